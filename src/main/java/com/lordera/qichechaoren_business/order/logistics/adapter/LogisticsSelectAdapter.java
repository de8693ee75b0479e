/*
 * The adapter shows a single-choice list of delivery options in a RecyclerView, with one row per
 * LogisticsBean. Binding fills each row according to the bean's type. Type 1 shows the name, a
 * fixed postage text and a help icon. Type 2 shows the name with the bean's own name in
 * parentheses, plus contact details and an address with a copy button. Tapping a row or its
 * checkbox goes through checkedItem, which rewrites the checked flag on every bean in the list,
 * redraws all rows and then reports the position to the listener.
 */
package com.lordera.qichechaoren_business.order.logistics.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.logistics.bean.LogisticsBean;

import java.util.List;

public class LogisticsSelectAdapter extends RecyclerView.Adapter<LogisticsSelectAdapter.ViewHolder> {
    private Context mContext;

    /**
     * The caller's list is kept as passed, so checkedItem changes the checked flags on the
     * caller's own beans. When the list is null, the adapter shows no rows.
     */
    private List<LogisticsBean> mData;

    public void setItemClickListener(IAdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This may stay null, and every callback checks for null before calling it.
     */
    private IAdapterItemClickListener itemClickListener;

    public LogisticsSelectAdapter(Context context, List<LogisticsBean> data) {
        mContext = context;
        mData = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_logistic_select, null);
        LogisticsSelectAdapter.ViewHolder holder = new LogisticsSelectAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (null != mData) {
            final LogisticsBean bean = mData.get(position);
            if (null != bean) {
                // The checkbox is set from the bean on every bind because holders are recycled
                // between rows.
                holder.checkbox.setChecked(bean.isChecked());
                // In the type 1 branch, the contact, address and address-tip blocks are hidden and
                // only the help icon is shown.
                if (1 == bean.getType()) {//快递
                    holder.tv_logistics_name.setText(bean.getLogisticsToolName());
                    holder.tv_info.setText(mContext.getString(R.string.order_sure_select_logistics_price_no));//快递邮费
                    holder.rl_contact.setVisibility(View.GONE);
                    holder.rl_address.setVisibility(View.GONE);
                    holder.iv_logistics_help.setVisibility(View.VISIBLE);
                    holder.ll_address_tip.setVisibility(View.GONE);
                    holder.iv_logistics_help.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != itemClickListener) {
                                itemClickListener.onItemHelpClick(bean, position);
                            }
                        }
                    });
                } else if (2 == bean.getType()) {//自提
                    // For type 2, the name uses full-width parentheses. For example, a tool name
                    // "A" with name "B" displays "A（B）". The contact and address blocks are made
                    // visible and filled from the bean.
                    holder.ll_address_tip.setVisibility(View.GONE);
                    holder.tv_logistics_name.setText(bean.getLogisticsToolName() + "（" + bean.getName() + "）");
                    holder.tv_info.setText(bean.getLogisticsToolName());
                    holder.rl_contact.setVisibility(View.VISIBLE);
                    holder.rl_address.setVisibility(View.VISIBLE);
                    holder.tv_contact_name.setText(bean.getContacts());
                    holder.tv_contact_phone.setText(bean.getContactsPhone());
                    holder.tv_storage_address.setText(bean.getAddress());

                    holder.bt_address_copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            // The copied text comes from this holder's address view, not from the
                            // bean, so it is whatever address was last bound into the row.
                            cmb.setPrimaryClip(ClipData.newPlainText(null, holder.tv_storage_address.getText()));
                            ToastUtil.showToast(mContext, mContext.getString(R.string.order_sure_select_logistics_address_copy_success));
                        }
                    });
                }
                // This listener is set for every bean, whatever its type. It replaces the one set
                // in the type 1 branch, and both report the same bean and position.
                holder.iv_logistics_help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != itemClickListener) {
                            itemClickListener.onItemHelpClick(bean, position);
                        }
                    }
                });
                // The recommendation label is visible only for beans whose isDefault is true.
                holder.tv_recommend.setVisibility(bean.isDefault() ? View.VISIBLE : View.GONE);//推荐方式
                holder.ll_logistics_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time. This stays correct because
                        // checkedItem calls notifyDataSetChanged, which rebinds every row with
                        // fresh positions.
                        checkedItem(position);
                    }
                });
                holder.checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkedItem(position);
                    }
                });
                holder.tv_contact_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The call dialog uses the bean's phone, not the displayed text.
                        CallPhoneManager.showCallDialogWithTitle(mContext, bean.getContactsPhone());
                    }
                });
            }
        }
    }

    /**
     * 当点击某一个Item时，将此Item的checked设置为true同时将其他的置为false
     */
    private void checkedItem(int position) {
        // After the loop, only the bean at the given position is checked. For example, with three
        // beans and position 1, the flags become false, true, false. A position outside the list
        // leaves every bean unchecked.
        for (int i = 0; i < mData.size(); i++) {
            LogisticsBean bean = mData.get(i);
            if (i == position) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
        }
        // A full refresh is needed because both the previously checked row and the new one change
        // appearance.
        notifyDataSetChanged();
        // The listener is notified after the flags are updated, so it reads the new selection from
        // the list.
        if (null != itemClickListener) {
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not asked to bind any rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * The holder looks up all of the row's views once in its constructor so that binding only sets
     * their content and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_logistics_item;
        TextView tv_logistics_name;
        TextView tv_info;
        TextView tv_recommend;
        CheckBox checkbox;
        RelativeLayout rl_contact;
        TextView tv_contact_name;
        TextView tv_contact_phone;
        RelativeLayout rl_address;
        LinearLayout ll_address_tip;
        TextView tv_address_tip;
        TextView tv_storage_address;
        TextView bt_address_copy;
        ImageView iv_logistics_help;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_logistics_item = (LinearLayout) itemView.findViewById(R.id.ll_logistics_item);
            tv_logistics_name = (TextView) itemView.findViewById(R.id.tv_logistics_name);
            tv_info = (TextView) itemView.findViewById(R.id.tv_info);
            tv_recommend = (TextView) itemView.findViewById(R.id.tv_recommend);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);

            rl_contact = (RelativeLayout) itemView.findViewById(R.id.rl_contact);
            tv_contact_name = (TextView) itemView.findViewById(R.id.tv_contact_name);
            tv_contact_phone = (TextView) itemView.findViewById(R.id.tv_contact_phone);

            rl_address = (RelativeLayout) itemView.findViewById(R.id.rl_address);
            ll_address_tip = (LinearLayout) itemView.findViewById(R.id.ll_address_tip);
            tv_address_tip = (TextView) itemView.findViewById(R.id.tv_address_tip);
            tv_storage_address = (TextView) itemView.findViewById(R.id.tv_storage_address);
            bt_address_copy = (TextView) itemView.findViewById(R.id.bt_address_copy);
            // This field is bound to the view with id iv_logistics_tip.
            iv_logistics_help = (ImageView) itemView.findViewById(R.id.iv_logistics_tip);
        }
    }

    /**
     * onItemClick fires after the selection has already been applied to the list. onItemHelpClick
     * fires from the help icon with the row's bean and position.
     */
    public interface IAdapterItemClickListener {
        void onItemClick(int position);

        void onItemHelpClick(LogisticsBean bean, int index);
    }

}
