package app.model;

/**
 * Two on/off flags handed from one screen to the next (through JumpUtil): the account screen
 * passes the store's business state to the business-setting screen, enabled = store closed now,
 * visible = business stopped.
 */
public class FlagBean {

    private boolean enabled;
    private boolean visible;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
