/*
 * Defines the brand finder contract: the presenter loads by page flag and brand id and can cancel,
 * and the view fills a hot-brand header and a common brand list or shows an empty message.
 */
package com.lordera.qichechaoren_business.find;

import android.content.Context;

import com.lordera.qichechaoren_business.find.bean.BrandBean;
import com.lordera.qichechaoren_business.find.bean.BrandHotBean;

import java.util.List;

public interface IFindBrandContract {
    interface IFindView {
        Context getContext();

        void initHeaderBrandView(List<BrandHotBean> list);

        void initCommonBrandView(List<BrandBean> list);

        void showDataView();

        void showEmptyView(String errStr);
    }

    interface IFindPresenter {
        void loadData(int pageFlag, String brandId);

        void cancelRequest();
    }
}
