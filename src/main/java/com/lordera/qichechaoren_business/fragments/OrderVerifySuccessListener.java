/*
 * Handles the go-to button shown after a verified order that has no user car, opening the
 * verification history from the fragment's activity.
 */
package com.lordera.qichechaoren_business.fragments;

import android.content.Intent;
import android.view.View;

import com.lordera.qichechaoren_business.store.vcode.view.VcodeHistoryActivity;

/**
 * "前往" after a verified order opens the verification history.
 */
class OrderVerifySuccessListener implements View.OnClickListener {
    private final HomeFragment fragment;

    OrderVerifySuccessListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), VcodeHistoryActivity.class));
    }
}
