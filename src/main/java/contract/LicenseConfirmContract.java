package contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CarUserBean;

import java.util.Map;

/**
 * Plate confirmation after a plate scan (LicenseConfirmAfterScanningActivity): looks up the car
 * and its owners by plate number.
 */
public interface LicenseConfirmContract {

    interface ContractView extends BaseView {
        /**
         * No car or owner is known for the plate; only a new user can be picked.
         */
        void showNewUser();

        /**
         * The car and its owners (the owner list is not null).
         */
        void showCarUser(CarUserBean carUserBean);

        /**
         * The server rejected the lookup or the request failed.
         */
        void showError();
    }

    interface Presenter {
        void attachView(ContractView view);

        /**
         * Cancels a pending lookup; later results are dropped.
         */
        void detachView();

        /**
         * Looks up the plate given under "plateNumber".
         */
        void queryCarUser(Map<String, String> params);
    }
}
