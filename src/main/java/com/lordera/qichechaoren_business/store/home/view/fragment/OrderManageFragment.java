/*
 * Builds a store home screen that shows order-management entry blocks in a RecyclerView, lets
 * staff type or scan a verification code, and routes taps to other screens. onCreateView reads the
 * fragment arguments first. initView then fills the shared defaultUIConfigs list, the presenter is
 * created, and initData wires the listeners, attaches the adapter over that same list and sends
 * the first three data requests. The presenter answers through the IView methods, which edit
 * configs in place and ask the adapter to redraw. When the type argument equals "ORDER_HANDLE",
 * the report, diagnosis and work-order blocks are left out and several toolbar controls are
 * hidden.
 */
package com.lordera.qichechaoren_business.store.home.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.AppConstants;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.VerifyOrderRoBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.PerformanceAnalyticsResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.TextWatcherAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.KeyboardPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.home.IOrderManageContract;
import com.lordera.qichechaoren_business.store.home.bean.StoreNumBean;
import com.lordera.qichechaoren_business.store.home.common.StoreUiConfig;
import com.lordera.qichechaoren_business.store.home.common.UIConfigList;
import com.lordera.qichechaoren_business.store.home.presenter.OrderManageAdapter;
import com.lordera.qichechaoren_business.store.home.presenter.OrderManagePresenter;
import com.lordera.qichechaoren_business.store.serviceremind.ServiceRemindActivity;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeHistoryActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.OpenWorkOrderRecordListActivity;

import app.cooperation.CooperationChecker;

/**
 * 订单管理
 */

public class OrderManageFragment extends BaseFragment implements View.OnClickListener, IOrderManageContract.IView {

    /**
     * Returned by getFragmentTag; its value is the same string that onDestroy passes to cancelAll
     * on the request queue.
     */
    private static final String TAG = "OrderManageFragment";

    /**
     * Set in onAttach, which runs before onCreateView, so initView can use it to inflate the
     * single-image and order layouts.
     */
    private Context mContext;

    /**
     * These views are bound by initView from fragment_store_order_manage and stay null until
     * onCreateView has run.
     */
    RecyclerView rvHome;
    ImageView toolbarMessage;
    View toolbarBack;
    TextView toolbarTitle;

    LinearLayout llVcodeHistory;

    IconFontTextView ivScan;

    IconFontTextView ivDelCode;

    EditText etInputVcode;

    /**
     * Pull-to-refresh container; the handler set in initData re-runs getHttpData, and loadFinish
     * ends the refresh.
     */
    PtrAnimationFrameLayout ptrHome;


    /**
     * 表现力类型
     */
    private final int TYPE_PERFORMANCE_MANAGE = 0;

    /**
     * 代客预约订单
     */
    private final int TYPE_INSTEAD_ORDER_MANAGE = 1;

    /**
     * 工单
     */
    private final int TYPE_WORK_ORDER_MANAGE = 2;

    /**
     * 代客预约订单-全部预约单
     */
    private final int TAG_ALL_ORDER =1;

    /**
     * 代客预约订单-未受理
     */
    private final int TAG_UNRECEIVED =2;

    /**
     * 代客预约订单-待服务
     */
    private final int TAG_UNSERVICE =3;

    /**
     * 工单-待领单
     */
    private final int TAG_UNRECEIPT =4;

    /**
     * 工单-待评价
     */
    private final int TAG_UNEVALUATION =5;

    /**
     * 代客预约订单-待受理
     */
    private final int TAG_PRE_ACCEPT =6;

    /**
     * Built in initData over defaultUIConfigs, so each presenter callback updates the screen by
     * changing a config and calling notifyDataSetChanged.
     */
    private OrderManageAdapter adapter;

    /**
     * Created in onCreateView, so onResume and onDestroy rely on onCreateView having run before
     * them.
     */
    private IOrderManageContract.IPresenter mPresenter;


    /**
     * Decides in initView whether the all-orders column is added; setNum skips that column either
     * way.
     */
    private boolean isIncludeTabAllOrder = true;

    /**
     * Screen mode taken from the arguments; only the value "ORDER_HANDLE" is ever compared, and
     * any other value, including "", gives the full layout.
     */
    private String mType;

