/*
 * Shows a list of address entries, each row with name, phone, a default badge and the address
 * text, in one of two modes fixed at construction. In mode 0 each row's check box sends clicks to
 * onClick. onClick reads the row position stored in the box's tag, marks only that entry as
 * selected through selectItem and then tells the OnAddressSelectListener. In mode 1 the box is
 * hidden and the arrow view shown instead. Selection lives in the IsSelect flag of the entries
 * themselves, so the list passed in is changed in place.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.response.AddressResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址项适配器
 * <p/>
 * 通过属性mode来标记是地址管理模式还是地址选择模式。
 */

public class AddressItemAdapter extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Not null after construction: initialize swaps a null list for an empty ArrayList, and
     * setAddresses ignores null.
     */
    List<AddressResponse.InfoEntity> addresses;
    private Context context;
    /**
     * 模式：0 默认模式，支持选择；1 编辑模式，不支持选择
     */
    private int mode;

    private OnAddressSelectListener listener;

    private int margin;

    /**
     * Leaves mode at its default 0, so rows are selectable; of the two constructors only this one
     * sets the listener.
     */
    public AddressItemAdapter(Context act, List<AddressResponse.InfoEntity> addresses, OnAddressSelectListener listener) {
        super();
        initialize(act, addresses);
        this.listener = listener;

    }

    /**
     * Takes a mode but no listener.
     */
    public AddressItemAdapter(Context act, List<AddressResponse.InfoEntity> addresses, int mode) {
        super();
        this.mode = mode;
        initialize(act, addresses);
    }

    /**
     * Replaces the backing list without redrawing, so rows change only once notifyDataSetChanged
     * runs; a null argument keeps the current list.
     */
    public void setAddresses(List<AddressResponse.InfoEntity> addresses) {
        if (null != addresses) {
            this.addresses = addresses;
        }
    }

    /**
     * 初始化
     */
    private void initialize(Context act, List<AddressResponse.InfoEntity> addresses) {
        this.context = act;
        this.addresses = addresses;
        if (null == this.addresses) {
            this.addresses = new ArrayList<AddressResponse.InfoEntity>();
        }
        // Computed once from 15 through UiUtils.dipToPx, then reused as the left and bottom margin
        // of every non-default row.
        margin = UiUtils.dipToPx(context, 15);
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Listener wiring and the mode 1 visibility changes happen only when a row is inflated.
        // Since mode does not change after construction, recycled rows already carry them.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.adapter_item_address, null);
            final ViewHolder holder = new ViewHolder(convertView);
            //绑定选择点击事件
            holder.mCbSelected.setOnClickListener(this);
            if (mode == 1) {
                holder.mCbSelected.setVisibility(View.GONE);
                holder.mDetailArr.setVisibility(View.VISIBLE);

            }
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        //记录当前位置，复用的视图也要更新
        holder.mCbSelected.setTag(position);
        bindHolder(holder, addresses.get(position));

        return convertView;
    }

    /**
     * 绑定
     */
    private void bindHolder(ViewHolder holder, AddressResponse.InfoEntity address) {
        // Set in both cases because a recycled row keeps the checked state of whatever entry it
        // showed before.
        if (address.IsSelect) {
            holder.mCbSelected.setChecked(true);
        } else {
            holder.mCbSelected.setChecked(false);
        }

        if (address.isDefault()) {
            holder.mTvDefault.setVisibility(View.VISIBLE);
            holder.mTvDefaultAddress.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        } else {
            holder.mTvDefault.setVisibility(View.GONE);
            // Non-default rows get new layout params with margins; default rows get the layout's
            // plain params back, so a recycled row loses the margins.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(margin, 0, 0, margin);
            holder.mTvDefaultAddress.setLayoutParams(layoutParams);

        }
        holder.mName.setText(address.getName());
        holder.mPhone.setText(address.getPhone());
        // Strips every hyphen and underscore, so "A-B_C" is shown as "ABC".
        String add = address.getAddress().replace("-", "").replace("_", "");
        holder.mTvDefaultAddress.setText(add);


    }


    /**
     * 选择某条地址 (默认模式下生效)
     */
    public void selectItem(int index) {
        // Clears IsSelect on every other entry and sets it on index, then redraws. With three
        // entries and index 1 the flags become false, true, false. A mode other than 0 or 1 runs
        // neither branch and changes nothing, and an index outside the list throws from get.
        if (mode == 1) {
            //编辑模式不支持选择
            return;
        } else if (mode == 0) {
            for (int i = 0; i < addresses.size(); i++) {
                if (i != index) {
                    addresses.get(i).IsSelect = false;
                }
            }
            addresses.get(index).IsSelect = true;
            notifyDataSetChanged();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is passed to VdsAgent first, before any handling.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rb_business:
                // The tag is the Integer position set in getView, unboxed here.
                int position = (int) v.getTag();
                //选择地址
                selectItem(position);
                // Called after selectItem, so the listener sees the flags already updated.
                listener.onItemSelected(position);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        // Returning true reports every long click as consumed.
        return true;
    }

    /**
     * Filled by ButterKnife.bind in the constructor and kept in the row's tag, so each inflated
     * row is searched only once.
     */
    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView mName;
        @Bind(R.id.tv_phone)
        TextView mPhone;
        @Bind(R.id.tv_default)
        TextView mTvDefault;
        @Bind(R.id.tv_default_address)
        TextView mTvDefaultAddress;
        @Bind(R.id.tv_reason_arr)
        TextView mDetailArr;
        @Bind(R.id.rb_business)
        CheckBox mCbSelected;
        @Bind(R.id.ll_parent)
        LinearLayout mLLParent;
        @Bind(R.id.iv_del)
        ImageView mIvDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 地址选择监听
     */
    public interface OnAddressSelectListener {
        /**
         * Receives the index of the row whose box was clicked, which is also its index in the
         * adapter's list.
         */
        public void onItemSelected(int position);
    }


}
