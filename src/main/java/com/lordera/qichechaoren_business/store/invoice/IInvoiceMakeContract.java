/*
 * Declares the roles for submitting an invoice application in its normal and value-added forms.
 * The presenter's submit takes a parameter map, while the model's sumbit takes a single String and
 * reports through an ICallBack of StringResponse, so the two signatures differ in shape.
 */
package com.lordera.qichechaoren_business.store.invoice;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;

import java.util.Map;

/**
* Description: 普发票申请
*/ 
public interface IInvoiceMakeContract {

    interface IInvoiceNormalMakeModel {
        /**
         * 普通发票的提交
         * @param type
         * @param callback
         */
        void sumbit(String type, ICallBack<StringResponse> callback);
    }

    interface IInvoiceMakeView extends BaseView {
        /**
         * 跳转到增值发票开具
         */
        void jumpToValueAddActivity();
        /**
         * 普通发票开票 提交
         */
        void normalApplySuc(String succMsg);
        void normalApplyError();
        /**
         * 增值发票开票提交
         * @param succMsg
         */
        void valueAddApplySuc(String succMsg);
        void valueAddApplyError();

        /**
         * Each receives an android.view.View for one of the two invoice forms.
         */
        void initNormalView(View normalView);
        void initValueAddView(View valueView);
    }

    interface IInvoiceMakePresent extends IBasePresent{
        /**
         * 普通发票开票提交
         */
        void submit(Map<String, String> param);
        void initView();
    }
}
