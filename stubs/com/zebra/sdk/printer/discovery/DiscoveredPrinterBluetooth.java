// Stands in for the Zebra Link-OS SDK's discovered Bluetooth printer (vendor SDK, not on Maven):
// `friendlyName` is the device's friendly name, which may be null.
package com.zebra.sdk.printer.discovery;

public class DiscoveredPrinterBluetooth extends DiscoveredPrinter {
    public final String friendlyName;

    public DiscoveredPrinterBluetooth(String address, String friendlyName) {
        super(address);
        this.friendlyName = friendlyName;
    }
}
