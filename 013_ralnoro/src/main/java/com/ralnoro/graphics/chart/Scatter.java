package com.ralnoro.graphics.chart;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.awt.VisualInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;

import java.io.Serializable;

/**
* A graphical viewer for scatter plots. Two required numeric variables are plotted
* against each other to form the scatter plot. <p>
*
* The <code>rowVariableName</code> and the <code>columnVariableName</code> define which
* columns of data are mapped to the two axes.
*/

public class Scatter extends Color implements Serializable {
  // Determines the latest serializable instance of the class.
  static final long serialVersionUID = -7209653911850594100L;

  /**
   * Key used to access the general message resource bundle.
   */
  public static final String RB_KEY = "Scatter.";

/////////////
//
//  Instance data
//
/////////////
  //
  // visualization
  //
  protected com.ralnoro.graphics.util.visualize.Scatter scatter =
                                      new com.ralnoro.graphics.util.visualize.Scatter(
                                              RB.getStringResource(RB_KEY, "defaultTitle.txt"));

  // End of instance data.


/////////////
//
//  ExtendedBeanInfo implementation
//
/////////////
  /**
   * Common interface that describes a component to a development tool.
   *
   * @return	information about this component
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    // property descriptions
    String[][][] propertyMetadata = {
      // markerType
      {
        {"Name", "markerType"},
        {"Short description", RB.getStringResource(RB_KEY, "markerType.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "markerType.pd.txt")},
        {"Property editor class", "com.ralnoro.graphics.chart.ModifiedMarkerGeometryTypesEditor"}
      },
      // markerSize
      {
        {"Name", "markerSize"},
        {"Short description", RB.getStringResource(RB_KEY, "markerSize.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "markerSize.pd.txt")}
      },
      // absoluteMarkerSize
      {
        {"Name", "absoluteMarkerSize"},
        {"Short description", RB.getStringResource(RB_KEY, "absMarkerSize.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "absMarkerSize.pd.txt")}
      },
      // joinType
      {
        {"Name", "joinType"},
        {"Short description", RB.getStringResource(RB_KEY, "joinType.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "joinType.pd.txt")},
        {"Property editor class", "com.ralnoro.graphics.chart.ModifiedJoinTypesEditor"}
      },
      // joinSize
      {
        {"Name", "joinSize"},
        {"Short description", RB.getStringResource(RB_KEY, "joinSize.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "joinSize.pd.txt")}
      },
      // absoluteJoinSize
      {
        {"Name", "absoluteJoinSize"},
        {"Short description", RB.getStringResource(RB_KEY, "absJoinSize.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "absJoinSize.pd.txt")}
      },
      // absoluteSize
      {
        {"Name", "absoluteSize"},
        {"Short description", RB.getStringResource(RB_KEY, "absoluteSize.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "absoluteSize.pd.txt")}
      },
      // mapShapes
      {
        {"Name", "mapShapes"},
        {"Short description", RB.getStringResource(RB_KEY, "mapShapes.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "mapShapes.pd.txt")},
        {"Hidden", "true"}
      },
      // mapJoins
      {
        {"Name", "mapJoins"},
        {"Short description", RB.getStringResource(RB_KEY, "mapJoins.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "mapJoins.pd.txt")},
        {"Hidden", "true"}
      },

      // Hide categoryVariableName property
      {{"Name", "categoryVariableName"}, {"Hidden", "true"}},

      // Hide subgroupVariableName property
      {{"Name", "subGroupVariableName"}, {"Hidden", "true"}},

      // Hide groupVariableName property
      {{"Name", "groupVariableName"}, {"Hidden", "true"}},

      // Hide response2VariableName property
      {{"Name", "response2VariableName"}, {"Hidden", "true"}},

      // Hide responseHeightVariableName property
      {{"Name", "responseHeightVariableName"}, {"Hidden", "true"}}
    };

    // create and initialize the extended bean info object
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "";  // use defaults here
    ebi.defaultOutputPropertyName = "";
    ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");

    // add property meta data
    ebi.propertyMetadata = propertyMetadata;

    return ebi;
  }

/////////////
//
//  Constructors
//
/////////////
  /**
   * Constructs a <code>Scatter</code> viewer with no <code>data</code> set or
   * <code>DataModel</code>.
   */
  public Scatter() {
    // The same visualization object is installed as the color cityscape, the cityscape and the
    // visualization, so every superclass path drives this one Scatter instance; assign all three
    // before any inherited method touches them.
    colorCityscape = scatter;
    cityscape = scatter;
    visualization = scatter;
  }

/////////////
//
//  New public methods
//
/////////////
  /**
   * Initializes the visualization. The instance data and the core implementation are reinitialized.
   */
  public void initialize() {
    // Sample data is created only once; a sample already set, including one from a caller, is kept
    // across repeated calls.
    if (sample == null)
      // set the sample here (not with a setter) to avoid firing of a property change event
      sample = new ScatterSampleData();

    // The sample is assigned before calling up, so the inherited initialization already sees it.
    super.initialize();
  }

