/*
 * Shows a list of PlatfromBean rows and handles switching a platform on or off from a row. Each
 * view holder gets this adapter as its IPresenter, so a row toggle calls platfromOnWithID or
 * platfromOffWithID. Those calls go through this adapter's own model. The adapter never edits
 * mDatas itself: after a switch it posts a PlatfromRefreshEvent on the default EventBus, and
 * whoever subscribes must reload the list.
 */
package com.lordera.qichechaoren_business.store.thirdpartyplatform.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.IThirdpartPlatformAdapterContract;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.IThirdpartPlatformContract;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.model.ThirdpartPlatformModelImpl;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.view.holder.PlatfromViewHolder;

import event.PlatfromRefreshEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能: 第三方平台列表adapter，处理平台上架/下架
 */
public class PlatfromManageAdapter extends RecyclerView.Adapter<PlatfromViewHolder>  implements IThirdpartPlatformAdapterContract.IPresenter{

    /**
     * The caller's list is kept by reference, so changes the caller makes to it show up here after
     * a notify call. A null list gives zero items.
     */
    private List<PlatfromBean> mDatas;
    private Context mContext;
    private IThirdpartPlatformContract.IModel mPlatformModel;

    public PlatfromManageAdapter(Context contex,String tag, List<PlatfromBean> data) {
        this.mContext = contex;
        this.mDatas = data;
        // This model is separate from the presenter's, and its requests carry the tag given here;
        // they are cancelled together only if the same tag is passed in.
        mPlatformModel = new ThirdpartPlatformModelImpl(tag);
    }

    @Override
    public PlatfromViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets this adapter so a row can start the on or off request for its own
        // platform.
        return new PlatfromViewHolder(mContext,parent, this);
    }

    @Override
    public void onBindViewHolder(PlatfromViewHolder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void platfromOnWithID(String id) {
        mPlatformModel.setPlatfromOn(id, new ICallBack<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // A refresh event is posted only when checkResponse returns false. A true result
                // posts nothing, so the row keeps what it showed before.
                if(!ResponseUtil.checkResponse(mContext, response)){
                    EventBus.getDefault().post(new PlatfromRefreshEvent());
                }
            }

            // On a network error a refresh event is posted, so the list reloads its actual state.
            @Override
            public void onErrorResponse(VolleyError error) {
                EventBus.getDefault().post(new PlatfromRefreshEvent());
            }
        });
    }

    @Override
    public void platfromOffWithID(String id) {
        mPlatformModel.setPlatfromOff(id, new ICallBack<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // Same rule as switching on: only a false checkResponse posts the refresh event.
                if(!ResponseUtil.checkResponse(mContext,response)){
                    EventBus.getDefault().post(new PlatfromRefreshEvent());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                EventBus.getDefault().post(new PlatfromRefreshEvent());
            }
        });
    }
}
