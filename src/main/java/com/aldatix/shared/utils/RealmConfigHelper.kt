package com.aldatix.shared.utils

import io.realm.Realm
import io.realm.RealmConfiguration

object RealmConfigHelper {
    /** Migration handles databases below this version. */
    private const val SCHEMA_VERSION = 37L

    /**
     * Makes the user's own database file ("<userId>.realm") the default Realm, so later
     * Realm.getDefaultInstance calls open that user's data.
     */
    @JvmStatic
    fun openRealm(userId: String) {
        val config = RealmConfiguration.Builder()
            .name("$userId.realm")
            .schemaVersion(SCHEMA_VERSION)
            .migration(Migration())
            .allowWritesOnUiThread(true)
            .build()
        Realm.setDefaultConfiguration(config)
    }
}
