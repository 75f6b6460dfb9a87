/*
 * Turns text into black-on-white bitmaps: zxing encodes a Code 128 or QR code into a bit matrix,
 * toBitmap paints it pixel by pixel, and both encoders use the same hints. The bar code can also
 * get its text printed in a white band below it.
 */
package com.lc.qiyumao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * Bar codes (Code 128) and QR codes drawn black on white, with zxing.
 */
public class QRCodeUtil {

    /**
     * A Code 128 bar code of contents, width x height pixels; displayCode writes contents under it.
     */
    public static Bitmap creatBarcode(Context context, String contents, int desiredWidth, int desiredHeight, boolean displayCode) {
        try {
            // The band below is sized from the bitmap actually made, not from desiredWidth.
            Bitmap barcode = toBitmap(new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, desiredWidth, desiredHeight, hints()));
            if (!displayCode) {
                return barcode;
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(desiredHeight / 5f);
            paint.setTextAlign(Paint.Align.CENTER);
            // With desiredHeight 200 the text is 40 px tall and the band adds 50 px under the
            // code.
            Bitmap withText = Bitmap.createBitmap(barcode.getWidth(), barcode.getHeight() + desiredHeight / 4, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(withText);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(barcode, 0, 0, null);
            // The baseline sits one descent above the bottom edge so letters with tails stay
            // inside the band.
            canvas.drawText(contents, withText.getWidth() / 2f, withText.getHeight() - paint.descent(), paint);
            return withText;
        } catch (WriterException e) {
            e.printStackTrace();
            // Encoding failures answer null here, while Create2DCode passes them to its caller.
            return null;
        }
    }

    /**
     * A QR code of contents, width x height pixels.
     */
    public static Bitmap Create2DCode(String contents, int width, int height) throws WriterException {
        return toBitmap(new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints()));
    }

    private static Map<EncodeHintType, Object> hints() {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A margin of 0 asks zxing for no white border, so the code reaches the bitmap's edges.
        hints.put(EncodeHintType.MARGIN, 0);
        return hints;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth(), height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: in a matrix 3 wide, the cell at x 2, y 1 lands at index 5.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
