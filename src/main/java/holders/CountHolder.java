/*
 * Mutable int box with a getter and setter; count starts at zero.
 */
package holders;

public class CountHolder {
    int count;
    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }
}
