package com.lordera.qichechaoren_business.librarypublic.view.adapter;

import android.content.Context;
import android.text.Editable;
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

import com.google.common.collect.Range;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.bean.BusinessReasonBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class BusinessReasonAdapter extends BaseAdapter {
    private List<BusinessReasonBean> mList;
    private Context mContext;
    private List<ImageView> mImageViews;
    private int mSelectedPosition;
    //用于输入其他原因的editext
    public EditText mEditText;
    //mEditText所绑定的原因，输入的文字保存在其中
    private BusinessReasonBean mEditBean;
    private static final int MAX_LEN = 20;//输入的最大字符
    //当前选中原因的名称
    private String mReason;
    //当前选中原因的value
    private String mValue;

    /**
     * Cuts input back to MAX_LEN characters. The delete fires this watcher again, but the length
     * is then at the limit, so it stops there. The text is kept in the bean the box is bound to,
     * so a row bound again restores it.
     */
    TextWatcher mTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > MAX_LEN) {
                s.delete(MAX_LEN, s.length());
                ToastUtil.showToast(mContext, "输入字符超出限制");
            }
            mEditBean.setOtherReason(s.toString());
        }
    };

    public BusinessReasonAdapter(Context context, List<BusinessReasonBean> list) {
        mContext = context;
        // A null list becomes empty so getCount returns 0. A non-null list is kept by reference,
        // not copied.
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        mImageViews = new ArrayList<>();
    }

    public String getReason() {
        return mReason;
    }

    public String getValue() {
        return mValue;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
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
        View view;
        ReasonViewHolder viewHolder = null;
        // The first inflated row sets the reason and value to the first item; each one records its
        // icon for onItemClick. mList.get(0) is reached only when getCount is above zero, so the
        // list is not empty here.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.adapter_business_item, null);
            viewHolder = new ReasonViewHolder(view);
            view.setTag(viewHolder);
            //默认第一个
            if (mImageViews.isEmpty()) {
                mValue = mList.get(0).getValue();
                mReason = mList.get(0).getName();
            }
            mImageViews.add(viewHolder.selectedIcon);
        } else {
            view = convertView;
        }
        if (viewHolder == null) {
            viewHolder = (ReasonViewHolder) view.getTag();
        }
        BusinessReasonBean reasonBean = mList.get(position);
        fillData(reasonBean, viewHolder);
        viewHolder.selectedIcon.setTag(position);
        return view;
    }

    /**
     * The edit box is updated only once a row with one has been bound (mEditText is set).
     */
    public void onItemClick(int position) {
        clearStatus();
        mList.get(position).setIsSelected(true);
        for(int i = 0; i < mImageViews.size(); i++){
            mImageViews.get(i).setVisibility(View.GONE);
        }
        // Each icon carries the position its row is bound to now, so the tick goes to the clicked
        // row. The reason and value change even when that row has no view.
        for (ImageView icon : mImageViews) {
            if (Integer.valueOf(position).equals(icon.getTag())) {
                icon.setVisibility(View.VISIBLE);
            }
        }
        mSelectedPosition = position;
        mReason = mList.get(position).getName();
        mValue = mList.get(position).getValue();
        if (mEditText == null) {
            return;
        }
        if (mList.get(position).isEditBoxShow()) {
            mEditText.setVisibility(View.VISIBLE);
        } else {
            mEditText.setVisibility(View.GONE);
            // Clearing the text and closing the keyboard means a hidden edit box keeps no stale
            // reason.
            mEditText.setText("");
            hideSoftInput(mEditText);
        }
    }

    private void clearStatus() {
        for (BusinessReasonBean reasonBean : mList) {
            reasonBean.setIsSelected(false);
        }
    }

    private void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    private void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void fillData(final BusinessReasonBean reasonBean, ReasonViewHolder viewHolder) {
        if (reasonBean.isSelected()) {
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedIcon.setVisibility(View.GONE);
        }
        String name = reasonBean.getName();
        if (!TextUtils.isEmpty(name)) {
            viewHolder.titleView.setText(name);
        }
        // mEditText points at the last bound row that shows an edit box. The saved other reason is
        // restored into it, and it is visible only when that row is selected.
        if (reasonBean.isEditBoxShow()) {
            mEditText = viewHolder.reasonEdit;
            mEditBean = reasonBean;
            // Removed first, so a row bound again carries the watcher once.
            mEditText.removeTextChangedListener(mTextWatcher);
            mEditText.addTextChangedListener(mTextWatcher);
            mEditText.setText(TextUtils.isEmpty(reasonBean.getOtherReason()) ? "" : reasonBean.getOtherReason());
            if (reasonBean.isSelected()) {
                viewHolder.reasonEdit.setVisibility(View.VISIBLE);
            } else {
                viewHolder.reasonEdit.setVisibility(View.GONE);
            }
        } else {
            viewHolder.reasonEdit.setVisibility(View.GONE);
        }
    }

    static class ReasonViewHolder {
        TextView titleView;
        ImageView selectedIcon;
        EditText reasonEdit;
        RelativeLayout container;

        ReasonViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.tv_business_tltle);
            selectedIcon = (ImageView) view.findViewById(R.id.iv_selected);
            reasonEdit = (EditText) view.findViewById(R.id.et_reason);
            container = (RelativeLayout) view.findViewById(R.id.rl_business);
        }
    }
}
