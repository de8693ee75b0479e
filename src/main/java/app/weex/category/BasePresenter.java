/*
 * Base for popup presenters that fetch a list for one external category id: loadData shows the
 * loading state, sends the id to the URL a subclass supplies and passes the reply to a callback
 * the subclass builds. Subclasses own reply handling, including hiding the loading state, and can
 * use showLoadError for the shared retry message.
 */
package app.weex.category;

import android.content.Context;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCategoryPopContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePresenter<T> implements IWeexCategoryPopContract.IPopBasePresenter {
    protected static final String TAG = BasePresenter.class.getSimpleName();
    protected HttpRequest httpRequest;
    protected IWeexCategoryPopContract.IPopBaseView<List<T>> view;
    protected Context context;

    public BasePresenter(Context context, IWeexCategoryPopContract.IPopBaseView<List<T>> view) {
        this.view = view;
        this.context = context;
        // Each presenter builds its own HttpRequest tagged with the class's simple name, and
        // cancelRequest acts on that instance.
        httpRequest = new HttpRequest(TAG);
    }

    @Override
    public void loadData(String extCategoryId) {
        view.showLoading();
        Map map = new HashMap();
        map.put("extCategoryId", extCategoryId);
        // createCallback runs on every load, so each request gets a fresh callback from the
        // subclass.
        httpRequest.request(2, getRequestUrl(), map, createCallback());
    }

    public void showLoadError() {
        view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
    }

    @Override
    public void cancelRequest() {
        httpRequest.cancleReqest();
    }

    protected abstract String getRequestUrl();
    protected abstract JsonCallback<TwlResponse<List<T>>> createCallback();

}
