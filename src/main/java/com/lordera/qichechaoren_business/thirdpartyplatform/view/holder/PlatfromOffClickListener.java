package com.lordera.qichechaoren_business.thirdpartyplatform.view.holder;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

/**
 * Click on the "off" button of a platform row: asks for confirmation, then tells the holder's
 * listener to take the store off the platform shown in the row.
 */
class PlatfromOffClickListener implements View.OnClickListener {
    private final PlatfromViewHolder holder;

    PlatfromOffClickListener(PlatfromViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AlertDialogBuilder builder = new AlertDialogBuilder(holder.context).create();
        builder.setTitle("温馨提示");
        builder.setMessage("确认下架?下架后请耐心等待.");
        builder.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        builder.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read when confirmed, so it is the one of the most recent bind.
                if (holder.listener != null) {
                    holder.listener.platfromOffWithID(holder.platfromId);
                }
            }
        });
        builder.show();
    }
}
