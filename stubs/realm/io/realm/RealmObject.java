// Stand-in for Realm Java (io.realm), in-memory, for running the app off-device.
package io.realm;

import java.util.Collections;

/**
 * Base of the stored models. An object is managed while it sits in the store; the store holds
 * the instance itself, so findFirst/findAll hand out these managed instances.
 */
public abstract class RealmObject {
    // transient: skipped by the store's field copy and by Gson
    transient boolean managed;

    /** Removes this object from the store; links to it become null and lists drop it. */
    public final void deleteFromRealm() {
        Realm.delete(Collections.singletonList(this));
    }
}
