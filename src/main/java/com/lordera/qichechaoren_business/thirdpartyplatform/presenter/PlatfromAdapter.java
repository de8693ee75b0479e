package com.lordera.qichechaoren_business.thirdpartyplatform.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.model.ThirdpartPlatformModelImpl;
import com.lordera.qichechaoren_business.thirdpartyplatform.listener.PlatfromItemListener;
import com.lordera.qichechaoren_business.thirdpartyplatform.view.holder.PlatfromViewHolder;

import de.greenrobot.event.EventBus;
import event.PlatfromRefreshEvent;

import java.util.List;

/**
 * Rows of the older platform screen. Putting the store on or taking it off a platform goes through
 * the live {@link ThirdpartPlatformModelImpl}; when the backend accepts, a
 * {@link PlatfromRefreshEvent} tells the screen to reload.
 */
public class PlatfromAdapter extends RecyclerView.Adapter<PlatfromViewHolder> implements PlatfromItemListener {

    private final Context context;
    /**
     * Held by reference: the screen changes it in place and then calls {@link #refresh()}.
     */
    private final List<PlatfromBean> platfroms;
    private final ThirdpartPlatformModelImpl model;

    public PlatfromAdapter(Context context, String tag, List<PlatfromBean> platfroms) {
        this.context = context;
        this.platfroms = platfroms;
        model = new ThirdpartPlatformModelImpl(tag);
    }

    /**
     * Redraws every row after the list has changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public PlatfromViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlatfromViewHolder(context, parent, this);
    }

    @Override
    public void onBindViewHolder(PlatfromViewHolder holder, int position) {
        holder.bindData(platfroms.get(position));
    }

    @Override
    public int getItemCount() {
        return platfroms == null ? 0 : platfroms.size();
    }

    @Override
    public void platfromOnWithID(String id) {
        model.setPlatfromOn(id, new RefreshOnSuccess());
    }

    @Override
    public void platfromOffWithID(String id) {
        model.setPlatfromOff(id, new RefreshOnSuccess());
    }

    /**
     * Posts a refresh when the backend accepted the change or the network failed, so the list
     * reloads its actual state; a failure code is reported by ResponseUtil.
     */
    private class RefreshOnSuccess implements ICallBack<BaseResponse> {
        @Override
        public void onResponse(BaseResponse response) {
            if (!ResponseUtil.checkResponse(context, response)) {
                EventBus.getDefault().post(new PlatfromRefreshEvent());
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            EventBus.getDefault().post(new PlatfromRefreshEvent());
        }
    }
}
