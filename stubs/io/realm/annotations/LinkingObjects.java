// Stand-in for Realm Java's io.realm.annotations.LinkingObjects: marks a computed backlink field.
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    /** Name of the link field in the source class that points at this object. */
    String value();
}
