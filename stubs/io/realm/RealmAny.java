// Stand-in for Realm Java's io.realm.RealmAny: a value of one of several types, held by its operator.
package io.realm;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import java.util.Date;

public class RealmAny {
    private final s operator;

    RealmAny(s operator) { this.operator = operator; }

    /** getNativePtr */
    long c() { return operator.d(); }

    public enum Type {
        INTEGER(Long.class), BOOLEAN(Boolean.class), STRING(String.class), BINARY(byte[].class), DATE(Date.class),
        FLOAT(Float.class), DOUBLE(Double.class), DECIMAL128(Decimal128.class), OBJECT_ID(ObjectId.class),
        OBJECT(RealmModel.class), UUID(java.util.UUID.class), NULL(null);

        private final Class<?> typedClass;

        Type(Class<?> typedClass) { this.typedClass = typedClass; }

        public Class<?> getTypedClass() { return typedClass; }
    }
}
