/*
 * Persisted product record stored by Realm. It holds pricing, VAT, stock and unit-of-measure
 * links, plus helpers that turn those fields into display text, colours and profit figures. The
 * static query builders leave out hidden items unless asked. The instance helpers read the linked
 * sales and base UnitOfMeasure objects, the selected customer and the app settings from AppUtils2.
 * Three @Ignore fields act as per-instance caches for inventory text, unit description and image
 * URL, and once filled they are returned unchanged. All field access goes through the
 * realmGet$/realmSet$ pairs so a managed proxy can supply stored values.
 */
package com.aldatix.models;

import com.aldatix.EdafApplication;
import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.symbols.ItemInfoRow;
import com.aldatix.managers.TranslationManager;
import com.aldatix.shared.utils.WHFormatter;
import com.aldatix.shared.utils.AppUtils2;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ItemRealmProxyInterface;

import java.text.DecimalFormat;

import org.jetbrains.annotations.Nullable;

public class Item extends RealmObject implements ItemInfoRow.ItemInfo, ItemRealmProxyInterface {

    /**
     * Receives the three formatted strings computed by calculateRecommendedPriceProfit, which
     * calls it once, synchronously, before returning.
     */
    public interface ItemCompletionHandler{
        void handleCalculateProfit(String monthlyProfit, String recommendedPrice, String margin);
    }

    @PrimaryKey
    public String id;
    public String name;
    public String categoryId;
    public String subCategoryId;
    public String baseUnitOfMeasure;
    public String salesunitOfMeasure;
    public String searchDescription;
    public String description;
    public String search;
    public double recommendedPrice;
    public double cost;
    public double vatPercentage;
    public String nextAvailableDate;
    public int sortOrder;
    /**
     * These Boolean wrappers may be null. getSoldToCustomer maps a null soldToCustomer to false,
     * and the others are returned as stored.
     */
    public Boolean isNew;
    public Boolean isDeleted;
    public Boolean isDeposit;
    public Boolean hasDeposit;
    public Boolean qtyInKgFrom128Ean;
    public Boolean soldToCustomer;

    public int inventoryQuantity;
    /**
     * The colour and text helpers match this against 1, 2 and 3, and any other value falls through
     * to their default branch.
     */
    public int inventoryStatus;
    public int visibilityGroup;

    public String shipsFrom;

    public RealmList<ItemAttribute> attributes;
    public Brand brand;

    @Ignore
    private String inventoryTxt;
    @Ignore
    private String mesaurementDescriptionTxt;
    @Ignore
    private String itemVisual;

    public boolean isCampaign;
    public boolean isHidden;

    /**
     * Field name of the primary key, used by getItemQuery when filtering by id.
     */
    public static final String PrimaryKey = "id";
    public RealmList<Visual> itemVisuals;
    public RealmList<UnitOfMeasure> itemUnitOfMeasures;
    public RealmList<VisibilityGroup> visibilityGroups;
    /**
     * getBaseUnitOfMeasure and getSalesUnitOfMeasure fall back to a code lookup in
     * itemUnitOfMeasures when these links are null. The text and price helpers dereference them
     * directly, so those helpers need the links set.
     */
    public UnitOfMeasure objBaseUnitOfMeasure;
    public UnitOfMeasure objSalesunitOfMeasure;

    public boolean isLiked;

    /**
     * Defaults are written through the realmSet$ accessors so that a managed proxy stores them in
     * its own backing. The three caches are cleared so the lazy getters compute on first use.
     */
    public Item() {
        // a managed proxy sets up its context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$brand(null);
        realmSet$nextAvailableDate(null);
        inventoryTxt = null;
        mesaurementDescriptionTxt = null;
        itemVisual = null;
        realmSet$isLiked(false);
    }

    /**
     * Builds, but does not run, a query for the item with the given id. With showHidden false it
     * also requires isHidden to be false, so the id of a hidden item matches nothing.
     */
    public static RealmQuery<Item> getItemQuery(Realm localRealm, String id, boolean showHidden){
        RealmQuery rq = localRealm.where(Item.class).equalTo(Item.PrimaryKey, id);
        if (!showHidden){
            rq = rq.and().equalTo("isHidden", false);
        }
        return rq;
    }

