/*
 * Stores a marker annotation's map position, symbol code, size and optional outline. The defaults
 * are symbol 0 and size 8, with a black outline of width 1 that stays hidden until
 * setShowOutline(true). The class only holds values and checks none of them.
 */
package com.ralnoro.graphics.map;

import java.awt.Color;

/**
 * A marker at a map point. The symbol is a code from 0 to 4 that ESRIMap maps to a marker
 * style; other codes keep the default style.
 */
public class AnnotationMarker extends MapAnnotation {

   private double x;
   private double y;
   /**
    * Any int is accepted and kept as given; only the codes 0 to 4 pick a style when the marker is
    * drawn.
    */
   private int symbol = 0;
   private double size = 8.0;
   /**
    * Outline color and width are kept even while the outline is hidden, so turning it on uses
    * whatever was set before.
    */
   private boolean showOutline = false;
   private Color outlineColor = Color.black;
   private double outlineWidth = 1.0;

   /**
    * Sets x and y together, the same as calling setX and then setY.
    */
   public void setLocation(double xloc, double yloc) {
      this.x = xloc;
      this.y = yloc;
   }
   public double getX() {
      return x;
   }
   public void setX(double d) {
      x = d;
   }
   public double getY() {
      return y;
   }
   public void setY(double d) {
      y = d;
   }
   public int getSymbol() {
      return symbol;
   }
   public void setSymbol(int symbol) {
      this.symbol = symbol;
   }
   public double getSize() {
      return size;
   }
   public void setSize(double size) {
      this.size = size;
   }
   public boolean isShowOutline() {
      return showOutline;
   }
   public void setShowOutline(boolean showOutline) {
      this.showOutline = showOutline;
   }
   public Color getOutlineColor() {
      return outlineColor;
   }
   public void setOutlineColor(Color outlineColor) {
      this.outlineColor = outlineColor;
   }
   public double getOutlineWidth() {
      return outlineWidth;
   }
   public void setOutlineWidth(double width) {
      outlineWidth = width;
   }
}
