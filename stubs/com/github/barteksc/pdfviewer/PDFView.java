// Stands in for android-pdf-viewer's PDFView: the real view renders through PdfiumCore, whose native
// libraries are Android-only and cannot load on a plain JVM. This one parses the document with PDFBox
// (nothing is drawn). As in the real view, a document that fails to load is logged and leaves the
// view empty.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import org.apache.pdfbox.Loader;

import java.io.IOException;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public class Configurator {
        private final byte[] bytes;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            try {
                Loader.loadPDF(bytes).close();
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
            }
            invalidate();
        }
    }
}
