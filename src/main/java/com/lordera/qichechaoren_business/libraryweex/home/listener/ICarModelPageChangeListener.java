/*
 * Navigation callbacks for the car-model flow, moving from a brand forward to its sub-page or
 * goods list, and back again.
 */
package com.lordera.qichechaoren_business.libraryweex.home.listener;

import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;

public interface ICarModelPageChangeListener {

    void gotoSubPage(CarTypeBean typeBean);//去品牌的子页(排量或年份)

    void gotoGoodsListPage(CarBrandBean brandBean);//去品牌的下一页(商品或车型)

    void subPageBack();//子页回到品牌页

    void homePageBack();//回到首页
}
