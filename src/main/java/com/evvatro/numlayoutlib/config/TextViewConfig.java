package com.evvatro.numlayoutlib.config;

import android.content.res.ColorStateList;
import android.support.annotation.ColorInt;

/**
 * Number item config: the number shown (as text), its look, and the rules a new number must meet:
 * at least minNum, at most maxNum and a whole multiple of tolerance (the step of the add and
 * subtract buttons). Integer numbers unless decimal is set.
 */
public class TextViewConfig extends ViewConfig
{
	@Override
	public ViewType getViewType()
	{
		return ViewType.TEXT;
	}

	protected CharSequence text;
	protected ColorStateList textColor;
	/**
	 * In sp; 0 keeps the default size.
	 */
	protected float textSize;
	protected boolean decimal;
	protected float minNum = 0;
	protected float maxNum = Float.MAX_VALUE;
	protected float tolerance = 1;

	public void setText(CharSequence text)
	{
		this.text = text;
	}

	public CharSequence getText()
	{
		return text;
	}

	public void setTextColor(@ColorInt int color)
	{
		this.textColor = ColorStateList.valueOf(color);
	}

	public void setTextColor(ColorStateList color)
	{
		this.textColor = color;
	}

	public ColorStateList getTextColor()
	{
		return textColor;
	}

	public void setTextSize(float textSize)
	{
		this.textSize = textSize;
	}

	public float getTextSize()
	{
		return textSize;
	}

	public void setDecimal(boolean decimal)
	{
		this.decimal = decimal;
	}

	public boolean isDecimal()
	{
		return decimal;
	}

	public void setMinNum(float minNum)
	{
		this.minNum = minNum;
	}

	public float getMinNum()
	{
		return minNum;
	}

	public void setMaxNum(float maxNum)
	{
		this.maxNum = maxNum;
	}

	public float getMaxNum()
	{
		return maxNum;
	}

	/**
	 * Step of the add and subtract buttons; a number must be a multiple of it (values of 0 or
	 * less mean no such rule).
	 */
	public void setTolerance(float tolerance)
	{
		this.tolerance = tolerance;
	}

	public float getTolerance()
	{
		return tolerance;
	}
}
