/*
 * Handles a tap on ViewType's first list. It rebuilds secondItems from the tapped entry and
 * redraws the second list through setupSecondList. It reads and writes ViewType's package-visible
 * fields directly: firstItems, goodTypes, secondItems, level, selectedValue and showText. It
 * assumes bindData has already filled firstItems and goodTypes in matching order.
 */
package com.lordera.qichechaoren_business.view;

import android.content.Context;
import android.view.View;

import com.lordera.qichechaoren_business.adapter.TextAdapter;
import com.lordera.qichechaoren_business.response.info.CommentGoodType;

import java.util.Iterator;

class ViewType$1 implements TextAdapter.OnItemClickListener {
    final ViewType viewType;
    final Context context;

    ViewType$1(ViewType viewType, Context context) {
        this.viewType = viewType;
        this.context = context;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Cleared first in both branches, so the "-1" entry leaves an empty second list and a type
        // entry never keeps rows from the type tapped before.
        viewType.secondItems.clear();
        String[] item=viewType.firstItems.get(position);
        // item[0] is the goodTypes position written by bindData, which is one less than the list
        // position because the "-1" row comes first; for example, tapping position 1 gives "0" and
        // so goodTypes.get(0).
        int index = Integer.parseInt(item[0]);
        // "-1" is the entry for all projects
        if(index == -1) {
            viewType.secondListView.setBackgroundColor(viewType.getResources().getColor(2131492919));
            viewType.thirdListView.setBackgroundColor(viewType.getResources().getColor(2131492919));
            viewType.level = 0;
            viewType.selectedValue = "-1";
            viewType.showText = viewType.firstItems.get(position)[1];
            if(viewType.selectListener != null) {
                // Reports the choice at once, since this entry has no second-level rows to pick
                // from.
                viewType.selectListener.onSelected("0", viewType.showText, viewType.level, "");
            }

            viewType.setupSecondList(this.context);
            viewType.secondAdapter.notifyDataSetChanged();
        } else {
            viewType.thirdListView.setBackgroundColor(viewType.getResources().getColor(2131492919));
            viewType.secondListView.setBackgroundColor(viewType.getResources().getColor(2131492917));
            String tfl = viewType.goodTypes.get(index).getTfl()+"";
            String name = viewType.goodTypes.get(index).getName();
            // This leading row carries the parent type's tfl and name, with the name as a third
            // element; ViewType$2 passes that element on as childText, and no other row has it.
            viewType.secondItems.add(new String[]{tfl, "  全部  ", name});
            viewType.subLevel = 0;
            Iterator goodTypes=viewType.goodTypes.get(index).getBuziListModels().iterator();
            while(goodTypes.hasNext()){
                CommentGoodType.BuziListModelsEntity entity=(CommentGoodType.BuziListModelsEntity)goodTypes.next();
                // Child values join the parent and child tfl with a comma, so parent 3 and child 7
                // give "3,7"; labels are padded with two spaces on each side like the first-level
                // ones.
                String[] buziStr = new String[]{viewType.goodTypes.get(index).getTfl()+","+entity.getTfl(), "  "+entity.getName()+"  "};

                viewType.secondItems.add(buziStr);
            }

            viewType.setupSecondList(this.context);
        }
    }
}
