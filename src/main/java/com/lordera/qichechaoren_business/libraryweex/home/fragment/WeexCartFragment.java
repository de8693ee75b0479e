/*
 * Builds the cart page URL for a web-view fragment from a base cart address and the static
 * CUR_ADDRESS_ID shared with WeexGoodsListFragment. initData sets the URL once, and updatePage
 * rebuilds it and reloads it in a live web view.
 */
package com.lordera.qichechaoren_business.libraryweex.home.fragment;

import com.lordera.qichechaoren_business.libraryweex.base.UrlConstants;
import com.lordera.qichechaoren_business.libraryweex.h5.BaseWebViewFragment;

public class WeexCartFragment extends BaseWebViewFragment {

    @Override
    public void initData() {
        StringBuffer stringBuffer = new StringBuffer(UrlConstants.CART_URL);
        // Only a positive id is sent: with id 7 the URL becomes CART_URL?addressId=7, and with 0
        // or less it is the bare CART_URL.
        if (WeexGoodsListFragment.CUR_ADDRESS_ID>0){
            mUrl=stringBuffer.append("?addressId=").append(WeexGoodsListFragment.CUR_ADDRESS_ID).toString();
        }else{
            mUrl=stringBuffer.toString();
        }
        mTitle = "购物车";
    }

    /**
     * 更新页面
     */
    public void updatePage() {
        StringBuffer stringBuffer = new StringBuffer(UrlConstants.CART_URL);
        if (WeexGoodsListFragment.CUR_ADDRESS_ID>0){
            mUrl=stringBuffer.append("?addressId=").append(WeexGoodsListFragment.CUR_ADDRESS_ID).toString();
        }else{
            mUrl=stringBuffer.toString();
        }
        mTitle = "购物车";
        // Before the web view exists, only mUrl changes. History is cleared first so going back
        // does not return to the page for an earlier address.
        if (webview!=null){
            webview.clearHistory();
            webview.loadUrl(mUrl,mHeaderMap);
        }
    }
    @Override
    protected boolean isShowLeftText() {
        // Tests containment rather than equality, so it stays true when the addressId query is
        // appended.
        return (mUrl.contains(UrlConstants.CART_URL));
    }
}
