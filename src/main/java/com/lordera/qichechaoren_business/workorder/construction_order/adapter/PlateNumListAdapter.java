/*
 * Shows a customer's plate numbers as a single-choice list. A tap clears the selection flag on
 * every car, sets it on the tapped car and redraws, so only the selected row shows its check
 * image. The checked flag enables or disables all rows and also controls whether getPlateNum
 * reports a plate. The selection and the plate text live on the AppUserCarBean objects themselves,
 * and getPlateNum and hasFillPlateNum read them from there. A footer variant binds an EditText
 * whose text is written into its car's plate number.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.AppUserCarBean;

import java.util.ArrayList;
import java.util.List;

public class PlateNumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Distinct view-type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private static final int BODY   = 0xfe;
    private static final int FOOTER = 0xff;

    private List<AppUserCarBean> mDatas = new ArrayList<>();
    /**
     * Starts true, so rows are enabled and getPlateNum reports the selection until
     * setChecked(false) is called.
     */
    private boolean checked = true;
    private OnObjectClickListener<AppUserCarBean> mOnObjectClickListener;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any unknown view type falls back to the body layout.
        switch (viewType) {
            case BODY:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plate_num, parent, false);
                holder = new BodyViewHolder(view);
                break;
            case FOOTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plate_num_none_in_above, parent, false);
                holder = new FooterViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plate_num, parent, false);
                holder = new BodyViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch uses getItemViewType(position), not the holder's class, so each init method
        // checks instanceof before casting.
        switch (getItemViewType(position)) {
            case BODY:
                initBodyUI(holder, position);
                break;
            case FOOTER:
                initFooterUI(holder, position);
                break;
        }
    }

    /**
     * The footer is bound to the car at the same index in mDatas, so it needs a data entry at that
     * position.
     */
    private void initFooterUI(RecyclerView.ViewHolder holder, int position) {
        final AppUserCarBean car = mDatas.get(position);
        if(holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // All four states follow checked. When it is false, the row and the text field neither
            // react to taps nor take focus.
            footerViewHolder.itemView.setEnabled(isChecked());
            footerViewHolder.mEtLicenseCode.setEnabled(isChecked());
            footerViewHolder.mEtLicenseCode.setClickable(isChecked());
            footerViewHolder.mEtLicenseCode.setFocusableInTouchMode(isChecked());

            footerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first keeps at most one car selected.
                    for (AppUserCarBean bean : mDatas) {
                        bean.setSelect(false);
                    }
                    car.setSelect(true);
                    notifyDataSetChanged();
                    if(mOnItemClickListener != null) {
                        // The listener receives the view's tag, which is the car set below before
                        // any tap can happen.
                        mOnItemClickListener.onItemClick(v,v.getTag());
                    }
                }
            });

            // Copies each edit into the car's plate number, which getPlateNum and hasFillPlateNum
            // read later.
            footerViewHolder.mEtLicenseCode.addTextChangedListener(new SimpleTextWatcher(){
                @Override
                public void afterTextChanged(Editable s) {
                    car.setPlateNumber(s.toString());
                }
            });
        }
        // Tagging the item view lets the click listener hand the bound car to
        // mOnItemClickListener.
        holder.itemView.setTag(car);
    }

    private void initBodyUI(RecyclerView.ViewHolder holder, int position) {
        final AppUserCarBean car = mDatas.get(position);
        if(holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // A disabled row does not respond to taps, so the selection cannot change while
            // checked is false.
            bodyViewHolder.itemView.setEnabled(isChecked());
            bodyViewHolder.mTvPlateNum.setText(car.getPlateNumber());
            // The check image is shown only on the selected car and is removed from the layout
            // otherwise.
            if(car.isSelect()) {
                bodyViewHolder.mIv.setVisibility(View.VISIBLE);
            } else {
                bodyViewHolder.mIv.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (AppUserCarBean bean : mDatas) {
                        bean.setSelect(false);
                    }
                    car.setSelect(true);
                    // A full redraw is needed so the previously selected row hides its check
                    // image.
                    notifyDataSetChanged();

                    if(mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v,v.getTag());
                    }
                }
            });
        }
        holder.itemView.setTag(car);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is reported as BODY, so onCreateViewHolder inflates only body rows and
        // onBindViewHolder only calls initBodyUI.
        return BODY;
    }

    /**
     * A null argument clears the current list in place, and a non-null list is held by reference.
     */
    public void setDatas(List<AppUserCarBean> datas) {
        if (datas != null) {
            mDatas = datas;
        } else {
            mDatas.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including the selection flags and any edited plate numbers.
     */
    public List<AppUserCarBean> getDatas() {
        return mDatas;
    }

    /**
     * Redraws so every row picks up the new enabled state.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;

        notifyDataSetChanged();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * 获取车牌号
     */
    public String getPlateNum() {
        // Returns the first selected car's plate. For example, with cars A and B where B is
        // selected, it returns B's plate. It returns null when checked is false or when no car is
        // selected.
        if (checked) {
            for (AppUserCarBean data : mDatas) {
                if(data.isSelect()) {
                    return data.getPlateNumber();
                }
            }
        }
        return null;
    }

    /**
     * Looks only at the first selected car and ignores checked. A selected car with a null or
     * empty plate gives false, and no selection also gives false.
     */
    public boolean hasFillPlateNum() {
        for (AppUserCarBean data : mDatas) {
            if(data.isSelect()) {
                return !TextUtils.isEmpty(data.getPlateNumber());
            }
        }
        return false;
    }

    public PlateNumListAdapter() {
    }

    public OnObjectClickListener getOnObjectClickListener() {
        return mOnObjectClickListener;
    }

    public void setOnObjectClickListener(OnObjectClickListener onObjectClickListener) {
        mOnObjectClickListener = onObjectClickListener;
    }

    /**
     * Holds the views of the editable plate row, including the province selector and the
     * plate-code text field.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvPlateNum;
        private RelativeLayout mRlCarLicenseProvince;
        private TextView mTvCarLicenseProvince;
        private View mViewLine;
        private EditText mEtLicenseCode;

        FooterViewHolder(View itemView) {
            super(itemView);

            initView();
        }

        private void initView() {
            mTvPlateNum = ((TextView) itemView.findViewById(R.id.tv_plate_num));
            mRlCarLicenseProvince = ((RelativeLayout) itemView.findViewById(R.id.rl_car_license_province));
            mTvCarLicenseProvince = ((TextView) itemView.findViewById(R.id.tv_car_license_province));
            mViewLine = itemView.findViewById(R.id.view_line);
            mEtLicenseCode = ((EditText) itemView.findViewById(R.id.et_license_code));
        }
    }
    /**
     * Holds the plate text and the selection check image of one body row.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvPlateNum;
        private ImageView mIv;

        BodyViewHolder(View itemView) {
            super(itemView);

            initView();
        }

        private void initView() {
            mTvPlateNum = (TextView) itemView.findViewById(R.id.tv_plate_num);
            mIv = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

    private OnPlateUIInitListener mOnPlateUIInitListener;

    public OnPlateUIInitListener getOnPlateUIInitListener() {
        return mOnPlateUIInitListener;
    }

    public void setOnPlateUIInitListener(OnPlateUIInitListener onPlateUIInitListener) {
        mOnPlateUIInitListener = onPlateUIInitListener;
    }

    /**
     * Callback type that receives a text view and an edit field.
     */
    public interface OnPlateUIInitListener {
        void onInit(TextView tvNone, EditText etNone);
    }
}
