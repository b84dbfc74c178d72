// Stand-in for Realm Java's io.realm.internal.TableQuery (a native query).
package io.realm.internal;

import io.realm.internal.objectstore.OsKeyPathMapping;

public class TableQuery {
    /** rawPredicateWithPointers */
    public void g0(OsKeyPathMapping mapping, String predicate, long[] argsPointers) {
        throw new UnsupportedOperationException("no native Realm core");
    }
}
