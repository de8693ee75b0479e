/*
 * Registers each check-report screen with ActivityStack under group 1 once base setup finishes, so
 * these screens are tracked together.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.os.Bundle;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ActivityStack;

public class BaseCheckReportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(1, this);
    }

}
