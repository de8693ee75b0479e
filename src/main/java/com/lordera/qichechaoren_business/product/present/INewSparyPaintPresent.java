/*
 * Presenter contract to load data, show a submit confirmation dialog and submit, using string
 * parameter maps.
 */
package com.lordera.qichechaoren_business.product.present;

import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;

import java.util.Map;

public interface INewSparyPaintPresent extends IBasePresent {
    void loadDatas(Map<String, String> para);

    void showSubmitConfirmDialog();

    void sumbit(Map<String, String> para);
}
