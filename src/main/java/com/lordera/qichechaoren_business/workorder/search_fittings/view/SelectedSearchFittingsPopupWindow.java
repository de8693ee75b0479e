/*
 * A bottom popup lists the fittings the user has chosen, with a badge showing their count and a
 * bar showing guide-price and show-price totals. From the popup the user can delete one row, clear
 * the list, or press print. The constructor keeps the caller's list by reference and hands that
 * same list to the inner adapter. A deletion or a clear therefore edits the caller's list in
 * place. After each change, updateSelectBottom refreshes the bar and a SelectionChangedEvent is
 * posted on the default EventBus. showAtBottom halves the host Activity window's alpha, and the
 * dismiss listener sets it back to 1.0.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.search_fittings.adapter.FittingManager;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingBean;

import app.request.SelectionChangedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectedSearchFittingsPopupWindow extends PopupWindow {
    @BindView(R2.id.iv_selected)
    ImageView ivSelected;
    @BindView(R2.id.iv_selected_badge)
    BadgeView ivSelectedBadge;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.tv_selected_firm_price)
    TextView tvSelectedFirmPrice;
    @BindView(R2.id.tv_selected_firm_price_title)
    TextView tvSelectedFirmPriceTitle;
    @BindView(R2.id.tv_selected_selling_price)
    TextView tvSelectedSellingPrice;
    @BindView(R2.id.tv_selected_selling_price_title)
    TextView tvSelectedSellingPriceTitle;
    @BindView(R2.id.tv_selected_pop_delete)
    TextView tvSelectedPopDelete;
    @BindView(R2.id.rv_selected_pop)
    RecyclerView rvSelectedPop;
    @BindView(R2.id.tv_print)
    TextView tvPrint;
    /**
     * Attached as-is to the print button; updateSelectBottom decides whether that button is
     * enabled.
     */
    private View.OnClickListener onSubmitClickListener;
    /**
     * Replaced by the caller's list when one is given, so edits made here are seen by the caller.
     */
    private List<FittingBean> data = new ArrayList<>();
    private SelectedAdapter adapter;
    /**
     * Used for drawable and color lookups; when it is an Activity, its window is dimmed and
     * restored.
     */
    private Context context;

    public SelectedSearchFittingsPopupWindow(List<FittingBean> list, Context context, View.OnClickListener onSubmitClickListener) {
        // Full width; the height follows the content unless the list-height rule below applies.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A null list keeps the empty ArrayList, so later size, clear and remove calls have a list
        // to act on.
        if (list != null)
            data = list;
        this.context = context;
        this.onSubmitClickListener = onSubmitClickListener;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_view_selected_search_fittings, null);
        setContentView(view);
        // Binding has to come before any bound field is used, such as rvSelectedPop just below and
        // the views inside updateSelectBottom.
        ButterKnife.bind(this, view);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.app_f5f5f5)));
        // 设置popwindow出现和消失动画
        setAnimationStyle(R.style.PopupAnimation);
        // With more than six entries the list is fixed at 1000 pixels high and scrolls: 7 items
        // give 1000 px, while 6 items wrap their content. The check runs only here, when the popup
        // is built.
        if (data.size() > 6) {
            ViewGroup.LayoutParams layoutParams = rvSelectedPop.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = 1000;
            rvSelectedPop.setLayoutParams(layoutParams);
        }
        updateSelectBottom();
        adapter = new SelectedAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectedPop.setLayoutManager(manager);
        rvSelectedPop.setAdapter(adapter);
        rvSelectedPop.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the same list object as data, so its row removals show up in data
        // and in the caller's list.
        adapter.setData(data);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.5 alpha set by showAtBottom; a context that is not an Activity has
                // no window to restore and is skipped.
                if (context instanceof Activity) {
                    //恢复背景透明度
                    WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    ((Activity) context).getWindow().setAttributes(lp);
                }
            }
        });
        tvSelectedPopDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared only on confirm; the cancel button has a null listener.
                UiUtils.showConfirmDialog(v.getContext(), "确认清空列表吗？", "取消", null, "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Empties the list shared with the adapter and the caller, then refreshes
                        // the bar and notifies listeners before closing.
                        data.clear();
                        updateSelectBottom();
                        EventBus.getDefault().post(new SelectionChangedEvent());
                        dismiss();
                    }
                });
            }
        });
        tvPrint.setOnClickListener(onSubmitClickListener);
    }

    /**
     * 更新底部botoomBar的状态
     */
    public void updateSelectBottom() {
        // The badge shows the entry count as text; for example, 3 entries give "3".
        if (data != null) {
            ivSelectedBadge.setText(data.size() + "");
        }
        // Empty list: gray icon with no click action, both totals shown as "0", badge hidden and
        // print disabled.
        if (data != null && data.isEmpty()) {
            ivSelected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_order_gray));
            ivSelected.setOnClickListener(null);
            tvSelectedFirmPrice.setText("0");
            tvSelectedSellingPrice.setText("0");
            ivSelectedBadge.setVisibility(View.INVISIBLE);
            tvPrint.setEnabled(false);
        } else {
            ivSelected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_order_blue));
            // Tapping the icon while items exist just closes the popup.
            ivSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            tvPrint.setEnabled(true);
            // The totals are summed over FittingManager.getFittingList(), not over data. Null
            // beans are skipped and an empty price string counts as "0". For example, guide prices
            // "12.5" and "" give firm = 12.5. A non-numeric string makes Double.valueOf throw
            // NumberFormatException.
            double firm = 0;
            double selling = 0;
            for (FittingBean bean : FittingManager.getFittingList()) {
                if (bean == null) {
                    continue;
                }
                firm = firm + Double.valueOf(UiUtils.defaultIfEmpty(bean.getPriceRo().getGuidePrice(), "0"));
                selling = selling + Double.valueOf(UiUtils.defaultIfEmpty(bean.getPriceRo().getShowPrice(), "0"));
            }
            tvSelectedFirmPrice.setText(StringUtil.formatYuan(firm));
            tvSelectedSellingPrice.setText(StringUtil.formatYuan(selling));
            ivSelectedBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The inner adapter shows one row per entry of the list it is given and can remove a row after
     * the user confirms.
     */
    final class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.ViewHolder> {
        private List<FittingBean> data = new ArrayList<>();

        /**
         * A null argument empties the current list instead of replacing it; either way, every row
         * is redrawn.
         */
        public void setData(List<FittingBean> data) {
            if (data != null) {
                this.data = data;
            } else {
                this.data.clear();
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_popup_selected_search_fittings_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // A null entry leaves the row unbound.
            FittingBean bean = data.get(position);
            if (bean == null) {
                return;
            }
            holder.tvName.setText(UiUtils.nullToEmpty(bean.getName()));
            holder.tvCode.setText(UiUtils.nullToEmpty(bean.getOe()));
            // Prices are shown as stored, with a "¥" prefix, and null becomes empty text, so
            // "12.5" shows as "¥12.5" and null as "¥".
            holder.tvFirmPrice.setText("¥" + UiUtils.nullToEmpty(bean.getPriceRo().getGuidePrice()));
            holder.tvSellingPrice.setText("¥" + UiUtils.nullToEmpty(bean.getPriceRo().getShowPrice()));
            // The holder is captured and its position is read only when the user clicks. This
            // picks up the holder's position after earlier removals rather than the position it
            // had when bound.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiUtils.showConfirmDialog(v.getContext(), "确认要删除吗？", "取消", null, "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes the row from the shared list, recounts the bar, posts the
                            // change event, and closes the popup once the last row is gone.
                            data.remove(holder.getAdapterPosition());
                            notifyItemRemoved(holder.getAdapterPosition());
                            updateSelectBottom();
                            EventBus.getDefault().post(new SelectionChangedEvent());
                            if (data.isEmpty()) {
                                dismiss();
                            }
                        }
                    });

                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Holds one row's five widgets, which ButterKnife fills from the inflated row view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R2.id.tv_name)
            TextView tvName;
            @BindView(R2.id.tv_code)
            TextView tvCode;
            @BindView(R2.id.tv_firm_price)
            TextView tvFirmPrice;
            @BindView(R2.id.tv_selling_price)
            TextView tvSellingPrice;
            @BindView(R2.id.iv_delete)
            ImageView ivDelete;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sets the host window's alpha, where 0.0 is fully transparent and 1.0 is opaque. The change
     * applies only when the context is an Activity.
     */
    private void backgroundAlpha(float bgAlpha) {
        //设置背景颜色变暗
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public void showAtBottom(@NonNull View parent) {
        // Anchored to the bottom-left of the parent's window with no offset; with MATCH_PARENT
        // width it spans the full width.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        // Dims the host to half alpha until the dismiss listener restores 1.0.
        backgroundAlpha(0.5f);
    }
}
