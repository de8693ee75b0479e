/*
 * Shows a goods item's long description, parameters and questions as three swipeable tabs. The
 * tabs are built from goods detail that is fetched only when a matching refresh event arrives, so
 * the pager stays empty until then. The view registers on the default EventBus when it is created.
 * A GoodsDataRefreshEvent with this goods ID, code 0 and refresh_success starts a detail request,
 * and a non-null result builds the pages through initTabAndPage. The host passes GOODS_ID and an
 * optional SHOW_BACK_BTN, may set a back listener, and can query scroll state or reset every page
 * to the top.
 */
package com.lordera.qichechaoren_business.goods.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.common.event.GoodsDataRefreshEvent;
import com.lordera.qichechaoren_business.goods.model.GoodsModelImpl;
import com.lordera.qichechaoren_business.goods.model.IGoodsModel;
import com.lordera.qichechaoren_business.goods.view.adapter.GoodsDetailTabAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import store.area.AreaStoreUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsMoreDetailFragment extends BaseFragment {

    /**
     * Lets the host react to the back icon; a click with no listener set does nothing.
     */
    public interface OnBackClickListener {
        void onClick(View v);
    }

    ImageView ivBack;
    ViewPager pager;
    TabLayout tabs;

    private String mGoodsId;
    private GoodsModelImpl goodsModel;

    /**
     * Pages in tab order. While this list is empty, tabs have not been built for the current view.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Kept for the scroll methods; these stay null until the first successful detail response.
     */
    private WebFragment longDescFragment;
    private GoodsParametersFragment parametersFragment;
    private WebFragment questionsFragment;
    private OnBackClickListener backClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_goods_detail, container, false);

        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        pager = (ViewPager) view.findViewById(R.id.pager);
        tabs = (TabLayout) view.findViewById(R.id.tabs);

        EventBus.getDefault().register(this);
        // GOODS_ID is required, because the ID is later compared against event messages without a
        // null check.
        mGoodsId = getArguments().getString("GOODS_ID");

        goodsModel = new GoodsModelImpl();

        boolean showBack = getArguments().getBoolean("SHOW_BACK_BTN", false);
        ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backClickListener != null) {
                    backClickListener.onClick(v);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled and the bus is released here, because the event handler
        // uses goodsModel, which is nulled on the next line.
        goodsModel.cancel();
        goodsModel = null;
        // Clearing the list lets initTabAndPage build fresh pages for the next view instead of
        // skipping them.
        fragments.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsDataRefreshEvent event) {
        // Code 0 is the detail refresh, while GoodsParametersFragment reacts to code 1 for the
        // same goods ID.
        if(mGoodsId.equals(event.getMessage())) {
            if(event.getCode() == 0 && event.getEventType() == GoodsDataRefreshEvent.EventType.refresh_success) {
                // Elements 1 and 2 of the stored area IDs are passed on, so the array needs at
                // least three entries.
                int[] areasId = AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId();
                goodsModel.getGoodsDetail(mGoodsId, areasId[1], areasId[2], false, new IGoodsModel.IGoodsDetailCallBack() {
                    @Override
                    public void onSuccess(TwlResponse<Goods> response) {
                        if(response.getInfo() != null) {
                            initTabAndPage(response.getInfo());
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                    }
                });
            }
        }
    }

    private void initTabAndPage(Goods goods) {
        // Tabs are built only once per view. Later successful refreshes fetch the detail again but
        // keep the first pages and their content.
        if(fragments.isEmpty()) {
            longDescFragment = new WebFragment();
            Bundle longDescArgs = new Bundle();
            // The first and third pages get HTML strings from the detail, while the middle page
            // gets only the ID and loads its own data.
            longDescArgs.putString(WebFragment.WEB_DATA, goods.getLongDesc());
            longDescFragment.setArguments(longDescArgs);

            fragments.add(longDescFragment);
            parametersFragment = new GoodsParametersFragment();
            Bundle parametersArgs = new Bundle();
            parametersArgs.putString("GOODS_ID", mGoodsId);
            parametersFragment.setArguments(parametersArgs);

            fragments.add(parametersFragment);

            questionsFragment = new WebFragment();
            Bundle questionsArgs = new Bundle();
            questionsArgs.putString(WebFragment.WEB_DATA, goods.getQuestions());
            questionsFragment.setArguments(questionsArgs);
            fragments.add(questionsFragment);

            // Titles follow the same order as fragments, so indexes 0, 1 and 2 map to description,
            // parameters and questions.
            GoodsDetailTabAdapter mAdapter = new GoodsDetailTabAdapter(getChildFragmentManager()
                    , Lists.newArrayList(getString(R.string.goods_detail_tab_longdesc), getString(R.string.goods_detail_tab_parameters), getString(R.string.goods_detail_tab_question))
                    , fragments);
            pager.setAdapter(mAdapter);
            pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
            // With three pages, a limit of 3 keeps every page alive, so the page fields used by
            // the scroll methods keep their views while the user swipes.
            pager.setOffscreenPageLimit(3);

            tabs.setupWithViewPager(pager);
            tabs.setTabsFromPagerAdapter(mAdapter);
        }
    }


    public void allScrollTop() {
        if (longDescFragment != null) {
            longDescFragment.scrollTop();
        }
        if (parametersFragment != null) {
            parametersFragment.scrollTop();
        }
        if (questionsFragment != null) {
            questionsFragment.scrollTop();
        }
    }

    /**
     * Only the edge pages defer to their web view. With 3 pages, item 0 asks the description page
     * and item 2 asks the questions page, while item 1 returns true in either direction.
     */
    public boolean canScrollHorizontally(int direction) {
        if (pager.getAdapter() == null || pager.getAdapter().getCount() == 0)
            return false;
        if (pager.getCurrentItem() == 0 && longDescFragment != null) {
            return longDescFragment.canScrollHorizontally(direction);
        }
        if (pager.getCurrentItem() == pager.getAdapter().getCount() - 1 && questionsFragment != null) {
            return questionsFragment.canScrollHorizontally(direction);
        }
        return true;
    }

    /**
     * The current pager index is mapped to its page by a fixed switch. An index outside 0 to
     * fragments.size() minus 1, such as any index before pages exist, leaves the result false.
     */
    public boolean canScrollVertically(int direction) {
        boolean canScroll = false;
        int page = pager.getCurrentItem();
        try {
            if (Range.closedOpen(0, fragments.size()).contains(page)) {
                switch (page) {
                    case 0:
                        canScroll = longDescFragment.canScrollVertically(direction);
                        break;
                    case 1:
                        canScroll = parametersFragment.canScrollVertically(direction);
                        break;
                    case 2:
                        canScroll = questionsFragment.canScrollVertically(direction);
                        break;
                }
            }
        } catch (IllegalArgumentException e) {
            // treated as not scrollable
        }
        return canScroll;
    }

    public void setOnBackClickListener(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }
}
