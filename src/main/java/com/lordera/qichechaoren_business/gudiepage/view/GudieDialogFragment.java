/*
 * Shows a two-page guide as a full-screen dialog. The pages sit in a CustomViewPager with
 * setScanScroll(false), and two dot indicators mark the current page. Page changes arrive as
 * ValueHolder events over EventBus. A long enough leftward swipe on the last page posts
 * CLOSE_GUIDE. The fragment registers with EventBus in onCreate and unregisters in onDestroyView.
 * ButterKnife binds its views in onViewCreated and unbinds them in onDestroyView.
 */
package com.lordera.qichechaoren_business.gudiepage.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.view.CustomViewPager;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.adapter.GuideFragmentPagerAdapter;

import valueholder.ValueHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 引导页
 */
public class GudieDialogFragment extends DialogFragment {
    private static final String TAG = "GudieDialogFragment";
    @BindView(R.id.vp)
    CustomViewPager vp;
    @BindView(R.id.ll_guide_dots)
    LinearLayout llGuideDots;

    /**
     * Holds exactly the two dots made by initDots, indexed by page. The last-page test in the
     * touch listener uses size() - 1.
     */
    private ArrayList<ImageView> imageViews = new ArrayList<>(2);
    /**
     * The previously selected dot, so refreshDots can clear it without scanning every dot.
     */
    private int lastShowPos = 0;
    private Unbinder mUnbinder;
    /**
     * The page index the touch listener checks to decide whether the guide is on its last page.
     */
    private int currentItem = 0;

    public GudieDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_dialog, container, false);
        return view;
    }

    /**
     * 刷新引导页小点
     */
    private void refreshDots(int currentPos) {
        // Example: going from page 0 to 1 deselects dot 0 and selects dot 1. If both indexes are
        // equal, the same dot ends up selected.
        imageViews.get(lastShowPos).setSelected(false);
        imageViews.get(currentPos).setSelected(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding must come before initDots, because llGuideDots stays null until then.
        mUnbinder = ButterKnife.bind(this, view);
        initDots(0);
        vp.setScanScroll(false);
        vp.setAdapter(new GuideFragmentPagerAdapter(getChildFragmentManager(), getActivity(), 1));
        vp.setOffscreenPageLimit(2);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // refreshDots reads the old lastShowPos, so it has to run before the next line
                // overwrites it.
                refreshDots(position);
                lastShowPos = position;
            }
        });
        vp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The press position is kept so that the release can measure how far the
                        // finger travelled.
                        startX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        // Example: on a 1080-pixel-wide screen the threshold is 1080 / 4 = 270 in
                        // integer division. A swipe from 900 to 600 covers 300, so on the last
                        // page it posts CLOSE_GUIDE.
                        if (currentItem == imageViews.size() - 1) {
                            if ((startX - endX) >= UiUtils.getScreenWidth(getActivity()) / 4) {
                                EventBusUtil.postEvent(new Event(EventCode.CLOSE_GUIDE, ""));
                            }

                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the pager still handles the
                // touch itself.
                return false;
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty full-size layout serves as placeholder content, so the dialog window fills the
        // screen. DialogFragment later puts the view from onCreateView into it.
        RelativeLayout fakeView = new RelativeLayout(getActivity());
        fakeView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(fakeView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),R.color.ad_dialog_bg)));
        // Setting the layout after the content view stretches the window to full width and height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /**
     * Written on ACTION_DOWN and ACTION_UP of the same gesture. The swipe distance is startX -
     * endX, which is positive for a leftward swipe.
     */
    private float startX, endX;

    /**
     * POSTING runs the handler on whichever thread posted the ValueHolder, so setCurrentItem runs
     * on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ValueHolder pos) {
        vp.setCurrentItem(pos.getValue());
    }

    private void initDots(int currentPos) {
        //创建小点
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(UiUtils.dipToPx(getActivity(), 10), 0, UiUtils.dipToPx(getActivity(), 10), 0);
        // The fixed count of two matches the two pages expected by the dot list and the last-page
        // check.
        for (int i = 0; i < 2; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.drawable.dot_selector);
            if (i == currentPos) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            llGuideDots.addView(imageView);
            imageViews.add(imageView);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops events from reaching the pager after the views are unbound
        // below.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
