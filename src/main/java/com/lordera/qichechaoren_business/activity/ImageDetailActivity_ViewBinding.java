/*
 * Assigns the gallery activity's toolbar title, toolbar and image banner from views found by id,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 * A missing or wrongly typed view fails with the field name in the error, and a second unbind
 * throws IllegalStateException.
 */
package com.lordera.qichechaoren_business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;

public class ImageDetailActivity_ViewBinding implements Unbinder {
  private ImageDetailActivity target;

  @UiThread
  public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDetailActivity_ViewBinding(ImageDetailActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cbImage = Utils.findRequiredViewAsType(source, R.id.cb_image, "field 'cbImage'", ConvenientBanner.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ImageDetailActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views once the binding ends.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.cbImage = null;
  }
}
