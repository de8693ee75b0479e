/*
 * A non-cancelable dialog with one confirm button that forwards the tap to a
 * ModifyAddressListener. It is sized to a fixed share of the screen width.
 */
package com.lordera.qichechaoren_business.libraryweex.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.libraryweex.R;

public class WeexModifyAddressDialog  extends Dialog {
    public TextView btnAdd;
    public ModifyAddressListener addressListener;

    public WeexModifyAddressDialog(@NonNull Context context, ModifyAddressListener addressListener) {
        super(context, R.style.Dialog_NoTitle);
        this.addressListener = addressListener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_modify_address_weex,null);
        // The back key and outside taps cannot close the dialog, so the confirm button is the only
        // way out that the user can see.
        setCancelable(false);
        setContentView(view);
        btnAdd = (TextView) view.findViewById(R.id.btn_ensure_weex);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyAddress();
            }
        });
        // The window attributes are changed after setContentView so that they apply to the
        // inflated layout. For example, a 1080-pixel-wide screen gives a width of 864, and the
        // height follows the content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (UiUtils.getScreenWidth(context) * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    private void modifyAddress() {
        // With a null listener, the button tap does nothing.
        if (addressListener != null) {
            addressListener.onClickModifyAddress();
        }
    }

    public interface ModifyAddressListener {
        void onClickModifyAddress();
    }
}
