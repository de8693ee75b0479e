package com.lordera.qichechaoren_business.libraryweex.base;

/**
 * Base of the purchase pages' views: shows the empty/error state with a tip (no data, or a network
 * error with a retry hint).
 */
public interface IBaseView {

    void showEmptyView(String tip);
}
