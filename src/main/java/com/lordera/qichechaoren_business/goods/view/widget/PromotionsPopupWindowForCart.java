/*
 * Shows a bottom-sliding popup that describes one cart promotion: a title, a type label, the
 * activity time and one row per rule with its gift count. The constructor inflates the layout once
 * and keeps references to its views. setData can be called again before each show, and every call
 * clears and rebuilds the rule rows. The close icon is routed through onClick, which dismisses the
 * window.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGroupBean;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

import java.util.List;

public class PromotionsPopupWindowForCart extends PopupWindow implements View.OnClickListener {
    ViewGroup rootView;
    TextView tvTitle;
    TextView tvPromotions;
    TextView tvPromotionsTime;
    IconFontTextView ivClose;
    LinearLayout llPromotionsCondition;
    LinearLayout llPromotions;
    private Context mContext;


    public PromotionsPopupWindowForCart(Context context) {
        // The window is full screen width and a fixed 330 dp tall, converted to pixels for the
        // given context.
        super(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(context, 330));
        this.mContext = context;
        rootView = (ViewGroup) View.inflate(mContext, R.layout.popview_promotions_cart, null);

        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvPromotions = (TextView) rootView.findViewById(R.id.tv_promotions);
        tvPromotionsTime = (TextView) rootView.findViewById(R.id.tv_promotions_time);
        llPromotionsCondition = (LinearLayout) rootView.findViewById(R.id.ll_promotions_condition);
        ivClose = (IconFontTextView) rootView.findViewById(R.id.iv_promotions_close);
        llPromotions = (LinearLayout) rootView.findViewById(R.id.ll_promotions);
        setContentView(rootView);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background, together with outside-touchable and focusable, lets a touch
        // outside the window or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        ivClose.setOnClickListener(this);
    }

    /**
     * @param activeName 活动名称
     * @param active_ac 活动类型
     * @param time 活动时间
     * @param activityRules 赠品
     */
    public void setData(String activeName, int active_ac, String time, List<CartGroupBean.ActivityRuleBean> activityRules) {
        tvTitle.setText(activeName);
        // Only types 3 and 4 set the label. Any other value leaves whatever text the label already
        // had, from the layout or from an earlier call.
        if (active_ac == 3) {
            tvPromotions.setText(R.string.goods_detail_act_cut);
        } else if (active_ac == 4) {
            tvPromotions.setText(R.string.goods_detail_act_gifts);
        }
        tvPromotionsTime.setText(String.format("活动时间：%s", time));
        // Clearing the container first stops rows from an earlier setData call from piling up
        // under the new ones.
        llPromotionsCondition.removeAllViews();
        // A null rule list throws as soon as the loop starts. The catch logs it and leaves no
        // rows, while the title, label and time set above remain.
        try {
            for (int i = 0, k = activityRules.size(); i < k; i++) {
                CartGroupBean.ActivityRuleBean activityRuleBean = activityRules.get(i);
                // The row is inflated against rootView with attachToRoot false so its layout
                // params resolve, and is then added to the condition container. For example, two
                // rules give two rows, and a gift number of 2 shows as "x 2".
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_send, rootView, false);
                TextView tvGift = (TextView) view.findViewById(R.id.tv_gift_tag);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
                // INVISIBLE rather than GONE keeps the tag's space, so the rule names stay
                // aligned.
                tvGift.setVisibility(View.INVISIBLE);
                tvName.setText(activityRuleBean.getRuleDesc());
                tvNum.setText(String.format("x %s", activityRuleBean.getGiftNum()));
                llPromotionsCondition.addView(view);
            }
        } catch (NullPointerException e) {
            LogUtils.error(getClass().getSimpleName(), "PromotionsPopupWindow==动态添加活动赠品数量===>" + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // The close icon is the only view registered with this listener.
        if (v.getId() == R.id.iv_promotions_close) {
            this.dismiss();
        }
    }
}
