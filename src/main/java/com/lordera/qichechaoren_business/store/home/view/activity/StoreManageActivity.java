/*
 * Main store screen with a bottom radio group that switches between a home tab, a shop tab and a
 * marketing tab. Each fragment is kept alive and is only hidden or shown. The home tab is a
 * WorkBenchFragment or an OrderManageFragment, depending on the session's SaaS flag. switchContent
 * tracks the visible fragment in container and passes pause and resume to the fragments it hides
 * or shows again. The activity also routes push notification intents, supports a press-twice back
 * exit on the workbench, and finishes itself on the logout event.
 */
package com.lordera.qichechaoren_business.store.home.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.bean.PushMsgBean;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.PushUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.home.view.fragment.MarketingManageFragment;
import com.lordera.qichechaoren_business.store.home.view.fragment.OrderManageFragment;
import com.lordera.qichechaoren_business.store.home.view.fragment.ShopManageFragment;
import com.lordera.qichechaoren_business.store.home.view.fragment.WorkBenchFragment;

public class StoreManageActivity extends BaseActivity {

    private RadioButton mRadioHome;
    private Fragment homeFragment;
    /**
     * The fragment currently shown. It is null until the first switchContent call, and its value
     * decides whether a switch adds the new fragment or hides the current one.
     */
    private Fragment container;
    private ShopManageFragment shopManageFragment;
    private MarketingManageFragment marketingManageFragment;
    FrameLayout rootView;
    /**
     * Static, so every instance of this activity shares the exit-pending flag. It stays true for
     * 1500 ms after the first back press.
     */
    private static boolean isExit = false;
    /**
     * The last value passed to hideTopBarBack. The marketing fragment reads it in onResume, so it
     * still gets the right top bar if the value arrived before its view existed.
     */
    private String userType;

    public String getUserType() {
        return userType;
    }

    /**
     * Stores the user type and passes it straight to the shop and marketing fragments. This can
     * run before their views are created, and the marketing fragment checks for a null view before
     * touching it.
     */
    public void hideTopBarBack(String userType){
        this.userType = userType;
        if (shopManageFragment != null){
            shopManageFragment.setTopbar(userType);
        }
        if (marketingManageFragment != null){
            marketingManageFragment.setTopbar(userType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_manage);
        initView();
        initData();
        // Also called from onNewIntent, so a tapped push message is routed whether the activity is
        // new or already running.
        notificationJump(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notificationJump(intent);
    }

    private void initView() {
        rootView = (FrameLayout) findViewById(R.id.container);
        mRadioHome = (RadioButton) findViewById(R.id.rb_order);
        // With SaaS the first tab is the workbench, otherwise it is the plain order list. The
        // radio button label follows the same choice.
        if (UserSession.isHasSaas()){
            homeFragment = new WorkBenchFragment();
            mRadioHome.setText(getResources().getText(R.string.store_work_platform));
        }
        else {
            homeFragment = new OrderManageFragment();
            mRadioHome.setText(getResources().getText(R.string.store_order));
        }
        // Both tab fragments are created up front, so hideTopBarBack can reach them before they
        // are ever shown.
        shopManageFragment = new ShopManageFragment();
        marketingManageFragment = new MarketingManageFragment();
        //设置默认选中的Fragment
        switchContent(homeFragment);

        RadioGroup mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_order) {
                    switchContent(homeFragment);
                } else if (checkedId == R.id.rb_shop) {
                    switchContent(shopManageFragment);
                } else if (checkedId == R.id.rb_markering) {
                    // Opening the marketing tab marks it as read and refreshes the red dot, which
                    // then hides.
                    SpUtil.putBoolean("STORE_RED_POINT_FOR_MARKERING_IS_READ", true);
                    setRedPointForMarkering();
                    switchContent(marketingManageFragment);
                }
            }
        });

        // Runs once at startup. When the flag is unset, the dot is shown and the flag is written
        // as read in the same call, so the dot appears on this launch only. Later launches hide it
        // whether or not the tab was opened.
        setRedPointForMarkering();
    }

    /**
     * 根据是否点击过营销设置小红点
     */
    private void setRedPointForMarkering() {
        boolean ifRead = SpUtil.getBoolean("STORE_RED_POINT_FOR_MARKERING_IS_READ", false);
        if(ifRead){
            //已阅读  取消红点
            findViewById(R.id.view_red_point_for_markering).setVisibility(View.GONE);
        }else{
            //未阅读  展示红点
            findViewById(R.id.view_red_point_for_markering).setVisibility(View.VISIBLE);
            SpUtil.putBoolean("STORE_RED_POINT_FOR_MARKERING_IS_READ", true);
        }
    }

    private void initData() {

    }

    /**
     * 切换Fragment
     * */
    public void switchContent(Fragment to) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Example: at start container is null, so the home fragment is added. Switching to shop
        // hides home, pauses it and adds shop. Switching back hides shop, shows home and calls
        // home.onResume directly.
        if (container == null) {//如果当前显示的fragment为null
            ft.add(R.id.container, to);
        } else {//如果当前有显示的fragment,那么隐藏当前显示的Fragment
            ft.hide(container);
            // Hiding or showing a fragment does not change its lifecycle state, so the hidden
            // fragment is paused by hand here. This makes MarketingManageFragment cancel its
            // pending requests.
            container.onPause();
            if (!to.isAdded()) {// 先判断是否被add过
                ft.add(R.id.container, to);
            } else {//把需要显示的Fragment显示
                ft.show(to);
                to.onResume();
            }
        }
        // Updated right away, before the committed transaction actually runs, so the next switch
        // treats this fragment as current.
        container = to;
        ft.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits only when the home tab is the workbench and it reports that it can exit.
        // Otherwise the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (homeFragment != null && homeFragment instanceof WorkBenchFragment && ((WorkBenchFragment)homeFragment).canExitApp()){
                Logger2.verboseTag(TAG, "ssssssssssssssss");
                exit();
                // super is not called on this path, so the first press only shows the toast.
                return false;
            }
            Logger2.verboseTag(TAG, "aaaaaaaaaaaaaaaaaaaaaa");
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    void changExitStatic() {
        isExit = false;
    }

    /**
     * The first press sets the flag, shows a press-again toast and posts a reset on rootView after
     * 1500 ms. A second press inside that window ends the app through exitAppList.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.showToast(getApplicationContext(), getResources().getString(R
                    .string.exit_press_again) + getResources().getString(R.string.app_name));
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    changExitStatic();
                }
            }, 1500);
        } else {
            exitAppList();
        }
    }

    public static void exitAppList() {
        Logger2.error("InitManager.getActivityLinkedList().size() = " + InitManager.getActivityLinkedList().size());
        // With an empty list nothing happens. Otherwise every tracked activity is finished before
        // the process is ended.
        if (InitManager.getActivityLinkedList() != null && InitManager.getActivityLinkedList().size() > 0) {
            for (Activity activity : InitManager.getActivityLinkedList()) {
                activity.finish();
            }
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        // Only the logout event is subscribed, and receiving it finishes this activity.
        return new EventCode[]{EventCode.LOGIN_OUT_SUCESS};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case LOGIN_OUT_SUCESS:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 推送消息点击处理
     */
    private void notificationJump(Intent intent) {
        // The extra may be absent. In that case getParcelableExtra returns null, and that null is
        // passed on to PushUtil.
        PushMsgBean pushMsgBean = intent.getParcelableExtra("appmsg");
        PushUtil.handlePushClick(this, pushMsgBean);
    }
}
