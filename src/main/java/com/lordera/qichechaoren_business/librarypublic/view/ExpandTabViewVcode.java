/*
 * Builds a horizontal row of tabs, one per panel view given to setValue, and shows the tapped
 * tab's panel in one shared PopupWindow dropped down below the row. Tapping a closed tab opens its
 * panel and tapping the open tab closes it. Tapping another tab while one is open hides the old
 * panel and reopens the window with the new one. The open tab's index is kept in tag (-1 when
 * none), and selectPosition, selectedButton and selectedLLtoggle hold the last tapped tab, which
 * startAnimation, showPopup and hideView all read. Panels that implement ViewBaseAction get show
 * and hide calls as they open and close.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.R;

import java.util.ArrayList;

/**
 * 类似团购网址那样的显示条件的筛选 *
 */
public class ExpandTabViewVcode extends LinearLayout implements PopupWindow.OnDismissListener {
    /**
     * Tab titles, read by index as each tab is built; setValue replaces this list with the
     * caller's.
     */
    private ArrayList<String> mTextArray = new ArrayList<String>();
    /**
     * Each panel wrapped in its own RelativeLayout; these wrappers are what the popup shows as
     * content.
     */
    private ArrayList<RelativeLayout> mViewArray = new ArrayList<RelativeLayout>();
    /**
     * Tab roots and their title TextViews, kept in the same index order as mViewArray.
     */
    private ArrayList<LinearLayout> mToggleButton = new ArrayList<LinearLayout>();
    private ArrayList<TextView> mTextView = new ArrayList<TextView>();
    private PopupWindow popupWindow;
    private Context mContext;
    /**
     * Index of the tab whose panel is open, or -1 when none is; each tapped tab's tag is compared
     * against it.
     */
    private int tag = -1;
    /**
     * Zero, used both as the wrapper tag and as the popup animation style, where 0 turns animation
     * off.
     */
    private final int SMALL = 0;
    private TextView tv;
    /**
     * xiala is put on a tab's title as it opens and shouq as it closes.
     */
    private Drawable xiala, shouq, leim, leim1;
    /**
     * Last tapped tab view, its root layout and its index; hideView and showPopup work on
     * selectPosition.
     */
    private View selectedButton;
    private LinearLayout selectedLLtoggle;
    private int selectPosition;
    private OnButtonClickListener mOnButtonClickListener;
    /**
     * Tab background colour from setValue, reapplied to the tab root by hideView.
     */
    private int color;

    public ExpandTabViewVcode(Context context) {
        super(context);
        // init is skipped in the layout editor, so mContext stays null there and setValue then
        // builds nothing.
        if (!isInEditMode()) {
            init(context);
        }
    }

