package com.lordera.qichechaoren_business.fragments;

import com.lordera.qccr.network.Response;
import com.lordera.qichechaoren_business.librarypublic.bean.VerifyOrderRoBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

/**
 * A refused code shows the server's message. An accepted one clears the field and tells so: a
 * service for a user's car offers to set the next-service reminder, any other order points to the
 * verification history.
 */
class VerifyCodeListener implements Response.Listener<TwlResponse<VerifyOrderRoBean>> {
    private final HomeFragment fragment;

    VerifyCodeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(TwlResponse<VerifyOrderRoBean> response) {
        if (fragment.getActivity() == null || ResponseUtil.checkResponse(fragment.getActivity(), response)) {
            return;
        }
        fragment.et_ccode.setText("");
        if (response.getInfo() != null && response.getInfo().getUserCarId() > 0) {
            fragment.showVerifySuccess(response.getInfo());
        } else {
            fragment.showOrderVerifySuccess();
        }
    }
}
