/*
 * Describes a container view as an orientation plus child configs keyed by tag, kept in insertion
 * order and exposed read-only through getChildrenView.
 */
package com.evvatro.numlayoutlib.config;

import com.evvatro.numlayoutlib.config.inter.ILayout;

import util.Checks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutViewConfig extends ViewConfig implements ILayout
{
	public static final int VERTICAL = 0;

	public static final int HORIZONTAL = 1;

	@Override
	public ViewType getViewType()
	{
		return ViewType.LAYOUT;
	}

	private int orientation = VERTICAL;

	/**
	 * Package-private, so same-package code can bypass the tag check in addChild.
	 */
	Map<String, ViewConfig> children = new LinkedHashMap<>();

	@Override
	public ViewConfig addChild(ViewConfig child)
	{
		// A tag already present as a key fails the check; one null tag can pass, since
		// LinkedHashMap accepts a null key.
		Checks.checkArgument(!children.keySet().contains(
				child.getTag()),
				"The tag already exists");
		return children.put(child.getTag(), child);
	}

	@Override
	public Map<String, ViewConfig> getChildrenView()
	{
		// A view over the live map, so later addChild calls show through it.
		return Collections.unmodifiableMap(children);
	}

	@Override
	public void setOrientation(int orientation)
	{
		// Only 0 or 1 pass.
		Checks.checkArgument(orientation == VERTICAL
				|| orientation == HORIZONTAL);
		this.orientation = orientation;
	}

	/**
	 * 获取布局方向
	 * 
	 * @return 布局方向 {@link LayoutViewConfig#VERTICAL} or
	 *         {@link LayoutViewConfig#HORIZONTAL}
	 */
	@Override
	public int getOrientation()
	{
		return orientation;
	}
}
