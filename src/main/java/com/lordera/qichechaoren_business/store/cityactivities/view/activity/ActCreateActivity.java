/*
 * Drives a screen that creates or edits a promotion for a chosen service, in one of two forms:
 * type 1 with ActLimitTimeFragment and optional time periods, or type 2 with
 * ActLimitAmountFragment and publish platforms. onCreate binds the views, registers with EventBus
 * and builds ActCreatePresenter. The IView callbacks initCreate or initEdit then choose
 * specialFragment, which initData mounts before it sets up the date picker. Choices made on other
 * screens come back as ServerSelectedEvent, PlatformChooseEvent and PeriodListEvent, through
 * EventBus or through receiveEvent, and update shared fields. Submitting runs checkInputData and a
 * confirmation dialog, then hands a filled ActDataBean to the presenter, and createSuccess or
 * createFail ends the loading state.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.evvatro.routelibrary.Router;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.librarypublic.args.SingleDataArgs;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDataBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActCreateContract;
import com.lordera.qichechaoren_business.store.cityactivities.args.PlatformChooseArgs;
import com.lordera.qichechaoren_business.store.cityactivities.bean.PlatformChooseBean;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.PeriodListEvent;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.PlatformChooseEvent;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.ServerSelectedEvent;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActCreatePresenter;
import com.lordera.qichechaoren_business.store.cityactivities.view.fragment.ActLimitAmountFragment;
import com.lordera.qichechaoren_business.store.cityactivities.view.fragment.ActLimitFragment;
import com.lordera.qichechaoren_business.store.cityactivities.view.fragment.ActLimitTimeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import app.schedule.PeriodConverter;

/**
 * Acts as its own click listener, date-picker callback and presenter view; mPresenter.getType()
 * picks between the two forms all through the class.
 */
public class ActCreateActivity extends BaseActivity implements View.OnClickListener, TimePickerDialog.OnDateSetListener, IActCreateContract.IView {
    Toolbar toolbar;
    EditText etActivityName;
    RelativeLayout toolbarRightClick;
    TextView toolbarTitle;
    TextView tvSelectServer;
    CheckBox cbProtocol;
    TextView tvPublishPlatform;
    TextView tvProtocol;
    TextView tvSubmit;
    View viewLine;
    TextView tvFromTime;
    TextView tvToTime;
    LinearLayout llChangeDate;
    LinearLayout llOverSaleNote;
    FrameLayout special;
    FrameLayout flSelectServer;
    FrameLayout flPublishPlatform;
    RadioButton rbUse;
    RadioButton rbNotUse;
    FrameLayout llSelectCoupon;

    private TimePickerDialog timePickerDialog;
    /**
     * Midnight at the start of tomorrow in the default zone. It is computed when the screen is
     * created, and serves as both the default start and the picker's earliest date.
     */
    private final DateTime MinTime = new LocalDate().plusDays(1).toDateTime(new LocalTime(0, 0, 0, 0));
    DateTime mStartDate = MinTime;
    /**
     * The default end is one month after the default start, for example tomorrow at midnight plus
     * one month; fillActData and update replace both ends.
     */
    DateTime mEndDate = mStartDate.plusMonths(1);
    /**
     * Time periods for type 1. A PeriodListEvent with no periods resets this to a new empty list,
     * and submit sends the periods only when the list is not empty.
     */
    List<PeriodBean> mPeriods = new ArrayList<>();
    /**
     * Price of the selected service, used in checkInputData as the upper bound for the promotion
     * price; it is set by a ServerSelectedEvent or from the loaded ActListBean.
     */
    private long mServerPrice;

    /**
     * Selection state copied from ServerSelectedEvent or from the edited ActListBean; an empty
     * string means nothing is chosen yet, which checkInputData rejects for the product id and both
     * category ids.
     */
    private String mProductId = "";
    private String mFirstCategoryId = "";
    private String mFirstCategoryName = "";
    private String mSecondCategoryId = "";
    private String mSecondCategoryName = "";
    /**
     * Stays empty for a new promotion; fillActData sets it to the edited promotion's id, which
     * submit sends as the promotion id.
     */
    private String mActivityId = "";

    /**
     * Also the tag under which onDestroy cancels queued requests, and the value getTag returns.
     */
    private static final String TAG = "ActCreateActivity";

