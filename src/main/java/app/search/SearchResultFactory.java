/*
 * Maps a search type key to the ISearchResult that loads and displays that kind of result. A
 * caller passes a key and a Context to create, then uses the returned object's adapter and paged
 * loading. Both order keys share one implementation, and only the card search receives the
 * Context.
 */
package app.search;

import android.content.Context;

import app.search.impl.CardInfoSearch;
import app.search.impl.CarInfoSearch;
import app.search.impl.EnterpriseCooperationSearch;
import app.search.impl.InsuranceSearch;
import app.search.impl.OrderListSearch;
import app.search.impl.RemindSearch;
import app.search.impl.StockSearch;

import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ISearchResult;

/**
 * @Describe 搜索结果Factory
 */
public class SearchResultFactory {
    private Context context;

    /**
     * 搜索页面的数据不固定，分别实现
     */
    public static ISearchResult create(String type, Context context) {
        ISearchResult retSearchResult = null;
        // Every case builds a new instance, so callers never share state between searches. A null
        // type throws NullPointerException here, because switching on a String dereferences it.
        switch (type) {
            case "TYPE_WORK_ORDER_INFO":
                retSearchResult = new OrderListSearch();
                break;
            case "TYPE_ORDER_INFO":
                retSearchResult = new OrderListSearch();
                break;
            case "car_info":
                retSearchResult = new CarInfoSearch();
                break;
            case "card_info":
                retSearchResult = new CardInfoSearch(context);
                break;
            case "TYPE_SEARCH_STOCK":
                retSearchResult = new StockSearch();
                break;
            case "TYPE_BUSSINESS_REMIND":
                retSearchResult = new RemindSearch();
                break;
            case "TYPE_ENTERPRISE_COOPERATION_PROJECT":
                retSearchResult = new EnterpriseCooperationSearch();
                break;
            case "TYPE_SEARCH_INSURANCE":
                retSearchResult = new InsuranceSearch();
                break;
        }
        // A key with no case leaves the result null, so an unsupported type fails here instead of
        // handing null back to the caller.
        if (retSearchResult == null) {
            throw new NullPointerException("请实现type对应的SearchResult");
        }
        return retSearchResult;
    }
}
