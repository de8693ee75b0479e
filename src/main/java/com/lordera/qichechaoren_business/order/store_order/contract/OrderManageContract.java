/*
 * Declares the order management contract as a class holding three public nested interfaces. They
 * cover loading a category tree, confirming orders in a batch, and checking whether authority has
 * been set. The category tree comes back as a TwlResponse list through ICallBackV2, while the two
 * Boolean requests use SimpleCallBack.
 */
package com.lordera.qichechaoren_business.order.store_order.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;

import java.util.List;
import java.util.Map;

public class OrderManageContract {
    public interface View extends BaseView {

        void getCategoryTreeSuc(List<ProgramCategoryBean> beans);

        /**
         * getCategoryTreeError and getCategoryTreeFail are separate hooks with no arguments, so
         * the presenter decides which kind of failure each one signals.
         */
        void getCategoryTreeError();

        void getCategoryTreeFail();

        /**
         * The Boolean is passed through unchanged, so the view must handle null as well as true or
         * false.
         */
        void batchAcceptConfirmSuc(Boolean result);

        void haveSetAuthoritySuc(Boolean result);

    }

    public interface Presenter extends IBasePresent {
        void getCategoryTree(Map<String, String> params);

        void batchAcceptConfirm(Map<String, String> params);

        void haveSetAuthority(Map<String, String> params);
    }

    public interface Model {
        void getCategoryTree(Map<String, String> params,ICallBackV2<TwlResponse<List<ProgramCategoryBean>>> callBackV2);

        void batchAcceptConfirm(Map<String, String> params,SimpleCallBack<Boolean> simpleCallBack);

        void haveSetAuthority(Map<String, String> params,SimpleCallBack<Boolean> simpleCallBack);
    }
}
