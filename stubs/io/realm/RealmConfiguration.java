// Stand-in for Realm Java's io.realm.RealmConfiguration: names the in-memory store to use.
package io.realm;

public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder b) {
        name = b.name;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        allowWritesOnUiThread = b.allowWritesOnUiThread;
    }

    public String getRealmFileName() { return name; }

    /** getSchemaMediator: the stand-in maps model classes by reflection, so there is no generated mediator. */
    public io.realm.internal.RealmProxyMediator p() { return null; }

    public static class Builder {
        private String name = Realm.DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean allowWritesOnUiThread;

        public Builder name(String filename) { name = filename; return this; }

        public Builder schemaVersion(long schemaVersion) { this.schemaVersion = schemaVersion; return this; }

        public Builder migration(RealmMigration migration) { this.migration = migration; return this; }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) { this.allowWritesOnUiThread = allowWritesOnUiThread; return this; }

        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
