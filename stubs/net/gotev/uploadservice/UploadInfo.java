// Stands in for net.gotev:uploadservice 3.3's UploadInfo (see UploadService.java for why).
package net.gotev.uploadservice;

public class UploadInfo {
    private final String uploadId;

    UploadInfo(String uploadId) {
        this.uploadId = uploadId;
    }
}
