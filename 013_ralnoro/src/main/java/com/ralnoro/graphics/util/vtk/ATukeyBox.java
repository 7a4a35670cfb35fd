/*
 * Declares the properties of an abstract box-and-whisker element and gives each one a starting
 * value in the constructor; the class does no drawing itself. The box, median, mean, line, outline
 * and whisker styling properties are all built with this element and the flag true. The outlier
 * values y and x are built with the flag false. The marker properties are built with no arguments
 * at all.
 */
package com.ralnoro.graphics.util.vtk;

import java.awt.Color;

/**
 * Draw a box and whiskers with the box elements assigned to the component
 * properties of this class.
 */
public abstract class ATukeyBox extends Element {
    // set tukey box properties
    public final BooleanProperty labelFar = new BooleanProperty(this, true);
    public final BooleanProperty extreme = new BooleanProperty(this, true);
    public final BooleanProperty notched = new BooleanProperty(this, true);
    public final BooleanProperty noSpread = new BooleanProperty(this, true);
    public final IntegerProperty capShape = new IntegerProperty(this, true);
    public final ColorProperty medianColor = new ColorProperty(this, true);
    public final IntegerProperty medianShape = new IntegerProperty(this, true);
    public final NumericProperty medianWidth = new NumericProperty(this, true);
    public final ColorProperty meanColor = new ColorProperty(this, true);
    public final IntegerProperty meanShape = new IntegerProperty(this, true);
    public final NumericProperty meanWidth = new NumericProperty(this, true);
    public final NumericProperty boxWidth = new NumericProperty(this, true);
    public final NumericProperty boxSize = new NumericProperty(this, true);
    public final NumericProperty boxScale = new NumericProperty(this, true);
    public final ColorProperty fillColor = new ColorProperty(this, true);
    public final ColorProperty lineColor = new ColorProperty(this, true);
    public final ColorProperty outlineColor = new ColorProperty(this, true);
    public final ColorProperty whiskerColor = new ColorProperty(this, true);
    public final IntegerProperty lineShape = new IntegerProperty(this, true);
    public final IntegerProperty outlineShape = new IntegerProperty(this, true);
    public final IntegerProperty whiskerShape = new IntegerProperty(this, true);
    public final NumericProperty lineWidth = new NumericProperty(this, true);
    public final NumericProperty outlineWidth = new NumericProperty(this, true);
    public final NumericProperty whiskerWidth = new NumericProperty(this, true);
    // set outlier properties
    public final NumericProperty y = new NumericProperty(this, false);    
    /**
     * x is a text property while y is numeric, so each value index pairs a string with a number
     * for the outlier data.
     */
    public final StringProperty  x = new StringProperty(this, false);
    /**
     * These three use the no-argument constructors, so unlike every field above they are not
     * handed this element when created.
     */
    public final ColorProperty  markerColor = new ColorProperty();
    public final IntegerProperty markerShape = new IntegerProperty();
    public final NumericProperty markerWidth = new NumericProperty();
        
    /**
     * Allowed codes for capShape; the constructor selects CAP_LINE, which is 2.
     */
    public static final int CAP_NONE = 0;
    public static final int CAP_SERIF = 1;
    public static final int CAP_LINE = 2;
    public static final int CAP_BRACKET = 3;


    /**
     * super(aTransform) must run first, so the Element part is set up before any of these defaults
     * are stored.
     */
    public ATukeyBox(ATransform aTransform) {
      super(aTransform);
      
      labelFar.setValue(false);
      extreme.setValue(false);
      notched.setValue(false);
      noSpread.setValue(false);
      capShape.setValue(CAP_LINE);
      medianColor.setValue(Color.black);
      // Several defaults are stored exactly as given, including -1 here and for boxSize and
      // boxScale, and the plain shape codes 6, 1 and 0.
      medianShape.setValue(-1);
      medianWidth.setValue(1);
      meanColor.setValue(Color.red);
      meanShape.setValue(6);
      meanWidth.setValue(9);
      boxWidth.setValue(20);
      boxSize.setValue(-1);
      boxScale.setValue(-1);
      fillColor.setValue(Color.black);
      lineColor.setValue(Color.black);
      outlineColor.setValue(Color.black);
      whiskerColor.setValue(Color.black);
      lineShape.setValue(1);
      outlineShape.setValue(1);
      whiskerShape.setValue(1);
      lineWidth.setValue(1);
      outlineWidth.setValue(1);
      whiskerWidth.setValue(1);
      markerColor.setValue(Color.black);
      markerShape.setValue(0);
      markerWidth.setValue(5);
    }
}
