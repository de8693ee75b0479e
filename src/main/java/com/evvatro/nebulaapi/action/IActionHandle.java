/*
 * Contract for click handlers: fill the given parameter map from the intercepted join point and
 * record the event.
 */
package com.evvatro.nebulaapi.action;

import com.evvatro.nebulaapi.page.INebulaConstant;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

interface IActionHandle extends INebulaConstant {
    void doAction(Map<String, String> params, JoinPoint joinPoint);
}
