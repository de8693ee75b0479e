/*
 * Feeds the indexablerv library's indexed list of car brands with two row kinds: letter header
 * rows and brand rows. The library calls the title methods for each index letter and the content
 * methods for each CarTypeBean. This class only inflates and binds them. Selection is read from
 * each bean's flag on every bind, so the highlight follows the bean rather than the row position.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.libraryweex.R;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * @描述 搜车列表
 */
public class WeexCarBrandAdapter extends IndexableAdapter<CarTypeBean> {
    /**
     * Used both to inflate the two row layouts and to load logo images.
     */
    private Context context;

    public WeexCarBrandAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_brand_parent_weex, parent, false);
        return new ParentVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_brand_child_weex, parent, false);
        return new ChildVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((ParentVH) holder).tvLetter.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CarTypeBean entity) {
        ChildVH childVH = (ChildVH) holder;
        childVH.tvName.setText(entity.getName());
        // The text highlight and the check icon both follow the same flag, so the two cues always
        // agree for a bound row.
        childVH.tvName.setSelected(entity.isSelected());
        childVH.ivSelected.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
        // ic_empty is passed for both image resource arguments. The boolean is passed to
        // ImageLoader as false.
        ImageLoader.loadImage(context, entity.getLogoImg(), childVH.ivLogo,false,
                R.mipmap.ic_empty, R.mipmap.ic_empty);
    }

    /**
     * Header row holder that keeps the index letter view.
     */
    private static class ParentVH extends RecyclerView.ViewHolder {
        TextView tvLetter;

        private ParentVH(View itemView) {
            super(itemView);
            tvLetter = (TextView) itemView.findViewById(R.id.weex_tv_letter);
        }
    }

    /**
     * Finds the logo, name and check-mark views once per inflated row, so each bind avoids
     * repeated lookups.
     */
    private static class ChildVH extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvName;
        ImageView ivSelected;

        private ChildVH(View itemView) {
            super(itemView);
            ivLogo = (ImageView) itemView.findViewById(R.id.weex_iv_brand_logo);
            tvName = (TextView) itemView.findViewById(R.id.weex_tv_brand_name);
            ivSelected = (ImageView) itemView.findViewById(R.id.weex_iv_selected);
        }
    }
}
