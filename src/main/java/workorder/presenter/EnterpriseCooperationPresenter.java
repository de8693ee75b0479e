/*
 * Fetches the list of cooperating enterprises through EnterpriseCooperationProjectModel and passes
 * the result list to the view. The model is created from the tag in the constructor.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseListResponse;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.IEnterpriseCooperationProjectContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.EnterpriseCooperationProjectModel;

import java.util.Map;

public class EnterpriseCooperationPresenter extends ActivityPresenter<IEnterpriseCooperationProjectContract.IView> implements IEnterpriseCooperationProjectContract.IPresent {
    private EnterpriseCooperationProjectModel model;

    public EnterpriseCooperationPresenter(Activity activity, String mTag) {
        super(activity, mTag);
        model = new EnterpriseCooperationProjectModel(mTag);
    }

    @Override
    public void getListByServer(Map<String, String> map) {
        // SimpleCallBack is built with no arguments here, while other presenters pass true and an
        // activity. Only success is handled, and only getResultList reaches the view.
        model.getListByServer(map, new SimpleCallBack<BaseListResponse<EnterpriseBean>>() {
            @Override
            protected void onSuccess(BaseListResponse<EnterpriseBean> response) {
                view.processEnterpriseCooperationList(response.getResultList());
            }
        });
    }
}
