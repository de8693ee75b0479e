/*
 * List fragment contract on the shared base types: the presenter has separate first-load and
 * load-more calls that take string parameter maps. The view gets matching result lists and a load
 * failure, and reports which activity type it shows.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;

import java.util.List;
import java.util.Map;

public interface IActListFragmentContract {

    interface IPresenter extends IBasePresent{
        void loadActList(Map<String, String> params);
        void loadMoreDatas(Map<String, String> params);
    }

    interface IView extends BaseView{
        int getActType();
        void loadActList(List<ActListBean> results);
        void loadMoreDatas(List<ActListBean> results);
        void loadActListFail();
    }

}
