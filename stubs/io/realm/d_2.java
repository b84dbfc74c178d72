// Stand-in for Realm Java's RealmAny operator of date values (obfuscated io.realm.d_2).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class d_2 extends q {
    d_2(NativeRealmAny nativeRealmAny) { super(nativeRealmAny.asDate(), RealmAny.Type.DATE, nativeRealmAny); }

    @Override protected NativeRealmAny b() { return new NativeRealmAny(super.h(java.util.Date.class)); }
}
