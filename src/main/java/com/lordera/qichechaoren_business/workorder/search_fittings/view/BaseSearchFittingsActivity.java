/*
 * Registers every activity of the fitting search flow in ActivityStack under group 3 when it is
 * created. It also records whether the activity was opened from the work order detail screen,
 * which is false when the extra is absent.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.os.Bundle;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ActivityStack;

public class BaseSearchFittingsActivity extends BaseActivity {
    boolean isFormWorkOrderDetail = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(3, this);
        isFormWorkOrderDetail = getIntent().getBooleanExtra("KEY_FROM_WORKORDER_DETAIL", false);
    }
}
