/*
 * Builds a horizontal bar of tab headers, one per content view passed to setup, and shows the
 * clicked tab's content in one shared PopupWindow dropped below the whole bar. setup must run
 * after a constructor has stored the context; in the layout editor initView is skipped, the
 * context stays null and setup returns early. Click listeners record the clicked header, its index
 * (currentPosition) and the clicked view, then call toggle. toggle compares that index with
 * selectedPosition, the tab now showing, to open, switch or close the popup. When switching
 * between tabs, the popup is dismissed and this view's own onDismiss reopens it for the new index.
 */
package com.lordera.qichechaoren_business.view;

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

import com.lordera.qichechaoren_business.R;

import java.util.ArrayList;

/**
 * @ClassName: ExpandTabViewVcode
 * @Description: 顶部标签切换控件
 */
public class ExpandTabViewVcode extends LinearLayout implements PopupWindow.OnDismissListener {
	/**
	 * Set only by initView; it stays null when the view is built in the layout editor, and setup
	 * then does nothing.
	 */
	private Context context;

	/**
	 * Index of the tab clicked most recently; it is written before toggle runs and then read by
	 * showPopup, resetState and onDismiss.
	 */
	int currentPosition;// 当前点击的位置
	OnTabButtonClickListener buttonClickListener;
	private int tabBackgroundColor;
	/**
	 * Index whose content is showing, or -1 when none; toggle closes the popup when the clicked
	 * index equals it.
	 */
	int selectedPosition = -1;// 被选中的位置

	private final int defaultState = 0;// 默认收缩
	Drawable arrowUpDrawable;
	Drawable arrowDownDrawable;
	private Drawable iconSelectedDrawable;
	private Drawable iconDefaultDrawable;
	/**
	 * The lists are indexed by tab position, and setup appends one entry per content view to each
	 * of the last three in the same loop pass.
	 */
	private ArrayList<String> titles = new ArrayList<String>();// 标题列表
	private ArrayList<RelativeLayout> contentLayouts = new ArrayList<RelativeLayout>();// 内容列表
	private ArrayList<LinearLayout> tabLayouts = new ArrayList<LinearLayout>();// 顶部标签列表
	private ArrayList<TextView> tabTextViews = new ArrayList<TextView>();// 顶部标签view列表
	/**
	 * Reassigned in every setup loop pass, so it refers to the text view inflated in the latest
	 * pass, and resetState sets its right-hand drawable.
	 */
	TextView toggleView;
	private PopupWindow popupWindow;
	LinearLayout menuContainer;// 当前标签的布局
	View selectedView;// 当前被选中的view

	/**
	 * 接口回调，通知用户按钮点击事件
	 */
	public interface OnTabButtonClickListener{
		/**
		 * 按钮点击事件
		 * @param position 当前按钮的点击位置
		 */
		public void onButtonClick(int position);
	}


	public ExpandTabViewVcode(Context context) {
		super(context);
		if (!isInEditMode()) {
			initView(context);
		}
	}

