package com.evvatro.numlayoutlib.config.inter;

import com.evvatro.numlayoutlib.config.ViewConfig;

import java.util.Map;

public interface ILayout
{
	/**
	 * 添加布局中的控件
	 * 
	 * @param child
	 *            子控件
	 * @return 如果存在相同的tag则返回原本的控件，否则返回null
	 */
	public abstract ViewConfig addChild(ViewConfig child);

	/**
	 * 获取布局中的控件集
	 */
	public abstract Map getChildrenView();

	/**
	 * 设置布局方向
	 * 
	 * @param orientation
	 *            {@link LayoutViewConfig#VERTICAL}
	 *            or {@link LayoutViewConfig#HORIZONTAL}
	 */
	public abstract void setOrientation(int orientation);

	/**
	 * 获取布局方向
	 * 
	 * @return 布局方向 {@link LayoutViewConfig#VERTICAL}
	 *         or {@link LayoutViewConfig#HORIZONTAL}
	 */
	public abstract int getOrientation();
}
