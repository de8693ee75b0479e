/*
 * Builds one labelled form row from the form_item layout: a label, a required-mark icon, an input
 * box or a two-choice RadioGroup, a unit text and a right-side image. init reads the FormItem XML
 * attributes, inflates the layout, binds the child views and then passes each attribute through
 * its public setter, so XML and code take the same path. The setters share the flags isEnable,
 * isOption, isInput, isSingline and isFocusable, so call order matters: the enable state decides
 * which colors show, and option mode hides the input box and right image. Text, focus and listener
 * calls are forwarded to the inner EditText.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

public class FormItem extends LinearLayout {

    /**
     * Shown only in select mode (isInput false) and never while isOption is true; see setInput and
     * setOption.
     */
    private ImageView       mIvDrawableRight;// 是否需要右方图标，默认不要
    private TextView        mTvLabel;//label
    private EditText        mEt;//输入框
    private ImageView       mIvMust;// 必填图标，默认有
    private TextView        mTvUnitRight;//输入框右方的单位， 默认不要
    private RadioGroup      mRadioGroup;
    private RadioButton     mRadioButtonOne;
    private RadioButton     mRadioButtonTwo;

    /**
     * 是否可输入
     * true : 可输入， false：不可输入，展示选择模式
     */
    private boolean isInput;

    /**
     * 是否单选
     */
    private boolean isOption;

    /**
     * true :可用，false:不可用
     */
    private boolean isEnable;
    private String  textInTvLabel;//自定义属性：label内容
    private int     textColorInTvLabel;//自定义属性：label字体颜色
    private boolean isMust;// 自定义属性：是否必填
    private Drawable mustDrawable; //自定义属性：必填，展示的图标
    private boolean isSingline;//输入框是否为单行，默认false
    private boolean isFocusable;//输入框是否获取焦点，默认是
    private String textInEt;//自定义：输入框内容
    private int textColorInEt;//自定义：输入框内容的颜色
    private String hintInEt;//自定义：输入框的hint
    private int hintColorInEt;//自定义：输入框hint的颜色
    /**
     * Kept even while enabled, so a later setEnable(false) can apply it.
     */
    private int disableTextColor; // 自定义属性：不可用文本颜色
    /**
     * 0 means no limit: setLengthLimit adds no filter for 0.
     */
    private int lengthLimit;//输入限制，默认不限制
    private boolean isNumberic;//是否是数字输入
    private String textUnitRight;// 输入框右方的单位
    private String radioBtnOneText;
    private String radioBtnTwoText;

    public FormItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // The attribute array is read after inflation and recycled before the setters run; all
        // values are first copied into fields.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FormItem);

        // initView must run before the setters below, because each setter writes to a child view
        // and would hit null otherwise.
        LayoutInflater.from(getContext()).inflate(R.layout.form_item, this, true);
        initView();

        textInTvLabel = array.getString(R.styleable.FormItem_textInTvLabel);
        textColorInTvLabel = array.getColor(R.styleable.FormItem_textColorInTvLabel, ContextCompat.getColor(getContext(), R.color.text_333333));
        isEnable = array.getBoolean(R.styleable.FormItem_isEnable, true);
        isSingline = array.getBoolean(R.styleable.FormItem_isSingline, false);
        isFocusable = array.getBoolean(R.styleable.FormItem_isFocusable, true);
        isMust = array.getBoolean(R.styleable.FormItem_isMust, true);
        mustDrawable = array.getDrawable(R.styleable.FormItem_mustDrawable);
        isInput = array.getBoolean(R.styleable.FormItem_isInput, true);
        textInEt = array.getString(R.styleable.FormItem_textInEt);
        textColorInEt = array.getColor(R.styleable.FormItem_textColorInEt, ContextCompat.getColor(getContext(), R.color.text_333333));
        hintColorInEt = array.getColor(R.styleable.FormItem_hintColorInEt, ContextCompat.getColor(getContext(), R.color.app_ccc));
        hintInEt = array.getString(R.styleable.FormItem_hintInEt);
        disableTextColor = array.getColor(R.styleable.FormItem_disableTextColor, ContextCompat.getColor(getContext(), R.color.text_999999));
        lengthLimit = array.getInt(R.styleable.FormItem_lengthLimit, 0);
        isNumberic = array.getBoolean(R.styleable.FormItem_isNumberic, false);
        textUnitRight = array.getString(R.styleable.FormItem_textUnitRight);
        isOption = array.getBoolean(R.styleable.FormItem_isOption, false);
        radioBtnOneText = array.getString(R.styleable.FormItem_radioBtnOneText);
        radioBtnTwoText = array.getString(R.styleable.FormItem_radioBtnTwoText);
        array.recycle();

        // setEnable goes first so isEnable is set before the color setters check it. setInput
        // already sees the isOption value read from XML, so it will not show the right image in
        // option mode.
        setEnable(isEnable);
        setInput(isInput);
        setFocusable(isFocusable);
        setTextInTvLabel(textInTvLabel);
        setTextColorInTvLabel(textColorInTvLabel);
        setMust(isMust);
        // When a drawable is set, this runs after setEnable, so it replaces the ic_must or
        // ic_must_gray image that setEnable chose.
        if (mustDrawable != null) {
            setMustDrawable(mustDrawable);
        }
        setTextInEt(textInEt);
        setTextColorInEt(textColorInEt);
        setHintColorInEt(hintColorInEt);
        setHintInEt(hintInEt);
        setDisableTextColor(disableTextColor);
        // setSingline runs before setNumberic because setNumberic reads isSingline to choose the
        // multi-line flag.
        setSingline(isSingline);
        setLengthLimit(lengthLimit);
        setNumberic(isNumberic);
        setTextUnitRight(textUnitRight);
        setOption(isOption);
        setRadioBtnOneText(radioBtnOneText);
        setRadioBtnTwoText(radioBtnTwoText);
    }

    public EditText getmEt() {
        return mEt;
    }

    public RadioGroup getmRadioGroup() {
        return mRadioGroup;
    }

    public RadioButton getmRadioButtonOne() {
        return mRadioButtonOne;
    }

    public RadioButton getmRadioButtonTwo() {
        return mRadioButtonTwo;
    }

    /**
     * Label text is applied as given; a null from a missing attribute just clears it.
     */
    public void setTextInTvLabel(String textInTvLabel) {
        this.textInTvLabel = textInTvLabel;
        mTvLabel.setText(this.textInTvLabel);
    }

    /**
     * Passing false leaves any END ellipsize set by an earlier true call in place.
     */
    public void setSingline(boolean singline) {
        isSingline = singline;
        mEt.setSingleLine(isSingline);
        if (singline) {
            mEt.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * The color is always stored but only drawn while enabled; setEnable(true) redraws it from the
     * stored value.
     */
    public void setTextColorInTvLabel(int textColorInTvLabel) {
        this.textColorInTvLabel = textColorInTvLabel;
        if (isEnable) {
            mTvLabel.setTextColor(this.textColorInTvLabel);
        }
    }

    public void setTextColorInEt(int textColorInEt) {
        this.textColorInEt = textColorInEt;
        if (isEnable) {
            mEt.setTextColor(this.textColorInEt);
        }
    }

    public void setHintColorInEt(int hintColorInEt) {
        this.hintColorInEt = hintColorInEt;
        mEt.setHintTextColor(this.hintColorInEt);
    }

    /**
     * Disables both the EditText and the row itself. Enabled restores the stored label and text
     * colors and the ic_must image; disabled applies disableTextColor and ic_must_gray. Either
     * branch replaces a custom mustDrawable.
     */
    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
        mEt.setEnabled(this.isEnable);
        mEt.setClickable(this.isEnable);
        this.setEnabled(this.isEnable);
        if (this.isEnable) {
            setTextColorInTvLabel(this.textColorInTvLabel);
            setTextColorInEt(this.textColorInEt);
            mIvMust.setImageResource(R.drawable.ic_must);
        } else {
            setDisableTextColor(disableTextColor);
            mIvMust.setImageResource(R.drawable.ic_must_gray);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the label moves into the icon's space when the field is
     * optional.
     */
    public void setMust(boolean must) {
        isMust = must;
        if (isMust) {
            mIvMust.setVisibility(VISIBLE);
        } else {
            mIvMust.setVisibility(GONE);
        }
    }

    /**
     * Only changes what is drawn while disabled; while enabled the value is just stored.
     */
    public void setDisableTextColor(int disableTextColor) {
        this.disableTextColor = disableTextColor;
        if (!isEnable) {
            mEt.setTextColor(this.disableTextColor);
            mTvLabel.setTextColor(this.disableTextColor);
            mIvMust.setImageResource(R.drawable.ic_must_gray);
        }
    }

    /**
     * A later setEnable or setDisableTextColor(while disabled) overwrites this image again.
     */
    public void setMustDrawable(Drawable mustDrawable) {
        this.mustDrawable = mustDrawable;
        mIvMust.setImageDrawable(this.mustDrawable);
    }

    /**
     * true hides the right image; false shows it only when not in option mode. Example:
     * isInput=false, isOption=false gives a visible image, as for a tap-to-choose row.
     */
    public void setInput(boolean input) {
        isInput = input;
        if (isInput) {
            mIvDrawableRight.setVisibility(GONE);
        } else {
            if (!isOption) {
                mIvDrawableRight.setVisibility(VISIBLE);
            }
        }

    }

    /**
     * true swaps the EditText for the RadioGroup and hides the right image; false brings the
     * EditText back but leaves the right image as it was, so setInput still decides it.
     */
    public void setOption(boolean option) {
        isOption = option;
        if (isOption) {
            mRadioGroup.setVisibility(VISIBLE);
            mEt.setVisibility(GONE);
            mIvDrawableRight.setVisibility(GONE);
        } else {
            mRadioGroup.setVisibility(GONE);
            mEt.setVisibility(VISIBLE);
        }
    }

    public void setHintInEt(String hintInEt) {
        this.hintInEt = hintInEt;
        mEt.setHint(this.hintInEt);
    }

    /**
     * Reads the live EditText, so it returns what the user typed, not the textInEt field.
     */
    public String getTextInEt() {
        return mEt.getText().toString();
    }

    public void setTextInEt(String textInEt) {
        this.textInEt = textInEt;
        mEt.setText(this.textInEt);
    }

    public void setTextUnitRight(String textUnitRight) {
        this.textUnitRight = textUnitRight;
        mTvUnitRight.setText(this.textUnitRight);
    }

    /**
     * Overrides the View method, but it only changes the inner EditText; the row's own
     * focusability is left unchanged. onInterceptTouchEvent reads the same flag.
     */
    @Override
    public void setFocusable(boolean focusable) {
        isFocusable = focusable;
        mEt.setFocusable(isFocusable);
        mEt.setFocusableInTouchMode(isFocusable);
    }

    public void setRadioBtnOneText(String radioBtnOneText) {
        this.radioBtnOneText = radioBtnOneText;
        mRadioButtonOne.setText(radioBtnOneText);
    }

    public void setRadioBtnTwoText(String radioBtnTwoText) {
        this.radioBtnTwoText = radioBtnTwoText;
        mRadioButtonTwo.setText(radioBtnTwoText);
    }

    private void initView() {
        mIvDrawableRight = (ImageView) findViewById(R.id.iv_drawable_right);
        mTvLabel = (TextView) findViewById(R.id.tv_label);
        mEt = (EditText) findViewById(R.id.et);
        mIvMust = (ImageView) findViewById(R.id.iv_must);
        mTvUnitRight = (TextView) findViewById(R.id.tv_unit_right);
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        mRadioButtonOne = (RadioButton) findViewById(R.id.radio_one);
        mRadioButtonTwo = (RadioButton) findViewById(R.id.radio_two);
    }

    public int getLengthLimit() {
        return lengthLimit;
    }

    /**
     * A nonzero limit replaces all existing filters with one LengthFilter, so 11 allows at most 11
     * characters. 0 leaves the current filters as they are.
     */
    public void setLengthLimit(int lengthLimit) {
        if (lengthLimit != 0) {
            mEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthLimit)});
        }
        this.lengthLimit = lengthLimit;
    }

    public boolean isNumberic() {
        return isNumberic;
    }

    /**
     * Numeric mode uses TYPE_CLASS_NUMBER, which allows digits only. Text mode adds
     * TYPE_TEXT_FLAG_MULTI_LINE unless the field is single-line, e.g. isSingline=false gives
     * TEXT|MULTI_LINE.
     */
    public void setNumberic(boolean numberic) {
        if (numberic) {
            mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mEt.setInputType(InputType.TYPE_CLASS_TEXT | (isSingline ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE));
        }
        isNumberic = numberic;
    }

    public void addTextChangedListener(@NonNull TextWatcher watcher) {
        mEt.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(@NonNull TextWatcher watcher) {
        mEt.removeTextChangedListener(watcher);
    }

    public void setSelection(int index) {
        mEt.setSelection(index);
    }

    /**
     * Focus changes of the inner EditText reach l; the row's own focus is not reported.
     */
    @Override
    public void setOnFocusChangeListener(@NonNull OnFocusChangeListener l) {
        mEt.setOnFocusChangeListener(l);
    }

    // 不可获取焦点时拦截所有触摸事件
    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not focusable, returning true sends every touch to the row's own onTouchEvent, so
        // the EditText and radio buttons receive none and a click listener set on the row handles
        // the tap.
        return !isFocusable;
    }
}
