package com.aldatix.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.DBMaintenanceOperationStatusRealmProxyInterface;

/**
 * Progress of one database maintenance operation. Dates are epoch seconds; operationId is the
 * DBMaintainer status value as text.
 */
public class DBMaintenanceOperationStatus extends RealmObject implements DBMaintenanceOperationStatusRealmProxyInterface {

    @PrimaryKey
    public String operationId;
    public long startDate;
    public long endDate;
    public String message = "";
    public int totalObjectCount;
    public int remainingObjectCount;

    public DBMaintenanceOperationStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$operationId() {
        return operationId;
    }

    @Override
    public long realmGet$startDate() {
        return startDate;
    }

    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public int realmGet$totalObjectCount() {
        return totalObjectCount;
    }

    @Override
    public int realmGet$remainingObjectCount() {
        return remainingObjectCount;
    }

    @Override
    public void realmSet$operationId(String value) {
        this.operationId = value;
    }

    @Override
    public void realmSet$startDate(long value) {
        this.startDate = value;
    }

    @Override
    public void realmSet$endDate(long value) {
        this.endDate = value;
    }

    @Override
    public void realmSet$message(String value) {
        this.message = value;
    }

    @Override
    public void realmSet$totalObjectCount(int value) {
        this.totalObjectCount = value;
    }

    @Override
    public void realmSet$remainingObjectCount(int value) {
        this.remainingObjectCount = value;
    }
}
