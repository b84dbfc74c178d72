/*
 * Maps the SalesHeader model onto a Realm table: h1 is the managed proxy whose getters and setters
 * read and write one row through its ProxyState c, using the column keys held in the nested
 * column-info class a. The schema built by h() declares 21 persisted columns, among them the
 * string primary key id and the lines link list to SalesLine, and f() resolves their keys for a
 * given Realm. Static helpers bring outside data in: i and j parse JSON, e chooses between d for
 * new objects and q for existing ones, and l, m, n and o write rows directly through native table
 * calls. These helpers pass an identity cache along so that a shared or cyclic SalesLine reference
 * maps to one row, and every place here that constructs h1 fills the thread-local object context
 * before new h1() and clears it afterwards. g goes the other way, building unmanaged copies down
 * to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.SalesHeader;
import com.aldatix.models.SalesLine;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed SalesHeader whose field values live in a Realm row rather than in Java fields. Each
 * getter checks that the Realm is still valid, then reads the row through c with a column key from
 * b. Each setter takes one of two paths, depending on whether the proxy is still being
 * constructed. Equality and hashing are based on Realm path, table and object key, not on field
 * values.
 */
public class h1 extends SalesHeader
    implements RealmObjectProxy, SalesHeaderRealmProxyInterface {

    /**
     * Holds the column keys of the SalesHeader table as resolved from one schema. Every accessor,
     * insert helper and builder call indexes the row with these keys, so the fields must stay in
     * step with the properties declared in h().
     */
    static final class a extends ColumnInfo {
        /**
         * Key of the id column, the string primary key searched by i, e, l, m, n and o.
         */
        long e;
        /**
         * Key of the required integer column type.
         */
        long f;
        /**
         * Key of the nullable date column date.
         */
        long g;
        /**
         * Key of the required double column amount.
         */
        long h;
        /**
         * Key of the required double column vatAmount.
         */
        long i;
        /**
         * Key of the nullable string column comment.
         */
        long j;
        /**
         * Key of the required double column grossAmount.
         */
        long k;
        /**
         * Key of the required integer column status.
         */
        long l;
        /**
         * Key of the nullable boolean column direcShipment.
         */
        long m;
        /**
         * Key of the nullable date column requestedShipmentDate.
         */
        long n;
        /**
         * Key of the required integer column dailyPriority.
         */
        long o;
        /**
         * Key of the nullable string column salesPersonId.
         */
        long p;
        /**
         * Key of the nullable string column customerId.
         */
        long q;
        /**
         * Key of the nullable string column digitalSignatureURL.
         */
        long r;
        /**
         * Key of the lines column, a list of links to SalesLine rows that is read through
         * getModelList and OsList.
         */
        long s;
        /**
         * Key of the nullable string column shipToAddressCode.
         */
        long t;
        /**
         * Key of the nullable string column multiUserId.
         */
        long u;
        /**
         * Key of the required integer column directSalesInvoice.
         */
        long v;
        /**
         * Key of the required double column directSalesAmount.
         */
        long w;
        /**
         * Key of the required double column discount.
         */
        long x;
        /**
         * Key of the required double column discountAmount.
         */
        long y;

        /**
         * The count passed to super matches the 21 addColumnDetails calls below. Each call looks a
         * property up by name in the SalesHeader object schema of the given Realm and returns the
         * key stored in the matching field, so the keys reflect that file's actual layout.
         */
        a(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SalesHeader");
            this.e = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.f = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.g = this.addColumnDetails("date", "date", objectSchemaInfo);
            this.h = this.addColumnDetails("amount", "amount", objectSchemaInfo);
            this.i = this.addColumnDetails("vatAmount", "vatAmount", objectSchemaInfo);
            this.j = this.addColumnDetails("comment", "comment", objectSchemaInfo);
            this.k = this.addColumnDetails("grossAmount", "grossAmount", objectSchemaInfo);
            this.l = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.m = this.addColumnDetails("direcShipment", "direcShipment", objectSchemaInfo);
            this.n = this.addColumnDetails("requestedShipmentDate", "requestedShipmentDate", objectSchemaInfo);
            this.o = this.addColumnDetails("dailyPriority", "dailyPriority", objectSchemaInfo);
            this.p = this.addColumnDetails("salesPersonId", "salesPersonId", objectSchemaInfo);
            this.q = this.addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.r = this.addColumnDetails("digitalSignatureURL", "digitalSignatureURL", objectSchemaInfo);
            this.s = this.addColumnDetails("lines", "lines", objectSchemaInfo);
            this.t = this.addColumnDetails("shipToAddressCode", "shipToAddressCode", objectSchemaInfo);
            this.u = this.addColumnDetails("multiUserId", "multiUserId", objectSchemaInfo);
            this.v = this.addColumnDetails("directSalesInvoice", "directSalesInvoice", objectSchemaInfo);
            this.w = this.addColumnDetails("directSalesAmount", "directSalesAmount", objectSchemaInfo);
            this.x = this.addColumnDetails("discount", "discount", objectSchemaInfo);
            this.y = this.addColumnDetails("discountAmount", "discountAmount", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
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
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
        }
    }

    /**
     * Built once by h() when the class is initialised, and returned unchanged by every call to
     * k().
     */
    private static final OsObjectSchemaInfo a = h();

    /**
     * Column keys for this proxy, taken from the object context in realm$injectObjectContext and
     * shared by all accessors.
     */
    private a b;
    /**
     * Realm, row and construction flags for this proxy. It is null until realm$injectObjectContext
     * runs, and that method uses the null check to bind only once.
     */
    private ProxyState<SalesHeader> c;
    /**
     * Lazily built managed view of the lines column: realmGet$lines creates it on first use and
     * returns the same instance afterwards.
     */
    private RealmList<SalesLine> d;

    /**
     * Relies on c having been assigned by realm$injectObjectContext before this body runs;
     * otherwise setConstructionFinished fails with a NullPointerException. Once construction is
     * marked finished, setters stop taking the default-value path and write through the row, and
     * realmSet$id starts throwing.
     */
    h1() {
        c.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.c != null) {
            return;
        }
        // Reads whatever the current thread's object context holds, so the result is a correctly
        // bound proxy only while a caller such as p has filled that context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.b = (a) context.getColumnInfo();
        this.c = new ProxyState<SalesHeader>(this);
        c.setRealm$realm(context.getRealm());
        c.setRow$realm(context.getRow());
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        c.setExcludeFields$realm(context.getExcludeFields());
    }

    public String realmGet$id() {
        // Reads the primary key, which may be null because the id column is not marked required in
        // h().
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.e);
    }

    public void realmSet$id(String value) {
        // Construction ignores any value, because the key is already given when the row is
        // created: through createObjectInternal in i and createRowWithPrimaryKey in l, m, n and o.
        // After construction every call ends in an exception, either from checkIfValid on an
        // invalid Realm or from the throw below.
        if (c.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        c.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public int realmGet$type() {
        // The cast narrows the stored long to int, keeping only the low 32 bits, so a stored
        // 4294967297 would read back as 1. status, dailyPriority and directSalesInvoice are read
        // the same way.
        c.getRealm$realm().checkIfValid();
        return (int) c.getRow$realm().getLong(b.f);
    }

    /**
     * Two phases. While the proxy is under construction, the value is written only if the context
     * accepts defaults; it goes through the table, with the trailing true marking it as a default
     * write. After construction the Realm is checked and the value goes through the row. type is
     * required, so there is no null path.
     */
    public void realmSet$type(int value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setLong(b.f, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setLong(b.f, value);
    }

    /**
     * date is nullable, so the null test comes before getDate and an empty column reads back as
     * null.
     */
    public java.util.Date realmGet$date() {
        c.getRealm$realm().checkIfValid();
        if (c.getRow$realm().isNull(b.g)) {
            return null;
        }
        return c.getRow$realm().getDate(b.g);
    }

    /**
     * Follows the same two phases as realmSet$type. In both phases a null value clears the column
     * with setNull instead of being passed to setDate.
     */
    public void realmSet$date(java.util.Date value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(b.g, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.g);
        } else {
            c.getRow$realm().setDate(b.g, value);
        }
    }

    /**
     * Reads a required double; this column has no null case.
     */
    public double realmGet$amount() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getDouble(b.h);
    }

    /**
     * amount is required, so only the plain two-phase write is needed. No range or sign check is
     * made, so a negative amount is stored as given.
     */
    public void realmSet$amount(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setDouble(b.h, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setDouble(b.h, value);
    }

    public double realmGet$vatAmount() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getDouble(b.i);
    }

    /**
     * Same two-phase write as amount. Nothing here relates the value to amount or grossAmount;
     * each column is set on its own.
     */
    public void realmSet$vatAmount(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setDouble(b.i, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setDouble(b.i, value);
    }

    public String realmGet$comment() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.j);
    }

    /**
     * comment is nullable: in both phases a null value is written with setNull and any other
     * string with setString.
     */
    public void realmSet$comment(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(b.j, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.j);
        } else {
            c.getRow$realm().setString(b.j, value);
        }
    }

    public double realmGet$grossAmount() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getDouble(b.k);
    }

    /**
     * grossAmount is stored independently of amount and vatAmount; nothing here derives it from
     * them.
     */
    public void realmSet$grossAmount(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setDouble(b.k, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setDouble(b.k, value);
    }

    public int realmGet$status() {
        c.getRealm$realm().checkIfValid();
        return (int) c.getRow$realm().getLong(b.l);
    }

    /**
     * status is a required integer. The int widens to long on write, so every int value fits the
     * column.
     */
    public void realmSet$status(int value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setLong(b.l, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setLong(b.l, value);
    }

    /**
     * direcShipment is a nullable Boolean, so an empty column is reported as null rather than
     * false.
     */
    public Boolean realmGet$direcShipment() {
        c.getRealm$realm().checkIfValid();
        if (c.getRow$realm().isNull(b.m)) {
            return null;
        }
        return c.getRow$realm().getBoolean(b.m);
    }

    /**
     * setBoolean is reached only with a non-null Boolean, while null goes to setNull, so the
     * column can hold true, false or null.
     */
    public void realmSet$direcShipment(Boolean value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(b.m, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.m);
        } else {
            c.getRow$realm().setBoolean(b.m, value);
        }
    }

    /**
     * Nullable like date: an empty column gives null.
     */
    public java.util.Date realmGet$requestedShipmentDate() {
        c.getRealm$realm().checkIfValid();
        if (c.getRow$realm().isNull(b.n)) {
            return null;
        }
        return c.getRow$realm().getDate(b.n);
    }

    /**
     * Writes the requested shipment date the same way realmSet$date writes date, with null
     * clearing the column.
     */
    public void realmSet$requestedShipmentDate(java.util.Date value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(b.n, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.n);
        } else {
            c.getRow$realm().setDate(b.n, value);
        }
    }

    public int realmGet$dailyPriority() {
        c.getRealm$realm().checkIfValid();
        return (int) c.getRow$realm().getLong(b.o);
    }

    /**
     * dailyPriority is required. Any int is accepted, and no ordering or uniqueness is enforced
     * here.
     */
    public void realmSet$dailyPriority(int value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setLong(b.o, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setLong(b.o, value);
    }

    public String realmGet$salesPersonId() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.p);
    }

    /**
     * Nullable string with the same null handling as comment.
     */
    public void realmSet$salesPersonId(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.p, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(b.p, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.p);
        } else {
            c.getRow$realm().setString(b.p, value);
        }
    }

    public String realmGet$customerId() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.q);
    }

    /**
     * customerId is a plain nullable string here, not a link, and no check is made that a matching
     * customer exists.
     */
    public void realmSet$customerId(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.q, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(b.q, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.q);
        } else {
            c.getRow$realm().setString(b.q, value);
        }
    }

    public String realmGet$digitalSignatureURL() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.r);
    }

    /**
     * Stored as a plain nullable string; no format check is made on the text.
     */
    public void realmSet$digitalSignatureURL(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.r, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(b.r, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.r);
        } else {
            c.getRow$realm().setString(b.r, value);
        }
    }

    /**
     * Builds the managed list once from the row's OsList for the lines column, then returns the
     * cached d on later calls, so every caller shares one live list. The validity check still runs
     * on every call.
     */
    public RealmList<SalesLine> realmGet$lines() {
        c.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = c.getRow$realm().getModelList(b.s);
            d = new RealmList<SalesLine>(SalesLine.class, osList, c.getRealm$realm());
            return d;
        }
    }

    /**
     * Replaces the links in the lines column with the items of value, keeping their order; null
     * empties the list.
     */
    public void realmSet$lines(RealmList<SalesLine> value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, the write is skipped when lines is in the exclude list. i adds
            // it there whenever the JSON carries lines, so the list is filled from the JSON
            // afterwards rather than from a default.
            if (c.getExcludeFields$realm().contains("lines")) {
                return;
            }
            // An unmanaged list cannot be linked as it is, so a new list is built in the same
            // order. Null and already managed items are kept, and each unmanaged item is replaced
            // by the result of realm.v0 on it.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.c.getRealm$realm();
                final RealmList<SalesLine> original = value;
                value = new RealmList<>();
                for (SalesLine item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.v0(item));
                    }
                }
            }
        }

        // The construction branch does not return, so a default list also reaches the write below;
        // this is the only setter whose defaults are written through the normal row path.
        c.getRealm$realm().checkIfValid();
        // Example: with 3 links stored, a new list of 3 overwrites slots 0 to 2 with setRow. A new
        // list of 2 or 4 empties the list and appends 2 or 4 rows, and null empties it and
        // returns. checkValidObject runs on each item before its row key is taken through its
        // proxy state; the cast means every item must be a RealmObjectProxy by then.
        OsList osList = c.getRow$realm().getModelList(b.s);
        // Modifications must take place with discretion.
        // Use set methods directly instead of remove all and then add approach.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SalesLine linkedObject = value.get(i);
                c.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SalesLine linkedObject = value.get(i);
                c.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public String realmGet$shipToAddressCode() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.t);
    }

    /**
     * Nullable string, written with the same null handling as the other string setters.
     */
    public void realmSet$shipToAddressCode(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.t, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(b.t, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.t);
        } else {
            c.getRow$realm().setString(b.t, value);
        }
    }

    public String realmGet$multiUserId() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.u);
    }

    /**
     * multiUserId is a nullable string; null clears the column in both phases.
     */
    public void realmSet$multiUserId(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.u, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(b.u, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.u);
        } else {
            c.getRow$realm().setString(b.u, value);
        }
    }

    public int realmGet$directSalesInvoice() {
        c.getRealm$realm().checkIfValid();
        return (int) c.getRow$realm().getLong(b.v);
    }

    /**
     * directSalesInvoice is a required integer column, not a boolean or a link, so any int is
     * accepted.
     */
    public void realmSet$directSalesInvoice(int value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setLong(b.v, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setLong(b.v, value);
    }

    public double realmGet$directSalesAmount() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getDouble(b.w);
    }

    /**
     * Required double, written in both phases with no connection to directSalesInvoice.
     */
    public void realmSet$directSalesAmount(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setDouble(b.w, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setDouble(b.w, value);
    }

    public double realmGet$discount() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getDouble(b.x);
    }

    /**
     * discount is stored as given; nothing here checks its range or computes discountAmount from
     * it.
     */
    public void realmSet$discount(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setDouble(b.x, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setDouble(b.x, value);
    }

    public double realmGet$discountAmount() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getDouble(b.y);
    }

    /**
     * Required double. As far as this setter goes, its value is independent of discount.
     */
    public void realmSet$discountAmount(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setDouble(b.y, row.getObjectKey(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setDouble(b.y, value);
    }

    /**
     * Declares the SalesHeader schema. The 21 passed to the builder equals the number of
     * properties added below. In each addPersistedProperty call, the flags after the type are
     * primary key, indexed and required. id is the only primary key and no column is indexed. The
     * required flags mark exactly the columns whose JSON parsers in i and j reject null.
     */
    private static OsObjectSchemaInfo h() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SalesHeader", false, 21, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "amount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "vatAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "grossAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "direcShipment", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "requestedShipmentDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "dailyPriority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "salesPersonId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "digitalSignatureURL", RealmFieldType.STRING, false, false, false);
        // lines is declared as a LIST link whose target is the SalesLine class, so its elements
        // are references to SalesLine rows rather than stored values.
        builder.addPersistedLinkProperty("", "lines", RealmFieldType.LIST, "SalesLine");
        builder.addPersistedProperty("", "shipToAddressCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "multiUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "directSalesInvoice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "directSalesAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "discount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "discountAmount", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single schema instance built by h(), so every caller gets the same object.
     */
    public static OsObjectSchemaInfo k() {
        return a;
    }

    /**
     * Creates new column info by resolving the columns in the given schema; a fresh instance is
     * built on each call.
     */
    public static a f(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Creates or updates a SalesHeader from a JSONObject and returns the managed object. With
     * update set, an existing row with the same id is wrapped in a proxy. If none matches, or
     * update is false, a new object is created with the JSON id. Each key present in the JSON is
     * then applied through the proxy setters, so absent keys leave a field with its current or
     * default value. Elements of lines go through j1.i with the same update flag.
     */
    public static SalesHeader i(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity one, since lines is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        h1 obj = null;
        if (update) {
            Table table = realm.getTable(SalesHeader.class);
            // The primary-key column key comes from the Realm's own column info for SalesHeader,
            // as no column info is passed in.
            long pkColumnIndex = ((a) realm.getSchema().getColumnInfo(SalesHeader.class)).e;
            long objKey;
            // org.json's isNull is true both for JSON null and for a missing key, so an update
            // without an id searches for the row whose key is null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // NO_MATCH means no row has this key; obj then stays null and the create branch below
            // runs.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context holds this row while new h1() runs, so the proxy binds to it.
                    // The finally clears the context even if construction throws, so the
                    // thread-local does not carry the row into a later object.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(SalesHeader.class), false, Collections.<String> emptyList());
                    obj = new h1();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON has lines, the field is excluded from defaults at creation, so only
            // the JSON array fills the list below.
            if (json.has("lines")) {
                excludeFields.add("lines");
            }
            // This branch also runs when an update found no row. Creating a row always needs an id
            // key, even if its value is null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id creates the object with a null primary key; any other value is read
            // with getString.
            if (json.isNull("id")) {
                obj = (h1) realm.createObjectInternal(SalesHeader.class, null, true, excludeFields);
            } else {
                obj = (h1) realm.createObjectInternal(SalesHeader.class, json.getString("id"), true, excludeFields);
            }
        }

        // Required fields reject JSON null with IllegalArgumentException. By then the object has
        // already been created or found, so earlier fields stay written. An absent key leaves the
        // field untouched.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            obj.realmSet$type(json.getInt("type"));
        }
        // date accepts null, a string parsed by JsonUtils.stringToDate, or a number read as
        // milliseconds since the epoch, so 0 gives the epoch itself.
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    obj.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            }
            obj.realmSet$amount(json.getDouble("amount"));
        }
        if (json.has("vatAmount")) {
            if (json.isNull("vatAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vatAmount' to null.");
            }
            obj.realmSet$vatAmount(json.getDouble("vatAmount"));
        }
        // Nullable strings map JSON null to a null column and any other value to getString.
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment(json.getString("comment"));
            }
        }
        if (json.has("grossAmount")) {
            if (json.isNull("grossAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grossAmount' to null.");
            }
            obj.realmSet$grossAmount(json.getDouble("grossAmount"));
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            obj.realmSet$status(json.getInt("status"));
        }
        // JSON null clears direcShipment; any other value must be readable by getBoolean.
        if (json.has("direcShipment")) {
            if (json.isNull("direcShipment")) {
                obj.realmSet$direcShipment(null);
            } else {
                obj.realmSet$direcShipment(json.getBoolean("direcShipment"));
            }
        }
        // Same three cases as date: null, a string parsed by JsonUtils.stringToDate, or
        // milliseconds.
        if (json.has("requestedShipmentDate")) {
            if (json.isNull("requestedShipmentDate")) {
                obj.realmSet$requestedShipmentDate(null);
            } else {
                Object timestamp = json.get("requestedShipmentDate");
                if (timestamp instanceof String) {
                    obj.realmSet$requestedShipmentDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$requestedShipmentDate(new Date(json.getLong("requestedShipmentDate")));
                }
            }
        }
        if (json.has("dailyPriority")) {
            if (json.isNull("dailyPriority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dailyPriority' to null.");
            }
            obj.realmSet$dailyPriority(json.getInt("dailyPriority"));
        }
        if (json.has("salesPersonId")) {
            if (json.isNull("salesPersonId")) {
                obj.realmSet$salesPersonId(null);
            } else {
                obj.realmSet$salesPersonId(json.getString("salesPersonId"));
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                obj.realmSet$customerId(null);
            } else {
                obj.realmSet$customerId(json.getString("customerId"));
            }
        }
        if (json.has("digitalSignatureURL")) {
            if (json.isNull("digitalSignatureURL")) {
                obj.realmSet$digitalSignatureURL(null);
            } else {
                obj.realmSet$digitalSignatureURL(json.getString("digitalSignatureURL"));
            }
        }
        // A JSON array replaces the links. The list is cleared, then each element object goes to
        // j1.i with the same update flag and the result is appended, so the order follows the
        // array. JSON null empties the list through realmSet$lines.
        if (json.has("lines")) {
            if (json.isNull("lines")) {
                obj.realmSet$lines(null);
            } else {
                obj.realmGet$lines().clear();
                JSONArray array = json.getJSONArray("lines");
                for (int i = 0; i < array.length(); i++) {
                    SalesLine item = j1.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$lines().add(item);
                }
            }
        }
        if (json.has("shipToAddressCode")) {
            if (json.isNull("shipToAddressCode")) {
                obj.realmSet$shipToAddressCode(null);
            } else {
                obj.realmSet$shipToAddressCode(json.getString("shipToAddressCode"));
            }
        }
        if (json.has("multiUserId")) {
            if (json.isNull("multiUserId")) {
                obj.realmSet$multiUserId(null);
            } else {
                obj.realmSet$multiUserId(json.getString("multiUserId"));
            }
        }
        if (json.has("directSalesInvoice")) {
            if (json.isNull("directSalesInvoice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'directSalesInvoice' to null.");
            }
            obj.realmSet$directSalesInvoice(json.getInt("directSalesInvoice"));
        }
        if (json.has("directSalesAmount")) {
            if (json.isNull("directSalesAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'directSalesAmount' to null.");
            }
            obj.realmSet$directSalesAmount(json.getDouble("directSalesAmount"));
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discount' to null.");
            }
            obj.realmSet$discount(json.getDouble("discount"));
        }
        if (json.has("discountAmount")) {
            if (json.isNull("discountAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountAmount' to null.");
            }
            obj.realmSet$discountAmount(json.getDouble("discountAmount"));
        }
        // Returns the proxy, which now holds every field supplied in the JSON.
        return obj;
    }

    /**
     * Streams one SalesHeader object from reader into a new unmanaged SalesHeader, then returns
     * the result of realm.v0 on it. Names are handled one at a time, in any order. Unknown names
     * are skipped, so the reader stays on the next name. The id requirement is checked only after
     * the whole object has been read.
     */
    @TargetApi(11)
    public static SalesHeader j(Realm realm, JsonReader reader) throws IOException {
        // Set by any id name, including one whose value is null.
        boolean jsonHasPrimaryKey = false;
        final SalesHeader obj = new SalesHeader();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed with skipValue and set as a null key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                // Required fields consume the null token and then throw, so parsing stops at the
                // first null required value, before the id check at the end.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                obj.realmSet$type(reader.nextInt());
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                }
                obj.realmSet$amount(reader.nextDouble());
            } else if (name.equals("vatAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vatAmount' to null.");
                }
                obj.realmSet$vatAmount(reader.nextDouble());
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$comment(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("grossAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'grossAmount' to null.");
                }
                obj.realmSet$grossAmount(reader.nextDouble());
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
                obj.realmSet$status(reader.nextInt());
            } else if (name.equals("direcShipment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$direcShipment(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$direcShipment(null);
                }
            } else if (name.equals("requestedShipmentDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$requestedShipmentDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$requestedShipmentDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$requestedShipmentDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dailyPriority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dailyPriority' to null.");
                }
                obj.realmSet$dailyPriority(reader.nextInt());
            } else if (name.equals("salesPersonId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$salesPersonId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$salesPersonId(null);
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customerId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customerId(null);
                }
            } else if (name.equals("digitalSignatureURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$digitalSignatureURL(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$digitalSignatureURL(null);
                }
            } else if (name.equals("lines")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lines(null);
                } else {
                    // A fresh RealmList is passed to realmSet$lines before the array is read. Each
                    // element is parsed by j1.j from the same reader and added through
                    // realmGet$lines, and endArray closes the array.
                    obj.realmSet$lines(new RealmList<SalesLine>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SalesLine item = j1.j(realm, reader);
                        obj.realmGet$lines().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("shipToAddressCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shipToAddressCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shipToAddressCode(null);
                }
            } else if (name.equals("multiUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$multiUserId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$multiUserId(null);
                }
            } else if (name.equals("directSalesInvoice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'directSalesInvoice' to null.");
                }
                obj.realmSet$directSalesInvoice(reader.nextInt());
            } else if (name.equals("directSalesAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'directSalesAmount' to null.");
                }
                obj.realmSet$directSalesAmount(reader.nextDouble());
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discount' to null.");
                }
                obj.realmSet$discount(reader.nextDouble());
            } else if (name.equals("discountAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountAmount' to null.");
                }
                obj.realmSet$discountAmount(reader.nextDouble());
            } else {
                // Unknown names are skipped along with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream with no id name is rejected only here, after every field has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns whatever realm.v0 produces for the filled object, not obj itself.
        return realm.v0(obj);
    }

    /**
     * Returns a managed SalesHeader for object in this Realm. A live proxy from another thread is
     * rejected, and one already in this Realm file (same path) is returned as it is. Otherwise the
     * identity cache returns an earlier result. With update set, an existing row with the same id
     * is wrapped and overwritten by q. When no row matches, or update is false, d inserts a new
     * object.
     */
    public static SalesHeader e(Realm realm, a columnInfo, SalesHeader object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from another thread's Realm cannot be read here, so it is rejected
                // before any copy starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by the same Realm file: returned unchanged, without using the
                // cache or the update flag.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here but used only on the update path below, to wrap an existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // One cache serves the whole copy, mapping each source object to its managed result. An
        // object reached twice, for example through a SalesLine pointing back, is therefore copied
        // once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SalesHeader) cachedRealmObject;
        }

        SalesHeader realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SalesHeader.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long objKey;
            // A null id looks for the row with a null key, in the same way i searches.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            if (objKey == Table.NO_MATCH) {
                // No existing row: d inserts instead, but still receives the original update flag
                // for the linked SalesLine items.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new h1();
                    // Cached before q copies the lines, so a link back to this header resolves to
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the same key exists.
        return (canUpdate) ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new SalesHeader row built from newObject. All scalar columns go into one
     * OsObjectBuilder, so the row is created in one step together with its id. The new row is then
     * wrapped in a proxy and cached before the lines are copied, so a SalesLine that leads back
     * here finds the copy instead of inserting again.
     */
    public static SalesHeader d(Realm realm, a columnInfo, SalesHeader newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SalesHeader) cachedRealmObject;
        }

        // Nothing reaches the table until createNewObject; until then the builder only collects
        // the values and flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SalesHeader.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.realmGet$id());
        builder.addInteger(columnInfo.f, newObject.realmGet$type());
        builder.addDate(columnInfo.g, newObject.realmGet$date());
        builder.addDouble(columnInfo.h, newObject.realmGet$amount());
        builder.addDouble(columnInfo.i, newObject.realmGet$vatAmount());
        builder.addString(columnInfo.j, newObject.realmGet$comment());
        builder.addDouble(columnInfo.k, newObject.realmGet$grossAmount());
        builder.addInteger(columnInfo.l, newObject.realmGet$status());
        builder.addBoolean(columnInfo.m, newObject.realmGet$direcShipment());
        builder.addDate(columnInfo.n, newObject.realmGet$requestedShipmentDate());
        builder.addInteger(columnInfo.o, newObject.realmGet$dailyPriority());
        builder.addString(columnInfo.p, newObject.realmGet$salesPersonId());
        builder.addString(columnInfo.q, newObject.realmGet$customerId());
        builder.addString(columnInfo.r, newObject.realmGet$digitalSignatureURL());
        builder.addString(columnInfo.t, newObject.realmGet$shipToAddressCode());
        builder.addString(columnInfo.u, newObject.realmGet$multiUserId());
        builder.addInteger(columnInfo.v, newObject.realmGet$directSalesInvoice());
        builder.addDouble(columnInfo.w, newObject.realmGet$directSalesAmount());
        builder.addDouble(columnInfo.x, newObject.realmGet$discount());
        builder.addDouble(columnInfo.y, newObject.realmGet$discountAmount());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // p wraps the new row in a proxy through the thread-local context.
        h1 realmObjectCopy = p(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<SalesLine> lineslist = newObject.realmGet$lines();
        // A null source list adds no links. Otherwise the new row's list is cleared and refilled
        // in the source order.
        if (lineslist != null) {
            RealmList<SalesLine> lineslistRealmList = realmObjectCopy.realmGet$lines();
            lineslistRealmList.clear();
            for (int i = 0; i < lineslist.size(); i++) {
                SalesLine lineslistItem = lineslist.get(i);
                SalesLine cachelinelineslist = (SalesLine) cache.get(lineslistItem);
                // A cached item was already copied during this operation and is linked directly.
                // Any other item goes to j1.e with the SalesLine column info, the caller's update
                // flag and the shared cache.
                if (cachelinelineslist != null) {
                    lineslistRealmList.add(cachelinelineslist);
                } else {
                    lineslistRealmList.add(j1.e(realm, (j1.a) realm.getSchema().getColumnInfo(SalesLine.class), lineslistItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy over the new row, already recorded in cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Inserts one SalesHeader straight through native table calls and returns its object key,
     * without creating a proxy. A live proxy of this Realm file returns its existing key. A
     * missing id creates the row, while an id already in the table is passed to
     * Table.throwDuplicatePrimaryKeyException instead of being reused. Nullable columns are
     * written only when non-null.
     */
    public static long l(Realm realm, SalesHeader object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A live proxy of this Realm file is already stored, so its key is returned without
            // writing anything or touching the cache.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesHeader.class);
        // The native setters below take the raw table pointer, so it is fetched once.
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(SalesHeader.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates the row; an existing key goes to
        // Table.throwDuplicatePrimaryKeyException rather than being reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before lines are linked, so a SalesLine linking back to this header gets this
        // key instead of inserting it again.
        cache.put(object, rowIndex);
        // The trailing false on every native setter marks a normal write rather than a default
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$type(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        // A null value is skipped, leaving the column as the new row was created.
        if (realmGet$date != null) {
            // Dates are stored as their getTime() milliseconds, so the epoch is stored as 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$vatAmount(), false);
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$grossAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$status(), false);
        Boolean realmGet$direcShipment = object.realmGet$direcShipment();
        if (realmGet$direcShipment != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$direcShipment, false);
        }
        java.util.Date realmGet$requestedShipmentDate = object.realmGet$requestedShipmentDate();
        if (realmGet$requestedShipmentDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$requestedShipmentDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$dailyPriority(), false);
        String realmGet$salesPersonId = object.realmGet$salesPersonId();
        if (realmGet$salesPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$salesPersonId, false);
        }
        String realmGet$customerId = object.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$customerId, false);
        }
        String realmGet$digitalSignatureURL = object.realmGet$digitalSignatureURL();
        if (realmGet$digitalSignatureURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$digitalSignatureURL, false);
        }

        RealmList<SalesLine> linesList = object.realmGet$lines();
        // Each item's key comes from the cache or, for an item not yet written, from j1.l with the
        // same cache. The keys are appended to the new row's list in source order.
        if (linesList != null) {
            OsList linesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.s);
            for (SalesLine linesItem : linesList) {
                Long cacheItemIndexlines = cache.get(linesItem);
                if (cacheItemIndexlines == null) {
                    cacheItemIndexlines = j1.l(realm, linesItem, cache);
                }
                linesOsList.addRow(cacheItemIndexlines);
            }
        }

        String realmGet$shipToAddressCode = object.realmGet$shipToAddressCode();
        if (realmGet$shipToAddressCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$shipToAddressCode, false);
        }
        String realmGet$multiUserId = object.realmGet$multiUserId();
        if (realmGet$multiUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$multiUserId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$directSalesInvoice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$directSalesAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$discount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$discountAmount(), false);
        // The returned key is also in cache for object.
        return rowIndex;
    }

    /**
     * Inserts many SalesHeader objects with the same per-object steps as l. The table, pointer and
     * column info are looked up once for the whole iterator, and a single cache is shared. Objects
     * already in the cache are skipped, so a header that appears twice is inserted once. Live
     * proxies of this file are recorded by key and skipped.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SalesHeader.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(SalesHeader.class);
        long pkColumnIndex = columnInfo.e;
        SalesHeader object = null;
        while (objects.hasNext()) {
            // Every element must be a SalesHeader, or this cast throws ClassCastException.
            object = (SalesHeader) objects.next();
            // Objects already in the cache were handled earlier in this run, possibly as a link
            // from another object, and are skipped.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of this file is recorded by its existing key, and nothing
                        // is written for it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
                // As in l, a new key creates the row and an existing key goes to
                // Table.throwDuplicatePrimaryKeyException.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links, so a cycle back to this object finds its key.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$type(), false);
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$amount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$vatAmount(), false);
                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$grossAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$status(), false);
                Boolean realmGet$direcShipment = object.realmGet$direcShipment();
                if (realmGet$direcShipment != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$direcShipment, false);
                }
                java.util.Date realmGet$requestedShipmentDate = object.realmGet$requestedShipmentDate();
                if (realmGet$requestedShipmentDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$requestedShipmentDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$dailyPriority(), false);
                String realmGet$salesPersonId = object.realmGet$salesPersonId();
                if (realmGet$salesPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$salesPersonId, false);
                }
                String realmGet$customerId = object.realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$customerId, false);
                }
                String realmGet$digitalSignatureURL = object.realmGet$digitalSignatureURL();
                if (realmGet$digitalSignatureURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$digitalSignatureURL, false);
                }

                RealmList<SalesLine> linesList = object.realmGet$lines();
                // Links are appended to the freshly created row's list in source order, with keys
                // coming from the cache or from j1.l.
                if (linesList != null) {
                    OsList linesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.s);
                    for (SalesLine linesItem : linesList) {
                        Long cacheItemIndexlines = cache.get(linesItem);
                        if (cacheItemIndexlines == null) {
                            cacheItemIndexlines = j1.l(realm, linesItem, cache);
                        }
                        linesOsList.addRow(cacheItemIndexlines);
                    }
                }

                String realmGet$shipToAddressCode = object.realmGet$shipToAddressCode();
                if (realmGet$shipToAddressCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$shipToAddressCode, false);
                }
                String realmGet$multiUserId = object.realmGet$multiUserId();
                if (realmGet$multiUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$multiUserId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$directSalesInvoice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$directSalesAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$discount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$discountAmount(), false);
            }
        }
    }

    /**
     * Inserts or updates one SalesHeader through native calls and returns its key. Unlike l, an
     * existing row with the same id is reused. Every nullable column is set to null explicitly
     * when the source value is null, so old values in a reused row are cleared. The lines list is
     * reconciled against the stored one rather than appended to.
     */
    public static long n(Realm realm, SalesHeader object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesHeader.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(SalesHeader.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike l, a matching row is reused and overwritten; only a missing key creates one.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$type(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
        } else {
            // Null is written explicitly because the row may already hold an older date; every
            // nullable column below does the same.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$vatAmount(), false);
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$grossAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$status(), false);
        Boolean realmGet$direcShipment = object.realmGet$direcShipment();
        if (realmGet$direcShipment != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$direcShipment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        java.util.Date realmGet$requestedShipmentDate = object.realmGet$requestedShipmentDate();
        if (realmGet$requestedShipmentDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$requestedShipmentDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$dailyPriority(), false);
        String realmGet$salesPersonId = object.realmGet$salesPersonId();
        if (realmGet$salesPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$salesPersonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$customerId = object.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$customerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$digitalSignatureURL = object.realmGet$digitalSignatureURL();
        if (realmGet$digitalSignatureURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$digitalSignatureURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }

        // Example: with 2 links stored and a source list of 2, slots 0 and 1 are overwritten by
        // setRow. A source of 3 empties the stored list and appends 3, and a null source only
        // empties it. Keys come from the cache or from j1.n with the same cache.
        OsList linesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.s);
        RealmList<SalesLine> linesList = object.realmGet$lines();
        if (linesList != null && linesList.size() == linesOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = linesList.size();
            for (int i = 0; i < objects; i++) {
                SalesLine linesItem = linesList.get(i);
                Long cacheItemIndexlines = cache.get(linesItem);
                if (cacheItemIndexlines == null) {
                    cacheItemIndexlines = j1.n(realm, linesItem, cache);
                }
                linesOsList.setRow(i, cacheItemIndexlines);
            }
        } else {
            linesOsList.removeAll();
            if (linesList != null) {
                for (SalesLine linesItem : linesList) {
                    Long cacheItemIndexlines = cache.get(linesItem);
                    if (cacheItemIndexlines == null) {
                        cacheItemIndexlines = j1.n(realm, linesItem, cache);
                    }
                    linesOsList.addRow(cacheItemIndexlines);
                }
            }
        }

        String realmGet$shipToAddressCode = object.realmGet$shipToAddressCode();
        if (realmGet$shipToAddressCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$shipToAddressCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$multiUserId = object.realmGet$multiUserId();
        if (realmGet$multiUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$multiUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$directSalesInvoice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$directSalesAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$discount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$discountAmount(), false);
        // Returns the key of the inserted or updated row, which is also cached for object.
        return rowIndex;
    }

    /**
     * Inserts or updates many SalesHeader objects with the same per-object steps as n. The table,
     * pointer and column info are looked up once for the whole iterator, and a single cache is
     * shared. Existing rows with a matching id are overwritten, and nullable columns are cleared
     * when the source value is null.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SalesHeader.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(SalesHeader.class);
        long pkColumnIndex = columnInfo.e;
        SalesHeader object = null;
        while (objects.hasNext()) {
            // Elements must be SalesHeader instances for this cast to succeed.
            object = (SalesHeader) objects.next();
            // Skips objects already written in this run, so duplicates in the iterator are written
            // once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
                // Existing rows are reused, as in n, rather than reported as duplicates.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the links, so a SalesLine that leads back here resolves to this
                // key.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$type(), false);
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
                } else {
                    // Explicit nulls clear values that an existing row may still hold.
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$amount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$vatAmount(), false);
                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$grossAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$status(), false);
                Boolean realmGet$direcShipment = object.realmGet$direcShipment();
                if (realmGet$direcShipment != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$direcShipment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                java.util.Date realmGet$requestedShipmentDate = object.realmGet$requestedShipmentDate();
                if (realmGet$requestedShipmentDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$requestedShipmentDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$dailyPriority(), false);
                String realmGet$salesPersonId = object.realmGet$salesPersonId();
                if (realmGet$salesPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$salesPersonId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                String realmGet$customerId = object.realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$customerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                String realmGet$digitalSignatureURL = object.realmGet$digitalSignatureURL();
                if (realmGet$digitalSignatureURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$digitalSignatureURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }

                OsList linesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.s);
                RealmList<SalesLine> linesList = object.realmGet$lines();
                // Same reconciliation as in n: equal lengths overwrite slot by slot, and anything
                // else empties the list and appends the source items in order.
                if (linesList != null && linesList.size() == linesOsList.size()) {
                    // For lists of equal lengths, each element is set directly.
                    int size = linesList.size();
                    for (int i = 0; i < size; i++) {
                        SalesLine linesItem = linesList.get(i);
                        Long cacheItemIndexlines = cache.get(linesItem);
                        if (cacheItemIndexlines == null) {
                            cacheItemIndexlines = j1.n(realm, linesItem, cache);
                        }
                        linesOsList.setRow(i, cacheItemIndexlines);
                    }
                } else {
                    linesOsList.removeAll();
                    if (linesList != null) {
                        for (SalesLine linesItem : linesList) {
                            Long cacheItemIndexlines = cache.get(linesItem);
                            if (cacheItemIndexlines == null) {
                                cacheItemIndexlines = j1.n(realm, linesItem, cache);
                            }
                            linesOsList.addRow(cacheItemIndexlines);
                        }
                    }
                }

                String realmGet$shipToAddressCode = object.realmGet$shipToAddressCode();
                if (realmGet$shipToAddressCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$shipToAddressCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                String realmGet$multiUserId = object.realmGet$multiUserId();
                if (realmGet$multiUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$multiUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$directSalesInvoice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$directSalesAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$discount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$discountAmount(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local object context,
     * constructing h1 and clearing the context again.
     */
    static h1 p(BaseRealm realm, Row row) {
        // Wraps an existing row in a new proxy bound to the current object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context holds this row and the SalesHeader column info while new h1() runs, with no
        // default values accepted and nothing excluded. realm$injectObjectContext takes the row
        // and column info from it. The context is cleared right after, so the next object starts
        // from an empty context.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SalesHeader.class), false, Collections.<String> emptyList());
        h1 obj = new h1();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged SalesHeader copy of realmObject, following lines down to maxDepth.
     * Returns null beyond maxDepth or for a null object. The cache records each source object's
     * copy and the smallest depth at which it was reached. A shared or cyclic object is therefore
     * copied once, and a link reached later at a shallower depth refreshes that copy to include
     * deeper levels.
     */
    public static SalesHeader g(SalesHeader realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SalesHeader unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SalesHeader();
            // First visit: a new unmanaged copy is recorded with the depth at which it was
            // reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SalesHeader) cachedObject.object;
            }
            // Example with maxDepth 2: a header first reached at depth 2 was copied with null
            // lines. Reached again at depth 1, it fails the depth test above, so the same copy is
            // refilled and its lines are copied to depth 2. Reached at depth 2 or deeper, the
            // cached copy is returned untouched.
            unmanagedObject = (SalesHeader) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$vatAmount(realmObject.realmGet$vatAmount());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$grossAmount(realmObject.realmGet$grossAmount());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$direcShipment(realmObject.realmGet$direcShipment());
        unmanagedObject.realmSet$requestedShipmentDate(realmObject.realmGet$requestedShipmentDate());
        unmanagedObject.realmSet$dailyPriority(realmObject.realmGet$dailyPriority());
        unmanagedObject.realmSet$salesPersonId(realmObject.realmGet$salesPersonId());
        unmanagedObject.realmSet$customerId(realmObject.realmGet$customerId());
        unmanagedObject.realmSet$digitalSignatureURL(realmObject.realmGet$digitalSignatureURL());

        // Deep copy of lines
        if (currentDepth == maxDepth) {
            // At the depth limit lines becomes null rather than an empty list; with maxDepth 0
            // only the header's own columns are copied.
            unmanagedObject.realmSet$lines(null);
        } else {
            // Below the limit, a new list is attached first, then each stored line is copied by
            // j1.g at the next depth with the shared cache and appended in order.
            RealmList<SalesLine> managedlinesList = realmObject.realmGet$lines();
            RealmList<SalesLine> unmanagedlinesList = new RealmList<SalesLine>();
            unmanagedObject.realmSet$lines(unmanagedlinesList);
            int nextDepth = currentDepth + 1;
            int size = managedlinesList.size();
            for (int i = 0; i < size; i++) {
                SalesLine item = j1.g(managedlinesList.get(i), nextDepth, maxDepth, cache);
                unmanagedlinesList.add(item);
            }
        }

        unmanagedObject.realmSet$shipToAddressCode(realmObject.realmGet$shipToAddressCode());
        unmanagedObject.realmSet$multiUserId(realmObject.realmGet$multiUserId());
        unmanagedObject.realmSet$directSalesInvoice(realmObject.realmGet$directSalesInvoice());
        unmanagedObject.realmSet$directSalesAmount(realmObject.realmGet$directSalesAmount());
        unmanagedObject.realmSet$discount(realmObject.realmGet$discount());
        unmanagedObject.realmSet$discountAmount(realmObject.realmGet$discountAmount());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including id,
     * through one OsObjectBuilder, and returns realmObject. Lines are rebuilt as a managed list:
     * cached items are reused, and the rest pass through j1.e with update forced to true. A null
     * source list writes an empty list.
     */
    static SalesHeader q(Realm realm, a columnInfo, SalesHeader realmObject, SalesHeader newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SalesHeader.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written too, with the same value by which e found the row.
        builder.addString(columnInfo.e, newObject.realmGet$id());
        builder.addInteger(columnInfo.f, newObject.realmGet$type());
        builder.addDate(columnInfo.g, newObject.realmGet$date());
        builder.addDouble(columnInfo.h, newObject.realmGet$amount());
        builder.addDouble(columnInfo.i, newObject.realmGet$vatAmount());
        builder.addString(columnInfo.j, newObject.realmGet$comment());
        builder.addDouble(columnInfo.k, newObject.realmGet$grossAmount());
        builder.addInteger(columnInfo.l, newObject.realmGet$status());
        builder.addBoolean(columnInfo.m, newObject.realmGet$direcShipment());
        builder.addDate(columnInfo.n, newObject.realmGet$requestedShipmentDate());
        builder.addInteger(columnInfo.o, newObject.realmGet$dailyPriority());
        builder.addString(columnInfo.p, newObject.realmGet$salesPersonId());
        builder.addString(columnInfo.q, newObject.realmGet$customerId());
        builder.addString(columnInfo.r, newObject.realmGet$digitalSignatureURL());

        // The lines list is resolved before any write. Cached items are reused, and the others
        // pass through j1.e with update set to true regardless of the caller's flag.
        RealmList<SalesLine> lineslist = newObject.realmGet$lines();
        if (lineslist != null) {
            RealmList<SalesLine> lineslistManagedCopy = new RealmList<SalesLine>();
            for (int i = 0; i < lineslist.size(); i++) {
                SalesLine lineslistItem = lineslist.get(i);
                SalesLine cachelineslist = (SalesLine) cache.get(lineslistItem);
                if (cachelineslist != null) {
                    lineslistManagedCopy.add(cachelineslist);
                } else {
                    lineslistManagedCopy.add(j1.e(realm, (j1.a) realm.getSchema().getColumnInfo(SalesLine.class), lineslistItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.s, lineslistManagedCopy);
        } else {
            // A null source list writes an empty list, so the row ends up with no links rather
            // than keeping its old ones.
            builder.addObjectList(columnInfo.s, new RealmList<SalesLine>());
        }
        builder.addString(columnInfo.t, newObject.realmGet$shipToAddressCode());
        builder.addString(columnInfo.u, newObject.realmGet$multiUserId());
        builder.addInteger(columnInfo.v, newObject.realmGet$directSalesInvoice());
        builder.addDouble(columnInfo.w, newObject.realmGet$directSalesAmount());
        builder.addDouble(columnInfo.x, newObject.realmGet$discount());
        builder.addDouble(columnInfo.y, newObject.realmGet$discountAmount());

        // Nothing reaches the row until this call applies the collected values to the existing
        // object.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that e created for the existing row, not newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SalesHeader = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vatAmount:");
        stringBuilder.append(realmGet$vatAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grossAmount:");
        stringBuilder.append(realmGet$grossAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direcShipment:");
        stringBuilder.append(realmGet$direcShipment() != null ? realmGet$direcShipment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestedShipmentDate:");
        stringBuilder.append(realmGet$requestedShipmentDate() != null ? realmGet$requestedShipmentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyPriority:");
        stringBuilder.append(realmGet$dailyPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesPersonId:");
        stringBuilder.append(realmGet$salesPersonId() != null ? realmGet$salesPersonId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{digitalSignatureURL:");
        stringBuilder.append(realmGet$digitalSignatureURL() != null ? realmGet$digitalSignatureURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lines:");
        stringBuilder.append("RealmList<SalesLine>[").append(realmGet$lines().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipToAddressCode:");
        stringBuilder.append(realmGet$shipToAddressCode() != null ? realmGet$shipToAddressCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiUserId:");
        stringBuilder.append(realmGet$multiUserId() != null ? realmGet$multiUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directSalesInvoice:");
        stringBuilder.append(realmGet$directSalesInvoice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directSalesAmount:");
        stringBuilder.append(realmGet$directSalesAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountAmount:");
        stringBuilder.append(realmGet$discountAmount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().getTable().u();
        long rowIndex = c.getRow$realm().getObjectKey();

        // Starting at 17 and multiplying by 31 before each part makes the result depend on the
        // order of the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || h1.class != o.getClass()) return false;

        h1 aSalesHeader = (h1) o;

        BaseRealm myRealm = this.c.getRealm$realm();
        BaseRealm otherRealm = aSalesHeader.c.getRealm$realm();
        String path1 = myRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (myRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Even within the same file and frozen state, proxies at different Realm versions are
        // unequal.
        if (!myRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = c.getRow$realm().getTable().u();
        String otherTableName = aSalesHeader.c.getRow$realm().getTable().u();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The same object key in the same table completes the match.
        return c.getRow$realm().getObjectKey() == aSalesHeader.c.getRow$realm().getObjectKey();
    }
}
