/*
 * Lists the brands of one group, with one row per brand showing its name and an icon. The icon
 * address is a fixed remote base path followed by the bean's icon file name. A row click passes
 * the brand and its current adapter position to the listener, if one is set.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.BrandBean;

import java.util.List;

class BrandConAdapter extends RecyclerView.Adapter<BrandConAdapter.ViewHolder> {
    private List<BrandBean.BrandListBean> mDatas;
    private OnObjectClickListener<BrandBean.BrandListBean> onObjectClickListener;

    BrandConAdapter(List<BrandBean.BrandListBean> mDatas) {
        // The list is kept by reference, not copied; a null list gives zero rows.
        this.mDatas = mDatas;
    }

    public void setOnObjectClickListener(OnObjectClickListener<BrandBean.BrandListBean> onObjectClickListener) {
        this.onObjectClickListener = onObjectClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_brand_content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrandBean.BrandListBean brandListBean = mDatas.get(position);
        Context context = holder.itemView.getContext();
        holder.tvName.setText(brandListBean.getBrandName());
        // car_default is passed for both drawable arguments; the icon name is appended to the base
        // path exactly as it is.
        ImageLoader.loadImageWithPlaceholders(context, "https://dfs00.example/g00/datacenter/brand_icons/" + brandListBean.getBrandIcon(),
                holder.iv, R.drawable.car_default, R.drawable.car_default);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onObjectClickListener != null) {
                    // The position is read when the click happens, not when the row was bound, so
                    // it reflects the row's place at that moment.
                    onObjectClickListener.onClick(mDatas.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            iv = itemView.findViewById(R.id.iv);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
