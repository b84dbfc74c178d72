/*
 * Keeps the app's shared static state: number formatters, the cached current user and app
 * settings, and the selected customer id in preferences. The formatters stay null until an
 * instance is constructed, so the constructor must run before any format method. The user and
 * settings are restored lazily from JSON in preferences with Gson, and saveUser or setAppSetting
 * refresh the caches. loadUserData fetches the user's own customer, stores it in Realm and selects
 * it, then calls refreshItemsForCustomer. That method recomputes item visibility and prices in an
 * async Realm transaction and deletes order lines for items that became hidden.
 */
package com.aldatix.shared.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.aldatix.EdafApplication;
import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.managers.BasketManager;
import com.aldatix.managers.ConnectionManager;
import com.aldatix.models.AppSetting;
import com.aldatix.models.Customer;
import com.aldatix.models.Item;
import com.aldatix.models.ListData;
import com.aldatix.models.SalesHeader;
import com.aldatix.models.SalesLine;
import com.aldatix.models.UnitOfMeasure;
import com.aldatix.models.User;
import com.aldatix.models.VisibilityGroup;
import com.google.gson.Gson;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.CustomProperties;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils2 {
    public static NumberFormat quantityFormat;
    public static NumberFormat unitQuantityFormat;
    public static NumberFormat amountFormat;
    public static NumberFormat priceFormat;
    public static NumberFormat integerFormat;
    public static NumberFormat currencyFormat;
    /**
     * Taken from the default-locale symbols in the constructor; formatPlainNumber swaps it in for
     * the "." that Java writes.
     */
    private static char decimalSeparator;
    /**
     * Cache filled by setAppSetting or lazily by getAppSetting; the price and balance formatters
     * read this field directly, so one of those must have run first.
     */
    private static AppSetting appSetting;
    /**
     * Cache behind getCurrentUser; saveUser replaces it and also persists the JSON.
     */
    public static User currentUser;
    public static int quantityScale = 2;
    public static int priceScale = 2;
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
    public static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static ArrayList<ListData> listDataCache = new ArrayList<>();
    public static ArrayList<ListData> listDataBuffer = new ArrayList<>();
    public static String deviceName = Build.MANUFACTURER + " " + Build.MODEL;

    public static String errorMessage = "Error Accurred,Please Try Again Later.";

    public AppUtils2() {
        // Every new instance rebuilds all six formatters for the current default locale. For
        // example, quantityFormat gives 1.2 as "1.20" and 1.23456 as "1.235" in an English locale.
        quantityFormat = NumberFormat.getInstance(Locale.getDefault());
        quantityFormat.setMaximumFractionDigits(3);
        quantityFormat.setMinimumFractionDigits(2);

        // Trailing zeros are dropped: 2.0 becomes "2" and 2.5 stays "2.5".
        unitQuantityFormat = NumberFormat.getInstance(Locale.getDefault());
        unitQuantityFormat.setMaximumFractionDigits(3);
        unitQuantityFormat.setMinimumFractionDigits(0);

        amountFormat = NumberFormat.getInstance(Locale.getDefault());
        amountFormat.setMaximumFractionDigits(2);
        amountFormat.setMinimumFractionDigits(2);

        // Although this is a currency instance, its symbol is blanked below, so only the number is
        // printed and callers append the currency text themselves.
        priceFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        priceFormat.setMaximumFractionDigits(2);
        priceFormat.setMinimumFractionDigits(2);

        integerFormat = NumberFormat.getInstance(Locale.getDefault());
        integerFormat.setMaximumFractionDigits(0);
        integerFormat.setMinimumFractionDigits(0);

        // Up to three decimals, unlike priceFormat: 12.3456 prints as "12.346".
        currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        currencyFormat.setMaximumFractionDigits(3);
        currencyFormat.setMinimumFractionDigits(2);

        // These symbols are for the default locale with an empty currency symbol. The casts assume
        // both currency instances are DecimalFormat, which the JDK and Android factories return.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        ((DecimalFormat)currencyFormat).setDecimalFormatSymbols(symbols);
        ((DecimalFormat)priceFormat).setDecimalFormatSymbols(symbols);
        decimalSeparator = symbols.getDecimalSeparator();
    }


    public static Boolean isAppTypeOne() {
        // Compares the APPTYPE string resource with "1", so the result is fixed per build flavour
        // or resource set.
        return getAppType().contentEquals("1");
    }

    /**
     * Sales reps (app type one) pick the customer they sell to; other users order for their own
     * customer account.
     */
    public static boolean isSalesPerson() {
        return isAppTypeOne();
    }

    public static boolean isTablet() {
        // Read from a boolean resource, so the answer follows whichever resource qualifier matched
        // the device configuration.
        return EdafApplication.getInstance().getResources().getBoolean(R.bool.isTablet);
    }

    public static User saveUser(String customerJson) {
        // The raw JSON is kept under "user" so getCurrentUser can rebuild the user after a
        // restart. Tracking is reported last because it reads currentUser.
        currentUser = new Gson().fromJson(customerJson, User.class);
        putStringPref("user", String.valueOf(customerJson));
        reportUserToTracker();
        return currentUser;
    }

    public static void putIntPref(String key, int value) {
        EdafApplication.getPreferences().putInt(key, value);
    }

    public static void putLongPref(String key, long value) {
        EdafApplication.getPreferences().putLong(key, value);
    }

    public static void putStringPref(String key, String value) {
        EdafApplication.getPreferences().putString(key, value);
    }

    public static void reportUserToTracker() {
        // Needs currentUser to be set; getCurrentUser or saveUser must have filled it.
        AppCenter.setUserId(currentUser.id);
        CustomProperties email = new CustomProperties();
        email.set("userName", currentUser.name);
        email.set("email", currentUser.email);
        email.set("appCode", getAppCode());
        AppCenter.setCustomProperties(email);
    }

    public static void setAppCode(String _key) {
        EdafApplication.getPreferences().putString("_AppCode", _key);
    }

    public static void setAppSetting(AppSetting _appSetting) {
        appSetting = _appSetting;
    }

    public static void setSelectedCustomer(@Nullable Customer customer) {
        // Stores the customer's id under "customer", or null when no customer is given;
        // getSelectedCustomerId reads the same key.
        putStringPref("customer", customer != null ? customer.realmGet$id() : null);
    }

    public void refreshItemsForCustomer(Realm realm, String customerId, Realm.Transaction.OnSuccess callback) {
        // The body runs on Realm's background thread. The callback fires after the commit, even
        // when the customer id is not found and the body returns early with nothing changed.
        realm.executeTransactionAsync(transactionRealm -> {
            Customer customer = transactionRealm.where(Customer.class).equalTo("id", customerId).findFirst();

            if (customer == null) return;

            String priceGroup = customer.realmGet$priceGroup();
            RealmResults<Item> items = transactionRealm.where(Item.class).findAll();
            // Three modes are checked in order: a list of allowed groups, then a single allowed
            // group id, and finally no restriction.
            if (customer.realmGet$allowedVisibilityGroups().size() > 0) {
                for (Item item : items) {
                    item.realmSet$isHidden(false);
                    // Hidden unless one of the item's groups is allowed for the customer
                    boolean foundItemName = false;
                    // An item with no groups keeps isHidden false from the reset above. Trace with
                    // item groups [A] and customer groups [B, A]: B mismatches and sets hidden,
                    // then A matches, clears it and sets found, so the item is visible.
                    for (VisibilityGroup itemVisibilityGroup : item.realmGet$visibilityGroups()) {
                        for (VisibilityGroup customerVisibilityGroup : customer.realmGet$allowedVisibilityGroups()) {
                            if (itemVisibilityGroup.realmGet$visibilityGroupId().equals(customerVisibilityGroup.realmGet$visibilityGroupId())) {
                                item.realmSet$isHidden(false);
                                foundItemName = true;
                            } else if (!foundItemName) {
                                item.realmSet$isHidden(true);
                            }
                        }
                    }

                    // Only visible items are repriced for this customer and price group.
                    if (!item.realmGet$isHidden()) {
                        for (UnitOfMeasure uom : item.realmGet$itemUnitOfMeasures()) {
                            uom.setPricesAfterCustomerChanged(customerId, priceGroup);
                        }
                    }
                }
            } else if (customer.realmGet$allowedVisibilityGroup() != 0) {
                for (Item item : items) {
                    item.realmSet$isHidden(false);
                    // Group 0 on the item means visible to all. With a customer group of 5, items
                    // in groups 0 and 5 stay visible and an item in group 3 is hidden.
                    if (item.realmGet$visibilityGroup() != 0 && item.realmGet$visibilityGroup() != customer.realmGet$allowedVisibilityGroup()) {
                        item.realmSet$isHidden(true);
                    }

                    if (!item.realmGet$isHidden()) {
                        for (UnitOfMeasure uom : item.realmGet$itemUnitOfMeasures()) {
                            uom.setPricesAfterCustomerChanged(customerId, priceGroup);
                        }
                    }
                }
            } else {
                // With no restriction, every item is unhidden and repriced.
                for (Item item : items) {
                    item.realmSet$isHidden(false);
                    for (UnitOfMeasure uom : item.realmGet$itemUnitOfMeasures()) {
                        uom.setPricesAfterCustomerChanged(customerId, priceGroup);
                    }
                }
            }

            // The sold-to-customer flag is computed only when the app settings ask for the offline
            // last-price type.
            if (getAppSetting().hasOfflineLastPriceType()) {
                KotlinUtils.controlAndSetItemSoldToCustomerFlag(transactionRealm, items, customerId);
            }

            KotlinUtils.controlAndSetItemIsCampaignFlags(transactionRealm, customerId);

            //Non visible items are removed from orders
            for (SalesHeader header : transactionRealm.where(SalesHeader.class).equalTo("customerId", customer.realmGet$id()).findAll()) {
                // A snapshot is used so that deleting lines inside the loop doesn't shift the list
                // being indexed.
                List<SalesLine> lines = header.realmGet$lines().createSnapshot();
                for (int i = 0; i < lines.size(); i++) {
                    SalesLine line = lines.get(i);
                    // This skips lines already deleted as children of an earlier line, as well as
                    // lines whose item is missing or deleted.
                    if (!line.isValid() || line.realmGet$item() == null || !line.realmGet$item().isValid()) {
                        continue;
                    }
                    if (line.realmGet$item().realmGet$isHidden()) {
                        // Child lines point to this line through parentLineNo, so they are removed
                        // together with it.
                        header.realmGet$lines().where().equalTo("parentLineNo", line.realmGet$lineNo()).findAll().deleteAllFromRealm();
                        line.deleteFromRealm();
                    }
                }
            }
        }, callback);
    }

    /**
     * Reloads the user's own customer ("customers/<userCode>") into realm, selects it and reprices
     * the items for it, then runs completion. A failed request runs completion on the stored data.
     */
    public void loadUserData(Realm realm, String userCode, Runnable completion) {
        // The response is expected to carry "success" and a "responseBody" object. A missing body
        // is handled the same way as a failure.
        ConnectionManager.get("customers/" + userCode, response -> {
            JSONObject customerJson = response.optJSONObject("responseBody");
            if (!response.optBoolean("success") || customerJson == null) {
                completion.run();
                return;
            }
            realm.executeTransaction(transactionRealm -> {
                // Every stored customer is dropped first, so findFirst below can only return the
                // one just created.
                transactionRealm.delete(Customer.class);
                transactionRealm.createObjectFromJson(Customer.class, customerJson);
            });
            Customer customer = realm.where(Customer.class).findFirst();
            setSelectedCustomer(customer);
            // The Runnable is adapted to Realm's OnSuccess, so completion runs after the async
            // transaction commits.
            refreshItemsForCustomer(realm, customer.realmGet$id(), completion::run);
        }, error -> completion.run());
    }

    public static void checkCampaignLines(Realm realm) {
        BasketManager.checkCampaignLine(realm);
    }

    public static void clearUserTracking() {
        // Reverses reportUserToTracker by clearing the id and replacing the custom properties with
        // an empty set.
        AppCenter.setUserId("");
        AppCenter.setCustomProperties(new CustomProperties());
    }

    public static float dpToPx(float dp, Context context) {
        // The scale is densityDpi / 160. On a 320 dpi screen the factor is 2, so 16 dp gives 32
        // px; pxToDp divides by the same factor.
        float screenDens = (float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        return dp * screenDens;
    }

    public static float pxToDp(float px, Context context) {
        float screenDens = (float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        return px / screenDens;
    }

    public static ArrayList<ListData> parseListData(String[] input) {
        ArrayList<ListData> retObj = new ArrayList<>();
        // An entry that is not valid JSON or lacks "name" or "code" throws inside the try and is
        // left out, so the result can be shorter than the input.
        for (String json : input) {
            ListData model = new ListData();
            try {
                JSONObject jsonObject = new JSONObject(json);
                model.name = jsonObject.getString("name");
                model.code = jsonObject.getString("code");
                retObj.add(model);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return retObj;
    }

    public static int countOccurrences(String input, String caracter) {
        // The result counts characters removed. ("a,b,c", ",") gives 5 − 3 = 2, and a
        // two-character pattern adds 2 for each match. An empty pattern gives 0.
        String output = input.replace(caracter.toString(), "");
        return (input.length() - output.length());
    }

    public static boolean isApproximatelyEqual(double _i, double _j){
        double eps = 0.02;

        // The comparison is inclusive within 0.02: 1.00 and 1.01 count as equal, 1.00 and 1.05
        // don't. A NaN difference is never greater than eps, so NaN inputs return true.
        return !(Math.abs(_i - _j) > eps);
    }

    public static String getAppCode() {
        return EdafApplication.getPreferences().getString("_AppCode", "");
    }

    public static AppSetting getAppSetting() {
        // If nothing is stored, Gson turns the empty default into null, so null is returned and
        // the next call tries again.
        if (appSetting != null) return appSetting;
        String appSettingJson = getPrefString("appSetting", "");
        appSetting = new Gson().fromJson(appSettingJson, AppSetting.class);
        return appSetting;
    }

    public static String getAppType() {
        return EdafApplication.getInstance().getResources().getString(R.string.APPTYPE);
    }

    public static String formatBalance(double _Balance) {
        // With balances hidden for the user, "-" is returned. Otherwise 1234.5 with currency "EUR"
        // gives "1,234.50EUR" in an English locale.
        if (getCurrentUser().getShowBalance()) {
            return currencyFormat.format(_Balance) + appSetting.applicationCurrency;
        } else {
            return "-";
        }
    }

    public static Customer getSelectedCustomer() {
        // Returns null if Realm can't be opened or no id is stored. The Realm is closed on each
        // path that opened it.
        Realm realm = EdafApplication.openRealm();
        if (realm == null) {
            return null;
        }
        String selectedCustomerId = getSelectedCustomerId();
        if (selectedCustomerId.isEmpty()) {
            realm.close();
            return null;
        }
        Customer customer = Customer.getCustomer(realm, selectedCustomerId);
        realm.close();
        return customer;
    }

    public static Customer getCustomer() {
        return getSelectedCustomer();
    }

    public static String getSelectedCustomerId() {
        return getPrefString("customer", "");
    }

    public static String formatPlainNumber(double _Number) {
        // Whole values print without a fraction, so 3.0 gives "3". Other values use Double's
        // locale-free text, so 2.5 gives "2.5" and then "2,5" where the separator is a comma.
        if (_Number == (long)_Number) {
            return String.format(Locale.getDefault(), "%d", (long)_Number).replace(".", String.valueOf(decimalSeparator));
        }
        else {
            return String.format(Locale.getDefault(), "%s", _Number).replace(".", String.valueOf(decimalSeparator));
        }
    }

    public static String formatUnitQuantity(double _Quantity) {
        return unitQuantityFormat.format(_Quantity);
    }

    public static String formatInteger(double _Integer) {
        return integerFormat.format(_Integer);
    }

    public static String getFolderPath() {
        return EdafApplication.getPreferences().getString("_FolderPath", "");
    }

    public static int getPrefInt(String key, int defaultValue) {
        return EdafApplication.getPreferences().getInt(key, defaultValue);
    }

    public static String getPrefString(String key, String defaultValue) {
        return EdafApplication.getPreferences().getString(key, defaultValue);
    }

    public static String formatPrice(double _Price) {
        // Uses currencyFormat with up to three decimals, while formatCurrencyPrice uses
        // priceFormat with exactly two. So 1.2346 gives "1.235" here and "1.23" there, each
        // followed by the currency text.
        if (getCurrentUser().getShowPrices()) {
            return currencyFormat.format(_Price) + appSetting.applicationCurrency;
        } else {
            return "-";
        }
    }

    public static String formatCurrencyPrice(double _Price) {
        if (getCurrentUser().getShowPrices()) {
            return priceFormat.format(_Price) + appSetting.applicationCurrency;
        } else {
            return "-";
        }
    }

    public static String removeAccents(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        // NFD splits "é" into "e" plus a combining accent, and the accent is stripped. Non-ASCII
        // characters with no ASCII base, such as "ß", are removed entirely.
        return Normalizer.normalize(str, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    public static String getImagePath(String fileUrl) {
        // The folder path and name are joined without adding a separator. Null means no such file
        // exists on disk.
        String path = getFolderPath() + fileUrl + ".png";
        if (new File(path).exists()) return path;
        return null;
    }

    public static String formatQuantity(double _Quantity) {
        return quantityFormat.format(_Quantity);
    }

    public static String formatAmount(double _Amount) {
        return amountFormat.format(_Amount);
    }

    public static User getUser() {
        return getCurrentUser();
    }

    public static User getCurrentUser() {
        // On the first call the user is rebuilt from the "user" JSON. It stays null when nothing
        // is stored, and a parse error is only logged.
        if (currentUser != null) return currentUser;

        try {
            String userJson = getPrefString("user", "");
            currentUser = new Gson().fromJson(userJson, User.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return currentUser;
    }
}
