/*
 * Wraps an ObjectId as a RealmAny value of type OBJECT_ID, building the native value from the held
 * ObjectId only when none was supplied at construction.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.ObjectId;

final class p extends q {
    p(ObjectId value) {
        super(value, RealmAny.Type.OBJECT_ID);
    }

    p(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asObjectId(), RealmAny.Type.OBJECT_ID, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny b() {
        return new NativeRealmAny(super.h(ObjectId.class));
    }
}
