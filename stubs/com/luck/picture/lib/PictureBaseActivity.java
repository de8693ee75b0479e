// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// base of the picker screens.
package com.luck.picture.lib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the picker screens.
 */
public class PictureBaseActivity extends FragmentActivity {

    /** Starts screen clz with the given extras, for a result with requestCode. */
    protected void startActivity(Class clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
