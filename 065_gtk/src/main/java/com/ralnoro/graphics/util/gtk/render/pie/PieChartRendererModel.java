/*
 * Holds the settings a pie chart renderer reads: the grid layout, 2D or 3D view, the content,
 * placement and text styles of labels, colors, the threshold and look of the combined other slice,
 * and the data variables that feed the slices. Fields are private and change through setters, each
 * of which stores its argument as given with no range or null check. The one exception is the
 * two-color ramp, whose setter writes into an existing array and ignores a missing color. Getters
 * return the stored objects themselves, so a caller who edits a returned array or style edits the
 * model. The nested measure class supplies the default other-slice threshold of 10 percent.
 */
package com.ralnoro.graphics.util.gtk.render.pie;

import com.ralnoro.graphics.util.gl.CustomMarkerInterface;
import com.ralnoro.graphics.util.gtk.LineStyle;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringToColorMap;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import com.ralnoro.measures.Measure;

import java.awt.Color;
import java.awt.Image;
import java.awt.SystemColor;
import java.text.DecimalFormat;

/**
 * This model holds the rendering state of a pie chart.
 * <p>
 * All the data variables for pie charts, and all the graphical enablers to configure the pie chart are defined 
 * here.
 */
public class PieChartRendererModel 
{
	/**
	 * Grid counts start at zero, and nothing here checks their sign or range.
	 */
	private int across = 0;	// number of pies displayed across
	private boolean is2D = true;  // true for a 2D view of charts, false for a 3D view
	/**
	 * Null by default, unlike otherSliceLabel, which starts as an empty string.
	 */
	private String donutHoleLabel;				// the label of the donut hole
	private TextStyle donutHoleLabelTextStyle = new TextStyle();
	private int donutHoleSize = 0;
	private int down = 0;	// number of rows down that pies are displayed
	/**
	 * Both category lists start as empty arrays rather than null, so a reader can loop over them
	 * with no null check until a setter stores something else.
	 */
	private String[] explodedCategories = new String[0];
	private boolean imageFillEnabled = false;
	/**
	 * Null until set, and separate from the imageFillEnabled flag above, which must be turned on
	 * by its own setter.
	 */
	private Image fillImage;
	/**
	 * The highlight colors default to the AWT system colors for highlighted text and its
	 * foreground, not to fixed RGB values.
	 */
	private Color highlightFillColor = SystemColor.textHighlight;
	private Color highlightEdgeColor = SystemColor.textHighlightText;
	private RendererUtil.DataLabel insideSliceLabelContent = RendererUtil.DataLabel.NONE;
	private RendererUtil.Placement insideSliceLabelPlacement = RendererUtil.Placement.BEST;
	private TextStyle insideSliceLabelTextStyle = new TextStyle();
	private boolean insideSliceLabelTextStyleVisible = true;	// visible by default
	private String[] invisibleCategories = new String[0];
	private Color otherColor = Color.BLACK;
	private String otherSliceLabel = "";
	/**
	 * The default is a magnitude of 10 with the unit name percent. It is built with the nested
	 * measure class, so its unit reads back as that plain name.
	 */
	private Measure otherThreshold = new GenericMeasure(10.0d, "percent");
	private LineStyle outlineLineStyle = new LineStyle();
	private RendererUtil.DataLabel outsideSliceLabelContent = RendererUtil.DataLabel.RESPONSE;
	private RendererUtil.Placement outsideSliceLabelPlacement = RendererUtil.Placement.DEFAULT;
	private TextStyle outsideSliceLabelTextStyle = new TextStyle();
	private boolean outsideSliceLabelTextStyleVisible = true; 	// visible by default
	private TextStyle responseLabelTextStyle = new TextStyle();
	private boolean responseLabelTextStyleVisible = true; 	// visible by default
	/**
	 * This flag is separate from responseLabelTextStyleVisible. Both default to true and have
	 * their own setters, so turning one off leaves the other unchanged.
	 */
	private boolean isResponseLabelVisible = true;	// visible by default
	private RendererUtil.Skin skin = RendererUtil.Skin.NONE;
	private RendererUtil.Sort sliceOrder = RendererUtil.Sort.NONE;
	private boolean subgroupStacked = true;
	private double startAngle = 0d;
	private RendererUtil.DataLabel subgroupLabelPlacement = RendererUtil.DataLabel.EAST;
	private TextStyle subgroupLabelTextStyle = new TextStyle();
	private TextStyle subgroupLabelValueTextStyle = new TextStyle();
	private boolean antialiasedGraphics = true;
	private boolean antialiasedText = true;
	private boolean reverseDirection = false;
	private boolean subgroupLabelDrillIconVisible = false; // off by default
	private boolean explodeOtherSlice = false;
	/**
	 * The fixed sizes are boxed and start as null, so an unset value stays distinct from a value
	 * set to zero.
	 */
	private Double fixedRadius;
	private Integer fixedResponseLabelFontSize;
	private Integer fixedSliceLabelFontSize;
	private Integer fixedSubgroupLabelFontSize;
	private Integer fixedSubgroupTitleFontSize;
	private String ruleTargetIdentifier; 	// for evaluating style rules
	private CustomMarkerInterface titleMarker;
	private int titleMarkerSize = 5;			
	private StringVariable categoryVariable;
	/**
	 * Unlike the category arrays, the variable arrays and single variables start as null, so
	 * readers must expect null until a setter runs.
	 */
	private Variable[] responseVariableArray;
	private Variable[] selectionVariableArray;
	private StringVariable subgroupVariable;
	private NumericVariable selectedPercentageVariable;
	/**
	 * Each model gets its own map instance, so color assignments in one model do not show up in
	 * another.
	 */
	private StringToColorMap pieColorMap = new StringToColorMap();
	private boolean fillEnable = true;
	/**
	 * The percent suffix in this pattern makes DecimalFormat multiply by 100 and keep up to two
	 * decimals. So 0.1234 prints as 12.34%, 0.5 as 50%, and 0.00004 as 0%.
	 */
	private DecimalFormat percentFormat = new DecimalFormat("##0.##%");
	private boolean otherSliceVisible = true;
	
