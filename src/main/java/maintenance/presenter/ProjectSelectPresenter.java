/*
 * Loads maintenance categories and the upkeep conversion list through ProjectSelectModel and
 * passes each result to the matching view setter. Both requests use the model that init creates
 * from the tag, so init must run before either request. Each request passes the caller's parameter
 * map on unchanged.
 */
package maintenance.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepBean;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepconvertBean;
import com.lordera.qichechaoren_business.workorder.maintenance.contract.ProjectSelectContract;
import com.lordera.qichechaoren_business.workorder.maintenance.model.ProjectSelectModel;

import java.util.List;
import java.util.Map;

/**
 * @desc 项目选择
 */
public class ProjectSelectPresenter extends ActivityPresenter<ProjectSelectContract.View> implements ProjectSelectContract.Presenter {

    private ProjectSelectModel selectModel;

    @Override
    public void init(Activity activity, String mTag) {
        super.init(activity, mTag);
        selectModel = new ProjectSelectModel(mTag);
    }

    @Override
    public void findUpkeepCategory(Map<String, Object> map) {
        // The category list goes straight to setUpkeepCategory. No failure callback is defined
        // here, so the view hears from this presenter only on success.
        selectModel.findUpkeepCategory(map, new SimpleCallBack<List<UpkeepBean>>(true, activity) {
            @Override
            protected void onSuccess(List<UpkeepBean> response) {
                view.setUpkeepCategory(response);
            }
        });
    }

    @Override
    public void getUpkeepconvertList(Map<String, Object> map) {
        // Uses the same model as the category request. A successful response is handed whole to
        // setUpkeepconvertList.
        selectModel.getUpkeepconvertList(map, new SimpleCallBack<UpkeepconvertBean>(true, activity) {
            @Override
            protected void onSuccess(UpkeepconvertBean response) {
                view.setUpkeepconvertList(response);
            }
        });
    }
}
