/*
 * A FrameLayout row that inflates item_string_checkable and forwards every Checkable call to the
 * inner CheckBox, so a ListView in a choice mode can check the row itself.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

public class StringCheckItem extends FrameLayout implements Checkable{

    private TextView tvTitle;
    private CheckBox cbCheck;

    public StringCheckItem(Context context) {
        // Passes null attributes so both constructors inflate the same layout.
        this(context,null);
    }

    public StringCheckItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot true the returned view is this layout, so the lookups search the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_string_checkable,this,true);
        tvTitle = view.findViewById(R.id.tv_title);
        cbCheck = view.findViewById(R.id.cb_check);
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }
    @Override
    public void setChecked(boolean checked) {
        cbCheck.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return cbCheck.isChecked();
    }

    @Override
    public void toggle() {
        cbCheck.toggle();
    }
}
