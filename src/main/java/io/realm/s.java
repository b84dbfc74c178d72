/*
 * Base for RealmAny values: each holds its RealmAny type and a native counterpart that is either
 * passed in or built once by the subclass's b(). The static factory c reads the type of a native
 * value and returns the matching subclass, so callers get a typed wrapper from a raw native value.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

import javax.annotation.Nullable;

public abstract class s {
    @Nullable
    private NativeRealmAny a_4;
    private RealmAny.Type b;

    protected s(RealmAny.Type type) {
        this.b = type;
    }

    protected s(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.b = type;
        this.a_4 = nativeRealmAny;
    }

    // Creates the native value lazily on first access.
    private synchronized NativeRealmAny e() {
        // Synchronized so that concurrent first calls build the native value only once and every
        // later call reuses the same instance.
        if (a_4 == null) {
            a_4 = b();
        }

        return a_4;
    }

    public void a(BaseRealm realm) {
    }

    long d() {
        // Forces the native value into existence if needed, then exposes its pointer.
        return e().getNativePtr();
    }

    RealmAny.Type f() {
        return b;
    }

    protected abstract NativeRealmAny b();

    abstract <T> T h(Class<T> clazz);

    Class<?> g() {
        return b.getTypedClass();
    }

    static s c(BaseRealm realm, NativeRealmAny nativeRealmAny) {
         RealmAny.Type type = nativeRealmAny.getType();
         switch (type) {
             case INTEGER:
                 return new k(nativeRealmAny);
             case BOOLEAN:
                 return new b_2(nativeRealmAny);
             case STRING:
                 return new b0(nativeRealmAny);
             case BINARY:
                 return new a(nativeRealmAny);
             case DATE:
                 return new d_2(nativeRealmAny);
             case FLOAT:
                 return new h(nativeRealmAny);
             case DOUBLE:
                 return new f_2(nativeRealmAny);
             case DECIMAL128:
                 return new e_2(nativeRealmAny);
             case OBJECT_ID:
                 return new p(nativeRealmAny);
             case UUID:
                 return new c0(nativeRealmAny);
             // The model class is looked up only when the realm is a Realm; if the lookup throws
             // RealmException, or the realm is some other kind, control reaches the return of g
             // below.
             case OBJECT:
                 if (realm instanceof Realm) {
                     try {
                         Class<? extends RealmModel> modelClass = nativeRealmAny.getModelClass(realm.s, realm.q.p());
                         return new x(realm, nativeRealmAny, modelClass);
                     } catch (RealmException ignored) {}
                 }
                 // Falls back to a wrapper without a resolved model class.
                 return new g(realm, nativeRealmAny);
             case NULL:
                 return new n(nativeRealmAny);
         }
         // Any type not matched by a case above ends here as a ClassCastException.
         throw new ClassCastException("Couldn't cast to " + type);
    }
}
