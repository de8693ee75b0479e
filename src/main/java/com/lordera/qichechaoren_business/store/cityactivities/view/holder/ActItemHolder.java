/*
 * Binds one activity list entry from an ActListBean into an inflated row, wires its buttons, and
 * runs a countdown in the top status text while the row is on screen. setData fills the texts,
 * image and visibilities from the bean and stores it in mActData. It also attaches click listeners
 * that open the push settings, join, edit or detail screens, or open a take-down confirmation that
 * calls the presenter. The countdown is built separately in onViewAttachedToWindow from mActData
 * and the presenter's clock, so setData must run before attachment for a timer to appear.
 * Detaching or onDestroy cancels the timer and clears downTimer.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvatro.routelibrary.Router;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.args.act.ActCreateArags;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListButtonStatusBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActAdapterContract;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActCreateActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActDetailActivity;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.PushSetActivity;

import app.schedule.PeriodConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ActItemHolder extends RecyclerView.ViewHolder implements IActAdapterContract.IView {

    /**
     * Supplies the current time for the countdowns and receives take-down requests from the
     * confirm dialog.
     */
    private IActAdapterContract.IPresenter mPresenter;


    /**
     * 加入活动按钮
     */
    private Button btnTakein;

    private Button btnEdit;

    private Button btnOff;

    private Button btnPush;

    private ImageView carImage;

    private TextView tvName;

    /**
     * Only the countdown code in onViewAttachedToWindow writes this text; setData never touches
     * it.
     */
    private TextView tvStatusTop;

    /**
     * setStatusBottom switches its gravity between centered and left according to the status text.
     */
    LinearLayout llStatusBottom;

    private TextView tvJoinStatusBottom;

    private TextView serviceProgram;

    private TextView activityTime;

    private TextView activityPrice;

    /**
     * Always shows the push-time prefix, followed by either the bean's push time or the not-set
     * text.
     */
    private TextView tvPushTime;

    /**
     * Visible only when the sponsor value is not 2, where it shows the enrolled store count.
     */
    private TextView tvTakeinNum;

    private TextView publishPlatform;

    /**
     * 遮罩
     */
    private View imageShadow;
    /**
     * Last bean passed to setData, kept so onViewAttachedToWindow can read its start and end
     * times; while it is still null, attaching creates no timer.
     */
    private ActListBean mActData;
    /**
     * Null when no countdown is active; the cancel paths in detach, destroy and re-attach set it
     * back to null.
     */
    private CountDownTimerUtils downTimer;
    /**
     * Used for string lookup, image loading, the take-down dialog and starting every screen this
     * row opens.
     */
    private Context mContext;

    /**
     * Inflates item_act_list without attaching it to parent, since RecyclerView attaches rows
     * itself, and caches each child view once so setData needs no lookups.
     */
    public ActItemHolder(Context context, ViewGroup parent, IActAdapterContract.IPresenter presenter) {
        super(LayoutInflater.from(context)
                .inflate(R.layout.item_act_list, parent, false));

        mPresenter = presenter;
        mContext = context;

        carImage = (ImageView) itemView.findViewById(R.id.car_image);
        tvTakeinNum = (TextView) itemView.findViewById(R.id.tv_takein_num);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        serviceProgram = (TextView) itemView.findViewById(R.id.service_program);
        activityTime = (TextView) itemView.findViewById(R.id.activity_time);
        tvPushTime = (TextView) itemView.findViewById(R.id.tv_push_time);
        tvStatusTop = (TextView) itemView.findViewById(R.id.tv_status_top);
        llStatusBottom = (LinearLayout) itemView.findViewById(R.id.ll_status_bottom);
        tvJoinStatusBottom = (TextView) itemView.findViewById(R.id.tv_join_status_bottom);
        btnEdit = (Button) itemView.findViewById(R.id.btn_edit);
        btnOff = (Button) itemView.findViewById(R.id.btn_off);
        btnPush = (Button) itemView.findViewById(R.id.btn_push);
        activityPrice = (TextView) itemView.findViewById(R.id.activity_price);
        btnTakein = (Button) itemView.findViewById(R.id.btn_takein);
        publishPlatform = (TextView) itemView.findViewById(R.id.publish_platform);

        imageShadow = itemView.findViewById(R.id.image_shadow);
    }

    /**
     * Runs on every bind, including for recycled holders, so each branch sets both the shown and
     * hidden case and every listener is replaced to capture the new actBean.
     */
    @Override
    public void setData(final ActListBean actBean) {

        mActData = actBean;

        // 活动图片
        ImageLoader.loadImage(mContext,actBean.getAdPicture(),carImage,false,R.drawable.act_store_defaut,R.drawable.act_store_defaut);

        // 发起方
        if (actBean.getSponsor() == 2) {
            // Sponsor value 2 replaces the sign-up count with the push button; any other value
            // shows the count instead.
            tvTakeinNum.setVisibility(View.GONE);
            btnPush.setVisibility(View.VISIBLE);
        } else {
            btnPush.setVisibility(View.GONE);
            tvTakeinNum.setVisibility(View.VISIBLE);
            // Statuses 2 and 3 use the all-sign-up wording and other statuses the plain one; both
            // pass the enrolled store count as the format argument.
            if (actBean.getStatus()==2||actBean.getStatus()==3) {
                tvTakeinNum.setText(mContext.getString(R.string.act_all_sign_up_num, actBean.getEnrollStoreCount()));
            } else {
                tvTakeinNum.setText(mContext.getString(R.string.act_sign_up_num, actBean.getEnrollStoreCount()));
            }
        }

        // 推送时间
        if (TextUtils.isEmpty(actBean.getPushTime())) {
            // A null or empty push time shows the not-set text after the same prefix.
            tvPushTime.setText(mContext.getString(R.string.act_publish_push_time) + mContext.getString(R.string.act_push_time_no_set));
        } else {
            tvPushTime.setText(mContext.getString(R.string.act_publish_push_time) + actBean.getPushTime());
        }

        // 加入按钮
        if (actBean.getEnrollType() == 1) {
            // Enroll type 1 labels the join button with the agree text and any other value with
            // the enter text; the click target is the same either way.
            btnTakein.setText(R.string.act_agree_promotion);
        } else {
            btnTakein.setText(R.string.act_enter_promotion);
        }

        // 推送
        btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PushSetActivity.class);
                // A push task id that StringUtil cannot parse is sent with the fallback 0L.
                intent.putExtra("STORE_INTENT_PUSH_ID", StringUtil.parseLong(actBean.getPushTaskId(), 0L));
                intent.putExtra("STORE_INTENT_BUSINESS_ID", actBean.getPromotionId());
                //结束时间格式化为年月日时分秒
                String endTime = new DateTime(actBean.getEndTime()).toString("yyyy-MM-dd HH:mm:ss");
                intent.putExtra("STORE_INTENT_PUSH_SET_END_TIME", endTime);
                intent.putExtra("STORE_INTENT_PUSH_SET_FROM", "STORE_KEY_PUSH_SET_FROM_ACTIVITY");
                mContext.startActivity(intent);
            }
        });

        // 加入活动
        btnTakein.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The join screen intent comes from the route service cast to IOpenApiRouteList;
                // the activity id travels under keywithactid, the same key the detail screen uses.
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToActTakeInActivity();
                intent.putExtra("keywithactid", actBean.getPromotionId());
                mContext.startActivity(intent);
            }
        });

        tvName.setText(actBean.getName());
        serviceProgram.setText(String.format(mContext.getString(R.string.service_pro), actBean.getSecondCategoryName()));

        // 活动时间
        DateTime startTime = new DateTime(actBean.getStartTime());
        DateTime endTime = new DateTime(actBean.getEndTime());
        activityTime.setText(String.format(mContext.getString(R.string.activity_time),
                startTime.toString("yyyy-MM-dd") + mContext.getString(R.string.to2) + endTime.toString("yyyy-MM-dd")));

        // 发布平台
        List<String> channelNames = actBean.getPromotionChannelNames();
        // A null or empty channel list hides the platform line; otherwise
        // PeriodConverter.joinWithDunhao joins the names into the single format argument.
        if (channelNames != null && channelNames.size() > 0) {
            publishPlatform.setVisibility(View.VISIBLE);
            publishPlatform.setText(String.format(mContext.getString(R.string.publish_platform_with_data), PeriodConverter.joinWithDunhao(channelNames)));
        } else {
            publishPlatform.setVisibility(View.GONE);
        }

        // 活动价格
        if (actBean.getPromotionPrice() <= 0) {
            activityPrice.setVisibility(View.GONE);
        } else {
            activityPrice.setVisibility(View.VISIBLE);
            activityPrice.setText(String.format(mContext.getString(R.string.act_list_price), PriceUtil.formatFenTrimmed(actBean.getPromotionPrice())));
        }

        // 状态
        final ActListButtonStatusBean buttonStatus = actBean.getButtonStatus();
        // A non-null button status sets all four buttons' visibility after the sponsor branch
        // above, so anything it sets on btnPush overrides that branch; while the confirm button is
        // visible the bottom status text is hidden.
        if (buttonStatus != null) {
            buttonStatus.setAllBtnVisibility(btnTakein, btnEdit, btnOff, btnPush);
            if (buttonStatus.confirmBtnIsVisible()) {
                // 确认按钮可见时，底部状态文字隐藏
                tvJoinStatusBottom.setVisibility(View.GONE);
            } else {
                // 否则显示底部状态文字
                setStatusBottom(actBean.getStatusText());
            }
        } else {
            // Without a button status the button visibilities are not touched here, and the bottom
            // status text is shown.
            setStatusBottom(actBean.getStatusText());
        }

        // 二次编辑
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> transData = new HashMap<>();
                transData.put("Action", "edit");
                Router.route(new UrlRoute(mContext,
                        ActCreateActivity.class,
                        new ActCreateArags(actBean),
                        transData));
            }
        });

        // 下架活动
        btnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The take-down goes through a confirmation dialog rather than straight to the
                // presenter.
                showOffDialog(actBean.getPromotionId());
            }
        });

        // Uses the buttonStatus captured at bind time: when the confirm button is visible, a tap
        // on the row goes to the join screen, the same target as btnTakein; otherwise it goes to
        // ActDetailActivity, both with the id under keywithactid.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonStatus != null && buttonStatus.confirmBtnIsVisible()) {
                    // 确认按钮可见时，跳转到活动参与页面
                    Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToActTakeInActivity();
                    intent.putExtra("keywithactid", actBean.getPromotionId());
                    mContext.startActivity(intent);
                } else {
                    // 否则跳转到活动详情
                    Intent intent = new Intent(mContext, ActDetailActivity.class);
                    intent.putExtra("keywithactid", actBean.getPromotionId());
                    mContext.startActivity(intent);
                }

            }

        });

        // 活动图片遮罩
        if (actBean.getStatus() == 2) {
            imageShadow.setVisibility(View.VISIBLE);
        } else {
            imageShadow.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the bottom status text, with null shown as empty. Only an exact match with the literal
     * end text centers the row; any other text, null included, aligns it left.
     */
    private void setStatusBottom(String statusText) {
        if ("活动结束".equals(statusText)) {
            llStatusBottom.setGravity(Gravity.CENTER);
        } else {
            llStatusBottom.setGravity(Gravity.LEFT);
        }
        tvJoinStatusBottom.setVisibility(View.VISIBLE);
        tvJoinStatusBottom.setText(StringUtil.nullToEmpty(statusText));
    }

    @Override
    public void onDestroy() {
        // Cancels and drops the countdown so no tick writes into tvStatusTop after the row is
        // gone; when no timer exists it does nothing.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }

    @Override
    public void onViewDetachedFromWindow() {
        // Stops the countdown while the row is off screen; the next attach builds a fresh one from
        // mActData.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }

    /**
     * Rebuilds the countdown from the last bound data each time the row reappears, picking the
     * phase by comparing the presenter's clock with the start and end. E.g. with start 1000 and
     * end 5000: at now 400 it counts 600 ms to the start, then 4000 ms to the end; at now 2000 it
     * counts 3000 ms to the end; at 5000 or later it only shows the end date.
     */
    @Override
    public void onViewAttachedToWindow() {
        if (mActData != null) {
            // Cancelling any existing timer first keeps two timers from ticking into the same text
            // when attach runs twice without a detach.
            if (downTimer != null) {
                downTimer.cancel();
                downTimer = null;
            }

            final DateTime startTime = new DateTime(mActData.getStartTime());
            final DateTime endTime = new DateTime(mActData.getEndTime());
            // The clock comes from the presenter, and the durations below read it a second time,
            // so the two reads may differ slightly.
            final DateTime currentTime = new DateTime(mPresenter.sysCurrentTimeMillis());

            downTimer = new CountDownTimerUtils();

            if (currentTime.isBefore(startTime)) {
                // 还没开始，显示「距开始」
                downTimer.
                        setMillisInFuture(mActData.getStartTime() - mPresenter.sysCurrentTimeMillis()).
                        setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                tvStatusTop.setText(mContext.getString(R.string.act_period_start, UiUtils.formatDuration(millisUntilFinished)));
                            }
                        }).
                        setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                            @Override
                            public void onFinish() {
                                // 「距开始」结束，换到下一个阶段「距结束」
                                downTimer.cancel();
                                downTimer.
                                        setMillisInFuture(mActData.getEndTime() - mActData.getStartTime()).
                                        setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                tvStatusTop.setText(mContext.getString(R.string.act_period_end, UiUtils.formatDuration(millisUntilFinished)));
                                            }
                                        }).
                                        setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                                            @Override
                                            public void onFinish() {
                                                // 「距结束」时间也结束，是「活动结束」
                                                downTimer = null;
                                                tvStatusTop.setText(mContext.getString(R.string.act_end, endTime.toString("yyyy.MM.dd")));
                                            }
                                        }).start();
                            }
                        });
            } else if (currentTime.isBefore(endTime)) {
                // 活动已经开始，显示「距结束」
                downTimer.
                        setMillisInFuture(mActData.getEndTime() - mPresenter.sysCurrentTimeMillis()).
                        setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                tvStatusTop.setText(mContext.getString(R.string.act_period_end, UiUtils.formatDuration(millisUntilFinished)));
                            }
                        }).
                        setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                            @Override
                            public void onFinish() {
                                downTimer = null;
                                tvStatusTop.setText(mContext.getString(R.string.act_end, endTime.toString("yyyy.MM.dd")));
                            }
                        });
            } else {
                // Already at or past the end, so no timer is made and the start check below skips.
                downTimer = null;
                tvStatusTop.setText(mContext.getString(R.string.act_end, endTime.toString("yyyy.MM.dd")));
            }

            // Both timed branches only configure the timer; it is started here once, after the
            // branch is chosen.
            if (downTimer != null) {
                downTimer.start();
            }
        }
    }

    /**
     * Asks for confirmation before the take-down. Only the positive button calls mPresenter.actOff
     * with the id captured at bind time; the negative listener is empty.
     */
    private void showOffDialog(final String promotionId) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(mContext).create();

        dialog.setTitle(R.string.down_title);
        dialog.setMessage(R.string.down_alert);

        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // do nothing
            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.actOff(promotionId);
            }
        });

        dialog.show();
    }
}
