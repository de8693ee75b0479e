package com.lordera.qichechaoren_business.librarypublic.utils.listener;

/**
 * Click on the item at a position of a list.
 */
public interface OnPosClickListener {

    void onClick(int pos);
}
