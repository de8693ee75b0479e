/*
 * Builds a purchase-home module that shows the goods of a PurchaseHomeVO in one horizontal list
 * under an optional title. getView creates the view once through init and hides it when there are
 * no goods. Otherwise it sizes the view to 174dp, or 248dp with a title, and calls bindViewHolder.
 * bindViewHolder gives the recycler view a horizontal layout manager, a fixed intercept answer and
 * a new adapter over the current goods. The same holder and root view are returned on every call.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeGoddsListVo;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptRecyclerView;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.OnInterceptListener;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.purchase.adapter.HorizontalGoodsListRecyclerAdapter;

import java.util.List;

/**
 * 模块:商品列表，横向滑动
 *
 */
public class ModuleGoodsListHorizontalViewCreator extends TitleViewCreator {

    private ViewHolder viewHolder;
    /**
     * Replaced on each getView call and handed to the adapter in bindViewHolder.
     */
    private List<PurchaseHomeGoddsListVo> goodsList;
    /**
     * getView recomputes this on every call that has goods, so the value set by init serves only
     * as a starting default.
     */
    private int layoutHeight;

    @Override
    public void init(Activity activity) {
        this.activity = activity;

        View inflate = View.inflate(this.activity, R.layout.module_horizontal_goods_list_view, null);
        inflate.setTag(getViewType());

        viewHolder = new ViewHolder(inflate);
        viewHolder.rootView = inflate;

        layoutHeight = UiUtils.dipToPx(this.activity, 174);
    }

    @Override
    public View getView(Activity activity, int position, View convertView, Object object) {
        if (activity == null) {
            return null;
        }
        // init runs only on the first call; later calls reuse its holder and ignore convertView.
        if (viewHolder == null) {
            init(activity);
        }

        homeVO = (PurchaseHomeVO)AppUtil.cast(object);
        goodsList = homeVO.getGoods();

        // An empty or missing goods list still returns the root view, but hidden and without
        // binding, so the previous adapter stays attached.
        if (goodsList == null || goodsList.isEmpty()) {
            LogUtils.error("xc", "ModuleGoddsListHorizontalViewCreator data is null", new Object[0]);
            viewHolder.rootView.setVisibility(View.GONE);
            return viewHolder.rootView;
        }

        viewHolder.rootView.setVisibility(View.VISIBLE);

        // A title adds 74dp (174 to 248). Without one the title is hidden explicitly, because the
        // reused holder may have shown it on an earlier call.
        if (homeVO.getHaveTitle() == 1) {
            titleInfo = homeVO.getTitle();
            layoutHeight = UiUtils.dipToPx(this.activity, 248);
            viewHolder.title_layout.setVisibility(View.VISIBLE);
        } else {
            layoutHeight = UiUtils.dipToPx(this.activity, 174);
            viewHolder.title_layout.setVisibility(View.GONE);
        }

        viewHolder.rootView.setLayoutParams(
                new LinearLayout.LayoutParams(UiUtils.getScreenWidth(this.activity), layoutHeight));

        bindViewHolder(viewHolder);
        return viewHolder.rootView;
    }

    @Override
    public void bindViewHolder(TitleViewCreator.ViewHolder holder) {
        super.bindViewHolder(holder);

        // orientation 0: horizontal
        LinearLayoutManagerUnScrollable linearLayoutManagerUnScrollable =
                new LinearLayoutManagerUnScrollable(activity, 0, false);

        viewHolder.recyclerView.setLayoutManager(linearLayoutManagerUnScrollable);
        viewHolder.recyclerView.setInterceptListener(new OnInterceptListener() {
            @Override
            public int OnInterceptTouch(MotionEvent ev) {
                return 2;
            }
        });
        // A new adapter is created on each bind, so it always reflects the goods list stored by
        // the last getView.
        viewHolder.recyclerView.setAdapter(new HorizontalGoodsListRecyclerAdapter(activity, goodsList));
    }

    static class ViewHolder extends TitleViewCreator.ViewHolder {
        View rootView;

        @BindView(R.id.recyclerView)
        InterceptRecyclerView recyclerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
