package device;

/**
 * A device id with its extra info, as saved by {@code DeviceIdManager.saveDeviceId}.
 */
public class DeviceInfo {
    public String deviceId;
    public String extraInfo;
}
