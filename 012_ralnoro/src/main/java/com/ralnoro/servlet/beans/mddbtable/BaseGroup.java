package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.AxisStyle;
import com.ralnoro.graphics.chart.BarGeometryTypes;
import com.ralnoro.graphics.chart.Group;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.util.visualize.Blob;

import java.awt.Color;
import java.awt.Font;

/**
*   This Bean represents Groups for a Chart Bean.
*   It is a region on an independent axis of the Chart Bean and
*   contains elements that share the same independent variable.
*   Responses in the dependent direction are stacked, clustered
*   or symmetric.
*/
public abstract class BaseGroup extends BaseRowColumn
{
   /**
    * Same object as the one given to the superclass, kept with its concrete type so the accessors
    * below can delegate to it.
    */
   Group group;

   /**
   * The constructor of the BaseGroup with the Java dependency of a Group object,
   * and the output an image with
   * two dimensional plot.
   * @param group a Group object that contains information of group information
   */
   public BaseGroup(Object group)
   {
      super(group);
      // Throws ClassCastException when the argument is not a Group, after the superclass has
      // already received it.
      this.group = (Group)group;
   }

   public static ExtendedBeanInfo getExtendedBeanInfo()
   {
      // Bean metadata is taken from Group itself, so the properties shown match those of the
      // delegate.
      return Group.getExtendedBeanInfo();
   }

  /**
  Gets the single variable used to create the group.
  @return the single variable used to create the groups
  */
  public IndependentVariable getGroupVariable()
  {
   return group.getGroupVariable();
  }

  /**
  Sets the variable that is to be used to create the groups.
  @param gv the variable to use to create the groups
  */
  public void setGroupVariable( IndependentVariable gv)
  {
    this.group.setGroupVariable(gv);
  }

  /**
  Sets the Foreground color of the group.
  @param newColor a color to use as the foreground color
  */
  @Override
public void setForegroundColor( Color newColor)
  {
    // Colour, font, and hotspot settings go only to the wrapped Group; any state kept by the
    // superclass for these is left unchanged.
    this.group.setForegroundColor(newColor);
  }

  /**
  Sets the Font to use when displaying text inside this axis of
  the chart, such as the Group Labels, Subgroup Labels and Tick Labels.
  @param newFont a Font to use on this part of the Chart
  */
  @Override
public void setFont( Font newFont )
  {
    this.group.setFont(newFont);
  }

  /**
  Gets the group axis style, which describes how the labels on a
  Group axis will appear.
  @return an AxisStyle object
  */
  public AxisStyle getGroupAxisStyle()
  {
    return this.group.getGroupAxisStyle();
  }

  /**
  Sets the group axis style, which describes how the labels on a
  Group axis will appear.
  @param groupAxisStyle an AxisStyle
  */
  public void setGroupAxisStyle( AxisStyle groupAxisStyle )
  {
    this.group.setGroupAxisStyle(groupAxisStyle);
  }

  /**
  Gets the Geometry type for this Group.
  @return a BarGeometryTypes value
  */
  public BarGeometryTypes getGeometryType()
  {
    return this.group.getGeometryType();
  }

  /**
  Sets the Geometry type for this Group.
  @param geometryType a BarGeometryTypes value
  */
  public void setGeometryType(BarGeometryTypes geometryType)
  {
    this.group.setGeometryType(geometryType);
  }

  /**
  Gets the Geometry Size for this Group, which describes the
  width of bars. It is expressed as a fraction of the default geometry
  between adjacent bars in a group.
  @return the geometry size
  */
  public double getGeometrySize()
  {
    return this.group.getGeometrySize();
  }

  /**
  Sets the Geometry Size for this Group, which describes the
  width of bars. It is expressed as a fraction of the default geometry
  between adjacent bars in a group.
  @param newValue sets the new geometry width
  */
  public void setGeometrySize(double newValue)
  {
    // A relative size, a fraction of the default spacing; it is separate from the pixel value set
    // by setAbsoluteGeometrySize.
    this.group.setGeometrySize(newValue);
  }

  /**
   Determines if the Geometry Size is specified in terms of an
   absolute or a relative size.
   @return a boolean stating true if the Geometry Size is specified in
   terms of an absolute size or false if it specifies a relative size.
   */
  public boolean isAbsoluteSize()
  {
      return this.group.isAbsoluteSize();
  }

  /**
   Determines if the Geometry Size is specified in terms of an
   absolute or a relative size.
   @param b a boolean specifying if the geometry size is an absolute
   size or a relative size
   */
  public void setAbsoluteSize(boolean b)
  {
      // Selects which of the two geometry size values, relative or absolute in pixels, the Group
      // applies.
      this.group.setAbsoluteSize(b);
  }

  /**
   Gets the Geometry Size for this Group, which describes the
   width of a bar in absolute terms (pixels).
   @return the absolute geometry size
   */
  public int getAbsoluteGeometrySize()
  {
      return this.group.getAbsoluteGeometrySize();
  }

  /**
   Sets the Geometry Size for this Group, which describes the
   width of a bar in absolute terms (pixels).
   @param newValue sets the new absolute geometry width
   */
  public void setAbsoluteGeometrySize(int newValue)
  {
      this.group.setAbsoluteGeometrySize(newValue);
  }

  /**
   * Get the group variable's name.
   *
   * @return the group variable's name.
   */
  public String getGroupVariableName()
  {
      return this.group.getGroupVariableName();
  }

  /**
   * Sets the group variable's name.
   *
   * @param name the group variable's name.
   */
  public void setGroupVariableName(String name)
  {
      this.group.setGroupVariableName(name);
  }

   /**
    * Set the group value hotspots enable flag.
    *
    * @param newValue true to makes data group value hotpost available to use.
    */

  public void setGroupValueHotspotsEnabled(boolean newValue)
   {
      // Hotspot flags and arrays are read from and written to the Group, so getters reflect its
      // state and not a local copy.
      this.group.setGroupValueHotspotsEnabled(newValue);
   }

   /**
    * Returns the boolean value stating whether data group value hotspots
    * are available for use.
    *
    * @return true if data group value hotspots are available for use.
    */

  public boolean isGroupValueHotspotsEnabled()
   {
      return this.group.isGroupValueHotspotsEnabled();
   }

   /**
    * Returns the UseMap array of data group value blob object.
    *
    * @return UseMap array of data group value blob objects.
    */

  public Blob[] getGroupValueHotspots()
   {
      return this.group.getGroupValueHotspots();
   }

  /**
   * Set Chart element hotspots enabled flag.
   *
   * @param newValue if set to true, the chart element hotspots are available for use.
   */

public void setElementHotspotsEnabled(boolean newValue)
  {
      this.group.setElementHotspotsEnabled(newValue);
  }

  /**
   * Returns the boolean value stating whether Chart element hotspots are
   * available for use.
   *
   * @return true if the Chart hotspots are available for use.
   */

public boolean isElementHotspotsEnabled()
  {
      return this.group.isElementHotspotsEnabled();
  }


  /**
   * Returns the UseMap array of group blob object.
   *
   * @return UseMap array of group blob objects.
   */

public Blob[] getElementHotspots()
  {
      return this.group.getElementHotspots();
  }


}
