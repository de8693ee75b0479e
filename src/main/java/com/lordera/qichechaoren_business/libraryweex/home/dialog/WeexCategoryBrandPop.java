/*
 * Brand filter popup built on WeexCategoryBasePopupWindow. It uses the brand adapter and
 * WeexCarBrandPopPresenter and adds single selection on tap.
 */
package com.lordera.qichechaoren_business.libraryweex.home.dialog;

import android.content.Context;

import app.weex.category.WeexCarBrandPopPresenter;

import com.lordera.qichechaoren_business.libraryweex.bean.WeexCarBrandBean;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCategoryPopBaseAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCategoryPopBrandAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCategoryPopContract;

public class WeexCategoryBrandPop extends WeexCategoryBasePopupWindow<WeexCarBrandBean> {
    public WeexCategoryBrandPop(Context context, String extCategoryId, ICategoryPopListener<WeexCarBrandBean> listener) {
        super(context, extCategoryId, listener);
    }

    @Override
    public void onItemClick(int position, WeexCarBrandBean item) {
        // The listener is told first, and then the selected flag moves from mLastPosition to
        // position. Tapping the row that is already selected clears and sets the same flag, so it
        // stays selected. For example, with row 0 selected, tapping row 3 unselects row 0, selects
        // row 3 and stores 3.
        super.onItemClick(position, item);
        dataList.get(mLastPosition).setSelected(false);
        dataList.get(position).setSelected(true);
        mLastPosition = position;
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    protected WeexCategoryPopBaseAdapter<WeexCarBrandBean> setAdapter() {
        return new WeexCategoryPopBrandAdapter(mContext, dataList, this);
    }

    @Override
    protected IWeexCategoryPopContract.IPopBasePresenter setPresenter() {
        return new WeexCarBrandPopPresenter(mContext, this);
    }
}
