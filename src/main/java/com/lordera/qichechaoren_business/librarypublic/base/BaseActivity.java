package com.lordera.qichechaoren_business.librarypublic.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.evvatro.superapi.http.OKHttpUtils;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: keeps the screen's context and request tag, and delivers
 * {@link Event}s to subclasses that ask for them through isRegisterEventBus and registerEventCode.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Request tag of this screen; HTTP calls made under it are cancelled in onDestroy.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * This activity, set at the start of onCreate.
     */
    protected Activity mContext;

    /**
     * This activity, set at the start of onCreate.
     */
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        OKHttpUtils.cancelTag(TAG);
        super.onDestroy();
    }

    public Context getContext() {
        return mContext != null ? mContext : this;
    }

    public Context getmContext() {
        return getContext();
    }

    /**
     * Shows the fragment in the container with the given id, in place of the one there.
     */
    public void replaceFragment(int id, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(id, fragment).commitAllowingStateLoss();
    }

    /**
     * Whether this screen receives {@link Event}s; false unless a subclass turns it on.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * The event codes passed on to receiveEvent; null passes every code.
     */
    public EventCode[] registerEventCode() {
        return null;
    }

    /**
     * Called on the main thread with each posted event whose code is registered.
     */
    public void receiveEvent(Event<Object> event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(Event<Object> event) {
        if (isRegisteredCode(event)) {
            receiveEvent(event);
        }
    }

    private boolean isRegisteredCode(Event<Object> event) {
        if (event == null) {
            return false;
        }
        EventCode[] codes = registerEventCode();
        if (codes == null) {
            return true;
        }
        for (EventCode code : codes) {
            if (code == event.getEventCode()) {
                return true;
            }
        }
        return false;
    }
}
