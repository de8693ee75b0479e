package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;

/**
 * Watches the use-cycle field of an {@link ActLimitAmountFragment}: the unit label shows only while
 * the field has text, and the field takes a fixed width then (wraps its content when empty).
 */
class CycleTextWatcher extends SimpleTextWatcher {
    private final ActLimitAmountFragment fragment;

    CycleTextWatcher(ActLimitAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.tvUseCycleUnit.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp = fragment.etUseCycle.getLayoutParams();
        lp.width = s.length() > 0
                ? fragment.getResources().getDimensionPixelSize(R.dimen.act_create_edit)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        fragment.etUseCycle.setLayoutParams(lp);
    }
}
