/*
 * Builds a home-page module that shows goods in a two-column staggered grid under an optional
 * title bar. init inflates one layout, and getView keeps returning that single cached view, hiding
 * it when the PurchaseHomeVO has no goods. Otherwise getView sizes the module from the number of
 * grid rows and then calls bindViewHolder. That method reads the goods field getView just set and
 * rebuilds the grid's layout manager, spacing decoration and adapter.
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
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.StaggeredGridLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.purchase.adapter.MasonryAdapter;
import com.lordera.qichechaoren_business.purchase.adapter.SpacesItemDecoration;
import com.lordera.qichechaoren_business.purchase.view.TitleViewCreator;

import java.util.List;

public class ModuleGoddsListStaggeredViewCreator extends TitleViewCreator {
    private ViewHolder holder;
    private List<PurchaseHomeGoddsListVo> goods;
    private int height = 0;
    /**
     * Kept so the decoration added on the previous bind can be removed before a new one is added.
     */
    private SpacesItemDecoration spacesItemDecoration;


    @Override
    public void init(Activity activity) {
        this.activity = activity;
        View view = View.inflate(activity, R.layout.module_goods_list_view, null);
        view.setTag(getViewType());
        holder = new ViewHolder(view);
        holder.view = view;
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
        if (goods == null || goods.isEmpty()) {
            LogUtil.w("xc", "ModuleGoddsListStaggeredViewCreator data is null");
            holder.view.setVisibility(View.GONE);
            return holder.view;
        }
        holder.view.setVisibility(View.VISIBLE);
        // Rows are the goods count divided by two, rounded up for an odd count: 5 goods give 2 + 1
        // = 3 rows.
        int rowCount;
        if (goods.size() % 2 == 0) {
            rowCount = goods.size() / 2;
        } else {
            rowCount = (goods.size() / 2 + 1);
        }
        // Each row takes 230dp minus 1dp, each converted to pixels separately, so 3 rows without a
        // title give 3 × 230dp − 3 × 1dp. The title branch adds a further 35dp.
        height = rowCount * DimenUtil.dip2px(this.activity, 230) - rowCount * DimenUtil.dip2px(this.activity, 1);
        if (homeVO.getHaveTitle() == 1) {
            titleInfo = homeVO.getTitle();
            height = rowCount * DimenUtil.dip2px(this.activity, 230) - rowCount * DimenUtil.dip2px(this.activity, 1) + DimenUtil.dip2px(this.activity, 35);
            holder.title_layout.setVisibility(View.VISIBLE);
        } else {
            titleInfo = null;
            holder.title_layout.setVisibility(View.GONE);
        }
        holder.view.setLayoutParams(new LinearLayout.LayoutParams(DimenUtil.getScreenWidth(this.activity), height));
        bindViewHolder(holder);
        return holder.view;
    }

    @Override
    public void bindViewHolder(TitleViewCreator.ViewHolder holder) {
        super.bindViewHolder(holder);
        // two columns, orientation 1: vertical
        StaggeredGridLayoutManagerUnScrollable gridLayoutManager = new StaggeredGridLayoutManagerUnScrollable(2, 1, DimenUtil.dip2px(activity, 7));
        // The 7dp top padding matches the 7dp gap given to the layout manager and to the item
        // decoration.
        this.holder.recyclerView.setPadding(0, DimenUtil.dip2px(activity, 7), 0, 0);
        this.holder.recyclerView.setLayoutManager(gridLayoutManager);
        // Without this removal, each repeated getView would stack one more spacing decoration and
        // widen the gaps on every rebind.
        if (spacesItemDecoration != null) {
            this.holder.recyclerView.removeItemDecoration(spacesItemDecoration);
        }
        spacesItemDecoration = new SpacesItemDecoration(DimenUtil.dip2px(activity, 7));
        this.holder.recyclerView.addItemDecoration(spacesItemDecoration);
        // MasonryAdapter receives the same goods list whose size set the row count and height
        // above.
        MasonryAdapter gridAdapter = new MasonryAdapter(activity, goods);
        this.holder.recyclerView.setAdapter(gridAdapter);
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
