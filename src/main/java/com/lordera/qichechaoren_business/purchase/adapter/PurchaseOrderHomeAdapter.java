/*
 * Feeds the purchase home ViewGenerator with one view per entry in viewCreators. Each view is
 * built by the generator at an index from the data object at the same index. The two lists are
 * paired by position and kept as passed.
 */
package com.lordera.qichechaoren_business.purchase.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.purchase.generator.ViewGenerator;
import com.lordera.qichechaoren_business.purchase.generator.BaseViewGenerator;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderHomeAdapter extends ViewGenerator {

    private List<Object>            dataLists   = new ArrayList<>();
    private List<BaseViewGenerator> viewCreators = new ArrayList<>();

    private Activity mActivity;

    public PurchaseOrderHomeAdapter(Activity activity, List<Object> dataLists, List<BaseViewGenerator> viewCreators) {

        this.mActivity = activity;
        this.dataLists = dataLists;
        this.viewCreators = viewCreators;
    }

    /**
     * The count follows viewCreators, so dataLists needs at least as many entries or getItem
     * throws IndexOutOfBoundsException.
     */
    @Override
    public int getCount() {

        return viewCreators.size();
    }

    @Override
    public Object getItem(int position) {

        return dataLists.get(position);
    }

    @Override
    public View getView(LayoutInflater inflater, int position, ViewGroup parent) {

        Object item = getItem(position);
        // The inflater and parent passed in are not used. Each generator builds its view from the
        // Activity with a null convert view, so no view is reused.
        View view = viewCreators.get(position).getView(mActivity, position, null, item);
        return view;
    }
}
