/*
 * Asks for the saved gesture pattern before letting the user on. The GestureLockView is built in
 * verify mode with the stored pattern. VerifyCallback finishes with RESULT_OK on a match; on a
 * miss it counts down five attempts and then calls relogin. Back is intercepted: a second press
 * within 1.5 seconds leaves with RESULT_CANCELED. The static exitPending flag tracks this window,
 * and VerifyHandler's message 1 closes it. The forgotten-pattern text opens a dialog whose confirm
 * button also calls relogin, which clears the lock and the session and opens LoginActivity.
 */
package com.lordera.qichechaoren_business.activity.Gesture;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.widget.GestureLockView;

import java.lang.ref.WeakReference;
import android.content.DialogInterface;
import android.content.Intent;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;

/**
 * 验证手势密码界面
 *
 */
public class GestureVerifyActivity extends BaseActivity2 implements View.OnClickListener{

    private Toolbar toolbar;

    private TextView toolbarTitle;

    private FrameLayout gestureContainer;

    private TextView forgetView;

    TextView tipView;

    GestureLockView gestureView;

    /**
     * Set to 5 in initViews. checkedFail decrements it before testing, so five wrong drawings lead
     * to relogin.
     */
    int remainingAttempts;

    /**
     * Static, so it is shared by every instance and outlives a single activity. Only
     * handleBackPress and VerifyHandler change it.
     */
    private static boolean exitPending = false;

    /**
     * VerifyHandler holds the activity only weakly, so a pending delayed message does not keep a
     * finished activity reachable.
     */
    Handler handler = new VerifyHandler(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the Umeng update check each time this screen is created, before super.onCreate.
        com.umeng.update.UmengUpdateAgent.update(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_verify);

        initViews();
        initListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress(); // 自定义的处理返回键的消息
            // Returning true consumes the key, so the default Back handling (finishing the
            // activity) does not run.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void handleBackPress() {

        // Example: a press at 0 ms sets the flag and posts message 1 for 1500 ms. A second press
        // before then finishes the activity. If the message arrives first, it clears the flag and
        // the next press starts over.
        if (!exitPending) {
            exitPending = true;
            ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.exit_press_again)+getResources().getString(R.string.app_name));
            handler.sendEmptyMessageDelayed(1,1500L);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    private void initViews() {

        toolbar = (Toolbar) findViewById(R.id.top_layout);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("验证手势密码");
        // With no navigation icon, the toolbar offers no way out. Leaving goes through Back, a
        // match, or relogin.
        toolbar.setNavigationIcon(null);

        tipView = (TextView) findViewById(R.id.tv_tip);

        gestureContainer = (FrameLayout) findViewById(R.id.gesture_container);

        forgetView = (TextView) findViewById(R.id.tv_forget_gesture);

        String password = SpUtil.getString("enablegeturepassward");
        // Passing true and the saved pattern makes the view report through checkedSuccess and
        // checkedFail instead of onGestureCodeInput.
        gestureView = new GestureLockView(this, true, password, new VerifyCallback(this));
        gestureView.setParentView(gestureContainer);

        remainingAttempts = 5;
    }

    private void initListeners() {
        forgetView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_gesture:
                showDialog("忘记密码需要重新登陆哦", "温馨提示", "确定", "取消");
                break;

            default:
                break;
        }
    }

    /**
     * A null negativeButton shows the dialog with only the positive button. Cancelling by a touch
     * outside or by Back reaches DialogCancelListener.
     */
    final void showDialog(String msg,String title, String positiveButton,String negativeButton) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this).builder();
        builder.setCancelable(true);
        builder.initStyle();
        builder.setMessage(msg).setCanceledOnTouchOutside(true).setTitle(title).setPositiveButton(positiveButton, new DialogPositiveListener(this));
        if (negativeButton != null)
            builder.setNegativeButton(negativeButton, new DialogNegativeListener(this));
        builder.setOnCancelListener(new DialogCancelListener(this));
        builder.show();
    }

    private static class VerifyHandler extends Handler {
        private final WeakReference<GestureVerifyActivity> activityRef;

        public VerifyHandler(GestureVerifyActivity activity) {
            activityRef = new WeakReference<GestureVerifyActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            GestureVerifyActivity activity = activityRef.get();
            // The shared exit window is closed even if the activity is already gone.
            if (msg.what == 1) {
                exitPending = false;
            }
            if (activity != null) {
                switch (msg.what) {
                    case 1: {
                        exitPending = false;
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Leaves the lock and the login behind: the saved pattern and the session are cleared and the
     * login screen opens, from which Back leaves the app.
     */
    static void relogin(GestureVerifyActivity activity) {
        // Clearing both keys makes GestureSettingActivity show the switch off, and turning it on
        // opens the editor because the pattern now reads empty.
        SpUtil.putBoolean("enablegeturestate", false);
        SpUtil.putString("enablegeturepassward", "");
        UserSession.clearSession();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("LOGIN_BACK_TYPE", 1);
        activity.startActivity(intent);
        // Tells the caller the check did not pass. RESULT_OK is set only in checkedSuccess; every
        // other way out sets RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /**
     * The right pattern lets the user through; each wrong one uses up an attempt, and when none
     * are left the user has to log in again.
     */
    private static class VerifyCallback implements GestureLockView.Callback {
        private final GestureVerifyActivity activity;

        VerifyCallback(GestureVerifyActivity activity) {
            this.activity = activity;
        }

        /**
         * Drawings are checked by the view itself, so raw codes need no handling here.
         */
        @Override
        public void onGestureCodeInput(String inputCode) {
        }

        @Override
        public void checkedSuccess() {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }

        @Override
        public void checkedFail() {
            // Example: starting at 5, the first miss leaves 4 and the tip shows 4 attempts left.
            // The fifth miss reaches 0 and calls relogin.
            activity.remainingAttempts--;
            if (activity.remainingAttempts > 0) {
                activity.tipView.setVisibility(View.VISIBLE);
                activity.tipView.setText("密码错误，还可以再输入" + activity.remainingAttempts + "次");
            } else {
                ToastUtil.showToast(activity, "手势密码错误次数过多，请重新登录");
                relogin(activity);
            }
        }
    }

    /**
     * "确定" on the forgotten-pattern prompt: log in again.
     */
    private static class DialogPositiveListener implements View.OnClickListener {
        private final GestureVerifyActivity activity;

        DialogPositiveListener(GestureVerifyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            relogin(activity);
        }
    }

    /**
     * "取消" on the forgotten-pattern prompt: back to drawing the pattern.
     */
    private static class DialogNegativeListener implements View.OnClickListener {
        DialogNegativeListener(GestureVerifyActivity activity) {
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * A cancelled prompt also goes back to drawing the pattern.
     */
    private static class DialogCancelListener implements DialogInterface.OnCancelListener {
        DialogCancelListener(GestureVerifyActivity activity) {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
        }
    }
}
