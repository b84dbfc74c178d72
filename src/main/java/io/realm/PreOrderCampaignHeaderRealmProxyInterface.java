package io.realm;

import com.aldatix.models.PreOrderCampaignLine;

/**
 * Field accessors of PreOrderCampaignHeader, implemented by PreOrderCampaignHeaderRealmProxy.
 */
public interface PreOrderCampaignHeaderRealmProxyInterface {
    String realmGet$no();
    void realmSet$no(String value);
    String realmGet$name();
    void realmSet$name(String value);
    int realmGet$results();
    void realmSet$results(int value);
    boolean realmGet$active();
    void realmSet$active(boolean value);
    RealmList<PreOrderCampaignLine> realmGet$preOrderCampaignLines();
    void realmSet$preOrderCampaignLines(RealmList<PreOrderCampaignLine> value);
    int realmGet$sortOrder();
    void realmSet$sortOrder(int value);
}
