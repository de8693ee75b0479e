/*
 * Shows a bottom popup that lists the chosen fittings, lets the user edit each one's price and
 * quantity, and sums their cost in a bottom bar. The popup and its adapter hold the same Fittings
 * list, so edits, removals and clearing made through either one change the shared list. Each edit
 * calls updateSelectedFittings(), which posts an EventBus event and recomputes the badge count and
 * total. showAtBottom() dims the host Activity window, and the dismiss listener restores it.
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

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.event.PositionEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选配件服务popupwindow
 */

public class SelectedFittingsPopupWindow extends PopupWindow {
    private View.OnClickListener onClickListener;
    /**
     * The caller's list is kept by reference and handed to the adapter, so the caller sees every
     * change to it.
     */
    private List<Fittings> data;
    private TextView mTvSelectedPopDelete;
    private RecyclerView mRvSelectedPop;
    private TextView mTvSelectedPop;
    private LinearLayout mSelectServiceBottom;
    private ImageView mIvSelected;
    private TextView mTvSelectedMoney;
    private BadgeView mIvSelectedBadge;
    private Context context;
    private IOpenApiRouteList iOpenApiRouteList;
    private SelectedPopupWindowAdapter mSelectedPopupWindowAdapter;
    private TextView tv_all_price_title;


