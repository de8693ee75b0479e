/*
 * Inflates and holds one worker row, filling in the worker's name and setting the tag image's
 * selected state from the worker's select flag.
 */
package com.lordera.qichechaoren_business.store.quavalio.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

public class WorkerChildViewHolder {
    private View itemView;

    TextView nameView;
    private ImageView selectTagView;
    private Context context;

    public WorkerChildViewHolder(Context context) {
        // Inflating with a null parent builds the row without attaching it; the caller places the
        // returned view.
        itemView = View.inflate(context, R.layout.adapter_new_coupon_child, null);
        this.context = context;
        this.nameView = itemView.findViewById(R.id.tv_name);
        this.selectTagView = itemView.findViewById(R.id.iv_tag_select);
    }

    public void bind(int position, WorkerBean item) {
        nameView.setText(item.getName());
        // setSelected only changes the view's state; how a selected tag looks is decided by the
        // image's own drawable.
        selectTagView.setSelected(item.isSelect());
    }

    public View getItemView() {
        return itemView;
    }
}
