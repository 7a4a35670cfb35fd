package com.ralnoro.graphics.util;

import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Point;

/**
 * This is the base class for an interactive palette panel.
 * Classes can extend this to get the basic functionality
 * necessary to determine the values on add, select, and drag
 * events
 * <p>
 */

public class InteractivePalettePanel extends Panel
{
   //The current color table
   protected Palette palette;
   //Display color continuously or as bands
   protected boolean continuous = true;
   //Mask passed in by the parent dialog
   protected int mask;
   //The parent dialog
   protected ColorRampDialog colorRampDialog;
   
   //Which dot is currently selected
   protected int selectedPoint = -1;

   /**
    * Default Constructor
    */
   public InteractivePalettePanel() {
   }

   /**
    * Parameterized Constructor
    * @param parentDialog The parent dialog
    * @param newMask The mask
    */
   public InteractivePalettePanel(ColorRampDialog parentDialog, int newMask) {
	   this();
	   colorRampDialog = parentDialog;
	   mask = newMask;
   }
   
   /**
    * Sets the current palette by setting our current reference
    * to the one passed in
    * @param newPalette The new palette
    */
   public void setPalette(Palette newPalette) {
      palette = newPalette;
   }

   /**
    * Sets the boolean for displaying color continuously
    * @param temp Continuous in the Y.
    */
   public void setContinuous(boolean temp) {
	   continuous = temp;
   }
   
   /**
    * Sets the new selected point     
    */
   public void setSelectedPoint(int point) {
	   selectedPoint = point;
   }
   
   /**
    * This takes a point from the Interactive Palette Panel and normalizes
    * it to the interval [0, 1].
    */
   public DoublePoint getNormalizedValue(Point point) {
      Dimension size = getSize();

       // Y-value is flipped so that the bottom of the panel is 0
      return new DoublePoint((double)point.x / (double)size.width, 1.0 - ((double)point.y / (double)size.height));
   }

   /**
    * This takes a doublePoint and converts it into a point with respect
    * to the current size of the interactivePalettePanel
    */
   public Point getNonNormalizedValue(DoublePoint point) {
      Dimension size = getSize();

      // Inverse of getNormalizedValue, truncating to whole pixels; y = 1 maps to row 0.
      return new Point((int)(point.x * size.width), (int) ((1.0 - point.y) * size.height));
   }

   /**
    * This takes a doublePoint and determines which of the vertex
    * in the color table is closest
    */
   public int getClosestPoint(DoublePoint newPoint) {
	   
	   //Find the entry that is closest
	   int curClosest = 0;
	   if (continuous) {
		   // Starts above any distance possible for values in [0, 1], so the first vertex is
		   // always taken.
		   double curDistance = 1.5;
		   // Requires palette to be set; a null palette throws. An empty palette returns 0.
		   for (int i = 0; i < palette.size(); i++) {
			   ColorVertex tempEntry = palette.getEntry(i);
			   double dist = Math.abs(newPoint.y - tempEntry.value);
			   if (dist < curDistance) {
				   curDistance = dist;
				   curClosest = i;
			   }
		   }
	   }
	   else {
		   //If the entry clicked on is within the interval, set that value to the one in the palette
		   for (int i = 0; i < palette.size() - 1; i++) {
			   ColorVertex tempEntry = palette.getEntry(i);
			   ColorVertex tempEntry2 = palette.getEntry(i+1);
			   if (newPoint.y >= tempEntry.value && newPoint.y < tempEntry2.value)
				   curClosest = i;
		   }
	   }
	   //Return the correct point
	   return curClosest;
   }
   
}
