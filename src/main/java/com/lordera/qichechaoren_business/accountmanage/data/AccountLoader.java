package com.lordera.qichechaoren_business.accountmanage.data;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.AccoutManageModelImpl;

/**
 * Loads the signed-in member (role, face, password set) for the old main screen, keeps it in
 * {@link MemberInfoCache} as the current home screen does, and reports to a {@link Callback}.
 * Requests carry the caller's tag.
 */
public class AccountLoader {

    /**
     * Outcome of {@link #load}.
     */
    public interface Callback {

        /** The member was loaded and the cache updated. */
        void onAccountLoaded(MemberInfo memberInfo);

        /** The server refused the request, sent no member, or the request did not get through. */
        void onLoadFailed();
    }

    private final AccoutManageModelImpl model;

    public AccountLoader(String tag) {
        this.model = new AccoutManageModelImpl(tag);
    }

    public void load(final Callback callback) {
        model.getAccoutInfo(new ICallBack<TwlResponse<MemberInfo>>() {
            @Override
            public void onResponse(TwlResponse<MemberInfo> response) {
                // Checked silently: a background refresh shows no message.
                if (ResponseUtil.checkResponseWithType(null, response, ResponseUtil.TYPE_SILENT)
                        || response.getInfo() == null) {
                    callback.onLoadFailed();
                } else {
                    MemberInfoCache.updateFromResponse(response);
                    callback.onAccountLoaded(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onLoadFailed();
            }
        });
    }
}
