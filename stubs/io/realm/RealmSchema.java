// Stand-in for Realm Java's io.realm.RealmSchema (the dynamic schema seen by migrations).
// Obfuscated aliases are the names the app's Migration calls.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    final Map<String, RealmObjectSchema> classes = new HashMap<>();

    /** Obfuscated get. */
    public RealmObjectSchema e(String className) { return classes.get(className); }

    /** Obfuscated create. */
    public RealmObjectSchema c(String className) {
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema s = new RealmObjectSchema(className);
        classes.put(className, s);
        return s;
    }
}
