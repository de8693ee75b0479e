/*
 * Row view that inflates a key label and a value label into itself and fills them from XML
 * attributes. Each constructor runs init, which first finds both text views and then reads the
 * styleable attributes. For the key and for the value, color and size are applied only when that
 * side's text attribute is non-empty. Callers change either label later through the two getters.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.linearlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

public class KeyValueLinearLayout extends LinearLayout {
    private TextView tv_key;
    private TextView tv_value;

    public KeyValueLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public KeyValueLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Passing this with attachToRoot true makes the inflated children part of this layout, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.key_value_linearlayout, this, true);
        tv_key = (TextView) findViewById(R.id.tv_key);
        tv_value = (TextView) findViewById(R.id.tv_value);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyValueLinearLayoyt);
        if (typedArray != null) {
            String keyStr = typedArray.getString(R.styleable.KeyValueLinearLayoyt_key_text);
            if (!TextUtils.isEmpty(keyStr)) {
                tv_key.setText(keyStr);
                // Color and size are read only when key text is given, so a view with no key text
                // keeps the style from the inflated layout.
                int keyColor = typedArray.getColor(R.styleable.KeyValueLinearLayoyt_key_color, getResources().getColor(R.color.app_666));
                tv_key.setTextColor(keyColor);
                float keySize = typedArray.getDimension(R.styleable.KeyValueLinearLayoyt_key_size, getResources().getDimension(R.dimen.text_14));
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid scaling it twice; e.g. 14sp at scaled density 3 arrives as 42 and is drawn
                // as 42 px.
                tv_key.setTextSize(TypedValue.COMPLEX_UNIT_PX, keySize);
            }
            String valueStr = typedArray.getString(R.styleable.KeyValueLinearLayoyt_value_text);
            if (!TextUtils.isEmpty(valueStr)) {
                tv_value.setText(valueStr);
                int valueColor = typedArray.getColor(R.styleable.KeyValueLinearLayoyt_value_color, getResources().getColor(R.color.app_666));
                tv_value.setTextColor(valueColor);
                float valueSize = typedArray.getDimension(R.styleable.KeyValueLinearLayoyt_value_size, getResources().getDimension(R.dimen.text_14));
                tv_value.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
            }

        }
        // Returns the attribute array to the framework; it must not be read after this.
        typedArray.recycle();
    }

    /**
     * Lets callers set text or style after construction.
     */
    public TextView getTv_key() {
        return tv_key;
    }

    public TextView getTv_value() {
        return tv_value;
    }
}
