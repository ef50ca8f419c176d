// Stand-in for Realm Java (io.realm), in-memory, for running the app off-device.
package io.realm;

import java.util.ArrayList;

/** List field of a model. Lists inside the store hold managed objects. */
public class RealmList<E> extends ArrayList<E> {

    /** Removes every element from the store and empties the list. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        Realm.delete(this);
        clear();
        return any;
    }
}