    /**
     * Applies the same hidden filter as getItemQuery without the id condition, and the caller adds
     * further conditions and executes it.
     */
    public static RealmQuery<Item> getItemsQuery(Realm localRealm, boolean showHidden){
        RealmQuery rq = localRealm.where(Item.class);
        if (!showHidden){
            rq = rq.and().equalTo("isHidden", false);
        }
        return rq;
    }

    /**
     * Rebuilds the search field from the accent-stripped name, a space and the id. Call it after
     * name and id are set, otherwise the stored text carries the old or null values.
     */
    public void setSearch(){
        realmSet$search(AppUtils2.removeAccents(realmGet$name()) + " " + realmGet$id());
    }

    public void calculateRecommendedPriceProfit(double buyPrice, UnitOfMeasure uom, double stock, ItemCompletionHandler completionHandler){
        // EU customers are charged no VAT here. For others the VAT amount is recommendedPrice
        // times vatPercentage / 100.
        double vatPrice = AppUtils2.getSelectedCustomer().isEuCustomer()
                ? 0
                : realmGet$recommendedPrice()*(realmGet$vatPercentage()/100);

        // Example: recommendedPrice 100, vatPercentage 20 and buyPrice 60 give vatPrice 20 and a
        // profit of 20 per unit. With stock 5 and quantityPer 12 the monthly profit is 5 * 12 * 20
        // = 1200, and the margin is 20 / 60 * 100 = 33.33 before formatting.
        double profit = realmGet$recommendedPrice() - vatPrice - buyPrice;
        double monthlyProfit = stock * uom.realmGet$quantityPer() * profit;
        // A buyPrice of 0 makes this division yield Infinity or NaN, which is then passed to
        // formatInteger.
        double profitPercentage = (profit / buyPrice) * 100;

        // The margin string gets a leading percent sign, the same form getVatPercentageStr uses.
        completionHandler.handleCalculateProfit(
                AppUtils2.formatCurrencyPrice(monthlyProfit),
                AppUtils2.formatCurrencyPrice(realmGet$recommendedPrice()),
                "%" + AppUtils2.formatInteger(profitPercentage)
        );
    }

    /**
     * Returns the cheaper of the unit's list price and its minimum-quantity price for this
     * quantity, where a tier price of zero or less means no tier applies. Example: with list price
     * 10, a tier of 8 returns 8, a tier of 12 returns 10 and a tier of 0 returns 10.
     */
    public double getActualPrice(UnitOfMeasure unitOfMeasure, double quantity){
        double minQuantityPrice = unitOfMeasure.getMinimumQuantityPriceForQuantity(quantity);

        if (minQuantityPrice > 0){
            return Math.min(minQuantityPrice, unitOfMeasure.realmGet$price());
        }

        return unitOfMeasure.realmGet$price();
    }

    /**
     * Resolves the base unit in three steps: the stored link, then the unit in itemUnitOfMeasures
     * whose code equals baseUnitOfMeasure, then the sales unit. The result is still null if the
     * sales lookup also finds nothing.
     */
    public UnitOfMeasure getBaseUnitOfMeasure(){
        UnitOfMeasure baseUnit = realmGet$objBaseUnitOfMeasure();
        if(baseUnit == null) {

            baseUnit = realmGet$itemUnitOfMeasures().where()
                    .equalTo("code", realmGet$baseUnitOfMeasure()).findFirst();

            if (baseUnit == null) {
                baseUnit = getSalesUnitOfMeasure();
            }
        }
        return baseUnit;
    }

    /**
     * Looks only in itemUnitOfMeasures by code, ignoring the stored link and without fallback, so
     * it returns null when no unit has that code.
     */
    public UnitOfMeasure getBaseUnitOfMeasureForUpdate(){
        return realmGet$itemUnitOfMeasures().where().equalTo("code", realmGet$baseUnitOfMeasure()).findFirst();
    }

    // campaign type 1: this customer, 2: the customer's price group, 3: every customer
    @Nullable
    public Campaign getCampaignByUnitOfMeasure(Realm localRealm, UnitOfMeasure unitOfMeasure)
    {

        // Matches campaigns for this item and unit whose type and code fit the selected customer's
        // id, its price group, or type 3 with any code. findFirst returns null when none fit. No
        // sort is applied, so with several matches the query does not prefer one type over
        // another.
        return localRealm.where(Campaign.class)
                .equalTo("itemId", realmGet$id())
                .and().equalTo("unitOfMeasureCode", unitOfMeasure.realmGet$code())
                .and().beginGroup()
                    .beginGroup().equalTo("type", 1).and().equalTo("code", AppUtils2.getSelectedCustomer().realmGet$id()).endGroup()
                    .or()
                    .beginGroup().equalTo("type", 2).and().equalTo("code", AppUtils2.getSelectedCustomer().realmGet$priceGroup()).endGroup()
                    .or().equalTo("type", 3)
                .endGroup()
                .findFirst();
    }

