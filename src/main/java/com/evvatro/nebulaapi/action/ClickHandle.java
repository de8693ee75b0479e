/*
 * Records a click for an onClick call whose single argument is a View that is not an EditText,
 * passing that view and the parameter map to ViewHelper.collectClick.
 */
package com.evvatro.nebulaapi.action;

import android.view.View;
import android.widget.EditText;

import com.evvatro.nebulaapi.utils.ExternalLogger;
import com.evvatro.nebulaapi.utils.ViewHelper;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

final class ClickHandle implements IActionHandle {

    private final static String TAG = "ClickHandle";

    @Override
    public void doAction(Map<String, String> params, JoinPoint joinPoint) {
        ExternalLogger.log("Nebula-ClickHandle", "onClick点击事件的doAction正在执行");
        // Calls with any other argument shape, and taps on EditText fields, are ignored. Since
        // exactly one argument is required, the loop below only ever sees that one view.
        if (joinPoint.getArgs().length == 1
                && joinPoint.getArgs()[0] instanceof View
                && !(joinPoint.getArgs()[0] instanceof EditText)) {
            for (Object arg : joinPoint.getArgs()) {
                if (arg instanceof View) {
                    ViewHelper.collectClick((View) arg, params);
                }
            }
        }
    }
}
