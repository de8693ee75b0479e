/*
 * Shows monthly bills in a RecyclerView, latest settlement day first, with a year header only on
 * the first row of each year. setList stamps every row with its parsed settlement time, sorts the
 * list in place and refreshes. Binding then reads each row's amounts to choose between a paid-off
 * label, an owed label, or both repaid and owed figures. Row taps report the bound position to an
 * optional OnItemClickListener.
 */
package com.lordera.qichechaoren_business.store.wallet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.bean.BillListBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Function:月账单列表
 */
public class BillListAdapter extends RecyclerView.Adapter<BillListAdapter.BillListViewHolder> {
    private Context mContext;
    private String repayDate;
    /**
     * Held by reference and sorted in place by setList, so the caller's own list is reordered too.
     */
    private List<BillListBean.ResultListBean> list;
    private boolean mIsOverdue;

    public BillListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public BillListAdapter(Context mContext, List<BillListBean.ResultListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setList(List<BillListBean.ResultListBean> list) {
        this.list = list;
        // Each row first gets its settlement day as milliseconds, because the comparator below
        // orders on that stamp rather than on the date string.
        for (BillListBean.ResultListBean bean : list) {
            bean.setStartDateStamp(DateUtils2.parseToMillis(bean.getSettlementDay(), null));
        }
        Collections.sort(list, new Comparator() {

            @Override
            public int compare(Object o1, Object o2) {
                return compareByStartDate((BillListBean.ResultListBean) o1, (BillListBean.ResultListBean) o2);
            }

            // Orders by stamp descending: a larger stamp returns -1 and comes first, while equal
            // stamps return 0 and keep their order because Collections.sort is stable. Example:
            // stamps 2000 and 1000 give -1, so the 2000 row sorts ahead.
            public int compareByStartDate(BillListBean.ResultListBean p1, BillListBean.ResultListBean p2) {
                int flag = 0;
                if (p1.getStartDateStamp() > p2.getStartDateStamp())
                    flag = -1;
                if (p1.getStartDateStamp() != p2.getStartDateStamp())
                    flag = flag;
                if (p1.getStartDateStamp() < p2.getStartDateStamp())
                    flag = 1;
                return flag;
            }
        });
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public BillListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bill_list, parent, false);
        BillListViewHolder viewHolder = new BillListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BillListViewHolder holder, int position) {
        // The title is DateUtils2.getMonth of the settlement day plus a fixed suffix, and the
        // total goes through PriceUtil.formatFenCurrency.
        holder.tv_bill_time_month.setText(DateUtils2.getMonth(list.get(position).getSettlementDay()) + "月账单");
        holder.tv_bill_money.setText(PriceUtil.formatFenCurrency(list.get(position).getAllTotalAmount()));
        // Three cases are checked in order. When nothing is repaid and nothing is outstanding,
        // only the paid-off label shows; for example, allRepaidAmount 0 with allStayAmount 0 lands
        // here.
        if (list.get(position).getAllRepaidAmount() <= 0 && list.get(position).getAllStayAmount() <= 0) {
            holder.tv_bill_repayed.setVisibility(View.VISIBLE);
            holder.tv_bill_repayed.setText("已还清");
            holder.tv_bill_unrepay.setVisibility(View.GONE);
        } else if (list.get(position).getRepaidAmount() <= 0) {
            holder.tv_bill_unrepay.setText("欠款:" + PriceUtil.formatFenCurrency(list.get(position).getAllStayAmount()));
            holder.tv_bill_unrepay.setVisibility(View.VISIBLE);
            holder.tv_bill_repayed.setVisibility(View.GONE);
        } else {
            holder.tv_bill_unrepay.setText("欠款:" + PriceUtil.formatFenCurrency(list.get(position).getAllStayAmount()));
            holder.tv_bill_unrepay.setVisibility(list.get(position).getAllStayAmount() == 0 ? View.GONE : View.VISIBLE);
            holder.tv_bill_repayed.setText("已还:" + PriceUtil.formatFenCurrency(list.get(position).getAllRepaidAmount()));
            holder.tv_bill_repayed.setVisibility(View.VISIBLE);
        }
        // Row 0 always shows its year because previousYear stays empty there. Later rows show the
        // year only when it differs from the row above, which depends on the date sort done in
        // setList.
        String currentYear = DateUtils2.getYear(list.get(position).getSettlementDay());
        String previousYear = "";
        if (position != 0) {
            previousYear = DateUtils2.getYear(list.get(position - 1).getSettlementDay());
        }
        holder.tv_year.setText(currentYear + "年");
        holder.tv_year.setVisibility(currentYear.equals(previousYear) ? View.GONE : View.VISIBLE);
        // The position is stored as a tag so the click handler reports the position from bind
        // time; each bind replaces the listener.
        holder.rl_item.setTag(position);
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setType(boolean isOverdue) {
        this.mIsOverdue = isOverdue;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class BillListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_year;
        TextView tv_bill_time_month;
        TextView tv_bill_money;
        TextView tv_bill_repayed;
        TextView tv_bill_unrepay;
        RelativeLayout rl_item;

        public BillListViewHolder(View view) {
            super(view);
            this.tv_year = (TextView) view.findViewById(R.id.tv_year);
            this.rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
            this.tv_bill_money = (TextView) view.findViewById(R.id.tv_bill_money);
            this.tv_bill_time_month = (TextView) view.findViewById(R.id.tv_bill_time_month);
            this.tv_bill_repayed = (TextView) view.findViewById(R.id.tv_bill_repayed);
            this.tv_bill_unrepay = (TextView) view.findViewById(R.id.tv_bill_unrepay);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
