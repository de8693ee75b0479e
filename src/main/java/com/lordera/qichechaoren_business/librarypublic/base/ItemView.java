/*
 * Abstract holder for one list item's view: the constructor calls createView and stores this
 * holder as the view's tag, and setData saves the value and then calls bindData with it.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

import android.content.Context;
import android.view.View;

/**
 * 自定义的ItemView
 */
public abstract class ItemView<T> {
    protected Context context;
    protected View view;
    protected T data;

    public ItemView(Context context) {
        this.context = context;
        // createView runs inside this constructor, before any subclass field initializers, so it
        // must not rely on them.
        view = createView();
        view.setTag(this);
    }

    public void setData(T data) {
        this.data = data;
        bindData(this.data);
    }

    /**
     * 创建view
     */
    protected abstract View createView();

    /**
     * 绑定数据
     */
    protected abstract void bindData(T data);


    public View getView() {
        return view;
    }


}
