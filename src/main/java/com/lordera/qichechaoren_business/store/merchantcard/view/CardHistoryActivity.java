/*
 * Shows a customer's card records. It reads the customer, passed as JSON in the "CARD_MEMBER_INFO"
 * intent extra, fills in the name and phone, and asks CardHistoryPresenter for all of that user's
 * cards by userId. The presenter answers through selectAllUserCardbyUserIdSuccess or
 * selectAllUserCardbyUserIdFaild. Success fills a vertical card list and, on the first non-empty
 * result, a three-column grid of plate numbers. Failure or an empty list swaps the card list for
 * the ErrorLayout. onCreate must bind the views and parse the extra before initData, because
 * initData reads both.
 */
package com.lordera.qichechaoren_business.store.merchantcard.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.ICardHistroyContract;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.RVCardHistoryAdapter;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.RVPlateAdapter;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardHistoryBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardDetailBean;

import merchantcard.presenter.CardHistoryPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 顾客的会员卡充值记录和计次卡消费记录
 */

public class CardHistoryActivity extends BaseActivity implements ICardHistroyContract.IView {

    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    private TextView tv_name;
    private TextView tv_phone;
    private RecyclerView rv_plate_list;
    private RecyclerView rv_card_list;


    /**
     * Customer parsed from the intent extra in getIntentData; initData reads its owner name, phone
     * and userId, and the card adapter receives it through setUserBean.
     */
    private AppUserInfoAndCarsBean mBean;

    /**
     * Latest payload from a successful query, replaced on every success callback.
     */
    private CardHistoryBean mCardHistoryBean;
    private ErrorLayout mNoDataErrorLayout;

    private CardHistoryPresenter mPresenter;
    private RVPlateAdapter mRVPlateAdapter;
    /**
     * Null until the first success with a non-empty card list; that null check decides whether the
     * adapter and plate grid get built or the existing adapter just gets new data.
     */
    private RVCardHistoryAdapter mRVCardHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_history);
        // Views are bound and the extra parsed before initData, which reads both; in any other
        // order initData would dereference fields that are still null.
        initView();
        getIntentData();
        initData();
    }

    /**
     * 处理logic
     */
    private void initData() {

        mPresenter = new CardHistoryPresenter(this, TAG);
        mPresenter.onCreate(this);

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(R.string.member_card_record);

        tv_name.setText(mBean.getOwnerName());
        tv_phone.setText(mBean.getOwnerPhone());

        HashMap<String, String> params = new HashMap<>();
        // The query is keyed only on userId; its result arrives in one of the two
        // selectAllUserCardbyUserId callbacks.
        params.put("userId", mBean.getUserId());
        mPresenter.selectAllUserCardbyUserId(params);
    }


    private void initPlateNumberView(CardHistoryBean bean) {
        ArrayList<String> platenNumbers = new ArrayList<>();
        // Plate numbers come from the payload's own user info and cars, in their listed order, not
        // from mBean.
        for (CardHistoryBean.UserInfoAndCarsROBean.CarsBean carsBean : bean.getUserInfoAndCarsRO().getCars()) {
            platenNumbers.add(carsBean.getPlateNumber());
        }

        mRVPlateAdapter = new RVPlateAdapter(CardHistoryActivity.this, platenNumbers);

        /**
         *  一个GridLayoutManager 占３列
         */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(CardHistoryActivity.this, 3);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rv_plate_list.setLayoutManager(gridLayoutManager);
        rv_plate_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every plate cell gets 5 dp, converted to pixels, on its left, right and bottom
                // and none on top, which spaces both the three columns and the rows.
                outRect.set(UiUtils.dipToPx(mContext, 5), 0, UiUtils.dipToPx(mContext, 5),
                        UiUtils.dipToPx(mContext, 5));
            }
        });
        rv_plate_list.setAdapter(mRVPlateAdapter);
    }


    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        rv_plate_list = (RecyclerView) findViewById(R.id.rv_plate_list);
        rv_card_list = (RecyclerView) findViewById(R.id.rv_card_list);
        mNoDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
    }

    private void getIntentData() {
        String memberBeanStr = getIntent().getStringExtra("CARD_MEMBER_INFO");
        mBean = new Gson().fromJson(memberBeanStr, AppUserInfoAndCarsBean.class);
    }

    @Override
    public void updateMemberInfo(AppUserInfoAndCarsBean appUserInfoAndCarsBean) {

    }

    @Override
    public void updateMemberCardInfo(VipCardBean bean) {

    }

    @Override
    public void updateTimesCardInfo(List<TimesCardBean> cardBeanList) {

    }

    @Override
    public void updateVipCardInfo(AppUserVipCardDetailBean bean) {

    }

    @Override
    public void selectAllUserCardsOnStoreSuccess(List<TimesCardBean> cardList) {

    }

    @Override
    public void selectAllUserCardsOnStoreFaild() {

    }


    @Override
    public void selectAllUserCardbyUserIdSuccess(CardHistoryBean mCurrentCardHistoryBean) {

        mCardHistoryBean = mCurrentCardHistoryBean;

        // The screen is reset to the list-visible state first, so a success after an earlier
        // failure hides the error view; if the payload or its card list is null, nothing further
        // runs and the list stays visible with its previous contents.
        mNoDataErrorLayout.setErrorType(1);
        mNoDataErrorLayout.setVisibility(View.GONE);
        rv_card_list.setVisibility(View.VISIBLE);


        if (mCardHistoryBean != null && mCardHistoryBean.getCardInfoList() != null) {

            //没有数据
            if (mCardHistoryBean.getCardInfoList().size() == 0) {
                // An empty card list is shown the same way as a failed query.
                selectAllUserCardbyUserIdFaild();
            } else {  //有数据

                if (mRVCardHistoryAdapter == null) {
                    mRVCardHistoryAdapter = new RVCardHistoryAdapter(CardHistoryActivity.this, mCardHistoryBean.getCardInfoList());
                    mRVCardHistoryAdapter.setUserBean(mBean);
                    // The plate grid is built only here, on the first non-empty result, so its
                    // item decoration is added once; later results leave the plates as they were.
                    initPlateNumberView(mCurrentCardHistoryBean);
                } else {
                    mRVCardHistoryAdapter.setData(mCardHistoryBean.getCardInfoList());
                }

                // A new LinearLayoutManager and the adapter are set on every non-empty result,
                // whether the adapter is new or reused.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CardHistoryActivity.this);
                linearLayoutManager.setAutoMeasureEnabled(true);
                rv_card_list.setLayoutManager(linearLayoutManager);
                rv_card_list.setAdapter(mRVCardHistoryAdapter);
            }

        }


    }

    /*************************************************************************************************************************/
    /*******************************查询“会员卡充值记录”和“计次卡消费信息”**********************************************************************/
    @Override
    public void selectAllUserCardbyUserIdFaild() {
        // Error type 4 is shown in place of the card list; this runs both from the presenter and
        // from the success path when the list is empty.
        mNoDataErrorLayout.setErrorType(4);
        mNoDataErrorLayout.setVisibility(View.VISIBLE);
        rv_card_list.setVisibility(View.GONE);
    }
}
