/*
 * Declares the three roles of the ordinary-invoice qualification screen: a presenter that converts
 * photos, uploads images and submits qualification fields; a model that posts those fields and
 * answers through an ICallBack; and a view with separate success, failure and error callbacks. The
 * model answers with a CompetencyInvoiceBean response, but the view's success callback takes a
 * ReceiptBean, so the presenter sits between two different types.
 */
package com.lordera.qichechaoren_business.store.invoice.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.CompetencyInvoiceBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NormalFileContract {
    public interface NormalFileView extends BaseView {

        void convertPhotoSuc(int flag, ArrayList<PhotoBean> photos);

        void photo_unfinish(int flag);

        void insertQualificationSuc(ReceiptBean bean);

        void uploadImagesSuc(List<PhotoBean> photos);

        void uploadImagesFail(int flag);

        void insertQualificationFail();

        void insertQualificationError();
    }

    public interface NormalFilePresenter extends IBasePresent {
        /**
         * The int flag given here also appears in convertPhotoSuc, photo_unfinish and
         * uploadImagesFail, so an implementation can hand the caller's flag back in those
         * callbacks; uploadImages takes no flag even though its failure callback has one.
         */
        void convertDatas(int flag, ArrayList<PhotoBean> photos);

        void insertQualification(HashMap<String, String> params);
        void uploadImages(ArrayList<PhotoBean> photos);
    }

    public interface NormalFileModel {
        void insertQualification(HashMap<String, String> params, ICallBack<TwlResponse<CompetencyInvoiceBean>> call);

    }
}
