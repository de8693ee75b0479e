/*
 * Renders one grid cell with an icon, a title and a count badge anchored to the icon, and reports
 * cell clicks to the item's listener and to two click-collection hooks. The constructor inflates
 * the cell, finds its views, and creates and styles the badge once. setData fills them per item
 * and installs a new click listener. The badge shows or hides itself through a text watcher, so
 * each count reaches it as text via setNum.
 */
package com.lordera.qichechaoren_business.store.home.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.home.common.StoreUiConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ItemOfColumn3Holder extends RecyclerView.ViewHolder{
    private TextView tvColumnTitle;
    private ImageView ivIcon;
    private Context mContext;
    /**
     * Created once per holder over ivIcon and reused across binds; its visibility follows its
     * text.
     */
    private BadgeView bvNum;

    public ItemOfColumn3Holder(Context context, ViewGroup root) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_store_column_item, root, false));
        mContext=context;
        ivIcon=itemView.findViewById(R.id.iv_icon);
        tvColumnTitle=itemView.findViewById(R.id.tv_column_title);
        bvNum = new BadgeView(mContext, ivIcon);
        // Must run after bvNum is assigned, because the watcher it registers reads the bvNum
        // field.
        initBadgeView(bvNum);
    }

    public void setData(final StoreUiConfig.ColumnItemConfig item) {
        ivIcon.setImageDrawable(BitmapUtils.getDrawable(mContext,item.getIconRes()));
        tvColumnTitle.setText(item.getTitle());
        setNum(item.getTextColor());
        // Each bind replaces the previous listener, and the new one captures this item so clicks
        // report the id bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            // join point metadata handed to the click collecting aspect
            private final JoinPoint.StaticPart clickStaticPart = makeClickStaticPart();

            // Built once per listener instance; it describes this listener's onClick by name,
            // owner class, parameter and return type.
            private JoinPoint.StaticPart makeClickStaticPart() {
                Factory factory = new Factory("ItemOfColumn3Holder.java", getClass());
                return factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.lordera.qichechaoren_business.store.home.view.holder.ItemOfColumn3Holder$1",
                        "android.view.View", "v", "", "void"), 54);
            }

            @Override
            @Instrumented
            public void onClick(View v) {
                try {
                    VdsAgent.onClick(this, v);
                    JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
                    try {
                        // Items without a listener do nothing on click, but the after-click hook
                        // in finally still runs, even when the listener throws.
                        StoreUiConfig.OnColumnItemClickListener clickListener = item.getClickListener();
                        if (clickListener != null) {
                            clickListener.onColumnItemClick(item.getId());
                        }
                    } finally {
                        ActionCollect.getInstance().onAfterClick(joinPoint);
                    }
                } catch (Throwable throwable) {
                    // rethrow never returns; throwing its result only makes the statement
                    // type-check, and the original throwable, checked or not, propagates
                    // unchanged.
                    throw rethrow(throwable);
                }
            }

            // rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so no check happens and the throwable is
                // thrown as is.
                throw (T) thrown;
            }
        });
    }

    public void setNum(int mNum){
        // Counts above 99 display as 99+: 150 gives "99+", 7 gives "7", and 0 gives "0", which the
        // watcher then hides.
        bvNum.setText((mNum > 99 ? "99+" : mNum+"")+"");
    }

    /**
     * 初始化提醒消息数的样式
     */
    protected void initBadgeView(BadgeView badgeView) {
        // Styled in code as 15 dp high and at least 15 dp wide, with 2 dp side padding and 10 sp
        // white centered text on shape_store_column_red.
        badgeView.setBadgeMargin(0, 0);
        badgeView.setBackgroundResource(R.drawable.shape_store_column_red);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setTextColor(mContext.getResources().getColor(R.color.app_white));
        badgeView.setHeight(UiUtils.dipToPx(mContext, 15));
        badgeView.setMinWidth(UiUtils.dipToPx(mContext, 15));
        badgeView.setPadding(UiUtils.dipToPx(mContext,2),0,UiUtils.dipToPx(mContext,2),0);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                // Empty text or text that trims to "0" hides the badge; anything else, "99+" or a
                // negative number included, shows it.
                if (TextUtils.isEmpty(num) || num.trim().equals("0")) {
                    bvNum.hide();
                } else {
                    bvNum.show();
                }
            }
        });
    }

}
