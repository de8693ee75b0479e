/*
 * Binds one package row: its sale price and price difference, a strip of the included goods' cover
 * images joined by "+" signs, and a click target. A click on the combo area goes to the inherited
 * item-child click listener along with the row position. The click also passes through the
 * VdsAgent and ActionCollect hooks, using a static join point built once at class load.
 */
package com.lordera.qichechaoren_business.goods.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GoodsTaoCanAdapt extends BGARecyclerViewAdapter<Goods.PackagesBean> {

    // 套餐点击的埋点连接点
    private static JoinPoint.StaticPart clickStaticPart = null;

    static {
        initClickStaticPart();
    }

    private static void initClickStaticPart() {
        Factory factory = new Factory("GoodsTaoCanAdapt.java", GoodsTaoCanAdapt.class);
        // Static part for the combo listener's onClick(View); built once with fixed arguments and
        // shared by all rows.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.goods.view.adapter.GoodsTaoCanAdapt$1",
                        "android.view.View", "v", "", "void"), 53);
    }

    public GoodsTaoCanAdapt(RecyclerView recyclerView) {
        super(recyclerView, R.layout.adapter_good_taocan_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, final int position, Goods.PackagesBean model) {

        // Final so the click listener can pass this same view back as both view arguments of
        // onItemChildClick.
        final LinearLayout mcombo = helper.getView(R.id.ll_combo);
        LinearLayout ll_imgs = helper.getView(R.id.ll_imgs);
        TextView saleprice = (TextView) helper.getView(R.id.saleprice);
        TextView diffprice = (TextView) helper.getView(R.id.diffprice);
        // Both prices are formatted by PriceUtil.formatFenTrimmed before they go into the unit and
        // difference templates.
        saleprice.setText(String.format(mContext.getString(R.string.unit_dollar), PriceUtil.formatFenTrimmed(model.getSalePrice())));
        diffprice.setText(String.format(mContext.getString(R.string.diff_price_two), PriceUtil.formatFenTrimmed(model.getDiffPrice())));

        List<String> imgList=new ArrayList<>();
        // Cover URLs are collected in package order, so the images appear left to right in the
        // order of model.getGoods().
        for(Goods.PackagesBean.GoodsBean goodsBean:model.getGoods()){
            imgList.add(goodsBean.getCoverUrl());
        }

        setImgReSize(imgList,ll_imgs);
        // A fresh listener is set on every bind so it captures the current position, replacing the
        // one left on a recycled row.
        mcombo.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
                try {
                    // mOnItemChildClickListener is the field inherited from the BGA adapter; when
                    // none is set the click is only tracked.
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemChildClick(mcombo, mcombo, position);
                    }
                } finally {
                    // In finally so the tracking hook runs even when the forwarded listener
                    // throws.
                    ActionCollect.getInstance().onAfterClick(point);
                }
            }
        });
    }

    /**
     * Clears ll and then fills it with the images. Each image is 70dp by 70dp, stretched with FIT_XY and
     * padded by 2dp.
     */
    private void setImgReSize(List<String> imgList,LinearLayout ll) {
        // Rows are recycled, so the strip is cleared before this package's images are added; an
        // empty list leaves it empty.
        ll.removeAllViews();
        int index=0;
        for (String url:imgList) {
            ImageView iv = new ImageView(mContext);
            int imgSizeWH= UiUtils.dipToPx(mContext,70);
            int maxWH= UiUtils.dipToPx(mContext,70);
            iv.setBackgroundResource(R.drawable.shape_gray_empty_good);
            iv.setLayoutParams(new LinearLayout.LayoutParams(maxWH, imgSizeWH));
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            int mp= UiUtils.dipToPx(mContext,2);
            iv.setPadding(mp, mp, mp, mp);
            ImageLoader.loadImageSimple(mContext, url, iv);
            ll.addView(iv);
            // A "+" separator follows every image but the last. Example: three URLs give image, +,
            // image, +, image, five children in all.
            if(imgList.size()>index+1){
                TextView textView=new TextView(mContext);
                textView.setPadding(mp, mp, mp, mp);
                textView.setText("+");
                ll.addView(textView);
            }
            index++;
        }
    }

}