	public ExpandTabViewVcode(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			initView(context);
		}
	}

	/**
	 * 设置顶部标签显示的标题
	 * 
	 * @param title
	 *            标签标题
	 * @param position
	 *            位置
	 */
	public void setTitle(String title, int position) {
		// Only the upper bound is checked, so a negative position makes ArrayList.get throw
		// IndexOutOfBoundsException.
		if (position < tabLayouts.size()) {
			tabTextViews.get(position).setText(title);
		}
	}

	/**
	 * 获取对应position位置的标题
	 */
	public String getTitle(int position) {
		// Returns "" both for an out-of-range position and for a tab whose text is null.
		if (position < tabLayouts.size() && tabTextViews.get(position).getText() != null) {
			return tabTextViews.get(position).getText().toString();
		}
		return "";
	}

	/**
	 * 初始化控件,titles 设定所有title.contentViews 设定content view.
	 */
	public void setup(ArrayList<String> Titles, ArrayList<View> viewList, int tabBackgroundColor, int expandListHeight, int leftLineWidth, int toggleViewLayoutID) {

		this.tabBackgroundColor = tabBackgroundColor;

		if (context == null) {
			return;
		}
		// 初始化控件
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The caller's list is kept as is and must hold at least viewList.size() titles, or
		// titles.get(i) below throws.
		titles = Titles;

		// Three content views give five children of this layout: tab 0, divider, tab 1, divider,
		// tab 2.
		for (int i = 0; i < viewList.size(); i++) {
			RelativeLayout r = new RelativeLayout(context);
			// RelativeLayout.LayoutParams takes width then height, so expandListHeight becomes the
			// width and leftLineWidth the height of the content view.
			android.widget.RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(expandListHeight, leftLineWidth);
			r.addView(viewList.get(i), params);
			contentLayouts.add(r);
			r.setTag(defaultState);

			// attachToRoot is false so that the inflated header keeps this layout's params and is
			// added exactly once, by addView below.
			final LinearLayout mLinearLayout = (LinearLayout) mInflater.inflate(toggleViewLayoutID, this, false);
			// The inflated layout must contain a TextView with id toggle; otherwise this is null
			// and setTag below throws.
			toggleView = (TextView) mLinearLayout.findViewById(R.id.toggle);
			tabTextViews.add(toggleView);
			addView(mLinearLayout);

			// 顶部标签添加分割线
			TextView line_2 = new TextView(context);
			line_2.setBackgroundColor(0xffE6E6E6);

			// The divider is added only between tabs, never after the last one.
			if (i < viewList.size() - 1) {
				addView(line_2, new LayoutParams(2, LayoutParams.MATCH_PARENT));
			}
			tabLayouts.add(mLinearLayout);
			// Both tags hold the tab index, which the click listeners cast back to Integer to set
			// currentPosition.
			mLinearLayout.setTag(i);
			toggleView.setTag(i);

			// 当前标签对应tab
			toggleView.setText(this.titles.get(i));
			// The empty listener makes the container clickable, so touches on its own area are
			// consumed by it.
			r.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			// 设置顶部整体背景色
			mLinearLayout.setBackgroundColor(tabBackgroundColor);
			toggleView.setBackgroundColor(tabBackgroundColor);
			// 初始化右边显示的图片
			arrowDownDrawable = getResources().getDrawable(R.mipmap.xiala);
			arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
			arrowUpDrawable = getResources().getDrawable(R.mipmap.shouq);
			arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());

			iconDefaultDrawable = getResources().getDrawable(R.mipmap.leim);
			iconDefaultDrawable.setBounds(0, 0, iconDefaultDrawable.getMinimumWidth(), iconDefaultDrawable.getMinimumHeight());
			iconSelectedDrawable = getResources().getDrawable(R.mipmap.leim1);
			iconSelectedDrawable.setBounds(0, 0, iconSelectedDrawable.getMinimumWidth(), iconSelectedDrawable.getMinimumHeight());

			// A click on the header area toggles without notifying buttonClickListener; a click on
			// the text view below notifies it first.
			mLinearLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					menuContainer = mLinearLayout;
					selectedView = v;
					currentPosition = (Integer) v.getTag();
					toggle();
				}
			});
			toggleView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					menuContainer = mLinearLayout;
					selectedView = v;
					currentPosition = (Integer) v.getTag();

					if (buttonClickListener!=null) {
						buttonClickListener.onButtonClick(currentPosition);
					}

					toggle();
				}
			});
		}

	}

	/**
	 * 切换弹窗的显示状态
	 */
	final void toggle() {
		// The popup is created on the first toggle with the clicked tab's content; showPopup swaps
		// the content for later tabs.
		if (popupWindow == null) {
			popupWindow = new PopupWindow(contentLayouts.get(currentPosition), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			popupWindow.setAnimationStyle(0);
			popupWindow.setFocusable(false);
			popupWindow.setOutsideTouchable(false);
			popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					resetState();
				}
			});
		}
		// Example: with tab 1 showing, a click on tab 2 finds the popup open and dismisses it, and
		// onDismiss then shows tab 2. A second click on tab 2 matches selectedPosition 2, so the
		// else branch closes it.
		if (null != selectedView && ((Integer) selectedView.getTag()) != selectedPosition) {
			if (!popupWindow.isShowing()) {
				showPopup(currentPosition);
			} else {
				// Replaces the resetState listener so that this dismissal reopens the popup
				// through onDismiss.
				popupWindow.setOnDismissListener(this);
				resetState();
				popupWindow.dismiss();
			}

		} else {

			// With no tab clicked yet, or the open tab tapped again, this only closes an open popup.
			if (popupWindow.isShowing()) {
					popupWindow.dismiss();
					resetState();
			}
		}

	}

	/**
	 * 在标签下方显示对应位置的内容
	 */
	private void showPopup(int currentPosition) {
		// 通知内容视图即将展开
		View childAt = contentLayouts.get(this.currentPosition).getChildAt(0);
		if (childAt instanceof ExpandableChildView) {
			((ExpandableChildView) childAt).show();
		}
		// The same popup serves every tab, so the content is replaced only when another tab's
		// container is in it.
		if (popupWindow.getContentView() != contentLayouts.get(currentPosition)) {
			popupWindow.setContentView(contentLayouts.get(currentPosition));
		}

		// Anchored to the whole bar at offset 0, so the content drops below the full bar, not
		// below the clicked header.
		popupWindow.showAsDropDown(this, 0, 0);
		selectedPosition = currentPosition;

	}

	/**
	 * @Description: dismiss popupwindow 收缩展开item列表
	 */
	public boolean dismissPopup() {
		// The result reflects whether a popup was showing.
		// 弹窗显示时关闭它
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			resetState();
			if (null != selectedView) {
			}
			return true;
		}
		return false;
	}

	/**
	 * 重置状态
	 */
	private void resetState() {
		// Needs menuContainer, which is set only by a header or text click, so this must not run
		// before a tab has been clicked.
		menuContainer.setBackgroundColor(tabBackgroundColor);
		toggleView.setCompoundDrawables(null, null, arrowUpDrawable, null);
		// With -1, the next click on any tab counts as a new tab and opens the popup.
		selectedPosition = -1;
		View childAt = contentLayouts.get(currentPosition).getChildAt(0);
		if (childAt instanceof ExpandableChildView) {
			((ExpandableChildView) childAt).hide();
		}
	}

	/**
	 * 初始化布局
	 */
	private void initView(Context context) {
		this.context = context;
		setOrientation(LinearLayout.HORIZONTAL);
	}

	@Override
	public void onDismiss() {
		// Called only while toggle has installed this view as the dismiss listener during a tab
		// switch. Clearing the listener afterwards keeps later dismissals from reopening the
		// popup.
		showPopup(currentPosition);
		popupWindow.setOnDismissListener(null);
	}

	public void setOnButtonClickListener(OnTabButtonClickListener buttonClickListener) {
		this.buttonClickListener = buttonClickListener;
	}

}
