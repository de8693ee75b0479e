/*
 * Holds the BlockType choices, NORMAL or LINE, used by BlockViewConfig.
 */
package com.evvatro.numlayoutlib.config.inter;

public interface IBlock
{
	enum BlockType
	{
		// 普通
		NORMAL,
		// 线条
		LINE
	}
}
