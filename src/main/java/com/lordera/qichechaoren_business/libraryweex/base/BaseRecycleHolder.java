package com.lordera.qichechaoren_business.libraryweex.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder base of the purchase pages' lists; subclasses find or bind their views on itemView.
 */
public class BaseRecycleHolder extends RecyclerView.ViewHolder {

    public BaseRecycleHolder(View itemView) {
        super(itemView);
    }
}
