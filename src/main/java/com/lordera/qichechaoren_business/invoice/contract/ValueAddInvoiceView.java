package com.lordera.qichechaoren_business.invoice.contract;

import com.lordera.qichechaoren_business.bean.PhotoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The value-added invoice data form (ValueAddInvoiceActivity), as its presenter sees it.
 */
public interface ValueAddInvoiceView {

    /**
     * Every photo has its uploaded (network) path.
     */
    void showResult(List<PhotoBean> photoBeans);

    /**
     * The photo of this slot failed to upload; the slot is emptied.
     */
    void showPhotoDeleteError(int index);

    /**
     * Opens the viewer on the photos that have an image, at the given position among them.
     */
    void openPhotoViewer(int index, ArrayList<PhotoBean> photoBeans);

    /**
     * A photo is missing, so nothing is uploaded.
     */
    void showPhotoError();
}
