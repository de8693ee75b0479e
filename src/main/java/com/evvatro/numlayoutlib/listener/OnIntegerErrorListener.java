/*
 * Integer twin of OnDecimalErrorListener with the same four error kinds; the boxed Integer return
 * allows null.
 */
package com.evvatro.numlayoutlib.listener;

public interface OnIntegerErrorListener
{
	public Integer onIntegerError(ErrorType errorType, int inputValue, int min,
			int max, int tolerance);

	public enum ErrorType
	{
		/**
		 * 小于最小值
		 */
		LT_MIN,
		/**
		 * 大于最大值
		 */
		GT_MAX,
		/**
		 * 小于等于零
		 */
		LT_ZERO,
		/**
		 * 不能被容差整除
		 */
		NOT_SATISFY_TOLERANCE
	}
}
