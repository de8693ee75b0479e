/*
 * Describes one block of the shop home page: its type, module info, goods list and an optional
 * title. getViewCreator maps the type to the ViewCreator that draws the block. Each call builds a
 * new creator.
 */
package com.lordera.qichechaoren_business.order.purchase.bean;

import com.lordera.qichechaoren_business.order.purchase.base.ViewCreator;
import com.lordera.qichechaoren_business.order.purchase.view.ModuleAdsViewCreator;
import com.lordera.qichechaoren_business.order.purchase.view.ModuleExtra4ViewCreator;
import com.lordera.qichechaoren_business.order.purchase.view.ModuleExtraXColumnViewCreator;
import com.lordera.qichechaoren_business.order.purchase.view.ModuleGoddsListHorizontalViewCreator;
import com.lordera.qichechaoren_business.order.purchase.view.ModuleGoddsListStaggeredViewCreator;
import com.lordera.qichechaoren_business.order.purchase.view.ModuleGridsViewCreator;

import java.util.List;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeModuleVO;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeGoddsListVo;

/**
 * 商城首页实体对象
 */

public class PurchaseHomeVO {
    private int type;
    private PurchaseHomeModuleVO boardDescribe;   // 模块信息
    private List<PurchaseHomeGoddsListVo> goods;  //商品列表信息
    private int haveTitle;        //是否存在的标题
    private PurchaseHomeTitleVO title;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PurchaseHomeModuleVO getBoardDescribe() {
        return boardDescribe;
    }

    public void setBoardDescribe(PurchaseHomeModuleVO boardDescribe) {
        this.boardDescribe = boardDescribe;
    }

    public List<PurchaseHomeGoddsListVo> getGoods() {
        return goods;
    }

    public void setGoods(List<PurchaseHomeGoddsListVo> goods) {
        this.goods = goods;
    }

    public int getHaveTitle() {
        return haveTitle;
    }

    public void setHaveTitle(int haveTitle) {
        this.haveTitle = haveTitle;
    }

    public PurchaseHomeTitleVO getTitle() {
        return title;
    }

    public void setTitle(PurchaseHomeTitleVO title) {
        this.title = title;
    }

    /**
     * Types 1 and 2 both use ModuleAdsViewCreator, with true and false. Types 3, 4 and 5 use
     * ModuleExtraXColumnViewCreator with the type minus one, so type 4 passes 3. Types 6 to 9 each
     * get their own creator. Any other type falls through every case and returns null, so callers
     * must check the result before use.
     */
    public ViewCreator getViewCreator(){
        ViewCreator viewCreator = null;
        switch (getType()){
            case 1:
                viewCreator = new ModuleAdsViewCreator(true);
                break;
            case 2:
                viewCreator = new ModuleAdsViewCreator(false);
                break;
            case 3:

                viewCreator = new ModuleExtraXColumnViewCreator(2);
                break;
            case 4:

                viewCreator = new ModuleExtraXColumnViewCreator(3);
                break;
            case 5:

                viewCreator = new ModuleExtraXColumnViewCreator(4);
                break;
            case 6:

                viewCreator = new ModuleExtra4ViewCreator();
                break;
            case 7:

                viewCreator = new ModuleGoddsListHorizontalViewCreator();
                break;
            case 8:

                viewCreator = new ModuleGoddsListStaggeredViewCreator();
                break;
            case 9:
                viewCreator = new ModuleGridsViewCreator();
                break;
        }

        return viewCreator;
    }

}
