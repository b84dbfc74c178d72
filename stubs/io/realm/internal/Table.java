// Stand-in for Realm Java's io.realm.internal.Table (a native table); only the table-name helper.
package io.realm.internal;

public class Table {
    public static final String TABLE_PREFIX = "class_";

    /** getClassNameForTable */
    public static String n(String tableName) {
        if (tableName == null || !tableName.startsWith(TABLE_PREFIX)) return tableName;
        return tableName.substring(TABLE_PREFIX.length());
    }
}
