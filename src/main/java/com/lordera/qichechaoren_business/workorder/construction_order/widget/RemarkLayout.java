/*
 * A compound view that inflates a title TextView and an EditText into itself and configures both
 * from XML attributes once, during construction. Callers then use it only through its text getter,
 * setter and watcher methods. The editable flag decides both whether the EditText is enabled and
 * whether it can take focus.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;

/**
 * 备注布局
 */

public class RemarkLayout extends LinearLayout {

    TextView tvTitle;
    EditText etContent;

    String titleStr;
    String hintStr;
    int maxContentLength;
    /**
     * Set again from the is_edit attribute in init, which also defaults to true, so a layout
     * without that attribute stays editable.
     */
    boolean isEdit = true;

    public RemarkLayout(Context context) {
        this(context, null);
    }

    public RemarkLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so init runs exactly once whichever constructor
     * inflation or code uses.
     */
    public RemarkLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RemarkLayoutStyle);
        // Passing attachToRoot true adds the inflated children to this LinearLayout, which is why
        // the findViewById calls that follow succeed on this view.
        LayoutInflater.from(getContext()).inflate(R.layout.remark_layout, this, true);
        tvTitle = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
        titleStr = typedArray.getString(R.styleable.RemarkLayoutStyle_title_text);
        hintStr = typedArray.getString(R.styleable.RemarkLayoutStyle_hint_text);
        // A default of 0 means no limit. For example, a value of 200 installs a LengthFilter that
        // stops input at 200 characters, replacing any filters the EditText had.
        maxContentLength = typedArray.getInt(R.styleable.RemarkLayoutStyle_max_content_length, 0);
        isEdit = typedArray.getBoolean(R.styleable.RemarkLayoutStyle_is_edit, true);
        // Every attribute has been read by this point; the TypedArray must not be touched after
        // recycle.
        typedArray.recycle();
        tvTitle.setText(titleStr);
        etContent.setHint(hintStr);
        if(maxContentLength > 0){
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxContentLength)});
        }
        etContent.setEnabled(isEdit);
        setFocusable(isEdit);
    }

    @Override
    public void setFocusable(boolean focusable){
        etContent.setFocusable(focusable);
        etContent.setFocusableInTouchMode(focusable);
    }

    /**
     * Null or empty content is ignored, so this method cannot be used to clear text that is
     * already shown.
     */
    public void setEtContent(CharSequence content){
        if(!TextUtils.isEmpty(content)){
            etContent.setText(content);
        }
    }

    /**
     * Never returns null: an empty field gives "".
     */
    public String getEtContent(){
        return TextUtils.isEmpty(etContent.getText()) ? "" : etContent.getText().toString();
    }

    /**
     * A null watcher is skipped without error.
     */
    public void addTextChangedListener(@NonNull TextWatcher watcher){
        if(etContent != null && watcher != null)
            etContent.addTextChangedListener(watcher);
    }

}
