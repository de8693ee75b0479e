// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// the settings of the current pick.
package com.luck.picture.lib.config;

/**
 * Settings of the current pick, set by PictureSelectionModel and read by the picker screen.
 * Kept process-wide, because the app replaces the picker's start intent with its own.
 */
public final class PictureSelectionConfig {
    private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

    public int mimeType = PictureMimeType.ofImage();
    public int maxSelectNum = 9;
    public int minSelectNum;
    /** The pick also offers the camera (a picture taken into a cache file). */
    public boolean isCamera;

    private PictureSelectionConfig() {
    }

    public static PictureSelectionConfig getInstance() {
        return INSTANCE;
    }

    /** Back to the defaults, for a new pick. */
    public static PictureSelectionConfig getCleanInstance() {
        INSTANCE.mimeType = PictureMimeType.ofImage();
        INSTANCE.maxSelectNum = 9;
        INSTANCE.minSelectNum = 0;
        INSTANCE.isCamera = false;
        return INSTANCE;
    }
}
