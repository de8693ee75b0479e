/*
 * Inflates one group-name row when constructed and fills its text from a WorkGroupBean on each
 * bindData call; callers then take the finished row from getView.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

public class WorkGroupItemView {


    private View view;
    private Context context;
    TextView tvName;

    public WorkGroupItemView(Context context) {
        view = View.inflate(context, R.layout.adapter_new_quick_order_group, null);
        this.context = context;
        tvName = (TextView) view.findViewById(R.id.tv_name);
    }

    /**
     * The bean must not be null, since its name is read directly.
     */
    public void bindData(WorkGroupBean data) {
        tvName.setText(data.getName());
    }

    public View getView() {
        return view;
    }
}
