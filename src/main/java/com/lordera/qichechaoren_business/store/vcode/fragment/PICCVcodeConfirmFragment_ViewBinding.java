/*
 * Butter Knife binding for PICCVcodeConfirmFragment. The constructor looks up the four views in
 * the given root and assigns them to the fragment's fields, failing if any view is missing or of
 * the wrong type. It also routes commit-button clicks to the fragment's onClick. unbind clears
 * those fields and the click listener, and it may run only once per binding.
 */
package com.lordera.qichechaoren_business.store.vcode.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.progresslayout.ProgressStateLayout;
import com.lordera.qichechaoren_business.store.R;

public class PICCVcodeConfirmFragment_ViewBinding implements Unbinder {
    private PICCVcodeConfirmFragment target;
    private View tvCommitView;

    @UiThread
    public PICCVcodeConfirmFragment_ViewBinding(final PICCVcodeConfirmFragment target, View source) {
        this.target = target;
        target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", ProgressStateLayout.class);
        target.rv_infos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rv_infos'", RecyclerView.class);
        target.rv_photos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rv_photos'", RecyclerView.class);
        // One lookup serves both the field and the click handler; the description string names
        // both in the error raised when the view is missing.
        View tvCommitView = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(tvCommitView, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        this.tvCommitView = tvCommitView;
        // DebouncingOnClickListener drops clicks that follow too closely after one just handled,
        // which guards against double submission.
        tvCommitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PICCVcodeConfirmFragment target = this.target;
        // A cleared target marks a second unbind, which throws instead of silently doing nothing.
        if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.state_layout = null;
        target.rv_infos = null;
        target.rv_photos = null;
        target.tv_commit = null;
        // Removing the listener drops the anonymous class's reference to the fragment, so the view
        // no longer keeps it alive.
        this.tvCommitView.setOnClickListener(null);
        this.tvCommitView = null;
    }
}
