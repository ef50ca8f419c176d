// Stand-in for Realm Java (io.realm), in-memory, for running the app off-device.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One in-memory store per process, shared by every instance. Like Realm, objects are copied into
 * per-class tables (nested objects and list elements too), and the stored instances are the
 * managed objects that queries return. Store access is serialized on one lock; after a
 * transaction, an instance's flowables emit on the looper of the thread that opened it.
 */
public class Realm implements Closeable {
    private static final Object LOCK = new Object();
    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();
    private static final List<Runnable> LISTENERS = new CopyOnWriteArrayList<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static boolean changed;
    private final Looper looper = Looper.myLooper();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    @Override
    public void close() {
        // Nothing to release: the store belongs to the process, not to the instance.
    }

    /** Runs the transaction; if it changed the store, listeners are told once it ends. */
    public void executeTransaction(Transaction transaction) {
        boolean notify;
        synchronized (LOCK) {
            changed = false;
            transaction.execute(this);
            notify = changed;
        }
        if (notify) {
            for (Runnable listener : LISTENERS) listener.run();
        }
    }

    /** Emits this realm now and again after each committed transaction that changed the store. */
    public Flowable<Realm> asFlowable() {
        return Flowable.create(emitter -> {
            Runnable listener = () -> {
                if (looper == null || looper.isCurrentThread()) emitter.onNext(this);
                else new Handler(looper).post(() -> emitter.onNext(this));
            };
            LISTENERS.add(listener);
            emitter.setCancellable(() -> LISTENERS.remove(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores the object: an object with the same primary key is overwritten in place, else a new
     * one is added. Nested objects and list elements are stored the same way. Returns the managed
     * object.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey");
        }
        synchronized (LOCK) {
            return (E) store(object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(copyToRealmOrUpdate(object));
        return stored;
    }

    /** A detached deep copy of a managed object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        if (!object.managed) throw new IllegalArgumentException("Only managed objects can be copied from Realm");
        synchronized (LOCK) {
            return (E) detach(object, new IdentityHashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<RealmObject, RealmObject> done = new IdentityHashMap<>();
        synchronized (LOCK) {
            for (E object : objects) {
                if (!object.managed) throw new IllegalArgumentException("Only managed objects can be copied from Realm");
                copies.add((E) detach(object, done));
            }
        }
        return copies;
    }

    /** Removes every object of every class. */
    public void deleteAll() {
        synchronized (LOCK) {
            for (List<RealmObject> table : TABLES.values()) {
                for (RealmObject row : table) row.managed = false;
                if (!table.isEmpty()) changed = true;
                table.clear();
            }
        }
    }

    /** Snapshot of one class's stored objects. */
    static List<RealmObject> rows(Class<?> clazz) {
        synchronized (LOCK) {
            List<RealmObject> table = TABLES.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }
    }

    /** Removes managed objects from their tables; stored links to them become null, lists drop them. */
    static void delete(Collection<?> objects) {
        synchronized (LOCK) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object object : objects) {
                if (object instanceof RealmObject && ((RealmObject) object).managed) {
                    ((RealmObject) object).managed = false;
                    gone.add(object);
                }
            }
            if (gone.isEmpty()) return;
            for (List<RealmObject> table : TABLES.values()) table.removeIf(gone::contains);
            for (List<RealmObject> table : TABLES.values()) {
                for (RealmObject row : table) {
                    for (Field field : fields(row.getClass())) {
                        Object value = get(field, row);
                        if (gone.contains(value)) set(field, row, null);
                        else if (value instanceof RealmList) ((RealmList<?>) value).removeIf(gone::contains);
                    }
                }
            }
            changed = true;
        }
    }

    static Object value(RealmObject object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) return get(field, object);
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' not found in " + object.getClass().getName());
    }

    private static RealmObject store(RealmObject object, Map<RealmObject, RealmObject> done) {
        RealmObject target = done.get(object);
        if (target != null) return target;
        if (object.managed) {
            // Already stored: only what it now points to (e.g. items added to its lists) is stored.
            target = object;
        } else {
            List<RealmObject> table = TABLES.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object id = get(key, object);
                for (RealmObject row : table) {
                    if (Objects.equals(get(key, row), id)) target = row;
                }
            }
            if (target == null) {
                target = newInstance(object.getClass());
                target.managed = true;
                table.add(target);
            }
        }
        done.put(object, target);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = store((RealmObject) value, done);
            } else if (field.getType() == RealmList.class) {
                // A stored object's list is never null.
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmObject ? store((RealmObject) item, done) : item);
                    }
                }
                value = list;
            }
            set(field, target, value);
        }
        changed = true;
        return target;
    }

    private static RealmObject detach(RealmObject object, Map<RealmObject, RealmObject> done) {
        RealmObject copy = done.get(object);
        if (copy != null) return copy;
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = detach((RealmObject) value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? detach((RealmObject) item, done) : item);
                }
                value = list;
            }
            set(field, copy, value);
        }
        return copy;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    /** Non-static, non-transient fields of the class and its superclasses up to RealmObject. */
    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            return list;
        });
    }

    private static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
