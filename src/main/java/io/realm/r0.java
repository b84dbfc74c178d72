/*
 * Stores DepositReference objects as table rows: each realmGet$/realmSet$ override reads or writes
 * one column of the row held in proxyState, using column keys resolved once into
 * DepositReferenceColumnInfo. Static helpers bring whole objects in by four routes: copyOrUpdate
 * with copy or update (built through OsObjectBuilder), insert and insertOrUpdate and their list
 * forms (direct native table writes keyed by the string primary key id), and two JSON readers.
 * Linked Item and UnitOfMeasure values are passed to v0 and t1 together with the same cache map,
 * so an object reached twice in one graph ends up as one row and cycles stop. createDetachedCopy
 * runs the other way, building plain DepositReference objects down to a depth limit. Proxies are
 * built only while a per-thread context from BaseRealm.d is filled, and a() copies that context
 * into proxyState.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.DepositReference;
import com.aldatix.models.Item;
import com.aldatix.models.UnitOfMeasure;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model, so a row-backed proxy can be passed wherever a DepositReference is expected.
 * Its accessors never touch the model's own fields and go through proxyState instead, which means
 * an r0 is only usable after a() has filled proxyState.
 */
public class r0 extends DepositReference
    implements RealmObjectProxy, DepositReferenceRealmProxyInterface {

    // Column keys of the DepositReference table, resolved from the schema.
    static final class DepositReferenceColumnInfo extends io.realm.internal.c_2 {
        /**
         * Column key of the primary-key string column "id". The nine fields below hold one key for
         * each persisted field, ten in all, which is the count given to super(10).
         */
        long idColumnIndex;
        long unitOfMeasureCodeColumnIndex;
        long itemIdColumnIndex;
        long depositItemIdColumnIndex;
        long quantityColumnIndex;
        long depositQuantityColumnIndex;
        long unitOfMeasureIdColumnIndex;
        long itemColumnIndex;
        /**
         * The string "deopositItem" has to match exactly in the schema builder, in the lookup
         * below, in the exclude-field checks and in the JSON keys. If it is changed in only one of
         * these places, that place no longer finds the column.
         */
        long deopositItemColumnIndex;
        /**
         * Unlike the other fields, this column's name begins with a capital, "UnitOfMeasure", and
         * every lookup of it in this class uses that exact spelling.
         */
        long unitOfMeasureColumnIndex;

        /**
         * Each key is looked up in the live schema of the "DepositReference" table, and the same
         * text is passed as both the field name and the column name. A column that is added to the
         * schema also needs a field, a lookup here and a line in c.
         */
        DepositReferenceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the number of keys resolved below, so keep it in step when adding or
            // removing a column.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DepositReference");
            this.idColumnIndex = b("id", "id", objectSchemaInfo);
            this.unitOfMeasureCodeColumnIndex = b("unitOfMeasureCode", "unitOfMeasureCode", objectSchemaInfo);
            this.itemIdColumnIndex = b("itemId", "itemId", objectSchemaInfo);
            this.depositItemIdColumnIndex = b("depositItemId", "depositItemId", objectSchemaInfo);
            this.quantityColumnIndex = b("quantity", "quantity", objectSchemaInfo);
            this.depositQuantityColumnIndex = b("depositQuantity", "depositQuantity", objectSchemaInfo);
            this.unitOfMeasureIdColumnIndex = b("unitOfMeasureId", "unitOfMeasureId", objectSchemaInfo);
            this.itemColumnIndex = b("item", "item", objectSchemaInfo);
            this.deopositItemColumnIndex = b("deopositItem", "deopositItem", objectSchemaInfo);
            this.unitOfMeasureColumnIndex = b("UnitOfMeasure", "UnitOfMeasure", objectSchemaInfo);
        }

        /**
         * Copies all ten keys from src to dst. Both arguments are cast to
         * DepositReferenceColumnInfo, so any other subtype of c_2 causes a ClassCastException. A
         * key that is left out here keeps its old value in dst.
         */
        @Override
        protected final void c(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final DepositReferenceColumnInfo srcInfo = (DepositReferenceColumnInfo) src;
            final DepositReferenceColumnInfo dstInfo = (DepositReferenceColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.unitOfMeasureCodeColumnIndex = srcInfo.unitOfMeasureCodeColumnIndex;
            dstInfo.itemIdColumnIndex = srcInfo.itemIdColumnIndex;
            dstInfo.depositItemIdColumnIndex = srcInfo.depositItemIdColumnIndex;
            dstInfo.quantityColumnIndex = srcInfo.quantityColumnIndex;
            dstInfo.depositQuantityColumnIndex = srcInfo.depositQuantityColumnIndex;
            dstInfo.unitOfMeasureIdColumnIndex = srcInfo.unitOfMeasureIdColumnIndex;
            dstInfo.itemColumnIndex = srcInfo.itemColumnIndex;
            dstInfo.deopositItemColumnIndex = srcInfo.deopositItemColumnIndex;
            dstInfo.unitOfMeasureColumnIndex = srcInfo.unitOfMeasureColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in a() and null until then. Every accessor dereferences it, so calling an
     * accessor before a() ends in a NullPointerException.
     */
    private DepositReferenceColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the accept-default-value flag and the excluded field names for
     * this proxy. a() returns early once this is non-null, so the first context it sees is the one
     * kept.
     */
    private ProxyState<DepositReference> proxyState;

    /**
     * The body assumes proxyState is already non-null. Within this class, only a() assigns
     * proxyState. After this call the isUnderConstruction checks in the setters choose the direct
     * row-write path.
     */
    r0() {
        proxyState.setConstructionFinished();
    }

    /**
     * Filled from the thread-local BaseRealm.d. newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject call objectContext.g with the realm, row, column info, false
     * and an empty list just before new r0(), and call objectContext.a() right after, so a proxy
     * is only meant to be created between those two calls.
     */
    @Override
    public void a() {
        // Makes repeated calls harmless: a later call cannot move an existing proxy to a different
        // row or realm.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.e_2 context = BaseRealm.d.get();
        // The cast requires the context to hold a DepositReferenceColumnInfo. Callers in this
        // class pass either realm.g0().f(DepositReference.class) or a DepositReferenceColumnInfo
        // they were given.
        this.columnInfo = (DepositReferenceColumnInfo) context.c();
        this.proxyState = new ProxyState<DepositReference>(this);
        proxyState.setRealm$realm(context.e());
        proxyState.setRow$realm(context.f());
        proxyState.setAcceptDefaultValue$realm(context.b());
        proxyState.setExcludeFields$realm(context.d());
    }

    /**
     * Exposes proxyState to other code. The link setters, copyOrUpdate, insert and equals call b()
     * on other proxies to reach their realm, row and object key.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        // The same p() call comes first in every accessor, before the row is touched. Keep that
        // order in any accessor that is added.
        proxyState.getRealm$realm().p();
        return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // id is a primary key and it should not be changed if the object is already managed.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().p();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$unitOfMeasureCode() {
        proxyState.getRealm$realm().p();
        return proxyState.getRow$realm().getString(columnInfo.unitOfMeasureCodeColumnIndex);
    }

    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        // Pattern shared by all nullable string setters. During construction, the value is written
        // only if acceptDefaultValue is set, with Q for null and R for text, both on the table by
        // object key and with true as the last argument. Otherwise it goes straight to the row
        // through setNull or setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.unitOfMeasureCodeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(columnInfo.unitOfMeasureCodeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitOfMeasureCodeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitOfMeasureCodeColumnIndex, value);
    }

    @Override
    public String realmGet$itemId() {
        proxyState.getRealm$realm().p();
        return proxyState.getRow$realm().getString(columnInfo.itemIdColumnIndex);
    }

    @Override
    public void realmSet$itemId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.itemIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(columnInfo.itemIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemIdColumnIndex, value);
    }

    @Override
    public String realmGet$depositItemId() {
        proxyState.getRealm$realm().p();
        return proxyState.getRow$realm().getString(columnInfo.depositItemIdColumnIndex);
    }

    @Override
    public void realmSet$depositItemId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.depositItemIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(columnInfo.depositItemIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.depositItemIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.depositItemIdColumnIndex, value);
    }

    @Override
    public int realmGet$quantity() {
        proxyState.getRealm$realm().p();
        // The stored long is cast to int. A value written by realmSet$quantity comes from an int,
        // so it reads back unchanged, for example 7 stays 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColumnIndex);
    }

    @Override
    public void realmSet$quantity(int value) {
        // The value is a primitive, so unlike the string setters there is no null branch. During
        // construction, P is used, with the same acceptDefaultValue gate and the same true last
        // argument.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            row.getTable().P(columnInfo.quantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setLong(columnInfo.quantityColumnIndex, value);
    }

    @Override
    public int realmGet$depositQuantity() {
        proxyState.getRealm$realm().p();
        // Read the same way as quantity: a long narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.depositQuantityColumnIndex);
    }

    @Override
    public void realmSet$depositQuantity(int value) {
        // Same two-path rule as realmSet$quantity, on the depositQuantity column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            row.getTable().P(columnInfo.depositQuantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setLong(columnInfo.depositQuantityColumnIndex, value);
    }

    @Override
    public String realmGet$unitOfMeasureId() {
        proxyState.getRealm$realm().p();
        // Nullable string, read like the other string columns.
        return proxyState.getRow$realm().getString(columnInfo.unitOfMeasureIdColumnIndex);
    }

    @Override
    public void realmSet$unitOfMeasureId(String value) {
        // Follows the same construction-time and direct-write split as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.unitOfMeasureIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(columnInfo.unitOfMeasureIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitOfMeasureIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitOfMeasureIdColumnIndex, value);
    }

    @Override
    public Item realmGet$item() {
        proxyState.getRealm$realm().p();
        // A null link returns null without building an object. Otherwise the linked object key is
        // passed to O with Item.class, false and an empty exclude list, and whatever comes back is
        // returned.
        if (proxyState.getRow$realm().isNullLink(columnInfo.itemColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().O(Item.class, proxyState.getRow$realm().getLink(columnInfo.itemColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$item(Item value) {
        // The cast to Realm happens before the construction check, so on both paths this proxy
        // must belong to a Realm.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "item" to the exclude list when the JSON has that
            // key. Any construction-time call then leaves the link alone, and the JSON value is
            // applied afterwards by an explicit realmSet$item on the finished proxy.
            if (proxyState.getExcludeFields$realm().contains("item")) {
                return;
            }
            // Only an unmanaged value is replaced by the result of realm.v0; a managed value is
            // used as it is. Either way, the value must end up as a RealmObjectProxy, because its
            // object key is read through b() below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.v0(value);
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.itemColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Sets the link by object key through the table, with true as the last argument,
            // matching the other construction-time writes.
            row.getTable().O(columnInfo.itemColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).b().getRow$realm().getObjectKey(), true);
            return;
        }
        // After construction, null clears the link. A non-null value is not converted here: it
        // goes through checkValidObject and then must already be a RealmObjectProxy for the cast
        // that reads its object key.
        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.itemColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.itemColumnIndex, ((RealmObjectProxy) value).b().getRow$realm().getObjectKey());
    }

    @Override
    public Item realmGet$deopositItem() {
        proxyState.getRealm$realm().p();
        // Same null check and lookup as realmGet$item, on the second Item link column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.deopositItemColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().O(Item.class, proxyState.getRow$realm().getLink(columnInfo.deopositItemColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$deopositItem(Item value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // Same steps as realmSet$item, including the exclude check under the key "deopositItem"
        // and the realm.v0 replacement of unmanaged values during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deopositItem")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.v0(value);
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.deopositItemColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().O(columnInfo.deopositItemColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).b().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.deopositItemColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.deopositItemColumnIndex, ((RealmObjectProxy) value).b().getRow$realm().getObjectKey());
    }

    @Override
    public UnitOfMeasure realmGet$UnitOfMeasure() {
        proxyState.getRealm$realm().p();
        // Same null check as the Item links, but the result is looked up as UnitOfMeasure.class.
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitOfMeasureColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().O(UnitOfMeasure.class, proxyState.getRow$realm().getLink(columnInfo.unitOfMeasureColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$UnitOfMeasure(UnitOfMeasure value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // Same construction-time and direct paths as realmSet$item. The exclude check uses the
        // capitalised key "UnitOfMeasure", which is the key createOrUpdateUsingJsonObject adds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("UnitOfMeasure")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.v0(value);
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unitOfMeasureColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().O(columnInfo.unitOfMeasureColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).b().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.unitOfMeasureColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.unitOfMeasureColumnIndex, ((RealmObjectProxy) value).b().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this proxy expects. Seven c calls declare scalar columns (five strings
     * and two integers), and three b calls declare object links, two to "Item" and one to
     * "UnitOfMeasure". The total of ten equals the count passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "DepositReference", false, 10, 0);
        // id is the only column declared with true in the fourth argument.
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "unitOfMeasureCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemId", RealmFieldType.STRING, false, false, false);
        builder.c("", "depositItemId", RealmFieldType.STRING, false, false, false);
        // The two integer columns are the only ones with true in the last argument, and they are
        // the same two fields that both JSON readers refuse to set to null.
        builder.c("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "depositQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "unitOfMeasureId", RealmFieldType.STRING, false, false, false);
        builder.b("", "item", RealmFieldType.OBJECT, "Item");
        builder.b("", "deopositItem", RealmFieldType.OBJECT, "Item");
        builder.b("", "UnitOfMeasure", RealmFieldType.OBJECT, "UnitOfMeasure");
        return builder.d();
    }

    /**
     * Returns the instance built once in the static initialiser, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new key set on each call, resolved against the schemaInfo given.
     */
    public static DepositReferenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DepositReferenceColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row without copying any data. The column info comes from
     * realm.g0().f(DepositReference.class), and objectContext.a() is called right after the
     * constructor returns.
     */
    static r0 newProxyInstance(BaseRealm realm, io.realm.internal.n row) {
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        objectContext.g(realm, row, realm.g0().f(DepositReference.class), false, Collections.<String>emptyList());
        r0 obj = new r0();
        objectContext.a();
        return obj;
    }

    public static DepositReference copyOrUpdate(Realm realm, DepositReferenceColumnInfo columnInfo, DepositReference object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects without a realm skip this block and are always copied. For a
        // live managed object, a different f value on the two realms leads to the exception, and
        // an equal a0() value means the object is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.a0().equals(realm.a0())) {
                return object;
            }
        }
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        // A cache hit returns the proxy made earlier in this call tree, so an object reached twice
        // in one graph maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DepositReference) cachedRealmObject;
        }
        r0 realmObject = null;
        boolean canUpdate = update;
        // With update, the existing row is looked up by primary key, using table.i for a null id
        // and table.j for a string id. A result of -1 switches to copy. For example, update is
        // true but id "A" has no row, so canUpdate becomes false and copy inserts a new row while
        // still passing update=true on to the linked objects.
        if (canUpdate) {
            Table table = realm.O0(DepositReference.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built on the found row while the context is filled. The finally
                    // block makes sure objectContext.a() runs even if the constructor throws.
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new r0();
                    // Cached before update follows the links, so a link that leads back to this
                    // object resolves to this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update writes over the found row. copy creates a new row, and its update flag only
        // affects linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DepositReference copy(Realm realm, DepositReferenceColumnInfo columnInfo, DepositReference newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy is also reached directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DepositReference) cachedRealmObject;
        }

        Table table = realm.O0(DepositReference.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All scalar values, id included, are staged in the builder so the row is created with its
        // primary key in one step. Links are left out and set after the proxy exists.
        builder.R0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.R0(columnInfo.unitOfMeasureCodeColumnIndex, newObject.realmGet$unitOfMeasureCode());
        builder.R0(columnInfo.itemIdColumnIndex, newObject.realmGet$itemId());
        builder.R0(columnInfo.depositItemIdColumnIndex, newObject.realmGet$depositItemId());
        builder.H0(columnInfo.quantityColumnIndex, newObject.realmGet$quantity());
        builder.H0(columnInfo.depositQuantityColumnIndex, newObject.realmGet$depositQuantity());
        builder.R0(columnInfo.unitOfMeasureIdColumnIndex, newObject.realmGet$unitOfMeasureId());

        // The row returned by U0 is wrapped by newProxyInstance. Construction is finished by the
        // time it returns, so the link setters below take the direct row-write path.
        r0 realmObject = newProxyInstance(realm, builder.U0());
        // Cached before the links are followed, so a cycle back to newObject finds this proxy and
        // the recursion ends.
        cache.put(newObject, realmObject);

        // Each of the three links follows the same rule: null clears it, a proxy already in the
        // cache is reused, and otherwise v0 or t1 copyOrUpdate is called with the same update
        // flag, cache and flags.
        Item item = newObject.realmGet$item();
        if (item == null) {
            realmObject.realmSet$item(null);
        } else {
            Item cachecitem = (Item) cache.get(item);
            if (cachecitem != null) {
                realmObject.realmSet$item(cachecitem);
            } else {
                realmObject.realmSet$item(v0.copyOrUpdate(realm, (io.realm.ItemColumnInfo) realm.g0().f(Item.class), item, update, cache, flags));
            }
        }

        Item deopositItem = newObject.realmGet$deopositItem();
        if (deopositItem == null) {
            realmObject.realmSet$deopositItem(null);
        } else {
            Item cachedeopositItem = (Item) cache.get(deopositItem);
            if (cachedeopositItem != null) {
                realmObject.realmSet$deopositItem(cachedeopositItem);
            } else {
                realmObject.realmSet$deopositItem(v0.copyOrUpdate(realm, (io.realm.ItemColumnInfo) realm.g0().f(Item.class), deopositItem, update, cache, flags));
            }
        }

        UnitOfMeasure UnitOfMeasure = newObject.realmGet$UnitOfMeasure();
        if (UnitOfMeasure == null) {
            realmObject.realmSet$UnitOfMeasure(null);
        } else {
            UnitOfMeasure cacheUnitOfMeasure = (UnitOfMeasure) cache.get(UnitOfMeasure);
            if (cacheUnitOfMeasure != null) {
                realmObject.realmSet$UnitOfMeasure(cacheUnitOfMeasure);
            } else {
                realmObject.realmSet$UnitOfMeasure(t1.copyOrUpdate(realm, (io.realm.UnitOfMeasureColumnInfo) realm.g0().f(UnitOfMeasure.class), UnitOfMeasure, update, cache, flags));
            }
        }
        return realmObject;
    }

    public static DepositReference createDetachedCopy(DepositReference realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, the result is null, which becomes a null
        // link in the parent. For example, with maxDepth 1 the root is copied at depth 0, its
        // links at depth 1, and links of those links get null at depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DepositReference unmanagedObject;
        // The first visit records the depth it was made at, together with the new instance.
        if (cachedObject == null) {
            unmanagedObject = new DepositReference();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth can be reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (DepositReference) cachedObject.object;
            }
            // When an object was reached before at a deeper level and now appears at a shallower
            // one, the same instance is reused but refilled, so links that were cut off by the
            // depth limit earlier can now be filled. For example, an object first seen at depth 2
            // and then at depth 1 gets minDepth 1.
            unmanagedObject = (DepositReference) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();
        // Scalars are copied without any depth check. Only links use nextDepth.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$unitOfMeasureCode(realmObject.realmGet$unitOfMeasureCode());
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
        unmanagedObject.realmSet$depositItemId(realmObject.realmGet$depositItemId());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$depositQuantity(realmObject.realmGet$depositQuantity());
        unmanagedObject.realmSet$unitOfMeasureId(realmObject.realmGet$unitOfMeasureId());

        Item item = realmObject.realmGet$item();
        int nextDepth = currentDepth + 1;
        // Nested copies share the cache, so two links to the same object at suitable depths get
        // the same instance.
        unmanagedObject.realmSet$item(v0.createDetachedCopy(item, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$deopositItem(v0.createDetachedCopy(realmObject.realmGet$deopositItem(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$UnitOfMeasure(t1.createDetachedCopy(realmObject.realmGet$UnitOfMeasure(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    public static long insert(Realm realm, DepositReference object, Map<RealmModel, Long> cache) {
        // A live managed object of this same realm is not written again. Its existing object key
        // is returned, and this early return does not put anything in the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(realm.a0())) {
            return ((RealmObjectProxy) object).b().getRow$realm().getObjectKey();
        }
        Table table = realm.O0(DepositReference.class);
        long tableNativePtr = table.getNativePtr();
        DepositReferenceColumnInfo columnInfo = (DepositReferenceColumnInfo) realm.g0().f(DepositReference.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // The row is found by primary key, using nativeFindFirstNull for a null id and
        // nativeFindFirstString otherwise. -1 means no row, and a row is then created with the key
        // already set.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this key already exists, Table.T is called with the key. The new-row
            // branch never calls it.
            Table.T(primaryKeyValue);
        }
        // Cached before links are followed, so a cycle back to this object reuses this row key.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written. That differs from insertOrUpdate, which
        // writes null explicitly.
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, realmGet$unitOfMeasureCode, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, realmGet$itemId, false);
        }
        String realmGet$depositItemId = object.realmGet$depositItemId();
        if (realmGet$depositItemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, realmGet$depositItemId, false);
        }
        // Both integers are written every time, because an int is never null.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.depositQuantityColumnIndex, rowIndex, object.realmGet$depositQuantity(), false);
        String realmGet$unitOfMeasureId = object.realmGet$unitOfMeasureId();
        if (realmGet$unitOfMeasureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, realmGet$unitOfMeasureId, false);
        }

        // A null link leaves the column untouched. Otherwise a cached row key is reused or v0
        // insert is called, with the same cache passed on so shared objects are inserted once.
        Item item = object.realmGet$item();
        if (item != null) {
            Long cacheitem = cache.get(item);
            if (cacheitem == null) {
                cacheitem = v0.insert(realm, item, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex, cacheitem, false);
        }

        Item deopositItem = object.realmGet$deopositItem();
        if (deopositItem != null) {
            Long cachedeopositItem = cache.get(deopositItem);
            if (cachedeopositItem == null) {
                cachedeopositItem = v0.insert(realm, deopositItem, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex, cachedeopositItem, false);
        }

        // Same rule as the Item links, using t1 insert for the UnitOfMeasure link.
        UnitOfMeasure UnitOfMeasure = object.realmGet$UnitOfMeasure();
        if (UnitOfMeasure != null) {
            Long cacheUnitOfMeasure = cache.get(UnitOfMeasure);
            if (cacheUnitOfMeasure == null) {
                cacheUnitOfMeasure = t1.insert(realm, UnitOfMeasure, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex, cacheUnitOfMeasure, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer, column info and key column are looked up once and reused for
        // every object. Every element must be a DepositReference, or the cast inside the loop
        // throws.
        Table table = realm.O0(DepositReference.class);
        long tableNativePtr = table.getNativePtr();
        DepositReferenceColumnInfo columnInfo = (DepositReferenceColumnInfo) realm.g0().f(DepositReference.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        DepositReference object = null;
        while (objects.hasNext()) {
            object = (DepositReference) objects.next();
            // Objects already in the cache are skipped. These include ones inserted as links of
            // earlier elements and a second occurrence of the same object in the iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object of this realm is only recorded with its own row key. Unlike
            // insert, here it is also added to the cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(realm.a0())) {
                cache.put(object, ((RealmObjectProxy) object).b().getRow$realm().getObjectKey());
                continue;
            }
            // From here on, the steps match insert for a single object, reusing the values
            // resolved before the loop.
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.T(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (realmGet$unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, realmGet$unitOfMeasureCode, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, realmGet$itemId, false);
            }
            String realmGet$depositItemId = object.realmGet$depositItemId();
            if (realmGet$depositItemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, realmGet$depositItemId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.depositQuantityColumnIndex, rowIndex, object.realmGet$depositQuantity(), false);
            String realmGet$unitOfMeasureId = object.realmGet$unitOfMeasureId();
            if (realmGet$unitOfMeasureId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, realmGet$unitOfMeasureId, false);
            }

            Item item = object.realmGet$item();
            if (item != null) {
                Long cacheitem = cache.get(item);
                if (cacheitem == null) {
                    cacheitem = v0.insert(realm, item, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex, cacheitem, false);
            }

            Item deopositItem = object.realmGet$deopositItem();
            if (deopositItem != null) {
                Long cachedeopositItem = cache.get(deopositItem);
                if (cachedeopositItem == null) {
                    cachedeopositItem = v0.insert(realm, deopositItem, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex, cachedeopositItem, false);
            }

            UnitOfMeasure UnitOfMeasure = object.realmGet$UnitOfMeasure();
            if (UnitOfMeasure != null) {
                Long cacheUnitOfMeasure = cache.get(UnitOfMeasure);
                if (cacheUnitOfMeasure == null) {
                    cacheUnitOfMeasure = t1.insert(realm, UnitOfMeasure, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex, cacheUnitOfMeasure, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, DepositReference object, Map<RealmModel, Long> cache) {
        // Same early return as insert for live managed objects of this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(realm.a0())) {
            return ((RealmObjectProxy) object).b().getRow$realm().getObjectKey();
        }
        Table table = realm.O0(DepositReference.class);
        long tableNativePtr = table.getNativePtr();
        DepositReferenceColumnInfo columnInfo = (DepositReferenceColumnInfo) realm.g0().f(DepositReference.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with this key is reused and overwritten, so the write itself never fails
        // on a key that is already present.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every column is written, including nulls. For example, a stored unitOfMeasureCode "KG"
        // with a null value on the object becomes null in the table.
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, realmGet$unitOfMeasureCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, false);
        }
        String realmGet$depositItemId = object.realmGet$depositItemId();
        if (realmGet$depositItemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, realmGet$depositItemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.depositQuantityColumnIndex, rowIndex, object.realmGet$depositQuantity(), false);
        String realmGet$unitOfMeasureId = object.realmGet$unitOfMeasureId();
        if (realmGet$unitOfMeasureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, realmGet$unitOfMeasureId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, false);
        }

        // A null link is cleared with nativeNullifyLink rather than left as it was. Nested objects
        // also go through insertOrUpdate, so their existing rows get overwritten too.
        Item item = object.realmGet$item();
        if (item != null) {
            Long cacheitem = cache.get(item);
            if (cacheitem == null) {
                cacheitem = v0.insertOrUpdate(realm, item, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex, cacheitem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex);
        }

        Item deopositItem = object.realmGet$deopositItem();
        if (deopositItem != null) {
            Long cachedeopositItem = cache.get(deopositItem);
            if (cachedeopositItem == null) {
                cachedeopositItem = v0.insertOrUpdate(realm, deopositItem, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex, cachedeopositItem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex);
        }

        UnitOfMeasure UnitOfMeasure = object.realmGet$UnitOfMeasure();
        if (UnitOfMeasure != null) {
            Long cacheUnitOfMeasure = cache.get(UnitOfMeasure);
            if (cacheUnitOfMeasure == null) {
                cacheUnitOfMeasure = t1.insertOrUpdate(realm, UnitOfMeasure, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex, cacheUnitOfMeasure, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex);
        }

        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Same per-object logic as insertOrUpdate, with the table lookups done once before the
        // loop.
        Table table = realm.O0(DepositReference.class);
        long tableNativePtr = table.getNativePtr();
        DepositReferenceColumnInfo columnInfo = (DepositReferenceColumnInfo) realm.g0().f(DepositReference.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        DepositReference object = null;
        while (objects.hasNext()) {
            object = (DepositReference) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice is written
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object of this realm is recorded with its row key and skipped.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(realm.a0())) {
                cache.put(object, ((RealmObjectProxy) object).b().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // An existing row is kept and overwritten, and a missing one is created with its
            // primary key.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Nulls are written explicitly, as in insertOrUpdate.
            String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (realmGet$unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, realmGet$unitOfMeasureCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, realmGet$itemId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, false);
            }
            String realmGet$depositItemId = object.realmGet$depositItemId();
            if (realmGet$depositItemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, realmGet$depositItemId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.depositQuantityColumnIndex, rowIndex, object.realmGet$depositQuantity(), false);
            String realmGet$unitOfMeasureId = object.realmGet$unitOfMeasureId();
            if (realmGet$unitOfMeasureId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, realmGet$unitOfMeasureId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, false);
            }

            // Links are set or cleared in the same way as in insertOrUpdate.
            Item item = object.realmGet$item();
            if (item != null) {
                Long cacheitem = cache.get(item);
                if (cacheitem == null) {
                    cacheitem = v0.insertOrUpdate(realm, item, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex, cacheitem, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex);
            }

            Item deopositItem = object.realmGet$deopositItem();
            if (deopositItem != null) {
                Long cachedeopositItem = cache.get(deopositItem);
                if (cachedeopositItem == null) {
                    cachedeopositItem = v0.insertOrUpdate(realm, deopositItem, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex, cachedeopositItem, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex);
            }

            UnitOfMeasure UnitOfMeasure = object.realmGet$UnitOfMeasure();
            if (UnitOfMeasure != null) {
                Long cacheUnitOfMeasure = cache.get(UnitOfMeasure);
                if (cacheUnitOfMeasure == null) {
                    cacheUnitOfMeasure = t1.insertOrUpdate(realm, UnitOfMeasure, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex, cacheUnitOfMeasure, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex);
            }
        }
    }

    public static DepositReference createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 covers the three link keys, which are the only names that can be added below.
        final List<String> excludeFields = new ArrayList<String>(3);
        r0 obj = null;
        if (update) {
            Table table = realm.O0(DepositReference.class);
            long pkColumnIndex = ((DepositReferenceColumnInfo) realm.g0().f(DepositReference.class)).idColumnIndex;
            long rowIndex;
            // org.json isNull is also true when the key is absent, so with update a JSON without
            // "id" looks for a row with a null id. If no such row exists, the code goes on to the
            // missing-key exception below.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            // When a matching row is found, the proxy wraps that row and excludeFields is not
            // used. All later setters then write directly to the existing row.
            if (rowIndex != -1L) {
                final BaseRealm.e_2 objectContext = BaseRealm.d.get();
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(DepositReference.class), false, Collections.<String> emptyList());
                    obj = new r0();
                } finally {
                    objectContext.a();
                }
            }
        }
        // No existing row, either because update is false or because the key was not found. A new
        // row is made through realm.A0 with the id and the exclude list, and a JSON without "id"
        // ends here in IllegalArgumentException.
        if (obj == null) {
            if (json.has("item")) {
                excludeFields.add("item");
            }
            if (json.has("deopositItem")) {
                excludeFields.add("deopositItem");
            }
            if (json.has("UnitOfMeasure")) {
                excludeFields.add("UnitOfMeasure");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (r0) realm.A0(DepositReference.class, null, true, excludeFields);
                } else {
                    obj = (r0) realm.A0(DepositReference.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Only keys that are present are applied, so a missing key leaves the stored value as it
        // was, and an explicit JSON null clears a nullable column.
        if (json.has("unitOfMeasureCode")) {
            if (json.isNull("unitOfMeasureCode")) {
                obj.realmSet$unitOfMeasureCode(null);
            } else {
                obj.realmSet$unitOfMeasureCode(json.getString("unitOfMeasureCode"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                obj.realmSet$itemId(null);
            } else {
                obj.realmSet$itemId(json.getString("itemId"));
            }
        }
        if (json.has("depositItemId")) {
            if (json.isNull("depositItemId")) {
                obj.realmSet$depositItemId(null);
            } else {
                obj.realmSet$depositItemId(json.getString("depositItemId"));
            }
        }
        // A JSON null for an int column throws, for example {"id":"7","quantity":null}. getInt
        // throws JSONException when the value cannot be read as a number.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                obj.realmSet$quantity(json.getInt("quantity"));
            }
        }
        if (json.has("depositQuantity")) {
            if (json.isNull("depositQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'depositQuantity' to null.");
            } else {
                obj.realmSet$depositQuantity(json.getInt("depositQuantity"));
            }
        }
        if (json.has("unitOfMeasureId")) {
            if (json.isNull("unitOfMeasureId")) {
                obj.realmSet$unitOfMeasureId(null);
            } else {
                obj.realmSet$unitOfMeasureId(json.getString("unitOfMeasureId"));
            }
        }
        // A nested object goes through v0 createOrUpdateUsingJsonObject with the same update flag,
        // and the proxy it returns is linked through the finished-proxy setter path.
        if (json.has("item")) {
            if (json.isNull("item")) {
                obj.realmSet$item(null);
            } else {
                Item itemObj = v0.createOrUpdateUsingJsonObject(realm, json.getJSONObject("item"), update);
                obj.realmSet$item(itemObj);
            }
        }
        if (json.has("deopositItem")) {
            if (json.isNull("deopositItem")) {
                obj.realmSet$deopositItem(null);
            } else {
                Item itemObj = v0.createOrUpdateUsingJsonObject(realm, json.getJSONObject("deopositItem"), update);
                obj.realmSet$deopositItem(itemObj);
            }
        }
        // Same handling for the UnitOfMeasure link, passed to t1 with the same update flag.
        if (json.has("UnitOfMeasure")) {
            if (json.isNull("UnitOfMeasure")) {
                obj.realmSet$UnitOfMeasure(null);
            } else {
                UnitOfMeasure UnitOfMeasureObj = t1.createOrUpdateUsingJsonObject(realm, json.getJSONObject("UnitOfMeasure"), update);
                obj.realmSet$UnitOfMeasure(UnitOfMeasureObj);
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static DepositReference createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields are collected on a plain DepositReference first, and the row is only made at the
        // end through realm.v0. A stream that fails partway through therefore does not reach
        // realm.v0.
        final DepositReference obj = new DepositReference();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // A JSON null id still counts as present. Only a completely missing key triggers
                // the error after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("unitOfMeasureCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitOfMeasureCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitOfMeasureCode(null);
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemId(null);
                }
            } else if (name.equals("depositItemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$depositItemId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$depositItemId(null);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$quantity(reader.nextInt());
                } else {
                    // The null token is consumed before throwing, and the exception ends the whole
                    // read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }
            } else if (name.equals("depositQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$depositQuantity(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'depositQuantity' to null.");
                }
            } else if (name.equals("unitOfMeasureId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitOfMeasureId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitOfMeasureId(null);
                }
            } else if (name.equals("item")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$item(null);
                } else {
                    // The nested reader starts at the current value, so the next name read in this
                    // loop comes after the nested object.
                    Item itemObj = v0.createUsingJsonStream(realm, reader);
                    obj.realmSet$item(itemObj);
                }
            } else if (name.equals("deopositItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deopositItem(null);
                } else {
                    Item itemObj = v0.createUsingJsonStream(realm, reader);
                    obj.realmSet$deopositItem(itemObj);
                }
            } else if (name.equals("UnitOfMeasure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$UnitOfMeasure(null);
                } else {
                    UnitOfMeasure UnitOfMeasureObj = t1.createUsingJsonStream(realm, reader);
                    obj.realmSet$UnitOfMeasure(UnitOfMeasureObj);
                }
            } else {
                // Unknown keys are skipped with their entire value, including nested objects and
                // arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so the whole object is read before the error. For
        // example, {"quantity":3} is fully read and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.v0(obj);
    }

    static DepositReference update(Realm realm, DepositReferenceColumnInfo columnInfo, DepositReference realmObject, DepositReference newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes all columns of the existing row at once. Nulls are staged as well, through R0
        // with null text and M0 for empty links, so values missing on newObject clear the stored
        // ones.
        Table table = realm.O0(DepositReference.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.R0(columnInfo.unitOfMeasureCodeColumnIndex, newObject.realmGet$unitOfMeasureCode());
        builder.R0(columnInfo.itemIdColumnIndex, newObject.realmGet$itemId());
        builder.R0(columnInfo.depositItemIdColumnIndex, newObject.realmGet$depositItemId());
        builder.H0(columnInfo.quantityColumnIndex, newObject.realmGet$quantity());
        builder.H0(columnInfo.depositQuantityColumnIndex, newObject.realmGet$depositQuantity());
        builder.R0(columnInfo.unitOfMeasureIdColumnIndex, newObject.realmGet$unitOfMeasureId());
        Item item = newObject.realmGet$item();
        if (item == null) {
            builder.M0(columnInfo.itemColumnIndex);
        } else {
            Item cachedittem = (Item) cache.get(item);
            if (cachedittem != null) {
                builder.N0(columnInfo.itemColumnIndex, cachedittem);
            } else {
                // Nested objects always go through copyOrUpdate with update true, whatever flag
                // the caller used, so their existing rows are overwritten too.
                builder.N0(columnInfo.itemColumnIndex, v0.copyOrUpdate(realm, (io.realm.ItemColumnInfo) realm.g0().f(Item.class), item, true, cache, flags));
            }
        }
        Item deopositItem = newObject.realmGet$deopositItem();
        if (deopositItem == null) {
            builder.M0(columnInfo.deopositItemColumnIndex);
        } else {
            Item cachedeopositItem = (Item) cache.get(deopositItem);
            if (cachedeopositItem != null) {
                builder.N0(columnInfo.deopositItemColumnIndex, cachedeopositItem);
            } else {
                builder.N0(columnInfo.deopositItemColumnIndex, v0.copyOrUpdate(realm, (io.realm.ItemColumnInfo) realm.g0().f(Item.class), deopositItem, true, cache, flags));
            }
        }
        UnitOfMeasure UnitOfMeasure = newObject.realmGet$UnitOfMeasure();
        if (UnitOfMeasure == null) {
            builder.M0(columnInfo.unitOfMeasureColumnIndex);
        } else {
            UnitOfMeasure cachedUnitOfMeasure = (UnitOfMeasure) cache.get(UnitOfMeasure);
            if (cachedUnitOfMeasure != null) {
                builder.N0(columnInfo.unitOfMeasureColumnIndex, cachedUnitOfMeasure);
            } else {
                builder.N0(columnInfo.unitOfMeasureColumnIndex, t1.copyOrUpdate(realm, (io.realm.UnitOfMeasureColumnInfo) realm.g0().f(UnitOfMeasure.class), UnitOfMeasure, true, cache, flags));
            }
        }
        // All staged values are applied by this single W0 call. realmObject, the proxy made in
        // copyOrUpdate, is returned as it is.
        builder.W0();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose row is no longer valid prints a fixed text and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DepositReference = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasureCode:");
        stringBuilder.append(realmGet$unitOfMeasureCode() != null ? realmGet$unitOfMeasureCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depositItemId:");
        stringBuilder.append(realmGet$depositItemId() != null ? realmGet$depositItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depositQuantity:");
        stringBuilder.append(realmGet$depositQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasureId:");
        stringBuilder.append(realmGet$unitOfMeasureId() != null ? realmGet$unitOfMeasureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        // Links print only their type name or "null" and do not recurse, so cyclic graphs cannot
        // loop here.
        stringBuilder.append(realmGet$item() != null ? "Item" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deopositItem:");
        stringBuilder.append(realmGet$deopositItem() != null ? "Item" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UnitOfMeasure:");
        stringBuilder.append(realmGet$UnitOfMeasure() != null ? "UnitOfMeasure" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm's a0 value, the table name from u() and the object key, which are
        // fields that equals also compares.
        String realmName = proxyState.getRealm$realm().a0();
        String tableName = proxyState.getRow$realm().getTable().u();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 give the usual mixing. For example, two proxies that differ only in object key
        // 5 against 6 end up with different last terms.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. A key of 5
        // contributes 5, because its high half is 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly r0, so a plain DepositReference holding the same values is never equal
        // to a proxy.
        if (o == null || r0.class != o.getClass()) {
            return false;
        }

        r0 aDepositReference = (r0)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aDepositReference.proxyState.getRealm$realm();
        String path = realm.a0();
        String otherPath = otherRealm.a0();
        // The a0 values are compared in a null-safe way: two null values count as equal, and a
        // null against a non-null value does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l0() != otherRealm.l0()) return false;
        // Proxies of the same row in realms at different version IDs are unequal, and so are
        // proxies whose realms differ in l0().
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().u();
        String otherTableName = aDepositReference.proxyState.getRow$realm().getTable().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm, version and table match, equality rests on the object key alone.
        if (proxyState.getRow$realm().getObjectKey() != aDepositReference.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
