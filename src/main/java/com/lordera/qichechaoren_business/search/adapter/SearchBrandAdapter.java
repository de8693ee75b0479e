/*
 * Displays brand search results in an indexed list: the IndexableAdapter base requests title
 * holders for section headers and content holders for each BrandBean. Headers show their index
 * title, and brand rows show the name, a logo loaded through ImageLoader with ic_empty as
 * placeholder and error image, and a mark when the brand is selected. Both holders get their views
 * from ButterKnife.bind, which uses the matching _ViewBinding classes.
 */
package com.lordera.qichechaoren_business.search.adapter;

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

/**
 * 品牌搜索结果Adapter
 */
public class SearchBrandAdapter extends IndexableAdapter<BrandBean> {

    /**
     * Created once from the constructor's context and reused for every inflate.
     */
    private LayoutInflater mInflater;
    private Context mContext;

    public SearchBrandAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }
    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View inflate = mInflater.inflate(R.layout.item_brand_index, parent, false);
        return new IndexVH(inflate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View inflate = mInflater.inflate(R.layout.item_brand_search, parent, false);
        return new BrandVH(inflate);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).indexName.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, BrandBean entity) {
        BrandVH v = (BrandVH) holder;
        v.name.setText(entity.getName());
        ImageLoader.loadImage(mContext,entity.getBrandLogo(), v.image,false,R.mipmap.ic_empty,R.mipmap.ic_empty);

        // INVISIBLE keeps the mark's space in the layout, and setting both states resets a
        // recycled row that was selected before.
        if(entity.isSelected()){
            v.selected.setVisibility(View.VISIBLE);
        }else {
            v.selected.setVisibility(View.INVISIBLE);
        }

    }

    public static class IndexVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_index)
        TextView indexName;

        @BindView(R.id.tv_all)
        TextView indexAll;

        public IndexVH(View view) {
            super(view);
            // Assigns the tv_index and tv_all views to the fields above; a missing id in
            // item_brand_index fails here.
            ButterKnife.bind(this, view);
        }
    }

    public static class BrandVH extends RecyclerView.ViewHolder {

        @BindView(R.id.img_avatar)
        ImageView image;

        @BindView(R.id.tv_name)
        TextView name;

        @BindView(R.id.tv_search_selected)
        ImageView selected;

        public BrandVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
