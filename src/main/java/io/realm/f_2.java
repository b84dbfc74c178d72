package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Holds a {@link Double} value of a {@link RealmAny}.
 */
final class f_2 extends q {

    f_2(Double value) {
        super(value, RealmAny.Type.DOUBLE);
    }

    @Override
    protected NativeRealmAny b() {
        // Builds a new native value from the stored Double.
        return new NativeRealmAny(super.h(Double.class));
    }

    /**
     * Keeps the native value it was read from, alongside the Double.
     */
    f_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asDouble(), RealmAny.Type.DOUBLE, nativeRealmAny);
    }
}
