package com.lordera.qichechaoren_business.librarypublic.utils;

import utils.ImageUploadUtil;

/**
 * The image upload under the name the permission-application pages use: {@link ImageUploadUtil}
 * (one file to the image server, its remote address back).
 */
public class ImageUploader extends ImageUploadUtil {

    /** Result of an upload: the remote address, or a failure. */
    public interface UploadCallback extends ImageUploadUtil.UploadCallback {
    }
}
