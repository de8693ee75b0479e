/*
 * Contract for button settings, implemented by BtnViewConfig: get/set pairs for button type, text,
 * color and size, plus the BtnType choices.
 */
package com.evvatro.numlayoutlib.config.inter;

import android.content.res.ColorStateList;
import android.support.annotation.ColorInt;

public interface IBtn
{
	public abstract void setBtnType(BtnType type);

	public abstract BtnType getBtnType();

	public abstract void setText(CharSequence text);

	public abstract CharSequence getText();

	/**
	 * Two overloads: a color int or a full ColorStateList.
	 */
	public abstract void setTextColor(@ColorInt int color);

	public abstract void setTextColor(ColorStateList color);

	public abstract ColorStateList getTextColor();

	public abstract void setTextSize(float textSize);

	public abstract float getTextSize();

	public enum BtnType
	{
		ADD, LES
	}
}
