/*
 * Holds the app's settings as public fields, plus enums and constants that give the numeric or
 * string codes some of those fields hold. Many flags are nullable Boolean. Some getters swap null
 * for a default (true, false or "€"), some return the field as it is, and getMailInvoiceEnabled
 * and getNegativeQuantitiesAllowed also write false back into the field.
 * paymentDocumentPrintOutType is a bit mask that two methods decode into the same entries, typed
 * for different consumers.
 */
package com.aldatix.models;

import com.aldatix.libraries.ui.components.dialogs.SelectionItem;

import java.util.ArrayList;

public class AppSetting {

    /**
     * Codes matched against itemLastPriceType by hasOfflineLastPriceType.
     */
    public enum ItemLastPriceType {

        Disabled(0),
        Offline(1),
        Online(2),
        OfflineAndOnline(3);

        private int value;

        ItemLastPriceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum PriceSelectionType {

        PriceSelectionTypeBestPrice(0),
        PriceSelectionTypeVertical(1);

        private int value;

        PriceSelectionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Integer codes for customer list filtering. applySalesPersonFilterToCustomerType starts at 0,
     * which equals NONE.
     */
    public class CustomerFilterTypes {
        public static final int NONE = 0;
        public static final int FOR_SALES_PERSON = 1;
        public static final int FOR_SALES_AREA = 2;

    }

    /**
     * String codes for the first screen. initialAppScreen defaults to "", which matches none of
     * them.
     */
    public enum InitialAppScreenType {

        Categories("categories"),
        Basket("basket"),
        Orders("orders"),
        Campaigns("campaigns");

        private String value;

        InitialAppScreenType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Boolean wrappers stay null when unset. Read them through the getters where one supplies a
     * default.
     */
    public Boolean allowBuyingOutOfStockItems;
    public Boolean allowPriceAdjustment;
    @Deprecated
    public Boolean applySalesPersonFilterToCustomerList;
    public Boolean baseUnitOfMeasureSalesAllowed;
    public Boolean calculateDeposit;
    public Boolean closedInvoicesEmail;
    public Boolean closedInvoicesPrint;
    public Boolean closedInvoicesRead;
    public Boolean commisionDocumentPrintAllowed;
    public Boolean creditLimitCheckonSalesLine;
    public Boolean directShipmentAllowed;
    public Boolean doubleQuantitiesAllowed;
    public Boolean merchandisingEnabled;
    /**
     * Private and read only through getMinimumOrderAmountEnabled, which treats null as false.
     */
    private Boolean minimumOrderAmountEnabled;
    public Boolean negativeQuantitiesAllowed;
    public Boolean orderDigitalSignatureEnabled;
    public Boolean orderDocumentTypeSelectionEnabled;
    public Boolean inventoryStatusIndicatorAllowed;
    public Boolean inventoryStatusTextAllowed;
    public Boolean inventoryStatusWithButtonInItemCardAllowed;
    public Boolean itemPriceWithButtonInItemCardAllowed;
    public Boolean itemLastPriceEnabled;
    public Boolean openItemDetailCardWithSalesUnitOfMeasure;
    public Boolean orderDailyPriorityAllowed;
    public Boolean remoteNotificationsEnabled;
    public Boolean requestedShipmentDateAllowed;
    public Boolean salesCreditMemoAllowed;
    public Boolean showHidePricesEnabled;
    public Boolean splitSalesLinesEnabled;
    public Boolean zeroUnitPriceAllowed;
    public Boolean mailInvoiceEnabled;
    public Boolean ean128Enabled;
    public Boolean opticonBarcodeReaderAllowed;
    public Boolean underCostReasonAllowed;
    public Boolean showCostOnItemCard;
    public Boolean showLastPricesOnItemCard;
    public Boolean showOrderProfitEnabled;

    /**
     * Primitive flags can never be null and default to false.
     */
    public boolean directSalesInvoiceEnabled = false;
    public boolean salesInvoiceDiscountAllowed = false;
    public String id;

    public String applicationCurrency;
    public int downloadImagesOnBackgroundType;
    public int inventoryStatusType;
    public String printNodeApiKey;
    public String printNodeServerId;
    public String printNodeDefaultPrinterId;

    public int paymentDocumentPrintOutType;
    public int priceSelectionMethod;
    /**
     * Holds an ItemLastPriceType code from 0 to 3.
     */
    public int itemLastPriceType;
    public boolean onlineOrderValidationRequired;
    public boolean paymentsEnabled;
    /**
     * Private. Exposed only through getLocationFrequency, which multiplies it by 1000.
     */
    private int locationFrequency;

    public String initialAppScreen = "";
    public boolean newDesignEnabled = false;
    public boolean showRoomEnabled;
    public boolean salesHeaderCommentEnabled = false;
    public boolean salesLineCommentEnabled = false;
    public boolean debugEnabled = false;
    public boolean recommendationEngineEnabled = false;
    public boolean importProductsFromPastOrdersEnabled = false;
    public boolean showRecommendedPriceOnItemDetail = false;
    public boolean availableLotOnItemDetailEnabled = false;
    public boolean itemPriceGroupSelectionEnabled = false;
    public int applySalesPersonFilterToCustomerType = 0;
    public int appType;


    /**
     * Returns the field as it is, so it yields null when unset, unlike the defaulting getters.
     */
    public Boolean getAllowBuyingOutOfStockItems() {
        return allowBuyingOutOfStockItems;
    }

    public Boolean getAllowPriceAdjustment() {
        // Unlike the other flags, an unset value means adjustment is allowed.
        if(allowPriceAdjustment == null)
            return true;
        return allowPriceAdjustment;
    }

    public String getApplicationCurrency() {

        // Only null falls back to "€". An empty string is returned as it is.
        if(applicationCurrency == null)
            return "€";

        return applicationCurrency;
    }

    @Deprecated
    public Boolean getApplySalesPersonFilterToCustomerList() {
        if(applySalesPersonFilterToCustomerList == null)
            return false;

        return applySalesPersonFilterToCustomerList;
    }

    public int getInventoryStatusType() {
        return inventoryStatusType;
    }

    public int getLocationFrequency() {
        // A stored 30 comes back as 30000.
        return (locationFrequency * 1000);
    }

    public Boolean getMailInvoiceEnabled() {
        // Writes false back into the field, so later direct reads also see false instead of null.
        if(mailInvoiceEnabled == null)
            mailInvoiceEnabled = false;
        return mailInvoiceEnabled;
    }

    public Boolean getMerchandisingEnabled() {
        return merchandisingEnabled;
    }

    /**
     * Null maps to false without changing the field.
     */
    public Boolean getMinimumOrderAmountEnabled() {
        if(minimumOrderAmountEnabled == null)
            return false;

        return minimumOrderAmountEnabled;
    }

    public Boolean getNegativeQuantitiesAllowed() {
        // Like getMailInvoiceEnabled, this stores the false default in the field.
        if(negativeQuantitiesAllowed == null)
            negativeQuantitiesAllowed = false;

        return negativeQuantitiesAllowed;
    }

    /**
     * Bit 1 adds ("PDF", "0") and bit 2 adds ("Zebra", "1"). Higher bits are ignored. A mask of 3
     * gives both, PDF first; 2 gives Zebra only; 0 gives an empty list.
     */
    public ArrayList<ListData> getPaymentDocumentPrintOutTypes () {

        ArrayList<ListData> printOutTypes = new ArrayList<ListData>();

        int type = paymentDocumentPrintOutType;

        if ((type & 1) == 1) {
            printOutTypes.add(new ListData("PDF", "0"));
        }

        if ((type & 2) == 2) {
            printOutTypes.add(new ListData("Zebra", "1"));
        }

        return printOutTypes;
    }

    /**
     * Same decoding as getPaymentDocumentPrintOutTypes, but the ListData entries are typed as
     * SelectionItem for selection dialogs. Both methods must change together to stay in step.
     */
    public ArrayList<SelectionItem> getPaymentDocumentPrintOutTypesForDialog () {

        ArrayList<SelectionItem> printOutTypes = new ArrayList<>();

        int type = paymentDocumentPrintOutType;

        if ((type & 1) == 1) {
            printOutTypes.add(new ListData("PDF", "0"));
        }

        if ((type & 2) == 2) {
            printOutTypes.add(new ListData("Zebra", "1"));
        }

        return printOutTypes;
    }

    public boolean hasOfflineLastPriceType() {
        // True only for Offline (1) and OfflineAndOnline (3). Disabled (0), Online (2) and any
        // other number give false.
        if(this.itemLastPriceType == ItemLastPriceType.Offline.getValue() ||
                this.itemLastPriceType == ItemLastPriceType.OfflineAndOnline.getValue())
            return true;

        return false;
    }

    /**
     * Returns the field as it is, so null when unset.
     */
    public Boolean getShowCostOnItemCard() {
        return showCostOnItemCard;
    }

    /**
     * Reads the plural field showLastPricesOnItemCard, with null treated as false.
     */
    public Boolean getShowLastPriceOnItemCard() {
        if(showLastPricesOnItemCard == null)
            return false;

        return showLastPricesOnItemCard;
    }

    public Boolean getShowOrderProfitEnabled() {
        if(showOrderProfitEnabled == null)
            return false;

        return showOrderProfitEnabled;
    }
}
