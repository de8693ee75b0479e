/*
 * Hosts an on-screen keyboard that takes the place of the system input method on chosen EditTexts.
 * It slides in from the bottom when one of them is touched, and slides out when the group loses
 * focus or the switch text is tapped. KeyboardBinder.bind wires it up: it picks a key layout from
 * hasCarRow, installs a KeyActionListener, registers the EditTexts and sets a special-key listener
 * that closes the keyboard on Enter. Each key press goes first to that special listener. Keys it
 * does not handle become KeyEvents dispatched to the activity, which passes them on to the focused
 * field.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 自定义键盘View
 */
public class CustomKeyboardView extends FrameLayout {

    /**
     * Shows the keys and receives the listener from setOnKeyboardActionListener. It stays null in
     * the layout editor, because the constructor returns before looking it up.
     */
    private KeyboardView mKeyboardView;

    /**
     * 切换 下方按钮
     */
    private TextView mTvSwitch;

    /**
     * 特殊键盘点击事件
     */
    private OnSpecialKeyPressedListener mOnSpecialKeyPressedListener;

    /**
     * 基本的键盘点击事件
     */
    private KeyActionListener mBasicOnKeyboardActionListener;

    /**
     * 键盘显示监听器，当键盘出现和隐藏时，会被调用
     */
    private OnPopShowListener mOnPopShowListener;

    /**
     * 是否包含车牌省份数字汉行
     */
    private boolean hasCarRow = true;

