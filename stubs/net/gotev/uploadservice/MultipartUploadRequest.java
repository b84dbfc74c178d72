// Stands in for net.gotev:uploadservice 3.3's MultipartUploadRequest: the real one hands the work to an
// Android Service that Robolectric never starts. This one does the same multipart/form-data POST with
// HttpURLConnection on a background thread (parameters, then files), retries on I/O errors like the
// library (1 s, 2 s, 4 s ... back-off) and tells the delegate on the main thread: onCompleted for
// HTTP 2xx/3xx, else onError with the server's response (or with the exception when none came).
package net.gotev.uploadservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartUploadRequest {
    private final Context context;
    private final String serverUrl;
    private final List<String[]> files = new ArrayList<>(), parameters = new ArrayList<>(), headers = new ArrayList<>();
    private int maxRetries;
    private UploadStatusDelegate delegate;

    public MultipartUploadRequest(Context context, String serverUrl) {
        this.context = context;
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest addFileToUpload(String path, String parameterName) {
        files.add(new String[]{parameterName, path});
        return this;
    }

    public MultipartUploadRequest addParameter(String name, String value) {
        parameters.add(new String[]{name, value});
        return this;
    }

    public MultipartUploadRequest addHeader(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }

    public MultipartUploadRequest setNotificationConfig(UploadNotificationConfig config) {
        return this;
    }

    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public MultipartUploadRequest setDelegate(UploadStatusDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    public String startUpload() {
        String uploadId = UUID.randomUUID().toString();
        UploadInfo info = new UploadInfo(uploadId);
        new Thread(() -> {
            Exception error = null;
            for (int attempt = 0; attempt <= maxRetries; attempt++) {
                try {
                    if (attempt > 0) Thread.sleep(1000L << (attempt - 1));
                    ServerResponse response = post();
                    boolean ok = response.getHttpCode() >= 200 && response.getHttpCode() < 400;
                    notify(d -> {
                        if (ok) d.onCompleted(context, info, response);
                        else d.onError(context, info, response, null);
                    });
                    return;
                } catch (IOException | InterruptedException e) {
                    error = e;
                }
            }
            Exception failure = error;
            notify(d -> d.onError(context, info, null, failure));
        }, "UploadService-" + uploadId).start();
        return uploadId;
    }

    private interface Call {
        void on(UploadStatusDelegate delegate);
    }

    private void notify(Call call) {
        if (delegate != null) new Handler(Looper.getMainLooper()).post(() -> call.on(delegate));
    }

    private ServerResponse post() throws IOException {
        String boundary = "-------UploadService" + System.nanoTime();
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl).openConnection();
        try {
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            for (String[] h : headers) conn.setRequestProperty(h[0], h[1]);
            try (OutputStream out = conn.getOutputStream()) {
                for (String[] p : parameters) {
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p[0] + "\"\r\n\r\n" + p[1] + "\r\n");
                }
                for (String[] f : files) {
                    File file = new File(f[1]);
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"; filename=\""
                            + file.getName() + "\"\r\nContent-Type: " + (type != null ? type : "application/octet-stream") + "\r\n\r\n");
                    Files.copy(file.toPath(), out);
                    write(out, "\r\n");
                }
                write(out, "--" + boundary + "--\r\n");
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream s = in) {
                    s.transferTo(body);
                }
            }
            return new ServerResponse(code, body.toByteArray());
        } finally {
            conn.disconnect();
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
