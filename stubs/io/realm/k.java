// Stand-in for Realm Java's RealmAny operator of integer values (obfuscated io.realm.k).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class k extends q {
    k(NativeRealmAny nativeRealmAny) { super(nativeRealmAny.asLong(), RealmAny.Type.INTEGER, nativeRealmAny); }

    @Override protected NativeRealmAny b() { return new NativeRealmAny(super.h(Long.class)); }
}
