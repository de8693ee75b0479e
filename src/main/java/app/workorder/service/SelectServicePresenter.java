/*
 * Runs the service-selection queries: first-level categories, paged services, a second service
 * query reported through add callbacks, and paged fittings items. Each query reports to the view
 * through its own success, fail and error callbacks. The model is built in the constructor from
 * the tag, so the presenter can query as soon as it exists. Each callback's onResponse passes the
 * response to a local handleResponse. That helper reports fail when ResponseUtil.checkResponseCode
 * returns true and success otherwise, while onErrorResponse reports error when it is given an
 * exception. Both service queries copy each server's id into its storeServerId before the view
 * sees it.
 */
package app.workorder.service;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FirstCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryFittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryServers;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectServiceContract;
import com.lordera.qichechaoren_business.workorder.construction_order.model.SelectServiceModel;

import java.util.List;
import java.util.Map;

public class SelectServicePresenter extends ActivityPresenter<ISelectServiceContract.IView> implements ISelectServiceContract.IPresenter {

    /**
     * Set once in the constructor and used by every query.
     */
    private ISelectServiceContract.IModel model;

    public SelectServicePresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new SelectServiceModel(tag);
    }

    @Override
    public void queryFirstCategory(Map<String, Object> map) {
        model.queryFirstCategory(map, new ICallBackV2<TwlResponse<List<FirstCategory>>>() {

            @Override
            public void onResponse(TwlResponse<List<FirstCategory>> response) {
                handleResponse(response);
            }

            // handleResponse is a plain helper of this anonymous callback, not an override. The
            // response info may be null and is passed to the view as it is.
            public void handleResponse(TwlResponse<List<FirstCategory>> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.queryFirstCategoryFail();
                } else {
                    view.queryFirstCategorySuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.queryFirstCategoryError();
            }
        });
    }

    @Override
    public void pagedQueryServers(Map<String, Object> map) {
        model.pagedQueryServers(map, new ICallBackV2<TwlResponse<PagedQueryServers>>() {

            @Override
            public void onResponse(TwlResponse<PagedQueryServers> response) {
                handleResponse(response);
            }

            public void handleResponse(TwlResponse<PagedQueryServers> response) {
                // A missing info object counts as failure here, so the success branch can call
                // getInfo().getResultList() without its own null check.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg()) || response.getInfo() == null) {
                    view.pagedQueryServersFail();
                } else {
                    List<Server> serverList = response.getInfo().getResultList();
                    if (serverList != null && !serverList.isEmpty()) {
                        for (Server server : serverList) {
                            // storeServerId is filled from id on every server in the page. An
                            // empty or null result list skips this step, and the page is still
                            // reported as success.
                            server.setStoreServerId(server.getId());
                        }
                    }
                    view.pagedQueryServersSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.pagedQueryServersError();
            }
        });
    }

    @Override
    public void addPagedQueryServers(Map<String, Object> map) {
        // Same request and same handling as pagedQueryServers. Only the view callbacks differ,
        // using the add variants.
        model.pagedQueryServers(map, new ICallBackV2<TwlResponse<PagedQueryServers>>() {

            @Override
            public void onResponse(TwlResponse<PagedQueryServers> response) {
                handleResponse(response);
            }

            public void handleResponse(TwlResponse<PagedQueryServers> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg()) || response.getInfo() == null) {
                    view.addPagedQueryServersFail();
                } else {
                    List<Server> serverList = response.getInfo().getResultList();
                    if (serverList != null && !serverList.isEmpty()) {
                        for (Server server : serverList) {
                            server.setStoreServerId(server.getId());
                        }
                    }
                    view.addPagedQueryServersSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.addPagedQueryServersError();
            }
        });
    }

    @Override
    public void pagedQueryItem(Map<String, Object> map) {
        model.pagedQueryItem(map, new ICallBackV2<TwlResponse<PagedQueryFittings>>() {

            @Override
            public void onResponse(TwlResponse<PagedQueryFittings> response) {
                handleResponse(response);
            }

            public void handleResponse(TwlResponse<PagedQueryFittings> response) {
                // Unlike the service queries, this one does not treat a null info as failure, so
                // null reaches pagedQueryItemSuc.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.pagedQueryItemFail();
                } else {
                    view.pagedQueryItemSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.pagedQueryItemError();
            }
        });
    }
}
