/*
 * Builds a home-page module that shows a row of goods in a horizontally laid out RecyclerView
 * under an optional title bar. init inflates the layout once and caches a single ViewHolder.
 * getView then reuses that same view on every call and ignores convertView. It converts the data
 * to a PurchaseHomeVO, hides the whole module when it has no goods, and otherwise sizes the module
 * and calls bindViewHolder. The goods list and height are kept in fields between the two calls, so
 * bindViewHolder relies on getView having set goods first.
 */
package com.lordera.qichechaoren_business.order.purchase.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeGoddsListVo;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInfoUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.purchase.adapter.HorizontalGoodsListRecyclerAdapter;
import com.lordera.qichechaoren_business.purchase.view.TitleViewCreator;

import java.util.List;

/**
 * 横向滚动的List
 */
public class ModuleGoddsListHorizontalViewCreator extends TitleViewCreator {
    private ViewHolder holder;
    private List<PurchaseHomeGoddsListVo> goods;
    /**
     * Module height in pixels: 150dp without a title and 185dp with one, so the extra 35dp is room
     * for the title bar.
     */
    private int height = 0;


    @Override
    public void init(Activity activity) {
        this.activity = activity;
        View view = View.inflate(activity, R.layout.module_horizontal_goods_list_view, null);
        view.setTag(getViewType());
        holder = new ViewHolder(view);
        holder.view = view;
        height = DimenUtil.dip2px(this.activity, 150);
    }

    @Override
    public View getView(Activity activity, int position, View convertView, Object data) {
        if (activity == null) {
            return null;
        }
        if (holder == null) {
            init(activity);
        }
        homeVO = (PurchaseHomeVO) AppInfoUtils.fromObject(data);
        goods = homeVO.getGoods();
        // Null or empty goods return the view collapsed with GONE rather than null, so the caller
        // still gets a view for this position.
        if (goods == null || goods.isEmpty()) {
            LogUtil.w("xc", "ModuleGoddsListHorizontalViewCreator data is null");
            holder.view.setVisibility(View.GONE);
            return holder.view;
        }
        holder.view.setVisibility(View.VISIBLE);
        if (homeVO.getHaveTitle() == 1) {
            titleInfo = homeVO.getTitle();
            height = DimenUtil.dip2px(this.activity, 185);
            holder.title_layout.setVisibility(View.VISIBLE);
        } else {
            height = DimenUtil.dip2px(this.activity, 150);
            titleInfo = null;
            holder.title_layout.setVisibility(View.GONE);
        }
        // Width is the full screen width and the height comes from the branch above, for example
        // 185dp converted to pixels when haveTitle is 1.
        holder.view.setLayoutParams(new LinearLayout.LayoutParams(DimenUtil.getScreenWidth(this.activity), height));
        bindViewHolder(holder);
        return holder.view;
    }

    @Override
    public void bindViewHolder(TitleViewCreator.ViewHolder holder) {
        super.bindViewHolder(holder);
        // orientation 0: horizontal
        LinearLayoutManagerUnScrollable gridLayoutManager = new LinearLayoutManagerUnScrollable(activity, 0, false);
        // A new layout manager and adapter are made on each bind, so the list always shows the
        // goods stored by the latest getView.
        this.holder.recyclerView.setLayoutManager(gridLayoutManager);
        HorizontalGoodsListRecyclerAdapter gridRecyclerAdapter = new HorizontalGoodsListRecyclerAdapter(activity, goods);
        this.holder.recyclerView.setAdapter(gridRecyclerAdapter);
    }

    static class ViewHolder extends TitleViewCreator.ViewHolder {
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;
        View view;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