    private LoadingDialog loadDialog;
    IActCreateContract.IPresenter mPresenter;

    /**
     * Set only by initCreate or initEdit, to ActLimitTimeFragment for type 1 or
     * ActLimitAmountFragment for type 2; for any other type it stays null.
     */
    ActLimitFragment specialFragment;
    /**
     * Codes of the chosen publish platforms; null until a type-2 platform event or fillActData
     * sets it.
     */
    private List<Integer> platFromCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_create);

        toolbarTitle = (TextView)this.findViewById(R.id.toolbar_title);
        toolbarRightClick = (RelativeLayout)this.findViewById(R.id.toolbar_right_click);
        toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        tvSelectServer = (TextView)this.findViewById(R.id.tv_select_server);
        flSelectServer = (FrameLayout)findViewById(R.id.fl_select_server);
        etActivityName = (EditText)this.findViewById(R.id.et_activity_name);
        tvFromTime = (TextView)this.findViewById(R.id.tv_from_time);
        tvToTime = (TextView)this.findViewById(R.id.tv_to_time);
        llChangeDate = (LinearLayout)this.findViewById(R.id.ll_change_date);
        special = (FrameLayout)this.findViewById(R.id.special);
        rbUse = (RadioButton) findViewById(R.id.rb_use);
        rbNotUse = (RadioButton) findViewById(R.id.rb_not_use);
        llSelectCoupon = (FrameLayout)findViewById(R.id.ll_select_coupon);
        cbProtocol = (CheckBox)this.findViewById(R.id.cb_protocol);
        tvProtocol = (TextView)this.findViewById(R.id.tv_protocol);
        tvSubmit = (TextView)this.findViewById(R.id.tv_submit);
        tvPublishPlatform = (TextView)this.findViewById(R.id.tv_publish_platform);
        flPublishPlatform = (FrameLayout)this.findViewById(R.id.fl_publish_platform);
        viewLine = findViewById(R.id.view_line);
        llOverSaleNote =(LinearLayout)findViewById(R.id.ll_over_sale_note);

        // Registers directly with the default EventBus for the @Subscribe methods below; onDestroy
        // holds the matching unregister.
        EventBus.getDefault().register(this);

        // The presenter must exist before initData runs, because initPicker and update both read
        // mPresenter.getType().
        mPresenter = new ActCreatePresenter(this, this);
        initData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels the requests still queued under TAG before the activity is destroyed.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * Returns false; onCreate does the registration with the default EventBus itself.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()){
            case SelectedServerEvent:
                ServerSelectedEvent serverSelectedEvent = (ServerSelectedEvent) event.getData();
                mProductId = serverSelectedEvent.getProductId();
                mFirstCategoryId= serverSelectedEvent.getFirstCategoryId();
                mFirstCategoryName= serverSelectedEvent.getFirstCategoryName();
                mSecondCategoryId= serverSelectedEvent.getSecondCategoryId();
                mSecondCategoryName= serverSelectedEvent.getSecondCategoryName();
                mServerPrice= serverSelectedEvent.getServerPrice();
                tvSelectServer.setText(mSecondCategoryName);
                break;

            case ActPlatFormSelectEvent:
                PlatformChooseEvent publishEvent = (PlatformChooseEvent) event.getData();
                // Platform choices apply only to type 2; for any other type the event is ignored.
                if (mPresenter.getType() == 2){
                    List<PlatformChooseBean> t = publishEvent.getPlatforms();
                    List<Integer> codes = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for (PlatformChooseBean bean :
                            t) {
                        codes.add(bean.getCode());
                        names.add(bean.getName());
                    }
                    fillPlatForm(names);
                    platFromCodes = codes;
                }
                break;

            case InputPeriodEvent:
                PeriodListEvent evt = (PeriodListEvent) event.getData();
                List<PeriodBean> periods = evt.getPeriods();
                // A null or empty list resets mPeriods to a fresh empty list, so the later isEmpty
                // checks on submit and load never meet null.
                if (periods == null || periods.isEmpty()){
                    mPeriods = new ArrayList<>();
                    if (specialFragment instanceof ActLimitTimeFragment){
                        ((ActLimitTimeFragment)specialFragment).showPeriodDesc(false);
                    }
                }else {
                    mPeriods = periods;
                    if (specialFragment instanceof ActLimitTimeFragment){
                        ((ActLimitTimeFragment)specialFragment).showPeriodDesc(true);
                    }
                }
                break;
        }
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.SelectedServerEvent,EventCode.ActPlatFormSelectEvent,EventCode.InputPeriodEvent};
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServerSelectedEvent event){
        mProductId = event.getProductId();
        mFirstCategoryId= event.getFirstCategoryId();
        mFirstCategoryName= event.getFirstCategoryName();
        mSecondCategoryId= event.getSecondCategoryId();
        mSecondCategoryName= event.getSecondCategoryName();
        mServerPrice= event.getServerPrice();
        tvSelectServer.setText(mSecondCategoryName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlatformChooseEvent publishEvent){
        if (mPresenter.getType() == 2){
            List<PlatformChooseBean> t = publishEvent.getPlatforms();
            List<Integer> codes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (PlatformChooseBean bean :
                    t) {
                codes.add(bean.getCode());
                names.add(bean.getName());
            }
            fillPlatForm(names);
            platFromCodes = codes;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeriodListEvent evt){
        List<PeriodBean> periods = evt.getPeriods();
        if (periods == null || periods.isEmpty()){
            mPeriods = new ArrayList<>();
            if (specialFragment instanceof ActLimitTimeFragment){
                ((ActLimitTimeFragment)specialFragment).showPeriodDesc(false);
            }
        }else {
            mPeriods = periods;
            if (specialFragment instanceof ActLimitTimeFragment){
                ((ActLimitTimeFragment)specialFragment).showPeriodDesc(true);
            }
        }
    }

    /**
     * Must run after initCreate or initEdit has set specialFragment, since the transaction below
     * mounts it. The update call shows whatever range mStartDate and mEndDate hold at that point,
     * which is the loaded range once fillActData has run.
     */
    private void initData(){
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        // commitAllowingStateLoss lets the transaction go ahead even after state was saved; the
        // fragment is attached asynchronously, not by the time this line returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.special, specialFragment).commitAllowingStateLoss();
        update(mStartDate, mEndDate);

        tvProtocol.setText(Html.fromHtml(getString(R.string.consent_protocol)));

        tvProtocol.setOnClickListener(this);
        llChangeDate.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        flPublishPlatform.setOnClickListener(this);

        // Submit starts enabled only if the protocol box is already checked, and from then on it
        // follows the box.
        tvSubmit.setEnabled(cbProtocol.isChecked());
        cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tvSubmit.setEnabled(isChecked);
            }
        });

        initPicker();
        loadDialog = new LoadingDialog(this);
    }

    @Override
    public void initCreate(int cycleType){
        flSelectServer.setOnClickListener(this);
        if(cycleType == 2){
            flPublishPlatform.setVisibility(View.VISIBLE);
            specialFragment = new ActLimitAmountFragment();
            toolbarTitle.setText(R.string.act_limit_amount);
            llOverSaleNote.setVisibility(View.VISIBLE);
        }else if (cycleType == 1){
            specialFragment = new ActLimitTimeFragment();
            ((ActLimitTimeFragment)specialFragment).setOnPeriodClickListener(new ActLimitTimeFragment.OnPeriodClickListener() {
                @Override
                public void onPeriod() {
                    // Passes mPeriods as it stands at click time, so the period screen starts from
                    // the latest list.
                    Router.route(new UrlRoute(ActCreateActivity.this, ActPeriodActivity.class, mPeriods));
                }
            });
            flPublishPlatform.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            toolbarTitle.setText(R.string.act_limit_time);
            llOverSaleNote.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEdit(int cycleType, ActListBean data) {
        if(data != null){
            if(cycleType == 1){
                specialFragment = new ActLimitTimeFragment();
                ((ActLimitTimeFragment)specialFragment).setOnPeriodClickListener(new ActLimitTimeFragment.OnPeriodClickListener() {
                    @Override
                    public void onPeriod() {
                        Router.route(new UrlRoute(ActCreateActivity.this, ActPeriodActivity.class, mPeriods));
                    }
                });

                toolbarTitle.setText(R.string.act_limit_time);
            }else if(cycleType == 2){
                specialFragment = new ActLimitAmountFragment();
                toolbarTitle.setText(R.string.act_limit_amount);
            }
            // Comes after specialFragment is assigned, because the runnable that fillActData posts
            // writes into that fragment.
            fillActData(data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_protocol) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            // Opens the local web screen through an implicit intent on this deep link, passing a
            // title and the bundled asset page.
            webIntent.setData(Uri.parse("bqccr://public/LocalWebActivity"));
            webIntent.putExtra("INTENT_KEY", new LocalWebArags(getString(R.string.bussiness_protocol), "file:///android_asset/protocol.html"));
            startActivity(webIntent);
        } else if (id == R.id.tv_submit) {
            // The confirmation dialog appears only once every check passes; each failing check
            // shows its own toast instead.
            if (checkInputData()){
                showSubmitDialog();
            }
        } else if (id == R.id.ll_change_date) {
            // Opens the picker on the current range; the chosen range comes back through the
            // callback set in initPicker.
            timePickerDialog.show(mStartDate, mEndDate, getSupportFragmentManager(), "TIMEPICKERDIALOG");
        } else if (id == R.id.fl_select_server) {
            if(specialFragment != null){
                // Passes the current product id to the service picker, then clears the entered
                // promotion price at once, before any new choice arrives. checkInputData bounds
                // that price by mServerPrice, which the next ServerSelectedEvent replaces.
                JumpUtil.JumpToActivity(ActCreateActivity.this, SelectServerActivity.class,new SingleDataArgs<String>(mProductId));
                ActDataBean actDataBean = specialFragment.getData();
                actDataBean.setPromotionPrice("");
                specialFragment.setData(actDataBean);
            }
        } else if (id == R.id.fl_publish_platform) {
            Intent intent = new Intent(this, ActPublishPlatformChooseActivity.class);
            // Any existing codes go along, so the choice screen can start from them.
            if (platFromCodes != null)
                intent.putExtra("INTENT_KEY", new PlatformChooseArgs(platFromCodes));
            startActivity(intent);
        }
    }

    /**
     * Called only after checkInputData has passed, so the promotion price parses as a long here;
     * the message shows it formatted from fen together with the sale count.
     */
    public void showSubmitDialog(){
        ActDataBean data = specialFragment.getData();
        AlertDialogBuilder builder = new AlertDialogBuilder(this).builder();
        builder.setTitle(R.string.warning);
        builder.setMsg(Html.fromHtml(getString(R.string.act_confirm_submit, PriceUtil.formatFenTrimmed(Long.valueOf(data.getPromotionPrice())), data.getSaleNum())));

        builder.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        builder.setPositiveButton(getString(R.string.confirm2), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDialog.showLoading();
                // Submit stays disabled until createSuccess or createFail enables it again, which
                // blocks a second submission while the request runs.
                tvSubmit.setEnabled(false);

                // Reads the fragment again rather than reusing the value from when the dialog was
                // built, then adds the screen-level fields: coupon flag 1 or 0, selection ids,
                // platform codes, and the promotion id, which is empty for a new promotion.
                ActDataBean data = specialFragment.getData();
                data.setProductId(mProductId);
                data.setUseCoupon(rbUse.isChecked()?1:0);
                data.setFirstCategoryId(mFirstCategoryId);
                data.setFirstCategoryName(mFirstCategoryName);
                data.setPromotionChannels(platFromCodes);
                data.setSecondCategoryId(mSecondCategoryId);
                data.setSecondCategoryName(mSecondCategoryName);
                data.setPromotionId(mActivityId);
                // Time rules are sent only for type 1 with at least one period; PeriodConverter
                // converts each PeriodBean and the resulting list is serialized to JSON.
                if (mPresenter.getType() == 1 && !mPeriods.isEmpty()){
                    data.setTimeRules(GsonUtils.toJson(Lists.transform(mPeriods, PeriodConverter.periodToTimeRule)));
                }
                data.setPromotionType(mPresenter.getType());
                data.setName(etActivityName.getText().toString());
                // Both ends use PeriodConverter.dateTimeCnFormatter, whether or not the picker
                // showed hours.
                data.setEndTime(mEndDate.toString(PeriodConverter.dateTimeCnFormatter));
                data.setStartTime(mStartDate.toString(PeriodConverter.dateTimeCnFormatter));
                data.setCreatePerson(UserSession.getUserName());
                // The type field is always 2 here, while the promotion type above comes from the
                // presenter.
                data.setType(2);

                mPresenter.creatActivity(data);
            }
        });
        builder.show();
    }


    /**
     * Full date with hours and minutes, used for type 2; a null date gives an empty string.
     */
    private String getStringFromdate(DateTime date){
        return date == null ? "" : date.toString("yyyy年MM月dd日 HH:mm");
    }

    /**
     * Date without time of day, used for every type other than 2; a null date gives an empty
     * string.
     */
    private String getStringFromdate2(DateTime date){
        return date == null ? "" : date.toString("yyyy年MM月dd日");
    }

    /**
     * Both variants open on tomorrow's local midnight and cannot go below MinTime; the wheels are
     * cyclic, and setCallBack(this) makes this activity the picker's listener. Type 2 picks month,
     * day, hour and minute. Other types pick only month and day, with start and end labels from
     * the two format strings.
     */
    private void initPicker(){
        TimePickerDialog.Builder timeDialogBuilder = new TimePickerDialog.Builder().setTitleStringId(getString(R.string.act_set_period))
                .setCallBack(this)
                .setCyclic(true)
                .setCurrentMillseconds(LocalDate.now().plusDays(1).toDate().getTime())
                .setThemeColor(-1)
                .setToolBarTextColor(getResources().getColor(R.color.dialog_blue))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.dialog_blue))
                .setWheelItemTextSize(12)
                .setMinDateTime(MinTime);
        if (mPresenter.getType() == 2)
            timePickerDialog = timeDialogBuilder.setType(Type.MONTH_DAY_HOUR_MIN).build();
        else
            timePickerDialog = timeDialogBuilder.setStartDateFormat("从yyyy年MM月dd日").setEndDateFormat("至yyyy年MM月dd日")
                    .setType(Type.MONTH_DAY).build();
    }

    /**
     * Copies the edited promotion into the selection fields, the views and the fragment.
     * Lists.transform returns a lazy view, so mPeriods converts a time rule each time an element
     * is read; when there are no time rules, mPeriods keeps its earlier list.
     */
    private void fillActData(ActListBean data){
        mActivityId = data.getPromotionId();
        mProductId = data.getProductId();
        mFirstCategoryId = data.getFirstCategoryId();
        mFirstCategoryName = data.getFirstCategoryName();
        mSecondCategoryId = data.getSecondCategoryId();
        mSecondCategoryName = data.getSecondCategoryName();
        mServerPrice = data.getProductPrice();
        tvSelectServer.setText(mSecondCategoryName);
        if (data.getTimeRules() != null)
            mPeriods = Lists.transform(data.getTimeRules(), PeriodConverter.timeRuleToPeriod);
        etActivityName.setText(data.getName());
        // The loaded dates replace the defaults; when this runs before initData, its update call
        // shows them.
        mStartDate = new DateTime(data.getStartTime());
        mEndDate = new DateTime(data.getEndTime());
        fillPlatForm(data.getPromotionChannelNames());
        platFromCodes = data.getPromotionChannels();
        // A coupon flag of 0 selects not-use; any other value selects use.
        if (data.getUseCoupon() == 0){
            rbNotUse.setChecked(true);
        }else {
            rbUse.setChecked(true);
        }

        // The fragment fill is posted to the current thread's looper rather than run inline, so it
        // happens after the current work, such as onCreate, has returned; the fragment was created
        // only just before. Price and sale count are stored as strings.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ActDataBean actDataBean = new ActDataBean();
                actDataBean.setVerificationCodeAging(data.getVerificationCodeAging());
                actDataBean.setCycle(data.getCycle());
                actDataBean.setPromotionPrice(String.valueOf(data.getPromotionPrice()));
                actDataBean.setSaleNum(String.valueOf(data.getSaleNum()));
                if (specialFragment instanceof ActLimitTimeFragment && !mPeriods.isEmpty()){
                    ((ActLimitTimeFragment)specialFragment).showPeriodDesc(true);
                }
                specialFragment.setData(actDataBean);
            }
        });
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: service chosen,
     * platforms for type 2, name, price, sale count, cycle, verification aging for type 2, then
     * the protocol box. The 15-character limit counts the untrimmed text, so leading spaces count
     * toward it.
     */
    private boolean checkInputData(){
        ActDataBean data = specialFragment.getData();
        if (TextUtils.isEmpty(mProductId) || TextUtils.isEmpty(mFirstCategoryId) || TextUtils.isEmpty(mSecondCategoryId)) {
            ToastUtil.showToast(this,getString(R.string.act_error_select_server));
            return false;
        }else if (mPresenter.getType() == 2 && (platFromCodes == null || platFromCodes.size() == 0)){
            ToastUtil.showToast(this,getString(R.string.act_error_select_platform));
            return false;
        }else if (TextUtils.isEmpty(etActivityName.getText().toString().trim())){
            ToastUtil.showToast(this,getString(R.string.act_error_activity_name));
            return false;
        }else if(etActivityName.getText().toString().length() > 15){
            ToastUtil.showToast(this,getString(R.string.act_error_activity_name_limit));
            return false;
        }else {
            try{
                // Any parse failure, such as null, empty or non-digit text, lands in the catch and
                // shows the general price error.
                long price = Long.valueOf(data.getPromotionPrice());
                // The price is in fen and must be at least 1 and no more than the server price.
                // For example, with mServerPrice 5000, the value 5000 passes and 5001 fails.
                if (price <= 0){
                    ToastUtil.showToast(this,getString(R.string.act_error_price_les));
                    return false;
                }else if (price > mServerPrice) {
                    ToastUtil.showToast(this,getString(R.string.act_error_les,PriceUtil.formatFenTrimmed(mServerPrice)));
                    return false;
                }
            }catch (Exception e){
                ToastUtil.showToast(this,getString(R.string.act_error_price));
                return false;
            }

            try{
                // A value beyond the int range, such as 3000000000, fails to parse and shows the
                // format error rather than the range error.
                int amout = Integer.valueOf(data.getSaleNum());
                if (amout <= 0){
                    ToastUtil.showToast(this,getString(R.string.act_error_server_num_les));
                    return false;
                }
            }catch (Exception e){
                ToastUtil.showToast(this,getString(R.string.act_error_server_num));
                return false;
            }

            try{
                int cycle = Integer.valueOf(data.getCycle());
                if (cycle <= 0){
                    ToastUtil.showToast(this,getString(R.string.act_error_cycle_les));
                    return false;
                }

				// Days.daysBetween counts whole days only: a range from tomorrow's midnight to
				// noon of the next day gives 1, so a cycle of 2 fails. Any exception here also
				// shows the cycle format error.
				int days = Days.daysBetween(mStartDate, mEndDate).getDays();
                if (cycle > days){
                    ToastUtil.showToast(this,getString(R.string.act_error_cycle_exceed));
                    return false;
                }
            }catch (Exception e){
                ToastUtil.showToast(this,getString(R.string.act_error_cycle));
                return false;
            }

            // Only type 2 has a verification-code aging value to check; it must parse and be at
            // least 1.
            if (mPresenter.getType() == 2){
                try{
                    int cycle = Integer.valueOf(data.getVerificationCodeAging());
                    if (cycle <= 0){
                        ToastUtil.showToast(this,getString(R.string.act_error_use_les));
                        return false;
                    }
                }catch (Exception e){
                    ToastUtil.showToast(this,getString(R.string.act_error_use_cycle));
                    return false;
                }
            }

            // Checked again even though submit follows the box, because createFail enables submit
            // again without looking at the box.
            if (!cbProtocol.isChecked()){
                ToastUtil.showToast(this,getString(R.string.act_error_protocol));
                return false;
            }

            return true;
        }
    }

    /**
     * Only the names are shown; callers keep the codes separately in platFromCodes.
     */
    private void fillPlatForm(List<String> names){
        tvPublishPlatform.setText(PeriodConverter.joinWithDunhao(names));
    }


    @Override
    public void update(DateTime startDate, DateTime endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
        if (mPresenter.getType() == 2){
            tvFromTime.setText(getStringFromdate(mStartDate));
            tvToTime.setText(getStringFromdate(mEndDate));
        }else {
            tvFromTime.setText(getStringFromdate2(mStartDate));
            tvToTime.setText(getStringFromdate2(mEndDate));
        }
    }

    @Override
    public void setSuggestionPrice(List<Integer> prices){
        specialFragment.updatePriceButtons(prices);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public Class<?> getViewClass() {
        return ActCreateActivity.class;
    }

    @Override
    public void createSuccess() {
        loadDialog.dismissLoading();
        tvSubmit.setEnabled(true);
        finish();
    }

    @Override
    public void createFail() {
        loadDialog.dismissLoading();
        tvSubmit.setEnabled(true);
    }
}
