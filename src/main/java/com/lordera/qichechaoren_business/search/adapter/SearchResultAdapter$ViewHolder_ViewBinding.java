/*
 * Connects a SearchResultAdapter.ViewHolder to an adapter_good_list row by finding eight views by
 * id (product image, tag image, tag text, name, price, deposit price, left count and sale count)
 * and storing them in the holder's package-private fields. unbind clears the same fields.
 */
package com.lordera.qichechaoren_business.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class SearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.ViewHolder target;

  @UiThread
  public SearchResultAdapter$ViewHolder_ViewBinding(SearchResultAdapter.ViewHolder target,
      View source) {
    // target is kept so unbind can later clear exactly these fields.
    this.target = target;

    // Each lookup checks that the view exists and has the stated type; the quoted field name
    // appears in the error if it does not.
    target.mIvOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'mIvOrderPic'", ImageView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'mIvTag'", ImageView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'mTvTag'", TextView.class);
    target.mTvTireName = Utils.findRequiredViewAsType(source, R.id.tv_tire_name, "field 'mTvTireName'", TextView.class);
    target.mTvTireTwlPrice = Utils.findRequiredViewAsType(source, R.id.tv_tire_twl_price, "field 'mTvTireTwlPrice'", TextView.class);
    target.mTvGoodsDepositPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_deposit_price, "field 'mTvGoodsDepositPrice'", TextView.class);
    target.mTvLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_left_num, "field 'mTvLeftNum'", TextView.class);
    target.mTvTireSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_tire_sale_num, "field 'mTvTireSaleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOrderPic = null;
    target.mIvTag = null;
    target.mTvTag = null;
    target.mTvTireName = null;
    target.mTvTireTwlPrice = null;
    target.mTvGoodsDepositPrice = null;
    target.mTvLeftNum = null;
    target.mTvTireSaleNum = null;
  }
}
