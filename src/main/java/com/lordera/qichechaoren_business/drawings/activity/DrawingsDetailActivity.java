/*
 * Shows the detail of one withdrawal. onCreate inflates the layout and binds the views, then
 * initView sets up the toolbar, reads the order id from the intent and posts a request that sends
 * it as clearId. The success listener hands the decoded bean to showDetail, which fills the bank
 * row, the times and amounts, and the two-step progress display. The listeners are static nested
 * classes that each hold the activity. The request carries the tag "DrawingsDetailActivity", which
 * onDestroy uses to cancel anything still pending.
 */
package com.lordera.qichechaoren_business.drawings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.store.drawings.bean.DrawingsDetailBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现详情页
 */
public class DrawingsDetailActivity extends BaseActivity2 {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.settlementing_tv)
    TextView settlementingTv;

    @Bind(R.id.settlemented_tv)
    TextView settlementedTv;

    @Bind(R.id.settlemented_suffix_tv)
    TextView settlementedSuffixTv;

    @Bind(R.id.drawings_state_iv)
    ImageView drawingsStateImage;

    @Bind(R.id.start_time_tv)
    TextView startTimeTv;

    @Bind(R.id.end_time_tv)
    TextView endTimeTv;


    @Bind(R.id.account_icon_iv)
    ImageView accountIconIv;

    @Bind(R.id.bankcard_name_tv)
    TextView bankcardNameTv;

    @Bind(R.id.bankcard_account_tv)
    TextView bankcardAccountTv;

    @Bind(R.id.drawings_amount_tv)
    TextView drawingsAmountTv;

    @Bind(R.id.order_numbers_tv)
    TextView orderNumbersTv;

    @Bind(R.id.order_amount_tv)
    TextView orderAmountTv;

    @Bind(R.id.reward_amount_tv)
    TextView rewardAmountTv;


    /**
     * Filled from the intent before the request is built and sent as the clearId parameter. It is
     * 0 when the intent has no "orderId" extra.
     */
    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawings_detail_view);
        // bind must follow setContentView so the ids resolve in the inflated layout. initView must
        // follow bind because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancels requests still queued under the tag that requestDetail sets, so their listeners
        // are not meant to reach this finished screen.
        RequestQueueUtil.getRequestQueue().cancelAll("DrawingsDetailActivity");
        super.onDestroy();
    }

    void initView() {
        toolbarTitle.setText(R.string.drawings_detail);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new DetailBackClickListener(this));
        // readOrderId has to run before requestDetail, which reads orderId when it builds its
        // parameters.
        readOrderId();
        requestDetail();
    }

    private void readOrderId() {
        Intent intent = getIntent();
        orderId = intent.getIntExtra("orderId", 0);
    }

    /**
     * A null bean changes nothing, so every view keeps what the layout gave it.
     */
    private void showDetail(DrawingsDetailBean detailBean) {
        if (detailBean != null) {
            PicassoUtil.loadImage(context, detailBean.getBankImg(), accountIconIv);

            String bankName = detailBean.getBankName();
            String bankNo = detailBean.getBankNo();
            // Builds one line with the bank name in dark grey followed by the card number in
            // lighter grey inside parentheses. A name "X" and a number "1234" show as X(1234). A
            // null value prints as the text null through string concatenation.
            bankcardNameTv.setText(Html.fromHtml("<font color='#666666'>" + bankName + "</font><font color='#999999' >(" + bankNo + ")</font>"));

            if (TextUtils.isEmpty(detailBean.getAskTime())) {
                startTimeTv.setVisibility(View.GONE);
            } else {
                // Every space becomes a line break. A day and a time separated by one space
                // therefore show on two lines.
                startTimeTv.setText(detailBean.getAskTime().replace(" ", "\n"));
                startTimeTv.setVisibility(View.VISIBLE);
            }


            String payeeName = detailBean.getPayee();
            if (!TextUtils.isEmpty(payeeName)) {//勿改
                // Only the first character is masked, so "ABA" shows as "*BA". An empty payee
                // leaves the text untouched.
                bankcardAccountTv.setText("*" + payeeName.substring(1));
            }


            // The sum goes through PriceUtil.fenToYuan and then StringUtils.formatMoney, and the
            // order and reward amounts below take the same path. Changing one conversion without
            // the others would put the three amounts on different scales.
            drawingsAmountTv.setText(StringUtils.formatMoney(PriceUtil.fenToYuan(detailBean.getSum())));

            orderNumbersTv.setText(String.valueOf(detailBean.getServerNum()));
            // The string resources are format patterns, and the formatted amount fills their
            // placeholder.
            orderAmountTv.setText(String.format(getString(R.string.order_amount_prefix), StringUtils.formatMoney(PriceUtil.fenToYuan(detailBean.getServerSum()))));
            rewardAmountTv.setText(String.format(getString(R.string.reward_amount_prefix), StringUtils.formatMoney(PriceUtil.fenToYuan(detailBean.getRewardSum()))));

            // Only status 3 counts as finished. Every other value, including any unknown one,
            // falls into the in-progress branch.
            boolean isFinished = detailBean.getStatus() == 3;
            if (isFinished) {
                settlementedSuffixTv.setVisibility(View.VISIBLE);


                settlementingTv.setTextColor(getResources().getColor(R.color.text_e62d46));
                settlementedTv.setTextColor(getResources().getColor(R.color.text_e62d46));

                // The end time follows the same rule as the start time: hidden when empty,
                // otherwise split onto two lines at each space.
                if (TextUtils.isEmpty(detailBean.getClearTime())) {
                    endTimeTv.setVisibility(View.GONE);
                } else {
                    endTimeTv.setText(detailBean.getClearTime().replace(" ", "\n"));
                    endTimeTv.setVisibility(View.VISIBLE);
                }

                drawingsStateImage.setImageResource(R.drawable.img_progress_drawing_detail_finished);
            } else {
                // INVISIBLE rather than GONE keeps the suffix's space, so the row keeps its width
                // in both states.
                settlementedSuffixTv.setVisibility(View.INVISIBLE);


                settlementingTv.setTextColor(getResources().getColor(R.color.text_e62d46));
                settlementedTv.setTextColor(getResources().getColor(R.color.shop_text_color));

                // The end time is always hidden while unfinished, even if the bean carries a clear
                // time.
                endTimeTv.setVisibility(View.GONE);


                drawingsStateImage.setImageResource(R.drawable.img_progress_drawing_detail);
            }


        }
    }


    private void requestDetail() {
        Map<String, String> params = new HashMap<>();
        // The screen's orderId is sent under the key clearId.
        params.put("clearId", String.valueOf(orderId));
        // The TypeToken subclass keeps the full generic type, so the body is decoded as
        // TwlResponse<DrawingsDetailBean>. Success goes to DetailSuccessListener and failure goes
        // to DetailErrorListener.
        GsonRequest detailRequest = new GsonRequest<>(1, ApiUrls.DRAWINGS_DETAIL, params, new DetailTypeToken(this).getType(), new DetailSuccessListener(this), new DetailErrorListener(this));
        // This tag must equal the one passed to cancelAll in onDestroy, or the request will not be
        // cancelled.
        detailRequest.setTag("DrawingsDetailActivity");
        RequestQueueUtil.getRequestQueue().add(detailRequest);
    }


    /**
     * The back arrow closes the screen.
     */
    private static class DetailBackClickListener implements View.OnClickListener {
        private final DrawingsDetailActivity activity;

        DetailBackClickListener(DrawingsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * The answer of the detail request: the envelope with the withdrawal detail as info.
     */
    private static class DetailTypeToken extends TypeToken<TwlResponse<DrawingsDetailBean>> {
        DetailTypeToken(DrawingsDetailActivity activity) {
        }
    }

    /**
     * Shows the detail that came back; a failure code is reported by ResponseErrorUtils.
     */
    private static class DetailSuccessListener implements Response.Listener<TwlResponse<DrawingsDetailBean>> {
        private final DrawingsDetailActivity activity;

        DetailSuccessListener(DrawingsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(TwlResponse<DrawingsDetailBean> response) {
            // When checkResponseCode returns true, or when there is no response at all, showDetail
            // is not called.
            if (response == null
                    || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                return;
            }
            // getInfo may be null, and showDetail does nothing in that case.
            activity.showDetail(response.getInfo());
        }
    }

    /**
     * A request that did not get through leaves the views as they are and says so in a toast.
     */
    private static class DetailErrorListener implements Response.ErrorListener {
        private final DrawingsDetailActivity activity;

        DetailErrorListener(DrawingsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Only a toast is shown, with no retry. Reopening the screen is the only way to
            // request the detail again.
            ToastUtil.showToast(activity, R.string.net_error);
        }
    }
}
