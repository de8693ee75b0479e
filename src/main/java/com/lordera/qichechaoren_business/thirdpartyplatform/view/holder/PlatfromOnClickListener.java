package com.lordera.qichechaoren_business.thirdpartyplatform.view.holder;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

/**
 * Click on the "on" button of a platform row: asks for confirmation, then tells the holder's
 * listener to put the store on the platform shown in the row.
 */
class PlatfromOnClickListener implements View.OnClickListener {
    private final PlatfromViewHolder holder;

    PlatfromOnClickListener(PlatfromViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AlertDialogBuilder builder = new AlertDialogBuilder(holder.context).create();
        builder.setTitle("温馨提示");
        builder.setMessage("有效快捷，提高收益，确认上架?");
        builder.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        builder.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.listener != null) {
                    holder.listener.platfromOnWithID(holder.platfromId);
                }
            }
        });
        builder.show();
    }
}
