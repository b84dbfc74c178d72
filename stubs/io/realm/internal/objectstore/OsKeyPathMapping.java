// Stand-in for Realm Java's io.realm.internal.objectstore.OsKeyPathMapping (a native key-path map).
package io.realm.internal.objectstore;

public class OsKeyPathMapping {
}
