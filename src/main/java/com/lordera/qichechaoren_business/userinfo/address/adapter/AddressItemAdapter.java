/*
 * List adapter that shows addresses as rows with name, phone, address text, a default tag and a
 * checkbox. In select mode the checkbox marks the one chosen row: a checkbox click reaches
 * onClick, which reads the row position from the checkbox tag, moves the IsSelect flag to that row
 * through onItemClick and then notifies the ICheckBoxClickListener. In manager mode the checkbox
 * is hidden and a reason text is shown instead. Row views are recycled through ViewHolder, and
 * fillData rewrites the per-row state on each bind.
 */
package com.lordera.qichechaoren_business.userinfo.address.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.userinfo.R;

import java.util.ArrayList;
import java.util.List;

public class AddressItemAdapter extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Select mode is 0, the value mType keeps when the listener constructor is used.
     */
    public static final int TYPE_ADDRESS_SELECT = 0;
    public static final int TYPE_ADDRESS_MANAGER = 1;
    List<GoodAddressInfo.InfoEntity> mList;
    private Context mContext;
    /**
     * Left and bottom margin in pixels for the address text on non-default rows, converted from
     * 15dp in init.
     */
    private int MARGINLEFT;
    /**
     * A null list is ignored and the old one kept. No notifyDataSetChanged is called here, so the
     * caller must trigger the refresh.
     */
    public void setList(List<GoodAddressInfo.InfoEntity> List){
        if(List != null){
            this.mList = List;
        }
    };
    private ICheckBoxClickListener mCheckBoxClickListener;
    /**
     * mType is not set here, so it stays 0 and the adapter runs in select mode.
     */
    public  AddressItemAdapter(Context context, List<GoodAddressInfo.InfoEntity> List,
                               ICheckBoxClickListener listener){
        init(context,List);
        this.mCheckBoxClickListener = listener;
    }
    private int mType;
    public  AddressItemAdapter(Context context, List<GoodAddressInfo.InfoEntity> List,int mType){
        this.mType = mType;
        init(context, List);

    }
    private void init(Context context, List<GoodAddressInfo.InfoEntity> List){
        mContext = context;
        mList = List;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        if(mList == null){
            mList = new ArrayList<>();
        }
        MARGINLEFT = UiUtils.dipToPx(mContext,15);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.adapter_item_address, null);
            ViewHolder holder = new ViewHolder(convertView);
            // The click listener and manager-mode visibility are applied only when a view is
            // inflated; recycled views keep them.
            holder.checkBox.setOnClickListener(this);

            if(mType == TYPE_ADDRESS_MANAGER){
                holder.checkBox.setVisibility(View.GONE);
                holder.reasonText.setVisibility(View.VISIBLE);
            }
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // recycled views must carry the current position
        holder.checkBox.setTag(position);
        fillData(holder, mList.get(position));
       return convertView;
    }

    /**
     * Checkbox (outside manager mode) and default-tag visibility are set on every bind from IsSelect
     * and isDefault, because a recycled row still shows the previous row's state.
     */
    private void fillData(ViewHolder holderView, GoodAddressInfo.InfoEntity address){
        if(address.IsSelect){
            holderView.checkBox.setVisibility(mType == TYPE_ADDRESS_MANAGER ? View.GONE : View.VISIBLE);
            holderView.checkBox.setChecked(true);
        }else {
            // INVISIBLE keeps the checkbox's layout space on unselected rows, while GONE in
            // manager mode removes it.
            holderView.checkBox.setVisibility(mType == TYPE_ADDRESS_MANAGER ? View.GONE : View.INVISIBLE);
            holderView.checkBox.setChecked(false);
        }
        if(address.isDefault()){
            holderView.defaultTag.setVisibility(View.VISIBLE);
            // Restores the layout params captured at inflation, undoing the margins a non-default
            // row may have set on this recycled view.
            holderView.defaultAddressText.setLayoutParams(holderView.defaultAddressParams);
        }else {
            holderView.defaultTag.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only left and bottom get MARGINLEFT; top and right stay 0.
            layoutParams.setMargins(MARGINLEFT, 0, 0, MARGINLEFT);
            holderView.defaultAddressText.setLayoutParams(layoutParams);
        }
        holderView.nameText.setText(address.getName());
        holderView.phoneText.setText(address.getPhone());

        // Every '-' and '_' is removed, so "A-B_C" is shown as "ABC".
        String areaAddress = address.getAddress().replace("-","").replace("_","");

        holderView.defaultAddressText.setText(areaAddress);
    }

    /**
     * In select mode clears IsSelect on every other row and sets it on position; for example, with
     * row 0 selected, a click on row 2 leaves only row 2 selected. Manager mode does nothing.
     */
    public void onItemClick(int position){
        if(mType == TYPE_ADDRESS_MANAGER){
        }else if(mType == TYPE_ADDRESS_SELECT){
            for (int i = 0; i < mList.size(); i++) {
                if(i != position){
                    mList.get(i).IsSelect = false;
                }
            }
            mList.get(position).IsSelect = true;
            notifyDataSetChanged();
        }
    }

    static class ViewHolder{
        TextView nameText,phoneText;
        TextView defaultAddressText;
        CheckBox checkBox;
        TextView defaultTag;
        ImageView deleteIcon;
        LinearLayout parentLayout;
        TextView reasonText;
        ViewGroup.LayoutParams defaultAddressParams;
        ViewHolder(View convertView){
            nameText = (TextView) convertView.findViewById(R.id.tv_name);
            phoneText = (TextView) convertView.findViewById(R.id.tv_phone);
            defaultTag = (TextView) convertView.findViewById(R.id.tv_default);
            defaultAddressText = (TextView) convertView.findViewById(R.id.tv_default_address);
            // Original params of the address text, kept so default rows can get them back after a
            // non-default bind replaced them.
            defaultAddressParams = defaultAddressText.getLayoutParams();
            reasonText = (TextView) convertView.findViewById(R.id.tv_reason_arr);
            checkBox = (CheckBox) convertView.findViewById(R.id.rb_business);
            parentLayout = (LinearLayout) convertView.findViewById(R.id.ll_parent);
            deleteIcon = (ImageView) convertView.findViewById(R.id.iv_del);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.rb_business) {
            int position = (Integer) v.getTag();
            // Selection is updated before the listener is told, so the listener sees the new
            // IsSelect state.
            onItemClick(position);
            mCheckBoxClickListener.onclicked(position);
        } else if (id == R.id.iv_del) {
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.ll_parent) {
        }
        // Returning true marks the long click as consumed.
        return true;
    }
    /**
     * Receives the clicked row's position after onItemClick has updated the selection and
     * refreshed the list.
     */
    public interface ICheckBoxClickListener{
       void onclicked(int position) ;
    }
}
