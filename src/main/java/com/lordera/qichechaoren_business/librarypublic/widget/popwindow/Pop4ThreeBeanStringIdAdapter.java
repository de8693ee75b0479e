package com.lordera.qichechaoren_business.librarypublic.widget.popwindow;

import java.util.List;

/**
 * Variant keyed by a string id, with children of the same variant.
 */
public interface Pop4ThreeBeanStringIdAdapter extends Pop4ThreeBeanAdapter {
    String getStringId();
    <T extends Pop4ThreeBeanStringIdAdapter> List<T> getStringIdAdapterChildren();
}
