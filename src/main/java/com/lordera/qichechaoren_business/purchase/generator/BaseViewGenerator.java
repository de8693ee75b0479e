/*
 * Abstract base for objects that turn one home-page data item into a view. Subclasses prepare
 * their view in init and fill it from the item in getView.
 */
package com.lordera.qichechaoren_business.purchase.generator;

import android.app.Activity;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;

/**
 * 视图创建器的基类
 */
public abstract class BaseViewGenerator {

    protected PurchaseHomeVO homeVO;

    /**
     * Default type code is 20; ModuleAdsViewCreator overrides it with 0.
     */
    public int getViewType() {
        return 20;
    }

    /**
     * 供子类实现的初始化方法
     */
    public abstract void init(Activity activity);

    /**
     * 根据界面传递过来的数据获取Item所代表的视图
     */
    public abstract View getView(Activity activity, int itemIndex, View convertView, Object item);

}
