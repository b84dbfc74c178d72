package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Holds a {@link Float} value of a {@link RealmAny}.
 */
final class h extends q {

    h(Float value) {
        super(value, RealmAny.Type.FLOAT);
    }

    @Override
    protected NativeRealmAny b() {
        // Builds a new native value from the stored Float.
        return new NativeRealmAny(super.h(Float.class));
    }

    /**
     * Keeps the native value it was read from, alongside the Float.
     */
    h(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asFloat(), RealmAny.Type.FLOAT, nativeRealmAny);
    }
}
