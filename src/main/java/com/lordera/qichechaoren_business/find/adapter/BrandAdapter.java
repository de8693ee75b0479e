/*
 * Adapts BrandBean items to the indexablerv list, which inserts index title rows between groups of
 * brands. Title rows show the index text and reveal a tv_all view only for the index matching
 * selectedIndex; content rows show the brand name and logo through ImageLoader. Each row type has
 * its own view holder bound with ButterKnife, and the bind methods cast holders back to the type
 * their create method returned.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.find.bean.BrandBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;

import me.yokeyword.indexablerv.IndexableAdapter;

public class BrandAdapter extends IndexableAdapter<BrandBean> {
    private static final String TAG = "BrandAdapter";
    private Context context;
    private LayoutInflater inflater;
    /**
     * Compared case-insensitively against each title; null matches nothing, so every tv_all view
     * stays hidden.
     */
    private String selectedIndex;

    public BrandAdapter(Context context, String selectedIndex) {
        this.context = context;
        this.selectedIndex = selectedIndex;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_brand_index, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_brand, parent, false);
        return new BrandVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        vh.indexName.setText(indexTitle);
        // For example, with selectedIndex "b", the title "B" shows tv_all while "A" and "C" hide
        // it; both branches are needed because holders are recycled.
        if (indexTitle.equalsIgnoreCase(selectedIndex)) {
            vh.indexAll.setVisibility(View.VISIBLE);
        } else {
            vh.indexAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, BrandBean bean) {
        BrandVH vh = (BrandVH) holder;
        vh.name.setText(bean.getName());
        // R.mipmap.ic_empty fills both drawable arguments; holders are reused, so each bind must
        // reload the image for this bean.
        ImageLoader.loadImage(context, bean.getBrandLogo(), vh.image,
                    false, R.mipmap.ic_empty, R.mipmap.ic_empty);
    }

    public static class BrandVH extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView image;
        @BindView(R.id.tv_name)
        TextView name;

        public BrandVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class IndexVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        TextView indexName;
        @BindView(R.id.tv_all)
        TextView indexAll;

        public IndexVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
