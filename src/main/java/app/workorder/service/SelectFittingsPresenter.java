/*
 * Loads fitting categories, brands and paged fitting items through a SelectFittingsModel and
 * reports each reply to the view. Each request gets its own anonymous callback: an exception goes
 * to the matching Error view method, and a true checkResponseCode result goes to Fail. Otherwise
 * the info object is passed unchanged, even if null, to Suc. pagedQueryItem and addPagedQueryItem
 * send the same model request and differ only in which view methods receive the outcome.
 */
package app.workorder.service;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.bean.FittingsBrand;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FittingCategoryBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryFittings;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectFittingsContract;
import com.lordera.qichechaoren_business.workorder.construction_order.model.SelectFittingsModel;

import java.util.List;
import java.util.Map;

public class SelectFittingsPresenter extends ActivityPresenter<ISelectFittingsContract.IView> implements ISelectFittingsContract.IPresenter {
    private ISelectFittingsContract.IModel model;

    public SelectFittingsPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new SelectFittingsModel(tag);
    }

    /*
   获取一级目录，二级目录的分类列表
    */
    @Override
    public void queryFirstAndSecondCategory(Map<String, Object> map) {
        // The map goes to the model untouched; the presenter adds no keys.
        model.queryFirstAndSecondCategory(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.queryFirstAndSecondCategoryError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                final TwlResponse<List<FittingCategoryBean>> res = (TwlResponse<List<FittingCategoryBean>>) response;
                if (ResponseUtil.checkResponseCode(activity, res.getCode(), res.getMsg())) {
                    view.queryFirstAndSecondCategoryFail();
                    return;
                }

                    view.queryFirstAndSecondCategorySuc(res.getInfo());

            }
        });
    }

    /*
    获取配件数据的列表
     */
    @Override
    public void pagedQueryItem(Map<String, Object> map) {

        // The result goes to pagedQueryItemSuc; addPagedQueryItem sends the same request but
        // reports through its own callbacks, so the view can handle the two outcomes separately.
        model.pagedQueryItem(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.pagedQueryItemError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                final TwlResponse<PagedQueryFittings> res = (TwlResponse<PagedQueryFittings>) response;
                // Paging values come only from the caller's map; this method adds no page fields.
                if (ResponseUtil.checkResponseCode(activity, res.getCode(), res.getMsg())) {

                    view.pagedQueryItemFail();
                    return;
                }
                view.pagedQueryItemSuc(res.getInfo());

            }
        });

    }

    /*
    获取品牌列表
     */
    @Override
    public void getBrandsByCategoryCode(Map<String, Object> map) {
        model.getBrandsByCategoryCode(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.getBrandsByCategoryCodeError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                // Unchecked cast: at runtime only TwlResponse is checked, so a wrong element type
                // shows up later, when the view reads the list.
                final TwlResponse<List<FittingsBrand>> res = (TwlResponse<List<FittingsBrand>>) response;
                if (ResponseUtil.checkResponseCode(activity, res.getCode(), res.getMsg())) {
                    view.getBrandsByCategoryCodeFail();
                    return;
                }
                view.getBrandsByCategoryCodeSuc(res.getInfo());

            }
        });
    }
    /*
       获取配件数据的列表
        */
    @Override
    public void addPagedQueryItem(Map<String, Object> map) {

        // Same model.pagedQueryItem call as pagedQueryItem; only the view methods differ, so the
        // replies to the two can be told apart even when both are pending.
        model.pagedQueryItem(map, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception e) {
                view.addPagedQueryItemError();
            }

            @Override
            public void onResponse(BaseResponse response) {
                final TwlResponse<PagedQueryFittings> res = (TwlResponse<PagedQueryFittings>) response;
                if (ResponseUtil.checkResponseCode(activity, res.getCode(), res.getMsg())) {
                    view.addPagedQueryItemFail();
                    return;
                }
                    view.addPagedQueryItemSuc(res.getInfo());

            }
        });
    }
}
