/*
 * Callback given the error kind, float input, min, max and tolerance; returns a boxed Float,
 * possibly null.
 */
package com.evvatro.numlayoutlib.listener;

public interface OnDecimalErrorListener
{
	Float onDecimalError(ErrorType errorType, float inputValue, float min,
			float max, float tolerance);

	enum ErrorType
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
