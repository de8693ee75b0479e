/*
 * Loads the items of an outbound stock request, filters them and shows them. It also fetches
 * employee groups and submits the stock receipt. All requests share one model built in init. On
 * the detail request, success, failure and hiding the loader all end in a call to
 * setStockItemApplyDetail, and null is passed whenever hideLoading runs.
 */
package app.workorder.inventory;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.workorder.inventory.bean.OutStockItemBean;
import com.lordera.qichechaoren_business.workorder.inventory.contract.ReceiveMaterielContract;
import com.lordera.qichechaoren_business.workorder.inventory.model.ReceiveMaterielModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ReceiveMaterielPresenter extends ActivityPresenter<ReceiveMaterielContract.View> implements ReceiveMaterielContract.Presenter {

    private ReceiveMaterielModel model;

    @Override
    public void init(Activity activity, String model1) {
        super.init(activity, model1);
        this.model = new ReceiveMaterielModel(model1);
    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkMan() {
        Map<String, String> map = new HashMap<>();
        model.getEmployeeGroupByStoreId(map, new SimpleCallBack<List<WorkGroupBean>>(true,activity) {
            @Override
            protected void onSuccess(List<WorkGroupBean> workGroupBeen) {
                view.getEmployeeGroupByStoreIdByWorkManSuc(workGroupBeen);
            }
        });
    }

    @Override
    public void getStockItemApplyDetail(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("storeId", UserSession.getStoreId() + "");
        model.getStockItemApplyDetail(map, new SimpleCallBack<List<OutStockItemBean>>(true, activity) {
            @Override
            protected void onSuccess(List<OutStockItemBean> outStockItemBeens) {
                // Drop items that have nothing left to take out
                try {
                    // Removing through the iterator rather than the list avoids a
                    // ConcurrentModificationException during the loop. For pending counts 3, 0, -1
                    // and 2, the items left have counts 3 and 2.
                    ListIterator it =  outStockItemBeens.listIterator();
                    while(it.hasNext()){
                        OutStockItemBean item = (OutStockItemBean)it.next();
                        if(item.getPendingItemNum() <= 0){
                            it.remove();
                        }
                    }
                } catch (Exception e) {
                    // A null list, or one that rejects removal, ends up here. The error is logged,
                    // and whatever remains, possibly null, is still passed to the view.
                    Logger2.logException("IBasePresent", e);
                }
                view.setStockItemApplyDetail(outStockItemBeens);
            }

            @Override
            protected void onFailure(String msg, int errorCode) {
                // Failure is routed into hideLoading, so the view is cleared with null the same
                // way as when the loader is hidden.
                hideLoading();
            }

            @Override
            public void hideLoading() {
                super.hideLoading();
                view.setStockItemApplyDetail(null);
            }
        });
    }

    /**
     * Submits the caller's map unchanged and, on success, shows a confirmation toast before
     * notifying the view.
     */
    public void receiveStock(Map<String, Object> map) {
        model.receiveStock(map, new SimpleCallBack<Object>(true, activity) {
            @Override
            protected void onSuccess(Object o) {
                ToastUtil.showToast(activity, "出库成功！");
                view.receiveStockSuc();
            }
        });
    }
}
