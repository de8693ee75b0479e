/*
 * Connects a BrandHeaderAdapter.BrandVH holder to the views in its item layout and later releases
 * them. The constructor looks up four avatar ImageViews and four name TextViews under the source
 * view by id and stores them in the holder's fields. unbind nulls the same eight fields. The
 * constructor must run first, and unbind may run only once for each binding.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class BrandHeaderAdapter$BrandVH_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BrandHeaderAdapter.BrandVH target;

  @UiThread
  public BrandHeaderAdapter$BrandVH_ViewBinding(BrandHeaderAdapter.BrandVH target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type under source, or it fails with an exception
    // naming the field in the quoted description; slots 0 to 3 are filled in order.
    target.mIvAvatar0 = Utils.findRequiredViewAsType(source, R.id.iv_avatar0, "field 'mIvAvatar0'", ImageView.class);
    target.mTvName0 = Utils.findRequiredViewAsType(source, R.id.tv_name0, "field 'mTvName0'", TextView.class);
    target.mIvAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'mIvAvatar1'", ImageView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'mIvAvatar2'", ImageView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mIvAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'mIvAvatar3'", ImageView.class);
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandHeaderAdapter.BrandVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second call hits the null check above and throws
    // instead of silently repeating.
    this.target = null;

    target.mIvAvatar0 = null;
    target.mTvName0 = null;
    target.mIvAvatar1 = null;
    target.mTvName1 = null;
    target.mIvAvatar2 = null;
    target.mTvName2 = null;
    target.mIvAvatar3 = null;
    target.mTvName3 = null;
  }
}
