package com.lordera.qichechaoren_business.workorder.contract;

import android.util.SparseIntArray;

import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultCategoryROBean;

import java.util.List;

/**
 * Model declares nothing; the View is told to reload its check list, and the Presenter builds the
 * lists. The Presenter extends none of the shared base presenter types.
 */
public interface CheckListContract {
    interface  View{
        /**
         * The check data changed; the view reloads its list from the host activity.
         */
        void notifyDataChange();
    }
    interface Model{}
    interface Presenter{
        List<InspectionDoFlatResultCategoryROBean> createList(int layer, List<InspectionDoFlatResultCategoryROBean> inspectDoListBeans);
        void cachePos(SparseIntArray pos1, SparseIntArray pos2,  List<InspectionDoFlatResultCategoryROBean> bean);
        void initLeftSelect(int index, List<InspectionDoFlatResultCategoryROBean> inspectDoListBeans);
        int getTotalCount( List<InspectionDoFlatResultCategoryROBean> inspectDoListBean);
        int getScrollRightIndexByLeftIndex(int index,  List<InspectionDoFlatResultCategoryROBean> list);
    }
}
