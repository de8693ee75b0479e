/*
 * Lists job roles by name, with edit and delete actions on each row. Edit opens a bottom popup
 * whose input is prefilled with the current name; submit is enabled only while the input is
 * non-empty, and pressing it passes the bean and new name to OnConfirmClickListener before the
 * popup closes. Delete passes the role id to OnDeleteClickListener straight away, with no
 * confirmation. The adapter never changes its own list; callers reload it through setDatas.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.AutoContentBottomWheelView;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accountmanage.bean.AppRoleBean;

import java.util.List;

public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.ViewHolder> {

    private List<AppRoleBean> datas;

    private OnConfirmClickListener onConfirmClickListener;

    private OnDeleteClickListener onDeleteClickListener;

    @Override
    public JobListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the item root's layout params fit
        // the RecyclerView, which attaches the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.job_list_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final JobListAdapter.ViewHolder holder, final int position) {
        final AppRoleBean bean = datas.get(position);
        holder.tvName.setText(bean.getRoleName());

        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Edit looks the bean up by the holder's current adapter position at click time,
                // while delete uses the bean captured at bind.
                AppRoleBean bean = datas.get(holder.getAdapterPosition());
                updateAccount(v.getContext(), bean, v);
            }
        });
        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDelete(bean.getId());
                }
            }
        });
    }

    /**
     * 描述：更新岗位
     */
    private void updateAccount(Context context, final AppRoleBean bean, View v) {
        // The popup and its listeners are built anew on each edit tap, so no state carries over
        // between edits.
        final AutoContentBottomWheelView wheelView;
        View popupView = View.inflate(context, R.layout.popup_job, null);
        final TextView cancelBtn = (TextView) popupView.findViewById(R.id.btn_cancel);
        final TextView nameTv = (TextView) popupView.findViewById(R.id.tv_name);
        final TextView submitBtn = (TextView) popupView.findViewById(R.id.btn_submit);
        nameTv.setText(R.string.update_job_name);
        final AppCompatEditText jobInput = (AppCompatEditText) popupView.findViewById(R.id.et_job_input);
        // The watcher is added before setText so the prefilled name triggers it: a non-empty role
        // name starts with submit enabled, an empty one with it disabled.
        jobInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                submitBtn.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        // TextUtils.isEmpty only checks for zero length, so a name of spaces still enables submit.
        jobInput.setText(bean.getRoleName());
        jobInput.setSelection(jobInput.getText().length());
        wheelView = new AutoContentBottomWheelView(context, popupView, true);
        wheelView.showAtBottom(v);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismisses only when the popup is still showing.
                if (wheelView != null && wheelView.isShowing()) {
                    wheelView.dismiss();
                }
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The callback gets the input text as typed, untrimmed, and runs before the popup
                // closes.
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirm(bean, jobInput.getText().toString());
                }
                if (wheelView != null && wheelView.isShowing()) {
                    wheelView.dismiss();
                }
            }
        });

        // Opens the keyboard after the popup is shown so the prefilled input can be edited at
        // once.
        UiUtils.showSoftInput(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so setDatas(null) simply empties the view.
        return datas != null ? datas.size() : 0;
    }

    public List<AppRoleBean> getDatas() {
        return datas;
    }

    public void setDatas(List<AppRoleBean> datas) {
        // Keeps the caller's list by reference and redraws every row.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvEdit;
        LinearLayout llEdit;
        LinearLayout llDelete;
        TextView tvDelete;

        public ViewHolder(View view) {
            super(view);
            //在这初始化控件
            initView();
        }

        private void initView() {
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            llEdit = (LinearLayout) itemView.findViewById(R.id.ll_edit);
            llDelete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
        }
    }

    public void setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnConfirmClickListener {
        /**
         * 描述：岗位更新后，确认回调
         */
        void onConfirm(AppRoleBean bean, String name);
    }

    public interface OnDeleteClickListener {
        void onDelete(long id);
    }
}
