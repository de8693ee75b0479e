/*
 * Turns an authorisation state into screen content by reflection. The constructor fills a table
 * that maps states 1 to 8 to the names of this class's public methods, and initUi looks up the
 * name and calls that method on the given object with the response. Each method reaches the view
 * holder through a weak reference to AuthorViewManager and does nothing once that manager is gone.
 * The purchase methods reuse the store methods, changing the response or the button around the
 * call.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.PermissionCheckBean;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 按认证状态通过反射调用对应的UI设置方法
 */
public class UiOperation implements UiInitializer {
    private static final String ICON = "icon";
    private static final String SPE_PHONE = "400-";
    /**
     * Keys are authState values. Renaming a method or adding a state needs a matching entry here,
     * because names are only checked at call time.
     */
    Map<Integer, String> mOperationMap;

    private String mPhone;
    WeakReference<AuthorViewManager> mWeakReference;
    static final String TAG = "UiOperation";

    public UiOperation(AuthorViewManager viewManager) {
        mWeakReference = new WeakReference<AuthorViewManager>(viewManager);
        mOperationMap = new HashMap<Integer, String>();
        mOperationMap.put(1, "shopApply");//门店申请
        mOperationMap.put(2, "shopApplying");//门店审批中
        mOperationMap.put(3, "shopApplyAgain");//门店再次申请
        mOperationMap.put(4, "shopApplyFailed");//门店申请达到上限
        mOperationMap.put(5, "purApply");//采购申请
        mOperationMap.put(6, "purApplying");//采购申请审批中
        mOperationMap.put(7, "purApplyAgain");//采购再次申请
        mOperationMap.put(8, "purApplyFailed");//采购申请达到上限
    }

    private void invoke(Object object, String methodName, TwlResponse<PermissionCheckBean> twlResponse)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // getMethod finds only public methods whose single parameter is declared exactly as
            // TwlResponse, so every target must keep that signature. Errors thrown by the target
            // arrive wrapped in InvocationTargetException.
            Method method = object.getClass().getMethod(methodName, TwlResponse.class);
            method.invoke(object, twlResponse);
    }

    @Override
    public void initUi(Object object, int authState,TwlResponse<PermissionCheckBean> response) {
        try {
            // A state missing from the map yields a null name, so getMethod throws; that, and any
            // failure inside the called method, is only logged and leaves the view unchanged.
            invoke(object,mOperationMap.get(authState),response);
        } catch (Exception e) {
            LogUtil.error(TAG,e.toString());
        }
    }

    public void shopApply(TwlResponse<PermissionCheckBean> response) {
        AuthorViewManager viewManager = mWeakReference.get();
        if (viewManager != null) {
            viewManager.viewHolder.mBtConfirm.setEnabled(true);
            viewManager.viewHolder.mBtConfirm.setText("申请认证门店");
            viewManager.viewHolder.mIvAuthorShop.setImageResource(R.drawable.author_shop);
            viewManager.viewHolder.mTvStatus.setText("您尚未开通门店管理权限");
            viewManager.viewHolder.mReason.setText("认证门店做为汽车超人的服务门店被推荐给周边所有车主，大幅提升门店的服务订单");
            // Only this state hides the tip text; every other method leaves its visibility as it
            // was.
            viewManager.viewHolder.mTvAuthorTip.setVisibility(View.GONE);
        }
    }

    public void shopApplying(TwlResponse<PermissionCheckBean> response) {
        AuthorViewManager viewManager = mWeakReference.get();
        if (viewManager != null) {
            // The button stays disabled while the application is pending.
            viewManager.viewHolder.mBtConfirm.setEnabled(false);
            viewManager.viewHolder.mBtConfirm.setText("申请中...");
            viewManager.viewHolder.mIvAuthorShop.setImageResource(R.drawable.apply_store_result);
            viewManager.viewHolder.mTvStatus.setText("等待上门签约");
            // This needs response.getInfo() to be non-null; otherwise the exception is caught and
            // logged in initUi.
            viewManager.viewHolder.mReason.setText(response.getInfo().getRemark());
        }
    }

    public void shopApplyAgain(TwlResponse<PermissionCheckBean> response) {
        AuthorViewManager viewManager = mWeakReference.get();
        if (viewManager != null) {
            // isShop chooses between the store-rejection content and the purchase-closed content;
            // purApplyAgain always forces the second.
            if (response.getInfo().isShop()) {
                viewManager.viewHolder.mBtConfirm.setEnabled(true);
                viewManager.viewHolder.mBtConfirm.setText("再次申请");
                viewManager.viewHolder.mIvAuthorShop.setImageResource(R.drawable.author_again);
                viewManager.viewHolder.mTvStatus.setText("审核不通过");
                String reason = response.getInfo().getDescription();
                // An empty description leaves mReason holding whatever text it had before.
                if (!TextUtils.isEmpty(reason)) {
                    SpannableString replace = new SpannableString(reason);
                    viewManager.viewHolder.mReason.setText(replace);
                }
            }else {
                viewManager.viewHolder.mBtConfirm.setEnabled(true);
                viewManager.viewHolder.mBtConfirm.setText("联系客服");
                viewManager.viewHolder.mIvAuthorShop.setImageResource(R.drawable.author_pur_again);
                viewManager.viewHolder.mTvStatus.setText("采购权限已关闭");
                viewManager.viewHolder.mReason.setText("您的采购权限已关闭，如有疑问请联系您的销售经理或客服。");
            }
        }
    }

    public void shopApplyFailed(TwlResponse<PermissionCheckBean> response) {
        AuthorViewManager viewManager = mWeakReference.get();
        if (viewManager != null) {
            viewManager.viewHolder.mBtConfirm.setEnabled(true);
            viewManager.viewHolder.mBtConfirm.setText("联系客服");
            viewManager.viewHolder.mIvAuthorShop.setImageResource(R.drawable.author_apply_limit);
            viewManager.viewHolder.mTvStatus.setText("申请次数已达上限");
            viewManager.viewHolder.mReason.setText(response.getInfo().getRemark());
        }
    }

    public void purApply(TwlResponse<PermissionCheckBean> response) {
        AuthorViewManager viewManager = mWeakReference.get();
        if (viewManager != null) {
            // Purchase application shows exactly the same content as store application.
            shopApply(response);
        }
    }

    public void purApplying(TwlResponse<PermissionCheckBean> response) {
        AuthorViewManager viewManager = mWeakReference.get();
        if (viewManager != null) {
            shopApplying(response);
        }
    }

    public void purApplyAgain(TwlResponse<PermissionCheckBean> response) {
        AuthorViewManager viewManager = mWeakReference.get();
        // Unlike the other methods, it checks response and info for null and then does nothing.
        // setShop(false) changes the caller's response object, so the shared shopApplyAgain takes
        // its purchase-closed branch.
        if (viewManager != null && response != null && response.getInfo() != null) {
            response.getInfo().setShop(false);
            shopApplyAgain(response);
        }
    }

    public void purApplyFailed(TwlResponse<PermissionCheckBean> response) {
        AuthorViewManager viewManager = mWeakReference.get();
        if (viewManager != null) {
            // Reuses the purchase-closed screen, then disables the confirm button that
            // purApplyAgain enabled. If response or info is null, only the disabling takes effect.
            purApplyAgain(response);
            viewManager.viewHolder.mBtConfirm.setEnabled(false);
        }
    }
}
