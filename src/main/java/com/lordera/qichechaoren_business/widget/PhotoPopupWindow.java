package com.lordera.qichechaoren_business.widget;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.widget.PhotoPickerPopup;

/**
 * Bottom sheet for adding a picture (camera or gallery): the app's {@link PhotoPickerPopup}, whose
 * "take a photo" can be handed to a {@link PhotoPopupListener}.
 */
public class PhotoPopupWindow extends PhotoPickerPopup {

    /**
     * Opens the camera itself, e.g. to choose where the photo is written.
     */
    public interface PhotoPopupListener {
        void openCamera();
    }

    public PhotoPopupWindow(Context context) {
        super(context);
    }

    public void setPhotoPopupListener(final PhotoPopupListener listener) {
        if (listener == null) {
            setOnTakePhotoListener(null);
            return;
        }
        setOnTakePhotoListener(new OnTakePhotoListener() {
            @Override
            public void onTakePhoto() {
                listener.openCamera();
            }
        });
    }
}
