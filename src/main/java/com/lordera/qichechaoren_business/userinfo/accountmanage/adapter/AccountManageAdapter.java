/*
 * Shows staff accounts as rows of job name, person name and phone, each with edit and delete
 * actions. Edit opens AccountCreateActivity in update mode, carrying the row's bean. Delete first
 * asks for confirmation, then passes the bean to the OnDeleteClickListener; the adapter does not
 * remove the row itself. notifyItemUpdate writes a picked job back into one row, and addMoreDatas
 * appends a further page. The list must be set through setDatas before any row is bound, updated
 * or appended to.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accountmanage.view.AccountCreateActivity;

import java.util.ArrayList;
import java.util.List;

public class AccountManageAdapter extends RecyclerView.Adapter<AccountManageAdapter.ViewHolder> {

    /**
     * Stays null until setDatas gets a non-null list; notifyItemUpdate and addMoreDatas
     * dereference it without a check.
     */
    private List<AccountManageBean> datas;

    private List<AccountManageBean> updateDatas = new ArrayList<>();

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    private OnDeleteClickListener onDeleteClickListener;

    /**
     * 选择岗位回调
     */
    private OnChangeListener onChangeListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //用来创建View视图
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_manage_rv_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        //用来绑定数据，这里可以通过position下标获得对应的数据
        final Context context = holder.itemView.getContext();
        // The bean is captured per bind, so the edit and delete listeners set below always act on
        // the row's data at this bind; the job code is also put on the job-name view as its tag.
        final AccountManageBean bean = datas.get(position);

        //填充数据
        holder.tvJobName.setText(bean.getJobName());
        //岗位代码附在tv上
        holder.tvJobName.setTag(bean.getJobCode());
        holder.tvName.setText(bean.getName());
        holder.phoneEt.setText(bean.getPhone());

        holder.llEdit.setOnClickListener(new View.OnClickListener(){
            @Override
            @Instrumented
            public void onClick(View v){
                VdsAgent.onClick(this, v);
                //跳转
                Intent intent = new Intent(context, AccountCreateActivity.class);
                // putExtra with a bean compiles only if AccountManageBean is Serializable or
                // Parcelable.
                intent.putExtra("KEY_ACCOUNTMANAGE_BEAN", bean);
                // The receiving screen reads this flag, where 1 means edit an existing account
                // rather than create one.
                intent.putExtra("KEY_ACCOUT_UPDATE_OR_CREATE", 1); // 1 - update
                context.startActivity(intent);
            }
        });

        holder.llDelete.setOnClickListener(new View.OnClickListener(){
            @Override
            @Instrumented
            public void onClick(View v){
                // The dialog's cancel button gets a null listener, so only the confirm button
                // leads to the delete callback.
                VdsAgent.onClick(this, v);
                //删除员工，调用接口

                UiUtils.showConfirmDialog(v.getContext(),
                        "您确认删除"+bean.getPhone()+"员工账号吗",
                        "取消", null, "确认", new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // If no listener is set, confirming does nothing; the caller has
                                // to delete the account and refresh the list.
                                if(onDeleteClickListener != null){
                                    onDeleteClickListener.deleteAccount(bean);
                                }
                            }
                        });
            }
        });
    }


    @Override
    public int getItemCount() {
        //返回Item总条数
        return datas == null ? 0 : datas.size();
    }

    /**
     * 描述：更新item数据
     */
    public void notifyItemUpdate(int pos, JobPickEvent pickEvent){
        // The event's title is the job name and its subtitle the job code, as JobPickAdapter fills
        // them. For pos 2, only row 2 is rebound.
        datas.get(pos).setJobName(pickEvent.getTitle());
        datas.get(pos).setJobCode(pickEvent.getSubtitle());
        notifyItemChanged(pos);
    }

    /**
     * 描述：加载更多
     */
    public void addMoreDatas(List<AccountManageBean> list){
        // New rows go after the current ones: with 10 rows and 5 new, items are inserted at 10 to
        // 14 and notifyItemRangeInserted(10, 5) animates only those.
        int start = datas.size();
        datas.addAll(start, list);
        notifyItemRangeInserted(start, list.size());
    }


    /********* getter and setter method *********/
    public List<AccountManageBean> getDatas() {
        return datas;
    }

    /**
     * A non-null list is kept by reference, so later changes the caller makes to it appear here. A
     * null list empties the current list in place, which also empties a list the caller passed
     * earlier. Either way every row is redrawn.
     */
    public void setDatas(List<AccountManageBean> datas) {
        if (datas != null) {
            this.datas = datas;
        } else if (this.datas != null) {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnChangeListener(OnChangeListener l){
        this.onChangeListener = l;
    }


    /**
     * Looks up each row's views once so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView phoneEt;
        TextView tvName;
        TextView tvJobName;
        ImageView icEdit;
        ImageView icDelete;
        TextView tvEdit;
        TextView tvDelete;
        RelativeLayout toolRl;
        LinearLayout llEdit;
        LinearLayout llDelete;

        public ViewHolder(View item) {
            super(item);
            //在这初始化控件
            initView();
        }

        private void initView() {
            phoneEt = (TextView) itemView.findViewById(R.id.phone_et);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvJobName = (TextView) itemView.findViewById(R.id.tv_job_name);
            toolRl = (RelativeLayout) itemView.findViewById(R.id.tool_rl);
            icEdit = (ImageView) itemView.findViewById(R.id.ic_edit);
            tvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
            icDelete = (ImageView) itemView.findViewById(R.id.ic_delete);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            llEdit = (LinearLayout) itemView.findViewById(R.id.ll_edit);
            llDelete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
        }
    }

    /**
     * Callbacks for opening the job picker for a row and for a switch changing state; the listener
     * is only stored here.
     */
    public interface OnChangeListener{
        void jumpToJobPickActivity(int pos, String jobCode);
        //开关按钮是否改变后回调
        void isChange(boolean isCheck);
    }

    /**
     * Receives the bean only after the user confirms the dialog.
     */
    public interface OnDeleteClickListener{
        void deleteAccount(AccountManageBean bean);
    }
}
