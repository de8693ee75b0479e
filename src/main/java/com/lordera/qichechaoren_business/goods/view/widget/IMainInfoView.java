/*
 * Contract for a goods main-info view: setting the title and tags, binding goods data, and
 * teardown.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;

import java.util.List;

public interface IMainInfoView {
    //设置标题及相关标签
    void setGoodsTitle(String title, List<String> tags);

    void onDestroyView();


    void setData(Goods goodsData);
}
