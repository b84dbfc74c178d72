package com.aldatix.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.SyncStatusRealmProxyInterface;

/**
 * Progress of one paged sync kind: the last page fetched and the start and completion times in
 * epoch seconds.
 */
public class SyncStatus extends RealmObject implements SyncStatusRealmProxyInterface {

    @PrimaryKey
    public String syncId;
    public long startDate;
    public long completedDate;
    public int page;
    public String language;

    public SyncStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$syncId() {
        return syncId;
    }

    @Override
    public long realmGet$startDate() {
        return startDate;
    }

    @Override
    public long realmGet$completedDate() {
        return completedDate;
    }

    @Override
    public int realmGet$page() {
        return page;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public void realmSet$syncId(String value) {
        this.syncId = value;
    }

    @Override
    public void realmSet$startDate(long value) {
        this.startDate = value;
    }

    @Override
    public void realmSet$completedDate(long value) {
        this.completedDate = value;
    }

    @Override
    public void realmSet$page(int value) {
        this.page = value;
    }

    @Override
    public void realmSet$language(String value) {
        this.language = value;
    }
}
