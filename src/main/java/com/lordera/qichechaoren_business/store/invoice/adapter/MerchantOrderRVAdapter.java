/*
 * Lists merchant orders; each row holds a nested RecyclerView that reuses InvoiceListAdapter to
 * draw that single order without a checkbox. Rows come from setDatas or addMoreDatas. Tapping the
 * row's text view opens a bottom sheet inflated from the company info layout.
 */
package com.lordera.qichechaoren_business.store.invoice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.FullNoSildeLinearLayoutManager;
import com.lordera.qichechaoren_business.store.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MerchantOrderRVAdapter extends RecyclerView.Adapter<MerchantOrderRVAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount and addMoreDatas work before setDatas; a non-null list passed
     * later replaces it by reference.
     */
    private List<InvoiceOrderBean> mDatas = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_merchant_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        InvoiceOrderBean data = mDatas.get(position);
        // A new layout manager and adapter are built on every bind, so a recycled row never shows
        // the previous order's nested list.
        holder.rv.setLayoutManager(new FullNoSildeLinearLayoutManager(context));
        InvoiceListAdapter adapter = new InvoiceListAdapter(false);
        holder.rv.setAdapter(adapter);
        holder.tv.setOnClickListener(v -> {
            // Built from the item's context at click time, so each tap creates a new dialog.
            BottomSheetDialog sheetDialog = new BottomSheetDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_invoice_complay_info, null);
            TextView tvBrands = (TextView) view.findViewById(R.id.tv_brands);
            TextView tvCategory = (TextView) view.findViewById(R.id.tv_category);
            TextView tvAddr = (TextView) view.findViewById(R.id.tv_addr);
            TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            sheetDialog.setContentView(view);
            sheetDialog.show();
        });
        // Wraps the row's order in a one-element, fixed-size list from Arrays.asList, which the
        // nested adapter stores by reference.
        adapter.setDatas(Arrays.asList(data));
    }

    public void setDatas(List<InvoiceOrderBean> list) {
        if (list != null) {
            this.mDatas = list;
        } else {
            // Null clears the current list in place, which also empties a list the caller passed
            // earlier.
            this.mDatas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void addMoreDatas(List<InvoiceOrderBean> diffDatas) {
        // Appends and notifies only the inserted range. mDatas must support addAll, so the list
        // given to setDatas has to be modifiable.
        if (diffDatas != null && diffDatas.size() > 0) {
            int start = mDatas.size();
            mDatas.addAll(start, diffDatas);
            notifyItemRangeInserted(start, diffDatas.size());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tv = (TextView) itemView.findViewById(R.id.tv);
            rv = (RecyclerView) itemView.findViewById(R.id.rv);
        }
    }
}
