/*
 * Adds a failure callback taking an int id to IContext.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

import com.lordera.qichechaoren_business.librarypublic.view.IContext;

public interface IBaseFail extends IContext {

    void fail(int id);
}
