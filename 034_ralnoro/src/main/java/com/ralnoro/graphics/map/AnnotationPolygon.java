/*
 * A polygon annotation built from a list of paths, where each path is an ArrayList of points, plus
 * an outline's width, style, color and a flag for whether it is shown.
 */
package com.ralnoro.graphics.map;

import java.awt.Color;
import java.util.ArrayList;

public class AnnotationPolygon extends MapAnnotation {

   /**
    * Starts empty, and each addPath call adds one whole path as a single element.
    */
   private ArrayList pathList = new ArrayList();

   private double outlineWidth = 1.0;

   private int outlineStyle = 6;

   private boolean showOutline = false;

   private Color outlineColor = Color.black;
   
   public ArrayList getPathList() {
      return pathList;
   }

   /**
    * Keeps the given list itself, so later addPath calls append to the caller's list.
    */
   public void setPathList(ArrayList list) {
      pathList = list;
   }
   
   public void addPath(ArrayList points){
      pathList.add(points);
   }
   
   public double getOutlineWidth() {
      return outlineWidth;
   }

   public void setOutlineWidth(double width) {
      outlineWidth = width;
   }
 
   public boolean isShowOutline() {
      return showOutline;
   }

   public void setShowOutline(boolean showOutline) {
      this.showOutline = showOutline;
   }

   public int getOutlineStyle() {
      return outlineStyle;
   }


   public void setOutlineStyle(int style) {
      outlineStyle = style;
   }

   public Color getOutlineColor() {
      return outlineColor;
   }

   public void setOutlineColor(Color outlineColor) {
      this.outlineColor = outlineColor;
   }
}
