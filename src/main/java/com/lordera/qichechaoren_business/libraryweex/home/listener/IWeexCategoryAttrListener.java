/*
 * Click callbacks for two-level attributes; child clicks also report the parent's position.
 */
package com.lordera.qichechaoren_business.libraryweex.home.listener;

import com.lordera.qichechaoren_business.libraryweex.bean.WeexAttrBean;

public interface IWeexCategoryAttrListener {

    void onClickParentAttr(int pos, WeexAttrBean attr);

    void onClickChildAttr(int parentPos, int posChild, WeexAttrBean attr);
}
