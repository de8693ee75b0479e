/*
 * An activity that adds nothing of its own; onCreate only hands off to BaseWebActivity.
 */
package com.lordera.qichechaoren_business.activity.web;

import android.os.Bundle;

/**
 * 活动的h5
 */
public class ActivitiesWebActivity extends BaseWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
