/*
 * Feeds a RecyclerView from an in-memory list of favorited goods, filling each row with a picture,
 * a name with an optional promotion tag, a price or price range, and a reduction tag. setData
 * appends to the list or replaces it and then refreshes every row. onBindViewHolder stores the
 * bound item as the row's view tag. The adapter itself is the click listener on every row, and it
 * reads that tag back to report the clicked item. Rows are inflated from item_favorite and their
 * views are bound through ButterKnife in ViewHolder.
 */
package com.lordera.qichechaoren_business.favorites.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.favorites.bean.FavoriteInfo;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏商品列表
 */

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> implements View.OnClickListener {

    private static final String TAG = "FavoriteAdapter";

    /**
     * Stays null until setOnItemClickListener is called, and onClick does nothing while it is
     * null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * getGoods returns this same list object, so a caller that changes it must notify the adapter
     * itself before the rows reflect the change.
     */
    private List<FavoriteInfo.GoodsListBean> mGoods = new ArrayList<>();


    /**
     * With isClearData false the new items go after the current ones, e.g. 10 rows plus 5 new
     * items gives 15 rows. With true the list ends up holding exactly data. A null data throws in
     * the loop, after any clear has already run.
     */
    public void setData(List<FavoriteInfo.GoodsListBean> data, boolean isClearData) {
        if (isClearData) {
            mGoods.clear();
        }
        for (FavoriteInfo.GoodsListBean item : data) {
            mGoods.add(item);
        }
        notifyDataSetChanged();
    }


    public List<FavoriteInfo.GoodsListBean> getGoods() {
        return mGoods;
    }


    @Override
    public FavoriteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        // The row's click goes to this adapter, which identifies the item from the view tag rather
        // than from an adapter position.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavoriteAdapter.ViewHolder holder, int position) {
        FavoriteInfo.GoodsListBean resultBean = mGoods.get(position);
        ImageLoader.loadImage(holder.itemView.getContext(), resultBean.getImage(), holder.mIvPic, false, R.mipmap.ic_empty, R.mipmap.ic_empty);
        // A non-empty promotion tag list takes priority over promotionLabel, and only its first
        // tag is used: tags [A, B] pass just [A] to buildTagSpans.
        if (resultBean.getPromotionVo() != null && resultBean.getPromotionVo().getPromotionTagList() != null && resultBean.getPromotionVo().getPromotionTagList().size() > 0) {
            List<String> tags = resultBean.getPromotionVo().getPromotionTagList();
            List<String> tagOne = new ArrayList<>();
            tagOne.add(tags.get(0));
            holder.mTvFavoriteName.setText(UiUtils.buildTagSpans(holder.mTvFavoriteName.getContext(), resultBean.getName(), tagOne, new int[]{R.color.app_red}, new int[]{R.color.white}, 2));
        } else {
            // Without promotion tags, a non-empty promotionLabel becomes the single tag, and a
            // null or empty label leaves the plain name.
            String tag = resultBean.getPromotionLabel();
            if (TextUtils.isEmpty(tag)) {
                holder.mTvFavoriteName.setText(resultBean.getName());
            } else {
                List<String> tags_new = new ArrayList<>();
                tags_new.add(tag);
                holder.mTvFavoriteName.setText(UiUtils.buildTagSpans(holder.mTvFavoriteName.getContext(), resultBean.getName(), tags_new, new int[]{R.color.app_red}, new int[]{R.color.white}, 2));
            }
        }
        // 促销类型为5时显示价格区间
        if (resultBean.getPromotionVo() != null && resultBean.getPromotionVo().getPromotionType() == 5) {
            // The text is min~max, with each end formatted by PriceUtil.formatFenTrimmed.
            holder.mTvFavoritePrice.setText(PriceUtil.formatFenTrimmed(resultBean.getPromotionVo().getMinPromoPrice()) + "~" + PriceUtil.formatFenTrimmed(resultBean.getPromotionVo().getMaxPromoPrice()));
        } else {
            // Any other promotion type, or a null promotionVo, shows appPrice on its own.
            holder.mTvFavoritePrice.setText(PriceUtil.formatFenTrimmed(resultBean.getAppPrice()));
        }

        // Only an exact zero hides the reduction row. Any other value, including a negative one,
        // shows it with the formatted amount inserted into the good_sale_tip format string.
        if (resultBean.getReducePrice() == 0) {
            holder.mSaleTag.setVisibility(View.GONE);
        } else {
            holder.mSaleTag.setVisibility(View.VISIBLE);
            holder.mTvFavoriteSale_tip.setText(String.format(holder.mTvFavoriteSale_tip.getContext().getString(R.string.good_sale_tip), PriceUtil.formatFenTrimmed(resultBean.getReducePrice())));
        }
        // onClick reads this tag. A recycled row gets the tag of its new item here, so clicks
        // report the item now shown.
        holder.itemView.setTag(resultBean);
    }

    @Override
    public int getItemCount() {
        return mGoods == null ? 0 : mGoods.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    /**
     * The field names and ids must match FavoriteAdapter$ViewHolder_ViewBinding, which assigns
     * these fields directly, so they cannot be made private.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.tv_favorite_name)
        TextView mTvFavoriteName;
        @BindView(R.id.tv_favorite_price)
        TextView mTvFavoritePrice;
        @BindView(R.id.tv_favorite_sale_tip)
        TextView mTvFavoriteSale_tip;
        @BindView(R.id.ll_favorite_sale_tag)
        LinearLayout mSaleTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
