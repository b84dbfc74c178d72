// Stand-in for Realm Java's RealmAny operator of a Realm object (obfuscated io.realm.x).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

class x extends s {
    private final Object value;
    private final Class<? extends RealmModel> clazz;

    x(RealmModel model) {
        super(RealmAny.Type.OBJECT);
        value = model;
        clazz = model.getClass();
    }

    x(BaseRealm realm, NativeRealmAny nativeRealmAny, Class<? extends RealmModel> clazz) {
        super(RealmAny.Type.OBJECT, nativeRealmAny);
        this.clazz = clazz;
        value = nativeRealmAny.asRealmModel(clazz);
    }

    @Override protected NativeRealmAny b() { return new NativeRealmAny(value); }

    @Override <T> T h(Class<T> c) { return c.cast(value); }

    @Override Class<?> g() { return clazz; }
}
