// Stands in for the Zebra Link-OS SDK's Bluetooth discoverer (vendor SDK, not on Maven; no radio here).
// e() reports the bonded devices of the default Bluetooth adapter that are not of a non-printer device
// class (Robolectric's shadow adapter reports the ones a run has set up), then finishes. It runs on the
// caller's thread.
package com.zebra.sdk.printer.i;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class a {
    public static void e(Context context, e_2 handler) throws com.zebra.sdk.comm.e_2 {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) throw new com.zebra.sdk.comm.e_2("No Bluetooth adapter");
        if (!adapter.isEnabled()) {
            handler.a("Bluetooth is turned off");
            return;
        }
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                BluetoothClass type = device.getBluetoothClass();
                if (type == null || type.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    handler.b(new d_2(device.getAddress(), device.getName()));
                }
            }
        } catch (SecurityException e) {
            throw new com.zebra.sdk.comm.e_2(e.getMessage());
        }
        handler.c();
    }
}
