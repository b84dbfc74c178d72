package com.aldatix.models;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.CustomerRealmProxyInterface;

/**
 * Realm-stored customer. blockStatus 1 blocks shipping, 2 blocks invoicing.
 */
public class Customer extends RealmObject implements CustomerRealmProxyInterface {

    @PrimaryKey
    public String id;
    public String name;
    public String city;
    public String contact;
    public String phoneNo;
    public String postCode;
    public String country;
    public String address;
    public double balance;
    public String paymentTermsCode;
    public String vatRegistrationCode;
    public String priceGroup;
    public double creditLimitLCY;
    public String language;
    public String name2;
    public String email;
    public String search;
    public Boolean isEuCustomer;
    public String salesPersonCode;
    public Boolean isDeleted;
    public Double minimumOrderAmount;
    public String salesAreaCode;
    public RealmList<Address> shipToAdresses;
    public int blockStatus;
    public int allowedVisibilityGroup;
    public RealmList<VisibilityGroup> allowedVisibilityGroups;

    public Customer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The customer with the id, or null.
     */
    public static Customer getCustomer(Realm realm, String id) {
        return realm.where(Customer.class).equalTo("id", id).findFirst();
    }

    /**
     * Every customer, by name.
     */
    public static RealmResults<Customer> getCustomers(Realm realm) {
        return realm.where(Customer.class).sort("name").findAll();
    }

    public boolean isEuCustomer() {
        return realmGet$isEuCustomer() != null && realmGet$isEuCustomer();
    }

    public boolean isDeleted() {
        return realmGet$isDeleted() != null && realmGet$isDeleted();
    }

    /**
     * 0 when no minimum is set.
     */
    public double getMinimumOrderAmount() {
        return realmGet$minimumOrderAmount() == null ? 0 : realmGet$minimumOrderAmount();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public double getBalance() {
        return realmGet$balance();
    }

    public double getCreditLimitLCY() {
        return realmGet$creditLimitLCY();
    }

    public String getPriceGroup() {
        return realmGet$priceGroup();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getPostCode() {
        return realmGet$postCode();
    }

    public String getCity() {
        return realmGet$city();
    }

    // The next three give "" instead of null, as callers compare them with "".
    public String getPaymentTermsCode() {
        return realmGet$paymentTermsCode() == null ? "" : realmGet$paymentTermsCode();
    }

    public String getPhoneNo() {
        return realmGet$phoneNo() == null ? "" : realmGet$phoneNo();
    }

    public String getEmail() {
        return realmGet$email() == null ? "" : realmGet$email();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$contact() {
        return contact;
    }

    @Override
    public String realmGet$phoneNo() {
        return phoneNo;
    }

    @Override
    public String realmGet$postCode() {
        return postCode;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public double realmGet$balance() {
        return balance;
    }

    @Override
    public String realmGet$paymentTermsCode() {
        return paymentTermsCode;
    }

    @Override
    public String realmGet$vatRegistrationCode() {
        return vatRegistrationCode;
    }

    @Override
    public String realmGet$priceGroup() {
        return priceGroup;
    }

    @Override
    public double realmGet$creditLimitLCY() {
        return creditLimitLCY;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public String realmGet$name2() {
        return name2;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$search() {
        return search;
    }

    @Override
    public Boolean realmGet$isEuCustomer() {
        return isEuCustomer;
    }

    @Override
    public String realmGet$salesPersonCode() {
        return salesPersonCode;
    }

    @Override
    public Boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public Double realmGet$minimumOrderAmount() {
        return minimumOrderAmount;
    }

    @Override
    public String realmGet$salesAreaCode() {
        return salesAreaCode;
    }

    @Override
    public RealmList<Address> realmGet$shipToAdresses() {
        return shipToAdresses;
    }

    @Override
    public int realmGet$blockStatus() {
        return blockStatus;
    }

    @Override
    public int realmGet$allowedVisibilityGroup() {
        return allowedVisibilityGroup;
    }

    @Override
    public RealmList<VisibilityGroup> realmGet$allowedVisibilityGroups() {
        return allowedVisibilityGroups;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public void realmSet$contact(String value) {
        this.contact = value;
    }

    @Override
    public void realmSet$phoneNo(String value) {
        this.phoneNo = value;
    }

    @Override
    public void realmSet$postCode(String value) {
        this.postCode = value;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public void realmSet$balance(double value) {
        this.balance = value;
    }

    @Override
    public void realmSet$paymentTermsCode(String value) {
        this.paymentTermsCode = value;
    }

    @Override
    public void realmSet$vatRegistrationCode(String value) {
        this.vatRegistrationCode = value;
    }

    @Override
    public void realmSet$priceGroup(String value) {
        this.priceGroup = value;
    }

    @Override
    public void realmSet$creditLimitLCY(double value) {
        this.creditLimitLCY = value;
    }

    @Override
    public void realmSet$language(String value) {
        this.language = value;
    }

    @Override
    public void realmSet$name2(String value) {
        this.name2 = value;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public void realmSet$search(String value) {
        this.search = value;
    }

    @Override
    public void realmSet$isEuCustomer(Boolean value) {
        this.isEuCustomer = value;
    }

    @Override
    public void realmSet$salesPersonCode(String value) {
        this.salesPersonCode = value;
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        this.isDeleted = value;
    }

    @Override
    public void realmSet$minimumOrderAmount(Double value) {
        this.minimumOrderAmount = value;
    }

    @Override
    public void realmSet$salesAreaCode(String value) {
        this.salesAreaCode = value;
    }

    @Override
    public void realmSet$shipToAdresses(RealmList<Address> value) {
        this.shipToAdresses = value;
    }

    @Override
    public void realmSet$blockStatus(int value) {
        this.blockStatus = value;
    }

    @Override
    public void realmSet$allowedVisibilityGroup(int value) {
        this.allowedVisibilityGroup = value;
    }

    @Override
    public void realmSet$allowedVisibilityGroups(RealmList<VisibilityGroup> value) {
        this.allowedVisibilityGroups = value;
    }
}
