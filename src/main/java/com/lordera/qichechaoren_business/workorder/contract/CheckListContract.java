package com.lordera.qichechaoren_business.workorder.contract;

import android.util.SparseIntArray;

import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultCategoryROBean;

import java.util.List;

/**
 * View and Model declare nothing, so only Presenter carries work here, and it extends none of the
 * shared base presenter types.
 */
public interface CheckListContract {
    interface  View{ }
    interface Model{}
    interface Presenter{
        List<InspectionDoFlatResultCategoryROBean> createList(int layer, List<InspectionDoFlatResultCategoryROBean> inspectDoListBeans);
        void cachePos(SparseIntArray pos1, SparseIntArray pos2,  List<InspectionDoFlatResultCategoryROBean> bean);
        void initLeftSelect(int index, List<InspectionDoFlatResultCategoryROBean> inspectDoListBeans);
        int getTotalCount( List<InspectionDoFlatResultCategoryROBean> inspectDoListBean);
        int getScrollRightIndexByLeftIndex(int index,  List<InspectionDoFlatResultCategoryROBean> list);
    }
}
