/*
 * Shows the selected fittings in a RecyclerView, with an editable unit price, quantity and
 * discount in each row, and writes every edit straight back into the Fittings objects of the list
 * passed to setData. onBindViewHolder fills a row from its Fittings, then attaches click listeners
 * and three TextWatchers. Each watcher parses its field, stores the value, caps the discount at
 * the row total, rebinds the row with notifyItemChanged and posts a SelectedItemsChangedEvent on
 * the default EventBus so subscribers can recompute totals. Deleting a row removes it from the
 * shared list and posts an event of type 2. Watchers are kept in view tags so the next bind can
 * detach them before it sets text.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.event.SelectedItemsChangedEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.view.fittings.SelectedFittingsActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectedFittingsListAdapter extends RecyclerView.Adapter<SelectedFittingsListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so quantity, price and discount edits and row deletions
     * change the caller's list directly.
     */
    private List<Fittings> datas;
    /**
     * Used only to get the input method service that opens the soft keyboard.
     */
    private SelectedFittingsActivity activity;

    public SelectedFittingsListAdapter(SelectedFittingsActivity selectedFittingsActivity) {
        this.activity = selectedFittingsActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.selected_fittings_list_item,
                parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int i = position + 1;
        final Fittings fittings = datas.get(position);
        // Watchers from an earlier bind capture that bind's Fittings and position, so they must be
        // detached before the setText calls below, or those calls would write this row's text into
        // another item and trigger another rebind.
        if (holder.mEtCartNum.getTag() instanceof TextWatcher) {
            holder.mEtCartNum.removeTextChangedListener((TextWatcher) holder.mEtCartNum.getTag());
        }
        if (holder.mTvSelectedItemFavorable.getTag() instanceof TextWatcher) {
            holder.mTvSelectedItemFavorable.removeTextChangedListener((TextWatcher) holder.mTvSelectedItemFavorable.getTag());
        }
        if (holder.mTvSelectedItemMorey.getTag() instanceof TextWatcher) {
            holder.mTvSelectedItemMorey.removeTextChangedListener((TextWatcher) holder.mTvSelectedItemMorey.getTag());
        }


        holder.mItemId.setText(i < 10 ? "0" + i : i + "");

        holder.mTvSelectedItemName.setText(fittings.getItemName());

        // The price text is rewritten only when it does not already parse to the stored value.
        // While typing "12.5", the watcher stores 1250 and rebinds; showsPrice("12.5", 1250) is
        // true, so the user's text stays as typed instead of being reformatted.
        if (!showsPrice(holder.mTvSelectedItemMorey, fittings.getSalePrice())) {
            holder.mTvSelectedItemMorey.setText(PriceUtil.formatFenTrimmed(fittings.getSalePrice()));
        }

        holder.mTvSelectedItemMorey.setSelection(holder.mTvSelectedItemMorey.length());

        // A quantity below one is raised to 1 on the model itself, so binding a row can change its
        // Fittings.
        if (fittings.getSaleNum() <= 0) {
            fittings.setSaleNum(1);
        }
        holder.mEtCartNum.setText(fittings.getSaleNum() + "");

        holder.mEtCartNum.setSelection(holder.mEtCartNum.length());


        // Shows the shortage when the quantity exceeds stock; for example, stock 3 and quantity 5
        // shows a shortfall of 2.
        if (fittings.getStockNumber() < fittings.getSaleNum()) {
            holder.mLlOverView.setVisibility(View.VISIBLE);
            holder.mTvOverView.setText("已超出库存数量【缺" + (fittings.getSaleNum() - fittings.getStockNumber()) + "】稍后请进行补入库");
        } else {
            holder.mLlOverView.setVisibility(View.GONE);
        }

        // The total is unit price times quantity in hundredths; for example, 1250 × 3 = 3750
        // before formatting.
        holder.mTvSelectedItemTimeMoney.setText("总售价： " + PriceUtil.formatFenTrimmed(fittings.getSalePrice() * fittings.getSaleNum()) + "元");

        holder.mTvSelectedItemFavorable.setText(PriceUtil.formatFenTrimmed(fittings.getAwardAmount()));
        holder.mTvSelectedItemFavorable.setSelection(holder.mTvSelectedItemFavorable.length());

        // The net amount is the total minus the discount, for example 3750 − 500 = 3250. After any
        // edit in this row the watchers have capped the discount at the total.
        holder.mTvSelectedItemMoney.setText(PriceUtil.formatFen(fittings.getSalePrice() * fittings.getSaleNum() - fittings.getAwardAmount()) + "");

        holder.mTvSelectedItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.showConfirmDialog(v.getContext(), "确认要删除吗？", "取消", null, "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the user confirms, not the one captured at
                        // bind time, because earlier deletions shift rows. NO_POSITION means the
                        // holder is detached or awaiting layout.
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        datas.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // Rebinds every later row so that its displayed number and its watchers'
                        // captured position move down by one.
                        notifyItemRangeChanged(adapterPosition, datas.size() - adapterPosition);//刷新数据
                        SelectedItemsChangedEvent event = new SelectedItemsChangedEvent();
                        event.setType(2);
                        EventBus.getDefault().post(event);
                    }
                });
            }
        });

        holder.ll_selected_item_favorable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The discount field is made focusable when the user taps the surrounding layout,
                // which then focuses it, opens the keyboard and puts the cursor at the end. The
                // price layout below works the same way.
                holder.mTvSelectedItemFavorable.setFocusable(true);
                holder.mTvSelectedItemFavorable.setFocusableInTouchMode(true);
                holder.mTvSelectedItemFavorable.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(holder.mTvSelectedItemFavorable, 0);
                holder.mTvSelectedItemFavorable.setSelection(holder.mTvSelectedItemFavorable.length());
            }
        });

        holder.ll_selected_item_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mTvSelectedItemMorey.setFocusable(true);
                holder.mTvSelectedItemMorey.setFocusableInTouchMode(true);
                holder.mTvSelectedItemMorey.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(holder.mTvSelectedItemMorey, 0);
                holder.mTvSelectedItemMorey.setSelection(holder.mTvSelectedItemMorey.length());
            }
        });

        holder.mNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 1, so plus turns it into 2. The setText fires
                // numberWatcher, which updates the model.
                int number = TextUtils.isEmpty(holder.mEtCartNum.getText().toString()) ? 1 : Integer.valueOf(holder.mEtCartNum.getText().toString());
                number++;
                holder.mEtCartNum.setText(number + "");
            }
        });

        holder.mNumLes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = TextUtils.isEmpty(holder.mEtCartNum.getText().toString()) ? 1 : Integer.valueOf(holder.mEtCartNum.getText().toString());
                // Minus stops at 1, and an empty field (read as 1) also stops here, so the
                // quantity never drops below 1 through this button.
                if (number == 1) {
                    return;
                }

                number--;
                holder.mEtCartNum.setText(number + "");
            }
        });


        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty quantity is stored as 1 but the field is left empty, so the user can
                // keep typing.
                if (TextUtils.isEmpty(s.toString())) {
                    fittings.setSaleNum(1);
                } else {
                    fittings.setSaleNum(Integer.valueOf(s.toString()));
                }

                // Caps the discount at the new total. With price 1000 and a discount of 1500,
                // lowering the quantity from 2 to 1 cuts the discount to 1000.
                fittings.setAwardAmount(fittings.getAwardAmount() > fittings.getSalePrice() * fittings.getSaleNum()
                        ? fittings.getSalePrice() * fittings.getSaleNum() : fittings.getAwardAmount());
                // The rebind detaches these watchers before it rewrites the row's text, so
                // refreshing the totals does not trigger this watcher again.
                notifyItemChanged(position);
                SelectedItemsChangedEvent event = new SelectedItemsChangedEvent();
                // Edits post with refresh set to false, while the delete posts with type 2, so
                // subscribers can tell the two apart.
                event.setRefresh(false);
                EventBus.getDefault().post(event);
            }
        };

        holder.mEtCartNum.addTextChangedListener(numberWatcher);
        holder.mEtCartNum.setTag(numberWatcher);


        TextWatcher favorableWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    fittings.setAwardAmount(0l);
                } else {
                    try {
                        // The discount is typed in whole units and multiplied by 100 to get
                        // hundredths, then capped at the total. For example, "30" with a total of
                        // 2500 gives 3000, which is capped to 2500. Input such as "3.5" makes
                        // Long.valueOf throw, and the discount becomes 0.
                        fittings.setAwardAmount(Long.valueOf(s.toString()) * 100 > fittings.getSalePrice() * fittings.getSaleNum()
                                ? fittings.getSalePrice() * fittings.getSaleNum() : Long.valueOf(s.toString()) * 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                        fittings.setAwardAmount(0l);
                    }
                }

                notifyItemChanged(position);
                SelectedItemsChangedEvent event = new SelectedItemsChangedEvent();
                event.setRefresh(false);
                EventBus.getDefault().post(event);
            }
        };

        holder.mTvSelectedItemFavorable.addTextChangedListener(favorableWatcher);
        holder.mTvSelectedItemFavorable.setTag(favorableWatcher);


        TextWatcher moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    fittings.setSalePrice(0l);
                } else {
                    // Allows at most two digits after the last dot. For "12.345" the last
                    // character is dropped and the method returns; the setText calls this watcher
                    // again with "12.34", which is then stored.
                    int startDot = s.toString().lastIndexOf(".");
                    if (-1 != startDot) {
                        if (s.toString().length() > startDot + 3) {
                            holder.mTvSelectedItemMorey.setText(s.toString().substring(0, s.toString().length() - 1));
                            return;
                        }
                    }
                    // A trailing dot such as "12." stores nothing and skips the rebind, so the
                    // user can go on to type the decimals.
                    if (s.toString().endsWith(".")) {
                        return;
                    }

                    try {
                        // The price is stored in hundredths, so "12.34" is stored as 1234.
                        // The value is rounded to the nearest hundredth.
                        fittings.setSalePrice(Math.round(Double.valueOf(s.toString()) * 100));
                    } catch (Exception e) {
                        e.printStackTrace();
                        fittings.setSalePrice(0l);
                    }

                    // After a price change the discount is capped at the new total. For example,
                    // price 800 with quantity 2 cuts a discount of 2000 to 1600.
                    fittings.setAwardAmount(fittings.getAwardAmount() > fittings.getSalePrice() * fittings.getSaleNum()
                            ? fittings.getSalePrice() * fittings.getSaleNum() : fittings.getAwardAmount());

                }

                notifyItemChanged(position);
                SelectedItemsChangedEvent event = new SelectedItemsChangedEvent();
                event.setRefresh(false);
                EventBus.getDefault().post(event);
            }
        };

        holder.mTvSelectedItemMorey.addTextChangedListener(moneyWatcher);
        holder.mTvSelectedItemMorey.setTag(moneyWatcher);
    }


    /**
     * Returns true when the field's text, scaled to hundredths and rounded, equals the stored
     * value. For example, "12.50" matches 1250. Empty or unparsable text returns false, so the
     * caller rewrites the field.
     */
    private static boolean showsPrice(EditText field, long fen) {
        try {
            return Math.round(Double.valueOf(field.getText().toString()) * 100) == fen;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // Stays at zero until setData has supplied a list, so no bind is attempted before that.
        return datas != null ? datas.size() : 0;
    }

    /**
     * A non-null argument replaces the held reference. Null clears the previously held list in
     * place, which also empties that list for whoever else holds it. The list is refreshed in both
     * cases.
     */
    public void setData(List<Fittings> data) {
        if (data != null) {
            this.datas = data;
        } else if (this.datas != null) {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Finds each row's views once when the row is inflated, so rebinding only sets values and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mItemId;
        public TextView mTvSelectedItemName;
        public EditText mTvSelectedItemMorey;
        public ImageView mNumLes;
        public EditText mEtCartNum;
        public ImageView mNumAdd;
        public TextView mTvSelectedItemTimeMoney;
        public EditText mTvSelectedItemFavorable;
        public TextView mTvSelectedItemMoney;
        public TextView mTvSelectedItemDelete;
        public LinearLayout mLlOverView;
        public TextView mTvOverView;
        public LinearLayout ll_selected_item_favorable;
        public LinearLayout ll_selected_item_money;


        public ViewHolder(View itemView) {
            super(itemView);
            mItemId = (TextView) itemView.findViewById(R.id.item_id);
            mTvSelectedItemName = (TextView) itemView.findViewById(R.id.tv_selected_item_name);
            mTvSelectedItemDelete = (TextView) itemView.findViewById(R.id.tv_selected_item_delete);
            mTvSelectedItemMorey = (EditText) itemView.findViewById(R.id.tv_selected_item_morey);
            mNumLes = (ImageView) itemView.findViewById(R.id.num_les);
            mEtCartNum = (EditText) itemView.findViewById(R.id.et_cart_num);
            mNumAdd = (ImageView) itemView.findViewById(R.id.num_add);
            mTvSelectedItemTimeMoney = (TextView) itemView.findViewById(R.id.tv_selected_item_time_money);
            mTvOverView = (TextView) itemView.findViewById(R.id.tv_over_view);
            mLlOverView = (LinearLayout) itemView.findViewById(R.id.ll_over_view);
            mTvSelectedItemFavorable = (EditText) itemView.findViewById(R.id.tv_selected_item_favorable);
            mTvSelectedItemMoney = (TextView) itemView.findViewById(R.id.tv_selected_item_money);
            ll_selected_item_favorable = (LinearLayout) itemView.findViewById(R.id.ll_selected_item_favorable);
            ll_selected_item_money = (LinearLayout) itemView.findViewById(R.id.ll_selected_item_money);
        }
    }
}
