/*
 * Single-method callback that receives the int position of a clicked item.
 */
package com.lordera.qichechaoren_business.librarypublic.listener;

public interface OnRVItemClickListener {
    void onItemClick(int position);
}
