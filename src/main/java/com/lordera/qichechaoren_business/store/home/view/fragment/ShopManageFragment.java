/*
 * Shows a store's management screen, with its name, photo, open or offline status, counts of
 * service items, ratings and EltaRen entries, a score, and account and Huabei balances.
 * onCreateView binds the views, builds three presenters and has initData fill the static fields
 * and fire the requests. The presenters answer through the set and refresh callbacks below.
 * onResume redraws the new-function badges from SpUtil flags, asks for new messages and
 * staff-account data, and sets the back button from the host's user type, so the host must be a
 * StoreManageActivity. onDestroy cancels the pending work.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StoreInfoUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ServiceAlertDialog;
import com.lordera.qichechaoren_business.product.view.AggregationProductActivity;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.drawings.activity.SettleMoneyActivity;
import com.lordera.qichechaoren_business.store.eltaren.view.EltaRenManagerActivity;
import com.lordera.qichechaoren_business.store.home.IShopManageContract;
import com.lordera.qichechaoren_business.store.home.presenter.ShopManagePresenter;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.usercomment.UserCommentActivity;
import com.lordera.qichechaoren_business.store.wallet.view.HuaBeiHomeActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.HuabeiBalanceBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.IGetBalanceContract;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.IGetHuabeiBalanceContract;

import accountinfo.BalancePresenter;
import accountinfo.HuabeiBalancePresenter;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述:门店管理
 */
public class ShopManageFragment extends BaseFragment implements IShopManageContract.IView ,IGetBalanceContract.IView, IGetHuabeiBalanceContract.IView{
    /**
     * Serves as the fragment tag and as the request tag passed to the Huabei presenter, and
     * onDestroy cancels every queued request carrying this tag.
     */
    private static final String TAG = "ShopManageFragment";
    private LinearLayout ll_qccr_huabei;
    private RelativeLayout rl_huabei_balance;
    private View view_feng_ge_xian;
    private RelativeLayout rl_huabei_credit;
    private ImageView iv_qccr_hua_bei_tip_new;
    private TextView tv_balance_money;
    private TextView tv_credit_money;
    private IGetBalanceContract.IPresenter mGetBalancePresenter;
    private IGetHuabeiBalanceContract.IPresenter mGetHuabeiBalancePresenter;
    TextView tvEltaRenNum;
    View flEltaRen;
    ImageView ivTipNew;
    TextView tvUserRatingNum;
    View flServiceItems;
    View flUserRating;
    TextView tvServiceItemsNum;
    TextView tvShopName;
    RatingBar rbSource;
    TextView tvSource;
    ImageView ivMessage;
    ImageView ivService;
    TextView toolbarTitle;
    LinearLayout toolbarBack;
    ImageView ivStoreFace;
    TextView tvStoreStatus;
    View flStoreDesc;

