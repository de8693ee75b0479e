/*
 * Carries a position, which is 0 until set, and a visibility flag that starts as true rather than
 * false. Neither setter checks its value.
 */
package com.lordera.qichechaoren_business.librarypublic.event;

public class PositionEvent {
    private int position;
    private boolean visible = true;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
