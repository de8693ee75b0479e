/*
 * Fills the image viewer's toolbar and pager fields from the inflated layout and clears them
 * again. bind looks up each id in source through the finder and casts the view to the field's
 * type. unbind nulls the same five fields. bind has to run after the content view is set, because
 * every lookup is required and the finder fails with the quoted field name when an id is absent.
 */
package com.lordera.qichechaoren_business.order.purchase.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

public class ImageViewPageActivity$$ViewBinder<T extends com.lordera.qichechaoren_business.order.purchase.activity.ImageViewPageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field \'toolbarTitle\'"), R.id.toolbar_title, "field \'toolbarTitle\'");
        target.toolbar_right_click = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_right_click, "field \'toolbar_right_click\'"), R.id.toolbar_right_click, "field \'toolbar_right_click\'");
        // The toolbar_right_image field is looked up under R.id.tv_toolbar_right, not an id of its
        // own name.
        target.toolbar_right_image = finder.castView((View) finder.findRequiredView(source, R.id.tv_toolbar_right, "field \'toolbar_right_image\'"), R.id.tv_toolbar_right, "field \'toolbar_right_image\'");
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'");
        target.vpImages = finder.castView((View) finder.findRequiredView(source, R.id.vp_images, "field \'vpImages\'"), R.id.vp_images, "field \'vpImages\'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views, so any use after unbind
        // meets null.
        target.toolbarTitle = null;
        target.toolbar_right_click = null;
        target.toolbar_right_image = null;
        target.toolbar = null;
        target.vpImages = null;
    }
}