	/**
	 * The array is created per instance, and slot 0 is the start color and slot 1 the end color.
	 */
	private Color[] twoColorAltRampArray = {Color.WHITE, Color.BLUE};	// start and end colors of the two-color alternate ramp
	
	public int getAcross()
	{
		return across;
	}

	public void setAcross(int across)
	{
		this.across = across;
	}

	public boolean is2D()
	{
		return is2D;
	}
	
	/**
	 * Derived from the same flag as is2D, so the two always disagree. Calling set2D(false)
	 * switches the model to the 3D view.
	 */
	public boolean is3D()
	{
		return !is2D;
	}
	
	public void set2D(boolean is2D)
	{
		this.is2D = is2D;
	}

	public String getDonutHoleLabel()
	{
		return donutHoleLabel;
	}

	public void setDonutHoleLabel(String donutHoleLabel)
	{
		this.donutHoleLabel = donutHoleLabel;
	}

	public TextStyle getDonutHoleLabelTextStyle()
	{
		return donutHoleLabelTextStyle;
	}

	public void setDonutHoleLabelTextStyle(TextStyle donutHoleLabelTextStyle)
	{
		this.donutHoleLabelTextStyle = donutHoleLabelTextStyle;
	}

	public int getDonutHoleSize()
	{
		return donutHoleSize;
	}

	public void setDonutHoleSize(int donutHoleSize)
	{
		this.donutHoleSize = donutHoleSize;
	}

	public int getDown()
	{
		return down;
	}

	public void setDown(int down)
	{
		this.down = down;
	}

	/**
	 * Returns the held array itself, so element changes made by a caller show up in the model.
	 */
	public String[] getExplodedCategories()
	{
		return explodedCategories;
	}

