// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// recognises nothing: every call answers status 9 (engine init failed).
package com.ym.android.engine.pn;

import android.content.Context;

import com.ym.android.vo.VinInfo;

/**
 * Plate recognition engine. The native engine is not part of this build, so every result has
 * status 9 ("engine init failed").
 */
public class OcrEngine {
    /** Status of a result when the engine cannot start. */
    public static final int RECOGN_ENGINE_INIT_ERROR = 9;

    public VinInfo recognize(Context context, byte[] image) {
        VinInfo info = new VinInfo();
        info.setRecogStatus(RECOGN_ENGINE_INIT_ERROR);
        return info;
    }
}
