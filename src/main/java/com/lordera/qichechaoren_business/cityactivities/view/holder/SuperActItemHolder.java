/*
 * Fills one row of the deprecated activity list from an OldActListBean. The constructor inflates
 * the row layout, binds its views with ButterKnife, and keeps the context for later string and
 * image calls. bindData then loads the car image through PicassoUtil, writes the sign-up, title,
 * service and time texts, shows or hides the countdown, and sets the status text and the
 * sign-up-again button. A RecyclerView reuses holders, so each visibility is set explicitly on
 * every bind.
 */
package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.OldActListBean;
import com.lordera.qichechaoren_business.cityactivities.ActItemContract;

/**已废弃*/
@Deprecated
public class SuperActItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.car_image) ImageView carImage;
    @Bind(R.id.takein_num_tv) TextView takeinNumTv;
    @Bind(R.id.sell_type) TextView sellType;
    @Bind(R.id.service_program) TextView serviceProgram;
    @Bind(R.id.activity_time) TextView activityTime;
    @Bind(R.id.activity_lefttime) TextView activityLefttime;
    @Bind(R.id.status_tv) TextView statusTv;
    @Bind(R.id.takein_status_button) Button takeinStatusButton;
    @Bind(R.id.superman_tool_rr) RelativeLayout supermanToolRr;
    @Bind(R.id.join_tool_rr) RelativeLayout joinToolRr;

    private ActItemContract.ActItemListener listener;
    private Context context;
    public SuperActItemHolder(Context context, ViewGroup parent,ActItemContract.ActItemListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.old_item_act_list, parent, false));
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.context = context;
    }

    public void bindData(OldActListBean bean) {
        PicassoUtil.loadImage(context,bean.getImagesurl(),carImage);
        takeinNumTv.setText(bean.getSignupDesc());

        sellType.setText(bean.getTitle());

        // The service and time lines are built from string resources whose format placeholders are
        // filled with the bean's values.
        serviceProgram.setText(String.format(context.getString(R.string.service_pro), bean.getServeName()));
        activityTime.setText(String.format(context.getString(R.string.activity_time), bean.getActivityTimeDesc()));

        // A sign time of zero or less hides the countdown. The else branch sets the view back to
        // visible.
        if(bean.getSignTime() <= 0){
            activityLefttime.setVisibility(View.GONE);
        }else{
            activityLefttime.setVisibility(View.VISIBLE);
            int left = 0;
            if(bean.getSignTime() > 0){
                left = bean.getSignTime();
            }

            // The countdown resource is formatted with the sign time and then parsed as HTML, so
            // any markup in that resource shows as styled text.
            String leftTime = String.format(context.getString(R.string.service_left_time), left);

            Spanned spanned = Html.fromHtml(leftTime);
            activityLefttime.setText(spanned);
        }
        statusTv.setText(bean.getSignupButton());
        // Both tool rows are hidden on every bind, whatever the bean holds.
        joinToolRr.setVisibility(View.GONE);
        supermanToolRr.setVisibility(View.GONE);
        // A null label hides the button. Otherwise the button takes the label and is made visible
        // again, which matters when a reused holder had it hidden.
        if(bean.getSignupagainButton() == null){
            takeinStatusButton.setVisibility(View.GONE);
        }else{
            takeinStatusButton.setText(bean.getSignupagainButton());
            takeinStatusButton.setVisibility(View.VISIBLE);
        }
    }
}
