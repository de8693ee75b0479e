/*
 * Abstract base for the view configs: holds the tag, size, icon, margin and gravity settings every
 * subclass shares, with plain setters and no checks, while each subclass names its kind through
 * getViewType.
 */
package com.evvatro.numlayoutlib.config;

import android.support.annotation.DrawableRes;
import android.view.Gravity;

public abstract class ViewConfig
{
	/**
	 * Same values as Android's ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT.
	 */
	public static final int MATCH_PARENT = -1;

	public static final int WRAP_CONTENT = -2;

	/**
	 * Each subclass returns one fixed ViewType constant, letting callers branch on the kind
	 * without instanceof.
	 */
	public abstract ViewType getViewType();

	/**
	 * Used by LayoutViewConfig as the key of its child map, so siblings need distinct tags.
	 */
	protected String tag;

	protected int width = WRAP_CONTENT;

	protected int height = WRAP_CONTENT;

	/**
	 * 0 is never a valid Android resource id, so the default holds no drawable.
	 */
	protected int leftIconRes = 0;

	protected int rightIconRes = 0;

	protected int marginStart = 0, marginTop = 0, marginEnd = 0,
			marginBottom = 0;

	protected int gravity = Gravity.CENTER;

	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public String getTag()
	{

		return tag;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public int getWidth()
	{
		return width;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	public int getHeight()
	{
		return height;
	}

	public void setLeftIconRes(@DrawableRes int leftIconRes)
	{
		this.leftIconRes = leftIconRes;
	}

	public int getLeftIconRes()
	{
		return leftIconRes;
	}

	public void setRightIconRes(@DrawableRes int rightIconRes)
	{
		this.rightIconRes = rightIconRes;
	}

	public int getRightIconRes()
	{
		return rightIconRes;
	}

	public int getMarginStart()
	{
		return marginStart;
	}

	public void setMarginStart(int marginStart)
	{
		this.marginStart = marginStart;
	}

	public int getMarginTop()
	{
		return marginTop;
	}

	public void setMarginTop(int marginTop)
	{
		this.marginTop = marginTop;
	}

	public int getMarginEnd()
	{
		return marginEnd;
	}

	public void setMarginEnd(int marginEnd)
	{
		this.marginEnd = marginEnd;
	}

	public int getMarginBottom()
	{
		return marginBottom;
	}

	public void setMarginBottom(int marginBottom)
	{
		this.marginBottom = marginBottom;
	}

	public int getGravity()
	{
		return gravity;
	}

	public void setGravity(int gravity)
	{
		this.gravity = gravity;
	}

	public enum ViewType
	{
		LAYOUT, BTN, TEXT, EDIT, BLOCK
	}
}
