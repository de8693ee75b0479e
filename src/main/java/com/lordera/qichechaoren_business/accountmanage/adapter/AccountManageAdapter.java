/*
 * Shows an editable list of accounts in a RecyclerView, one row per AccountManageBean in the list
 * given to setAccounts. Each row shows a job, a name and a phone. The name field stays disabled
 * until changeNameIv is clicked; while it is enabled, typing writes into the row's bean through
 * the item view's tag, and losing focus disables it again. The hosting screen hears about this
 * through AccountListener: showSaveButton(true/false) as name editing starts and ends, and pickJob
 * when the job view is clicked. The screen then calls updateJob to write the chosen job back and
 * redraw that row. getAccounts returns the same list the rows edit, so it carries any changed
 * names.
 */
package com.lordera.qichechaoren_business.accountmanage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;

import java.util.ArrayList;
import java.util.List;

public class AccountManageAdapter extends RecyclerView.Adapter<AccountManageAdapter.ViewHolder>{
    private List<AccountManageBean> defaultBeans = new ArrayList<>();
    /**
     * Stays null until setListener is called. Every callback checks it first, so the list still
     * works with no listener.
     */
    AccountListener listener;
    /**
     * Stays null until setAccounts gets a list, and getItemCount reports zero until then. The
     * adapter keeps the caller's list object itself and edits its beans in place.
     */
    List<AccountManageBean> accounts;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the row is inflated with a null parent, the layout params of its XML root are
        // not applied against the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_manage_rv_item, null);
        ViewHolder holder = new ViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //列表点击编辑

        final Context c = holder.itemView.getContext();

        final AccountManageBean bean = accounts.get(position);
        // The bean is stored as the item view's tag so the text and focus listeners below read
        // whatever bean the row holds when they fire, not one captured at bind time.
        holder.itemView.setTag(bean);
        holder.jobEt.setText(bean.getJobName());
        holder.jobEt.setTag(bean.getJobCode());
        holder.nameEt.setText(bean.getName());
        holder.phoneEt.setText(bean.getPhone());

        // Every bind starts with the name locked, so a recycled row that was being edited does not
        // stay editable.
        disableEdit(holder.nameEt);
        holder.changeNameIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableEdit(holder.nameEt);
                holder.nameEt.requestFocus();
                // Places the cursor after the last character; for a 5-character name the selection
                // index is 5.
                holder.nameEt.setSelection(holder.nameEt.getText().length());
                InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Opens the soft keyboard on the name field, which relies on the focus requested
                // just above.
                imm.showSoftInput(holder.nameEt, InputMethodManager.SHOW_IMPLICIT);
                if (listener != null){
                    listener.showSaveButton(true);
                }
            }
        });

        holder.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change copies the whole text into the bean's full name. The list
                // returned by getAccounts is therefore current even before focus leaves the field.
                AccountManageBean bean = (AccountManageBean) holder.itemView.getTag();
                if (bean != null){
                    bean.setFullName(s.toString());
                }
            }
        });

        holder.nameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field locks it again. The final text is stored and the save button
                // hidden only when a listener is set and the row has a bean.
                if (!hasFocus){
                    disableEdit(holder.nameEt);
                    EditText tv = (EditText) v;
                    if (listener != null){
                        AccountManageBean bean = (AccountManageBean) holder.itemView.getTag();
                        if (bean != null){
                            bean.setFullName(tv.getText().toString());
                            listener.showSaveButton(false);
                        }
                    }
                }
            }
        });

        holder.jobEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // Sends the position and job code from this bind call. updateJob takes a
                    // position in the same accounts list, so this value identifies the row there.
                    listener.pickJob(position, bean.getJobCode());
                }
            }
        });

    }

    /**
     * Making the field both enabled and clickable lets it take focus and text input; disableEdit
     * below reverses both.
     */
    private void enableEdit(EditText tv){
        tv.setEnabled(true);
        tv.setClickable(true);
    }

    private void disableEdit(EditText tv){
        tv.setEnabled(false);
        tv.setClickable(false);
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    /**
     * Writes the picked job name and code into the bean at this position and redraws only that
     * row. accounts must be set and the position must be inside it, or get throws.
     */
    public void updateJob(int position, JobPickEvent event){
        accounts.get(position).setJobName(event.getJobName());
        accounts.get(position).setJobCode(event.getJobCode());
        notifyItemChanged(position);
    }


    public List<AccountManageBean> getAccounts() {
        return accounts;
    }

    /**
     * A non-null list replaces the current one. A null list empties the current list in place,
     * which also empties the caller's list since it is the same object, and leaves a null field
     * null. Either way every row is redrawn.
     */
    public void setAccounts(List<AccountManageBean> accounts) {
        if (accounts != null){
            this.accounts = accounts;
        }else if (this.accounts != null) {
            this.accounts.clear();
        }
        notifyDataSetChanged();
    }

    public void setListener(AccountListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.phone_et)
        TextView phoneEt;
        @Bind(R.id.name_et)
        EditText nameEt;
        @Bind(R.id.change_name_iv)
        ImageView changeNameIv;
        @Bind(R.id.job_et)
        TextView jobEt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks to the screen hosting the list: pickJob when a row's job view is clicked, and
     * showSaveButton with true when name editing starts and false when it ends.
     */
    public interface AccountListener{
        void pickJob(int position, String jobCode);
        void showSaveButton(boolean isShow);
    }

}
