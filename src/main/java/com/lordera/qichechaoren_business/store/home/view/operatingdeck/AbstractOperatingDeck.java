/*
 * Declares four builders that an operating deck implementation supplies, each returning a
 * LinearLayout that holds one section of the board.
 */
package com.lordera.qichechaoren_business.store.home.view.operatingdeck;

import android.widget.LinearLayout;

/**
 * 功能描述:标准运营台看板抽象类
 */

public interface AbstractOperatingDeck {
    /**
     * 创建数据检索
     */
    LinearLayout createDataSearch();

    /**
     * 创建每日任务
     */
    LinearLayout createDailyWork();

    /**
     * 创建绩效展示
     */
    LinearLayout createPerformance();

    LinearLayout createShopPerformance();

}
