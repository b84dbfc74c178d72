// Stands in for the Zebra Link-OS SDK's discovered Bluetooth printer (vendor SDK, not on Maven):
// `c` is the device's friendly name, which may be null.
package com.zebra.sdk.printer.i;

public class d_2 extends c_2 {
    public final String c;

    public d_2(String address, String friendlyName) {
        super(address);
        this.c = friendlyName;
    }
}
