/*
 * Lays out a horizontal row of tabs, one per supplied content view, and drops the chosen tab's
 * content below the row in a single shared PopupWindow. setupTabs builds the tabs, the dividers
 * and the wrapped content views. toggle uses selectedTab, openedIndex and currentIndex to decide
 * whether to close the popup, open it or switch it to another tab. resetTabState returns the
 * selected tab to its normal look. When switching, the popup is dismissed first and reopened from
 * onDismiss with the new content.
 */
package com.lordera.qichechaoren_business.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import java.util.ArrayList;

public class ExpandTabViewGoodlist extends LinearLayout implements PopupWindow.OnDismissListener {
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<RelativeLayout> popupContents = new ArrayList<>();
    private ArrayList<LinearLayout> tabLayouts = new ArrayList<>();
    private final int initialValue = 0;
    private Context context;
    int currentIndex;
    ArrayList<TextView> toggleViews = new ArrayList<>();
    Drawable arrowUp;
    Drawable arrowDown;
    /**
     * -1 means no tab is open; resetTabState puts it back to -1.
     */
    int openedIndex = -1;
    OnButtonClickListener buttonClickListener;

    int normalColor;

    LinearLayout selectedLayout;
    TextView selectedToggle;
    PopupWindow popupWindow;
    View selectedTab;

    public ExpandTabViewGoodlist(Context context) {
        super(context);
        if (!isInEditMode()) {
            init(context);
        }
    }

    public ExpandTabViewGoodlist(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context);
        }
    }

    public void setTitle(String title, int position) {
        if (position < tabLayouts.size()) {
            toggleViews.get(position).setText(title);
        }
    }

    public String getTitle(int position) {
        if (position < tabLayouts.size() && toggleViews.get(position).getText() != null)
            return toggleViews.get(position).getText().toString();
        else
            return "";
    }


    /**
     * titles needs at least as many entries as contentViews. The layout behind tabLayoutId must be
     * a LinearLayout containing a TextView with id toggle.
     */
    public void setupTabs(ArrayList<String> titles, ArrayList<View> contentViews, int bgColor, int w, int h, int
        tabLayoutId) {
        this.normalColor = bgColor;
        if (context == null)
            return;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.titles = titles;

        for (int i = 0; i < contentViews.size(); i++) {
            RelativeLayout layout = new RelativeLayout(context);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(w, h);
            View childAt = contentViews.get(i);
            layout.addView(childAt, rl);

            popupContents.add(layout);
            // Each content view sits in a w by h RelativeLayout whose tag starts at 0.
            layout.setTag(initialValue);

            LinearLayout tabLayout = (LinearLayout) inflater.inflate(tabLayoutId, this, false);
            selectedToggle = (TextView) tabLayout.findViewById(R.id.toggle);
            toggleViews.add(selectedToggle);
            addView(tabLayout);

            TextView lineText = new TextView(context);
            lineText.setBackgroundColor(0xffe6e6e6);

            // A 2 px divider follows every tab except the last, so three tabs get two dividers.
            if (i < contentViews.size() - 1) {
                LayoutParams lp = new LayoutParams(2, LayoutParams.MATCH_PARENT);
                addView(lineText, lp);// tab之间的分割线
            }
            tabLayouts.add(tabLayout);

            // Tab and toggle are tagged with their position, which toggle compares with
            // openedIndex.
            tabLayout.setTag(i);
            selectedToggle.setTag(i);
            selectedToggle.setText(this.titles.get(i));

            layout.setOnClickListener(new TabClickListener(this));
            layout.setBackgroundColor(getResources().getColor(R.color.scan_shadow_back));
            tabLayout.setBackgroundColor(bgColor);
            selectedToggle.setBackgroundColor(bgColor);

            arrowDown = getResources().getDrawable(R.drawable.xiala_red);
            arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());

            arrowUp = getResources().getDrawable(R.mipmap.shouq);
            arrowUp.setBounds(0, 0, arrowUp.getMinimumWidth(), arrowUp.getMinimumHeight());

            tabLayout.setOnClickListener(new TabItemClickListener(this, tabLayout));
            selectedToggle.setOnClickListener(new TabItemClickListener(this, tabLayout));
        }
    }

    final void toggle() {
        try {
            // The popup is created once, filling width and height, with the content at
            // currentIndex. With no content views it stays null, and the null access below ends in
            // the catch.
            if (popupWindow == null && popupContents.size() > 0) {
                popupWindow = new PopupWindow(popupContents.get(currentIndex), -1, -1);
                popupWindow.setAnimationStyle(0);
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);
                ColorDrawable colordrawable = new ColorDrawable(Color.argb(100,0, 0, 0));
                popupWindow.setBackgroundDrawable(colordrawable);

                popupWindow.setOnDismissListener(new PopupDismissListener(this));
            }

            // If nothing is selected, or the selected tab is the open one, the popup closes if
            // showing. For a different tab it opens if nothing is showing; otherwise this view
            // becomes the dismiss listener so onDismiss reopens the popup with the new content
            // after the current one closes.
            if (selectedTab == null || (Integer) selectedTab.getTag() == openedIndex) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    resetTabState();
                }
            } else {
                if (!popupWindow.isShowing()) {
                    showPopup(currentIndex);
                } else {
                    popupWindow.setOnDismissListener(this);
                    resetTabState();
                    popupWindow.dismiss();
                }
            }
        } catch (Exception e) {
            // Any exception, including a null selectedLayout in resetTabState, is only logged.
            LogUtils.error("ExpandTabViewGoodlist", e.getMessage());
        }
    }

    private void showPopup(int index) {
        // The child at currentIndex is told to show. The popup content is then switched to index
        // only if it differs, and the popup drops down under this row with no offset.
        Object popupView = popupContents.get(currentIndex).getChildAt(0);
        if (popupView instanceof ExpandableChildView) {
            ((ExpandableChildView) popupView).show();
        }

        if (popupWindow.getContentView() != popupContents.get(index)) {
            popupWindow.setContentView(popupContents.get(index));
        }

        popupWindow.showAsDropDown(this, 0, 0);
    }

    public boolean collapse() {
        // Runs toggle first, then closes the popup if it is still showing; returns true only when
        // this second step closed it.
        toggle();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            resetTabState();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The collapsed state uses arrowUp and grey text, and the content view at currentIndex is told
     * to hide.
     */
    private void resetTabState() {// 还原toggle的背景、箭头和文字颜色
        selectedLayout.setBackgroundColor(normalColor);
        selectedToggle.setBackgroundColor(normalColor);
        selectedToggle.setCompoundDrawables(null, null, arrowUp, null);
        selectedToggle.setTextColor(0xff999999);
        openedIndex = -1;

        Object popupView = popupContents.get(currentIndex).getChildAt(0);
        if (popupView instanceof ExpandableChildView) {
            ((ExpandableChildView) popupView).hide();
        }
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onDismiss() {// popupWindow消失时触发，此时需在显示下一个PopupWindow
        // Opens the popup for the new currentIndex, then clears the listener so the next dismiss
        // does not reopen it. This also removes the listener set when the popup was created.
        showPopup(currentIndex);
        popupWindow.setOnDismissListener(null);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        buttonClickListener = listener;
    }

    public interface OnButtonClickListener {
        public void onButtonClick(int position);
    }
}
