// Stands in for the helper library that prints a PrintDocumentAdapter silently to a PDF file (no
// Maven coordinates are known for it). It drives the adapter as the print system does: layout for
// A4, then write all pages into <external storage>/<path>/<fileName>.pdf, then finish. Under
// Robolectric this works only as far as the adapter given does its layout/write callbacks (a
// WebView's adapter needs the Chromium renderer, which is not here); the file is created when the
// layout finishes, whatever the write then puts into it.
package printing.pdf;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class PdfDocumentPrinter {
    private final String path, fileName;

    public PdfDocumentPrinter(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
    }

    public void printToFile(PrintDocumentAdapter adapter) {
        File dir = new File(Environment.getExternalStorageDirectory(), path);
        dir.mkdirs();
        File file = new File(dir, fileName + ".pdf");
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        adapter.onStart();
        adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor fd;
                try {
                    fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (IOException e) {
                    Log.e("PdfDocumentPrinter", "cannot open " + file, e);
                    adapter.onFinish();
                    return;
                }
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        done(adapter, fd, null);
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        done(adapter, fd, error);
                    }

                    @Override
                    public void onWriteCancelled() {
                        done(adapter, fd, "cancelled");
                    }
                });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                Log.e("PdfDocumentPrinter", "layout failed: " + error);
                adapter.onFinish();
            }
        }, new Bundle());
    }

    private static void done(PrintDocumentAdapter adapter, ParcelFileDescriptor fd, CharSequence error) {
        if (error != null) Log.e("PdfDocumentPrinter", "write failed: " + error);
        try {
            fd.close();
        } catch (IOException ignored) {
        }
        adapter.onFinish();
    }
}
