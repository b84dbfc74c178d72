// Stand-in for Realm Java's io.realm.DynamicRealmObject: an object of the dynamic (migration) API,
// its values kept by field name. Obfuscated aliases are the names the app's Migration calls.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    final Map<String, Object> values = new HashMap<>();

    public String getString(String fieldName) { return (String) values.get(fieldName); }

    /** Obfuscated getLong. */
    public long h(String fieldName) { return ((Number) values.get(fieldName)).longValue(); }

    /** Obfuscated getBoolean. */
    public boolean f(String fieldName) { return (Boolean) values.get(fieldName); }

    public void setDouble(String fieldName, double value) { values.put(fieldName, value); }

    public void setBoolean(String fieldName, boolean value) { values.put(fieldName, value); }

    public void setInt(String fieldName, int value) { values.put(fieldName, value); }
}
