/*
 * Shows one SuperActItemHolder per OldActListBean of the list it was given and is every row's
 * listener, so a row's confirmed take-down or agreement goes through its own ActModelImpl and,
 * when accepted, triggers a reload through EmptyEvent.
 */
package com.lordera.qichechaoren_business.cityactivities.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.OldActListBean;
import com.lordera.qichechaoren_business.cityactivities.ActItemContract;
import com.lordera.qichechaoren_business.cityactivities.view.holder.SuperActItemHolder;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.OffResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.cityactivities.IActModel;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.EmptyEvent;
import com.lordera.qichechaoren_business.store.cityactivities.model.ActModelImpl;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Rows of the older activity list (SuperActListFragment). It is also the rows' listener: a take
 * down or an agreement goes out under the list's request tag, and on success the list is told to
 * reload (EmptyEvent on the bus that the list listens on).
 */
public class ActListAdapter extends RecyclerView.Adapter<SuperActItemHolder> implements ActItemContract.ActItemListener {
    private Context context;
    private List<OldActListBean> datas;
    /**
     * Built from the list's tag, so the take-down and agree requests go out under that tag.
     */
    private IActModel model;

    public ActListAdapter(Context context, String tag, List<OldActListBean> datas) {
        this.context = context;
        this.datas = datas;
        this.model = new ActModelImpl(tag);
    }

    @Override
    public SuperActItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets this adapter as its listener, so its dialogs call back into actOff and
        // actAgree.
        return new SuperActItemHolder(context, parent, this);
    }

    @Override
    public void onBindViewHolder(SuperActItemHolder holder, int position) {
        holder.bindData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty; the field holds the caller's list itself, so the caller must
        // notify the adapter after changing it.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void actOff(String actId) {
        // Sends the session's phone and store id, the latter as text, with the activity id.
        model.actOff(actId, UserSession.getPhone(), String.valueOf(UserSession.getStoreId()), new ICallBack<OffResponse>() {
            @Override
            public void onResponse(OffResponse response) {
                // checkResponse is true for a refusal and shows its message itself; only an
                // accepted answer posts EmptyEvent for the reload and then the success toast.
                if (!ResponseUtil.checkResponse(context, response)) {
                    EventBus.getDefault().post(new EmptyEvent());
                    ToastUtil.showToast(context, "下架成功");
                }
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                // A network error only shows a toast; the list is left as it was.
                ToastUtil.showToast(context, "下架失败");
            }
        });
    }

    @Override
    public void actAgree(String actId) {
        // Unlike a take-down, the agreement sends no store id, and this callback's error is a
        // plain Exception.
        model.actAgree(actId, UserSession.getPhone(), new ICallBackV2<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                if (!ResponseUtil.checkResponse(context, response)) {
                    EventBus.getDefault().post(new EmptyEvent());
                    ToastUtil.showToast(context, R.string.act_argee_success);
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                ToastUtil.showToast(context, R.string.act_argee_fail);
            }
        });
    }
}
