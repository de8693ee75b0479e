/*
 * Binds UploadValueAddFileFragment's view pager and tab layout by resource id in bind, throwing an
 * exception that names the field if either is missing or has the wrong type. unbind nulls both
 * fields.
 */
package com.lordera.qichechaoren_business.invoice.view.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.view.CustomViewPager;

public class UploadValueAddFileFragment$$ViewBinder<T extends UploadValueAddFileFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.vp_photo, "field 'vpPhoto'");
        target.vpPhoto = (CustomViewPager) finder.castView(view, R.id.vp_photo, "field 'vpPhoto'");

        view = (View) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
        target.tablayout = (TabLayout) finder.castView(view, R.id.tablayout, "field 'tablayout'");
    }

    @Override
    public void unbind(T target) {
        // Dropping both references keeps the fragment from retaining views of a torn-down layout.
        target.vpPhoto = null;
        target.tablayout = null;
    }

}
