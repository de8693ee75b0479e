/*
 * Builds a title row with a checkbox on the right, configured from XML attributes for the title
 * and bottom-line visibility. Each checkbox toggle is forwarded as a boolean to the optional
 * CheckedChangeListener. setSelected is redirected to the checkbox, so callers set its checked
 * state through the standard View method.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.wigget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;

public class RightCheckBoxBar extends RelativeLayout {
    private View vcrb_bottom_line;
    private TextView vcrb_tv_title;
    private CheckBox vcrb_cb_checked;

    private boolean mShowBottomLine = false;
    private String mTitle;

    private CheckedChangeListener mCheckedChangeListener;

    public void setCheckedChangeListener(CheckedChangeListener listener) {
        this.mCheckedChangeListener = listener;
    }

    public RightCheckBoxBar(Context context) {
        this(context, null);
    }

    public RightCheckBoxBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightCheckBoxBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both attributes are read before initView, which applies them to the inflated views.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RightCheckBoxBar, defStyleAttr, 0);
        mTitle = a.getString(R.styleable.RightCheckBoxBar_rcbb_title);
        mShowBottomLine = a.getBoolean(R.styleable.RightCheckBoxBar_rcbb_show_bottom_line, false);
        a.recycle();
        initView();
    }

    private void initView() {
        View vcrbView = inflate(getContext(), R.layout.view_checkbox_right_bar, this);
        vcrb_tv_title  =  (TextView) vcrbView.findViewById(R.id.vcrb_tv_title);
        vcrb_bottom_line = vcrbView.findViewById(R.id.vcrb_bottom_line);
        vcrb_cb_checked = (CheckBox) vcrbView.findViewById(R.id.vcrb_cb_checked);
        // Only the true case is applied here; when it is false the line keeps whatever visibility
        // the inflated layout gives it, whereas setShowBottomLine sets both cases.
        if (mShowBottomLine){
            vcrb_bottom_line.setVisibility(VISIBLE);
        }
        vcrb_cb_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no listener set, toggles are ignored; programmatic changes such as
                // setSelected also reach this callback.
                if (mCheckedChangeListener!=null){
                    mCheckedChangeListener.onCheckedChanged(isChecked);
                }
            }
        });
        vcrb_tv_title.setText(mTitle);
    }

    public void setTitle(String title){
        this.mTitle = title;
        vcrb_tv_title.setText(mTitle);
    }
    public interface  CheckedChangeListener{
        void onCheckedChanged(boolean ischeck);
    }

    public void setShowBottomLine(boolean isShowBottomLine){
        this.mShowBottomLine = isShowBottomLine;
        if (mShowBottomLine){
            vcrb_bottom_line.setVisibility(VISIBLE);
        }else {
            vcrb_bottom_line.setVisibility(GONE);
        }
    }

    /**
     * Does not call super, so the layout's own selected state never changes; the call only checks
     * or unchecks the box, and the listener runs only when that state actually changes.
     */
    @Override
    public void setSelected(boolean selected) {
        vcrb_cb_checked.setChecked(selected);
    }
}
