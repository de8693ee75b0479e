package com.lordera.qichechaoren_business.activity;

import android.view.View;

import com.lordera.qccr.network.Response;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

/**
 * The first-login password was changed: the user is no longer on a first login and is asked to
 * log in again with the new password. A refusal shows the server's message.
 */
class PasswordSuccessListener implements Response.Listener<BaseResponse> {
    private final MainActivity activity;

    PasswordSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        if (ResponseUtil.checkResponse(activity, response)) {
            return;
        }
        SpUtil.putBoolean("SAVE_KEY_FIRST_LOGIN", false);
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity).create();
        dialogBuilder.setMessage(R.string.password_modify_success);
        dialogBuilder.hideTitle();
        dialogBuilder.setPositiveButton(activity.getString(R.string.ok), new ReloginClickListener(activity));
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }
}