    /**
     * Branches are checked in order, so status 1 or 2 wins even when inventoryQuantity is zero or
     * negative. A quantity of zero or less forces the danger colour only for other statuses.
     * Example: status 0 with quantity 0 is danger, and status 0 with quantity 5 is transparent.
     */
    public int getInventoryStatusColor()
    {
        int backgroundColor;

        if(realmGet$inventoryStatus() == 1) //ON STOCK
        {
            backgroundColor = R.color.onSuccess;
        }
        else if(realmGet$inventoryStatus() == 2) //LIMITED
        {
            backgroundColor = R.color.onWarning;
        }
        else if(realmGet$inventoryStatus() == 3 || realmGet$inventoryQuantity() <= 0) //IN TRANSIT
        {
            backgroundColor = R.color.onDanger;
        } else {
            backgroundColor = R.color.colorTransparent;
        }

        return backgroundColor;
    }

    /**
     * Uses the same decision table as getInventoryStatusColor but returns the background colour
     * resources.
     */
    public int getInventoryStatusBackgroundColor()
    {
        int backgroundColor;

        if(realmGet$inventoryStatus() == 1) //ON STOCK
        {
            backgroundColor = R.color.success;
        }
        else if(realmGet$inventoryStatus() == 2) //LIMITED
        {
            backgroundColor = R.color.defSurfaceWarning;
        }
        else if(realmGet$inventoryStatus() == 3 || realmGet$inventoryQuantity() <= 0) //IN TRANSIT
        {
            backgroundColor = R.color.danger;
        } else {
            backgroundColor = R.color.colorTransparent;
        }

        return backgroundColor;
    }

    /**
     * The output depends on the inventory status type setting. 0 gives an empty string, 2 gives a
     * translated status label, and any other value gives the stock converted into sales and base
     * units.
     */
    public String getInventoryTxt()
    {
        if(inventoryTxt != null) {
            return inventoryTxt;
        }

        String text = "";

        // The empty string is cached, so later calls keep returning it even if the setting
        // changes.
        if(AppUtils2.getAppSetting().getInventoryStatusType() == 0)
        {
            inventoryTxt = "";
            return inventoryTxt;
        }
        else if(AppUtils2.getAppSetting().getInventoryStatusType() == 2)
        {

            // This branch returns without writing inventoryTxt, so the label is rebuilt on every
            // call. Statuses other than 1 to 3 keep the initial empty text.
            switch (realmGet$inventoryStatus()) {
                case 1: // on stock
                    text = TranslationManager.translateKey("OnStock");
                    break;
                case 2: // limited
                    text = TranslationManager.translateKey("Limited");

                    break;
                case 3: // in transit
                    // nextAvailableDate is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and
                    // reformatted as dd/MM/yyyy. When the date is null or empty, the plain
                    // InTransit label is used instead.
                    String formattedDate = WHFormatter.dateToString(WHFormatter.stringToDate(realmGet$nextAvailableDate(), "yyyy-MM-dd'T'HH:mm:ss"), "dd/MM/yyyy");
                    if(realmGet$nextAvailableDate() == null || realmGet$nextAvailableDate().isEmpty()) {
                        text = TranslationManager.translateKey("InTransit");
                    } else {
                        // The InStockAt label is uppercased with the application locale and
                        // followed by a colon and the date.
                        text = String.format("%s: %s", TranslationManager.translateKey("InStockAt").toUpperCase(EdafApplication.getLocale()), formattedDate);
                    }

                    break;
            }

            return text;

        }else{
            StringBuilder inventoryStatus = new StringBuilder("");

            DecimalFormat df = new DecimalFormat("#.##");

            // Stock is divided by each unit's quantityPer to express it in that unit. Example: 48
            // in stock with a sales unit of quantityPer 12 and a base unit of quantityPer 1 gives
            // 4 in the sales unit and 48 in the base unit, joined with a slash.
            inventoryStatus.append(AppUtils2.formatUnitQuantity(realmGet$inventoryQuantity() / realmGet$objSalesunitOfMeasure().realmGet$quantityPer()));
            inventoryStatus.append(" ").append(realmGet$objSalesunitOfMeasure().realmGet$name());

            // The base-unit part is added only when a base unit is linked and its code differs
            // from the sales unit's, so an item sold in its base unit shows a single quantity.
            if(realmGet$objBaseUnitOfMeasure() != null &&
                    !realmGet$objSalesunitOfMeasure().realmGet$code().equals(realmGet$objBaseUnitOfMeasure().realmGet$code())){

                inventoryStatus.append(" / ");
                inventoryStatus.append(AppUtils2.formatUnitQuantity(realmGet$inventoryQuantity() / realmGet$objBaseUnitOfMeasure().realmGet$quantityPer()));
                inventoryStatus.append(" ").append(realmGet$objBaseUnitOfMeasure().realmGet$name());
            }

            inventoryTxt = inventoryStatus.toString();

            return inventoryTxt;
        }
    }

