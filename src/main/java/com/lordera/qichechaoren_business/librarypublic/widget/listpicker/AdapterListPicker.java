/*
 * ListView adapter that shows pickable beans as rows with a label and a check box, keeping the
 * checked state in the beans. A row click toggles its bean; in single mode every other bean is
 * unchecked. The list then redraws from the beans, and an optional listener learns whether any
 * bean is still checked. The caller's list is stored, not copied, so the caller sees the changed
 * check states directly.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.listpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

import java.util.List;

public class AdapterListPicker<T extends ListPickerBean> extends BaseAdapter {

    private Context context;
    private List<T> datas;
    private boolean isMulti;

    public interface OnHasCheckedListener {
        void onListener(boolean hasChecked);
    }

    private OnHasCheckedListener onHasCheckedListener;

    public void setOnHasCheckedListener(OnHasCheckedListener onHasCheckedListener) {
        this.onHasCheckedListener = onHasCheckedListener;
    }

    public AdapterListPicker(Context context, List<T> datas, boolean isMulti) {
        this.context = context;
        this.datas = datas;
        this.isMulti = isMulti;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas == null ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            // Rows are recycled: a new row gets a holder stored as its tag and a reused row reads
            // it back, so views are looked up once per row view.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_list_pick_item_view, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ListPickerBean bean = datas.get(position);
        holder.tv.setText(StringUtil.nullToEmpty(bean.getName()));
        // Set on every bind, because a recycled row still shows the last item's state.
        holder.cb.setChecked(bean.isChecked());
        // A new listener is set on each bind so the captured position and holder belong to the row
        // now shown.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulti) {
                    // The new state is the opposite of the check box, which getView set from this
                    // bean.
                    datas.get(position).setChecked(!holder.cb.isChecked());
                    notifyDataSetChanged();
                } else {
                    // Single mode leaves at most one bean checked; e.g. with row 1 checked,
                    // clicking row 2 leaves only row 2, and clicking row 1 instead unchecks it,
                    // leaving none.
                    for (int i = 0; i < datas.size(); i++) {
                        if (i == position) {
                            datas.get(position).setChecked(!holder.cb.isChecked());
                        } else {
                            datas.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
                // Scans every bean after the change, so the listener gets the state after this
                // click.
                boolean hasChecked = false;
                for (ListPickerBean item:datas){
                    if (item.isChecked()){
                        hasChecked = true;
                        break;
                    }
                }
                if (onHasCheckedListener != null) {
                    onHasCheckedListener.onListener(hasChecked);
                }
            }
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv)
        TextView tv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
