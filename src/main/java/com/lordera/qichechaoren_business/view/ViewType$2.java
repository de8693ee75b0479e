/*
 * Handles a tap on the second list: it copies the tapped row's value and label into ViewType and
 * forwards them, with the current level, to the select listener if one is set.
 */
package com.lordera.qichechaoren_business.view;

import android.view.View;

import com.lordera.qichechaoren_business.adapter.TextAdapter;

class ViewType$2 implements TextAdapter.OnItemClickListener {
    final ViewType viewType;

    ViewType$2(ViewType viewType) {
        this.viewType = viewType;
    }

    @Override
    public void onItemClick(View view, int position) {
        viewType.selectedValue = viewType.secondItems.get(position)[0];
        viewType.showText = viewType.secondItems.get(position)[1];
        String childText="";
        // Only the leading row built for a type has a third element, so every other row reports an
        // empty childText.
        if(viewType.secondItems.get(position).length>2){
            childText = viewType.secondItems.get(position)[2];
        }
        if(viewType.selectListener != null) {
            viewType.selectListener.onSelected(viewType.selectedValue, viewType.showText, viewType.level, childText);
        }

    }
}
