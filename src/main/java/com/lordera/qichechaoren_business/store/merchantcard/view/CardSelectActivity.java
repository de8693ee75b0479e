/*
 * Shows a list of card templates handed in as JSON intent extras and returns the one the user
 * checks as JSON in the result intent. Each extra that is present rewrites the column headers and
 * installs its own adapter, so when several are given the last block run decides what is
 * displayed. Pull-down refresh and pull-up load ask SelectCardTempPresenter for pages of templates
 * for the current store and card type. The presenter answers through the update callbacks, which
 * replace or append the adapter's data and decide whether another page may be loaded. initView
 * must run before initData, because initData writes to the views that initView looks up.
 */
package com.lordera.qichechaoren_business.store.merchantcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AppConstants;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.ISelectCardTempContract;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.TimesCardSelectAdapter;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.VipCardSelectAdapter;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardTempletsBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardTempletsRo;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;

import merchantcard.presenter.SelectCardTempPresenter;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CardSelectActivity extends BaseActivity implements View.OnClickListener, ISelectCardTempContract.IView {

    /**
     * Read from the CARD_MANAGER_TYPE extra, falling back to 2 when it is absent. It is passed to
     * both adapters, sent as cardType, and decides which presenter query getHttpData issues.
     */
    private int CARD_TYPE = 2;
    private SelectCardTempPresenter mPresenter;

    private RecyclerView mRecyclerViewCard;
    private VipCardSelectAdapter mCardSelectAdapter;
    private TimesCardSelectAdapter mTimesCardSelectAdapter;
    private ErrorLayout mNoDataErrorLayout;
    private PtrAnimationFrameLayout mPtrClassicFrameLayout;

    private TextView tv_card_name, tv_card_count, tv_cancel, tv_sure;
    private VipCardTempletsBean mVipCardTempletsBean, mDiscountCardTempletsBean;
    private TimesCardTempletsBean mTimesCardTempletsBean;
    /**
     * Page number, starting at 1. Refresh resets it to 1 and load adds 1, and the update callbacks
     * compare it with 1 to choose between replacing and appending data.
     */
    private int mPageNum = 1;
    private LinearLayoutManager mLayoutManager;
    private Toolbar mToolbar;
    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    /**
     * Gates pull-up loading in checkCanLoad below. It is rewritten after every presenter response,
     * successful or failed.
     */
    private boolean canLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_select);
        // initData calls setText on tv_card_name and setAdapter on mRecyclerViewCard, so those
        // fields must already be set by initView.
        initView();
        initData();
    }

    private void initData() {
        // The activity passes itself as the view, so the presenter's results come back through the
        // update methods further down.
        mPresenter = new SelectCardTempPresenter(this, TAG);
        mPresenter.onCreate(this);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes the screen without calling setResult, so the caller receives
        // Android's default canceled result.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            // AspectJ join point used for click tracking of this listener
            private JoinPoint.StaticPart clickJoinPoint;

            {
                Factory factory = new Factory("CardSelectActivity.java", getClass());
                clickJoinPoint = factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.store.merchantcard.view.CardSelectActivity$1", "android.view.View", "v", "", "void"), 81);
            }

            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                try {
                    // finish sits inside try so ActionCollect.onAfterClick in finally still runs
                    // if it throws.
                    finish();
                } finally {
                    ActionCollect.getInstance().onAfterClick(joinPoint);
                }
            }
        });
        mToolbarTitle.setText(R.string.title_card_select);
        CARD_TYPE = getIntent().getIntExtra("CARD_MANAGER_TYPE", 2);
        String vipJson = getIntent().getStringExtra("VIP_CARD_TEMP_BEAN");
        String timesJson = getIntent().getStringExtra("TIMES_CARD_TEMP_BEAN");
        String discountJson = getIntent().getStringExtra("DISCOUNT_CARD_TEMP_BEAN");

        // The three checks run in the order vip, discount, times. If vip and times JSON are both
        // present, the headers and adapter end up as the times ones, but both beans stay set and
        // onClick checks each of them.
        if (!StringUtil.isNullOrBlank(vipJson)) {
            tv_card_name.setText(getResources().getString(R.string.card_vip) + "名称");
            tv_card_count.setText(getResources().getString(R.string.card_vip) + "金额");
            mVipCardTempletsBean = new Gson().fromJson(vipJson, VipCardTempletsBean.class);
            mCardSelectAdapter = new VipCardSelectAdapter(CardSelectActivity.this, mVipCardTempletsBean.getResultList());
            mCardSelectAdapter.setCardType(CARD_TYPE);
            mRecyclerViewCard.setAdapter(mCardSelectAdapter);
        }

        if (!StringUtil.isNullOrBlank(discountJson)) {
            tv_card_name.setText(getResources().getString(R.string.card_discount) + "名称");
            tv_card_count.setText(getResources().getString(R.string.card_discount) + "金额");
            // Discount templates use the same bean class and adapter class as vip templates, and
            // they overwrite mCardSelectAdapter if a vip list was installed above.
            mDiscountCardTempletsBean = new Gson().fromJson(discountJson, VipCardTempletsBean.class);
            mCardSelectAdapter = new VipCardSelectAdapter(CardSelectActivity.this, mDiscountCardTempletsBean.getResultList());
            mCardSelectAdapter.setCardType(CARD_TYPE);
            mRecyclerViewCard.setAdapter(mCardSelectAdapter);
        }

        if (!StringUtil.isNullOrBlank(timesJson)) {
            tv_card_name.setText(getResources().getString(R.string.card_times) + "名称");
            // Times cards show a fixed total-count label instead of an amount label built from a
            // resource string.
            tv_card_count.setText("总次数");
            mTimesCardTempletsBean = new Gson().fromJson(timesJson, TimesCardTempletsBean.class);
            mTimesCardSelectAdapter = new TimesCardSelectAdapter(CardSelectActivity.this, mTimesCardTempletsBean.getResultList());
            mTimesCardSelectAdapter.setCardType(CARD_TYPE);
            mRecyclerViewCard.setAdapter(mTimesCardSelectAdapter);
        }
    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_card_count = (TextView) findViewById(R.id.tv_card_count);
        tv_card_name = (TextView) findViewById(R.id.tv_card_name);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        mRecyclerViewCard = (RecyclerView) findViewById(R.id.recyclerView_card);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerViewCard.setLayoutManager(mLayoutManager);
        // Declares that item changes do not alter the RecyclerView's own size, so the list is not
        // re-measured on each data change.
        mRecyclerViewCard.setHasFixedSize(true);
        mNoDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        mPtrClassicFrameLayout = (PtrAnimationFrameLayout) findViewById(R.id.ptrClassicFrameLayout);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going back to page 1 makes the update callback replace the adapter's data rather
                // than append to it.
                mPageNum = 1;
                getHttpData();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The page is advanced before the request, so the response is compared against the
                // new number, and any value above 1 means append.
                mPageNum++;
                getHttpData();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Scroll position is checked on mRecyclerViewCard rather than on the content view
                // the framework passes in.
                return PtrHandlerUtils.checkCanDoDownRefresh(frame, mRecyclerViewCard, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                // Loading is allowed only when the list is scrolled to its end and the previous
                // response filled a whole page.
                return PtrHandlerUtils.checkCanDoUpLoad(frame, mRecyclerViewCard, header) && canLoad;
            }
        });

    }

    private void getHttpData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("storeId", String.valueOf(UserSession.getStoreId()));
        map.put("cardType", String.valueOf(CARD_TYPE));
        // The same page-size constant is used by checkCanLoad, so a full page is read as a sign
        // that more may follow.
        map.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        map.put("pageNo", String.valueOf(mPageNum));
        // For example, CARD_TYPE 1 or 2 requests vip templates, and any other value, such as 3,
        // requests times templates.
        if (1 == CARD_TYPE || 2 == CARD_TYPE) {
            mPresenter.selectVipCardTempletsByStore(map);
        } else {
            mPresenter.selectTimesCardTempletsByStore(map);
        }
    }

    /**
     * Static join point for the activity's own onClick. It is built once when the class loads, by
     * the static block below, and shared by every instance.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("CardSelectActivity.java", CardSelectActivity.class);
        onClickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.store.merchantcard.view.CardSelectActivity", "android.view.View", "v", "", "void"), 182);
    }

    static {
        initJoinPoints();
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            int id = v.getId();
            // Cancel closes the screen without a result, just like the toolbar back arrow.
            if (id == R.id.tv_cancel) {
                finish();
            } else if (id == R.id.tv_sure) {
                // Each non-null bean is scanned for checked items. A checked item is serialized
                // back under the same extra key that delivered its list, the result is set to
                // RESULT_OK, and the activity finishes. If nothing is checked, the tap does
                // nothing and the screen stays open.
                if (null != mVipCardTempletsBean) {
                    List<VipCardTempletsBean.VipCardTempletsVo> vipList = mVipCardTempletsBean.getResultList();
                    for (VipCardTempletsBean.VipCardTempletsVo vo : vipList) {
                        if (vo.isCheck()) {
                            Intent intent = new Intent();
                            Gson gson = new Gson();
                            String json = gson.toJson(vo);
                            intent.putExtra("VIP_CARD_TEMP_BEAN", json);
                            setResult(RESULT_OK, intent);
                            mVipCardTempletsBean = null;
                            finish();
                        }
                    }
                }
                // The discount result uses its own key, DISCOUNT_CARD_TEMP_BEAN, even though it
                // has the same item type as vip results.
                if (null != mDiscountCardTempletsBean) {
                    List<VipCardTempletsBean.VipCardTempletsVo> discountList = mDiscountCardTempletsBean.getResultList();
                    for (VipCardTempletsBean.VipCardTempletsVo vo : discountList) {
                        if (vo.isCheck()) {
                            Intent intent = new Intent();
                            Gson gson = new Gson();
                            String json = gson.toJson(vo);
                            intent.putExtra("DISCOUNT_CARD_TEMP_BEAN", json);
                            setResult(RESULT_OK, intent);
                            mDiscountCardTempletsBean = null;
                            finish();
                        }
                    }
                }
                if (null != mTimesCardTempletsBean) {
                    // Times templates come back as TimesCardTempletsRo items rather than the VO
                    // type that vip and discount lists use.
                    List<TimesCardTempletsRo> timesList = mTimesCardTempletsBean.getResultList();
                    for (TimesCardTempletsRo vo : timesList) {
                        if (vo.isCheck()) {
                            Intent intent = new Intent();
                            Gson gson = new Gson();
                            String json = gson.toJson(vo);
                            intent.putExtra("TIMES_CARD_TEMP_BEAN", json);
                            setResult(RESULT_OK, intent);
                            mTimesCardTempletsBean = null;
                            finish();
                        }
                    }
                }
            }
        } finally {
            ActionCollect.getInstance().onAfterClick(joinPoint);
        }
    }

    @Override
    public void updateVipCardTempletsView(VipCardTempletsBean vipCardTempletsBean) {
        // Both completion calls are made because the callback cannot tell whether a refresh or a
        // load started the request.
        mPtrClassicFrameLayout.refreshComplete();
        mPtrClassicFrameLayout.loadComplete();
        checkCanLoad(vipCardTempletsBean.getResultList());
        mNoDataErrorLayout.setErrorType(1);

        // Page 1 replaces the adapter's list; any later page is appended to what is already shown.
        if (mPageNum == 1) {
            mCardSelectAdapter.setList(vipCardTempletsBean.getResultList());
        } else {
            mCardSelectAdapter.addMoreDatas(vipCardTempletsBean.getResultList());
        }
    }

    @Override
    public void updateVipCardTempletsViewFaild() {
        mPtrClassicFrameLayout.refreshComplete();
        mPtrClassicFrameLayout.loadComplete();
        // Passing null turns off further loading after a failure.
        checkCanLoad(null);

        // The error layout is changed only for a failed first page; a failed later page leaves the
        // items already shown in place.
        if (mPageNum == 1) {
            mNoDataErrorLayout.setErrorType(4);
        }
    }

    @Override
    public void updateTimesCardTempletsView(TimesCardTempletsBean timesCardTempletsBean) {
        mPtrClassicFrameLayout.refreshComplete();
        mPtrClassicFrameLayout.loadComplete();
        checkCanLoad(timesCardTempletsBean.getResultList());
        mNoDataErrorLayout.setErrorType(1);

        if (mPageNum == 1) {
            // The times adapter replaces its data through setDatas, where the vip adapter uses
            // setList.
            mTimesCardSelectAdapter.setDatas(timesCardTempletsBean.getResultList());
        } else {
            mTimesCardSelectAdapter.addMoreDatas(timesCardTempletsBean.getResultList());
        }
    }

    @Override
    public void updateTimesCardTempletsViewFaild() {
        mPtrClassicFrameLayout.refreshComplete();
        mPtrClassicFrameLayout.loadComplete();
        checkCanLoad(null);

        if (mPageNum == 1) {
            mNoDataErrorLayout.setErrorType(4);
        }
    }

    /**
     * A null list or one shorter than a full page marks the last page. For example, with a page
     * size of 10, 7 items set canLoad to false, while exactly 10 set it to true and allow another
     * load.
     */
    private <T> void checkCanLoad(List<T> list) {
        if (null == list || list.size() < AppConstants.DEFAULT_PAGE_SIZE_INT) {
            canLoad = false;
        } else {
            canLoad = true;
        }
    }
}
