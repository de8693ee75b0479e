package com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 封装了UI操作的Holder类
 *
 */
public interface Holder<T> {
    /**
     * 创建View
     */
    public View createView(Context context);

    /**
     * 更新UI
     */
    public void UpdateUI(Context context, int position, T data);
}
