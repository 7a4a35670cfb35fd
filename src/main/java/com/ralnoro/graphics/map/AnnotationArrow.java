/*
 * Holds an arrow annotation's map position with its length, width and angle, which default to 8, 4
 * and 0. The class only stores these values.
 */
package com.ralnoro.graphics.map;

/**
 * An arrow at a map point, with its length, width and angle.
 */
public class AnnotationArrow extends MapAnnotation {

   private double x;
   private double y;
   private double length = 8.0;
   private double width = 4.0;
   private double angle = 0.0;

   /**
    * Sets both coordinates in one call, the same as setX followed by setY.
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
   public double getLength() {
      return length;
   }
   public void setLength(double length) {
      this.length = length;
   }
   public double getWidth() {
      return width;
   }
   public void setWidth(double width) {
      this.width = width;
   }
   public double getAngle() {
      return angle;
   }
   public void setAngle(double angle) {
      this.angle = angle;
   }
}
