/*
 * Shows goods search results as rows of image, name, price, tags and stock data. setSearchResults
 * fills the adapter's own list, and onBindViewHolder reads one Goods per row and stores it as the
 * row view's tag. The adapter itself, set as every row's click listener in onCreateViewHolder,
 * passes that tag to OnRecyclerViewItemClickListener. Price text comes from getPrice, which
 * depends on purchase approval and on GoodsPriceHelper's ladder-promotion and presale checks.
 */
package com.lordera.qichechaoren_business.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import goods.pricing.GoodsPriceHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodTagBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.PreSaleBean;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果Adapter
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * 数据源
     */
    private List<Goods> mSearchResults;

    public SearchResultAdapter(Context context) {
        this.mContext = context;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Returns the adapter's own list, so changes made through it affect the rows shown.
     */
    public List<Goods> getSearchResults() {
        return mSearchResults;
    }

    /**
     * Copies the elements into the adapter's own list, creating it on the first call and clearing
     * it on later ones, so the caller's list can change afterward without affecting rows. The
     * argument must not be null, as it is iterated, and the RecyclerView is not notified here, so
     * the caller must call a notify method.
     */
    public void setSearchResults(List<Goods> mSearchResults) {
        if (this.mSearchResults == null) {
            this.mSearchResults = new ArrayList<Goods>();
        } else {
            this.mSearchResults.clear();
        }
        for (Goods bean : mSearchResults) {
            this.mSearchResults.add(bean);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_good_list, parent, false);
        // One listener, the adapter, serves every row; which Goods was clicked comes from the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Goods goodsBean = mSearchResults.get(position);
        ImageLoader.loadImage(mContext, goodsBean.getImage(), holder.mIvOrderPic,false,R.mipmap.ic_empty,R.mipmap.ic_empty);
        // Without a promotion label the plain name is shown; otherwise the single label is passed
        // to buildTagSpans with the name, using app_red and white colour resources.
        if(TextUtils.isEmpty(goodsBean.getPromotionLabel())){
            holder.mTvTireName.setText(goodsBean.getName());
        }else {
            List<String> promotions = new ArrayList<>();
            promotions.add(goodsBean.getPromotionLabel());
            holder.mTvTireName.setText(UiUtils.buildTagSpans(holder.mTvTireName.getContext(),goodsBean.getName(), promotions,new int[]{R.color.app_red},new int[]{R.color.white},2));
        }

        // The deposit line appears only for an active presale and is hidden with GONE otherwise,
        // so a recycled row does not keep another item's deposit.
        if(GoodsPriceHelper.isPresaleActive(goodsBean)){
            holder.mTvGoodsDepositPrice.setVisibility(View.VISIBLE);
            holder.mTvGoodsDepositPrice.setText(mContext.getString(R.string.goods_detail_deposit_with_data, PriceUtil.formatFenTrimmed(
                    goodsBean.getPresale().getIpsDepositPrice())));
        }else {
            holder.mTvGoodsDepositPrice.setVisibility(View.GONE);
        }
        holder.mTvTireTwlPrice.setText(getPrice(goodsBean));
        List<GoodTagBean> goodTagBeans = goodsBean.getTagList();
        // Tag names are gathered in list order; a null or empty tag list leaves this empty and
        // hides the tag view.
        List<String> lables = new ArrayList<>();
        if (goodTagBeans != null && goodTagBeans.size() > 0) {
            for (GoodTagBean bean : goodTagBeans) {
                lables.add(bean.getName());
            }
        }
        if (lables.isEmpty()) {
            holder.mTvTag.setVisibility(View.GONE);
        } else {
            holder.mTvTag.setVisibility(View.VISIBLE);
            holder.mTvTag.setText(UiUtils.buildTagSpans(mContext, 255, " ",
                    lables, new Integer[]{R.color.app_white}, new Integer[]{R.color.app_red}, 0));
        }

        long showStock = goodsBean.getShowStorage();
        // When a promotion object exists its stock replaces the display stock, e.g. getShowStorage
        // 20 with promotion stock 0 gives 0 and shows the tag image.
        if (goodsBean.getPromotions() != null) {//阶梯价
            showStock = goodsBean.getPromotions().getPromotionStock();
        }

        if (showStock == 0) {
            holder.mIvTag.setVisibility(View.VISIBLE);
        } else {
            holder.mIvTag.setVisibility(View.GONE);
        }
        // This runs after the stock check and overrides it for an active presale: with showStock 5
        // but presale storage 0 the tag image ends up visible, and both counts come from the
        // presale.
        if (GoodsPriceHelper.isPresaleActive(goodsBean)) {
            PreSaleBean preSaleBean = goodsBean.getPresale();
            if (preSaleBean.getIpsStorage() == 0) {
                holder.mIvTag.setVisibility(View.VISIBLE);
            } else {
                holder.mIvTag.setVisibility(View.GONE);
            }
            holder.mTvLeftNum.setText(String.format(mContext.getString(R.string.goods_list_left_num), String.valueOf(preSaleBean.getIpsStorage())));
            holder.mTvTireSaleNum.setText(String.format(mContext.getString(R.string.goods_list_sale_num), String.valueOf(preSaleBean.getIpsSold())));
        } else {
            holder.mTvLeftNum.setText(String.format(mContext.getString(R.string.goods_list_left_num), String.valueOf(showStock)));
            holder.mTvTireSaleNum.setText(String.format(mContext.getString(R.string.goods_list_sale_num), String.valueOf(goodsBean.getSaleCount())));
        }
        // The left-count text is still set above, but the view is always left INVISIBLE, keeping
        // its space.
        holder.mTvLeftNum.setVisibility(View.INVISIBLE);

        // The tag is what onClick hands to the listener, so a click reports the Goods last bound
        // to this row.
        holder.itemView.setTag(goodsBean);
    }

    @Override
    public int getItemCount() {
        return mSearchResults == null ? 0 : mSearchResults.size();
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks do nothing.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through
     * SearchResultAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_pic)
        ImageView mIvOrderPic;//商品图
        @BindView(R.id.iv_tag)
        ImageView mIvTag;//售罄标识
        @BindView(R.id.tv_tags)
        TextView mTvTag;//标签
        @BindView(R.id.tv_tire_name)
        TextView mTvTireName;//商品名称
        @BindView(R.id.tv_tire_twl_price)
        TextView mTvTireTwlPrice;//价格
        @BindView(R.id.tv_goods_deposit_price)
        TextView mTvGoodsDepositPrice;//预售定金
        @BindView(R.id.tv_left_num)
        TextView mTvLeftNum;//剩余数量
        @BindView(R.id.tv_tire_sale_num)
        TextView mTvTireSaleNum;//销量

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 无采购权限时返回提示文案，否则依次取阶梯价区间、预售价、APP价
     */
    public String getPrice(Goods mGoodsInfo) {
        if (!PurchaseUtil.isPurchaseApproved()) {
            return mContext.getString(R.string.no_purchase_permission_hint);
        } else {
            if (GoodsPriceHelper.isLadderPromotion(mGoodsInfo)) {
                // Both ends go through formatFenTrimmed and are joined with a tilde, e.g.
                // formatted ends "10" and "15" give "10~15". Because this test comes before the
                // presale one, a good with both shows the range.
                return PriceUtil.formatFenTrimmed(mGoodsInfo.getPromotions().getMinPromoPrice()) + "~" + PriceUtil.formatFenTrimmed(mGoodsInfo.getPromotions().getMaxPromoPrice());
            } else {
                if (GoodsPriceHelper.isPresaleActive(mGoodsInfo)) {
                    return String.valueOf(PriceUtil.formatFenTrimmed(mGoodsInfo.getPresale().getIpsPrice()));
                } else {
                    return PriceUtil.formatFenTrimmed(mGoodsInfo.getAppPrice());
                }
            }
        }
    }
}
