/*
 * Defines the car brand drawer contract: the presenter loads brands, loads child data by first and
 * second id, has backInitData taking a position, and cancels; the view lists brands or shows an
 * empty message.
 */
package com.lordera.qichechaoren_business.find;

import android.content.Context;

import com.lordera.qichechaoren_business.find.bean.CarParentBean;

import java.util.List;

public interface IFindDrawerContract {
    interface IFindView {
        Context getContext();

        void initCarBrandView(List<CarParentBean> list);

        void showEmptyView(String errStr);
    }

    interface IFindPresenter {
        void loadCarBrandData(String no, String str);

        void loadCarChildData(String firstId, String secondId, String no);

        void backInitData(int position);

        void cancelRequest();
    }
}
