/*
 * Loads one inventory record, saves changes to it, and fetches employee groups, passing each
 * success to a matching view callback. All three requests go through one ReceiveMaterielModel that
 * init builds, so init must be called first. Every callback is built with true and the activity,
 * and only onSuccess is overridden, so failures are left to SimpleCallBack.
 */
package app.workorder.inventory;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.workorder.inventory.bean.InventoryDetailBean;
import com.lordera.qichechaoren_business.workorder.inventory.contract.InventoryDetailContract;
import com.lordera.qichechaoren_business.workorder.inventory.model.ReceiveMaterielModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InventoryDetailPresenter extends ActivityPresenter<InventoryDetailContract.View> implements InventoryDetailContract.Presenter {

    private ReceiveMaterielModel model;

    @Override
    public void init(Activity activity, String model1) {
        super.init(activity, model1);
        this.model = new ReceiveMaterielModel(model1);
    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkMan() {
        Map<String, String> map = new HashMap<>();
        // The request map is empty, so no store id or other filter is added here.
        model.getEmployeeGroupByStoreId(map, new SimpleCallBack<List<WorkGroupBean>>(true, activity) {
            @Override
            protected void onSuccess(List<WorkGroupBean> workGroupBeen) {
                view.getEmployeeGroupByStoreIdByWorkManSuc(workGroupBeen);
            }
        });
    }

    @Override
    public void queryInventoryById(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("inventoryId", id);
        // storeId is turned into a string by concatenation, while inventoryId is sent as given.
        map.put("storeId", UserSession.getStoreId() + "");
        model.queryInventoryById(map, new SimpleCallBack<InventoryDetailBean>(true, activity) {
            @Override
            protected void onSuccess(InventoryDetailBean inventoryDetailBean) {
                view.setInventoryDetail(inventoryDetailBean);
            }
        });
    }

    @Override
    public void updateInventory(Map<String, Object> map, final int isUp) {
        // The map goes to the model exactly as the caller built it, with no store id added.
        model.updateInventory(map, new SimpleCallBack<Object>(true, activity) {
            @Override
            protected void onSuccess(Object o) {
                // isUp is not sent to the server. It is only echoed back to the view, which is why
                // it is final: the anonymous callback captures it.
                view.updateInventorySuc(isUp);
            }
        });
    }
}
