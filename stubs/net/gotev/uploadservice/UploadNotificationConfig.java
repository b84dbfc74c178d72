// Stands in for net.gotev:uploadservice 3.3's UploadNotificationConfig (see UploadService.java for
// why). The stand-in upload shows no progress notification, so the icon is only kept.
package net.gotev.uploadservice;

public final class UploadNotificationConfig {
    int iconResourceID;

    public UploadNotificationConfig setIconForAllStatuses(int resourceID) {
        iconResourceID = resourceID;
        return this;
    }
}
