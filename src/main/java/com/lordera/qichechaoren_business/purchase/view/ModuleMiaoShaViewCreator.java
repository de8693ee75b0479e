/*
 * Shows the flash-sale row: a horizontal goods list, a label and an hour/minute/second countdown.
 * getView initializes the view once, hides the row when there are no goods, and sets its height
 * depending on whether a title is shown. It then calls bindViewHolder, which attaches the list and
 * starts the countdown. At most one countdown timer is held at a time: each bind cancels the
 * previous one first, and the fragment's destroy callback cancels the current one. The fragment
 * passed to the constructor is needed by init, which registers this creator as its destroy
 * listener.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeGoddsListVo;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptRecyclerView;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.OnInterceptListener;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.purchase.adapter.HorizontalGoodsListRecyclerAdapter;

import java.util.List;

public class ModuleMiaoShaViewCreator extends TitleViewCreator implements PurchaseHomeFragment.IOnDestroyListener {
    private List<PurchaseHomeGoddsListVo> goodsList;
    /**
     * The row height in pixels, reset in getView to 218dp with a title or 174dp without.
     */
    private int itemHeight;
    private ViewHolder holder;
    /**
     * The running countdown, or null when none is active.
     */
    private CountDownTimerUtils countDownTimer;
    private PurchaseHomeFragment fragment;


    public ModuleMiaoShaViewCreator(PurchaseHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        View view = View.inflate(this.activity, R.layout.module_horizontal_miaosha_goods_list_view, null);
        view.setTag(getViewType());
        holder = new ViewHolder(view);
        holder.rootView = view;
        itemHeight = UiUtils.dipToPx((Context) this.activity, 174);
        // Registering here ties the countdown's lifetime to the fragment, so onDestroy below can
        // stop it.
        fragment.setDestroyListener(this);
    }

    @Override
    public View getView(Activity activity, int position, View convertView, Object data) {
        if (activity == null) {
            return null;
        }
        if (holder == null) {
            init(activity);
        }
        homeVO = (PurchaseHomeVO) AppUtil.cast(data);
        goodsList = homeVO.getGoods();
        // An empty or null goods list hides the row but still returns the root, so the caller
        // always gets a view. The countdown is not touched on this path.
        if (goodsList == null || goodsList.isEmpty()) {
            LogUtils.errorTag("xc", "ModuleGoddsListHorizontalViewCreator data is null");
            holder.rootView.setVisibility(View.GONE);
            return holder.rootView;
        }
        holder.rootView.setVisibility(View.VISIBLE);
        // The title adds 44dp of height: 218dp minus 174dp.
        if (homeVO.getHaveTitle() == 1) {
            titleInfo = homeVO.getTitle();
            itemHeight = UiUtils.dipToPx((Context) this.activity, 218);
            holder.title_layout.setVisibility(View.VISIBLE);
        } else {
            itemHeight = UiUtils.dipToPx((Context) this.activity, 174);
            holder.title_layout.setVisibility(View.GONE);
        }
        // Explicit params are needed because the root was inflated without a parent.
        holder.rootView.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.getScreenWidth(this.activity), itemHeight));
        // This holder is a TitleViewCreator.ViewHolder, so the parent's bindViewHolder can fill
        // the title part before the goods and timer are set.
        bindViewHolder(holder);
        return holder.rootView;
    }

    @Override
    public void bindViewHolder(TitleViewCreator.ViewHolder viewHolder) {
        super.bindViewHolder(viewHolder);
        // A new layout manager and adapter are made on every bind, so the list always shows the
        // current goodsList.
        LinearLayoutManagerUnScrollable layoutManager = new LinearLayoutManagerUnScrollable(activity, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(layoutManager);
        // The listener returns the same value for every event; how that value is read is up to
        // InterceptRecyclerView.
        holder.recyclerView.setInterceptListener(new OnInterceptListener() {
            @Override
            public int OnInterceptTouch(MotionEvent ev) {
                return 2;
            }
        });
        holder.recyclerView.setAdapter(new HorizontalGoodsListRecyclerAdapter(activity, goodsList));
        holder.tvMiaoshaTitle.setText(homeVO.getSeckillLable());
        holder.llMiaoshaTime.setVisibility(View.VISIBLE);
        // The old timer is stopped first, so two timers never write to the same three TextViews
        // after a rebind.
        stopCountDown();
        // A remaining time of zero or less shows 00:00:00 with no timer running.
        if (homeVO.getSeckillTime() > 0) {
            countDownTimer = new CountDownTimerUtils();
            countDownTimer.setMillisInFuture(homeVO.getSeckillTime())
                          .setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                              @Override
                              public void onTick(long millisUntilFinished) {
                                  // Each tick splits the remaining milliseconds into the hour,
                                  // minute and second fields with UiUtils formatters.
                                  holder.tvH.setText(UiUtils.formatHours(millisUntilFinished));
                                  holder.tvM.setText(UiUtils.formatMinutes(millisUntilFinished));
                                  holder.tvS.setText(UiUtils.formatSeconds(millisUntilFinished));
                              }
                          })
                          .start();
        } else {
            holder.tvH.setText("00");
            holder.tvM.setText("00");
            holder.tvS.setText("00");
        }


    }


    /**
     * Cancels and forgets the timer; with no timer this just leaves the field null.
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }


    /**
     * The parent constructor sets up the title views, and the Butter Knife bind fills this class's
     * fields. rootView is set later by init.
     */
    static class ViewHolder extends TitleViewCreator.ViewHolder {
        @BindView(R.id.recyclerView)
        InterceptRecyclerView recyclerView;
        @BindView(R.id.tv_miaosha_title)
        TextView tvMiaoshaTitle;
        View rootView;
        @BindView(R.id.ll_miaosha_time)
        LinearLayout llMiaoshaTime;
        @BindView(R.id.tv_h)
        TextView tvH;
        @BindView(R.id.tv_m)
        TextView tvM;
        @BindView(R.id.tv_s)
        TextView tvS;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called when the fragment is destroyed, so the timer stops updating views that are going
     * away.
     */
    @Override
    public void onDestroy() {
        LogUtils.errorTag("ModuleMiaoShaViewCreator", " closeCDTimer()");
        stopCountDown();
    }
}
