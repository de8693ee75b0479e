/*
 * Abstract base for the activity-creation forms, covering a price, a purchase count and a cycle
 * count. A subclass names its layout through getResourceId, and onCreateView binds views by fixed
 * ids from it. onActivityCreated then adds input limits and watchers that toggle the unit labels.
 * getData and setData move values between the fields and an ActDataBean, converting the price with
 * PriceUtil in each direction. updatePriceButtons rebuilds a row of quick-pick buttons, and a tap
 * on one writes its price into the price field.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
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

import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDataBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.store.R;

import java.util.List;

import app.schedule.PeriodConverter;
import ui.filter.DecimalPlacesFilter;

/**
 * 创建活动  特色数据填写基类
 */
public abstract class ActLimitFragment extends BaseFragment{
    /**
     * These view fields are null until onCreateView runs, and subclasses read them directly.
     */
    EditText etPrice;
    TextView tvPriceUnit;
    LinearLayout llPriceBtns;
    EditText etBuyNum;
    TextView tvBuyNumUnit;
    EditText etCycleNum;
    TextView tvCycleNumUnit;
    public ActLimitFragment() {
    }

    /**
     * The returned layout must contain every id looked up in onCreateView, or the matching field
     * stays null.
     */
    @LayoutRes
    public abstract int getResourceId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(getResourceId(), container, false);
        etPrice = (EditText) contentView.findViewById(R.id.et_price);
        tvPriceUnit = (TextView) contentView.findViewById(R.id.tv_price_unit);
        llPriceBtns = (LinearLayout) contentView.findViewById(R.id.ll_price_btns);
        etBuyNum = (EditText) contentView.findViewById(R.id.et_buy_num);
        tvBuyNumUnit = (TextView) contentView.findViewById(R.id.tv_buy_num_unit);
        etCycleNum = (EditText) contentView.findViewById(R.id.et_cycle_num);
        tvCycleNumUnit = (TextView) contentView.findViewById(R.id.tv_cycle_num_unit);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The price takes DecimalPlacesFilter with argument 2, and LengthFilter rejects edits that
        // would go past 10 characters.
        etPrice.setFilters(new InputFilter[] {new DecimalPlacesFilter(2), new InputFilter.LengthFilter(10)});
        etPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // All three watchers follow one pattern: non-empty text shows the unit label and
                // fixes the width at act_create_edit, and empty text hides the label and wraps the
                // width.
                tvPriceUnit.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                ViewGroup.LayoutParams lp = etPrice.getLayoutParams();
                lp.width = s.length() > 0
                        ? getResources().getDimensionPixelSize(R.dimen.act_create_edit)
                        : ViewGroup.LayoutParams.WRAP_CONTENT;
                etPrice.setLayoutParams(lp);
            }
        });
        etBuyNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                tvBuyNumUnit.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                ViewGroup.LayoutParams lp = etBuyNum.getLayoutParams();
                lp.width = s.length() > 0
                        ? getResources().getDimensionPixelSize(R.dimen.act_create_edit)
                        : ViewGroup.LayoutParams.WRAP_CONTENT;
                etBuyNum.setLayoutParams(lp);
            }
        });
        etCycleNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                tvCycleNumUnit.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                ViewGroup.LayoutParams lp = etCycleNum.getLayoutParams();
                lp.width = s.length() > 0
                        ? getResources().getDimensionPixelSize(R.dimen.act_create_edit)
                        : ViewGroup.LayoutParams.WRAP_CONTENT;
                etCycleNum.setLayoutParams(lp);
            }
        });
    }


    public ActDataBean getData() {
        ActDataBean data = new ActDataBean();
        try {
            // The text is parsed as a float and passed through PriceUtil.yuanToFen. Empty text or
            // "." makes Float.valueOf throw, and the catch then stores "" instead.
            data.setPromotionPrice(String.valueOf(PriceUtil.yuanToFen(Float.valueOf(etPrice.getText().toString()))));
        } catch (Exception e) {
            data.setPromotionPrice("");
        }
        // Count and cycle are passed on as raw text with no validation.
        data.setSaleNum(etBuyNum.getText().toString());
        data.setCycle(etCycleNum.getText().toString());
        return data;
    }


    public void setData(ActDataBean data) {
        // A null or empty price leaves the field untouched; otherwise the bean value is parsed as
        // a long and shown through formatFenTrimmed.
        if (!TextUtils.isEmpty(data.getPromotionPrice())) {
            etPrice.setText(PriceUtil.formatFenTrimmed(Long.valueOf(data.getPromotionPrice())));
        }
        // Null leaves the field as it is, while an empty string clears it.
        if (data.getSaleNum() != null) {
            etBuyNum.setText(data.getSaleNum());
        }
        if (data.getCycle() != null) {
            etCycleNum.setText(data.getCycle());
        }
    }

    public void updatePriceButtons(List<Integer> prices) {

        // A null or empty list hides the row; the null check on the next lines then gives a loop
        // count of zero.
        if (prices == null || prices.isEmpty()) {
            llPriceBtns.setVisibility(View.GONE);
        } else {
            llPriceBtns.setVisibility(View.VISIBLE);
        }
        // Old buttons are removed first, so repeated calls replace the row rather than append to
        // it.
        llPriceBtns.removeAllViews();
        int priceCount = prices == null ? 0 : prices.size();
        for (int i = 0; i < priceCount; i++) {
            int value = prices.get(i);
            String price = PriceUtil.formatFenTrimmed(value) + getString(R.string.act_money_unit);
            TextView btn = createPriceButton();
            btn.setOnClickListener(new PriceButtonClickListener(value));
            llPriceBtns.addView(btn);
            // The sizing below runs only when the button kept LinearLayout params, which
            // createPriceButton supplies.
            ViewGroup.LayoutParams lpTmp = btn.getLayoutParams();
            if (lpTmp instanceof LinearLayout.LayoutParams){
                // Width is the measured label width plus 5dp on each side, with a floor of 45dp; a
                // label measuring 30dp becomes 40dp and is raised to 45dp.
                int width = (int)PeriodConverter.measureTextWidth(price, btn.getTextSize());
                width += UiUtils.dipToPx(getContext(), 5) * 2;
                int minWidth = UiUtils.dipToPx(getContext(), 45);
                width = Math.max(width, minWidth);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lpTmp;
                lp.width = width;
                // Every button except the first gets a 10dp left margin, so gaps appear only
                // between buttons.
                if (i != 0) {
                    lp.setMargins(UiUtils.dipToPx((Context) getActivity(), 10), 0, 0, 0);
                }
                btn.setLayoutParams(lpTmp);
            }
            btn.setText(price);
        }
    }

    /**
     * Builds a 45dp by 30dp Button with 14sp centred text and zero padding. Because there is no
     * padding, the width computed in updatePriceButtons depends only on the text and its 5dp
     * margins.
     */
    private TextView createPriceButton() {
        TextView btn = new Button(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                UiUtils.dipToPx((Context) getActivity(), 45),
                UiUtils.dipToPx((Context) getActivity(), 30));
        lp.height = UiUtils.dipToPx((Context) getActivity(), 30);
        btn.setLayoutParams(lp);
        btn.setTextSize(14f);
        btn.setTextColor(getResources().getColor(R.color.btn_border_gray_bg));
        btn.setGravity(Gravity.CENTER);
        btn.setBackgroundResource(R.drawable.btn_border_gray_selector);
        btn.setPadding(0, 0, 0, 0);
        return btn;
    }

    /**
     * Keeps the value passed in from the list. A tap writes its formatted form into the price
     * field, which also fires the price watcher.
     */
    public class PriceButtonClickListener implements View.OnClickListener{
        private int price;

        public PriceButtonClickListener(int price) {
            this.price = price;
        }

        @Override
        public void onClick(View v) {
            etPrice.setText(PriceUtil.formatFenTrimmed(price));
        }
    }
}
