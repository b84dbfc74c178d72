// Stands in for the Zebra Link-OS SDK's discovered printer (vendor SDK, not on Maven): `address` is the
// address.
package com.zebra.sdk.printer.discovery;

public class DiscoveredPrinter {
    public final String address;

    public DiscoveredPrinter(String address) {
        this.address = address;
    }
}
