/*
 * Builds the sheet in code as a vertical column of three tappable text rows, with the last row set
 * apart by a gap. Each row closes the sheet before it acts. The camera and gallery intents are
 * started from the activity found by unwrapping the constructor's context; if no activity is
 * found, nothing starts. Results arrive in that activity's onActivityResult under the request
 * codes below.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

import java.io.File;

/**
 * Bottom sheet to get a picture: "take a photo" starts the camera writing to {@code tmp.jpg} at
 * the root of the external storage (request code 1), unless an {@link OnTakePhotoListener} takes
 * over; "choose from album" opens the gallery (request code 2, the picture's uri in the result's
 * data); the activity that made the sheet gets the results.
 */
public class PhotoPickerPopup extends PopupWindow {

    /** Request code of the camera. */
    private static final int REQUEST_CAMERA = 1;
    /** Request code of the gallery. */
    private static final int REQUEST_GALLERY = 2;

    /**
     * Kept so the activity that starts the camera or gallery can be found; it may be a wrapper
     * around that activity.
     */
    private final Context mContext;
    /**
     * When set, it replaces the built-in camera intent completely; null means the built-in intent
     * is used.
     */
    private OnTakePhotoListener mOnTakePhotoListener;

    /**
     * Takes over "take a photo", e.g. to choose where the camera writes.
     */
    public interface OnTakePhotoListener {
        void onTakePhoto();
    }

    public PhotoPickerPopup(Context context) {
        // Full width, and as tall as its rows.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xfff5f5f5);
        content.addView(option(context, "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the camera starts, so it is not left open behind it.
                dismiss();
                takePhoto();
            }
        }));
        content.addView(option(context, "从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                pickFromGallery();
            }
        }));
        // Built like the other rows, then given a 6 dp top margin. The cast holds because option
        // always sets LinearLayout params.
        View cancel = option(context, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(context, 6);
        content.addView(cancel);
        setContentView(content);
        // Being focusable, with a background drawable set, lets the back key and touches outside
        // close the sheet.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.PopupAnimation);
    }

    public void setOnTakePhotoListener(OnTakePhotoListener listener) {
        mOnTakePhotoListener = listener;
    }

    /**
     * Shows the sheet at the bottom of the window that holds {@code parent}.
     */
    public void show(View parent) {
        // BOTTOM | LEFT with zero offsets puts the sheet flush with the window's bottom-left
        // corner; at full width it covers the whole bottom edge.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    private void takePhoto() {
        // With a listener set, this returns early: no intent is started, and this class never uses
        // request code 1.
        if (mOnTakePhotoListener != null) {
            mOnTakePhotoListener.onTakePhoto();
            return;
        }
        Activity activity = activity();
        // With no activity behind the context, no result could be delivered, so nothing is
        // started.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full picture to this file rather than returning
        // a thumbnail in the result data. onActivityResult must read this same path for request
        // code 1.
        Uri output = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/tmp.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void pickFromGallery() {
        Activity activity = activity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    private Activity activity() {
        Context context = mContext;
        // Walks down the chain of base contexts until it reaches an Activity or a context that is
        // not a wrapper, e.g. from a ContextThemeWrapper to the activity inside it.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Null when the chain ends elsewhere, e.g. in the application context.
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Each row is white, 50 dp tall, with centred text and a 1 px bottom margin. The container's
     * own background shows through those margins as thin dividers.
     */
    private static View option(Context context, String text, View.OnClickListener listener) {
        TextView option = new TextView(context);
        option.setText(text);
        option.setGravity(Gravity.CENTER);
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        option.setTextColor(0xff333333);
        option.setBackgroundColor(Color.WHITE);
        option.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dp(context, 50));
        params.bottomMargin = 1;
        option.setLayoutParams(params);
        return option;
    }

    /**
     * Converts dp to pixels at the screen's density, truncating; e.g. 50 dp at density 2 gives 100
     * px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
