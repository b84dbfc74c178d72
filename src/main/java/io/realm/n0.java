/*
 * Binds the Customer model to a Realm table: each n0 wraps one row through a ProxyState, and every
 * realmGet$/realmSet$ call becomes a read or write of a column whose key sits in the nested
 * column-info class. The static side builds the table schema once, imports customers from a
 * JSONObject or a streaming JsonReader, and copies managed customers out into plain objects down
 * to a chosen depth. It also copies plain objects in by creating or updating rows through
 * OsObjectBuilder, and bulk-inserts through native Table calls while recording row keys in a cache
 * map. Proxies take their realm, row and column keys from the object context held in BaseRealm.d,
 * so i, e and p fill that context just before constructing an n0 and reset it right after. The two
 * link lists are handed element by element to the static methods of d0 (addresses) and x1
 * (visibility groups).
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Address;
import com.aldatix.models.Customer;
import com.aldatix.models.VisibilityGroup;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Customer so that a proxy can stand wherever a Customer is expected. The static methods
 * below tell managed objects from plain ones by testing for RealmObjectProxy before touching any
 * row.
 */
public class n0 extends Customer
    implements RealmObjectProxy, CustomerRealmProxyInterface {

    // Column keys of the Customer table, filled from the schema in the constructor.
    static final class a extends ColumnInfo {
        /**
         * Keys by property: e id, f name, g city, h contact, i phoneNo, j postCode, k country, l
         * address, m balance, n paymentTermsCode, o vatRegistrationCode, p priceGroup, q
         * creditLimitLCY, r language, s name2, t email, u search, v isEuCustomer, w
         * salesPersonCode, x isDeleted, y minimumOrderAmount, z salesAreaCode, A shipToAdresses, B
         * blockStatus, C allowedVisibilityGroup, D allowedVisibilityGroups. The same letters
         * appear as b.<letter> in the accessors and as columnInfo.<letter> in the static copy and
         * insert methods.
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
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        long C;
        long D;

        /**
         * The 26 passed to super equals the number of long fields here and the number of
         * properties h() declares. A new Customer property therefore needs a field, a line in this
         * constructor, a line in c and a line in h(), or the counts drift apart.
         */
        a(OsSchemaInfo schemaInfo) {
            super(26);
            // Looked up under the name Customer, the same class name h() gives its schema builder,
            // so renaming the model means changing both strings together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Customer");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("name", "name", objectSchemaInfo);
            this.g = b("city", "city", objectSchemaInfo);
            this.h = b("contact", "contact", objectSchemaInfo);
            this.i = b("phoneNo", "phoneNo", objectSchemaInfo);
            this.j = b("postCode", "postCode", objectSchemaInfo);
            this.k = b("country", "country", objectSchemaInfo);
            this.l = b("address", "address", objectSchemaInfo);
            this.m = b("balance", "balance", objectSchemaInfo);
            this.n = b("paymentTermsCode", "paymentTermsCode", objectSchemaInfo);
            this.o = b("vatRegistrationCode", "vatRegistrationCode", objectSchemaInfo);
            this.p = b("priceGroup", "priceGroup", objectSchemaInfo);
            this.q = b("creditLimitLCY", "creditLimitLCY", objectSchemaInfo);
            this.r = b("language", "language", objectSchemaInfo);
            this.s = b("name2", "name2", objectSchemaInfo);
            this.t = b("email", "email", objectSchemaInfo);
            this.u = b("search", "search", objectSchemaInfo);
            this.v = b("isEuCustomer", "isEuCustomer", objectSchemaInfo);
            this.w = b("salesPersonCode", "salesPersonCode", objectSchemaInfo);
            this.x = b("isDeleted", "isDeleted", objectSchemaInfo);
            this.y = b("minimumOrderAmount", "minimumOrderAmount", objectSchemaInfo);
            this.z = b("salesAreaCode", "salesAreaCode", objectSchemaInfo);
            this.A = b("shipToAdresses", "shipToAdresses", objectSchemaInfo);
            this.B = b("blockStatus", "blockStatus", objectSchemaInfo);
            this.C = b("allowedVisibilityGroup", "allowedVisibilityGroup", objectSchemaInfo);
            this.D = b("allowedVisibilityGroups", "allowedVisibilityGroups", objectSchemaInfo);
        }

        /**
         * Copies all 26 keys from src to dst, one field at a time. Both arguments are cast to a,
         * so a column-info object of another model fails with ClassCastException. A field left out
         * here would keep dst's old key after the copy.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final a srcInfo = (a) src;
            final a dstInfo = (a) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
            dstInfo.D = srcInfo.D;
        }
    }

    // Schema this proxy expects for the Customer table.
    private static final OsObjectSchemaInfo a = h();

    // Column keys of the bound table.
    private a b;
    /**
     * Proxy state holding this object's realm, row and construction flags. It stays null until a()
     * runs, and a() uses that null to tell its first call from later ones.
     */
    private ProxyState<Customer> c;
    // Cached managed list of ship-to addresses.
    private RealmList<Address> d;
    // Cached managed list of allowed visibility groups.
    private RealmList<VisibilityGroup> e;

    /**
     * Marks construction finished, so from here on the setters take their direct row-write branch
     * instead of the isUnderConstruction branch. c is dereferenced without a check, so a() must
     * already have filled it by the time this body runs.
     */
    n0() {
        c.setConstructionFinished();
    }

    /**
     * Fills the proxy state from the current object context on the first call only; later calls
     * return at once because c is then non-null. b is set first because every accessor reads its
     * column key from b, and the row handed to setRow$realm is the one that p, i or e put into the
     * context just before constructing this proxy.
     */
    @Override
    public void a() {
        if (this.c != null) {
            return;
        }
        // The context is read from BaseRealm.d at call time, so this must run while the creating
        // code still has the context filled, before it calls a() on the context to reset it.
        final BaseRealm.RealmObjectContext context = BaseRealm.d.get();
        this.b = (a) context.c();
        this.c = new ProxyState<Customer>(this);
        c.setRealm$realm(context.e());
        c.setRow$realm(context.f());
        // Whether defaults are accepted and which fields are excluded are fixed here. The setters
        // consult both only while isUnderConstruction is true.
        c.setAcceptDefaultValue$realm(context.b());
        c.setExcludeFields$realm(context.d());
    }

    /**
     * Exposes the proxy state. The list setters in this class call b() on each linked element to
     * reach its row and object key, and the static copy and insert methods use it to reach an
     * object's realm.
     */
    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Each getter has this shape: call p() on the realm first, then read the column whose key is
     * held in b from the bound row. getString already returns a String, so the cast changes
     * nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.e);
    }

    /**
     * Rejects any change to the primary key once construction has finished, calling p() and then
     * throwing RealmException whatever the value, even one equal to the stored id. During
     * construction the call returns quietly, so id is set only at row creation: i and e pass it to
     * A0 or the builder, and l and n pass it to createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        c.getRealm$realm().p();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.f);
    }

    /**
     * Two write paths. While the proxy is under construction, a value is written only if the state
     * accepts default values, and it goes through the table with the row's object key: Q for null,
     * R for a string, each with a trailing true. After construction the row is written directly
     * with setNull or setString. The other nullable string setters below repeat this shape,
     * differing only in the column key taken from b.
     */
    @Override
    public void realmSet$name(String value) {
        if (c.isUnderConstruction()) {
            // When defaults are refused, a value assigned while the object is still being built is
            // dropped, and the column keeps what the row already holds.
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.f, row.getObjectKey(), value, true);
            return;
        }
        // p() is called on the realm before the direct write, in the same position it has in the
        // getters.
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.f);
            return;
        }
        c.getRow$realm().setString(b.f, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.g);
    }

    /**
     * Follows realmSet$name step for step with key g. A null argument is stored as null and is not
     * skipped.
     */
    @Override
    public void realmSet$city(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.g, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.g);
            return;
        }
        c.getRow$realm().setString(b.g, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$contact() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.h);
    }

    @Override
    public void realmSet$contact(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.h, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.h);
            return;
        }
        c.getRow$realm().setString(b.h, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$phoneNo() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.i);
    }

    /**
     * phoneNo is a plain nullable string column with key i. No format or length rule is applied
     * before the write.
     */
    @Override
    public void realmSet$phoneNo(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.i, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.i);
            return;
        }
        c.getRow$realm().setString(b.i, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$postCode() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.j);
    }

    @Override
    public void realmSet$postCode(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.j, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.j);
            return;
        }
        c.getRow$realm().setString(b.j, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$country() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.k);
    }

    /**
     * Same two-branch write for key k. The value is stored exactly as given, with no trimming or
     * case change.
     */
    @Override
    public void realmSet$country(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.k, row.getObjectKey(), value, true);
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
    @SuppressWarnings("cast")
    public String realmGet$address() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.l);
    }

    @Override
    public void realmSet$address(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.l, row.getObjectKey(), value, true);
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
     * Returns a primitive double with no isNull check. In h(), balance is one of the four
     * properties whose last flag is true, and the JSON importers reject a null for exactly those
     * four.
     */
    @Override
    public double realmGet$balance() {
        c.getRealm$realm().p();
        return (double) c.getRow$realm().getDouble(b.m);
    }

    /**
     * The parameter is primitive, so there is no null branch. During construction the value goes
     * through the table's N, the same call used for minimumOrderAmount once that value is known to
     * be non-null.
     */
    @Override
    public void realmSet$balance(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().N(b.m, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
            c.getRow$realm().setDouble(b.m, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymentTermsCode() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.n);
    }

    @Override
    public void realmSet$paymentTermsCode(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.n, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.n);
            return;
        }
        c.getRow$realm().setString(b.n, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vatRegistrationCode() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.o);
    }

    @Override
    public void realmSet$vatRegistrationCode(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.o, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.o);
            return;
        }
        c.getRow$realm().setString(b.o, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$priceGroup() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.p);
    }

    @Override
    public void realmSet$priceGroup(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.p, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.p, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.p);
            return;
        }
        c.getRow$realm().setString(b.p, value);
    }
    @Override
    public double realmGet$creditLimitLCY() {
        c.getRealm$realm().p();
        return (double) c.getRow$realm().getDouble(b.q);
    }

    /**
     * Handled exactly like balance: a primitive double written with N during construction and with
     * setDouble afterwards.
     */
    @Override
    public void realmSet$creditLimitLCY(double value) {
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
    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.r);
    }

    @Override
    public void realmSet$language(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.r, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.r, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.r);
            return;
        }
        c.getRow$realm().setString(b.r, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name2() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.s);
    }

    /**
     * name2 is a separate nullable column (key s), independent of name; writing one never touches
     * the other.
     */
    @Override
    public void realmSet$name2(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.s, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.s, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.s);
            return;
        }
        c.getRow$realm().setString(b.s, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.t);
    }

    @Override
    public void realmSet$email(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.t, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.t, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.t);
            return;
        }
        c.getRow$realm().setString(b.t, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$search() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.u);
    }

    @Override
    public void realmSet$search(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.u, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.u, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.u);
            return;
        }
        c.getRow$realm().setString(b.u, value);
    }
    /**
     * Checks isNull before getBoolean because the column may hold null while getBoolean yields a
     * primitive. An empty column returns null rather than false, so callers see three states:
     * true, false and null.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isEuCustomer() {
        c.getRealm$realm().p();
        if (c.getRow$realm().isNull(b.v)) {
            return null;
        }
        return (boolean) c.getRow$realm().getBoolean(b.v);
    }

    /**
     * A null goes through Q or setNull; a value goes through L during construction or setBoolean
     * afterwards, where the Boolean is unboxed only after the null test.
     */
    @Override
    public void realmSet$isEuCustomer(Boolean value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.v, row.getObjectKey(), true);
                return;
            }
            row.getTable().L(b.v, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.v);
            return;
        }
        c.getRow$realm().setBoolean(b.v, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$salesPersonCode() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.w);
    }

    @Override
    public void realmSet$salesPersonCode(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.w, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.w, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.w);
            return;
        }
        c.getRow$realm().setString(b.w, value);
    }
    /**
     * The same three-state read as isEuCustomer, for key x. A customer whose isDeleted column is
     * empty reports null here, not false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        c.getRealm$realm().p();
        if (c.getRow$realm().isNull(b.x)) {
            return null;
        }
        return (boolean) c.getRow$realm().getBoolean(b.x);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.x, row.getObjectKey(), true);
                return;
            }
            row.getTable().L(b.x, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.x);
            return;
        }
        c.getRow$realm().setBoolean(b.x, value);
    }
    /**
     * Unlike balance and creditLimitLCY, this double column may be null, so the getter returns
     * Double and checks isNull first. A stored 0.0 and an empty column therefore stay distinct.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$minimumOrderAmount() {
        c.getRealm$realm().p();
        if (c.getRow$realm().isNull(b.y)) {
            return null;
        }
        return (double) c.getRow$realm().getDouble(b.y);
    }

    /**
     * A null Double takes the Q or setNull path, and only a non-null value reaches N or setDouble.
     * Unboxing therefore never meets a null here.
     */
    @Override
    public void realmSet$minimumOrderAmount(Double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.y, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(b.y, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.y);
            return;
        }
        c.getRow$realm().setDouble(b.y, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$salesAreaCode() {
        c.getRealm$realm().p();
        return (java.lang.String) c.getRow$realm().getString(b.z);
    }

    @Override
    public void realmSet$salesAreaCode(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().Q(b.z, row.getObjectKey(), true);
                return;
            }
            row.getTable().R(b.z, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        if (value == null) {
            c.getRow$realm().setNull(b.z);
            return;
        }
        c.getRow$realm().setString(b.z, value);
    }
    /**
     * On the first call, wraps the row's model list for key A in a RealmList and keeps it in d.
     * Later calls return that same instance. p() runs before the cache test, so the cached path
     * goes through it too.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Address> realmGet$shipToAdresses() {
        c.getRealm$realm().p();
        if (d != null) {
            return d;
        }
        OsList osList = c.getRow$realm().getModelList(b.A);
        d = new RealmList<Address>((java.lang.Class<Address>) Address.class, osList, c.getRealm$realm());
        return d;
    }

    /**
     * Replaces the row's address list with value. During construction it returns early if defaults
     * are refused or if shipToAdresses is in the exclude set; i puts the name there when its JSON
     * carries this key, and then fills the list from the JSON itself.
     */
    @Override
    public void realmSet$shipToAdresses(RealmList<Address> value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            if (c.getExcludeFields$realm().contains("shipToAdresses")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList in the same order. Null items and
            // items already managed are kept as they are; each other item is replaced by what
            // realm.v0 returns for it. The construction branch has no return after this, so
            // execution falls through to the common write below with the rebuilt list.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) c.getRealm$realm();
                final RealmList<Address> original = value;
                value = new RealmList<Address>();
                for (Address item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.v0(item));
                    }
                }
            }
        }

        c.getRealm$realm().p();
        OsList osList = c.getRow$realm().getModelList(b.A);
        // When value has as many elements as osList.f0() reports, each position i gets c0 with the
        // key of value.get(i); otherwise O is called and the keys are passed one by one to m. A
        // stored list of 3 and a new list of 3 give three c0 calls; a new list of 2 gives O
        // followed by two m calls. A null value always takes the second path and stops right after
        // O.
        if (value != null && value.size() == osList.f0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Address linkedObject = value.get(i);
                // Each element goes through checkValidObject before it is cast to
                // RealmObjectProxy, and the cast needs every element to be a proxy by this point.
                // During construction, the branch above has already replaced plain elements with
                // v0 results.
                c.checkValidObject(linkedObject);
                osList.c0(i, ((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
            }
        } else {
            osList.O();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Address linkedObject = value.get(i);
                c.checkValidObject(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Mirrors the address list getter: the VisibilityGroup wrapper for key D is made once and kept
     * in e.
     */
    @Override
    public RealmList<VisibilityGroup> realmGet$allowedVisibilityGroups() {
        c.getRealm$realm().p();
        if (e != null) {
            return e;
        }
        OsList osList = c.getRow$realm().getModelList(b.D);
        e = new RealmList<VisibilityGroup>((java.lang.Class<VisibilityGroup>) VisibilityGroup.class, osList, c.getRealm$realm());
        return e;
    }

    /**
     * Same algorithm as realmSet$shipToAdresses, using the exclude name allowedVisibilityGroups,
     * column key D and VisibilityGroup elements. Equal lengths are overwritten position by
     * position with c0; any other case goes through O and then m.
     */
    @Override
    public void realmSet$allowedVisibilityGroups(RealmList<VisibilityGroup> value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            if (c.getExcludeFields$realm().contains("allowedVisibilityGroups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) c.getRealm$realm();
                final RealmList<VisibilityGroup> original = value;
                value = new RealmList<VisibilityGroup>();
                for (VisibilityGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.v0(item));
                    }
                }
            }
        }

        c.getRealm$realm().p();
        OsList osList = c.getRow$realm().getModelList(b.D);
        if (value != null && value.size() == osList.f0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VisibilityGroup linkedObject = value.get(i);
                c.checkValidObject(linkedObject);
                osList.c0(i, ((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
            }
        } else {
            osList.O();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VisibilityGroup linkedObject = value.get(i);
                c.checkValidObject(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).b().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The integer column is read as a long and narrowed to int, so a stored value outside int
     * range loses its high bits: 4294967297 reads back as 1. Values written by this class's setter
     * come from an int and fit.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$blockStatus() {
        c.getRealm$realm().p();
        return (int) c.getRow$realm().getLong(b.B);
    }

    /**
     * Non-nullable int. During construction it is written through P with the row's object key, and
     * afterwards through setLong, with the int widened to long.
     */
    @Override
    public void realmSet$blockStatus(int value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().P(b.B, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        c.getRow$realm().setLong(b.B, value);
    }
    @Override
    @SuppressWarnings("cast")
    public int realmGet$allowedVisibilityGroup() {
        c.getRealm$realm().p();
        return (int) c.getRow$realm().getLong(b.C);
    }

    /**
     * allowedVisibilityGroup is a single int column C, distinct from the allowedVisibilityGroups
     * link list in D. It is read and written the same way as blockStatus.
     */
    @Override
    public void realmSet$allowedVisibilityGroup(int value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().P(b.C, row.getObjectKey(), value, true);
            return;
        }
        c.getRealm$realm().p();
        c.getRow$realm().setLong(b.C, value);
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, before any getter could reach a
     * missing row. Otherwise it emits "Customer = proxy[" followed by one {name:value} group per
     * property in schema order, separated by commas, with null shown as the text null. The two
     * lists appear only as type and size, for example {shipToAdresses:RealmList<Address>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Customer = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter runs twice when its value is non-null, once for the test and once
        // for the append, so each such property costs two column reads.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact:");
        stringBuilder.append(realmGet$contact() != null ? realmGet$contact() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNo:");
        stringBuilder.append(realmGet$phoneNo() != null ? realmGet$phoneNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCode:");
        stringBuilder.append(realmGet$postCode() != null ? realmGet$postCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentTermsCode:");
        stringBuilder.append(realmGet$paymentTermsCode() != null ? realmGet$paymentTermsCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vatRegistrationCode:");
        stringBuilder.append(realmGet$vatRegistrationCode() != null ? realmGet$vatRegistrationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceGroup:");
        stringBuilder.append(realmGet$priceGroup() != null ? realmGet$priceGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditLimitLCY:");
        stringBuilder.append(realmGet$creditLimitLCY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name2:");
        stringBuilder.append(realmGet$name2() != null ? realmGet$name2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{search:");
        stringBuilder.append(realmGet$search() != null ? realmGet$search() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEuCustomer:");
        stringBuilder.append(realmGet$isEuCustomer() != null ? realmGet$isEuCustomer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesPersonCode:");
        stringBuilder.append(realmGet$salesPersonCode() != null ? realmGet$salesPersonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumOrderAmount:");
        stringBuilder.append(realmGet$minimumOrderAmount() != null ? realmGet$minimumOrderAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesAreaCode:");
        stringBuilder.append(realmGet$salesAreaCode() != null ? realmGet$salesAreaCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipToAdresses:");
        // Calling realmGet$shipToAdresses here also creates the wrapper cached in d if it did not
        // exist yet. The same holds for e in the visibility group line below.
        stringBuilder.append("RealmList<Address>[").append(realmGet$shipToAdresses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blockStatus:");
        stringBuilder.append(realmGet$blockStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowedVisibilityGroup:");
        stringBuilder.append(realmGet$allowedVisibilityGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowedVisibilityGroups:");
        stringBuilder.append("RealmList<VisibilityGroup>[").append(realmGet$allowedVisibilityGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines three values with the usual 17 and 31 multipliers: the string from the realm's
     * a0(), the string from the table's u(), and the object key, with a null string contributing
     * 0. The long key is folded to an int by XOR of its high and low halves, so 4294967298 (high
     * half 1, low half 2) contributes 1 ^ 2 = 3. All three values are also compared by equals, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().a0();
        String tableName = c.getRow$realm().getTable().u();
        long rowIndex = c.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact class n0, so a plain Customer or any subclass is never equal to a proxy,
     * even with the same id. Two proxies are equal only if the a0() strings match, l0() matches,
     * the getVersionID values of each realm's s are equal, the table strings from u() match, and
     * both rows carry the same object key. No field values are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (n0.class != o.getClass()) {
            return false;
        }

        n0 aCustomer = (n0)o;

        BaseRealm realm = c.getRealm$realm();
        BaseRealm otherRealm = aCustomer.c.getRealm$realm();
        String path = realm.a0();
        String otherPath = otherRealm.a0();
        // Two null a0() values count as a match; one null and one non-null do not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.l0() != otherRealm.l0()) {
            return false;
        }
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        final String tableName = c.getRow$realm().getTable().u();
        final String otherTableName = aCustomer.c.getRow$realm().getTable().u();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after the table names have matched, so equal keys in
        // different tables never make two proxies equal.
        if (c.getRow$realm().getObjectKey() != aCustomer.c.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Builds a fresh column-info object from the given schema on each call; nothing is cached
     * here.
     */
    public static a f(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Declares the 26 Customer properties in the same order the column-info constructor reads
     * them. Scalars go through c with a type and three flags: only id has the first flag set, and
     * only balance, creditLimitLCY, blockStatus and allowedVisibilityGroup have the last one set,
     * matching the primitive accessors and the null checks in i and j. The two LIST properties go
     * through b, naming Address and VisibilityGroup as their targets.
     */
    private static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Customer", false, 26, 0);
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "city", RealmFieldType.STRING, false, false, false);
        builder.c("", "contact", RealmFieldType.STRING, false, false, false);
        builder.c("", "phoneNo", RealmFieldType.STRING, false, false, false);
        builder.c("", "postCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "country", RealmFieldType.STRING, false, false, false);
        builder.c("", "address", RealmFieldType.STRING, false, false, false);
        builder.c("", "balance", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "paymentTermsCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "vatRegistrationCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "priceGroup", RealmFieldType.STRING, false, false, false);
        builder.c("", "creditLimitLCY", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "language", RealmFieldType.STRING, false, false, false);
        builder.c("", "name2", RealmFieldType.STRING, false, false, false);
        builder.c("", "email", RealmFieldType.STRING, false, false, false);
        builder.c("", "search", RealmFieldType.STRING, false, false, false);
        builder.c("", "isEuCustomer", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "salesPersonCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "minimumOrderAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "salesAreaCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "shipToAdresses", RealmFieldType.LIST, "Address");
        builder.c("", "blockStatus", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "allowedVisibilityGroup", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "allowedVisibilityGroups", RealmFieldType.LIST, "VisibilityGroup");
        return builder.d();
    }

    /**
     * Returns the schema built by h() when the class was initialised; no builder runs on this
     * call.
     */
    public static OsObjectSchemaInfo k() {
        return a;
    }

    /**
     * Creates or updates a managed Customer from a JSONObject. With update set, the row with a
     * matching id is looked up first and, if found, wrapped in a new proxy; otherwise the object
     * comes from realm.A0 with the id and the list exclusions. Keys absent from the JSON leave
     * fields untouched, and present nulls clear nullable fields. A null for one of the four
     * non-nullable fields throws IllegalArgumentException, after the fields before it in this
     * order have been written.
     */
    public static Customer i(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Holds at most the two list names, hence the capacity of 2. It is used only when a new
        // object is obtained through A0.
        final List<String> excludeFields = new ArrayList<String>(2);
        n0 obj = null;
        if (update) {
            Table table = realm.O0(Customer.class);
            a columnInfo = (a) realm.g0().f(Customer.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex;
            // A JSON null id is searched through table.i, and any other id through table.j as a
            // string. org.json's isNull is also true when the key is missing, so an update without
            // an id key searches the null id.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row matched. obj then stays null and the creation branch below runs even
            // though update was requested.
            if (rowIndex != -1) {
                // The context is filled with the found row and column info right before new n0()
                // and reset in finally, so it is reset even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.g0().f(Customer.class), false, Collections.emptyList());
                    obj = new n0();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // List names present in the JSON are passed to A0 as exclusions. The list setters skip
            // any name in getExcludeFields while under construction, and both lists are then
            // filled from the JSON further down.
            if (json.has("shipToAdresses")) {
                excludeFields.add("shipToAdresses");
            }
            if (json.has("allowedVisibilityGroups")) {
                excludeFields.add("allowedVisibilityGroups");
            }
            // Without an id key, creation fails here. In the update path that case reaches this
            // point only when no row has a null id; if such a row exists, it is updated instead.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (n0) realm.A0(Customer.class, null, true, excludeFields);
            } else {
                obj = (n0) realm.A0(Customer.class, json.getString("id"), true, excludeFields);
            }
        }

        // From here on, each present key goes through the proxy setters. obj is a fully
        // constructed n0, so they take the direct row-write branch.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city(json.getString("city"));
            }
        }
        if (json.has("contact")) {
            if (json.isNull("contact")) {
                obj.realmSet$contact(null);
            } else {
                obj.realmSet$contact(json.getString("contact"));
            }
        }
        if (json.has("phoneNo")) {
            if (json.isNull("phoneNo")) {
                obj.realmSet$phoneNo(null);
            } else {
                obj.realmSet$phoneNo(json.getString("phoneNo"));
            }
        }
        if (json.has("postCode")) {
            if (json.isNull("postCode")) {
                obj.realmSet$postCode(null);
            } else {
                obj.realmSet$postCode(json.getString("postCode"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                obj.realmSet$country(null);
            } else {
                obj.realmSet$country(json.getString("country"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address(null);
            } else {
                obj.realmSet$address(json.getString("address"));
            }
        }
        // balance takes any JSON number through getDouble. A JSON null throws because the column
        // is non-nullable, and a missing key leaves the stored value as it was.
        if (json.has("balance")) {
            if (json.isNull("balance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
            } else {
                obj.realmSet$balance(json.getDouble("balance"));
            }
        }
        if (json.has("paymentTermsCode")) {
            if (json.isNull("paymentTermsCode")) {
                obj.realmSet$paymentTermsCode(null);
            } else {
                obj.realmSet$paymentTermsCode(json.getString("paymentTermsCode"));
            }
        }
        if (json.has("vatRegistrationCode")) {
            if (json.isNull("vatRegistrationCode")) {
                obj.realmSet$vatRegistrationCode(null);
            } else {
                obj.realmSet$vatRegistrationCode(json.getString("vatRegistrationCode"));
            }
        }
        if (json.has("priceGroup")) {
            if (json.isNull("priceGroup")) {
                obj.realmSet$priceGroup(null);
            } else {
                obj.realmSet$priceGroup(json.getString("priceGroup"));
            }
        }
        if (json.has("creditLimitLCY")) {
            if (json.isNull("creditLimitLCY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creditLimitLCY' to null.");
            } else {
                obj.realmSet$creditLimitLCY(json.getDouble("creditLimitLCY"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                obj.realmSet$language(null);
            } else {
                obj.realmSet$language(json.getString("language"));
            }
        }
        if (json.has("name2")) {
            if (json.isNull("name2")) {
                obj.realmSet$name2(null);
            } else {
                obj.realmSet$name2(json.getString("name2"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email(json.getString("email"));
            }
        }
        if (json.has("search")) {
            if (json.isNull("search")) {
                obj.realmSet$search(null);
            } else {
                obj.realmSet$search(json.getString("search"));
            }
        }
        // The nullable Boolean field is cleared only by an explicit JSON null; true or false are
        // boxed into the setter.
        if (json.has("isEuCustomer")) {
            if (json.isNull("isEuCustomer")) {
                obj.realmSet$isEuCustomer(null);
            } else {
                obj.realmSet$isEuCustomer(json.getBoolean("isEuCustomer"));
            }
        }
        if (json.has("salesPersonCode")) {
            if (json.isNull("salesPersonCode")) {
                obj.realmSet$salesPersonCode(null);
            } else {
                obj.realmSet$salesPersonCode(json.getString("salesPersonCode"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted(json.getBoolean("isDeleted"));
            }
        }
        if (json.has("minimumOrderAmount")) {
            if (json.isNull("minimumOrderAmount")) {
                obj.realmSet$minimumOrderAmount(null);
            } else {
                obj.realmSet$minimumOrderAmount(json.getDouble("minimumOrderAmount"));
            }
        }
        if (json.has("salesAreaCode")) {
            if (json.isNull("salesAreaCode")) {
                obj.realmSet$salesAreaCode(null);
            } else {
                obj.realmSet$salesAreaCode(json.getString("salesAreaCode"));
            }
        }
        // A JSON null calls the setter with null, which on a finished proxy ends after O. An array
        // first clears the managed list, then adds what d0.i returns for each element, passing the
        // same update flag down.
        if (json.has("shipToAdresses")) {
            if (json.isNull("shipToAdresses")) {
                obj.realmSet$shipToAdresses(null);
            } else {
                obj.realmGet$shipToAdresses().clear();
                JSONArray array = json.getJSONArray("shipToAdresses");
                for (int i = 0; i < array.length(); i++) {
                    Address item = d0.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$shipToAdresses().add(item);
                }
            }
        }
        // Read with getInt, which truncates a fractional JSON number, so 2.9 is stored as 2. A
        // JSON null throws before anything is written for this key.
        if (json.has("blockStatus")) {
            if (json.isNull("blockStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blockStatus' to null.");
            } else {
                obj.realmSet$blockStatus(json.getInt("blockStatus"));
            }
        }
        if (json.has("allowedVisibilityGroup")) {
            if (json.isNull("allowedVisibilityGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowedVisibilityGroup' to null.");
            } else {
                obj.realmSet$allowedVisibilityGroup(json.getInt("allowedVisibilityGroup"));
            }
        }
        // Handled like shipToAdresses, with x1.i producing each VisibilityGroup from its array
        // element.
        if (json.has("allowedVisibilityGroups")) {
            if (json.isNull("allowedVisibilityGroups")) {
                obj.realmSet$allowedVisibilityGroups(null);
            } else {
                obj.realmGet$allowedVisibilityGroups().clear();
                JSONArray array = json.getJSONArray("allowedVisibilityGroups");
                for (int i = 0; i < array.length(); i++) {
                    VisibilityGroup item = x1.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$allowedVisibilityGroups().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged Customer and returns what realm.v0 gives for
     * it. obj is a Customer rather than an n0, so the setter calls here run Customer's own
     * methods. Each name must be matched by one value read or by skipValue to keep the reader in
     * step.
     */
    @TargetApi(11)
    public static Customer j(Realm realm, JsonReader reader) throws IOException {
        // Set by the id key even when its value is null. It is checked only after the whole object
        // has been read, so a missing id is reported after all other fields were parsed.
        boolean jsonHasPrimaryKey = false;
        final Customer obj = new Customer();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek comes first because a JSON null must be consumed with skipValue; nextString
                // on a null token throws IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set on both branches, so {"id":null} counts as having a primary key and passes
                // the final check.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$city(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$city(null);
                }
            } else if (name.equals("contact")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contact(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contact(null);
                }
            } else if (name.equals("phoneNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phoneNo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$phoneNo(null);
                }
            } else if (name.equals("postCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$postCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$postCode(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$country(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$country(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$address(null);
                }
            } else if (name.equals("balance")) {
                // nextDouble also accepts a quoted numeric string such as "12.5". For a null,
                // skipValue consumes the token before the throw, leaving the reader past the
                // value.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$balance(reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
                }
            } else if (name.equals("paymentTermsCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paymentTermsCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paymentTermsCode(null);
                }
            } else if (name.equals("vatRegistrationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$vatRegistrationCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$vatRegistrationCode(null);
                }
            } else if (name.equals("priceGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$priceGroup(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$priceGroup(null);
                }
            } else if (name.equals("creditLimitLCY")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$creditLimitLCY(reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creditLimitLCY' to null.");
                }
            } else if (name.equals("language")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$language(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$language(null);
                }
            } else if (name.equals("name2")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name2(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name2(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$email(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$email(null);
                }
            } else if (name.equals("search")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$search(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$search(null);
                }
            } else if (name.equals("isEuCustomer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isEuCustomer(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isEuCustomer(null);
                }
            } else if (name.equals("salesPersonCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$salesPersonCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$salesPersonCode(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("minimumOrderAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$minimumOrderAmount(reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$minimumOrderAmount(null);
                }
            } else if (name.equals("salesAreaCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$salesAreaCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$salesAreaCode(null);
                }
            } else if (name.equals("shipToAdresses")) {
                // A null consumes the token and sets null. Otherwise a new empty RealmList is set
                // before the loop, and each element read by d0.j is added through
                // realmGet$shipToAdresses until the array ends.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shipToAdresses(null);
                } else {
                    obj.realmSet$shipToAdresses(new RealmList<Address>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Address item = d0.j(realm, reader);
                        obj.realmGet$shipToAdresses().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("blockStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number that is not an exact int,
                    // such as 2.5, instead of truncating it the way getInt does in i.
                    obj.realmSet$blockStatus(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blockStatus' to null.");
                }
            } else if (name.equals("allowedVisibilityGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$allowedVisibilityGroup(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowedVisibilityGroup' to null.");
                }
            } else if (name.equals("allowedVisibilityGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$allowedVisibilityGroups(null);
                } else {
                    obj.realmSet$allowedVisibilityGroups(new RealmList<VisibilityGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VisibilityGroup item = x1.j(realm, reader);
                        obj.realmGet$allowedVisibilityGroups().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Thrown after endObject, so the reader has already moved past the object when the missing
        // id is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.v0(obj);
    }

    /**
     * Copies a managed Customer into a new plain Customer, following links down to maxDepth
     * levels. It returns null when realmObject is null or currentDepth already exceeds maxDepth.
     * The cache maps each source to its copy and the shallowest depth at which it was copied; a
     * source met again at a shallower depth is refilled in place so that its lists reach further.
     */
    public static Customer g(Customer realmObject, int currentDepth, int maxDepth, Map<io.realm.RealmModel, CacheData<io.realm.RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check the cache
        CacheData<io.realm.RealmModel> cachedObject = cache.get(realmObject);
        Customer unmanagedObject;
        if (cachedObject == null) {
            // Not in the cache - create a new unmanaged object
            unmanagedObject = new Customer();
            // The copy is cached before any field or list is copied, so a link that leads back to
            // this customer finds the copy instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<io.realm.RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object in cache - check object state
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (Customer) cachedObject.object;
            } else {
                // Update the cached object so we won't run this block again for this level
                unmanagedObject = (Customer) cachedObject.object;
                // With maxDepth 2, a customer first reached at depth 2 got null lists and minDepth
                // 2. Reached again at depth 1, minDepth drops to 1 here, and the fields and lists
                // below are written again into the same object, now reaching depth 2.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();
        // Both sides are viewed through CustomerRealmProxyInterface, so the source is read through
        // its proxy getters and the copy is written through the plain object's setters.
        CustomerRealmProxyInterface unmanagedCopy = unmanagedObject;
        CustomerRealmProxyInterface realmSource = realmObject;
        // Linked objects are copied one level deeper than this customer, which is how the maxDepth
        // limit is reached.
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$contact(realmSource.realmGet$contact());
        unmanagedCopy.realmSet$phoneNo(realmSource.realmGet$phoneNo());
        unmanagedCopy.realmSet$postCode(realmSource.realmGet$postCode());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());
        unmanagedCopy.realmSet$paymentTermsCode(realmSource.realmGet$paymentTermsCode());
        unmanagedCopy.realmSet$vatRegistrationCode(realmSource.realmGet$vatRegistrationCode());
        unmanagedCopy.realmSet$priceGroup(realmSource.realmGet$priceGroup());
        unmanagedCopy.realmSet$creditLimitLCY(realmSource.realmGet$creditLimitLCY());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$name2(realmSource.realmGet$name2());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$search(realmSource.realmGet$search());
        unmanagedCopy.realmSet$isEuCustomer(realmSource.realmGet$isEuCustomer());
        unmanagedCopy.realmSet$salesPersonCode(realmSource.realmGet$salesPersonCode());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$minimumOrderAmount(realmSource.realmGet$minimumOrderAmount());
        unmanagedCopy.realmSet$salesAreaCode(realmSource.realmGet$salesAreaCode());

        // Deep copy of shipToAdresses
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null, not to empty lists, so a cut-off list
            // shows up as null in the copy.
            unmanagedCopy.realmSet$shipToAdresses(null);
        } else {
            RealmList<Address> managedshipToAdressesList = realmSource.realmGet$shipToAdresses();
            RealmList<Address> unmanagedshipToAdressesList = new RealmList<Address>();
            unmanagedCopy.realmSet$shipToAdresses(unmanagedshipToAdressesList);
            int size1 = managedshipToAdressesList.size();
            for (int i = 0; i < size1; i++) {
                // Each address is copied by d0.g with nextDepth, maxDepth and the shared cache,
                // and whatever it returns, null included, is added at the same position.
                Address item = d0.g(managedshipToAdressesList.get(i), nextDepth, maxDepth, cache);
                unmanagedshipToAdressesList.add(item);
            }
        }
        unmanagedCopy.realmSet$blockStatus(realmSource.realmGet$blockStatus());
        unmanagedCopy.realmSet$allowedVisibilityGroup(realmSource.realmGet$allowedVisibilityGroup());

        // Deep copy of allowedVisibilityGroups
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$allowedVisibilityGroups(null);
        } else {
            RealmList<VisibilityGroup> managedallowedVisibilityGroupsList = realmSource.realmGet$allowedVisibilityGroups();
            RealmList<VisibilityGroup> unmanagedallowedVisibilityGroupsList = new RealmList<VisibilityGroup>();
            unmanagedCopy.realmSet$allowedVisibilityGroups(unmanagedallowedVisibilityGroupsList);
            int size1 = managedallowedVisibilityGroupsList.size();
            for (int i = 0; i < size1; i++) {
                VisibilityGroup item = x1.g(managedallowedVisibilityGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedallowedVisibilityGroupsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values, lists included, by filling an
     * OsObjectBuilder and calling W0; it returns realmObject itself. Unlike d, a null list on
     * newObject is written as an empty RealmList. Linked items missing from cache go through d0.e
     * or x1.e with update forced to true.
     */
    static Customer q(Realm realm, a columnInfo, Customer realmObject, Customer newObject, Map<RealmModel, RealmObjectProxy> cache,
                                    Set<ImportFlag> flags) {
        final CustomerRealmProxyInterface realmObjectSource = newObject;
        Table table = realm.O0(Customer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.R0(columnInfo.e, realmObjectSource.realmGet$id());
        builder.R0(columnInfo.f, realmObjectSource.realmGet$name());
        builder.R0(columnInfo.g, realmObjectSource.realmGet$city());
        builder.R0(columnInfo.h, realmObjectSource.realmGet$contact());
        builder.R0(columnInfo.i, realmObjectSource.realmGet$phoneNo());
        builder.R0(columnInfo.j, realmObjectSource.realmGet$postCode());
        builder.R0(columnInfo.k, realmObjectSource.realmGet$country());
        builder.R0(columnInfo.l, realmObjectSource.realmGet$address());
        builder.D0(columnInfo.m, realmObjectSource.realmGet$balance());
        builder.R0(columnInfo.n, realmObjectSource.realmGet$paymentTermsCode());
        builder.R0(columnInfo.o, realmObjectSource.realmGet$vatRegistrationCode());
        builder.R0(columnInfo.p, realmObjectSource.realmGet$priceGroup());
        builder.D0(columnInfo.q, realmObjectSource.realmGet$creditLimitLCY());
        builder.R0(columnInfo.r, realmObjectSource.realmGet$language());
        builder.R0(columnInfo.s, realmObjectSource.realmGet$name2());
        builder.R0(columnInfo.t, realmObjectSource.realmGet$email());
        builder.R0(columnInfo.u, realmObjectSource.realmGet$search());
        builder.w0(columnInfo.v, realmObjectSource.realmGet$isEuCustomer());
        builder.R0(columnInfo.w, realmObjectSource.realmGet$salesPersonCode());
        builder.w0(columnInfo.x, realmObjectSource.realmGet$isDeleted());
        builder.D0(columnInfo.y, realmObjectSource.realmGet$minimumOrderAmount());
        builder.R0(columnInfo.z, realmObjectSource.realmGet$salesAreaCode());

        // Add all "object reference" fields
        RealmList<Address> shipToAdressesList = realmObjectSource.realmGet$shipToAdresses();
        if (shipToAdressesList != null) {
            RealmList<Address> shipToAdressesManagedCopy = new RealmList<Address>();
            for (int i = 0; i < shipToAdressesList.size(); i++) {
                Address shipToAdressesItem = shipToAdressesList.get(i);
                // An item found in cache is reused instead of calling d0.e again, so an address
                // already handled in this copy run is not copied twice.
                Address cachehipToAdresses = (Address) cache.get(shipToAdressesItem);
                if (cachehipToAdresses != null) {
                    shipToAdressesManagedCopy.add(cachehipToAdresses);
                } else {
                    shipToAdressesManagedCopy.add(d0.e(realm, (d0.a) realm.g0().f(Address.class), shipToAdressesItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.A, shipToAdressesManagedCopy);
        } else {
            // A null source list is written as an empty list, so updating with a customer whose
            // list is null empties the stored list.
            builder.P0(columnInfo.A, new RealmList<Address>());
        }
        builder.H0(columnInfo.B, realmObjectSource.realmGet$blockStatus());
        builder.H0(columnInfo.C, realmObjectSource.realmGet$allowedVisibilityGroup());
        RealmList<VisibilityGroup> allowedVisibilityGroupsList = realmObjectSource.realmGet$allowedVisibilityGroups();
        if (allowedVisibilityGroupsList != null) {
            RealmList<VisibilityGroup> allowedVisibilityGroupsManagedCopy = new RealmList<VisibilityGroup>();
            for (int i = 0; i < allowedVisibilityGroupsList.size(); i++) {
                VisibilityGroup allowedVisibilityGroupsItem = allowedVisibilityGroupsList.get(i);
                VisibilityGroup cacheallowedVisibilityGroups = (VisibilityGroup) cache.get(allowedVisibilityGroupsItem);
                if (cacheallowedVisibilityGroups != null) {
                    allowedVisibilityGroupsManagedCopy.add(cacheallowedVisibilityGroups);
                } else {
                    allowedVisibilityGroupsManagedCopy.add(x1.e(realm, (x1.a) realm.g0().f(VisibilityGroup.class), allowedVisibilityGroupsItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.D, allowedVisibilityGroupsManagedCopy);
        } else {
            builder.P0(columnInfo.D, new RealmList<VisibilityGroup>());
        }

        builder.W0();
        return realmObject;
    }

    /**
     * Entry point for copying a Customer into this realm with optional update. A live managed
     * object whose realm has a different f is rejected with IllegalArgumentException, and one
     * whose realm a0() matches this realm's is returned unchanged. Frozen and plain objects go on
     * to the cache check and, with update, a lookup by id: a found row becomes a cached proxy
     * updated through q, while no row, or update off, goes to d.
     */
    public static Customer e(Realm realm, a columnInfo, Customer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Realms are compared by their a0() strings, not by identity, so an object from
            // another instance with the same a0() is returned as is.
            if (otherRealm.a0().equals(realm.a0())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit returns the proxy already made for this object earlier in the same copy run, which
        // ends cycles between linked objects.
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        n0 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.O0(Customer.class);
            long pkColumnIndex = columnInfo.e;
            String value = ((CustomerRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            // With no row for this id, canUpdate turns false and d creates the object, still
            // receiving the caller's update flag for its linked objects.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new n0();
                    // The proxy is cached before q runs, so a nested link back to this customer
                    // resolves to it instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject: scalar columns and id first, then the row is made and
     * wrapped through p, then the link lists. The cache is checked first so that one plain object
     * never yields two rows within a run.
     */
    public static Customer d(Realm realm, a columnInfo, Customer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                       Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        CustomerRealmProxyInterface realmObjectSource = newObject;
        Table table = realm.O0(Customer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R0(columnInfo.e, realmObjectSource.realmGet$id());
        builder.R0(columnInfo.f, realmObjectSource.realmGet$name());
        builder.R0(columnInfo.g, realmObjectSource.realmGet$city());
        builder.R0(columnInfo.h, realmObjectSource.realmGet$contact());
        builder.R0(columnInfo.i, realmObjectSource.realmGet$phoneNo());
        builder.R0(columnInfo.j, realmObjectSource.realmGet$postCode());
        builder.R0(columnInfo.k, realmObjectSource.realmGet$country());
        builder.R0(columnInfo.l, realmObjectSource.realmGet$address());
        builder.D0(columnInfo.m, realmObjectSource.realmGet$balance());
        builder.R0(columnInfo.n, realmObjectSource.realmGet$paymentTermsCode());
        builder.R0(columnInfo.o, realmObjectSource.realmGet$vatRegistrationCode());
        builder.R0(columnInfo.p, realmObjectSource.realmGet$priceGroup());
        builder.D0(columnInfo.q, realmObjectSource.realmGet$creditLimitLCY());
        builder.R0(columnInfo.r, realmObjectSource.realmGet$language());
        builder.R0(columnInfo.s, realmObjectSource.realmGet$name2());
        builder.R0(columnInfo.t, realmObjectSource.realmGet$email());
        builder.R0(columnInfo.u, realmObjectSource.realmGet$search());
        builder.w0(columnInfo.v, realmObjectSource.realmGet$isEuCustomer());
        builder.R0(columnInfo.w, realmObjectSource.realmGet$salesPersonCode());
        builder.w0(columnInfo.x, realmObjectSource.realmGet$isDeleted());
        builder.D0(columnInfo.y, realmObjectSource.realmGet$minimumOrderAmount());
        builder.R0(columnInfo.z, realmObjectSource.realmGet$salesAreaCode());
        builder.H0(columnInfo.B, realmObjectSource.realmGet$blockStatus());
        builder.H0(columnInfo.C, realmObjectSource.realmGet$allowedVisibilityGroup());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        n0 realmObjectCopy = p(realm, builder.U0());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Address> shipToAdressesList = realmObjectSource.realmGet$shipToAdresses();
        // A null source list leaves the new row's list untouched. A non-null one is cleared and
        // refilled in source order, reusing cached managed items and sending the rest to d0.e with
        // the caller's update flag.
        if (shipToAdressesList != null) {
            RealmList<Address> shipToAdressesManagedCopy = realmObjectCopy.realmGet$shipToAdresses();
            shipToAdressesManagedCopy.clear();
            for (int i = 0; i < shipToAdressesList.size(); i++) {
                Address shipToAdressesItem = shipToAdressesList.get(i);
                Address cachehipToAdresses = (Address) cache.get(shipToAdressesItem);
                if (cachehipToAdresses != null) {
                    shipToAdressesManagedCopy.add(cachehipToAdresses);
                } else {
                    shipToAdressesManagedCopy.add(d0.e(realm, (d0.a) realm.g0().f(Address.class), shipToAdressesItem, update, cache, flags));
                }
            }
        }
        RealmList<VisibilityGroup> allowedVisibilityGroupsList = realmObjectSource.realmGet$allowedVisibilityGroups();
        if (allowedVisibilityGroupsList != null) {
            // Same refill for visibility groups, using x1.e for items not yet in cache.
            RealmList<VisibilityGroup> allowedVisibilityGroupsManagedCopy = realmObjectCopy.realmGet$allowedVisibilityGroups();
            allowedVisibilityGroupsManagedCopy.clear();
            for (int i = 0; i < allowedVisibilityGroupsList.size(); i++) {
                VisibilityGroup allowedVisibilityGroupsItem = allowedVisibilityGroupsList.get(i);
                VisibilityGroup cacheallowedVisibilityGroups = (VisibilityGroup) cache.get(allowedVisibilityGroupsItem);
                if (cacheallowedVisibilityGroups != null) {
                    allowedVisibilityGroupsManagedCopy.add(cacheallowedVisibilityGroups);
                } else {
                    allowedVisibilityGroupsManagedCopy.add(x1.e(realm, (x1.a) realm.g0().f(VisibilityGroup.class), allowedVisibilityGroupsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // Wraps an existing row of the Customer table in a new proxy.
    static n0 p(BaseRealm realm, Row row) {
        // The context is filled with the row and the Customer column info just before new n0(), so
        // a(), which reads this context, binds the new proxy to row. It is reset right after, so a
        // later construction does not pick up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.d.get();
        objectContext.g(realm, row, realm.g0().f(Customer.class), false, Collections.emptyList());
        n0 obj = new n0();
        objectContext.a();
        return obj;
    }

    /**
     * Writes object's data into the table by row key, without creating proxies, and returns the
     * key of the row used. A live managed object of a realm with the same a0() returns its own
     * key. Otherwise the id is looked up: no match creates a row with that id, and a match calls
     * Table.T with the id before reusing the row. The key is cached before links are followed.
     */
    public static long l(Realm realm, Customer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(realm.a0())) {
            return ((RealmObjectProxy) object).b().getRow$realm().getObjectKey();
        }
        long rowIndex;
        Table table = realm.O0(Customer.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Customer.class);
        long pkColumnIndex = columnInfo.e;
        CustomerRealmProxyInterface primaryKeyValue = (CustomerRealmProxyInterface) object;
        String primaryKeyValue1 = primaryKeyValue.realmGet$id();

        long rowIndex1 = primaryKeyValue1 == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue1);
        if (rowIndex1 == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue1);
        } else {
            Table.T(primaryKeyValue1);
            rowIndex = rowIndex1;
        }
        cache.put(object, rowIndex);
        // Null strings, Booleans and Doubles are skipped rather than written, so on a reused row
        // those columns keep what they held, while balance, creditLimitLCY and the two ints are
        // written every time. n, the update variant, writes the nulls explicitly.
        String realmGet$name = primaryKeyValue.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        String realmGet$city = primaryKeyValue.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
        }
        String realmGet$contact = primaryKeyValue.realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$contact, false);
        }
        String realmGet$phoneNo = primaryKeyValue.realmGet$phoneNo();
        if (realmGet$phoneNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$phoneNo, false);
        }
        String realmGet$postCode = primaryKeyValue.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$postCode, false);
        }
        String realmGet$country = primaryKeyValue.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$country, false);
        }
        String realmGet$address = primaryKeyValue.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$address, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, primaryKeyValue.realmGet$balance(), false);
        String realmGet$paymentTermsCode = primaryKeyValue.realmGet$paymentTermsCode();
        if (realmGet$paymentTermsCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$paymentTermsCode, false);
        }
        String realmGet$vatRegistrationCode = primaryKeyValue.realmGet$vatRegistrationCode();
        if (realmGet$vatRegistrationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$vatRegistrationCode, false);
        }
        String realmGet$priceGroup = primaryKeyValue.realmGet$priceGroup();
        if (realmGet$priceGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$priceGroup, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, primaryKeyValue.realmGet$creditLimitLCY(), false);
        String realmGet$language = primaryKeyValue.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$language, false);
        }
        String realmGet$name2 = primaryKeyValue.realmGet$name2();
        if (realmGet$name2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$name2, false);
        }
        String realmGet$email = primaryKeyValue.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$email, false);
        }
        String realmGet$search = primaryKeyValue.realmGet$search();
        if (realmGet$search != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$search, false);
        }
        Boolean realmGet$isEuCustomer = primaryKeyValue.realmGet$isEuCustomer();
        if (realmGet$isEuCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$isEuCustomer, false);
        }
        String realmGet$salesPersonCode = primaryKeyValue.realmGet$salesPersonCode();
        if (realmGet$salesPersonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$salesPersonCode, false);
        }
        Boolean realmGet$isDeleted = primaryKeyValue.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, realmGet$isDeleted, false);
        }
        Double realmGet$minimumOrderAmount = primaryKeyValue.realmGet$minimumOrderAmount();
        if (realmGet$minimumOrderAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, realmGet$minimumOrderAmount, false);
        }
        String realmGet$salesAreaCode = primaryKeyValue.realmGet$salesAreaCode();
        if (realmGet$salesAreaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$salesAreaCode, false);
        }

        // Only a non-null list is touched. Each item's key comes from cache, or from d0.l with the
        // same cache, and is passed to m on the row's list in source order.
        RealmList<Address> shipToAdressesList = primaryKeyValue.realmGet$shipToAdresses();
        if (shipToAdressesList != null) {
            OsList shipToAdressesOsList = new OsList(table.x(rowIndex), columnInfo.A);
            for (Address shipToAdressesItem : shipToAdressesList) {
                Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                if (cacheItemIndexshipToAdresses == null) {
                    cacheItemIndexshipToAdresses = d0.l(realm, (Address) shipToAdressesItem, cache);
                }
                shipToAdressesOsList.m(cacheItemIndexshipToAdresses.longValue());
            }
        }
        // The two int columns are written unconditionally, widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, primaryKeyValue.realmGet$blockStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, primaryKeyValue.realmGet$allowedVisibilityGroup(), false);

        // Same handling as the addresses, with x1.l supplying keys for visibility groups not yet
        // cached.
        RealmList<VisibilityGroup> allowedVisibilityGroupsList = primaryKeyValue.realmGet$allowedVisibilityGroups();
        if (allowedVisibilityGroupsList != null) {
            OsList allowedVisibilityGroupsOsList = new OsList(table.x(rowIndex), columnInfo.D);
            for (VisibilityGroup allowedVisibilityGroupsItem : allowedVisibilityGroupsList) {
                Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                if (cacheItemIndexallowedVisibilityGroups == null) {
                    cacheItemIndexallowedVisibilityGroups = x1.l(realm, (VisibilityGroup) allowedVisibilityGroupsItem, cache);
                }
                allowedVisibilityGroupsOsList.m(cacheItemIndexallowedVisibilityGroups.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of l. It walks the iterator, skips objects already in cache, and records the own
     * key of live managed objects of a realm with the same a0(); every other element goes through
     * l's steps inline. Table, native pointer and column info are looked up once before the loop,
     * and each element is cast to Customer.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.O0(Customer.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Customer.class);
        long pkColumnIndex = columnInfo.e;
        Customer object = null;
        while (objects.hasNext()) {
            object = (Customer) objects.next();
            // containsKey is tested rather than a null value, so an object mapped earlier, whether
            // by this loop or by a nested call, is not written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(realm.a0())) {
                    cache.put(object, ((RealmObjectProxy) object).b().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((CustomerRealmProxyInterface) object).realmGet$id();
                long rowIndex1 = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                if (rowIndex1 == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in l, a found id triggers Table.T before the existing row is reused for
                    // this object.
                    Table.T(primaryKeyValue);
                    rowIndex = rowIndex1;
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((CustomerRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                }
                String realmGet$city = ((CustomerRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
                }
                String realmGet$contact = ((CustomerRealmProxyInterface) object).realmGet$contact();
                if (realmGet$contact != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$contact, false);
                }
                String realmGet$phoneNo = ((CustomerRealmProxyInterface) object).realmGet$phoneNo();
                if (realmGet$phoneNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$phoneNo, false);
                }
                String realmGet$postCode = ((CustomerRealmProxyInterface) object).realmGet$postCode();
                if (realmGet$postCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$postCode, false);
                }
                String realmGet$country = ((CustomerRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$country, false);
                }
                String realmGet$address = ((CustomerRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$address, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, ((CustomerRealmProxyInterface) object).realmGet$balance(), false);
                String realmGet$paymentTermsCode = ((CustomerRealmProxyInterface) object).realmGet$paymentTermsCode();
                if (realmGet$paymentTermsCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$paymentTermsCode, false);
                }
                String realmGet$vatRegistrationCode = ((CustomerRealmProxyInterface) object).realmGet$vatRegistrationCode();
                if (realmGet$vatRegistrationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$vatRegistrationCode, false);
                }
                String realmGet$priceGroup = ((CustomerRealmProxyInterface) object).realmGet$priceGroup();
                if (realmGet$priceGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$priceGroup, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, ((CustomerRealmProxyInterface) object).realmGet$creditLimitLCY(), false);
                String realmGet$language = ((CustomerRealmProxyInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$language, false);
                }
                String realmGet$name2 = ((CustomerRealmProxyInterface) object).realmGet$name2();
                if (realmGet$name2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$name2, false);
                }
                String realmGet$email = ((CustomerRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$email, false);
                }
                String realmGet$search = ((CustomerRealmProxyInterface) object).realmGet$search();
                if (realmGet$search != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$search, false);
                }
                Boolean realmGet$isEuCustomer = ((CustomerRealmProxyInterface) object).realmGet$isEuCustomer();
                if (realmGet$isEuCustomer != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$isEuCustomer, false);
                }
                String realmGet$salesPersonCode = ((CustomerRealmProxyInterface) object).realmGet$salesPersonCode();
                if (realmGet$salesPersonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$salesPersonCode, false);
                }
                Boolean realmGet$isDeleted = ((CustomerRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, realmGet$isDeleted, false);
                }
                Double realmGet$minimumOrderAmount = ((CustomerRealmProxyInterface) object).realmGet$minimumOrderAmount();
                if (realmGet$minimumOrderAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, realmGet$minimumOrderAmount, false);
                }
                String realmGet$salesAreaCode = ((CustomerRealmProxyInterface) object).realmGet$salesAreaCode();
                if (realmGet$salesAreaCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$salesAreaCode, false);
                }

                RealmList<Address> shipToAdressesList = ((CustomerRealmProxyInterface) object).realmGet$shipToAdresses();
                if (shipToAdressesList != null) {
                    OsList shipToAdressesOsList = new OsList(table.x(rowIndex), columnInfo.A);
                    for (Address shipToAdressesItem : shipToAdressesList) {
                        Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                        if (cacheItemIndexshipToAdresses == null) {
                            cacheItemIndexshipToAdresses = d0.l(realm, shipToAdressesItem, cache);
                        }
                        shipToAdressesOsList.m(cacheItemIndexshipToAdresses.longValue());
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, ((CustomerRealmProxyInterface) object).realmGet$blockStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, ((CustomerRealmProxyInterface) object).realmGet$allowedVisibilityGroup(), false);

                RealmList<VisibilityGroup> allowedVisibilityGroupsList = ((CustomerRealmProxyInterface) object).realmGet$allowedVisibilityGroups();
                if (allowedVisibilityGroupsList != null) {
                    OsList allowedVisibilityGroupsOsList = new OsList(table.x(rowIndex), columnInfo.D);
                    for (VisibilityGroup allowedVisibilityGroupsItem : allowedVisibilityGroupsList) {
                        Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                        if (cacheItemIndexallowedVisibilityGroups == null) {
                            cacheItemIndexallowedVisibilityGroups = x1.l(realm, allowedVisibilityGroupsItem, cache);
                        }
                        allowedVisibilityGroupsOsList.m(cacheItemIndexallowedVisibilityGroups.longValue());
                    }
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of l. The row is found by id or created, and a found row gets
     * no extra call. Every nullable column is written, nulls through nativeSetNull, so the row
     * ends up mirroring object. Both lists are synchronised rather than only extended.
     */
    public static long n(Realm realm, Customer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(realm.a0())) {
            return ((RealmObjectProxy) object).b().getRow$realm().getObjectKey();
        }
        Table table = realm.O0(Customer.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Customer.class);
        long pkColumnIndex = columnInfo.e;
        CustomerRealmProxyInterface primaryKeyValue = (CustomerRealmProxyInterface) object;
        String primaryKeyValue1 = primaryKeyValue.realmGet$id();

        // -1 means no row with this id, including a null id when no row holds a null key; only
        // then is a row created.
        long rowIndex = primaryKeyValue1 == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue1);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue1);
        }
        cache.put(object, rowIndex);
        String realmGet$name = primaryKeyValue.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            // Writing null here clears a value a reused row held before, which l leaves in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$city = primaryKeyValue.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$contact = primaryKeyValue.realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$contact, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$phoneNo = primaryKeyValue.realmGet$phoneNo();
        if (realmGet$phoneNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$phoneNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$postCode = primaryKeyValue.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$postCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$country = primaryKeyValue.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$address = primaryKeyValue.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, primaryKeyValue.realmGet$balance(), false);
        String realmGet$paymentTermsCode = primaryKeyValue.realmGet$paymentTermsCode();
        if (realmGet$paymentTermsCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$paymentTermsCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$vatRegistrationCode = primaryKeyValue.realmGet$vatRegistrationCode();
        if (realmGet$vatRegistrationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$vatRegistrationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$priceGroup = primaryKeyValue.realmGet$priceGroup();
        if (realmGet$priceGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$priceGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, primaryKeyValue.realmGet$creditLimitLCY(), false);
        String realmGet$language = primaryKeyValue.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$name2 = primaryKeyValue.realmGet$name2();
        if (realmGet$name2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$name2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$email = primaryKeyValue.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$search = primaryKeyValue.realmGet$search();
        if (realmGet$search != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$search, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Boolean realmGet$isEuCustomer = primaryKeyValue.realmGet$isEuCustomer();
        if (realmGet$isEuCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$isEuCustomer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$salesPersonCode = primaryKeyValue.realmGet$salesPersonCode();
        if (realmGet$salesPersonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$salesPersonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Boolean realmGet$isDeleted = primaryKeyValue.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        Double realmGet$minimumOrderAmount = primaryKeyValue.realmGet$minimumOrderAmount();
        if (realmGet$minimumOrderAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, realmGet$minimumOrderAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        String realmGet$salesAreaCode = primaryKeyValue.realmGet$salesAreaCode();
        if (realmGet$salesAreaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$salesAreaCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }

        // The OsList is built before the null test because a null source list must still reach the
        // row: it takes the else branch and calls O. With matching sizes each position i gets c0
        // with the item's key; otherwise O runs and then m per item. Three stored and three new
        // keys give three c0 calls; three stored and four new give O and then four m calls.
        OsList shipToAdressesOsList = new OsList(table.x(rowIndex), columnInfo.A);
        RealmList<Address> shipToAdressesList = primaryKeyValue.realmGet$shipToAdresses();
        if (shipToAdressesList != null && shipToAdressesList.size() == shipToAdressesOsList.f0()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = shipToAdressesList.size();
            for (int i = 0; i < objectCount; i++) {
                Address shipToAdressesItem = shipToAdressesList.get(i);
                Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                if (cacheItemIndexshipToAdresses == null) {
                    // Nested addresses go through d0.n, the update variant, with the same cache,
                    // so linked rows are handled in update mode too.
                    cacheItemIndexshipToAdresses = d0.n(realm, shipToAdressesItem, cache);
                }
                shipToAdressesOsList.c0(i, cacheItemIndexshipToAdresses);
            }
        } else {
            shipToAdressesOsList.O();
            if (shipToAdressesList != null) {
                for (Address shipToAdressesItem : shipToAdressesList) {
                    Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                    if (cacheItemIndexshipToAdresses == null) {
                        cacheItemIndexshipToAdresses = d0.n(realm, shipToAdressesItem, cache);
                    }
                    shipToAdressesOsList.m(cacheItemIndexshipToAdresses.longValue());
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, primaryKeyValue.realmGet$blockStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, primaryKeyValue.realmGet$allowedVisibilityGroup(), false);

        // Same synchronisation rule as the addresses, with x1.n and key D.
        OsList allowedVisibilityGroupsOsList = new OsList(table.x(rowIndex), columnInfo.D);
        RealmList<VisibilityGroup> allowedVisibilityGroupsList = primaryKeyValue.realmGet$allowedVisibilityGroups();
        if (allowedVisibilityGroupsList != null && allowedVisibilityGroupsList.size() == allowedVisibilityGroupsOsList.f0()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = allowedVisibilityGroupsList.size();
            for (int i = 0; i < objectCount; i++) {
                VisibilityGroup allowedVisibilityGroupsItem = allowedVisibilityGroupsList.get(i);
                Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                if (cacheItemIndexallowedVisibilityGroups == null) {
                    cacheItemIndexallowedVisibilityGroups = x1.n(realm, allowedVisibilityGroupsItem, cache);
                }
                allowedVisibilityGroupsOsList.c0(i, cacheItemIndexallowedVisibilityGroups);
            }
        } else {
            allowedVisibilityGroupsOsList.O();
            if (allowedVisibilityGroupsList != null) {
                for (VisibilityGroup allowedVisibilityGroupsItem : allowedVisibilityGroupsList) {
                    Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                    if (cacheItemIndexallowedVisibilityGroups == null) {
                        cacheItemIndexallowedVisibilityGroups = x1.n(realm, allowedVisibilityGroupsItem, cache);
                    }
                    allowedVisibilityGroupsOsList.m(cacheItemIndexallowedVisibilityGroups.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of n, with m's skip rules: objects already in cache are skipped, and live managed
     * objects of a realm with the same a0() only record their own key. Every other element gets
     * n's full write, nulls included, with both lists synchronised.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.O0(Customer.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().f(Customer.class);
        long pkColumnIndex = columnInfo.e;
        Customer object = null;
        while (objects.hasNext()) {
            object = (Customer) objects.next();
            if(!cache.containsKey(object)){
                // Frozen objects fail this test and fall through to the id lookup, so their data
                // is written by value like a plain object's.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().getRealm$realm() != null && ((RealmObjectProxy) object).b().getRealm$realm().a0().equals(realm.a0())) {
                    cache.put(object, ((RealmObjectProxy) object).b().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((CustomerRealmProxyInterface) object).realmGet$id();
                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                if (rowIndex == -1) {
                    // A row is created only when the id is absent; an existing row with the same
                    // id is overwritten in place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((CustomerRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$city = ((CustomerRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$contact = ((CustomerRealmProxyInterface) object).realmGet$contact();
                if (realmGet$contact != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$contact, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$phoneNo = ((CustomerRealmProxyInterface) object).realmGet$phoneNo();
                if (realmGet$phoneNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$phoneNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$postCode = ((CustomerRealmProxyInterface) object).realmGet$postCode();
                if (realmGet$postCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$postCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$country = ((CustomerRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$address = ((CustomerRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, ((CustomerRealmProxyInterface) object).realmGet$balance(), false);
                String realmGet$paymentTermsCode = ((CustomerRealmProxyInterface) object).realmGet$paymentTermsCode();
                if (realmGet$paymentTermsCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$paymentTermsCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                String realmGet$vatRegistrationCode = ((CustomerRealmProxyInterface) object).realmGet$vatRegistrationCode();
                if (realmGet$vatRegistrationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$vatRegistrationCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                String realmGet$priceGroup = ((CustomerRealmProxyInterface) object).realmGet$priceGroup();
                if (realmGet$priceGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$priceGroup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, ((CustomerRealmProxyInterface) object).realmGet$creditLimitLCY(), false);
                String realmGet$language = ((CustomerRealmProxyInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                String realmGet$name2 = ((CustomerRealmProxyInterface) object).realmGet$name2();
                if (realmGet$name2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$name2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                String realmGet$email = ((CustomerRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                String realmGet$search = ((CustomerRealmProxyInterface) object).realmGet$search();
                if (realmGet$search != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$search, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                Boolean realmGet$isEuCustomer = ((CustomerRealmProxyInterface) object).realmGet$isEuCustomer();
                if (realmGet$isEuCustomer != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$isEuCustomer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
                }
                String realmGet$salesPersonCode = ((CustomerRealmProxyInterface) object).realmGet$salesPersonCode();
                if (realmGet$salesPersonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$salesPersonCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
                }
                Boolean realmGet$isDeleted = ((CustomerRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
                }
                Double realmGet$minimumOrderAmount = ((CustomerRealmProxyInterface) object).realmGet$minimumOrderAmount();
                if (realmGet$minimumOrderAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, realmGet$minimumOrderAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
                }
                String realmGet$salesAreaCode = ((CustomerRealmProxyInterface) object).realmGet$salesAreaCode();
                if (realmGet$salesAreaCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$salesAreaCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
                }

                // A fresh OsList over this row is built for each object. This object's key is
                // already in cache at this point, so the same object met again later in the
                // iterator is skipped by the containsKey test.
                OsList shipToAdressesOsList = new OsList(table.x(rowIndex), columnInfo.A);
                RealmList<Address> shipToAdressesList = ((CustomerRealmProxyInterface) object).realmGet$shipToAdresses();
                if (shipToAdressesList != null && shipToAdressesList.size() == shipToAdressesOsList.f0()) {
                    // For lists of equal lengths, each element is set directly.
                    int objectCount = shipToAdressesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Address shipToAdressesItem = shipToAdressesList.get(i);
                        Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                        if (cacheItemIndexshipToAdresses == null) {
                            cacheItemIndexshipToAdresses = d0.n(realm, shipToAdressesItem, cache);
                        }
                        shipToAdressesOsList.c0(i, cacheItemIndexshipToAdresses);
                    }
                } else {
                    shipToAdressesOsList.O();
                    if (shipToAdressesList != null) {
                        for (Address shipToAdressesItem : shipToAdressesList) {
                            Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                            if (cacheItemIndexshipToAdresses == null) {
                                cacheItemIndexshipToAdresses = d0.n(realm, shipToAdressesItem, cache);
                            }
                            shipToAdressesOsList.m(cacheItemIndexshipToAdresses.longValue());
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, ((CustomerRealmProxyInterface) object).realmGet$blockStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, ((CustomerRealmProxyInterface) object).realmGet$allowedVisibilityGroup(), false);

                OsList allowedVisibilityGroupsOsList = new OsList(table.x(rowIndex), columnInfo.D);
                RealmList<VisibilityGroup> allowedVisibilityGroupsList = ((CustomerRealmProxyInterface) object).realmGet$allowedVisibilityGroups();
                // Equal lengths keep the row's list size and replace each position; any other
                // length, or a null source list, goes through O first.
                if (allowedVisibilityGroupsList != null && allowedVisibilityGroupsList.size() == allowedVisibilityGroupsOsList.f0()) {
                    // For lists of equal lengths, each element is set directly.
                    int objectCount = allowedVisibilityGroupsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VisibilityGroup allowedVisibilityGroupsItem = allowedVisibilityGroupsList.get(i);
                        Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                        if (cacheItemIndexallowedVisibilityGroups == null) {
                            cacheItemIndexallowedVisibilityGroups = x1.n(realm, allowedVisibilityGroupsItem, cache);
                        }
                        allowedVisibilityGroupsOsList.c0(i, cacheItemIndexallowedVisibilityGroups);
                    }
                } else {
                    allowedVisibilityGroupsOsList.O();
                    if (allowedVisibilityGroupsList != null) {
                        for (VisibilityGroup allowedVisibilityGroupsItem : allowedVisibilityGroupsList) {
                            Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                            if (cacheItemIndexallowedVisibilityGroups == null) {
                                cacheItemIndexallowedVisibilityGroups = x1.n(realm, allowedVisibilityGroupsItem, cache);
                            }
                            allowedVisibilityGroupsOsList.m(cacheItemIndexallowedVisibilityGroups.longValue());
                        }
                    }
                }
            }
        }
    }
}
