/*
 * Resolves the image, name, price and sold-count views of a MasonryAdapter.ViewHolder by id and
 * stores them in its fields. Unbind sets them back to null. It may run only once, and a second
 * call throws because the target has already been cleared.
 */
package com.lordera.qichechaoren_business.purchase.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class MasonryAdapter$ViewHolder_ViewBinding implements Unbinder {

    private MasonryAdapter.ViewHolder target;

    @UiThread
    public MasonryAdapter$ViewHolder_ViewBinding(MasonryAdapter.ViewHolder target, View source) {

        this.target = target;

        // Each lookup throws if the vertical item layout lacks the id or has a view of another
        // class under it, so that layout must declare all four.
        target.iv_good_image = Utils
                .findRequiredViewAsType(source, R.id.iv_good_image, "field 'iv_good_image'", ImageView.class);
        target.tv_good_name = Utils
                .findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
        target.tv_price = Utils
                .findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_sold_count = Utils
                .findRequiredViewAsType(source, R.id.tv_sold_count, "field 'tv_sold_count'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {

        MasonryAdapter.ViewHolder target = this.target;
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target first is what lets the null check above reject a repeated unbind.
        this.target = null;

        target.iv_good_image = null;
        target.tv_good_name = null;
        target.tv_price = null;
        target.tv_sold_count = null;
    }
}
