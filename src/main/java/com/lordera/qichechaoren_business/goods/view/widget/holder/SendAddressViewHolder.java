/*
 * A selectable row for picking a delivery type: it inflates a layout holding a title and an
 * icon-font check mark, and implements Checkable so a parent can drive its state. The check state
 * lives only in a boolean field, and setChecked and toggle both update it and then recolor the
 * icon.
 */
package com.lordera.qichechaoren_business.goods.view.widget.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

/**
 * 物流添加快递类型view
 */
public class SendAddressViewHolder extends FrameLayout implements Checkable {

    private TextView tvTitle;
    private IconFontTextView icCheck;
    /**
     * Starts unchecked, but the icon is not recolored until the first setChecked or toggle, so the
     * first color shown comes from the layout.
     */
    private boolean isCheck = false;

    public SendAddressViewHolder(Context context) {
        this(context,null);
    }

    public SendAddressViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this FrameLayout, so the lookups below search
        // the inflated children.
        View v = LayoutInflater.from(context).inflate(R.layout.item_send_address, this,true);
        tvTitle = (TextView) v.findViewById(R.id.tv_goods_send_address);
        icCheck = (IconFontTextView) v.findViewById(R.id.ic_goods_send_address);

    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    @Override
    public void setChecked(boolean checked) {
        isCheck = checked;
        this.setColorWithCheck(isCheck);
    }

    @Override
    public boolean isChecked() {
        return isCheck;
    }

    @Override
    public void toggle() {
        isCheck = !isCheck;
        this.setColorWithCheck(isCheck);
    }

    private void setColorWithCheck(boolean isCheck){
        // The color resource id is resolved here, giving red when checked and grey otherwise.
        int color = isCheck ? R.color.app_red : R.color.text_999999;
        icCheck.setTextColor(getContext().getResources().getColor(color));
    }

}
