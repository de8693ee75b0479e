// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// the native OCR engine is absent: startBCR answers 9 (engine init failed), the rest do nothing.
package com.ym.idcard.reg;

/**
 * Entry points of the native OCR library. The library is not part of this build: startBCR
 * returns 9 ("engine init failed") and opens no engine, so none of the other calls is reached in
 * normal use; they return 0 and leave their buffers as they are.
 */
public class NativeOcrPl {
    /** Return code of startBCR when the engine cannot start. */
    public static final int RECOGN_ENGINE_INIT_ERROR = 9;

    public int startBCR(long[] ppEngine, byte[] logPath, byte[] param, int language, byte[] license) {
        return RECOGN_ENGINE_INIT_ERROR;
    }

    public int closeBCR(long[] ppEngine) {
        return 0;
    }

    public long loadImageMem(long pEngine, long pbImage, int width, int height, int component) {
        return 0L;
    }

    public int setoption(long pEngine, byte[] option, byte[] value) {
        return 0;
    }

    public int doImageBCR(long pEngine, long pImage, long[] ppField) {
        return 0;
    }

    public int freeImage(long pEngine, long[] ppImage) {
        return 0;
    }

    public int freeBField(long pEngine, long pField, int flag) {
        return 0;
    }

    public int imageChecking(long pEngine, long pImage, int flag) {
        return 0;
    }

    public int getFieldId(long pField) {
        return 0;
    }

    public int getFieldText(long pField, byte[] buffer, int length) {
        return 0;
    }

    public int codeConvert(long pEngine, byte[] buffer, int coding) {
        return 0;
    }

    public int getFieldRect(long pField, int[] rect) {
        return 0;
    }

    public long getNextField(long pField) {
        return 0L;
    }

    public int setProgressFunc(long pEngine, boolean progress) {
        return 0;
    }

    public int LicenseStr(byte[] buffer) {
        return 0;
    }

    public int GetOcrResultJSON(long pEngine, long[] ppField, byte[] result) {
        return 0;
    }
}
