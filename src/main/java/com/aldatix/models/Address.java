/*
 * Realm-stored address and contact record keyed by an integer id, which also renders itself as a
 * selectable row and a selection item. The display getters read through the realmGet$ methods,
 * which read the public fields directly. The constructor sets id to 0 and every string to empty,
 * so the formatted text of a new object never holds "null".
 */
package com.aldatix.models;

import com.aldatix.libraries.ui.components.dialogs.SelectionItem;
import com.aldatix.shared.adapters.RecyclerViewSelectionAdapter;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.AddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.jetbrains.annotations.NotNull;

public class Address extends RealmObject implements RecyclerViewSelectionAdapter.SelectableRow, SelectionItem, AddressRealmProxyInterface {

    /**
     * Name of the primary key field, for lookups by key.
     */
    public static final String PrimaryKey = "id";

    @PrimaryKey
    public int id;
    public String address;
    public String city;
    public String code;
    public String country;
    public String countryRegionCode;
    public String mail;
    public String name;
    public String phone;
    public String postCode;

    public Address() {
        // Only proxy instances get a Realm object context injected, and this happens before the
        // default setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(0);
        realmSet$address("");
        realmSet$city("");
        realmSet$code("");
        realmSet$country("");
        realmSet$countryRegionCode("");
        realmSet$mail("");
        realmSet$name("");
        realmSet$phone("");
        realmSet$postCode("");
    }

    @NotNull
    @Override
    public String getTitle() {
        // Space-joined. Address "Main St 1", postCode "1000" and city "Town" give "Main St 1 1000
        // Town". An empty part leaves a double space.
        return String.format("%s %s %s", realmGet$address(), realmGet$postCode(), realmGet$city());
    }

    @NotNull
    @Override
    public String getOverLine() {
        // Code "C01" and name "Shop" give "C01 - Shop".
        return String.format("%s - %s", realmGet$code(), realmGet$name());
    }

    @NotNull
    @Override
    public String getSelectionCode() {
        return realmGet$code();
    }

    @NotNull
    @Override
    public String getSelectionName() {
        // The overline and the title on two lines, for example "C01 - Shop\nMain St 1 1000 Town".
        return String.format("%s - %s\n%s %s %s", realmGet$code(), realmGet$name(), realmGet$address(), realmGet$postCode(), realmGet$city());
    }

    /**
     * The realmGet$ and realmSet$ pairs below read and write the public fields with no conversion
     * or checks.
     */
    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public String realmGet$city() {
        return this.city;
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public String realmGet$country() {
        return this.country;
    }

    @Override
    public String realmGet$countryRegionCode() {
        return this.countryRegionCode;
    }

    @Override
    public String realmGet$mail() {
        return this.mail;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$phone() {
        return this.phone;
    }

    @Override
    public String realmGet$postCode() {
        return this.postCode;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    @Override
    public void realmSet$countryRegionCode(String value) {
        this.countryRegionCode = value;
    }

    @Override
    public void realmSet$mail(String value) {
        this.mail = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    @Override
    public void realmSet$postCode(String value) {
        this.postCode = value;
    }
}
