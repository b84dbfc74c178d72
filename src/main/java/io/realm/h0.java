/*
 * Maps the Campaign model onto one row of a Realm table. Inner class a holds thirteen column keys,
 * and the realmGet$ and realmSet$ accessors read and write the bound Row through the ProxyState c.
 * The static helpers build the schema, import JSON, copy, insert and detach objects. c is assigned
 * only in a(), which reads the object context; each place here that constructs an h0 fills that
 * context first and clears it after. Copy and insert paths look rows up by the string id column,
 * then create a row, overwrite a found one, or pass a found id to Table.T (l and m).
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Campaign;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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
 * Realm proxy for {@link Campaign} that reads and writes the managed row.
 */
public class h0 extends Campaign
        implements RealmObjectProxy, CampaignRealmProxyInterface {

    // Column keys of the "Campaign" table.
    static final class a extends ColumnInfo {
        /**
         * Each field holds the long obtained for one property in the constructor below: e for id,
         * f unitOfMeasureCode, g salesPrice, h campaignPrice, i discountPercentage, j comment, k
         * startingDate, l endingDate, m itemId, n sortOrder, o code, p type, q minimumQuantity.
         * Every accessor, builder call and native write in this file reads its column through
         * these fields.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;

        /**
         * Fills the keys from the schema info of the 'Campaign' class, passing the same property
         * name as both of the first two arguments of b; super(13) matches the thirteen
         * assignments.
         */
        a(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Campaign");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("unitOfMeasureCode", "unitOfMeasureCode", objectSchemaInfo);
            this.g = b("salesPrice", "salesPrice", objectSchemaInfo);
            this.h = b("campaignPrice", "campaignPrice", objectSchemaInfo);
            this.i = b("discountPercentage", "discountPercentage", objectSchemaInfo);
            this.j = b("comment", "comment", objectSchemaInfo);
            this.k = b("startingDate", "startingDate", objectSchemaInfo);
            this.l = b("endingDate", "endingDate", objectSchemaInfo);
            this.m = b("itemId", "itemId", objectSchemaInfo);
            this.n = b("sortOrder", "sortOrder", objectSchemaInfo);
            this.o = b("code", "code", objectSchemaInfo);
            this.p = b("type", "type", objectSchemaInfo);
            this.q = b("minimumQuantity", "minimumQuantity", objectSchemaInfo);
        }

        /**
         * Copies all thirteen keys from one key set into another; both arguments must be h0.a
         * instances, or the casts throw ClassCastException. A column added to the constructor
         * needs a matching line here, or the destination keeps its old value for that field.
         */
        @Override
        protected final void c(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final h0.a src = (h0.a) rawSrcColumnInfo;
            final h0.a dst = (h0.a) rawDstColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
        }
    }

    /**
     * Built once when the class initialises, from h(); k() hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo a = h();

    /**
     * Column keys for the bound row, assigned in a() from the object context; every accessor
     * dereferences it, so it must be set before any get or set.
     */
    private a b;
    /**
     * Proxy state holding the realm and row; assigned only in a(), which returns early once it is
     * non-null, so the first binding is kept.
     */
    private ProxyState<Campaign> c;

    /**
     * c is dereferenced without a check, so it must already be non-null here; every construction
     * in this class runs while the object context holds the realm, row and keys that a() reads.
     */
    h0() {
        c.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column keys of the current object context.
    @Override
    public void a() {
        // A second call is a no-op, so calling a() again cannot rebind a proxy to another row.
        if (this.c != null) {
            return;
        }

        // This is the context that i, p and e fill with g(...) just before new h0() and clear with
        // a() right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.d.get();
        this.b = (a) context.c();
        this.c = new ProxyState<Campaign>(this);
        c.setRealm$realm(context.e());
        c.setRow$realm(context.f());
        // This flag decides whether setters called while the object is under construction write to
        // the row or return without writing.
        c.setAcceptDefaultValue$realm(context.b());
        c.setExcludeFields$realm(context.d());
    }

    /**
     * The static helpers read realm and row through this state to decide whether an object already
     * lives in a given realm.
     */
    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * id is the only column whose first flag in h() is true; like every getter here, this calls
     * p() on the realm before reading the bound row.
     */
    @Override
    public String realmGet$id() {
        c.getRealm$realm().p();
        return c.getRow$realm().getString(b.e);
    }

    /**
     * During construction the value is ignored, since i and d pass the id at row creation; once
     * construction is finished every call, even with the current value, ends in RealmException.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.isUnderConstruction()) {
            return;
        }

        c.getRealm$realm().p();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$unitOfMeasureCode() {
        c.getRealm$realm().p();
        return c.getRow$realm().getString(b.f);
    }

    /**
     * Two modes: under construction the value goes to the row's table, Q for null and R otherwise,
     * only when defaults are accepted, and is dropped otherwise; after construction it goes to the
     * row itself. The other nullable string setters below follow this same pattern on their own
     * columns.
     */
    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        if (c.isUnderConstruction()) {
            // With defaults refused, a value assigned while the object is being built never
            // reaches the row.
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.f, row.getObjectKey(), true);
            } else {
                row.getTable().R(b.f, row.getObjectKey(), value, true);
            }
            return;
        }

        c.getRealm$realm().p();
        // null cannot go to setString, so it is routed to setNull; this column's last flag in h()
        // is false, unlike the numeric columns.
        if (value == null) {
            c.getRow$realm().setNull(b.f);
            return;
        }
        c.getRow$realm().setString(b.f, value);
    }

    @Override
    public double realmGet$salesPrice() {
        c.getRealm$realm().p();
        return c.getRow$realm().getDouble(b.g);
    }

    /**
     * Same two modes as the string setters, but a double has no null case, so a construction-time
     * write always goes through N.
     */
    @Override
    public void realmSet$salesPrice(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().N(b.g, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().p();
        c.getRow$realm().setDouble(b.g, value);
    }

    @Override
    public double realmGet$campaignPrice() {
        c.getRealm$realm().p();
        return c.getRow$realm().getDouble(b.h);
    }

    /**
     * Mirrors the salesPrice setter on column h; no range check is applied, so negative or NaN
     * values are passed to setDouble as given.
     */
    @Override
    public void realmSet$campaignPrice(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().N(b.h, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().p();
        c.getRow$realm().setDouble(b.h, value);
    }

    /**
     * Returned exactly as stored; nothing in this class relates it to salesPrice or campaignPrice.
     */
    @Override
    public double realmGet$discountPercentage() {
        c.getRealm$realm().p();
        return c.getRow$realm().getDouble(b.i);
    }

    @Override
    public void realmSet$discountPercentage(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().N(b.i, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().p();
        c.getRow$realm().setDouble(b.i, value);
    }

    /**
     * May return null, since the setters store a null value through setNull.
     */
    @Override
    public String realmGet$comment() {
        c.getRealm$realm().p();
        return c.getRow$realm().getString(b.j);
    }

    /**
     * An empty string is stored as a string; only a null reference takes the null path.
     */
    @Override
    public void realmSet$comment(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.j, row.getObjectKey(), true);
            } else {
                row.getTable().R(b.j, row.getObjectKey(), value, true);
            }
            return;
        }

        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.j);
            return;
        }
        c.getRow$realm().setString(b.j, value);
    }

    /**
     * Dates are held as plain strings; this class neither parses nor compares them, so
     * startingDate and endingDate accept any text in any order.
     */
    @Override
    public String realmGet$startingDate() {
        c.getRealm$realm().p();
        return c.getRow$realm().getString(b.k);
    }

    @Override
    public void realmSet$startingDate(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.k, row.getObjectKey(), true);
            } else {
                row.getTable().R(b.k, row.getObjectKey(), value, true);
            }
            return;
        }

        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.k);
            return;
        }
        c.getRow$realm().setString(b.k, value);
    }

    @Override
    public String realmGet$endingDate() {
        c.getRealm$realm().p();
        return c.getRow$realm().getString(b.l);
    }

    @Override
    public void realmSet$endingDate(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.l, row.getObjectKey(), true);
            } else {
                row.getTable().R(b.l, row.getObjectKey(), value, true);
            }
            return;
        }

        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.l);
            return;
        }
        c.getRow$realm().setString(b.l, value);
    }

    /**
     * itemId is a STRING column in h(), not a link, so reading it loads no other object.
     */
    @Override
    public String realmGet$itemId() {
        c.getRealm$realm().p();
        return c.getRow$realm().getString(b.m);
    }

    @Override
    public void realmSet$itemId(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.m, row.getObjectKey(), true);
            } else {
                row.getTable().R(b.m, row.getObjectKey(), value, true);
            }
            return;
        }

        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.m);
            return;
        }
        c.getRow$realm().setString(b.m, value);
    }

    /**
     * The row holds a long and the cast keeps only its low 32 bits: a stored 4294967297 (2^32 + 1)
     * comes back as 1, and 2147483648 as -2147483648.
     */
    @Override
    public int realmGet$sortOrder() {
        c.getRealm$realm().p();
        return (int) c.getRow$realm().getLong(b.n);
    }

    /**
     * An int widens to long without loss, so any value written here reads back unchanged through
     * the getter.
     */
    @Override
    public void realmSet$sortOrder(int value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().P(b.n, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().p();
        c.getRow$realm().setLong(b.n, value);
    }

    @Override
    public String realmGet$code() {
        c.getRealm$realm().p();
        return c.getRow$realm().getString(b.o);
    }

    @Override
    public void realmSet$code(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.o, row.getObjectKey(), true);
            } else {
                row.getTable().R(b.o, row.getObjectKey(), value, true);
            }
            return;
        }

        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.o);
            return;
        }
        c.getRow$realm().setString(b.o, value);
    }

    /**
     * Same long-to-int narrowing as sortOrder; the int is returned raw, with no mapping to named
     * values in this class.
     */
    @Override
    public int realmGet$type() {
        c.getRealm$realm().p();
        return (int) c.getRow$realm().getLong(b.p);
    }

    @Override
    public void realmSet$type(int value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().P(b.p, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().p();
        c.getRow$realm().setLong(b.p, value);
    }

    /**
     * A double, so fractional quantities such as 0.5 are kept; no lower bound is enforced here.
     */
    @Override
    public double realmGet$minimumQuantity() {
        c.getRealm$realm().p();
        return c.getRow$realm().getDouble(b.q);
    }

    @Override
    public void realmSet$minimumQuantity(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().N(b.q, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().p();
        c.getRow$realm().setDouble(b.q, value);
    }

    // Builds the expected schema of the "Campaign" table.
    private static OsObjectSchemaInfo h() {
        // Sized for 13 properties and 0 computed ones, matching the thirteen c calls below and
        // super(13) in a.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Campaign", false, 13, 0);
        // The booleans differ by column: only id has the first one true, and the last is true for
        // exactly the DOUBLE and INTEGER columns, the same six whose JSON null is rejected in i
        // and j.
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "unitOfMeasureCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "salesPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "campaignPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "comment", RealmFieldType.STRING, false, false, false);
        builder.c("", "startingDate", RealmFieldType.STRING, false, false, false);
        builder.c("", "endingDate", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemId", RealmFieldType.STRING, false, false, false);
        builder.c("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "code", RealmFieldType.STRING, false, false, false);
        builder.c("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "minimumQuantity", RealmFieldType.DOUBLE, false, false, true);
        return builder.d();
    }

    /**
     * Returns the schema built once into a; repeated calls do not rebuild it.
     */
    public static OsObjectSchemaInfo k() {
        return a;
    }

    /**
     * Creates a fresh key set on each call; the insert helpers here instead cast the result of
     * realm.g0().f(Campaign.class).
     */
    public static a f(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    // Creates or updates a managed Campaign from a JSON object.
    @SuppressWarnings("cast")
    public static Campaign i(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Always empty: no field is excluded when the object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        h0 obj = null;
        // Only in update mode is an existing row looked for; with update false a new object is
        // always created below.
        if (update) {
            Table table = realm.O0(Campaign.class);
            // The key column is field e of the realm's own key set for Campaign.
            long pkColumnIndex = ((a) realm.g0().f(Campaign.class)).e;
            long rowIndex;
            // org.json's isNull is also true when the key is absent, so a JSON object without 'id'
            // takes the branch that passes no key value rather than failing here.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            // -1 means no match; the create path below then runs as if update were false.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
                // try/finally clears the context even if construction throws, so a later proxy
                // cannot pick up this row.
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(Campaign.class), false, Collections.<String> emptyList());
                    // Constructed while the context holds the found row, so the proxy binds to it
                    // through a().
                    obj = new h0();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. Example: with update true and
            // {"salesPrice": 2}, isNull("id") is true and the null-key lookup runs; if that
            // returns -1 this check throws, while a row it found would have been updated.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id and a string id both reach A0; the result is cast to h0, so anything
            // else returned there throws ClassCastException.
            if (json.isNull("id")) {
                obj = (h0) realm.A0(Campaign.class, null, true, excludeFields);
            } else {
                obj = (h0) realm.A0(Campaign.class, json.getString("id"), true, excludeFields);
            }
        }

        // Only keys present in the JSON are written; absent keys keep the row's current values,
        // whether it was found or just created. Fields are applied in this fixed order, and a
        // later exception does not undo writes this method already made.
        if (json.has("unitOfMeasureCode")) {
            if (json.isNull("unitOfMeasureCode")) {
                obj.realmSet$unitOfMeasureCode(null);
            } else {
                obj.realmSet$unitOfMeasureCode((String) json.getString("unitOfMeasureCode"));
            }
        }
        // Non-nullable double: a JSON null throws IllegalArgumentException. getDouble also accepts
        // numeric strings, so "salesPrice": "12.5" stores 12.5.
        if (json.has("salesPrice")) {
            if (json.isNull("salesPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesPrice' to null.");
            } else {
                obj.realmSet$salesPrice((double) json.getDouble("salesPrice"));
            }
        }
        if (json.has("campaignPrice")) {
            if (json.isNull("campaignPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'campaignPrice' to null.");
            } else {
                obj.realmSet$campaignPrice((double) json.getDouble("campaignPrice"));
            }
        }
        if (json.has("discountPercentage")) {
            if (json.isNull("discountPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountPercentage' to null.");
            } else {
                obj.realmSet$discountPercentage((double) json.getDouble("discountPercentage"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("startingDate")) {
            if (json.isNull("startingDate")) {
                obj.realmSet$startingDate(null);
            } else {
                obj.realmSet$startingDate((String) json.getString("startingDate"));
            }
        }
        if (json.has("endingDate")) {
            if (json.isNull("endingDate")) {
                obj.realmSet$endingDate(null);
            } else {
                obj.realmSet$endingDate((String) json.getString("endingDate"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                obj.realmSet$itemId(null);
            } else {
                obj.realmSet$itemId((String) json.getString("itemId"));
            }
        }
        // getInt truncates fractional numbers, so "sortOrder": 3.9 stores 3; a value that is not
        // numeric throws JSONException.
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                obj.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                obj.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("minimumQuantity")) {
            if (json.isNull("minimumQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minimumQuantity' to null.");
            } else {
                obj.realmSet$minimumQuantity((double) json.getDouble("minimumQuantity"));
            }
        }
        // Returns the proxy bound or created above, its fields already written through the managed
        // setters.
        return obj;
    }

    // Reads a Campaign from a JSON stream and copies it into the Realm.
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static Campaign j(Realm realm, JsonReader reader)
        throws IOException {
        // Values are first collected in a plain Campaign and handed to the realm only on the last
        // line through v0, so an exception anywhere before that returns without calling v0.
        Campaign obj = new Campaign();
        // Set whenever the name 'id' appears, even with a null value; only a fully missing name
        // fails after the loop.
        boolean hasIdPrimaryKey = false;
        // The reader must sit at the start of an object or beginObject throws; endObject below
        // consumes the closing brace, leaving the reader just after this object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each recognised name consumes its value in its own branch; if a name appears twice
            // its setter is called again, so the later value is the last one passed.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                hasIdPrimaryKey = true;
            } else if (name.equals("unitOfMeasureCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitOfMeasureCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitOfMeasureCode(null);
                }
            } else if (name.equals("salesPrice")) {
                // skipValue consumes the null before the throw, leaving the reader past that
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesPrice' to null.");
                }
                obj.realmSet$salesPrice((double) reader.nextDouble());
            } else if (name.equals("campaignPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'campaignPrice' to null.");
                }
                obj.realmSet$campaignPrice((double) reader.nextDouble());
            } else if (name.equals("discountPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountPercentage' to null.");
                }
                obj.realmSet$discountPercentage((double) reader.nextDouble());
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$comment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("startingDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startingDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startingDate(null);
                }
            } else if (name.equals("endingDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endingDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$endingDate(null);
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemId(null);
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                }
                // nextInt throws NumberFormatException for a number that is not a whole int, such
                // as 3.5, rather than truncating as getInt does in i.
                obj.realmSet$sortOrder((int) reader.nextInt());
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$code(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                obj.realmSet$type((int) reader.nextInt());
            } else if (name.equals("minimumQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minimumQuantity' to null.");
                }
                obj.realmSet$minimumQuantity((double) reader.nextDouble());
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the full object is read, so a missing 'id' still consumes the object
        // before the exception.
        if (!hasIdPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // v0 receives the plain object; its return value, not obj, is what callers get.
        return realm.v0(obj);
    }

    // Creates a proxy bound to the given row.
    static h0 p(BaseRealm realm, Row row) {
        // Fills the context with realm, row, the Campaign key set, false for accepting defaults
        // and no excluded fields; new h0() binds through a(), and the context is cleared right
        // after so the next construction does not see this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
        objectContext.g(realm, row, realm.g0().f(Campaign.class), false, Collections.<String> emptyList());
        h0 obj = new h0();
        objectContext.a();
        return obj;
    }

    // Copies the object into the Realm, updating the existing row with the same id when update is set.
    public static Campaign e(Realm realm, a columnInfo, Campaign object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a non-frozen proxy can be returned as is; an unmanaged or frozen Campaign always
        // goes on to the copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.b().getRealm$realm();
                // Compares the f values of the two realms; when they differ, copying is refused
                // with IllegalArgumentException.
                if (otherRealm.f != realm.f) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal a0() values mean the object is returned unchanged and nothing is written.
                if (otherRealm.a0().equals(realm.a0())) {
                    return object;
                }
            }
        }
        // Read here but used only if an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
        // The cache maps each source object to its managed proxy for one copy operation, so an
        // object met twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Campaign) cachedRealmObject;
        }

        h0 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.O0(Campaign.class);
            // The id key comes from the columnInfo argument, not from the realm, so the caller
            // must pass the key set belonging to this realm.
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            // No row with this id: fall back to inserting, with update still passed on to d.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new h0();
                    // Cached before the fields are overwritten, so a later visit of the same
                    // source during this copy gets this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true with an id that has a row overwrites it through q; update false, or
        // an id with no row, creates a new row through d.
        return canUpdate ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an unmanaged object into the Realm as a new row.
    public static Campaign d(Realm realm, a columnInfo, Campaign newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its proxy without adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Campaign) cachedRealmObject;
        }

        Table table = realm.O0(Campaign.class);
        // flags pass straight into the builder; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Every column, id first, is added to the builder; U0 then yields the row that p binds to
        // a new proxy.
        builder.R0(columnInfo.e, newObject.realmGet$id());
        builder.R0(columnInfo.f, newObject.realmGet$unitOfMeasureCode());
        builder.D0(columnInfo.g, newObject.realmGet$salesPrice());
        builder.D0(columnInfo.h, newObject.realmGet$campaignPrice());
        builder.D0(columnInfo.i, newObject.realmGet$discountPercentage());
        builder.R0(columnInfo.j, newObject.realmGet$comment());
        builder.R0(columnInfo.k, newObject.realmGet$startingDate());
        builder.R0(columnInfo.l, newObject.realmGet$endingDate());
        builder.R0(columnInfo.m, newObject.realmGet$itemId());
        builder.H0(columnInfo.n, newObject.realmGet$sortOrder());
        builder.R0(columnInfo.o, newObject.realmGet$code());
        builder.H0(columnInfo.p, newObject.realmGet$type());
        builder.D0(columnInfo.q, newObject.realmGet$minimumQuantity());

        h0 managedCopy = p(realm, builder.U0());
        // Keyed by the source object, so later lookups with the same instance reuse this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Inserts the object, failing on a duplicate id; returns the row key.
    public static long l(Realm realm, Campaign object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not inserted again: its object key is
        // returned, and unlike m this path does not record it in the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).b().getRealm$realm() != null && ((RealmObjectProxy)object).b().getRealm$realm().a0().equals(realm.a0())) {
            return ((RealmObjectProxy)object).b().getRow$realm().getObjectKey();
        }
        Table table = realm.O0(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        // Keys are read from the realm's own key set, cast to h0.a.
        a columnInfo = (a) realm.g0().f(Campaign.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An id with no row creates one keyed by that id, null included; a found id is passed to
        // Table.T, and the field writes below run on the found row only if T returns normally.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.T(primaryKeyValue);
        }
        // The map records source object to row key before any column is written.
        cache.put(object, rowIndex);
        // A null string is skipped, not written, so the column keeps whatever the row held; n
        // differs here by calling nativeSetNull.
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$unitOfMeasureCode, false);
        }
        // Doubles and ints have no null case and are always written; every native write passes
        // false as its last argument.
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$salesPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$campaignPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$discountPercentage(), false);
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
        }
        String realmGet$startingDate = object.realmGet$startingDate();
        if (realmGet$startingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$startingDate, false);
        }
        String realmGet$endingDate = object.realmGet$endingDate();
        if (realmGet$endingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$endingDate, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$itemId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$sortOrder(), false);
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$code, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$type(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$minimumQuantity(), false);
        return rowIndex;
    }

    // Inserts all objects, failing on a duplicate id.
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and keys are fetched once and reused for every object in the iterator.
        Table table = realm.O0(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Campaign.class);
        long pkColumnIndex = columnInfo.e;
        Campaign object = null;
        while (objects.hasNext()) {
            // Each element is cast to Campaign, so an element of another model type throws
            // ClassCastException.
            object = (Campaign) objects.next();
            // Objects already in the cache, from an earlier element or an earlier call sharing the
            // map, are skipped, so a duplicate in the iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy of this realm is recorded with its existing key and not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).b().getRealm$realm() != null && ((RealmObjectProxy)object).b().getRealm$realm().a0().equals(realm.a0())) {
                cache.put(object, ((RealmObjectProxy)object).b().getRow$realm().getObjectKey());
                continue;
            }
            // From here each object goes through the same lookup, Table.T call and null-skipping
            // writes as l.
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
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$unitOfMeasureCode, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$salesPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$campaignPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$discountPercentage(), false);
            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
            }
            String realmGet$startingDate = object.realmGet$startingDate();
            if (realmGet$startingDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$startingDate, false);
            }
            String realmGet$endingDate = object.realmGet$endingDate();
            if (realmGet$endingDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$endingDate, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$itemId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$sortOrder(), false);
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$code, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$type(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$minimumQuantity(), false);
        }
    }

    // Inserts the object or overwrites the row with the same id; returns the row key.
    public static long n(Realm realm, Campaign object, Map<RealmModel, Long> cache) {
        // Same early return as l for objects already in this realm, again without a cache entry.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).b().getRealm$realm() != null && ((RealmObjectProxy)object).b().getRealm$realm().a0().equals(realm.a0())) {
            return ((RealmObjectProxy)object).b().getRow$realm().getObjectKey();
        }
        Table table = realm.O0(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Campaign.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike l, a found id is neither passed to Table.T nor rejected: the row is reused and
        // every column below is overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // A null string becomes an explicit null, so values the source lacks clear existing ones.
        // Example: a stored comment "x" and a source comment of null leave the column null after
        // this call, where l only skips the write.
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$unitOfMeasureCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$salesPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$campaignPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$discountPercentage(), false);
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$startingDate = object.realmGet$startingDate();
        if (realmGet$startingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$startingDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$endingDate = object.realmGet$endingDate();
        if (realmGet$endingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$endingDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$sortOrder(), false);
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$type(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$minimumQuantity(), false);
        // The returned key is the found row's or the new row's, whichever was used above.
        return rowIndex;
    }

    // Inserts all objects or overwrites rows with the same id.
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of n: the same skip rules as m, the same overwrite rules as n.
        Table table = realm.O0(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Campaign.class);
        long pkColumnIndex = columnInfo.e;
        Campaign object = null;
        while (objects.hasNext()) {
            object = (Campaign) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).b().getRealm$realm() != null && ((RealmObjectProxy)object).b().getRealm$realm().a0().equals(realm.a0())) {
                cache.put(object, ((RealmObjectProxy)object).b().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing id creates a row; a found id is reused without any duplicate check.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (realmGet$unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$unitOfMeasureCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$salesPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$campaignPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$discountPercentage(), false);
            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$startingDate = object.realmGet$startingDate();
            if (realmGet$startingDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$startingDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$endingDate = object.realmGet$endingDate();
            if (realmGet$endingDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$endingDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$itemId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$sortOrder(), false);
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$type(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$minimumQuantity(), false);
        }
    }

    // Creates an unmanaged copy of a managed object.
    public static Campaign g(Campaign realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth beyond maxDepth yields null; with currentDepth 0 and maxDepth 0
        // a copy is still made, since only greater depths are cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed object, the cache keeps one copy per source plus the smallest depth
        // it was reached at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Campaign unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Campaign();
            // Registered before its fields are filled, at depth currentDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy first made at depth 2 is returned as is when met again at depth
                // 2 or 3; met at depth 1, it falls through, minDepth becomes 1 and its fields are
                // filled again in the same instance.
                return (Campaign) cachedObject.object;
            }
            unmanagedObject = (Campaign) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain Campaign throws
        // ClassCastException here.
        Realm realm = (Realm)((RealmObjectProxy)realmObject).b().getRealm$realm();
        // All thirteen values, id included, are copied one by one through the getters into the
        // plain object's setters.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$unitOfMeasureCode(realmObject.realmGet$unitOfMeasureCode());
        unmanagedObject.realmSet$salesPrice(realmObject.realmGet$salesPrice());
        unmanagedObject.realmSet$campaignPrice(realmObject.realmGet$campaignPrice());
        unmanagedObject.realmSet$discountPercentage(realmObject.realmGet$discountPercentage());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$startingDate(realmObject.realmGet$startingDate());
        unmanagedObject.realmSet$endingDate(realmObject.realmGet$endingDate());
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
        unmanagedObject.realmSet$sortOrder(realmObject.realmGet$sortOrder());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$minimumQuantity(realmObject.realmGet$minimumQuantity());
        return unmanagedObject;
    }

    // Overwrites the existing managed object with the values of newObject.
    static Campaign q(Realm realm, a columnInfo, Campaign realmObject, Campaign newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.O0(Campaign.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.R0(columnInfo.e, newObject.realmGet$id());
        // The id added above is the source's id, the same value e used to find this row, so the
        // key column is given its current value.
        builder.R0(columnInfo.f, newObject.realmGet$unitOfMeasureCode());
        builder.D0(columnInfo.g, newObject.realmGet$salesPrice());
        builder.D0(columnInfo.h, newObject.realmGet$campaignPrice());
        builder.D0(columnInfo.i, newObject.realmGet$discountPercentage());
        builder.R0(columnInfo.j, newObject.realmGet$comment());
        builder.R0(columnInfo.k, newObject.realmGet$startingDate());
        builder.R0(columnInfo.l, newObject.realmGet$endingDate());
        builder.R0(columnInfo.m, newObject.realmGet$itemId());
        builder.H0(columnInfo.n, newObject.realmGet$sortOrder());
        builder.R0(columnInfo.o, newObject.realmGet$code());
        builder.H0(columnInfo.p, newObject.realmGet$type());
        builder.D0(columnInfo.q, newObject.realmGet$minimumQuantity());

        // After all thirteen values are added, W0 is called once on the builder; the method then
        // returns the realmObject it was given, the proxy e bound to the found row.
        builder.W0();
        return realmObject;
    }

    /**
     * An invalid object yields 'Invalid object' before any getter touches its row. Otherwise
     * fields follow with no spaces between them, e.g. Campaign =
     * proxy[{id:C1},{unitOfMeasureCode:null},{salesPrice:12.5},...]; null strings print as null,
     * and doubles use Java's default form, so 3 prints as 3.0.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Campaign = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // read goes through p() again.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasureCode:");
        stringBuilder.append(realmGet$unitOfMeasureCode() != null ? realmGet$unitOfMeasureCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesPrice:");
        stringBuilder.append(realmGet$salesPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{campaignPrice:");
        stringBuilder.append(realmGet$campaignPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountPercentage:");
        stringBuilder.append(realmGet$discountPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startingDate:");
        stringBuilder.append(realmGet$startingDate() != null ? realmGet$startingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endingDate:");
        stringBuilder.append(realmGet$endingDate() != null ? realmGet$endingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumQuantity:");
        stringBuilder.append(realmGet$minimumQuantity());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built only from the realm's a0(), the table name and the object key, never from field
     * values, so editing fields leaves the hash unchanged. The long key is folded by XOR of its
     * halves: key 5 gives 5, and key 4294967297 gives 0 because both halves are 1.
     */
    @Override
    public int hashCode() {
        // a0() may be null; a null name contributes 0, as does a null table name.
        String realmName = c.getRealm$realm().a0();
        String tableName = c.getRow$realm().getTable().u();
        long objectKey = c.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Only another h0 can be equal: a plain Campaign or a subclass fails the exact getClass
        // check.
        if (this == o) return true;
        if (o == null) return false;
        if (h0.class != o.getClass()) return false;

        h0 aCampaign = (h0)o;

        final BaseRealm realm = this.c.getRealm$realm();
        final BaseRealm otherRealm = aCampaign.c.getRealm$realm();
        String path = realm.a0();
        String otherPath = otherRealm.a0();
        // Two null values count as equal; otherwise the strings must match.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // The l0() results of the two realms must match, and so must the getVersionID() values
        // reached through their s fields; two proxies for the same row are unequal when either
        // differs, while hashCode ignores both.
        if (realm.l0() != otherRealm.l0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = c.getRow$realm().getTable().u();
        String otherTableName = aCampaign.c.getRow$realm().getTable().u();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object keys must match; field values are never compared, so two rows with
        // identical data but different keys are unequal.
        if (c.getRow$realm().getObjectKey() != aCampaign.c.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
