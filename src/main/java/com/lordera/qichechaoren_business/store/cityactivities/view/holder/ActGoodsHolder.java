/*
 * Binds one goods row showing image, name, a ¥-prefixed price and an "x"-prefixed count, and
 * styles the row by how much has been bought. setData fills the views, then picks a buy type from
 * the bean's counts. setBuyType turns that type into image opacity, text colour and whether
 * ivCanBuy is shown.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActGoodsAdapterContract;

public class ActGoodsHolder extends RecyclerView.ViewHolder implements IActGoodsAdapterContract.IView{

    private Context mContext;

    ImageView ivGoodsPic;
    ImageView ivCanBuy;
    TextView tvGoodsName;
    TextView tvGoodsPrice;
    TextView tvGoodsNum;

    private IActGoodsAdapterContract.IPresenter mPresenter;

    public ActGoodsHolder(Context context, ViewGroup parent, IActGoodsAdapterContract.IPresenter presenter) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_act_goods_item, parent, false));
        mContext = context;
        ivGoodsPic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
        ivCanBuy = (ImageView) itemView.findViewById(R.id.iv_can_buy);
        tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
        tvGoodsPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
        tvGoodsNum = (TextView) itemView.findViewById(R.id.tv_goods_num);
        mPresenter = presenter;
    }

    @Override
    public void setData(ActGoodsBean bean) {
        ImageLoader.loadImageSimple(mContext, bean.getPic(), ivGoodsPic);
        tvGoodsName.setText(bean.getGoodsName());
        String priceStr = PriceUtil.formatFenTrimmed(bean.getSalePrice());
        tvGoodsPrice.setText("\u00a5" + priceStr);
        // For example, a count of 3 shows "x3".
        tvGoodsNum.setText(String.format("x%d", bean.getCount()));// 商品数量

        // A buyCount below count, such as 2 of 5, gives type 0; an equal or higher one, such as 5
        // of 5, gives type 1.
        if (bean.getBuyCount() < bean.getCount()) {
            setBuyType(0);

        } else {
            setBuyType(1);

        }
    }


    /**
     * Type 0 shows full opacity and dark text and hides ivCanBuy; type 1 dims the image to 0.6,
     * lightens the text and shows ivCanBuy. Both branches set every styled view, so a recycled row
     * is fully restyled, while any other value keeps the previous style.
     */
    @Override
    public void setBuyType(int buyType) {
        if (buyType == 0) {
            ivGoodsPic.setAlpha(1.0f);
            tvGoodsName.setTextColor(mContext.getResources().getColor(R.color.text_333333));
            tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.text_333333));
            tvGoodsNum.setTextColor(mContext.getResources().getColor(R.color.text_333333));
            ivCanBuy.setVisibility(View.GONE);


        } else if (buyType == 1) {
            ivGoodsPic.setAlpha(0.6f);
            tvGoodsName.setTextColor(mContext.getResources().getColor(R.color.text_999999));
            tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.text_999999));
            tvGoodsNum.setTextColor(mContext.getResources().getColor(R.color.text_999999));
            ivCanBuy.setVisibility(View.VISIBLE);

        }
    }

}
