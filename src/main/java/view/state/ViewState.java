/*
 * Plain holder for a view id, an index and a time value, with a getter and setter for each field
 * and no validation.
 */
package view.state;

import android.support.annotation.IdRes;

public class ViewState {

    @IdRes
    private int viewId;
    private int index;
    private long time;

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
