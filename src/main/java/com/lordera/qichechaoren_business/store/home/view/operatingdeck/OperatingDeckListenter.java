package com.lordera.qichechaoren_business.store.home.view.operatingdeck;

import com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean.RowItemInfo;

import java.util.List;

/**
 * 功能描述:运营台一级子看板抽象接口
 */

public interface OperatingDeckListenter {
    /**
     * 数据检索看板
     */
    <T extends RowItemInfo> List<T> dataSearchInfo(List<T> bean);

    /**
     * 每日任务看板
     */
    <T extends RowItemInfo> List<T> dailyWorkInfo(List<T> bean);


}
