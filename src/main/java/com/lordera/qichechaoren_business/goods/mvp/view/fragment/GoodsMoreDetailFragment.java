/*
 * Shows a goods item's extra detail as three swipeable tabs: long description, parameters and
 * questions. onCreateView reads the goods id and back-button flag from the arguments, registers
 * for GoodsStatusEvent and creates a presenter. A successful type 0 refresh for the same id
 * reloads the detail through the presenter. setupTabs builds the child fragments and wires pager
 * and tabs only while the list is empty, so the views must be bound first. scrollToTop and
 * canScrollCurrentTab let a containing screen reset the tabs and ask whether the visible tab can
 * scroll further.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.fragments.BaseFragment;
import com.lordera.qichechaoren_business.goods.mvp.model.event.GoodsStatusEvent;
import com.lordera.qichechaoren_business.goods.mvp.presenter.GoodsPresenter;
import com.lordera.qichechaoren_business.goods.view.adapter.GoodsDetailTabAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情 更多 界面
 */
public class GoodsMoreDetailFragment extends BaseFragment {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    private String goodsId;
    private GoodsPresenter presenter;
    /**
     * Tab order is fixed: 0 long description, 1 parameters, 2 questions. canScrollCurrentTab maps
     * page indexes through this order, and onDestroyView empties the list so a new view gets fresh
     * tabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private WebFragment longDescFragment;
    private WebFragment questionsFragment;
    private GoodsParametersFragment parametersFragment;
    /**
     * Package-visible and set only through setBackClickListener, so it stays null until a caller
     * sets it.
     */
    OnBackClickListener backClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_more_goods_detail, container, false);
        ButterKnife.bind(this, layoutView);
        // Registration and unregistration follow the view's lifetime, being undone in
        // onDestroyView.
        EventBus.getDefault().register(this);
        // Arguments are required here, and GOODS_ID must be present because onEventMainThread
        // calls equals on it.
        goodsId = getArguments().getString("GOODS_ID");
        presenter = new GoodsPresenter();
        boolean showBackBtn = getArguments().getBoolean("SHOW_BACK_BTN", false);
        ivBack.setVisibility(showBackBtn ? View.VISIBLE : View.GONE);//是否显示返回按钮
        ivBack.setOnClickListener(new BackButtonListener(this));
        return layoutView;
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed and dropped, and the tab list is cleared before unbinding, so
        // a recreated view starts from an empty list.
        presenter.onDestroy();
        presenter = null;
        fragments.clear();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void onEventMainThread(GoodsStatusEvent event) {
        // Events for any other goods id are ignored.
        if (!goodsId.equals(event.getGoodsId())) {
            return;//判断传递的id
        }
        // Type 0 is handled here and type 1 by the parameters tab; failed refreshes are ignored.
        if (event.getType() == 0 && event.getResult() == GoodsStatusEvent.RefreshResult.refresh_success) {
            presenter.loadGoodsDetail(goodsId, false, new MoreDetailLoadCallback(this));
        }

    }

    private void setupTabs(Goods goods) {
        // Builds the tabs once per view. Later calls with a filled list do nothing, so the web
        // tabs keep the text they were created with.
        if (fragments.isEmpty()) {
            longDescFragment = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("WEB_DATA", goods.getLongDesc());
            longDescFragment.setArguments(bundle);
            fragments.add(longDescFragment);

            parametersFragment = new GoodsParametersFragment();
            Bundle parameterbundle = new Bundle();
            // The parameters tab gets only the id and loads its own data.
            parameterbundle.putString("GOODS_ID", goodsId);
            parametersFragment.setArguments(parameterbundle);
            fragments.add(parametersFragment);

            questionsFragment = new WebFragment();
            Bundle queBundle = new Bundle();
            queBundle.putString("WEB_DATA", goods.getQuestions());
            questionsFragment.setArguments(queBundle);
            fragments.add(questionsFragment);
            // Titles must stay in the same order as the fragments added above.
            List<String> titles = Lists.newArrayList(getString(R.string.goods_detail_tab_longdesc),
                    getString(R.string.goods_detail_tab_parameters),
                    getString(R.string.goods_detail_tab_question));
            GoodsDetailTabAdapter pagerAdapter = new GoodsDetailTabAdapter(getChildFragmentManager(), titles, fragments);
            pager.setAdapter(pagerAdapter);
            pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
            // With three pages, a limit of 3 keeps every tab's fragment attached, so scrollToTop
            // and the scroll checks reach live views.
            pager.setOffscreenPageLimit(3);
            tabs.setupWithViewPager(pager);
            tabs.setTabsFromPagerAdapter(pagerAdapter);
        }
    }


    /**
     * Resets all three tabs, not just the visible one. The null checks cover calls made before
     * setupTabs has run.
     */
    public void scrollToTop() {
        if (longDescFragment != null) {
            longDescFragment.scrollToTop();
        }
        if (parametersFragment != null) {
            parametersFragment.scrollToTop();
        }
        if (questionsFragment != null) {
            questionsFragment.scrollToTop();
        }

    }

    /**
     * Before the tabs exist, the list is empty, the range [0,0) contains nothing, and the result
     * is false. With three tabs and page 1 showing, the parameters list decides. A negative
     * distance checks upward and a positive one downward.
     */
    public boolean canScrollCurrentTab(int scrollDistance) {
        // 判断当前标签页能否在该方向上继续滚动
        boolean value = false;
        int currentItem = pager.getCurrentItem();
        try {
            if (Range.closedOpen(0, fragments.size()).contains(currentItem)) {
                switch (currentItem) {
                    case 0:
                        value = longDescFragment.canScrollVertically(scrollDistance);
                        break;
                    case 1:
                        value = parametersFragment.canScrollCurrentTab(scrollDistance);
                        break;
                    case 2:
                        value = questionsFragment.canScrollVertically(scrollDistance);
                        break;
                    default:
                        break;
                }
            }
        } catch (IllegalArgumentException e) {

        }


        return value;
    }

    public void setBackClickListener(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    /**
     * Callback type for the back click; it receives the clicked view.
     */
    public interface OnBackClickListener {
        void onBackClick(View view);
    }

}
