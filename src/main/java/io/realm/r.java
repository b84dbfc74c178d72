package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Map;

import javax.annotation.Nullable;

public class r implements io.realm.internal.k {
    @Override
    public void a(long osCollectionPointer, Map.Entry<String, RealmAny> entry) {
        OsObjectBuilder.nativeAddRealmAnyDictionaryEntry(osCollectionPointer, entry.getKey(), entry.getValue().c());
    }

    @Override
    public void b(long osCollectionPointer, RealmAny listValue) {
        OsObjectBuilder.nativeAddRealmAnyListItem(osCollectionPointer, listValue.c());
    }

    public void c(TableQuery tableQuery, @Nullable OsKeyPathMapping mapping, String columnName, RealmAny... argList) {
        long[] realmAnyArgPointers = new long[argList.length];
        try {
            for (int i = 0; i < argList.length; ++i) {
                realmAnyArgPointers[i] = argList[i].c();
            }
        } catch (IllegalStateException exception) {
            throw new IllegalArgumentException(
                    "Unmanaged Realm objects are not valid query arguments",
                    exception
            );
        }

        tableQuery.g0(mapping, columnName, realmAnyArgPointers);
    }
}
