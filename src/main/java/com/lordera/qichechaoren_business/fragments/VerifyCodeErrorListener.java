package com.lordera.qichechaoren_business.fragments;

import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

/**
 * The code did not reach the server; the code stays in the field for another try.
 */
class VerifyCodeErrorListener implements Response.ErrorListener {
    private final HomeFragment fragment;

    VerifyCodeErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.getActivity() != null) {
            ToastUtil.showToast(fragment.getActivity(), R.string.net_error);
        }
    }
}
