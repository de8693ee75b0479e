package com.lordera.qichechaoren_business.librarypublic.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments: gives the request tag and host context, and delivers
 * {@link Event}s to subclasses that ask for them through isRegisterEventBus and registerEventCode.
 */
public class BaseFragment extends Fragment {

    /**
     * Request tag of this fragment.
     */
    protected String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        super.onDestroy();
    }

    /**
     * The host activity, or null while the fragment is detached.
     */
    public Context getmContext() {
        return getActivity();
    }

    /**
     * Whether this fragment receives {@link Event}s; false unless a subclass turns it on.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * The event codes passed on to receiveEvent and receiveStickyEvent; null passes every code.
     */
    public EventCode[] registerEventCode() {
        return null;
    }

    /**
     * Called on the main thread with each posted event whose code is registered.
     */
    public void receiveEvent(Event<Object> event) {
    }

    /**
     * Called on the main thread with a sticky event whose code is registered.
     */
    public void receiveStickyEvent(Event<Object> event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(Event<Object> event) {
        if (isRegisteredCode(event)) {
            receiveEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(Event<Object> event) {
        // A plain post reaches this method too; only the event kept as sticky is passed on.
        if (isRegisteredCode(event) && EventBus.getDefault().getStickyEvent(Event.class) == event) {
            receiveStickyEvent(event);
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
