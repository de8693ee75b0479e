/*
 * On first attach, rearranges its tagged XML children into an inflated CoordinatorLayout that has
 * an AppBarLayout. The child tagged gone scrolls away with the content and comes back when
 * scrolling reverses, the child tagged fix stays at the top, and the child tagged content becomes
 * the scrolling body. A RecyclerView body sits directly under the CoordinatorLayout with the app
 * bar scrolling behavior; any other body goes inside a NestedScrollView. Only with a RecyclerView
 * body is the fab child positioned, shown or hidden by scroll position, and wired to scroll back
 * to the top.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.lordera.qichechaoren_business.librarypublic.R;

public class QCCRCoordinatorLayout extends FrameLayout {

    private static final String TAG = "QCCRCoordinatorLayout";
    /**
     * Inflated once in the constructor. Once it has a parent, the rearrangement has already run.
     */
    CoordinatorLayout mRootview;
    ImageView mFabBtn;
    View mFixView;
    View mNeedGoneView;
    ViewGroup mContentView;
    AppBarLayout mAppBarLayout;
    NestedScrollView mNestedScrollView;
    /**
     * Optional listener fed from the RecyclerView's scroll events; see onScrolled for what each
     * argument carries.
     */
    OnScrollListener mScrollListener;


    public interface OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    public void setScrollListener(OnScrollListener scrollListener) {
        this.mScrollListener = scrollListener;
    }


    public QCCRCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCoordinatorLayout(context, attrs);
    }


    private void initCoordinatorLayout(Context context, AttributeSet attrs) {
        mRootview = (CoordinatorLayout) View.inflate(context, R.layout.qccr_cdl_layout, null);
        mAppBarLayout = (AppBarLayout) mRootview.findViewById(R.id.appbar);
        mNestedScrollView = (NestedScrollView) mRootview.findViewById(R.id.nestedview);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On any attach after the first, this stops here so the moved children are not moved
        // again.
        if (mRootview.getParent() != null) {
            return;
        }
        // Passes with two to four direct children. The content child is required below; the others
        // are optional.
        if (getChildCount() > 4 || getChildCount() <= 1) {
            throw new RuntimeException("QCCRCoordinatorLayout子控件的个数必须为2或者3");
        }

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Tags are compared as strings with the cdl_tag resources. A child whose tag matches
            // none stays where it is, and if two children share a tag the last one wins.
            if (view.getTag() == null) {// 通过tag识别控件是否需要隐藏，固定到顶部或者是内容区域的控件
                throw new RuntimeException(
                        "QCCRCoordinatorLayout的直接子控件必须设置tag,参考R.string tag 前缀的字符串");
            } else if (view.getTag().toString().equals(getResources().getString(R.string.cdl_tag_gone))) {
                mNeedGoneView = view;

            } else if (view.getTag().toString().equals(getResources().getString(R.string.cdl_tag_fix))) {
                mFixView = view;

            } else if (view.getTag().toString()
                    .equals(getResources().getString(R.string.cdl_tag_content))) {
                mContentView = (ViewGroup) view;

            } else if (view.getTag().toString()
                    .equals(getResources().getString(R.string.cdl_tag_fab))) {
                mFabBtn = (ImageView) view;
            }
        }

        if (mContentView == null) {
            throw new RuntimeException("请设置内容布局");
        }

        for (int i = 0; i < mContentView.getChildCount(); i++) {
            if ((mContentView.getChildAt(i) instanceof RecyclerView)
                    || (mContentView.getChildAt(i) instanceof ListView)) {
                throw new RuntimeException("content中不能包含RecycleView或者ListView");
            }
        }

        // The content view may be a RecyclerView itself but not a ListView, and its direct
        // children were checked above for both list types.
        if (mContentView instanceof ListView) {
            throw new RuntimeException("请将ListView替换为RecyclerView");
        }


        // Each child is taken off this view first so it can be given a new parent below.
        removeView(mNeedGoneView);
        removeView(mFixView);
        removeView(mContentView);
        removeView(mFabBtn);

        addView(mRootview);

        // SCROLL with ENTER_ALWAYS makes this view leave with upward content scrolling and return
        // on any downward scroll, not only at the top of the list.
        if (mNeedGoneView != null) {
            mAppBarLayout.addView(mNeedGoneView);
            AppBarLayout.LayoutParams layoutParams =
                    (AppBarLayout.LayoutParams) mNeedGoneView.getLayoutParams();
            // 设置需要隐藏的控件的Scroll策略
            layoutParams.setScrollFlags(
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        }
        if (mFixView != null) {
            mAppBarLayout.addView(mFixView);
            AppBarLayout.LayoutParams layoutParams =
                    (AppBarLayout.LayoutParams) mFixView.getLayoutParams();
            // No scroll flags, so this view stays at the top of the app bar.
            layoutParams.setScrollFlags(0);
        }

        if (mContentView instanceof RecyclerView) {// 如果是recycleview，使用Behavior
            // The NestedScrollView is dropped because the RecyclerView scrolls itself. The
            // behavior lays it out below the app bar and links its nested scrolling to the app
            // bar.
            mRootview.removeView(mNestedScrollView);
            mRootview.addView(mContentView);
            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) mContentView.getLayoutParams();
            layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());

            if (mFabBtn != null) {
                mRootview.addView(mFabBtn);
                CoordinatorLayout.LayoutParams fablayoutParams =
                        (CoordinatorLayout.LayoutParams) mFabBtn.getLayoutParams();
                fablayoutParams.gravity = Gravity.END | Gravity.BOTTOM;
                mFabBtn.setLayoutParams(fablayoutParams);
                addRecycleViewScrollListener();
                setFabOnClickListener();
            }

        } else {
            // Content that is not a list is wrapped in the NestedScrollView so its scrolling still
            // drives the app bar.
            mNestedScrollView.addView(mContentView);
        }
    }

    private void addRecycleViewScrollListener() {

        ((RecyclerView) mContentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 到顶部隐藏
                if (!ViewCompat.canScrollVertically(recyclerView, -1)) {
                    mFabBtn.setVisibility(GONE);
                }

                if (!ViewCompat.canScrollVertically(recyclerView, 1)) {// 滚动到底部并且数据项总数大于3才显示fab
                    if (recyclerView.getAdapter().getItemCount() > 3) {
                        mFabBtn.setVisibility(VISIBLE);
                    }
                }
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mScrollListener != null) {
                    // The second argument carries dy and the third the estimated offset from
                    // getScollYDistance, not dx and dy.
                    mScrollListener.onScrolled(recyclerView, dy, getScollYDistance());
                }
                // 滑动超过一屏的时候自动显示到顶部按钮
                if (getScollYDistance() >= mContentView.getHeight()) {
                    mFabBtn.setVisibility(VISIBLE);
                } else {
                    mFabBtn.setVisibility(GONE);
                }
            }
        });
    }

    private void setFabOnClickListener() {
        if (mFabBtn != null) {
            mFabBtn.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    if (mContentView != null && mContentView instanceof RecyclerView) {
                        ((RecyclerView) mContentView).smoothScrollToPosition(0);
                    }
                }
            });
        }
    }

    /**
     * Estimates the vertical offset as if every row had the first visible row's height; it needs a
     * LinearLayoutManager. Example: position 3, row height 100px and top at -40px give 3*100+40 =
     * 340. Returns -1 for content that is not a RecyclerView and 0 when no row is laid out.
     */
    private int getScollYDistance() {
        if (!(mContentView instanceof RecyclerView)) {
            return -1;
        }
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) ((RecyclerView) mContentView).getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }
}
