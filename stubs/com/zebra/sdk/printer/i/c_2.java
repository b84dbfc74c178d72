// Stands in for the Zebra Link-OS SDK's discovered printer (vendor SDK, not on Maven): `a` is the address.
package com.zebra.sdk.printer.i;

public class c_2 {
    public final String a;

    public c_2(String address) {
        this.a = address;
    }
}
