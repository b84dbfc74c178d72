// Stand-in for Realm Java's io.realm.BaseRealm (obfuscated member names, as the app's copy calls
// them): the configuration and shared-realm handle of a Realm instance.
package io.realm;

import io.realm.internal.OsSharedRealm;

public abstract class BaseRealm {
    /** configuration */
    final RealmConfiguration q;
    /** sharedRealm */
    final OsSharedRealm s = new OsSharedRealm();

    BaseRealm(RealmConfiguration configuration) { q = configuration; }

    /** getSharedRealm */
    public OsSharedRealm h0() { return s; }

    /** get(Class, dynamicClassName, rowKey): rows live in the native core. */
    <E> E P(Class<E> clazz, String dynamicClassName, long rowKey) {
        throw new UnsupportedOperationException("no native Realm core");
    }
}