    public ExpandTabViewVcode(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context);
        }
    }

    // 给控件赋值
    public void setTitle(String valueText, int position) {
        // Positions at or past the tab count are ignored.
        if (position < mToggleButton.size()) {
            mTextView.get(position).setText(valueText);
        }
    }

    public String getTitle(int position) {
        // Returns an empty string when position is out of range or the title text is null.
        if (position < mToggleButton.size() && mTextView.get(position).getText() != null) {
            return mTextView.get(position).getText().toString();
        }
        return "";
    }

    public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray) {
        setValue(textArray, viewArray, 0xfff5f5f5);
    }

    /**
     * 给控件设置菜单的内容
     *
     * @param textArray
     * @param viewArray
     * @param color     选项卡的背景颜色
     */
    public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray, int color) {
        setValue(textArray, viewArray, color, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 给控件设置菜单的内容
     *
     * @param textArray
     * @param viewArray
     * @param color     选项卡的背景颜色
     * @param width     example:LayoutParams.MATCH_PARENT
     * @param height    example:LayoutParams.WRAP_CONTENT
     */
    public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray, int color, int width, int height) {
        setValue(textArray, viewArray, color, width, height, R.layout.toggle_button);
    }

    /**
     * 给控件设置菜单的内容
     *
     * @param textArray
     * @param viewArray
     * @param color     选项卡的背景颜色
     * @param width     example:LayoutParams.MATCH_PARENT
     * @param height    example:LayoutParams.WRAP_CONTENT
     * @param rid       选项卡的布局
     */
    public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray, int color, int width, int height, int rid) {
        this.color = color;
        // mContext is null only when init was skipped in edit mode.
        if (mContext == null) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mTextArray = textArray;
        // Builds one tab per panel; textArray needs at least as many entries as viewArray, or
        // get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < viewArray.size(); i++) {
            // The wrapper sizes the panel with width and height, and a tap that reaches the
            // wrapper closes the popup.
            RelativeLayout r = new RelativeLayout(mContext);
            RelativeLayout.LayoutParams lp0 = new RelativeLayout.LayoutParams(width, height);
            r.addView(viewArray.get(i), lp0);
            mViewArray.add(r);
            r.setTag(SMALL);
            // The layout rid must contain a TextView with id toggle, which becomes the tab's
            // title.
            LinearLayout toggleButton = (LinearLayout) inflater.inflate(rid, this, false);
            tv = (TextView) toggleButton.findViewById(R.id.toggle);
            mTextView.add(tv);
            addView(toggleButton);
            View v = new TextView(mContext);
            v.setBackgroundColor(0xffe6e6e6);
            // A 2-pixel-wide divider goes only between tabs, so n panels give n-1 dividers.
            if (i < viewArray.size() - 1) {
                addView(v, new LayoutParams(2, LayoutParams.MATCH_PARENT));
            }
            mToggleButton.add(toggleButton);
            // Both the root and its TextView carry the index as tag, so either click handler can
            // tell which tab was hit.
            toggleButton.setTag(i);
            tv.setTag(i);
            tv.setText(mTextArray.get(i));
            r.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    onPressBack();
                }
            });
            toggleButton.setBackgroundColor(color);
            tv.setBackgroundColor(color);
            // Bounds are set on each drawable because setCompoundDrawables draws nothing without
            // them.
            xiala = getResources().getDrawable(R.mipmap.xiala);
            xiala.setBounds(0, 0, xiala.getMinimumWidth(), xiala.getMinimumHeight());
            shouq = getResources().getDrawable(R.mipmap.shouq);
            shouq.setBounds(0, 0, shouq.getMinimumWidth(), shouq.getMinimumHeight());
            leim = getResources().getDrawable(R.mipmap.leim);
            leim.setBounds(0, 0, leim.getMinimumWidth(), leim.getMinimumHeight());
            leim1 = getResources().getDrawable(R.mipmap.leim1);
            leim1.setBounds(0, 0, leim1.getMinimumWidth(), leim1.getMinimumHeight());
            // Tapping a tab other than the open one shows the open arrow, opens or switches the
            // popup and then records the index in tag; tapping the open tab closes it. The
            // listener fires only when the index equals tag afterwards, that is after an opening,
            // because closing resets tag to -1.
            toggleButton.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    selectedButton = view;
                    selectPosition = (Integer) selectedButton.getTag();
                    // Captures this iteration's root so hideView can recolour it.
                    selectedLLtoggle = toggleButton;
                    if ((Integer) selectedButton.getTag() != tag) {
                        mTextView.get(selectPosition).setCompoundDrawables(null, null, xiala, null);
                        startAnimation();
                        tag = (Integer) view.getTag();
                    } else {
                        onPressBack();
                    }
                    if (mOnButtonClickListener != null && (Integer) selectedButton.getTag() == tag) {
                        mOnButtonClickListener.onClick(selectPosition);
                    }
                }
            });
            // Same behaviour as the root's handler, since the TextView takes its own clicks.
            tv.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    selectedButton = view;
                    selectPosition = (Integer) selectedButton.getTag();
                    selectedLLtoggle = toggleButton;
                    if ((Integer) selectedButton.getTag() != tag) {
                        mTextView.get(selectPosition).setCompoundDrawables(null, null, xiala, null);
                        startAnimation();
                        tag = (Integer) view.getTag();
                    } else {
                        onPressBack();
                    }
                    if (mOnButtonClickListener != null && (Integer) selectedButton.getTag() == tag) {
                        mOnButtonClickListener.onClick(selectPosition);
                    }
                }
            });
        }
    }

    private void startAnimation() {
        // The single popup is created on first use with the tapped panel; its dismiss listener
        // makes the tab clickable again, restores the closed arrow and clears tag.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mViewArray.get(selectPosition), LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(SMALL);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mTextView.get(selectPosition).setClickable(true);
                    mTextView.get(selectPosition).setCompoundDrawables(null, null, shouq, null);
                    tag = -1;
                }
            });
        }
        // Both click handlers call this only when the tapped index differs from tag, so the else
        // branch is the usual path.
        if (selectedButton == null || (Integer) selectedButton.getTag() == tag)// 第二次点击和第一次点击的tab一样
        {
            if (popupWindow.isShowing())// 正显示着，将其关闭
            {
                popupWindow.dismiss();
                hideView();
            }
        } else {
            if (!popupWindow.isShowing())// 没有显示，将其显示
            {
                showPopup(selectPosition);
            } else {
                // Switching, e.g. tab 0 open and tab 2 tapped: selectPosition is briefly 0 so
                // hideView restores tab 0's arrow and hides its panel, then back to 2; dismissing
                // with this as listener lets onDismiss reopen the popup on tab 2, and the click
                // handler then sets tag to 2.
                int shown = selectPosition;
                selectPosition = tag;
                hideView();
                selectPosition = shown;
                popupWindow.setOnDismissListener(this);
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Calls show on the panel if it is a ViewBaseAction, swaps the popup content only when it
     * differs, and drops the window below this tab row with no offset.
     */
    private void showPopup(int index) {
        if (mViewArray.get(selectPosition).getChildAt(0) instanceof ViewBaseAction) {
            ViewBaseAction f = ((ViewBaseAction) mViewArray.get(selectPosition).getChildAt(0));
            f.show();
        }
        if (popupWindow.getContentView() != mViewArray.get(index)) {
            popupWindow.setContentView(mViewArray.get(index));
        }
        if (popupWindow instanceof PopupWindow) {
            VdsAgent.showAsDropDown(popupWindow, this, 0, 0);
        } else {
            popupWindow.showAsDropDown(this, 0, 0);
        }
    }

    /**
     * 按下Back按键
     */
    public boolean onPressBack() {
        // Returns true when an open panel was closed, so a caller's back handling can stop there.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            hideView();
            if (selectedButton != null) {
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes the open drop-down panel, if any, and restores its tab.
     */
    public void closePopup() {
        onPressBack();
    }

    /**
     * Same as {@link #closePopup()}.
     */
    public void closeView() {
        closePopup();
    }

    /**
     * Restores the tab background and closed arrow at selectPosition, clears tag and calls hide on
     * a ViewBaseAction panel; selectPosition must first point at the tab being closed, and
     * selectedLLtoggle is only set once a tab has been tapped.
     */
    private void hideView() {
        selectedLLtoggle.setBackgroundColor(color);
        mTextView.get(selectPosition).setCompoundDrawables(null, null, shouq, null);
        tag = -1;
        if (mViewArray.get(selectPosition).getChildAt(0) instanceof ViewBaseAction) {
            ViewBaseAction f = ((ViewBaseAction) mViewArray.get(selectPosition).getChildAt(0));
            f.hide();
        }
    }

    private void init(Context context) {
        mContext = context;
        // Tabs and dividers are laid out side by side.
        setOrientation(HORIZONTAL);
    }

    /**
     * Used for switching tabs: once the old panel's dismissal reports here, the popup reopens on
     * the new panel, and the listener is cleared so later dismissals do not reopen it.
     */
    @Override
    public void onDismiss() {
        showPopup(selectPosition);
        popupWindow.setOnDismissListener(null);
    }

    /**
     * Receives the index of a tab whose panel has just been opened.
     */
    public interface OnButtonClickListener {
        public void onClick(int selectPosition);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mOnButtonClickListener = listener;
    }
}
