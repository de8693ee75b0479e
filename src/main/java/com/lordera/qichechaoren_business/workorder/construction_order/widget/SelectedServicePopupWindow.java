/*
 * Shows the services chosen for a construction order as a bottom popup, with an editable list and
 * a running total. The constructor inflates the layout, sizes and wires a RecyclerView whose
 * adapter shares the caller's list, and then fills the bottom bar from that list. Removing a row,
 * clearing them all, or editing an hourly price changes that shared list. Each of these also calls
 * updateSelectServiceBottom to recount the badge and total, and the removals post a PositionEvent
 * to EventBus. showAtBottom dims the host activity's window, which the dismiss listener restores,
 * and shows a tip that hides itself after five seconds.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.event.PositionEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.WorkOrderConstants;
import com.lordera.qichechaoren_business.workorder.construction_order.view.service.SearchResultActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.service.SelectServiceActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectedServicePopupWindow extends PopupWindow {
    private Context context;
    /**
     * 数据源
     */
    private List<com.lordera.qichechaoren_business.workorder.construction_order.bean.Server> data;

    private TextView mTvSelectedPopDelete;
    private RecyclerView mRvSelectedPop;
    private TextView mTvSelectedPop;
    private LinearLayout mSelectServiceBottom;
    private ImageView mIvSelected;
    private TextView mTvSelectedMoney;
    private BadgeView mIvSelectedBadge;
    private TextView tv_all_price_title;
    private LinearLayout ll_tip;//提示浮层
    private SelectedPopupWindowAdapter mSelectedPopupWindowAdapter;
    private View.OnClickListener onClickListener;
    private IOpenApiRouteList iOpenApiRouteList;

    /**
     * An empty list shows the gray icon, a total of "0" and hides the badge; a non-empty list
     * shows the blue icon, which dismisses the popup when tapped, and a recomputed total.
     */
    public void updateSelectServiceBottom() {
        if (data != null) {
            mIvSelectedBadge.setText(data.size() + "");
        }
        if (data != null && data.isEmpty()) {
            mIvSelected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_order_gray));
            mIvSelected.setOnClickListener(null);
            mTvSelectedMoney.setText("0");
            mIvSelectedBadge.setVisibility(View.INVISIBLE);
        } else {
            mIvSelected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_order_blue));
            mIvSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Each service adds its hourly price times its hours, integer-divided by 10, minus its
            // award amount. For example, price 5000, hours 15 and award 200 give 5000*15/10 - 200
            // = 7300. Null entries are skipped.
            long sum = 0;
            // The loop variable shadows the field data only inside the loop body.
            for (com.lordera.qichechaoren_business.workorder.construction_order.bean.Server data : data) {
                if (data != null) {
                    sum += data.getWorkHourPrice() * data.getWorkHour() / 10L - data.getAwardAmount();
                }
            }
            mTvSelectedMoney.setText(PriceUtil.formatFen(sum));
            mIvSelectedBadge.setVisibility(View.VISIBLE);

        }
    }

    public SelectedServicePopupWindow(final Context context, List<com.lordera.qichechaoren_business.workorder.construction_order.bean.Server> list, View.OnClickListener onClickListener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (list != null) {
            this.data = list;
        }
        this.context = context;
        this.onClickListener = onClickListener;
        iOpenApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        View view = View.inflate(context, R.layout.selected_popview, null);
        mTvSelectedPopDelete = (TextView) view.findViewById(R.id.tv_selected_pop_delete);
        mRvSelectedPop = (RecyclerView) view.findViewById(R.id.rv_selected_pop);
        mTvSelectedPop = (TextView) view.findViewById(R.id.tv_selected_pop);
        mSelectServiceBottom = (LinearLayout) view.findViewById(R.id.select_service_bottom);
        mIvSelected = (ImageView) view.findViewById(R.id.iv_selected);
        mTvSelectedMoney = (TextView) view.findViewById(R.id.tv_selected_money);
        mIvSelectedBadge = (BadgeView) view.findViewById(R.id.iv_selected_badge);
        tv_all_price_title = (TextView) view.findViewById(R.id.tv_all_price_title);
        ll_tip = (LinearLayout) view.findViewById(R.id.ll_tip);
        setContentView(view);
        // Focusable lets the hourly price fields in the rows receive keyboard input.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.app_f5f5f5)));
        setAnimationStyle(R.style.PopupAnimation);
        tv_all_price_title.setText(this.context.getResources().getString(R.string.select_service_title_11));
        // With more than six services the list gets a fixed height of 1000 pixels and scrolls
        // inside the popup; with six or fewer it keeps the height from the layout.
        if (list.size() > 6) {
            ViewGroup.LayoutParams layoutParams = mRvSelectedPop.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            layoutParams.height = 1000;
            //setLayoutParams
            mRvSelectedPop.setLayoutParams(layoutParams);
        }
        // The bottom bar is filled before the adapter exists, from the same list the adapter will
        // show.
        updateSelectServiceBottom();
        mSelectedPopupWindowAdapter = new SelectedPopupWindowAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Auto-measure lets the list's height follow its rows when it is not fixed above.
        manager.setAutoMeasureEnabled(true);
        mRvSelectedPop.setLayoutManager(manager);
        mRvSelectedPop.setAdapter(mSelectedPopupWindowAdapter);
        mRvSelectedPop.setItemAnimator(new DefaultItemAnimator());
        mSelectedPopupWindowAdapter.setData(list);

        //设置pop关闭监听，用于改变背景透明度
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only an Activity host has a window dimmed by showAtBottom; setting alpha back to
                // 1 undoes the 0.5 set there.
                if (context instanceof Activity) {
                    WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                    params.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(params);
                }
            }
        });

        mTvSelectedPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup closes first, and then the tap is forwarded to the caller's listener
                // when one was given.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        mTvSelectedPopDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does nothing. Confirm empties the shared list, posts a PositionEvent with
                // position 1, switches the bottom bar to its empty state and closes the popup.
                UiUtils.showConfirmDialog(v.getContext(), "确认清空列表吗？", "取消", null, "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.clear();
                        //清空数据，展示
                        PositionEvent positionEvent = new PositionEvent();
                        positionEvent.setPosition(1);
                        EventBus.getDefault().post(positionEvent);
                        updateSelectServiceBottom();
                        dismiss();
                    }
                });


            }
        });
    }

    /**
     * ButterKnife.bind fills these fields through
     * SelectedServicePopupWindow$ViewHolder_ViewBinding, which fails if the row layout lacks any
     * of the ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_server_name)
        TextView tvServerName;
        @BindView(R.id.tv_server_hour)

        TextView tvServerHour;
        @BindView(R.id.tv_server_money)
        TextView tvServerMoney;
        @BindView(R.id.tv_server_add_image)
        ImageView tvServerAddImage;
        @BindView(R.id.tv_server_hour_cost)
        EditText tvServerHourCost;
        @BindView(R.id.ll_server_name)
        LinearLayout llServerName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Once setData gets a non-null list, the adapter holds the popup's own list object. A null
     * argument empties the current list instead of replacing it.
     */
    final class SelectedPopupWindowAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<com.lordera.qichechaoren_business.workorder.construction_order.bean.Server> data = new ArrayList<>();

        public void setData(List<com.lordera.qichechaoren_business.workorder.construction_order.bean.Server> data) {
            if (data != null) {
                this.data = data;
            } else {
                this.data.clear();
            }

            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null root drops the layout_width and layout_height of the row's
            // root element, so the RecyclerView supplies default params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_service_pop_window_item, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final com.lordera.qichechaoren_business.workorder.construction_order.bean.Server server = data.get(position);
            holder.tvServerName.setText(server.getServerName());

            holder.tvServerMoney.setText(PriceUtil.formatFenTrimmed(server.getServerPrice()));
            // Work hours are kept in tenths and shown divided by 10; for example, 15 is shown as
            // 1.5 hours.
            holder.tvServerHour.setText(StringUtil.formatHourValue((server.getWorkHour() / 10D)) + " 小时");
            // 先移除复用前的监听，避免设置文本时改动上一个条目的数据
            if (holder.tvServerHourCost.getTag() != null) {
                holder.tvServerHourCost.removeTextChangedListener((TextWatcher) holder.tvServerHourCost.getTag());

            }
            // This setText runs after the old watcher is removed and before the new one is added,
            // so filling the field does not trigger a price recalculation.
            holder.tvServerHourCost.setText(PriceUtil.formatFenTrimmed(server.getWorkHourPrice()));

            holder.tvServerHourCost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // On focus the cursor moves to the end of the current text, whose length
                        // is read through VdsAgent.
                        holder.tvServerHourCost.setSelection(VdsAgent.trackEditTextSilent(holder.tvServerHourCost).toString().length());
                    }
                }
            });
            holder.tvServerAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    UiUtils.showConfirmDialog(v.getContext(), "确认要删除吗？", "取消", null, "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row is looked up by its current adapter position when the user
                            // confirms, not the position it was bound at, because earlier removals
                            // shift the rows. The outer total sees the removal because the list is
                            // shared, and the popup closes once the last row is gone.
                            SelectedPopupWindowAdapter.this.data.remove(holder.getAdapterPosition());
                            notifyItemRemoved(holder.getAdapterPosition());
                            PositionEvent positionEvent = new PositionEvent();
                            positionEvent.setPosition(1);
                            EventBus.getDefault().post(positionEvent);
                            //更新选择服务底部框
                            updateSelectServiceBottom();
                            if (SelectedPopupWindowAdapter.this.data.isEmpty()) {
                                dismiss();
                            }
                        }
                    });
                }
            });
            SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is ignored, so clearing the field keeps the last saved price.
                    // Text that is not a number, such as "." or "1.2.3", throws in Double.valueOf
                    // and is only logged, which leaves the server unchanged.
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            double v = Double.valueOf(s.toString());
                            server.setWorkHourPrice(PriceUtil.yuanToFen(v));
                            // The service price is the hours times the new hourly price, converted
                            // back with fenToYuan, then passed to yuanToFen. For example, hours 15
                            // and a typed "80" give 1.5 * 80 = 120 before that last conversion.
                            server.setServerPrice(PriceUtil.yuanToFen((server.getWorkHour() / 10D) * (PriceUtil.fenToYuan(server.getWorkHourPrice()))));
                            holder.tvServerMoney.setText(PriceUtil.formatFenTrimmed(server.getServerPrice()));
                            updateSelectServiceBottom();

                            // The host activity's own bottom bar is refreshed as well. Only for a
                            // SearchResultActivity host is a PositionEvent, with no position set,
                            // posted afterwards.
                            if (context instanceof SelectServiceActivity) {
                                ((SelectServiceActivity) context).updateSelectServiceBottom();

                            } else if (context instanceof SearchResultActivity) {
                                ((SearchResultActivity) context).updateSelectServiceBottom();

                                PositionEvent positionEvent = new PositionEvent();
                                EventBus.getDefault().post(positionEvent);
                            }

                        } catch (Exception e) {
                            LogUtils.error(e.getMessage());
                        }
                    }

                }
            };
            holder.tvServerHourCost.addTextChangedListener(textWatcher);
            // The watcher is kept in the tag so the next bind of this recycled holder can remove
            // it before setting new text.
            holder.tvServerHourCost.setTag(textWatcher);
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }
    }

    /**
     * Changes the host window's alpha and has no effect when the context is not an Activity.
     */
    private void backgroundAlpha(float bgAlpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }

    }

    public void showAtBottom(@NonNull View parent) {
        // The popup is placed at the bottom-left of the parent's window with no offset; its width
        // comes from the MATCH_PARENT passed in the constructor.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        backgroundAlpha(0.5f);

        // The tip appears only while the saved flag is still false. After 5000 ms it is hidden and
        // the flag is saved as true, but only if the tip is still visible at that moment. Until
        // one run gets that far, the tip shows again on later calls.
        if (!SpUtil.getBoolean(WorkOrderConstants.WORK_ORDER_TIP_SHOW_SP_KEY, false)) {
            //本地还没有记录，开始展示
            ll_tip.setVisibility(View.VISIBLE);
            ll_tip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ll_tip.getVisibility() == View.VISIBLE) {
                        //隐藏浮层，设置本地记录
                        ll_tip.setVisibility(View.GONE);
                        SpUtil.putBoolean(WorkOrderConstants.WORK_ORDER_TIP_SHOW_SP_KEY, true);
                    }

                }
            }, 5000);

        }
    }


}
