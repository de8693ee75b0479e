/*
 * Sends a work order's photo URL to the model and relays the reply to the view. The model is built
 * in init instead of a constructor, so init must run before updateWorkOrderPhotos, or model is
 * still null.
 */
package photoupdate;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.workorder.compositive_order.contract.UpdatePictureFileContract;
import com.lordera.qichechaoren_business.workorder.compositive_order.model.UpdatePictureFileModel;

import java.util.HashMap;
import java.util.Map;

public class UpdatePictureFilePresenter extends ActivityPresenter<UpdatePictureFileContract.View> implements UpdatePictureFileContract.Presenter{
    private UpdatePictureFileModel model;

    /**
     * @param activity 调用该presenter的宿主
     * @param tag task的TAG
     */
    @Override
    public void init(final Activity activity, final String tag) {
        super.init(activity, tag);
        model=new UpdatePictureFileModel(tag);
    }

    @Override
    public void updateWorkOrderPhotos(long orderId, String workPhotoUrl) {
        Map<String, String> map = new HashMap<>();
        // orderId is sent as its decimal string, so 42 becomes "42"; a null workPhotoUrl leaves
        // that key out instead of sending null.
        map.put("orderId", "" + orderId);
        if (workPhotoUrl != null) {
            map.put("workPhotoUrl", workPhotoUrl);
        }
        model.updateWorkOrderPhotos(map, new SimpleCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                LogUtils.debugTag(tag, "updateWorkOrderPhotos -----" + data.toString());
                view.updateWorkOrderPhotos(data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // onComplete passes null to the same view method that onSuccess feeds with data,
                // so the view must accept null.
                view.updateWorkOrderPhotos(null);
            }
        });
    }
}
