/*
 * Lists a goods item's parameters as the middle tab of the more-detail screen. onCreateView binds
 * the list, registers for GoodsStatusEvent, reads the goods id from its arguments and asks the
 * presenter for the goods detail, passing a callback that holds this fragment. A successful type 1
 * refresh for the same id reloads through the presenter again. scrollToTop and canScrollCurrentTab
 * are called by the parent tab fragment and return quietly once the list is unbound.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.fragments.BaseFragment;
import com.lordera.qichechaoren_business.goods.adapter.ParametersAdapter;
import com.lordera.qichechaoren_business.goods.mvp.model.event.GoodsStatusEvent;
import com.lordera.qichechaoren_business.goods.mvp.presenter.GoodsPresenter;

import de.greenrobot.event.EventBus;

public class GoodsParametersFragment extends BaseFragment {

    @Bind(R.id.lv_good_parameters)
    ListView lv_good_parameters;
    ParametersAdapter adapter;
    private GoodsPresenter presenter;
    String goodsId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_good_paramenters, container, false);
        ButterKnife.bind(this, layoutView);
        EventBus.getDefault().register(this);
        // GOODS_ID must be present, since the event handler calls equals on it.
        goodsId = getArguments().getString("GOODS_ID");
        presenter = new GoodsPresenter();
        loadParameters();
        return layoutView;
    }

    public void onEventMainThread(GoodsStatusEvent event) {
        // Only events for this fragment's goods id pass.
        if (!goodsId.equals(event.getGoodsId())) {
            return;//判断传递的id
        }
        // Type 1 belongs to this tab, while the parent handles type 0.
        if (event.getType() == 1 && event.getResult() == GoodsStatusEvent.RefreshResult.refresh_success) {
            presenter.loadGoodsDetail(goodsId, false, new ParametersLoadCallback(this));
        }
    }

    public void loadParameters() {
        // Loads only while the list has no adapter. Once one is set, later calls do nothing;
        // refresh events reload through the presenter directly.
        if (lv_good_parameters.getAdapter() == null) {
            presenter.loadGoodsDetail(goodsId, false, new ParametersLoadCallback(this));
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed before unbinding, and EventBus unregistration matches the
        // registration in onCreateView.
        presenter.onDestroy();
        presenter = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void scrollToTop() {
        if (lv_good_parameters != null) {
            // Selecting position 0 brings the first row back into view.
            lv_good_parameters.setSelection(0);
        }
    }

    /**
     * A negative value asks about scrolling up and a positive one about scrolling down. The result
     * is false while no list is bound.
     */
    public boolean canScrollCurrentTab(int i) {
        return lv_good_parameters == null ? false : lv_good_parameters.canScrollVertically(i);
    }

}
