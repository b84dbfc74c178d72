// Stands in for the handheld scanner vendor SDK's listener interface (a device-only jar, not on Maven;
// there is no scanner hardware here). The app implements it without overriding anything.
package device.scanner.listener;

public interface ScannerDeviceListener {
}
