/*
 * Describes one home grid entrance as read from the home config. Name, jump path and the two icon
 * paths are only read, while the red dot, permission, offline, label and enter flags have setters
 * so the client can change them after loading. Any boolean missing from the config is false.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * An entrance icon of the home screen grid (from the home config): name, icons, jump path,
 * and whether it is enabled, permitted, offline or shows a red dot.
 */
public class EntranceBean {
    private int type;
    private boolean haveRedPoint;
    private boolean havePermission;
    private boolean offLine;
    private String label;
    private boolean canEnter;
    private String jumpUrlPath;
    private String name;
    /**
     * Icon to show normally; noPermissionIconPath is a separate icon path kept next to it.
     */
    private String iconPath;
    private String noPermissionIconPath;

    public int getType() {
        return type;
    }

    public boolean isHaveRedPoint() {
        return haveRedPoint;
    }

    /**
     * Lets the client turn the red dot on or off without reloading the config.
     */
    public void setHaveRedPoint(boolean haveRedPoint) {
        this.haveRedPoint = haveRedPoint;
    }

    public boolean isHavePermission() {
        return havePermission;
    }

    public void setHavePermission(boolean havePermission) {
        this.havePermission = havePermission;
    }

    public boolean isOffLine() {
        return offLine;
    }

    public void setOffLine(boolean offLine) {
        this.offLine = offLine;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isCanEnter() {
        return canEnter;
    }

    /**
     * Set apart from havePermission and offLine; this class keeps the flags separate and derives
     * none from another.
     */
    public void setCanEnter(boolean canEnter) {
        this.canEnter = canEnter;
    }

    public String getJumpUrlPath() {
        return jumpUrlPath;
    }

    public String getName() {
        return name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getNoPermissionIconPath() {
        return noPermissionIconPath;
    }
}
