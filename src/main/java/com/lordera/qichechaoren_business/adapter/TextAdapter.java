/*
 * Shows strings as selectable text rows, backed by a List or an array depending on the
 * constructor, with one of two drawables as background. Selection is kept both as a position and
 * as the item's text, and getView highlights rows by text. Tapping a row reads its position from
 * the view tag set in getView, runs selectPosition to update and refresh, then forwards the tap to
 * an optional OnItemClickListener.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.List;

public class TextAdapter extends ArrayAdapter<String> {
    private Context context;
    private List<String> items;
    private String[] itemArray;
    private Drawable selectedDrawable, normalDrawable;
    private View.OnClickListener clickListener;
    OnItemClickListener onItemClickListener;
    /**
     * -1 means no selection yet; the empty selectedItem highlights no row unless a row's text is
     * itself empty.
     */
    int selectedPosition = -1;
    private String selectedItem = "";

    private float textSize;
    public TextAdapter(Context context, String[] resource, int bgIdR, int bgIdN) {
        super(context, bgIdR, resource);
        this.context = context;
        this.itemArray = resource;
        selectedDrawable = this.context.getResources().getDrawable(bgIdR);
        normalDrawable = this.context.getResources().getDrawable(bgIdN);
        initClickListener();
    }

    public TextAdapter(Context context, List<String> resource, int bgIdR, int bgIdN) {
        super(context, bgIdR, resource);
        this.context = context;
        this.items = resource;
        selectedDrawable = this.context.getResources().getDrawable(bgIdR);
        normalDrawable = this.context.getResources().getDrawable(bgIdN);
        initClickListener();
    }

    private void initClickListener(){
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // each item view carries its position as tag
                selectedPosition = (int) v.getTag();
                selectPosition(selectedPosition);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, selectedPosition);
                }
            }
        };
    }
    /**
     * Records the position, and its text when in range, without calling notifyDataSetChanged, so
     * visible rows keep their old highlight until the next redraw; an out-of-range position is
     * still stored.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        if (items != null && selectedPosition < items.size()){
            selectedItem = items.get(selectedPosition);
        }else if (itemArray != null && selectedPosition < itemArray.length){
            selectedItem = itemArray[selectedPosition];
        }
    }
    /**
     * Unlike setSelectedPosition, ignores positions past the end and refreshes the list when it
     * accepts one.
     */
    public void selectPosition(int position){
        if (items != null && position < items.size()){
            selectedPosition = position;
            selectedItem = items.get(position);
            notifyDataSetChanged();
        }else if (itemArray != null && position < itemArray.length){
            selectedPosition = position;
            selectedItem = itemArray[position];
            notifyDataSetChanged();
        }
    }
    public void setTextSize(float textSize){
        this.textSize = textSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null){
            textView = (TextView)LayoutInflater.from(context).inflate(R.layout.item_text,parent,false);
        }else{
            textView = (TextView)convertView;
        }
        textView.setTag(position);
        String text = "";
        // The list takes precedence; each constructor sets only one of items and itemArray, and a
        // position past the end renders an empty row.
        if (items != null){
            if (position < items.size()){
                text = items.get(position);
            }
        }else if (itemArray != null){
            if (position < itemArray.length){
                text = itemArray[position];
            }
        }
        // Any text containing the marker is displayed as just the marker, but the highlight check
        // below still compares the full original text.
        if (text.contains("不限")){
            textView.setText("不限");
        }else {
            textView.setText(text);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        // Matching is by text, so with items A, B, A and position 0 selected, rows 0 and 2 are
        // both highlighted.
        if (selectedItem != null && selectedItem.equals(text)){
            textView.setBackgroundDrawable(selectedDrawable);
        }else{
            textView.setBackgroundDrawable(normalDrawable);
        }
        textView.setPadding(UiUtils.dipToPx(context,15),0,0,0);
        // The shared listener relies on the position tag set above being current for this recycled
        // view.
        textView.setOnClickListener(clickListener);
        return textView;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
