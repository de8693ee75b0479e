/*
 * Binds one goods row of a purchase list: image, name, a price whose first character is drawn at
 * 12dp, and a NumLayout stepper for the quantity. setData configures the stepper from the bean's
 * counts. It installs listeners that step the "Text" element on "Add" and "Les" clicks. When input
 * completes, they report the parsed quantity and the bound position to the listener set through
 * setBuyGoodsListener.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cart.CartStepperFactory;

import com.evvatro.numlayoutlib.NumLayout;
import com.evvatro.numlayoutlib.config.ViewConfig;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActBuyGoodsAdapter;

public class ActBuyGoodsHolder extends RecyclerView.ViewHolder{

    private final Context mContext;
    /**
     * Field initializers run after the super constructor has stored itemView, so these lookups
     * find views in the inflated row.
     */
    private ImageView ivGoodsPic = (ImageView) itemView.findViewById(R.id.iv_good_pic);
    private TextView tvGoodsName = (TextView) itemView.findViewById(R.id.tv_good_name);
    private TextView tvGoodsPrice = (TextView) itemView.findViewById(R.id.tv_good_price);
    private NumLayout nvBuyNum = (NumLayout) itemView.findViewById(R.id.nv_buy_num);

    ActBuyGoodsAdapter.ActBuyGoodsListener listener;

    public ActBuyGoodsHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_act_buy_goods, parent , false));
        mContext = context;
    }

    public void setData(final ActGoodsBean goodsBean, final int position) {
        ImageLoader.loadImageSimple(mContext,goodsBean.getPic(), ivGoodsPic);

        tvGoodsName.setText(goodsBean.getGoodsName());

        String priceStr = PriceUtil.formatFenTrimmed(goodsBean.getSalePrice());
        SpannableStringBuilder builder = new SpannableStringBuilder(mContext.getString(R.string.order_store_good_price, priceStr));
        AbsoluteSizeSpan tex0SizeSpan = new AbsoluteSizeSpan(UiUtils.dipToPx(mContext , 12));
        // Only characters 0 to 1 of the formatted string get the 12dp size; the rest keeps the
        // TextView's own size.
        builder.setSpan(tex0SizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvGoodsPrice.setText(builder);


        /**
         * 本地可选数量取两个数字最大值
         */
        nvBuyNum.setConfig(CartStepperFactory.buildCartStepperWithEditor(mContext ,
                goodsBean.getTempCount(), goodsBean.getCount(), Math.max(goodsBean.getCount(), goodsBean.getMaxPurchaseNumber()),1));

        // Both listeners are set again on every bind, so the closures capture the current
        // goodsBean and position.
        nvBuyNum.setOnItemClickListener(new NumLayout.OnItemClickListener() {
            @Override
            public void onItemClick(NumLayout numLayout, View view, ViewConfig.ViewType viewType, String tag) {
                // Only the "Add" and "Les" tags step the "Text" element; other tags are ignored.
                if ("Add".equals(tag)) {
                    numLayout.addNumWithTag("Text");
                } else if ("Les".equals(tag)) {
                    numLayout.lesNumWithTag("Text");
                }
            }
        });

        nvBuyNum.setOnInputListener(new NumLayout.OnInputListener() {
            @Override
            public void onInputComplete(NumLayout numLayout, String beforeText, String newText, float number, float maxNumber, float minNumber) {
                // newText must parse as a decimal int, or Integer.valueOf throws. The reported
                // position is the one captured when setData ran, and nothing is reported while
                // listener is null.
                int num = Integer.valueOf(newText);
                if(listener != null){
                    listener.onGoodsNumChange(position, num);
                }
            }
        });

    }

    /**
     * May be called before or after setData, because listener is read only when input completes.
     */
    public void setBuyGoodsListener(ActBuyGoodsAdapter.ActBuyGoodsListener listener) {
        this.listener = listener;
    }

}
