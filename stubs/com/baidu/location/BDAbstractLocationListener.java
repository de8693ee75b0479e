// Stand-in for the Baidu location SDK (not served by any registry): only the members this app calls;
// the abstract-class form of the location callback.
package com.baidu.location;

/**
 * Abstract-class form of {@link BDLocationListener}, registered with
 * {@link LocationClient#registerLocationListener(BDAbstractLocationListener)}.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
