package com.lordera.qichechaoren_business.store.eltaren.bean;

import java.util.List;

/**
 * Elta ren list, as the server sends it (filled by Gson).
 * Used by EltaRenFragment.
 */
public class EltaRenListVo {
    private List<EltaRenVo> data;

    public List<EltaRenVo> getData() {
        return data;
    }
}
