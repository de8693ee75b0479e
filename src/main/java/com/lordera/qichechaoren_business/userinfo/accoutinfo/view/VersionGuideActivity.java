/*
 * Hosts a three-page guide in a pager with a row of dot indicators. There are two ways to leave
 * it: a JumpEvent on the default EventBus, or a left swipe on the last page of at least a quarter
 * of the screen width. Both paths run jumpToLogin, which opens the home screen when the intent
 * carries no KEY_TARGET_ACTIVITY, and LoginActivity otherwise. The EventBus registration made in
 * onCreate is released in onDestroy.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.view.FluentViewPager;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.adapter.GuideFragmentPagerAdapter;

import valueholder.JumpEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  版本 引导页
 */
public class VersionGuideActivity extends BaseActivity {

    private LinearLayout llGuideDots;
    private FluentViewPager vp;

    /**
     * One dot per page, indexed by pager position. initDots adds three, so the initial capacity
     * just grows.
     */
    private ArrayList<ImageView> imageViews = new ArrayList<>(2);
    /**
     * Read by refreshDots before onPageSelected overwrites it, which is how the previously
     * selected dot gets cleared.
     */
    private int lastShowPos = 0; // 上次选中位置
    private float startX;
    private float endX;
    /**
     * Tracks the selected page so the touch handler knows when the user is on the last page.
     */
    private int currentItem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_version_guide);
        EventBus.getDefault().register(this);
        llGuideDots = (LinearLayout) findViewById(R.id.ll_guide_dots);
        vp = (FluentViewPager) findViewById(R.id.vp);

        // The argument is the index of the dot selected first, not a count; three dots are always
        // created.
        initDots(0);
        vp.setAdapter(new GuideFragmentPagerAdapter(getSupportFragmentManager(), this, 0));
        // With three pages, a limit of 3 keeps every page alive instead of recreating them while
        // swiping.
        vp.setOffscreenPageLimit(3);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // Must run before lastShowPos is updated, because refreshDots deselects the dot at
                // the old position.
                refreshDots(position);
                lastShowPos = position;
            }

        });

        vp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://在屏幕上按下
                        startX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP://在屏幕上放开
                        endX = event.getX();

                        // size() - 1 is 2, the last of the three pages.
                        if (currentItem == imageViews.size() - 1) {
                            // A leftward swipe makes startX larger than endX. On a 1080 px wide
                            // screen the threshold is 270, so a press at 900 released at 600
                            // (distance 300) leaves the guide, while one released at 700 (distance
                            // 200) does not.
                            if (startX - endX >= UiUtils.getScreenWidth(VersionGuideActivity.this) / 4) {
                               jumpToLogin();
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the pager still scrolls
                // normally.
                return false;
            }
        });
    }

    private void initDots(int itemCount) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 10 dp of horizontal margin on each side of every dot; the params object is shared by all
        // dots.
        layoutParams.setMargins(UiUtils.dipToPx((Context) this, 10), 0, UiUtils.dipToPx((Context) this, 10), 0);
        for (int i = 0; i < 3; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.version_dot_selector);
            if (i == itemCount) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            llGuideDots.addView(imageView);
            imageViews.add(imageView);
        }
    }

    private void refreshDots(int position) {
        imageViews.get(lastShowPos).setSelected(false);
        imageViews.get(position).setSelected(true);
        // The dot row is hidden on the third page and shown again when the user swipes back.
        if (position == 2) {
            llGuideDots.setVisibility(View.GONE);
        } else {
            llGuideDots.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(JumpEvent jump) {
        jumpToLogin();
    }

    private void jumpToLogin() {
        // 255 is the default when the extra is missing, so only an absent extra, or an explicit
        // 255, leads to the home screen.
        if (getIntent().getIntExtra("KEY_TARGET_ACTIVITY", 255) == 255) {
            // 未指定目标页面时，直接进主页面
            ToastUtil.showToast(this, "欢迎您回来," + SpUtil.getString("userName"));
            // The route service is cast to the open-API route list to obtain the intent for the
            // home activity.
            startActivity(((IOpenApiRouteList)RouteServiceProvider.getRouteService()).jumpToHomeActivity());
            finish();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            // LOGIN_BACK_TYPE 1 goes to LoginActivity whenever a target activity was given.
            intent.putExtra("LOGIN_BACK_TYPE", 1);
            startActivity(intent);
            finish();
        }

    }

}
