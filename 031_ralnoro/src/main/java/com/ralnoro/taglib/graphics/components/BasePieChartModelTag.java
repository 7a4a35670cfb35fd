/*
 * Collects pie chart attributes from a JSP tag into nullable fields and copies them onto a
 * PieChartModel when attributes are applied. doStartTag uses PieChartModel as the wrapped class
 * unless the page named another, then hands over to the superclass. applyAttributes fetches the
 * wrapped object, casts it, and pushes across each field that was set, turning strings into
 * category arrays, colors and GraphConstants values. A null field means the attribute was not
 * given, so the model keeps its own value for it. initialize clears the attribute fields only on
 * reset, but it always drops the model reference.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.piechart.OtherThreshold;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import java.awt.Color;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;

public class BasePieChartModelTag extends BaseGraphModelTag
{
	/**
	 * Space-separated category names, kept exactly as written on the tag; they are split into an
	 * array only in applyAttributes.
	 */
	private String explodedCategories;
	private String invisibleCategories;
	/**
	 * Passed to the model as the boxed Double, unlike the Integer fields, which are unboxed with
	 * intValue.
	 */
	private Double startAngle;
	private String sliceOrder;
	/**
	 * Only the number of the threshold; when it is applied, the unit comes from the model's
	 * existing threshold.
	 */
	private Double otherThreshold;
	/**
	 * A color name resolved through StringToColor when applied; a name that resolves to null is
	 * ignored.
	 */
	private String otherColor;
	private String otherSliceLabel;

	private Boolean labelInsideResponse;
	private Boolean labelInsidePercent;
	private Boolean labelInsideCategory;
	private Boolean labelOutsideResponse;
	private Boolean labelOutsidePercent;
	private Boolean labelOutsideCategory;

	private Integer across;
	private Integer down;
	private String responseLabelVisiblePolicy;

	private Integer donutHoleSize;
	private String donutHoleLabel;

	private Boolean reverseDirection;

	private String outsideSliceLabelPlacement;
	private String insideSliceLabelPlacement;
	private String insideSliceLabelContent;
	private String outsideSliceLabelContent;

	private String dimension;

	private String missingPolicy;

	/**
	 * The model being configured. applyAttributes takes it from the wrapped object, and every
	 * initialize clears it.
	 */
	private PieChartModel underlyingObject;

	/**
	 * With p_try_reset false the attribute values survive, so a reused tag keeps what the page
	 * set. With true, every attribute goes back to null, meaning "not given". The superclass
	 * initializes its own state first.
	 */
	protected void initialize(boolean p_try_reset)
	{
		super.initialize(p_try_reset);
		if (p_try_reset)
		{
			this.explodedCategories = null;
			this.invisibleCategories = null;
			this.startAngle = null;
			this.sliceOrder = null;
			this.otherThreshold = null;
			this.otherColor = null;
			this.otherSliceLabel = null;

			this.labelInsideResponse = null;
			this.labelInsidePercent = null;
			this.labelInsideCategory = null;
			this.labelOutsideResponse = null;
			this.labelOutsidePercent = null;
			this.labelOutsideCategory = null;

			this.across = null;
			this.down = null;
			this.responseLabelVisiblePolicy = null;

			this.donutHoleSize = null;
			this.donutHoleLabel = null;

			this.reverseDirection = null;
			this.outsideSliceLabelPlacement = null;
			this.insideSliceLabelPlacement = null;
			this.insideSliceLabelContent = null;
			this.outsideSliceLabelContent = null;

			this.dimension = null;
			
			this.missingPolicy = null;
			
		}
		// Cleared in both cases, so a model from an earlier run cannot carry over into the next
		// applyAttributes.
		this.underlyingObject = null;
	}

	public Integer getAcross()
	{
		return across;
	}

	public String getDonutHoleLabel()
	{
		return donutHoleLabel;
	}
	
	public Integer getDonutHoleSize()
	{
		return donutHoleSize;

	}

	public Integer getDown()
	{
		return down;
	}

	public String getExplodedCategories()
	{
		return explodedCategories;
	}

	public String getInvisibleCategories()
	{
		return invisibleCategories;
	}

	public String getOtherColor()
	{
		return otherColor;
	}

	public String getOtherSliceLabel()
	{
		return otherSliceLabel;
	}

	public Double getOtherThreshold()
	{
		return otherThreshold;
	}

	public String getResponseLabelVisiblePolicy()
	{
		return responseLabelVisiblePolicy;
	}

	public String getSliceOrder()
	{
		return sliceOrder;
	}

	public Double getStartAngle()
	{
		return startAngle;
	}
	
	public String getDimension(){
		return dimension;
	}

	public void setAcross(Integer across)
	{
		this.across = across;
	}

	public void setDonutHoleLabel(String donutHoleLabel)
	{
		this.donutHoleLabel = donutHoleLabel;
	}
	
	public void setDonutHoleSize(Integer donutHoleSize)
	{
		this.donutHoleSize = donutHoleSize;
	}

	public void setDown(Integer down)
	{
		this.down = down;
	}

	public void setExplodedCategories(String explodedCategories)
	{
		this.explodedCategories = explodedCategories;
	}

	public void setInvisibleCategories(String invisibleCategories)
	{
		this.invisibleCategories = invisibleCategories;
	}

	public void setOtherColor(String otherColor)
	{
		this.otherColor = otherColor;
	}

	public void setOtherSliceLabel(String otherSliceLabel)
	{
		this.otherSliceLabel = otherSliceLabel;
	}

	public void setOtherThreshold(Double otherThreshold)
	{
		this.otherThreshold = otherThreshold;
	}

	public void setSliceOrder(String sliceOrder)
	{
		this.sliceOrder = sliceOrder;
	}

	public void setStartAngle(Double startAngle)
	{
		this.startAngle = startAngle;
	}

	public Boolean isLabelInsideCategory()
	{
		return labelInsideCategory;
	}

	public Boolean isLabelInsidePercent()
	{
		return labelInsidePercent;
	}

	public Boolean isLabelInsideResponse()
	{
		return labelInsideResponse;
	}

	public Boolean isLabelOutsideCategory()
	{
		return labelOutsideCategory;
	}

	public Boolean isLabelOutsidePercent()
	{
		return labelOutsidePercent;
	}

	public Boolean isLabelOutsideResponse()
	{
		return labelOutsideResponse;
	}

	public void setLabelInsideCategory(Boolean labelInsideCategory)
	{
		this.labelInsideCategory = labelInsideCategory;
	}

	public void setLabelInsidePercent(Boolean labelInsidePercent)
	{
		this.labelInsidePercent = labelInsidePercent;
	}

	public void setLabelInsideResponse(Boolean labelInsideResponse)
	{
		this.labelInsideResponse = labelInsideResponse;
	}

	public void setLabelOutsideCategory(Boolean labelOutsideCategory)
	{
		this.labelOutsideCategory = labelOutsideCategory;
	}

	public void setLabelOutsidePercent(Boolean labelOutsidePercent)
	{
		this.labelOutsidePercent = labelOutsidePercent;
	}

	public void setLabelOutsideResponse(Boolean labelOutsideResponse)
	{
		this.labelOutsideResponse = labelOutsideResponse;
	}

	public String getOutsideSliceLabelPlacement()
	{
		return outsideSliceLabelPlacement;
	}

	public Boolean isReverseDirection()
	{
		return reverseDirection;
	}

	public void setOutsideSliceLabelPlacement(String p_outsideSliceLabelPlacement)
	{
		this.outsideSliceLabelPlacement = p_outsideSliceLabelPlacement;
	}

	public void setReverseDirection(Boolean reverseDirection)
	{
		this.reverseDirection = reverseDirection;
	}

	public String getInsideSliceLabelContent()
	{
		return insideSliceLabelContent;
	}

	public String getInsideSliceLabelPlacement()
	{
		return insideSliceLabelPlacement;
	}

	public String getOutsideSliceLabelContent()
	{
		return outsideSliceLabelContent;
	}

	public void setInsideSliceLabelContent(String p_insideSliceLabelContent)
	{
		this.insideSliceLabelContent = p_insideSliceLabelContent;
	}

	public void setInsideSliceLabelPlacement(String p_insideSliceLabelPlacement)
	{
		this.insideSliceLabelPlacement = p_insideSliceLabelPlacement;
	}

	public void setOutsideSliceLabelContent(String p_outsideSliceLabelContent)
	{
		this.outsideSliceLabelContent = p_outsideSliceLabelContent;
	}

	public void setResponseLabelVisiblePolicy(String p_responseLabelPolicy)
	{
		this.responseLabelVisiblePolicy = p_responseLabelPolicy;
	}
	
	public void setDimension(String p_dimension){
		this.dimension = p_dimension;
	}
	
	public String getMissingPolicy() {
		return missingPolicy;
	}

	public void setMissingPolicy(String missingPolicy) {
		this.missingPolicy = missingPolicy;
	}

	/**
	 * Overrides model values only for attributes that were set. The superclass applies the shared
	 * graph attributes first, then the pie settings follow in a fixed order. Sort order, label
	 * policy, placement, label content and dimension strings each go through the matching
	 * GraphConstants valueOfJSPAttribute lookup.
	 */
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		// The cast throws ClassCastException if the wrapped class name names a type that is not a
		// PieChartModel or a subclass of it.
		this.underlyingObject = (PieChartModel) getWrappedObject();

		// category lists are space-separated
		if (this.explodedCategories != null && this.explodedCategories.length() > 0)
		{
			// Example: "  North  South " trims to "North  South" and yields two tokens, North and
			// South, because StringTokenizer skips runs of spaces. A value made only of spaces
			// passes the length check but yields zero tokens, so the model receives an empty
			// array. Tabs are not treated as separators.
			StringTokenizer stringtokenizer = new StringTokenizer(this.explodedCategories.trim(), " ", false);
			// Counting the tokens first lets the array be sized exactly before they are drawn out.
			int size = stringtokenizer.countTokens();
			String[] tokens = new String[size];
			for (int i = 0; i < size; i++)
			{
				tokens[i] = stringtokenizer.nextToken();
			}
			this.underlyingObject.setExplodedCategories(tokens);
		}
		// Splits the same way as the exploded categories, and the result goes to the hidden
		// category list.
		if (this.invisibleCategories != null && this.invisibleCategories.length() > 0)
		{
			StringTokenizer stringtokenizer = new StringTokenizer(this.invisibleCategories.trim(), " ", false);
			int size = stringtokenizer.countTokens();
			String[] tokens = new String[size];
			for (int i = 0; i < size; i++)
			{
				tokens[i] = stringtokenizer.nextToken();
			}
			this.underlyingObject.setInvisibleCategories(tokens);
		}

		if (this.startAngle != null)
		{
			this.underlyingObject.setStartAngle(this.startAngle);
		}
		if (this.sliceOrder != null)
		{
			// The SORT lookup turns the page's text into the model's sort value.
			this.underlyingObject.setSliceOrder(GraphConstants.SORT.valueOfJSPAttribute(this.sliceOrder));
		}
		if (this.otherThreshold != null)
		{
			// keep the unit of the model's current threshold
			OtherThreshold otherthreshold = this.underlyingObject.getOtherThreshold();
			// Example: a tag threshold of 5 against a model threshold held in some unit X becomes
			// a new OtherThreshold of 5.0 in X; only the number comes from the page.
			OtherThreshold threshold = new OtherThreshold(this.otherThreshold.doubleValue(), otherthreshold
					.getUnitName());
			this.underlyingObject.setOtherThreshold(threshold);
		}
		if (this.otherColor != null)
		{
			Color color = StringToColor.getColorForName(this.otherColor);
			// An unknown color name leaves the model's other-slice color as it was rather than
			// clearing it.
			if (color != null)
				this.underlyingObject.setOtherColor(color);
		}
		if (this.otherSliceLabel != null)
		{
			this.underlyingObject.setOtherSliceLabel(this.otherSliceLabel);
		}

		if (this.across != null)
		{
			// The null check above keeps intValue from unboxing null; the same pattern guards down
			// and donutHoleSize.
			this.underlyingObject.setAcross(this.across.intValue());
		}
		if (this.down != null)
		{
			this.underlyingObject.setDown(this.down.intValue());
		}
		if (this.responseLabelVisiblePolicy != null)
		{
			// The label visibility policy and the missing policy further down both use the TRI
			// lookup.
			this.underlyingObject.setResponseLabelVisiblePolicy(GraphConstants.TRI
					.valueOfJSPAttribute(this.responseLabelVisiblePolicy));
		}

		if (this.donutHoleSize != null)
		{
			this.underlyingObject.setDonutHoleSize(this.donutHoleSize.intValue());
		}
		if (this.donutHoleLabel != null)
		{
			this.underlyingObject.setDonutHoleLabel(this.donutHoleLabel);
		}

		if (this.reverseDirection != null)
		{
			this.underlyingObject.setReverseDirection(this.reverseDirection.booleanValue());
		}

		if (this.outsideSliceLabelPlacement != null)
		{
			this.underlyingObject.setOutsideSliceLabelPlacement(GraphConstants.PLACEMENT
					.valueOfJSPAttribute(this.outsideSliceLabelPlacement));

		}
		if (this.insideSliceLabelPlacement != null)
		{
			this.underlyingObject.setInsideSliceLabelPlacement(GraphConstants.PLACEMENT
					.valueOfJSPAttribute(this.insideSliceLabelPlacement));

		}
		if (this.insideSliceLabelContent != null)
		{
			this.underlyingObject.setInsideSliceLabelContent(GraphConstants.DATA_LABEL
					.valueOfJSPAttribute(this.insideSliceLabelContent));

		}
		if (this.outsideSliceLabelContent != null)
		{
			this.underlyingObject.setOutsideSliceLabelContent(GraphConstants.DATA_LABEL
					.valueOfJSPAttribute(this.outsideSliceLabelContent));

		}
		if (this.dimension != null)
		{
			this.underlyingObject.setDimension(GraphConstants.DIMENSION.valueOfJSPAttribute(this.dimension));
		}
		if (this.missingPolicy != null) {
			this.underlyingObject.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute(this.missingPolicy));
		}

	}

	/**
	 * The wrapped class is defaulted only when none was given, which lets a page choose a
	 * PieChartModel subclass instead.
	 */
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
		{
			setWrappedClassName("com.ralnoro.graphics.components.piechart.PieChartModel");
		}
		super.doStartTag();

		// The result of super.doStartTag() is not used; this tag always answers the container with
		// 2.
		return 2;
	}
}
