/*
 * Provides a compound number field with a minus button, an editable value and a plus button. The
 * buttons parse the current text, step it by one and clamp it to `minValue` or `maxValue`. A text
 * watcher checks every edit: it caps typed values above the maximum, drops a leading zero and
 * resets unparseable text to 0. Text set by the buttons or by `setDefNum` passes through the same
 * watcher. `getCurValue` reads the result back.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;

/**
 * <p>
 * 带加减 edittext
 */

public class AddAndSubEditor extends LinearLayout {

    private EditText et_cart_num;
    private ImageView num_les;
    private ImageView num_add;
    private int minValue = 0;
    /**
     * Defaults to no upper limit. Changing it does not re-check the value already shown.
     */
    private int maxValue = Integer.MAX_VALUE;
    /**
     * The message shown when the maximum is passed. When it is null or blank, no toast appears.
     */
    private String mMaxToast;

    public AddAndSubEditor(Context context) {
        this(context, null);
    }

    public AddAndSubEditor(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddAndSubEditor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.shape_cart_stroke);
        setFocusable(true);
        setFocusableInTouchMode(true);
        initView();
    }

    private void initView() {
        View content = View.inflate(getContext(), R.layout.view_addandsub_editor, this);
        num_les = (ImageView) content.findViewById(R.id.num_les);
        num_add = (ImageView) content.findViewById(R.id.num_add);
        et_cart_num = (EditText) content.findViewById(R.id.et_cart_num);
        num_les.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unparseable text counts as 0. If the result would fall below `minValue` it is
                // clamped, so with min 0 and value 0 the field stays 0.
                int editValue = StringUtil.parseInt(et_cart_num.getText().toString(), 0);
                int lesValue = (editValue - 1) > minValue ? editValue - 1 : minValue;
                et_cart_num.setText(lesValue + "");
                et_cart_num.clearFocus();
            }
        });
        num_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int editValue = StringUtil.parseInt(et_cart_num.getText().toString(), 0);
                // The toast fires only on a step past the maximum. For example, with max 5 and
                // value 5 it shows, and the field stays 5.
                if ((editValue + 1) > maxValue && !StringUtil.isNullOrBlank(mMaxToast)) {
                    ToastUtil.showToast(getContext(),mMaxToast);
                }
                int addValue = (editValue + 1) < maxValue ? editValue + 1 : maxValue;
                et_cart_num.setText(addValue + "");
                et_cart_num.clearFocus();
            }
        });
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Typing above the maximum shows the toast and replaces the text with
                    // `maxValue`. That `setText` runs this watcher again, and the new value then
                    // takes the else branch.
                    if (Integer.valueOf(s.toString()) > maxValue) {
                        if (!StringUtil.isNullOrBlank(mMaxToast)) {
                            ToastUtil.showToast(getContext(), mMaxToast);
                        }
                        et_cart_num.setText(maxValue + "");
                    } else {
                        // 去掉开头多余的 0
                        if (s.toString().startsWith("0")
                                && s.toString().trim().length() > 1) {
                            if (!s.toString().substring(1, 2).equals(".")) {
                                et_cart_num.setText(s.subSequence(1, s.length()));
                                et_cart_num.setSelection(et_cart_num.length());
                                return;
                            }
                        }
                        // Keeps the cursor at the end after each accepted edit.
                        et_cart_num.setSelection(s.length());
                    }
                } catch (Exception e) {
                    Logger2.logException("", e);
                    // Empty or non-numeric text, such as a cleared field, makes `Integer.valueOf`
                    // throw, so the field resets to "0" with the cursor after it. Typed values
                    // below `minValue` are not raised here; only the minus button clamps to it.
                    et_cart_num.setText("0");
                    et_cart_num.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        et_cart_num.addTextChangedListener(watcher);
    }

    /**
     * Returns 0 when the text does not parse as an integer.
     */
    public int getCurValue() {
        int val = 0;
        try {
            val = Integer.valueOf(et_cart_num.getText().toString());
        } catch (Exception e) {
            Logger2.logException(getClass().getSimpleName(), e);
        }
        return val;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * Goes through the text watcher, so a number above `maxValue` is capped and may show the
     * toast.
     */
    public void setDefNum(int num) {
        et_cart_num.setText("" + num);
    }

    public void setMaxToast(String strToast) {
        this.mMaxToast = strToast;
    }
}
