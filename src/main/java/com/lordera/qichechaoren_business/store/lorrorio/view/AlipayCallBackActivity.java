/*
 * Builds an Alipay deep link from the auth URL passed in the intent extra and opens it when some
 * installed app can handle it; if none can, nothing is launched. The flag ties the lifecycle
 * together: onStop sets it once the screen leaves the foreground, and the next onResume then backs
 * out of this page.
 */
package com.lordera.qichechaoren_business.store.lorrorio.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;

public class AlipayCallBackActivity extends BaseActivity {

    private static final String AUTH_PREFIX = "alipays://platformapi/startapp?appId=20000067&url=%s";
    private boolean flag; //标记activity是否已经跳转支付宝授权页，用于调起授权页并直接finish掉当前页面


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is inserted as-is into the %s slot of AUTH_PREFIX.
        Uri uri = Uri.parse(String.format(AUTH_PREFIX, getIntent().getStringExtra("KEY_TYPE_AUTH_URL")));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Resolving first avoids the exception startActivity throws when no activity matches the
        // intent.
        boolean hasActivity = !InitManager.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0)
                .isEmpty();

        if (hasActivity){
            startActivity(intent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        flag = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flag){
            onBackPressed();  //当前Activity返回时，finish自己；这样返回Activity显示的就是支付页
        }
    }
}
