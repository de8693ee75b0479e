/*
 * Shows a full-screen numeric keypad popup inflated from include_num_keyboard. The constructor
 * sets the content view, binds the key views in initView and then wires their clicks in initData.
 * onClick maps each key's view id to one of the CODE_ values and passes it to the
 * OnKeyClickListener. The hide key only dismisses the popup and sends no code.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

public class KeyboardPopupWindow extends PopupWindowSupport7 implements View.OnClickListener {

    /**
     * Digit codes equal their digit, so a receiver can append the code directly. ENTER (10) and
     * DEL (11) lie outside 0 to 9 so they can't be taken for digits.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_0 = 0;
    public static final int CODE_DEL = 11;
    public static final int CODE_ENTER = 10;
    /**
     * Package-private key views, bound in initView from the inflated layout.
     */
    TextView enter;
    TextView zero;
    TextView nine;
    TextView eight;
    TextView seven;
    TextView six;
    TextView five;
    TextView four;
    TextView three;
    TextView two;
    TextView one;
    View ivNumhide;
    View del;

    private OnKeyClickListener onKeyClickListener;

    public KeyboardPopupWindow(Context context) {
        // MATCH_PARENT in both directions makes the popup cover the whole window; the keypad
        // layout decides where the keys sit.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View contentView = View.inflate(context, R.layout.include_num_keyboard, null);
        setContentView(contentView);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        initView(contentView);
        // initData must follow initView because it sets listeners on the fields that initView
        // fills.
        initData();
    }

    private void initView(View contentView) {
        enter = (TextView) contentView.findViewById(R.id.enter);
        zero = (TextView) contentView.findViewById(R.id.zero);
        nine = (TextView) contentView.findViewById(R.id.nine);
        eight = (TextView) contentView.findViewById(R.id.eight);
        seven = (TextView) contentView.findViewById(R.id.seven);
        six = (TextView) contentView.findViewById(R.id.six);
        five = (TextView) contentView.findViewById(R.id.five);
        four = (TextView) contentView.findViewById(R.id.four);
        three = (TextView) contentView.findViewById(R.id.three);
        two = (TextView) contentView.findViewById(R.id.two);
        one = (TextView) contentView.findViewById(R.id.one);
        ivNumhide = contentView.findViewById(R.id.iv_numhide);
        del = contentView.findViewById(R.id.del);
    }

    private void initData() {
        enter.setOnClickListener(this);
        zero.setOnClickListener(this);
        nine.setOnClickListener(this);
        eight.setOnClickListener(this);
        seven.setOnClickListener(this);
        six.setOnClickListener(this);
        five.setOnClickListener(this);
        four.setOnClickListener(this);
        three.setOnClickListener(this);
        two.setOnClickListener(this);
        one.setOnClickListener(this);
        del.setOnClickListener(this);

        // The hide key has its own listener, so dismissing never reaches onClick or the key
        // listener.
        ivNumhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardPopupWindow.this.dismiss();
            }
        });
    }

    public void setOnKeyClickListener(OnKeyClickListener onKeyClickListener) {
        this.onKeyClickListener = onKeyClickListener;
    }

    @Override
    public void onClick(View v) {
        // A view whose id matches no branch is reported as 0, the same value as CODE_0. Only the
        // twelve keys wired in initData send clicks here.
        int code = 0;
        // R.id 在库模块中不是常量，不能用于 switch
        int id = v.getId();
        if (id == R.id.enter) {
            code = CODE_ENTER;
        } else if (id == R.id.zero) {
            code = CODE_0;
        } else if (id == R.id.one) {
            code = CODE_1;
        } else if (id == R.id.two) {
            code = CODE_2;
        } else if (id == R.id.three) {
            code = CODE_3;
        } else if (id == R.id.four) {
            code = CODE_4;
        } else if (id == R.id.five) {
            code = CODE_5;
        } else if (id == R.id.six) {
            code = CODE_6;
        } else if (id == R.id.seven) {
            code = CODE_7;
        } else if (id == R.id.eight) {
            code = CODE_8;
        } else if (id == R.id.nine) {
            code = CODE_9;
        } else if (id == R.id.del) {
            code = CODE_DEL;
        }

        // With no listener set, key presses are dropped and the popup stays open.
        if (onKeyClickListener != null) {
            onKeyClickListener.onKeyDown(code);
        }
    }

    /**
     * Receives one CODE_ value per key press: 0 to 9 for digits, CODE_ENTER or CODE_DEL.
     */
    public interface OnKeyClickListener {
        void onKeyDown(int code);
    }

}
