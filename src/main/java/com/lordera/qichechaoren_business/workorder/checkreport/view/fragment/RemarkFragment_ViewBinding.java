/*
 * Binds RemarkFragment's remark EditText and photo FlexboxLayout by id from the inflated view,
 * failing if either is missing or has the wrong type. unbind clears both fields.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.lordera.qichechaoren_business.workorder.R;

public class RemarkFragment_ViewBinding implements Unbinder {
    private RemarkFragment target;

    @UiThread
    public RemarkFragment_ViewBinding(RemarkFragment target, View source) {
        this.target = target;
        target.mEdRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdRemark'", EditText.class);
        target.mFlexPhoto = Utils.findRequiredViewAsType(source, R.id.flex_photo, "field 'mFlexPhoto'", FlexboxLayout.class);


    }


    @CallSuper
    @Override
    public void unbind() {
        // unbind works once; after that target is null and a second call throws
        // IllegalStateException.
        RemarkFragment switched = target;
        if (switched != null) {
            target = null;
            switched.mEdRemark = null;
            switched.mFlexPhoto = null;

        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
