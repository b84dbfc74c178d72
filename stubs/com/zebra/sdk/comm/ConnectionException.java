// Stands in for the Zebra Link-OS SDK's connection exception (the vendor SDK is not on Maven and its
// Bluetooth printers do not exist here).
package com.zebra.sdk.comm;

public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }
}
