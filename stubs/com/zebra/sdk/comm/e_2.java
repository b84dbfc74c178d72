// Stands in for the Zebra Link-OS SDK's connection exception (the vendor SDK is not on Maven and its
// Bluetooth printers do not exist here); the obfuscated name is the one the app uses.
package com.zebra.sdk.comm;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
