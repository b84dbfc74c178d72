// Stand-in for Realm Java's io.realm.RealmObjectSchema: one class of the dynamic schema (which holds
// no objects, see DynamicRealm). Obfuscated aliases are the names the app's Migration calls.
package io.realm;

import java.util.*;

public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final String className;
    private final Map<String, RealmFieldType> fields = new LinkedHashMap<>();
    private final Set<String> required = new HashSet<>();
    private String primaryKey;

    RealmObjectSchema(String className) { this.className = className; }

    /** Obfuscated getClassName. */
    public String h() { return className; }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fields.put(fieldName, RealmFieldType.of(fieldType));
        for (FieldAttribute a : attributes) {
            if (a == FieldAttribute.PRIMARY_KEY) b(fieldName);
            if (a == FieldAttribute.REQUIRED) required.add(fieldName);
        }
        if (fieldType.isPrimitive()) required.add(fieldName);
        return this;
    }

    /** Obfuscated addRealmListField. */
    public RealmObjectSchema c(String fieldName, RealmObjectSchema objectSchema) { fields.put(fieldName, RealmFieldType.LIST); return this; }

    /** Obfuscated addRealmObjectField. */
    public RealmObjectSchema d(String fieldName, RealmObjectSchema objectSchema) { fields.put(fieldName, RealmFieldType.OBJECT); return this; }

    /** Obfuscated hasField. */
    public boolean m(String fieldName) { return fields.containsKey(fieldName); }

    /** Obfuscated isPrimaryKey. */
    public boolean p(String fieldName) { return fieldName.equals(primaryKey); }

    /** Obfuscated addPrimaryKey. */
    public RealmObjectSchema b(String fieldName) {
        if (primaryKey != null) throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        primaryKey = fieldName;
        return this;
    }

    /** Obfuscated setRequired. */
    public RealmObjectSchema t(String fieldName, boolean isRequired) {
        if (isRequired) required.add(fieldName); else required.remove(fieldName);
        return this;
    }

    /** Obfuscated removeField. */
    public RealmObjectSchema r(String fieldName) {
        fields.remove(fieldName);
        required.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        RealmFieldType type = fields.remove(currentFieldName);
        if (type == null) throw new IllegalArgumentException("Field '" + currentFieldName + "' does not exist.");
        fields.put(newFieldName, type);
        if (required.remove(currentFieldName)) required.add(newFieldName);
        if (currentFieldName.equals(primaryKey)) primaryKey = newFieldName;
        return this;
    }

    public RealmFieldType getFieldType(String fieldName) { return fields.get(fieldName); }

    /** Applies the function to every object of the class: there are none in the dynamic schema. */
    public RealmObjectSchema transform(Function function) { return this; }
}