    /**
     * Confirm button; its taps reach onClick, which sends the typed code to toVerify.
     */
    private TextView mTvEnter;

    /**
     * Hidden by onViewCreated in ORDER_HANDLE mode.
     */
    private TextView toolbarBackTitle;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be read before initView, because initView branches on mType and
        // isIncludeTabAllOrder.
        if(getArguments() != null){
            mType = getArguments().getString(AppConstants.ORDER_MANAGE_TYPE_KEY);
        } else {
            mType = "";
        }

        // Bundle.getBoolean returns false for a missing key, so arguments without
        // INCLUDE_TAB_ALL_ORDER_KEY drop the all-orders column, while having no arguments at all
        // keeps it.
        if (getArguments() != null){
            isIncludeTabAllOrder = getArguments().getBoolean(AppConstants.INCLUDE_TAB_ALL_ORDER_KEY);
        } else {
            isIncludeTabAllOrder = true;
        }

        View rootView = inflater.inflate(R.layout.fragment_store_order_manage, container, false);
        initView(rootView);
        mPresenter = new OrderManagePresenter(getActivity(),this);
        // initData needs both the views bound by initView and the presenter, so it must come after
        // both lines above; it also sends the first load.
        initData();
        return rootView;

    }

    /**
     * 刷新
     */
    private boolean refreshEnable = true;

    @Override
    public void onResume() {
        // Checks for new messages each time the screen resumes; the answer arrives through
        // setHasNewMessage.
        mPresenter.refreshNewMessage();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops pending presenter work and the queued requests carrying this fragment's tag before
        // the fragment is destroyed.
        mPresenter.cancelRequest();
        RequestQueueUtil.getRequestQueue().cancelAll("OrderManageFragment");
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the scan started by ivScan with request code 100, and only when the result
        // code is 1000 and a "resultString" extra is present; any other result is ignored.
        if (requestCode == 100 && data != null && data.getStringExtra("resultString") != null && resultCode == 1000) {
            /**
             * 点击扫一扫跳转到扫条形码 界面
             */
            String code = data.getStringExtra("resultString");
            // A returned "-1" is not sent for verification; any other string goes to the presenter
            // as the code.
            if (!code.equals("-1")) {
                mPresenter.toVerify(code);
            }
        }
    }

    private void initView(View rootView) {
        // Each cast assumes the layout id holds this widget type; a mismatch throws
        // ClassCastException here.
        rvHome = (RecyclerView) rootView.findViewById(R.id.rv_home);
        toolbarMessage = (ImageView) rootView.findViewById(R.id.toolbar_right);
        toolbarBack = rootView.findViewById(R.id.toolbar_back);
        toolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
        llVcodeHistory = (LinearLayout) rootView.findViewById(R.id.ll_vcode_history);
        ivScan = (IconFontTextView) rootView.findViewById(R.id.iv_scan);
        ivDelCode = (IconFontTextView) rootView.findViewById(R.id.iv_del_code);
        etInputVcode = (EditText) rootView.findViewById(R.id.et_input_vcode);
        ptrHome = (PtrAnimationFrameLayout) rootView.findViewById(R.id.ptr_home);
        toolbarBackTitle = (TextView) rootView.findViewById(R.id.toolbar_back_title);
        mTvEnter = (TextView) rootView.findViewById(R.id.tv_enter);
        // Created here so initData can attach its key listener; showNumKeyboard and
        // hideNumKeyboard return early if it is null.
        mKeyboard = new KeyboardPopupWindow(getActivity());
        /**
         * 输入框只能输入纯数字
         */
        etInputVcode.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL);
        // 创建默认配置列表
        defaultUIConfigs.clear();
        // 报表
        if (!TextUtils.equals(mType,"ORDER_HANDLE")){
            // Starts with zero amounts; setPerformanceHolderData later finds this config by
            // TYPE_PERFORMANCE_MANAGE and writes the real figures into it.
            defaultUIConfigs.addChild(new StoreUiConfig.AmountConfig().setTag(TYPE_PERFORMANCE_MANAGE).setTodayServerSum(0L).setTodayServerNum(0).setThirtyServerSum(0L));
        }


        /**
         * 智能诊断
         */
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_store_single_image_item, null);
        // Defaults to true, so the new badge shows until onClick handles the diagnosis view and
        // stores false under this key.
        boolean isShow = SpUtil.getBoolean("STORE_NEW_FUNCTION_FOR_WISDOM_DIAGNOSE", true);
        if (!TextUtils.equals(mType,"ORDER_HANDLE")){
            // Registers this fragment as the click listener, so the tap reaches onClick and is
            // matched there by view id.
            defaultUIConfigs.addChild(new StoreUiConfig.ViewConfig2().setView(view).setShowNew(isShow).setOnClickListener(this));
        };


        // Added only outside ORDER_HANDLE mode and only when
        // CooperationChecker.isExperienceCooperation() returns true; the list's columns carry
        // TAG_QUICK_ORDER and TAG_WORK_ORDER, which onColumnItemClick routes.
        if (!TextUtils.equals(mType,"ORDER_HANDLE") && CooperationChecker.isExperienceCooperation()) {
            defaultUIConfigs.addChild(new StoreUiConfig.SpacerConfig())
                    .addChild(new StoreUiConfig.ViewConfig2().setView(LayoutInflater.from(mContext).inflate(R.layout.quick_open_order, null)).setOnClickListener(this))
                    .addChild(new StoreUiConfig.ListConfig().setTag(TYPE_WORK_ORDER_MANAGE).setTitle(getString(R.string.store_instead_order_manage))
                            .setShowHeader(false).setShowDivider(false)
                            // 快速开单
                            .addItem(new StoreUiConfig.ColumnItemConfig()
                                    .setId(TAG_QUICK_ORDER).setIcon(R.mipmap.store_all_order).setTextColor(0).setTitle(getString(R.string.quick_order)).setOnColumnItemClickListener(onColumnItemClickListener))
                            // 工单管理
                            .addItem(new StoreUiConfig.ColumnItemConfig()
                                    .setId(TAG_WORK_ORDER).setIcon(R.mipmap.store_unreceived).setTextColor(0).setTitle(getString(R.string.work_order)).setOnColumnItemClickListener(onColumnItemClickListener)))
                    // 扫码开单
                    .addChild(new StoreUiConfig.ViewConfig2().setView(LayoutInflater.from(mContext).inflate(R.layout.scan_open_order, null)).setOnClickListener(this));

        }

        /**
         * 长方形的 线
         */
        if (!TextUtils.equals(mType,"ORDER_HANDLE")){
            // Separator before the appointment-order block, left out in ORDER_HANDLE mode like the
            // blocks above it.
            defaultUIConfigs.addChild(new StoreUiConfig.SpacerConfig());
        };

        // Tagged TYPE_INSTEAD_ORDER_MANAGE so setNum can find it again; this block is added in
        // every mode.
        StoreUiConfig.HeaderListConfig headerListConfig = new StoreUiConfig.HeaderListConfig().setTag(TYPE_INSTEAD_ORDER_MANAGE).setTitle(getString(R.string.store_instead_order_manage));
        if (isIncludeTabAllOrder) {
            // With the flag on, the columns come out as all, unreceived, unservice and pre-accept;
            // with it off, the first one is missing.
            headerListConfig = headerListConfig.addItem(new StoreUiConfig.ColumnItemConfig()
                    .setId(TAG_ALL_ORDER).setIcon(R.mipmap.store_all_order).setTextColor(0).setTitle(getString(R.string.store_all_order)).setOnColumnItemClickListener(onColumnItemClickListener));
        }

        headerListConfig.addItem(new StoreUiConfig.ColumnItemConfig()
                    .setId(TAG_UNRECEIVED).setIcon(R.mipmap.store_unreceived).setTextColor(0).setTitle(getString(R.string.store_unreceived)).setOnColumnItemClickListener(onColumnItemClickListener))
                .addItem( new StoreUiConfig.ColumnItemConfig()
                    .setId(TAG_UNSERVICE).setIcon(R.mipmap.store_unservice).setTextColor(0).setTitle(getString(R.string.store_unservice)).setOnColumnItemClickListener(onColumnItemClickListener))
                .addItem(new StoreUiConfig.ColumnItemConfig()
                    .setId(TAG_PRE_ACCEPT).setIcon(R.mipmap.store_pre_accept_order).setTextColor(0).setTitle(getString(R.string.store_pre_accept_order)).setOnColumnItemClickListener(onColumnItemClickListener));


        defaultUIConfigs.addChild(headerListConfig);

        // Pull-down refresh is allowed only while the config list is not empty;
        // checkCanDoDownRefresh reads this flag.
        refreshEnable = !defaultUIConfigs.isEmpty();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // onViewCreated runs after onCreateView, so in ORDER_HANDLE mode the store_manage title
        // set in initData is replaced here.
        if(TextUtils.equals(mType,"ORDER_HANDLE")){
            toolbarBackTitle.setVisibility(View.GONE);
            llVcodeHistory.setVisibility(View.GONE);
            toolbarMessage.setVisibility(View.GONE);
            toolbarTitle.setText(R.string.order_handle);
        }
    }

    private void initData() {

        // Starting icon shows no new messages; setHasNewMessage swaps it once the presenter
        // answers.
        toolbarMessage.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_white_no_new));
        toolbarTitle.setText(R.string.store_manage);

        //清除验证码
        etInputVcode.addTextChangedListener(new TextWatcherAdapter(etInputVcode) {
            @Override
            public void onInputTextChanged(CharSequence s, int start, int before, int count) {
                TextPaint tp = etInputVcode.getPaint();
                // Empty text gives 14sp, normal weight and no clear icon; any text gives 18sp,
                // fake bold and a visible icon, so the clear icon appears only when there is
                // something to clear.
                if (s.length() == 0) {
                    etInputVcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ivDelCode.setVisibility(View.GONE);
                    tp.setFakeBoldText(false);
                } else {
                    etInputVcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ivDelCode.setVisibility(View.VISIBLE);
                    tp.setFakeBoldText(true);
                }
            }
        });
        ivDelCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空搜索框
                etInputVcode.setText("");
            }
        });
        //返回按钮
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        //扫一扫
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVerificationCaptureActivity();
                // Request code 100 must match the check in onActivityResult, or the scanned code
                // is dropped.
                startActivityForResult(it, 100);
            }
        });

        //验证按钮
        mTvEnter.setOnClickListener(this);

        /**
         * 进入历史记录列表
         */
        llVcodeHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVcodeHistoryActivity();
                startActivity(intent);
            }
        });
        toolbarMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToMessageManageActivity();
                startActivity(intent);
            }
        });

        ptrHome.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down starts only when refreshEnable is set and PtrHandlerUtils.canDoRefresh
                // accepts rvHome as the content.
                return refreshEnable && PtrHandlerUtils.canDoRefresh(frame, rvHome, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                // Load-more is never offered, which is why onLoadBegin is empty.
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh sends the same three requests as the first load; the presenter ends it
                // through loadFinish.
                getHttpData();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {


            }
        });
        mKeyboard.setOnKeyClickListener(new KeyboardPopupWindow.OnKeyClickListener() {
            @Override
            public void onKeyDown(int keyCode) {
                // 10 为确认键，11 为删除键，0-9 为数字键
                if (keyCode == 10) {
                    // The confirm key sends the field's current text, which may be empty, and then
                    // closes the popup pad.
                    mPresenter.toVerify(etInputVcode.getText().toString());
                    hideNumKeyboard();
                } else if (keyCode == 0) {
                    // Each digit key inserts that digit at the cursor through insertCodeNum.
                    insertCodeNum(0);
                } else if (keyCode == 1) {
                    insertCodeNum(1);
                } else if (keyCode == 2) {
                    insertCodeNum(2);
                } else if (keyCode == 3) {
                    insertCodeNum(3);
                } else if (keyCode == 4) {
                    insertCodeNum(4);
                } else if (keyCode == 5) {
                    insertCodeNum(5);
                } else if (keyCode == 6) {
                    insertCodeNum(6);
                } else if (keyCode == 7) {
                    insertCodeNum(7);
                } else if (keyCode == 8) {
                    insertCodeNum(8);
                } else if (keyCode == 9) {
                    insertCodeNum(9);
                } else if (keyCode == 11) {
                    // Delete removes the selected range when there is one; min and max are used
                    // because the selection start can lie after its end when text was selected
                    // backwards.
                    if(etInputVcode.hasSelection()) {
                        int selectionStart = etInputVcode.getSelectionStart();
                        int selectionEnd = etInputVcode.getSelectionEnd();
                        etInputVcode.getText().delete(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd));
                    } else {
                        // Without a selection, one character before the cursor is removed, so
                        // "1234" with the cursor at 2 becomes "134"; at position 0 nothing
                        // happens.
                        int selectionStart = etInputVcode.getSelectionStart();
                        if (selectionStart >= 1) {
                            etInputVcode.getText().delete(selectionStart - 1, selectionStart);
                        }
                    }
                }
            }
        });

        // The list scrolls vertically and shows the configs in the order initView added them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvHome.setLayoutManager(layoutManager);

        // The adapter reads defaultUIConfigs directly, so configs changed by the IView callbacks
        // appear after notifyDataSetChanged.
        adapter = new OrderManageAdapter(getActivity(), defaultUIConfigs);
        rvHome.setAdapter(adapter);
        getHttpData();
    }

    /**
     * Sends the performance, appointment-count and work-order-count requests; the presenter
     * reports back through the IView methods.
     */
    private void getHttpData() {
        mPresenter.getPerformanceData();
        mPresenter.getInsteadOrderNum();
        mPresenter.getWorkOrderNum();
    }

    /**
     * One listener shared by every column item maps each id to a target screen and an extra. The
     * case labels use private final int fields set from literals, which count as compile-time
     * constants; without final the switch would not compile.
     */
    StoreUiConfig.OnColumnItemClickListener onColumnItemClickListener = new StoreUiConfig.OnColumnItemClickListener() {
        @Override
        public void onColumnItemClick(int id) {
            IOpenApiRouteList iRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
            switch (id) {
                case TAG_ALL_ORDER:
                    Intent intent = iRouteList.jumpToOrderManagerActivity();
                    // The all, unreceived and unservice columns open the same screen and differ
                    // only in the orderType extra: 0, 7 or 51.
                    intent.putExtra("orderType", 0);
                    startActivity(intent);
                    break;
                case TAG_UNRECEIVED:
                    Intent unreceivedIntent = iRouteList.jumpToOrderManagerActivity();
                    unreceivedIntent.putExtra("orderType", 7);
                    startActivity(unreceivedIntent);
                    break;
                case TAG_UNSERVICE:
                    Intent unserviceIntent = iRouteList.jumpToOrderManagerActivity();
                    unserviceIntent.putExtra("orderType", 51);
                    startActivity(unserviceIntent);
                    break;
                case TAG_UNRECEIPT:
                    Intent unreceiptIntent = iRouteList.jumpToWorkOrderManagementActivity();
                    // The two work-order ids open the work-order management screen with
                    // workOrderType 0 or 1.
                    unreceiptIntent.putExtra("workOrderType", 0);
                    startActivity(unreceiptIntent);
                    break;
                case TAG_UNEVALUATION:
                    Intent unevaluationIntent = iRouteList.jumpToWorkOrderManagementActivity();
                    unevaluationIntent.putExtra("workOrderType", 1);
                    startActivity(unevaluationIntent);
                    break;
                case TAG_PRE_ACCEPT:
                    Intent iOrderReceive = iRouteList.jumpToOrderReceivingManagerActivity();
                    // Pre-accept opens a separate receiving screen with orderType 100.
                    iOrderReceive.putExtra("orderType",100);
                    startActivity(iOrderReceive);
                    break;
                case TAG_WORK_ORDER:
                    // Work order and quick order both store 1 under KEY_WORKORDER_PLATE_SOURCE
                    // before opening license confirmation and differ only in the source extra, 172
                    // against 171; the scan entry in onClick stores 2 and passes 170.
                    SpUtil.putInt("KEY_WORKORDER_PLATE_SOURCE",1);
                    Intent workOrderIntent = iRouteList.jumpToLicenseConfirmActivity();
                    workOrderIntent.putExtra("KEY_WORK_ORDER_USER_INFO_SOURCE",172);
                    startActivity(workOrderIntent);
                    break;
                case TAG_QUICK_ORDER:
                    SpUtil.putInt("KEY_WORKORDER_PLATE_SOURCE",1);
                    Intent quickOrderIntent = iRouteList.jumpToLicenseConfirmActivity();
                    quickOrderIntent.putExtra("KEY_WORK_ORDER_USER_INFO_SOURCE",171);
                    startActivity(quickOrderIntent);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Popup number pad created in initView; its key listener is set in initData.
     */
    KeyboardPopupWindow mKeyboard;

    /**
     * Anchors the pad 10dp below the code field, and returns without showing it if the pad or the
     * host activity is gone.
     */
    private void showNumKeyboard(){
        if (mKeyboard == null || getActivity() == null) {
            return;
        }
        mKeyboard.showAsDropDown(etInputVcode, 0, UiUtils.dipToPx(getContext(), 10));
    }

    /**
     * Same guard as showNumKeyboard, so dismissing after the activity is gone does nothing.
     */
    private void hideNumKeyboard(){
        if (mKeyboard == null || getActivity() == null) {
            return;
        }
        mKeyboard.dismiss();
    }

    /**
     * Inserts the digit at the selection start without removing selected text, so with the cursor
     * after "12" in "1234", digit 5 gives "12534".
     */
    private void insertCodeNum(int num){
        int i = etInputVcode.getSelectionStart();
        etInputVcode.getText().insert(i, num + "");
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }


    /**
     * 展示设置提醒dialog
     * @param verifyOrderRoBean
     */
    @Override
    public void showSetServiceRemindDialog(final VerifyOrderRoBean verifyOrderRoBean) {
        // The action button opens ServiceRemindActivity with the report status, order number, car
        // id and user id copied from the bean captured by the listener.
        UiUtils.showRemindDialog(getActivity(), "验证成功", "去设置提醒", "服务验证成功！请到【验证历史】查看明细", "NEW", "请开启服务提醒功能，系统将自动定时通知用户下次到店服务的项目", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ServiceRemindActivity.class);
                it.putExtra("KEY_CHECK_REPORT_STATUS", verifyOrderRoBean.getReportStatus());
                it.putExtra("KEY_ORDER_NO", verifyOrderRoBean.getOrderNo());
                it.putExtra("KEY_USER_CAR_ID", verifyOrderRoBean.getUserCarId());
                it.putExtra("KEY_USER_ID", verifyOrderRoBean.getUserId());
                startActivity(it);
            }
        });
    }

    @Override
    public void showVerfiySucDialog() {
        // The confirm button opens the verification history screen.
        UiUtils.showDialog(getActivity(), "前往", "取消", "  验证成功", R.mipmap.chengg, "请到【验证历史】中查看订单明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), VcodeHistoryActivity.class);
                startActivity(it);
            }
        });
    }

    /**
     * 设置表现力数据
     * @param notificationType
     */
    @Override
    public void setPerformanceHolderData(PerformanceAnalyticsResponse.InfoEntity notificationType) {
        // The performance config exists only outside ORDER_HANDLE mode; when it is absent nothing
        // is written, but the adapter still redraws.
        StoreUiConfig.BaseConfig baseConfig = defaultUIConfigs.findConfigWithTag(TYPE_PERFORMANCE_MANAGE);
        if (baseConfig != null && baseConfig instanceof StoreUiConfig.AmountConfig) {
            StoreUiConfig.AmountConfig temp = (StoreUiConfig.AmountConfig) baseConfig;
            temp.setTodayServerSum(notificationType.getTodayServerSum());
            temp.setTodayServerNum(notificationType.getTodayServerNum());
            temp.setThirtyServerSum(notificationType.getThirtyServerSum());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置有没有消息
     * @param hashNewMessage true 有消息
     */
    @Override
    public void setHasNewMessage(boolean hashNewMessage) {
        // Chooses between the has-new and no-new message icons; initData set the no-new icon at
        // start.
        if (hashNewMessage){
            toolbarMessage.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_white_has_new));
        }else {
            toolbarMessage.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_white_no_new));
        }
    }

    @Override
    public void loadFinish() {
        // Ends the pull-to-refresh animation started when onRefreshBegin ran.
        ptrHome.refreshComplete();
    }

    /**
     * 设置订单数量
     * @param storeNumBean
     */
    @Override
    public void setNum(StoreNumBean storeNumBean) {
        // Counts go into the header list through setTextColor for the unreceived, unservice and
        // pre-accept columns; the all-orders column is skipped.
        StoreUiConfig.BaseConfig baseConfig = defaultUIConfigs.findConfigWithTag(TYPE_INSTEAD_ORDER_MANAGE);
        if (baseConfig != null && baseConfig instanceof StoreUiConfig.HeaderListConfig) {
            StoreUiConfig.HeaderListConfig headerList = (StoreUiConfig.HeaderListConfig) baseConfig;
            for (StoreUiConfig.ColumnItemConfig item : headerList.getItems()) {
                if (item.getId() == TAG_ALL_ORDER) {
                    continue;
                } else if (item.getId() == TAG_UNRECEIVED) {
                    item.setTextColor(storeNumBean.getPreRecNum());
                } else if (item.getId() == TAG_UNSERVICE) {
                    item.setTextColor(storeNumBean.getPreServerNum());
                } else if (item.getId() == TAG_PRE_ACCEPT) {
                    item.setTextColor(storeNumBean.getPreAcceptNum());
                }
            }
        }
        // The work-order list exists only in experience cooperation mode outside ORDER_HANDLE;
        // items whose id is TAG_UNRECEIPT or TAG_UNEVALUATION get a count, and other items keep
        // their value.
        StoreUiConfig.BaseConfig baseConfig2 = defaultUIConfigs.findConfigWithTag(TYPE_WORK_ORDER_MANAGE);
        if (baseConfig2 != null && baseConfig2 instanceof StoreUiConfig.ListConfig) {
            StoreUiConfig.ListConfig listConfig = (StoreUiConfig.ListConfig) baseConfig2;
            for (StoreUiConfig.ColumnItemConfig item : listConfig.getItems()) {
                if (item.getId() == TAG_UNRECEIPT) {
                    item.setTextColor(storeNumBean.getWorkUnreceiptOrederNum());
                } else if (item.getId() == TAG_UNEVALUATION) {
                    item.setTextColor(storeNumBean.getWorkUnevaluationOrederNum());
                }
            }
        }
        // One redraw after both lists have been updated.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Receives taps from the confirm button and from the inflated ViewConfig2 views, told
        // apart by view id.
        int id = v.getId();
        if (id == R.id.ll_scan_open_order) {
            // Scan open order stores plate source 2 and opens the plate scan screen with source
            // 170.
            SpUtil.putInt("KEY_WORKORDER_PLATE_SOURCE",2);
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPlateScanActivity();
            intent.putExtra("KEY_WORK_ORDER_USER_INFO_SOURCE",170);
            startActivity(intent);
        } else if (id == R.id.rl_quick_root) {
            startActivity(new Intent(getActivity(), OpenWorkOrderRecordListActivity.class));
        } else if (id == R.id.layout_wisdom_diagnose) {
            // Clearing the flag hides the new badge the next time initView builds the configs.
            SpUtil.putBoolean("STORE_NEW_FUNCTION_FOR_WISDOM_DIAGNOSE", false);
            IOpenApiRouteList iOpenApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
            Intent intent = iOpenApiRouteList.jumpToWebActivity();
            // The member's cooperation type is appended as the type query parameter of the web
            // page address.
            intent.putExtra("url", "https://sale.partsportal.example/bduanappstatic/kaola/wisdomStore/index.shtml?type=" + MemberInfoCache.getCooperationType());
            startActivity(intent);
        } else if (id == R.id.tv_enter) {
            // Sends the typed text, just as the pad's confirm key does.
            mPresenter.toVerify(etInputVcode.getText().toString());
        }
    }

    /**
     * Filled by initView and shared with the adapter; it is initialised at declaration, so it
     * exists before onCreateView even though it is declared last.
     */
    private UIConfigList defaultUIConfigs = new UIConfigList();

    /**
     * Ids for the work-order list columns, distinct from the 1 to 6 ids so the shared click
     * listener can tell them apart.
     */
    private static final int TAG_QUICK_ORDER = 255;
    private static final int TAG_WORK_ORDER = 254;
}
