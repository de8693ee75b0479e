/*
 * Upload callbacks: start, failure carrying an int code, and completion carrying the resulting
 * PhotoBean list.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.listener;

import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;

import java.util.List;

public interface OnRemarkUploadListenter {
    void onUploadStart();

    void onUploadFail(int code);

    void onUploadComplete(List<PhotoBean> pictrue);
}