    /**
     * Created in onCreateView, and both onResume and onDestroy call it, so they depend on the view
     * having been created first.
     */
    IShopManageContract.IPresenterI mPresenter;
    /**
     * Set on each onResume by casting the host activity, which throws ClassCastException if the
     * fragment is placed in any other activity.
     */
    StoreManageActivity mParentActivity;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_store_shop_manage, container, false);
        // Views must be bound before initData runs, because initData sets their listeners and
        // text.
        initView(view);
        // All three presenters are built before initData, because initData starts their requests
        // straight away.
        mPresenter = new ShopManagePresenter(getActivity(),this);
        mGetBalancePresenter = new BalancePresenter(getActivity(), this);
        mGetHuabeiBalancePresenter = new HuabeiBalancePresenter(getActivity(),TAG);
        // This presenter gets only the context and tag in its constructor, and its view is handed
        // over here, before getBalanceData calls it.
        mGetHuabeiBalancePresenter.onCreate(this);
        initData();
        return view;
    }
    /**
     * A null or empty userType leaves the back button as it is, and the null check covers calls
     * made before initView has bound it.
     */
    public void setTopbar(String userType) {
        if (!TextUtils.isEmpty(userType)){
            switch (userType){
                // BOSS, RECEPTION and SHOPKEEPER fall through to one branch that shows the back
                // button.
                case "BOSS":
                    //老板显示返回按钮
                case "RECEPTION":
                    //前台显示返回按钮
                case "SHOPKEEPER":
                    //店长显示返回按钮
                    if (toolbarBack != null){
                        toolbarBack.setVisibility(View.VISIBLE);
                    }
                    break;
                // ARTISANS falls through to ADVISORS, and both hide the back button.
                case "ARTISANS":
                    //技工
                case "ADVISORS":
                    //服务顾问
                    if (toolbarBack != null){
                        toolbarBack.setVisibility(View.GONE);
                    }
                    break;
                // Any other non-empty user type shows the back button.
                default:
                    if (toolbarBack != null){
                        toolbarBack.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // The EltaRen click handler sets this flag before opening its screen, so when the user
        // comes back, this onResume hides the badge.
        if (SpUtil.getBoolean("KEY_NEW_FUNCTION_E_CONTRACT_IS_READER_STORE_MANAGE", false)) {
            ivTipNew.setVisibility(View.GONE);
        } else {
            ivTipNew.setVisibility(View.VISIBLE);
        }

        // hideQccrHuabei sets this flag from either Huabei row, so the badge clears on the next
        // resume.
        if (SpUtil.getBoolean("QCCR_HUABEI_IS_READER", false)) {
            iv_qccr_hua_bei_tip_new.setVisibility(View.GONE);
        } else {
            iv_qccr_hua_bei_tip_new.setVisibility(View.VISIBLE);
        }
        mPresenter.refreshNewMessage();
        mPresenter.getStaffAccountDatas();
        mParentActivity = (StoreManageActivity) getActivity();
        // Runs on every resume, so a change in user type shows up when the user returns to the
        // screen.
        setTopbar(mParentActivity.getUserType());
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Requests in the shared queue tagged with TAG are cancelled before the presenter's own,
        // so no callback reaches views that are being torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        mPresenter.cancelRequest();
        super.onDestroy();
    }

    /**
     * Each cast must match the widget type in the layout, or findViewById's result throws
     * ClassCastException here.
     */
    private void initView(View view) {
        tvEltaRenNum = (TextView) view.findViewById(R.id.tv_electronic_contract_num);
        flEltaRen = view.findViewById(R.id.fl_electronic_contract);
        ivTipNew = (ImageView) view.findViewById(R.id.iv_tip_new);
        tvUserRatingNum = (TextView) view.findViewById(R.id.tv_user_rating_num);
        flServiceItems = view.findViewById(R.id.fl_service_items);
        flUserRating = view.findViewById(R.id.fl_user_rating);
        tvServiceItemsNum = (TextView) view.findViewById(R.id.tv_service_items_num);
        tvShopName = (TextView) view.findViewById(R.id.tv_shop_name);
        rbSource = (RatingBar) view.findViewById(R.id.rb_source);
        tvSource = (TextView) view.findViewById(R.id.tv_source);
        ivMessage = (ImageView) view.findViewById(R.id.icon_message);
        ivService = (ImageView) view.findViewById(R.id.icon_service);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        toolbarBack = (LinearLayout) view.findViewById(R.id.toolbar_back);
        ivStoreFace = (ImageView) view.findViewById(R.id.iv_store_face);
        tvStoreStatus = (TextView) view.findViewById(R.id.tv_store_status);
        flStoreDesc = view.findViewById(R.id.fl_store_desc);
        ll_qccr_huabei = (LinearLayout) view.findViewById(R.id.ll_qccr_huabei);
        rl_huabei_balance = (RelativeLayout) view.findViewById(R.id.rl_huabei_balance);
        view_feng_ge_xian = view.findViewById(R.id.view_feng_ge_xian);
        rl_huabei_credit = (RelativeLayout) view.findViewById(R.id.rl_huabei_credit);
        iv_qccr_hua_bei_tip_new = (ImageView) view.findViewById(R.id.iv_qccr_hua_bei_tip_new);
        tv_balance_money = (TextView) view.findViewById(R.id.tv_balance_money);
        tv_credit_money = (TextView) view.findViewById(R.id.tv_credit_money);
    }


    @Override
    public String getFragmentTag() {
        return TAG;
    }


    private void initData() {
        // Starts with the no-new-message icon, and setHasNewMessage swaps it once the presenter
        // replies.
        ivMessage.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_white_no_new));
        toolbarTitle.setText(R.string.store_shop_manage);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消息
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToMessageManageActivity();
                startActivity(intent);
            }
        });
        ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //service
                new ServiceAlertDialog(getActivity()).show();
            }
        });
        flEltaRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //电子合同
                SpUtil.putBoolean("KEY_NEW_FUNCTION_E_CONTRACT_IS_READER_STORE_MANAGE", true);
                Intent intent = new Intent(getActivity(), EltaRenManagerActivity.class);
                startActivity(intent);
            }
        });

        flServiceItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //service 项目
                Intent intent = new Intent(getActivity(), AggregationProductActivity.class);
                startActivity(intent);
            }
        });

        flUserRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用户评价
                Intent intent = new Intent(getActivity(), UserCommentActivity.class);
                startActivity(intent);
            }
        });
        ivStoreFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToAccountDetailActivity();
                startActivity(intent);
            }
        });

        //门店状态
        PicassoUtil.loadImage(getActivity(), StoreInfoUtil.getTitlePhotoPath(), ivStoreFace);
        tvShopName.setText(StoreInfoUtil.getStoreName());
        // store_on is the default, and isOfflineStatus picks which state field decides the label.
        // For example, online state 1 or display state 2 keeps the store_on text and leaves the
        // layout's own background and colour in place.
        int statusResultId = R.string.store_on;
        if (StoreInfoUtil.isOfflineStatus()) {
            //根据在线状态显示门店状态
            if (StoreInfoUtil.getOnlineState() == 0) {
                //离线
                statusResultId = R.string.store_off_line;
                tvStoreStatus.setBackgroundResource(R.drawable.shape_tag_white);
                tvStoreStatus.setTextColor(getResources().getColor(R.color.app_red));
            } else if (StoreInfoUtil.getOnlineState() == 2) {
                //冻结
                statusResultId = R.string.store_freeze;
                tvStoreStatus.setBackgroundResource(R.drawable.shape_tag_white);
                tvStoreStatus.setTextColor(getResources().getColor(R.color.app_red));
            }
        } else {
            if (StoreInfoUtil.getDisplayState() == 0) {
                //未营业
                statusResultId = R.string.store_off;
                tvStoreStatus.setBackgroundResource(R.drawable.shape_tag_white);
                tvStoreStatus.setTextColor(getResources().getColor(R.color.text_999999));
            } else if (StoreInfoUtil.getDisplayState() == 1) {
                //营业中
                statusResultId = R.string.store_on;
                tvStoreStatus.setBackgroundResource(R.drawable.shape_tag_green);
                tvStoreStatus.setTextColor(getResources().getColor(R.color.white));
            }
        }
        tvStoreStatus.setText(statusResultId);
        // These three requests return through setServiceItemsNum, setUserRatingNum/setScore and
        // setEltaRen.
        mPresenter.getServiceItemsNum();
        mPresenter.getUserRatingData();
        Map<String, String> map = new HashMap<>();
        // The user id is sent as a string map value, for example 42 becomes "42".
        map.put("userId", String.valueOf(UserSession.getUserId()));
        mPresenter.getEltaRenNum(map);

        // Balance requests go out at the same time as the count requests, not after them.
        getBalanceData();
        rl_huabei_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Huabei badge is marked read on any tap of the balance row, even when no
                // screen opens.
                hideQccrHuabei();
                // requireAuthentication must pass first. Then the details screen opens only for an
                // EXPERIENCE cooperation type or a non-staff account. The cooperation key is built
                // from the stored userId, so userId 42 reads "KEY_COOPERATION_TYPE42". A staff
                // account that is not EXPERIENCE gets no response to the tap.
                if (PurchaseUtil.requireAuthentication(getActivity(), true)) {
                    // 体验账号或非员工账号可进余额明细页
                    if("EXPERIENCE".equals(SpUtil.getString("KEY_COOPERATION_TYPE"+SpUtil.getInt("userId"))) || !SpUtil.getBoolean("STAFF_ACCOUNT_KEY",false)){
                        startActivity(new Intent(getActivity(), SettleMoneyActivity.class));
                    }

                }
            }
        });

        rl_huabei_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               jumpToHuabeiHomeActivity();
            }
        });

    }

    /**
     * refreshHome's answer arrives in refreshBalance and the Huabei answer in
     * refreshHuabeiBalance, and the two are independent, so either can come first.
     */
    private void getBalanceData(){
        mGetBalancePresenter.refreshHome();
        HashMap<String, String> params = new HashMap<>();
        params.put("bizChannel","101");
        mGetHuabeiBalancePresenter.getHuabeiBalance(params);
    }


    /**
     * The badge flag is marked read before navigation, matching the balance row's behaviour.
     */
    private void jumpToHuabeiHomeActivity() {
        hideQccrHuabei();
        startActivity(new Intent(getActivity(), HuaBeiHomeActivity.class));
    }

    /**
     * 标记花呗新功能提示为已读
     */
    private void hideQccrHuabei() {
        SpUtil.putBoolean("QCCR_HUABEI_IS_READER", true);
    }

    @Override
    public void setServiceItemsNum(int num) {
        // The count is joined with the unit string, for example 5 followed by R.string.unit_xiang.
        tvServiceItemsNum.setText(num + getString(R.string.unit_xiang));
    }

    @Override
    public void setUserRatingNum(int num) {
        tvUserRatingNum.setText(num + getString(R.string.unit_tiao));
    }

    @Override
    public void setAccountNum(int num) {

    }

    @Override
    public void setEltaRen(long num) {
        // Takes a long rather than an int, and the count is written with the unit_ge suffix.
        tvEltaRenNum.setText(num + getString(R.string.unit_ge));
    }

    @Override
    public void setScore(double score) {
        // The rating bar gets the raw score as a float, while the text is rounded separately
        // below.
        rbSource.setRating((float) score);
        // "0.0#" keeps one to two decimals, so 4 shows as "4.0" and 4.567 as "4.57", followed by
        // the unit_fen string.
        DecimalFormat df = new DecimalFormat("0.0#");
        StringBuilder s = new StringBuilder(df.format(score));
        tvSource.setText(s.append(getString(R.string.unit_fen)));
    }

    @Override
    public void setHasNewMessage(boolean hasNew) {
        // Replaces the whole drawable on each call, so repeated callbacks always leave the icon
        // matching the latest answer.
        if (hasNew) {
            ivMessage.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_white_has_new));
        } else {
            ivMessage.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_white_no_new));
        }
    }


    @Override
    public void refreshBalance(long balance) {
        // 非体验的员工账号不显示余额
        if(!"EXPERIENCE".equals(SpUtil.getString("KEY_COOPERATION_TYPE"+SpUtil.getInt("userId"))) && SpUtil.getBoolean("STAFF_ACCOUNT_KEY",false)){
            tv_balance_money.setText(R.string.main_balance_gone);
        } else {
            tv_balance_money.setText(PriceUtil.formatFenTrimmed(balance));
        }
    }

    @Override
    public void getOverdueSettlementCycleForHBSuccess(Long overDueDays) {

    }

    @Override
    public void getOverdueSettlementCycleForHBFaild() {

    }

    @Override
    public void refreshHuabeiBalance(HuabeiBalanceBean huabeiBalanceBean) {
        // Available credit is total minus used, so a total of 10000 with 2500 used passes 7500 to
        // the formatter. When Huabei is not open, the credit text keeps its previous value.
        if (huabeiBalanceBean.isOpen()) {
            tv_credit_money.setText(PriceUtil.formatFenTrimmed(huabeiBalanceBean.getTotalAmount() - huabeiBalanceBean.getUseAmount()));
        }
        // The credit row and its separator are shown or hidden together, so the divider never
        // appears without the row below it.
        rl_huabei_credit.setVisibility(huabeiBalanceBean.isOpen() ? View.VISIBLE : View.GONE);
        view_feng_ge_xian.setVisibility(huabeiBalanceBean.isOpen() ? View.VISIBLE : View.GONE);

    }
}
