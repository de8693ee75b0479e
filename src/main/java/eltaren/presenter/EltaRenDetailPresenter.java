/*
 * Backs a contract detail screen. getSeal fetches a seal and then its position, and signEContract
 * submits the signature. getSeal chains two model calls on the same map. getSEALPOS is called only
 * when the first reply is not rejected by ResponseUtil.checkResponse. The view then receives the
 * first response together with the pdf page from the second. The model is built from the view's
 * tag, and cancelRequest forwards to it.
 */
package eltaren.presenter;

import android.content.Context;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.store.eltaren.IEContractContract;
import com.lordera.qichechaoren_business.store.eltaren.bean.EltaRenInfo;
import com.lordera.qichechaoren_business.store.eltaren.model.EContractModel;

import java.util.List;
import java.util.Map;

public class EltaRenDetailPresenter implements IEContractContract.IEContractDetailPresenter {

    private Context context;
    private IEContractContract.IEContractDetailView view;
    private IEContractContract.IModel model;

    public EltaRenDetailPresenter(Context context, IEContractContract.IEContractDetailView view) {
        this.context = context;
        this.view = view;
        // The view must be non-null and able to report its tag at construction time.
        this.model = new EContractModel(this.view.getViewTag());
    }

    @Override
    public void getSeal(final Map<String, String> map) {
        // Neither callback in this chain overrides onErrorResponse, so here transport failures get
        // only SimpleCallBack's own handling, unlike signEContract.
        model.getSEAL(map, new SimpleCallBack<TwlResponse<String>>() {
            @Override
            public void onResponse(final TwlResponse<String> response) {
                if (!ResponseUtil.checkResponse(context, response)) {
                    model.getSEALPOS(map, new SimpleCallBack<TwlResponse<EltaRenInfo>>() {
                        @Override
                        public void onResponse(TwlResponse<EltaRenInfo> response1) {
                            // A rejected position reply, or one with no info, ends silently, and
                            // the view gets no callback at all.
                            if (ResponseUtil.checkResponse(context, response1)
                                    || response1.getInfo() == null) {
                                return;
                            }
                            int page = response1.getInfo().getPdfPage();
                            view.getSeal(response, page);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void signEContract(Map<String, String> map) {
        model.signEContract(map, new SimpleCallBack<TwlResponse<List<String>>>() {
            @Override
            public void onResponse(TwlResponse<List<String>> response) {
                // A rejected reply and a transport error both end in signFailed. The return keeps
                // signEContract from also being called.
                if (ResponseUtil.checkResponse(context, response)) {
                    view.signFailed();
                    return;
                }
                view.signEContract(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.signFailed();
            }
        });

    }

    @Override
    public void cancelRequest() {
        model.cancelRequest();
    }
}
