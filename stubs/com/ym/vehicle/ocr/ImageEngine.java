// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// the native image loader is absent: init fails, so no image is loaded.
package com.ym.vehicle.ocr;

/**
 * Native image loader used by OcrEngine. It is not part of this build: init returns false, so
 * the engine loads no image and recognises nothing.
 */
public class ImageEngine {

    public boolean init(int mode, int quality) {
        return false;
    }

    public boolean load(byte[] image) {
        return false;
    }

    public boolean load(String imageFile) {
        return false;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getComponent() {
        return 0;
    }

    /** Address of the decoded pixels; 0, as nothing is loaded. */
    public long getDataEx() {
        return 0L;
    }

    /** Frees the native image; nothing to free. */
    @Override
    public void finalize() {
    }
}
