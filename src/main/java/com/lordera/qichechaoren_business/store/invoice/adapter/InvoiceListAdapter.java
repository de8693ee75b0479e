/*
 * Shows invoiceable orders as RecyclerView rows with order time, item count and paid amount, a tap
 * target that opens the order detail screen, and an optional selection checkbox. Selection lives
 * on each InvoiceOrderBean. Each checkbox change made after binding is posted on the default
 * EventBus as an InvoiceSelectEvent. Data comes in through the list constructor, setDatas or
 * addMoreDatas, and getDatas hands back that same list, so callers can read which beans are
 * selected.
 */
package com.lordera.qichechaoren_business.store.invoice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.event.InvoiceSelectEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
* Description: 发票开具列表adapter  和发票历史列表扩展一个cb，处理旧逻辑发票历史不显示cb。
*/
public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceOrderViewHolder> {
    private List<InvoiceOrderBean> datas;

    /**
     * True unless a constructor says otherwise. When false the checkbox is hidden, though its
     * listener is still attached.
     */
    private boolean mIsNeedCB = true;
    /**
     * Kept from the constructors; rows format and start screens with their own view's context,
     * since the boolean-only constructor gives none.
     */
    private Activity mContext;

    public InvoiceListAdapter(List<InvoiceOrderBean> data, Activity mContext) {
        this.datas = data;
        this.mContext = mContext;
    }

    /**
     * Leaves datas null, so the list shows no rows until setDatas supplies one.
     */
    public InvoiceListAdapter(boolean isNeedCB){
        mIsNeedCB = isNeedCB;
    }

    public InvoiceListAdapter(boolean isNeedCB, Activity mContext){
        mIsNeedCB = isNeedCB;
        this.mContext = mContext;
    }

    @Override
    public InvoiceOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout_* attributes on the item root are not applied.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_rv_item, null);
        return new InvoiceOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InvoiceOrderViewHolder holder, int position) {
        final InvoiceOrderBean bean = datas.get(position);
        holder.orderTimeTv.setText(String.format(holder.itemView.getContext().getString(R.string.order_create_time),bean.getCreateTime()));
        holder.orderInfo.setText(String.format("共%s件   实付:¥%s",bean.getTotalNum(), PriceUtil.formatFenTrimmed(bean.getSaleCost())));
        // Clears the old listener before setChecked. A recycled holder still carries the previous
        // bean's listener, and setChecked would otherwise write into that bean's selection and
        // post an event.
        holder.cb.setOnCheckedChangeListener(null);
        holder.cb.setChecked(bean.isSelect());
        holder.detailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order detail through an implicit intent on this URI, passing the order
                // id as a string extra.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bqccr://order/PurchaseOrderDetailActivity"));
                intent.putExtra("ORDER_ID",String.valueOf(bean.getOrderId()));
                v.getContext().startActivity(intent);
            }
        });
        holder.cb.setVisibility(mIsNeedCB ? View.VISIBLE : View.GONE);
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the state back onto the bean so it survives row recycling, then posts an
                // InvoiceSelectEvent built with no arguments.
                bean.setSelect(isChecked);
                EventBus.getDefault().post(new InvoiceSelectEvent());
            }
        });
    }

    public List<InvoiceOrderBean> getDatas() {
        return datas;
    }

    public void setDatas(List<InvoiceOrderBean> list) {
        // A non-null list is stored by reference; null empties the current list in place instead
        // of replacing it.
        if (list != null) {
            this.datas = list;
        } else if (this.datas != null) {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Appends after the current rows and notifies only the inserted range. datas must already be
     * non-null, so the list constructor or setDatas has to run first.
     */
    public void addMoreDatas(List<InvoiceOrderBean> diffDatas){
        if(diffDatas!= null &&diffDatas.size()>0){
            int start = datas.size();
            datas.addAll(start, diffDatas);
            notifyItemRangeInserted(start, diffDatas.size());
        }
    }



    final class InvoiceOrderViewHolder extends RecyclerView.ViewHolder {

        TextView orderTimeTv;
        TextView orderInfo;
        LinearLayout detailLl;
        AppCompatCheckBox cb;

        public InvoiceOrderViewHolder(View itemView) {
            super(itemView);
            this.orderTimeTv = (TextView) itemView.findViewById(R.id.order_time_tv);
            this.orderInfo = (TextView) itemView.findViewById(R.id.order_info);
            this.detailLl = (LinearLayout) itemView.findViewById(R.id.detail_ll);
            this.cb = (AppCompatCheckBox) itemView.findViewById(R.id.invoice_cb);
        }
    }
}
