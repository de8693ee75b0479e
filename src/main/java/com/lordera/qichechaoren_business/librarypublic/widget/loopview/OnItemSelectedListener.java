/*
 * Callback through which the wheel reports the selected item position.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.loopview;

import android.view.View;

public interface OnItemSelectedListener {

    /**
     * 选项被滚轮选择时回调此方法。
     */
    public void onItemSelected(View view, int position);
}
