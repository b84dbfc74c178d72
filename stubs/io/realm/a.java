// Stand-in for Realm Java's RealmAny operator of binary values (obfuscated io.realm.a).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class a extends q {
    a(NativeRealmAny nativeRealmAny) { super(nativeRealmAny.asBinary(), RealmAny.Type.BINARY, nativeRealmAny); }

    @Override protected NativeRealmAny b() { return new NativeRealmAny(super.h(byte[].class)); }
}
