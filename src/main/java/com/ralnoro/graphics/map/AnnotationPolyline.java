package com.ralnoro.graphics.map;

import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * A line through map points (each a Point2D), drawn with a width and a line style.
 */
public class AnnotationPolyline extends MapAnnotation {

   /**
    * addPoint only adds Point2D, but setPoints accepts any list as it stands.
    */
   private ArrayList points = new ArrayList();
   private double width = 1.0;
   private int style = 6;

   /**
    * This returns the live list, so adding to it changes the line just as addPoint does.
    */
   public ArrayList getPoints() {
      return points;
   }

   /**
    * The list passed in is kept, not copied, so later changes to it show in the line.
    */
   public void setPoints(ArrayList list) {
      points = list;
   }

   public void addPoint(Point2D point) {
      points.add(point);
   }

   public double getWidth() {
      return width;
   }

   public void setWidth(double width) {
      this.width = width;
   }

   public int getStyle() {
      return style;
   }

   public void setStyle(int style) {
      this.style = style;
   }
}
