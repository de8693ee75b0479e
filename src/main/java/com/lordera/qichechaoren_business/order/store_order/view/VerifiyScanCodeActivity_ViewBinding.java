/*
 * Connects the three clickable views of VerifiyScanCodeActivity to its shared onClick method and
 * fills its iv_arrow and iv_light fields. The views are looked up under a root view. unbind later
 * detaches every listener and clears every reference that was set, so the views no longer point
 * back at the activity.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.order.R;

public class VerifiyScanCodeActivity_ViewBinding implements Unbinder {
    private VerifiyScanCodeActivity target;

    private View viewIvArrow;
    private View viewIvLight;
    private View viewTvInputCode;

    /**
     * Uses the window's decor view as the root, so ids anywhere in the activity layout can be
     * found.
     */
    @UiThread
    public VerifiyScanCodeActivity_ViewBinding(VerifiyScanCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView fails if an id is absent from the layout, so all three views must exist.
     * The description strings only name the field or method in that error.
     */
    @UiThread
    public VerifiyScanCodeActivity_ViewBinding(final VerifiyScanCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow' and method 'onClick'");
        target.iv_arrow = Utils.castView(view, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        viewIvArrow = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on the torch
        // button does not toggle it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_light, "field 'iv_light' and method 'onClick'");
        target.iv_light = Utils.castView(view, R.id.iv_light, "field 'iv_light'", ImageView.class);
        viewIvLight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_input_code gets only a listener and no field. It is kept in viewTvInputCode solely so
        // unbind can detach it.
        view = Utils.findRequiredView(source, R.id.tv_input_code, "method 'onClick'");
        viewTvInputCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Meant to be called once. A second call finds target already null and throws
     * IllegalStateException instead of clearing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        VerifiyScanCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_arrow = null;
        target.iv_light = null;

        viewIvArrow.setOnClickListener(null);
        viewIvArrow = null;
        viewIvLight.setOnClickListener(null);
        viewIvLight = null;
        viewTvInputCode.setOnClickListener(null);
        viewTvInputCode = null;
    }
}
