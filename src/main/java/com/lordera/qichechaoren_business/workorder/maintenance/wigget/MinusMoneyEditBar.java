/*
 * Provides a money-deduction row that switches between a display mode and an edit mode. In edit
 * mode, tapping the amount label swaps it for an editor limited to two decimals and opens the soft
 * keyboard. Input is committed by saveInputState, which runs when the editor loses focus or the
 * keyboard closes. It parses the text into mCurValue, redraws the label as a negative amount,
 * hides the editor, and notifies EditValueChangeListener only if the value changed. In display
 * mode, the bar intercepts every touch, so its children receive none.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.wigget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ui.filter.NumberRangeFilter;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SoftKeyboardStateHelper;
import com.lordera.qichechaoren_business.librarypublic.utils.SoftInputUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.view.DecimalTextWatcher;
import com.lordera.qichechaoren_business.workorder.R;

/**
 * 只带有text的编辑框，带有一些特定的样式
 * 1编辑状态
 * 2非编辑状态
 *
 * 输入金额的抽屉
 */
public class MinusMoneyEditBar extends ConstraintLayout {


    private TextView vcrb_tv_title;
    private TextView tv_info;
    private EditText et_price;
    private View iv_right_arrow;
    private View tv_line;
    private View bottom_line;
    private TextView tv_money_icon;
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    private SoftKeyboardCloseListener beyboardListener;
    private View mRootView;

    private String mTitle;
    /**
     * Shown as the label text in display mode. The constructor replaces this initializer with the
     * attribute value, which is null when the attribute is absent.
     */
    private String mRgihtContent = "";
    private boolean mShowInfo;
    private boolean mEditMode;

    private boolean mShowBottomLine = false;
    private boolean mShowPrice = false;
    //存储下当前的修改的值
    private double mCurValue;
    /**
     * Set only by setBalance and 0.0 until then, which caps the setMaxMoney bound at 0 for
     * non-negative inputs.
     */
    private double mbalance;

    public interface EditValueChangeListener {
        void change(double value);
    }

    private EditValueChangeListener mEditValueChangeListener;

    public void setEditValueChangeListener(EditValueChangeListener change) {
        mEditValueChangeListener = change;
    }

    public MinusMoneyEditBar(Context context) {
        this(context, null);
    }

