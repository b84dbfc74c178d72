/*
 * Maps UnitOfMeasure objects onto database rows and converts them to and from JSON, unmanaged
 * copies and bulk inserts. A proxy instance takes its realm, row and column indices from the
 * context object in BaseRealm.d during a(). After that, every realmGet$/realmSet$ accessor reads
 * or writes that row through the column indices held in the nested class a. The static helpers
 * find rows by the id primary key, fill the scalar columns, then link the two Prices lists. They
 * pass a shared identity map so each source object is written once, and a later reference to it,
 * including a cycle, reuses the first result. Callers must fill the context before calling new
 * t1() and reset it afterwards, as newInstanceFromRow shows.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Prices;
import com.aldatix.models.UnitOfMeasure;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each proxy instance is bound to exactly one row through proxyState. The two list fields only
 * cache wrappers for that row's list columns, so they are valid only for this instance.
 */
@SuppressWarnings("all")
public class t1 extends UnitOfMeasure
    implements RealmObjectProxy, UnitOfMeasureRealmProxyInterface {

    /**
     * Holds the column index of each of the eight UnitOfMeasure fields, so the accessors address
     * columns by number rather than by field name. super(8) matches the eight index fields
     * declared here.
     */
    static final class a extends io.realm.internal.c_2 {
        long idColumnIndex;
        long codeColumnIndex;
        long nameColumnIndex;
        long quantityPerColumnIndex;
        long priceColumnIndex;
        long pricesColumnIndex;
        long minimumQuantityPricesColumnIndex;
        long typeColumnIndex;

        /**
         * Resolves every index from the "UnitOfMeasure" entry of schemaInfo, one b(...) call per
         * field, each with the field name given twice. Adding a field means adding an index field,
         * a call here and a copy line in c, and raising the count passed to super.
         */
        a(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UnitOfMeasure");
            this.idColumnIndex = b("id", "id", objectSchemaInfo);
            this.codeColumnIndex = b("code", "code", objectSchemaInfo);
            this.nameColumnIndex = b("name", "name", objectSchemaInfo);
            this.quantityPerColumnIndex = b("quantityPer", "quantityPer", objectSchemaInfo);
            this.priceColumnIndex = b("price", "price", objectSchemaInfo);
            this.pricesColumnIndex = b("prices", "prices", objectSchemaInfo);
            this.minimumQuantityPricesColumnIndex = b("minimumQuantityPrices", "minimumQuantityPrices", objectSchemaInfo);
            this.typeColumnIndex = b("type", "type", objectSchemaInfo);
        }

        @Override
        protected final void c(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.codeColumnIndex = src.codeColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.quantityPerColumnIndex = src.quantityPerColumnIndex;
            dst.priceColumnIndex = src.priceColumnIndex;
            dst.pricesColumnIndex = src.pricesColumnIndex;
            dst.minimumQuantityPricesColumnIndex = src.minimumQuantityPricesColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
        }
    }

    /**
     * Set once in a() from the context; every accessor depends on it being the column info of the
     * row's table.
     */
    private a columnInfo;
    /**
     * Stays null until a() runs. That null is the signal a() uses to tell whether setup already
     * happened.
     */
    private ProxyState<UnitOfMeasure> proxyState;
    /**
     * Lazily built by realmGet$prices and returned on every later call, so callers share one
     * wrapper per proxy instance.
     */
    private RealmList<Prices> pricesRealmList;
    /**
     * Same lazy cache as pricesRealmList, for the minimumQuantityPrices column.
     */
    private RealmList<Prices> minimumQuantityPricesRealmList;
    /**
     * Built once when the class initialises and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Dereferences proxyState right away, so a() must already have filled it by the time this body
     * runs. That is why callers set up the context before new t1() and reset it only after the
     * constructor returns.
     */
    t1() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        // Every value below comes from this context. If a caller has not filled it (through g, as
        // newInstanceFromRow does), the proxy ends up bound to whatever the context last held.
        final BaseRealm.e_2 context = BaseRealm.d.get();
        columnInfo = (a) context.c();
        proxyState = new ProxyState<UnitOfMeasure>(this);
        proxyState.setRealm$realm(context.e());
        proxyState.setRow$realm(context.f());
        proxyState.setAcceptDefaultValue$realm(context.b());
        proxyState.setExcludeFields$realm(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each accessor calls p() on the owning realm before it touches the row.
        proxyState.getRealm$realm().p();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().p();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().p();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColumnIndex);
    }

    @Override
    public void realmSet$code(String value) {
        // While the proxy is being built, a value is written only if the context allowed default
        // values. It goes straight to the table by object key: Table.Q for null, Table.R for a
        // string, each with a trailing true. The method then returns before the normal write path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(columnInfo.codeColumnIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().R(columnInfo.codeColumnIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        // This is the normal path after construction: null clears the column through setNull,
        // anything else is stored with setString.
        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().p();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(columnInfo.nameColumnIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().R(columnInfo.nameColumnIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$quantityPer() {
        proxyState.getRealm$realm().p();
        // The null check comes first so that a null column returns null instead of a primitive
        // double from getDouble.
        if (proxyState.getRow$realm().isNull(columnInfo.quantityPerColumnIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.quantityPerColumnIndex);
    }

    @Override
    public void realmSet$quantityPer(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().Q(columnInfo.quantityPerColumnIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().N(columnInfo.quantityPerColumnIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantityPerColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.quantityPerColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$price() {
        proxyState.getRealm$realm().p();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceColumnIndex);
    }

    @Override
    public void realmSet$price(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = proxyState.getRow$realm();
            row$realm.getTable().N(columnInfo.priceColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setDouble(columnInfo.priceColumnIndex, value);
    }

    @Override
    public RealmList<Prices> realmGet$prices() {
        proxyState.getRealm$realm().p();
        // use the cached value if available
        if (pricesRealmList != null) {
            return pricesRealmList;
        } else {
            // Wraps the row's list column once and stores the wrapper. Later calls return the same
            // RealmList, which reads through to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricesColumnIndex);
            pricesRealmList = new RealmList<Prices>(Prices.class, osList, proxyState.getRealm$realm());
            return pricesRealmList;
        }
    }

    @Override
    public void realmSet$prices(RealmList<Prices> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in the excluded set is skipped during construction.
            // createOrUpdateUsingJsonObject builds such a list for the fields its JSON will fill
            // afterwards.
            if (proxyState.getExcludeFields$realm().contains("prices")) {
                return;
            }
            // An unmanaged incoming list is rebuilt before it is linked. Items that are null or
            // already managed are kept as they are; every other item is replaced by what realm.v0
            // returns for it.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Prices> unmanagedList = new RealmList<Prices>();
                for (final Prices item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        unmanagedList.add(item);
                    } else {
                        unmanagedList.add(realm.v0(item));
                    }
                }
                value = unmanagedList;
            }
        }

        // If the sizes match, each key is written at its position with c0. Example: an existing
        // list of 3 and a new list of 3 make three c0 calls. A new list of 2 takes the other
        // branch: O(), then two m calls.
        proxyState.getRealm$realm().p();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricesColumnIndex);
        if (value != null && value.size() == osList.f0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Prices linkedObject = value.get(i);
                // Each element is checked with checkValidObject before its key is read. It is then
                // cast to RealmObjectProxy, so every element must be a proxy at this point.
                proxyState.checkValidObject(linkedObject);
                osList.c0(i, ((RealmObjectProxy)linkedObject).b().getRow$realm().getObjectKey());
            }
        } else {
            osList.O();
            // When value is null, O() has already run on the stored list and the method stops
            // there without adding anything.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Prices linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.m(((RealmObjectProxy)linkedObject).b().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<Prices> realmGet$minimumQuantityPrices() {
        proxyState.getRealm$realm().p();
        // use the cached value if available
        if (minimumQuantityPricesRealmList != null) {
            return minimumQuantityPricesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.minimumQuantityPricesColumnIndex);
            minimumQuantityPricesRealmList = new RealmList<Prices>(Prices.class, osList, proxyState.getRealm$realm());
            return minimumQuantityPricesRealmList;
        }
    }

    @Override
    public void realmSet$minimumQuantityPrices(RealmList<Prices> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("minimumQuantityPrices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Prices> unmanagedList = new RealmList<Prices>();
                for (final Prices item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        unmanagedList.add(item);
                    } else {
                        unmanagedList.add(realm.v0(item));
                    }
                }
                value = unmanagedList;
            }
        }

        proxyState.getRealm$realm().p();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.minimumQuantityPricesColumnIndex);
        if (value != null && value.size() == osList.f0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Prices linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.c0(i, ((RealmObjectProxy)linkedObject).b().getRow$realm().getObjectKey());
            }
        } else {
            osList.O();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Prices linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.m(((RealmObjectProxy)linkedObject).b().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().p();
        // The column is read as a long and narrowed to int. Values written through realmSet$type
        // always fit, since an int widens to long without loss.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumnIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.n row$realm = proxyState.getRow$realm();
            // During construction the int is written with Table.P by object key. After
            // construction, setLong stores it.
            row$realm.getTable().P(columnInfo.typeColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setLong(columnInfo.typeColumnIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table layout this proxy expects. The 8 passed to the builder equals the
        // number of field declarations that follow.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "UnitOfMeasure", false, 8, 0);
        // id is the only field with the first flag set, and every importer in this class treats it
        // as the primary key.
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "code", RealmFieldType.STRING, false, false, false);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "quantityPer", RealmFieldType.DOUBLE, false, false, false);
        // The last flag is true only for price and type, the two primitive fields whose JSON
        // readers reject null.
        builder.c("", "price", RealmFieldType.DOUBLE, false, false, true);
        // Both list fields link to the "Prices" class, which is why their elements are handled by
        // f1 throughout this class.
        builder.b("", "prices", RealmFieldType.LIST, "Prices");
        builder.b("", "minimumQuantityPrices", RealmFieldType.LIST, "Prices");
        builder.c("", "type", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new index holder on every call, resolved against the schemaInfo passed in.
     */
    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static UnitOfMeasure createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Holds at most the two list field names, which are then handed to realm.A0 when a new
        // object is created.
        final List<String> excludeFields = new ArrayList<String>(2);
        UnitOfMeasure obj = null;
        if (update) {
            Table table = realm.O0(UnitOfMeasure.class);
            a columnInfo = (a) realm.g0().f(UnitOfMeasure.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex;
            // A JSON null id is looked up with table.i, and a string id with table.j.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row matched. obj then stays null, so the creation branch below runs even
            // when update was requested.
            if (rowIndex != -1L) {
                final BaseRealm.e_2 objectContext = BaseRealm.d.get();
                // The finally block resets the context with a() even if building the proxy throws,
                // so the next caller does not see this row.
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(UnitOfMeasure.class), false, Collections.<String> emptyList());
                    obj = new t1();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // The list fields are recorded only when a new object is created. When an existing row
            // was found above, excludeFields is never used.
            if (json.has("prices")) {
                excludeFields.add("prices");
            }
            if (json.has("minimumQuantityPrices")) {
                excludeFields.add("minimumQuantityPrices");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null id still creates an object, with a null primary key. Only
                    // a missing key throws.
                    obj = (t1) realm.A0(UnitOfMeasure.class, null, true, excludeFields);
                } else {
                    obj = (t1) realm.A0(UnitOfMeasure.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                obj.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("quantityPer")) {
            if (json.isNull("quantityPer")) {
                obj.realmSet$quantityPer(null);
            } else {
                obj.realmSet$quantityPer((double) json.getDouble("quantityPer"));
            }
        }
        // Both the primitive fields, price and type, reject an explicit JSON null with
        // IllegalArgumentException. Fields already set above stay set.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                obj.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("prices")) {
            if (json.isNull("prices")) {
                obj.realmSet$prices(null);
            } else {
                // Clearing first makes the JSON array replace the old contents. Each element is
                // converted by f1.i with the same update flag and appended in order.
                obj.realmGet$prices().clear();
                JSONArray array = json.getJSONArray("prices");
                for (int i = 0; i < array.length(); i++) {
                    Prices item = f1.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$prices().add(item);
                }
            }
        }
        if (json.has("minimumQuantityPrices")) {
            if (json.isNull("minimumQuantityPrices")) {
                obj.realmSet$minimumQuantityPrices(null);
            } else {
                obj.realmGet$minimumQuantityPrices().clear();
                JSONArray array = json.getJSONArray("minimumQuantityPrices");
                for (int i = 0; i < array.length(); i++) {
                    Prices item = f1.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$minimumQuantityPrices().add(item);
                }
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static UnitOfMeasure createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final UnitOfMeasure obj = new UnitOfMeasure();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token so the reader stays positioned at the next
                // name. Every null branch below follows the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // An explicit null also counts as a present primary key.
                foundPrimaryKey = true;
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$code(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("quantityPer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$quantityPer((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$quantityPer(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$price((double) reader.nextDouble());
                } else {
                    // The null is consumed before throwing, but the rest of the object is left
                    // unread in the reader.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                }
            } else if (name.equals("prices")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A fresh empty list is installed first, so each item read by f1.j is appended
                    // to it through realmGet$prices.
                    obj.realmSet$prices(new RealmList<Prices>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Prices item = f1.j(realm, reader);
                        obj.realmGet$prices().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    obj.realmSet$prices(null);
                }
            } else if (name.equals("minimumQuantityPrices")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$minimumQuantityPrices(new RealmList<Prices>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Prices item = f1.j(realm, reader);
                        obj.realmGet$minimumQuantityPrices().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    obj.realmSet$minimumQuantityPrices(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
            } else {
                // Names not in the model are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check happens only after the whole object has been read. An object
        // without "id" throws here even if every other field parsed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.v0(obj);
    }

    public static UnitOfMeasure copyOrUpdate(Realm realm, a columnInfo,
            UnitOfMeasure object, boolean update, Map<w, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut, so they are always copied or used to update a
        // row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.b().getRealm$realm();
            if (otherRealm != null) {
                // A differing f value between the two realms is rejected with the cross-thread
                // message.
                if (otherRealm.f != realm.f) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When a0() matches, the object already lives in this realm and is returned
                // unchanged, without copying.
                if (otherRealm.a0().equals(realm.a0())) {
                    return object;
                }
            }
        }
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        // The map links source objects to their managed results. A hit means this object was
        // already handled earlier in the same copy operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitOfMeasure) cachedRealmObject;
        }

        UnitOfMeasure realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.O0(UnitOfMeasure.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            // No row holds this id, so the call falls back to copy. The original update flag is
            // still passed to copy, so the Prices children can update their own rows.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new t1();
                    // The proxy is cached before update runs, so a Prices child that leads back to
                    // this object resolves to this proxy instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UnitOfMeasure copy(Realm realm, a columnInfo,
            UnitOfMeasure newObject, boolean update, Map<w, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UnitOfMeasure) cachedRealmObject;
        }

        // R0 takes the strings, D0 the doubles and H0 the int type. The lists are not passed to
        // the builder here; they are linked after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.O0(UnitOfMeasure.class), flags);
        builder.R0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.R0(columnInfo.codeColumnIndex, newObject.realmGet$code());
        builder.R0(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.D0(columnInfo.quantityPerColumnIndex, newObject.realmGet$quantityPer());
        builder.D0(columnInfo.priceColumnIndex, newObject.realmGet$price());
        builder.H0(columnInfo.typeColumnIndex, newObject.realmGet$type());

        // The new proxy is cached before the lists are walked, so a Prices element that refers
        // back to newObject is resolved to this copy.
        t1 realmObjectCopy = newInstanceFromRow(realm, builder.U0());
        cache.put(newObject, realmObjectCopy);

        RealmList<Prices> pricesRealmList = newObject.realmGet$prices();
        // A null source list leaves the new row's list as created. A non-null one is cleared and
        // refilled in source order.
        if (pricesRealmList != null) {
            RealmList<Prices> pricesManagedCopy = realmObjectCopy.realmGet$prices();
            pricesManagedCopy.clear();
            for (int i = 0; i < pricesRealmList.size(); i++) {
                Prices pricesItem = pricesRealmList.get(i);
                // Elements already in the cache are reused; each other element is copied or
                // updated by f1.e with the Prices column info.
                Prices cachePrices = (Prices) cache.get(pricesItem);
                if (cachePrices != null) {
                    pricesManagedCopy.add(cachePrices);
                } else {
                    pricesManagedCopy.add(f1.e(realm, (f1.a) realm.g0().f(Prices.class), pricesItem, update, cache, flags));
                }
            }
        }

        RealmList<Prices> minimumQuantityPricesRealmList = newObject.realmGet$minimumQuantityPrices();
        if (minimumQuantityPricesRealmList != null) {
            RealmList<Prices> minimumQuantityPricesManagedCopy = realmObjectCopy.realmGet$minimumQuantityPrices();
            minimumQuantityPricesManagedCopy.clear();
            for (int i = 0; i < minimumQuantityPricesRealmList.size(); i++) {
                Prices minimumQuantityPricesItem = minimumQuantityPricesRealmList.get(i);
                Prices cacheMinimumQuantityPrices = (Prices) cache.get(minimumQuantityPricesItem);
                if (cacheMinimumQuantityPrices != null) {
                    minimumQuantityPricesManagedCopy.add(cacheMinimumQuantityPrices);
                } else {
                    minimumQuantityPricesManagedCopy.add(f1.e(realm, (f1.a) realm.g0().f(Prices.class), minimumQuantityPricesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, UnitOfMeasure object, Map<w, Long> cache) {
        // Writes object straight to the table by native pointer without building proxies, and
        // returns the row key. The cache maps each written object to its row key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm is not written again; its own object key is
            // returned.
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return proxy.b().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.O0(UnitOfMeasure.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(UnitOfMeasure.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // nativeFindFirstNull finds the row with a null id; nativeFindFirstString finds the
            // row with a string id. -1 means no row has that key.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, insert passes the key to Table.T when a row with that primary
            // key already exists.
            Table.T(primaryKeyValue);
        }
        // The row key is cached before the lists are walked, so a Prices element that refers back
        // to this object finds it in the map.
        cache.put(object, rowIndex);
        String realmGet$code = object.realmGet$code();
        // Null nullable values are not written at all, so the column keeps whatever the row
        // already held.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColumnIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        Double realmGet$quantityPer = object.realmGet$quantityPer();
        if (realmGet$quantityPer != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityPerColumnIndex, rowIndex, realmGet$quantityPer, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, object.realmGet$price(), false);

        RealmList<Prices> pricesList = object.realmGet$prices();
        if (pricesList != null) {
            // Elements are only appended with m; the list is never cleared first. Each element's
            // row key comes from the cache or from f1.l.
            OsList pricesOsList = new OsList(table.x(rowIndex), columnInfo.pricesColumnIndex);
            for (Prices pricesItem : pricesList) {
                Long cacheItemIndexPrices = cache.get(pricesItem);
                if (cacheItemIndexPrices == null) {
                    cacheItemIndexPrices = f1.l(realm, pricesItem, cache);
                }
                pricesOsList.m(cacheItemIndexPrices);
            }
        }

        RealmList<Prices> minimumQuantityPricesList = object.realmGet$minimumQuantityPrices();
        if (minimumQuantityPricesList != null) {
            OsList minimumQuantityPricesOsList = new OsList(table.x(rowIndex), columnInfo.minimumQuantityPricesColumnIndex);
            for (Prices minimumQuantityPricesItem : minimumQuantityPricesList) {
                Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
                if (cacheItemIndexMinimumQuantityPrices == null) {
                    cacheItemIndexMinimumQuantityPrices = f1.l(realm, minimumQuantityPricesItem, cache);
                }
                minimumQuantityPricesOsList.m(cacheItemIndexMinimumQuantityPrices);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends w> objects, Map<w, Long> cache) {
        // The table, native pointer and column info are resolved once for the whole batch rather
        // than per object.
        Table table = realm.O0(UnitOfMeasure.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(UnitOfMeasure.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        UnitOfMeasure object = null;
        while (objects.hasNext()) {
            object = (UnitOfMeasure) objects.next();
            // An object already in the cache is skipped, so one appearing twice in the iterator,
            // or reached earlier as a child, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                    // A managed object of this realm is recorded with its existing key and not
                    // written.
                    cache.put(object, proxy.b().getRow$realm().getObjectKey());
                    continue;
                }
            }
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
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColumnIndex, rowIndex, realmGet$code, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
            }
            Double realmGet$quantityPer = object.realmGet$quantityPer();
            if (realmGet$quantityPer != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityPerColumnIndex, rowIndex, realmGet$quantityPer, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, object.realmGet$price(), false);

            RealmList<Prices> pricesList = object.realmGet$prices();
            if (pricesList != null) {
                OsList pricesOsList = new OsList(table.x(rowIndex), columnInfo.pricesColumnIndex);
                for (Prices pricesItem : pricesList) {
                    Long cacheItemIndexPrices = cache.get(pricesItem);
                    if (cacheItemIndexPrices == null) {
                        cacheItemIndexPrices = f1.l(realm, pricesItem, cache);
                    }
                    pricesOsList.m(cacheItemIndexPrices);
                }
            }

            RealmList<Prices> minimumQuantityPricesList = object.realmGet$minimumQuantityPrices();
            if (minimumQuantityPricesList != null) {
                OsList minimumQuantityPricesOsList = new OsList(table.x(rowIndex), columnInfo.minimumQuantityPricesColumnIndex);
                for (Prices minimumQuantityPricesItem : minimumQuantityPricesList) {
                    Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
                    if (cacheItemIndexMinimumQuantityPrices == null) {
                        cacheItemIndexMinimumQuantityPrices = f1.l(realm, minimumQuantityPricesItem, cache);
                    }
                    minimumQuantityPricesOsList.m(cacheItemIndexMinimumQuantityPrices);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, UnitOfMeasure object, Map<w, Long> cache) {
        // Same lookup as insert, but an existing row is overwritten without calling Table.T. Null
        // values are written as nulls.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return proxy.b().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.O0(UnitOfMeasure.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(UnitOfMeasure.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColumnIndex, rowIndex, realmGet$code, false);
        } else {
            // The explicit setNull makes a null in object clear the old value of an existing row
            // instead of leaving it in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColumnIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        Double realmGet$quantityPer = object.realmGet$quantityPer();
        if (realmGet$quantityPer != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityPerColumnIndex, rowIndex, realmGet$quantityPer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityPerColumnIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, object.realmGet$price(), false);

        // The list is reconciled with the stored one. If the sizes match, each position is
        // overwritten with c0. Otherwise O() runs and the elements are appended with m. Child keys
        // come from the cache or f1.n.
        OsList pricesOsList = new OsList(table.x(rowIndex), columnInfo.pricesColumnIndex);
        RealmList<Prices> pricesList = object.realmGet$prices();
        if (pricesList != null && pricesList.size() == pricesOsList.f0()) {
            // Same length: overwrite each element in place.
            int objects = pricesList.size();
            for (int i = 0; i < objects; i++) {
                Prices pricesItem = pricesList.get(i);
                Long cacheItemIndexPrices = cache.get(pricesItem);
                if (cacheItemIndexPrices == null) {
                    cacheItemIndexPrices = f1.n(realm, pricesItem, cache);
                }
                pricesOsList.c0(i, cacheItemIndexPrices);
            }
        } else {
            // A null source list leaves the stored list after O() with no elements appended.
            pricesOsList.O();
            if (pricesList != null) {
                for (Prices pricesItem : pricesList) {
                    Long cacheItemIndexPrices = cache.get(pricesItem);
                    if (cacheItemIndexPrices == null) {
                        cacheItemIndexPrices = f1.n(realm, pricesItem, cache);
                    }
                    pricesOsList.m(cacheItemIndexPrices);
                }
            }
        }

        OsList minimumQuantityPricesOsList = new OsList(table.x(rowIndex), columnInfo.minimumQuantityPricesColumnIndex);
        RealmList<Prices> minimumQuantityPricesList = object.realmGet$minimumQuantityPrices();
        if (minimumQuantityPricesList != null && minimumQuantityPricesList.size() == minimumQuantityPricesOsList.f0()) {
            // Same length: overwrite each element in place.
            int objects = minimumQuantityPricesList.size();
            for (int i = 0; i < objects; i++) {
                Prices minimumQuantityPricesItem = minimumQuantityPricesList.get(i);
                Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
                if (cacheItemIndexMinimumQuantityPrices == null) {
                    cacheItemIndexMinimumQuantityPrices = f1.n(realm, minimumQuantityPricesItem, cache);
                }
                minimumQuantityPricesOsList.c0(i, cacheItemIndexMinimumQuantityPrices);
            }
        } else {
            minimumQuantityPricesOsList.O();
            if (minimumQuantityPricesList != null) {
                for (Prices minimumQuantityPricesItem : minimumQuantityPricesList) {
                    Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
                    if (cacheItemIndexMinimumQuantityPrices == null) {
                        cacheItemIndexMinimumQuantityPrices = f1.n(realm, minimumQuantityPricesItem, cache);
                    }
                    minimumQuantityPricesOsList.m(cacheItemIndexMinimumQuantityPrices);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends w> objects, Map<w, Long> cache) {
        // Batch form of insertOrUpdate. It has the same per-object skip rules as insertList, and
        // each remaining object's row is written with the overwrite-including-nulls semantics of
        // insertOrUpdate.
        Table table = realm.O0(UnitOfMeasure.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(UnitOfMeasure.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        UnitOfMeasure object = null;
        while (objects.hasNext()) {
            object = (UnitOfMeasure) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                    cache.put(object, proxy.b().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColumnIndex, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColumnIndex, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
            }
            Double realmGet$quantityPer = object.realmGet$quantityPer();
            if (realmGet$quantityPer != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityPerColumnIndex, rowIndex, realmGet$quantityPer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantityPerColumnIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, object.realmGet$price(), false);

            OsList pricesOsList = new OsList(table.x(rowIndex), columnInfo.pricesColumnIndex);
            RealmList<Prices> pricesList = object.realmGet$prices();
            if (pricesList != null && pricesList.size() == pricesOsList.f0()) {
                // Same length: overwrite each element in place.
                int objectCount = pricesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Prices pricesItem = pricesList.get(i);
                    Long cacheItemIndexPrices = cache.get(pricesItem);
                    if (cacheItemIndexPrices == null) {
                        cacheItemIndexPrices = f1.n(realm, pricesItem, cache);
                    }
                    pricesOsList.c0(i, cacheItemIndexPrices);
                }
            } else {
                pricesOsList.O();
                if (pricesList != null) {
                    for (Prices pricesItem : pricesList) {
                        Long cacheItemIndexPrices = cache.get(pricesItem);
                        if (cacheItemIndexPrices == null) {
                            cacheItemIndexPrices = f1.n(realm, pricesItem, cache);
                        }
                        pricesOsList.m(cacheItemIndexPrices);
                    }
                }
            }

            OsList minimumQuantityPricesOsList = new OsList(table.x(rowIndex), columnInfo.minimumQuantityPricesColumnIndex);
            RealmList<Prices> minimumQuantityPricesList = object.realmGet$minimumQuantityPrices();
            if (minimumQuantityPricesList != null && minimumQuantityPricesList.size() == minimumQuantityPricesOsList.f0()) {
                // Same length: overwrite each element in place.
                int objectCount = minimumQuantityPricesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Prices minimumQuantityPricesItem = minimumQuantityPricesList.get(i);
                    Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
                    if (cacheItemIndexMinimumQuantityPrices == null) {
                        cacheItemIndexMinimumQuantityPrices = f1.n(realm, minimumQuantityPricesItem, cache);
                    }
                    minimumQuantityPricesOsList.c0(i, cacheItemIndexMinimumQuantityPrices);
                }
            } else {
                minimumQuantityPricesOsList.O();
                if (minimumQuantityPricesList != null) {
                    for (Prices minimumQuantityPricesItem : minimumQuantityPricesList) {
                        Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
                        if (cacheItemIndexMinimumQuantityPrices == null) {
                            cacheItemIndexMinimumQuantityPrices = f1.n(realm, minimumQuantityPricesItem, cache);
                        }
                        minimumQuantityPricesOsList.m(cacheItemIndexMinimumQuantityPrices);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        }
    }

    public static UnitOfMeasure createDetachedCopy(UnitOfMeasure realmObject, int currentDepth,
            int maxDepth, Map<w, RealmObjectProxy.CacheData<w>> cache) {
        // Past the limit, or for a null input, the result is null. A list element at that depth
        // therefore becomes a null entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<w> cachedObject = cache.get(realmObject);
        UnitOfMeasure unmanagedObject;
        if (cachedObject == null) {
            // Not seen yet: create a new unmanaged object.
            unmanagedObject = new UnitOfMeasure();
            cache.put(realmObject, new RealmObjectProxy.CacheData<w>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (UnitOfMeasure) cachedObject.object;
        } else {
            // Reuse cached object and update its minDepth.
            unmanagedObject = (UnitOfMeasure) cachedObject.object;
            // The object was first reached deeper and is now reached shallower. For example, it
            // was seen at depth 2 and now at depth 1 with maxDepth 2. It is refilled below so that
            // its lists get the extra level.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();
        int nextDepth = currentDepth + 1;

        // Deep copy of id.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of code.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());

        // Deep copy of name.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of quantityPer.
        unmanagedObject.realmSet$quantityPer(realmObject.realmGet$quantityPer());

        // Deep copy of price.
        unmanagedObject.realmSet$price(realmObject.realmGet$price());

        // Deep copy of prices.
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are set to null, not to empty lists, and no Prices elements
            // are visited.
            unmanagedObject.realmSet$prices(null);
        } else {
            RealmList<Prices> managedpricesList = realmObject.realmGet$prices();
            RealmList<Prices> unmanagedpricesList = new RealmList<Prices>();
            unmanagedObject.realmSet$prices(unmanagedpricesList);
            int nextDepthpricesdepth = nextDepth;
            int sizepricesItem = managedpricesList.size();
            for (int i = 0; i < sizepricesItem; i++) {
                Prices item = managedpricesList.get(i);
                // Each element is copied by f1.g one level deeper with the same cache. With
                // maxDepth 1, this object is filled at depth 0 and its Prices at depth 1.
                Prices unmanagedItem = f1.g(item, nextDepthpricesdepth, maxDepth, cache);
                unmanagedpricesList.add(unmanagedItem);
            }
        }

        // Deep copy of minimumQuantityPrices.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$minimumQuantityPrices(null);
        } else {
            RealmList<Prices> managedminimumQuantityPricesList = realmObject.realmGet$minimumQuantityPrices();
            RealmList<Prices> unmanagedminimumQuantityPricesList = new RealmList<Prices>();
            unmanagedObject.realmSet$minimumQuantityPrices(unmanagedminimumQuantityPricesList);
            int nextDepthminimumQuantityPricesdepth = nextDepth;
            int sizeminimumQuantityPricesItem = managedminimumQuantityPricesList.size();
            for (int i = 0; i < sizeminimumQuantityPricesItem; i++) {
                Prices item = managedminimumQuantityPricesList.get(i);
                Prices unmanagedItem = f1.g(item, nextDepthminimumQuantityPricesdepth, maxDepth, cache);
                unmanagedminimumQuantityPricesList.add(unmanagedItem);
            }
        }

        // Deep copy of type.
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        return unmanagedObject;
    }

    static t1 newInstanceFromRow(BaseRealm realm, io.realm.internal.n row) {
        // The order is required: fill the context with g, construct (the constructor runs a(),
        // which reads that context), then reset it with a().
        final BaseRealm.e_2 objectContext = BaseRealm.d.get();
        objectContext.g(realm, row, realm.g0().f(UnitOfMeasure.class), false, Collections.<String> emptyList());
        t1 obj = new t1();
        objectContext.a();
        return obj;
    }

    static UnitOfMeasure update(Realm realm,
                                a columnInfo,
                                UnitOfMeasure realmObject,
                                UnitOfMeasure newObject,
                                Map<w, RealmObjectProxy> cache,
                                Set<ImportFlag> flags) {
        // All fields, id included, are added to the builder. The lists are resolved to managed
        // Prices before they are handed over with P0.
        OsObjectBuilder builder = new OsObjectBuilder(realm.O0(UnitOfMeasure.class), flags);

        // Add all non-"object reference" fields
        builder.R0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.R0(columnInfo.codeColumnIndex, newObject.realmGet$code());
        builder.R0(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.D0(columnInfo.quantityPerColumnIndex, newObject.realmGet$quantityPer());
        builder.D0(columnInfo.priceColumnIndex, newObject.realmGet$price());

        RealmList<Prices> pricesList = newObject.realmGet$prices();
        if (pricesList != null) {
            RealmList<Prices> pricesManagedCopy = new RealmList<Prices>();
            for (int i = 0; i < pricesList.size(); i++) {
                Prices pricesItem = pricesList.get(i);
                Prices cachepricesDataChecked = (Prices) cache.get(pricesItem);
                if (cachepricesDataChecked != null) {
                    pricesManagedCopy.add(cachepricesDataChecked);
                } else {
                    // Children not found in the cache always go through f1.e with update set to
                    // true, regardless of the caller's flag.
                    pricesManagedCopy.add(f1.e(realm, (f1.a) realm.g0().f(Prices.class), pricesItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.pricesColumnIndex, pricesManagedCopy);
        } else {
            // A null source list is written as an empty list, so after update the row's list holds
            // no elements.
            builder.P0(columnInfo.pricesColumnIndex, new RealmList<Prices>());
        }

        RealmList<Prices> minimumQuantityPricesList = newObject.realmGet$minimumQuantityPrices();
        if (minimumQuantityPricesList != null) {
            RealmList<Prices> minimumQuantityPricesManagedCopy = new RealmList<Prices>();
            for (int i = 0; i < minimumQuantityPricesList.size(); i++) {
                Prices minimumQuantityPricesItem = minimumQuantityPricesList.get(i);
                Prices cacheminimumQuantityPricesDataChecked = (Prices) cache.get(minimumQuantityPricesItem);
                if (cacheminimumQuantityPricesDataChecked != null) {
                    minimumQuantityPricesManagedCopy.add(cacheminimumQuantityPricesDataChecked);
                } else {
                    minimumQuantityPricesManagedCopy.add(f1.e(realm, (f1.a) realm.g0().f(Prices.class), minimumQuantityPricesItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.minimumQuantityPricesColumnIndex, minimumQuantityPricesManagedCopy);
        } else {
            builder.P0(columnInfo.minimumQuantityPricesColumnIndex, new RealmList<Prices>());
        }
        builder.H0(columnInfo.typeColumnIndex, newObject.realmGet$type());

        // W0 applies the builder to the existing row. The returned realmObject now reads the new
        // values.
        builder.W0();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnitOfMeasure = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantityPer:");
        stringBuilder.append(realmGet$quantityPer() != null ? realmGet$quantityPer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prices:");
        // Lists are shown only by their size, for example "RealmList<Prices>[2]", without their
        // elements.
        stringBuilder.append("RealmList<Prices>[").append(realmGet$prices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumQuantityPrices:");
        stringBuilder.append("RealmList<Prices>[").append(realmGet$minimumQuantityPrices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().a0();
        String tableName = proxyState.getRow$realm().getTable().u();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to an int by XORing its high and low halves. Example: key
        // 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + ((int) (objKey ^ (objKey >>> 32)));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged UnitOfMeasure is never equal to a proxy, even
        // if it has the same id.
        if (o == null || t1.class != o.getClass()) return false;

        t1 aUnitOfMeasure = (t1)o;

        BaseRealm otherRealm = aUnitOfMeasure.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.a0();
        String path2 = otherRealm.a0();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.l0() != otherRealm.l0()) return false;
        // Proxies for the same row read at different versions compare unequal.
        if (!thisRealm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().u();
        String otherTableName = aUnitOfMeasure.proxyState.getRow$realm().getTable().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUnitOfMeasure.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
