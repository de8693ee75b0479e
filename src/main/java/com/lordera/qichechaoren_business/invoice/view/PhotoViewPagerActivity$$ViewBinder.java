/*
 * Binds five views of PhotoViewPagerActivity by id and reads one color resource into its
 * photo_vg_bg field; unbind clears only the five view fields.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

public class PhotoViewPagerActivity$$ViewBinder<T extends PhotoViewPagerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so binding fails with the quoted field name if any of the five ids
     * is absent from the layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_right_click, "field 'toolbar_right_click'");
        target.toolbar_right_click = finder.castView(view, R.id.toolbar_right_click, "field 'toolbar_right_click'");
        // The view with id tv_toolbar_right is stored in the field toolbar_right_image; the quoted
        // text names the field, not the id.
        view = finder.findRequiredView(source, R.id.tv_toolbar_right, "field 'toolbar_right_image'");
        target.toolbar_right_image = finder.castView(view, R.id.tv_toolbar_right, "field 'toolbar_right_image'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.vp_images, "field 'vpImages'");
        target.vpImages = finder.castView(view, R.id.vp_images, "field 'vpImages'");
        // The color is resolved through the source's context resources at bind time and stored as
        // a plain int, so unbind has nothing to release for it and leaves it in place.
        target.photo_vg_bg = finder.getContext(source).getResources().getColor(R.color.photo_vg_bg);
    }

    @Override public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbar_right_click = null;
        target.toolbar_right_image = null;
        target.toolbar = null;
        target.vpImages = null;
    }
}