    /**
     * Like getInventoryTxt, but shows only the sales-unit quantity and a status label without a
     * date. It reads and writes the same inventoryTxt cache, so text already cached by either
     * method is what both return.
     */
    public String getInventoryWithSalesUnitOfMeasure()
    {
        if(inventoryTxt != null)
        {
            return inventoryTxt;
        }

        if(AppUtils2.getAppSetting().getInventoryStatusType() == 0)
        {
            inventoryTxt = "";
            return inventoryTxt;
        }
        else if(AppUtils2.getAppSetting().getInventoryStatusType() == 2)
        {
            switch (realmGet$inventoryStatus())
            {
                case 1: // on stock
                    return TranslationManager.translateKey("OnStock");
                case 2: // limited
                    return TranslationManager.translateKey("Limited");
                case 3: // in transit
                    return TranslationManager.translateKey("InTransit");
                default:
                    return "";
            }
        }
        else
        {
            inventoryTxt = AppUtils2.formatUnitQuantity(realmGet$inventoryQuantity() / realmGet$objSalesunitOfMeasure().realmGet$quantityPer()) + " " + realmGet$objSalesunitOfMeasure().realmGet$name();
            return inventoryTxt;
        }
    }

    public String getPriceForUnits()
    {
        // Shows a dash when the current user may not see prices or has them turned off, or when
        // the sales price equals -99.
        if(!AppUtils2.getCurrentUser().isPriceAllowed || !AppUtils2.getCurrentUser().getShowPrice() || this.realmGet$objSalesunitOfMeasure().realmGet$price() == -99){
            return "-";
        }

        // Both unit links must be non-null here. When the sales and base units share a code, the
        // sales price is shown as is. Otherwise it is divided by quantityPer, so a price of 24 for
        // a unit of quantityPer 12 shows 2.
        if(this.realmGet$objBaseUnitOfMeasure().realmGet$code().equals(this.realmGet$objSalesunitOfMeasure().realmGet$code()))
        {
            return AppUtils2.formatPrice(this.realmGet$objSalesunitOfMeasure().realmGet$price());
        }
        else
        {
            return AppUtils2.formatPrice(this.realmGet$objSalesunitOfMeasure().realmGet$price() / this.realmGet$objSalesunitOfMeasure().realmGet$quantityPer());
        }
    }

    /**
     * Cached after the first call. Example: a sales unit Box with quantityPer 12 and a base unit
     * Piece give Box (12 Piece), and when both codes match only the sales unit name is used.
     */
    public String getMesaurementDescription()
    {
        if(mesaurementDescriptionTxt != null)
        {
            return mesaurementDescriptionTxt;
        }

        if(this.realmGet$objBaseUnitOfMeasure().realmGet$code().equals(this.realmGet$objSalesunitOfMeasure().realmGet$code()))
        {
            mesaurementDescriptionTxt = "" + realmGet$objSalesunitOfMeasure().realmGet$name();
        }
        else
        {
            mesaurementDescriptionTxt = realmGet$objSalesunitOfMeasure().realmGet$name() + " (" + AppUtils2.formatPlainNumber(realmGet$objSalesunitOfMeasure().realmGet$quantityPer()) + " " + realmGet$objBaseUnitOfMeasure().realmGet$name() + ")";
        }

        return mesaurementDescriptionTxt;
    }

