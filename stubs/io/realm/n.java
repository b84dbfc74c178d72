// Stand-in for Realm Java's RealmAny operator of the null value (obfuscated io.realm.n).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class n extends s {
    n(NativeRealmAny nativeRealmAny) { super(RealmAny.Type.NULL, nativeRealmAny); }

    @Override protected NativeRealmAny b() { return new NativeRealmAny(null); }

    @Override <T> T h(Class<T> clazz) { return null; }
}
