/*
 * Lists activities in a RecyclerView and acts as the presenter for its item holders, which ask it
 * to take an activity off the shelf and to read an offset-adjusted clock. The adapter tracks which
 * holders are attached to the window so onDestroy can notify them. It also keeps a millisecond
 * offset that callers set through setSysDiffMillis. Takedown results are broadcast as an
 * EmptyEvent over EventBus and shown as toasts.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.OffResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.cityactivities.IActAdapterContract;
import com.lordera.qichechaoren_business.store.cityactivities.IActModel;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.EmptyEvent;
import com.lordera.qichechaoren_business.store.cityactivities.model.ActModelImpl;
import com.lordera.qichechaoren_business.store.cityactivities.view.holder.ActItemHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActListAdapter extends RecyclerView.Adapter<ActItemHolder> implements IActAdapterContract.IPresenter {
    private Context mContext;
    private List<ActListBean> mDatas;
    private IActModel mModel;
    /**
     * Offset in milliseconds added to the local clock; zero until setSysDiffMillis is called.
     */
    private long sysDiffMillis = 0;
    /**
     * Holders currently attached to the window, added and removed by the attach and detach
     * callbacks.
     */
    private List<ActItemHolder> cacheHolders = new ArrayList<>();
    private String TAG;

    public ActListAdapter(Context context, String tag, List<ActListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        this.mModel = new ActModelImpl(tag);
        this.TAG = tag;
    }

    @Override
    public ActItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActItemHolder(mContext, parent, this);
    }

    @Override
    public void onBindViewHolder(ActItemHolder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void actOff(String actId) {
        // The request carries the session's phone and the store id, as a string, along with the
        // activity id.
        mModel.actOff(actId, UserSession.getPhone(), String.valueOf(UserSession.getStoreId()), new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleOffResponse((OffResponse) response);
            }

            public void handleOffResponse(OffResponse response) {
                // Only a response that passes the check posts EmptyEvent and shows the success
                // toast; a failed check shows nothing from here.
                if(!ResponseUtil.checkResponse(mContext, response)){
                    EventBus.getDefault().post(new EmptyEvent());
                    ToastUtil.showToast(mContext, "下架成功");
                }
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                ToastUtil.showToast(mContext, "下架失败");
            }
        });
    }

    @Override
    public long sysCurrentTimeMillis() {
        // For example, a local time of 1000000 with an offset of 5000 returns 1005000; a negative
        // offset moves the clock back.
        return System.currentTimeMillis() + sysDiffMillis;
    }

    @Override
    public void onViewDetachedFromWindow(ActItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
        // Removing on detach keeps onDestroy from reaching holders that are off screen.
        cacheHolders.remove(holder);
    }

    @Override
    public void onViewAttachedToWindow(ActItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onViewAttachedToWindow();
        cacheHolders.add(holder);
    }

    /**
     * Only holders attached at this moment get onDestroy; detached ones have already received
     * onViewDetachedFromWindow instead.
     */
    public void onDestroy(){
        for(ActItemHolder holder : cacheHolders){
            holder.onDestroy();
        }
    }

    public void setSysDiffMillis(long sysDiffMillis) {
        this.sysDiffMillis = sysDiffMillis;
    }
}
