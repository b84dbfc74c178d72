/*
 * Wraps an object reference held in a native RealmAny as a DynamicRealmObject, fetched through P
 * by the table name and row key the native value reports, and reports DynamicRealmObject as its
 * class.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

/**
 * Holds a Realm object of a {@link RealmAny} as a {@link DynamicRealmObject}.
 */
final class g extends x {

    g(BaseRealm baseRealm, NativeRealmAny realmAny) {
        super(j(baseRealm, realmAny));
    }

    @SuppressWarnings("unchecked")
    private static <T extends RealmModel> T j(BaseRealm baseRealm, NativeRealmAny realmAny) {
        return (T) baseRealm.P(DynamicRealmObject.class, Table.n(realmAny.getRealmModelTableName(baseRealm.h0())), realmAny.getRealmModelRowKey());
    }

    @Override
    Class<?> g() {
        return DynamicRealmObject.class;
    }
}
