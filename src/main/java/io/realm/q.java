/*
 * Base for RealmAny values held as one Java object: it stores the value beside its type, hands it
 * out by class cast, and bases equality and hashing on it.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

abstract class q extends s {

    @Nullable
    private final Object c;

    q(@Nullable Object value, @Nonnull RealmAny.Type type) {
        super(type);
        this.c = value;
    }

    q(@Nullable Object value, @Nonnull RealmAny.Type type, @Nonnull NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
        this.c = value;
    }

    @Override
    <T> T h(Class<T> clazz) {
        return clazz.cast(c);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, matching equals, which treats two null-valued wrappers of the
        // same class as equal.
        return (c == null) ? 0 : c.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // Requires an exact class match, so wrappers of different subclasses are never equal even
        // when they hold equal objects.
        if ((other != null) && getClass().equals(other.getClass())) {
            q otherObj = (q) other;
            if (this.c == null) {
                result = otherObj.c == null;
            } else {
                result = this.c.equals(otherObj.c);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return c.toString();
    }
}
