/*
 * Loads the favorites list from the collect-goods endpoint and reports the outcome to the view.
 * The constructor binds the view and creates an HttpRequest tagged with TAG. loadData sends the
 * caller's params through that request object, and cancelRequest cancels through the same object,
 * so it only affects requests this presenter started.
 */
package app.favorites;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.favorites.bean.FavoriteInfo;
import com.lordera.qichechaoren_business.favorites.contract.FavoritesContract;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.io.IOException;
import java.util.Map;

public class FavoritesPresenter implements FavoritesContract.Presenter {
    private static final String TAG = "FavpritesPresenterImpl";
    FavoritesContract.View view;

    HttpRequest httpRequest;

    public FavoritesPresenter(FavoritesContract.View view) {
        this.view = view;
        httpRequest = new HttpRequest(TAG);
    }


    @Override
    public void loadData(Map<String, String> params, final boolean isRefresh) {
        httpRequest.request(1, ApiUrls.queryCollectGoodsUrl, params, new JsonCallback<TwlResponse<FavoriteInfo>>() {
            @Override
            public void onFailure(Exception e) {
                view.showErroeView();

            }

            // A response that ResponseUtil.checkResponse flags gets the same error view as a
            // transport failure. Otherwise the info payload is shown, with isRefresh passed
            // through unchanged from loadData.
            public void handleResponse(TwlResponse<FavoriteInfo> response) throws IOException {
                if(ResponseUtil.checkResponse(view.getContext(), response)){
                    view.showErroeView();
                }else {
                    view.showdata(response.getInfo(), isRefresh);
                }
            }

            @Override
            public void onResponse(TwlResponse<FavoriteInfo> response) throws IOException {
                handleResponse(response);
            }
        });
    }

    @Override
    public void cancelRequest() {
        httpRequest.cancleReqest();
    }

}
