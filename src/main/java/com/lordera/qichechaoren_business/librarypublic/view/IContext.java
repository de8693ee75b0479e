/*
 * Exposes the Context a custom view works with.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;

/**
 * 自定义view需要context的实现的基类
 */
public interface IContext {
    Context getmContext();
}