  /**
   * Getter method for the marker geometry type. The marker geometry type determines the shape borne
   * by the points of the scatter plot.
   *
   * @return  the marker geometry type set on the scatter
   *
   * @see MarkerGeometryTypes
   */
  public MarkerGeometryTypes getMarkerType() {
    return MarkerGeometryTypes.getEnum(scatter.getMarkerType());
  }

  /**
   * Setter method for the marker geometry type. The marker geometry type determines the shape borne
   * by the points of the scatter plot.
   *
   * @param markerType  the marker geometry type to set against the scatter
   *
   * @see MarkerGeometryTypes
   */
  public void setMarkerType(MarkerGeometryTypes markerType) {
    // A null markerType throws NullPointerException here, before any state changes.
    if (markerType.getValue() == scatter.getMarkerType())
      return;

    // The old value is read before the setter runs, so the event carries the previous enum rather
    // than the new one.
    MarkerGeometryTypes oldValue = getMarkerType();
    scatter.setMarkerType(markerType.getValue());
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("markerType", oldValue, markerType);
  }

  /**
   * Getter method for the marker size on the scatter. The marker size can also
   * be measured in absolute terms. See <code>setAbsoluteSize</code>.
   *
   * @return  the relative size of the markers
   *
   * @see #setAbsoluteSize
   */
  public double getMarkerSize() {
    return scatter.getMarkerSize();
  }

