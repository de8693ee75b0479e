/*
 * Builds and drives the permission-check view for one of two authorisation kinds, 1 for stores and
 * 2 for purchasing. The constructor inflates the layout, binds a ViewHolder, sets authState to 5
 * and wires the buttons. loadData then either fills the purchase screen locally with state 7 or
 * asks the server through ModelPublic.checkPermission. UiOperation maps authState to a method that
 * sets texts, images and the confirm button, and updateButtons chooses the bottom bar from the
 * same state. Clicks on both buttons go through handleAction, which also switches on authState.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.PermissionCheckBean;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.HashMap;
import java.util.Map;

public class AuthorViewManager implements View.OnClickListener, AuthorView {

    protected Context context;
    protected int type;// 1: 门店  2: 采购
    View rootView;
    /**
     * The current state, keyed 1 to 8 in UiOperation's table. Its starting value of 5 selects the
     * first-apply bar in updateButtons.
     */
    protected int authState;
    protected ViewHolder viewHolder;

    // 页面拼接字符串颜色与加下划线
    protected ForegroundColorSpan redSpan;
    protected UnderlineSpan underlineSpan;
    UiInitializer uiOperation;

    public static boolean isAuthorChecked;
    public static boolean isAuthorPending;

    public AuthorViewManager(Context context,int type) {
        this.context = context;
        this.type = type;
        initView();
    }

    @Override
    public View getView() {
        // The UI is reapplied only when a check response is stored; until then, the view keeps
        // what initView and loadData set.
        if (permissionCheckResponse != null) {
            uiOperation.initUi(uiOperation,authState,permissionCheckResponse);
        }
        return rootView;
    }

    /**
     * Null until something assigns it; getView reapplies the state's UI only while this holds a
     * response.
     */
    TwlResponse<PermissionCheckBean>permissionCheckResponse;

    @Override
    public void loadData() {
        // Purchasing skips the request: the loading view is hidden, state 7 is forced, and a
        // response with an empty PermissionCheckBean is passed. This gives purApplyAgain a
        // non-null info to mark as non-store, which produces the contact-service screen.
        if (type == 2) {
            rootView.setVisibility(View.VISIBLE);
            viewHolder.mLoading.setVisibility(View.GONE);
            authState = 7;
            TwlResponse<PermissionCheckBean> purchaseCheckResponse = new TwlResponse<PermissionCheckBean>();
            purchaseCheckResponse.setInfo(new PermissionCheckBean());
            uiOperation.initUi(uiOperation, authState, purchaseCheckResponse);
            // Because authState is now 7, this hides the first-apply bar and shows the other one.
            updateButtons();
        }else {
            requestPermissionCheck();
        }
    }

    public void requestPermissionCheck() {
        Map<String, String> paramsMap = new HashMap<String, String>();
        // Concatenating with an empty string turns a null user name into the text "null" instead
        // of failing.
        paramsMap.put("userAccount", "" + UserSession.getUserName());
        paramsMap.put("type", "" + type);
        ModelPublic.checkPermission(AuthorRequestHelper.TAG, paramsMap, requestCallback);
    }

    /**
     * Field initialisers run before the constructor body, so this callback is already set when
     * loadData can first be called.
     */
    ICallBack requestCallback = new PermissionCheckCallback(this);

    private void initView() {
        rootView = View.inflate(context, R.layout.author_per_check, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewHolder = new ViewHolder(rootView);
        redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.main_red));
        underlineSpan = new UnderlineSpan();
        // authState must be set before setupViews, because for type 2 setupViews calls
        // updateButtons, which reads it. With 5, the first-apply bar shows until loadData switches
        // the state to 7.
        authState = 5;
        // UiOperation keeps only a weak reference back to this manager.
        uiOperation = new UiOperation(this);
        setupViews();
    }

    private void setupViews() {
        rootView.setOnTouchListener(new RootTouchListener(this));
        switch (type) {
            case 1:
                viewHolder.mToolbarTitle.setText(R.string.shop_manager_title);
                break;
            case 2:
                viewHolder.mToolbarTitle.setText(R.string.purchase_title);
                updateButtons();
                break;
            default:
                break;
        }

        // The confirm button listens in every state; whether a click does anything is decided
        // later in handleAction.
        viewHolder.mBtConfirm.setOnClickListener(this);
    }

    /**
     * 根据认证状态切换底部按钮布局
     */
    final void updateButtons() {
        // Only state 5 shows the first-apply bar, and the phone text and apply button get their
        // listeners only here. Every other state shows the alternate bar.
        if (authState == 5) {
            viewHolder.mLlNoIncludeFirstApply.setVisibility(View.GONE);
            viewHolder.mTvCallPhone.setText(Html.fromHtml(context.getString(R.string.apply_pur_author_call_phone)));
            viewHolder.mTvCallPhone.setOnClickListener(this);
            viewHolder.mBtApply.setOnClickListener(this);
            viewHolder.mLlFirstApply.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mLlFirstApply.setVisibility(View.GONE);
            viewHolder.mLlNoIncludeFirstApply.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void release() {
        AuthorRequestHelper.cancelRequest();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons share handleAction, so what a click does depends only on authState, not
            // on which button was pressed.
            case R.id.bt_confirm:
                handleAction();
                break;
            case R.id.bt_apply:
                handleAction();
                break;
            case R.id.tv_call_phone:
                CallPhoneManager.callServicePhone(context);
                break;
            default:
                break;
        }
    }


    private void handleAction() {
        // States 1 and 3 open the store application screen, passing this view's type. States 4, 5
        // and 7 dial the service phone. States 2, 6 and 8, and any unknown state, do nothing.
        switch (authState) {
            case 1:
            case 3:
                Intent intent = new Intent(context, ApplyStoreAuthorActivity.class);
                intent.putExtra("AUTHOR_TYPE",type);
                context.startActivity(intent);
                break;

            case 4:
            case 5:
            case 7:
                CallPhoneManager.callServicePhone(context);
                break;

            default:
                break;
        }
    }


    public static class ViewHolder {
        @Bind(R.id.toolbar_title)
        TextView mToolbarTitle;
        @Bind(R.id.iv_author_shop)
        ImageView mIvAuthorShop;
        @Bind(R.id.tv_status)
        TextView mTvStatus;
        @Bind(R.id.tv_author_failed_reason)
        TextView mReason;
        @Bind(R.id.bt_confirm)
        Button mBtConfirm;
        @Bind(R.id.tv_author_tip)
        TextView mTvAuthorTip;
        @Bind(R.id.loading)
        TextView mLoading;
        @Bind(R.id.ll_no_include_first_apply)
        LinearLayout mLlNoIncludeFirstApply;
        @Bind(R.id.ll_first_apply)
        RelativeLayout mLlFirstApply;
        @Bind(R.id.bt_apply)
        Button mBtApply;
        @Bind(R.id.tv_call_phone)
        TextView mTvCallPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
