/*
 * Click callback that receives the clicked View together with an item of type T.
 */
package com.lordera.qichechaoren_business.librarypublic.listener;

import android.view.View;

public interface OnRecyclerViewItemClickListener<T> {
    void onItemClick(View view, T t);
}
