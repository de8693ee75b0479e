/*
 * Shows the user-center web page under a fixed title. The left text shows only while the URL is
 * exactly that page.
 */
package com.lordera.qichechaoren_business.libraryweex.home.fragment;

import com.lordera.qichechaoren_business.libraryweex.base.UrlConstants;
import com.lordera.qichechaoren_business.libraryweex.h5.BaseWebViewFragment;

public class WeexMineFragment extends BaseWebViewFragment {
    @Override
    protected void initData() {
        mUrl = UrlConstants.USER_CENTER_URL;
        mTitle = "我的";
    }

    @Override
    protected boolean isShowLeftText() {
        // Exact equality, so any query or sub-page URL hides the left text.
        return mUrl.equals(UrlConstants.USER_CENTER_URL);
    }
}
