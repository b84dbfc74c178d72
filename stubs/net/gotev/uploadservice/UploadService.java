// Stands in for net.gotev:uploadservice 3.3's UploadService. The real library runs uploads inside an
// Android Service that Robolectric never starts, so the stand-in MultipartUploadRequest uploads on its
// own thread; only the namespace setting the app makes is kept.
package net.gotev.uploadservice;

public final class UploadService {
    public static String NAMESPACE = "net.gotev";

    private UploadService() {
    }
}
