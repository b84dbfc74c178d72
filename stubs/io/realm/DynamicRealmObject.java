// Stand-in for Realm Java's io.realm.DynamicRealmObject: an object of the dynamic (migration) API,
// its values kept by field name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    final Map<String, Object> values = new HashMap<>();

    public String getString(String fieldName) { return (String) values.get(fieldName); }

    public long getLong(String fieldName) { return ((Number) values.get(fieldName)).longValue(); }

    public boolean getBoolean(String fieldName) { return (Boolean) values.get(fieldName); }

    public void setDouble(String fieldName, double value) { values.put(fieldName, value); }

    public void setBoolean(String fieldName, boolean value) { values.put(fieldName, value); }

    public void setInt(String fieldName, int value) { values.put(fieldName, value); }
}