    public MinusMoneyEditBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinusMoneyEditBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MinusMoneyEditBar, defStyleAttr, 0);
        mTitle = array.getString(R.styleable.MinusMoneyEditBar_mmeb_title);
        mRgihtContent = array.getString(R.styleable.MinusMoneyEditBar_mmeb_right_content);
        mEditMode = array.getBoolean(R.styleable.MinusMoneyEditBar_mmeb_editmode, false);
        mShowInfo = array.getBoolean(R.styleable.MinusMoneyEditBar_mmeb_show_info, false);
        mShowBottomLine = array.getBoolean(R.styleable.MinusMoneyEditBar_mmeb_show_bottom_line, false);
        array.recycle();

        initView();
    }

    private void initView() {
        mRootView = View.inflate(getContext(), R.layout.view_minus_money_edit_bar, this);

        vcrb_tv_title = (TextView) mRootView.findViewById(R.id.vcrb_tv_title);
        tv_info = (TextView) mRootView.findViewById(R.id.tv_info);
        iv_right_arrow = mRootView.findViewById(R.id.iv_right_arrow);
        bottom_line = mRootView.findViewById(R.id.bottom_line);
        tv_money_icon = (TextView) mRootView.findViewById(R.id.tv_money_icon);
        tv_line = mRootView.findViewById(R.id.tv_line);
        et_price = (EditText) mRootView.findViewById(R.id.et_price);
        // Starts with 0.0 as the third filter argument. setMaxMoney later replaces the whole
        // filter array rather than adding to it.
        et_price.setFilters(new InputFilter[]{new NumberRangeFilter(9, 2, 0.0)});


        if (mShowBottomLine) {
            //默认
            bottom_line.setVisibility(VISIBLE);
        } else {
            bottom_line.setVisibility(GONE);
        }
        tv_info.setText("可用余额 0 元");

        vcrb_tv_title.setText(mTitle);
        if (mShowInfo) {
            tv_info.setVisibility(VISIBLE);
        } else {
            tv_info.setVisibility(GONE);
        }
        //初始状态
        setEditMode(mEditMode);


        //键盘关闭事件
        softKeyboardStateHelper = new SoftKeyboardStateHelper(mRootView);
        // The listener is registered only while the editor has focus, so a keyboard closing
        // outside editing does not commit input.
        beyboardListener = new SoftKeyboardCloseListener();

        //金额精确到小数点2位
        et_price.addTextChangedListener(new DecimalTextWatcher(et_price));

        et_price.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus subscribes to keyboard-close events, while losing focus commits
                // directly. If the keyboard closes first, saveInputState runs twice, but the
                // second run sees an unchanged value and fires no callback.
                if (hasFocus) {
                    softKeyboardStateHelper.addSoftKeyboardStateListener(beyboardListener);
                } else {
                    LogUtils.debug("", et_price + "失去焦点", new Object[0]);
                    saveInputState();
                }
            }
        });


    }

    private class SoftKeyboardCloseListener implements SoftKeyboardStateHelper.SoftKeyboardStateListener {

        @Override
        public void onSoftKeyboardOpened() {

        }

        @Override
        public void onSoftKeyboardClosed() {
            saveInputState();
        }
    }

    /**
     * 设置是否展示编辑框
     *
     * @param show 是否展示编辑框
     */
    public void setEditMode(boolean show) {
        mEditMode = show;

        if (mEditMode) {
            mRootView.setFocusable(true);
            mRootView.setFocusableInTouchMode(true);
            iv_right_arrow.setVisibility(GONE);
            tv_line.setVisibility(VISIBLE);
            // The label's click handler exists only in edit mode and is cleared in display mode,
            // so only an editable bar can open the editor.
            tv_money_icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_money_icon.setVisibility(GONE);
                    et_price.setVisibility(VISIBLE);

                    // Posting defers the keyboard request to a later main-thread message, after
                    // the editor has been made visible.
                    tv_money_icon.post(new Runnable() {
                        @Override
                        public void run() {
                            SoftInputUtils.showSoftInput(et_price);
                        }
                    });
                }
            });


        } else {
            mRootView.setFocusable(true);
            mRootView.setFocusableInTouchMode(false);
            tv_info.setVisibility(GONE);
            tv_money_icon.setText(mRgihtContent);
            iv_right_arrow.setVisibility(VISIBLE);
            tv_line.setVisibility(GONE);
            tv_money_icon.setOnClickListener(null);
        }
    }

    public boolean isEditMode() {
        return mEditMode;
    }

    //保存当前输入显示的值
    private void saveInputState() {

        // Unsubscribes first, so a later keyboard close does not commit again until focus returns.
        softKeyboardStateHelper.removeSoftKeyboardStateListener(beyboardListener);

        // The old value decides whether to notify. For example, an old 20.0 and new text "20"
        // parse equal, so no callback fires, while clearing the field sets 0 and notifies if the
        // old value was non-zero.
        double temValue = mCurValue;
        if (!StringUtil.isNullOrBlank(et_price.getText().toString())) {
            mCurValue = Double.valueOf(et_price.getText().toString());

        } else {
            mCurValue = 0;

        }
        //更新部分显示
        showMoneyVal();
        et_price.setVisibility(GONE);
        tv_money_icon.setVisibility(VISIBLE);
        if (temValue != mCurValue) {
            LogUtils.debug("", "=====================说明发生了输入改变需要回调上层去做操作", new Object[0]);

            if (mEditValueChangeListener != null) {
                mEditValueChangeListener.change(mCurValue);
            }
        }

    }

    private void showMoneyVal() {
        // Zero means nothing has been entered, so edit mode shows a prompt and display mode shows
        // nothing. Any other value, such as 12.5, is shown with a leading "- " before the
        // StringUtil yuan formatting.
        if (mCurValue == 0) {
            if (mEditMode) {
                tv_money_icon.setText("请输入金额");
            } else {
                tv_money_icon.setText("");
            }

        } else {
            tv_money_icon.setText("- " + StringUtil.formatYuan(mCurValue));
        }
    }

    /**
     * Adds the current value back before taking the smaller of that sum and the balance, so the
     * amount already entered counts as available. With mCurValue 30, max 50 and balance 60, the
     * filter gets min(80, 60) = 60.
     */
    public void setMaxMoney(double max) {
        //取最小的余额
        et_price.setFilters(new InputFilter[]{new NumberRangeFilter(9, 2, Math.min((mCurValue + max), mbalance))});
    }


    public void setBalance(double balance) {
        mbalance = balance;
        tv_info.setVisibility(VISIBLE);
        // Setting a balance always makes the info line visible, even when the mmeb_show_info
        // attribute had hidden it.
        tv_info.setText(String.format("可用余额 %s 元", StringUtil.formatDouble(balance)));

    }

    public void setInfo(String info) {
        if (info == null) {
            tv_info.setVisibility(GONE);
        } else {
            tv_info.setVisibility(VISIBLE);
            tv_info.setText(info);
        }
    }

    public void setRightCotent(String text) {
        tv_money_icon.setText(text);
    }

    public void setTitleCotent(String text) {
        mTitle = text;
        vcrb_tv_title.setText(mTitle);
    }


    public double getCurValue() {
        return mCurValue;
    }

    /**
     * Converts yuan to fen and back through PriceUtil to get trimmed text for the editor. This
     * path does not call EditValueChangeListener, and the next commit compares against the value
     * set here.
     */
    public void setCurValue(double curValue) {
        mCurValue = curValue;
        //金额精确到小数点2位

        String trimmed = PriceUtil.formatFenTrimmed(PriceUtil.yuanToFen(mCurValue));
        et_price.setText(trimmed);

        et_price.setSelection(et_price.length());
        showMoneyVal();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (softKeyboardStateHelper != null) {
            softKeyboardStateHelper.release();
        }
        super.onDetachedFromWindow();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

            // 非编辑状态，拦截事件
            if (!mEditMode) {
                // Returning true in display mode sends every touch to the bar itself, so the
                // editor and the label never receive them.
                return true;
            }
        return super.onInterceptTouchEvent(ev);
    }
}
