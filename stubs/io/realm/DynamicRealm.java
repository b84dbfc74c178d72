// Stand-in for Realm Java's io.realm.DynamicRealm: the schema a migration works on. The in-memory
// store always starts at the current schema and is never migrated, so a dynamic Realm holds no objects.
package io.realm;

import java.util.ArrayList;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() { return schema; }

    public RealmQuery<DynamicRealmObject> where(String className) {
        if (schema.get(className) == null) throw new IllegalArgumentException("Class does not exist: " + className);
        return new RealmQuery<>(null, ArrayList::new);
    }
}
