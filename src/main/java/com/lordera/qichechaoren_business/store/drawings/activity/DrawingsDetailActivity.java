/*
 * Shows one withdrawal request in detail. onCreate reads a WithdrawApplyBean from the "INTENT_KEY"
 * extra, init finds every view and sets up the toolbar, and fillData then writes the bean's bank,
 * owner, amount, times and status into those views. init must run before fillData, because
 * fillData uses the fields that init assigns. onDestroy cancels requests in the shared queue that
 * carry TAG.
 */
package com.lordera.qichechaoren_business.store.drawings.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.drawings.bean.WithdrawApplyBean;

/**
 * @Description: 提现详细界面
 *
 */
public class DrawingsDetailActivity extends BaseActivity {


    /**
     * These view fields stay null until init assigns them by id.
     */
    TextView settlementingTv;


    TextView settlementedTv;

    TextView settlementedSuffixTv;

    ImageView drawingsStateImage;


    TextView startTimeTv;


    TextView endTimeTv;


    ImageView accountIconIv;


    TextView bankcardNameTv;


    TextView bankcardAccountTv;


    TextView drawingsAmountTv;

    Toolbar toolbar;

    TextView toolbarTitle;


    private int orderId;

    /**
     * Tag used to cancel requests from the shared queue in onDestroy.
     */
    private static final String TAG = "DrawingsDetailActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawings_detail_view);


        // If the extra is absent this is null, and fillData then leaves the layout as it was
        // inflated.
        WithdrawApplyBean withdrawApplyBean = (WithdrawApplyBean) getIntent().getSerializableExtra("INTENT_KEY");
        init();
        fillData(withdrawApplyBean);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the activity is still alive.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    void init() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        settlementingTv = (TextView) findViewById(R.id.settlementing_tv);
        settlementedTv = (TextView) findViewById(R.id.settlemented_tv);
        settlementedSuffixTv = (TextView) findViewById(R.id.settlemented_suffix_tv);
        drawingsStateImage = (ImageView) findViewById(R.id.drawings_state_iv);
        startTimeTv = (TextView) findViewById(R.id.start_time_tv);

        endTimeTv = (TextView) findViewById(R.id.end_time_tv);
        accountIconIv = (ImageView) findViewById(R.id.account_icon_iv);
        bankcardNameTv = (TextView) findViewById(R.id.bankcard_name_tv);
        bankcardAccountTv = (TextView) findViewById(R.id.bankcard_account_tv);
        drawingsAmountTv = (TextView) findViewById(R.id.drawings_amount_tv);

        toolbarTitle.setText(R.string.drawings_detail);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }

    private void fillData(WithdrawApplyBean bean) {
        if (bean == null) {
            return;
        }

        ImageLoader.loadImageSimple(mContext, bean.getBankicourl(), accountIconIv);
        // The bank name and number are built as HTML in two shades of grey. For example, name "X"
        // and number "1234" show as X(1234), with "(1234)" in the lighter colour.
        bankcardNameTv
                .setText(Html
                        .fromHtml("<font color='#666666'>"
                                + bean.getBankname()
                                + "</font><font color='#999999' >("
                                + bean.getBankno() + ")</font>"));

        // Every space in the start time becomes a newline, so a date and a time separated by one
        // space show on two lines. A null or empty time hides the view.
        if (TextUtils.isEmpty(bean.getStartTime())) {
            startTimeTv.setVisibility(View.GONE);
        } else {
            startTimeTv.setText(bean.getStartTime().replace(" ", "\n"));
            startTimeTv.setVisibility(View.VISIBLE);
        }
        String cardowner = bean.getCardowner();
        // The first character of the owner's name is replaced by "*". A four-character name keeps
        // its last three characters, and a one-character name becomes just "*". If the name is
        // null or empty, the text is left unchanged.
        if (!TextUtils.isEmpty(cardowner)) {
            bankcardAccountTv.setText("*" + cardowner.substring(1));
        }
        // The raw amount goes through PriceUtil.yuanValueOfFen and is then formatted to two
        // decimals by StringUtil.
        drawingsAmountTv.setText(StringUtil
                .formatTwoDecimals(PriceUtil.yuanValueOfFen(bean
                        .getAmount())));
        // Status 2 is the only value treated as finished. Every other status, including unknown
        // ones, takes the in-progress branch.
        boolean succeed = (bean.getStatus() == 2);
        if (succeed) {
            // Finished: both labels use the highlight colour, the suffix appears, the end time
            // shows if present, and the progress image switches to its finished drawable.
            settlementedSuffixTv.setVisibility(View.VISIBLE);
            settlementingTv.setTextColor(getResources().getColor(
                    R.color.text_e62d46));
            settlementedTv.setTextColor(getResources().getColor(
                    R.color.text_e62d46));
            if (TextUtils.isEmpty(bean.getEndTime())) {
                endTimeTv.setVisibility(View.GONE);
            } else {
                endTimeTv.setText(bean.getEndTime().replace(" ",
                        "\n"));
                endTimeTv.setVisibility(View.VISIBLE);
            }
            drawingsStateImage
                    .setImageResource(R.drawable.img_progress_drawing_detail_finished);
        } else {
            // Not finished: the suffix is INVISIBLE rather than GONE, so it keeps its space. The
            // second label returns to the normal colour, and the end time is always hidden.
            settlementedSuffixTv.setVisibility(View.INVISIBLE);
            settlementingTv.setTextColor(getResources().getColor(
                    R.color.text_e62d46));
            settlementedTv.setTextColor(getResources().getColor(
                    R.color.shop_text_color));
            endTimeTv.setVisibility(View.GONE);
            drawingsStateImage
                    .setImageResource(R.drawable.img_progress_drawing_detail);
        }
    }

}
