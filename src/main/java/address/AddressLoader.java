package address;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.response.AddressResponse;
import com.lordera.qichechaoren_business.order.data.AddressData;

/**
 * Loads the store's delivery addresses (the list request of {@link AddressData}) and reports
 * them to an {@link AddressCallback}: onSuccess with the list, onFailure on a network error or an
 * empty answer. An answer with an error code is handled by the request helper and reported to
 * neither.
 */
public final class AddressLoader {

    private AddressLoader() {
    }

    public static void loadAddresses(Context context, final AddressCallback callback) {
        AddressData.GetAddress(context, new AddressData.GetAllAddressListener() {
            @Override
            public void suc(AddressResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void failed() {
                callback.onFailure();
            }
        });
    }

    public interface AddressCallback {
        void onSuccess(AddressResponse addressResponse);

        void onFailure();
    }
}
