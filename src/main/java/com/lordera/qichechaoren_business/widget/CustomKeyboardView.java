/*
 * Replaces the system soft keyboard with an in-layout keyboard for one or more EditText fields.
 * The view inflates its own layout, which holds a KeyboardView and a switch label that hides it;
 * show and hide animate it in or out and notify an optional PopShowListener. setEditTexts blocks
 * the system keyboard on each field and opens this one on touch or focus. KeyboardActionListener
 * turns key presses into KeyEvents dispatched to the Activity, and KeyboardHelper.attach wires all
 * of this together in one call.
 */
package com.lordera.qichechaoren_business.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

import com.lordera.qichechaoren_business.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Desc  这个类专门用于管理Keyboard和EditText
 */
public class CustomKeyboardView extends FrameLayout {
    private KeyboardView keyboardView;
    KeyboardActionListener keyboardActionListener;
    private SpecialKeyListener specialKeyListener;
    private PopShowListener popShowListener;

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.custom_keyboard_view, this);

        // isInEditMode is true in the layout editor, where the lookups and the listener are
        // skipped so the view can still be previewed.
        if (!isInEditMode()) {
            keyboardView = (KeyboardView) findViewById(R.id.keyboard_keys);
            TextView tvSwitch = (TextView) findViewById(R.id.tv_switch);
            if (!isInEditMode()) {
                tvSwitch.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hide();
                    }
                });
            }
        }
    }

    /**
     * 显示键盘
     */
    public void show() {
        // The listener is told even when the view is already shown and startShowAnimation
        // therefore does nothing.
        if (null != popShowListener) {
            popShowListener.onShowChanged(true);
        }
        startShowAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.show_from_bottom));
    }

    /**
     * 隐藏键盘
     */
    public void hide() {
        if (null != popShowListener) {
            popShowListener.onShowChanged(false);
        }
        startHideAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dismiss_from_bottom));
    }

    /**
     * isShown is true only if this view and all its ancestors are visible and attached, so the
     * guard skips the animation when the keyboard is already on screen. Visibility itself changes
     * only when the animation ends.
     */
    public void startShowAnimation(Animation a) {
        if (!isShown()) {
            a.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    setVisibility(VISIBLE);
                }
            });
            startAnimation(a);
        }
    }

    /**
     * Runs only while shown, and sets GONE when the animation ends, so the hidden keyboard takes
     * no layout space.
     */
    public void startHideAnimation(Animation a) {
        if (isShown()) {
            a.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    setVisibility(View.GONE);
                }
            });
            startAnimation(a);
        }
    }

    public KeyboardView getKeyBoardView() {
        return keyboardView;
    }

    /**
     * keyboardView is looked up only outside edit mode, so this method and the listener setter
     * need an instance created outside the layout editor.
     */
    public void setKeyboard(Keyboard keyboard) {
        keyboardView.setKeyboard(keyboard);
    }

    /**
     * 设置键盘事件监听
     *
     * @param keyboardActionListener
     */
    public void setOnKeyboardActionListener(KeyboardActionListener keyboardActionListener) {
        this.keyboardActionListener = keyboardActionListener;
        keyboardView.setOnKeyboardActionListener(keyboardActionListener);
    }

    /**
     * 设置特殊键监听器
     *
     * @param l
     */
    public void setOnSpecialKeyPressedListener(SpecialKeyListener l) {
        this.specialKeyListener = l;
    }

    public SpecialKeyListener getOnSpecialKeyPressedListener() {
        return this.specialKeyListener;
    }

    public void setOnPopShowListener(PopShowListener l) {
        this.popShowListener = l;
    }

    /**
     * 绑定EditText
     *
     * @param editTexts
     */
    public void setEditTexts(final EditText... editTexts) {
        // Each field gets both listeners. The touch listener covers a tap on a field that already
        // has focus, and the focus listener covers the first tap and focus moved by other means.
        for (final EditText editText : editTexts) {
            disableSoftInput(editText);
            editText.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        show();

                        // The cast requires the field to live in an Activity context; any other
                        // context type throws ClassCastException here.
                        hideSoftInput((Activity) v.getContext());
                    }
                    // Returning false lets the EditText still handle the touch itself, so it gains
                    // focus and places the cursor.
                    return false;
                }
            });

            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        for (EditText et : editTexts) {
                            et.setTextColor(Color.BLACK);
                        }
                        show();

                        hideSoftInput((Activity) v.getContext());
                    }
                }
            });
        }
    }

    private void hideSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 禁用系统软键盘
     */
    public void disableSoftInput(EditText editText) {
        // The setter's name depends on the platform level. For example, API 21 takes the first
        // branch and uses setShowSoftInputOnFocus, API 15 uses the older name, and below 14
        // methodName stays null and the field falls back to TYPE_NULL input.
        String methodName = null;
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
                // Invoked with false, so focusing the field no longer opens the system keyboard
                // while the field keeps its input type.
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 特殊键点击监听
     */
    public interface SpecialKeyListener {
        /**
         * @param primaryCode
         * @param keyCodes
         * @return false表示监听器没有做调整，被父级处理
         */
        boolean onSpecialKey(int primaryCode, int[] keyCodes);
    }

    /**
     * 键盘显示监听器
     */
    public interface PopShowListener {
        /**
         * Receives true from show and false from hide, before the matching animation starts.
         */
        void onShowChanged(boolean isShow);
    }


    public static class KeyboardHelper {
        /**
         * 将键盘View attach到EditText
         *
         * @param keyboardView
         * @param editTexts
         */
        public static void attach(Activity activity, CustomKeyboardView keyboardView, EditText... editTexts) {
            // Uses the keyboard_car key layout; its key codes become Android key codes in
            // KeyboardActionListener.onKey.
            keyboardView.setKeyboard(new Keyboard(activity, R.xml.keyboard_car));
            keyboardView.setOnKeyboardActionListener(new KeyboardActionListener(activity, keyboardView));
            keyboardView.setEditTexts(editTexts);

            //暂时设置无效，只是示范
            keyboardView.setOnSpecialKeyPressedListener(new SpecialKeyListener() {
                @Override
                public boolean onSpecialKey(int primaryCode, int[] keyCodes) {
                    // Returning false means no key is consumed, so every key press goes on to be
                    // dispatched as a KeyEvent.
                    return false;
                }
            });
        }

    }

    /**
     * Forwards key presses from the KeyboardView to an Activity as synthetic key events; the
     * press, release and swipe callbacks do nothing.
     */
    public static class KeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
        Activity activity;
        private final CustomKeyboardView keyboardView;

        public KeyboardActionListener(Activity activity, CustomKeyboardView keyboardView) {
            this.activity = activity;
            this.keyboardView = keyboardView;
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            long eventTime = System.currentTimeMillis();
            // A special-key listener that returns true consumes the key, and nothing is
            // dispatched.
            if (null != keyboardView.getOnSpecialKeyPressedListener() && keyboardView.getOnSpecialKeyPressedListener().onSpecialKey(primaryCode, keyCodes)) {
                return;
            }

            // primaryCode is used unchanged as the Android key code, so codes in the keyboard
            // layout must be KeyEvent key codes. Only a key-down event is sent, marked as coming
            // from a soft keyboard and as keeping touch mode.
            KeyEvent event = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            activity.dispatchKeyEvent(event);
        }

        @Override
        public void onText(CharSequence text) {
            long eventTime = System.currentTimeMillis();
            // This constructor builds an ACTION_MULTIPLE event carrying the whole string, so
            // multi-character key output arrives as a single event.
            KeyEvent event = new KeyEvent(eventTime, String.valueOf(text), 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            activity.dispatchKeyEvent(event);
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    }
}
