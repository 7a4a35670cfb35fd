/*
 * Wraps a PieChartSubgroupModel, whose class name doStartTag supplies as the default, and in
 * applyAttributes sets the model's placement from a text attribute.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.piechart.PieChartSubgroupModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

public class BasePieChartSubgroupModelTag extends BaseBodyTag
{
	private String placement;

	private PieChartSubgroupModel underlyingObject;

	protected void initialize(boolean p_try_reset)
	{
		super.initialize(p_try_reset);
		if (p_try_reset)
		{
			this.placement = null;
		}
		this.underlyingObject = null;
	}

	public String getPlacement()
	{
		return this.placement;
	}

	public void setPlacement(String placement)
	{
		this.placement = placement;
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		this.underlyingObject = (PieChartSubgroupModel) getWrappedObject();

		// 3 and 7 are the compass values for east and west
		if (this.placement != null)
		{
			// Matching ignores case, so "east" and "EAST" both work. Any other word, such as
			// "North", leaves the model's placement unchanged.
			if (this.placement.equalsIgnoreCase("East"))
			{
				this.underlyingObject.setPlacement(3);
			}
			else if (this.placement.equalsIgnoreCase("West"))
			{
				this.underlyingObject.setPlacement(7);
			}
		}
	}

	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
		{
			setWrappedClassName("com.ralnoro.graphics.components.piechart.PieChartSubgroupModel");
		}
		super.doStartTag();

		// Returns 2 whatever the superclass returned.
		return 2;
	}
}
