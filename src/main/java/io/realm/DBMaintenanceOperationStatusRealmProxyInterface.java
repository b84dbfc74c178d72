/*
 * Declares Realm accessor pairs for a record tracking one maintenance operation by id, with long
 * start and end values, remaining and total object counts, and a message.
 */
package io.realm;

public interface DBMaintenanceOperationStatusRealmProxyInterface {
    public String realmGet$operationId();
    public void realmSet$operationId(String value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public int realmGet$remainingObjectCount();
    public void realmSet$remainingObjectCount(int value);
    public int realmGet$totalObjectCount();
    public void realmSet$totalObjectCount(int value);
    public String realmGet$message();
    public void realmSet$message(String value);
}
