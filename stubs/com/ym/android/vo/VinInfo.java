// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// the result of a plate recognition.
package com.ym.android.vo;

/**
 * Result of one plate recognition: its status code (1 = recognised) and the recognised text.
 */
public class VinInfo {
    private int recogStatus;
    private String text;

    public int getRecogStatus() {
        return recogStatus;
    }

    public void setRecogStatus(int recogStatus) {
        this.recogStatus = recogStatus;
    }

    @Override
    public String toString() {
        return text == null ? "" : text;
    }
}
