/*
 * Shows one activity in a list row and wires its buttons. bindData fills in the image, name,
 * product, date range, and an optional price and sale count. The bean's button status then decides
 * which of the two tool bars and which buttons appear, and fresh click listeners carrying the bean
 * are attached. The offline and confirmation dialogs come from two private methods, which outside
 * code reaches through the static bridge methods. The positive button of each dialog receives only
 * the activity id.
 */
package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.lordera.qichechaoren_business.cityactivities.ActItemContract;
import com.lordera.qichechaoren_business.cityactivities.util.TextWidthUtil;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListButtonStatusBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

public class JoinActItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.car_image)
    ImageView  carImage;
    @Bind(R.id.takein_num_tv)
    TextView   takeinNumTv;
    @Bind(R.id.sell_type)
    TextView   sellType;
    @Bind(R.id.service_program)
    TextView   serviceProgram;
    @Bind(R.id.activity_time)
    TextView   activityTime;
    @Bind(R.id.join_status_tv)
    TextView   joinStatusTv;
    @Bind(R.id.edit_tv)
    TextView   editTv;
    @Bind(R.id.off_tv)
    TextView   offTv;
    @Bind(R.id.line)
    View       line;
    @Bind(R.id.join_tool_rr)
    RelativeLayout joinToolRr;
    @Bind(R.id.activity_price)
    TextView        activityPrice;
    @Bind(R.id.activity_num)
    TextView        activityNum;
    @Bind(R.id.superman_tool_rr)
    RelativeLayout  mRlSupermanTool;
    @Bind(R.id.status_tv)
    TextView        mTvStatus;
    @Bind(R.id.takein_status_button)
    Button          mBtTakein;
    ActItemContract.ActItemListener listener;
    /**
     * Used for string resources, image loading and building both dialogs.
     */
    Context context;

    /**
     * Static entry points that let code holding a holder open its private dialogs. They add no
     * logic of their own.
     */
    static void access$4200(JoinActItemHolder holder, String actId) {
        holder.showOffDialog(actId);
    }

    static void access$4300(JoinActItemHolder holder, String actId, long totalPrice, int totalCount) {
        holder.showAgreeDialog(actId, totalPrice, totalCount);
    }

    public JoinActItemHolder(Context context, ViewGroup parent, ActItemContract.ActItemListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.item_act_list, parent, false));
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.context = context;

    }

    public void bindData(final ActListBean bean) {
        // Resetting both tool bars first matters for recycled rows. When the bean has no button
        // status, joinToolRr shows and mRlSupermanTool stays hidden, whatever the previous bean
        // set.
        joinToolRr.setVisibility(View.VISIBLE);
        mRlSupermanTool.setVisibility(View.GONE);
        PicassoUtil.loadImage(context, bean.getAdPicture(), carImage);
        takeinNumTv.setText(bean.getRuntimeStatusText());
        sellType.setText(bean.getName());
        serviceProgram.setText(String.format(context.getString(R.string.service_pro), bean.getProductName()));
        // Both dates are rendered in TextWidthUtil.TIME_ZONE with a year-month-day pattern and
        // joined by a hyphen before they fill the activity_time string.
        String startTime = new org.joda.time.DateTime(bean.getStartTime(), TextWidthUtil.TIME_ZONE).toString("yyyy年MM月dd日");
        String endTime = new org.joda.time.DateTime(bean.getEndTime(), TextWidthUtil.TIME_ZONE).toString("yyyy年MM月dd日");
        activityTime.setText(String.format(context.getString(R.string.activity_time), startTime + "-" + endTime));
        // A price of zero or less hides the price text. A positive price is formatted through
        // PriceUtil.formatFen into the act_list_price string. The sale count below follows the
        // same rule.
        if (bean.getPromotionPrice() <= 0) {
            activityPrice.setVisibility(View.GONE);
        } else {
            activityPrice.setVisibility(View.VISIBLE);
            activityPrice.setText(String.format(context.getString(R.string.act_list_price), PriceUtil.formatFen(bean.getPromotionPrice())));
        }
        if (bean.getSaleNum() <= 0) {
            activityNum.setVisibility(View.GONE);
        } else {
            activityNum.setVisibility(View.VISIBLE);
            activityNum.setText(String.format(context.getString(R.string.act_list_num), bean.getSaleNum()));
        }
        joinStatusTv.setText(bean.getStatusText());
        mTvStatus.setText(bean.getStatusText());
        ActListButtonStatusBean buttonStatus = bean.getButtonStatus();
        if (buttonStatus != null) {
            buttonStatus.setAllBtnVisibility(mBtTakein, editTv, offTv, null);
            // The two tool bars are exclusive. When the confirm button is visible, mRlSupermanTool
            // shows and joinToolRr hides; otherwise the reverse happens.
            mRlSupermanTool.setVisibility(buttonStatus.confirmBtnIsVisible() ? View.VISIBLE : View.GONE);
            joinToolRr.setVisibility(buttonStatus.confirmBtnIsVisible() ? View.GONE : View.VISIBLE);
            // The divider appears only when both the offline and edit buttons are visible.
            line.setVisibility((buttonStatus.offLineBtnIsVisible() && buttonStatus.editBtnIsVisible()) ? View.VISIBLE : View.GONE);
        }
        // Listeners are replaced on every bind so each click acts on the bean now shown. The row
        // click also gets buttonStatus, which may be null here.
        editTv.setOnClickListener(new ActEditClickListener(this, bean));
        offTv.setOnClickListener(new ActOffClickListener(this, bean));
        mBtTakein.setOnClickListener(new ActTakeinClickListener(this, bean));
        itemView.setOnClickListener(new ActItemClickListener(this, buttonStatus, bean));
    }

    /**
     * 下线
     */
    private void showOffDialog(final String actId) {
        final AlertDialogBuilder builder = new AlertDialogBuilder(context).create();
        builder.setTitle(R.string.down_title);
        builder.setMessage(R.string.down_alert);
        builder.setNegativeButton("取消", new OffCancelClickListener(this));
        // Only the confirm button carries the activity id. Cancel gets just the holder.
        builder.setPositiveButton("确定", new OffConfirmClickListener(this, actId));
        builder.show();
    }

    /**
     * 确认弹窗
     */
    private void showAgreeDialog(final String actId, long totalPrice, int totalCount) {
        final AlertDialogBuilder builder = new AlertDialogBuilder(context).create();
        builder.setTitle(R.string.act_agree_title);
        // The resource string is formatted with the PriceUtil price and the count, then parsed as
        // HTML so its markup renders.
        builder.setMessage(Html.fromHtml(context.getString(R.string.act_confirm_submit, PriceUtil.formatFen(totalPrice), totalCount)));
        builder.setNegativeButton("取消", new AgreeCancelClickListener(this));
        // The totals only feed the message text. Confirming passes the activity id alone.
        builder.setPositiveButton("确定", new AgreeConfirmClickListener(this, actId));
        builder.show();
    }
}
