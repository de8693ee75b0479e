package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * Answer of the update check (the SDK's own dialog is off): when a newer version exists, a dialog
 * shows its notes and "更新" opens its download address.
 */
class UpdateStatusListener implements UmengUpdateListener {
    private final MainActivity activity;

    UpdateStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int updateStatus, final UpdateResponse updateInfo) {
        if (updateStatus != 0 || updateInfo == null || activity.isFinishing()) {
            return;
        }
        UiUtils.showDialog(activity, "更新", "取消", "发现新版本 " + updateInfo.version, updateInfo.updateLog,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(updateInfo.path)) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.path)));
                        }
                    }
                });
    }
}
