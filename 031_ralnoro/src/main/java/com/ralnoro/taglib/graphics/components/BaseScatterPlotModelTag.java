/*
 * Maps scatter plot settings from JSP tag attributes onto a ScatterPlotModel. The Boolean and
 * Double fields stay null until the page sets them, and applyAttributes copies only the non-null
 * ones after the superclass has applied the common graph attributes. Marker sizes arrive as
 * strings and become BaseLength objects, and marker label contents become
 * GraphConstants.DATA_LABEL values. The x, y and y2 baselines go to the model's axis baseline
 * setters. doStartTag names ScatterPlotModel as the wrapped class unless the page chose one.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.measures.BaseLength;

import javax.servlet.jsp.JspException;

public class BaseScatterPlotModelTag extends BaseGraphModelTag
{
	private Boolean interpolationEnabled;
	private Boolean fillAreaEnabled;
	private Boolean markerEnabled;
	private Boolean skipMissing;
	/**
	 * Baselines for the x, primary y and secondary y axes; each one maps to the model's matching
	 * AxisBaseline setter.
	 */
	private Double xBaseline;
	private Double yBaseline;
	private Double y2Baseline;
	private Boolean matchNeedleColor;
	private Boolean matchErrorColor;
	private Boolean matchMarkerLabelColor;

	/**
	 * Marker sizes are kept as text and passed unchanged to the BaseLength constructor when
	 * applied, so any parsing happens there.
	 */
	private String minMarkerSize;
	private String maxMarkerSize;
	private String topMarkerLabelContent;
	private String bottomMarkerLabelContent;

	/**
	 * The model configured by the most recent applyAttributes.
	 */
	private ScatterPlotModel underlyingObject;

	/**
	 * Clears attribute fields only on reset. The model reference is always dropped.
	 */
	protected void initialize(boolean try_reset)
	{
		super.initialize(try_reset);
		if (try_reset)
		{
			this.interpolationEnabled = null;
			this.fillAreaEnabled = null;
			this.markerEnabled = null;
			this.skipMissing = null;
			this.xBaseline = null;
			this.yBaseline = null;
			this.y2Baseline = null;
			this.matchNeedleColor = null;
			this.matchErrorColor = null;
			this.matchMarkerLabelColor = null;
			this.minMarkerSize = null;
			this.maxMarkerSize = null;
			this.topMarkerLabelContent = null;
			this.bottomMarkerLabelContent = null;
		}
		this.underlyingObject = null;
	}

	public Boolean isFillAreaEnabled()
	{
		return this.fillAreaEnabled;
	}

	public Boolean isInterpolationEnabled()
	{
		return this.interpolationEnabled;
	}

	public Boolean isMarkerEnabled()
	{
		return this.markerEnabled;
	}

	public String getMaxMarkerSize()
	{
		return this.maxMarkerSize;
	}

	public String getMinMarkerSize()
	{
		return this.minMarkerSize;
	}

	public Boolean isSkipMissing()
	{
		return this.skipMissing;
	}

	public Boolean isMatchErrorColor()
	{
		return this.matchErrorColor;
	}

	public Boolean isMatchNeedleColor()
	{
		return this.matchNeedleColor;
	}

	public Boolean isMatchMarkerLabelColor()
	{
		return this.matchMarkerLabelColor;
	}

	public Double getXBaseline()
	{
		return this.xBaseline;
	}

	public Double getY2Baseline()
	{
		return this.y2Baseline;
	}

	public Double getYBaseline()
	{
		return this.yBaseline;
	}

	public void setFillAreaEnabled(Boolean fillAreaEnabled)
	{
		this.fillAreaEnabled = fillAreaEnabled;
	}

	public void setInterpolationEnabled(Boolean interpolationEnabled)
	{
		this.interpolationEnabled = interpolationEnabled;
	}

	public void setMarkerEnabled(Boolean markerEnabled)
	{
		this.markerEnabled = markerEnabled;
	}

	public void setMaxMarkerSize(String maxMarkerSize)
	{
		this.maxMarkerSize = maxMarkerSize;
	}

	public void setMinMarkerSize(String minMarkerSize)
	{
		this.minMarkerSize = minMarkerSize;
	}

	public void setSkipMissing(Boolean skipMissing)
	{
		this.skipMissing = skipMissing;
	}

	public void setMatchErrorColor(Boolean matchErrorColor)
	{
		this.matchErrorColor = matchErrorColor;
	}

	public void setMatchNeedleColor(Boolean matchNeedleColor)
	{
		this.matchNeedleColor = matchNeedleColor;
	}

	public void setMatchMarkerLabelColor(Boolean matchMarkerLabelColor)
	{
		this.matchMarkerLabelColor = matchMarkerLabelColor;
	}

	public void setXBaseline(Double xBaseline)
	{
		this.xBaseline = xBaseline;
	}

	public void setY2Baseline(Double y2Baseline)
	{
		this.y2Baseline = y2Baseline;
	}

	public void setYBaseline(Double yBaseline)
	{
		this.yBaseline = yBaseline;
	}

	public String getBottomMarkerLabelContent()
	{
		return this.bottomMarkerLabelContent;
	}

	public String getTopMarkerLabelContent()
	{
		return this.topMarkerLabelContent;
	}

	public void setBottomMarkerLabelContent(String bottomMarkerLabelContent)
	{
		this.bottomMarkerLabelContent = bottomMarkerLabelContent;
	}

	public void setTopMarkerLabelContent(String topMarkerLabelContent)
	{
		this.topMarkerLabelContent = topMarkerLabelContent;
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		// A ClassCastException results if the wrapped class is not a ScatterPlotModel or a
		// subclass of it.
		this.underlyingObject = (ScatterPlotModel) getWrappedObject();
		// Each flag is unboxed only inside its null check, so an attribute the page left out never
		// reaches the model and cannot override its default.
		if (this.interpolationEnabled != null)
		{
			this.underlyingObject.setInterpolationEnabled(this.interpolationEnabled.booleanValue());
		}
		if (this.fillAreaEnabled != null)
		{
			this.underlyingObject.setFillAreaEnabled(this.fillAreaEnabled.booleanValue());
		}
		if (this.markerEnabled != null)
		{
			this.underlyingObject.setMarkerEnabled(this.markerEnabled.booleanValue());
		}
		if (this.skipMissing != null)
		{
			this.underlyingObject.setSkipMissing(this.skipMissing.booleanValue());
		}
		if (this.xBaseline != null)
		{
			this.underlyingObject.setXAxisBaseline(this.xBaseline.doubleValue());
		}
		if (this.yBaseline != null)
		{
			this.underlyingObject.setYAxisBaseline(this.yBaseline.doubleValue());
		}
		if (this.y2Baseline != null)
		{
			this.underlyingObject.setY2AxisBaseline(this.y2Baseline.doubleValue());
		}
		if (this.matchNeedleColor != null)
		{
			this.underlyingObject.setMatchNeedleColor(this.matchNeedleColor.booleanValue());
		}
		if (this.matchErrorColor != null)
		{
			this.underlyingObject.setMatchErrorColor(this.matchErrorColor.booleanValue());
		}
		if (this.matchMarkerLabelColor != null)
		{
			this.underlyingObject.setMatchMarkerLabelColor(this.matchMarkerLabelColor.booleanValue());
		}
		if (this.minMarkerSize != null)
		{
			// A new BaseLength is built from the string on each apply.
			this.underlyingObject.setMinimumMarkerSize(new BaseLength(this.minMarkerSize));
		}
		if (this.maxMarkerSize != null)
		{
			this.underlyingObject.setMaximumMarkerSize(new BaseLength(this.maxMarkerSize));
		}
		if (this.topMarkerLabelContent != null)
		{
			// The top and bottom label contents use the same DATA_LABEL lookup as the pie chart
			// label contents.
			this.underlyingObject.setTopMarkerLabelContent(GraphConstants.DATA_LABEL
					.valueOfJSPAttribute(this.topMarkerLabelContent));
		}
		if (this.bottomMarkerLabelContent != null)
		{
			this.underlyingObject.setBottomMarkerLabelContent(GraphConstants.DATA_LABEL
					.valueOfJSPAttribute(this.bottomMarkerLabelContent));
		}
	}

	/**
	 * The wrapped class is defaulted only when unset, which leaves room for a ScatterPlotModel
	 * subclass named on the page.
	 */
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
		{
			setWrappedClassName("com.ralnoro.graphics.components.scatterplot.ScatterPlotModel");
		}
		super.doStartTag();

		// The value from super.doStartTag() is dropped, and 2 is returned every time.
		return 2;
	}
}
