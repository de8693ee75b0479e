/*
 * Builds a home-page module that pages the board's elements through a ConvenientBanner, with up to
 * four elements per page laid out in a grid. getView inflates the layout once through init, stores
 * the converted PurchaseHomeVO and calls bindBanners. bindBanners splits the element list into
 * pages and hands them to the banner. BannerPageHolder is the per-page view: createView makes a
 * RecyclerView grid with columnCount columns, and UpdateUI fills it from one page. columnCount and
 * purchaseHome are shared between bindBanners and the page holders, so pages read whatever values
 * the latest bind left there.
 */
package com.lordera.qichechaoren_business.order.purchase.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeElementVO;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInfoUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.CBViewHolderCreator;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.Holder;
import com.lordera.qichechaoren_business.order.purchase.adapter.GridElementAdapter;
import com.lordera.qichechaoren_business.order.purchase.base.BaseViewCreator;

import java.util.ArrayList;
import java.util.List;

public class ModuleGridsViewCreator extends BaseViewCreator {
    private ViewHolder holder;
    private Activity activity;
    /**
     * Columns per page, set by bindBanners to the element count capped at 4.
     */
    int columnCount;

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.module_grid_view, null);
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
        purchaseHome = (PurchaseHomeVO) AppInfoUtils.fromObject(data);
        bindBanners();
        holder.view.setVisibility(View.VISIBLE);
        return holder.view;
    }

    /**
     * 轮播大图
     */
    private void bindBanners() {
        List<PurchaseHomeElementVO> shopPurchaseRedirectDetailVOList = purchaseHome.getBoardDescribe().getElementList();
        List<List<PurchaseHomeElementVO>> items = new ArrayList<List<PurchaseHomeElementVO>>();
        //创建子items
        List<PurchaseHomeElementVO> childItem = new ArrayList<PurchaseHomeElementVO>();
        //一页最多显示的数量
        if (shopPurchaseRedirectDetailVOList.size() >= 4) {
            columnCount = 4;
        } else {
            columnCount = shopPurchaseRedirectDetailVOList.size();
        }
        // Starts a new page every columnCount elements. With 6 elements columnCount is 4, giving
        // pages of 4 and 2; with 3 elements it is 3, giving one page of 3.
        for (int i = 0; i < shopPurchaseRedirectDetailVOList.size(); i++) {
            if (i % columnCount == 0) {
                childItem = new ArrayList<>();
                items.add(childItem);
            }
            childItem.add(shopPurchaseRedirectDetailVOList.get(i));
        }
        //设置指示器
        if (shopPurchaseRedirectDetailVOList.size() > 4) {
            holder.bga_view.setCanLoop(true);
            holder.bga_view.setPageIndicator(new int[]{R.drawable.img_point_nomal, R.drawable.img_point_focused});
        } else {
            holder.bga_view.setCanLoop(false);
            holder.bga_view.setPageIndicator(new int[]{R.color.trans, R.color.trans});
        }
        holder.bga_view.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder() {
                return new BannerPageHolder();
            }
        }, items);
    }

    class BannerPageHolder implements Holder<List<PurchaseHomeElementVO>> {
        RecyclerView recyclerView;

        @Override
        public View createView(Context context) {
            recyclerView = new RecyclerView(activity);
            // Reads the outer columnCount at the moment the page view is created.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, columnCount);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setHasFixedSize(true);
            return recyclerView;
        }

        @Override
        public void UpdateUI(Context context, int position, List<PurchaseHomeElementVO> data) {
            // A new adapter is built on each update from that page's elements and the board's sort
            // rule.
            GridElementAdapter adapter = new GridElementAdapter(activity, data, purchaseHome.getBoardDescribe().getSortRule());
            recyclerView.setAdapter(adapter);
        }
    }

    static class ViewHolder {
        View view;
        @Bind(R.id.bga_view)
        ConvenientBanner bga_view;

        /**
         * Unlike the title holders, this holder has no title fields, so binding fills only the
         * banner.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
