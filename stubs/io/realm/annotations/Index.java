// Stand-in for Realm Java's io.realm.annotations.Index (the real library needs native code).
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Index {
}
