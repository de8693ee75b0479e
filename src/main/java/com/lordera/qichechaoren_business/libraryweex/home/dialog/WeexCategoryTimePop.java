/*
 * A time-selection popup that plugs a time adapter and a category presenter into the shared base
 * popup. On each item click it moves the single selected flag from the previously clicked row to
 * the new one, then redraws the list.
 */
package com.lordera.qichechaoren_business.libraryweex.home.dialog;

import android.content.Context;

import app.weex.category.CategoryPopPresenter;

import com.lordera.qichechaoren_business.libraryweex.bean.WeexEffectiveBean;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCategoryPopBaseAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCategoryPopTimeAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCategoryPopContract;

public class WeexCategoryTimePop extends WeexCategoryBasePopupWindow<WeexEffectiveBean>{

    public WeexCategoryTimePop(Context context,String hadSelectedItem,ICategoryPopListener<WeexEffectiveBean> iCategoryPopListener){
        super(context,hadSelectedItem, iCategoryPopListener);
    }

    @Override
    protected WeexCategoryPopBaseAdapter<WeexEffectiveBean> setAdapter() {
        return new WeexCategoryPopTimeAdapter(mContext,dataList,this);
    }

    @Override
    protected IWeexCategoryPopContract.IPopBasePresenter setPresenter() {
        return new CategoryPopPresenter(mContext,this);
    }

    @Override
    public void onItemClick(int position, WeexEffectiveBean data) {
        super.onItemClick(position, data);
        // The old row is cleared before the new one is set, so clicking the same row twice leaves
        // it selected. mLastPosition must be a valid index into dataList, or get throws.
        dataList.get(mLastPosition).setSelected(false);
        dataList.get(position).setSelected(true);
        mLastPosition = position;
        baseAdapter.notifyDataSetChanged();
    }
}
