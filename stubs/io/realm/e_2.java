// Stand-in for Realm Java's RealmAny operator of Decimal128 values (obfuscated io.realm.e_2).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class e_2 extends q {
    e_2(NativeRealmAny nativeRealmAny) { super(nativeRealmAny.asDecimal128(), RealmAny.Type.DECIMAL128, nativeRealmAny); }

    @Override protected NativeRealmAny b() { return new NativeRealmAny(super.h(org.bson.types.Decimal128.class)); }
}
