/*
 * Wraps one private SharedPreferences file with typed getters and setters. Every write uses apply,
 * so the value is visible at once while the disk write happens in the background.
 */
package com.aldatix.prefs

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore(
    context: Context,
    appId: String,
    preferenceCode: String?
) {

    /**
     * An explicit preferenceCode wins; otherwise the file name is built from appId, so appId
     * "shop" gives "el_shop".
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(
        if (preferenceCode != null) {
            preferenceCode
        } else {
            "el_$appId"
        },
        Context.MODE_PRIVATE
    )

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    // Doubles are stored as floats.
    fun getDouble(key: String): Double {
        // A missing key reads as 0.0. Float storage loses precision, so a stored 0.1 reads back as
        // about 0.10000000149.
        return prefs.getFloat(key, 0f).toDouble()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    fun getLong(key: String): Long {
        return prefs.getLong(key, 0L)
    }

    /**
     * Returns def, which is empty by default, when the key is absent.
     */
    fun getString(key: String, def: String = ""): String? {
        return prefs.getString(key, def)
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putDouble(key: String, d: Double?) {
        // A null value leaves any earlier value untouched.
        if (d != null) {
            prefs.edit().putFloat(key, d.toFloat()).apply()
        }
    }

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long?) {
        // A null value throws a NullPointerException rather than being skipped as in putDouble.
        prefs.edit().putLong(key, value!!).apply()
    }

    fun putString(key: String, value: String?) {
        // Per the SharedPreferences contract, a null value removes the key.
        prefs.edit().putString(key, value).apply()
    }
}