	/**
	 * A varargs call with no arguments stores a new empty array. Passing an explicit null array
	 * stores null in place of the empty default. The caller's array is kept as is.
	 */
	public void setExplodedCategories(String... explodedCategories)
	{
		this.explodedCategories = explodedCategories;
	}

	public boolean isImageFillEnabled()
	{
		return imageFillEnabled;
	}

	public void setImageFillEnabled(boolean imageFillEnabled)
	{
		this.imageFillEnabled = imageFillEnabled;
	}

	public Image getFillImage()
	{
		return fillImage;
	}

	public void setFillImage(Image fillImage)
	{
		this.fillImage = fillImage;
	}

	public Color getHighlightFillColor()
	{
		return highlightFillColor;
	}

	public void setHighlightFillColor(Color highlightFillColor)
	{
		this.highlightFillColor = highlightFillColor;
	}

	public Color getHighlightEdgeColor()
	{
		return highlightEdgeColor;
	}

	public void setHighlightEdgeColor(Color highlightEdgeColor)
	{
		this.highlightEdgeColor = highlightEdgeColor;
	}

	public RendererUtil.DataLabel getInsideSliceLabelContent()
	{
		return insideSliceLabelContent;
	}

	public void setInsideSliceLabelContent(RendererUtil.DataLabel insideSliceLabelContent)
	{
		this.insideSliceLabelContent = insideSliceLabelContent;
	}

	public RendererUtil.Placement getInsideSliceLabelPlacement()
	{
		return insideSliceLabelPlacement;
	}

	public void setInsideSliceLabelPlacement(RendererUtil.Placement insideSliceLabelPlacement)
	{
		this.insideSliceLabelPlacement = insideSliceLabelPlacement;
	}

	public TextStyle getInsideSliceLabelTextStyle()
	{
		return insideSliceLabelTextStyle;
	}

	public void setInsideSliceLabelTextStyle(TextStyle insideSliceLabelTextStyle)
	{
		this.insideSliceLabelTextStyle = insideSliceLabelTextStyle;
	}

	public String[] getInvisibleCategories()
	{
		return invisibleCategories;
	}

	/**
	 * Follows the same varargs rules as setExplodedCategories, so an explicit null array replaces
	 * the empty default.
	 */
	public void setInvisibleCategories(String... invisibleCategories)
	{
		this.invisibleCategories = invisibleCategories;
	}

	public Color getOtherColor()
	{
		return otherColor;
	}

	public void setOtherColor(Color otherColor)
	{
		this.otherColor = otherColor;
	}

	public String getOtherSliceLabel()
	{
		return otherSliceLabel;
	}

	/**
	 * Null is stored as given, so the non-null empty default holds only until this setter is
	 * called.
	 */
	public void setOtherSliceLabel(String otherSliceLabel)
	{
		this.otherSliceLabel = otherSliceLabel;
	}

	public Measure getOtherThreshold()
	{
		return otherThreshold;
	}

	/**
	 * Any Measure is accepted here, not just the nested GenericMeasure used for the default.
	 */
	public void setOtherThreshold(Measure otherThreshold)
	{
		this.otherThreshold = otherThreshold;
	}

	public LineStyle getOutlineLineStyle()
	{
		return outlineLineStyle;
	}

	public void setOutlineLineStyle(LineStyle outlineLineStyle)
	{
		this.outlineLineStyle = outlineLineStyle;
	}

	public RendererUtil.DataLabel getOutsideSliceLabelContent()
	{
		return outsideSliceLabelContent;
	}

	public void setOutsideSliceLabelContent(RendererUtil.DataLabel outsideSliceLabelContent)
	{
		this.outsideSliceLabelContent = outsideSliceLabelContent;
	}

	public RendererUtil.Placement getOutsideSliceLabelPlacement()
	{
		return outsideSliceLabelPlacement;
	}

