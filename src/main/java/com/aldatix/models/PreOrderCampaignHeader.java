package com.aldatix.models;

import io.realm.PreOrderCampaignHeaderRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-stored pre-order campaign with its lines, keyed by no.
 */
public class PreOrderCampaignHeader extends RealmObject implements PreOrderCampaignHeaderRealmProxyInterface {

    @PrimaryKey
    public String no;
    public String name;
    public int results;
    public boolean active;
    public RealmList<PreOrderCampaignLine> preOrderCampaignLines;
    public int sortOrder;

    public PreOrderCampaignHeader() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The number of lines; headers without lines are not shown.
     */
    public int getPreOrderCampaignLineSize() {
        return realmGet$preOrderCampaignLines() == null ? 0 : realmGet$preOrderCampaignLines().size();
    }

    @Override
    public String realmGet$no() {
        return no;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$results() {
        return results;
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public RealmList<PreOrderCampaignLine> realmGet$preOrderCampaignLines() {
        return preOrderCampaignLines;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$no(String value) {
        this.no = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$results(int value) {
        this.results = value;
    }

    @Override
    public void realmSet$active(boolean value) {
        this.active = value;
    }

    @Override
    public void realmSet$preOrderCampaignLines(RealmList<PreOrderCampaignLine> value) {
        this.preOrderCampaignLines = value;
    }

    @Override
    public void realmSet$sortOrder(int value) {
        this.sortOrder = value;
    }
}