    /**
     * Inflates the key layout into this frame. In the layout editor it stops right after
     * inflating, so no field is set and no click listener is attached.
     */
    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.custom_keyboard_view, this);
        if (isInEditMode()) {
            return;
        }
        mKeyboardView = (KeyboardView) findViewById(R.id.keyboard_keys);
        mTvSwitch = (TextView) findViewById(R.id.tv_switch);
        if (isInEditMode()) {
            return;
        }
        // Tapping the switch text only hides this keyboard; nothing here brings up another input
        // method.
        mTvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示键盘
     */
    public void show() {
        // The listener hears true before showWithAnimation checks visibility, so it is told even
        // when the keyboard is already on screen and no animation runs.
        if (mOnPopShowListener != null) {
            mOnPopShowListener.show(true);
        }
        Animation showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.show_from_bottom);
        showWithAnimation(showAnim);
    }

    /**
     * 隐藏、消失键盘
     */
    public void dismiss() {
        // The listener hears false before dismissWithAnimation checks visibility, so it is told
        // even when the keyboard is already hidden.
        if (mOnPopShowListener != null) {
            mOnPopShowListener.show(false);
        }
        Animation dismissAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dismiss_from_bottom);
        dismissWithAnimation(dismissAnim);
    }

    /**
     * Same as {@link #show()}.
     */
    public void showKeyboard() {
        show();
    }

    /**
     * Same as {@link #dismiss()}.
     */
    public void hideKeyboard() {
        dismiss();
    }

    /**
     * 显示虚拟键盘，并设置指定显示动画
     */
    public void showWithAnimation(Animation showAnim) {
        // isShown() is true only when this view and all its ancestors are visible and attached to
        // a window, so a second show on a visible keyboard does nothing.
        if (isShown()) {
            return;
        }
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Visibility is switched on when the animation starts, so the keys are visible for
                // the whole slide-in.
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        startAnimation(showAnim);
    }

    /**
     * 隐藏虚拟键盘，并设置指定隐藏动画
     */
    public void dismissWithAnimation(Animation dismissAnim) {
        // Returns early when the keyboard is not on screen, so a hidden keyboard is not animated
        // out again.
        if (!isShown()) {
            return;
        }
        dismissAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only once the slide-out ends, so the keys stay visible while they
                // move away and then give up their layout space.
                setVisibility(View.GONE);
            }
        });
        startAnimation(dismissAnim);
    }

    /**
     * 获取键盘实例
     */
    public KeyboardView getKeyBoardView() {
        return mKeyboardView;
    }

    /**
     * 设置键盘布局
     */
    public void setKeyboard(Keyboard keyboard) {
        mKeyboardView.setKeyboard(keyboard);
    }

    /**
     * 设置基本的键盘点击事件
     */
    public void setOnKeyboardActionListener(KeyActionListener keyboardListener) {
        // The listener is kept here as well as passed on, because the touch handlers from
        // setEditTexts read its activity to hide the system keyboard.
        this.mBasicOnKeyboardActionListener = keyboardListener;
        mKeyboardView.setOnKeyboardActionListener(keyboardListener);
    }

    /**
     * 获取特殊键盘点击事件
     */
    public OnSpecialKeyPressedListener getOnSpecialKeyPressedListener() {
        return mOnSpecialKeyPressedListener;
    }

    /**
     * 设置特殊键盘点击事件
     */
    public void setOnSpecialKeyPressedListener(OnSpecialKeyPressedListener specialKeyListener) {
        this.mOnSpecialKeyPressedListener = specialKeyListener;
    }

    /**
     * 设置键盘显示\隐藏监听器
     */
    public void setOnPopShowListener(OnPopShowListener mOnPopShowListener) {
        this.mOnPopShowListener = mOnPopShowListener;
    }

    /**
     * 文本输入框获取焦点，显示键盘；失去焦点，关闭键盘
     */
    public void setEditTexts(final EditText... edittexts) {
        // Every field gets its own listeners but they all share the same edittexts array, so
        // moving focus between fields of the group keeps the keyboard open.
        for (EditText edittext : edittexts) {
            // Stops the system keyboard from opening on focus before any listener is attached.
            hideSoftInputMethod(edittext);

            edittext.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mBasicOnKeyboardActionListener != null) {
                        // Skipped until setOnKeyboardActionListener has run; without that listener
                        // the system keyboard is not hidden here, though show() still runs.
                        hideSoftInput(mBasicOnKeyboardActionListener.activity);//隐藏原系统输入法
                    }
                    show();
                    // Returning false leaves the touch to the EditText, so it still takes focus
                    // and places the cursor.
                    return false;
                }

            });

            edittext.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // 输入框失去焦点时进行判断，如果所有输入框都没获取焦点，则隐藏键盘
                    if (!hasFocus) {
                        // If any field of the group is focused, focus only moved within the group,
                        // so the keyboard stays open.
                        for (EditText et : edittexts) {
                            if (et.isFocused()) {
                                return;
                            }
                        }
                        dismiss();
                    }
                }
            });
        }
    }

    /**
     * 隐藏系统键盘
     */
    private void hideSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so it hides the system keyboard of the activity's
        // window whichever view opened it.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 隐藏系统键盘
     */
    public void hideSoftInputMethod(EditText editText) {
        String methodName = null;
        // API 16 and up call setShowSoftInputOnFocus, API 14 and 15 call setSoftInputShownOnFocus,
        // and older versions get no name and fall back to TYPE_NULL. Either method, called with
        // false, keeps focus from opening the system keyboard and leaves the input type unchanged.
        if (Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = EditText.class.getMethod(methodName, Boolean.TYPE);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * bind reads this flag once, choosing keyboard_car when it is true and keyboard_vin_code when
     * it is false, so it has to be set before bind is called.
     */
    public void setHasCarRow(boolean hasCarRow) {
        this.hasCarRow = hasCarRow;
    }

    public static class KeyboardBinder {

        /**
         * 给外部Activity初始化键盘的方法
         */
        public static void bind(final Activity activity, final CustomKeyboardView keyboardView, EditText... editTexts) {
            // The key layout is chosen here from hasCarRow, which defaults to true.
            int code = keyboardView.hasCarRow ? R.xml.keyboard_car : R.xml.keyboard_vin_code;
            keyboardView.setKeyboard(new Keyboard(activity, code));
            // The touch handlers registered on the next line read this listener's activity to hide
            // the system keyboard.
            keyboardView.setOnKeyboardActionListener(new KeyActionListener(activity, keyboardView));
            keyboardView.setEditTexts(editTexts);

            // Enter is consumed here and closes the keyboard without reaching the activity. Every
            // other code returns false and goes on to the KeyEvent path in KeyActionListener.
            keyboardView.setOnSpecialKeyPressedListener(new OnSpecialKeyPressedListener() {
                @Override
                public boolean onKey(int primaryCode, int[] keyCodes) {
                    boolean processed = false;
                    switch (primaryCode) {
                        case KeyEvent.KEYCODE_ENTER://回车，可能要确认
                            keyboardView.dismiss();
                            processed = true;
                            break;
                        default:
                            break;
                    }
                    return processed;
                }
            });

        }
    }

    /**
     * {@link KeyboardBinder} under the name some screens use.
     */
    public static class KeyboardHelper {

        /**
         * Same as {@link KeyboardBinder#bind}.
         */
        public static void attach(Activity activity, CustomKeyboardView keyboardView, EditText... editTexts) {
            KeyboardBinder.bind(activity, keyboardView, editTexts);
        }
    }

    /**
     * 键盘点击回调
     */
    public static class KeyActionListener implements KeyboardView.OnKeyboardActionListener {

        private final CustomKeyboardView keyboardView;
        /**
         * Receives the generated key events. The outer class also reads it directly to hide the
         * system keyboard.
         */
        private Activity activity;

        public KeyActionListener(Activity activity, CustomKeyboardView keyboardView) {
            this.activity = activity;
            this.keyboardView = keyboardView;
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            long eventTime = System.currentTimeMillis();
            boolean processed = false;
            if (keyboardView.getOnSpecialKeyPressedListener() != null) {
                // The special listener gets the key first; returning true stops the default
                // handling below.
                processed = keyboardView.getOnSpecialKeyPressedListener().onKey(primaryCode, keyCodes);//优先使用这个事件
            }
            if (!processed) {
                // primaryCode is passed straight through as the Android key code, so the layout's
                // key codes act as KeyEvent constants. Only an ACTION_DOWN event is built here.
                KeyEvent event = new KeyEvent(eventTime, eventTime,
                        KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);

                activity.dispatchKeyEvent(event);
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
            long eventTime = System.currentTimeMillis();
            // This constructor builds an ACTION_MULTIPLE event with KEYCODE_UNKNOWN that carries
            // the whole string, so multi-character key output reaches the focused field in one
            // event.
            KeyEvent event = new KeyEvent(eventTime, String.valueOf(text),
                    0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            activity.dispatchKeyEvent(event);
        }

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

    }

    /**
     * 特殊键区点击回调，优先级高于基本点击回调
     */
    public interface OnSpecialKeyPressedListener {

        /**
         * 虚拟键盘按键按下和抬起事件监听
         *
         * @return 用于控制是否拦截事件
         */
        boolean onKey(int primaryCode, int[] keyCodes);

    }

    /**
     * 虚拟键盘显示\隐藏监听器
     */
    public interface OnPopShowListener {

        /**
         * 当虚拟键盘弹出和收起时调用
         *
         * @param isShow true为弹出，false为收起
         */
        void show(boolean isShow);

    }

}
