/*
 * Shows the details of one merchant card, either a member card or a times card, chosen by the
 * CARD_TYPE intent extra. onCreate binds the views, creates the presenter and wires the back
 * button before reading the intent. That order lets dealVipCard or dealTimesCard set the titles,
 * toggle the validity and service sections, and ask the presenter for the card with the CARD_ID
 * extra. The presenter answers through updateVipCardView or updateTimeCardView, which fill the
 * shared text fields, with prices formatted from fen amounts.
 */
package com.lordera.qichechaoren_business.store.merchantcard.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.ICardDetailContract;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.CardDetailServerAdapter;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardDetailBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardDetailBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;

import merchantcard.presenter.CardDetailPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardDetailActivity extends BaseActivity implements ICardDetailContract.IView {

    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    private ICardDetailContract.IPresenter mPresenter;
    /**
     * Only a starting value: getIntentData overwrites it with whatever the intent carries,
     * possibly null.
     */
    private String mCardType = "CARD_TYPE_JI_CI";
    private TextView tv_card_name;
    private TextView tv_card_count_title;
    private TextView tv_card_count;
    private TextView tv_card_price;
    private RelativeLayout rl_card_validity;
    private TextView tv_card_validity;
    private TextView tv_card_create_time;
    private TextView tv_card_desc;
    private TextView tv_card_issued;
    private LinearLayout ll_dash2;
    private RelativeLayout rl_top1;
    private ListViewUnScrollable lv_card_service;
    private ScrollView scrollview;
    private String cardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_detail_activity);
        initView();
        initData();
        // Must come after initView and initData, because the deal methods write to views and call
        // mPresenter.
        getIntentData();
    }

    private void getIntentData() {
        // The launching intent must carry extras. CARD_TYPE picks the branch below, and CARD_ID is
        // sent as the card identifier.
        mCardType = getIntent().getExtras().getString("CARD_TYPE");
        cardId = getIntent().getStringExtra("CARD_ID");
        // A missing, blank or unrecognized type matches neither branch, so no request is sent and
        // the views keep their layout defaults.
        if (!StringUtil.isNullOrBlank(mCardType)) {
            if ("CARD_TYPE_MEMBER".equals(mCardType)) {
                // Member cards label the value as a money amount and hide the validity row,
                // ll_dash2, rl_top1 and the service list.
                dealVipCard(R.string.member_card_detail, "金额", View.GONE);
            } else if ("CARD_TYPE_JI_CI".equals(mCardType)) {
                dealTimesCard(R.string.jici_card_detail, "总次数", View.VISIBLE);
            }
        }
    }

    /**
     * Same steps as dealVipCard, except the id goes under the key cardId instead of vipCardId and
     * the presenter call differs; here visible is View.VISIBLE.
     */
    private void dealTimesCard(int title, String valueTitle, int visible) {
        mToolbarTitle.setText(title);
        tv_card_count_title.setText(valueTitle);
        rl_card_validity.setVisibility(visible);
        ll_dash2.setVisibility(visible);
        rl_top1.setVisibility(visible);
        lv_card_service.setVisibility(visible);
        Map<String, String> params = new HashMap<>();
        params.put("cardId", cardId);
        mPresenter.selectTimesCardById(params);
    }

    private void dealVipCard(int title, String valueTitle, int visible) {
        mToolbarTitle.setText(title);
        tv_card_count_title.setText(valueTitle);
        rl_card_validity.setVisibility(visible);
        ll_dash2.setVisibility(visible);
        rl_top1.setVisibility(visible);
        lv_card_service.setVisibility(visible);
        Map<String, String> params = new HashMap<>();
        params.put("vipCardId", cardId);
        mPresenter.selectVipCardById(params);
    }

    private void initData() {
        // The presenter gets this view and the activity TAG, then onCreate(this). Both must happen
        // before getIntentData issues requests.
        mPresenter = new CardDetailPresenter(this, TAG);
        mPresenter.onCreate(this);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        scrollview = findViewById(R.id.scrollview);
        mRlRootView = findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_card_name = findViewById(R.id.tv_card_name);
        tv_card_count_title = findViewById(R.id.tv_card_count_title);
        tv_card_count = findViewById(R.id.tv_card_count);
        tv_card_price = findViewById(R.id.tv_card_price);
        rl_card_validity = findViewById(R.id.rl_card_validity);
        tv_card_validity = findViewById(R.id.tv_card_validity);
        tv_card_create_time = findViewById(R.id.tv_card_create_time);
        tv_card_desc = findViewById(R.id.tv_card_desc);
        tv_card_issued = findViewById(R.id.tv_card_issued);
        ll_dash2 = findViewById(R.id.ll_dash2);
        rl_top1 = findViewById(R.id.rl_top1);
        lv_card_service = findViewById(R.id.lv_card_service);
        // The list is made unfocusable, and smoothScrollTo runs before any data arrives, so it
        // only positions the still-empty layout at the top.
        lv_card_service.setFocusable(false);
        scrollview.smoothScrollTo(0, 0);

    }

    @Override
    public void updateVipCardView(VipCardDetailBean vipCardDetailBean) {
        tv_card_name.setText(vipCardDetailBean.getName());
        // Balance and sale price are both treated as fen by PriceUtil.formatFenCurrency. For
        // member cards the count field shows the initial balance.
        tv_card_count.setText(PriceUtil.formatFenCurrency(vipCardDetailBean.getInitialBalance()));
        tv_card_price.setText(PriceUtil.formatFenCurrency(vipCardDetailBean.getSalePrice()));
        tv_card_create_time.setText(vipCardDetailBean.getCreateTime());
        tv_card_desc.setText(vipCardDetailBean.getRemarks());
        tv_card_issued.setText(String.valueOf(vipCardDetailBean.getSoldCount()));
    }

    @Override
    public void updateTimeCardView(TimesCardDetailBean timesCardDetailBean) {
        tv_card_name.setText(timesCardDetailBean.getName());
        // Starts as the total count with the 次 suffix, so 10 gives "10次". The loop below may
        // replace it.
        tv_card_count.setText(timesCardDetailBean.getTotalTimes() + "次");
        tv_card_price.setText(PriceUtil.formatFenCurrency(timesCardDetailBean.getSalePrice()));
        tv_card_create_time.setText(timesCardDetailBean.getCreateTime());
        tv_card_desc.setText(timesCardDetailBean.getRemarks());
        tv_card_issued.setText(String.valueOf(timesCardDetailBean.getSoldCount()));
        // The valid-day count is shown as a bare number with no unit added.
        tv_card_validity.setText(String.valueOf(timesCardDetailBean.getValidDay()));
        List<TimesCardDetailBean.TimesCardDetailServiceBean> serviceList = timesCardDetailBean.getServiceList();
        // serviceList must be non-null. If any service has timesType 1, the count text becomes
        // 无限次; the loop does not stop early, so several such services just set the same text.
        for (TimesCardDetailBean.TimesCardDetailServiceBean timesCardDetailServiceBean : serviceList) {
            long timesType = timesCardDetailServiceBean.getTimesType();
            if (timesType == 1) {
                tv_card_count.setText("无限次");
            }
        }
        // A new adapter is created on every update, replacing any earlier one on the list.
        CardDetailServerAdapter cardDetailServerAdapter = new CardDetailServerAdapter(this, serviceList);
        lv_card_service.setAdapter(cardDetailServerAdapter);
    }

    /**
     * Required by the view contract; this screen does nothing with template results.
     */
    @Override
    public void selectVipCardByStoreSuccess(VipCardTempletsBean t) {

    }
}
