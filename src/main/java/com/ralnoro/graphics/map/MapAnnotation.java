package com.ralnoro.graphics.map;

import java.awt.Color;

/**
 * A graphic drawn over a map (a marker, arrow, line, polygon or text), placed in map
 * coordinates. ESRIMap.setAnnotations turns each kind into a map element drawn in its color.
 */
public abstract class MapAnnotation {

   /**
    * Annotations start black. setColor stores whatever it is given, including null.
    */
   private Color color = Color.black;

   public Color getColor() {
      return color;
   }

   public void setColor(Color color) {
      this.color = color;
   }
}
