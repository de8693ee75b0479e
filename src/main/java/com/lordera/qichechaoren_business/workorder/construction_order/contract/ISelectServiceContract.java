/*
 * Declares how service items are picked. The view asks the presenter to page through service items
 * or fittings, list first-level categories, or add a custom service item, each with an
 * object-valued map. IModel runs the three query requests through ICallBackV2 callbacks wrapping
 * TwlResponse. The presenter reports each outcome through the view's Suc, Fail and Error
 * callbacks. The add request has no IModel counterpart. Its success callback receives a
 * PagedQueryServers, the same type as a normal service query.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FirstCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryFittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryServers;

import java.util.List;
import java.util.Map;

public interface ISelectServiceContract {

    /**
     * Besides service-item callbacks, this view also has the fitting-query callbacks that
     * ISelectFittingsContract.IView declares, so one screen can list both.
     */
    interface IView extends BaseView {
        /**
         * 服务项查询成功
         *
         * @param data
         */
        void pagedQueryServersSuc(PagedQueryServers data);

        /**
         * 服务项查询失败
         */
        void pagedQueryServersFail();

        /**
         * 服务项查询错误
         */
        void pagedQueryServersError();

        /**
         * 配件查询成功
         *
         * @param data
         */
        void pagedQueryItemSuc(PagedQueryFittings data);

        /**
         * 配件查询失败
         */
        void pagedQueryItemFail();

        /**
         * 配件查询出错
         */
        void pagedQueryItemError();

        /**
         * 自定义服务项新增成功
         *
         * @param data
         */
        void addPagedQueryServersSuc(PagedQueryServers data);

        /**
         * 自定义服务项新增失败
         */
        void addPagedQueryServersFail();

        /**
         * 自定义服务项新增出错
         */
        void addPagedQueryServersError();


        /**
         * 查询一级分类成功
         *
         * @param data
         */
        void queryFirstCategorySuc(List<FirstCategory> data);

        /**
         * 查询一级分类失败
         */
        void queryFirstCategoryFail();

        /**
         * 查询一级分类出错
         */
        void queryFirstCategoryError();
    }

    /**
     * This IModel, like the other fitting and service models here, does not extend IBaseModel.
     */
    interface IModel {
        void pagedQueryServers(Map<String, Object> params, ICallBackV2<TwlResponse<PagedQueryServers>> listBack);

        void pagedQueryItem(Map<String, Object> params, ICallBackV2<TwlResponse<PagedQueryFittings>> listBack);

        void queryFirstCategory(Map<String, Object> params, ICallBackV2<TwlResponse<List<FirstCategory>>> listBack);
    }

    /**
     * pagedQueryItem here takes the same map type as
     * ISelectFittingsContract.IPresenter.pagedQueryItem, and its results reach the view's
     * pagedQueryItem callbacks.
     */
    interface IPresenter extends IBasePresent {
        /**
         * 服务项查询
         *
         * @param params
         */
        void pagedQueryServers(Map<String, Object> params);

        /**
         * 配件查询
         *
         * @param params
         */
        void pagedQueryItem(Map<String, Object> params);

        /**
         * 自定义服务项新增
         *
         * @param params
         */
        void addPagedQueryServers(Map<String, Object> params);

        /**
         * 查询一级分类
         *
         * @param params
         */
        void queryFirstCategory(Map<String, Object> params);
    }
}
