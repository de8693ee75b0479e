/*
 * Lets the user choose rows from a card's server and fitting lists, then returns the choice
 * through a sticky EventBus event. The card comes from the intent under KEY_TIMES_CARD_INFO, and
 * any earlier choice comes under KEY_SEL_TIMES_CARD_INFO. The id lists of that earlier choice seed
 * the two adapters. initView must run before initUI and initAction, because both use the views it
 * finds. On confirm, the adapters' selected ids, the card id and card type 1 are written into the
 * selection object, which is posted before the screen closes.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.RVFittingAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.RVServerAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.MoneyTimesCardOR;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ReceiveMoneyEvent;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ServerOrFittingSelectContract;

import workorder.presenter.ServerOrFittingSelectPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import wellijohn.org.scrollviewwithstickheader.layoutmanager.NoSlideLinearLayoutManager;

/**
 * description 服务或配件选择
 */
public class ServerOrFittingSelectActivity extends BaseActivity implements View.OnClickListener, ServerOrFittingSelectContract.View {

    private Toolbar mToolBar;
    private TextView toolbarTitle;
    private TextView mTvConfirm;
    private TextView mTvCancel;
    private ServerOrFittingSelectContract.Presenter mPresenter;
    private LoadingDialog mAnimDialog;
    /**
     * Supplies the lists for both RecyclerViews; it must be present in the intent, because initUI
     * and onClick dereference it without a check.
     */
    private UserVipCardBean.UserTimesCardROsBean mUserTimesCardROsBean;
    private LinearLayout mLlServer;
    private RecyclerView mRvServer;
    private LinearLayout mLlFitting;
    private RecyclerView mRvFitting;
    private RVServerAdapter mRVServerAdapter;
    private RVFittingAdapter mRVFittingAdapter;
    /**
     * Starts null when no earlier choice was passed, so code reads it through getSelectItemCardRO,
     * which fills in an empty one.
     */
    private MoneyTimesCardOR mSelectItemCardRO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_or_fitting_select);
        mPresenter = new ServerOrFittingSelectPresenter(this);
        mAnimDialog = new LoadingDialog(this);
        mUserTimesCardROsBean = getIntent().getParcelableExtra("KEY_TIMES_CARD_INFO");
        mSelectItemCardRO = getIntent().getParcelableExtra("KEY_SEL_TIMES_CARD_INFO");
        setSelectItemCardRO(mSelectItemCardRO);
        //默认选中
        mRVFittingAdapter = new RVFittingAdapter(getSelectItemCardRO().getUserTimesCardItemIds());
        mRVServerAdapter = new RVServerAdapter(getSelectItemCardRO().getUserTimesCardServiceIds());
        initView();
        initUI();
        initAction();
    }

    private void initAction() {
        // Only cancel and confirm route to this activity's onClick; the toolbar back arrow gets
        // its own listener in initUI.
        UiUtils.setViewsOnClickListener(this, new View[]{mTvCancel, mTvConfirm});

    }

    private void initUI() {
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.server_or_fitting_select);
        List<UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean> userTimesCardServiceROs = mUserTimesCardROsBean.getUserTimesCardServiceROs();
        List<UserVipCardBean.UserTimesCardROsBean.UserTimesCardItemROsBean> userTimesCardItemROs = mUserTimesCardROsBean.getUserTimesCardItemROs();
        // Each section is made visible only when its list is non-null and non-empty; otherwise its
        // visibility stays as the layout defines it.
        if (userTimesCardServiceROs != null && userTimesCardServiceROs.size() != 0) mLlServer.setVisibility(View.VISIBLE);
        if (userTimesCardItemROs != null && userTimesCardItemROs.size() != 0) mLlFitting.setVisibility(View.VISIBLE);
        //服务列表初始化
        NoSlideLinearLayoutManager manager = new NoSlideLinearLayoutManager(mContext);
        manager.setCanVerScroll(false);
        mRvServer.setLayoutManager(manager);
        mRvServer.setAdapter(mRVServerAdapter);
        mRVServerAdapter.setDatas(userTimesCardServiceROs);
        //配件列表初始化
        NoSlideLinearLayoutManager manager1 = new NoSlideLinearLayoutManager(mContext);
        manager1.setCanVerScroll(false);
        mRvFitting.setLayoutManager(manager1);
        mRvFitting.setAdapter(mRVFittingAdapter);
        mRVFittingAdapter.setDatas(userTimesCardItemROs);
    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mLlServer = (LinearLayout) findViewById(R.id.ll_server);
        mRvServer = (RecyclerView) findViewById(R.id.rv_server);
        mLlFitting = (LinearLayout) findViewById(R.id.ll_fitting);
        mRvFitting = (RecyclerView) findViewById(R.id.rv_fitting);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            onBackPressed();
        } else if (id == R.id.tv_confirm) {
            ReceiveMoneyEvent moneyEvent = new ReceiveMoneyEvent();
            // This is the same object that seeded the adapters, so confirming replaces its id
            // lists with the current selections instead of merging them.
            MoneyTimesCardOR moneyTimesCardOR = getSelectItemCardRO();
            moneyTimesCardOR.setUserTimesCardItemIds(mRVFittingAdapter.getSelectIds());
            moneyTimesCardOR.setUserTimesCardServiceIds(mRVServerAdapter.getSelectIds());
            moneyTimesCardOR.setCardId(mUserTimesCardROsBean.getId());
            // Every choice made on this screen is tagged with card type 1.
            moneyTimesCardOR.setCardType(1);
            moneyEvent.setCardOR(moneyTimesCardOR);
            // postSticky makes EventBus keep the latest event of this type, so a sticky subscriber
            // that registers after this activity finishes still receives it.
            EventBus.getDefault().postSticky(moneyEvent);
            finish();
        }
    }

    @Override
    public void fail(int errorCode) {

    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    /**
     * Creates an empty MoneyTimesCardOR on first need, so callers in onCreate and onClick always
     * get a non-null object, and their changes persist in the field.
     */
    public MoneyTimesCardOR getSelectItemCardRO() {
        if(mSelectItemCardRO == null) {
            mSelectItemCardRO = new MoneyTimesCardOR();
        }
        return mSelectItemCardRO;
    }

    /**
     * Stores the argument as given, null included; a null is replaced on the next
     * getSelectItemCardRO call.
     */
    public void setSelectItemCardRO(MoneyTimesCardOR mSelectItemCardRO) {
        this.mSelectItemCardRO = mSelectItemCardRO;
    }
}
