/*
 * Turns the unread-message check into the home tab's icon: a true info shows the message icon,
 * false or missing info shows the plain one.
 */
package com.lordera.qichechaoren_business.fragments;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

/**
 * Shows the message icon when there are unread messages, the plain icon otherwise.
 */
class MessageCountListener implements ICallBack<TwlResponse<Boolean>> {
    private final HomeFragment fragment;

    MessageCountListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(TwlResponse<Boolean> response) {
        // Returns, keeping the current icon, when the view is gone or the silent check reports a
        // refused response.
        if (fragment.iv_msg == null
                || ResponseUtil.checkResponseWithType(null, response, ResponseUtil.TYPE_SILENT)) {
            return;
        }
        // Boolean.TRUE.equals treats a null info as false without unboxing it.
        if (Boolean.TRUE.equals(response.getInfo())) {
            fragment.showMessageIcon();
        } else {
            fragment.showNoMessageIcon();
        }
    }

    /**
     * A network failure leaves the icon unchanged.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
