/*
 * Shows a money amount either as formatted read-only text (tv_money_icon) or as an editable number
 * field (et_price), and switches between the two. Tapping the text opens the field and the soft
 * keyboard. Losing focus, the clear button or a keyboard-closed callback commits the text through
 * saveInputState. The committed amount lives in mCurValue, and saveInputState compares it with the
 * previous value to report the new amount and the yuanToFen difference to EditValueChangeListener.
 * EditValueListener hears every text change as a long and supplies the input ceiling whenever the
 * field gains focus.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.wigget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ui.filter.NumberRangeFilter;

import com.lordera.qichechaoren_business.librarypublic.utils.SoftKeyboardStateHelper;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.SoftInputUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.view.DecimalTextWatcher;
import com.lordera.qichechaoren_business.workorder.R;

public class OfflineReciveMoneyEditBar extends ConstraintLayout {
    private View mRootView;
    private TextView tv_title;
    private TextView tv_info;
    private View bottom_line;
    private View tv_line;
    private EditText et_price;
    private TextView tv_money_icon;

    private ImageView iv_icon;
    private View iv_del_code;


    private boolean mShowBottomLine = false;
    private boolean mShowInfo;

    private boolean mShowPrice = false;

    private String mTitle;
    private boolean mEditMode = true;
    private int mIconRes = 0;
    private EditValueListener mEditValueListener;
    private EditValueChangeListener mEditValueChangeListener;
    /**
     * Last committed amount, set only by saveInputState and setCurValue; it can lag behind
     * et_price while the user is still typing, which is why getCurValue reads the text instead.
     */
    private double mCurValue;
    private KeyboardStateListener beyboardListener;


    public void setEditValueChangeListener(EditValueChangeListener listener) {
        this.mEditValueChangeListener = listener;
    }

    public void setEditChangeListener(EditValueListener listener) {
        this.mEditValueListener = listener;
    }


    public OfflineReciveMoneyEditBar(Context context) {
        this(context, null);
    }

    public OfflineReciveMoneyEditBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfflineReciveMoneyEditBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before initView because initView applies the title, icon, info and
        // bottom-line flags; an icon resource id of 0 means no icon is shown.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OfflineReciveMoneyEditBar, defStyleAttr, 0);
        mTitle = a.getString(R.styleable.OfflineReciveMoneyEditBar_ormeb_title);
        mIconRes = a.getResourceId(R.styleable.OfflineReciveMoneyEditBar_ormeb_show_icon, 0);
        mShowInfo = a.getBoolean(R.styleable.OfflineReciveMoneyEditBar_ormeb_show_info, false);
        mShowBottomLine = a.getBoolean(R.styleable.OfflineReciveMoneyEditBar_ormeb_show_bottom_line, false);
        a.recycle();
        initView();
    }


    public void setTitle(String title) {
        tv_title.setText(title);
    }

    private void initView() {
        mRootView = inflate(getContext(), R.layout.view_offline_recivemoney_edit_bar, this);
        iv_icon = (ImageView) mRootView.findViewById(R.id.iv_icon);
        iv_del_code = mRootView.findViewById(R.id.iv_del_code);
        tv_title = (TextView) mRootView.findViewById(R.id.tv_title);
        tv_info = (TextView) mRootView.findViewById(R.id.tv_info);
        bottom_line = mRootView.findViewById(R.id.bottom_line);
        tv_money_icon = (TextView) mRootView.findViewById(R.id.tv_money_icon);
        tv_line = mRootView.findViewById(R.id.tv_line);
        et_price = (EditText) mRootView.findViewById(R.id.et_price);
        // The first filter passes Integer.MAX_VALUE as its last argument; it is replaced on focus
        // gain when an EditValueListener is set, or by setMaxMoney.
        et_price.setFilters(new InputFilter[]{new NumberRangeFilter(9, 2, Integer.MAX_VALUE)});

        //刷新显示
        if (mShowBottomLine) {
            bottom_line.setVisibility(VISIBLE);
        } else {
            bottom_line.setVisibility(GONE);
        }
        if (mIconRes == 0) {
            iv_icon.setVisibility(GONE);
        } else {
            iv_icon.setVisibility(VISIBLE);
            iv_icon.setImageResource(mIconRes);
        }
        tv_title.setText(mTitle);

        if (mShowInfo) {
            tv_info.setVisibility(VISIBLE);
        } else {
            tv_info.setVisibility(GONE);
        }
        // mEditMode still holds its default true here, so a new bar starts editable with the text
        // tap wired up.
        setEditMode(mEditMode);
        iv_del_code.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both views and then committing sets mCurValue to 0, so if the old value
                // was non-zero the change listener receives the drop as its difference.
                tv_money_icon.setText("");
                et_price.setText("");
                iv_del_code.setVisibility(GONE);
                saveInputState();
            }
        });
        beyboardListener = new KeyboardStateListener();
        et_price.addTextChangedListener(new DecimalTextWatcher(et_price));
        et_price.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mEditValueListener != null) {
                     // Runs on every text change, including the setText calls in setCurValue and
                     // the clear button; blank text reports 0.
                     mEditValueListener.change( StringUtil.isNullOrBlank(s.toString()) ? 0L : PriceUtil.yuanToFen(Double.valueOf(s.toString())));
                }
            }
        });
        et_price.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    if (mEditValueListener!=null){
                        // The ceiling is fetched from the listener on each focus gain, so it
                        // overrides any bound set by setMaxMoney; without a listener the previous
                        // filter stays in place.
                        et_price.setFilters(new InputFilter[]{new NumberRangeFilter(9, 2,mEditValueListener.getMaxVal())});
                    }
                }else{
                    // Leaving the field is the main commit point, which hides et_price again and
                    // shows the formatted amount.
                    saveInputState();
                }
            }
        });
    }

    /**
     * Commits the et_price text into mCurValue and mirrors it formatted in tv_money_icon, showing
     * the clear button only for non-blank text, then always returns to the read-only text view.
     * Example: old 10.5 and field "12" give mCurValue 12.0 and change(12.0, yuanToFen(12.0) -
     * yuanToFen(10.5)); committing the same text again fires nothing because the values compare
     * equal.
     */
    private void saveInputState(){
        double oldValue = mCurValue;
        //这里输入框存值
        if (!StringUtil.isNullOrBlank(et_price.getText().toString())) {
            mCurValue = Double.valueOf(et_price.getText().toString());
            tv_money_icon.setText(StringUtil.formatYuan(mCurValue));
            iv_del_code.setVisibility(VISIBLE);
        } else {
            tv_money_icon.setText("");
            mCurValue = 0;
            iv_del_code.setVisibility(GONE);
        }
        et_price.setVisibility(GONE);
        tv_money_icon.setVisibility(VISIBLE);
        if(oldValue!=mCurValue){
            Logger2.log("","=====================说明发生了输入改变需要回调上层去做操作",new Object[]{});
            if (mEditValueChangeListener!=null){
                mEditValueChangeListener.change(mCurValue,PriceUtil.yuanToFen(mCurValue)-PriceUtil.yuanToFen(oldValue));
            }
        }
    }

    /**
     * The bound is the committed amount plus the allowance, e.g. mCurValue 30 and maxMoney 20 give
     * a ceiling of 50, so the amount already entered does not use up the allowance.
     */
    public void setMaxMoney(double maxMoney) {
        et_price.setFilters(new InputFilter[]{new NumberRangeFilter(9, 2,mCurValue+maxMoney)});
    }

    /**
     * getMaxVal feeds the input filter on focus gain; change receives the typed amount passed
     * through yuanToFen on each text change.
     */
    public  interface  EditValueListener{
        double getMaxVal();

        void change(long curValue);
    }

    public  interface  EditValueChangeListener{
        void change(double curVal,long changeVale);
    }
    /**
     * Reads the live text rather than mCurValue: blank gives 0, and text that Double.valueOf
     * rejects, such as a lone ".", falls back to the last committed value.
     */
    public double getCurValue() {
        double curValue;
        try {
            curValue = Double.valueOf(StringUtil.isNullOrBlank(et_price.getText().toString()) ? "0" : et_price.getText().toString());
        } catch (Exception e) {
            Logger2.logError(getClass().getSimpleName(), e, new Object[0]);
            curValue = mCurValue;
        }
        return curValue;
    }

    /**
     * Sets both views directly without going through saveInputState, so EditValueChangeListener is
     * not called, although setText still triggers EditValueListener; null resets everything to 0.
     */
    public void setCurValue(Double value) {
        if (value == null) {
            mCurValue = 0;
            et_price.setText("");
            tv_money_icon.setText("");
            iv_del_code.setVisibility(GONE);
        } else {
            mCurValue = value;
            // The field text is produced by passing the value through yuanToFen and then
            // formatFenTrimmed; moving the cursor to the end makes further typing append.
            String  temp = PriceUtil.formatFenTrimmed(PriceUtil.yuanToFen(value));
            et_price.setText(temp);
            et_price.setSelection(et_price.length());
            tv_money_icon.setText(StringUtil.formatYuan(value));
            // The clear button appears only in edit mode, matching setEditMode(false), which hides
            // it.
            if(mEditMode){
                iv_del_code.setVisibility(VISIBLE);
            }
        }
    }

    public void setShowInfo(boolean mShowInfo) {
        this.mShowInfo = mShowInfo;
        if (mShowInfo) {
            tv_info.setVisibility(VISIBLE);
        } else {
            tv_info.setVisibility(GONE);
        }
    }

    /**
     * Edit mode wires up the text tap that swaps in the field. Read-only mode hides the clear
     * button and info, blanks the displayed amount and removes the tap, so the field cannot be
     * opened. Switching back to edit mode does not restore the blanked text.
     */
    public void setEditMode(boolean flag) {
        mEditMode = flag;
        if (mEditMode) {
            mRootView.setFocusable(true);
            mRootView.setFocusableInTouchMode(true);
            tv_money_icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_money_icon.setVisibility(GONE);
                    et_price.setVisibility(VISIBLE);
                    // Posted so that the keyboard request runs after this click has been handled
                    // and et_price has been made visible.
                    tv_money_icon.post(new Runnable() {
                        @Override
                        public void run() {
                            SoftInputUtils.showSoftInput(et_price);
                        }
                    });
                }
            });
        } else {
            iv_del_code.setVisibility(GONE);
            mRootView.setFocusable(true);
            mRootView.setFocusableInTouchMode(false);
            tv_info.setVisibility(GONE);
            tv_money_icon.setText("");
            tv_money_icon.setOnClickListener(null);
        }
    }


    /**
     * Commits the input when the soft keyboard closes, the same as losing focus.
     */
    private class KeyboardStateListener implements SoftKeyboardStateHelper.SoftKeyboardStateListener {
        @Override
        public void onSoftKeyboardOpened() {
        }

        @Override
        public void onSoftKeyboardClosed() {
            saveInputState();
        }
    }
}
