/*
 * Builds a purchase-home module that lays the goods of a PurchaseHomeVO out as a two-column
 * staggered grid under an optional title. getView creates the view once through init and hides it
 * when there are no goods. Otherwise it derives a fixed height from the number of grid rows and
 * calls bindViewHolder. bindViewHolder installs the layout manager, top padding, a spacing
 * decoration and a new MasonryAdapter. The same holder and root view are returned on every call.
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
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.StaggeredGridLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.purchase.adapter.MasonryAdapter;
import com.lordera.qichechaoren_business.purchase.adapter.SpacesItemDecoration;

import java.util.List;

/**
 * 模块:商品列表
 *
 */
public class ModuleGoodsListStaggeredViewCreator extends TitleViewCreator {

    private ViewHolder viewHolder;
    private List<PurchaseHomeGoddsListVo> goodsList;
    private int layoutHeight;
    /**
     * Kept so that the decoration added by the previous bind can be removed before a new one is
     * added.
     */
    private SpacesItemDecoration spacesItemDecoration;

    @Override
    public void init(Activity activity) {
        this.activity = activity;

        View inflate = View.inflate(this.activity, R.layout.module_goods_list_view, null);
        inflate.setTag(getViewType());

        viewHolder = new ViewHolder(inflate);
        viewHolder.rootView = inflate;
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

        // No goods returns the root hidden and unbound, so the previous adapter stays attached.
        if (goodsList == null || goodsList.isEmpty()) {
            LogUtils.error("xc", "ModuleGoddsListStaggeredViewCreator data is null", new Object[0]);
            viewHolder.rootView.setVisibility(View.GONE);
            return viewHolder.rootView;
        }
        viewHolder.rootView.setVisibility(View.VISIBLE);

        // Rows are the goods count halved and rounded up, matching the two columns: 7 goods give 3
        // + 1 = 4 rows.
        int line;
        if (goodsList.size()%2 == 0) {
            line = goodsList.size()/2;
        } else {
            line = (goodsList.size()/2)+1;
        }

        // Per-row reduction that grows with the row count: 0 for up to 3 rows, 1 for 4, 2 for 5, 3
        // for 6 and 4 for more than 6.
        int dip = 0;
        if (line > 6) {
            dip = 4;
        } else if (line > 5) {
            dip = 3;
        } else if (line > 4) {
            dip = 2;
        } else if (line > 3) {
            dip = 1;
        }

        // Each row takes 237dp minus dip, e.g. 9 goods give 5 rows and dip 2, so 237*5 - 2*5 =
        // 1175dp. Each term is converted to pixels before multiplying, so rounding repeats per
        // row.
        layoutHeight = UiUtils.dipToPx(this.activity, 237)*line
                - UiUtils.dipToPx(this.activity, dip)*line;
        // The title adds 35dp once, not per row, so the same 9 goods with a title give 1210dp.
        if (homeVO.getHaveTitle() == 1) {
            titleInfo = homeVO.getTitle();
            layoutHeight = UiUtils.dipToPx(this.activity, 237) * line
                    + UiUtils.dipToPx(this.activity, 35)
                    - UiUtils.dipToPx(this.activity, dip) * line;
            viewHolder.title_layout.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because the reused holder may have shown the title on an earlier
            // call.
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

        // 2 columns, orientation 1: vertical
        StaggeredGridLayoutManagerUnScrollable staggeredGridLayoutManagerUnScrollable =
                new StaggeredGridLayoutManagerUnScrollable(2,
                        1,
                        UiUtils.dipToPx(activity, 4));

        // setPadding replaces any earlier padding, so repeating it on every bind leaves a single
        // 7dp top gap.
        viewHolder.recyclerView.setPadding(0, UiUtils.dipToPx(activity, 7), 0, 0);

        viewHolder.recyclerView.setLayoutManager(staggeredGridLayoutManagerUnScrollable);
        viewHolder.recyclerView.setInterceptListener(new OnInterceptListener() {
            @Override
            public int OnInterceptTouch(MotionEvent ev) {
                return 2;
            }
        });
        // Without this removal each rebind would add another 4dp decoration to the same recycler
        // view, and the gaps would keep growing.
        if (spacesItemDecoration != null) {
            viewHolder.recyclerView.removeItemDecoration(spacesItemDecoration);
        }
        spacesItemDecoration = new SpacesItemDecoration(UiUtils.dipToPx(activity, 4));
        viewHolder.recyclerView.addItemDecoration(spacesItemDecoration);
        // A new adapter over the current goods list is attached on every bind.
        viewHolder.recyclerView.setAdapter(new MasonryAdapter(activity, goodsList));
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
