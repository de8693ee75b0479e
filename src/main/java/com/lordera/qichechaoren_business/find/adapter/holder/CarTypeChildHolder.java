/*
 * Binds one CarBrandBean child row of the expandable list, showing a label built from the bean and
 * marking the row selected when the child's parent can expand.
 */
package com.lordera.qichechaoren_business.find.adapter.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.widget.expandablerecycleview.ChildViewHolder;

public class CarTypeChildHolder extends ChildViewHolder<CarBrandBean> {

    private TextView name;

    public CarTypeChildHolder(@NonNull View itemView) {
        super(itemView);
        name = (TextView)itemView.findViewById(R.id.tv_name);
    }

    /**
     * The label prefers carCategoryName; when that is null or empty it falls back to manufacturer
     * followed by series, so manufacturer "X" and series "5" give "X5".
     */
    public void bind(@NonNull CarBrandBean child)    {
        if(!TextUtils.isEmpty(child.getCarCategoryName())){
            name.setText( child.getCarCategoryName());
        }else {
            name.setText(child.getManufacturer()+ child.getSeries());
        }

        if (getChild().getCarTypeParent()!=null&&getChild().getCarTypeParent().canExpand()) {
            itemView.setSelected(true);
        } else {
            itemView.setSelected(false);
        }

    }
}
