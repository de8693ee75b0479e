/*
 * Declares a paged record list. getRecordList reloads from the start and the view replaces its
 * items through setRecordList. getMoreRecordList fetches further items, which the view appends
 * through addRecordList. setLoadEnable switches further loading on or off, and completeList ends a
 * load.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordItemBean;

import java.util.List;

public interface IOpenWorkOrderRecordListContract {
    /**
     * Unlike the other contracts here, these interfaces extend no base type, so a view implements
     * only these five methods.
     */
    interface IView {
        /**
         * 刷新列表
         */
        void setRecordList(List<WorkOrderRecordItemBean> recordItemBean);

        /**
         * 分页请求
         */
        void addRecordList(List<WorkOrderRecordItemBean> recordItemBean);

        /**
         * 设置状态
         */
        void setErrorState(int errorState);

        /**
         * 设置是否可以加载
         */
        void setLoadEnable(boolean loadEnable);

        /**
         * 完成加载
         */
        void completeList();
    }

    interface IPresenter {
        //初始记录:代表界面初始加载刷新
        void getRecordList();
        //加载更多
        void getMoreRecordList();
    }
}
