/*
 * Backs a SalesLine with a row in a Realm table. The instance methods read and write the thirteen
 * columns of the current row. The static methods bring SalesLine data in from JSON or from
 * unmanaged objects, and take it out again as detached copies. Column positions live in
 * SalesLineColumnInfo and are held in columnInfo. proxyState holds the realm and row, and a()
 * fills it from the BaseRealm.d context, so each static path that constructs a j1 first calls g on
 * that context and afterwards calls a() on it. Links to Item and UnitOfMeasure are delegated to v0
 * and t1, and an identity map (cache) is passed down the recursion so objects already handled are
 * reused.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Item;
import com.aldatix.models.SalesLine;
import com.aldatix.models.UnitOfMeasure;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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
 * Extends SalesLine so a proxy can stand wherever a SalesLine is expected. Every realmGet$ and
 * realmSet$ override goes to the row in proxyState instead of Java fields, so columnInfo and
 * proxyState must both be set before any accessor, toString, equals or hashCode runs on an
 * instance.
 */
public class j1 extends SalesLine
    implements RealmObjectProxy, SalesLineRealmProxyInterface {

    /**
     * Holds the column index of each of the thirteen SalesLine properties. Instances are built
     * from a schema and copied field by field, so adding a property means adding a field here, a
     * lookup in the constructor and an assignment in c.
     */
    static final class SalesLineColumnInfo extends ColumnInfo {
        long idIndex;
        long itemIndex;
        long unitOfMeasureIndex;
        long quantityIndex;
        long lineNoIndex;
        long parentLineNoIndex;
        long unitPriceIndex;
        long underCostReasonIndex;
        long noteIndex;
        long preOrderCampaignNoIndex;
        long preOrderCampaignLineNoIndex;
        long unitOfMeasureCodeIndex;
        long itemIdIndex;

        SalesLineColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to the superclass equals the number of indices assigned below.
            super(13);
            // Every index below is resolved against this one object schema, found under the name
            // SalesLine, and each b call gets the property name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SalesLine");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.itemIndex = this.b("item", "item", objectSchemaInfo);
            this.unitOfMeasureIndex = this.b("unitOfMeasure", "unitOfMeasure", objectSchemaInfo);
            this.quantityIndex = this.b("quantity", "quantity", objectSchemaInfo);
            this.lineNoIndex = this.b("lineNo", "lineNo", objectSchemaInfo);
            this.parentLineNoIndex = this.b("parentLineNo", "parentLineNo", objectSchemaInfo);
            this.unitPriceIndex = this.b("unitPrice", "unitPrice", objectSchemaInfo);
            this.underCostReasonIndex = this.b("underCostReason", "underCostReason", objectSchemaInfo);
            this.noteIndex = this.b("note", "note", objectSchemaInfo);
            this.preOrderCampaignNoIndex = this.b("preOrderCampaignNo", "preOrderCampaignNo", objectSchemaInfo);
            this.preOrderCampaignLineNoIndex = this.b("preOrderCampaignLineNo", "preOrderCampaignLineNo", objectSchemaInfo);
            this.unitOfMeasureCodeIndex = this.b("unitOfMeasureCode", "unitOfMeasureCode", objectSchemaInfo);
            this.itemIdIndex = this.b("itemId", "itemId", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is column info for another
            // model class, so src and dst must both describe SalesLine.
            final SalesLineColumnInfo src_ = (SalesLineColumnInfo) src;
            final SalesLineColumnInfo dst_ = (SalesLineColumnInfo) dst;
            // Copies all thirteen indices so that dst points at the same columns as src. A
            // property left out here would keep its old index in dst.
            dst_.idIndex = src_.idIndex;
            dst_.itemIndex = src_.itemIndex;
            dst_.unitOfMeasureIndex = src_.unitOfMeasureIndex;
            dst_.quantityIndex = src_.quantityIndex;
            dst_.lineNoIndex = src_.lineNoIndex;
            dst_.parentLineNoIndex = src_.parentLineNoIndex;
            dst_.unitPriceIndex = src_.unitPriceIndex;
            dst_.underCostReasonIndex = src_.underCostReasonIndex;
            dst_.noteIndex = src_.noteIndex;
            dst_.preOrderCampaignNoIndex = src_.preOrderCampaignNoIndex;
            dst_.preOrderCampaignLineNoIndex = src_.preOrderCampaignLineNoIndex;
            dst_.unitOfMeasureCodeIndex = src_.unitOfMeasureCodeIndex;
            dst_.itemIdIndex = src_.itemIdIndex;
        }
    }

    /**
     * Built once when the class is initialised, then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in a(); until then it is null, and any accessor would throw
     * NullPointerException on it.
     */
    private SalesLineColumnInfo columnInfo;
    /**
     * Tracks the realm, row, default-value flag and excluded field names for this proxy. a()
     * creates it at most once, because a() returns early when it is already set.
     */
    private ProxyState<SalesLine> proxyState;

    j1() {
        // The field has no initializer, so a value that a() assigns before this body runs is kept.
        // If none was assigned, this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        // Returns at once on a second call, so the realm and row chosen the first time stay fixed
        // for the life of the proxy.
        if (proxyState != null) {
            return;
        }
        // Reads what the static builders passed to g: c supplies the column info, e the realm, f
        // the row, b the default-value flag and d the excluded field names. c must yield a
        // SalesLineColumnInfo, or the cast on the next line throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.d.get();
        columnInfo = (SalesLineColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.e());
        proxyState.setRow$realm(context.f());
        proxyState.setAcceptDefaultValue$realm(context.b());
        proxyState.setExcludeFields$realm(context.d());
    }

    @Override
    public ProxyState<?> b() {
        // Other proxies and the static methods below reach a proxy's realm and row through this.
        // It returns null until a() has run.
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().p();
        // Each getter first calls p() on the realm and then reads the row. A null stored in the
        // string column is returned as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().p();
        // Outside construction every call throws, even when the value equals the current key, so
        // the id can only be chosen when the row is created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Item realmGet$item() {
        proxyState.getRealm$realm().p();
        // A null link yields null. Otherwise the stored link key is resolved through O with
        // Item.class, false and an empty list, and whatever O returns is handed to the caller.
        if (proxyState.getRow$realm().isNullLink(columnInfo.itemIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().O(Item.class, proxyState.getRow$realm().getLink(columnInfo.itemIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$item(Item value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction the link is written through the row's table using the row's object
        // key. Outside construction it is written through the row itself.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the value is dropped and the column keeps what
            // it had at creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Links named in the exclude list are skipped here. createOrUpdateUsingJsonObject puts
            // item in that list whenever its JSON has the key, and then sets the link itself once
            // the row exists.
            if (proxyState.getExcludeFields$realm().contains("item")) {
                return;
            }
            // An unmanaged Item is replaced by the result of v0 on the realm, and a managed Item
            // is used as given. Either way the value must be a RealmObjectProxy for the cast two
            // lines down.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.v0(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.itemIndex);
            } else {
                // checkValidObject runs before the target's object key is read from its own proxy
                // state.
                proxyState.checkValidObject(value);
                row.getTable().O(columnInfo.itemIndex, row.getObjectKey(), ((RealmObjectProxy) value).b().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction there is no v0 step, so the value must already be a proxy: it is
        // cast to RealmObjectProxy right after checkValidObject.
        proxyState.getRealm$realm().p();
        if (value == null) {
            // A null value clears the link and returns early, so neither checkValidObject nor the
            // cast runs.
            proxyState.getRow$realm().nullifyLink(columnInfo.itemIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.itemIndex, ((RealmObjectProxy) value).b().getRow$realm().getObjectKey());
    }

    @Override
    public UnitOfMeasure realmGet$unitOfMeasure() {
        proxyState.getRealm$realm().p();
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitOfMeasureIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().O(UnitOfMeasure.class, proxyState.getRow$realm().getLink(columnInfo.unitOfMeasureIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$unitOfMeasure(UnitOfMeasure value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("unitOfMeasure")) {
                return;
            }
            // As for item, an unmanaged UnitOfMeasure is swapped for the result of v0 before its
            // proxy state is read.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.v0(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unitOfMeasureIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().O(columnInfo.unitOfMeasureIndex, row.getObjectKey(), ((RealmObjectProxy) value).b().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.unitOfMeasureIndex);
            return;
        }
        // The value must be a proxy here, as in realmSet$item, because it is cast without a v0
        // step.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.unitOfMeasureIndex, ((RealmObjectProxy) value).b().getRow$realm().getObjectKey());
    }

    @Override
    public double realmGet$quantity() {
        proxyState.getRealm$realm().p();
        // Returns a primitive double, so callers never see a null for this column.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.quantityIndex);
    }

    @Override
    public void realmSet$quantity(double value) {
        // Unlike the two link setters, numeric and string setters ignore the exclude list during
        // construction; only the default-value flag decides whether the value is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // While construction is in progress the value goes through the row's table with the
            // row's object key, not through the row.
            row.getTable().N(columnInfo.quantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setDouble(columnInfo.quantityIndex, value);
    }

    @Override
    public int realmGet$lineNo() {
        proxyState.getRealm$realm().p();
        // Stored as a long and narrowed to int, so only the low 32 bits come back: a stored
        // 4294967301 (2^32 + 5) reads as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lineNoIndex);
    }

    @Override
    public void realmSet$lineNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The int widens to long without loss, so every int value is stored exactly.
            row.getTable().P(columnInfo.lineNoIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setLong(columnInfo.lineNoIndex, value);
    }

    @Override
    public int realmGet$parentLineNo() {
        proxyState.getRealm$realm().p();
        // Narrowed from long to int in the same way as lineNo.
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentLineNoIndex);
    }

    @Override
    public void realmSet$parentLineNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Written through the table during construction, just like lineNo.
            row.getTable().P(columnInfo.parentLineNoIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setLong(columnInfo.parentLineNoIndex, value);
    }

    @Override
    public double realmGet$unitPrice() {
        proxyState.getRealm$realm().p();
        // Returned as a primitive double, like quantity, so there is no null case.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.unitPriceIndex);
    }

    @Override
    public void realmSet$unitPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Uses the same table call, N, as quantity, since both are double columns.
            row.getTable().N(columnInfo.unitPriceIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setDouble(columnInfo.unitPriceIndex, value);
    }

    @Override
    public String realmGet$underCostReason() {
        proxyState.getRealm$realm().p();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.underCostReasonIndex);
    }

    @Override
    public void realmSet$underCostReason(String value) {
        // During construction null and non-null values take different table calls: Q for null, R
        // for a value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.underCostReasonIndex, row.getObjectKey(), true);
            } else {
                row.getTable().R(columnInfo.underCostReasonIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().p();
        // Outside construction a null clears the column through setNull. An empty string is stored
        // as an empty string, not turned into null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.underCostReasonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.underCostReasonIndex, value);
        }
    }

    @Override
    public String realmGet$note() {
        proxyState.getRealm$realm().p();
        // Returns null when the column holds null, as the other string getters do.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noteIndex);
    }

    @Override
    public void realmSet$note(String value) {
        // Same construction handling as underCostReason: Q for null, R for a value, and nothing
        // when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.noteIndex, row.getObjectKey(), true);
            } else {
                row.getTable().R(columnInfo.noteIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.noteIndex, value);
        }
    }

    @Override
    public String realmGet$preOrderCampaignNo() {
        proxyState.getRealm$realm().p();
        // Returns the stored string, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.preOrderCampaignNoIndex);
    }

    @Override
    public void realmSet$preOrderCampaignNo(String value) {
        // String setter following the same two paths as note.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.preOrderCampaignNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().R(columnInfo.preOrderCampaignNoIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preOrderCampaignNoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.preOrderCampaignNoIndex, value);
        }
    }

    @Override
    public int realmGet$preOrderCampaignLineNo() {
        proxyState.getRealm$realm().p();
        // Narrowed from long to int, like the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.preOrderCampaignLineNoIndex);
    }

    @Override
    public void realmSet$preOrderCampaignLineNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // P with the row's object key, as for lineNo and parentLineNo.
            row.getTable().P(columnInfo.preOrderCampaignLineNoIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().p();
        proxyState.getRow$realm().setLong(columnInfo.preOrderCampaignLineNoIndex, value);
    }

    @Override
    public String realmGet$unitOfMeasureCode() {
        proxyState.getRealm$realm().p();
        // Returns the stored string, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitOfMeasureCodeIndex);
    }

    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Null goes through Q and a value through R, matching the other string setters.
            if (value == null) {
                row.getTable().Q(columnInfo.unitOfMeasureCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().R(columnInfo.unitOfMeasureCodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().p();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitOfMeasureCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitOfMeasureCodeIndex, value);
        }
    }

    @Override
    public String realmGet$itemId() {
        proxyState.getRealm$realm().p();
        // Returns the stored string, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemIdIndex);
    }

    @Override
    public void realmSet$itemId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().Q(columnInfo.itemIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().R(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().p();
        // Outside construction a null is written with setNull rather than skipped.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.itemIdIndex, value);
        }
    }

    /**
     * Declares the thirteen properties in the same order the column info reads them: six strings,
     * five numbers and two links. id is the only property whose first flag is true, and the last
     * flag is true exactly for the five numeric properties, which are the ones both JSON importers
     * refuse to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 here must match the number of property declarations below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SalesLine", false, 13, 0);
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        // Link properties name their target by its schema name: Item here, UnitOfMeasure on the
        // next line.
        builder.b("", "item", RealmFieldType.OBJECT, "Item");
        builder.b("", "unitOfMeasure", RealmFieldType.OBJECT, "UnitOfMeasure");
        builder.c("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "lineNo", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "parentLineNo", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "unitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "underCostReason", RealmFieldType.STRING, false, false, false);
        builder.c("", "note", RealmFieldType.STRING, false, false, false);
        builder.c("", "preOrderCampaignNo", RealmFieldType.STRING, false, false, false);
        builder.c("", "preOrderCampaignLineNo", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "unitOfMeasureCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemId", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns the instance built at class initialisation rather than a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static SalesLineColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new SalesLineColumnInfo from the schema it is given.
        return new SalesLineColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static SalesLine createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link names the JSON supplies. The list matters only when a new row is
        // created below, where it is passed to A0.
        final List<String> excludeFields = new ArrayList<String>(2);
        SalesLine obj = null;
        // With update, an existing row is looked up by primary key. When the JSON has no id at
        // all, JSONObject.isNull still returns true, so the row with a null key is looked up.
        if (update) {
            Table table = realm.O0(SalesLine.class);
            long pkColumnIndex = ((SalesLineColumnInfo) realm.g0().f(SalesLine.class)).idIndex;
            long rowIndex;
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            // -1 means no match. obj then stays null and a new row is created below.
            if (rowIndex != -1L) {
                // The context gets the found row and the SalesLine column info before the
                // constructor runs, since a() reads them. a() on the context sits in finally, so
                // it runs even when construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(SalesLine.class), false, Collections.<String> emptyList());
                    obj = new j1();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            if (json.has("item")) {
                excludeFields.add("item");
            }
            if (json.has("unitOfMeasure")) {
                excludeFields.add("unitOfMeasure");
            }
            // Creating a row requires the id key. A JSON null is passed on as a null key, while a
            // missing key throws IllegalArgumentException.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The result of A0 is cast to j1, so A0 must return this proxy type.
                    obj = (j1) realm.A0(SalesLine.class, null, true, excludeFields);
                } else {
                    obj = (j1) realm.A0(SalesLine.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Keys absent from the JSON leave the field unchanged, so an updated row keeps the values
        // already stored there.
        if (json.has("item")) {
            if (json.isNull("item")) {
                obj.realmSet$item(null);
            } else {
                // A nested JSON object is imported through v0 with the same update flag, and the
                // Item it returns is linked. A JSON null unlinks instead.
                Item itemObj = v0.createOrUpdateUsingJsonObject(realm, json.getJSONObject("item"), update);
                obj.realmSet$item(itemObj);
            }
        }
        if (json.has("unitOfMeasure")) {
            if (json.isNull("unitOfMeasure")) {
                obj.realmSet$unitOfMeasure(null);
            } else {
                // Same handling for unitOfMeasure through t1, with the update flag passed on.
                UnitOfMeasure unitOfMeasureObj = t1.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unitOfMeasure"), update);
                obj.realmSet$unitOfMeasure(unitOfMeasureObj);
            }
        }
        // Numeric fields reject JSON null with IllegalArgumentException. Fields handled earlier in
        // this method keep the values already written to obj when that happens.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                obj.realmSet$quantity((double) json.getDouble("quantity"));
            }
        }
        if (json.has("lineNo")) {
            if (json.isNull("lineNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lineNo' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                obj.realmSet$lineNo((int) json.getInt("lineNo"));
            }
        }
        if (json.has("parentLineNo")) {
            if (json.isNull("parentLineNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentLineNo' to null.");
            } else {
                obj.realmSet$parentLineNo((int) json.getInt("parentLineNo"));
            }
        }
        if (json.has("unitPrice")) {
            if (json.isNull("unitPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
            } else {
                obj.realmSet$unitPrice((double) json.getDouble("unitPrice"));
            }
        }
        // String fields accept JSON null and store null.
        if (json.has("underCostReason")) {
            if (json.isNull("underCostReason")) {
                obj.realmSet$underCostReason(null);
            } else {
                obj.realmSet$underCostReason((String) json.getString("underCostReason"));
            }
        }
        if (json.has("note")) {
            if (json.isNull("note")) {
                obj.realmSet$note(null);
            } else {
                obj.realmSet$note((String) json.getString("note"));
            }
        }
        if (json.has("preOrderCampaignNo")) {
            if (json.isNull("preOrderCampaignNo")) {
                obj.realmSet$preOrderCampaignNo(null);
            } else {
                obj.realmSet$preOrderCampaignNo((String) json.getString("preOrderCampaignNo"));
            }
        }
        // Like the other int fields, a JSON null throws instead of storing zero.
        if (json.has("preOrderCampaignLineNo")) {
            if (json.isNull("preOrderCampaignLineNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preOrderCampaignLineNo' to null.");
            } else {
                obj.realmSet$preOrderCampaignLineNo((int) json.getInt("preOrderCampaignLineNo"));
            }
        }
        if (json.has("unitOfMeasureCode")) {
            if (json.isNull("unitOfMeasureCode")) {
                obj.realmSet$unitOfMeasureCode(null);
            } else {
                obj.realmSet$unitOfMeasureCode((String) json.getString("unitOfMeasureCode"));
            }
        }
        // itemId is a plain string column, set independently of the item link above.
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                obj.realmSet$itemId(null);
            } else {
                obj.realmSet$itemId((String) json.getString("itemId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SalesLine createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged SalesLine field by field and hands it to the realm only after the
        // whole object has been read. The reader must therefore be positioned at the start of a
        // JSON object.
        SalesLine obj = new SalesLine();
        // Set when id is seen, even with a null value, and checked only after the object ends.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // The null token is consumed with skipValue before the setter is called, which
                    // keeps the reader in step with the next name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("item")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$item(null);
                } else {
                    // The nested object is read from the same reader, which leaves the reader just
                    // past that object for the next name.
                    Item itemObj = v0.createUsingJsonStream(realm, reader);
                    obj.realmSet$item(itemObj);
                }
            } else if (name.equals("unitOfMeasure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unitOfMeasure(null);
                } else {
                    UnitOfMeasure unitOfMeasureObj = t1.createUsingJsonStream(realm, reader);
                    obj.realmSet$unitOfMeasure(unitOfMeasureObj);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, but the rest of
                    // the object remains unread in the reader.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    obj.realmSet$quantity((double) reader.nextDouble());
                }
            } else if (name.equals("lineNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lineNo' to null.");
                } else {
                    obj.realmSet$lineNo((int) reader.nextInt());
                }
            } else if (name.equals("parentLineNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentLineNo' to null.");
                } else {
                    obj.realmSet$parentLineNo((int) reader.nextInt());
                }
            } else if (name.equals("unitPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
                } else {
                    obj.realmSet$unitPrice((double) reader.nextDouble());
                }
            } else if (name.equals("underCostReason")) {
                // String fields take the value when it is not a null token; otherwise they skip
                // the token and store null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$underCostReason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$underCostReason(null);
                }
            } else if (name.equals("note")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$note((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$note(null);
                }
            } else if (name.equals("preOrderCampaignNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$preOrderCampaignNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$preOrderCampaignNo(null);
                }
            } else if (name.equals("preOrderCampaignLineNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preOrderCampaignLineNo' to null.");
                } else {
                    obj.realmSet$preOrderCampaignLineNo((int) reader.nextInt());
                }
            } else if (name.equals("unitOfMeasureCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitOfMeasureCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitOfMeasureCode(null);
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemId(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after endObject, so a stream without id is read to the end of the
        // object before it fails.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The filled unmanaged object is passed to v0 on the realm, and whatever that returns is
        // what the caller receives.
        return realm.v0(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context gets the realm, the row and the SalesLine
     * column info before the constructor runs, because a() reads them from there.
     */
    static j1 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
        objectContext.g(realm, row, realm.g0().f(SalesLine.class), false, Collections.<String>emptyList());
        j1 proxyObject = new j1();
        // Called after construction, once a() has already copied the context values into
        // proxyState.
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a SalesLine for object: the object itself when it already belongs to this realm, a
     * cached result when one exists, the existing row updated when update is true and the id
     * matches, and otherwise a new copy.
     */
    public static SalesLine copyOrUpdate(Realm realm, SalesLineColumnInfo columnInfo, SalesLine object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut; they fall through to the cache check and then
        // to copy or update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.b().getRealm$realm();
                // The f fields are compared by reference, and a mismatch throws before anything is
                // written.
                if (otherRealm.f != realm.f) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both a0 strings are equal the object is returned as it is, with no write.
                if (otherRealm.a0().equals(realm.a0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
        // The cache maps source objects to the proxies already produced in this call tree, which
        // is how shared or circular references end at one row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (SalesLine) cachedProxy;
        }

        j1 realmObject = null;
        // canUpdate starts as update and is cleared when no row has this id, which sends the call
        // to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.O0(SalesLine.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is searched with i and a non-null one with j. A result of -1 is treated as
            // not found.
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new j1();
                    // The proxy for the existing row is cached before update runs, so links back
                    // to this object during the update reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy receives the caller's update flag, which it passes on to linked objects.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values. When this object was already copied in the same
     * call tree, the cached proxy is returned instead.
     */
    public static SalesLine copy(Realm realm, SalesLineColumnInfo columnInfo, SalesLine newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (SalesLine) realmObjectProxy;
        }

        Table table = realm.O0(SalesLine.class);
        // flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.R0(columnInfo.idIndex, newObject.realmGet$id());
        builder.D0(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.H0(columnInfo.lineNoIndex, newObject.realmGet$lineNo());
        builder.H0(columnInfo.parentLineNoIndex, newObject.realmGet$parentLineNo());
        builder.D0(columnInfo.unitPriceIndex, newObject.realmGet$unitPrice());
        builder.R0(columnInfo.underCostReasonIndex, newObject.realmGet$underCostReason());
        builder.R0(columnInfo.noteIndex, newObject.realmGet$note());
        builder.R0(columnInfo.preOrderCampaignNoIndex, newObject.realmGet$preOrderCampaignNo());
        builder.H0(columnInfo.preOrderCampaignLineNoIndex, newObject.realmGet$preOrderCampaignLineNo());
        builder.R0(columnInfo.unitOfMeasureCodeIndex, newObject.realmGet$unitOfMeasureCode());
        builder.R0(columnInfo.itemIdIndex, newObject.realmGet$itemId());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        j1 realmObjectCopy = newProxyInstance(realm, builder.U0());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        Item itemObj = newObject.realmGet$item();
        // A null link is written as null, a cached target is reused, and otherwise v0.copyOrUpdate
        // produces the target with the same update flag, cache and flags.
        if (itemObj == null) {
            realmObjectCopy.realmSet$item(null);
        } else {
            Item cacheitem = (Item) cache.get(itemObj);
            if (cacheitem != null) {
                realmObjectCopy.realmSet$item(cacheitem);
            } else {
                realmObjectCopy.realmSet$item(v0.copyOrUpdate(realm, (io.realm.ItemColumnInfo) realm.g0().f(Item.class), itemObj, update, cache, flags));
            }
        }

        UnitOfMeasure unitOfMeasureObj = newObject.realmGet$unitOfMeasure();
        if (unitOfMeasureObj == null) {
            realmObjectCopy.realmSet$unitOfMeasure(null);
        } else {
            // Same three cases as for item, using t1 for UnitOfMeasure.
            UnitOfMeasure cacheunitOfMeasure = (UnitOfMeasure) cache.get(unitOfMeasureObj);
            if (cacheunitOfMeasure != null) {
                realmObjectCopy.realmSet$unitOfMeasure(cacheunitOfMeasure);
            } else {
                realmObjectCopy.realmSet$unitOfMeasure(t1.copyOrUpdate(realm, (io.realm.UnitOfMeasureColumnInfo) realm.g0().f(UnitOfMeasure.class), unitOfMeasureObj, update, cache, flags));
            }
        }

        // The returned proxy wraps the new row, with both links already set.
        return realmObjectCopy;
    }

    /**
     * Writes object into the table with native calls and returns its row key. An object already
     * managed by a realm with the same a0 string returns its existing key, and nothing is written.
     */
    public static long insert(Realm realm, SalesLine object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return proxy.b().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.O0(SalesLine.class);
        long tableNativePtr = table.getNativePtr();
        SalesLineColumnInfo columnInfo = (SalesLineColumnInfo) realm.g0().f(SalesLine.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // Stays null for a null id, so createRowWithPrimaryKey then receives a null key.
        Object primaryKeyValue_ = null;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            primaryKeyValue_ = primaryKeyValue;
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has this id, a new row is created with it. When one exists, the key is
        // passed to Table.T and no row is created here.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue_);
        } else {
            Table.T(primaryKeyValue);
        }
        // The object is cached before its links are followed, so a link chain that comes back to
        // it finds this row instead of inserting again.
        cache.put(object, rowIndex);

        // Links are written only when present. A null link is left as it is, unlike
        // insertOrUpdate, which clears it.
        Item itemObj = object.realmGet$item();
        if (itemObj != null) {
            // A cached target reuses its row key. Otherwise v0.insert inserts it with the same
            // cache and returns the key to link to.
            Long cacheItem = cache.get(itemObj);
            if (cacheItem == null) {
                cacheItem = v0.insert(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheItem, false);
        }
        UnitOfMeasure unitOfMeasureObj = object.realmGet$unitOfMeasure();
        if (unitOfMeasureObj != null) {
            Long cacheUnitOfMeasure = cache.get(unitOfMeasureObj);
            if (cacheUnitOfMeasure == null) {
                cacheUnitOfMeasure = t1.insert(realm, unitOfMeasureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheUnitOfMeasure, false);
        }
        // Numeric fields are always written, because their getters return primitives and cannot be
        // null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lineNoIndex, rowIndex, object.realmGet$lineNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentLineNoIndex, rowIndex, object.realmGet$parentLineNo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, object.realmGet$unitPrice(), false);
        // Null strings are skipped instead of written, so only non-null values reach the row.
        String realmGet$underCostReason = object.realmGet$underCostReason();
        if (realmGet$underCostReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, realmGet$underCostReason, false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        }
        String realmGet$preOrderCampaignNo = object.realmGet$preOrderCampaignNo();
        if (realmGet$preOrderCampaignNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, realmGet$preOrderCampaignNo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.preOrderCampaignLineNoIndex, rowIndex, object.realmGet$preOrderCampaignLineNo(), false);
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, realmGet$unitOfMeasureCode, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
        }
        // The returned value is the same key this method stored in the cache for object.
        return rowIndex;
    }

    /**
     * Runs the steps of insert for each object in turn, but fetches the table, its native pointer
     * and the column info once for the whole iterator.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.O0(SalesLine.class);
        long tableNativePtr = table.getNativePtr();
        SalesLineColumnInfo columnInfo = (SalesLineColumnInfo) realm.g0().f(SalesLine.class);
        long pkColumnIndex = columnInfo.idIndex;
        SalesLine object = null;
        while (objects.hasNext()) {
            object = (SalesLine) objects.next();
            // Objects already in the cache, whether from earlier in this iteration or from link
            // recursion, are skipped entirely.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                    // Already-managed objects are recorded with their existing key, so later links
                    // to them resolve without a write.
                    cache.put(object, proxy.b().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            Object primaryKeyValue_ = null;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                primaryKeyValue_ = primaryKeyValue;
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue_);
            } else {
                // An existing id goes to Table.T, as it does in insert.
                Table.T(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            Item itemObj = object.realmGet$item();
            if (itemObj != null) {
                Long cacheItem = cache.get(itemObj);
                if (cacheItem == null) {
                    cacheItem = v0.insert(realm, itemObj, cache);
                }
                // Link handling matches insert: a cached key is reused, otherwise v0.insert
                // supplies the key, and a null link is left untouched.
                Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheItem, false);
            }
            UnitOfMeasure unitOfMeasureObj = object.realmGet$unitOfMeasure();
            if (unitOfMeasureObj != null) {
                Long cacheUnitOfMeasure = cache.get(unitOfMeasureObj);
                if (cacheUnitOfMeasure == null) {
                    cacheUnitOfMeasure = t1.insert(realm, unitOfMeasureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheUnitOfMeasure, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lineNoIndex, rowIndex, object.realmGet$lineNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentLineNoIndex, rowIndex, object.realmGet$parentLineNo(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, object.realmGet$unitPrice(), false);
            String realmGet$underCostReason = object.realmGet$underCostReason();
            // Null strings are skipped here as in insert.
            if (realmGet$underCostReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, realmGet$underCostReason, false);
            }
            String realmGet$note = object.realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
            }
            String realmGet$preOrderCampaignNo = object.realmGet$preOrderCampaignNo();
            if (realmGet$preOrderCampaignNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, realmGet$preOrderCampaignNo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.preOrderCampaignLineNoIndex, rowIndex, object.realmGet$preOrderCampaignLineNo(), false);
            String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (realmGet$unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, realmGet$unitOfMeasureCode, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
            }
        }
    }

    /**
     * Works like insert but overwrites an existing row: a matched id is reused without calling T,
     * null links are cleared and null strings are written as null, so the row matches object field
     * for field.
     */
    public static long insertOrUpdate(Realm realm, SalesLine object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().a0().equals(realm.a0())) {
                return proxy.b().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.O0(SalesLine.class);
        long tableNativePtr = table.getNativePtr();
        SalesLineColumnInfo columnInfo = (SalesLineColumnInfo) realm.g0().f(SalesLine.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        Object primaryKeyValue_ = null;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            primaryKeyValue_ = primaryKeyValue;
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no T call here; an existing row with this id simply becomes the target of the
        // writes below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue_);
        }
        cache.put(object, rowIndex);

        Item itemObj = object.realmGet$item();
        if (itemObj != null) {
            Long cacheItem = cache.get(itemObj);
            if (cacheItem == null) {
                // Linked objects go through v0.insertOrUpdate, so they are overwritten as well
                // rather than only inserted.
                cacheItem = v0.insertOrUpdate(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheItem, false);
        } else {
            // A null link clears any link the existing row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.itemIndex, rowIndex);
        }
        UnitOfMeasure unitOfMeasureObj = object.realmGet$unitOfMeasure();
        if (unitOfMeasureObj != null) {
            Long cacheUnitOfMeasure = cache.get(unitOfMeasureObj);
            if (cacheUnitOfMeasure == null) {
                cacheUnitOfMeasure = t1.insertOrUpdate(realm, unitOfMeasureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheUnitOfMeasure, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lineNoIndex, rowIndex, object.realmGet$lineNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentLineNoIndex, rowIndex, object.realmGet$parentLineNo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, object.realmGet$unitPrice(), false);
        String realmGet$underCostReason = object.realmGet$underCostReason();
        if (realmGet$underCostReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, realmGet$underCostReason, false);
        } else {
            // Null is written explicitly so that an older value in a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        String realmGet$preOrderCampaignNo = object.realmGet$preOrderCampaignNo();
        if (realmGet$preOrderCampaignNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, realmGet$preOrderCampaignNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, false);
        }
        // Int fields are written unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.preOrderCampaignLineNoIndex, rowIndex, object.realmGet$preOrderCampaignLineNo(), false);
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, realmGet$unitOfMeasureCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the steps of insertOrUpdate for each object, with the table lookups done once. Cached
     * objects and managed objects from a realm with the same a0 string are skipped, as in
     * insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.O0(SalesLine.class);
        long tableNativePtr = table.getNativePtr();
        SalesLineColumnInfo columnInfo = (SalesLineColumnInfo) realm.g0().f(SalesLine.class);
        long pkColumnIndex = columnInfo.idIndex;
        SalesLine object = null;
        while (objects.hasNext()) {
            object = (SalesLine) objects.next();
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
            Object primaryKeyValue_ = null;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                primaryKeyValue_ = primaryKeyValue;
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // No T call here either, so a matching row is overwritten.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue_);
            }
            cache.put(object, rowIndex);

            Item itemObj = object.realmGet$item();
            if (itemObj != null) {
                Long cacheItem = cache.get(itemObj);
                if (cacheItem == null) {
                    cacheItem = v0.insertOrUpdate(realm, itemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheItem, false);
            } else {
                // A null link clears the existing link, as in insertOrUpdate.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.itemIndex, rowIndex);
            }
            UnitOfMeasure unitOfMeasureObj = object.realmGet$unitOfMeasure();
            if (unitOfMeasureObj != null) {
                Long cacheUnitOfMeasure = cache.get(unitOfMeasureObj);
                if (cacheUnitOfMeasure == null) {
                    cacheUnitOfMeasure = t1.insertOrUpdate(realm, unitOfMeasureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheUnitOfMeasure, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lineNoIndex, rowIndex, object.realmGet$lineNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentLineNoIndex, rowIndex, object.realmGet$parentLineNo(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, object.realmGet$unitPrice(), false);
            String realmGet$underCostReason = object.realmGet$underCostReason();
            if (realmGet$underCostReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, realmGet$underCostReason, false);
            } else {
                // Null strings are written as null so that stale values in reused rows are
                // cleared.
                Table.nativeSetNull(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, false);
            }
            String realmGet$note = object.realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
            }
            String realmGet$preOrderCampaignNo = object.realmGet$preOrderCampaignNo();
            if (realmGet$preOrderCampaignNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, realmGet$preOrderCampaignNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.preOrderCampaignLineNoIndex, rowIndex, object.realmGet$preOrderCampaignLineNo(), false);
            String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (realmGet$unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, realmGet$unitOfMeasureCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged SalesLine from a managed one, following links down to maxDepth. Beyond
     * that depth, or for a null input, it returns null, so with maxDepth 0 the copy's item and
     * unitOfMeasure are null.
     */
    public static SalesLine createDetachedCopy(SalesLine realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each object reached to one unmanaged copy and records the shallowest
        // depth at which that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SalesLine unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SalesLine();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth already reaches at least as far, so
            // it is reused. For example, minDepth 1 and currentDepth 2 returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (SalesLine)cachedObject.object;
            }
            // Reached at a shallower depth than before, for example minDepth 3 and now 1: the same
            // copy is refilled, and its links are followed two levels further.
            unmanagedObject = (SalesLine) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).b().getRealm$realm();
        // These setters run on a plain SalesLine, so SalesLine's own implementations handle them,
        // not the proxy setters above.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Links are copied one level deeper through v0 and t1, sharing the same cache.
        unmanagedObject.realmSet$item(v0.createDetachedCopy(realmObject.realmGet$item(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$unitOfMeasure(t1.createDetachedCopy(realmObject.realmGet$unitOfMeasure(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$lineNo(realmObject.realmGet$lineNo());
        unmanagedObject.realmSet$parentLineNo(realmObject.realmGet$parentLineNo());
        unmanagedObject.realmSet$unitPrice(realmObject.realmGet$unitPrice());
        unmanagedObject.realmSet$underCostReason(realmObject.realmGet$underCostReason());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());
        unmanagedObject.realmSet$preOrderCampaignNo(realmObject.realmGet$preOrderCampaignNo());
        unmanagedObject.realmSet$preOrderCampaignLineNo(realmObject.realmGet$preOrderCampaignLineNo());
        unmanagedObject.realmSet$unitOfMeasureCode(realmObject.realmGet$unitOfMeasureCode());
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, id included, through a
     * single builder, and returns realmObject itself.
     */
    static SalesLine update(Realm realm, SalesLineColumnInfo columnInfo, SalesLine realmObject, SalesLine newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.O0(SalesLine.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R0(columnInfo.idIndex, newObject.realmGet$id());

        Item itemObj = newObject.realmGet$item();
        if (itemObj == null) {
            // A null link is recorded with M0 and a cached target is added with N0 directly.
            // Otherwise v0.copyOrUpdate, called with update true, produces the target first.
            builder.M0(columnInfo.itemIndex);
        } else {
            Item cacheitem = (Item) cache.get(itemObj);
            if (cacheitem != null) {
                builder.N0(columnInfo.itemIndex, cacheitem);
            } else {
                builder.N0(columnInfo.itemIndex, v0.copyOrUpdate(realm, (io.realm.ItemColumnInfo) realm.g0().f(Item.class), itemObj, true, cache, flags));
            }
        }
        UnitOfMeasure unitOfMeasureObj = newObject.realmGet$unitOfMeasure();
        if (unitOfMeasureObj == null) {
            builder.M0(columnInfo.unitOfMeasureIndex);
        } else {
            UnitOfMeasure cacheunitOfMeasure = (UnitOfMeasure) cache.get(unitOfMeasureObj);
            if (cacheunitOfMeasure != null) {
                builder.N0(columnInfo.unitOfMeasureIndex, cacheunitOfMeasure);
            } else {
                // The same three cases for unitOfMeasure, through t1.copyOrUpdate with update
                // true.
                builder.N0(columnInfo.unitOfMeasureIndex, t1.copyOrUpdate(realm, (io.realm.UnitOfMeasureColumnInfo) realm.g0().f(UnitOfMeasure.class), unitOfMeasureObj, true, cache, flags));
            }
        }
        builder.D0(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.H0(columnInfo.lineNoIndex, newObject.realmGet$lineNo());
        builder.H0(columnInfo.parentLineNoIndex, newObject.realmGet$parentLineNo());
        builder.D0(columnInfo.unitPriceIndex, newObject.realmGet$unitPrice());
        builder.R0(columnInfo.underCostReasonIndex, newObject.realmGet$underCostReason());
        builder.R0(columnInfo.noteIndex, newObject.realmGet$note());
        builder.R0(columnInfo.preOrderCampaignNoIndex, newObject.realmGet$preOrderCampaignNo());
        builder.H0(columnInfo.preOrderCampaignLineNoIndex, newObject.realmGet$preOrderCampaignLineNo());
        builder.R0(columnInfo.unitOfMeasureCodeIndex, newObject.realmGet$unitOfMeasureCode());
        builder.R0(columnInfo.itemIdIndex, newObject.realmGet$itemId());
        // realmObject already wraps the row the builder targets, so no new proxy is built after
        // W0.
        builder.W0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text before any getter runs, since every getter reads
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SalesLine = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        // Links are shown only as their class name or null, never expanded, so cycles between
        // objects cannot make this recurse.
        stringBuilder.append(realmGet$item() != null ? "Item" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasure:");
        stringBuilder.append(realmGet$unitOfMeasure() != null ? "UnitOfMeasure" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        // Numbers use StringBuilder's formatting: quantity 2.0 prints as 2.0 and lineNo 10 as 10.
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineNo:");
        stringBuilder.append(realmGet$lineNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentLineNo:");
        stringBuilder.append(realmGet$parentLineNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitPrice:");
        stringBuilder.append(realmGet$unitPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{underCostReason:");
        stringBuilder.append(realmGet$underCostReason() != null ? realmGet$underCostReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preOrderCampaignNo:");
        stringBuilder.append(realmGet$preOrderCampaignNo() != null ? realmGet$preOrderCampaignNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preOrderCampaignLineNo:");
        stringBuilder.append(realmGet$preOrderCampaignLineNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasureCode:");
        stringBuilder.append(realmGet$unitOfMeasureCode() != null ? realmGet$unitOfMeasureCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the a0 string, the table name from u() and the object key, so proxies on the
        // same row of the same realm hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().a0();
        String tableName = proxyState.getRow$realm().getTable().u();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and multiplies by 31 at each step. With both strings null and key 0, the
        // result is 31 * (31 * (31 * 17)) = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to an int by XORing its two halves: key 5 adds 5, and key
        // 4294967298 (2^32 + 2) adds 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o)  {
        if (this == o) return true;
        // Requires the exact class j1, so a plain SalesLine never equals a proxy, even with
        // identical values.
        if (o == null || j1.class != o.getClass()) return false;

        j1 aSalesLine = (j1)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSalesLine.proxyState.getRealm$realm();
        String path = realm.a0();
        String otherPath = otherRealm.a0();
        // Field values are never compared. Two proxies are equal only when they agree on the a0
        // string, l0(), the version ID of s, the table name and the object key.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.l0() != otherRealm.l0()) return false;
        // Proxies on the same row but from realms at different version IDs count as different.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().u();
        String otherTableName = aSalesLine.proxyState.getRow$realm().getTable().u();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Once the realm and table checks pass, equality comes down to whether both rows have the
        // same object key.
        return proxyState.getRow$realm().getObjectKey() == aSalesLine.proxyState.getRow$realm().getObjectKey();
    }

}
