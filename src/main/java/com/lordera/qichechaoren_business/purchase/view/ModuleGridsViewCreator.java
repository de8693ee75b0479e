/*
 * Shows one board of the purchase home page as a paged banner whose pages are four-column grids of
 * elements. init inflates the layout once and keeps the holder, so every later getView call reuses
 * the same root view. getView casts the row data into homeVO and calls setupBanner. setupBanner
 * groups the board's elements into pages, sizes the banner and hands the pages to
 * ConvenientBanner. For each page the banner gets a GridElementHolder, which builds a RecyclerView
 * and fills it from that page's list. The activity field set in init is shared with those holders.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeElementVO;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.CBViewHolderCreator;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.Holder;
import com.lordera.qichechaoren_business.purchase.adapter.GridViewRecyclerAdapter;
import com.lordera.qichechaoren_business.purchase.generator.BaseViewGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * 四宫格专用
 */


public class ModuleGridsViewCreator extends BaseViewGenerator {
    private ViewHolder holder;
    private Activity activity;
    /**
     * Elements per page, recomputed on every setupBanner call as the smaller of 8 and the element
     * count.
     */
    int pageSize;



    @Override
    public void init(Activity activity) {
        this.activity = activity;
        // Inflated without a parent, so the root has no layout params from a container;
        // setupBanner sizes the banner itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.module_grid_view, null);
        view.setTag(getViewType());
        holder = new ViewHolder(view);
        holder.rootView = view;
    }

    @Override
    public View getView(Activity activity, int position, View convertView, Object data) {
        if (activity == null) {
            return null;
        }
        // Lazy setup means the activity passed on the first call is the one kept for inflating and
        // for building the grids.
        if (holder == null) {
            init(activity);
        }
        homeVO = (PurchaseHomeVO) AppUtil.cast(data);
        setupBanner();
        holder.rootView.setVisibility(View.VISIBLE);
        return holder.rootView;
    }

    private void setupBanner() {
        // The list is raw, so each element is cast when it is added to a page.
        List elementList = homeVO.getBoardDescribe().getElementList();

        List<List<PurchaseHomeElementVO>> pagelist = new ArrayList<>();
        List<PurchaseHomeElementVO> page = new ArrayList<>();

        // If the list is empty, pageSize becomes 0, but the loop below then never runs, so the
        // modulo never divides by zero.
        if (elementList.size() >= 8) {
            pageSize = 8;
        } else {
            pageSize = elementList.size();
        }

        for (int i = 0; i < elementList.size(); i++) {
            //一页中有 8 个banner的代码
            int size = 1;

            // A new page starts at every multiple of pageSize, but only the first is added,
            // because pagelist may hold just one entry. With 10 elements, the page built at i=0
            // gets elements 0 to 7. The page built at i=8 gets elements 8 and 9 but is never
            // added.
            if (i % pageSize == 0) {
                page = new ArrayList<>();
                if (pagelist.size() < size) {
                    pagelist.add(page);
                }
            }
            page.add((PurchaseHomeElementVO) elementList.get(i));
        }

        int height = UiUtils.dipToPx(activity, 164);

        // More than four elements need two rows of the four-column grid, so the banner gets 164dp.
        // Otherwise it gets 82dp, so 5 elements give 164dp and 3 give 82dp.
        int cellHieght = elementList.size() > 4 ? UiUtils.dipToPx(activity, 164) : UiUtils.dipToPx(activity, 82);

        // Looping is turned off so the single page does not scroll around to itself.
        holder.bga_view.setCanLoop(false);

        // Both indicator states use the same trans color.
        holder.bga_view.setPageIndicator(new int[]{R.color.trans, R.color.trans});

        holder.bga_view.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.getScreenWidth(activity), cellHieght));

        holder.bga_view.setPages(new CBViewHolderCreator() {

            @Override
            public Object createHolder() {
                return createGridHolder();
            }

            public GridElementHolder createGridHolder() {
                return new GridElementHolder();
            }

        }, pagelist);

    }

    /**
     * Renders one banner page, a list of up to pageSize elements, as a grid.
     */
    private class GridElementHolder implements Holder {
        RecyclerView recyclerView;

        @Override
        public void UpdateUI(Context context, int position, Object data) {
            // The banner passes the page list as an Object, so it is cast back to a list of
            // elements here.
            setGridData(context, position, (List<PurchaseHomeElementVO>) data);
        }

        @Override
        public View createView(Context context) {
            // The grid has four columns; the context argument is ignored in favor of the outer
            // activity.
            recyclerView = new RecyclerView(activity);
            final GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 4);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            return recyclerView;

        }

        /**
         * setGridData needs createView to have run first, because recyclerView is only assigned
         * there. A new adapter is built on every update, using the sort rule of whichever homeVO
         * is current at that time.
         */
        public void setGridData(Context context, int position, List<PurchaseHomeElementVO> data) {
            GridViewRecyclerAdapter gridViewRecyclerAda = new GridViewRecyclerAdapter(activity, data, homeVO.getBoardDescribe().getSortRule());
            recyclerView.setAdapter(gridViewRecyclerAda);
        }

    }

    /**
     * bga_view is filled by binding. rootView is assigned by init after construction.
     */
    static class ViewHolder {
        @BindView(R.id.bga_view)
        ConvenientBanner bga_view;
        View rootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
