package com.lordera.qichechaoren_business.view;

/**
 * Content view of a drop-down tab ({@link ExpandTabViewGoodlist}, {@link ExpandTabViewVcode}) that
 * wants to know when its panel opens and closes.
 */
public interface ExpandableChildView {

    /**
     * The panel is about to be shown.
     */
    void show();

    /**
     * The panel has been closed.
     */
    void hide();
}