	public void setOutsideSliceLabelPlacement(RendererUtil.Placement outsideSliceLabelPlacement)
	{
		this.outsideSliceLabelPlacement = outsideSliceLabelPlacement;
	}

	public TextStyle getOutsideSliceLabelTextStyle()
	{
		return outsideSliceLabelTextStyle;
	}

	public void setOutsideSliceLabelTextStyle(TextStyle outsideSliceLabelTextStyle)
	{
		this.outsideSliceLabelTextStyle = outsideSliceLabelTextStyle;
	}

	public TextStyle getResponseLabelTextStyle()
	{
		return responseLabelTextStyle;
	}

	public void setResponseLabelTextStyle(TextStyle responseLabelTextStyle)
	{
		this.responseLabelTextStyle = responseLabelTextStyle;
	}

	public boolean isResponseLabelVisible()
	{
		return isResponseLabelVisible;
	}

	public void setResponseLabelVisible(boolean isResponseLabelVisible)
	{
		this.isResponseLabelVisible = isResponseLabelVisible;
	}

	public RendererUtil.Skin getSkin()
	{
		return skin;
	}

	public void setSkin(RendererUtil.Skin skin)
	{
		this.skin = skin;
	}

	public RendererUtil.Sort getSliceOrder()
	{
		return sliceOrder;
	}

	public void setSliceOrder(RendererUtil.Sort sliceOrder)
	{
		this.sliceOrder = sliceOrder;
	}

	public boolean isSubgroupStacked()
	{
		return subgroupStacked;
	}

	public void setSubgroupStacked(boolean subgroupStacked)
	{
		this.subgroupStacked = subgroupStacked;
	}

	public double getStartAngle()
	{
		return startAngle;
	}

	public void setStartAngle(double startAngle)
	{
		// Stored as given, with no normalization, so negative values and values past a full turn
		// are kept unchanged.
		this.startAngle = startAngle;
	}

	public RendererUtil.DataLabel getSubgroupLabelPlacement()
	{
		return subgroupLabelPlacement;
	}

	public void setSubgroupLabelPlacement(RendererUtil.DataLabel subgroupLabelPlacement)
	{
		this.subgroupLabelPlacement = subgroupLabelPlacement;
	}

	public TextStyle getSubgroupLabelTextStyle()
	{
		return subgroupLabelTextStyle;
	}

	public void setSubgroupLabelTextStyle(TextStyle subgroupLabelTextStyle)
	{
		this.subgroupLabelTextStyle = subgroupLabelTextStyle;
	}

	public TextStyle getSubgroupLabelValueTextStyle()
	{
		return subgroupLabelValueTextStyle;
	}

	public void setSubgroupLabelValueTextStyle(TextStyle subgroupLabelValueTextStyle)
	{
		this.subgroupLabelValueTextStyle = subgroupLabelValueTextStyle;
	}

	public boolean isAntialiasedGraphics()
	{
		return antialiasedGraphics;
	}

	public void setAntialiasedGraphics(boolean antialiasedGraphics)
	{
		this.antialiasedGraphics = antialiasedGraphics;
	}

	public boolean isAntialiasedText()
	{
		return antialiasedText;
	}

	public void setAntialiasedText(boolean antialiasedText)
	{
		this.antialiasedText = antialiasedText;
	}

	public boolean isReverseDirection()
	{
		return reverseDirection;
	}

	public void setReverseDirection(boolean reverseDirection)
	{
		this.reverseDirection = reverseDirection;
	}

	public boolean isSubgroupLabelDrillIconVisible()
	{
		return subgroupLabelDrillIconVisible;
	}

	public void setSubgroupLabelDrillIconVisible(boolean subgroupLabelDrillIconVisible)
	{
		this.subgroupLabelDrillIconVisible = subgroupLabelDrillIconVisible;
	}

	/**
	 * The getter name differs from both the field and setExplodeOtherSlice, but all three refer to
	 * the same flag.
	 */
	public boolean isExplodingOtherSlice()
	{
		return explodeOtherSlice;
	}

