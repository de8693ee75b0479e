/*
 * Pairs two interfaces for the verification-code confirmation screen: IPresent takes a code or
 * parameter map and runs the queries and verify calls, and IView receives the outcomes, such as
 * order data, card details, a query-failure callback and a car-model setting flag.
 */
package com.lordera.qichechaoren_business.store.vcode;

import android.content.Intent;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.store.vcode.bean.OrderBean;
import com.lordera.qichechaoren_business.store.vcode.bean.VcodeTmallBean;
import com.lordera.qichechaoren_business.store.vcode.bean.VerifyCodeDetilBean;

import java.util.Map;

public interface IVcodeConfirmContract {
    interface IView extends BaseView{
        void showTmallCodeDialog(String title);//输入核销码dialog
        void setTmallStoreAndVerify(VcodeTmallBean vcodeTmallBean);

        void showPICCView(VerifyCodeDetilBean verifyCodeDetilBean);
        //查询普通核销
        void queryOrderByVcode(OrderBean orderBean);

        void queryOrderByVcodeFaild();

        void activityFinish();
        //核销
        void toVerify(Map<String, String> param);
        void checkNeedsFixedcarResult(Boolean isNeedSettingCarModel);

    }
    /**
     * setIntent hands the presenter the screen's Intent; nothing in this contract fixes the order
     * of calls.
     */
    interface IPresent{
        void tmallVerify(String vcode,int member_id);
        void getTmallStoreAndVerify(String vcode);

        void queryOrderByVcode(String vcode);

        void queryCardVerifyInfo(String vcode);

        void setIntent(Intent intent);

        void toVerify(Map<String, String> param);

        void toVerifyForNormal(Map<String, String> param);

        void saveOrderVerInfo(Map<String, String> verParam);

    }
}