  /**
   * Setter method for the marker size on the scatter. The marker size can also
   * be measured in absolute terms. See <code>setAbsoluteSize</code>.
   *
   * @param markerSize  the relative size of the markers
   *
   * @exception IllegalArgumentException if the parameter is not between 0 and 1, inclusive
   * @see #setAbsoluteSize
   */
  public void setMarkerSize(double markerSize) {
    double oldValue = getMarkerSize();
    // The equality check runs before the range check, so passing the current value returns quietly
    // even if it lies outside 0 to 1.
    if (markerSize == oldValue)
      return;

    // Valid relative sizes run from 0 to 1 inclusive; NaN fails neither comparison and is
    // accepted.
    if (markerSize < 0 || markerSize > 1)
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "markerSize.ex.txt"));

    scatter.setMarkerSize(markerSize);
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("markerSize", new Double(oldValue), new Double(markerSize));
  }

  /**
   * Getter method for the join, or leader, type on the scatter. This value specifies the type
   * of line used to connect markers adjacent within the graphical
   * representation.
   *
   * @return  the <code>JoinTypes</code> set on the scatter
   *
   * @see JoinTypes
   */
  public JoinTypes getJoinType() {
    return JoinTypes.getEnum(scatter.getJoinType());
  }

  /**
   * Setter method for the join, or leader, type on the scatter. This value specifies the type
   * of line used to connect markers adjacent within the graphical
   * representation.
   *
   * @param joinType  the <code>JoinTypes</code> to set against the scatter
   *
   * @see JoinTypes
   */
  public void setJoinType(JoinTypes joinType) {
    // A null joinType throws NullPointerException here, before any state changes.
    if (joinType.getValue() == scatter.getJoinType())
      return;

    JoinTypes oldValue = getJoinType();
    scatter.setJoinType(joinType.getValue());
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("joinType", oldValue, joinType);
  }

  /**
   * Getter method for the relative line size of the join, or leader, on the scatter.
   * The line size can also be measured in absolute terms. See
   * <code>setAbsoluteSize</code>.
   *
   * @return  the relative size of the joins
   *
   * @see #setAbsoluteSize
   */
  public double getJoinSize() {
    return scatter.getJoinSize();
  }

  /**
   * Setter method for the relative line size of the join, or leader, on the scatter.
   * The line size can also be measured in absolute terms. See
   * <code>setAbsoluteSize</code>.
   *
   * @param joinSize  the relative size of the joins
   *
   * @exception IllegalArgumentException if the parameter is not between 0 and 1, inclusive
   * @see #setAbsoluteSize
   */
  public void setJoinSize(double joinSize) {
    double oldValue = getJoinSize();
    // As with the marker size, an unchanged value returns before validation and fires no event.
    if (joinSize == oldValue)
      return;

    // Valid relative sizes run from 0 to 1 inclusive; for example 0.5 is accepted and 1.5 throws.
    if (joinSize < 0 || joinSize > 1)
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "joinSize.ex.txt"));

    scatter.setJoinSize(joinSize);
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("joinSize", new Double(oldValue), new Double(joinSize));
  }

  /**
   * Indicates whether the marker size and join line size should be measured in absolute
   * terms (in pixels). Otherwise, the marker size and the join line size are set
   * relative to the value set for the visualization's
   * <code>resolution</code> property.
   * If this boolean flag is set to <code>
   * true</code>, then you can set relevant properties to specific pixel values with the methods
   * <code>setAbsoluteMarkerSize(int)</code> and <code>setAbsoluteJoinSize(int)</code>.
   *
   * @return  the <code>boolean</code> value of the property
   *
   * @see #setAbsoluteMarkerSize
   * @see #setAbsoluteJoinSize
   * @see #setResolution
   */
  public boolean isAbsoluteSize() {
    return scatter.isAbsoluteSize();
  }

  /**
   * Sets a property that indicates whether the marker size and join line size should be measured in
   * absolute terms (in pixels). Otherwise, the marker size and the join line size are set
   * relative to the value set for the visualization's
   * <code>resolution</code> property.
   * If you set this boolean flag to <code>true</code>, then you can set
   * relevant properties to specific pixel values with the methods
   * <code>setAbsoluteMarkerSize(int)</code> and <code>setAbsoluteJoinSize(int)</code>.
   *
   * @param absolute  <code>true</code> indicates that the marker size and the join line size
   * are absolutely measured; <code>false</code> indicates that those same measurements are made
   * proportionate to the value set on the resolution property
   *
   * @see #setAbsoluteMarkerSize
   * @see #setAbsoluteJoinSize
   * @see #setResolution
   */
  public void setAbsoluteSize(boolean absolute) {
    boolean oldValue = isAbsoluteSize();
    // Only a real change updates the viewer and fires an event.
    if (absolute == oldValue)
      return;

    scatter.setAbsoluteSize(absolute);
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("absoluteSize", new Boolean(oldValue), new Boolean(absolute));
  }

  /**
   * Getter method for the join line size on the scatter, without reference to the resolution.
   *
   * @return  the absolute size of the join line, in pixels
   *
   * @see #setAbsoluteJoinSize
   */
  public int getAbsoluteJoinSize() {
    return scatter.getAbsoluteJoinSize();
  }

  /**
   * Setter method for the join line size on the scatter, without reference to the resolution.
   *
   * @param joinSize  the size of the join line, in pixels
   *
   * @exception IllegalArgumentException if the parameter is less than 0
   * @see #setAbsoluteMarkerSize
   * @see #setResolution
   */
  public void setAbsoluteJoinSize(int joinSize) {
    int oldValue = getAbsoluteJoinSize();
    // Equality is tested first, so a negative value that matches the stored one returns without an
    // exception.
    if (joinSize == oldValue)
      return;

    // Zero is accepted; only negative pixel sizes are rejected.
    if (joinSize < 0)
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "absJoinSize.ex.txt"));

    scatter.setAbsoluteJoinSize(joinSize);
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("absoluteJoinSize", new Integer(oldValue), new Integer(joinSize));
  }

  /**
   * Getter method for the size of a marker, without reference to the resolution.
   * The size of the marker is specified in pixels.
   *
   * @return  the absolute size of the markers, in pixels
   *
   * @see #setAbsoluteMarkerSize
   * @see #setResolution
   */
  public int getAbsoluteMarkerSize() {
    return scatter.getAbsoluteMarkerSize();
  }

  /**
   * Setter method for the size of a marker, without reference to the resolution.
   * The size of the marker is specified in pixels.
   *
   * @param size  the desired size of the marker
   *
   * @exception IllegalArgumentException if the parameter is less than 0
   * @see #getAbsoluteMarkerSize
   * @see #setResolution
   */
  public void setAbsoluteMarkerSize(int size) {
    int oldValue = getAbsoluteMarkerSize();
    // This compares against the visualization again rather than oldValue; both read the same
    // getter, so the result matches the other setters.
    if (size == scatter.getAbsoluteMarkerSize())
      return;

    // Zero is accepted; only negative pixel sizes are rejected.
    if (size < 0)
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "absMarkerSize.ex.txt"));

    scatter.setAbsoluteMarkerSize(size);
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("absoluteMarkerSize", new Integer(oldValue), new Integer(size));
  }

  /**
   * Gets the list of marker shapes used for the markers in the
   * scatter plot.
   *
   * @return the marker shapes, or <code>null</code> if none are set
   *
   * @see MarkerGeometryTypes
   */
  public MarkerGeometryTypes[] getMapShapes() {
    // A fresh enum array is built on every call, so changing the returned array does not change
    // the plot.
    int[] shapes = scatter.getMapShapes();
    if (shapes == null)
      return null;

    MarkerGeometryTypes[] map = new MarkerGeometryTypes[shapes.length];
    for (int i = 0; i < shapes.length; i++) {
      map[i] = MarkerGeometryTypes.getEnum(shapes[i]);
    }
    return map;
  }

  /**
   * Sets the list of marker shapes used for the markers in the
   * scatter plot and switches the marker type to user defined.
   * <code>null</code> and user defined entries are replaced by the box shape.
   * A <code>null</code> list is ignored.
   *
   * @param shapes  the shapes of the various markers
   *
   * @see MarkerGeometryTypes
   */
  public void setMapShapes(MarkerGeometryTypes[] shapes) {
    // A null array is ignored, and the marker type stays as it was.
    if (shapes == null)
      return;

    // validate shape values
    int[] map = new int[shapes.length];
    for (int i = 0; i < shapes.length; i++) {
      if (shapes[i] == null) {
        // Null entries become the box shape, so every index in the map holds a concrete shape.
        map[i] = MarkerGeometryTypes.get("BOX").getValue();
      }
      else if (shapes[i].toString().equals("USER_DEFINED")){
        map[i] = MarkerGeometryTypes.get("BOX").getValue();
      }
      else
        map[i] = shapes[i].getValue();
    }

    // force user_defined marker shapes
    scatter.setMapShapes(map);
    // Setting the map always switches the marker type to user defined, even when the array is
    // empty or equal to the current map.
    scatter.setMarkerType((MarkerGeometryTypes.get("USER_DEFINED")).getValue());
    updateViewer(UPDATE_VISUALIZATION);
    // The old value is passed as null, so listeners always receive the event even when the map did
    // not change.
    firePropertyChange("mapShapes", null, shapes);
  }

  /**
   * Retrieves the list of join types for the various lines of the scatter
   * plot.
   *
   * @return the join types, or <code>null</code> if none are set
   *
   * @see JoinTypes
   */
  public JoinTypes[] getMapJoins() {
    int[] joins = scatter.getMapJoins();
    if (joins == null)
      return null;

    JoinTypes[] map = new JoinTypes[joins.length];
    for (int i = 0; i < joins.length; i++) {
      map[i] = JoinTypes.getEnum(joins[i]);
    }
    return map;
  }

  /**
   * Sets the list of join types for the various lines of the scatter
   * plot and switches the join type to user defined.
   * <code>null</code>, needle and user defined entries are replaced by no join.
   * A <code>null</code> list is ignored.
   *
   * @param joins  the join type for each line
   *
   * @see JoinTypes
   */
  public void setMapJoins(JoinTypes[] joins) {
    // A null array is ignored, and the join type stays as it was.
    if (joins == null)
      return;

    // validate join values
    int[] map = new int[joins.length];
    for (int i = 0; i < joins.length; i++) {
      if (joins[i] == null) {
        map[i] = JoinTypes.get("NONE").getValue();
      }
      else if (joins[i].toString().equals("NEEDLE")){
        map[i] = JoinTypes.get("NONE").getValue();
      }
      else if (joins[i].toString().equals("USER_DEFINED")){
        map[i] = JoinTypes.get("NONE").getValue();
      }
      else
        map[i] = joins[i].getValue();
    }

    // force user_defined join types
    scatter.setMapJoins(map);
    // Setting the map always switches the join type to user defined.
    scatter.setJoinType((JoinTypes.get("USER_DEFINED")).getValue());
    updateViewer(UPDATE_VISUALIZATION);
    // The old value is passed as null, so listeners always receive the event.
    firePropertyChange("mapJoins", null, joins);
  }

  /**
   * Resets the index of each non-automatic visualization variable that has no name.
   */
  protected void resetNoneVariables() {
    // Each of the five variables gets the same test: a variable that is not automatic and has no
    // name has its index reset to -1. Null variables and automatic ones are left untouched.
    com.ralnoro.graphics.util.visualize.Variable variable = scatter.getRowVariable();
    if (variable != null && !variable.isAutomatic() && variable.getName() == null)
      variable.setIndex(-1);

    variable = scatter.getColumnVariable();
    if (variable != null && !variable.isAutomatic() && variable.getName() == null)
      variable.setIndex(-1);

    variable = scatter.getHeightVariable();
    if (variable != null && !variable.isAutomatic() && variable.getName() == null)
      variable.setIndex(-1);

    variable = scatter.getColorVariable();
    if (variable != null && !variable.isAutomatic() && variable.getName() == null)
      variable.setIndex(-1);

    variable = scatter.getGroupVariable();
    if (variable != null && !variable.isAutomatic() && variable.getName() == null)
      variable.setIndex(-1);
  }
