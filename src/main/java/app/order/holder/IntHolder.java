/*
 * Mutable box around one int, so a value can be read and replaced through a shared reference.
 */
package app.order.holder;

public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
