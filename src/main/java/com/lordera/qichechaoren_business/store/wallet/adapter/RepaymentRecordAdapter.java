/*
 * Shows repayment records in a RecyclerView, newest first, with a year-month header on the first
 * record of each month. setList and addMoreData both hand the list to sortList, which gives each
 * record a parsed timestamp, sorts the list in place by it, and then walks the sorted list to set
 * the header labels. Only after that is the view refreshed. onBindViewHolder reads those labels
 * and fields back for each row, and a tap sends the record as JSON to RepaymentDetailActivity. The
 * sorting, binding and counting methods all share mBeanList.
 */
package com.lordera.qichechaoren_business.store.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.bean.RepayRecordBean;
import com.lordera.qichechaoren_business.store.wallet.view.RepaymentDetailActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RepaymentRecordAdapter extends RecyclerView.Adapter {
    private static final int HEAD = 0;
    private static final int BODY = 1;
    private Context mContext;
    /**
     * Holds the caller's own list, not a copy, so sortList reorders and relabels the list the
     * caller passed in; it is null until setList is called.
     */
    private List<RepayRecordBean> mBeanList;
    private int itemViewType;
    private View view = null;
    /**
     * Month text of the most recently labeled record while sortList walks the list; it only has
     * meaning during that walk.
     */
    private String repayDate;

    public RepaymentRecordAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is sorted and labeled before notifyDataSetChanged, so the first draw already shows
     * the headers.
     */
    public void setList(List<RepayRecordBean> list) {
        this.mBeanList = list;
        sortList();
        notifyDataSetChanged();
    }

    /**
     * Appends a page of records. It does nothing until setList has supplied a list, and nothing
     * for an empty batch.
     */
    public void addMoreData(List<RepayRecordBean> list) {
        if (mBeanList != null && list.size() > 0) {
            mBeanList.addAll(mBeanList.size(), list);
            sortList();
            // The new rows are sorted in among the old ones, so the whole list is refreshed.
            notifyDataSetChanged();
        }
    }

    /**
     * 对数据列表进行排序
     */
    private void sortList() {
        // Each record's time is parsed once here, so the comparator below compares plain longs and
        // does not reparse strings on every comparison.
        for (RepayRecordBean bean : mBeanList) {
            bean.setRepayTimeStamp(DateUtils2.parseToMillis(bean.getRepayTime(), null));
        }
        // Sorts newest first. For timestamps 200 and 100 the comparator returns -1, which puts the
        // 200 record ahead, and equal timestamps give 0. Collections.sort is stable, so records
        // with the same time keep their earlier relative order.
        Collections.sort(mBeanList, new Comparator<RepayRecordBean>() {
            public int compare(RepayRecordBean bean1, RepayRecordBean bean2) {
                int flag = 0;
                if (bean1.getRepayTimeStamp() > bean2.getRepayTimeStamp()) {
                    flag = -1;
                }
                if (bean1.getRepayTimeStamp() != bean2.getRepayTimeStamp()) {
                    flag = -1;
                }
                if (bean1.getRepayTimeStamp() < bean2.getRepayTimeStamp()) {
                    flag = 1;
                }
                return flag;
            }
        });
        // 每个月份分组的第一条记录标记年月
        // Labels and the month of the previous sort are cleared first, so each sort labels anew.
        repayDate = null;
        // Sorting by time puts records of the same month next to each other, so a label is needed
        // only where the month changes. For example, months M1, M1, M2 label only the first and
        // third records.
        for (RepayRecordBean bean : mBeanList) {
            // Clears a label left from an earlier sort, because a record that headed its month
            // before may not head it after new records are merged in.
            bean.setYearAndMonth(null);
            String date = DateUtils2.getYearMonthChinese(bean.getRepayTime());
            // The first record has no previous month to compare with, so it is labeled with its
            // own month.
            if (StringUtil.isNullOrBlank(repayDate)) {
                repayDate = date;
                bean.setYearAndMonth(date);
            } else {
                if (!repayDate.equals(date)) {
                    if (!repayDate.equals(date)) {
                        repayDate = date;
                        bean.setYearAndMonth(date);
                    }
                }
            }
        }
    }


    /**
     * The type argument is not consulted: every row inflates repayment_content, and the month
     * header is a view inside that row that onBindViewHolder shows or hides. Passing false leaves
     * attaching the row to the RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        view = LayoutInflater.from(mContext).inflate(R.layout.repayment_content, viewGroup,false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
        String repaySpice = PriceUtil.formatFenTrimmed(mBeanList.get(position).getAmount());
        contentViewHolder.tv_repay_spice.setText(repaySpice);
        // The title joins a string resource, the month number of repayTime and the 月账单 suffix.
        contentViewHolder.tv_repay_name.setText(mContext.getString(R.string.qccr_huabei_title)+ DateUtils2.getMonth(mBeanList.get(position).getRepayTime()) + "月账单");
        contentViewHolder.tv_repay_time.setText(mBeanList.get(position).getRepayTime());
        contentViewHolder.tv_repay_type.setText(mBeanList.get(position).getRepayTypeDesc());
        // The listener captures position at bind time and looks up the record only when tapped. It
        // then passes the record, serialized with Gson, under the key "data".
        contentViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,RepaymentDetailActivity.class);
                intent.putExtra("data",new Gson().toJson(mBeanList.get(position)));
                mContext.startActivity(intent);
            }
        });
        // Rows are recycled, so the header must be hidden explicitly in the else branch. Otherwise
        // a row reused from a month's first record would still show that month.
        if (!StringUtil.isNullOrBlank(mBeanList.get(position).getYearAndMonth())) {
            contentViewHolder.tv_time.setText(mBeanList.get(position).getYearAndMonth());
            contentViewHolder.tv_time.setVisibility(View.VISIBLE);
        } else {
            contentViewHolder.tv_time.setVisibility(View.GONE);
        }
    }

    /**
     * @return 得到当前的条目类型
     */
    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        // Returns zero before setList is called, so the list shows empty instead of reading a null
        // list.
        return mBeanList == null ? 0 : mBeanList.size();
    }


    /**
     * Looks up the row's views once, when the row is inflated, so each bind only sets text and
     * visibility.
     */
    @SuppressWarnings("all")
    static class ContentViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_repay_name,tv_repay_spice,tv_repay_time,tv_repay_type,tv_time;
        private LinearLayout ll_item;
        public ContentViewHolder(View view) {
            super(view);
            tv_repay_name = (TextView) view.findViewById(R.id.tv_repay_name);
            tv_repay_spice = (TextView) view.findViewById(R.id.tv_repay_spice);
            tv_repay_time = (TextView) view.findViewById(R.id.tv_repay_time);
            tv_repay_type = (TextView) view.findViewById(R.id.tv_repay_type);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
