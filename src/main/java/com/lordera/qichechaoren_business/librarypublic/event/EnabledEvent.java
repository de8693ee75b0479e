/*
 * Carries one boolean flag, set by the constructor and changeable afterwards through setEnabled.
 */
package com.lordera.qichechaoren_business.librarypublic.event;

public class EnabledEvent {
    private boolean enabled;

    public EnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