    /**
     * The content width matches the parent and the height wraps the content, but more than six
     * rows switch the list to a fixed height.
     */
    public SelectedFittingsPopupWindow(final Context context, List<Fittings> data, View.OnClickListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (data != null) {
            this.data = data;
        }
        this.context = context;
        this.onClickListener = listener;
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
        setContentView(view);
        view.findViewById(R.id.view_2).setVisibility(View.GONE);
        // Focusable so that the price EditText fields in the rows can take keyboard input.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, R.color.app_f5f5f5));
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.PopupAnimation);
        tv_all_price_title.setText(this.context.getResources().getString(R.string.select_fittings_title_18));
        // With more than six items the RecyclerView is held at a fixed 1000 px height, so a long
        // list scrolls inside the popup and does not grow past the screen.
        if (data.size() > 6) {
            ViewGroup.LayoutParams layoutParams = mRvSelectedPop.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = 1000;
            mRvSelectedPop.setLayoutParams(layoutParams);
        }
        // Runs before the adapter is attached because it only reads the list to fill in the badge,
        // the total and the confirm button state.
        updateSelectFittingsBottom();
        mTvSelectedPop.setText("选好了");
        mSelectedPopupWindowAdapter = new SelectedPopupWindowAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setAutoMeasureEnabled(true);
        mRvSelectedPop.setLayoutManager(layoutManager);
        mRvSelectedPop.setAdapter(mSelectedPopupWindowAdapter);
        mRvSelectedPop.setItemAnimator(new DefaultItemAnimator());
        mSelectedPopupWindowAdapter.setData(data);
        // Resets the window alpha to fully opaque. This undoes the 0.5 dim applied by
        // showAtBottom().
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // 这里写dismiss时间毁掉，讲背景恢复透明度
                if (context instanceof Activity) {
                    WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
                    layoutParams.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(layoutParams);
                }
            }
        });

        // Dismisses the popup first and then passes the click on to the caller's listener, if one
        // was given.
        mTvSelectedPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectedFittingsPopupWindow.this.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        mTvSelectedPopDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing happens only after the user confirms in the dialog. Cancel does
                // nothing.
                UiUtils.showConfirmDialog(v.getContext(), "确认清空列表吗？", "取消", (View.OnClickListener) null, "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the shared list in place, and the popup is dismissed straight
                        // after, so the emptied rows are never shown.
                        data.clear();
                        updateSelectedFittings();
                        dismiss();
                    }
                });

            }
        });

    }

    /**
     * Updates the badge count, the cart icon, the total and the confirm button from the current
     * list. An empty list shows a gray icon, a total of 0 and a disabled confirm button.
     */
    public void updateSelectFittingsBottom() {
        if (data != null) {
            mIvSelectedBadge.setText("" + data.size());
        }

        if (data != null && data.isEmpty()) {
            mIvSelected.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_order_gray));
            mIvSelected.setOnClickListener(null);
            mTvSelectedMoney.setText("0");
            mIvSelectedBadge.setVisibility(View.INVISIBLE);
            mTvSelectedPop.setEnabled(false);
        } else {
            mIvSelected.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_order_blue));
            mIvSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectedFittingsPopupWindow.this.dismiss();
                }
            });
            mTvSelectedPop.setEnabled(true);
            long money = 0;
            for (Fittings fittings : data) {
                if (fittings != null) {
                    // A quantity of 0 is raised to 1 directly on the Fittings object, so the total
                    // and later reads both see at least one unit.
                    if (fittings.getSaleNum() == 0) {
                        fittings.setSaleNum(1);
                    }
                    // The total is summed in fen as price × quantity − award, added per item. For
                    // example, price 1500, quantity 2 and award 200 add 2800, which formatFen
                    // renders as the display amount.
                    money += fittings.getSalePrice() * fittings.getSaleNum() - fittings.getAwardAmount();
                }
            }
            mTvSelectedMoney.setText(PriceUtil.formatFen(money));
            mIvSelectedBadge.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Has an effect only when the context is an Activity, because the alpha is set on that
     * Activity's window.
     */
    private void backgroundAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
            layoutParams.alpha = alpha; //0.0-1.0 0-透明 1-不透明

            ((Activity) context).getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Anchors the popup to the bottom-left of the parent's window and then dims the Activity
     * behind it to half opacity.
     */
    public void showAtBottom(@NonNull View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        backgroundAlpha(0.5f);
    }

    public class SelectedPopupWindowAdapter extends RecyclerView.Adapter<SelectedPopupWindowAdapter.ViewHolder> {
        private List<Fittings> data = new ArrayList<>();

        /**
         * A non-null list is adopted by reference and not copied, while null empties the adapter's
         * current list instead.
         */
        public void setData(List<Fittings> data) {
            if (data != null) {
                this.data = data;
            } else {
                this.data.clear();
            }
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_fittings_pop_window_list_item, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Rows whose Fittings entry is null keep whatever views the recycled holder last
            // showed.
            final Fittings fittings = data.get(position);
            if (fittings != null) {
                // The watcher saved in the tag on an earlier bind is removed first. Otherwise this
                // recycled view would keep writing prices into the previous row's Fittings, and
                // the setText below would fire it.
                if (holder.etFittingsMoney.getTag() != null) {
                    holder.etFittingsMoney.removeTextChangedListener((TextWatcher) holder.etFittingsMoney.getTag());
                }
                holder.tvFittingsName.setText(UiUtils.nullToEmpty(fittings.getItemName()));
                holder.etFittingsMoney.setText(PriceUtil.formatFenTrimmed(fittings.getSalePrice()));
                holder.tvFittingsNum.setText("" + fittings.getSaleNum());
                // When the price field gains focus, the cursor moves to the end of the text.
                holder.etFittingsMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            holder.etFittingsMoney.setSelection(holder.etFittingsMoney.getText().toString().length());
                        }
                    }
                });
                SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text is skipped, so clearing the field leaves the stored price
                        // unchanged. Text that does not parse as a number is logged and also
                        // leaves the price unchanged.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                double number = Double.valueOf(s.toString());
                                // The typed value is read in yuan and stored in fen. For example,
                                // 12.5 becomes 1250 if yuanToFen multiplies by 100.
                                fittings.setSalePrice(PriceUtil.yuanToFen(number));
                                updateSelectedFittings();
                            } catch (Exception e) {
                                LogUtils.error(e.getMessage());
                            }
                        }
                    }
                };
                holder.etFittingsMoney.addTextChangedListener(simpleTextWatcher);
                // Stored in the tag so that the next bind of this holder can find this watcher and
                // remove it.
                holder.etFittingsMoney.setTag(simpleTextWatcher);

                holder.btAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The new quantity is read from the displayed text rather than from the
                        // model, so the label and saleNum must stay in sync.
                        int number = Integer.valueOf(holder.tvFittingsNum.getText().toString()) + 1;
                        fittings.setSaleNum(number);
                        holder.tvFittingsNum.setText("" + number);
                        updateSelectedFittings();
                    }
                });

                holder.btJian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int number = Integer.valueOf(holder.tvFittingsNum.getText().toString()) - 1;
                        // A quantity of 1 minus 1 gives 0. Then the count stays unchanged and the
                        // user is asked to confirm removing the row.
                        if (number > 0) {
                            fittings.setSaleNum(number);
                            holder.tvFittingsNum.setText("" + number);
                            updateSelectedFittings();
                        } else {
                            UiUtils.showConfirmDialog(v.getContext(), "确认要删除吗？", "取消", (View.OnClickListener) null, "确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes the row at the holder's current adapter position
                                    // from the shared list, refreshes the totals, and closes the
                                    // popup once no rows remain.
                                    data.remove(holder.getAdapterPosition());
                                    notifyItemRemoved(holder.getAdapterPosition());
                                    updateSelectedFittings();
                                    if(data.isEmpty()){
                                        dismiss();
                                    }
                                }
                            });

                        }
                    }
                });
            }

        }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return data != null ? data.size() : 0;
        }


        /**
         * Row views are filled in by ButterKnife through the R2 ids in the constructor, and the
         * fields stay package-visible so the binding class can set them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R2.id.tv_fittings_name)
            TextView tvFittingsName;
            @BindView(R2.id.tv_fittings_money)
            EditText etFittingsMoney;
            @BindView(R2.id.bt_jian)
            ImageView btJian;
            @BindView(R2.id.tv_num)
            TextView tvFittingsNum;
            @BindView(R2.id.bt_add)
            ImageView btAdd;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }

    /**
     * Runs after every price, quantity or list change. It posts a PositionEvent with position 2 on
     * the default EventBus so that other subscribers learn of the change, and then redraws the
     * bottom bar.
     */
    private void updateSelectedFittings() {
        PositionEvent event = new PositionEvent();
        event.setPosition(2);
        EventBus.getDefault().post(event);
        updateSelectFittingsBottom();

    }
}
