/*
 * Shows a list of PopMenuBean rows in a PopupWindow inflated from the pop_menu layout, with a mask
 * view filling the space the list leaves. Builder collects sizes, colors, the data list, the
 * selection mode and listeners. build() checks the data and listener, and the private constructor
 * wires a QCCRPopAdapter that turns each row click into a single- or multi-select callback. show()
 * either drops the list below an anchor or pins it to the screen bottom, resizing the list and
 * putting the mask on the other side. The Builder is kept and read again on clicks and shows, so
 * changing it after build() changes later behavior.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.popwindow;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.List;

public class QCCRPopWindow extends PopupWindow {
    private static final String TAG = "MenuPopWindow";
    /**
     * Values accepted by show(): TOP drops the list below an anchor, BOTTOM pins it to the screen
     * bottom; any other value shows nothing.
     */
    public static final int CONTEN_LAYOUT_TOP = 5;
    public static final int CONTEN_LAYOUT_BOTTOM = 6;
    Activity mContext;
    LinearLayout mRootView;
    View mMask;
    RecyclerView mRecyclerView;
    RelativeLayout mContentWrap;
    QCCRPopAdapter mPopAdapter;
    /**
     * Kept so the show methods can reread the content and popup sizes each time they run.
     */
    private Builder mBuild;

    /**
     * Redraws rows from the adapter's current data, for example after bean fields are changed in
     * place.
     */
    public void notifyDataSetChanged(){
        mPopAdapter.notifyDataSetChanged();
    }

    public void setMenuBeen(List<PopMenuBean> menuBeen) {
        this.mPopAdapter.setMenuBeen(menuBeen);
    }

    public List<PopMenuBean> getMenuBeen() {
        return mPopAdapter.getMenuBeen();
    }

    private QCCRPopWindow(final Builder build) {
        super(build.activity);
        this.mBuild = build;
        mContext = build.activity;
        // The wrapper reads build.dismissListener at dismiss time, so a later replacement on the
        // Builder is used. If no listener was set before build(), though, no wrapper exists and
        // setting one afterwards has no effect.
        if (build.dismissListener != null) {
            this.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    build.dismissListener.onDismiss();
                }
            });
        }

        //加载主界面
        mRootView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.pop_menu, null);
        mMask = mRootView.findViewById(R.id.mask);
        mRecyclerView = mRootView.findViewById(R.id.rv);

        // 0 means unset; any other value is treated as a color resource id, not as an ARGB value.
        if (build.backgroundColor != 0) {
            mRecyclerView.setBackgroundColor(mContext.getResources().getColor(build.backgroundColor));
        }

        if (build.itemDecoration != null) {
            mRecyclerView.addItemDecoration(build.itemDecoration);
        }

        //创建RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        mPopAdapter = new QCCRPopAdapter();
        mPopAdapter.setItemBg(build.itemBg);
        mPopAdapter.setItemSelectedBg(build.itemSelectedBg);
        mPopAdapter.setItemSelectedIcon(build.itemSelectedIcon);
        mPopAdapter.setItemTextColor(build.itemTextColor);
        mPopAdapter.setItemTextSelectedColor(build.itemTextSelectedColor);
        mPopAdapter.setItemTextSize(build.itemTextSize);
        mPopAdapter.setMenuBeen(build.menuBeen);
        mPopAdapter.setItemLayout(build.itemLayout);

        mRecyclerView.setAdapter(mPopAdapter);

        // Captured once, so replacing the Builder's listener after build() has no effect, while
        // build.selectionMode below is reread on every click.
        final OnItemClickLisenter listener = build.itemClickListener;
        mPopAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<PopMenuBean>() {
            @Override
            public void onItemClick(View view, PopMenuBean o) {
                handleItemClick(view, o);
            }

            public void handleItemClick(View view, PopMenuBean o) {
                // In single mode every other bean is unchecked before the callback, so only the
                // clicked bean can remain checked. Its state is read after the loop and passed as
                // the third argument.
                if (listener != null && build.selectionMode == Builder.MODE_SINGLE) {
                    for (PopMenuBean menuBean : (List<PopMenuBean>) mPopAdapter.getMenuBeen()) {
                        if (menuBean != o) {
                            menuBean.setChecked(false);
                        }
                    }
                    listener.onSingleItemClick(view, o, o.isChecked());
                } else if (listener != null && build.selectionMode == Builder.MODE_MULTI) {
                    listener.onMultiItemClick(mPopAdapter.getSelectedMenuBeen(), o, o.isChecked());
                }
            }
        });

        mContentWrap = mRootView.findViewById(R.id.contentwrap);
        // Any click delivered to the root view dismisses the popup.
        mRootView.setOnClickListener(new View.OnClickListener() {
        @Override 
        public void onClick(final View v) {
                dismiss();
            }
        });

        // 消费列表区域的点击，避免触发外层的dismiss
        mRecyclerView.setOnClickListener(new View.OnClickListener() {
        @Override 
        public void onClick(View v) {
        }
        });

        setContentView(mRootView);
        // 0, -1 (MATCH_PARENT) or anything wider than the display gives full width, -2
        // (WRAP_CONTENT) wraps, and any other value is pixels. For example, 2000 on a 1080-px-wide
        // display becomes MATCH_PARENT.
        if (build.popupWidth == 0 || build.popupWidth > getWindowSize().x || build.popupWidth == -1) {
            setWidth(LayoutParams.MATCH_PARENT);
        } else if (build.popupWidth == -2) {
            setWidth(LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(build.popupWidth);
        }

        // Same rule for height, except the full case sets the display height in pixels rather than
        // MATCH_PARENT. For example, the default 0 on a 1920-px display gives 1920.
        if (build.popupHeight == 0 || build.popupHeight > getWindowSize().y || build.popupHeight == -1) {
            setHeight(getWindowSize().y);
        } else if (build.popupHeight == -2) {
            setHeight(LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(build.popupHeight);
        }
        // Being focusable with a non-null, fully transparent background lets the popup take the
        // back key and outside touches without drawing a backdrop of its own.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
        setBackgroundDrawable(dw);

    }

    /**
     * Uses the top of the activity window's visible frame as the status bar height; it is 0 when
     * nothing covers the top of the window.
     */
    private int getStatusBarHeight() {
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    /**
     * Reads the platform dimen navigation_bar_height whether or not a bar is shown. If the lookup
     * returns id 0, getDimensionPixelSize throws Resources.NotFoundException.
     */
    public int getNavigationBarHeight() {
        Resources resources = mContext.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Display size in pixels, read fresh on each call.
     */
    private Point getWindowSize() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int x = dm.widthPixels;
        int y = dm.heightPixels;
        return new Point(x, y);
    }

    /**
     * 根据内容展示下拉高度
     * @param anchor
     */
    @Deprecated
    @Override
    public void showAsDropDown(View anchor) {
        // The window is shown first; the layout params changed below apply to content that is
        // already showing.
        super.showAsDropDown(anchor);
        //判断anchor距离屏幕顶部的位置
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int lastY = location[1];
        // realY is the anchor's top in window coordinates plus the status bar height.
        int realY = lastY + getStatusBarHeight();
        // True when the height is MATCH_PARENT or the space from realY to the display bottom is no
        // taller than the popup. For example, display 1920, realY 300 and height 1920 give 1620 <=
        // 1920. With the constructor's full-height popup this holds for any anchor at realY >= 0;
        // when it fails, nothing is resized.
        if (getHeight() == -1 || getWindowSize().y - realY <= getHeight()) {
            // Below API 24 the wrapper's margin is left as it is; from 24 its top margin becomes
            // realY pixels. The cast needs the wrapper to carry LinearLayout params.
            if (Build.VERSION.SDK_INT < 24) {
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentWrap.getLayoutParams();
                params.setMargins(0, realY, 0, 0);
            }

            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Content height larger than the display, or -1, fills the display height; 0 or -2
            // wraps; any other value is pixels. Note that 0 wraps here, while a popup size of 0
            // fills.
            if (mBuild.contentHeight > getWindowSize().y || mBuild.contentHeight == -1) {
                params3.height = getWindowSize().y;
            } else if (mBuild.contentHeight == 0 || mBuild.contentHeight == -2) {
                params3.height = LayoutParams.WRAP_CONTENT;
            } else {
                params3.height = mBuild.contentHeight;
            }

            // Width follows the same rule against the display width.
            if (mBuild.contentWidth > getWindowSize().x || mBuild.contentWidth == -1) {
                params3.width = getWindowSize().x;
            } else if (mBuild.contentWidth == 0 || mBuild.contentWidth == -2) {
                params3.width = LayoutParams.WRAP_CONTENT;
            } else {
                params3.width = mBuild.contentWidth;
            }

            // Adds a 1 dp gap above the list only when enabled on the Builder.
            if (mBuild.topMarginEnabled) {
                params3.setMargins(0, UiUtils.dipToPx(mContext, 1), 0, 0);
            }

            params3.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            mRecyclerView.setLayoutParams(params3);


            // The mask fills whatever lies below the list.
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params2.addRule(RelativeLayout.BELOW, R.id.rv);
            mMask.setLayoutParams(params2);

        }
    }

    @Deprecated
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Shown first, then the popup height is recomputed from mBuild with the constructor's
        // rule.
        super.showAtLocation(parent, gravity, x, y);

        if (mBuild.popupHeight == 0 || mBuild.popupHeight > getWindowSize().y || mBuild.popupHeight == -1) {
            setHeight(getWindowSize().y);
        } else if (mBuild.popupHeight == -2) {
            setHeight(LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(mBuild.popupHeight);
        }

        // Content size uses the same rules as the drop-down case.
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mBuild.contentHeight > getWindowSize().y || mBuild.contentHeight == -1) {
            params3.height = getWindowSize().y;
        } else if (mBuild.contentHeight == 0 || mBuild.contentHeight == -2) {
            params3.height = LayoutParams.WRAP_CONTENT;
        } else {
            params3.height = mBuild.contentHeight;
        }

        if (mBuild.contentWidth > getWindowSize().x || mBuild.contentWidth == -1) {
            params3.width = getWindowSize().x;
        } else if (mBuild.contentWidth == 0 || mBuild.contentWidth == -2) {
            params3.width = LayoutParams.WRAP_CONTENT;
        } else {
            params3.width = mBuild.contentWidth;
        }

        // The list sits at the bottom of its parent, and the mask fills everything above it.
        params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // For example, a 126 px navigation bar and a 63 px status bar give a 63 px bottom margin.
        // If the status bar is the taller of the two, the margin is negative.
        int bottom = getNavigationBarHeight() - getStatusBarHeight();
        /*底部留出导航栏高度(减去状态栏高度)*/
        params3.setMargins(0, 0, 0, bottom);

        mRecyclerView.setLayoutParams(params3);

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params2.addRule(RelativeLayout.ABOVE, R.id.rv);
        mMask.setLayoutParams(params2);
    }

    /**
     * Calling this replaces the listener wired from Builder.setOnDismissListener in the
     * constructor.
     */
    @Deprecated
    @Override
    public void setOnDismissListener(OnDismissListener dismissListener) {
        super.setOnDismissListener(dismissListener);
    }

    /**
     * 根据不同的popWindow展示
     * @param contenLayoutType
     * @param anchor
     */
    public void show(int contenLayoutType, View anchor) {
        // Unknown layout types are ignored, so nothing is shown.
        switch (contenLayoutType) {
            case CONTEN_LAYOUT_TOP:
                showAsDropDown(anchor);
                break;
            case CONTEN_LAYOUT_BOTTOM:
                showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 构建器
     * @param <T>
     */
    public static class Builder<T extends PopMenuBean> {
        /**
         * Selection modes; build() requires a listener matching the chosen mode, and only these
         * two values produce click callbacks.
         */
        public static final int MODE_SINGLE = 0;
        public static final int MODE_MULTI = 1;
        /**
         * Item layout choices passed to the adapter; DEFAULT is used unless setItemLayout is
         * called.
         */
        public static final int ITEM_LAYOUT_DEFAULT = 3;
        public static final int ITEM_LAYOUT_COMPACT = 4;
        private Activity activity;
        /**
         * Sizes are in pixels or -1/-2. The default 0 means full size for the popup but wrap for
         * the content.
         */
        private int popupWidth;
        private int popupHeight;
        private int contentWidth;
        private int contentHeight;
        private int selectionMode = MODE_SINGLE;/*选择模式*/
        private List<PopMenuBean> menuBeen;/*菜单对象*/
        private OnItemClickLisenter itemClickListener;/*选择项监听*/
        /**
         * Color resource id for the list background; 0 leaves the layout's own background.
         */
        private int backgroundColor;
        private int itemBg;/*选择项背景色*/
        private int itemSelectedBg;/*选择项选中背景色*/
        private int itemSelectedIcon;
        private int itemTextColor;/*选择项字体颜色*/
        private int itemTextSelectedColor;
        private int itemTextSize;/*选择项字体大小*/
        private RecyclerView.ItemDecoration itemDecoration;
        private PopupWindow.OnDismissListener dismissListener;
        private int itemLayout = ITEM_LAYOUT_DEFAULT;

        /**
         * 构架函数
         * @param activity
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.itemDecoration = itemDecoration;
            return this;
        }

        /*是否开启列表顶部间距*/
        boolean topMarginEnabled;

        public Builder setTopMarginEnabled(boolean topMarginEnabled) {
            this.topMarginEnabled = topMarginEnabled;
            return this;
        }

        public Builder setItemTextSelectedColor(int itemTextSelectedColor) {
            this.itemTextSelectedColor = itemTextSelectedColor;
            return this;
        }

        public Builder setContentWidth(int contentWidth) {
            this.contentWidth = contentWidth;
            return this;
        }

        public Builder setContentHeight(int contentHeight) {
            this.contentHeight = contentHeight;
            return this;
        }

        public Builder setItemBg(int itemBg) {
            this.itemBg = itemBg;
            return this;
        }

        public Builder setItemSelectedBg(int itemSelectedBg) {
            this.itemSelectedBg = itemSelectedBg;
            return this;
        }

        public Builder setItemSelectedIcon(int itemSelectedIcon) {
            this.itemSelectedIcon = itemSelectedIcon;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setItemTextSize(int itemTextSize) {
            this.itemTextSize = itemTextSize;
            return this;
        }

        public Builder setItemTextColor(int itemTextColor) {
            this.itemTextColor = itemTextColor;
            return this;
        }

        /**
         * The same list reference is handed to the adapter in the constructor.
         */
        public Builder setMenuBeen(List<PopMenuBean> menuBeen) {
            this.menuBeen = menuBeen;
            return this;
        }

        public Builder setPopupWidth(int popupWidth) {
            this.popupWidth = popupWidth;
            return this;
        }

        public Builder setPopupHeight(int popupHeight) {
            this.popupHeight = popupHeight;
            return this;
        }

        /**
         * The listener type must match the selection mode when build() runs, whichever setter was
         * called first.
         */
        public Builder setOnItemClickListener(OnItemClickLisenter itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setSelectionMode(int selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        public Builder setItemLayout(int itemLayout) {
            this.itemLayout = itemLayout;
            return this;
        }

        public QCCRPopWindow build() {
            // setMenuBeen must have been called. An empty list passes.
            if (menuBeen == null) {
                throw new RuntimeException("请调用setMenuBeen方法设置数据");
            }
            // The listener must match the mode, and a null listener fails both checks. Unknown
            // modes skip the check, and their clicks then report nothing. Single mode takes a
            // MultiItemClickAdapter, whose single-item method is the one left to implement, and
            // multi mode a SingleItemClickAdapter.
            switch (this.selectionMode) {
                case MODE_SINGLE:
                    if (!(itemClickListener instanceof MultiItemClickAdapter)) {
                        throw new RuntimeException("请设置对应的ItemClickLisenter");
                    }
                    break;
                case MODE_MULTI:
                    if (!(itemClickListener instanceof SingleItemClickAdapter)) {
                        throw new RuntimeException("请设置对应的ItemClickLisenter");
                    }
                    break;
                default:
                    break;
            }

            // Settings are not copied: the window keeps this Builder and reads it later.
            return new QCCRPopWindow(this);
        }
    }

    /**
     * 菜单点击接口
     * @param <T>
     */
    public interface OnItemClickLisenter<T extends PopMenuBean> {
        /**
         * 单选
         * @param view
         * @param menu
         * @param state
         */
        void onSingleItemClick(View view, T menu, boolean state);

        /**
         * 多选
         * @param menus
         * @param menu
         * @param state
         */
        void onMultiItemClick(List<T> menus, T menu, boolean state);
    }

    /**
     * 单选适配器
     * @param <T>
     */
    public abstract static class SingleItemClickAdapter<T extends PopMenuBean> implements OnItemClickLisenter<T> {

        /**
         * Left empty so a subclass needs to implement only onMultiItemClick; the window never
         * calls this method in multi mode.
         */
        @Override
        public void onSingleItemClick(View view, T menu, boolean state) {

        }
    }

    /**
     * 多选适配器
     * @param <T>
     */
    public abstract static class MultiItemClickAdapter<T extends PopMenuBean> implements OnItemClickLisenter<T> {

        /**
         * Left empty so a subclass needs to implement only onSingleItemClick; the window never
         * calls this method in single mode.
         */
        @Override
        public void onMultiItemClick(List<T> menus, T menu, boolean state) {

        }
    }

}
