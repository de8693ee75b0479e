/*
 * Binds InfoComplementActivity's annotated fields and click handler with Butterknife. The
 * constructor looks up each required view under the source root, assigns it to the activity field,
 * and gives the photo, commit and province-row views debouncing click listeners that all forward
 * to target.onClick. unbind reverses this by clearing the fields and detaching the listeners.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.order.R;

public class InfoComplementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call then throws IllegalStateException.
     */
    private InfoComplementActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View ivPhotoView;
    private View rlCarLicenseProvinceView;
    private View tvCommitView;

    @UiThread
    public InfoComplementActivity_ViewBinding(InfoComplementActivity target) {
        // Uses the activity window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoComplementActivity_ViewBinding(final InfoComplementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found; the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'onClick'");
        target.iv_photo = Utils.castView(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        ivPhotoView = view;
        // Butterknife's debouncing listener ignores a repeat click that arrives before the current
        // one is handled, so a double tap does not commit or open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_car_num = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'et_car_num'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_car_license_province = Utils.findRequiredViewAsType(source, R.id.tv_car_license_province, "field 'tv_car_license_province'", TextView.class);
        target.keyboard_view = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboard_view'", CustomKeyboardView.class);
        // The province row is bound only for clicks and gets no field on the activity.
        view = Utils.findRequiredView(source, R.id.rl_car_license_province, "method 'onClick'");
        rlCarLicenseProvinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InfoComplementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field resets, so an unbind that runs again fails at once.
        this.target = null;

        target.iv_photo = null;
        target.et_car_num = null;
        target.tv_commit = null;
        target.tv_car_license_province = null;
        target.keyboard_view = null;

        // Detaching the listeners stops the views from keeping references to the activity after
        // unbind.
        ivPhotoView.setOnClickListener(null);
        ivPhotoView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        rlCarLicenseProvinceView.setOnClickListener(null);
        rlCarLicenseProvinceView = null;
    }
}
