// Stands in for ML Kit's BarcodeScanning: ML Kit's detector (libbarhopper) is an Android-only native
// library, so the scanner returned here decodes the frame with ZXing core (MultiFormatReader over the
// NV21 luminance plane, or over the bitmap's pixels), after turning it upright by its rotation.
// Like ML Kit it reports "nothing found" as an empty list.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            private final MultiFormatReader reader = new MultiFormatReader();

            {
                reader.setHints(Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            }

            @Override
            public Task<List<Barcode>> process(InputImage image) {
                try {
                    List<Barcode> found = new ArrayList<>();
                    try {
                        found.add(new Barcode(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source(image)))).getText()));
                    } catch (ReaderException e) {
                        // no code in this frame
                    } finally {
                        reader.reset();
                    }
                    return Tasks.forResult(found);
                } catch (RuntimeException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public void close() {
            }
        };
    }

    private static LuminanceSource source(InputImage image) {
        int w = image.getWidth(), h = image.getHeight();
        Bitmap bitmap = image.getBitmapInternal();
        LuminanceSource src;
        if (bitmap != null) {
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            src = new RGBLuminanceSource(w, h, pixels);
        } else {
            ByteBuffer buf = image.getByteBuffer().duplicate();
            buf.rewind();
            byte[] yuv = new byte[buf.remaining()];
            buf.get(yuv);
            src = new PlanarYUVLuminanceSource(yuv, w, h, 0, 0, w, h, false);
        }
        int rotation = ((image.getRotationDegrees() % 360) + 360) % 360;
        if (rotation == 0) return src;
        byte[] in = src.getMatrix();
        boolean swap = rotation != 180;
        int ow = swap ? h : w, oh = swap ? w : h;
        byte[] out = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int nx = rotation == 90 ? h - 1 - y : rotation == 180 ? w - 1 - x : y;
                int ny = rotation == 90 ? x : rotation == 180 ? h - 1 - y : w - 1 - x;
                out[ny * ow + nx] = in[y * w + x];
            }
        }
        return new PlanarYUVLuminanceSource(out, ow, oh, 0, 0, ow, oh, false);
    }
}
