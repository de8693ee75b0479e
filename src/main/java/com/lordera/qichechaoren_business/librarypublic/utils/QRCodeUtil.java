/*
 * Renders text as a QR code bitmap with ZXing, either plain or with a scaled logo drawn over its
 * centre. Each method encodes the content into a BitMatrix, turns the modules into ARGB pixels in
 * a row-major int array, and copies that array into a new ARGB_8888 bitmap. A WriterException is
 * printed and the method returns null.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QRCodeUtil {
    public static Bitmap createQRCode(String content, int codeWidth, int codeHeight) {
        Bitmap qRCodeBmp = null;
        try {
            // Null or empty content skips encoding, so the method returns null.
            if (content != null && !"".equals(content) && content.length() >= 1) {
                Hashtable<EncodeHintType,Object>hints = new Hashtable<EncodeHintType, Object>();
                // The character-set hint makes ZXing encode the text as UTF-8 bytes.
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                QRCodeWriter writer = new QRCodeWriter();
                BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, codeWidth, codeHeight, hints);

                int width = codeWidth;
                int height = codeHeight;
                // Pixels are read at the requested size, with row y starting at index y * width.
                // Opaque black 0xff000000 marks a set module and opaque white 0xffffffff marks an
                // unset one.
                int[] pixels = new int[width * height];

                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (matrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }

                    }
                }
                qRCodeBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                qRCodeBmp.setPixels(pixels, 0, width, 0, 0, width, height);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return qRCodeBmp;
    }

    public static Bitmap createQRCodeWithLogo(String content, Bitmap logo, int logoRadius, int codeWidth, int codeHeight) {
        Bitmap bitmapQRCodeBmp = null;
        try {
            Matrix m = new Matrix();
            // The logo is scaled to a square of 2 * logoRadius whatever its aspect. A 100x50 logo
            // with logoRadius 20 gets sx 0.4 and sy 0.8, so both sides become 40 pixels.
            float sx = (float) 2 * logoRadius / logo.getWidth();
            float sy = (float) 2 * logoRadius / logo.getHeight();
            m.setScale(sx, sy);
            Bitmap logoTemp = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), m, false);

            MultiFormatWriter writer = new MultiFormatWriter();
            String str = content;

            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Level H error correction lets the code still be read while its centre modules are
            // hidden under the logo.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            BitMatrix matrix = writer.encode(str, BarcodeFormat.QR_CODE, codeWidth,
                    codeHeight, hst);

            int halfW = matrix.getWidth() / 2;
            int halfH = matrix.getHeight() / 2;
            // Entries that are never written stay 0, which is fully transparent. Outside the logo
            // only set modules are drawn, so this code has a transparent background rather than a
            // white one.
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];

            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {

                    // The logo square is open at both ends. With a 200-pixel matrix and logoRadius
                    // 20, halfW is 100, so x runs from 81 to 119 and maps to logo columns 1 to 39.
                    if (x > halfW - logoRadius && x < halfW + logoRadius
                            && y > halfH - logoRadius && y < halfH + logoRadius) {
                        pixels[y
                                * matrix.getWidth() + x] = logoTemp.getPixel(x - halfW + logoRadius, y
                                - halfH + logoRadius);
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[y * matrix.getWidth() + x] = 0xff000000;
                        }
                    }

                }
            }
            bitmapQRCodeBmp = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            bitmapQRCodeBmp.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());

        } catch (WriterException e1) {
            e1.printStackTrace();
        }
        return bitmapQRCodeBmp;
    }

}
