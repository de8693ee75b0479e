package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;

/**
 * Watches the buy-number field of an {@link ActLimitFragment}: the unit label shows only while the field
 * has text, and the field takes a fixed width then (wraps its content when empty).
 */
class BuyNumTextWatcher extends SimpleTextWatcher {
    private final ActLimitFragment fragment;

    BuyNumTextWatcher(ActLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.tvBuyNumUnit.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp = fragment.etBuyNum.getLayoutParams();
        lp.width = s.length() > 0
                ? fragment.getResources().getDimensionPixelSize(R.dimen.act_create_edit)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        fragment.etBuyNum.setLayoutParams(lp);
    }
}
