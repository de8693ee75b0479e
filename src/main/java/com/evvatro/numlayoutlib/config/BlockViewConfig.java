/*
 * Holds settings for a block view, reporting ViewType.BLOCK on top of the shared ViewConfig
 * fields.
 */
package com.evvatro.numlayoutlib.config;

import com.evvatro.numlayoutlib.config.inter.IBlock;

public class BlockViewConfig extends ViewConfig implements IBlock
{
	@Override
	public ViewType getViewType()
	{
		return ViewType.BLOCK;
	}

	/**
	 * Starts as NORMAL; setBlockType stores null unchecked.
	 */
	private BlockType blockType = BlockType.NORMAL;

	public BlockType getBlockType()
	{
		return blockType;
	}

	public void setBlockType(BlockType blockType)
	{
		this.blockType = blockType;
	}
}
