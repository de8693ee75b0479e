/*
 * Runs the customer-service chat flow. requestChatInfo posts the user's phone to the IM account
 * endpoint, and a usable reply goes to loginIM. loginIM builds a kit for the returned user and
 * logs in, and on success openChatting starts the chat screen. One shared instance holds the kit
 * plus an itemId or orderNo, set beforehand, which are copied onto the user info and end up as
 * intent extras. login and logout do nothing until loginIM has set the kit, and initSdk is called
 * from ImBootstrap at startup.
 */
package com.lordera.qichechaoren_business.librarypublic.onlineservice;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.config.ApiUrls;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.login.YWPwdType;
import com.alibaba.mobileim.utility.YWTrackUtil;
import com.alibaba.wxlib.util.SysUtil;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.log.Logger;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.bean.YWIMCommodityItem;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.bean.YWIMUserInfo;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ImManager {
    private static final String TAG = ImManager.class.getSimpleName();
    /**
     * Created eagerly, so getInstance never returns null, and every caller shares the itemId,
     * orderNo and kit below.
     */
    private static ImManager instance = new ImManager();

    /**
     * itemId and orderNo are read when the account reply arrives, not when requestChatInfo is
     * called, so a setter called in between changes what reaches the chat screen.
     */
    private String itemId;
    private String orderNo;
    private YWIMKit imKit;

    public static ImManager getInstance() {
        return instance;
    }

    public YWIMKit getImKit() {
        return imKit;
    }

    public void setImKit(YWIMKit imKit) {
        this.imKit = imKit;
    }

    public void requestChatInfo(final Context context, final YWIMCommodityItem commodityItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNo", UserSession.getPhone());
        params.put("busyType", 2);

        new HttpRequest(TAG).request(2, ApiUrls.imAccountUrl, params, new JsonCallback<TwlResponse<YWIMUserInfo>>() {

            @Override
            public void onResponse(TwlResponse<YWIMUserInfo> response) throws IOException {
                handleUserInfo(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.error(TAG, e.getMessage());
            }

            public void handleUserInfo(TwlResponse<YWIMUserInfo> response) throws IOException {
                // When checkResponse returns true, the reply message is logged and no login or
                // chat follows.
                if (ResponseUtil.checkResponse(context, response)) {
                    Logger2.error(TAG, response.getMsg());
                    return;
                }
                YWIMUserInfo userInfo = response.getInfo();
                userInfo.setItemId(itemId);
                userInfo.setOrderNo(orderNo);
                // The commodity is stored statically on the chat UI class before login starts,
                // ahead of openChatting.
                YWIMChattingCustomUi.setCommodityItem(commodityItem);
                loginIM(context, userInfo);
            }

        });
    }

    /**
     * Setting an item clears the order number, and setOrderNo does the reverse, so at most one is
     * non-empty. For example, setOrderNo("A1") and then setItemId("7") leaves only itemId "7" to
     * reach the chat intent.
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
        this.orderNo = "";
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        this.itemId = "";
    }

    public void loginIM(final Context context, final YWIMUserInfo userInfo) {
        // Each call replaces any previous kit. login does nothing while imKit is null.
        imKit = YWAPI.getIMKitInstance(userInfo.getUserId(), ImBootstrap.appKey);
        YWIMCustomUserProfile.init();
        YWTrackUtil.init(userInfo.getUserId(), ImBootstrap.appKey, null);
        login(userInfo.getUserId(), userInfo.getPassword(), new IWxCallback() {
            @Override
            public void onSuccess(final Object... result) {
                Logger.d(TAG, "Open IM 登录成功");
                // The user id is saved under im_userid only after a successful login, just before
                // the chat opens.
                SpUtil.putString("im_userid", userInfo.getUserId());
                // Order number and item id come from the user info, which handleUserInfo filled
                // from this manager's fields.
                openChatting(context, userInfo.getPreSaleGroup(), userInfo.getOrderNo(), userInfo.getItemId());
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int errorCode, String description) {
                Logger.w(TAG, "Open IM 登录失败  " + description);
            }
        });
    }

    public void initSdk(Application application) {
        //初始化 IMKit,SDK相关的初始化操作
        YWAPI.init(application, ImBootstrap.appKey);
    }

    /**
     * Builds login params from the credentials. With a null kit, nothing is sent and the callback
     * is never invoked.
     */
    public void login(String userId, String password, final IWxCallback callBack){
        if(imKit != null){
            SysUtil.setCnTaobaoInit(true);
            YWLoginParam loginParam = YWLoginParam.createLoginParam(userId, password);

            // Server type 0 and the plain password type are set only when the app key is empty or
            // equals one of the two literal keys. Any other key keeps the param defaults.
            if (!TextUtils.isEmpty(ImBootstrap.appKey)) {
                if (ImBootstrap.appKey.equals("cntaobao") || ImBootstrap.appKey.equals("cnhhupan")) {
                    loginParam.setServerType(0);
                    loginParam.setPwdType(YWPwdType.pwd);
                }
            } else {
                loginParam.setServerType(0);
                loginParam.setPwdType(YWPwdType.pwd);
            }
            imKit.getLoginService().login(loginParam, callBack);
        }
    }

    /**
     * The logout result is only logged, and callers get no notice of success or failure.
     */
    public void logout(){
        if(imKit != null){
            imKit.getLoginService().logout(new IWxCallback() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onSuccess(Object... objects) {
                    Logger.d(TAG, "openIM Logout");
                }

                @Override
                public void onError(int code, String info) {
                    Logger.d(TAG, "openIM Logout fail " + info);
                }
            });
        }
    }

    //打开聊天页面
    public void openChatting(Context context, String preSaleGroup, String orderNo, String itemId) {
        // preSaleGroup must be a decimal integer string, for example "123" becomes 123. Anything
        // else makes Integer.parseInt throw NumberFormatException before any screen opens.
        EServiceContact service = new EServiceContact("示例客服", Integer.parseInt(preSaleGroup));
        // Uses the kit set by loginIM. The extras below are added only for non-empty values, so ""
        // or null are left out.
        Intent intent = imKit.getChattingActivityIntent(service);
        if (!TextUtils.isEmpty(orderNo)) {
            intent.putExtra("orderNo", orderNo);
        }
        if (!TextUtils.isEmpty(itemId)) {
            intent.putExtra("itemId", itemId);
        }
        context.startActivity(intent);
    }

}
