/*
 * Inflates one checkbox row for a worker and keeps the checkbox and the WorkerBean's selected flag
 * in step. Ticking the box writes straight back into the bean that was last bound.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

public class WorkerItemView {

    private View view;
    private Context context;
    private CheckBox checkBox;


    public WorkerItemView(Context context) {
        view = View.inflate(context, R.layout.adapter_artificer_type_column_item, null);
        this.context = context;
        checkBox = (CheckBox) view.findViewById(R.id.cb_value);
    }

    public void bindData(int position, final WorkerBean data) {
        checkBox.setText(data.getName());

        // The old listener is removed before setChecked, so that loading the state of the new bean
        // cannot fire the previous binding's listener and write into the previous bean.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(data.isSelect());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setSelect(isChecked);
            }
        });
    }


    public View getView() {
        return view;
    }


}
