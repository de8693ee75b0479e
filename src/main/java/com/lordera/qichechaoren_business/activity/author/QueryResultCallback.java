/*
 * Handles the purchase-status query made when ApplyAuthorActivity opens. Its only visible effect
 * is a toast: either the server's purchase description or the network error. Nothing shows once
 * the form is finishing.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.text.TextUtils;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.PermissionCheckBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

/**
 * Status of the user's purchase application, asked for when the purchase form opens: the
 * server's description of it is shown.
 */
class QueryResultCallback implements ICallBack<TwlResponse<PermissionCheckBean>> {

    private final ApplyAuthorActivity activity;

    QueryResultCallback(ApplyAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(TwlResponse<PermissionCheckBean> response) {
        // The checks short-circuit in order: a finishing form, then a refusal, then missing info.
        // So a refusal that arrives after the form starts closing shows no message.
        if (activity.isFinishing() || ResponseUtil.checkResponse(activity, response) || response.getInfo() == null) {
            return;
        }
        String description = response.getInfo().getPurchaseDescription();
        // TextUtils.isEmpty treats null and "" alike, so an answer with no description shows no
        // toast.
        if (!TextUtils.isEmpty(description)) {
            ToastUtil.showToast(activity, description);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The form may already be closing when the request fails, and then no toast is shown.
        if (!activity.isFinishing()) {
            ToastUtil.showToast(activity, R.string.net_error);
        }
    }
}
