/*
 * Binds a CarParentBean group header and drives its arrow icon. bind shows the arrow only when the
 * parent can expand, and hides the whole row unless the first child's carCategoryType is 2.
 * setExpanded and onExpansionToggled turn the arrow between 0 and 180 degrees.
 */
package com.lordera.qichechaoren_business.find.adapter.holder;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarParentBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.widget.expandablerecycleview.ParentViewHolder;

public class CarTypeParentHolder extends ParentViewHolder<CarParentBean, CarBrandBean> {

    private ImageView arrow;
    private TextView name;
    /**
     * Arrow angles in degrees used by setExpanded: 0 when collapsed, 180 when expanded.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    private View itemView;

    public CarTypeParentHolder(@NonNull View v) {
        super(v);
        itemView=v;
        name = (TextView) itemView.findViewById(R.id.tv_name);
        arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
    }

    public void bind(@NonNull CarParentBean parent) {
        if (getParent()!=null&&getParent().canExpand()) {
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.GONE);
        }
        name.setText(parent.getName());
        // Reads the first child, so the parent must hold at least one child; any type other than 2
        // hides the row with GONE.
        if (parent.getBrandChildren().get(0).getCarCategoryType()!=2){
            itemView.setVisibility(View.GONE);

        }else {
            itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldItemViewClickToggleExpansion() {
        return getParent()!=null&&getParent().canExpand();
    }

    @SuppressLint("NewApi")
    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (expanded) {
                arrow.setRotation(ROTATED_POSITION);
            } else {
                arrow.setRotation(INITIAL_POSITION);
            }
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            RotateAnimation rotateAnimation;
            if (expanded) {
                rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            } else {
                rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }
            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            arrow.startAnimation(rotateAnimation);
        }
    }
}
