package com.lordera.qichechaoren_business.purchase.generator;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter for ListLinearLayout: supplies a fixed number of child views, built all at once (no
 * recycling). Observers registered here are told when the data changes, so the layout can
 * rebuild its children.
 */
public abstract class ViewGenerator {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /**
     * @return how many children the layout shows
     */
    public abstract int getCount();

    /**
     * @return the data item of the child at position
     */
    public abstract Object getItem(int position);

    /**
     * Builds the child view at position; returning null skips that position.
     */
    public abstract View getView(LayoutInflater inflater, int position, ViewGroup parent);

    /**
     * Whether the last child also gets its bottom (or right) spacing. Defaults to true.
     */
    public boolean addBottomSpace() {
        return true;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    /**
     * Tells the registered observers that the data changed, so the layout rebuilds its children.
     */
    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
