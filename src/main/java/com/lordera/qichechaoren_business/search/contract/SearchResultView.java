package com.lordera.qichechaoren_business.search.contract;

import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.CategoryIdBean;
import com.lordera.qichechaoren_business.librarypublic.response.GoodsListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.List;

/**
 * View of the goods list (GoodsListActivity) fed by {@link GoodsListPresenter}: a page of goods
 * (code -404 when the page could not be loaded), the categories with their unfiltered counts,
 * and the filter attributes of a category.
 */
public interface SearchResultView {

    void onGoodsLoaded(GoodsListResponse goodsResponse);

    void onFakeCountLoaded(TwlResponse<List<CategoryIdBean>> response);

    void onCategoriesLoaded(TwlResponse<List<CategoryIdBean>> response);

    void onAttrsLoaded(TwlResponse<List<AttrsBean>> response);
}
