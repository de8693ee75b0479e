/*
 * Runs the store's home screen: a store name and closed label, an unread-message icon, a
 * three-column grid of module shortcuts, and a verification-code field with its own numeric pad.
 * The shortcut set and closed label come from SpUtil values keyed by user id and are reread on
 * every onResume. A code reaches verifyCode from the pad's enter key or from the scan screen via
 * onActivityResult; verifyCode checks length and format, then queues a GsonRequest whose outcome
 * goes to listener objects holding this fragment. Views must be bound in onCreateView before
 * setupViews or any handler uses them.
 */
package com.lordera.qichechaoren_business.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountmanage.view.AccountManagActivity;
import com.lordera.qichechaoren_business.accountmanage.view.PersonAccountActivity;
import com.lordera.qichechaoren_business.activity.MainActivity;
import com.lordera.qichechaoren_business.activity.PerformanceAnalyticsActivity;
import com.lordera.qichechaoren_business.activity.UserCommentActivity;
import com.lordera.qichechaoren_business.activity.author.AuthorView;
import com.lordera.qichechaoren_business.activity.author.AuthorViewManager;
import com.lordera.qichechaoren_business.adapter.IconRVAdapter;
import com.lordera.qichechaoren_business.gudiepage.event.AdClickEvent;
import com.lordera.qichechaoren_business.librarypublic.bean.BottomItem;
import com.lordera.qichechaoren_business.librarypublic.bean.VerifyOrderRoBean;
import com.lordera.qichechaoren_business.librarypublic.config.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.event.MessageReadEvent;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.bean.StoreInfoBean;
import com.lordera.qichechaoren_business.librarypublic.model.MessageModelImpl;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StoreInfoUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.http.RequestBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.BottomPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.listener.ModuleClickListener;
import com.lordera.qichechaoren_business.librarypublic.activity.VerificationCaptureActivity;
import com.lordera.qichechaoren_business.message.view.activity.MessageManageActivity;
import com.lordera.qichechaoren_business.product.view.AggregationProductActivity;
import com.lordera.qichechaoren_business.service.view.activity.ServiceQueListActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActListActivity;
import com.lordera.qichechaoren_business.store.drawings.activity.SettleMoneyActivity;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioListActivity;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeHistoryActivity;
import com.lordera.qichechaoren_business.workorder.view.WorkOrderManagementActivity;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements ModuleClickListener {
    /**
     * Every BottomItem pairs an icon, a label and a code; the code is what onModuleClick switches
     * on, so 161 to 168 here must keep matching its cases. These arrays are static and shared, and
     * refreshItems copies their entries into items rather than handing the arrays to the adapter.
     */
    public static final BottomItem[] defaultItems = new BottomItem[]{
            new BottomItem(R.mipmap.ic_finance, R.string.home_myfinance, 161),
            new BottomItem(R.mipmap.ic_commodity, R.string.home_mystory, 162),
            new BottomItem(R.mipmap.ic_performance, R.string.home_myoa, 163),
            new BottomItem(R.mipmap.ic_evaluate, R.string.home_mycomment, 164),
            new BottomItem(R.drawable.ic_event_management, R.string.home_activity_manage, 165),
            new BottomItem(R.drawable.ic_account_manage, R.string.account_manage, 166),
            new BottomItem(R.drawable.ic_marketing, R.string.market_tool, 167),
            new BottomItem(R.drawable.ic_service, R.string.home_service, 168)};

    /**
     * Staff accounts see only four of the codes: 162, 164, 166 and 168.
     */
    public static final BottomItem[] staffItems = new BottomItem[]{
            new BottomItem(R.mipmap.ic_commodity, R.string.home_mystory, 162),
            new BottomItem(R.mipmap.ic_evaluate, R.string.home_mycomment, 164),
            new BottomItem(R.drawable.ic_account_manage, R.string.account_manage, 166),
            new BottomItem(R.drawable.ic_service, R.string.home_service, 168)};

    /**
     * The default eight plus code 169, which onModuleClick opens as work order management;
     * refreshItems picks this set before it checks the staff flag.
     */
    public static final BottomItem[] experienceItems = new BottomItem[]{
            new BottomItem(R.mipmap.ic_finance, R.string.home_myfinance, 161),
            new BottomItem(R.mipmap.ic_commodity, R.string.home_mystory, 162),
            new BottomItem(R.mipmap.ic_performance, R.string.home_myoa, 163),
            new BottomItem(R.mipmap.ic_evaluate, R.string.home_mycomment, 164),
            new BottomItem(R.drawable.ic_event_management, R.string.home_activity_manage, 165),
            new BottomItem(R.drawable.ic_account_manage, R.string.account_manage, 166),
            new BottomItem(R.drawable.ic_marketing, R.string.market_tool, 167),
            new BottomItem(R.drawable.ic_service, R.string.home_service, 168),
            new BottomItem(R.drawable.icon_work_order, R.string.work_order_management, 169)
    };


    /**
     * 门店名称
     */
    @Bind(R.id.tv_store_name)
    TextView tv_store_name;
    /**
     * 消息
     */
    @Bind(R.id.iv_msg)
    ImageView iv_msg;
    /**
     * 输入验证号
     */
    @Bind(R.id.et_ccode)
    EditText et_ccode;
    /**
     * 验证码 是否有验证码图标
     */
    @Bind(R.id.iv_ccode)
    ImageView iv_ccode;
    /**
     * bt_change_environment
     */
    @Bind(R.id.bt_change_environment)
    Button bt_change_environment;

    /**
     * The list the adapter shows; refreshItems changes it in place and passes it to setDatas
     * again, so the adapter and this field refer to the same list.
     */
    private List<BottomItem> items;
    private IconRVAdapter iconAdapter;

    /**
     * 未读消息
     */
    private Drawable messageIcon;
    /**
     * 没有未读消息
     */
    private Drawable noMessageIcon;

    @Bind(R.id.rv_items)
    RecyclerView rv_items;

    /**
     * 数字编辑框最外层
     */
    @Bind(R.id.ll_num)
    LinearLayout ll_num;

    /**
     * 首页最外层布局
     */
    @Bind(R.id.rl_parent)
    RelativeLayout mParent;

    @Bind(R.id.tv_store_status)
    TextView tv_store_status;

    /**
     * Set only when setupViews finds the store unauthenticated; otherwise it stays null, and
     * onResume uses that to skip loadData.
     */
    private View authorView;
    AuthorView authorViewManager;

    /**
     * 验证码状态文案
     */
    String text = "";
    /**
     * Set by ccodeBack to the position of the character it deletes and by insertDigit to one past
     * the inserted digit.
     */
    int index;

    public HomeFragment() {
        // Starts the init request as soon as the fragment object is built, before onCreate and any
        // view exist, with a 15000 ms timeout. It also runs again whenever the fragment is
        // recreated.
        // The init request is the store's info (getStoreByIdUrl), as the home screen loads it.
        new RequestBuilder<TwlResponse<StoreInfoBean>>().setUrl(app.config.ApiUrls.getStoreByIdUrl)
                .setType(new TypeToken<TwlResponse<StoreInfoBean>>() {
                }.getType()).setTimeout(15000L).setListener(new HomeInitListener(this))
                .setErrorListener(new HomeInitErrorListener(this)).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView runs setupViews and hands it to the adapter;
        // refreshItems also creates it if it is still null.
        items = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding comes first: setupViews and every handler use the fields that bind fills.
        ButterKnife.bind(this, view);
        setupViews();
        // adImage is not a bound field, so it is looked up by hand here, before onViewCreated
        // loads the ad drawable into it.
        adImage = (ImageView) view.findViewById(R.id.iv_app_ad);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load(R.drawable.ad).into(adImage);
    }

    /**
     * 初始化view控件
     */
    void setupViews() {

        // Both icons are loaded once here; showMessageIcon and showNoMessageIcon load one again
        // only if it is still null.
        messageIcon = ImageUtils.getDrawable(getActivity(), R.mipmap.ic_message);
        noMessageIcon = ImageUtils.getDrawable(getActivity(), R.mipmap.ic_no_message);
        tv_store_name.setText(R.string.first_pages);

        DimenUtil.disableSoftInput(et_ccode, getActivity());

        authorViewManager = new AuthorViewManager(getActivity(), 1);
        // The authorization overlay is added on top of mParent only for an unauthenticated store;
        // an authenticated store never creates authorView.
        if (!StoreInfoUtil.isAuthenticated()) {
            authorView = authorViewManager.getView();
            mParent.addView(authorView);
        }
        et_ccode.addTextChangedListener(new CodeTextWatcher(this));
        iconAdapter = new IconRVAdapter();
        // Grid taps arrive as the tapped item's code and go through onModuleClick, the same entry
        // point the ModuleClickListener interface exposes.
        iconAdapter.setOnClickListener(new BottomPopupWindow.IItemClickListener() {
            @Override
            public void onClick(int code) {
                onModuleClick(code);
            }
        });
        rv_items.setHasFixedSize(true);
        // Three columns: the default set of 8 fills rows of 3, 3 and 2, the staff set of 4 rows of
        // 3 and 1, and the experience set of 9 three full rows.
        rv_items.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_items.setAdapter(iconAdapter);
        // The adapter first gets the still-empty list; refreshItems then fills it according to the
        // account type.
        iconAdapter.setDatas(items);
        refreshItems();
    }

    /**
     * 刷新底部功能区
     */
    public void refreshItems() {
        if (items == null) {
            items = new ArrayList<>();
        }

        List<BottomItem> list;
        // The key is suffixed with the stored user id, so a user id of 42 reads
        // KEY_COOPERATION_TYPE42 and each user keeps their own type.
        String type = SpUtil.getString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId"));
        // EXPERIENCE wins over the staff flag: an experience account also marked as staff still
        // sees all nine items.
        if (TextUtils.equals("EXPERIENCE", type)) {
            list = Arrays.asList(experienceItems);
        } else if (SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
            list = Arrays.asList(staffItems);
        } else {
            list = Arrays.asList(defaultItems);
        }

        // Only sizes are compared. The three sets have 8, 4 and 9 entries, so equal sizes mean the
        // matching set is already shown and the adapter is left alone; going from default to staff
        // changes 8 to 4 and reloads.
        if (items.size() != list.size()) {
            items.clear();
            items.addAll(list);
            iconAdapter.setDatas(items);
        }
    }

    /**
     * 更新门店开关门状态
     */
    public void updateStoreStatus() {
        // The online value is read per user with default 0, so any value other than 1, a missing
        // one included, shows the closed label. Visibility is only set when it would change.
        if (SpUtil.getIntWithDefault("KEY_STORE_ONLINE" + SpUtil.getInt("userId"), 0) != 1) {
            //门店关门的情况下，首页显示关门
            if (tv_store_status.getVisibility() != View.VISIBLE) {
                tv_store_status.setVisibility(View.VISIBLE);
            }
        } else {
            if (SpUtil.getIntWithDefault("KEY_STORE_ONLINE" + SpUtil.getInt("userId"), 0) == 1) {
                //如果开门，则不显示"关门"
                if (tv_store_status.getVisibility() == View.VISIBLE) {
                    tv_store_status.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnFocusChange(R.id.et_ccode)
    void editFocusChange() {
        // The focus callback passes no state, so focus is read from the field: gaining focus opens
        // the pad, hides the activity's radio group and readies the field, while losing it only
        // hides the pad. The null checks cover calls after unbind cleared the fields.
        if (et_ccode != null && et_ccode.isFocused()) {
            // The hosting activity must be a MainActivity; the cast on the next line throws
            // otherwise.
            ll_num.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).setRadioGroupVisible(false);
            // Clears the hint, left-aligns and shows the cursor, undoing the idle look that
            // onStart sets when the field is empty.
            et_ccode.setHint("");
            et_ccode.setGravity(Gravity.LEFT);
            et_ccode.setCursorVisible(true);
        } else {
            if (ll_num != null) {
                ll_num.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.et_ccode)
    void editClickChange() {
        // A click on a field that already has focus fires no focus change, so this repeats the
        // open-pad steps to bring the pad back.
        ll_num.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).setRadioGroupVisible(false);
        et_ccode.setHint("");
        et_ccode.setGravity(Gravity.LEFT);
        et_ccode.setCursorVisible(true);
    }

    boolean adLoaded = false;
    ImageView adImage;

    @OnClick(R.id.iv_app_ad)
    public void adClick() {
        // The fragment does nothing more on a tap; any reaction comes from EventBus subscribers to
        // AdClickEvent.
        EventBus.getDefault().post(new AdClickEvent());
    }

    @Override
    public void onResume() {
        super.onResume();


        //显示广告图
        if (adImage != null && adLoaded && adImage.getVisibility() != View.VISIBLE) {
            adImage.setVisibility(View.VISIBLE);
        }


        // Each of these rereads current state, so values saved while the user was on other screens
        // show when the user returns.
        loadMessageCount();
        updateStoreStatus();
        refreshItems();
        // loadData runs only while the overlay exists and the store is still unauthenticated.
        if (authorViewManager != null && authorView != null && !StoreInfoUtil.isAuthenticated()) {
            authorViewManager.loadData();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels every request tagged "HomeFragment". The verify request and the message request
        // use the same tag, so all three strings must stay identical.
        RequestQueueUtil.getRequestQueue().cancelAll("HomeFragment");
        if (authorViewManager != null) {
            // The manager is created in setupViews, so it is null here only if the view was never
            // created.
            authorViewManager.release();
        }
        super.onDestroy();

    }

    /**
     * 重新获取消息，显示消息图标
     */
    public void reloadMessages() {
        // Switches to the unread icon and posts MessageReadEvent for other subscribers.
        showMessageIcon();
        EventBus.getDefault().post(new MessageReadEvent());
    }

    /**
     * 获取未读消息
     */
    public void loadMessageCount() {
        // The answer goes to MessageCountListener, which holds this fragment; the model is built
        // with the same tag that onDestroy cancels.
        new MessageModelImpl("HomeFragment").hasNewMessage(new MessageCountListener(this));
    }

    /**
     * 显示消息图标
     */
    final void showMessageIcon() {
        // Loaded here if the field is still null, the same drawable setupViews uses.
        if (messageIcon == null) {
            messageIcon = ImageUtils.getDrawable(getActivity(), R.mipmap.ic_message);
        }
        iv_msg.setImageDrawable(messageIcon);
    }

    /**
     * 显示无消息图片
     */
    final void showNoMessageIcon() {
        if (noMessageIcon == null) {
            noMessageIcon = ImageUtils.getDrawable(getActivity(), R.mipmap.ic_no_message);
        }
        iv_msg.setImageDrawable(noMessageIcon);
    }

    @Override
    public void onStart() {
        super.onStart();
        // An empty field returns to its idle look each time the fragment starts: centred hint,
        // hidden cursor and hidden clear icon. A field with text keeps its state.
        if (et_ccode.getText().toString().length() == 0) {
            et_ccode.setCursorVisible(false);
            et_ccode.setGravity(Gravity.CENTER);
            et_ccode.setHint("输入验证码");
            iv_ccode.setVisibility(View.GONE);
        }

    }

    /**
     * 验证码验证
     */
    private void verifyCode(String codes) {

        // Spaces are removed before any check, so "1234 5678 9012" becomes "123456789012", 12
        // characters, which passes the length test.
        String code = codes.replace(" ", "");
        // An empty code restores the placeholder look and then still falls into the length check
        // below, which shows the 12-digit tip.
        if (code.length() == 0) {
            et_ccode.setCursorVisible(false);
            et_ccode.setGravity(Gravity.CENTER);
            et_ccode.setHint("输入验证码");
        }
        // Length is checked first, then StringUtils.isValidCode; only a code passing both is sent,
        // and each failure shows its own tip dialog with nothing queued.
        if (code.length() < 12) {
            DimenUtil.showTipDialog(
                    getActivity(), "确定", "温馨提示", "验证码至少12位数字");
        } else if (!StringUtils.isValidCode(code)) {
            DimenUtil.showTipDialog(
                    getActivity(), "确定", "温馨提示", "请输入有效的验证码");
        } else {
            //请求体
            Map<String, String> params = new HashMap<>();
            // Both values are put into the URL by buildUrlWithParams; storeId comes from
            // UserSession.
            params.put("smsCode", code.trim());
            params.put("storeId", String.valueOf(UserSession.getStoreId()));
            //拼装链接
            String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.VERIFY_CODE);
            // VerifyOrderTypeToken supplies the response type, and success and failure go to
            // VerifyCodeListener and VerifyCodeErrorListener, both holding this fragment.
            GsonRequest verifyOrderRequest = new GsonRequest<>(
                    url,
                    new VerifyOrderTypeToken(this).getType(),
                    new VerifyCodeListener(this),
                    new VerifyCodeErrorListener(this));
            // The tag is set before the request is queued, so cancelAll in onDestroy can find it.
            verifyOrderRequest.setTag("HomeFragment");
            RequestQueueUtil.getRequestQueue().add(verifyOrderRequest);
        }
    }


    /**
     * 服务验证成功提示
     */
    void showVerifySuccess(VerifyOrderRoBean response) {
        // response is passed on to VerifySuccessListener along with this fragment; the dialog
        // itself shows only fixed text.
        DimenUtil.showRemindDialog(getActivity(),
                "验证成功",
                "去设置提醒",
                "服务验证成功！请到【验证历史】查看明细",
                "NEW",
                "请开启服务提醒功能，系统将自动定时通知用户下次到店服务的项目",
                new VerifySuccessListener(this, response));

    }


    /**
     * 验证成功提示
     */
    final void showOrderVerifySuccess() {
        // Callbacks from the image dialog go to OrderVerifySuccessListener, which holds this
        // fragment.
        DimenUtil.showImageDialog(getActivity(), "前往",
                "取消",
                "  验证成功",
                R.mipmap.chengg, "请到【验证历史】中查看订单明细",
                new OrderVerifySuccessListener(this));
    }

    /**
     * 清除编辑框的验证码
     */
    @OnClick(R.id.iv_ccode)
    void ccodeBack() {
        // With a selection, the range is deleted whichever end comes first: selection 5 to 2 gives
        // start 2 and delta 3, removing characters 2 to 4 and leaving the cursor at 2.
        if (et_ccode.hasSelection() == true) {
            int start = Math.min(et_ccode.getSelectionStart(), et_ccode.getSelectionEnd());
            int delta = Math.abs(et_ccode.getSelectionStart() - et_ccode.getSelectionEnd());
            et_ccode.getText().delete(start, start + delta);
            et_ccode.setSelection(start);
        } else if (getCursorPosition(et_ccode) >= 1 && et_ccode.getText().toString().length() > 0) {
            index = getCursorPosition(et_ccode) - 1;
            et_ccode.getText().delete(getCursorPosition(et_ccode) - 1, getCursorPosition(et_ccode));
            if (et_ccode.getText().toString().length() > 0 && getCursorPosition(et_ccode) >= 1
                    && et_ccode.getText().toString().charAt(getCursorPosition(et_ccode) - 1) == ' ') {
                index = getCursorPosition(et_ccode) - 1;
                et_ccode.getText().delete(getCursorPosition(et_ccode) - 1, getCursorPosition(et_ccode));
            }
        }

    }

    /**
     * 获取光标位置
     */
    private int getCursorPosition(EditText ccode) {
        // Uses the selection start; TextView returns -1 when there is no cursor, which ccodeBack
        // and insertDigit both check for.
        int co = ccode.getSelectionStart();
        return co;
    }

    /**
     * 长点清空输入框
     */
    @OnLongClick(R.id.iv_ccode)
    boolean ccodeClean() {
        // Returns true so the long press counts as handled and ccodeBack does not also run on
        // release.
        et_ccode.setText("");
        return true;
    }


    /**
     * 点击扫一扫
     */
    @OnClick(R.id.ll_scan)
    void ll_scan() {
        Intent intent = new Intent(getActivity(), VerificationCaptureActivity.class);
        // Request code 100 is what onActivityResult matches on.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 100 with a non-null resultString are considered, and a code is
        // verified only when resultCode is 1000 and the string is not "-1"; every other result is
        // ignored.
        if (requestCode == 100 && data != null && data.getStringExtra("resultString") != null) {
            if (resultCode == 1000 && !data.getStringExtra("resultString").equals("-1")) {
                verifyCode(data.getStringExtra("resultString"));
            }

        }
    }

    //点击历史记录，当前小红点
    @OnClick({R.id.ll_scanhistory, R.id.iv_msg})
    void itemClick(View v) {
        // Shared by ll_scanhistory and iv_msg; any other id leaves intent null and nothing starts.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_scanhistory:
                intent = new Intent(getActivity(), VcodeHistoryActivity.class);
                break;
            case R.id.iv_msg:
                intent = new Intent(getActivity(), MessageManageActivity.class);
                break;
        }
        if (null != intent)
            startActivity(intent);
    }

    @OnClick({R.id.one, R.id.two, R.id.three, R.id.four, R.id.five
            , R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.zero, R.id.enter, R.id.iv_numhide})
    void numClick(View v) {
        // Digit keys insert at the cursor. enter sends the whole text to verifyCode, which strips
        // spaces itself, then hides the pad and shows the activity's radio group again; iv_numhide
        // does the same without sending.
        switch (v.getId()) {
            case R.id.one:
                insertDigit("1");
                break;
            case R.id.two:
                insertDigit("2");
                break;
            case R.id.three:
                insertDigit("3");
                break;
            case R.id.four:
                insertDigit("4");
                break;
            case R.id.five:
                insertDigit("5");
                break;
            case R.id.six:
                insertDigit("6");
                break;
            case R.id.seven:
                insertDigit("7");
                break;
            case R.id.eight:
                insertDigit("8");
                break;
            case R.id.nine:
                insertDigit("9");
                break;
            case R.id.zero:
                insertDigit("0");
                break;
            case R.id.enter:
                verifyCode(et_ccode.getText().toString());
                ll_num.setVisibility(View.GONE);
                ((MainActivity) getActivity()).setRadioGroupVisible(true);
                break;
            case R.id.iv_numhide:
                ll_num.setVisibility(View.GONE);
                ((MainActivity) getActivity()).setRadioGroupVisible(true);
                break;
        }
    }

    /**
     * 根据光标位置插入数字
     */
    private void insertDigit(String digit) {
        // Inside the text the digit goes in at the cursor: "123" with the cursor at 1 and digit 9
        // gives "1923" and sets index to 2. At the end, or with no cursor (-1), it is appended.
        int position = getCursorPosition(et_ccode);
        Editable editable = et_ccode.getEditableText();
        if (position >= 0 && position < editable.length()) {
            index = getCursorPosition(et_ccode) + 1;
            editable.insert(position, digit);

        } else {
            editable.append(digit);
        }
    }

    /**
     * 隐藏输入数字键盘，原本已隐藏时返回false
     */
    public boolean hideNumPad() {
        // Returns true only when the pad was showing and has just been hidden; an already hidden
        // pad is left untouched.
        if (ll_num.getVisibility() != View.GONE) {
            ll_num.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * 首页点击选项，跳转不同的功能界面
     */
    @Override
    public void onModuleClick(int id) {
        // Each case matches a code from the item arrays above; an unknown code leaves intent null
        // and nothing starts.
        Intent intent = null;
        switch (id) {
            case 161:
                intent = new Intent(getActivity(), SettleMoneyActivity.class);
                // Only the finance screen gets the store id as an extra.
                intent.putExtra("storeId", UserSession.getStoreId());
                break;
            case 162:
                intent = new Intent(getActivity(), AggregationProductActivity.class);
                break;
            case 163:
                intent = new Intent(getActivity(), PerformanceAnalyticsActivity.class);
                break;
            case 164:
                intent = new Intent(getActivity(), UserCommentActivity.class);
                break;
            case 165:
                intent = new Intent(getActivity(), ActListActivity.class);
                break;
            // Reads the same staff flag that refreshItems uses to choose staffItems, so staff
            // accounts open PersonAccountActivity and the rest AccountManagActivity.
            case 166:
                //进入经理或者是普通账号不同状态流程
                if (SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
                    intent = new Intent(getActivity(), PersonAccountActivity.class);
                } else {
                    intent = new Intent(getActivity(), AccountManagActivity.class);
                }
                break;
            case 167:
                intent = new Intent(getActivity(), QuavaLioListActivity.class);
                break;
            case 168:
                intent = new Intent(getActivity(), ServiceQueListActivity.class);
                break;
            case 169:
                intent = new Intent(getActivity(), WorkOrderManagementActivity.class);
                break;
        }

        if (null != intent)
            startActivity(intent);
    }
}
