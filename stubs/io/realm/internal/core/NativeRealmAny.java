// Stand-in for Realm Java's io.realm.internal.core.NativeRealmAny, a value in the native core: here
// it holds the value itself (a Realm object as the stored instance) and its type.
package io.realm.internal.core;

import io.realm.RealmAny;
import io.realm.RealmModel;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import java.util.Date;
import java.util.UUID;

public class NativeRealmAny {
    private final Object value;
    private final RealmAny.Type type;

    public NativeRealmAny(Object value) {
        this.value = value;
        RealmAny.Type t = RealmAny.Type.NULL;
        for (RealmAny.Type candidate : RealmAny.Type.values()) {
            if (value != null && candidate.getTypedClass() != null && candidate.getTypedClass().isInstance(value)) t = candidate;
        }
        type = t;
    }

    public RealmAny.Type getType() { return type; }

    public long getNativePtr() { throw new UnsupportedOperationException("no native Realm core"); }

    public Long asLong() { return (Long) value; }
    public Boolean asBoolean() { return (Boolean) value; }
    public String asString() { return (String) value; }
    public byte[] asBinary() { return (byte[]) value; }
    public Date asDate() { return (Date) value; }
    public Float asFloat() { return (Float) value; }
    public Double asDouble() { return (Double) value; }
    public Decimal128 asDecimal128() { return (Decimal128) value; }
    public ObjectId asObjectId() { return (ObjectId) value; }
    public UUID asUUID() { return (UUID) value; }

    public <T extends RealmModel> T asRealmModel(Class<T> clazz) { return clazz.cast(value); }

    public Class<? extends RealmModel> getModelClass(OsSharedRealm sharedRealm, RealmProxyMediator mediator) {
        return ((RealmModel) value).getClass();
    }

    public String getRealmModelTableName(OsSharedRealm sharedRealm) { return Table.TABLE_PREFIX + value.getClass().getSimpleName(); }

    /** Rows and their keys live in the native core. */
    public long getRealmModelRowKey() { throw new UnsupportedOperationException("no native Realm core"); }
}
