/*
 * Delivers one login result from the default EventBus to a single callback, then detaches.
 * setCallBack registers the shared instance on the bus, a posted LoginResultEvent reaches
 * onEventMainThread on the main thread, and that handler unregisters before calling back, so each
 * callback fires at most once and must be set again for the next login.
 */
package com.lordera.qccr.event;

import de.greenrobot.event.EventBus;

public class LoginEventDispatcher
{
    private static LoginEventDispatcher instance = null;
    private LoginEventCallBack singleCallBack;

    /***
     * @return LoginEventDispatcher
     */
    public static LoginEventDispatcher getInstance() {
        if (instance == null){
            synchronized (LoginEventDispatcher.class){
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if(instance == null){
                    instance = new LoginEventDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 设置回调
     * @param singleCallBack
     */
    public void setCallBack(LoginEventCallBack singleCallBack){
        if(singleCallBack == null){
            throw new NullPointerException();
        }
        // Registers only while no callback is held, so replacing a pending callback does not
        // subscribe the same object twice.
        if(this.singleCallBack == null){
            EventBus.getDefault().register(this);
        }
        this.singleCallBack = singleCallBack;
    }


    /**
     * 移除回调
     */
    public void removeCallBack(){
        this.singleCallBack = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件响应
     * @param resultEvent
     */
    public void onEventMainThread(LoginResultEvent resultEvent){
        if(singleCallBack != null){
            LoginEventCallBack callBack = singleCallBack;
            // Clearing and unregistering before the call lets the callback set a new callback
            // without it being wiped afterwards.
            removeCallBack();
            callBack.LoginResult(resultEvent.getType());
        }
    }

    public interface LoginEventCallBack{

        void LoginResult(int type);
    }
}
