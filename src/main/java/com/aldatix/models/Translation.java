package com.aldatix.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.TranslationRealmProxyInterface;

/**
 * Realm-stored translation of one key, one field per language.
 */
public class Translation extends RealmObject implements TranslationRealmProxyInterface {

    @PrimaryKey
    public String keyName;
    public String tr;
    public String deu;
    public String eng;
    public String fra;
    public String i;

    public Translation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$keyName() {
        return keyName;
    }

    @Override
    public String realmGet$tr() {
        return tr;
    }

    @Override
    public String realmGet$deu() {
        return deu;
    }

    @Override
    public String realmGet$eng() {
        return eng;
    }

    @Override
    public String realmGet$fra() {
        return fra;
    }

    @Override
    public String realmGet$i() {
        return i;
    }

    @Override
    public void realmSet$keyName(String value) {
        this.keyName = value;
    }

    @Override
    public void realmSet$tr(String value) {
        this.tr = value;
    }

    @Override
    public void realmSet$deu(String value) {
        this.deu = value;
    }

    @Override
    public void realmSet$eng(String value) {
        this.eng = value;
    }

    @Override
    public void realmSet$fra(String value) {
        this.fra = value;
    }

    @Override
    public void realmSet$i(String value) {
        this.i = value;
    }
}
