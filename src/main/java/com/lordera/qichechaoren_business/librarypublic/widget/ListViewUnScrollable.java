/*
 * Lays out a ListView at the full height of all its rows so it never scrolls by itself; the three
 * constructors only forward to ListView.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewUnScrollable extends ListView {

	public ListViewUnScrollable(Context context) {
		super(context);
	}

	public ListViewUnScrollable(Context context,AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
	}
	public ListViewUnScrollable(Context context,AttributeSet attrs){
		super(context,attrs);
	}




	// 以最大可用高度测量，使列表完全展开而不滚动
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	// The size is shifted right by two because MeasureSpec keeps the mode in the int's top two
	// bits; AT_MOST lets the list take its content height up to that bound.
	int expandSpec = MeasureSpec.makeMeasureSpec(
		Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
}
