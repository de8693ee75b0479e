/*
 * Shows a full-width popup at the bottom of the screen with gallery, camera and cancel buttons for
 * getting an image. By default the gallery button starts an image-pick activity and the camera
 * button starts a capture activity that writes to tmp.jpg in external storage. Both use the host
 * Activity's startActivityForResult with REQUEST_GALLERY or REQUEST_CAMERA, so the results arrive
 * in that Activity's onActivityResult. A listener set through setGalleryListener or
 * setCameraListener replaces the matching default action, and every button closes the popup.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lordera.qichechaoren_business.librarypublic.R;

import java.io.File;

public class UpdateImgView {
    /**
     * Request codes passed to startActivityForResult, so onActivityResult can tell a camera
     * capture from a gallery pick.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALLERY = 2;
    public static final int REQUEST_THIRD = 3;
    public static final int REQUEST_FOURTH = 4;
    public static final String MIME_TYPE_IMAGE = "image/*";
    private static final int FLAG_NONE = 0;

    private Activity activity;
    private PopupWindow popupWindow;
    private Button galleryButton;
    private Button cameraButton;
    private Button cancelButton;

    private CameraOnClcikListener cameraListener;
    private GalleryOnClickListener galleryListener;

    /**
     * The popup is built at once, and the listeners are read only at click time, so they can be
     * set at any point before a button is pressed.
     */
    public UpdateImgView(Activity activity) {
        this.activity = activity;
        initView();
    }

    public void initView() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_widget_updateimg, null);
        galleryButton = (Button) contentView.findViewById(R.id.bt_gallery);
        cameraButton = (Button) contentView.findViewById(R.id.bt_Camera);
        cancelButton = (Button) contentView.findViewById(R.id.bt_Cancel);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.GREEN));
        popupWindow.setFocusable(true);
        // PopupWindow keeps only the last background it is given, so this drawable is the one
        // used.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == galleryListener) {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    // The pick targets the external image store, and the next line sets it again
                    // together with the image MIME type so only images are offered.
                    intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MIME_TYPE_IMAGE);
                    activity.startActivityForResult(intent, REQUEST_GALLERY);
                    popupWindow.dismiss();
                } else {
                    galleryListener.btGalleryClickListener();
                    popupWindow.dismiss();
                }
            }
        });

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == cameraListener) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT asks the camera app to save the full picture to tmp.jpg at the
                    // root of external storage, so for REQUEST_CAMERA the image is in that file
                    // rather than in the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/tmp.jpg")));
                    activity.startActivityForResult(intent, REQUEST_CAMERA);
                    popupWindow.dismiss();
                } else {
                    cameraListener.btCameraClickListener();
                    popupWindow.dismiss();
                }
            }
        });

    }

    /**
     * v only supplies the window the popup attaches to; the popup sits at the bottom-left with
     * zero offsets and spans the full width.
     */
    public void show(View v) {

        // popwindow显示在屏幕的位置
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.LEFT, FLAG_NONE, FLAG_NONE);
    }

    public void setCameraListener(CameraOnClcikListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setGalleryListener(GalleryOnClickListener galleryListener) {
        this.galleryListener = galleryListener;
    }


    public interface GalleryOnClickListener {
        public void btGalleryClickListener();
    }

    public interface CameraOnClcikListener {
        public void btCameraClickListener();
    }
}
