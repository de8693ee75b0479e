/*
 * Wires a FavoriteAdapter.ViewHolder's five view fields to children of an inflated row, then
 * releases them on request. The constructor looks up each id in the source view and casts it to
 * the widget type declared on the field. unbind clears the same fields and can succeed only once
 * per binding object.
 */
package com.lordera.qichechaoren_business.favorites.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class FavoriteAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FavoriteAdapter.ViewHolder target;

    @UiThread
    public FavoriteAdapter$ViewHolder_ViewBinding(FavoriteAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name goes into that error message.
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
        target.mTvFavoriteName = Utils.findRequiredViewAsType(source, R.id.tv_favorite_name, "field 'mTvFavoriteName'", TextView.class);
        target.mTvFavoritePrice = Utils.findRequiredViewAsType(source, R.id.tv_favorite_price, "field 'mTvFavoritePrice'", TextView.class);
        target.mTvFavoriteSale_tip = Utils.findRequiredViewAsType(source, R.id.tv_favorite_sale_tip, "field 'mTvFavoriteSale_tip'", TextView.class);
        target.mSaleTag = Utils.findRequiredViewAsType(source, R.id.ll_favorite_sale_tag, "field 'mSaleTag'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Setting target to null before clearing the fields means a second unbind call fails the
        // null check and throws rather than running again.
        FavoriteAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPic = null;
        target.mTvFavoriteName = null;
        target.mTvFavoritePrice = null;
        target.mTvFavoriteSale_tip = null;
        target.mSaleTag = null;
    }
}
