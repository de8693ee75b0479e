/*
 * Builds a sticky-header list of brand groups from the inherited mDatas list. Each row shows its
 * group title above a nested vertical list of that group's brands, and that nested list gets a new
 * BrandConAdapter on every bind. The floating header shows the same group's title. The click
 * listener stored here is handed down to each nested adapter, so one brand click reaches the
 * caller with the chosen brand.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.stickheader.StickAdapter;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.BrandBean;

public class BrandAdapter extends StickAdapter<BrandBean> {
    private OnObjectClickListener<BrandBean.BrandListBean> onObjectClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(Context context) {
        // The header uses the same row layout as the items but keeps only its ll_title part as the
        // holder view, so it shows the title bar without the nested list.
        View headerView = LayoutInflater.from(context).inflate(R.layout.rv_brand_item, null);
        HeaderViewHolder viewHolder = new HeaderViewHolder(headerView.findViewById(R.id.ll_title));
        return viewHolder;
    }

    @Override
    public void onBindHeaderData(RecyclerView.ViewHolder holder, int position) {
        // Header positions index the same mDatas list as the item rows.
        BrandBean storeCategoryBean = mDatas.get(position);
        ((HeaderViewHolder) holder).tvTitle.setText(storeCategoryBean.getTitleName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_brand_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Context context = holder.itemView.getContext();
        BrandBean brandBean = mDatas.get(position);
        viewHolder.tvTitle.setText(brandBean.getTitleName());
        //品牌
        viewHolder.rvBrand.setLayoutManager(new LinearLayoutManager(context));
        BrandConAdapter brandConAdapter = new BrandConAdapter(brandBean.getBrandList());
        // The listener is read at bind time, so rows already bound keep whichever listener was set
        // when they were bound.
        brandConAdapter.setOnObjectClickListener(onObjectClickListener);
        viewHolder.rvBrand.setAdapter(brandConAdapter);
    }

    /**
     * Call this before rows are bound so that every nested list gets the listener.
     */
    public void setOnObjectClickListener(OnObjectClickListener<BrandBean.BrandListBean> onObjectClickListener) {
        this.onObjectClickListener = onObjectClickListener;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        /**
         * Here itemView is the ll_title view, so tv_title is looked up inside the title bar.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llTitle;
        RecyclerView rvBrand;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            llTitle = itemView.findViewById(R.id.ll_title);
            rvBrand = itemView.findViewById(R.id.rv_brand);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
