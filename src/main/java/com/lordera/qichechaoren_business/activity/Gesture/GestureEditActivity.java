/*
 * Lets the user set a new gesture pattern by drawing it twice. The GestureLockView built in
 * initViews reports each drawing to GestureCallback, which uses the activity's firstInput and
 * password fields as a two-step state. A valid first drawing is kept in password. A matching
 * second drawing stores the pattern and the enabled flag through SpUtil, under the keys that the
 * setting and verify screens read, and closes the screen. A mismatch, or a tap on the reset text,
 * sets firstInput back to true, so the next drawing starts over.
 */
package com.lordera.qichechaoren_business.activity.Gesture;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.widget.GestureLockView;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

/**
 * 设置手势密码
 */
public class GestureEditActivity extends BaseActivity2 implements View.OnClickListener {

    private Toolbar toolbar;

    private TextView toolbarTitle;

    private FrameLayout gestureContainer;

    TextView tipView;

    TextView resetView;

    /**
     * True while the next drawing counts as the first of the pair. GestureCallback sets it false
     * after a valid first drawing. A mismatch or the reset text sets it back to true.
     */
    boolean firstInput = true;

    /**
     * The first drawing, kept until the second is compared with it. It is null until a valid first
     * drawing arrives, and again after a mismatch.
     */
    String password = null;

    GestureLockView gestureView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_edit);
        initViews();
        initListeners();
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("输入手势密码");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        resetView = (TextView) findViewById(R.id.tv_reset);
        resetView.setClickable(false);
        tipView = (TextView) findViewById(R.id.tv_tip);
        tipView.setVisibility(View.INVISIBLE);
        gestureContainer = (FrameLayout) findViewById(R.id.gesture_container);
        // The verify screen passes true and the saved pattern here; this one passes false and an
        // empty string. Only onGestureCodeInput on the callback acts on drawings for this screen.
        gestureView = new GestureLockView(this, false, "", new GestureCallback(this));
        gestureView.setParentView(gestureContainer);
        resetGesture("");
    }

    private void initListeners() {
        resetView.setOnClickListener(this);

    }

    private void resetGesture(String password) {
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_reset:

                // password is left as it is. The next valid first drawing overwrites it before any
                // comparison, so the old value is never checked against.
                firstInput = true;
                resetGesture("");
                tipView.setText("");
                break;

            default:
                break;
        }
    }

    private boolean isValidPassword(String pass) {

        // A code passes when it has four or more characters, for example "1234" passes and "123"
        // fails. isEmpty also rejects null before length() is called.
        return !TextUtils.isEmpty(pass) && pass.length() >= 4;
    }

    /**
     * The toolbar's back arrow: leaves without saving a pattern.
     */
    private static class NavigationClickListener implements View.OnClickListener {
        private final GestureEditActivity activity;

        NavigationClickListener(GestureEditActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Leaves without writing to SpUtil, so any earlier saved pattern and flag stay as they
            // were.
            activity.finish();
        }
    }

    /**
     * The pattern is drawn twice. The first drawing must join at least four points; the second
     * must repeat it, and then the pattern is saved and the gesture lock turned on. A second
     * drawing that differs starts over.
     */
    private static class GestureCallback implements GestureLockView.Callback {
        private final GestureEditActivity activity;

        GestureCallback(GestureEditActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGestureCodeInput(String inputCode) {
            // The tip starts invisible and is shown from the first drawing on.
            activity.tipView.setVisibility(View.VISIBLE);
            if (activity.firstInput) {
                // A short first drawing leaves firstInput true, so the following drawing is again
                // treated as the first.
                if (!activity.isValidPassword(inputCode)) {
                    activity.tipView.setText("至少连接4个点，请重新绘制");
                    return;
                }
                activity.password = inputCode;
                activity.firstInput = false;
                activity.tipView.setText("请再次绘制手势密码");
            } else if (inputCode.equals(activity.password)) {
                // Both keys are read by GestureSettingActivity and GestureVerifyActivity. The
                // pattern is saved as the same code string that the view reported.
                SpUtil.putString("enablegeturepassward", inputCode);
                SpUtil.putBoolean("enablegeturestate", true);
                ToastUtil.showToast(activity, "手势密码设置成功");
                activity.finish();
            } else {
                // Clearing both fields means the next drawing must again pass isValidPassword
                // before it is kept.
                activity.firstInput = true;
                activity.password = null;
                activity.tipView.setText("两次绘制不一致，请重新绘制");
            }
        }

        /**
         * This screen takes no action on check results and works only through onGestureCodeInput.
         */
        @Override
        public void checkedSuccess() {
        }

        @Override
        public void checkedFail() {
        }
    }
}
