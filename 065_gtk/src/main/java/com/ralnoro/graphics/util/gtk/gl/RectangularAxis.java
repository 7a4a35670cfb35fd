package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gtk.NumericMap;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.TextStyle;

import java.awt.Color;

/**
  * Axis with a straight line.
  *
  */

public class RectangularAxis extends Axis {
 
  
  /**
   * Offset of the axis line along its own direction before orientation; zero leaves the line where
   * the base class puts it.
   */
  private double lineOffset = 0.0;
  /**
   * Reused scratch vector so drawing the axis line allocates nothing per call.
   */
  private Vec3d tempVec3d = new Vec3d();
  
  
   
   
  /**
    * This class wraps and orients the NumericMapper object before drawing it.
    *
    * @param aMapper       The NumericMapper object that this class wraps.
    * @param anOrientation The orientation of the axis line relative to the
    *                      coordinate system.
   * @param labelOrientation How to orient tick mark values (labels)
   *                      relative to the axis.
   **/

  public RectangularAxis(NumericMapper aMapper, int anOrientation, int labelOrientation) {
    // The default constructor runs first, setting orientation 1, unit length and initial
    // justification before the mapper values are applied.
    this();
    setLabels(aMapper.label);
    setLabelOffset(aMapper.uniqueValue);
    setOrientation(anOrientation);
    setLabelOrientation(labelOrientation);  
  }

  /**
    * This class wraps and orients the NumericMap object before drawing it.
    *
    * @param aMap          The NumericMap object that this class wraps.
    * @param anOrientation The orientation of the axis line relative to the
    *                      coordinate system.
   * @param labelOrientation How to orient tick mark values (labels)
   *                      relative to the axis.
   **/

  public RectangularAxis(NumericMap aMap, int anOrientation, int labelOrientation) {
    this();
    // A null map is accepted; the axis is then created without labels or a label offset.
    if (aMap != null) {
      setLabels(aMap.label);
      setLabelOffset(aMap.uniqueValue);
    }
    setOrientation(anOrientation);
    setLabelOrientation(labelOrientation);
  }

  /**
    * Default constructor.
    **/

  public RectangularAxis() {
    // The field is set directly rather than through setOrientation, so justification is computed
    // once by the call below.
    orientation = 1;
    setLength(1.0);
    setJustificationStyles();
  }
  
  /**
    * Sets the line position relative to its nominal position offset
    * from the origin.
    *
    * @param lineOffset The amount to offset the axis line from its original
    *                                position.
    */
  
  
   public void setLineOffset(double lineOffset) {
        this.lineOffset = lineOffset;
       
      }

  
  
    /**
        * Gets the offset of the axis line from its origin.
        *
        * @return double offset
        */
       
       @Override
       public double getLineOffset() {
         return lineOffset;
       }


  @Override
  protected void setJustificationStyles() {

    TextStyle label = style.getLabelStyle();
    TextStyle title = style.getTitleStyle();

    // Justification depends on both the axis orientation and, for orientation 3, the label
    // orientation; styles are written back at the end so the changes reach the style.
    switch (orientation) {
      case 1: {
        label.setVerticalJustification(0);
        label.setHorizontalJustification(1);
        title.setHorizontalJustification(1);
      } break;
 
      case 2: {
        label.setHorizontalJustification(2);
        title.setHorizontalJustification(1);
        label.setVerticalJustification(1);
        title.setVerticalJustification(3);
      } break;
      
      case 3: {
        
        // Label orientations 1, 2 and 3 currently give the same horizontal and title settings.
        switch (labelOrientation) {
          case 1:
          case 3: {
            label.setHorizontalJustification(2);
            title.setHorizontalJustification(2);
            title.setVerticalJustification(0);
          } break;
          case 2: {
            label.setHorizontalJustification(2);
            title.setHorizontalJustification(2);
            title.setVerticalJustification(0);
          } break;
          default: {
          } break;
        }

        label.setVerticalJustification(0);
      } break;

      default:
        break;
    }
    style.setLabelStyle(label);
    style.setTitleStyle(title);
  }

  // Orient the 3D points for this axis according to its orientation.
  // This allows the user to specify the line, ticks etc in 3D
  // with respect to a horizontal x-axis, and then they are rotated
  // into position.

