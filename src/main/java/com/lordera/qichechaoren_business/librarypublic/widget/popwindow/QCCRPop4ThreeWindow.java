/*
 * Shows a hierarchical menu of PopMenu4ThreeBean items as a popup with up to three vertical lists
 * side by side. Each list shows the children of the item checked in the list to its left. Builder
 * collects styling, sizes, the menu tree and a dismiss listener, and build() checks the data
 * before the private constructor runs. The constructor fills the lists along the first item of
 * each level and picks an initial selection. Click handlers then keep the checked flags, the next
 * list's data, the third list's visibility and the selectPopMenu field in step. When the popup is
 * dismissed, the listener's onCustomDismiss receives whichever bean is in selectPopMenu at that
 * moment. show() places the list area either below an anchor or at the bottom of the screen, with
 * a mask filling the rest.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.List;

/**
 * 四级菜单,其实只能支持三级
 */
public class QCCRPop4ThreeWindow extends PopupWindow {

    /**
     * Values accepted by show(): 5 places the lists under the anchor and 6 places them at the
     * bottom of the screen.
     */
    public static final int CONTEN_LAYOUT_TOP = 5;
    public static final int CONTEN_LAYOUT_BOTTOM = 6;
    private static final String TAG = "MenuPopWindow";
    /**
     * Level selectors for initAdapter; each picks the RecyclerView, styling and click handler of
     * one column.
     */
    private final int TYPE_RV0 = 0;
    private final int TYPE_RV1 = 1;
    private final int TYPE_RV2 = 2;
    RecyclerView mRV0;
    RecyclerView mRV1;
    RecyclerView mRV2;
    View mMask;
    QCCRPop4ThreeAdapter mPopAdapter0, mPopAdapter1, mPopAdapter2;
    LinearLayout mRootView;
    /**
     * Current result handed to onCustomDismiss. An item whose id is -1 is never stored here; its
     * parent is stored in its place.
     */
    PopMenu4ThreeBean selectPopMenu;
    private Builder mBuild;
    Activity mContext;
    RelativeLayout mContentWrap;
    LinearLayout mRvWrap;

