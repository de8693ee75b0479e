/*
 * Binds DrawerFragment's back button, list, empty view and title from the fragment's inflated
 * view, and sends back-button taps to onViewClicked(). Missing ids or wrong view types throw
 * during binding. unbind may run only once; it nulls those fields and removes the back button's
 * listener.
 */
package com.lordera.qichechaoren_business.find.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;

public class DrawerFragment_ViewBinding implements Unbinder {
    private DrawerFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View viewBack;

    @UiThread
    public DrawerFragment_ViewBinding(final DrawerFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
        viewBack = view;
        // The listener captures target, so unbind must remove it. Repeat taps that arrive before
        // the previous one is handled are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
        target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mViewEmpty'", EmptyView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrawerFragment target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mRvCar = null;
        target.mViewEmpty = null;
        target.mTvTitle = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
