/*
 * Shows a fixed-size dialog that cannot be cancelled, with one button whose click goes to an
 * optional AddAddressListener. The dialog never dismisses itself, so the caller is responsible for
 * closing it.
 */
package com.lordera.qichechaoren_business.libraryweex.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.libraryweex.R;

public class WeexAddAddressDialog extends Dialog {

    public Button btnAdd;
    public AddAddressListener addressListener;

    public WeexAddAddressDialog(@NonNull Context context, AddAddressListener listener) {
        super(context, R.style.Dialog_NoTitle);
        addressListener = listener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_add_address_weex, null);
        // The back key cannot close the dialog, so the listener or the caller must call dismiss.
        setCancelable(false);
        setContentView(rootView);
        btnAdd = (Button) rootView.findViewById(R.id.btn_set_address_weex);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAddress();
            }
        });

        // The window size is fixed at 250 by 300 dp, which UiUtils converts to pixels for the
        // device density.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = UiUtils.dipToPx(250);
        params.height = UiUtils.dipToPx(300);
        getWindow().setAttributes(params);
    }

    private void addAddress() {
        // With a null listener the click does nothing.
        if (addressListener != null) {
            addressListener.onClickAddAddress();
        }
    }

    public interface AddAddressListener {
        void onClickAddAddress();
    }
}
