// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder; only its native statics.
package io.realm.internal.objectstore;

public class OsObjectBuilder {
    public static void nativeAddRealmAnyDictionaryEntry(long builderPtr, String key, long realmAnyPtr) {
        throw new UnsupportedOperationException("no native Realm core");
    }

    public static void nativeAddRealmAnyListItem(long builderPtr, long realmAnyPtr) {
        throw new UnsupportedOperationException("no native Realm core");
    }
}
