/*
 * A RelativeLayout holding one ListView whose rows come from items through a TextAdapter. The List
 * constructor fills items from its argument and gives each one a value equal to its position plus
 * one. Tapping a row, when a listener is set, records the label and position and passes the row's
 * value and label to OnSelectListener.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.adapter.TextAdapter;

import java.util.List;

public class ViewCondition extends RelativeLayout implements ViewBaseAction{

    private Context mContext;
    private ListView mListView;
    private String[] items = new String[] {};
    /**
     * Parallel to items: itemsVaule[i] is the value reported for items[i].
     */
    private int[] itemsVaule = new int[] {};
    private TextAdapter adapter;
    private OnSelectListener mOnSelectListener;
    private String showText = "";

    private int mDistance; // 距离
    private int mPosition;

    public String getShowText() {
        return showText;
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    /**
     * The three standard constructors leave items empty, so the list starts with no rows.
     */
    public ViewCondition(Context context) {
        super(context);
        init(context);
    }

    public ViewCondition(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ViewCondition(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewCondition(Context context, List<String> param) {
        super(context);
        int index = 0;
        // Both arrays must be filled before init, which hands items to the adapter; for
        // ["a","b","c"] the values become [1,2,3].
        itemsVaule = new int[param.size()];
        items = new String[param.size()];
        for (String dis : param) {
            itemsVaule[index] = index + 1;
            items[index] = dis;
            index++;
        }
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_condition, this, true);
        setBackgroundColor(getResources().getColor(R.color.white));
        mListView = (ListView) findViewById(R.id.listView);
        adapter = new TextAdapter(mContext, items, R.drawable.choose_eara_item_sheng_choosed,
                R.drawable.choose_eara_item_sheng_selector);
        adapter.setTextSize(17.0f);
        adapter.setSelectedPosition(0);
        // Preselection runs only for a non-zero mDistance and picks the first row whose value
        // matches, so mDistance 2 selects position 1 and sets showText to its label; otherwise the
        // adapter keeps position 0 as set above and showText stays empty.
        if(0 != mDistance){
            for (int i = 0 ; i < itemsVaule.length; i++) {
                if(itemsVaule[i] == mDistance){
                    adapter.setSelectedPosition(i);
                    showText = items[i];
                    break;
                }
            }
        }
        mListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Without a listener the tap leaves showText and mPosition unchanged.
                if (mOnSelectListener != null) {
                    showText = items[position];
                    mPosition = position;
                    mOnSelectListener.getValue(itemsVaule[position], items[position]);
                }
            }
        });
    }

    public interface OnSelectListener {

        public void getValue(int distance, String showText);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }
}