	public void setExplodeOtherSlice(boolean explodeOtherSlice)
	{
		this.explodeOtherSlice = explodeOtherSlice;
	}

	public Double getFixedRadius()
	{
		return fixedRadius;
	}

	public void setFixedRadius(Double fixedRadius)
	{
		// Passing null returns the radius to its unset state.
		this.fixedRadius = fixedRadius;
	}

	public Integer getFixedResponseLabelFontSize()
	{
		return fixedResponseLabelFontSize;
	}

	public void setFixedResponseLabelFontSize(Integer fixedResponseLabelFontSize)
	{
		this.fixedResponseLabelFontSize = fixedResponseLabelFontSize;
	}

	public Integer getFixedSliceLabelFontSize()
	{
		return fixedSliceLabelFontSize;
	}

	public void setFixedSliceLabelFontSize(Integer fixedSliceLabelFontSize)
	{
		this.fixedSliceLabelFontSize = fixedSliceLabelFontSize;
	}

	public Integer getFixedSubgroupLabelFontSize()
	{
		return fixedSubgroupLabelFontSize;
	}

	public void setFixedSubgroupLabelFontSize(Integer fixedSubgroupLabelFontSize)
	{
		this.fixedSubgroupLabelFontSize = fixedSubgroupLabelFontSize;
	}

	public Integer getFixedSubgroupTitleFontSize()
	{
		return fixedSubgroupTitleFontSize;
	}

	public void setFixedSubgroupTitleFontSize(Integer fixedSubgroupTitleFontSize)
	{
		this.fixedSubgroupTitleFontSize = fixedSubgroupTitleFontSize;
	}

	public String getRuleTargetIdentifier()
	{
		return ruleTargetIdentifier;
	}

	public void setRuleTargetIdentifier(String ruleTargetIdentifier)
	{
		// A plain string, null by default, which this model never checks or parses.
		this.ruleTargetIdentifier = ruleTargetIdentifier;
	}

	public CustomMarkerInterface getTitleMarker()
	{
		return titleMarker;
	}

	public void setTitleMarker(CustomMarkerInterface titleMarker)
	{
		this.titleMarker = titleMarker;
	}

	public int getTitleMarkerSize()
	{
		return titleMarkerSize;
	}

	public void setTitleMarkerSize(int titleMarkerSize)
	{
		// Defaults to 5, and any int, including zero or negative values, is stored.
		this.titleMarkerSize = titleMarkerSize;
	}

	public StringVariable getCategoryVariable()
	{
		return categoryVariable;
	}

	public void setCategoryVariable(StringVariable categoryVariable)
	{
		this.categoryVariable = categoryVariable;
	}

	public Variable[] getResponseVariableArray()
	{
		return responseVariableArray;
	}

	/**
	 * Follows the same varargs rules as the category setters, but the default before any call is
	 * null rather than an empty array.
	 */
	public void setResponseVariableArray(Variable... responseVariableArray)
	{
		this.responseVariableArray = responseVariableArray;
	}

	public Variable[] getSelectionVariableArray()
	{
		return selectionVariableArray;
	}

	public void setSelectionVariableArray(Variable... selectionVariableArray)
	{
		this.selectionVariableArray = selectionVariableArray;
	}

	public StringVariable getSubgroupVariable()
	{
		return subgroupVariable;
	}

	public void setSubgroupVariable(StringVariable subgroupVariable)
	{
		this.subgroupVariable = subgroupVariable;
	}

	public NumericVariable getSelectedPercentageVariable()
	{
		return selectedPercentageVariable;
	}

	public void setSelectedPercentageVariable(NumericVariable selectedPercentageVariable)
	{
		this.selectedPercentageVariable = selectedPercentageVariable;
	}

	/**
	 * The color map accessors are named without the pie prefix of the field they read and write.
	 */
	public StringToColorMap getColorMap()
	{
		return pieColorMap;
	}

