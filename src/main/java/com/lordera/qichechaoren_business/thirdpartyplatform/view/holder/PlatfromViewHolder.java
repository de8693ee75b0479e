/*
 * Displays one platform entry in the list. The constructor inflates the row layout into the
 * parent, binds its views and keeps the context and item listener. The adapter then calls bindData
 * each time the holder shows an item. bindData loads the icon and sets the name, the formatted
 * order count, the HTML income and the note. It records the item's id and sets up the action
 * button from the item's clickability and status.
 */
package com.lordera.qichechaoren_business.thirdpartyplatform.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromBean;
import com.lordera.qichechaoren_business.thirdpartyplatform.listener.PlatfromItemListener;

public class PlatfromViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_icon)
    public ImageView ivIcon;
    @Bind(R.id.tv_name)
    public TextView tvName;
    @Bind(R.id.tv_amount)
    public TextView tvAmount;
    @Bind(R.id.tv_income)
    public TextView tvIncome;
    @Bind(R.id.tv_note)
    public TextView tvNote;
    @Bind(R.id.btn_submit)
    public Button btnSubmit;

    /**
     * This is replaced on each bindData, so it always names the item the holder is showing right
     * now.
     */
    String platfromId;

    Context context; // 上下文
    PlatfromItemListener listener;

    public PlatfromViewHolder(Context context, ViewGroup parent, PlatfromItemListener listener) {
        // The parent supplies the layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        super(LayoutInflater.from(context).inflate(R.layout.adapter_platfrom_item, parent, false));
        // Fields are bound against itemView, the row that was just inflated.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.listener = listener;
    }

    public void bindData(PlatfromBean platfrom) {
        PicassoUtil.loadImage(context, platfrom.getImgUrl(), ivIcon);
        tvName.setText(platfrom.getName());
        tvAmount.setText(context.getString(R.string.platfrom_amount, platfrom.getOrderNum()));
        // The income value is put into the resource string and parsed as HTML so its markup is
        // styled.
        tvIncome.setText(Html.fromHtml(context.getString(R.string.platfrom_income, platfrom.getOrderSum())));
        tvNote.setText(platfrom.getMsg());
        this.platfromId = platfrom.getId();
        // A button that is not clickable is disabled but still styled by status. Its text then
        // takes the disabled colour.
        btnSubmit.setEnabled(platfrom.isClickable());
        // Only status 0 and 1 style the button. Holders are recycled, so any other status clears
        // the background, text and listener left by the previous row.
        switch (platfrom.getStatus()) {
            case 0:
                btnSubmit.setBackgroundResource(R.drawable.selecter_platfrom_off);
                btnSubmit.setText(R.string.platfrom_off);
                if (platfrom.isClickable()) {
                    btnSubmit.setTextColor(context.getResources().getColor(R.color.text_666666));
                } else {
                    btnSubmit.setTextColor(context.getResources().getColor(R.color.button_disenable));
                }
                // A new listener is set on every bind, replacing the one left from the row that
                // last used this holder.
                btnSubmit.setOnClickListener(new PlatfromOffClickListener(this));
                break;
            case 1:
                btnSubmit.setBackgroundResource(R.drawable.selecter_platfrom_on);
                btnSubmit.setText(R.string.platfrom_on);
                if (platfrom.isClickable()) {
                    btnSubmit.setTextColor(context.getResources().getColor(R.color.app_red));
                } else {
                    btnSubmit.setTextColor(context.getResources().getColor(R.color.button_disenable));
                }
                btnSubmit.setOnClickListener(new PlatfromOnClickListener(this));
                break;
            default:
                btnSubmit.setBackgroundResource(0);
                btnSubmit.setText(null);
                btnSubmit.setOnClickListener(null);
                break;
        }
    }
}
