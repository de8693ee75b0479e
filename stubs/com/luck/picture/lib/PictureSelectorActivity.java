// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// the picker hands the choice to the system picture chooser and returns local copies.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.observable.ImagesObservable;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picker screen. It shows its layout and opens the system picture chooser; the chosen pictures
 * (at most maxSelectNum) are copied into the app cache, so each has a file path, and returned
 * with RESULT_OK (see PictureSelector.obtainMultipleResult). Cancelling the chooser closes the
 * screen without a result.
 */
public class PictureSelectorActivity extends PictureBaseActivity {
    private static final int REQUEST_SYSTEM_PICKER = 0x2a1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_selector);
        if (savedInstanceState == null) {
            // Unlike the library, whose screen loads the device's pictures from the media store
            // into its own grid and returns their original file paths, this stub opens the system
            // chooser. Because the pictures are then copied, the returned paths point into the app
            // cache, not at the pictures themselves.
            Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
            picker.setType("image/*");
            picker.addCategory(Intent.CATEGORY_OPENABLE);
            picker.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, PictureSelectionConfig.getInstance().maxSelectNum > 1);
            if (PictureSelectionConfig.getInstance().isCamera) {
                // the chooser also offers the camera, which answers the picture it took in "data"
                Intent camera = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                picker = Intent.createChooser(picker, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
            startActivityForResult(picker, REQUEST_SYSTEM_PICKER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty() && data.getParcelableExtra("data") instanceof android.graphics.Bitmap) {
            File taken = new File(getCacheDir(), "picture_selector_camera.jpg");
            try (OutputStream out = new FileOutputStream(taken)) {
                ((android.graphics.Bitmap) data.getParcelableExtra("data")).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
                uris.add(Uri.fromFile(taken));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Here picks beyond maxSelectNum are dropped without notice and minSelectNum is never
        // checked, whereas the library stops the selection at the limit while the user is picking.
        int max = Math.max(1, PictureSelectionConfig.getInstance().maxSelectNum);
        while (uris.size() > max) {
            uris.remove(uris.size() - 1);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LocalMedia> medias = copyToCache(uris);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        deliver(medias);
                    }
                });
            }
        }).start();
    }

    private List<LocalMedia> copyToCache(List<Uri> uris) {
        List<LocalMedia> medias = new ArrayList<>();
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();
        long stamp = System.currentTimeMillis();
        for (int i = 0; i < uris.size(); i++) {
            File file = new File(dir, stamp + "_" + i + ".jpg");
            InputStream in = null;
            OutputStream out = null;
            try {
                in = getContentResolver().openInputStream(uris.get(i));
                if (in == null) {
                    continue;
                }
                out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                medias.add(new LocalMedia(file.getAbsolutePath()));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                close(in);
                close(out);
            }
        }
        return medias;
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do
            }
        }
    }

    private void deliver(List<LocalMedia> medias) {
        changeImageNumber(medias);
        if (medias.isEmpty()) {
            finish();
            return;
        }
        ImagesObservable.getInstance().saveLocalMedia(medias);
        setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(medias));
        finish();
    }

    /** Called when the selection changes, with the selected pictures. */
    public void changeImageNumber(List<LocalMedia> selectImages) {
    }

    /** Receives picker events; this stand-in posts none. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity obj) {
    }
}
