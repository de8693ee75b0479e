package com.lordera.qichechaoren_business.activity;

import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

/**
 * The password change did not reach the server; the dialog stays for another try.
 */
class PasswordErrorListener implements Response.ErrorListener {
    private final MainActivity activity;

    PasswordErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtil.showToast(activity, R.string.net_error);
    }
}
