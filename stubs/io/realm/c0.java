// Stand-in for Realm Java's RealmAny operator of UUID values (obfuscated io.realm.c0).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class c0 extends q {
    c0(NativeRealmAny nativeRealmAny) { super(nativeRealmAny.asUUID(), RealmAny.Type.UUID, nativeRealmAny); }

    @Override protected NativeRealmAny b() { return new NativeRealmAny(super.h(java.util.UUID.class)); }
}
