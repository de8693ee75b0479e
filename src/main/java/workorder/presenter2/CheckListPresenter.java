/*
 * Holds the list logic for a two-pane check list: a left list of categories, each with items, and
 * a right list that shows every item in one flattened sequence. createList filters categories and
 * items for a tab. getTotalCount sizes the flattened list, and cachePos maps each flat index to
 * its category and to its position inside it. getScrollRightIndexByLeftIndex maps the other way,
 * and initLeftSelect sets the highlighted category. The methods keep no state of their own, so the
 * caches must be rebuilt whenever the list changes.
 */
package workorder.presenter2;

import android.util.SparseIntArray;

import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultCategoryROBean;
import com.lordera.qichechaoren_business.workorder.contract.CheckListContract;

import java.util.ArrayList;
import java.util.List;

public class CheckListPresenter implements CheckListContract.Presenter {

    @Override
    public List<InspectionDoFlatResultCategoryROBean> createList(int currentTab, List<InspectionDoFlatResultCategoryROBean> mDataList) {
        List<InspectionDoFlatResultCategoryROBean> newList = null;
        switch (currentTab) {
            case 1:
                newList = new ArrayList<>();
                for (InspectionDoFlatResultCategoryROBean beanCategory : mDataList) {
                    // Tab 1 keeps categories with status 1 or 2, and within them only items with
                    // status 1.
                    if (beanCategory.getIsInspectioned() == 1 || beanCategory.getIsInspectioned() == 2) {
                        InspectionDoFlatResultCategoryROBean copyCategoryBean = null;
                        try {
                            copyCategoryBean = beanCategory.clone();
                            for (InspectionDoFlatResultCategoryROBean.ItemROListBean beanItem : beanCategory.getItemROList()) {
                                if (beanItem.getIsInspectioned() == 1) {
                                    copyCategoryBean.getItemROList().add(beanItem);
                                }
                            }

                        } catch (Exception ex) {
                            // On failure the error is only logged, and the null or partly filled
                            // copy is still added on the next line.
                            Logger2.errorTag("clone出问题", ex.toString());
                        }
                        newList.add(copyCategoryBean);
                    }
                }
                return newList;
            case 2:
                newList = new ArrayList<>();
                for (InspectionDoFlatResultCategoryROBean beanCategory : mDataList) {
                    // Tab 2 keeps categories with status 0 or 1, and within them only items with
                    // status 0, so a category with status 1 shows on both tabs.
                    if (beanCategory.getIsInspectioned() == 0 || beanCategory.getIsInspectioned() == 1) {
                        InspectionDoFlatResultCategoryROBean copyCategoryBean = null;
                        try {
                            copyCategoryBean = beanCategory.clone();
                            for (InspectionDoFlatResultCategoryROBean.ItemROListBean beanItem : beanCategory.getItemROList()) {
                                if (beanItem.getIsInspectioned() == 0) {
                                    copyCategoryBean.getItemROList().add(beanItem);
                                }
                            }
                        } catch (Exception ex) {
                            Logger2.errorTag("clone出问题", ex.toString());
                        }
                        newList.add(copyCategoryBean);
                    }
                }
                return newList;
        }
        return newList;
    }

    /**
     * For each flat index i, this rescans the running item counts to find the category k that
     * holds i. It stores k in listPosition and the offset of i inside k in sectionPosition.
     * Example: categories of 2 and 3 items map flat index 3 to category 1, offset 3 - 2 = 1.
     */
    @Override
    public void cachePos(SparseIntArray listPosition, SparseIntArray sectionPosition, List<InspectionDoFlatResultCategoryROBean> mDataList) {
        int size = getTotalCount(mDataList);
        int count, pos;
        for (int i = 0; i < size; i++) {
            count = 0;
            pos = mDataList.size();
            for (int k = 0; k < pos; k++) {
                count = count + (mDataList.get(k).getItemROList() == null ? 0 : mDataList.get(k).getItemROList().size());
                // i belongs to k when i + 1 lies in the range (count before k, count through k]. A
                // null item list adds zero, which leaves that range empty, so such a category
                // never matches.
                if (i + 1 > count - (mDataList.get(k).getItemROList() == null ? 0 : mDataList.get(k).getItemROList().size())
                        && i + 1 <= count) {
                    listPosition.put(i, k);
                    sectionPosition.put(i, i - (count - (mDataList.get(k).getItemROList() == null ? 0 : mDataList.get(k).getItemROList().size())));
                    break;
                }
            }
        }
    }

    /**
     * Clears every flag and then selects pos. If pos is past the end it falls back to the first
     * category; an empty list ends with nothing selected.
     */
    @Override
    public void initLeftSelect(int pos, List<InspectionDoFlatResultCategoryROBean> mDataList) {
        for (InspectionDoFlatResultCategoryROBean bean : mDataList) {
            bean.setSelect(false);
        }
        if (pos <= mDataList.size() - 1) {
            mDataList.get(pos).setSelect(true);
        } else {
            if (mDataList.size() > 0)
                mDataList.get(0).setSelect(true);
        }
    }

    /**
     * Null input, an empty input, null categories and null item lists all add zero; the result is
     * the loop bound used by cachePos.
     */
    @Override
    public int getTotalCount(List<InspectionDoFlatResultCategoryROBean> mDataList) {
        int totalCount = 0;
        if (null != mDataList && mDataList.size() != 0) {
            for (InspectionDoFlatResultCategoryROBean bean : mDataList) {
                if (bean == null || bean.getItemROList() == null || bean.getItemROList().size() == 0) {
                } else {
                    totalCount = totalCount + bean.getItemROList().size();
                }
            }
        }
        return totalCount;
    }

    /**
     * Gives the flat index of the first item of category index by summing the sizes of the
     * categories before it, the reverse of cachePos. Sizes 2 and 3 with index 2 give 5, and index
     * 0 gives 0.
     */
    @Override
    public int getScrollRightIndexByLeftIndex(int index, List<InspectionDoFlatResultCategoryROBean> mDataList) {
        int count = 0;
        for (int i = 0; i < index; i++) {
            List<InspectionDoFlatResultCategoryROBean.ItemROListBean> childList = mDataList.get(i).getItemROList();
            if (childList == null) {
                continue;
            } else {
                count += childList.size();
            }
        }
        return count;
    }

}
