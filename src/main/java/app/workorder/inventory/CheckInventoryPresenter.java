/*
 * Looks up an item batch by a scanned cabinet code for the current store and hands the result to
 * the view. init must run before queryItemBatch, because init builds the model that queryItemBatch
 * calls through.
 */
package app.workorder.inventory;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.workorder.inventory.bean.CheckCodeBean;
import com.lordera.qichechaoren_business.workorder.inventory.contract.CheckInventoryContract;
import com.lordera.qichechaoren_business.workorder.inventory.model.ReceiveMaterielModel;

import java.util.HashMap;
import java.util.Map;

public class CheckInventoryPresenter extends ActivityPresenter<CheckInventoryContract.View> implements CheckInventoryContract.Presenter {
    /**
     * Created in init from the tag string, and null until then.
     */
    private ReceiveMaterielModel model;

    @Override
    public void init(Activity activity, String model1) {
        super.init(activity, model1);
        this.model = new ReceiveMaterielModel(model1);
    }

    @Override
    public void queryItemBatch(String barcode) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemBatchCabinetCode", barcode);
        // The store id is sent in its string form, so 12 becomes "12".
        map.put("storeId", UserSession.getStoreId() + "");
        model.queryItemBatch(map, new SimpleCallBack<CheckCodeBean>() {

            @Override
            protected void onSuccess(CheckCodeBean t) {
                // The decoded bean goes straight to the view without any checks.
                view.setItemBatch(t);
            }

            /**
             * 隐藏 Loading 时同时重置 CheckCode 的状态。
             */
            @Override
            public void hideLoading() {
                super.hideLoading();
                view.setItemBatch(null);
            }
        });
    }
}
