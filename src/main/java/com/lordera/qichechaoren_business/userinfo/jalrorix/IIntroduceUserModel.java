/*
 * Declares data calls for one shop, keyed by its id. Two deliver an InviteStatBean response, and
 * one fetches invited users for a user level, paged by offset and limit. Each result goes to the
 * ICallBackV2 passed in rather than being returned.
 */
package com.lordera.qichechaoren_business.userinfo.jalrorix;

import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteStatBean;
import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteUserInfo;

public interface IIntroduceUserModel {
    public void getInviteStat(long mShopId, ICallBackV2<TwlResponse<InviteStatBean>> call);

    public void getInviteTotal(long mShopId, ICallBackV2<TwlResponse<InviteStatBean>> call);

    public void getInviteUsers(long mShopId, int mUserLevel, int mOffset, int mLimit, ICallBackV2<TwlResponse<InviteUserInfo>> call);
}
