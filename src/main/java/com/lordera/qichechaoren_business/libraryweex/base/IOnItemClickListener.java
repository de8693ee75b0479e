package com.lordera.qichechaoren_business.libraryweex.base;

/**
 * Row click callback of the purchase pages' lists: {@link BaseRecycleAdapter} calls it with the
 * adapter position and the item of the tapped row.
 */
public interface IOnItemClickListener<T> {

    void onItemClick(int position, T data);
}
