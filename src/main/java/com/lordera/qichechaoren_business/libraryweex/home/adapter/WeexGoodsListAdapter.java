/*
 * Shows goods in a list. Each row gets the item name, the first image's thumbnail or a
 * placeholder, a sold-out badge, one coloured tag per timeliness entry, and either a price or a
 * price range. Rows come from item_good_list_weex, and ButterKnife binds their views into the
 * nested holder. BaseRecycleAdapter holds the list data and the click listener.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cache.ListUtils;

import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.BaseRecycleAdapter;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexGoodsBean;

import java.util.List;

public class WeexGoodsListAdapter extends BaseRecycleAdapter<WeexGoodsBean,WeexGoodsListAdapter.WeexGoodsListHolder> {
    public WeexGoodsListAdapter(Context mContext, List<WeexGoodsBean> listData,
                                IOnItemClickListener<WeexGoodsBean> onItemClickListener) {
        super(mContext, listData, onItemClickListener);
    }

    @Override
    public void onBindView(WeexGoodsListHolder holder, int position, WeexGoodsBean item) {
        holder.tvName.setText(item.getItemName());
        // Only the first image is shown. With no images the placeholder is set directly, so a
        // recycled row does not keep the previous goods' picture.
        if(!ListUtils.isEmpty(item.getItemImages())){
            ImageLoader.loadImage(mContext, item.getItemImages().get(0).getThumbnail(), holder.ivImage, false,
                    R.mipmap.ic_empty, R.mipmap.ic_empty);
        }else{
            holder.ivImage.setImageResource(R.mipmap.ic_empty);
        }
        holder.ivISellOut.setVisibility(item.isSellOut()?View.VISIBLE:View.GONE);
        if(!ListUtils.isEmpty(item.getDisItems())){
            // Rows are reused, so the old tags are removed before new ones are added, otherwise
            // every bind would append more. When the list is empty the old tags stay but the whole
            // layout is hidden.
            holder.llEffective.removeAllViews();
            for(WeexGoodsBean.DisItem disItem:item.getDisItems()){
                TextView tv = new TextView(mContext);
                tv.setText(disItem.getTimelinesTag());
                // setTextSize(float) takes sp, so the text size is 10 sp. The padding here and the
                // right margin below are raw pixels.
                tv.setTextSize(10);
                tv.setPadding(4,4,4,4);
                // background and text colour depend on the timeliness type
                switch (disItem.getTimeliness()){
                    case 1:
                        tv.setBackgroundResource(R.drawable.shape_effective_1);
                        tv.setTextColor(mContext.getResources().getColor(R.color.color_2ec094));
                        break;
                    case 2:
                        tv.setBackgroundResource(R.drawable.shape_effective_2);
                        tv.setTextColor(mContext.getResources().getColor(R.color.app_red));
                        break;
                    case 3:
                        tv.setBackgroundResource(R.drawable.shape_effective_3);
                        tv.setTextColor(mContext.getResources().getColor(R.color.color_ff9a00));
                        break;
                    case 4:
                        tv.setBackgroundResource(R.drawable.shape_effective_4);
                        tv.setTextColor(mContext.getResources().getColor(R.color.color_4186f2));
                        break;
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = 8;
                holder.llEffective.addView(tv,lp);
            }
            holder.llEffective.setVisibility(View.VISIBLE);
        }else{
            holder.llEffective.setVisibility(View.GONE);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("\u00a5 ");
        // A range is shown only when both bounds are non-zero. For example, min 1000 and max 2500
        // give the ¥ prefix, formatFen(1000), a dash, the ¥ prefix again and formatFen(2500). If
        // either bound is 0, the sale price is shown alone after a single ¥ prefix.
        if(item.getMinItemPrice()!=0&&item.getMaxItemPrice()!=0){
            holder.tvPrice.setText(sb.append(PriceUtil.formatFen(item.getMinItemPrice())).append("-")
                    .append("\u00a5 ").append(PriceUtil.formatFen(item.getMaxItemPrice())).toString());
        }else{
            holder.tvPrice.setText(sb.append(PriceUtil.formatFen(item.getSalePrice())).toString());
        }

    }

    @NonNull
    @Override
    public WeexGoodsListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeexGoodsListHolder(LayoutInflater.from(mContext).
                inflate(R.layout.item_good_list_weex,parent,false));
    }

    /**
     * The fields are package-private and are filled by the matching ViewBinding class through
     * ButterKnife.bind. That call must stay in the constructor, before onBindView reads the
     * fields.
     */
    public static class WeexGoodsListHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.weex_iv_pic)  ImageView ivImage;
        @BindView(R.id.weex_iv_sell) ImageView ivISellOut;
        @BindView(R.id.weex_tv_name)  TextView tvName;
        @BindView(R.id.weex_tv_price)  TextView tvPrice;
        @BindView(R.id.weex_ll_time)  LinearLayout llEffective;
        public WeexGoodsListHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