    /**
     * Picks the URL of the visual flagged isMain. It falls back to a fixed placeholder file name
     * when there is no such visual or its URL is null. The result is cached, so getItemImageUrl
     * returns null until this has run once.
     */
    public String getVisual()
    {
        if(itemVisual != null)
        {
            return itemVisual;
        }

        if(realmGet$itemVisuals() != null)
        {
            Visual visual = realmGet$itemVisuals().where().equalTo("isMain", true).findFirst();

            if(visual != null && visual.realmGet$url() != null)
            {
                itemVisual = visual.realmGet$url();
                return itemVisual;
            }
        }

        itemVisual = "placeholder-300x300.png";

        return itemVisual;
    }

    public String getVatPercentageStr()                                                                                                                                                                                                                                                                                                           {return "%" + AppUtils2.formatPlainNumber(realmGet$vatPercentage());}
    public Boolean getSoldToCustomer()                                                                                                                                                                                                                                                                                                            {return realmGet$soldToCustomer() == null ? false : realmGet$soldToCustomer();}
    /**
     * Uses the stored sales-unit link, else looks up salesunitOfMeasure by code in
     * itemUnitOfMeasures, and returns null when neither is found.
     */
    public UnitOfMeasure getSalesUnitOfMeasure()                                                                     {return realmGet$objSalesunitOfMeasure() != null ? realmGet$objSalesunitOfMeasure() : realmGet$itemUnitOfMeasures().where().equalTo("code", realmGet$salesunitOfMeasure()).findFirst();}
    /**
     * Code lookup only, ignoring the stored link.
     */
    public UnitOfMeasure getSalesUnitOfMeasureForUpdate()                                                              {return realmGet$itemUnitOfMeasures().where().equalTo("code", realmGet$salesunitOfMeasure()).findFirst();}

    @Override
    public @Nullable String getItemName() {return this.realmGet$name();}
    /**
     * Returns the cache filled by getVisual without computing it, so it is null before getVisual
     * is called.
     */
    public @Nullable String getItemImageUrl() {return itemVisual;}
    @Override
    public @Nullable String getItemId() {return "#" + this.realmGet$id();}
    public String getId() {return this.realmGet$id();}
    public boolean isHidden() {return this.realmGet$isHidden();}
    public UnitOfMeasure getObjSalesunitOfMeasure() {return this.realmGet$objSalesunitOfMeasure();}

