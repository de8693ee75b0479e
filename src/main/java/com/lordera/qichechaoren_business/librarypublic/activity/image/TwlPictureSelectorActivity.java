/*
 * Subclass of the library's gallery selector that uses this package's layout, keeps the preview
 * button hidden, colours the bottom bar by whether anything is selected, and opens
 * TwlPicturePreviewActivity in place of the library's preview screen.
 */
package com.lordera.qichechaoren_business.librarypublic.activity.image;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

import java.util.List;

public class TwlPictureSelectorActivity extends PictureSelectorActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden after super.onCreate so the view exists; changeImageNumber hides it again after
        // each selection change.
        findViewById(com.luck.picture.lib.R.id.picture_id_preview).setVisibility(View.GONE);//预览按钮
    }

    @Override
    public void setContentView(int layoutResID) {
        int res = layoutResID;
        // Only the library's selector layout is swapped; any other layout id passes through
        // unchanged.
        if (com.luck.picture.lib.R.layout.picture_selector == layoutResID) {
            res = com.lordera.qichechaoren_business.librarypublic.R.layout.picture_twl_selector;
        }
        super.setContentView(res);
    }

    @Override
    public void changeImageNumber(List<LocalMedia> selectImages) {
        super.changeImageNumber(selectImages);
        findViewById(com.luck.picture.lib.R.id.picture_id_preview).setVisibility(View.GONE);
        // Grey bottom bar for a null or empty selection, blue otherwise.
        if (selectImages == null || selectImages.size() == 0) {
            findViewById(com.luck.picture.lib.R.id.rl_bottom).setBackgroundResource(com.lordera.qichechaoren_business.librarypublic.R.color.btn_border_gray_pressed_bg);
        }else{
            findViewById(com.luck.picture.lib.R.id.rl_bottom).setBackgroundResource(com.lordera.qichechaoren_business.librarypublic.R.color.app_blue);
        }
    }
    @Override
    protected void startActivity(Class clz, Bundle bundle, int requestCode) {
        // Matched by class name so the library's preview class is redirected to
        // TwlPicturePreviewActivity with the same bundle and request code; other targets pass
        // through.
        if (clz.getName().equals("com.luck.picture.lib.PicturePreviewActivity")) {
            clz = TwlPicturePreviewActivity.class;
        }
        super.startActivity(clz, bundle, requestCode);
    }

    /**
     * Re-declares the Subscribe annotation with main-thread delivery; the handling itself is left
     * to the superclass.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity obj) {
        super.eventBus(obj);
    }
}
