package com.aldatix.models;

import com.aldatix.shared.utils.AppUtils2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user as the server returns it, kept as JSON in the "user" preference. The display
 * settings below are the user's own; each change is saved back to that preference.
 */
public class User {
    public String id;
    public String name;
    public String email;
    public String code;
    public String username;
    public boolean isFirstLogin;
    public boolean isPriceAllowed;
    public List<String> salesAreaCodes = new ArrayList<>();
    private Boolean showPrice;
    private Boolean showBalance;
    private Boolean showQuantityPanel;
    private Boolean showCustomersAtSearch;
    private Boolean autoSwitchItemViews;
    private Boolean autoAddItemToBasket;
    private Boolean autoPrintStatus;
    private Boolean autoFocusToQuantityOnProductDetailScreen;
    private Boolean autoCloseProductDetailAfterBasketOperation;

    /**
     * Prices are shown when the user may see them and has not hidden them.
     */
    public boolean getShowPrices() {
        return isPriceAllowed && getShowPrice();
    }

    private void save() {
        AppUtils2.putStringPref("user", new Gson().toJson(this));
    }

    public Boolean getShowPrice() {
        return showPrice == null ? true : showPrice;
    }

    public void setShowPrice(Boolean value) {
        showPrice = value;
        save();
    }

    public Boolean getShowBalance() {
        return showBalance == null ? true : showBalance;
    }

    public void setShowBalance(Boolean value) {
        showBalance = value;
        save();
    }

    public Boolean getShowQuantityPanel() {
        return showQuantityPanel == null ? true : showQuantityPanel;
    }

    public void setShowQuantityPanel(Boolean value) {
        showQuantityPanel = value;
        save();
    }

    public Boolean getShowCustomersAtSearch() {
        return showCustomersAtSearch == null ? true : showCustomersAtSearch;
    }

    public void setShowCustomersAtSearch(Boolean value) {
        showCustomersAtSearch = value;
        save();
    }

    public Boolean getAutoSwitchItemViews() {
        return autoSwitchItemViews == null ? false : autoSwitchItemViews;
    }

    public void setAutoSwitchItemViews(Boolean value) {
        autoSwitchItemViews = value;
        save();
    }

    public Boolean getAutoAddItemToBasket() {
        return autoAddItemToBasket == null ? false : autoAddItemToBasket;
    }

    public void setAutoAddItemToBasket(Boolean value) {
        autoAddItemToBasket = value;
        save();
    }

    public Boolean getAutoPrintStatus() {
        return autoPrintStatus == null ? false : autoPrintStatus;
    }

    public void setAutoPrintStatus(Boolean value) {
        autoPrintStatus = value;
        save();
    }

    public Boolean getAutoFocusToQuantityOnProductDetailScreen() {
        return autoFocusToQuantityOnProductDetailScreen == null ? false : autoFocusToQuantityOnProductDetailScreen;
    }

    public void setAutoFocusToQuantityOnProductDetailScreen(Boolean value) {
        autoFocusToQuantityOnProductDetailScreen = value;
        save();
    }

    public Boolean getAutoCloseProductDetailAfterBasketOperation() {
        return autoCloseProductDetailAfterBasketOperation == null ? false : autoCloseProductDetailAfterBasketOperation;
    }

    public void setAutoCloseProductDetailAfterBasketOperation(Boolean value) {
        autoCloseProductDetailAfterBasketOperation = value;
        save();
    }
}
