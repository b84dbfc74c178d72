// Stands in for the Zebra Link-OS SDK's Bluetooth connection (vendor SDK, not on Maven; no printer can
// be reached here). Opening checks that the address is a bonded device of the default Bluetooth adapter;
// what is written is kept per printer address in `written`, where a run can read it back.
package com.zebra.sdk.comm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BluetoothConnection {
    public static final Map<String, ByteArrayOutputStream> written = new ConcurrentHashMap<>();

    private final String address;
    private boolean open;

    public BluetoothConnection(String address) {
        this.address = address;
    }

    public void open() throws ConnectionException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter == null || !adapter.isEnabled()) throw new ConnectionException("Bluetooth is not available");
            BluetoothDevice device = adapter.getRemoteDevice(address);
            if (!adapter.getBondedDevices().contains(device)) throw new ConnectionException("Could not connect to device: " + address);
        } catch (IllegalArgumentException | SecurityException e) {
            throw new ConnectionException(e.getMessage());
        }
        open = true;
    }

    public void write(byte[] data) throws ConnectionException {
        if (!open) throw new ConnectionException("The connection is not open");
        ByteArrayOutputStream out = written.computeIfAbsent(address, k -> new ByteArrayOutputStream());
        synchronized (out) {
            out.write(data, 0, data.length);
        }
    }

    public void close() {
        open = false;
    }
}
