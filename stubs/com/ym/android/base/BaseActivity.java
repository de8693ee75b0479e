// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// the SDK's base screen.
package com.ym.android.base;

import android.app.Activity;

/**
 * Base screen of the SDK's demo plate-scanning activities.
 */
public class BaseActivity extends Activity {
}
