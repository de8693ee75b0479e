/*
 * Provides a row with a title, an optional checkbox and an optional price editor limited to two
 * decimals, configured from XML attributes at construction. The constructor reads the lcbb_*
 * attributes into fields before inflating, because initView uses those fields to decide which
 * child views are shown and whether the checkbox listener is attached. Price edits and checkbox
 * toggles are both reported to one ChangedListener, which is null until addChangedListener is
 * called. That method replaces any earlier listener rather than adding another.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.wigget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.view.DecimalTextWatcher;
import com.lordera.qichechaoren_business.workorder.R;

/**
 * 左边checkbox的小条
 */
public class LeftCheckBoxBar extends ConstraintLayout {

    private TextView vcrb_tv_title;
    private View vcrb_bottom_line;
    private CheckBox vcrb_cb_checked;
    private View tv_line;
    private EditText et_price;
    private TextView tv_money_icon;

    private String mTitle;
    private boolean mShowCheckbox;
    private boolean mShowBottomLine = false;
    private boolean mShowPrice = false;
    private ChangedListener mChangedListener;


    public interface ChangedListener {
        void change(String value);

        void selChange(boolean value);
    }

    public void addChangedListener(ChangedListener changedListener) {
        mChangedListener = changedListener;
    }


    public LeftCheckBoxBar(Context context) {
        this(context, null);
    }

    public LeftCheckBoxBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftCheckBoxBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LeftCheckBoxBar, defStyleAttr, 0);
        mTitle = array.getString(R.styleable.LeftCheckBoxBar_lcbb_title);
        mShowBottomLine = array.getBoolean(R.styleable.LeftCheckBoxBar_lcbb_show_bottom_line, false);
        // The attribute default here is true, so the price editor shows unless the XML turns it
        // off. The field initializer false is always overwritten by this line.
        mShowPrice = array.getBoolean(R.styleable.LeftCheckBoxBar_lcbb_show_price, true);
        mShowCheckbox = array.getBoolean(R.styleable.LeftCheckBoxBar_lcbb_show_checkbox, true);
        array.recycle();

        initView();
    }

    private void initView() {
        View contentView = View.inflate(getContext(), R.layout.view_checkbox_left_bar, this);

        vcrb_tv_title = (TextView) contentView.findViewById(R.id.vcrb_tv_title);
        vcrb_bottom_line = contentView.findViewById(R.id.vcrb_bottom_line);
        vcrb_cb_checked = (CheckBox) contentView.findViewById(R.id.vcrb_cb_checked);
        tv_money_icon = (TextView) contentView.findViewById(R.id.tv_money_icon);
        tv_line = contentView.findViewById(R.id.tv_line);
        et_price = (EditText) contentView.findViewById(R.id.et_price);
        //金额精确到小数点2位
        et_price.addTextChangedListener(new DecimalTextWatcher(et_price));
        // This watcher is added after the DecimalTextWatcher, so it is called after that watcher
        // for each edit. It forwards the full current text, including an empty string when the
        // field is cleared.
        et_price.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mChangedListener != null) {
                    mChangedListener.change(s.toString());
                }
            }
        });


        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        // Visibility is only ever switched to VISIBLE here, so when the attribute is false the
        // layout's own visibility stays in effect.
        if (mShowBottomLine) {
            //默认：gong
            vcrb_bottom_line.setVisibility(VISIBLE);
        }
        // The checked listener is attached only when the checkbox is shown, so a hidden checkbox
        // never reports selChange.
        if (mShowCheckbox) {
            vcrb_cb_checked.setVisibility(VISIBLE);
            vcrb_cb_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (mChangedListener != null) {
                        mChangedListener.selChange(isChecked);
                    }
                }
            });
        }
        if (!mShowPrice) {
            et_price.setVisibility(GONE);
            tv_money_icon.setVisibility(GONE);
            tv_line.setVisibility(GONE);
        }

        vcrb_tv_title.setText(mTitle);
    }

    public void setTitle(String title) {
        mTitle = title;
        vcrb_tv_title.setText(mTitle);
    }

    /**
     * Takes an amount in fen, and a null amount leaves the editor untouched. setText fires the
     * text watchers, so a non-null price also triggers ChangedListener.change with the formatted
     * text. The cursor is then moved to the end so further typing appends.
     */
    public void setPrice(Long price) {
        if (price != null) {
            et_price.setText(PriceUtil.formatFenTrimmed(price));
            et_price.setSelection(et_price.length());
        }
    }

}
