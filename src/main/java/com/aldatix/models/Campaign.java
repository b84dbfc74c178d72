/*
 * Realm-stored sales campaign keyed by a string id. It holds a price, discount and minimum
 * quantity for one item and unit of measure, with start and end dates kept as plain strings. The
 * item is linked only by itemId, and getItem resolves it through Item.getItemQuery. The realmGet$
 * and realmSet$ pairs read and write the public fields, and the two visibility checks rely on
 * them.
 */
package com.aldatix.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.CampaignRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Campaign extends RealmObject implements CampaignRealmProxyInterface
{
	/**
	 * Primary key. The constructor sets no defaults, so strings start null and numbers start at 0.
	 */
	@PrimaryKey
	public String id;
	public String code;
	public String comment;

	/**
	 * Kept as strings. Nothing here parses or compares them.
	 */
	public String startingDate;
	public String endingDate;

	/**
	 * Plain id, not a Realm link. getItem resolves it.
	 */
	public String itemId;
	public String unitOfMeasureCode;

	public double discountPercentage;
	public double salesPrice;
	public double campaignPrice;
	public double minimumQuantity;

	public int sortOrder;
	public int type;

	public Campaign() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Returns the first matching Item, or null when the query finds none.
	 */
	public Item getItem(Realm realm) {
		return Item.getItemQuery(realm, realmGet$itemId(), false).findFirst();
	}

	/**
	 * Only strictly positive values count, so 0 hides the discount and 5 shows it.
	 */
	public boolean isDiscountPercentageVisible() {
		return realmGet$discountPercentage() > 0;
	}

	/**
	 * Same rule as the discount: 0 or less hides the price.
	 */
	public boolean isSalesPriceVisible() {
		return realmGet$salesPrice() > 0;
	}

	/**
	 * The realmGet$ and realmSet$ methods below read and write the fields directly.
	 */
	@Override
	public double realmGet$campaignPrice() {
		return campaignPrice;
	}

	@Override
	public String realmGet$code() {
		return code;
	}

	@Override
	public String realmGet$comment() {
		return comment;
	}

	@Override
	public double realmGet$discountPercentage() {
		return discountPercentage;
	}

	@Override
	public String realmGet$endingDate() {
		return endingDate;
	}

	@Override
	public String realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$itemId() {
		return itemId;
	}

	@Override
	public double realmGet$minimumQuantity() {
		return minimumQuantity;
	}

	@Override
	public double realmGet$salesPrice() {
		return salesPrice;
	}

	@Override
	public int realmGet$sortOrder() {
		return sortOrder;
	}

	@Override
	public String realmGet$startingDate() {
		return startingDate;
	}

	@Override
	public int realmGet$type() {
		return type;
	}

	@Override
	public String realmGet$unitOfMeasureCode() {
		return unitOfMeasureCode;
	}

	@Override
	public void realmSet$campaignPrice(double value) {
		this.campaignPrice = value;
	}

	@Override
	public void realmSet$code(String value) {
		this.code = value;
	}

	@Override
	public void realmSet$comment(String value) {
		this.comment = value;
	}

	@Override
	public void realmSet$discountPercentage(double value) {
		this.discountPercentage = value;
	}

	@Override
	public void realmSet$endingDate(String value) {
		this.endingDate = value;
	}

	@Override
	public void realmSet$id(String value) {
		this.id = value;
	}

	@Override
	public void realmSet$itemId(String value) {
		this.itemId = value;
	}

	@Override
	public void realmSet$minimumQuantity(double value) {
		this.minimumQuantity = value;
	}

	@Override
	public void realmSet$salesPrice(double value) {
		this.salesPrice = value;
	}

	@Override
	public void realmSet$sortOrder(int value) {
		this.sortOrder = value;
	}

	@Override
	public void realmSet$startingDate(String value) {
		this.startingDate = value;
	}

	@Override
	public void realmSet$type(int value) {
		this.type = value;
	}

	@Override
	public void realmSet$unitOfMeasureCode(String value) {
		this.unitOfMeasureCode = value;
	}
}
