package com.lordera.qichechaoren_business.librarypublic.utils.listener;

/**
 * Click on an item of a list: the item and its index.
 */
public interface OnObjectClickListener<T> {

    void onClick(T object, int index);
}
