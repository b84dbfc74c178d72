// Stand-in for Realm Java's io.realm.RealmFieldType (column types of the dynamic schema).
package io.realm;

import java.util.Date;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST;

    static RealmFieldType of(Class<?> c) {
        if (c == String.class) return STRING;
        if (c == boolean.class || c == Boolean.class) return BOOLEAN;
        if (c == double.class || c == Double.class) return DOUBLE;
        if (c == float.class || c == Float.class) return FLOAT;
        if (c == Date.class) return DATE;
        if (c == byte[].class) return BINARY;
        return c.isPrimitive() || Number.class.isAssignableFrom(c) ? INTEGER : OBJECT;
    }
}
