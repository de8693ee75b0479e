/*
 * Mutable boolean box that is false until set; setFlag returns the same holder.
 */
package holders;

public class FlagHolder {
    private boolean flag;

    public boolean getFlag() {
        return flag;
    }

    /**
     * 返回自身，便于链式调用
     */
    public FlagHolder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }
}
