package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import java.util.List;

/**
 * Main info section of the goods page (normal, promotion or ladder-price layout). Each layout
 * draws its title in its own way, so both title calls default to doing nothing and a layout
 * overrides the one it supports.
 */
public interface GoodsInfoView {

    /**
     * Shows the title with the given words (e.g. the chosen specs) highlighted.
     */
    default void setHighlightTitle(String highlightSource, List<String> highlightWords) {
    }

    /**
     * Shows the title followed by tag labels.
     */
    default void setTitleWithTags(String title, List<String> tags) {
    }
}
