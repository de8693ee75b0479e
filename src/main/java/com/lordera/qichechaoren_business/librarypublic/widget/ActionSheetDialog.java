/*
 * Builds and shows a bottom-anchored list dialog of tappable text rows with an optional title and
 * a cancel button. `build()` must run first, because it creates the dialog and finds the views
 * that the setters use. Rows are stored as `ActionSheetItem`s and turned into views only in
 * `show()`. Each row's background depends on its position and on whether a title was set. A tap
 * calls the row's listener with its 1-based position and then dismisses the dialog.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog {
	private Context context;
	private Dialog dialog;
	private TextView titleView;
	private TextView cancelView;
	private ScrollView scrollView;
	private LinearLayout contentLayout;
	private List<ActionSheetItem> sheetItems;
	private Display display;
	private View.OnClickListener cancelListener;
	/**
	 * Set by `setTitle`. It changes which backgrounds the rows get, so set the title before
	 * calling `show()`.
	 */
	private boolean hasTitle = false;

	public ActionSheetDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public ActionSheetDialog build() {
		View headView = LayoutInflater.from(context).inflate(
				R.layout.view_widget_actionsheet, null);
		// Stretches the sheet to the full display width so it spans the bottom edge.
		headView.setMinimumWidth(display.getWidth());

		// 获取自定义Dialog布局中的控件
		scrollView = (ScrollView) headView.findViewById(R.id.sLayout_content);
		contentLayout = (LinearLayout) headView.findViewById(R.id.lLayout_content);
		titleView = (TextView) headView.findViewById(R.id.txt_title);
		cancelView = (TextView) headView.findViewById(R.id.txt_cancel);
		//增加默认取消监听器
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Default cancel action. `setCancelListener` replaces it with one that runs the
				// caller's listener first.
				dialog.dismiss();
			}
		});

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(headView);
		Window dialogWindow = dialog.getWindow();
		// Together with the zero offsets below, this pins the dialog to the bottom-left corner,
		// which, with the full-width content, makes it span the bottom of the screen.
		dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);

		return this;
	}

	/**
	 * Needs `build()` to have run, because `cancelView` is created there. The tap still dismisses
	 * the dialog after `cl` runs.
	 */
	public void setCancelListener(final View.OnClickListener cl) {
		cancelListener = cl;
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cl.onClick(v);
				dialog.dismiss();
			}
		});
	}

	public ActionSheetDialog setTitle(int title) {
		return setTitle(context.getString(title));
	}

	public ActionSheetDialog setTitle(String title) {
		// Makes the hidden title row visible and records that a title exists, for the background
		// choice in `addSheetItemViews`.
		hasTitle = true;
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(title);
		return this;
	}

	public ActionSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public boolean isShowing() {
		return dialog.isShowing();
	}

	public void cancel() {
		dialog.cancel();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	/**
	 * @param strItem   条目名称
	 * @param color     条目字体颜色，设置null则默认蓝色
	 */
	public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
										  OnSheetItemClickListener listener) {
		// Each call clears earlier items, so after this call the sheet holds only this one row.
		if (sheetItems == null) {
			sheetItems = new ArrayList<ActionSheetItem>();
		}else{
			sheetItems.clear();
		}
		sheetItems.add(new ActionSheetItem(strItem, color, listener));
		return this;
	}

	/**
	 * Replaces any earlier items with one row per string, in list order. All rows share `color`
	 * and `listener`.
	 */
	public ActionSheetDialog addSheetItems(List<String> items, SheetItemColor color, OnSheetItemClickListener listener) {
		if (sheetItems == null) {
			sheetItems = new ArrayList<ActionSheetItem>();
		}else{
			sheetItems.clear();
		}
		for (String item : items) {
			sheetItems.add(new ActionSheetItem(item, color, listener));
		}
		return this;
	}

	/**
	 * Turns the stored items into row views. It does nothing when there are no items.
	 */
	private void addSheetItemViews() {
		if (sheetItems == null || sheetItems.size() <= 0) {
			return;
		}

		int size = sheetItems.size();
		Log.e("AddressEditActivity", "sheetItemList.size()-->" + sheetItems.size());

		// 添加条目过多的时候控制高度
		if (size >= 7) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView
					.getLayoutParams();
			params.height = display.getHeight() / 2;
			scrollView.setLayoutParams(params);
		}

		// 循环添加条目
		for (int i = 1; i <= size; i++) {
			//获取当前条目内容
			ActionSheetItem sheetItem = sheetItems.get(i-1);
			String strItem = sheetItem.text;
			SheetItemColor color = sheetItem.color;
			final OnSheetItemClickListener listener = sheetItem.listener;

			TextView textView = new TextView(context);
			textView.setText(strItem);
			textView.setTextSize(17);
			textView.setGravity(Gravity.CENTER);

			// 背景图片和字体颜色
			if (size == 1) {
				if (hasTitle) {
					textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
				} else {
					textView.setBackgroundResource(R.drawable.actionsheet_single_selector);
				}
			} else {
				if (hasTitle) {
					if (i >= 1 && i < size) {
						textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
					} else {
						textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
					}
				} else {
					if (i == 1) {
						textView.setBackgroundResource(R.drawable.actionsheet_top_selector);
					} else if (i < size) {
						textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
					} else {
						textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
					}
				}
			}

			// A null color falls back to the Blue hex string.
			if (color == null) {
				textView.setTextColor(Color.parseColor(SheetItemColor.Blue
						.getName()));
			} else {
				textView.setTextColor(Color.parseColor(color.getName()));
			}

			// 高度控制
			int height = (int) (45 * context.getResources().getDisplayMetrics().density + 0.5f);
			textView.setSingleLine();
			textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					height));
			// The listener receives the 1-based index, so the first row reports 1, not 0.
			final int position = i;
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onClick(position);
					dialog.dismiss();
				}
			});

			// 将条目加载到内容栏
			contentLayout.addView(textView);
		}
	}

	public void show() {
		//先清空视图
		contentLayout.removeAllViews();

		//在显示之前添加条目视图
		addSheetItemViews();
		dialog.show();
	}

	/**
	 * 条目内容类
	 */
	public class ActionSheetItem {
		String text;
		SheetItemColor color;
		OnSheetItemClickListener listener;

		public ActionSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
			this.text = text;
			this.color = color;
			this.listener = listener;
		}
	}

	/**
	 * 条目字体颜色枚举类
	 */
	public enum SheetItemColor {
		/**
		 * Each constant holds a hex color string that `Color.parseColor` reads.
		 */
		Blue("#037BFF"), Red("#FD4A2E");

		private String name;

		private SheetItemColor(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * 条目点击事件接口
	 */
	public interface OnSheetItemClickListener {
		void onClick(int which);
	}
}
