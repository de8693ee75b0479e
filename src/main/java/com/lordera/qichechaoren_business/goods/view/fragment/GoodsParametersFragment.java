/*
 * Lists a goods item's attributes in a ListView and requests them as soon as the view is created
 * with the GOODS_ID argument. It also listens on the default EventBus. A refresh_success event
 * with code 1 and a message equal to its ID clears the list and requests the attributes again. The
 * owning fragment uses scrollTop and the canScroll methods to reset and query the list.
 */
package com.lordera.qichechaoren_business.goods.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.common.event.GoodsDataRefreshEvent;
import com.lordera.qichechaoren_business.goods.model.GoodsModelImpl;
import com.lordera.qichechaoren_business.goods.model.IGoodsModel;
import com.lordera.qichechaoren_business.goods.view.adapter.GoodsParametersListAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodStandardBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsParametersFragment extends BaseFragment {

    ListView lv_good_parameters;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good_paramenters, container, false);
        lv_good_parameters = (ListView) view.findViewById(R.id.lv_good_parameters);

        // This registration is paired with the unregister in onDestroyView, and the handler relies
        // on the model and list created in this method.
        EventBus.getDefault().register(this);
        // The ID must be set before refreshGoodsParameters runs below and before events are
        // matched against it.
        mGoodsId = getArguments().getString("GOODS_ID");

        goodsModel = new GoodsModelImpl();
        refreshGoodsParameters();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsDataRefreshEvent event) {
        if(mGoodsId.equals(event.getMessage())) {
            // Code 1 is the parameter refresh; code 0 is handled by GoodsMoreDetailFragment.
            if(event.getCode() == 1 && event.getEventType() == GoodsDataRefreshEvent.EventType.refresh_success) {
                lv_good_parameters.setAdapter(null);
                refreshGoodsParameters();
            }
        }
    }


    /**
     * Skips the request once an adapter is set; a refresh event drops the adapter first, so it
     * reloads. A null info or a failure leaves the adapter unset, and a later call tries again.
     */
    public void refreshGoodsParameters() {
        if (lv_good_parameters.getAdapter() == null) {
            goodsModel.getGoodsAttrs(mGoodsId, false, new IGoodsModel.IGoodsAttrsCallBack() {
                @Override
                public void onSuccess(TwlResponse<List<GoodStandardBean>> response) {
                    if (response.getInfo() != null) {
                        // A new adapter is built for each successful response and replaces the one
                        // held in the field.
                        adapter = new GoodsParametersListAdapter(getActivity());
                        adapter.setData(response.getInfo());
                        lv_good_parameters.setAdapter(adapter);
                    }
                }

                @Override
                public void onFailed(String errMsg) {

                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // The model is cancelled and the bus released before the view goes, since the event
        // handler would otherwise use the nulled model.
        goodsModel.cancel();
        goodsModel = null;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void scrollTop() {
        // The null check covers calls made before the view exists; setSelection(0) jumps the list
        // to its first row.
        if (lv_good_parameters != null) {
            lv_good_parameters.setSelection(0);
        }
    }

    public boolean canScrollHorizontally(int direction){
        // Both scroll queries return false until onCreateView has bound the list.
        return lv_good_parameters == null ? false : lv_good_parameters.canScrollHorizontally(direction);
    }

    public boolean canScrollVertically(int direction){
        return lv_good_parameters == null ? false : lv_good_parameters.canScrollVertically(direction);
    }

    private GoodsParametersListAdapter adapter;
    private GoodsModelImpl goodsModel;
    String mGoodsId;
}