/////////////
//
//  Overrides - ExtendedLegacy
//
/////////////

  /**
   * Clones the instance by calling <code>getClass()</code>, then using
   * <code>ComponentInterfaceSupport.clone()</code> to get the component base
   * properties, and then using <code>VisualInterfaceSupport.clone()</code> to get the visual base
   * properties. After the clone operation, a call to the new object's
   * <code>initialize()</code> method re-initializes private data, and then
   * all simple properties from the original object are set on the clone.
   *
   * @return an instance clone
   *
   * @see com.ralnoro.ComponentInterface
   * @see com.ralnoro.ComponentInterfaceSupport
   * @see com.ralnoro.awt.VisualInterfaceSupport
   */
  public Object clone() throws CloneNotSupportedException {
    try {
      // A subclass is cloned as its own type, which needs a public no-argument constructor; any
      // failure is rethrown below as CloneNotSupportedException carrying only the message.
      Scatter clone = (Scatter) this.getClass().newInstance();

      ComponentInterfaceSupport.clone(this, clone);
      VisualInterfaceSupport.clone(this, clone);
      // Initialization runs before the properties are copied; calling it later would reset the
      // values copied here.
      clone.initialize();

      // Simple LegacyInterface properties
      clone.setTitle(getTitle());
      clone.setTitleStyle(getTitleStyle());
      clone.setDepth(getDepth());

      // Simple ExtendedLegacyInterface properties
      clone.setMapColors(getMapColors());

      // Visual component properties
      clone.setBackground(getBackground());
      clone.setBackgroundImage(getBackgroundImage());
      clone.setTransparent(isTransparent());

      // Visualization properties (including simple cityscape properties)
      clone.setOutlineColor(getOutlineColor());
      clone.setDataTipStyle(getDataTipStyle());
      clone.setResolution(getResolution());
      clone.setDatatipDoubleBuffered(isDatatipDoubleBuffered());
      clone.setMaxObservations(getMaxObservations());
      clone.setDisplayChartType(isDisplayChartType());
      clone.setShowStatistic(isShowStatistic());
      clone.setHidePopupMenu(isHidePopupMenu());
      clone.setPopupColumnInfoUsed(getPopupColumnInfoUsed());
      clone.setSwanStyleData(isSwanStyleData());

      // Cityscape properties
      clone.setBackplaneVisible(isBackplaneVisible());
      clone.setBackplaneColor(getBackplaneColor());

      // API properties
      clone.setRowVariable(getRowVariable());
      clone.setRowAxisStyle(getRowAxisStyle());
      clone.setColumnVariable(getColumnVariable());
      clone.setColumnAxisStyle(getColumnAxisStyle());
      clone.setHeightVariable(getHeightVariable());
      clone.setHeightAxisStyle(getHeightAxisStyle());
      clone.setColorVariable(getColorVariable());
      clone.setColorLegendStyle(getColorLegendStyle());
      clone.setGroupVariable(getGroupVariable());
      clone.setGroupLegendStyle(getGroupLegendStyle());

      // Scatter properties
      clone.setMapShapes(getMapShapes());
      clone.setMapJoins(getMapJoins());
      clone.setMarkerType(getMarkerType());
      clone.setMarkerSize(getMarkerSize());
      clone.setJoinType(getJoinType());
      clone.setJoinSize(getJoinSize());
      clone.setAbsoluteSize(isAbsoluteSize());
      clone.setAbsoluteJoinSize(getAbsoluteJoinSize());
      // Each setter here returns early when the value already matches the clone's default, so only
      // the values that differ fire events on the clone.
      clone.setAbsoluteMarkerSize(getAbsoluteMarkerSize());

      return clone;
    }
    catch (Exception e) {
      // The cause is dropped and only its message is kept.
      throw new CloneNotSupportedException(e.getMessage());
    }
  }

}
