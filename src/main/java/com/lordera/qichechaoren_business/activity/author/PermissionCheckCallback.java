/*
 * Takes the store permission-check answer for AuthorViewManager and writes its state into the
 * manager's fields. The manager then rebuilds the page and its buttons. Every answer hides the
 * loader, and only an accepted answer with info makes the page visible.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.view.View;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.PermissionCheckBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

/**
 * Answer to the store permission check: its state (stateCode) picks what the page shows, and the
 * buttons follow it. A refusal shows the server's message, no answer the network error.
 */
class PermissionCheckCallback implements ICallBack<TwlResponse<PermissionCheckBean>> {

    private final AuthorViewManager viewManager;

    PermissionCheckCallback(AuthorViewManager viewManager) {
        this.viewManager = viewManager;
    }

    @Override
    public void onResponse(TwlResponse<PermissionCheckBean> response) {
        // This runs first, so the loader hides on refusals too.
        viewManager.viewHolder.mLoading.setVisibility(View.GONE);
        // checkResponse returns true for a refused answer and shows its message itself. In that
        // case, or when info is missing, the root view keeps its old visibility and state.
        if (ResponseUtil.checkResponse(viewManager.context, response) || response.getInfo() == null) {
            return;
        }
        viewManager.rootView.setVisibility(View.VISIBLE);
        // The state and the full response are stored before getView and updateButtons. Those two
        // take no arguments, so they can only see this answer through these fields.
        viewManager.authState = response.getInfo().getStateCode();
        viewManager.permissionCheckResponse = response;
        viewManager.getView();
        viewManager.updateButtons();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // With no answer, only the loader hides and a network-error toast appears, and the page
        // stays as it was.
        viewManager.viewHolder.mLoading.setVisibility(View.GONE);
        ToastUtil.showToast(viewManager.context, R.string.net_error);
    }
}
