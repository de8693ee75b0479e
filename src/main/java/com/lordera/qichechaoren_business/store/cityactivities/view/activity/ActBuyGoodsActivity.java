/*
 * Shows one city activity's details and its promotional goods, lets the user set a quantity per
 * goods item, and starts the payment step. The detail bean arrives serialized in the launching
 * intent and is handed to the presenter. Only after that does init ask the presenter for it
 * through getActData. fillData, fillToTalPrice and jumpToLanroRex are the view callbacks of
 * IActBuyGoodsContract. They render the bean, show the running total and open the payment route
 * with the chosen goods, so all screen state past the raw views is held by the presenter.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActBuyGoodsContract;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActBuyGoodsAdapter;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActBuyGoodsPresenter;

import java.util.List;

import org.joda.time.DateTime;

public class ActBuyGoodsActivity extends BaseActivity implements IActBuyGoodsContract.IView {

    /**
     * Returned by getTag so the base class can identify this screen.
     */
    private static final String TAG = "ActBuyGoodsActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvActName;
    TextView tvServerName;
    TextView tvActTime;
    TextView tvCount;
    TextView tvBuy;
    RecyclerView rvGoods;


    /**
     * Created in onCreate with this activity as both context and view. Every later user action is
     * routed to it.
     */
    private IActBuyGoodsContract.IPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_buy_goods);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvActName = (TextView) findViewById(R.id.tv_act_name);
        tvServerName = (TextView) findViewById(R.id.tv_server_name);
        tvActTime = (TextView) findViewById(R.id.tv_act_time);
        tvCount = (TextView) findViewById(R.id.tv_count);
        tvBuy = (TextView) findViewById(R.id.tv_buy);
        rvGoods = (RecyclerView) findViewById(R.id.rv_goods);


        mPresenter = new ActBuyGoodsPresenter(this, this);
        // Must run before init, because init calls getActData and the presenter can only supply
        // what it was given here.
        mPresenter.setActData((ActDetailBean) getIntent().getSerializableExtra("INTENT_KEY"));
        init();
    }

    private void init() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPresenter.getActData();
    }

    @Override
    public void fillData(ActDetailBean actDetailBean) {

        toolbarTitle.setText(R.string.act_buy_goods);

        tvActName.setText(actDetailBean.getName());
        // The resource is a format string with one argument, filled with the second-level category
        // name.
        tvServerName.setText(getString(R.string.act_service_items2, actDetailBean.getSecondCategoryName()));

        // The two ends are shown as dates only, joined by the to2 string. Any time of day in the
        // values is dropped.
        DateTime startTime = new DateTime(actDetailBean.getStartTime());
        DateTime endTime = new DateTime(actDetailBean.getEndTime());
        tvActTime.setText(startTime.toString("yyyy-MM-dd") + mContext.getString(R.string.to2) + endTime.toString("yyyy-MM-dd"));


        rvGoods.setLayoutManager(new LinearLayoutManagerUnScrollable(this));
        // Each quantity change is forwarded as skuId and new count. The adapter keeps no totals
        // itself.
        ActBuyGoodsAdapter adapter = new ActBuyGoodsAdapter(mContext, actDetailBean.getPromotionGoods(), new ActBuyGoodsAdapter.ActBuyGoodsListener() {
            @Override
            public void onGoodsNumChange(int skuId, int count) {
                mPresenter.onBuyGoodsNumChange(skuId, count);
            }
        });
        rvGoods.setAdapter(adapter);

        // The buy listener is attached only here, so tapping buy before fillData runs does
        // nothing.
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toPay();
            }
        });
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void fillToTalPrice(long price) {
        // The price is in fen and is formatted by formatFenTrimmed before it goes into the
        // order_store_good_price format string.
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.order_store_good_price, PriceUtil.formatFenTrimmed(price)));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(UiUtils.dipToPx((Context) this, 12));
        // Only the character at index 0 of the finished text is sized, at 12dp converted to
        // pixels. The rest keeps the view's text size.
        ssb.setSpan(ass, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvCount.setText(ssb);
    }

    @Override
    public void jumpToLanroRex(List<GoodBean> goodBeans, String goodType, String privilegeId) {
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLanroRex();
        intent.putExtra("GOOD", GsonUtils.toJson(goodBeans));

        if (!TextUtils.isEmpty(privilegeId)) {
            intent.putExtra("privilegeId", String.valueOf(privilegeId));
        }
        intent.putExtra("keywithactid", goodType);
        mContext.startActivity(intent);
    }
}
