// Stand-in for Realm Java's io.realm.internal.RealmAnyNativeFunctions (obfuscated io.realm.internal.k).
package io.realm.internal;

import io.realm.RealmAny;

import java.util.Map;

public interface k {
    void a(long osCollectionPointer, Map.Entry<String, RealmAny> entry);

    void b(long osCollectionPointer, RealmAny listValue);
}
