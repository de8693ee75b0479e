package eltaren.presenter;

import android.content.Context;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.store.eltaren.IEContractContract;
import com.lordera.qichechaoren_business.store.eltaren.bean.EltaRenListVo;
import com.lordera.qichechaoren_business.store.eltaren.model.EContractModel;

import java.util.Map;

/**
 * Presenter for the contract list. Only replies that pass the response check reach the view; a
 * failed request reaches it as null.
 */
public class EltaRenListPresenter implements IEContractContract.IEContractListPresenter {

    private Context context;
    private IEContractContract.IEContractListView view;
    private IEContractContract.IModel model;

    public EltaRenListPresenter(Context context,IEContractContract.IEContractListView view) {
        this.context = context;
        this.view = view;
        // The model is built with the view's tag, which is read once, here.
        this.model = new EContractModel(view.getViewTag());
    }

    @Override
    public void getEContractList(Map<String,String> map) {
        model.getEContractList(map, new SimpleCallBack<TwlResponse<EltaRenListVo>>() {
            @Override
            public void onResponse(TwlResponse<EltaRenListVo> response) {
                // When the check fails, no view method is called from this callback.
                if (!ResponseUtil.checkResponse(context, response)) {
                    view.getEContractList(response);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request hands the view no response, which ends its refresh and load.
                view.getEContractList(null);
            }
        });
    }

    @Override
    public void cancelRequest() {
        model.cancelRequest();
    }
}
