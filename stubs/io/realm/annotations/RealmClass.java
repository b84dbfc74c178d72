// Stand-in for Realm Java's io.realm.annotations.RealmClass (the real library needs native code).
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmClass {
}
