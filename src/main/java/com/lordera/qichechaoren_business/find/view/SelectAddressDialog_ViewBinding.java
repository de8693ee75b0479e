/*
 * Binds SelectAddressDialog's views through ButterKnife. The constructor looks up five views in
 * the inflated layout and stores them in the dialog's fields, and unbind nulls the same five
 * fields. The dialog keeps this object as its Unbinder and calls unbind from onDestroyView.
 */
package com.lordera.qichechaoren_business.find.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

public class SelectAddressDialog_ViewBinding implements Unbinder {
    private SelectAddressDialog target;

    @UiThread
    public SelectAddressDialog_ViewBinding(SelectAddressDialog target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type, so the layout must contain all five ids.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.ift_arrow, "field 'mBack'", IconFontTextView.class);
        target.rlSelectedAddress = Utils.findRequiredViewAsType(source, R.id.rl_selected_address, "field 'rlSelectedAddress'", RelativeLayout.class);
        target.mTvSelectOther = Utils.findRequiredViewAsType(source, R.id.tv_select_other, "field 'mTvSelectOther'", TextView.class);
        target.mLlAddressList = Utils.findRequiredViewAsType(source, R.id.ll_address_list, "field 'mLlAddressList'", LinearLayout.class);
        target.mTvSelectedAddress = Utils.findRequiredViewAsType(source, R.id.tv_selected_address, "field 'mTvSelectedAddress'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectAddressDialog target = this.target;
        // A second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.rlSelectedAddress = null;
        target.mTvSelectOther = null;
        target.mLlAddressList = null;
        target.mTvSelectedAddress = null;
    }
}
