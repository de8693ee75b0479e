/*
 * Holds a ViewPager that fills the frame, with a row of indicator dots laid over its bottom edge.
 * With looping on and more than one item, the adapter reports the list many times over, and
 * positions are taken modulo the list size. Starting near the middle leaves room to swipe both
 * ways, and getCurrentItem and setcurrentitem translate between pager positions and list
 * positions. Auto-turning is a Runnable that reposts itself on the view while mTurning is set;
 * touches, attaching and detaching pause or restart it. New data goes through refresh(), which
 * rebuilds pages and dots and returns to the first item.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.CBViewHolderCreator;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.Holder;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Banner that pages through a list of items in a {@link ViewPager}: each page is made and filled
 * by a {@link Holder} from the {@link CBViewHolderCreator}. It can loop (the last page is followed
 * by the first), turn pages by itself ({@link #startTurning(long)}), shows one indicator dot per
 * page and reports a tap on a page with its position in the list.
 */
public class ConvenientBanner extends FrameLayout {

    /** How many times the list is repeated in each direction when looping. */
    private static final int LOOP_REPEAT = 500;

    /**
     * Where the indicator dots sit at the bottom of the banner.
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorGroup;
    private final List<ImageView> mIndicators = new ArrayList<>();
    private final BannerAdapter mAdapter = new BannerAdapter();

    private CBViewHolderCreator<?> mCreator;
    private List<?> mData = Collections.emptyList();
    /** Tracking text per page (same order as the data), kept for analytics. */
    private List<String> mDataCollection;
    private int[] mIndicatorIds;
    private boolean mCanLoop = true;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Only startTurning changes these two fields; touches and detaching just cancel the pending
     * post, so mTurning stays true across them.
     */
    private long mTurningInterval;
    private boolean mTurning;
    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            // With one item or none there is nothing to turn to, but the task keeps rescheduling,
            // so turning starts once more pages are set.
            if (mTurning && getRealCount() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                // Wraps to page 0 at the adapter's end. Without looping this is the jump from the
                // last item back to the first, e.g. 3 items: current 2, next 3 >= 3, so next
                // becomes 0. With looping it is reached only after about count*500 turns.
                if (next >= mAdapter.getCount()) {
                    next = 0;
                }
                mViewPager.setCurrentItem(next, true);
            }
            if (mTurning) {
                postDelayed(this, mTurningInterval);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(mAdapter);
        // Keeps the dots in step with swipes and auto-turns, which change the page without going
        // through setcurrentitem.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators();
            }
        });
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The indicator row defaults to bottom centre with a 10dp margin; setPageIndicatorAlign
        // later changes only its gravity.
        mIndicatorGroup = new LinearLayout(context);
        mIndicatorGroup.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp(10);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.setMargins(margin, margin, margin, margin);
        addView(mIndicatorGroup, params);
    }

    /**
     * Sets the pages: one per item of {@code data}, made by holders from {@code creator}.
     */
    public ConvenientBanner setPages(CBViewHolderCreator<?> creator, List<?> data) {
        mCreator = creator;
        // A null list becomes the shared empty list, so getRealCount and the adapter never see
        // null.
        mData = data != null ? data : Collections.emptyList();
        mDataCollection = null;
        refresh();
        return this;
    }

    /**
     * {@link #setPages} plus one tracking text per page for analytics.
     */
    public ConvenientBanner setPagesBindDataCollection(CBViewHolderCreator<?> creator, List<?> data,
            List<String> dataCollection) {
        // setPages clears mDataCollection, so the tracking texts are assigned only after that
        // call.
        setPages(creator, data);
        mDataCollection = dataCollection;
        return this;
    }

    /**
     * Indicator dot drawables: {@code {normal, selected}}.
     */
    public ConvenientBanner setPageIndicator(int[] indicatorIds) {
        mIndicatorIds = indicatorIds;
        // Dots are made for the data already set; with fewer than two ids, buildIndicators leaves
        // the row empty.
        buildIndicators();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        // Reuses the FrameLayout params given in the constructor, so the margins stay the same.
        LayoutParams params = (LayoutParams) mIndicatorGroup.getLayoutParams();
        if (align == PageIndicatorAlign.ALIGN_PARENT_LEFT) {
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        } else if (align == PageIndicatorAlign.ALIGN_PARENT_RIGHT) {
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        } else {
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        mIndicatorGroup.setLayoutParams(params);
        return this;
    }

    /**
     * Whether paging past the last item goes on with the first one (and back).
     */
    public void setCanLoop(boolean canLoop) {
        if (mCanLoop == canLoop) {
            return;
        }
        // Read before the flag changes, because afterwards getCount and the position mapping
        // differ; the list position is then restored in the new range. Example: 3 items, looping,
        // pager at 1502 gives item 2; once looping is off the pager goes to page 2.
        int current = getCurrentItem();
        mCanLoop = canLoop;
        mAdapter.notifyDataSetChanged();
        setcurrentitem(current);
    }

    /**
     * Turns to the next page every {@code interval} ms until the banner is detached; a touch
     * pauses it.
     */
    public ConvenientBanner startTurning(long interval) {
        // Drops any pending post first, so repeated calls never leave two tasks queued; an
        // interval of 0 or less only stops turning.
        removeCallbacks(mTurnTask);
        mTurningInterval = interval;
        mTurning = interval > 0;
        if (mTurning) {
            postDelayed(mTurnTask, interval);
        }
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    /**
     * The position in the list of the page shown.
     */
    public int getCurrentItem() {
        int count = getRealCount();
        // Maps a pager position back to the list, e.g. 3 items with the pager at 1501 gives 1;
        // returns 0 when there is no data.
        return count == 0 ? 0 : mViewPager.getCurrentItem() % count;
    }

    /**
     * Shows the page of the list position {@code index}.
     */
    public void setcurrentitem(int index) {
        int count = getRealCount();
        if (count == 0) {
            return;
        }
        // Clamps to the list, then with looping moves into the middle copy: with 3 items, index 7
        // becomes 2 and then 1502, which leaves about 1500 pages on either side. The jump has no
        // scroll animation.
        int position = Math.max(0, Math.min(index, count - 1));
        if (mCanLoop && count > 1) {
            position += count * LOOP_REPEAT;
        }
        mViewPager.setCurrentItem(position, false);
        updateIndicators();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Pauses turning while a finger is down and waits a full interval again once it lifts or
        // the gesture is cancelled; the event still goes on to the pager.
        if (mTurning) {
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(mTurnTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(mTurnTask);
                postDelayed(mTurnTask, mTurningInterval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the pending post but kept mTurning, so turning resumes here after a
        // full interval.
        if (mTurning) {
            removeCallbacks(mTurnTask);
            postDelayed(mTurnTask, mTurningInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        // Notifies the pager first, so its count matches the new data before setcurrentitem moves
        // it.
        mAdapter.notifyDataSetChanged();
        buildIndicators();
        setcurrentitem(0);
    }

    private int getRealCount() {
        return mData.size();
    }

    private void buildIndicators() {
        mIndicatorGroup.removeAllViews();
        mIndicators.clear();
        // Index 0 is the normal dot and index 1 the selected one, so both must be present.
        if (mIndicatorIds == null || mIndicatorIds.length < 2) {
            return;
        }
        int gap = dp(3);
        // One dot for each list item, not for each pager page, so the dots match getCurrentItem.
        for (int i = 0; i < getRealCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            mIndicatorGroup.addView(dot);
            mIndicators.add(dot);
        }
        updateIndicators();
    }

    private void updateIndicators() {
        if (mIndicatorIds == null || mIndicatorIds.length < 2) {
            return;
        }
        int current = getCurrentItem();
        for (int i = 0; i < mIndicators.size(); i++) {
            mIndicators.get(i).setImageResource(i == current ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Pages of the banner; when looping, the list repeats {@link #LOOP_REPEAT} times either way.
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int count = getRealCount();
            // Zero until a creator is set, because pages can't be made without one.
            if (mCreator == null) {
                return 0;
            }
            // With looping and 3 items this gives 3000 pages; with one item or looping off it is
            // the plain count.
            return mCanLoop && count > 1 ? count * LOOP_REPEAT * 2 : count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // The pager position modulo the list size gives the item, so every copy of an item is
            // filled the same way and reports the same position when tapped.
            final int realPosition = position % getRealCount();
            Holder<Object> holder = (Holder<Object>) mCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.UpdateUI(container.getContext(), realPosition, mData.get(realPosition));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and re-create every live page, so
            // new data and loop changes show at once.
            return POSITION_NONE;
        }
    }
}
