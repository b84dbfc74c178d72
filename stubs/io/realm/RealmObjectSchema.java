// Stand-in for Realm Java's io.realm.RealmObjectSchema: one class of the dynamic schema (which holds
// no objects, see DynamicRealm).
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

    public String getClassName() { return className; }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fields.put(fieldName, RealmFieldType.of(fieldType));
        for (FieldAttribute a : attributes) {
            if (a == FieldAttribute.PRIMARY_KEY) addPrimaryKey(fieldName);
            if (a == FieldAttribute.REQUIRED) required.add(fieldName);
        }
        if (fieldType.isPrimitive()) required.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) { fields.put(fieldName, RealmFieldType.LIST); return this; }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) { fields.put(fieldName, RealmFieldType.OBJECT); return this; }

    public boolean hasField(String fieldName) { return fields.containsKey(fieldName); }

    public boolean isPrimaryKey(String fieldName) { return fieldName.equals(primaryKey); }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (primaryKey != null) throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean isRequired) {
        if (isRequired) required.add(fieldName); else required.remove(fieldName);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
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
