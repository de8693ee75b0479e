/*
 * Lists repayment records in a RecyclerView, latest repay time first, and opens a detail screen
 * when a record is tapped. setList and addMoreData both run sortList, which stamps each record
 * with its parsed repay time, sorts descending, and labels the record that starts each year-month
 * run. The tapped record is serialized with Gson and sent as the data extra to
 * RepaymentDetailActivity.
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
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.bean.RepayRecordBean;
import com.lordera.qichechaoren_business.store.wallet.view.RepaymentDetailActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Function:预记账单
 */
public class ExpectedBillAdapter extends RecyclerView.Adapter {
    private static final int HEAD = 0;
    private static final int BODY = 1;
    private int itemViewType;
    private List<RepayRecordBean> mBeanList;
    /**
     * The last year-month label seen by sortList. Because it is a field, it carries over from one
     * sort to the next instead of starting empty.
     */
    private String repayDate;
    private View view = null;
    private Context mContext;

    public ExpectedBillAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setList(List<RepayRecordBean> list) {
        this.mBeanList = list;
        sortList();
        notifyDataSetChanged();
    }

    /**
     * Appends only when a list was already set and the new batch is non-empty; otherwise the call
     * does nothing, so the first page must arrive through setList.
     */
    public void addMoreData(List<RepayRecordBean> list) {
        if (mBeanList != null && list.size() > 0) {
            mBeanList.addAll(mBeanList.size(), list);
            sortList();
            // The new rows are sorted in among the old ones, so the whole list is refreshed.
            notifyDataSetChanged();
        }
    }

    private void sortList() {
        for (RepayRecordBean bean : mBeanList) {
            bean.setRepayTimeStamp(DateUtils2.parseToMillis(bean.getRepayTime(), null));
        }
        Collections.sort(mBeanList, new Comparator() {

            @Override
            public int compare(Object o1, Object o2) {
                return compareByRepayTime((RepayRecordBean) o1, (RepayRecordBean) o2);
            }

            // Follows the same descending rule as BillListAdapter: a later stamp returns -1 and is
            // placed first, and equal stamps return 0.
            public int compareByRepayTime(RepayRecordBean p1, RepayRecordBean p2) {
                int flag = 0;
                if (p1.getRepayTimeStamp() > p2.getRepayTimeStamp())
                    flag = -1;
                if (p1.getRepayTimeStamp() != p2.getRepayTimeStamp())
                    flag = flag;
                if (p1.getRepayTimeStamp() < p2.getRepayTimeStamp())
                    flag = 1;
                return flag;
            }
        });
        // Walks the sorted records and labels a record only when its
        // DateUtils2.getYearMonthChinese value differs from the label before it. For example,
        // months March, March and February label the first and third records, while records in
        // between keep whatever yearAndMonth they already had.
        for (RepayRecordBean bean : mBeanList) {
            String currentDate = DateUtils2.getYearMonthChinese(bean.getRepayTime());
            // A null or blank repayDate means nothing has been labelled yet, so the record reached
            // first gets a label.
            if (StringUtil.isNullOrBlank(repayDate)) {
                repayDate = currentDate;
                bean.setYearAndMonth(currentDate);
            } else if (!repayDate.equals(currentDate)) {
                if (!repayDate.equals(currentDate)) {
                    repayDate = currentDate;
                    bean.setYearAndMonth(currentDate);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.expected_bill_content, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // The row title joins a string resource, the repay month from DateUtils2.getMonth and a
        // fixed suffix, and the amount goes through PriceUtil.formatFenTrimmed.
        String amount = PriceUtil.formatFenTrimmed(mBeanList.get(position).getAmount());
        viewHolder.tv_bill_price.setText(amount);
        viewHolder.tv_bill_name.setText(mContext.getString(R.string.qccr_huabei_title) + DateUtils2.getMonth(mBeanList.get(position).getRepayTime()) + "月账单");
        viewHolder.tv_bill_price2.setText(mBeanList.get(position).getRepayTypeDesc());
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time to pick which record to serialize.
                Intent intent = new Intent(mContext, RepaymentDetailActivity.class);
                intent.putExtra("data", new Gson().toJson(mBeanList.get(position)));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_bill_name;
        private TextView tv_bill_price;
        private TextView tv_bill_price2;
        private LinearLayout ll_item;

        public ContentViewHolder(View view) {
            super(view);
            this.tv_bill_name = (TextView) view.findViewById(R.id.tv_bill_name);
            this.tv_bill_price = (TextView) view.findViewById(R.id.tv_bill_price);
            this.tv_bill_price2 = (TextView) view.findViewById(R.id.tv_bill_price2);
            this.ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
        }

    }

}
