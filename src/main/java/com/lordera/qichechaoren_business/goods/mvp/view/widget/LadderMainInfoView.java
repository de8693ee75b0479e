/*
 * Fills a header for ladder-priced goods: the title, an optional subtitle, the sales count and a
 * horizontal list of ladder prices. The constructor inflates and binds the layout once. setData
 * can be called repeatedly; ladderDividerAdded keeps the divider decoration from being added more
 * than once, while the layout manager and adapter are replaced on each call. setTitleWithTags is
 * the GoodsInfoView method that overwrites the title with a tagged version.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.util.DensityUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.goods.view.adapter.LadderPriceAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.decoration.DividerItemDecorationBuilder;

import java.util.List;

/**
 * Description:
 * 阶梯 商品信息主布局
 * 
 */
public class LadderMainInfoView extends FrameLayout implements GoodsInfoView{

    @Bind(R.id.tv_tirename)
    TextView tvTirename;

    @Bind(R.id.tv_vice_title)
    TextView tvViceTitle;

    @Bind(R.id.rv_ladder_price)
    RecyclerView rvLadderPrice;

    @Bind(R.id.tv_sale_num)
    TextView tvSaleNum;

    /**
     * Set by the first setData call, so later calls do not stack another 20dp divider on the list.
     */
    private boolean ladderDividerAdded;

    public LadderMainInfoView(Context context) {
        this(context, null);
    }

    public LadderMainInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LadderMainInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View inflate = View.inflate(context, R.layout.include_goods_main_info_ladder, null);

        ButterKnife.bind(this, inflate);

        addView(inflate);
    }

    public void setData(Goods goods) {
        /* 产品标题 */
        tvTirename.setText(goods.getName());

        /* 副标题 */
        if (!com.lordera.qichechaoren_business.librarypublic.utils.StringUtils.isEmpty(goods.getCaption())) {
            tvViceTitle.setVisibility(VISIBLE);
            tvViceTitle.setText(goods.getCaption());
        } else {
            tvViceTitle.setVisibility(GONE);
        }

        /* 月销 */
        tvSaleNum.setText(getContext().getString(R.string.goods_list_sale_num, String.valueOf(goods.getSaleCount())));

        /* 阶梯价 */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLadderPrice.setLayoutManager(layoutManager);
        DividerItemDecorationBuilder itemDecorationBuilder = new DividerItemDecorationBuilder();
        if (!ladderDividerAdded) {
            rvLadderPrice.addItemDecoration(itemDecorationBuilder.setColor(0)
                                                 .setSize(DensityUtil.dip2px(getContext(), 20))
                                                 .build(false));
            ladderDividerAdded = true;
        }
        // goods.getPromotions() must not be null here; each call builds a new adapter from that
        // goods item's ladder prices.
        LadderPriceAdapter adapter = new LadderPriceAdapter(getContext(), goods.getPromotions().getLadderPrices());
        rvLadderPrice.setAdapter(adapter);
    }

	@Override
	public void setTitleWithTags(String tiren, List<String> tags) {
		// Replaces whatever title setData put there with the text DimenUtil.buildTagTitle builds
		// from the title and tags, passing a null Integer[] and 0 as the last two arguments.
		tvTirename.setText(DimenUtil.buildTagTitle(getContext(), tiren, tags, (Integer[]) null, 0));
	}

}
