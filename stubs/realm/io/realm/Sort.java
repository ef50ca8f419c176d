// Stand-in for Realm Java (io.realm), in-memory, for running the app off-device.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
