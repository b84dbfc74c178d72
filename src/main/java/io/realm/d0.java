/*
 * Maps the Address model onto a Realm table row. d0 subclasses Address and overrides the
 * realmGet$/realmSet$ accessors so reads and writes go to the bound row, using column keys held in
 * the nested a and a schema built once by h(). A proxy is tied to a row through the thread-local
 * BaseRealm.objectContext: callers set the context, construct d0, then clear it. The constructor
 * body dereferences c, so realm$injectObjectContext must already have copied realm, row and column
 * info into it. Static helpers bring data in from a JSONObject (i) or a JsonReader (j), copy an
 * unmanaged Address in (e, d, q), insert rows natively with or without overwriting (l, m, n, o),
 * and build detached copies (g); the int id column is the primary key used to find existing rows.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Address;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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
 * Every accessor goes through c, so an instance is usable only once c has been filled from a bound
 * row; equals, hashCode and toString also read that row and its Realm rather than any Java field.
 */
public class d0 extends Address
    implements RealmObjectProxy, AddressRealmProxyInterface {

    // Column keys of the Address table, in schema order: id, address, city, code, country,
    // countryRegionCode, mail, name, phone, postCode.
    static final class a extends io.realm.internal.ColumnInfo {

        /**
         * Keys are assigned once in the constructor and replaced together only through copy; the
         * accessors and static helpers pass them straight to Row, Table and OsObjectBuilder calls,
         * and e is the key matched when looking rows up by id.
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

        /**
         * Resolves each column key by name from the schema's Address entry, using the same names
         * as the properties registered in h().
         */
        a(OsSchemaInfo schemaInfo) {
            // The 10 is the column count, matching the ten addColumnDetails calls below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Address");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("address", "address", objectSchemaInfo);
            this.g = addColumnDetails("city", "city", objectSchemaInfo);
            this.h = addColumnDetails("code", "code", objectSchemaInfo);
            this.i = addColumnDetails("country", "country", objectSchemaInfo);
            this.j = addColumnDetails("countryRegionCode", "countryRegionCode", objectSchemaInfo);
            this.k = addColumnDetails("mail", "mail", objectSchemaInfo);
            this.l = addColumnDetails("name", "name", objectSchemaInfo);
            this.m = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.n = addColumnDetails("postCode", "postCode", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src, so an existing column-info object can
         * be refreshed in place; both arguments must be instances of a or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final a src_ = (a) src;
            final a dst_ = (a) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
            dst_.m = src_.m;
            dst_.n = src_.n;
        }
    }

    /**
     * Built once when the class is initialized and shared by all instances; k() hands out this
     * same object.
     */
    private static final OsObjectSchemaInfo a = h();

    // Column keys of the row this proxy is bound to.
    private a b;
    /**
     * Stays null until realm$injectObjectContext runs; that null check is what makes injection
     * happen at most once per instance.
     */
    private ProxyState<Address> c;

    /**
     * Within this file, every new d0() is preceded by setting BaseRealm.objectContext and followed
     * by clearing it, so construction always sees a bound row.
     */
    d0() {
        // Marking construction finished switches every setter from the construction-time default
        // path to the checked write path.
        c.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the excluded-field list out of
     * the current thread's object context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding instead of rebinding to whatever the context holds
        // now.
        if (c != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must belong to Address; column info of another type would fail
        // this cast.
        b = (a) context.getColumnInfo();
        c = new ProxyState<Address>(this);
        c.setRealm$realm(context.getRealm());
        c.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row or are
        // ignored.
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        c.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    /**
     * checkIfValid runs first so an unusable Realm is reported before the row is read.
     */
    @Override
    public String realmGet$address() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.f);
    }

    /**
     * Two paths: while the proxy is under construction the write goes through the Table by object
     * key, and only if the context accepted default values; afterwards the Realm is checked and
     * the write goes through the row. Null clears the column on both paths, e.g.
     * realmSet$address(null) after construction calls setNull on column f.
     */
    @Override
    public void realmSet$address(String value) {
        if (c.isUnderConstruction()) {
            // When default values are not accepted, assignments made during construction are
            // dropped so they cannot overwrite what the row already holds.
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes by table and object key with the trailing flag set to true, the form every
            // setter uses only on the construction path.
            final io.realm.internal.Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(b.f, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the Realm is checked before any write.
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.f);
            return;
        }
        c.getRow$realm().setString(b.f, value);
    }

    /**
     * Reads column g after the same validity check as the address getter.
     */
    @Override
    public String realmGet$city() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.g);
    }

    /**
     * Same construction/after-construction split as realmSet$address, applied to column g; null
     * clears it.
     */
    @Override
    public void realmSet$city(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(b.g, row.getObjectKey(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.g);
            return;
        }
        c.getRow$realm().setString(b.g, value);
    }

    /**
     * Reads column h after the validity check.
     */
    @Override
    public String realmGet$code() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.h);
    }

    /**
     * Same two-path write as realmSet$address, on column h.
     */
    @Override
    public void realmSet$code(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(b.h, row.getObjectKey(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.h);
            return;
        }
        c.getRow$realm().setString(b.h, value);
    }

    /**
     * Reads column i after the validity check.
     */
    @Override
    public String realmGet$country() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.i);
    }

    /**
     * Same two-path write as realmSet$address, on column i; null clears the column.
     */
    @Override
    public void realmSet$country(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(b.i, row.getObjectKey(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.i);
            return;
        }
        c.getRow$realm().setString(b.i, value);
    }

    /**
     * Reads column j after the validity check.
     */
    @Override
    public String realmGet$countryRegionCode() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.j);
    }

    /**
     * Same two-path write as realmSet$address, on column j.
     */
    @Override
    public void realmSet$countryRegionCode(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.j, row.getObjectKey(), true);
            } else {
                row.getTable().setString(b.j, row.getObjectKey(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.j);
            return;
        }
        c.getRow$realm().setString(b.j, value);
    }

    /**
     * The key is read as a long and narrowed to int; a stored value outside int range would keep
     * only its low 32 bits, so 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$id() {
        c.getRealm$realm().checkIfValid();
        return (int) c.getRow$realm().getLong(b.e);
    }

    /**
     * The primary key cannot be changed on a bound object: during construction the call is
     * silently ignored, and afterwards it always throws once the Realm check passes.
     */
    @Override
    public void realmSet$id(int value) {
        if (c.isUnderConstruction()) {
            return;
        }
        c.getRealm$realm().checkIfValid();
        // Thrown for every value, including one equal to the current id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads column k after the validity check.
     */
    @Override
    public String realmGet$mail() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.k);
    }

    /**
     * Same two-path write as realmSet$address, on column k.
     */
    @Override
    public void realmSet$mail(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(b.k, row.getObjectKey(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.k);
            return;
        }
        c.getRow$realm().setString(b.k, value);
    }

    /**
     * Reads column l after the validity check.
     */
    @Override
    public String realmGet$name() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.l);
    }

    /**
     * Same two-path write as realmSet$address, on column l.
     */
    @Override
    public void realmSet$name(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(b.l, row.getObjectKey(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.l);
            return;
        }
        c.getRow$realm().setString(b.l, value);
    }

    /**
     * Reads column m after the validity check.
     */
    @Override
    public String realmGet$phone() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.m);
    }

    /**
     * Same two-path write as realmSet$address, on column m.
     */
    @Override
    public void realmSet$phone(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.m, row.getObjectKey(), true);
            } else {
                row.getTable().setString(b.m, row.getObjectKey(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.m);
            return;
        }
        c.getRow$realm().setString(b.m, value);
    }

    /**
     * Reads column n, the last column, after the validity check.
     */
    @Override
    public String realmGet$postCode() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.n);
    }

    /**
     * Same two-path write as realmSet$address, on column n.
     */
    @Override
    public void realmSet$postCode(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.n, row.getObjectKey(), true);
            } else {
                row.getTable().setString(b.n, row.getObjectKey(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.n);
            return;
        }
        c.getRow$realm().setString(b.n, value);
    }

    /**
     * Describes the Address table: its name, a count of 10 persisted and 0 computed properties,
     * then one entry per column in the same order as the keys in a.
     */
    private static OsObjectSchemaInfo h() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Address", false, 10, 0);
        // id is the only INTEGER column and the only one with flags set to true, matching its role
        // as primary key; j's error message calls it non-nullable.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // All nine string columns carry the same all-false flags, and their setters accept null.
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "countryRegionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built by h(), not a new one per call.
     */
    public static OsObjectSchemaInfo k() {
        return a;
    }

    /**
     * Builds fresh column keys for the given schema; each call returns a new a.
     */
    public static a f(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Creates or updates an Address from a JSONObject. With update set, a non-null id that matches
     * a row binds a proxy to that row; otherwise a new object is created with the JSON id as its
     * primary key. Each string key present in the JSON is then written, null for JSON null, while
     * absent keys leave the column untouched. Example: {"id":5,"city":null} with id 5 stored sets
     * city to null and keeps every other column.
     */
    public static Address i(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded when a new object is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        d0 obj = null;
        if (update) {
            Table table = realm.getTable(Address.class);
            a columnInfo = (a) realm.getSchema().getColumnInfo(Address.class);
            long pkColumnIndex = columnInfo.e;
            // -1 means no matching row; it stays -1 when id is missing or JSON null, because
            // isNull is true for both.
            long rowIndex = -1;
            if (!json.isNull("id")) {
                // Only a non-null id can locate an existing row.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with default values not accepted, so assignments made
                    // during construction are dropped.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Address.class), false, Collections.<String> emptyList());
                    obj = new d0();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this thread's
                    // context bound to the row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on as a null primary key.
                    obj = (d0) realm.createObjectInternal(Address.class, null, true, excludeFields);
                } else {
                    // The JSON id becomes the primary key of the new row.
                    obj = (d0) realm.createObjectInternal(Address.class, (int) json.getInt("id"), true, excludeFields);
                }
            } else {
                // A missing id key always ends here, because the update lookup cannot match
                // without it.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Construction has finished by now, so each setter takes the checked row-write path; has()
        // false skips the field entirely.
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((AddressRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((AddressRealmProxyInterface) obj).realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                ((AddressRealmProxyInterface) obj).realmSet$city(null);
            } else {
                ((AddressRealmProxyInterface) obj).realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                ((AddressRealmProxyInterface) obj).realmSet$code(null);
            } else {
                ((AddressRealmProxyInterface) obj).realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((AddressRealmProxyInterface) obj).realmSet$country(null);
            } else {
                ((AddressRealmProxyInterface) obj).realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("countryRegionCode")) {
            if (json.isNull("countryRegionCode")) {
                ((AddressRealmProxyInterface) obj).realmSet$countryRegionCode(null);
            } else {
                ((AddressRealmProxyInterface) obj).realmSet$countryRegionCode((String) json.getString("countryRegionCode"));
            }
        }
        if (json.has("mail")) {
            if (json.isNull("mail")) {
                ((AddressRealmProxyInterface) obj).realmSet$mail(null);
            } else {
                ((AddressRealmProxyInterface) obj).realmSet$mail((String) json.getString("mail"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((AddressRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((AddressRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                ((AddressRealmProxyInterface) obj).realmSet$phone(null);
            } else {
                ((AddressRealmProxyInterface) obj).realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("postCode")) {
            if (json.isNull("postCode")) {
                ((AddressRealmProxyInterface) obj).realmSet$postCode(null);
            } else {
                ((AddressRealmProxyInterface) obj).realmSet$postCode((String) json.getString("postCode"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged Address, then passes it to realm.v0 and returns
     * that result. Unknown names are skipped, string fields accept null, and id must appear and be
     * non-null. Example: {"id":3,"x":1,"name":null} skips x, sets name to null and continues
     * because id was seen.
     */
    @TargetApi(11)
    public static Address j(Realm realm, JsonReader reader) throws IOException {
        // Fields are filled on a plain Address, not a proxy, so no row is touched before the final
        // call.
        Address obj = new Address();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null id is consumed before throwing, leaving the reader past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((AddressRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Records that id was seen; the check happens only after the whole object is read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("address")) {
                // A JSON null is consumed with skipValue and stored as null; any other token is
                // read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRealmProxyInterface) obj).realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRealmProxyInterface) obj).realmSet$address(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRealmProxyInterface) obj).realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRealmProxyInterface) obj).realmSet$city(null);
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRealmProxyInterface) obj).realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRealmProxyInterface) obj).realmSet$code(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRealmProxyInterface) obj).realmSet$country((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRealmProxyInterface) obj).realmSet$country(null);
                }
            } else if (name.equals("countryRegionCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRealmProxyInterface) obj).realmSet$countryRegionCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRealmProxyInterface) obj).realmSet$countryRegionCode(null);
                }
            } else if (name.equals("mail")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRealmProxyInterface) obj).realmSet$mail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRealmProxyInterface) obj).realmSet$mail(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRealmProxyInterface) obj).realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRealmProxyInterface) obj).realmSet$phone(null);
                }
            } else if (name.equals("postCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AddressRealmProxyInterface) obj).realmSet$postCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AddressRealmProxyInterface) obj).realmSet$postCode(null);
                }
            } else {
                // Unknown names have their value skipped so the loop stays aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without id is rejected after reading, so the reader has already consumed it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.v0(obj);
    }

    /**
     * Copies an Address into this Realm, or updates the stored row with the same id when update is
     * set. Managed non-frozen objects from the same Realm path come back unchanged, managed ones
     * from another thread are rejected, and anything already in cache is returned from it. With
     * update and a matching id the existing row is bound and overwritten through q; otherwise d
     * creates a new row.
     */
    public static Address e(Realm realm, a columnInfo, Address object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object of the same file held by
            // another thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file: the object is already managed here and is returned as is.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so a source
        // seen twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Address) cachedRealmObject;
        }

        d0 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Address.class);
            long pkColumnIndex = columnInfo.e;
            // Looks up the source's id; NO_MATCH when no stored row has it.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            // No stored row has this id, so the call falls back to creating one; update is still
            // forwarded to d.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new d0();
                    // Cached before q runs, so a later lookup of the same source in this operation
                    // finds this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject, nulls and id included, wraps it in a proxy
     * and records it in cache; a cached entry for newObject short-circuits all of this.
     */
    public static Address d(Realm realm, a columnInfo, Address newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Address) cachedRealmObject;
        }

        Table table = realm.getTable(Address.class);
        // The builder collects the values column by column until createNewObject; flags are passed
        // through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id supplies the primary key value of the new row.
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$address());
        builder.addString(columnInfo.g, newObject.realmGet$city());
        builder.addString(columnInfo.h, newObject.realmGet$code());
        builder.addString(columnInfo.i, newObject.realmGet$country());
        builder.addString(columnInfo.j, newObject.realmGet$countryRegionCode());
        builder.addString(columnInfo.k, newObject.realmGet$mail());
        builder.addString(columnInfo.l, newObject.realmGet$name());
        builder.addString(columnInfo.m, newObject.realmGet$phone());
        builder.addString(columnInfo.n, newObject.realmGet$postCode());

        // p binds a proxy to the row just created.
        d0 realmObject = p(realm, builder.createNewObject());
        // Caching after creation means a later reference to newObject in the same operation reuses
        // this proxy instead of producing a second row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Binds a proxy to an existing row using the current schema's Address column info; d uses it
     * right after creating a row.
     */
    static d0 p(BaseRealm realm, io.realm.internal.Row row) {
        // Default values are not accepted while binding the proxy to an existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Address.class), false, Collections.<String> emptyList());
        d0 obj = new d0();
        // Cleared right after construction so no later proxy built on this thread picks up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Inserts an Address as a new row without building a proxy and returns the row's object key. A
     * managed object from the same Realm path returns its own key; an id already stored throws
     * through throwDuplicatePrimaryKeyException. Only non-null strings are written, so null fields
     * leave the new row's columns as created. Example: id 8 absent creates a row and sets just its
     * non-null strings; id 8 present throws before any column is written.
     */
    public static long l(Realm realm, Address object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Address.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Address.class);
        long pkColumnIndex = columnInfo.e;
        // NO_MATCH marks that no row has this id yet.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((AddressRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AddressRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id leads to a new row; a found one is treated as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AddressRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are filled, keyed by the source object.
        cache.put(object, rowIndex);

        String realmGet$address = ((AddressRealmProxyInterface) object).realmGet$address();
        // Null strings are skipped rather than written as null.
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$address, false);
        }

        String realmGet$city = ((AddressRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
        }

        String realmGet$code = ((AddressRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$code, false);
        }

        String realmGet$country = ((AddressRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$country, false);
        }

        String realmGet$countryRegionCode = ((AddressRealmProxyInterface) object).realmGet$countryRegionCode();
        if (realmGet$countryRegionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$countryRegionCode, false);
        }

        String realmGet$mail = ((AddressRealmProxyInterface) object).realmGet$mail();
        if (realmGet$mail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mail, false);
        }

        String realmGet$name = ((AddressRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$name, false);
        }

        String realmGet$phone = ((AddressRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$phone, false);
        }

        String realmGet$postCode = ((AddressRealmProxyInterface) object).realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$postCode, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of l over an iterator: objects already in cache are skipped, managed same-path
     * objects are cached with their own key, and every other object gets a new row or a
     * duplicate-key exception. Objects are handled one at a time, so an exception stops the loop
     * with earlier objects already written.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Address.class);
        long tableNativePtr = table.getNativePtr();
        // Table, native pointer and column keys are looked up once for the whole batch.
        a columnInfo = (a) realm.getSchema().getColumnInfo(Address.class);
        long pkColumnIndex = columnInfo.e;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // An object already in cache is not inserted again, so a repeat in the iterator
            // produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-Realm managed objects only get their key recorded; nothing is written
                    // for them.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((AddressRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AddressRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AddressRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$address = ((AddressRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$address, false);
                }
                String realmGet$city = ((AddressRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
                }
                String realmGet$code = ((AddressRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$code, false);
                }
                String realmGet$country = ((AddressRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$country, false);
                }
                String realmGet$countryRegionCode = ((AddressRealmProxyInterface) object).realmGet$countryRegionCode();
                if (realmGet$countryRegionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$countryRegionCode, false);
                }
                String realmGet$mail = ((AddressRealmProxyInterface) object).realmGet$mail();
                if (realmGet$mail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mail, false);
                }
                String realmGet$name = ((AddressRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$name, false);
                }
                String realmGet$phone = ((AddressRealmProxyInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$phone, false);
                }
                String realmGet$postCode = ((AddressRealmProxyInterface) object).realmGet$postCode();
                if (realmGet$postCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$postCode, false);
                }
            }
        }
    }

    /**
     * Insert-or-update form of l: a stored row with the same id is reused instead of raising, and
     * every string column is written, with nulls cleared through nativeSetNull. Example: a stored
     * city of Oslo and an object city of null leaves the row's city null.
     */
    public static long n(Realm realm, Address object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Address.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Address.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((AddressRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AddressRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created only when the id is not stored yet; otherwise that row is
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AddressRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        String realmGet$address = ((AddressRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$address, false);
        } else {
            // Unlike l, a null field actively clears the stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String realmGet$city = ((AddressRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        String realmGet$code = ((AddressRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        String realmGet$country = ((AddressRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        String realmGet$countryRegionCode = ((AddressRealmProxyInterface) object).realmGet$countryRegionCode();
        if (realmGet$countryRegionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$countryRegionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        String realmGet$mail = ((AddressRealmProxyInterface) object).realmGet$mail();
        if (realmGet$mail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        String realmGet$name = ((AddressRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }

        String realmGet$phone = ((AddressRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        String realmGet$postCode = ((AddressRealmProxyInterface) object).realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$postCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of n: the same cache skip and same-Realm shortcut as m, then each object reuses
     * its id's row or creates one, and all nine string columns are overwritten, nulls included.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Address.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Address.class);
        long pkColumnIndex = columnInfo.e;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((AddressRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AddressRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate check here: an existing id means update, not error.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AddressRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$address = ((AddressRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$city = ((AddressRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$code = ((AddressRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$country = ((AddressRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$countryRegionCode = ((AddressRealmProxyInterface) object).realmGet$countryRegionCode();
                if (realmGet$countryRegionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$countryRegionCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$mail = ((AddressRealmProxyInterface) object).realmGet$mail();
                if (realmGet$mail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$name = ((AddressRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$phone = ((AddressRealmProxyInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$postCode = ((AddressRealmProxyInterface) object).realmGet$postCode();
                if (realmGet$postCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$postCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Address holding the managed object's current values; null comes back for
     * a null input or when currentDepth exceeds maxDepth. The cache keeps one copy per source with
     * the shallowest depth it was reached at, and a copy is refilled only when reached at a
     * shallower depth. Example: copied first at depth 2, then reached at depth 1, the same copy is
     * refilled and minDepth becomes 1; reached again at 3, it is returned as is.
     */
    public static Address g(Address realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Address unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Address();
            // The new copy is cached before its fields are set.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached at the same or a greater depth than before, so the earlier copy is returned
            // unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Address) cachedObject.object;
            }
            unmanagedObject = (Address) cachedObject.object;
            // Lowering minDepth makes later visits at this depth or deeper reuse the copy.
            cachedObject.minDepth = currentDepth;
        }
        AddressRealmProxyInterface unmanagedCopy = (AddressRealmProxyInterface) unmanagedObject;
        AddressRealmProxyInterface realmSource = (AddressRealmProxyInterface) realmObject;

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The copy is a plain Address, so these are Address's own setters and d0's primary-key
        // restriction does not apply to them.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$countryRegionCode(realmSource.realmGet$countryRegionCode());
        unmanagedCopy.realmSet$mail(realmSource.realmGet$mail());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$postCode(realmSource.realmGet$postCode());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row that has newObject's id with all of newObject's fields, nulls
     * included, and returns the proxy e bound to that row.
     */
    static Address q(Realm realm, a columnInfo, Address realmObject, Address newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AddressRealmProxyInterface realmObjectSource = (AddressRealmProxyInterface) newObject;
        Table table = realm.getTable(Address.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.f, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.i, realmObjectSource.realmGet$country());
        builder.addString(columnInfo.j, realmObjectSource.realmGet$countryRegionCode());
        builder.addString(columnInfo.k, realmObjectSource.realmGet$mail());
        builder.addString(columnInfo.l, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.m, realmObjectSource.realmGet$phone());
        builder.addString(columnInfo.n, realmObjectSource.realmGet$postCode());

        // Applies the collected values to the existing row rather than creating a new one.
        builder.updateExistingTopLevelObject();
        // realmObject was bound to that row before this call, so it now reads the new values.
        return realmObject;
    }

    /**
     * Two proxies are equal only when they come from the same Realm path, share frozen state and
     * shared-Realm version, return equal u() values for their tables and point at the same object
     * key. Proxies of one row read at different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain Address never equals a proxy.
        if (o == null || d0.class != o.getClass()) return false;

        d0 aAddress = (d0) o;

        String path = c.getRealm$realm().getPath();
        String otherPath = aAddress.c.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (c.getRealm$realm().isFrozen() != aAddress.c.getRealm$realm().isFrozen()) return false;
        // The version check separates proxies of one row taken at different versions.
        if (!c.getRealm$realm().sharedRealm.getVersionID().equals(aAddress.c.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = c.getRow$realm().getTable().u();
        String otherTableName = aAddress.c.getRow$realm().getTable().u();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Last, the object keys decide.
        return c.getRow$realm().getObjectKey() == aAddress.c.getRow$realm().getObjectKey();

    }

    /**
     * Combines path, the table's u() value and the object key with the 17/31 scheme. Version and
     * frozen state are left out, so equal proxies always hash alike, while proxies differing only
     * there may collide.
     */
    @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().getTable().u();
        long objKey = c.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 0x100000002, key >>> 32 is 1, the xor is
        // 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Renders all ten columns in schema order, e.g. Address =
     * proxy[{id:5},{address:null},...,{postCode:1000}]; an invalid object gives just Invalid
     * object.
     */
    @Override
    public String toString() {
        // Checked first so an invalid object is reported without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Address = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        // Each non-null string getter runs twice, once for the test and once for the value; null
        // prints as the word null.
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryRegionCode:");
        stringBuilder.append(realmGet$countryRegionCode() != null ? realmGet$countryRegionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mail:");
        stringBuilder.append(realmGet$mail() != null ? realmGet$mail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCode:");
        stringBuilder.append(realmGet$postCode() != null ? realmGet$postCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
