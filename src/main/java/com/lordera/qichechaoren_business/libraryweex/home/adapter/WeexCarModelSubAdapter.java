/*
 * Shows a flat list of car models on top of BaseRecycleAdapter, reusing the row layout and holder
 * of the two-level picker's child list. Each row shows a name and a check icon taken from the
 * bean's selected flag. Click handling comes from the base adapter's listener.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.BaseRecycleAdapter;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.holder.WeexCarModelChildHolder;

import java.util.List;

public class WeexCarModelSubAdapter extends BaseRecycleAdapter<CarBrandBean, WeexCarModelChildHolder> {
    public WeexCarModelSubAdapter(Context context, List<CarBrandBean> datas, IOnItemClickListener<CarBrandBean> itemCLickListener) {
        super(context, datas, itemCLickListener);
    }

    @NonNull
    @Override
    public WeexCarModelChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same layout as WeexCarModelChildAdapter, so WeexCarModelChildHolder finds the
        // same views.
        return new WeexCarModelChildHolder(LayoutInflater.from(mContext).inflate(R.layout.item_car_model_child_weex, parent, false));
    }

    @Override
    public void onBindView(WeexCarModelChildHolder holder, int position, CarBrandBean data) {
        // For category type 5 with a non-empty manufacturer, the label is getAllName, a space,
        // then the category name; for example, "X" and "Y" give "X Y". In every other case, only
        // the category name is shown.
        if(data.getCarCategoryType() == 5 && !TextUtils.isEmpty(data.getManufacturer())){
            holder.tvName.setText(data.getAllName()+" "+data.getCarCategoryName());
        }else{
            holder.tvName.setText(data.getCarCategoryName());
        }
        // Text state and icon visibility are both set on every bind, so a recycled row never keeps
        // the state of another bean.
        holder.tvName.setSelected(data.isSelected());
        holder.ivSelected.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
    }

}