    /**
     * Only reachable through Builder.build(), so every top-level bean already has a non-empty
     * child list. The adapters must exist before any click, because the handlers read the
     * mPopAdapter fields directly.
     */
    private QCCRPop4ThreeWindow(Builder build) {
        super(build.context);
        mBuild = build;
        mContext = build.context;
        // The window installs its own dismiss listener and forwards the selected bean to
        // onCustomDismiss. The custom listener's own onDismiss is never called by this class.
        if (build.dismissListener != null) {
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if ((selectPopMenu != null)) {
                        build.dismissListener.onCustomDismiss(selectPopMenu);
                    }
                }
            });
        }
        mRootView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.pop_menu_three, null);
        mRvWrap = (LinearLayout) mRootView.findViewById(R.id.ll_rv_content);
        mMask = mRootView.findViewById(R.id.mask);
        mRV0 = (RecyclerView) mRootView.findViewById(R.id.rv0);
        mRV1 = (RecyclerView) mRootView.findViewById(R.id.rv1);
        mRV2 = (RecyclerView) mRootView.findViewById(R.id.rv2);

        // The same resource is also used as the item background for level 0 in initAdapter.
        mRV0.setBackgroundResource(mBuild.rootBackground);

        // wrapBgColor is a color resource id resolved through getColor. Leaving it at 0 keeps the
        // layout's own background.
        if (build.wrapBgColor != 0) {
            mRvWrap.setBackgroundColor(mContext.getResources().getColor(build.wrapBgColor));
        }

        if (build.itemDecoration != null) {
            mRV0.addItemDecoration(build.itemDecoration);
            mRV1.addItemDecoration(build.itemDecoration);
            mRV2.addItemDecoration(build.itemDecoration);
        }
        mRV0.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRV1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRV2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final List<PopMenu4ThreeBean> menus = build.menus;
        initAdapter(menus, TYPE_RV0);
        //数据设置
        if (menus.get(0).getChild() != null && !menus.get(0).getChild().isEmpty()) {
            initAdapter(menus.get(0).getChild(), TYPE_RV1);
            mRV2.setVisibility(View.VISIBLE);
            refreshThirdRvContent(View.GONE);
            //未选中三级
            if (menus.get(0).getChild().get(0).getId() == -1) {
                selectPopMenu = menus.get(0);
            } else {
                selectPopMenu = menus.get(0).getChild().get(0);
            }
        } else {
            mRV2.setVisibility(View.VISIBLE);
            refreshThirdRvContent(View.GONE);
            selectPopMenu = menus.get(0);
        }
        // This block runs after the one above and overwrites both selectPopMenu and the visibility
        // of mRV2, so its outcome is the one that counts. Example: with menus [A] where A has
        // children [B1, B2] and B1 has children [C1, C2], the lists show A | B1 B2 | C1 C2 and the
        // selection becomes C1, or B1 when C1's id is -1.
        if (menus.get(0).getChild().get(0).getChild() != null && !menus.get(0).getChild().get(0).getChild().isEmpty()) {
            initAdapter(menus.get(0).getChild().get(0).getChild(), TYPE_RV2);
            mRV2.setVisibility(View.VISIBLE);
            refreshThirdRvContent(View.VISIBLE);
            //未选中三级
            if (menus.get(0).getChild().get(0).getChild().get(0).getId() == -1) {
                selectPopMenu = menus.get(0).getChild().get(0);
            } else {
                selectPopMenu = menus.get(0).getChild().get(0).getChild().get(0);
            }
        } else {
            // With no third level, the selection falls back to the first second-level item, or to
            // its parent when that item's id is -1.
            mRV2.setVisibility(View.GONE);
            refreshThirdRvContent(View.GONE);
            if (menus.get(0).getChild().get(0).getId() == -1) {
                selectPopMenu = menus.get(0);
            } else {
                selectPopMenu = menus.get(0).getChild().get(0);
            }
        }

        mContentWrap = (RelativeLayout) mRootView.findViewById(R.id.contentwrap);
        // A tap anywhere on the root outside the list area closes the popup.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 拦截列表区域的点击，避免传到根布局而关闭窗口
        mRvWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        setContentView(mRootView);
        // MATCH_PARENT is -1 and WRAP_CONTENT is -2, so both pass the size check. Zero, a value
        // wider than the display, or MATCH_PARENT all give full width. Example: 2000 on a
        // 1080-pixel-wide display becomes MATCH_PARENT, while 600 stays 600 px.
        if (build.width != 0 && build.width <= getWindowSize().x && build.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            if (build.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                setWidth(build.width);
            }
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The fallback here is the display height in pixels rather than MATCH_PARENT. Example: a
        // height of 0 on a 1920-pixel-high display becomes 1920.
        if (build.height != 0 && build.height <= getWindowSize().y && build.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            if (build.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                setHeight(build.height);
            }
        } else {
            setHeight(getWindowSize().y);
        }

        setFocusable(true);
        // 0xffffff has a zero alpha byte, so this background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0xffffff));
    }

    /**
     * Builds a new adapter for one column, applies the builder styling, attaches the level's click
     * handler, and stores the adapter in the matching mPopAdapter field. Calling it again for the
     * same level replaces that column's adapter.
     */
    private void initAdapter(final List<PopMenu4ThreeBean> menus, final int type) {
        QCCRPop4ThreeAdapter adapter = new QCCRPop4ThreeAdapter();
        switch (type) {
            case TYPE_RV0:
                adapter.setItemBg(mBuild.rootBackground);
                adapter.setItemSelectedBg(mBuild.level0SelectedBg);
                break;
            case TYPE_RV1:
                adapter.setItemBg(mBuild.level1ItemBg);
                adapter.setItemSelectedBg(mBuild.level1SelectedBg);
                break;
            case TYPE_RV2:
                adapter.setItemBg(mBuild.level2ItemBg);
                adapter.setItemSelectedBg(mBuild.level2SelectedBg);
                break;
        }
        // The selected icon goes only to the second and third columns.
        if (type != TYPE_RV0) {
            adapter.setItemSelectedIcon(mBuild.selectedIcon);
        }
        adapter.setItemTextColor(mBuild.itemTextColor);
        adapter.setItemTextSelectedColor(mBuild.itemTextSelectedColor);
        adapter.setItemTextSize(mBuild.itemTextSize);
        adapter.setMenuBeen(menus);
        adapter.setItemLayout(mBuild.itemLayout);
        adapter.setItemSingleLine(mBuild.itemSingleLine);
        adapter.setShowRightBorder(mBuild.showRightBorder);
        switch (type) {
            case TYPE_RV0:
                // A top-level click resets the rest of the tree to the first child at each level.
                // Example: clicking A2, whose children are [B1 with no children, B2], checks A2,
                // shows B1 B2 with B1 checked, hides the third column, and selects B1, or A2 when
                // B1's id is -1. This handler never dismisses, even when dismissOnSelect is set.
                adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<PopMenu4ThreeBean>() {
                    @Override
                    public void onItemClick(View view, PopMenu4ThreeBean selectPopMenu) {
                        for (PopMenu4ThreeBean temp : menus) {
                            if (temp != selectPopMenu) {
                                temp.setChecked(false);
                            }
                        }
                        selectPopMenu.setChecked(true);
                        // Only the beans' checked flags changed, not the list itself, so a full
                        // rebind is needed to redraw the highlight.
                        mPopAdapter0.notifyDataSetChanged();

                        // This enforces at click time the same rule build() applies: every
                        // top-level item needs children.
                        if (selectPopMenu.getChild() == null || selectPopMenu.getChild().isEmpty()) {
                            throw new NullPointerException("二级数据为null");
                        }

                        for (PopMenu4ThreeBean temp : selectPopMenu.getChild()) {
                            if (temp != selectPopMenu) {
                                temp.setChecked(false);
                            }
                        }
                        // The first child is always checked; a previous choice in the second
                        // column is not restored.
                        selectPopMenu.getChild().get(0).setChecked(true);
                        mPopAdapter1.setMenuBeen(selectPopMenu.getChild());
                        mPopAdapter1.notifyDataSetChanged();

                        if (selectPopMenu.getChild().get(0).getChild() != null && !selectPopMenu.getChild().get(0).getChild().isEmpty()) {
                            mRV2.setVisibility(View.VISIBLE);
                            refreshThirdRvContent(View.VISIBLE);
                            for (PopMenu4ThreeBean temp : selectPopMenu.getChild().get(0).getChild()) {
                                if (temp != selectPopMenu) {
                                    temp.setChecked(false);
                                }
                            }
                            selectPopMenu.getChild().get(0).getChild().get(0).setChecked(true);
                            // mPopAdapter2 is still null when the initial path had no third level,
                            // so the third-column adapter is created on first need.
                            if (mPopAdapter2 != null) {
                                mPopAdapter2.setMenuBeen(selectPopMenu.getChild().get(0).getChild());
                                mPopAdapter2.notifyDataSetChanged();
                            } else {
                                initAdapter(selectPopMenu.getChild().get(0).getChild(), TYPE_RV2);
                            }
                            if (selectPopMenu.getChild().get(0).getChild().get(0).getId() == -1) {
                                QCCRPop4ThreeWindow.this.selectPopMenu = selectPopMenu.getChild().get(0);
                            } else {
                                QCCRPop4ThreeWindow.this.selectPopMenu = selectPopMenu.getChild().get(0).getChild().get(0);
                            }
                        } else {
                            mRV2.setVisibility(View.GONE);
                            refreshThirdRvContent(View.GONE);
                            if (selectPopMenu.getChild().get(0).getId() == -1) {
                                QCCRPop4ThreeWindow.this.selectPopMenu = selectPopMenu;
                            } else {
                                QCCRPop4ThreeWindow.this.selectPopMenu = selectPopMenu.getChild().get(0);
                            }
                        }
                    }
                });
                mRV0.setAdapter(adapter);
                mPopAdapter0 = adapter;
                break;
            case TYPE_RV1:
                adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<PopMenu4ThreeBean>() {
                    @Override
                    public void onItemClick(View view, PopMenu4ThreeBean selectPopMenu) {
                        // Siblings are reached through getParent().getChild(), so every
                        // second-level bean must have its parent set.
                        for (PopMenu4ThreeBean temp : selectPopMenu.getParent().getChild()) {
                            temp.setChecked(false);
                        }
                        selectPopMenu.setChecked(true);
                        mPopAdapter1.notifyDataSetChanged();

                        // Example: clicking B2 with children [C1, C2] shows the third column with
                        // C1 checked and selects C1, or B2 when C1's id is -1.
                        if (selectPopMenu.getChild() != null && !selectPopMenu.getChild().isEmpty()) {
                            mRV2.setVisibility(View.VISIBLE);
                            refreshThirdRvContent(View.VISIBLE);
                            for (PopMenu4ThreeBean temp : selectPopMenu.getChild()) {
                                temp.setChecked(false);
                            }
                            selectPopMenu.getChild().get(0).setChecked(true);
                            if (mPopAdapter2 != null) {
                                mPopAdapter2.setMenuBeen(selectPopMenu.getChild());
                                mPopAdapter2.notifyDataSetChanged();
                            } else {
                                initAdapter(selectPopMenu.getChild(), TYPE_RV2);
                            }
                            if (selectPopMenu.getChild().get(0).getId() == -1) {
                                QCCRPop4ThreeWindow.this.selectPopMenu = selectPopMenu;
                            } else {
                                QCCRPop4ThreeWindow.this.selectPopMenu = selectPopMenu.getChild().get(0);
                            }
                        } else {
                            mRV2.setVisibility(View.GONE);
                            refreshThirdRvContent(View.GONE);
                            // An id of -1 on a second-level item makes its top-level parent the
                            // result.
                            if (selectPopMenu.getId() == -1) {
                                QCCRPop4ThreeWindow.this.selectPopMenu = selectPopMenu.getParent();
                            } else {
                                QCCRPop4ThreeWindow.this.selectPopMenu = selectPopMenu;
                            }
                            //没有三级数据时选中即关闭窗口
                            if (mBuild.dismissOnSelect) {
                                dismiss();
                            }
                        }
                    }
                });
                mRV1.setAdapter(adapter);
                mPopAdapter1 = adapter;
                break;
            case TYPE_RV2:
                // A third-level click is the end of a path: it records the item, or its parent
                // when the id is -1, and closes the popup if dismissOnSelect is set.
                adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<PopMenu4ThreeBean>() {
                    @Override
                    public void onItemClick(View view, PopMenu4ThreeBean selectPopMenu) {
                        // Like level 1, this relies on getParent() being set on each third-level
                        // bean.
                        for (PopMenu4ThreeBean temp : selectPopMenu.getParent().getChild()) {
                            temp.setChecked(false);
                        }
                        selectPopMenu.setChecked(true);
                        mPopAdapter2.notifyDataSetChanged();
                        if (selectPopMenu.getId() == -1) {
                            QCCRPop4ThreeWindow.this.selectPopMenu = selectPopMenu.getParent();
                        } else {
                            QCCRPop4ThreeWindow.this.selectPopMenu = selectPopMenu;
                        }
                        if (mBuild.dismissOnSelect) {
                            dismiss();
                        }
                    }
                });
                mRV2.setAdapter(adapter);
                mPopAdapter2 = adapter;
                break;
        }
    }

    /**
     * Adjusts the LinearLayout weights of the columns, which assumes their parent is a
     * LinearLayout. Three columns share the width 1 : 1.5 : 1.5, and two columns share it 1 : 3.
     * mRV2's weight is left as is when hidden, since callers set it to GONE first.
     */
    private void refreshThirdRvContent(int visibility) {
        if (visibility == View.VISIBLE) {
            LinearLayout.LayoutParams lp0 = (LinearLayout.LayoutParams) mRV0.getLayoutParams();
            lp0.weight = 1f;
            mRV0.setLayoutParams(lp0);
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) mRV1.getLayoutParams();
            lp1.weight = 1.5f;
            mRV1.setLayoutParams(lp1);
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) mRV2.getLayoutParams();
            lp2.weight = 1.5f;
            mRV2.setLayoutParams(lp2);
        } else {
            LinearLayout.LayoutParams lp0 = (LinearLayout.LayoutParams) mRV0.getLayoutParams();
            lp0.weight = 1f;
            mRV0.setLayoutParams(lp0);
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) mRV1.getLayoutParams();
            lp1.weight = 3f;
            mRV1.setLayoutParams(lp1);
        }
    }

    /**
     * 获取系统状态栏高度
     */
    private int getStatusBarHeight() {
        // Returns the top of the activity decor view's visible frame, which is the status bar
        // height while the status bar is shown.
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    /**
     * 获取虚拟按键高度
     */
    public int getNavigationBarHeight() {
        Resources resources = mContext.getResources();
        // Reads the platform's navigation_bar_height dimension, which does not check whether a
        // navigation bar is actually on screen.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 获取窗口宽高
     */
    private Point getWindowSize() {
        // Display size in pixels, used as the upper limit for every width and height rule in this
        // class.
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int w = displayMetrics.widthPixels;
        int h = displayMetrics.heightPixels;
        return new Point(w, h);
    }

    @Deprecated
    @Override
    public void showAsDropDown(View anchor) {
        // Shows the popup first, then lays out its content when the popup would reach past the
        // space below the anchor. Example: anchor y 300 and status bar 60 give bottomPos 360; with
        // a 1920-pixel display and popup height 1920, 1560 <= 1920, so the list is pinned to the
        // top of the content wrapper with the mask beneath it.
        super.showAsDropDown(anchor);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int offsetY = location[1];
        int bottomPos = offsetY + getStatusBarHeight();
        if ((getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) || (getWindowSize().y - bottomPos <= getHeight())) {
            // On API 24 and later, the content wrapper is pushed down by bottomPos so the list
            // starts just below the anchor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentWrap.getLayoutParams();
                params.setMargins(0, bottomPos, 0, 0);
            }
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Content height rule: larger than the display or MATCH_PARENT gives the display
            // height, 0 or WRAP_CONTENT gives WRAP_CONTENT, and any other value is used as pixels.
            // The width below follows the same rule.
            if (mBuild.contentHeight > getWindowSize().y || (mBuild.contentHeight == ViewGroup.LayoutParams.MATCH_PARENT)) {
                lp.height = getWindowSize().y;
            } else if (mBuild.contentHeight == 0 || (mBuild.contentHeight == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = mBuild.contentHeight;
            }
            if (mBuild.contentWidth > getWindowSize().x || (mBuild.contentWidth == ViewGroup.LayoutParams.MATCH_PARENT)) {
                lp.width = getWindowSize().x;
            } else if (mBuild.contentWidth == 0 || (mBuild.contentWidth == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = mBuild.contentWidth;
            }
            // The 1dp top gap is applied only in this drop-down mode.
            if (mBuild.withMargin) {
                lp.setMargins(0, UiUtils.dipToPx(mContext, 1), 0, 0);
            }
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            mRvWrap.setLayoutParams(lp);
            // The mask takes all the space below the list area.
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp1.addRule(RelativeLayout.BELOW, R.id.ll_rv_content);
            mMask.setLayoutParams(lp1);
        }
    }

    /**
     * 设置列表返回高度
     */
    public void setContentHeight(int contentHeight) {
        // Stores the value in the builder, where both show paths read it, so it takes effect on
        // the next show.
        mBuild.setContentHeight(contentHeight);
    }

    @Deprecated
    @Override
    public void showAtLocation(android.view.View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Applies the same height rule as the constructor, using the builder's height.
        if (mBuild.height != 0 && mBuild.height <= getWindowSize().y && mBuild.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            if (mBuild.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                setHeight(mBuild.height);
            }
        } else {
            setHeight(getWindowSize().y);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mBuild.contentHeight > getWindowSize().y || (mBuild.contentHeight == ViewGroup.LayoutParams.MATCH_PARENT)) {
            lp.height = getWindowSize().y;
        } else if (mBuild.contentHeight == 0 || (mBuild.contentHeight == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = mBuild.contentHeight;
        }
        if (mBuild.contentWidth > getWindowSize().x || (mBuild.contentWidth == ViewGroup.LayoutParams.MATCH_PARENT)) {
            lp.width = getWindowSize().x;
        } else if (mBuild.contentWidth == 0 || (mBuild.contentWidth == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = mBuild.contentWidth;
        }
        // The list is pinned to the bottom of the content wrapper. Its bottom margin is the
        // navigation bar height minus the status bar height, and the mask fills the space above
        // it.
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.setMargins(0, 0, 0, getNavigationBarHeight() - getStatusBarHeight());
        mRvWrap.setLayoutParams(lp);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp1.addRule(RelativeLayout.ABOVE, R.id.ll_rv_content);
        mMask.setLayoutParams(lp1);
    }

    /**
     * A PopupWindow keeps a single dismiss listener, so setting another one here replaces the one
     * that forwards the selection to onCustomDismiss.
     */
    @Deprecated
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * Any value other than the two CONTEN_LAYOUT constants shows nothing.
     */
    public void show(int layout, View anchor) {
        switch (layout) {
            case CONTEN_LAYOUT_BOTTOM:
                //popup-window的显示
                showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case CONTEN_LAYOUT_TOP:
                //popup-window的显示
                showAsDropDown(anchor);
                break;
        }
    }

    /**
     * Draws a divider under each visible child, inset 10dp from the padding on both sides and
     * painted over the items. Example: a 400-pixel-wide list with no padding and 10dp equal to 30
     * px gives the span 30 to 370.
     */
    public static class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public SimpleDividerItemDecoration(Context context) {
            mDivider = context.getResources().getDrawable(R.drawable.rv_line_divider);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // This form of dipToPx takes no Context, unlike the call in showAsDropDown.
            int left = parent.getPaddingLeft() + UiUtils.dipToPx(10);
            int right = parent.getWidth() - parent.getPaddingRight() - UiUtils.dipToPx(10);

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts at the child's bottom plus its bottom margin and is as tall
                // as the drawable's intrinsic height.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * The onDismiss method is left empty; the window delivers its result only through
     * onCustomDismiss.
     */
    public static abstract class OnCustomDismissListener<T extends PopMenu4ThreeBean> implements OnDismissListener {
        @Override
        public void onDismiss() {
        }

        protected abstract void onCustomDismiss(T menuBean);

    }

    /**
     * Every setter only stores its value and returns this; checks and defaults are applied later,
     * in build(), the window's constructor and the show paths. Any integer left unset stays 0,
     * which the size rules treat as the default.
     */
    public static class Builder<T extends PopMenu4ThreeBean> {
        public static final int DEFAULT_SIZE_SMALL = 4;
        public static final int DEFAULT_SIZE_LARGE = 3;
        private Activity context;
        // 每项背景
        private int rootBackground;
        private int level1ItemBg;
        private int level2ItemBg;
        // 每项的选择背景
        private int level0SelectedBg;
        private int level1SelectedBg;
        private int level2SelectedBg;
        // selected text color
        private int itemTextSelectedColor;
        // selected item icon
        private int selectedIcon;
        // line
        private RecyclerView.ItemDecoration itemDecoration;
        // content background
        private int wrapBgColor;
        // text
        private int itemTextSize;
        private int itemTextColor;
        // width or height
        private int width;
        private int height;
        // itemLayout
        private int itemLayout = DEFAULT_SIZE_LARGE;
        private List<T> menus;
        /**
         * Required: build() throws when it is unset.
         */
        private OnCustomDismissListener dismissListener;
        /**
         * Takes effect only for second-level clicks with no third level and for third-level
         * clicks.
         */
        private boolean dismissOnSelect;
        // 列表高度
        private int contentHeight;
        private int contentWidth;
        //是否带外边距
        private boolean withMargin;
        private boolean showRightBorder;
        private boolean itemSingleLine;

        public Builder(Activity activity) {
            this.context = activity;
        }

        public Builder setDismissOnSelect(boolean dismissOnSelect) {
            this.dismissOnSelect = dismissOnSelect;
            return this;
        }

        public Builder setShowRightBorder(boolean showRightBorder) {
            this.showRightBorder = showRightBorder;
            return this;
        }

        public Builder setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.itemDecoration = itemDecoration;
            return this;
        }

        public Builder setWithMargin(boolean withMargin) {
            this.withMargin = withMargin;
            return this;
        }

        public Builder setItemTextSelectedColor(int itemTextSelectedColor) {
            this.itemTextSelectedColor = itemTextSelectedColor;
            return this;
        }

        /**
         * 每个item是否为单行文本
         */
        public Builder setItemSingleLine(boolean itemSingleLine) {
            this.itemSingleLine = itemSingleLine;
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


        public Builder setRootBackground(int rootBackground) {
            this.rootBackground = rootBackground;
            return this;
        }

        public Builder setLevel1ItemBg(int level1ItemBg) {
            this.level1ItemBg = level1ItemBg;
            return this;
        }

        public Builder setLevel2ItemBg(int level2ItemBg) {
            this.level2ItemBg = level2ItemBg;
            return this;
        }

        public Builder setLevel0SelectedBg(int level0SelectedBg) {
            this.level0SelectedBg = level0SelectedBg;
            return this;
        }

        public Builder setLevel1SelectedBg(int level1SelectedBg) {
            this.level1SelectedBg = level1SelectedBg;
            return this;
        }

        public Builder setLevel2SelectedBg(int level2SelectedBg) {
            this.level2SelectedBg = level2SelectedBg;
            return this;
        }

        public Builder setItemSelectedIcon(int selectedIcon) {
            this.selectedIcon = selectedIcon;
            return this;
        }

        public Builder setWrapBgColor(int wrapBgColor) {
            this.wrapBgColor = wrapBgColor;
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
         * 0, MATCH_PARENT or any value wider than the display gives a full-width popup.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * 0, MATCH_PARENT or any value taller than the display gives a popup as tall as the
         * display.
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setItemLayout(int itemLayout) {
            this.itemLayout = itemLayout;
            return this;
        }

        public Builder setMenus(List<T> menus) {
            this.menus = menus;
            return this;
        }

        public Builder setDismissListener(OnCustomDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Checks only that the list exists, that each top-level item has children, and that a
         * dismiss listener is set. Deeper levels are not checked. The list must also contain at
         * least one item, because the constructor reads menus.get(0).
         */
        public QCCRPop4ThreeWindow build() {
            if (menus == null) {
                throw new NullPointerException("请调用setMenuBeen方法设置数据");
            } else {
                for (PopMenu4ThreeBean popMenu : menus) {
                    if (popMenu.getChild() == null || popMenu.getChild().isEmpty()) {
                        throw new NullPointerException("请至少设置二级数据");
                    }
                }
            }
            if (dismissListener == null) {
                throw new NullPointerException("请设置OnCustomDismissListener接口");
            }
            return new QCCRPop4ThreeWindow(this);
        }

    }
}
