// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// the join-point type given to advice classes.
package com.alibaba.mobileim.aop;

/**
 * The point of the SDK an advice class is bound to; handed to the advice's constructor.
 */
public interface Pointcut {
}
