/*
 * Sends a request to add store services and goods through ProjectSelectModel and passes the
 * UpkeepconvertBean result to the view. The model is created in init from the tag, so init must
 * run before addStoreServerAndGoods.
 */
package maintenance.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepconvertBean;
import com.lordera.qichechaoren_business.workorder.maintenance.contract.CreatProjectContract;
import com.lordera.qichechaoren_business.workorder.maintenance.model.ProjectSelectModel;

import java.util.Map;

public class CreatProjectPresenter extends ActivityPresenter<CreatProjectContract.View> implements CreatProjectContract.Presenter {

    private ProjectSelectModel selectModel;

    @Override
    public void init(Activity activity, String mTag) {
        super.init(activity, mTag);
        selectModel = new ProjectSelectModel(mTag);
    }

    @Override
    public void addStoreServerAndGoods(Map<String, Object> map) {
        // The caller's map is passed on unchanged. Only onSuccess is overridden, so this presenter
        // calls the view only when the request succeeds.
        selectModel.addStoreServerAndGoods(map, new SimpleCallBack<UpkeepconvertBean>(true, activity) {
            @Override
            protected void onSuccess(UpkeepconvertBean response) {
                view.addStoreServerAndGoodsSec(response);
            }
        });
    }
}
