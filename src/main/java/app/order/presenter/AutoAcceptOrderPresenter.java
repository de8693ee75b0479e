/*
 * Asks a model to relieve a store, associate a store or check whether one is associated, and
 * passes each Boolean result straight to the matching view method. Every request uses a
 * SimpleCallBack built with true and the view's context, and only onSuccess is overridden.
 * cancelRequest lets the view stop whatever the model has in flight.
 */
package app.order.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.order.store_order.contract.AutoAcceptOrderContract;
import com.lordera.qichechaoren_business.order.store_order.model.AutoAcceptOrderModel;

import java.util.Map;

public class AutoAcceptOrderPresenter extends BasePresenter<AutoAcceptOrderContract.View, AutoAcceptOrderContract.Model> implements AutoAcceptOrderContract.Presenter {

    public AutoAcceptOrderPresenter(AutoAcceptOrderContract.View view) {
        super(view);
        model = new AutoAcceptOrderModel(view.getViewTag());
    }

    @Override
    public void relieveStore(Map<String, String> relieveStoreParams) {
        // The Boolean from the callback is handed over as received, so the view has to handle both
        // true and false.
        model.relieveStore(relieveStoreParams, new SimpleCallBack<Boolean>(true, view.getmContext()) {
            @Override
            public void onSuccess(Boolean bool) {
                view.relieveStoreSuc(bool);
            }
        });
    }

    @Override
    public void associateStore(Map<String, String> associateStoreParams) {
        model.associateStore(associateStoreParams, new SimpleCallBack<Boolean>(true, view.getmContext()) {
            @Override
            public void onSuccess(Boolean bool) {
                view.associateStoreSuc(bool);
            }
        });
    }

    @Override
    public void isAssociatedStore(Map<String, String> isAssociatedStoreParams) {
        model.isAssociatedStore(isAssociatedStoreParams, new SimpleCallBack<Boolean>(true, view.getmContext()) {
            @Override
            public void onSuccess(Boolean bool) {
                view.isAssociatedStoreSuc(bool);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // The null check guards against the model field inherited from BasePresenter being unset
        // when cancellation is requested.
        if (model != null) {
            model.cancelRequest();
        }
    }
}
