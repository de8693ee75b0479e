/*
 * List adapter for selecting one business reason, where some reasons come with a free-text edit
 * box. Selection is kept in two places: in each bean's isSelected flag, and in selectedIcons, the
 * check icons of inflated rows tagged with the position each row currently shows.
 * setSelectedPosition updates both, along with selectedName, selectedValue and selectedPosition.
 * bindItem points editText and editItem at the most recently bound row that has an edit box.
 * ReasonTextWatcher then caps typed text at 20 characters and saves it into editItem.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.collect.Range;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.BusinessReasonBean;

import java.util.ArrayList;
import java.util.List;
import android.text.Editable;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

public class BusinessReasonAdapter extends BaseAdapter {
    /**
     * Public. It is set to the edit box of the last bound row whose item shows one, and stays null
     * until such a row is bound.
     */
    public EditText editText;
    /**
     * Never null after the constructor: a null argument becomes an empty list. Otherwise the
     * caller's list itself is used, not a copy.
     */
    private List<BusinessReasonBean> reasons;
    Context context;
    /**
     * Grows by one only when a new row is inflated. Recycled rows reuse their existing icon.
     */
    private List<ImageView> selectedIcons;
    /**
     * Null until the first row is inflated, then the first reason's name until setSelectedPosition
     * changes it.
     */
    private String selectedName;
    private String selectedValue;
    /**
     * Starts at 0 and is changed only by setSelectedPosition.
     */
    private int selectedPosition;
    // The item whose edit box editText is bound to; typed text is kept in it.
    private BusinessReasonBean editItem;

    public BusinessReasonAdapter(Context context, List<BusinessReasonBean> reasons) {
        this.context = context;
        if (reasons == null) {
            this.reasons = new ArrayList<>();
        } else {
            this.reasons = reasons;
        }
        selectedIcons = new ArrayList<>();
    }

    public String getSelectedName() {
        return selectedName;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_business_item, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            // getView is only asked for positions below getCount, so index 0 exists here. The
            // first inflated row sets the selected name and value to the first reason.
            if (selectedIcons.isEmpty()) {
                selectedValue = reasons.get(0).getValue();
                selectedName = reasons.get(0).getName();
            }
            // Added once per inflated row, so setSelectedPosition can reach every icon that is on
            // screen.
            selectedIcons.add(viewHolder.mIvSelected);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        BusinessReasonBean item = reasons.get(position);
        bindItem(item, viewHolder);
        // The tag is refreshed on every bind, so after recycling it names the position the row
        // shows now.
        viewHolder.mIvSelected.setTag(position);
        return convertView;
    }

    public void setSelectedPosition(int position) {
        // Clears every bean first, so at most one bean is selected after this call.
        clearSelection();
        reasons.get(position).setIsSelected(true);
        //刷新UI
        for (int i = 0; i < selectedIcons.size(); i++) {
            selectedIcons.get(i).setVisibility(View.GONE);
        }
        // Each icon is tagged with the position its row is currently bound to.
        for (ImageView icon : selectedIcons) {
            // Example: selecting 2 with icons tagged 0 to 4 shows only the icon tagged 2.
            // Integer.equals returns false for an untagged (null) icon.
            if (Integer.valueOf(position).equals(icon.getTag())) {
                icon.setVisibility(View.VISIBLE);
            }
        }
        this.selectedPosition = position;
        selectedName = reasons.get(position).getName();
        selectedValue = reasons.get(position).getValue();

        // With no edit-box row bound yet, only the selection fields change.
        if (editText == null) {
            return;
        }
        // Acts on whichever box editText last pointed at. Hiding also empties it, and through the
        // watcher that stores an empty reason in editItem, then closes the keyboard.
        if (reasons.get(position).isEditBoxShow()) {
            editText.setVisibility(View.VISIBLE);
        } else {
            editText.setVisibility(View.GONE);
            editText.setText("");
            hideKeyboard(editText);
        }

    }

    private void clearSelection() {
        for (BusinessReasonBean bean : reasons) {
            bean.setIsSelected(false);
        }
    }

    TextWatcher textWatcher = new ReasonTextWatcher(this);

    private void hideKeyboard(View v) {
        // Closes the soft keyboard for the window that the given view is attached to.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void bindItem(BusinessReasonBean item, ViewHolder viewHolder) {
        // The icon is set from the bean's state on every bind, because a reused row may last have
        // shown a selected item.
        if (item.isSelected()) {
            viewHolder.mIvSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvSelected.setVisibility(View.GONE);
        }
        String title = item.getName();
        viewHolder.mTvTltle.setText(title);


        if (item.isEditBoxShow()) {
            // With more than one edit-box item, the last row bound sets editText and editItem.
            editText = viewHolder.mEtReason;
            editItem = item;
            // The watcher is attached before setText, so the restored text also passes through it.
            // It is removed first, so a row bound again carries it once.
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);
            // A null or empty saved reason is shown as an empty box. Going through the watcher,
            // setText also writes the text back into editItem.
            editText.setText(TextUtils.isEmpty(item.getOtherReason()) ? "" : item.getOtherReason());
            //选中时显示输入框
            if (item.isSelected()) {
                viewHolder.mEtReason.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mEtReason.setVisibility(View.GONE);
            }
        } else {
            // A reused row may carry an edit box from an earlier item, so it is hidden here.
            viewHolder.mEtReason.setVisibility(View.GONE);
        }
    }

    static class ViewHolder {
        @Bind(R.id.tv_tltle)
        TextView mTvTltle;
        @Bind(R.id.iv_selected)
        ImageView mIvSelected;
        @Bind(R.id.et_reason)
        EditText mEtReason;
        @Bind(R.id.rl_business)
        RelativeLayout mRlBusiness;

        ViewHolder(View view) {
            // Fills the @Bind fields through BusinessReasonAdapter$ViewHolder$$ViewBinder.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Keeps the other-reason text to at most 20 characters: longer input is cut back and the user
     * is told. The text is kept in the item the box is bound to, so a row bound again restores it.
     */
    private static class ReasonTextWatcher implements TextWatcher {
        private static final int MAX_LENGTH = 20;
        private final BusinessReasonAdapter adapter;

        ReasonTextWatcher(BusinessReasonAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > MAX_LENGTH) {
                // Example: a paste that makes 23 characters keeps the first 20. Changing the
                // Editable here calls afterTextChanged again, and that call sees 20 characters and
                // just saves the text.
                s.delete(MAX_LENGTH, s.length());
                ToastUtil.showToast(adapter.context, "输入字符超出限制");
            }
            // bindItem assigns editItem before it attaches the watcher, so editItem is set
            // whenever this runs.
            adapter.editItem.setOtherReason(s.toString());
        }
    }
}
