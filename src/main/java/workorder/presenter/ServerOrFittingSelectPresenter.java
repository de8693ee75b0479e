/*
 * Binds the service-or-fitting selection view to a ServerOrFittingSelectModel: the constructor
 * stores the view through BasePresenter and creates the model with the view's own tag, adding no
 * request methods of its own.
 */
package workorder.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ServerOrFittingSelectContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.ServerOrFittingSelectModel;

public class ServerOrFittingSelectPresenter extends BasePresenter<ServerOrFittingSelectContract.View, ServerOrFittingSelectContract.Model>
        implements ServerOrFittingSelectContract.Presenter {
    public ServerOrFittingSelectPresenter(ServerOrFittingSelectContract.View mView) {
        super(mView);
        this.model = new ServerOrFittingSelectModel(mView.getViewTag());
    }
}
