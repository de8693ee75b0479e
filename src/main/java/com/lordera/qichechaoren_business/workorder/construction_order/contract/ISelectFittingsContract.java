/*
 * Declares how fittings are picked. The view asks the presenter to page through fittings, load
 * first- and second-level categories, fetch brands for a category code, or add a custom fitting,
 * each with an object-valued parameter map. IModel runs the query requests through ICallBackV2
 * callbacks wrapping TwlResponse. The presenter then reports each outcome through the view's Suc,
 * Fail and Error callbacks. IModel has no method matching addPagedQueryItem, but the view's add
 * success callback receives the same PagedQueryFittings type as a normal paged query.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.bean.FittingsBrand;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FittingCategoryBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryFittings;

import java.util.List;
import java.util.Map;

public interface ISelectFittingsContract {

    /**
     * Each presenter request has three view outcomes here: Suc with the data, and Fail and Error
     * without arguments.
     */
    interface IView extends BaseView {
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
         * 自定义配件新增成功
         *
         * @param data
         */
        void addPagedQueryItemSuc(PagedQueryFittings data);

        void addPagedQueryItemFail();

        void addPagedQueryItemError();

        /**
         * 获取选择配件信息成功
         *
         * @param firstAndSecondCategory
         */
        void queryFirstAndSecondCategorySuc(List<FittingCategoryBean> firstAndSecondCategory);

        void queryFirstAndSecondCategoryFail();

        void queryFirstAndSecondCategoryError();

        /**
         * 获取品牌信息成功
         *
         * @param data
         */
        void getBrandsByCategoryCodeSuc(List<FittingsBrand> data);

        /**
         * 获取品牌信息失败
         */
        void getBrandsByCategoryCodeFail();

        /**
         * 获取品牌信息出错
         */
        void getBrandsByCategoryCodeError();

    }

    /**
     * All four requests return nothing; their only output is the matching IView callback.
     */
    interface IPresenter extends IBasePresent {

        /**
         * 配件查询
         *
         * @param params
         */
        void pagedQueryItem(Map<String, Object> params);

        /**
         * 自定义配件新增
         *
         * @param params
         */
        void addPagedQueryItem(Map<String, Object> params);

        /**
         * 获取选择配件信息
         *
         * @param params
         */
        void queryFirstAndSecondCategory(Map<String, Object> params);

        /**
         * 获取品牌信息
         *
         * @param params
         */
        void getBrandsByCategoryCode(Map<String, Object> params);
    }

    /**
     * IModel, like the one in INewFittingsContract, extends no base interface. Its three methods
     * match three of the four presenter requests.
     */
    interface IModel {
        /**
         * This is the same paged-fitting query, with the same parameter and response types, as in
         * ISelectServiceContract.IModel.
         */
        void pagedQueryItem(Map<String, Object> params, ICallBackV2<TwlResponse<PagedQueryFittings>> listBack);

        void queryFirstAndSecondCategory(Map<String, Object> params, ICallBackV2<TwlResponse<List<FittingCategoryBean>>> listBack);

        void getBrandsByCategoryCode(Map<String, Object> params, ICallBackV2<TwlResponse<List<FittingsBrand>>> listBack);

    }
}