	public void setColorMap(StringToColorMap pieColorMap)
	{
		// This replaces the reference, so edits made through a map returned earlier no longer
		// reach this model.
		this.pieColorMap = pieColorMap;
	}

	public boolean isInsideSliceLabelTextStyleVisible()
	{
		return insideSliceLabelTextStyleVisible;
	}

	public void setInsideSliceLabelTextStyleVisible(boolean insideSliceLabelTextStyleVisible)
	{
		this.insideSliceLabelTextStyleVisible = insideSliceLabelTextStyleVisible;
	}

	public boolean isOutsideSliceLabelTextStyleVisible()
	{
		return outsideSliceLabelTextStyleVisible;
	}

	public void setOutsideSliceLabelTextStyleVisible(boolean outsideSliceLabelTextStyleVisible)
	{
		this.outsideSliceLabelTextStyleVisible = outsideSliceLabelTextStyleVisible;
	}

	public boolean isResponseLabelTextStyleVisible()
	{
		return responseLabelTextStyleVisible;
	}

	public void setResponseLabelTextStyleVisible(boolean responseLabelTextStyleVisible)
	{
		this.responseLabelTextStyleVisible = responseLabelTextStyleVisible;
	}

	/**
	 * Reports the flag stored by setFillEnable, whose name lacks the trailing d.
	 */
	public boolean isFillEnabled()
	{
		return fillEnable;
	}

	public void setFillEnable(boolean fillEnable)
	{
		this.fillEnable = fillEnable;
	}

	public DecimalFormat getPercentFormat()
	{
		return percentFormat;
	}

	/**
	 * Replaces the default formatter with the given object, and a null argument is stored as well.
	 */
	public void setPercentFormat(DecimalFormat df)
	{
		this.percentFormat = df;
	}
	
	
	/**
	 * Paired with setVisibleOtherSlice below, which has a different name but sets this same flag.
	 */
	public boolean isOtherSliceVisible()
	{
		return otherSliceVisible;
	}


	public void setVisibleOtherSlice(boolean visibleOtherSlice)
	{
		this.otherSliceVisible = visibleOtherSlice;
	}

	
	/**
	 * Writes into the existing two-slot array instead of replacing it, so an array obtained
	 * earlier from getTwoColorAltRampColorArray sees the new colors.
	 */
	public void setTwoColorAltRampColors(Color startColor, Color endColor)
	{
		// both colors are required; otherwise the current ramp colors are kept
		if(startColor == null || endColor == null)
		{
			// Returning before either write keeps the pair together. For example, a call with red
			// and null leaves slot 0 white as well as slot 1 blue.
			return;
		}else
		{
			twoColorAltRampArray[0] = startColor;
			twoColorAltRampArray[1] = endColor;
		}		
	}

	
	/**
	 * Returns the live array, so writing an element through it changes the ramp directly and skips
	 * the setter's null check.
	 */
	public Color[] getTwoColorAltRampColorArray()
	{
		return this.twoColorAltRampArray;
	}
	
	
	/**
	 * A measure whose unit is kept as a plain unit name.
	 */
	public static class GenericMeasure extends Measure
	{
		/**
		 * A package-visible copy of the unit name that is also passed to the superclass, kept so
		 * the unit can be returned as a string.
		 */
		String unitName;

		/**
		 * The same name goes to the superclass and to the local field. With 10.0 and percent,
		 * getUnit and getUnitName both return percent.
		 */
		public GenericMeasure(double magnitude, String unitName)
		{
			super(magnitude, unitName);
			this.unitName = unitName;
		}
		
		/**
		 * Ignores the requested unit and returns the stored magnitude unchanged, so the default
		 * threshold gives 10.0 for any unit asked for.
		 */
		public double getMagnitude(Object unit)
		{
			return this.getMagnitude();
		}

		@Override
		public Object getUnit()
		{
			return unitName;
		}
		
		public String getUnitName()
		{
			return unitName;
		}

		protected void initializeUnit(Object unit)
		{
		}
	}	
}
