/*
 * Declares the getter/setter pairs through which proxy code reads and writes one item's stored
 * properties: int, double, boolean and boxed Boolean values, Strings, single linked model objects
 * and RealmList collections. The interface holds no state and needs no call order; each
 * implementing class decides where every value is kept.
 */
package io.realm;

import com.aldatix.models.Brand;
import com.aldatix.models.ItemAttribute;
import com.aldatix.models.UnitOfMeasure;
import com.aldatix.models.VisibilityGroup;
import com.aldatix.models.Visual;

/**
 * Accessor contract in the same realmGet$/realmSet$ form as UserWithoutAccountRealmProxyInterface.
 * Each pair stands for one property.
 * The int, double and boolean properties cannot hold null, while the boxed Boolean ones can be
 * passed null.
 */
public interface ItemRealmProxyInterface {
    int realmGet$inventoryQuantity();

    void realmSet$inventoryQuantity(int value);

    int realmGet$inventoryStatus();

    void realmSet$inventoryStatus(int value);

    /**
     * brand, objBaseUnitOfMeasure and objSalesunitOfMeasure are the only properties typed as a
     * single model object rather than a plain value or a list.
     */
    Brand realmGet$brand();

    void realmSet$brand(Brand value);

    String realmGet$categoryId();

    void realmSet$categoryId(String value);

    double realmGet$cost();

    void realmSet$cost(double value);

    boolean realmGet$isCampaign();

    void realmSet$isCampaign(boolean value);

    String realmGet$description();

    void realmSet$description(String value);

    String realmGet$id();

    void realmSet$id(String value);

    boolean realmGet$isLiked();

    void realmSet$isLiked(boolean value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$search();

    void realmSet$search(String value);

    String realmGet$searchDescription();

    void realmSet$searchDescription(String value);

    String realmGet$subCategoryId();

    void realmSet$subCategoryId(String value);

    Boolean realmGet$hasDeposit();

    void realmSet$hasDeposit(Boolean value);

    Boolean realmGet$isDeleted();

    void realmSet$isDeleted(Boolean value);

    Boolean realmGet$isNew();

    void realmSet$isNew(Boolean value);

    String realmGet$shipsFrom();

    void realmSet$shipsFrom(String value);

    int realmGet$sortOrder();

    void realmSet$sortOrder(int value);

    Boolean realmGet$soldToCustomer();

    void realmSet$soldToCustomer(Boolean value);

    /**
     * visibilityGroup is a single int, separate from the visibilityGroups list further down;
     * nothing in this interface keeps the two in step.
     */
    int realmGet$visibilityGroup();

    void realmSet$visibilityGroup(int value);

    /**
     * The base unit of measure appears twice, as this String and as the UnitOfMeasure returned by
     * realmGet$objBaseUnitOfMeasure; the interface does not tie the two together, and the sales
     * unit is split the same way.
     */
    String realmGet$baseUnitOfMeasure();

    void realmSet$baseUnitOfMeasure(String value);

    String realmGet$salesunitOfMeasure();

    void realmSet$salesunitOfMeasure(String value);

    boolean realmGet$isHidden();

    void realmSet$isHidden(boolean value);

    Boolean realmGet$isDeposit();

    void realmSet$isDeposit(Boolean value);

    /**
     * Four properties are RealmList collections: attributes, itemUnitOfMeasures, itemVisuals and
     * visibilityGroups.
     */
    RealmList<ItemAttribute> realmGet$attributes();

    void realmSet$attributes(RealmList<ItemAttribute> value);

    RealmList<UnitOfMeasure> realmGet$itemUnitOfMeasures();

    void realmSet$itemUnitOfMeasures(RealmList<UnitOfMeasure> value);

    RealmList<Visual> realmGet$itemVisuals();

    void realmSet$itemVisuals(RealmList<Visual> value);

    RealmList<VisibilityGroup> realmGet$visibilityGroups();

    void realmSet$visibilityGroups(RealmList<VisibilityGroup> value);

    Boolean realmGet$qtyInKgFrom128Ean();

    void realmSet$qtyInKgFrom128Ean(Boolean value);

    String realmGet$nextAvailableDate();

    void realmSet$nextAvailableDate(String value);

    double realmGet$recommendedPrice();

    void realmSet$recommendedPrice(double value);

    double realmGet$vatPercentage();

    void realmSet$vatPercentage(double value);

    UnitOfMeasure realmGet$objBaseUnitOfMeasure();

    void realmSet$objBaseUnitOfMeasure(UnitOfMeasure value);

    UnitOfMeasure realmGet$objSalesunitOfMeasure();

    void realmSet$objSalesunitOfMeasure(UnitOfMeasure value);
}
