// Stand-in for Realm Java (io.realm), in-memory, for running the app off-device.
package io.realm;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/** Managed objects a query found, in query order. */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final transient RealmQuery<E> query;

    RealmResults(RealmQuery<E> query, List<E> rows) {
        super(rows);
        this.query = query;
    }

    /** Queries run at once, so results are always loaded. */
    public boolean isLoaded() {
        return true;
    }

    /** Emits the results now and the query's new results after each committed change. */
    public Flowable<RealmResults<E>> asFlowable() {
        return query.realm.asFlowable().map(realm -> query.findAll());
    }

    /** Removes every result from the store and empties this list. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        Realm.delete(this);
        clear();
        return any;
    }
}
