/*
 * Fills a LinearLayout with one child per adapter position, and rebuilds every child whenever
 * setAdapter or refresh runs, rather than recycling views. Each child gets default layout params
 * if it has none. Its Integer tag is read as a divider size, which becomes the child's bottom
 * margin in a vertical layout or its right margin in a horizontal one.
 */
package com.lordera.qichechaoren_business.order.purchase.view;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lordera.qichechaoren_business.order.purchase.adapter.ViewCreatorAdapter;

/**
 * 使用线性布局展示一个列表
 */
public class ListLinearLayout extends LinearLayout {

    /**
     * Observer that setAdapter registers on each adapter passed to it.
     */
    private DataSetObserver dataSetObserver = new DataObserver(this);

    private ViewCreatorAdapter adapter;

    public ListLinearLayout(Context context) {
        super(context);
    }

    public ListLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter must be non-null, because it is used before populateViews' null check; the field
     * is assigned only after the first build.
     */
    public void setAdapter(ViewCreatorAdapter adapter) {
        adapter.registerDataSetObserver(dataSetObserver);
        populateViews(adapter);
        this.adapter = adapter;
    }

    /**
     * Rebuilds from the stored adapter; before setAdapter the field is null and nothing happens.
     */
    public void refresh(){
        populateViews(adapter);
    }

    private void populateViews(ViewCreatorAdapter adapter) {
        if(adapter == null)
            return ;

        // Each rebuild discards all existing children, so view state that the adapter does not
        // keep is lost.
        removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        int count = adapter.getCount();
        for(int i = 0; i < count; i++){
            View view = adapter.createView(inflater,i,this);
            if(view != null) {
                if (view.getLayoutParams() == null) {
                    if (getOrientation() == LinearLayout.VERTICAL)
                        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    else
                        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }

                LayoutParams params = (LayoutParams)view.getLayoutParams();
                // 设置分割线
                int h = 0x00;
                // The tag must be an Integer or the cast throws; with no tag, h stays 0 and the
                // margin is left as it is.
                if (view.getTag() != null) {
                    h = (Integer) view.getTag();
                }
                // -1 keeps the final child from getting a margin when the adapter hides the last
                // divider.
                if(!adapter.isShowLastDivider() && i == (count - 1))
                    h = -1;
                if(h > 0x00){
                    // a tag that looks like a resource id is resolved to a dimension
                    if(h >>> 24 >= 0x02){
                        try {
                            h = getResources().getDimensionPixelOffset(h);
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    if(getOrientation() == LinearLayout.VERTICAL)
                        params.bottomMargin = h;
                    else
                        params.rightMargin = h;
                }

                addView(view);
            }
        }
    }

}
