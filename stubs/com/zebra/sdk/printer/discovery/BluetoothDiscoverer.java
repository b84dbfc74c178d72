// Stands in for the Zebra Link-OS SDK's Bluetooth discoverer (vendor SDK, not on Maven; no radio here).
// findPrinters() reports the bonded devices of the default Bluetooth adapter that are not of a
// non-printer device class (Robolectric's shadow adapter reports the ones a run has set up), then
// finishes. It runs on the caller's thread.
package com.zebra.sdk.printer.discovery;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class BluetoothDiscoverer {
    public static void findPrinters(Context context, DiscoveryHandler handler) throws com.zebra.sdk.comm.ConnectionException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) throw new com.zebra.sdk.comm.ConnectionException("No Bluetooth adapter");
        if (!adapter.isEnabled()) {
            handler.discoveryError("Bluetooth is turned off");
            return;
        }
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                BluetoothClass type = device.getBluetoothClass();
                if (type == null || type.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    handler.foundPrinter(new DiscoveredPrinterBluetooth(device.getAddress(), device.getName()));
                }
            }
        } catch (SecurityException e) {
            throw new com.zebra.sdk.comm.ConnectionException(e.getMessage());
        }
        handler.discoveryFinished();
    }
}
