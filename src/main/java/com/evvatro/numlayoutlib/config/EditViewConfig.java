/*
 * TextViewConfig settings reported as ViewType.EDIT and tagged with the empty IEdit marker.
 */
package com.evvatro.numlayoutlib.config;

import com.evvatro.numlayoutlib.config.inter.IEdit;

public class EditViewConfig extends TextViewConfig implements IEdit
{
	@Override
	public ViewType getViewType()
	{
		return ViewType.EDIT;
	}
}
