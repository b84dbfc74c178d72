// Stand-in for Realm Java's RealmAny operator of string values (obfuscated io.realm.b0).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class b0 extends q {
    b0(NativeRealmAny nativeRealmAny) { super(nativeRealmAny.asString(), RealmAny.Type.STRING, nativeRealmAny); }

    @Override protected NativeRealmAny b() { return new NativeRealmAny(super.h(String.class)); }
}
