/*
 * Looks up the four views of a HorizontalGoodsListRecyclerAdapter.ViewHolder by id in the item
 * view and stores them in the holder's fields, and clears them again on unbind. Construction and
 * unbind form a pair: unbind runs once, after which the held target is null and a second call
 * throws.
 */
package com.lordera.qichechaoren_business.purchase.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class HorizontalGoodsListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {

    private HorizontalGoodsListRecyclerAdapter.ViewHolder target;

    @UiThread
    public HorizontalGoodsListRecyclerAdapter$ViewHolder_ViewBinding(
            HorizontalGoodsListRecyclerAdapter.ViewHolder target, View source) {

        this.target = target;

        // Each required lookup throws if the inflated layout lacks the id or holds a view of
        // another class under it, so the horizontal item layout must declare all four ids with
        // these types.
        target.ll_good_info = Utils
                .findRequiredViewAsType(source, R.id.ll_good_info, "field 'll_good_info'", LinearLayout.class);
        target.iv_good_image = Utils
                .findRequiredViewAsType(source, R.id.iv_good_image, "field 'iv_good_image'", ImageView.class);
        target.tv_good_name = Utils
                .findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
        target.tv_price = Utils
                .findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {

        HorizontalGoodsListRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is dropped before its fields are cleared, so the null check above rejects any
        // repeated unbind.
        this.target = null;

        target.ll_good_info = null;
        target.iv_good_image = null;
        target.tv_good_name = null;
        target.tv_price = null;
    }
}
