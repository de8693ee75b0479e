/*
 * Defines the contracts between the electronic contract list and detail screens, their presenters
 * and a network model. A presenter takes a string map of request parameters. The model turns each
 * call into an HttpRequest and reports back through an ICallBack carrying a TwlResponse, and the
 * views receive those typed responses.
 */
package com.lordera.qichechaoren_business.store.eltaren;

import com.evvatro.superapi.http.HttpRequest;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.store.eltaren.bean.EltaRenInfo;
import com.lordera.qichechaoren_business.store.eltaren.bean.EltaRenListVo;

import java.util.List;
import java.util.Map;

public interface IEContractContract {

    interface IEContractListView extends IBaseView {

        void getEContractList(TwlResponse<EltaRenListVo> response);

    }

    interface IEContractDetailView extends IBaseView {

        void signEContract(TwlResponse<List<String>> response);

        void signFailed();

        /**
         * Besides the response, the view gets back localPosition, an int the caller tracks, while
         * the presenter's getSeal takes only the parameter map.
         */
        void getSeal(TwlResponse<String> response, int localPosition);
    }

    interface IEContractListPresenter extends IBasePresenter {

        void getEContractList(Map<String,String> params);
    }

    interface IEContractDetailPresenter extends IBasePresenter {

        void signEContract(Map<String, String> parmas);
        void getSeal(Map<String, String> parmas);
    }

    interface IModel extends IBaseModel {

        HttpRequest getEContractList(Map<String,String> parmas, ICallBack<TwlResponse<EltaRenListVo>> callBack);

        HttpRequest getSEAL(Map<String,String> parmas,ICallBack<TwlResponse<String>> callBack);

        /**
         * Returns EltaRenInfo, whose only field is a PDF page count, unlike getSEAL, which returns
         * a plain string.
         */
        HttpRequest getSEALPOS(Map<String,String> parmas,ICallBack<TwlResponse<EltaRenInfo>> callBack);

        HttpRequest signEContract(Map<String, String> parmas, ICallBack<TwlResponse<List<String>>> callBack);
    }
}
