/*
 * Sets up app-wide services when the process starts and offers static helpers for preferences, the
 * chosen language and locale, and the Realm database. onCreate stores the instance in a static
 * field before anything else, because getPreferences and every helper built on it read that field.
 * Language and branch lists come from string resources as JSON strings and are parsed into shared
 * caches. openRealm replaces a Realm on the library's default file with one opened for the stored
 * user id.
 */
package com.aldatix;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyLog;
import com.aldatix.library.init.AnalyticsInitializer;
import com.aldatix.prefs.PreferenceStore;
import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.managers.TranslationManager;
import com.aldatix.models.ListData;
import com.aldatix.shared.utils.AppUtils2;
import com.aldatix.shared.utils.AppSingleton;
import com.aldatix.shared.utils.RealmConfigHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Locale;

import javax.annotation.Nonnull;

import net.gotev.uploadservice.UploadService;

import org.json.JSONException;
import org.json.JSONObject;

public class EdafApplication extends Application {

    /**
     * Null until onCreate runs, so the static helpers must not be called before then.
     */
    public static EdafApplication instance;
    private Toast toast = null;

    @Nonnull
    public static synchronized Locale getLocale() {
        // Falls back to "de" when no language is stored and lowercases the code, so a stored "EN"
        // yields the locale "en".
        return new Locale(EdafApplication.getPreferences().getString("selectedLanguage", "de").toLowerCase());
    }

    public static Locale getCurrentLocale() {
        return getLocale();
    }

    public static synchronized EdafApplication getInstance() {
        return instance;
    }

    /**
     * If the current default Realm uses the file name "default.realm", it is closed and deleted.
     * It is then reopened through RealmConfigHelper with the stored realmUserId. Returns null when
     * no user id is stored. Any error while getting the first instance takes the same reopen path.
     */
    public static Realm openRealm() {
        Realm realm;
        try {
            realm = Realm.getDefaultInstance();
            if (realm.getConfiguration().getRealmFileName().contentEquals("default.realm")) {
                try {
                    realm.close();
                    Realm.deleteRealm(realm.getConfiguration());
                } catch (Exception ignore) {
                }
                String realmUserId = getPreferences().getString("realmUserId", "");
                if (realmUserId.isEmpty())
                    return null;
                RealmConfigHelper.openRealm(realmUserId);
                realm = Realm.getDefaultInstance();
            }
        } catch (Throwable e) {
            String realmUserId = getPreferences().getString("realmUserId", "");
            if (realmUserId.isEmpty())
                return null;
            RealmConfigHelper.openRealm(realmUserId);
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    public static String getSelectedLanguage() {
        return getPreferences().getString("selectedLanguage", "");
    }

    public static PreferenceStore getPreferences() {
        // Builds a new PreferenceStore on each call, always with the application instance and the
        // name myShared.
        return new PreferenceStore(EdafApplication.getInstance(), "", "myShared");
    }

    public static void setSelectedLanguage(String s) {
        EdafApplication.getPreferences().putString("selectedLanguage", s);
    }

    /**
     * Each string must be a JSON object with name and code. An entry that is not valid JSON, or
     * lacks either key, is logged and skipped. For example, {"name":"A","code":"a"} followed by
     * "x" gives a list of one item.
     */
    ArrayList<ListData> parseListData(String[] values) {
        ArrayList<ListData> list = new ArrayList<>();
        for (String jsonObjectString : values) {
            ListData listData = new ListData();
            try {
                JSONObject jsonObject = new JSONObject(jsonObjectString);
                listData.name = jsonObject.getString("name");
                listData.code = jsonObject.getString("code");
                list.add(listData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    public Toast getToast() {
        return toast;
    }

    public void setToast(Toast toast) {
        this.toast = toast;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AnalyticsInitializer.initialize(this);
        // Realm.init must come before every Realm call, including the ones in openRealm.
        Realm.init(this);
        UploadService.NAMESPACE = "com.example.customer.app";
        AppSingleton.getOrCreate();
        String[] listLanguage = getResources().getStringArray(R.array.languages);
        String[] listBrand = getResources().getStringArray(R.array.branches);
        AppUtils2.listDataCache = parseListData(listLanguage);
        AppUtils2.listDataBuffer = parseListData(listBrand);
        VolleyLog.DEBUG = false;
        TranslationManager.getOrCreateInstance().loadTranslations();
    }

    @Override
    public void onTerminate() {
        Log.d("Application", "onTerminate: ");
        try {
            Realm.getDefaultInstance().close();
        } catch (Throwable e) {
            Log.d("Application", "onTerminate: ", e);
        }
        Realm.getDefaultInstance().close();
        super.onTerminate();
    }
}
