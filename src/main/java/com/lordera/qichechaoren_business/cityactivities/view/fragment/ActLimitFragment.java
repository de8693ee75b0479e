/*
 * Abstract base for the limit-activity forms: a subclass names the layout, which onCreateView
 * inflates and binds, and onActivityCreated then attaches a price filter and text watchers to the
 * price, purchase-count and cycle-count fields. getData and setData map those fields to and from
 * an ActDataBean, and subclasses extend both. setPriceButtons fills a row of preset buttons whose
 * clicks copy a price into the price field.
 */
package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import app.schedule.PeriodConverter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDataBean;
import com.lordera.qichechaoren_business.librarypublic.utils.filter.DecimalInputFilter;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;

import java.util.List;

public abstract class ActLimitFragment extends BaseFragment {
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @Bind(R.id.ll_price_btns)
    LinearLayout llPriceBtns;
    @Bind(R.id.et_buy_num)
    EditText etBuyNum;
    @Bind(R.id.tv_buy_num_unit)
    TextView tvBuyNumUnit;
    @Bind(R.id.et_cycle_num)
    EditText etCycleNum;
    @Bind(R.id.tv_cycle_num_unit)
    TextView tvCycleNumUnit;


    /**
     * 初始化layout
     */
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setFilters replaces any filters set in the layout, and the length filter caps the price
        // text at 10 characters.
        etPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2), new InputFilter.LengthFilter(10)});
        etPrice.addTextChangedListener(new PriceTextWatcher(this));
        etBuyNum.addTextChangedListener(new BuyNumTextWatcher(this));
        etCycleNum.addTextChangedListener(new CycleNumTextWatcher(this));
    }

    public ActDataBean getData() {
        ActDataBean data = new ActDataBean();
        try {
            // Any parse failure stores an empty promotion price instead of propagating; an empty
            // field is one such case, because Float.valueOf("") throws NumberFormatException.
            data.setPromotionPrice(String.valueOf(PriceUtil.yuanToFen(Float.valueOf(etPrice.getText().toString()))));
        } catch (Exception e) {
            data.setPromotionPrice("");
        }
        data.setSaleNum(etBuyNum.getText().toString());
        data.setCycle(etCycleNum.getText().toString());
        return data;
    }

    public void setData(ActDataBean data) {
        // The stored price must be a whole-number string, because Long.valueOf throws
        // NumberFormatException otherwise and nothing here catches it. A null or empty price
        // leaves the field untouched.
        if (!TextUtils.isEmpty(data.getPromotionPrice())) {
            etPrice.setText(PriceUtil.formatFenTrimmed(Long.valueOf(data.getPromotionPrice())));
        }
        // A null count leaves the field as it was, while an empty string clears it.
        if (data.getSaleNum() != null) {
            etBuyNum.setText(data.getSaleNum());
        }
        if (data.getCycle() != null) {
            etCycleNum.setText(data.getCycle());
        }
    }

    public void setPriceButtons(List<Integer> prices) {
        // A null list is treated like an empty one: the row is hidden and, with length 0, the loop
        // adds nothing.
        if (prices == null || prices.isEmpty()) {
            llPriceBtns.setVisibility(View.GONE);
        } else {
            llPriceBtns.setVisibility(View.VISIBLE);
        }
        llPriceBtns.removeAllViews();
        int length = prices == null ? 0 : prices.size();
        for (int i = 0; i < length; i++) {
            // Prices go through formatFenTrimmed, the same formatter setData applies to the stored
            // promotion price, so they share its units.
            final int price = prices.get(i);
            String text = new StringBuilder(PriceUtil.formatFenTrimmed(price)).append(getString(R.string.act_money_unit)).toString();
            final TextView button = createPriceButton();
            button.setOnClickListener(new PriceButtonListener(price));
            llPriceBtns.addView(button);
            ViewGroup.LayoutParams params = button.getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams) {
                // width fits the text plus padding, but never below the default width
                int buttonWidth = (int)PeriodConverter.measureTextWidth(text, button.getTextSize()) + DimenUtil.dp2px(getContext(), 5) * 2;
                // Example, if dp2px returns 10 for 5 and 90 for 45: text measuring 60 px gives 60
                // + 10 * 2 = 80, which is below 90, so the width is set to 90.
                int defaultWidth = DimenUtil.dp2px(getContext(), 45);
                ((LinearLayout.LayoutParams) params).width = buttonWidth >= defaultWidth ? buttonWidth : defaultWidth;
                // Every button after the first gets a 10 dp left margin, which spaces the buttons
                // without a leading gap.
                if (i != 0){
                    ((LinearLayout.LayoutParams) params).setMargins(DimenUtil.dp2px(getActivity(), 10), 0, 0, 0);
                }
                button.setLayoutParams(params);
            }
            button.setText(text);
        }
    }

    private TextView createPriceButton() {
        TextView button = new Button(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.dp2px(getActivity(), 45), DimenUtil.dp2px(getActivity(), 30));
        params.height = DimenUtil.dp2px(getActivity(), 30);
        button.setLayoutParams(params);
        button.setTextSize(14);
        button.setTextColor(getResources().getColor(R.color.btn_border_gray_bg));
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.btn_border_gray_selector);
        button.setPadding(0, 0, 0, 0);
        return button;
    }

    public class PriceButtonListener implements View.OnClickListener {
        /**
         * Holds the price value passed in by setPriceButtons, not an index into the list.
         */
        private int position;

        public PriceButtonListener(int position) {
            this.position = position;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            // The click is first reported to VdsAgent; the price is then formatted into the price
            // field, where the price watcher attached in onActivityCreated receives it.
            VdsAgent.onClick(this, v);
            etPrice.setText(PriceUtil.formatFenTrimmed(position));
        }
    }
}
