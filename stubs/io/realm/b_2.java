// Stand-in for Realm Java's RealmAny operator of boolean values (obfuscated io.realm.b_2).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class b_2 extends q {
    b_2(NativeRealmAny nativeRealmAny) { super(nativeRealmAny.asBoolean(), RealmAny.Type.BOOLEAN, nativeRealmAny); }

    @Override protected NativeRealmAny b() { return new NativeRealmAny(super.h(Boolean.class)); }
}