    /**
     * Accessors required by the Realm proxy interface. On an unmanaged object they read and write
     * the plain fields, and the helpers above call them instead of the fields so a managed proxy
     * can supply stored values.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$categoryId() {
        return this.categoryId;
    }

    @Override
    public String realmGet$subCategoryId() {
        return this.subCategoryId;
    }

    @Override
    public String realmGet$baseUnitOfMeasure() {
        return this.baseUnitOfMeasure;
    }

    @Override
    public String realmGet$salesunitOfMeasure() {
        return this.salesunitOfMeasure;
    }

    @Override
    public String realmGet$search() {
        return this.search;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public double realmGet$recommendedPrice() {
        return this.recommendedPrice;
    }

    @Override
    public double realmGet$cost() {
        return this.cost;
    }

    @Override
    public String realmGet$nextAvailableDate() {
        return this.nextAvailableDate;
    }

    @Override
    public int realmGet$sortOrder() {
        return this.sortOrder;
    }

    @Override
    public Boolean realmGet$isNew() {
        return this.isNew;
    }

    @Override
    public Boolean realmGet$isDeleted() {
        return this.isDeleted;
    }

    @Override
    public UnitOfMeasure realmGet$objBaseUnitOfMeasure() {
        return this.objBaseUnitOfMeasure;
    }

    @Override
    public UnitOfMeasure realmGet$objSalesunitOfMeasure() {
        return this.objSalesunitOfMeasure;
    }

    @Override
    public Boolean realmGet$qtyInKgFrom128Ean() {
        return this.qtyInKgFrom128Ean;
    }

    @Override
    public int realmGet$inventoryQuantity() {
        return this.inventoryQuantity;
    }

    @Override
    public int realmGet$inventoryStatus() {
        return this.inventoryStatus;
    }

    @Override
    public RealmList<ItemAttribute> realmGet$attributes() {
        return this.attributes;
    }

    @Override
    public Brand realmGet$brand() {
        return this.brand;
    }

    @Override
    public boolean realmGet$isCampaign() {
        return this.isCampaign;
    }

    @Override
    public boolean realmGet$isHidden() {
        return this.isHidden;
    }

    @Override
    public RealmList<Visual> realmGet$itemVisuals() {
        return this.itemVisuals;
    }

    @Override
    public RealmList<UnitOfMeasure> realmGet$itemUnitOfMeasures() {
        return this.itemUnitOfMeasures;
    }

    @Override
    public String realmGet$searchDescription() {
        return this.searchDescription;
    }

    @Override
    public boolean realmGet$isLiked() {
        return this.isLiked;
    }

    @Override
    public int realmGet$visibilityGroup() {
        return this.visibilityGroup;
    }

    @Override
    public RealmList<VisibilityGroup> realmGet$visibilityGroups() {
        return this.visibilityGroups;
    }

    @Override
    public Boolean realmGet$isDeposit() {
        return this.isDeposit;
    }

    @Override
    public Boolean realmGet$hasDeposit() {
        return this.hasDeposit;
    }

    @Override
    public String realmGet$shipsFrom() {
        return this.shipsFrom;
    }

    @Override
    public double realmGet$vatPercentage() {
        return this.vatPercentage;
    }

    @Override
    public Boolean realmGet$soldToCustomer() {
        return this.soldToCustomer;
    }

    @Override
    public void realmSet$attributes(RealmList value) {
        this.attributes = value;
    }

    @Override
    public void realmSet$brand(Brand value) {
        this.brand = value;
    }

    @Override
    public void realmSet$categoryId(String value) {
        this.categoryId = value;
    }

    @Override
    public void realmSet$search(String value) {
        this.search = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$qtyInKgFrom128Ean(Boolean value) {
        this.qtyInKgFrom128Ean = value;
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        this.isDeleted = value;
    }

    @Override
    public void realmSet$isNew(Boolean value) {
        this.isNew = value;
    }

    @Override
    public void realmSet$inventoryQuantity(int value) {
        this.inventoryQuantity = value;
    }

    @Override
    public void realmSet$inventoryStatus(int value) {
        this.inventoryStatus = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$nextAvailableDate(String value) {
        this.nextAvailableDate = value;
    }

    @Override
    public void realmSet$objBaseUnitOfMeasure(UnitOfMeasure value) {
        this.objBaseUnitOfMeasure = value;
    }

    @Override
    public void realmSet$objSalesunitOfMeasure(UnitOfMeasure value) {
        this.objSalesunitOfMeasure = value;
    }

    @Override
    public void realmSet$recommendedPrice(double value) {
        this.recommendedPrice = value;
    }

    @Override
    public void realmSet$cost(double value) {
        this.cost = value;
    }

    @Override
    public void realmSet$sortOrder(int value) {
        this.sortOrder = value;
    }

    @Override
    public void realmSet$subCategoryId(String value) {
        this.subCategoryId = value;
    }

    @Override
    public void realmSet$baseUnitOfMeasure(String value) {
        this.baseUnitOfMeasure = value;
    }

    @Override
    public void realmSet$salesunitOfMeasure(String value) {
        this.salesunitOfMeasure = value;
    }

    @Override
    public void realmSet$isCampaign(boolean value) {
        this.isCampaign = value;
    }

    @Override
    public void realmSet$isHidden(boolean value) {
        this.isHidden = value;
    }

    @Override
    public void realmSet$itemVisuals(RealmList value) {
        this.itemVisuals = value;
    }

    @Override
    public void realmSet$itemUnitOfMeasures(RealmList value) {
        this.itemUnitOfMeasures = value;
    }

    @Override
    public void realmSet$searchDescription(String value) {
        this.searchDescription = value;
    }

    @Override
    public void realmSet$isLiked(boolean value) {
        this.isLiked = value;
    }

    @Override
    public void realmSet$visibilityGroup(int value) {
        this.visibilityGroup = value;
    }

    @Override
    public void realmSet$visibilityGroups(RealmList value) {
        this.visibilityGroups = value;
    }

    @Override
    public void realmSet$isDeposit(Boolean value) {
        this.isDeposit = value;
    }

    @Override
    public void realmSet$hasDeposit(Boolean value) {
        this.hasDeposit = value;
    }

    @Override
    public void realmSet$shipsFrom(String value) {
        this.shipsFrom = value;
    }

    @Override
    public void realmSet$vatPercentage(double value) {
        this.vatPercentage = value;
    }

    @Override
    public void realmSet$soldToCustomer(Boolean value) {
        this.soldToCustomer = value;
    }
}
