/*
 * Binds views of the fragment's layout onto its fields, routes three of them to its click handler,
 * and undoes all of it on unbind. The constructor looks each view up in the source view and stores
 * it on the target. The message icon, the settings icon and the user-head row each get a
 * debouncing listener that forwards to target.onViewClicked. Those three views are also kept here
 * so unbind can detach their listeners. unbind runs once, after the constructor; a second call
 * throws.
 */
package com.lordera.qichechaoren_business.store.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;

public class WorkBenchFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already cleared.
     */
    private WorkBenchFragment target;

    /**
     * Kept only so unbind can remove the listener installed on this view.
     */
    private View messageClickView;
    private View setClickView;
    private View headClickView;

    @UiThread
    public WorkBenchFragment_ViewBinding(final WorkBenchFragment target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name if the id is missing from source
        // or the view is of another class, so a layout change fails here at bind time.
        target.mIcLeft = Utils.findRequiredViewAsType(source, R.id.ic_left, "field 'mIcLeft'", IconFontTextView.class);
        View ic_message = Utils.findRequiredView(source, R.id.ic_message, "field 'mIcMessage' and method 'onViewClicked'");
        target.mIcMessage = Utils.castView(ic_message, R.id.ic_message, "field 'mIcMessage'", ImageView.class);
        this.messageClickView = ic_message;
        // All three listeners pass the clicked view itself, so onViewClicked must tell message,
        // settings and head apart by that view or its id.
        ic_message.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View ic_set = Utils.findRequiredView(source, R.id.ic_set, "field 'mIcSet' and method 'onViewClicked'");
        target.mIcSet = Utils.castView(ic_set, R.id.ic_set, "field 'mIcSet'", ImageView.class);
        this.setClickView = ic_set;
        ic_set.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mPtrWork = Utils.findRequiredViewAsType(source, R.id.ptr_work, "field 'mPtrWork'", PtrAnimationFrameLayout.class);
        View rl_user_head = Utils.findRequiredView(source, R.id.rl_user_head, "field 'rlUserHead' and method 'onViewClicked'");
        target.rlUserHead = Utils.castView(rl_user_head, R.id.rl_user_head, "field 'rlUserHead'", RelativeLayout.class);
        this.headClickView = rl_user_head;
        rl_user_head.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'mTvUserPosition'", TextView.class);
        target.mScrollOperatingDeck = Utils.findRequiredViewAsType(source, R.id.scroll_operating_deck, "field 'mScrollOperatingDeck'", ScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkBenchFragment target = this.target;
        // target is cleared before anything else, so a second unbind always hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcLeft = null;
        target.mIcMessage = null;
        target.mIcSet = null;
        target.mPtrWork = null;
        target.rlUserHead = null;
        target.mIvHeader = null;
        target.mTvShopName = null;
        target.mTvUserName = null;
        target.mTvUserPosition = null;
        target.mScrollOperatingDeck = null;

        // Removing the listeners drops the anonymous classes' captured reference to the fragment,
        // so these views no longer keep it reachable.
        messageClickView.setOnClickListener(null);
        messageClickView = null;
        setClickView.setOnClickListener(null);
        setClickView = null;
        headClickView.setOnClickListener(null);
        headClickView = null;
    }
}
