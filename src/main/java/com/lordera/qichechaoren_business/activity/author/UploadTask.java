package com.lordera.qichechaoren_business.activity.author;

import java.io.File;

import utils.ImageUploadUtil;

/**
 * Uploads the saved picture file of the authorisation form; the callback gets its address.
 */
class UploadTask implements Runnable {

    private final ApplyAuthorActivity activity;
    private final File file;
    private final ImageUploadUtil.UploadCallback callback;

    UploadTask(ApplyAuthorActivity activity, File file, ImageUploadUtil.UploadCallback callback) {
        this.activity = activity;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void run() {
        ImageUploadUtil.upload(activity, file, callback);
    }
}
