/*
 * Declares the view and presenter roles for photo upload and conversion in the value-added invoice
 * application; no model interface is declared here. convertDatas takes an int flag that
 * convertPhotoSuc hands back with the converted list, so one view can tell separate conversion
 * requests apart.
 */
package com.lordera.qichechaoren_business.store.invoice;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;

import java.util.ArrayList;
import java.util.List;

/**
* Description: 增值发票申请
*/ 
public interface IValueAddContract {
    interface IValueAddInvoiceView extends BaseView {
        void photo_unfinish();

        void uploadImagesSuc(List<PhotoBean> photoBeans);
        void uploadImagesFail(int what);

        void convertPhotoSuc(int flag, ArrayList<PhotoBean> photoBeans);
    }

    interface IValueAddInvoicePresent extends IBasePresent{
        void uploadImages(List<PhotoBean> photoList);
        void convertDatas(int flag, ArrayList<PhotoBean> photoList);
    }
}
