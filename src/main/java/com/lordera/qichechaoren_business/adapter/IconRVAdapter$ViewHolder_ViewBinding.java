/*
 * Fills and clears the three view fields of an IconRVAdapter.ViewHolder. The constructor looks up
 * each view by id in the item view and casts it to the field's type, and unbind sets the fields
 * back to null.
 */
package com.lordera.qichechaoren_business.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class IconRVAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IconRVAdapter.ViewHolder target;

    @UiThread
    public IconRVAdapter$ViewHolder_ViewBinding(IconRVAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconRVAdapter.ViewHolder target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvDesc = null;
        target.ll = null;
    }
}
