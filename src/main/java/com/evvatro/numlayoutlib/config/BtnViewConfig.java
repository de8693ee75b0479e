/*
 * Holds settings for a button view, reporting ViewType.BTN and storing the IBtn button type, text,
 * color and size beside the shared ViewConfig fields.
 */
package com.evvatro.numlayoutlib.config;

import android.content.res.ColorStateList;
import android.support.annotation.ColorInt;

import com.evvatro.numlayoutlib.config.inter.IBtn;

public class BtnViewConfig extends ViewConfig implements IBtn
{
	@Override
	public ViewType getViewType()
	{
		return ViewType.BTN;
	}

	/**
	 * Unlike BlockViewConfig, these have no defaults: type, text and color stay null and size
	 * stays 0 until set.
	 */
	protected BtnType btnType;

	protected CharSequence text;

	protected ColorStateList textColor;

	protected float textSize;

	@Override
	public void setBtnType(BtnType btnType)
	{
		this.btnType = btnType;
	}

	@Override
	public BtnType getBtnType()
	{
		return btnType;
	}

	@Override
	public void setText(CharSequence text)
	{
		this.text = text;
	}

	@Override
	public CharSequence getText()
	{
		return text;
	}

	@Override
	public void setTextColor(@ColorInt int color)
	{
		// Wraps the color int in a single-state ColorStateList; both setTextColor overloads write
		// this one field, so the later call wins.
		this.textColor = ColorStateList.valueOf(color);
	}

	@Override
	public void setTextColor(ColorStateList color)
	{
		this.textColor = color;
	}

	@Override
	public ColorStateList getTextColor()
	{
		return textColor;
	}

	@Override
	public void setTextSize(float size)
	{
		this.textSize = size;
	}

	@Override
	public float getTextSize()
	{
		return textSize;
	}
}
