package com.lordera.qichechaoren_business.libraryweex.base;

/**
 * Base of the purchase pages' presenters: the page calls cancelRequest when it goes away, so a
 * request still running does not call back into a dead view.
 */
public interface IBasePresenter {

    void cancelRequest();
}
