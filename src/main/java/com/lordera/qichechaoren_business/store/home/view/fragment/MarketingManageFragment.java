/*
 * Marketing tab of the store screen: entries that open the activity, coupon, third-party platform,
 * customer and push-record screens, plus a message icon and customer counts. onCreateView binds
 * the views, creates the presenter and wires the clicks. Each onResume sets the back button from
 * the host's user type and asks the presenter for the new-message state and the customer counts.
 * The answers come back through setHasNewMessage and getCUserCount, and onPause cancels the
 * pending requests. Staff accounts do not see the coupon and activity entries.
 */
package com.lordera.qichechaoren_business.store.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioListActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActListActivity;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.CUserManagerActivity;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.PushManagerActivity;
import com.lordera.qichechaoren_business.store.home.IMarketingManageContract;
import com.lordera.qichechaoren_business.store.home.bean.GetCUserBean;
import com.lordera.qichechaoren_business.store.home.presenter.MarketingManagePresenter;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.view.activity.PlatfromManageActivity;

public class MarketingManageFragment extends BaseFragment implements IMarketingManageContract.IView{


    private static final String TAG = "MarketingManageFragment";
    /**
     * Created in onCreateView. onPause checks it for null before cancelling.
     */
    IMarketingManageContract.IPresenter mPresenter;

    View flActivity;
    View flCoupon;
    View flPushRecord;
    View flPlatform;
    View flCUser;
    ImageView toolbarRight;
    TextView toolbarTitle;
    LinearLayout toolbarBack;
    TextView tvAllCUser, tvOneDayAddCUser;
    /**
     * Assigned on each onResume. The cast requires this fragment to be hosted by
     * StoreManageActivity.
     */
    StoreManageActivity mParentActivity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_marketing_manage,container,false);
        initView(view);
        // Built after initView, so that initData and the presenter's later callbacks find the
        // views already bound.
        mPresenter = new MarketingManagePresenter(getActivity(),this);
        initData();
        return view;
    }

    public void setTopbar(String userType){
        // A null or empty user type leaves the back button as it is.
        if (TextUtils.isEmpty(userType)){
            return;
        }
        // Advisors and artisans get no back button. Every other type, listed or not, shows it.
        switch (userType){
            case "ADVISORS":
            case "ARTISANS":
                // toolbarBack is null until onCreateView has run, and the host activity can call
                // this method before that.
                if (toolbarBack != null){
                    toolbarBack.setVisibility(View.GONE);
                }
                break;
            case "SHOPKEEPER":
            case "BOSS":
            case "RECEPTION":
                if (toolbarBack != null){
                    toolbarBack.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (toolbarBack != null){
                    toolbarBack.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // This also runs when StoreManageActivity shows this tab again and calls onResume
        // directly, so the counts and the message icon refresh on every tab switch.
        mParentActivity = (StoreManageActivity) getActivity();
        setTopbar(mParentActivity.getUserType());
        mPresenter.refreshNewMessage();
        mPresenter.getCUserCount();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mPresenter != null){
            mPresenter.cancelRequest();
        }
        // Cancels queued requests tagged with TAG, the same string getFragmentTag returns, in
        // addition to what the presenter cancels itself.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onPause();
    }

    private void initView(View view) {
        //活动
        flActivity = view.findViewById(R.id.fl_activity);
        //优惠券
        flCoupon = view.findViewById(R.id.fl_coupon);
        //第三方平台
        flPlatform = view.findViewById(R.id.fl_platform);
        //消息
        toolbarRight = (ImageView) view.findViewById(R.id.toolbar_right);
        //标题
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        //返回
        toolbarBack = (LinearLayout) view.findViewById(R.id.toolbar_back);
        //推送记录
        flPushRecord = view.findViewById(R.id.fl_push_record);
        //客户
        flCUser = view.findViewById(R.id.fl_c_user);
        //客户总数
        tvAllCUser = (TextView) view.findViewById(R.id.tv_all_c_user);
        //今日新增客户
        tvOneDayAddCUser = (TextView) view.findViewById(R.id.tv_one_day_add_c_user);
    }

    private void initData() {
        // Starts with the no-new icon, and setHasNewMessage swaps it once the presenter answers.
        toolbarRight.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_gray_no_new));
        toolbarTitle.setText(R.string.store_marketing_manage);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message screen is reached through the route service cast to
                // IOpenApiRouteList, not through a direct class reference.
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToMessageManageActivity();
                startActivity(intent);
            }
        });
        //点击活动进行跳转
        flActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActListActivity.class);
                startActivity(intent);
            }
        });

        //优惠券
        flCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), QuavaLioListActivity.class);
                startActivity(intent);
            }
        });


        //第三方平台
        flPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),PlatfromManageActivity.class);
                startActivity(intent);
            }
        });

        //客户管理
        flCUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CUserManagerActivity.class);
                startActivity(intent);
            }
        });

        //推送记录
        flPushRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PushManagerActivity.class);
                startActivity(intent);
            }
        });
        //小账户登录，隐藏优惠券和活动
        if (SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)){
            // The flag defaults to false, so when it was never stored both entries stay visible.
            flCoupon.setVisibility(View.GONE);
            flActivity.setVisibility(View.GONE);
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void setHasNewMessage(boolean hasNew) {
        // true switches to the has-new icon, and false restores the default one.
        if(hasNew){
            toolbarRight.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_gray_has_new));
        }else{
            toolbarRight.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_gray_no_new));
        }
    }

    @Override
    public void getCUserCount(TwlResponse<GetCUserBean> twlResponse) {
        // A null info leaves the previous counts on screen. Otherwise the total and today's
        // increase are shown, with the empty string appended to turn each value into text for
        // setText.
        GetCUserBean response = twlResponse.getInfo();
        if (response != null){
            tvAllCUser.setText(response.getTotal() + "");
            tvOneDayAddCUser.setText(response.getIncrement() + "");
        }
    }
}
