/*
 * Keeps an address list row's name TextView, looked up once in the constructor; the field is null
 * if the layout lacks weex_tv_name.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.BaseRecycleHolder;

public class WeexAddressListHolder extends BaseRecycleHolder {
    public TextView tvName;
    public WeexAddressListHolder(View itemView) {
        super(itemView);
        tvName=(TextView)itemView.findViewById(R.id.weex_tv_name);
    }
}
