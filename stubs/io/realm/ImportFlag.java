// Stand-in for Realm Java's io.realm.ImportFlag (accepted and ignored: every field is always written).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
