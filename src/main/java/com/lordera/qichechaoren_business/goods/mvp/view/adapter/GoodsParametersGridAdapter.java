/*
 * Shows a list of GoodStandardBean name/value pairs in a RecyclerView, with one TextView per item.
 * onCreateViewHolder and onBindViewHolder delegate to the public inflateViewHolder and bindItem.
 * Each ViewHolder gets its tvVal field from ButterKnife when it is built.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodStandardBean;

import java.util.List;

public class GoodsParametersGridAdapter extends RecyclerView.Adapter<GoodsParametersGridAdapter.ViewHolder> {

    /**
     * The adapter holds this list by reference, and may hold null, which getItemCount treats as
     * empty.
     */
    private List<GoodStandardBean> beans;

    public GoodsParametersGridAdapter(List<GoodStandardBean> beans) {
        this.beans = beans;
    }

    /**
     * Only swaps the reference. The caller must still call notifyDataSetChanged, as showParameters
     * in GoodsFragment does.
     */
    public void setBeans(List<GoodStandardBean> beans) {
        this.beans = beans;
    }

    @Override
    public GoodsParametersGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = inflateViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsParametersGridAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_parament, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(final ViewHolder holder, int position) {
        GoodStandardBean bean = beans.get(position);
        // The name goes in a font tag with a fixed color and is followed by ": ", then the value.
        // For example, name "Size" and value "L" render as "Size: L", and only "Size: " is
        // colored.
        holder.tvVal.setText(Html.fromHtml(String.format("<font color=\"#666666\">%s: </font>%s", bean.getName(), bean.getValue())));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so bindItem is never asked to read from it.
        return beans == null ? 0 : beans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_val)
        TextView tvVal;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
