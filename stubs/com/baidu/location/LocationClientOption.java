// Stand-in for the Baidu location SDK (not served by any registry): only the members this app calls;
// holds the request options; nothing reads them since no fix is ever requested.
package com.baidu.location;

/**
 * Options for a {@link LocationClient}: accuracy mode, coordinate type ("bd09ll", "gcj02" …),
 * whether an address is wanted, whether GPS may be used, and whether stop() keeps the location
 * process alive.
 */
public class LocationClientOption {

    /**
     * Accuracy mode. The spelling "Hight_Accuracy" is the SDK's own.
     */
    public enum LocationMode {
        Hight_Accuracy
    }

    private LocationMode locationMode;
    private String coorType;
    private boolean isNeedAddress;
    private boolean openGps;
    private boolean ignoreKillProcess;

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }
}
