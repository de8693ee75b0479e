/*
 * Butter Knife binding that fills the activity's three annotated view fields from its layout and
 * clears them again on unbind.
 */
package com.lordera.qichechaoren_business.librarypublic.activity.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.view.ImageShowViewPager;

public class ImageShowActivity_ViewBinding implements Unbinder {
  private ImageShowActivity activity;

  @UiThread
  public ImageShowActivity_ViewBinding(ImageShowActivity activity) {
    // With no source view given, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ImageShowActivity_ViewBinding(ImageShowActivity activity, View source) {
    this.activity = activity;
    // Each lookup fails if the id is missing or the view has another type; the string names the
    // field in that error.
    activity.menu_right_iv = Utils.findRequiredViewAsType(source, R.id.menu_right_iv, "field 'menu_right_iv'", ImageView.class);
    activity.mIsPager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'mIsPager'", ImageShowViewPager.class);
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageShowActivity target = this.activity;
    // unbind works once; a second call throws because the activity reference is cleared right
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.menu_right_iv = null;
    target.mIsPager = null;
    target.tv_title = null;
  }
}
