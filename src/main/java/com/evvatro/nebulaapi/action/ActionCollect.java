/*
 * AspectJ aspect that runs after click-handler methods in woven code outside this library and
 * hands each call to a handler that records the click. A plain onClick on a View.OnClickListener
 * goes to ClickHandle. Any other matched call is checked against an item-child click listener
 * class and, if it matches, goes to ItemChildClickHandle. Each handler gets its own fresh
 * parameter map. The single aspect instance is built in the static initializer and served through
 * getInstance, as the AspectJ runtime expects.
 */
package com.evvatro.nebulaapi.action;

import android.view.View;

import com.evvatro.superapi.log.Logger;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public final class ActionCollect {

    private static final String TAG = "ActionCollect";

    private static final String ANDROID_VIEW_POINTCUT = "execution(* android.view..*.*(..))";

    private static final String APP_POINTCUT = "execution(* com.lordera.qichechaoren..*.*(..))";

    /**
     * Matches onClick and onItemChildClick executions anywhere except inside this library's own
     * packages, so the library's own listeners are never tracked.
     */
    private static final String CLICK_POINTCUT = "(execution(* onItemChildClick(..)) || execution(* onClick(..)))" +
            " && !within(com.evvatro.nebulaapi..*)";


    public static ActionCollect INSTANCE;
    /**
     * Keeps whatever createInstance threw, so getInstance can report it as the cause.
     */
    private static Throwable INIT_ERROR;

    static {
        try {
            createInstance();
        } catch (Throwable throwable) {
            INIT_ERROR = throwable;
        }
    }

    /**
     * Throws NoAspectBoundException, carrying the saved init error, when the static initializer
     * produced no instance.
     */
    public static ActionCollect getInstance() {
        if (INSTANCE == null) {
            throw new NoAspectBoundException("com.evvatro.nebulaapi.action.ActionCollect", INIT_ERROR);
        }
        return INSTANCE;
    }

    public static boolean hasInstance() {
        return INSTANCE != null;
    }


    private static void createInstance() {
        INSTANCE = new ActionCollect();
    }

    @After(CLICK_POINTCUT)
    public void onAfterClick(JoinPoint joinPoint) {
        try {
            // onClick on OnClickListener targets is handled here and stops. Anything else falls through to
            // the item-child check.
            if (joinPoint.getTarget() instanceof View.OnClickListener
                    && "onClick".equals(joinPoint.getSignature().getName())) {
                new ClickHandle().doAction(newParams(), joinPoint);
                return;
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so a tracking failure does not reach the
            // app's own click handling.
            Logger.t(TAG).w("执行onClick的异常信息： " + e);
        }
        // The listener class is looked up by name at run time. If it is not on the classpath,
        // Class.forName throws and the exception is only logged. The check is against the
        // executing object, not the call target.
        try {
            String classPath = "cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener";
            if (Class.forName(classPath).isInstance(joinPoint.getThis())) {
                new ItemChildClickHandle().doAction(newParams(), joinPoint);
            }
        } catch (Exception e) {
            Logger.t(TAG).w("执行onItemChildClick的异常信息：" + e);
        }
    }

    /**
     * A new map per event, so no parameters carry over from one click to the next.
     */
    private Map<String, String> newParams() {
        return new HashMap<>();
    }
}
