/*
 * Hosts a vehicle record screen. It reads the plate, car, user and member ids and a starting tab
 * from the launching intent. It places a header fragment and a tabbed fragment in two frames
 * inside a scroll view, and sizes the lower frame to fill the screen below the top bar. Scroll
 * events from the scroll view go to one replaceable listener, which the header fragment installs.
 * The header then calls viewIsVisibleOnScreen, so the title shows a fixed caption while the plate
 * row is on screen and the plate once it scrolls away.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.carinfo.listener.OnCheckViewIsVisibleOnScreenListener;
import com.lordera.qichechaoren_business.store.carinfo.listener.OnScrollChangedListener;
import com.lordera.qichechaoren_business.store.carinfo.widget.DefaultScrollView;

public class CarRecordActivity extends BaseActivity implements OnCheckViewIsVisibleOnScreenListener{
    /**
     * Intent extra keys; anyone launching this activity must put values under these same names.
     */
    public static String PLATE_NUM = "plateNum";
    public static String CURRENT_PAGE = "currentPage";
    public static String CAR_ID = "carId";
    public static String USER_ID = "userId";
    public static String MEMBER_USER_ID = "memberUserId";
    @BindView(R2.id.frame_top)
    FrameLayout mFrameTop;
    @BindView(R2.id.frame_second)
    FrameLayout mFrameSecond;
    @BindView(R2.id.tv_title)
    TextView mTitle;
    @BindView(R2.id.tv_back)
    TextView mBack;
    @BindView(R2.id.topbar)
    RelativeLayout mTopbar;
    @BindView(R2.id.scrollView)
    DefaultScrollView mScrollView;

    private String plateNum;
    private int currentPage;
    private int carId;
    private  int userId;
    private String memberUserId;

    private boolean mCanScrill = false;

    private CarRecordTopFragment mTopFragment;
    private CarRecordSecondFragment mSecondFragment;
    /**
     * A single slot: setting a new listener replaces the previous one, and null stops the relay.
     */
    OnScrollChangedListener mScrollChangedListener;
    public void setOnScrollChangedListener(OnScrollChangedListener listener){
        mScrollChangedListener = listener;
    }
    public DefaultScrollView getScrollView(){
        return mScrollView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_record);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        plateNum = intent.getStringExtra(PLATE_NUM);
        currentPage = getIntent().getIntExtra(CURRENT_PAGE, 0);
        // A missing car or user id becomes -1 and reaches both fragments as the string "-1". A
        // missing page defaults to the first tab.
        carId = intent.getIntExtra(CAR_ID,-1);
        userId = intent.getIntExtra(USER_ID,-1);
        try {
            memberUserId = intent.getStringExtra(MEMBER_USER_ID);
        } catch (Exception e) {
            memberUserId = "";
        }

        // Order matters: the header reads index 0 as the plate, 1 as the car id and 2 as the user
        // id.
        mTopFragment = CarRecordTopFragment.newInstance(plateNum,carId+"",userId+"");
        mTopFragment.setCheckViewIsVisibleOnScreenListener(this);
        // Five strings, in the order the tab fragment unpacks them: car id, user id, plate, member
        // id, start page.
        mSecondFragment = CarRecordSecondFragment.newInstance(carId + "", userId + "", plateNum, memberUserId, currentPage + "");
        initView();
        initFragment();
    }

    private void initView(){
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Relays every scroll of the scroll view to whichever listener is set at that moment. The
        // null check keeps scrolling harmless before the header subscribes and after it
        // unsubscribes.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                if(mScrollChangedListener != null)
                    mScrollChangedListener.onScrollChanged();
            }
        });

        mTopbar.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first pass so the resize runs only once; otherwise every
                        // layout would set the params again and request another layout.
                        mTopbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int height = mTopbar.getHeight();
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFrameSecond.getLayoutParams();
                        // The lower frame fills the rest of the screen. For example, a 1920 px
                        // screen minus a 72 px status bar minus a 144 px top bar gives 1704. The
                        // cast requires the frame's parent to be a LinearLayout.
                        params.height = getWindowSize().y - getStatusBarHeight() - height;
                        mFrameSecond.setLayoutParams(params);
                    }
                });
    }


    /**
     * On recreation the fragment manager already holds restored fragments in both frames, and
     * adding the fresh instances from onCreate would stack duplicates. So the restored ones are
     * adopted instead, and the visibility listener is set on them again because it is a plain
     * field.
     */
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment top = fragmentManager.findFragmentById(R.id.frame_top);
        if (top instanceof CarRecordTopFragment) {
            mTopFragment = (CarRecordTopFragment) top;
            mTopFragment.setCheckViewIsVisibleOnScreenListener(this);
            Fragment second = fragmentManager.findFragmentById(R.id.frame_second);
            if (second instanceof CarRecordSecondFragment) {
                mSecondFragment = (CarRecordSecondFragment) second;
            }
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frame_top, mTopFragment);
        transaction.add(R.id.frame_second, mSecondFragment);
        transaction.commit();
    }



    /**
     * Full display size in pixels, taken from the resources' display metrics.
     */
    private Point getWindowSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        Point point = new Point(width, height);
        return point;
    }

    /**
     * The top of the window's visible frame, which equals the status bar height when the bar is
     * shown. It is read inside the layout callback, after the window has been laid out.
     */
    private int getStatusBarHeight() {
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        return statusBarHeight;
    }

    /**
     * Looks up the platform dimen by name. getIdentifier returns 0 if the name is absent, and
     * reading resource 0 throws.
     */
    public int getNavigationBarHeight() {
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }


    @Override
    public void viewIsVisibleOnScreen(boolean isVisible, String plate) {
        if(isVisible){
            mTitle.setText("车辆档案");
        }else{
            mTitle.setText(plate);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);

        // Only SCROLLVIEWCANSCROLL is handled. Its data must be a Boolean, and a null payload
        // would throw when unboxed.
        switch (event.getEventCode()) {
            case SCROLLVIEWCANSCROLL:

                mCanScrill = (Boolean) event.getData();
                break;
        }
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.SCROLLVIEWCANSCROLL};
    }
}
