package com.lordera.qichechaoren_business.invoice.contract;

import com.lordera.qichechaoren_business.bean.PhotoBean;

import java.util.ArrayList;

/**
 * Uploads and shows the photos of the value-added invoice data form.
 */
public interface ValueAddInvoicePresenter {

    void attachView(ValueAddInvoiceView view);

    /**
     * Uploads each photo that has no network path yet; the view gets showResult once all have one.
     */
    void uploadPhotos(ArrayList<PhotoBean> photoBeans);

    /**
     * Opens the viewer on the slot with this index.
     */
    void viewPhoto(int index, ArrayList<PhotoBean> photoBeans);
}
