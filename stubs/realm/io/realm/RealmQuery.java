// Stand-in for Realm Java (io.realm), in-memory, for running the app off-device.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/** Filters one class's stored objects by field values (see where(Class)). */
public class RealmQuery<E extends RealmObject> {
    final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    /** The first match, or null. */
    public E findFirst() {
        List<E> rows = find();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, find());
    }

    /** Runs at once, like findAll. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> find() {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : Realm.rows(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                // A field name the class lacks fails only here, when a row is checked, with
                // IllegalArgumentException from Realm.value, and not at all when the table is
                // empty; Realm Java rejects it already when equalTo is called.
                match = same(Realm.value(row, fields.get(i)), values.get(i));
            }
            if (match) rows.add((E) row);
        }
        if (sortField != null) {
            Comparator<Object> order = Comparator.nullsFirst((a, b) -> ((Comparable) a).compareTo(b));
            if (sortOrder == Sort.DESCENDING) order = order.reversed();
            Comparator<Object> byValue = order;
            rows.sort((a, b) -> byValue.compare(Realm.value(a, sortField), Realm.value(b, sortField)));
        }
        return rows;
    }

    // Whole numbers compare by value, so an Integer matches int, long and Long fields.
    private static boolean same(Object fieldValue, Object value) {
        if (fieldValue instanceof Number && value instanceof Number) {
            return ((Number) fieldValue).longValue() == ((Number) value).longValue();
        }
        return Objects.equals(fieldValue, value);
    }
}
