/*
 * Base for drawn legends: holds a title, per-entry labels, colors and marker types, border colors
 * and layout settings, and leaves label setup and all drawing to subclasses through abstract
 * hooks. Width and height use -1 for unset. The legend starts with a default LegendStyle that
 * setStyle will not replace with null.
 */
package com.ralnoro.graphics.util.vtk;

import java.awt.Color;

public abstract class ALegend extends Element
{
   public final static int DEFAULT_MARKER = -1;

   public final StringProperty title;

   public final StringProperty labels;
   public final ColorProperty colors;
   public final IntegerProperty markerTypes;

   public final ColorProperty borderColor;
   public final ColorProperty borderLineColor;

   /**
    * -1 marks a size as unset, and setWidth and setHeight also map NaN to -1, so a NaN input reads
    * back as unset.
    */
   private double width = -1;
   private double height = -1;
   private int layoutCount = 0;
   private boolean continuous = false;
   private boolean rowLayout = false;
   protected LegendStyle style = new LegendStyle();

   protected ALegend(ATransform transform)
   {
      super(transform);

      title = new StringProperty(this, true);

      labels = new StringProperty(this, false);
      colors = new ColorProperty(this, false);
      markerTypes = new IntegerProperty(this, false);

      borderColor = new ColorProperty(this, true);
      borderLineColor = new ColorProperty(this, true);

      // Until callers set marker types, the property holds DEFAULT_MARKER (-1).
      markerTypes.setValue(DEFAULT_MARKER);
   }

   /**
    * Subclasses prepare their labels during the init pass driven by the given action.
    */
   protected abstract int initLabels(AInitAction initAction);

	public void setWidth(double aWidth)
	{
		width = Double.isNaN(aWidth) ? -1 : aWidth;
	}

	/**
	 * returns -1 if not set
	 */
	public double getWidth()
	{
		return width;
	}

	public void setHeight(double aHeight)
	{
		height = Double.isNaN(aHeight) ? -1 : aHeight;
	}
	
	/**
	 * returns -1 if not set
	 */
	public double getHeight()
	{
		return height;
	}

	public void setContinuous(boolean trueOrFalse)
   {
      continuous = trueOrFalse;
   }

	public boolean isContinuous()
   {
      return continuous;
   }

	public void setStyle(LegendStyle aStyle)
   {
      // A null argument is ignored, so the previous style stays in place.
      if (aStyle != null) style = aStyle;
   }

	public void setLayoutByRow(boolean trueOrFalse)
   {
      rowLayout = trueOrFalse;
   }

	public boolean isLayoutByRow()
   {
      return rowLayout;
   }

	public void setLayoutCount(int count)
   {
      layoutCount = count;
   }

	public int getLayoutCount()
   {
      return layoutCount;
   }

	public LegendStyle getStyle()
   {
      return style;
   }

	protected abstract void setLabelStyle(TextStyle aStyle);

	protected abstract void drawLabel(String s, double x, double y, TextStyle textStyle, int vJustification);

	/**
	 * Draws an entry with only its colors; the overload below adds a marker type.
	 */
	protected abstract void drawItem(double x, double y, double width, double height, Color color, Color lineColor);

	protected abstract void drawItem(double x, double y, double width, double height, Color color, Color lineColor, int type);

	protected abstract void drawBackground(double width, double height, Color backgroundColor);
}
