/*
 * Declares the accessor pairs for a customer record stored in Realm. Each persisted field gets a
 * realmGet$ reader and a realmSet$ writer, and classes implementing this interface route reads and
 * writes of those fields through them. Besides scalar codes and contact text, the record links to
 * two lists of other model objects: visibility groups and addresses.
 */
package io.realm;

import com.aldatix.models.Address;
import com.aldatix.models.VisibilityGroup;

public interface CustomerRealmProxyInterface {
    /**
     * A RealmList of linked VisibilityGroup objects, kept apart from the single int
     * allowedVisibilityGroup value further down; each has its own accessor pair.
     */
    public RealmList<VisibilityGroup> realmGet$allowedVisibilityGroups();
    public void realmSet$allowedVisibilityGroups(RealmList<VisibilityGroup> value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$vatRegistrationCode();
    public void realmSet$vatRegistrationCode(String value);
    /**
     * Primitive double accessors cannot carry null, unlike the boxed Boolean and Double ones
     * below, so balance and creditLimitLCY always read back a number.
     */
    public double realmGet$balance();
    public void realmSet$balance(double value);
    public double realmGet$creditLimitLCY();
    public void realmSet$creditLimitLCY(double value);
    public Boolean realmGet$isEuCustomer();
    public void realmSet$isEuCustomer(Boolean value);
    public String realmGet$salesAreaCode();
    public void realmSet$salesAreaCode(String value);
    public String realmGet$paymentTermsCode();
    public void realmSet$paymentTermsCode(String value);
    public String realmGet$salesPersonCode();
    public void realmSet$salesPersonCode(String value);
    public String realmGet$priceGroup();
    public void realmSet$priceGroup(String value);
    public int realmGet$allowedVisibilityGroup();
    public void realmSet$allowedVisibilityGroup(int value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$search();
    public void realmSet$search(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$name2();
    public void realmSet$name2(String value);
    public String realmGet$phoneNo();
    public void realmSet$phoneNo(String value);
    public String realmGet$contact();
    public void realmSet$contact(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$postCode();
    public void realmSet$postCode(String value);
    public int realmGet$blockStatus();
    public void realmSet$blockStatus(int value);
    public RealmList<Address> realmGet$shipToAdresses();
    public void realmSet$shipToAdresses(RealmList<Address> value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    /**
     * Boxed Double, so the minimum order amount may be absent, and callers must check for null
     * before unboxing it.
     */
    public Double realmGet$minimumOrderAmount();
    public void realmSet$minimumOrderAmount(Double value);
}
