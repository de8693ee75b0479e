/*
 * Shows the services chosen for an order, one row per Server, and lets the user edit each row's
 * unit price, hours and discount. Amounts are held in fen and hours in tenths of an hour, so a
 * row's fee is price × workHour / 10. Each edit or deletion writes straight into the list given to
 * setData. It then calls the activity's updateSelectServiceBottom and posts a
 * SelectedItemsChangedEvent on the default EventBus. Each row's text watchers are kept in view
 * tags, so a recycled row's old watchers can be detached before it is bound again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.event.SelectedItemsChangedEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.view.service.SelectedServiceActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectedServiceListAdapter extends RecyclerView.Adapter<SelectedServiceListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: the watchers change its Server objects and the delete action
     * removes entries, so the caller's list sees every change.
     */
    private List<Server>        datas;
    /**
     * Needed both for the input method service and for updateSelectServiceBottom, which is called
     * after every change to a row.
     */
    private SelectedServiceActivity activity;

    public SelectedServiceListAdapter(SelectedServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selected_service_list_item, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The watchers below capture this Server and this position, so each watcher edits only the
        // item that was bound when it was created.
        final Server data = datas.get(position);
        // The fee is recomputed on every bind, so it always matches the current price and hours.
        // For example, 5000 fen × 20 tenths / 10 gives 10000 fen.
        data.setServerPrice((data.getWorkHourPrice() * data.getWorkHour() / 10));
        int num = position + 1;
        // Views are recycled, so the watchers attached for an earlier item must come off before
        // setText. Otherwise the setText calls below would fire them and write this row's text
        // into the other Server.
        if (holder.mTvSelectedItemTime.getTag() instanceof TextWatcher) {
            holder.mTvSelectedItemTime.removeTextChangedListener((TextWatcher) holder.mTvSelectedItemTime.getTag());
        }
        if (holder.mTvSelectedItemFavorable.getTag() instanceof TextWatcher) {
            holder.mTvSelectedItemFavorable.removeTextChangedListener((TextWatcher) holder.mTvSelectedItemFavorable.getTag());
        }
        if (holder.mTvSelectedItemManHour.getTag() instanceof TextWatcher) {
            holder.mTvSelectedItemManHour.removeTextChangedListener((TextWatcher) holder.mTvSelectedItemManHour.getTag());
        }
        // Pads the number to two digits, so position 0 shows "01" and position 11 shows "12".
        holder.mItemId.setText(num < 10 ? "0" + num : num + "");
        holder.mTvSelectedItemName.setText(data.getServerName());
        holder.mTvSelectedItemManHour.setText(PriceUtil.formatFenTrimmed(data.getWorkHourPrice()));
        holder.mTvSelectedItemManHour.setSelection(holder.mTvSelectedItemManHour.length());
        // Hours are shown whole because of integer division, so a workHour of 15 is shown as "1".
        holder.mTvSelectedItemTime.setText(String.format("%d", data.getWorkHour() / 10));
        holder.mTvSelectedItemTime.setSelection(holder.mTvSelectedItemTime.length());
        holder.mTvSelectedItemTimeMoney.setText(String.format("%s元服务费", PriceUtil.formatFenTrimmed(data.getWorkHourPrice() * data.getWorkHour() / 10)));
        holder.mTvSelectedItemFavorable.setText(PriceUtil.formatFenTrimmed(data.getAwardAmount()));
        holder.mTvSelectedItemFavorable.setSelection(holder.mTvSelectedItemFavorable.length());
        holder.mTvSelectedItemMoney.setText(String.format("%s", PriceUtil.formatFen((data.getWorkHourPrice() * data.getWorkHour() / 10 - data.getAwardAmount()))));

        holder.mTvSelectedItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The removal runs only when the second button of the confirmation dialog is
                // pressed; the first button has no listener.
                UiUtils.showConfirmDialog(v.getContext(), "确认要删除吗？", "取消", (View.OnClickListener) null, "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // read once; the holder's position is no longer valid after notifyItemRemoved
                        int removedPosition = holder.getAdapterPosition();
                        datas.remove(removedPosition);
                        notifyItemRemoved(removedPosition);
                        // Rebinds every row after the removed one, so their displayed numbers and
                        // the positions their watchers captured both shift down by one.
                        notifyItemRangeChanged(removedPosition, datas.size() - removedPosition);
                        activity.updateSelectServiceBottom();
                        SelectedItemsChangedEvent event = new SelectedItemsChangedEvent();
                        // Deletions post type 1, while the edit watchers below post with refresh
                        // set to false instead.
                        event.setType(1);
                        EventBus.getDefault().post(event);
                    }
                });
            }
        });
        // Tapping the surrounding layout focuses the discount field, opens the keyboard and moves
        // the cursor to the end. The next two listeners do the same for the hours field and the
        // price field.
        holder.ll_selected_item_favorable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mTvSelectedItemFavorable.setFocusable(true);
                holder.mTvSelectedItemFavorable.setFocusableInTouchMode(true);
                holder.mTvSelectedItemFavorable.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(holder.mTvSelectedItemFavorable, 0);
                holder.mTvSelectedItemFavorable.setSelection(holder.mTvSelectedItemFavorable.length());
            }
        });
        holder.ll_selected_item_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mTvSelectedItemTime.setFocusable(true);
                holder.mTvSelectedItemTime.setFocusableInTouchMode(true);
                holder.mTvSelectedItemTime.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(holder.mTvSelectedItemTime, 0);
                holder.mTvSelectedItemTime.setSelection(holder.mTvSelectedItemTime.length());
            }
        });
        // This layout opens the unit price field, mTvSelectedItemManHour, and not a money total.
        holder.ll_selected_item_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mTvSelectedItemManHour.setFocusable(true);
                holder.mTvSelectedItemManHour.setFocusableInTouchMode(true);
                holder.mTvSelectedItemManHour.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(holder.mTvSelectedItemManHour, 0);
                holder.mTvSelectedItemManHour.setSelection(holder.mTvSelectedItemManHour.length());
            }
        });

        final TextWatcher textWatcher4 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared text means no discount.
                if (TextUtils.isEmpty(s.toString())) {
                    data.setAwardAmount(0L);
                } else {
                    try {
                        // The input is read as whole yuan, turned into fen and capped at the fee.
                        // For example, "150" against a 10000 fen fee gives 15000, which is capped
                        // to 10000. Text that is not an integer, such as "1.5", fails to parse and
                        // the discount falls to 0.
                        data.setAwardAmount(Long.valueOf(s.toString()) * 100 > data.getWorkHourPrice() * data.getWorkHour() / 10 ? data.getWorkHourPrice() * data.getWorkHour() / 10 : Long.valueOf(s.toString()) * 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                        data.setAwardAmount(0L);
                    }
                }
                // Rebinds the whole row so the payable amount shows the new discount; binding
                // removes this watcher and attaches a fresh one.
                notifyItemChanged(position);
                activity.updateSelectServiceBottom();
                SelectedItemsChangedEvent event = new SelectedItemsChangedEvent();
                event.setRefresh(false);
                EventBus.getDefault().post(event);
            }
        };
        // Storing the watcher in the tag is what lets the next bind find it and remove it.
        holder.mTvSelectedItemFavorable.addTextChangedListener(textWatcher4);
        holder.mTvSelectedItemFavorable.setTag(textWatcher4);
        final TextWatcher textWatcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared hours set the hours, the fee and the discount to zero.
                if (TextUtils.isEmpty(s.toString())) {
                    data.setWorkHour(0);
                    data.setServerPrice(0);
                    data.setAwardAmount(0);
                } else {
                    try {
                        // Whole hours are stored as tenths, so "3" becomes 30. The fee is then
                        // hours × price, and the discount is cut back if it would now be larger
                        // than the fee.
                        data.setWorkHour(Integer.valueOf(s.toString()) * 10);
                        data.setServerPrice(Integer.valueOf(s.toString()) * data.getWorkHourPrice());
                        data.setAwardAmount(data.getAwardAmount() > data.getServerPrice() ? data.getServerPrice() : data.getAwardAmount());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On a parse failure the hours and fee are zeroed, but the discount keeps
                        // its old value.
                        data.setWorkHour(0);
                        data.setServerPrice(0);
                    }
                }
                notifyItemChanged(position);
                activity.updateSelectServiceBottom();
                SelectedItemsChangedEvent event = new SelectedItemsChangedEvent();
                event.setRefresh(false);
                EventBus.getDefault().post(event);
            }
        };
        holder.mTvSelectedItemTime.addTextChangedListener(textWatcher3);
        holder.mTvSelectedItemTime.setTag(textWatcher3);
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared price sets both the price and the discount to zero.
                if (TextUtils.isEmpty(s.toString())) {
                    data.setWorkHourPrice(0L);
                    data.setAwardAmount(0L);
                } else {
                    // allow at most two decimal places
                    int index = s.toString().lastIndexOf(".");
                    // If more than two digits follow the last dot, the last character is dropped.
                    // For example, "12.345" (dot at index 2, length 6 > 5) becomes "12.34". That
                    // setText fires this watcher again with the shorter text, so this pass simply
                    // returns.
                    if (-1 != index && s.toString().length() > index + 3) {
                        holder.mTvSelectedItemManHour.setText(s.toString().substring(0, s.toString().length() - 1));
                        return;
                    }
                    // A trailing dot leaves the model as it is, so the user can go on typing
                    // decimals.
                    if (s.toString().endsWith(".")) {
                        return;
                    }
                    try {
                        double adviser = Double.valueOf(s.toString());
                        // Yuan is turned into fen with rounding, so "12.34" becomes 1234 and "0.1"
                        // becomes 10, with no floating-point loss.
                        data.setWorkHourPrice(Math.round(adviser * 100));
                    } catch (Exception e) {
                        e.printStackTrace();
                        data.setWorkHourPrice(0L);
                    }
                    // A lower price may bring the fee under the current discount, so the discount
                    // is capped at the new fee.
                    data.setAwardAmount(data.getAwardAmount() > data.getWorkHourPrice() * data.getWorkHour() / 10 ? data.getWorkHourPrice() * data.getWorkHour() / 10 : data.getAwardAmount());
                }
                // The service price is set here for every branch. The price field is not rebound
                // while typing, so the dependent texts are refreshed here.
                data.setServerPrice(data.getWorkHourPrice() * data.getWorkHour() / 10);
                // The discount watcher is taken off while its text is set. Otherwise its
                // afterTextChanged would parse the text again and call notifyItemChanged in the
                // middle of price entry.
                holder.mTvSelectedItemFavorable.removeTextChangedListener(textWatcher4);
                holder.mTvSelectedItemFavorable.setText(PriceUtil.formatFenTrimmed(data.getAwardAmount()));
                holder.mTvSelectedItemFavorable.addTextChangedListener(textWatcher4);
                holder.mTvSelectedItemTimeMoney.setText(String.format("%s元服务费", PriceUtil.formatFenTrimmed(data.getServerPrice())));
                holder.mTvSelectedItemMoney.setText(String.format("%s", PriceUtil.formatFen(data.getServerPrice() - data.getAwardAmount())));
                activity.updateSelectServiceBottom();
                SelectedItemsChangedEvent event = new SelectedItemsChangedEvent();
                event.setRefresh(false);
                EventBus.getDefault().post(event);
            }
        };
        holder.mTvSelectedItemManHour.addTextChangedListener(textWatcher);
        holder.mTvSelectedItemManHour.setTag(textWatcher);
    }

    @Override
    public int getItemCount() {
        // Before the first setData the list is null, and the adapter shows no rows.
        return null != datas ? datas.size() : 0;
    }

    public void setData(List<Server> list) {
        if (list != null) {
            // A non-null list replaces the current one. A null list empties the list already held,
            // which is the caller's own list; if no list has been set yet, nothing changes.
            this.datas = list;
        } else if (this.datas != null) {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mItemId;
        public TextView mTvSelectedItemName;
        public TextView mTvSelectedItemDelete;
        public EditText mTvSelectedItemManHour;
        public EditText mTvSelectedItemTime;
        public TextView mTvSelectedItemTimeMoney;
        public EditText mTvSelectedItemFavorable;
        public TextView mTvSelectedItemMoney;
        private   LinearLayout ll_selected_item_favorable;
        private   LinearLayout ll_selected_item_money;
        private   LinearLayout ll_selected_item_time;

        /**
         * Looks up every row view once by id, so binding never repeats findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mItemId = (TextView) itemView.findViewById(R.id.item_id);
            mTvSelectedItemName = (TextView) itemView.findViewById(R.id.tv_selected_item_name);
            mTvSelectedItemDelete = (TextView) itemView.findViewById(R.id.tv_selected_item_delete);
            mTvSelectedItemManHour = (EditText) itemView.findViewById(R.id.tv_selected_item_man_hour);
            mTvSelectedItemTime = (EditText) itemView.findViewById(R.id.tv_selected_item_time);
            mTvSelectedItemTimeMoney = (TextView) itemView.findViewById(R.id.tv_selected_item_time_money);
            mTvSelectedItemFavorable = (EditText) itemView.findViewById(R.id.tv_selected_item_favorable);
            mTvSelectedItemMoney = (TextView) itemView.findViewById(R.id.tv_selected_item_money);
            ll_selected_item_favorable = (LinearLayout) itemView.findViewById(R.id.ll_selected_item_favorable);
            ll_selected_item_money = (LinearLayout) itemView.findViewById(R.id.ll_selected_item_money);
            ll_selected_item_time = (LinearLayout) itemView.findViewById(R.id.ll_selected_item_time);
        }
    }
}
