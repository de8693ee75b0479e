/*
 * Shows one promotion in a full-width bottom popup. It sets a title chosen by promotion type and a
 * date text, adds one text row per promotion line, and makes an area clickable only when an H5
 * value is present. The constructor inflates the layout, binds the fields and then configures
 * dismissal, focus and animation. bindPromotions fills the views and can be called again for
 * another bean because it clears the rows first. The close button dismisses the popup through
 * onClick.
 */
package com.lordera.qichechaoren_business.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.List;

public class PromotionsPopupWindow extends PopupWindow implements View.OnClickListener {

    @Bind(R.id.tv_promotions)
    TextView tvPromotions;
    @Bind(R.id.tv_promotions_time)
    TextView tvPromotionsTime;
    @Bind(R.id.ll_promotions_condition)
    LinearLayout llPromotionsCondition;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.iv_close)
    Button ivClose;
    @Bind(R.id.ll_promotions)
    LinearLayout llPromotions;

    Context context;

    public PromotionsPopupWindow(Context context) {
        // The width matches the parent, and the height is 330 passed through UiUtils.dipToPx.
        super(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(context, 330));
        this.context = context;
        View contentView = View.inflate(this.context, R.layout.popview_promotions, null);
        // The fields are bound here, before the listener on ivClose is set at the end of the
        // constructor. Without this call ivClose would still be null at that point.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        // 设置可以点击外部自动消失
        setOutsideTouchable(true);
        // 设置动画
        this.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        // 设置可以获取焦点
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置窗口背景色
        setBackgroundDrawable(new ColorDrawable());
        ivClose.setOnClickListener(this);
    }

    public void bindPromotions(PromotionsBean promotionsBean) {
        // A null bean, or a null or empty promotion list, returns before any view is touched, so
        // whatever an earlier bind showed stays visible.
        if (promotionsBean == null) {
            return;
        }
        List<String> promotionList = promotionsBean.getPromotions();
        if (promotionList == null || promotionList.isEmpty()) {
            return;
        }
        // Only types 3 and 4 set the title. Any other type leaves the text that was there before,
        // either the layout's text or the one from a previous bind.
        if (promotionsBean.getPromotionType() == 3) {
            tvPromotions.setText(R.string.goods_detail_act_cut);
        } else if (promotionsBean.getPromotionType() == 4) {
            tvPromotions.setText(R.string.goods_detail_act_gifts);
        }
        tvPromotionsTime.setText(promotionsBean.getDateLimit());

        // Removing the old rows first keeps repeated binds from stacking rows.
        llPromotionsCondition.removeAllViews();
        int size = promotionList.size();
        for (int i = 0; i < size; i++) {
            String promotion = promotionList.get(i);
            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(R.color.text_666666));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

            textView.setText(promotion);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every row except the last gets a 10 dip bottom margin. With 3 lines, rows 0 and 1
            // get the margin; row 2 has i + 1 == 3 == size and gets none.
            if (size != i + 1) {
                layoutParams.setMargins(0, 0, 0, UiUtils.dipToPx(context, 10));
            }
            textView.setLayoutParams(layoutParams);
            llPromotionsCondition.addView(textView);
        }

        // When the H5 value is null or empty, the arrow is hidden and the listener is removed, so
        // a listener left by a previous bind does not stay active.
        if (TextUtils.isEmpty(promotionsBean.getPromotionH5())) {
            ivArrow.setVisibility(View.GONE);
            llPromotions.setOnClickListener(null);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
            llPromotions.setOnClickListener(new PromotionH5ClickListener(this, promotionsBean));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so every other id is ignored.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

}
