/*
 * Maps list positions to a CONTENT or FOOTER row type for the invoice history list. mType decides
 * whether the last slot of the base item count is shown as a footer or dropped.
 */
package com.lordera.qichechaoren_business.store.invoice.adapter;

import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

/**
* Description: 发票历史adapter
*/
public class HistoryRVAdapter extends EnumMapBindAdapter<HistoryRVAdapter.ViewType> {

    private ViewType mType;

    public enum ViewType {
        CONTENT,
        FOOTER,

        ;
    }

    @Override
    public ViewType getEnumFromOrdinal(int ordinal) {
        return ViewType.values()[ordinal];
    }

    @Override
    public ViewType getEnumFromPosition(int position) {
        if(position==getItemCount()-1&&ViewType.FOOTER==mType)
            return ViewType.FOOTER;
        return ViewType.CONTENT;
    }

    @Override
    public int getItemCount() {
        // Example: with a base count of 6 and mType FOOTER, this gives 6 rows and position 5 is
        // the footer; otherwise it gives 5 content rows. mType starts null, which counts as not
        // FOOTER.
        return ViewType.FOOTER == mType ? super.getItemCount() : super.getItemCount() - 1;
    }

    public ViewType getmType() {
        return mType;
    }

    public void setmType(ViewType mType) {
        this.mType = mType;
    }
}