  @Override
  protected void orient(Vec3d v, double x, double y, double z, int direction) {

    // Coordinates are swapped so an axis described along X is mapped onto its real direction;
    // label orientation picks which of the other two components becomes the depth.
    switch (direction) {
      case 1: {
        if (labelOrientation == 3) {
            // With label orientation 3 the y and z components trade places, so labels lie in the
            // X-Z plane.
            v.set(x, z, y);
        } else
            v.set(x, y, z);
        
      } break;

      case 2: {
        if (labelOrientation == 3)
            v.set(z, x, y);
        else
            v.set(y, x, z);
      } break;

      case 3: {
        if (labelOrientation == 1) {
            v.set(y, z, x);
        } else
            v.set(z, y, x);
        
      } break;

      // An unknown direction leaves v unchanged.
      default:
        break;
    }
  }

  @Override
  protected double getDistance(int observation) {
    // A straight axis has the same length for every observation, so the observation is not used.
    return getLength();
  }

  @Override
  protected void move2Origin() {
    Vec3d v = new Vec3d();
    orient(v, origin, 0.0, 0.0);
    channel.glTranslate(v.x, v.y, v.z);
  }

  @Override
  protected void drawAxisLine(double beginX, double beginY, double beginZ,
                              double endX, double endY, double endZ,
                              Color color, int width) {
      
   
      // The offset is rotated with the axis orientation and added to both ends, moving the line
      // without changing its length or direction.
      if (lineOffset != 0.0) {
          Vec3d v = tempVec3d;
          v.set(lineOffset, 0, 0);
          orient(v, v.x, v.y, v.z);
          beginX += v.x;
          beginY += v.y;
          beginZ += v.z;
          endX += v.x;
          endY += v.y;
          endZ += v.z;
      }

    drawLine(beginX, beginY, beginZ, endX, endY, endZ, color, width,
             style.getLineStipplePattern(),style.getLineStippleFactor(), true);

  }

  /**
    * Get a X-axis for a NumericMapper.
    *
    * @param aMapper      The NumericMapper holding the axis data.
    * @param length       The length of the axis line.
    *
    * @return RectangularAxis The axis.
    **/

  public static RectangularAxis getXAxis(NumericMapper aMapper, double length) {
    // X axes use orientation 1 with label orientation 2; Y and Z axes below use label orientation
    // 1.
    RectangularAxis axis = new RectangularAxis(aMapper, 1, 2);
    axis.setLength(length);
    return axis;
  }

  /**
    * Get a Y-axis for a NumericMapper.
    *
    * @param aMapper      The NumericMapper holding the axis data.
    * @param length       The length of the axis line.
    *
    * @return RectangularAxis The axis.
    **/

  public static RectangularAxis getYAxis(NumericMapper aMapper, double length) {
    RectangularAxis axis = new RectangularAxis(aMapper, 2, 1);
    axis.setLength(length);
    return axis;
  }

  /**
    * Get a Z-axis for a NumericMapper.
    *
    * @param aMapper      The NumericMapper holding the axis data.
    * @param length       The length of the axis line.
    *
    * @return RectangularAxis The axis.
    **/

  public static RectangularAxis getZAxis(NumericMapper aMapper, double length) {
    RectangularAxis axis = new RectangularAxis(aMapper, 3, 1);
    axis.setLength(length);
    return axis;
  }

  /**
    * Get a X-axis for a NumericMap.
    *
    * @param aMap         The NumericMap holding the axis data.
    * @param length       The length of the axis line.
    *
    * @return RectangularAxis The axis.
    **/

  public static RectangularAxis getXAxis(NumericMap aMap, double length) {
    RectangularAxis axis = new RectangularAxis(aMap, 1, 2);
    axis.setLength(length);
    return axis;
  }

  /**
    * Get a Y-axis for a NumericMap.
    *
    * @param aMap         The NumericMap holding the axis data.
    * @param length       The length of the axis line.
    *
    * @return RectangularAxis The axis.
    **/

  public static RectangularAxis getYAxis(NumericMap aMap, double length) {
    RectangularAxis axis = new RectangularAxis(aMap, 2, 1);
    axis.setLength(length);
    return axis;
  }

  /**
    * Get a Z-axis for a NumericMap.
    *
    * @param aMap         The NumericMap holding the axis data.
    * @param length       The length of the axis line.
    *
    * @return RectangularAxis The axis.
    **/

  public static RectangularAxis getZAxis(NumericMap aMap, double length) {
    RectangularAxis axis = new RectangularAxis(aMap, 3, 1);
    axis.setLength(length);
    return axis;
  }
}
