/*
 * Maps the Prices model onto a Realm table: a managed proxy reads and writes its five stored
 * fields straight through a bound row, and exposes two backlink result sets of UnitOfMeasure
 * objects that point at it. Static helpers build the expected schema and column info, bulk-insert
 * or upsert plain objects by their string id, copy objects in through OsObjectBuilder, load them
 * from JSON, and make detached copies. Most paths that create a proxy first load the realm, row
 * and column info into the context from BaseRealm.d, construct the proxy, then release the
 * context; a() reads those values into proxyState and columnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Prices;
import com.aldatix.models.UnitOfMeasure;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Prices once an object is managed: every realmGet$ and realmSet$ goes to the bound
 * row instead of the Prices fields, so a value set on a managed proxy is visible at once to other
 * readers of that row.
 */
public class PricesRealmProxy extends Prices
    implements RealmObjectProxy, PricesRealmProxyInterface {

    /**
     * Caches column keys for the five persisted Prices fields so the accessors need no lookup by
     * name on each call; any added persisted field needs a slot here, a lookup in the constructor
     * and a line in c.
     */
    static final class PricesColumnInfo extends c_2 {
        long idColIndex;
        long typeColIndex;
        long codeColIndex;
        long priceColIndex;
        long minimumQuantityColIndex;

        PricesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 here matches the five persisted columns looked up below and the five fields
            // copied in c.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Prices");
            this.idColIndex = b("id", "id", objectSchemaInfo);
            this.typeColIndex = b("type", "type", objectSchemaInfo);
            this.codeColIndex = b("code", "code", objectSchemaInfo);
            this.priceColIndex = b("price", "price", objectSchemaInfo);
            this.minimumQuantityColIndex = b("minimumQuantity", "minimumQuantity", objectSchemaInfo);
            // The two backlink properties have no stored column, so they are registered by their
            // source class and source field name instead of getting an index slot.
            a(schemaInfo, "unitOfMeasuresPrices", "UnitOfMeasure", "prices");
            a(schemaInfo, "unitOfMeasuresMinimumQtyPrices", "UnitOfMeasure", "minimumQuantityPrices");
        }

        /**
         * Copies every index from src to dst; a field left out here would keep a stale column key
         * in dst.
         */
        @Override
        protected final void c(c_2 src, c_2 dst) {
            final PricesColumnInfo srcInfo = (PricesColumnInfo) src;
            final PricesColumnInfo dstInfo = (PricesColumnInfo) dst;
            dstInfo.idColIndex = srcInfo.idColIndex;
            dstInfo.typeColIndex = srcInfo.typeColIndex;
            dstInfo.codeColIndex = srcInfo.codeColIndex;
            dstInfo.priceColIndex = srcInfo.priceColIndex;
            dstInfo.minimumQuantityColIndex = srcInfo.minimumQuantityColIndex;
        }
    }

    /**
     * Built once when the class loads and then shared by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Both this and proxyState stay null until a() runs; each accessor dereferences them without a
     * null check.
     */
    private PricesColumnInfo columnInfo;
    private ProxyState<Prices> proxyState;
    /**
     * Backlink results are made lazily on the first get and then reused, so repeated calls return
     * the same RealmResults instance.
     */
    private RealmResults<UnitOfMeasure> unitOfMeasuresPricesResults;
    private RealmResults<UnitOfMeasure> unitOfMeasuresMinimumQtyPricesResults;

    PricesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body at most once per proxy: the null check on proxyState makes later calls return
     * at once. It copies the column info, realm, row, default-value flag and excluded fields from
     * the shared context, so the context must already hold this object's values when it is called.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.e_2 context = BaseRealm.d.get();
        columnInfo = (PricesColumnInfo) context.c();
        proxyState = new ProxyState<Prices>(this);
        proxyState.setRealm$realm(context.e());
        proxyState.setRow$realm(context.f());
        proxyState.setAcceptDefaultValue$realm(context.b());
        proxyState.setExcludeFields$realm(context.d());
    }

    /**
     * Hands out the live ProxyState; the static helpers use it to find a proxy's realm and row
     * key.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Each getter calls p() on the realm before touching the row, so a read on a proxy whose row
     * access is refused fails there rather than at the native call.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().p();
        return proxyState.getRow$realm().getString(columnInfo.idColIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Primary Key can only be changed if object is not yet managed by Realm
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // On a managed, finished object p() runs first, so that check's failure takes precedence
        // over the primary key exception below.
        proxyState.getRealm$realm().p();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().p();
        // The column holds a long and the cast keeps only its low 32 bits; a stored 4294967297
        // would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColIndex);
    }

    /**
     * Setters have two modes. While the proxy is under construction the value is written only if
     * default values are accepted, through the Table call whose last argument is true; after
     * construction it goes through the row's ordinary setter.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, whatever the Prices constructor assigns is dropped, and
            // the column keeps what the row builder gave it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            row.getTable().P(columnInfo.typeColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setLong(columnInfo.typeColIndex, value);
    }

    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().p();
        return proxyState.getRow$realm().getString(columnInfo.codeColIndex);
    }

    /**
     * code is nullable, so both modes check for null and store a null cell instead of passing null
     * on as a string.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.codeColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(columnInfo.codeColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().p();
        // A null here clears the cell, and a later realmGet$code returns null rather than an empty
        // string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColIndex, value);
    }

    @Override
    public double realmGet$price() {
        proxyState.getRealm$realm().p();
        return proxyState.getRow$realm().getDouble(columnInfo.priceColIndex);
    }

    @Override
    public void realmSet$price(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            row.getTable().N(columnInfo.priceColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setDouble(columnInfo.priceColIndex, value);
    }

    /**
     * Returns the boxed Double so a null cell can be told apart from 0.0; getDouble alone could
     * not do that.
     */
    @Override
    public Double realmGet$minimumQuantity() {
        proxyState.getRealm$realm().p();
        if (proxyState.getRow$realm().isNull(columnInfo.minimumQuantityColIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.minimumQuantityColIndex);
    }

    /**
     * Mirrors realmSet$code: null clears the cell in both modes, any other value is unboxed into
     * the double column.
     */
    @Override
    public void realmSet$minimumQuantity(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.minimumQuantityColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.minimumQuantityColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minimumQuantityColIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.minimumQuantityColIndex, value);
    }

    /**
     * Lists every UnitOfMeasure whose "prices" field links to this row. checkIfAttached runs
     * before the results are built or returned, so a call on a detached row fails even when a
     * cached result already exists.
     */
    @Override
    public RealmResults<UnitOfMeasure> realmGet$unitOfMeasuresPrices() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.p();
        proxyState.getRow$realm().checkIfAttached();
        if (unitOfMeasuresPricesResults == null) {
            unitOfMeasuresPricesResults = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), UnitOfMeasure.class, "prices");
        }
        return unitOfMeasuresPricesResults;
    }

    /**
     * Same as realmGet$unitOfMeasuresPrices, but follows the UnitOfMeasure field
     * "minimumQuantityPrices".
     */
    @Override
    public RealmResults<UnitOfMeasure> realmGet$unitOfMeasuresMinimumQtyPrices() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.p();
        proxyState.getRow$realm().checkIfAttached();
        if (unitOfMeasuresMinimumQtyPricesResults == null) {
            unitOfMeasuresMinimumQtyPricesResults = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), UnitOfMeasure.class, "minimumQuantityPrices");
        }
        return unitOfMeasuresMinimumQtyPricesResults;
    }

    /**
     * Describes the table this class expects: five stored properties and two computed ones, which
     * matches the 5 and 2 passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Prices", false, 5, 2);
        // id is the only property whose first flag is true, and every lookup by key in this class
        // searches this column.
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        // The last flag is true only for type and price, the two fields whose JSON loaders reject
        // null; code and minimumQuantity, which accept null, pass false.
        builder.c("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "code", RealmFieldType.STRING, false, false, false);
        builder.c("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "minimumQuantity", RealmFieldType.DOUBLE, false, false, false);
        builder.a("unitOfMeasuresPrices", "UnitOfMeasure", "prices");
        builder.a("unitOfMeasuresMinimumQtyPrices", "UnitOfMeasure", "minimumQuantityPrices");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Gives the realm a fresh column index cache for Prices from the schema it opened.
     */
    public static PricesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PricesColumnInfo(schemaInfo);
    }

    /**
     * Writes one Prices into the table and returns its row key. An object already managed by a
     * realm whose a0() equals the parent's keeps its row and is not written again. A found id goes
     * to Table.T instead of making a new row. Null code and minimumQuantity are not written at
     * all, so the cells keep whatever the row already held.
     */
    public static long insert(Realm parent, Prices object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(parent.a0())) {
            return ((RealmObjectProxy) object).b().getRow$realm().getObjectKey();
        }
        Table table = parent.O0(Prices.class);
        long tableNativePtr = table.getNativePtr();
        PricesColumnInfo columnInfo = (PricesColumnInfo) parent.g0().f(Prices.class);
        // The id column is the primary key: the row is found or created by id before any other
        // column is written.
        long pkColumnIndex = columnInfo.idColIndex;
        String primaryKeyValue = ((PricesRealmProxyInterface) object).realmGet$id();
        long objKey;
        // A null id is itself a key value and is matched against rows whose id cell is null.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row holds this id, so a row is made carrying the key; for example id "p7"
        // with no match gives a new row whose id is "p7".
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.T(primaryKeyValue);
        }
        // The key goes into cache before the field writes, so callers can map this object to its
        // row as soon as the row exists.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColIndex, objKey, ((PricesRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$code = ((PricesRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColIndex, objKey, realmGet$code, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColIndex, objKey, ((PricesRealmProxyInterface) object).realmGet$price(), false);
        Double realmGet$minimumQuantity = ((PricesRealmProxyInterface) object).realmGet$minimumQuantity();
        if (realmGet$minimumQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimumQuantityColIndex, objKey, realmGet$minimumQuantity, false);
        }
        return objKey;
    }

    /**
     * Inserts each object in turn with the same rules as insert, but skips any object already
     * present in cache, so the same instance listed twice is written once. Column info and the
     * table pointer are fetched once for the whole batch.
     */
    public static void insertList(Realm parent, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = parent.O0(Prices.class);
        long tableNativePtr = table.getNativePtr();
        PricesColumnInfo columnInfo = (PricesColumnInfo) parent.g0().f(Prices.class);
        long pkColumnIndex = columnInfo.idColIndex;
        Prices object = null;
        while (objects.hasNext()) {
            object = (Prices) objects.next();
            if (!cache.containsKey(object)) {
                // An already managed object from the same realm only gets its existing key
                // recorded in cache.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(parent.a0())) {
                    cache.put(object, ((RealmObjectProxy) object).b().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((PricesRealmProxyInterface) object).realmGet$id();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.T(primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColIndex, objKey, ((PricesRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$code = ((PricesRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColIndex, objKey, realmGet$code, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColIndex, objKey, ((PricesRealmProxyInterface) object).realmGet$price(), false);
                Double realmGet$minimumQuantity = ((PricesRealmProxyInterface) object).realmGet$minimumQuantity();
                if (realmGet$minimumQuantity != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.minimumQuantityColIndex, objKey, realmGet$minimumQuantity, false);
                }
            }
        }
    }

    /**
     * Upsert form of insert: a found id reuses that row without calling Table.T, and every column
     * is overwritten, including null code and minimumQuantity, so the row ends up exactly matching
     * the object.
     */
    public static long insertOrUpdate(Realm parent, Prices object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(parent.a0())) {
            return ((RealmObjectProxy) object).b().getRow$realm().getObjectKey();
        }
        Table table = parent.O0(Prices.class);
        long tableNativePtr = table.getNativePtr();
        PricesColumnInfo columnInfo = (PricesColumnInfo) parent.g0().f(Prices.class);
        long pkColumnIndex = columnInfo.idColIndex;
        String primaryKeyValue = ((PricesRealmProxyInterface) object).realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no existing row a new one is made; otherwise the found key is kept and its columns
        // are overwritten below.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColIndex, objKey, ((PricesRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$code = ((PricesRealmProxyInterface) object).realmGet$code();
        // Unlike insert, a null here clears the cell, so an upsert can erase a code the row had
        // before.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColIndex, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColIndex, objKey, ((PricesRealmProxyInterface) object).realmGet$price(), false);
        Double realmGet$minimumQuantity = ((PricesRealmProxyInterface) object).realmGet$minimumQuantity();
        if (realmGet$minimumQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimumQuantityColIndex, objKey, realmGet$minimumQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minimumQuantityColIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: objects already present in cache are skipped, managed objects
     * from the same realm only record their key, and every other object has all of its columns
     * overwritten.
     */
    public static void insertOrUpdateList(Realm parent, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = parent.O0(Prices.class);
        long tableNativePtr = table.getNativePtr();
        PricesColumnInfo columnInfo = (PricesColumnInfo) parent.g0().f(Prices.class);
        long pkColumnIndex = columnInfo.idColIndex;
        Prices object = null;
        while (objects.hasNext()) {
            object = (Prices) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(parent.a0())) {
                cache.put(object, ((RealmObjectProxy) object).b().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((PricesRealmProxyInterface) object).realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColIndex, objKey, ((PricesRealmProxyInterface) object).realmGet$type(), false);
            String realmGet$code = ((PricesRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColIndex, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColIndex, objKey, ((PricesRealmProxyInterface) object).realmGet$price(), false);
            Double realmGet$minimumQuantity = ((PricesRealmProxyInterface) object).realmGet$minimumQuantity();
            if (realmGet$minimumQuantity != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.minimumQuantityColIndex, objKey, realmGet$minimumQuantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.minimumQuantityColIndex, objKey, false);
            }
        }
    }

    /**
     * Builds or updates a managed Prices from a JSONObject. Only keys present in the JSON are
     * written, so {"id":"p1","price":2.5} sets price and leaves type, code and minimumQuantity as
     * the row or its defaults had them.
     */
    public static Prices createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        PricesRealmProxy obj = null;
        // With update set, an existing row with the same id is bound to a new proxy and modified
        // in place instead of a second object being made.
        if (update) {
            Table table = realm.O0(Prices.class);
            long pkColumnIndex = ((PricesColumnInfo) realm.g0().f(Prices.class)).idColIndex;
            long rowIndex;
            // A JSON null id looks up the row whose id is null; getString is never called on a
            // null value.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.e_2 objectContext = BaseRealm.d.get();
                try {
                    // The context must hold this row while the proxy is constructed; the finally
                    // block clears it even when construction throws.
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(Prices.class), false, Collections.<String> emptyList());
                    obj = new PricesRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is off or no row matched; the id key must then be present, though
        // its value may be null.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (PricesRealmProxy) realm.A0(Prices.class, null, true, excludeFields);
                } else {
                    obj = (PricesRealmProxy) realm.A0(Prices.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // type and price are rejected when explicitly null, yet left untouched when the key is
        // absent.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((PricesRealmProxyInterface) obj).realmSet$type(json.getInt("type"));
            }
        }
        // An explicit null for code or minimumQuantity clears the field; an absent key keeps it.
        if (json.has("code")) {
            if (json.isNull("code")) {
                ((PricesRealmProxyInterface) obj).realmSet$code(null);
            } else {
                ((PricesRealmProxyInterface) obj).realmSet$code(json.getString("code"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                ((PricesRealmProxyInterface) obj).realmSet$price(json.getDouble("price"));
            }
        }
        if (json.has("minimumQuantity")) {
            if (json.isNull("minimumQuantity")) {
                ((PricesRealmProxyInterface) obj).realmSet$minimumQuantity(null);
            } else {
                ((PricesRealmProxyInterface) obj).realmSet$minimumQuantity(json.getDouble("minimumQuantity"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain Prices, then copies it into the realm. Keys may come in
     * any order and unknown keys are skipped; the id check happens only after the whole object is
     * read, so a stream with no "id" key is fully consumed before it fails.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Prices createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The fields are collected on an unmanaged Prices, so its setters run none of the proxy's
        // row logic.
        Prices obj = new Prices();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PricesRealmProxyInterface) obj).realmSet$id(reader.nextString());
                } else {
                    // The NULL token has to be consumed before the next name can be read, so it is
                    // skipped before the field is set to null.
                    reader.skipValue();
                    ((PricesRealmProxyInterface) obj).realmSet$id(null);
                }
                // An id given as JSON null still counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                // For type and price the null token is consumed before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((PricesRealmProxyInterface) obj).realmSet$type(reader.nextInt());
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PricesRealmProxyInterface) obj).realmSet$code(reader.nextString());
                } else {
                    reader.skipValue();
                    ((PricesRealmProxyInterface) obj).realmSet$code(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    ((PricesRealmProxyInterface) obj).realmSet$price(reader.nextDouble());
                }
            } else if (name.equals("minimumQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PricesRealmProxyInterface) obj).realmSet$minimumQuantity(reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((PricesRealmProxyInterface) obj).realmSet$minimumQuantity(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // v0 receives the finished plain object; the fields were set on the unmanaged copy above,
        // not on a row.
        return realm.v0(obj);
    }

    /**
     * Creates a new row from all five field values of newObject and returns a proxy bound to it. A
     * cached mapping for newObject is returned first, so an object met twice in one copy yields
     * one row.
     */
    public static Prices copy(Realm realm, PricesColumnInfo columnInfo, Prices newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> predicate) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Prices) cachedRealmObject;
        }

        Table table = realm.O0(Prices.class);
        // predicate is handed to the builder unchanged; this method does not look at the flags
        // itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, predicate);

        // Add all non-"object reference" fields
        builder.R0(columnInfo.idColIndex, newObject.realmGet$id());
        builder.H0(columnInfo.typeColIndex, newObject.realmGet$type());
        builder.R0(columnInfo.codeColIndex, newObject.realmGet$code());
        builder.D0(columnInfo.priceColIndex, newObject.realmGet$price());
        builder.D0(columnInfo.minimumQuantityColIndex, newObject.realmGet$minimumQuantity());

        // Create the underlying object and cache it
        PricesRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.U0());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Entry point for copying a Prices into a realm. Managed objects of the same realm come back
     * unchanged; with update set, an existing row with the same id is overwritten, otherwise a new
     * row is made through copy.
     */
    public static Prices copyOrUpdate(Realm realm, PricesColumnInfo columnInfo, Prices object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> predicate) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.b().getRealm$realm();
                // Field f of the two realms must match before anything is copied; if they differ
                // the call fails with the exception below.
                if (otherRealm.f != realm.f) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Already in this realm: the same instance is returned and no copy is made.
                if (otherRealm.a0().equals(realm.a0())) {
                    return object;
                }
            }
        }
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Prices) cachedRealmObject;
        }

        Prices realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and drops to false when no row carries the id, so update
        // never runs without a target row.
        if (canUpdate) {
            Table table = realm.O0(Prices.class);
            long pkColumnIndex = columnInfo.idColIndex;
            String value = ((PricesRealmProxyInterface) object).realmGet$id();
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
                    // The proxy for the existing row goes into cache before update runs, so later
                    // references to the same input resolve to it.
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PricesRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Example: update true and id "p1" already stored gives update on that row; update true
        // with no match, or update false, gives copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, predicate) : copy(realm, columnInfo, object, update, cache, predicate);
    }

    /**
     * Copies a managed Prices into a plain Prices instance, returning null past maxDepth or for
     * null input. cache maps each source object to its copy and the depth it was made at, so a
     * source met several times gets one copy.
     */
    public static Prices createDetachedCopy(Prices realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, the object at depth 0 is copied and anything at depth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Prices unmanagedObject;
        // A first visit records the new copy with its depth before the fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new Prices();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (Prices) cachedObject.object;
            }
            unmanagedObject = (Prices) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();
        // Every field is read through the managed getters, so each read goes through p() on the
        // source realm.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$minimumQuantity(realmObject.realmGet$minimumQuantity());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: the context is loaded with the realm, row and Prices
     * column info, the proxy is constructed, and the context is released right after. No finally
     * guards this release, unlike the update lookups.
     */
    static PricesRealmProxy newProxyFromRow(BaseRealm realm, io.realm.internal.n row) {
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        objectContext.g(realm, row, realm.g0().f(Prices.class), false, Collections.<String> emptyList());
        PricesRealmProxy obj = new PricesRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites all five columns of the row behind realmObject with newObject's values and
     * returns realmObject itself. The id goes into the builder too; W0 applies the builder's
     * values to the existing row.
     */
    static Prices update(Realm realm, PricesColumnInfo columnInfo, Prices realmObject, Prices newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> predicate) {
        Table table = realm.O0(Prices.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, predicate);
        builder.R0(columnInfo.idColIndex, ((PricesRealmProxyInterface) newObject).realmGet$id());
        builder.H0(columnInfo.typeColIndex, ((PricesRealmProxyInterface) newObject).realmGet$type());
        builder.R0(columnInfo.codeColIndex, ((PricesRealmProxyInterface) newObject).realmGet$code());
        builder.D0(columnInfo.priceColIndex, ((PricesRealmProxyInterface) newObject).realmGet$price());
        builder.D0(columnInfo.minimumQuantityColIndex, ((PricesRealmProxyInterface) newObject).realmGet$minimumQuantity());

        builder.W0();
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object" without touching the row; otherwise every field is
     * listed, with null code, id or minimumQuantity shown as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Prices = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumQuantity:");
        stringBuilder.append(realmGet$minimumQuantity() != null ? realmGet$minimumQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same a0() value, table name and object key that equals compares, so equal proxies
     * always hash alike; the version check in equals has no part here.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().a0();
        String tableName = proxyState.getRow$realm().getTable().u();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
        int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;

        // With both name hashes 0 and objKey 5: 17*31 = 527, 527*31 = 16337, 16337*31 = 506447,
        // plus 5 gives 506452; the shift folds the key's high 32 bits into the low ones.
        return ((17 * 31 + realmNameHashCode) * 31 + tableNameHashCode) * 31 + (int) (objKey ^ (objKey >>> 32));
    }

    /**
     * Two proxies are equal only when they share the a0() value, the l0() value, the version ID
     * reached through s, the table name and the object key; the field values themselves are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The exact class must match, so a plain Prices never equals a proxy even with identical
        // fields.
        if (getClass() != o.getClass()) {
            return false;
        }
        PricesRealmProxy aPrices = (PricesRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPrices.proxyState.getRealm$realm();
        String path1 = realm.a0();
        String path2 = otherRealm.a0();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.l0() != otherRealm.l0()) return false;
        // Proxies over the same row read at different versions compare unequal.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().u();
        String otherTableName = aPrices.proxyState.getRow$realm().getTable().u();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aPrices.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
