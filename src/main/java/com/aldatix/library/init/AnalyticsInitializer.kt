/*
 * Creates a preference store named after the app's package and writes a one-time dump of device
 * build properties to the debug log. All of it lives in a companion object, so `config` is
 * process-wide shared state that stays null until `initialize` runs. Callers must invoke
 * `initialize` with a non-null context before reading `config`; a null context throws a
 * NullPointerException at `!!`. Each further call replaces the store with a new instance built
 * from the same package-name key.
 */
package com.aldatix.library.init

import android.content.Context
import android.os.Build
import android.util.Log
import com.aldatix.prefs.PreferenceStore

/**
 * Uygulamanın yapılandırma verilerini başlatan sınıf.
 * Bu sınıf, uygulama yapılandırmasını ayarlar ve cihaz bilgilerini loglar.
 */
class AnalyticsInitializer {

    /**
     * Companion members behave like static fields, so every caller in the process sees the same
     * `config` and `tag`.
     */
    companion object {
        @JvmStatic
        var config: PreferenceStore? = null
            /**
             * The private setter means `initialize` is the only place `config` can be assigned.
             */
            private set
        /**
         * Log tag for the device-info dump; it differs from the class name, so logcat filters must
         * search for this exact string.
         */
        val tag: String = "LibraryGlobals"

        /**
         * Uygulama başlatıldığında çağrılan fonksiyon.
         * Bu fonksiyon cihaz bilgilerini ve uygulama yapılandırmasını ayarlar.
         * 
         * @param context Uygulama bağlamı
         */
        @JvmStatic
        fun initialize(context: Context?) {
            // Paket adını yapılandırma anahtarı olarak kullan
            val keyName = context!!.packageName;
            
            // Yapılandırma nesnesini başlat
            config = PreferenceStore(context, keyName, null)
            
            // Cihaz bilgilerini logla
            Log.d(tag,
                    "initialize: " 
                    + System.lineSeparator()
                    + ("MANUFACTURER: " + Build.MANUFACTURER) 
                    + System.lineSeparator()
                    + ("MODEL: " + Build.MODEL)
                    + System.lineSeparator()
                    + ("BOARD: " + Build.BOARD)
                    + System.lineSeparator()
                    + ("BOOTLOADER: " + Build.BOOTLOADER)
                    + System.lineSeparator()
                    + ("BRAND: " + Build.BRAND)
                    + System.lineSeparator()
                    + ("DEVICE: " + Build.DEVICE)
                    + System.lineSeparator()
                    + ("DISPLAY: " + Build.DISPLAY)
                    + System.lineSeparator()
                    + ("FINGERPRINT: " + Build.FINGERPRINT)
                    + System.lineSeparator()
                    + ("HARDWARE: " + Build.HARDWARE)
                    + System.lineSeparator()
                    + ("HOST: " + Build.HOST)
                    + System.lineSeparator()
                    + ("PRODUCT: " + Build.PRODUCT)
                    + System.lineSeparator()
                    + ("ID: " + Build.ID)
                    + System.lineSeparator()
                    + ("TAGS: " + Build.TAGS)
                    + System.lineSeparator()
                    + ("TYPE: " + Build.TYPE)
                    + System.lineSeparator()
                    + ("UNKNOWN: ${Build.UNKNOWN}")
                    + System.lineSeparator()
                    + ("TIME: ${Build.TIME}")
                    + System.lineSeparator()
                    + ("USER: " + Build.USER)
                    + System.lineSeparator())
        }
    }
}
