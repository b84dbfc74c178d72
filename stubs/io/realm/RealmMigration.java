// Stand-in for Realm Java's io.realm.RealmMigration. The in-memory store always starts at the
// current schema, so migrations are kept in the configuration but never run.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
