/*
 * Binds the HuaBei home view to the base presenter using the activity and tag, and adds no
 * requests of its own.
 */
package wallet;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.store.wallet.IHuaBeiHomeContract;

public class HuaBeiHomePresenter extends ActivityPresenter<IHuaBeiHomeContract.IView> implements IHuaBeiHomeContract.IPresenter {

    public HuaBeiHomePresenter(Activity activity, String tag) {
        super(activity, tag);
    }
}
