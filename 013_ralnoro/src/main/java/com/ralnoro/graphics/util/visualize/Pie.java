package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Pie chart whose slice angles come from the weight variable, whose optional heights come from the
 * height variable, and whose colors come from the sector variable. Small slices can be merged into
 * one "Other" slice. Fields marked transient are rebuilt on every build from the current data.
 */
public class Pie extends Visualization implements Serializable {
  static final long serialVersionUID = 6812163990557457910L;
  
  /** @RBkey Pie. */
  public static final String RB_KEY = "Pie.";
  /**
   * Flag for the location of the labels.
   * The label placement will be W (weight).
   */
  public final static int LABEL_WEIGHT_ONLY = 0;
  /**
   * Flag for the location of the labels.
   * The label placement will be S (sector).
   */
  public final static int LABEL_SECTOR_ONLY = 1;
  /**
   * Flag for the location of the labels.
   * The label placement will be S (sector) and W (weight).
   */
  public final static int LABEL_WEIGHT_SECTOR = 2;
  /**
   * Flag for the location of the labels.
   * The label placement will be H (height).
   */
  public final static int LABEL_HEIGHT_ONLY = 3;
  /**
   * Flag for the location of the labels.
   * The label placement will be W (weight) and H (height).
   */
  public final static int LABEL_WEIGHT_HEIGHT = 4;
  /**
   * Flag for the location of the labels.
   * The label placement will be S (sector) and H (height).
   */
  public final static int LABEL_HEIGHT_SECTOR = 5;
  /**
   * Flag for the location of the labels.
   * The label placement will be S (sector), W (weight), and H (height).
   */
  public final static int LABEL_WEIGHT_HEIGHT_SECTOR = 6;
  /**
   * Flag for the Other Handling. No 'Other' slice will be created
   */
  public final static int OTHER_NONE = 0;
  /**
   * Flag for the Other Handling. A maximum number of slices will be shown.
     Any additional slices will be wrapped.
   */
  public final static int OTHER_MAXIMUM_SLICES = 1;
  /**
   * Flag for the Other Handling. A percent thresdhold for slices will be 
     applied to wrap slices.
   */
  public final static int OTHER_PERCENT_THRESHOLD = 2;
  /**
   * Flag for the Sort by Statistic. No Sort by statistic will be performed.
   */
  public final static int SORT_NOT_BY_STATISTIC = 0;
  /**
   * Flag for the Sort by Statistic. Sort by statistic will be performed.
     The slices will be ascending with the most of the slices going in
     a clockwsie direction.
   */
  public final static int SORT_ASCENDING_STATISTIC = 1;
  /**
   * Flag for the Sort by Statistic. Sort by statistic will be performed.
     The slices will be sorted in descending angle with the most of the
     slices going in a counter clockwise direction.
   */
  public final static int SORT_DESCENDING_STATISTIC = 2;
  // Requests
  /**
   * Height of pie for 3D plots.
   */
  protected double pieHeight = 0.25;
  private boolean uniformSideColor = true;

  /**
   * Is a sotted category variable which provides the pie sectors.
  */
  protected IndependentVariable sectorVariable;

  /** {@link DiscreteColorLegendStyle} style for the sector/pie legend. */
  protected DiscreteColorLegendStyle sectorLegendStyle;

  /** {@link DiscreteColorMapper} mapper for the sector colors. */
  protected transient DiscreteColorMapper sectorMapper;

  /** {@link DiscreteColorLegend} legend for the response values. */
  protected transient DiscreteColorLegend sectorLegend;

  /** The bounding box of the {@link #sectorLegend}. */
  protected transient Rectangle sectorLegendBox;

  /** Whether the {@link #sectorLegend} box is scrollable. */
  protected transient boolean sectorLegendScroll;

  /** Is a response variable which provides the pie heights. */
  protected DependentVariable heightVariable;

  /** Is a response variable which provides the pie sector weights. */
  protected DependentVariable weightVariable;

  /** {@link PolarLegendStyle} style of the pie sector legend. */
  protected PolarLegendStyle weightLegendStyle;

  /** {@link PolarLegend} legend for the pie sector weights. */
  protected transient PolarLegend polarLegend;

  /** {@link ContinuousMapper} mapper for the pie sector weights. */
  protected transient ContinuousMapper weightMapper;

  /** {@link Mapper} mapper for the pie height. */
  protected transient Mapper heightMapper;

  /**
   * Whether the pie sector weights are measured clockwise (true) or counter
   * clockwise (false).
   */
  protected boolean clockwise;

  /**
   * Under OTHER_MAXIMUM_SLICES this count includes the merged "Other" slice, so only maxSlices - 1
   * real sectors are kept.
   */
  private int maxSlices = 8;
  private int otherMode;
  /**
   * A fraction of the total weight, not a percent: 0.04 merges every slice whose weight is at or
   * below 4% of the total.
   */
  private double otherThreshold;
  /**
   * Only element 0 is ever read for drawing, and only when uniformSideColor is true. Otherwise
   * each side takes its slice's color.
   */
  private Color[] sideColor;
  private int weightLabelType;
  private double specularComponent;
  private int sortByStatistic;
  private transient double totalWeight;
  private transient double otherWeight;
  private transient double otherHeight;
  private transient double radius;
  /**
   * Permutation of data row numbers into slice drawing order. It is reordered by sorting, by the
   * sorted sector mapper and, for counter-clockwise pies, by reversal in computeValues.
   */
  private transient int[] index;
  private transient String[] idValues;
  private transient String[] primaryIdValues;
  private transient String[] formattedIds;
  private transient String[] polarValues;
  /**
   * Has one more entry than there are slices. Entry 0 is the start angle in radians, and entry i +
   * 1 is the angular width of slice i.
   */
  private transient float[] weightValues;
  private transient float[] heightValues;
  private transient String[] weightString;
  private transient String[] heightString;
  /**
   * Float approximations of pi/2 and 2*pi. Angle comparisons against doubles elsewhere therefore
   * carry float rounding.
   */
  private static final float PIBY2 = (float) (Math.PI / 2.0);
  private static final float TWOPI = (float) (2.0 * Math.PI);

  protected transient int clickedObs;
  protected transient String clickedSector;
  protected transient String clickedWeight;
  protected transient String clickedHeight;
  protected transient String sectorLabel;
  protected transient String weightLabel;
  protected transient String heightLabel;

  private transient boolean build_done = false;
  private transient double specularMax;
  private transient double specularMin;
  private transient double specularIncr;
  private transient double incAngle;
  private transient double[] xVertices;
  private transient double[] zVertices;
  private transient String otherString;
  private transient Collator collator;
  private transient boolean makeOther;
  private transient int numValidRows;
  /**
   * Indexed by data row. A row is valid only when its sector and weight are both present and its
   * weight is not negative.
   */
  private transient boolean[] validRows;
  protected boolean sectorValueHotspotsEnabled;
  protected transient Blob[] sectorValueHotspots;
  protected boolean elementHotspotsEnabled;
  protected transient Blob[] elementHotspots;
  protected boolean variableHotspotsEnabled;
  protected transient Blob sectorVariableHotspot;
  
  public Pie() {
    this((String) null);
  }

  public Pie(String title) {
    super(title);
    sectorVariable = new IndependentVariable();
    sectorLegendStyle = new DiscreteColorLegendStyle();
    // Legend position 3 is the default for new pies. Position 4 suppresses the sector legend box
    // entirely; see addColorLegends and setLegendBoundingBoxes.
    sectorLegendStyle.position = 3;
    mapColors =
        DiscreteColorMapper.getMappedColors(sectorLegendStyle
            .getColorScheme());
    weightVariable = new DependentVariable();
    weightLegendStyle = new PolarLegendStyle();
    heightVariable = null;
    clockwise = true;
    otherMode = OTHER_MAXIMUM_SLICES;
    otherThreshold = 0.04;
    sortByStatistic = SORT_NOT_BY_STATISTIC;
    build_done = false;
    // specularMax and specularMin bound the band of the side wall, from 50 to 70 degrees, that
    // gets denser vertices and the specular highlight. createVertices resets them to these same
    // values.
    specularMax = 1.2217304763960306; // 70 degrees
    specularMin = 0.8726646259971648; // 50 degrees
    this.sideColor = new Color[2];
    sideColor[0] = Color.black;
    sideColor[1] = new Color(0.4f, 0.5f, 0.6f);
    // Overrides the field initializer, so new pies color each side like its slice until
    // setSideColor(true/false) is called.
    uniformSideColor = false;
    specularComponent = 1.0;
    weightLabelType = Pie.LABEL_WEIGHT_HEIGHT;
    // Default tilt of -75 degrees applies to the 3D view. computeView later forces -60.
    view.tilt = -75;
    sectorValueHotspotsEnabled = false;
    elementHotspotsEnabled = false;
    variableHotspotsEnabled = false;
  }

  /**
   * Returns the category variable assigned to the pie sectors.
   * @return The category variable providing the pie sectors.
   * @see IndependentVariable
   */
  public IndependentVariable getSectorVariable() {
    return sectorVariable;
  }

  /**
   * Sets the category variable which is charted as the pie sectors.
   * @param v The category variable to be charted as the pie sectors.
   * @see IndependentVariable
   */
  public void setSectorVariable(IndependentVariable v) {
    // A null argument is replaced by an empty variable with index -1, which later counts as
    // "none". The field itself is never left null here.
    if (v == null) {
      sectorVariable = new IndependentVariable();
      sectorVariable.setIndex(-1);
    } else {
      sectorVariable = v;
    }
  }

  /**
   * Gets the drawing style of the legend that is drawn for the pie sectors.
   * @return The {@link DiscreteColorLegendStyle}
   */
  public DiscreteColorLegendStyle getSectorLegendStyle() {
    return sectorLegendStyle;
  }

  /**
   * Sets the drawing style of the legend that is drawn for the pie sectors.
   * @param aLegendStyle The legend style.
   */
  public void setSectorLegendStyle(DiscreteColorLegendStyle aLegendStyle) {
    this.sectorLegendStyle = aLegendStyle;
    if (defaultColors) {
      mapColors =
          DiscreteColorMapper.getMappedColors(aLegendStyle.getColorScheme());
    }
  }

  /**
   * Gets the response variable assigned to the pie height.
   * @return The response variable for the pie height
   * @see DependentVariable
   */
  public DependentVariable getHeightVariable() {
    // Created lazily so callers always get a variable. Index -1 marks it as not assigned.
    if (heightVariable == null) {
      heightVariable = new DependentVariable();
      heightVariable.setIndex(-1);
    }
    return heightVariable;
  }

  /**
   * Sets the response variable which is charted as the pie height of 
   * each pie.
   * @param v The response variable to be charted as the pie height.
   * @see DependentVariable
   */
  public void setHeightVariable(DependentVariable v) {
    heightVariable = v;
  }

  /**
   * Gets the response variable assigned to the sector weights.
   * @return The response variable assigned to the sector weights.
   * @see DependentVariable
   */
  public DependentVariable getWeightVariable() {
    return weightVariable;
  }

  /**
   * Sets the response variable which is charted as the pie sector weights.
   * @param v The response variable to be charted as the pie sector weights.
   * @see DependentVariable
   */
  public void setWeightVariable(DependentVariable v) {
    // As with the sector variable, null becomes an unassigned placeholder with index -1 so later
    // code need not check for null.
    if (v == null) {
      weightVariable = new DependentVariable();
      weightVariable.setIndex(-1);
    } else {
      this.weightVariable = v;
    }
  }

  /**
   * Gets the drawing style of the legend drawn for the pie sectors.
   * @return The {@link PolarLegendStyle}.
   */
  public PolarLegendStyle getWeightLegendStyle() {
    return weightLegendStyle;
  }

  /**
   * Sets the drawing style of the legend drawn for the pie sectors.
   * @param aLegendStyle The legend style.
   */
  public void setWeightLegendStyle(PolarLegendStyle aLegendStyle) {
    this.weightLegendStyle = aLegendStyle;
  }

  /**
   * Returns the maximum number of pie sectors to be shown.
   * @return The maximum number of pie sectors to be shown.
   */
  public int getMaximumSlices() {
    return maxSlices;
  }

  /**
   * Sets the maximum number of pie sectors to be shown.
   * @param maxslices The maximum number of pie sectors to be shown.
   */
  public void setMaximumSlices(int maxslices) {
    // No range check is made. Values below 1 make the "Other" loops in initializeMappers index
    // outside the kept range.
    maxSlices = maxslices;
  }

  /**
   * Gets the weight label type.
   * @return weight label type
   */
  public int getWeightLabelType() {
    return weightLabelType;
  }

  /**
   * Sets the weight label type.
   * @param aWeightLabelType - types are as follows
   * Pie.LABEL_WEIGHT_ONLY (the weight value is the label),
   * Pie.LABEL_SECTOR_ONLY (the sector category value is the label),
   * Pie.LABEL_WEIGHT_SECTOR (the category and weight value is the label), or
   * Pie.LABEL_WEIGHT_HEIGHT (the weight and height value is the label).
   * Pie.LABEL_HEIGHT_ONLY (the height value is the label).
   * Pie.LABEL_HEIGHT_SECTOR (the sector and height value is the label).
   * Pie.LABEL_WEIGHT_HEIGHT_SECTOR (the sector, height and weight  value is the
   * label).
   */
  public void setWeightLabelType(int aWeightLabelType) {
    weightLabelType = aWeightLabelType;
  }

  /**
   * Returns whether multiple side colors will be used.
   * @return whether multiple side colors are used.
   */
  public boolean isSideColor() {
    return !uniformSideColor;
  }

  /**
   * Specifies whether to use multiple side colors.
   * @param flag Use multiple side colors if <em>true</em>.
   */
  public void setSideColor(boolean flag) {
    // The stored flag is the inverse of the public property.
    uniformSideColor = !flag;
  }

  /**
   * Returns the pie side color, which is used if <em>sideColor</em> is false.
   * @return The pie side color.
   */
  public Color getSideColor() {
    // The side color is used only when uniformSideColor is true, which is the opposite of
    // isSideColor().
    return sideColor[0];
  }

  /**
   * Sets the pie side color.
   * @param c1 The side color.
   */
  public void setSideColor(Color c1) {
    sideColor[0] = c1;
  }

  /**
   * Sets the pie side color and the color's specular component. The side color
   * is used if the <em>sideColor</em> property is false.
   * @param c1 The side color.
   * @param specular Specular component applied to the side color.
   */
  public void setSideColor(Color c1, double specular) {
    sideColor[0] = c1;
    specularComponent = specular;
  }

  /**
   * Sets the pie side color's specular component.
   * @param specular The specular component.
   */
  public void setSideColorExponent(double specular) {
    specularComponent = specular;
  }

  /**
   * Returns the determine how "other" slices for pie charts are plotted.
   * <em>OTHER_NONE</em> - No "other" slices created.
   * <em>OTHER_MAXIMUM_SLICES</em> - Combine slices to a maximum number of
   * pie sectors.
   * <em>OTHER_PERCENT_THRESHOLD</em> - Combine any slices below a percent
   * threshold.
   * @return the determine how "other" slices for pie charts are plotted.
   */
  public int getOtherMode() {
    return otherMode;
  }

  /**
   * Specifies how "other" slices for pie charts are plotted.
   * <em>OTHER_NONE</em> - No "other" slices created.
   * <em>OTHER_MAXIMUM_SLICES</em> - Combine slices to a maximum number of
   * pie sectors.
   * <em>OTHER_PERCENT_THRESHOLD</em> - Combine any slices below a percent
   * threshold.
   * @param mode Is either <em>OTHER_NONE</em>, <em>OTHER_MAXIMUM_SLICES</em>,
   * or <em>OTHER_PERCENT_THRESHOLD</em>.
   */
  public void setOtherMode(int mode) {
    otherMode = mode;
  }

  /**
   * Returns the threshold as a percentage of the total value for combining
   * slices into an "other" slice.
   * @return the threshold (the specified value divided by 100)
   */
  public double getOtherPercentThreshold() {
    return otherThreshold;
  }

  /**
   * Specifies the threshold as a percentage of the total value for combining
   * slices into an "other" slice.
   * @param threshold The threshold (the specified value divided by 100).
   */
  public void setOtherPercentThreshold(double threshold) {
    // Expected as a fraction (0.05 for 5%). It is multiplied directly by the total weight in
    // initializeMappers.
    otherThreshold = threshold;
  }

  /**
   * Returns the sort order for the order that slices are plotted.
   * <em>SORT_NOT_BY_STATISTIC</em> - No sorting of the slices.
   * <em>SORT_ASCENDING_STATISTIC</em> - Pie slices will be measured in clock
   * wise order in the plot in ascending sector weight order, unless 
   * <em>clockwise</em> property is false. (The sector weight order is also the
   * angular order.) Most of the slices will be going in the clockwise
   * direction.
   * <em>SORT_DESCENDING_STATISTIC</em> - Pie slices will be measured in
   * counter-clockwise order in the plot in descending sector weight order,
   * unless <em>clockwise</em> property is false. (The sector weight order is
   * also the angular order.) Most of the slices will be going in the counter
   * clockwise direction.
   * @return the sort order for the order that slices are plotted.
   */
  public int getSortByStatistic() {
    return sortByStatistic;
  }

  /**
   * Specifies the sort order for the order that slices are plotted.
   * <em>SORT_NOT_BY_STATISTIC</em> - No sorting of the slices.
   * <em>SORT_ASCENDING_STATISTIC</em> - Pie slices will be measured in clock
   * wise order in the plot in ascending sector weight order, unless 
   * <em>clockwise</em> property is false. (The sector weight order is also the
   * angular order.) Most of the slices will be going in the clockwise
   * direction.
   * <em>SORT_DESCENDING_STATISTIC</em> -  Pie slices will be measured in
   * counter-clockwise order in the plot in descending sector weight order,
   * unless <em>clockwise</em> property is false. (The sector weight order is
   * also the angular order.) Most of the slices will be going in the counter
   * clockwise direction.
   * @param sort Is either <em>SORT_NOT_BY_STATISTIC</em>,
   * <em>SORT_ASCENDING_STATISTIC</em>, or <em>SORT_DESCENDING_STATISTIC</em>.
   */
  public void setSortByStatistic(int sort) {
    sortByStatistic = sort;
  }

  /**
   * Returns whether pie sector weights are measured clockwise (true) or
   * counter-clockwise (false).
   * @return Returns whether pie sector weights are measured clockwise (true) or
   * counter-clockwise (false).
   */
  public boolean getClockwise() {
    return clockwise;
  }

  /**
   * Specifies whether the pie sector weights are measured clockwise (true) or
   * counter-clockwise (false). By default pie sector weights are measured in a
   * clockwise direction.
   * @param b Pie sector weights are measured clockwise if true,
   * counter-clockwise if false.
   */
  public void setClockwise(boolean b) {
    clockwise = b;
  }

  /**
   * Returns the height of the cylinder when the pie sectors are plotted
   * in three dimensions. This property is ignored for two-dimensional plots.
   * The height is relative to the radius of the pie. A pie height of 0.25
   * creates a cylinder whose height equals one-fourth of its diameter.
   * @return Pie height when three dimension pie charts are plotted.
   */
  public double getPieHeight() {
    return pieHeight;
  }

  /**
   * Specifies the height of the cylinder when the pie sectors are plotted
   * in three dimensions. This property is ignored for two-dimensional plots.
   * The height is relative to the radius of the pie. A pie height of 0.25
   * creates a cylinder whose height equals one-fourth of its diameter.
   * @param heightIn  The pie height for three dimension plots.
   */
  public void setPieHeight(double heightIn) {
    pieHeight = heightIn;
  }

  /**
   * Checks if the variables are  valid. Returns true if valid.
   * @return Returns true if valid.
   */
  public boolean validVariables(boolean checkOnly) {
    // index variables
    if (dataUser.findIndex(sectorVariable, checkOnly)
        && dataUser.findIndex(weightVariable, checkOnly)
        && dataUser.findIndex(heightVariable, checkOnly))
      return true;
    return false;
  }

  /**
   * Resets the variables.
   */
  public void resetVariables(boolean indexOnly) {
    if (sectorVariable == null) {
      sectorVariable = new IndependentVariable();
    } else {
      if (indexOnly)
        sectorVariable.reset();
      else
        sectorVariable.setAutomatic(true);
    }
    if (weightVariable == null) {
      weightVariable = new DependentVariable();
    } else {
      if (indexOnly)
        weightVariable.reset();
      else
        weightVariable.setAutomatic(true);
    }
    // The height variable is optional, so a fresh one is marked unassigned with index -1 rather
    // than left automatic.
    if (heightVariable == null) {
      heightVariable = new DependentVariable();
      heightVariable.setIndex(-1);
    } else {
      if (indexOnly)
        heightVariable.reset();
      else
        heightVariable.setAutomatic(true);
    }
  }

  // **Internal methods************************************************
  protected void processDataModel() {
    DataModelProcessor dmp = new DataModelProcessor(dataUser);
    IndependentVariable[] classifiers = { sectorVariable };
    // The height variable sits in position 1 of the responses array and may be the "none"
    // placeholder.
    DependentVariable[] responses = { weightVariable, heightVariable };
    dmp.showStatistic = showStatistic;
    dmp.missingRetained = missingRetained;
    dmp.missingSymbol = missingSymbol;
    data = dmp.process(classifiers, responses);
    // reset response variables statistics
    resetResponseVariable(weightVariable);
    sectorLabel = data.getLabel(sectorVariable);
    // Empty labels fall back to resource-bundle text, so probe output always has a descriptor.
    if (sectorLabel == null || sectorLabel.equals(""))
      sectorLabel = RB.getStringResource(RB_KEY,"sectorLabel.txt");

    weightLabel = data.getLabel(weightVariable);
    if (weightLabel == null || weightLabel.equals(""))
      weightLabel = RB.getStringResource(RB_KEY,"weightLabel.txt");

    heightLabel = data.getLabel(heightVariable);
    if (heightLabel == null || heightLabel.equals(""))
      heightLabel = RB.getStringResource(RB_KEY,"heightLabel.txt");
  }

  protected void validateVariables() {
    // User-chosen variables are bound before automatic ones so the system choices below cannot
    // take a column the user already picked.
    data.resetReferences();
    // user variables
    if (!weightVariable.isAutomatic())
      data.chooseVariable(weightVariable, 1);
    if (!sectorVariable.isAutomatic())
      data.chooseVariable(sectorVariable, 3);
    // A height variable that is still automatic means no height column was asked for. Its indexes
    // are cleared rather than letting the system pick one.
    if (this.heightVariable != null) {
      if (!this.heightVariable.isAutomatic())
        data.chooseVariable(this.heightVariable, 1);
      else { // heightVariable is an empty Variable ("_NONE_")
        heightVariable.index = -1;
        heightVariable.indexIn = -1;
      }
    }
    //	 system choices
    if ((weightVariable.isAutomatic())) {
      data.chooseVariable(weightVariable, 1);
      if (isNoneVariable(weightVariable)) // reset failed
        data.chooseVariable(weightVariable, 1, true);
    }
    if (sectorVariable.isAutomatic()) {
      data.chooseVariable(sectorVariable, 2);
      if (isNoneVariable(sectorVariable)) // reset failed
        data.chooseVariable(sectorVariable, 3);
      if (isNoneVariable(sectorVariable)) // reset failed
        data.chooseVariable(sectorVariable, 3, true);
    }
    // check nominal variables
    String estr;
    // A pie cannot be built without categories, so this fails early with a localized message, or
    // with an English fallback when the resource is missing.
    if (isNoneVariable(sectorVariable)) {
      try {
        estr = RB.getStringResource("Visualization.categoryVariable.ex.txt");
      } catch (java.util.MissingResourceException e) {
        estr = "Missing category variable.";
      }
      throw new VisualizationException(estr);
    }
    // 3D pies switch pick mode 1 to mode 2.
    if (this.is3DPieChart() && pickMode == 1)
      pickMode = 2;
    defaultResponseVariable(sectorVariable, weightVariable);
  }

  public Variable[] getAnalysisVariables() {
    return new Variable[] { heightVariable, weightVariable };
  }

  public Variable[] getClassifierVariables() {
    return new Variable[] { sectorVariable };
  }

  protected void createMappers() {
    // Converts the legend origin from degrees to radians and mirrors it, because angles here grow
    // in the opposite direction to the legend's. For example, an origin of 90 becomes 2*pi - pi/2
    // = 3*pi/2, and the weight range maps onto [3*pi/2, 3*pi/2 + 2*pi].
    float sectorOrigin =
        (float) (weightLegendStyle.getOrigin() * Math.PI / 180);
    sectorOrigin = TWOPI - sectorOrigin;
    weightMapper = new ContinuousMapper(1,
        (float) sectorOrigin, (float) sectorOrigin + TWOPI);
    // Without a height variable every slice gets the same constant height. Otherwise heights map
    // linearly from 0 up to pieHeight.
    if (isNoneVariable(heightVariable))
      heightMapper = new ConstantMapper(1, (float) pieHeight);
    else {
      heightMapper = new ContinuousMapper(1, 0.0f, (float) pieHeight);
    }
    // The sector sort code selects the mapper that orders colors. A sort by statistic without the
    // maximum-slices mode keeps the plain mapper, so colors follow the statistic order that
    // initializeMappers produced instead of category order.
    switch (sectorVariable.sort) {
      case 0:
        if (defaultColors) {
          sectorMapper = new DiscreteColorMapper();
          sectorMapper.setColorScheme(sectorLegendStyle.getColorScheme());
        } else {
          sectorMapper = new DiscreteColorMapper(mapColors);
        }
        break;
      case 1:
        if ((sortByStatistic != SORT_NOT_BY_STATISTIC) 
            && (otherMode != OTHER_MAXIMUM_SLICES)) {
          if (defaultColors) {
            sectorMapper = new DiscreteColorMapper();
            sectorMapper.setColorScheme(sectorLegendStyle.getColorScheme());
          } else {
            sectorMapper = new DiscreteColorMapper(mapColors);
          }
          
        } else {
          if (defaultColors) {
            sectorMapper = new SortedDiscreteColorMapper();
            sectorMapper.setColorScheme(sectorLegendStyle.getColorScheme());
          } else {
            sectorMapper = new SortedDiscreteColorMapper(mapColors);
          }
        }
        break;
      case 2:
        if ((sortByStatistic != SORT_NOT_BY_STATISTIC) 
             && otherMode != OTHER_MAXIMUM_SLICES) {
          if (defaultColors) {
            sectorMapper = new DiscreteColorMapper();
            sectorMapper.setColorScheme(sectorLegendStyle.getColorScheme());
          } else {
            sectorMapper = new DiscreteColorMapper(mapColors);
          }
          
        } else {
          if (defaultColors) {
            sectorMapper = new ReverseSortedDiscreteColorMapper();
            sectorMapper.setColorScheme(sectorLegendStyle.getColorScheme());
          } else {
            sectorMapper = new ReverseSortedDiscreteColorMapper(mapColors);
          }
        }
        break;
      case 3:
        if ((sortByStatistic != SORT_NOT_BY_STATISTIC) 
            && otherMode != OTHER_MAXIMUM_SLICES) {
          if (defaultColors) {
            sectorMapper = new DiscreteColorMapper();
            sectorMapper.setColorScheme(sectorLegendStyle.getColorScheme());
          } else {
            sectorMapper = new DiscreteColorMapper(mapColors);
          }
        } else {
          if (defaultColors) {
            sectorMapper = new ReverseDataDiscreteColorMapper();
            sectorMapper.setColorScheme(sectorLegendStyle.getColorScheme());
          } else {
            sectorMapper = new ReverseDataDiscreteColorMapper(mapColors);
          }
        }
        break;
    }
  }

  /**
   * Fills the weight, height and sector mappers. It also decides which rows form the "Other" slice
   * and sets index, makeOther and numValidRows for computeValues. Throws when no row has a usable,
   * non-negative weight.
   */
  protected void initializeMappers() {
    int i, j;
    float w;
    String s;
    
    try {
      otherString = RB.getStringResource(RB_KEY,"other.txt");
    } catch (MissingResourceException e) {
      otherString = "Others";
    }
    collator = Collator.getInstance();
    // sum response values, determine "other" values and if needed
    // fill sector and response mappers
    totalWeight = 0.0;
    otherWeight = 0.0;
    otherHeight = 0.0;
    // Mapping "0" first makes the weight mapper's start value 0. That value becomes the origin
    // angle in computeValues.
    weightMapper.addValue("0");
    heightMapper.addValue("0");
    int rowCount = data.getRowCount();
    validRows = new boolean[rowCount];

    int num = 0;
    int maxWDigits = 0;
    int maxHDigits = 0;
    int numDigits=0;
    int fracDigits=0;
    
    for (i = 0; i < rowCount; i++) {
    data.setRow(i);
      if (!(data.isValueMissing(sectorVariable)) &&
          !(data.isValueMissing(weightVariable)))  {
        s = data.getString(weightVariable);
        w = FloatData.valueOf(s);
        // Negative weights cannot form a slice, so their rows are dropped from both the total and
        // the count.
        if (w >= 0.0) {
          totalWeight += w;
          validRows[i] = true;
          num++;
        }
        else {
          validRows[i] = false;
        }
      }
      else {
        validRows[i] = false;
      }
    }
    

    index = new int[rowCount];
    int idx[] = new int[rowCount];
    for (i = 0; i < rowCount; i++) {
      index[i] = i;
    }
    // The maximum-slices mode always sorts descending below, so a requested statistic sort is
    // applied only in the other modes.
    if (otherMode != OTHER_MAXIMUM_SLICES) {
      switch (sortByStatistic) {
    case SORT_ASCENDING_STATISTIC:
      indexSort(weightVariable, false);
      break;
    case SORT_DESCENDING_STATISTIC:
      indexSort(weightVariable, true);
      break;
      }
    }
    switch (otherMode) {
    case OTHER_MAXIMUM_SLICES:
      // The maximum-slices rule only applies when there are more valid rows than the allowed
      // number of slices. Otherwise every valid row becomes its own slice.
      if (num > maxSlices) {
        makeOther = true;
        // Sorting descending puts the largest weights first, so the first maxSlices - 1 entries of
        // index are the sectors that stay.
        indexSort(weightVariable, true);
        for (i = 0; i < maxSlices - 1; i++) { // get sector and weight values
          data.setRow(index[i]);
          if (validRows[index[i]])
            sectorMapper.addValue(data.getString(sectorVariable), data.getPrimaryString(sectorVariable));
          // weight
          s = data.getString(weightVariable);
          w = FloatData.valueOf(s);
          // Counts the digits after the decimal point in the raw weight text. For "12.345" the
          // length is 6 and "12" has 2 digits, so 6 - 2 - 1 = 3. The largest count found sets the
          // rounding of the "Other" totals.
          int totalDigits = s.length() ;
          numDigits = Integer.toString((int)Math.floor(w)).length() ;
          fracDigits = totalDigits - numDigits - 1  ;
          if(fracDigits > maxWDigits) {
            maxWDigits = fracDigits;
          }
          // pie height
          s = data.getString(heightVariable);
          if (validRows[index[i]])
            heightMapper.addValue(s);
          totalDigits = s.length() ;
          w = FloatData.valueOf(s);
          numDigits = Integer.toString((int)Math.floor(w)).length() ;
          fracDigits = totalDigits - numDigits - 1  ;
          if(fracDigits > maxHDigits) {
            maxHDigits = fracDigits;
          }
        }
        // Walks from the end of the sorted order back to position maxSlices - 1, adding every
        // remaining valid row to the "Other" weight and height.
        for (i = rowCount-1; i >= maxSlices - 1; i--) {  // gather "Other" weights, heights, and 
          data.setRow(index[i]);                    // sectors
          if (!validRows[index[i]]) continue;
          // weight
          s = data.getString(weightVariable);
          w = FloatData.valueOf(s);
          int totalDigits = s.length() ;
          numDigits = Integer.toString((int)Math.floor(w)).length() ;
          fracDigits = totalDigits - numDigits - 1  ;
          if(fracDigits > maxWDigits) {
            maxWDigits = fracDigits;
          }
          otherWeight += w;
          // height
          s = data.getString(heightVariable);
          w = FloatData.valueOf(s);
          totalDigits = s.length() ;
          numDigits = Integer.toString((int)Math.floor(w)).length() ;
          fracDigits = totalDigits - numDigits - 1  ;
          if(fracDigits > maxHDigits) {
            maxHDigits = fracDigits;
          }
          otherHeight += w;
        }
        // The "Other" slice is added to the sector mapper last, so it takes the final mapped
        // position. numValidRows counts it as one of the maxSlices slices.
        sectorMapper.addValue(otherString, 1);
        heightMapper.addValue(DoubleData.toString(otherHeight));
        numValidRows = maxSlices;
        // For sorted sector variables, each kept row is placed at its position in the sorted
        // mapper, so drawing order matches legend order.
        if (sectorVariable.sort != 0) {
          for (i = 0; i < numValidRows; i++) {
            idx[i] = index[i];
          }
          for (i = 0; i < numValidRows - 1; i++) {
            data.setRow(idx[i]);
            j = (int) sectorMapper.getMappedValue(data.getString(sectorVariable));
            index[j] = idx[i];
          }
        }
        break;
      } else {  // make sector mapper
        for (i = 0; i < rowCount; i++) {
          data.setRow(i);
          s = data.getString(weightVariable);
          if (!validRows[i]) continue;
          sectorMapper.addValue(data.getString(sectorVariable), data.getPrimaryString(sectorVariable));
          // height
          s = data.getString(heightVariable);
          heightMapper.addValue(s);
        }
        makeOther = false;
        numValidRows = num;
      }
      break;
    case OTHER_PERCENT_THRESHOLD:
      // Rows whose weight is above this fraction of the total stay separate. For example, 0.04 *
      // 500 = 20, so a weight of 20 or less goes to "Other".
      double thr = otherThreshold * totalWeight;
      int count = 0;
      for (i = 0; i < rowCount; i++) {
        data.setRow(index[i]);
        if (DoubleData.valueOf(data.getString(weightVariable)) > thr) {
          if (validRows[index[i]]) 
            sectorMapper.addValue(data.getString(sectorVariable), data.getPrimaryString(sectorVariable));
          // weight
          idx[count] = index[i];
          s = data.getString(weightVariable);
          w = FloatData.valueOf(s);
          int totalDigits = s.length() ;
          numDigits = Integer.toString((int)Math.floor(w)).length() ;
          fracDigits = totalDigits - numDigits - 1  ;
          if(fracDigits > maxWDigits) {
            maxWDigits = fracDigits;
          }
          // height
          s = data.getString(heightVariable);
          if (validRows[index[i]])
            heightMapper.addValue(s);
          totalDigits = s.length() ;
          w = FloatData.valueOf(s);
          numDigits = Integer.toString((int)Math.floor(w)).length() ;
          fracDigits = totalDigits - numDigits - 1  ;
          if(fracDigits > maxHDigits) {
            maxHDigits = fracDigits;
          }
          count++;
        } else if (validRows[index[i]]) { // Process the "Other" Values
          // weight
          s= data.getString(weightVariable);
          w = FloatData.valueOf(s);
          int totalDigits = s.length() ;
          numDigits = Integer.toString((int)Math.floor(w)).length() ;
          fracDigits = totalDigits - numDigits - 1  ;
          if(fracDigits > maxWDigits) {
            maxWDigits = fracDigits;
          }
          otherWeight += w;
          // height
          s = data.getString(heightVariable);
          w = FloatData.valueOf(s);
          totalDigits = s.length() ;
          numDigits = Integer.toString((int)Math.floor(w)).length() ;
          fracDigits = totalDigits - numDigits - 1  ;
          if(fracDigits > maxHDigits) {
            maxHDigits = fracDigits;
          }
          otherHeight += w;
        }
      }
      // Any row that failed the threshold, including rows that were never valid, makes an "Other"
      // slice.
      if (count < rowCount) {
        makeOther = true;
        sectorMapper.addValue(otherString, 1);
        heightMapper.addValue(DoubleData.toString(otherHeight));
        numValidRows = count + 1;
        // Without a statistic sort, kept rows are reordered into sector-mapper order instead of
        // being copied straight across.
        if (sortByStatistic == SORT_NOT_BY_STATISTIC && sectorVariable.sort != 0) {
          for (i = 0; i < numValidRows - 1; i++) {
            data.setRow(idx[i]);
            j = (int) sectorMapper.getMappedValue(data.getString(sectorVariable));
            index[j] = idx[i];
          }
          break;
        }
        for (i = 0; i < numValidRows - 1; i++) {
          index[i] = idx[i];
        }
      } else {
        makeOther = false;
        numValidRows = rowCount;
      }
      break;
    case OTHER_NONE:
    default:
      for (i = 0; i < rowCount; i++) {
        data.setRow(index[i]);
        // sector
        s = data.getString(weightVariable);
        if (!validRows[index[i]]) continue;
        sectorMapper.addValue(data.getString(sectorVariable), data.getPrimaryString(sectorVariable));
        // height
        s = data.getString(heightVariable);
        heightMapper.addValue(s);
      }
      makeOther = false;
      numValidRows = num;
      break;
    }
    // When no "Other" slice exists and the sector is sorted, index is rebuilt so that position j
    // holds the row whose sector maps to j.
    if (!makeOther && (sectorVariable.sort != 0) && 
         ((otherMode == OTHER_MAXIMUM_SLICES) || (sortByStatistic == SORT_NOT_BY_STATISTIC))) {
      for (i = 0; i < rowCount; i++) {
        data.setRow(i);
        j = (int) sectorMapper.getMappedValue(data.getString(sectorVariable));
        index[j] = i;
      }
    }
    // The total weight is mapped last, so the weight mapper spans 0 to the total, which maps onto
    // one full turn.
    weightMapper.addValue(DoubleData.toString(totalWeight));
    heightMapper.addValue(DoubleData.toString(0.0));

    if(maxHDigits != 0) {
      // Rounds the "Other" sums to limit float noise. With maxHDigits 2, 3.14159 becomes
      // floor(314.159 + 0.5) / 100 = 3.14. The divisor is ten to the power of the digit
      // count.
      otherHeight = Math.floor(otherHeight*Math.pow(10.0, maxHDigits) + 0.5)/Math.pow(10.0, maxHDigits) ;
    }
    if(maxWDigits != 0) {
      otherWeight = Math.floor(otherWeight*Math.pow(10.0, maxWDigits) + 0.5)/Math.pow(10.0, maxWDigits) ;
    }
    // Checked after the mappers are filled. When no row had a usable weight, the build stops with
    // a localized message.
    if (num <= 0) {
      throw new VisualizationException(RB.getStringResource("Visualization.missingColumn.ex.txt"));
    }
  }

  protected void addObservations(Channel ch) {
    addObservations(ch, true);
  }

  /**
   * Builds the slice geometry and, when element hotspots are enabled, one hotspot per slice. With
   * generateGraphics false nothing is drawn but hotspots are still computed; sectorGeom then
   * receives a null channel.
   */
  protected void addObservations(Channel ch, boolean generateGraphics) {
    computeValues(ch);
    NumberFormat pf =
        NumberFormat.getPercentInstance(Locale.getDefault());
    int statistic = weightVariable.getStatistic();
    // The statistic codes 4, 6, 8 and 10 are handled as percentage statistics. For them no
    // pie-percentage label is attached, because the value is already a percent.
    boolean percent =
        (statistic == 4
            || statistic == 6
            || statistic == 8 || statistic == 10);
    int i, id, num = numValidRows;
    int polygonMode = ch.getPolygonMode();
    if (forceSimpleGeometry && num > thresholdSize) {
      simpleGeometry = true;
      if (generateGraphics)
        ch.glPolygonMode(2);
    } else {
      simpleGeometry = false;
    }
    // The number of vertices per full turn is the smaller pixel size divided by 4^resolution, but
    // never below 144. For example, 600x400 at resolution 0 gives 400 vertices and an incAngle of
    // 2*pi/400.
    int precision =
        Math.max(
            144,
            Math.min(xSizePixels, ySizePixels)
                / ((int) Math.pow(4.0, (double) resolution)));
    incAngle = 2.0 * Math.PI / precision;
    xSize = 5.0f;
    ySize = zSize = xSize;
    radius = xSize;
    double ht = radius, dt = 1.0;
    // Depth 1 squashes y and z to 80%. The matrix pushed here is popped at the end of this method,
    // and ht and dt carry the same factor into hotspot coordinates.
    if (depth == 1) {
      ySize = (float) (0.8 * ySize);
      zSize = (float) (0.8 * zSize);
      ht *= 0.8;
      dt *= 0.8;
      ch.glPushMatrix();
      ch.glScale(1.0, 0.8, 0.8);
    }
    createVertices();

    float angle1 = weightValues[0], angle2 = angle1;
    Variable[] vars = null;
    int [] varIDs = null;

    if (isElementHotspotsEnabled()) {
      // Hotspot IDs 1, 5 and 7 tag the sector, height and weight variables. Variables that are
      // "none" are left out, so vars and varIDs stay parallel.
      Variable[] candidates = null; int[] candidateIds = null;
      // We candidate the sector value and the response variable values.
      // The general objective is to return primary values - we accept an
      // exception to this rule, and return formatted values, in those
      // situations where the data type is "non-primary".
      candidates = new Variable[3];
      candidates[0] = (isNoneVariable(sectorVariable)) ? null : sectorVariable;
      candidates[1] = (isNoneVariable(heightVariable)) ? null : heightVariable;
      candidates[2] = (isNoneVariable(weightVariable)) ? null : weightVariable;
      candidateIds = new int[3];
      candidateIds[0] = 1;
      candidateIds[1] = 5;
      candidateIds[2] = 7;

      int validVarCount = 0;
      for (int vi=0; vi<candidates.length; vi++) {
        validVarCount += (candidates[vi] != null) ? 1 : 0;
      }
      if (validVarCount > 0) {
        vars = new Variable[validVarCount];
        varIDs = new int[validVarCount];
        int vj = 0;
        for (int vi=0; vi<candidates.length; vi++) {
          if (candidates[vi] != null) {
            vars[vj] = candidates[vi];
            varIDs[vj++] = candidateIds[vi];
          }
        }
      }
    }
    elementHotspots = (vars != null) ? new Blob[num] : null;

    if (num == 0)
      return;
    // prevy and nexty are the heights of the neighboring slices. sectorGeom needs them to draw the
    // exposed vertical edge where this slice is taller; slice 0's previous neighbor is the last
    // slice.
    double prevy = ht * heightValues[num - 1];
    double nexty = ht * heightValues[0];
    for (i = 0; i < num; i++) {
      angle2 += weightValues[i + 1];
      id = index[i] + 1;
      double cx, cy, cz;
      if (num == 1) { // Single sector pies are simple
        cx = 0;
        cy = nexty;
        cz = 0.0;
      } else { // Set the origin of the element hotspot if it is the main body
        // The hotspot origin is halfway out along the slice's bisector. dt applies the depth-1
        // squash to z.
        cx = Math.cos((angle1 + angle2) / 2f) * radius / 2.0;
        cy = nexty;
        nexty = ht * heightValues[(i + 1) % num];
        cz = Math.sin((angle1 + angle2) / 2f) * radius / 2.0 * dt;
      }
      // Add the GL Names describing the selectable hotspot item; the sector
      // index is at label[3] and the hotspot origin at label[5..7].
      String sectorValue = idValues[i];
      String weightValue = weightString[i];
      String heightValue = (!isNoneVariable(heightVariable)) ? heightString[i].trim() : null;

      // Note - that the hotspot blob is being constructed up early in the drawing
      // process. So the hotspot probe vfeedback window must show data values.
      // For numeric data it is o.k., as they are not rounded. However, for
      // character data that may contain delimitter characters, we cannot
      // rely on the data value to parse back a data value. In this use case,
      // we should return the currently formatted value.
      String label[] = new String[9];
      label[0] = sectorValue;
      label[1] = weightValue;
      label[2] = heightValue;
      label[3] = Integer.toString(i);
      label[4] = "CTAG";
      label[5] = DoubleData.toString(cx);
      label[6] = DoubleData.toString(cy);
      label[7] = DoubleData.toString(cz);
      if (!percent) {
        label[8] = pf.format((weightValues[i + 1] / (2.0 * Math.PI)));
      }
      
      if (generateGraphics) {
        ch.glPushName(label);
      }
      Color color = sectorMapper.getMappedRGBColor(idValues[i]);
      // When uniformSideColor is true every side uses sideColor[0]. Otherwise each side repeats
      // its slice color.
      Vec3f[] selectionArea = uniformSideColor ? sectorGeom(generateGraphics ? ch : null, prevy, cy, nexty,
          angle1, angle2, color, sideColor[0])
          : sectorGeom(generateGraphics ? ch : null, prevy, cy, nexty, angle1, angle2, color, color);
      // Add a hotspot blob for the current pie
      if (elementHotspots != null && selectionArea != null) {
        // Handle the hotspot element - based on the value found in "vars".
        // The sector variable uses its primary and formatted values.
        String[] varValues = new String[vars.length];
        String[] formattedVarValues = new String[vars.length];
        for (int vi=0; vi<vars.length; vi++) {
          if (vars[vi] == sectorVariable) {
            varValues[vi] = this.primaryIdValues[i];
            formattedVarValues[vi] = this.formattedIds[i];      
          } else if (vars[vi] == weightVariable) {
            varValues[vi] = weightString[i];
            formattedVarValues[vi] = dataUser.format(weightVariable, weightString[i]);
          } else if (vars[vi] == heightVariable) {
            varValues[vi] = heightString[i];
            formattedVarValues[vi] = dataUser.format(heightVariable, heightString[i]);
          }
        }
        elementHotspots[i] = Blob.newBlob(ch,
            varValues, formattedVarValues, varIDs, selectionArea);
      }

      if (generateGraphics) {
        ch.glPopName();
      }
      angle1 = angle2;
      prevy = cy;
    }
    if (generateGraphics) {
      // Draws the outline of the front rim using the vertices after index pi/incAngle, which is
      // roughly the angles below pi. Plain (depth 2) pies skip it.
      if (!simpleGeometry && edgeColor != null && depth != 2) { // outlines of
                                                                // top of pies
        ch.glColor(edgeColor);
        int length = xVertices.length;
        ch.glBegin(1);
        for (i = (int) (Math.PI / incAngle) + 1; i < length; i++)
          ch.glVertex(xVertices[i], 0.0, zVertices[i]);
        ch.glEnd();
      }
      if (simpleGeometry)
        ch.glPolygonMode(polygonMode);
    }
    if (depth == 1)
      ch.glPopMatrix();
    build_done = true;
  }

  // Precompute (x,z) values for speedup
  private void createVertices() {
    specularMax = 1.2217304763960306; // 70 degrees
    specularMin = 0.8726646259971648; // 50 degrees
    final double angle1 = TWOPI - specularMax;
    final double angle2 = specularMin;
    // At resolution 0 the band uses the normal step. Otherwise it uses at least 144 steps per
    // turn, independent of resolution.
    if (resolution == 0)
      specularIncr = incAngle;
    else {
      int specPrecision = Math.max(144, Math.min(xSizePixels, ySizePixels));
      specularIncr = TWOPI / (float) specPrecision;
    }
    int specNum = (int) ((specularMax - specularMin) / specularIncr);
    // Counts one coarse segment above the band, the band steps and one coarse segment below the
    // band, with +1 slack on each. Rounding may leave spare slots, which the last loop fills with
    // the 0-angle point.
    int size =
        (int) (angle1 / incAngle + 1.0) + specNum + 1
            + (int) (angle2 / incAngle + 1.0);
    xVertices = new double[size];
    zVertices = new double[size];

    xVertices[0] = radius;
    zVertices[0] = 0.0;
    double angleMax = specularMax;
    int i = 1;
    for (double angle = TWOPI - incAngle; angle > angleMax; angle -= incAngle, i++) {
      xVertices[i] = radius * Math.cos(angle);
      zVertices[i] = radius * Math.sin(angle);
    }
    for (double angle = angleMax; angle > angle2; angle -= specularIncr, i++) {
      xVertices[i] = radius * Math.cos(angle);
      zVertices[i] = radius * Math.sin(angle);
    }
    {
      for (double angle = angle2; angle > 0.0 && i < size; angle -= incAngle, i++) {
        xVertices[i] = radius * Math.cos(angle);
        zVertices[i] = radius * Math.sin(angle);
      }
    }
    for (; i < size; i++) {
      xVertices[i] = radius;
      zVertices[i] = 0.0;
    }
  }

  // Geometry for pie sector & side
  private Vec3f[] sectorGeom(Channel ch, double prevy, double ht, double nexty,
      double startAngle, double endAngle, Color color, Color side) {
    // The top of the slice is at height ht and the base at 0.
    final float yo = 0f, y1 = (float) ht; // First approx.
    // Draws one slice's sides, its edges, and its top (and bottom when depth is 2). Returns the
    // top outline used as the hotspot polygon. With a null channel only the outline is computed.
    boolean regStart = true;
    boolean rollover = false; // Does slice include 0 radians (roll over)
    int startPt1 = 0, startPt2 = 0;
    boolean bottom = (depth == 2); // No bottom if plain.
    int polygonMode = (ch == null) ? 0 : ch.getPolygonMode();
    int num = xVertices.length;
    final int specNum = (int) ((specularMax - specularMin) / specularIncr + 1);
    // Full circle case
    if (Math.abs(endAngle - startAngle - TWOPI) < 1.e-6) {
      startAngle %= TWOPI;
      endAngle = startAngle - 1.e-12;
    }
    if (startAngle >= TWOPI) {
      startAngle %= TWOPI;
    }
    if (endAngle > TWOPI) {
      endAngle %= TWOPI;
      if (endAngle == 0.0) {
        endAngle = TWOPI;
      }
    }
    int startPt, endPt, endPt1, endPt2;
    // End below start means the slice crosses angle 0, so the rim is split into the part from the
    // end angle to the array's tail and the part from the array's head to the start angle.
    if (endAngle < startAngle) {
      rollover = true;
      // Each branch converts an angle into a vertex index using the coarse step above specularMax,
      // specNum band steps, then the coarse step below specularMin, matching the layout in
      // createVertices.
      if (endAngle < specularMin) {
        startPt1 =
            (int) ((TWOPI - specularMax) / incAngle + 1.0)
                + specNum
                + (int) ((specularMin - endAngle) / incAngle + 1.0);
        startPt2 = startPt1;
        startPt = startPt1;
      } else if (endAngle > specularMax) {
        startPt =
            (int) ((TWOPI - endAngle) / incAngle + 1.0);
        startPt1 =
            (int) ((TWOPI - specularMax) / incAngle + 1.0);
        startPt2 = startPt1 + specNum;
      } else {
        startPt1 =
            (int) ((TWOPI - specularMax) / incAngle + 1.0)
                + (int) ((specularMax - endAngle) / specularIncr + 1.0);
        startPt = startPt1;
        startPt2 =
            (int) ((TWOPI - specularMax) / incAngle + 1.0)
                + specNum;
      }
      if (startAngle < specularMin) {
        endPt1 = (int) ((TWOPI - specularMax) / incAngle + 1.0);
        endPt2 = endPt1 + specNum;
        endPt = endPt2 + (int) ((specularMin - startAngle) / incAngle);
      } else if (startAngle > specularMax) {
        endPt = (int) ((TWOPI - startAngle) / incAngle);
        endPt1 = endPt;
        endPt2 = endPt;
      } else {
        endPt1 = (int) ((TWOPI - specularMax) / incAngle + 1.0);
        endPt = endPt1 + (int) ((specularMax - startAngle) / specularIncr);
        endPt2 = endPt;
      }
    } else if (startAngle > specularMax) { // 70 deg
      endPt = (int) ((TWOPI - startAngle) / incAngle);
      endPt1 = endPt;
      endPt2 = endPt;
      startPt = (int) ((TWOPI - endAngle) / incAngle + 1.0);
    } else if (startAngle > specularMin) { // 50 deg
      if (endAngle > specularMax) { // ex (71,80)deg
        endPt1 = (int) ((TWOPI - specularMax) / incAngle + 1.0);
        endPt = endPt1 + (int) ((specularMax - startAngle) / specularIncr);
        endPt2 = endPt;
        startPt = (int) ((TWOPI - endAngle) / incAngle + 1.0);
      } else { // ex (51.69)deg or (41,69)deg
        regStart = false;
        // The offset is the sum of two separately truncated terms. Merging them into one cast
        // would change the rounding and misalign the vertex index.
        startPt = // Convert angle to offset; DO NOT JOIN STMTS FOR ASSIGNMENT
        (int) ((TWOPI - specularMax) / incAngle + 1.0)
            + (int) ((specularMax - endAngle) / specularIncr);
        endPt1 = startPt;
        endPt =
            (int) ((TWOPI - specularMax) / incAngle + 1.0)
                + (int) ((specularMax - startAngle) / specularIncr);
        endPt2 = endPt;
      }
    } else { // Start prior to 50.0
      endPt =
          (int) ((TWOPI - specularMax) / incAngle + 1.0)
              + specNum
              + (int) ((specularMin - startAngle) / incAngle);
      if (endAngle > specularMax) { // ex (10,80)deg
        endPt1 = (int) ((TWOPI - specularMax) / incAngle + 1.0);
        endPt2 = endPt1 + specNum;
        startPt = (int) ((TWOPI - endAngle) / incAngle + 1.0);
      } else if (endAngle > specularMin) { // ex (10,69)deg or (5,60)deg
        regStart = false;
        startPt =
            (int) ((TWOPI - specularMax) / incAngle + 1.0)
                + (int) ((specularMax - endAngle) / specularIncr + 1.0);
        endPt1 = startPt;
        endPt2 = // Convert angle to offset; DO NOT JOIN STMTS FOR ASSIGNMENT
        (int) ((TWOPI - specularMax) / incAngle + 1.0)
            + specNum;
      } else { // ex (31,41)deg
        endPt2 = endPt1 = endPt;
        startPt =
            (int) ((TWOPI - specularMax) / incAngle + 1.0)
                + specNum
                + (int) ((specularMin - endAngle) / incAngle + 1.0);
      }
    }
    if (ch != null)
      ch.glDisable(0);
    double xStart = radius * Math.cos(startAngle);
    double zStart = radius * Math.sin(startAngle);
    double xEnd = radius * Math.cos(endAngle);
    double zEnd = radius * Math.sin(endAngle);
    // The highlight follows sin over 0 to pi across the band, so it peaks mid-band and fades at
    // both ends. For example, a side red of 0.4 with specular 1.0 peaks at 0.4 + 0.6 * 1 = 1.0.
    double angularIncr = Math.PI / (specNum + 1);
    float red = (float) side.getRed() / 255;
    float green = (float) side.getGreen() / 255;
    float blue = (float) side.getBlue() / 255;
    float dr = (float) specularComponent * (1.0f - red);
    float dg = (float) specularComponent * (1.0f - green);
    float db = (float) specularComponent * (1.0f - blue);
    double specAngle = angularIncr;
    // Add sector slices
    if (ch != null) {
      ch.glEnable(3);
      ch.glColor(side);
    }
    int saveSP = startPt;
    // Add sides
    if (ch != null)
      ch.glPolygonMode(3);
    if (rollover) {
      if (ch != null) {
        ch.glColor(side);
        if (startPt1 > startPt)
          buildSmoothSides(ch, startPt, startPt1 - 1, xEnd, yo, zEnd,
              xVertices[startPt1 - 1], y1, zVertices[startPt1 - 1]);
      }
      double xo, zo;
      if (startPt1 > startPt) {
        xo = xVertices[startPt1 - 1];
        zo = zVertices[startPt1 - 1];
      } else {
        xo = xEnd;
        zo = zEnd;
      }
      // A slice ending inside the band starts the highlight partway along, so that adjoining
      // slices share a continuous highlight.
      if (endAngle < specularMax) {
        final int extra = (int) ((specularMax - endAngle) / specularIncr);
        specAngle += extra * angularIncr;
      }
      for (int i = startPt1; i < startPt2; i++) {
        double x1 = xVertices[i];
        double z1 = zVertices[i];
        final float sina = (float) Math.sin(specAngle);
        if (ch != null) {
          ch.glColor(new Color(red + dr * sina, green + dg * sina, blue + db
              * sina));
          ch.glBegin(2);
          ch.glVertex(xo, y1, zo);
          ch.glVertex(xo, yo, zo);
          ch.glVertex(x1, yo, z1);
          ch.glVertex(x1, y1, z1);
          ch.glNormal(xo + x1, 0.0, zo + z1);
          ch.glEnd();
        }
        xo = x1;
        zo = z1;
        specAngle += angularIncr;
      }
      
      if (ch != null) {
        ch.glColor(side);
        buildSmoothSides(ch, startPt2, num - 1, xo, yo, zo, radius, y1, 0.0);
      }
      // After the wrapped part is drawn, the rest is drawn as an ordinary slice that starts at
      // angle 0 (vertex 0).
      startPt = 0;
      xEnd = radius;
      zEnd = 0.0;
      // Now the final segment
    }
    double xo = xEnd, zo = zEnd;
    if (regStart) {
      if (ch != null) {
        ch.glColor(side);
        buildSmoothSides(ch, startPt, endPt1, xEnd, yo, zEnd,
            xVertices[endPt1], y1, zVertices[endPt1]);
      }
      if (startPt < endPt1) {
        xo = xVertices[endPt1];
        zo = zVertices[endPt1];
      }
    }
   
    // Only a non-wrapping slice that ends inside the band offsets the highlight. Otherwise the
    // count restarts at 0 for the band's start.
    if (!rollover && endAngle < specularMax) {
      final int extra = (int) ((specularMax - endAngle) / specularIncr);
      specAngle += (angularIncr * extra);
    } else
      specAngle = 0.0;
    int i;
    for (i = endPt1; i < endPt2; i++) {
      double x1 = xVertices[i];
      double z1 = zVertices[i];
      final float sina = (float) Math.sin(specAngle);
      if (ch != null) {
        ch.glColor(new Color(red + dr * sina, green + dg * sina, blue + db
            * sina));
        ch.glBegin(2);
        ch.glVertex(xo, y1, zo);
        ch.glVertex(xo, yo, zo);
        ch.glVertex(x1, yo, z1);
        ch.glVertex(x1, y1, z1);
        ch.glNormal(xo + x1, 0.0, zo + z1);
        ch.glEnd();
      }
      xo = x1;
      zo = z1;
      specAngle += angularIncr;
    }
    
    // When the band is the last stretch of rim before the start angle, a final quad joins it to
    // the start point.
    if (endPt2 == endPt && endPt2 > endPt1) { // Not convex
      final float sina = (float) Math.sin(specAngle);
      final float sinsq = sina * sina;
      if (ch != null) {
        ch.glColor(new Color(red + dr * sina, green + dg * sina, blue + db
            * sina));
        ch.glBegin(2);
        ch.glVertex(xo, y1, zo);
        ch.glVertex(xo, yo, zo);
        ch.glVertex(xStart, yo, zStart);
        ch.glVertex(xStart, y1, zStart);
        ch.glNormal(xo + xStart, 0.0, zo + zStart);
        ch.glEnd();
      }
    } else if (i < endPt || endPt1 == endPt) { // Convex
      if (ch != null) {
        ch.glColor(side);
        buildSmoothSides(ch, i, endPt, xo, yo, zo, xStart, y1, zStart);
      }
    }
    if (!simpleGeometry && edgeColor != null && ch != null)
      ch.glPolygonMode(4);
    startPt = saveSP;
    if (!simpleGeometry && edgeColor != null && ch != null)
      ch.glPolygonMode(4);
    // A radial wall is drawn only where this slice stands taller than its neighbor. Equal heights
    // hide the face, which saves geometry in flat pies.
    if (y1 > prevy && ch != null) { // Cone edge
      ch.glBegin(2);
      ch.glNormal(zStart, 0.0, -xStart);
      ch.glVertex(0.0, prevy, 0.0);
      ch.glVertex(0.0, y1, 0.0);
      ch.glVertex(xStart, y1, zStart);
      ch.glVertex(xStart, prevy, zStart);
      ch.glEnd();
    }
    xEnd = radius * Math.cos(endAngle);
    zEnd = radius * Math.sin(endAngle);
    if (y1 > nexty && ch != null) {
      ch.glBegin(2);
      ch.glNormal(-zEnd, 0.0, xEnd);
      ch.glVertex(xEnd, nexty, zEnd);
      ch.glVertex(xEnd, y1, zEnd);
      ch.glVertex(0.0, y1, 0.0);
      ch.glVertex(0.0, nexty, 0.0);
      ch.glEnd();
    }
    if (ch != null) {
      ch.glDisable(3);
      ch.glColor(color);
    }
    Vec3f[] selectArea = null;
    // Add top
    if (rollover) {
      if (ch != null)
        ch.glPolygonMode(3);
      // Top fans spanning more than pi are split at a midpoint so each fan stays convex. The
      // midpoint is never placed inside the highlight band.
      if (endAngle > Math.PI) {
        double midAngle = Math.max(specularMax, endAngle - Math.PI);
        int midPt = (int) ((TWOPI - midAngle) / incAngle);
        double xMid = radius * Math.cos(midAngle);
        double zMid = radius * Math.sin(midAngle);
        if (ch != null) {
          buildTop(ch, startPt, midPt, xEnd, y1, zEnd, xMid, zMid);
          buildTop(ch, midPt, num - 1, xMid, y1, zMid, radius, 0.0);
          if (bottom) {
            buildBottom(ch, midPt, startPt, xMid, zMid, xEnd, zEnd);
            buildBottom(ch, num - 1, midPt, radius, 0.0, xMid, zMid);
          }
        }
        selectArea = buildSelectArea(startPt, num - 1, xEnd, y1, zEnd, radius, 0.0);
      } else {
        if (ch != null) {
          buildTop(ch, startPt, num - 1, xEnd, y1, zEnd, radius, 0.0);
          if (bottom)
            buildBottom(ch, num - 1, startPt, radius, 0.0, xEnd, zEnd);
        }
        selectArea = buildSelectArea(startPt, num - 1, xEnd, y1, zEnd, radius, 0.0);
      }
      if (startAngle < Math.PI) {
        double midAngle = Math.max(specularMax, startAngle + Math.PI);
        int midPt = (int) ((TWOPI - midAngle) / incAngle);
        double xMid = radius * Math.cos(midAngle);
        double zMid = radius * Math.sin(midAngle);
        if (ch != null) {
          buildTop(ch, 0, midPt, radius, y1, 0.0, xMid, zMid);
          buildTop(ch, midPt, endPt, xMid, y1, zMid, xStart, zStart);
          if (bottom) {
            buildBottom(ch, midPt, 0, xMid, zMid, radius, 0.0);
            buildBottom(ch, endPt, midPt, xStart, zStart, xMid, zMid);
          }
        }
        selectArea = buildSelectArea(0, endPt, radius, y1, 0.0, xStart, zStart);
      } else {
        if (ch != null) {
          buildTop(ch, 0, endPt, radius, y1, 0.0, xStart, zStart);
          if (bottom)
            buildBottom(ch, endPt, 0, xStart, zStart, radius, 0.0);
        }
        selectArea = buildSelectArea(0, endPt, radius, y1, 0.0, xStart, zStart);
      }
      if (edgeColor != null && depth != 2 && ch != null) {
        ch.glColor(edgeColor);
        ch.glBegin(1);
        // first approx
        if (endAngle != -1.e-12) // kluge for full circle
          ch.glVertex(0.0, y1, 0.0);
        ch.glVertex(xEnd, y1, zEnd);
        for (i = startPt; i < num; i++) {
          ch.glVertex(xVertices[i], y1, zVertices[i]);
        }
        for (i = 0; i < endPt; i++) {
          ch.glVertex(xVertices[i], y1, zVertices[i]);
        }
        ch.glVertex(xStart, y1, zStart);
        ch.glEnd();
        if (bottom) {
          ch.glBegin(1);
          if (endAngle != -1.e-12) // kluge for full circle
            ch.glVertex(0.0, 0.0, 0.0);
          ch.glVertex(xEnd, 0.0, zEnd);
          for (i = startPt; i < num; i++) {
            ch.glVertex(xVertices[i], 0.0, zVertices[i]);
          }
          for (i = 0; i < endPt; i++) {
            ch.glVertex(xVertices[i], 0.0, zVertices[i]);
          }
          ch.glVertex(xStart, 0.0, zStart);
          ch.glEnd();
        }
      }
    } else if (((endAngle - startAngle) <= Math.PI) || // first approx
        (endAngle - startAngle == TWOPI) || // full circle
        simpleGeometry) {
      if (ch != null) {
        if (!simpleGeometry && edgeColor != null) {
          ch.glPolygonMode(4);
        }
        buildTop(ch, startPt, endPt, xEnd, y1, zEnd, xStart, zStart);
        if (bottom)
          buildBottom(ch, endPt, startPt, xStart, zStart, xEnd, zEnd);
      }
      selectArea = buildSelectArea(startPt, endPt, xEnd, y1, zEnd, xStart, zStart);
    } else {
      if (ch != null)
        ch.glPolygonMode(3);
      double midAngle = startAngle + Math.PI;
      int midPt = (int) ((TWOPI - midAngle) / incAngle);
      double xMid = radius * Math.cos(midAngle);
      double zMid = radius * Math.sin(midAngle);
      if (ch != null) {
        buildTop(ch, startPt, midPt, xEnd, y1, zEnd, xMid, zMid);
        buildTop(ch, midPt, endPt, xMid, y1, zMid, xStart, zStart);
        if (bottom) {
          buildBottom(ch, midPt, startPt, xMid, zMid, xEnd, zEnd);
          buildBottom(ch, endPt, midPt, xStart, zStart, xMid, zMid);
        }
      }
      selectArea = buildSelectArea(startPt, endPt, xEnd, y1, zEnd, xStart, zStart);
      if (edgeColor != null && depth != 2 && ch != null) {
        ch.glColor(edgeColor);
        ch.glBegin(1);
        ch.glVertex(0.0, y1, 0.0);
        ch.glVertex(xEnd, y1, zEnd);
        for (i = startPt; i < endPt; i++)
          ch.glVertex(xVertices[i], y1, zVertices[i]);
        ch.glVertex(xStart, y1, zStart);
        ch.glEnd();
        if (bottom) {
          ch.glBegin(1);
          ch.glVertex(0.0, 0.0, 0.0);
          ch.glVertex(xEnd, 0.0, zEnd);
          for (i = startPt; i < endPt; i++)
            ch.glVertex(xVertices[i], 0.0, zVertices[i]);
          ch.glVertex(xStart, 0.0, zStart);
          ch.glEnd();
        }
      }
    }
    if (ch != null)
      ch.glPolygonMode(polygonMode);
    return selectArea;
  }

  /**
   * Applies Color.brighter() order times. An order of 0 or less returns the color unchanged.
   */
  private Color getBrighter(Color scolor, int order) {
    for (int i = 0; i < order; i++) {
      scolor = scolor.brighter();
    }
    return scolor;
  }

  protected void addLegends(Channel ch) {
    ch.glSelect2DFont(sectorLegendStyle.valueStyle.createFont());
    float valueHeight = (float) ch.glGetTextHeight();
    verticalSpaceSize = valueHeight / 2.0f;
    blankSpaceSize = (float) ch.glGetTextWidth(" ");
    xMinLegendSize = 0.0f;
    xMaxLegendSize = 0.0f;
    yMinLegendSize = 0.0f;
    yMaxLegendSize = 0.0f;
    // Legends receive the same depth-1 scale as the geometry, so labels line up with the squashed
    // pie.
    if (depth == 1) {
      ch.glPushMatrix();
      ch.glScale(1.0, 0.8, 0.8);
    }
    addPolarLegends(ch);
    if (depth == 1)
      ch.glPopMatrix();
  }

  private void addPolarLegends(Channel ch) {
    if (!weightLegendStyle.getVisible() || simpleGeometry) {
      return;
    }
    // A height-only label type has nothing to show when there is no height variable.
    if ((weightLabelType == Pie.LABEL_HEIGHT_ONLY
         && isNoneVariable(heightVariable))) {
      return;
    }
    
    int num = idValues.length;
    // The polar legend is created once per build; removeLegends clears it. Only the rotation,
    // scale and orientation are refreshed on each call.
    if (polarLegend == null) {
      polarLegend = new PolarLegend(weightMapper, weightValues, null);
      polarLegend.intervals = num;
      polarLegend.radius = radius;
      polarLegend.height = heightValues;
      polarLegend.values = polarValues;
      polarLegend.formattedValues = polarValues;
      polarLegend.valueStyle = weightLegendStyle.valueStyle;
      polarLegend.geomColor = weightLegendStyle.valueStyle.getColor();
      polarLegend.upside = true;
      // Limits sector-legend value text to 24 characters whenever the polar legend is created.
      sectorLegendStyle.valueStyle.setMaxChars(24);
    }
    polarLegend.rows = 1;
    if (depth == 2) {
      float angle =
          (float) ((view.rotation + view.dRot) * Math.PI / 180.0);
      polarLegend.rotAngle = angle;
      polarLegend.scale = radius;
      // When the 3D view is tilted below the horizon, labels flip so they still read upright.
      polarLegend.upside = ((view.tilt + view.dTilt) < 0.0);
    } else {
      polarLegend.rotAngle = 0f;
      polarLegend.scale = 0.8 * radius;
      polarLegend.upside = true;
    }
    polarLegend.addLegend(ch, true, true, false);
    // The legend is centred on the origin, so the same offset is used on both sides.
    this.xMinLegendSize = polarLegend.hLegendOffset;  // Not exact value since centered on 0,0
    this.xMaxLegendSize = polarLegend.hLegendOffset;
    if (depth == 1) {
      // Depth 1 reserves 25% more vertical room for the polar labels.
      this.yMinLegendSize += 1.25f * polarLegend.vLegendOffset;
      this.yMaxLegendSize += 1.25f * polarLegend.vLegendOffset;
    }
    else {
      this.yMinLegendSize += polarLegend.vLegendOffset;
      this.yMaxLegendSize += polarLegend.vLegendOffset;
    }
  }

  /**
   * Builds the sector color legend once and then adds it to the channel. Its height changes
   * ySizePixels, so the plot area shrinks by what the legend uses.
   */
  protected void addSectorLegends(Channel ch) {
    float legWidth = 0.0f;
    float legHeight = 0.0f;
    boolean noScroll = sectorLegendStyle.getNoScroll();
    if ((sectorLegend) == null) {
      sectorLegend = new DiscreteColorLegend(sectorMapper);
      if (sectorLegendStyle.getBorderColor() != null) {
        sectorLegend.geomColor = sectorLegendStyle.getBorderColor();
      }
      sectorLegend.setLabel(data.getDisplayLabel(sectorVariable), data.getPrimaryLabel(sectorVariable));
      sectorLegend.setValues(this.idValues);
      sectorLegend.setPrimaryValues(this.primaryIdValues);
      sectorLegend.formattedValues = this.formattedIds;
      sectorLegend.setIntervals(sectorMapper.getIntervalCount());
      sectorLegend.valueStyle = sectorLegendStyle.valueStyle;
      sectorLegend.valueStyle.majorJustify = "LEFT";
      sectorLegend.valueStyle.minorJustify = "CENTER";
      sectorLegend.labelStyle = sectorLegendStyle.labelStyle;
      sectorLegend.defaultSize = sectorLegendStyle.defaultSize;
      if (sectorLegendStyle.defaultSize) {
        // To adjust the table area
        if (noScroll) {
          legWidth =
              (float) ((width - leftMargin - rightMargin - 4) * sectorLegendStyle.width);
        } else {
          legWidth = 0.8f * width;
        }
        // To adjust the number of rows
        TextStyle ts = sectorLegendStyle.labelStyle;
        FontMetrics fm =
            Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
        int labelFontPixels = fm.getHeight();
        ts = sectorLegendStyle.valueStyle;
        fm =
            Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
        int valueFontPixels = fm.getHeight();
        int len, valueLen = 0, numrows;
        // Width is estimated from at most the first six labels, each cut to maxChars, plus padding
        // of 1.2 times the font height.
        len = Math.min(6, formattedIds.length);
        for (int i = 0; i < len; i++) {
          valueLen =
              Math.max(valueLen,
                  fm.stringWidth(formattedIds[i].substring(0, 
                  Math.min(formattedIds[i].length(), ts.maxChars))));
        }
        valueLen += (int) (1.2 * (double) valueFontPixels);

        // With no sectors the row count is 0 and the legend title is cleared instead of dividing
        // by zero.
        if(formattedIds.length!=0)
          numrows = xSizePixels / (valueLen * (formattedIds.length)) ;
        else {
          numrows = 0;
          sectorLegend.setLabel("","");
        }

        // Prior height used if requested via margin
        int oldsize =
          (int) Math.max((double) (height) * 0.1, labelFontPixels + 2
                  * valueFontPixels);

        if (noScroll) {
          // Without scrolling, rows are the number of labels divided by the labels per line,
          // rounded up and capped at 10. Then the legend reports its true height.
          numrows = (int) (Math.ceil(formattedIds.length / (legWidth / valueLen)));
          if (numrows > 10) {
            numrows = 10;
          }
          legHeight = (float) (height * 0.5);  // bail out height
          sectorLegend.setSize(new Vec3f(legWidth, legHeight, 1.0f));
          legHeight = sectorLegend.calculateHeight(ch);
        }
        else {
          if (numrows != 2) {
            legHeight =
            (int) Math.max((double) (ySizePixels) * 0.2, labelFontPixels + 2
                * valueFontPixels);
          } else {
            legHeight = (labelFontPixels + 3.2f * valueFontPixels);
          }
        }
        // Update ySizePixels based upon previous value
        ySizePixels += (oldsize - legHeight);
      } else {
        legWidth =
            (float) ((width - leftMargin - rightMargin - 4) * sectorLegendStyle.width);
        legHeight = (float) (height * sectorLegendStyle.height);
      }
      sectorLegend.setSize(new Vec3f(legWidth, legHeight, 1.0f));
      sectorLegend.setPosition(sectorLegendStyle.position, 
          new Vec3f(legWidth, legHeight, legWidth),
          new Vec3f((width - legWidth - leftMargin - 2 - rightMargin) / 2f,
          (yColorLegendSize + 0.03f * height + legHeight), 0f));
    }
    // Value hotspots are only made for a legend that does not scroll.
    sectorLegend.setValueHotspotsEnabled(!sectorLegend.isScrollable() && isSectorValueHotspotsEnabled());
    sectorLegend.setValueHotspotID(1);

    if (formattedIds.length == 0) {
      sectorLegendStyle.setVisible(false);
    }

    sectorLegend.addLegend(ch, this.sectorLegendStyle.visible);
    if (noScroll) {
      float oldsize = legHeight;
      legHeight = (float) sectorLegend.getHeight();
      ySizePixels += (oldsize - legHeight);
    }
    sectorLegendScroll = sectorLegend.isScrollable();
    yColorLegendSize += sectorLegend.vLegendOffset + blankSpacePixels;
    sectorValueHotspots = sectorLegend.getValueHotspots();
  }

  protected void setLegendBoundingBoxes(Channel ch) {
    boolean sectorVisible = sectorLegendStyle.getVisible();
    if (sectorLegendStyle.position != 4 && sectorVisible) {
      sectorLegendBox = sectorLegend.getBoundingBox(ch, true);
    } else {
      sectorLegendBox = null;
    }
  }

  protected void addColorLegends(Channel ch) {
    boolean sectorVisible = sectorLegendStyle.getVisible();
    if (sectorLegendStyle.position != 4 && sectorVisible) {
      addSectorLegends(ch);
    } else {
      sectorLegendScroll = false;
    }
  }

  protected void addColorLegendLabels(Channel ch) {
    if (this.sectorLegend != null) {
      this.sectorLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
      // The ID assigned is always the sector ID.
      // The presumption that there is only one variable associated
      // with a pie plot. But there could be more than one color
      // attributes visualized for the same variable.
      // If the use case where multiple color legends are shown, users
      // will need to disambiguate which legend the user is clicking on.
      this.sectorLegend.setLabelHotspotID(1);
      this.sectorLegend.addLabelsBox(ch);
      Blob[] b = sectorLegend.getLabelHotspots();
      // Only the first label hotspot is kept, since a pie has a single sector variable.
      this.sectorVariableHotspot = (b == null) ? null : b[0];
    }
  }

  protected void setProjection(Channel ch) {
    if (!validVisualization)
      return;
    if (depth == 2) {
      computeView(ch);
      ch.gluPerspective(view.fov, view.aspect, View.MIN_DISTANCE,
          View.MAX_DISTANCE);
    } else {
      // yfac converts pixels to model units: the pie's full height in model units is divided by
      // its height in pixels.
      double yfac = (2.0 * ySize / ySizePixels);
      double dx = xMinLegendSize + xMaxLegendSize + 2 * xSize;
      double dy =
          yMinLegendSize + yMaxLegendSize + 2 * ySize + yfac
              * (yTitleSize + yColorLegendSize);
      // The view has to fit both the width (scaled by aspect) and the height, so the larger of the
      // two sets the distance.
      double dist = dy > dx * aspect ? dy : dx * aspect;
      double xMin = -xMinLegendSize - xSize, xMax =
          xSize + xMaxLegendSize + 0.1f;
      double yMin = -yMinLegendSize - ySize - yColorLegendSize * yfac;
      double yMax = ySize + yMaxLegendSize + yTitleSize * yfac;
      double xIndent, yIndent, xlen, ylen, xf, yf;
      xIndent = 0.03f * (xMax - xMin);
      yIndent = 0.03f * (yMax - yMin);
      xlen = xMax - xMin + 2.0 * xIndent;
      ylen = yMax - yMin + 2.0 * yIndent;
      // Widening whichever axis is short keeps the pie circular in the viewport.
      aspect = (float) (xlen * ySizePixels / (ylen * xSizePixels));
      if (aspect < 1.0f) {
        xf = 1.0f / aspect;
        yf = 1.0f;
      } else {
        xf = 1.0f;
        yf = aspect;
      }
      if (depth == 0) {
        ch.glOrtho((xMin - xIndent) * xf, (xMax + xIndent) * xf,
            (yMin - yIndent) * yf, (yMax + yIndent) * yf,
            (yMin - yIndent) * yf, (yMax + yIndent) * yf);
      } else {
        // Oblique projection lowers the bottom bound by the visible pie thickness, which is the
        // radius times pieHeight times 0.8, so the side walls are not clipped.
        double yOffset = radius * pieHeight * 0.8;
        ch.glOblique(
            (xMin - xIndent) * xf, (xMax + xIndent) * xf, (yMin - yIndent
                - yOffset)
                * yf, (yMax + yIndent) * yf, -(yMax + yIndent) * yf, -(yMin
                - yIndent - yOffset) * yf, (double) 1.0f, (double) -90.0f);
      }
    }
  }

  protected void setGeometryProjection(Channel ch) {
  }

  protected void scaleText(Channel ch) {
    super.scaleText(ch);
    TextStyle ts;
    ts = sectorLegendStyle.getLabelStyle();
    if (ts.isScalable())
      ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
    else
      ts.curSize = ts.getSize();
    ts = sectorLegendStyle.getValueStyle();
    if (ts.isScalable())
      ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
    else
      ts.curSize = ts.getSize();
    ts = weightLegendStyle.getLabelStyle();
    if (ts.isScalable())
      ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
    else
      ts.curSize = ts.getSize();
    ts = weightLegendStyle.getValueStyle();
    if (ts.isScalable())
      ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
    else
      ts.curSize = ts.getSize();
  }

  protected void estimateLegendPixelSize(Channel ch) {
    TextStyle ts;
    FontMetrics fm;
    boolean sectorVisible = sectorLegendStyle.getVisible();
    boolean colorVisible = sectorVisible
                           && sectorLegendStyle.position != 4;
    boolean weightVisible = weightLegendStyle.getVisible() && !simpleGeometry;
    if(weightLabelType == Pie.LABEL_HEIGHT_ONLY 
        && this.isNoneVariable(heightVariable)) {
      weightVisible = false;
    }
    int num = numValidRows;
 
    this.topLegendPixels = 0;
    this.bottomLegendPixels = 0;
    this.rightLegendPixels = 0;
    this.leftLegendPixels = 0;
    // To find height
    ts = weightLegendStyle.valueStyle;
    fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
    int valueFontPixels = fm.getHeight();
    blankSpacePixels = valueFontPixels / 2;
    if (weightVisible) {
      // To compute the longest size

      int len;
      StringBuffer maxVal = new StringBuffer();
      for (len = ts.maxChars; len > 0 ; len--) {
        maxVal.append('X');
      }
      // The polar label width is that of a string of maxChars 'X' characters, capped at a quarter
      // of the usable width.
      int maxlen = Math.min(fm.stringWidth(maxVal.toString()), (width - leftMargin - rightMargin)/4);

      leftLegendPixels += maxlen;
      rightLegendPixels += maxlen;
      leftLegendPixels += valueFontPixels;
      rightLegendPixels += valueFontPixels;
      topLegendPixels += (2 * valueFontPixels); // includes top label
      bottomLegendPixels += (2 * valueFontPixels);
    }
    if (colorVisible) {
      ts = sectorLegendStyle.labelStyle;
      fm =
          Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
      int labelFontPixels = fm.getHeight();
      ts = sectorLegendStyle.valueStyle;
      fm =
        Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
      valueFontPixels = fm.getHeight();
      // The default height is the larger of 10% of the canvas and one label line plus two value
      // lines.
      int legHeight = (int) Math.max((double) (height) * 0.1, labelFontPixels + 2
                      * valueFontPixels);
      if (sectorLegendStyle.defaultSize) {
        bottomLegendPixels += (int) (legHeight + blankSpaceSize);
      }
      else {
        bottomLegendPixels += (int) (sectorLegendStyle.height * height * 0.75 + blankSpaceSize);
      }
    }
  }
  
  protected void setStraightViewpoint(Channel ch) {
    double distance = (xSize * 3) / Math.tan(Math.PI * View.DEFAULT_FOV / 180.0);
    ch.gluLookAt(0.0, 0.0, 0.0, distance, 0.0, 0.0, 0.0);
  }

  /**
   * In-place heapsort over index, keyed by each row's value of sortVariable. l and ir are 1-based.
   * Descending order keeps a min-heap and moves the smallest value to the end each round, so the
   * array ends up largest-first. Each comparison re-reads the data row, which changes the current
   * data row.
   */
  private void indexSort(Variable sortVariable, boolean descending) {
    int num = index.length;
    int l, j, ir, indxt, i;
    float z;
    if (num < 2)
      return;
    l = (num >> 1) + 1;
    ir = num;
    for (;;) {
      if (l > 1) {
        indxt = index[--l - 1];
        data.setRow(indxt);
        z = FloatData.valueOf(data.getString(sortVariable));
      } else {
        indxt = index[ir - 1];
        data.setRow(indxt);
        z = FloatData.valueOf(data.getString(sortVariable));
        index[ir - 1] = index[0];
        if (--ir == 1) {
          index[0] = indxt;
          return;
        }
      }
      i = l;
      j = l << 1;
      while (j <= ir) {
        float z1;
        data.setRow(index[j - 1]);
        z1 = FloatData.valueOf(data.getString(sortVariable));
        if (j < ir) {
          float z2;
          data.setRow(index[j]);
          z2 = FloatData.valueOf(data.getString(sortVariable));
          if (descending) {
            if (z1 > z2) {
              j++;
              z1 = z2;
            }
          } else if (z1 < z2) {
            j++;
            z1 = z2;
          }
        }
        if (descending) {
          if (z > z1) {
            index[i - 1] = index[j - 1];
            i = j;
            j <<= 1;
          } else {
            j = ir + 1;
          }
        } else { // ascending
          if (z < z1) {
            index[i - 1] = index[j - 1];
            i = j;
            j <<= 1;
          } else {
            j = ir + 1;
          }
        }
      }
      index[i - 1] = indxt;
    }
  }

  /**
   * Builds the parallel per-slice arrays (ids, strings, labels, angles and heights) in drawing
   * order. Must run after initializeMappers, which sets index, validRows, numValidRows and
   * makeOther.
   */
  private void computeValues(Channel ch) {
    int statistic = weightVariable.getStatistic();
    boolean percent =
        (statistic == 4
            || statistic == 6
            || statistic == 8
            || statistic == 10);
    int i, curIndex;
    double weightSum;
    float value;
    int rowCount = data.getRowCount();
    int num = numValidRows;

    // Reversing the first num entries of index draws the slices counter-clockwise. This is why the
    // "Other" slice moves from the last position to the first below.
    if (!clockwise) {
      int N = num;
      int numby2 = N / 2;
      for (i = 0; i < numby2; i++) {
        int swap = index[i];
        index[i] = index[N - 1 - i];
        index[N - 1 - i] = swap;
      }
    }
    weightString = new String[num];
    weightSum = 0.0;
    idValues = new String[num];
    this.primaryIdValues = new String[num];
    this.formattedIds = new String[num];
    polarValues = new String[num];
    weightValues = new float[num + 1];
    heightValues = new float[num];
    heightString = new String[num];
    String ht_label = null;
    float angle1 = weightMapper.getMappedValue("0");
    float angle2 = angle1;
    weightValues[0] = angle1;
    String label;
    int maxChars = sectorLegendStyle.valueStyle.getMaxChars();
    DecimalFormat format = new DecimalFormat("##0.00");
    i = 0;
    // Walks index in order and keeps only valid rows, stopping once num slices are filled. When
    // makeOther is set, the last slot (or the first when reversed) is overwritten with "Other"
    // below.
    for (curIndex = 0; curIndex < rowCount; curIndex++) {
      if (validRows[index[curIndex]]) {
        data.setRow(index[curIndex]);
        if (isNoneVariable(sectorVariable)) {
          idValues[i] = String.valueOf(curIndex).toString();
          primaryIdValues[i] = idValues[i];
        } else {
          idValues[i] = data.getString(sectorVariable);
          primaryIdValues[i] = data.getPrimaryString(sectorVariable);
        }
        {
          // "Other" is compared with the collator and is never passed through the sector format.
          if(collator.compare(idValues[i], otherString) != 0) {
            formattedIds[i] = dataUser.format(sectorVariable, idValues[i]);
          }
          if (formattedIds[i] == null) {
            formattedIds[i] = idValues[i];
          }
        }
        weightString[i] = data.getString(weightVariable).trim();
        heightString[i] = data.getString(heightVariable).trim();
        if (percent) {
          value = FloatData.valueOf(weightString[i]);
          label =format.format(value)+"%";
        } else {
          label = dataUser.format(weightVariable, weightString[i]).trim();
        }
        if (!isNoneVariable(heightVariable)) {
          ht_label = dataUser.format(heightVariable, heightString[i]).trim();
        }
        String sectorLabel;
        // Labels that contain a space and allow at least 12 characters keep their first and last
        // words. Others are simply cut to maxChars.
        if ((maxChars >= 12) && (formattedIds[i].lastIndexOf(" ") != -1)) {
          sectorLabel = truncateString(formattedIds[i]);
        } else {
        sectorLabel = formattedIds[i].trim().substring(0,
            Math.min(maxChars, formattedIds[i].trim().length()));
        }

        switch (weightLabelType) {
          case Pie.LABEL_SECTOR_ONLY:
            polarValues[i] = sectorLabel;
            break;
          case Pie.LABEL_WEIGHT_SECTOR:
            polarValues[i] = sectorLabel + "\n" + label;
            break;
          case Pie.LABEL_HEIGHT_ONLY:
            if (!isNoneVariable(heightVariable)) {
              polarValues[i] = ht_label;
            }
            break;
          case Pie.LABEL_WEIGHT_HEIGHT:
            if (isNoneVariable(heightVariable)) {
              polarValues[i] = label;
            } else { 
              polarValues[i] = label + "\nH:" + ht_label;
            }
            break;
          case Pie.LABEL_HEIGHT_SECTOR:
            if (isNoneVariable(heightVariable)) {
              polarValues[i] = sectorLabel;
            } else { 
              polarValues[i] = sectorLabel + "\n"  + ht_label;
            }
            break;
          case Pie.LABEL_WEIGHT_HEIGHT_SECTOR:
            if (isNoneVariable(heightVariable)) {
              polarValues[i] = sectorLabel + "\n" + label;
            }
            else {
              polarValues[i] = sectorLabel  + "\nW:" + label + "\nH:" + ht_label;
            }
            break;
          case Pie.LABEL_WEIGHT_ONLY:
          default:
            polarValues[i] = label;
            break;
        }
            
        // The slice width is the mapped angle of its weight minus the origin angle, so the widths
        // sum to the share of 2*pi that the weights cover.
        weightValues[i + 1] = weightMapper.getMappedValue(weightString[i]) - weightValues[0];
        angle2 += weightValues[i + 1];
        heightValues[i] = heightMapper.getMappedValue(heightString[i]);
        weightSum += FloatData.valueOf(weightString[i]);
        i++;
        if (i == num)
          break;
      }
    }
    
    // An all-zero weight total would give zero-width slices. The open display list is closed
    // before throwing so the channel is left consistent.
    if (weightSum == 0.0 && num > 1) {
      ch.glEndList();
      String estr;
      try {
        estr = RB.getStringResource("Visualization.missingColumn.ex.txt");
      } catch (java.util.MissingResourceException e) {
        estr = "The values of an entire column are missing.";
      }
      throw new VisualizationException(estr);
    }
    if (makeOther) {
      if (clockwise) {
        idValues[num - 1] = otherString;
        formattedIds[num - 1] = primaryIdValues[num - 1] = idValues[num - 1];
        double weight = otherWeight;
        if (percent) {
          label = DoubleData.toString(weight);
          // Percentage "Other" weights are shown truncated to whole numbers.
          int j2 = (int) DoubleData.valueOf(label);
          weightString[num - 1] = String.valueOf(j2).toString().trim();
          label = weightString[num - 1] + "%";
        } else {
          if (data.getType(weightVariable) == Integer.class) {
            Integer temp = new Integer((int)weight);
            weightString[num - 1] = temp.toString();
          } else {
            weightString[num - 1] =  DoubleData.toString(weight).trim();
          }
          label =  dataUser.format(weightVariable, weightString[num - 1]).trim();
        }
        if (data.getType(heightVariable) == Integer.class) {
          Integer temp2 = new Integer((int)otherHeight);
          heightString[num - 1] = temp2.toString();
        } else {     
          heightString[num - 1] =  DoubleData.toString(otherHeight).trim();
        }
        if (!isNoneVariable(heightVariable)) {
          ht_label = dataUser.format(heightVariable, heightString[num - 1]).trim();
        }
        switch (weightLabelType) {
        case Pie.LABEL_SECTOR_ONLY:
          polarValues[num - 1] = otherString;
          break;
        case Pie.LABEL_WEIGHT_SECTOR:
          polarValues[num - 1] = otherString + "\n" + label;
          break;
        case Pie.LABEL_HEIGHT_ONLY:
          if (!isNoneVariable(heightVariable)) {
            polarValues[num - 1] = ht_label;
          }
          break;
        case Pie.LABEL_WEIGHT_HEIGHT:
          if (isNoneVariable(heightVariable)) {
            polarValues[num - 1] = label;
          } else { 
            polarValues[num - 1] = label + "\nH:" + ht_label;
          }
          break;
        case Pie.LABEL_HEIGHT_SECTOR:
          if (isNoneVariable(heightVariable)) {
            polarValues[num - 1] = otherString;
          } else { 
            polarValues[num - 1] = otherString + "\n"  + ht_label;
          }
          break;
        case Pie.LABEL_WEIGHT_HEIGHT_SECTOR:
          if (isNoneVariable(heightVariable)) {
            polarValues[num - 1] = otherString + "\n" + label;
          }
          else {
            polarValues[num - 1] = otherString  + "\nW:" + label + "\nH:" + ht_label;
          }
          break;
        case Pie.LABEL_WEIGHT_ONLY:
        default:
          polarValues[num - 1] = label;
          break;
        }
        // The "Other" slice takes whatever angle is left of the full turn, so the slices always
        // add up to 2*pi even after rounding.
        weightValues[num] += TWOPI + weightValues[0] - angle2;
        heightValues[num - 1] = heightMapper.getMappedValue(heightString[num - 1]);
      } else {
        idValues[0] = otherString;
        formattedIds[0] = primaryIdValues[0] = idValues[0];
        double weight = otherWeight;
        if (percent) {
          label = DoubleData.toString(weight);
          int j2 = (int) FloatData.valueOf(label);
          weightString[0] = String.valueOf(j2).toString().trim();
          label = weightString[0] + "%";
        } else {
          if (data.getType(weightVariable) == Integer.class) {
          Integer temp = new Integer((int)weight);
            weightString[0] =  temp.toString();
          }
          else {
            weightString[0] = DoubleData.toString(weight).trim();
          }
          label = dataUser.format(weightVariable, weightString[0]).trim();
        }
        if (data.getType(heightVariable) == Integer.class) {
          Integer temp2 = new Integer((int)otherHeight);
          heightString[0] = temp2.toString();
        } else {     
          heightString[0] =  DoubleData.toString(otherHeight).trim();
        }
        if (!isNoneVariable(heightVariable)) {
          ht_label = dataUser.format(heightVariable, heightString[0]).trim();
        }
        switch (weightLabelType) {
          case Pie.LABEL_SECTOR_ONLY:
            polarValues[0] = otherString;
            break;
          case Pie.LABEL_WEIGHT_SECTOR:
            // The reversed "Other" labels put details in parentheses on one line, unlike the
            // multi-line form used for clockwise pies.
            polarValues[0] = otherString + " (" + label + ")";
            break;
          case Pie.LABEL_HEIGHT_ONLY:
            if (!isNoneVariable(heightVariable)) {
              polarValues[0] = ht_label;
            }
            break;
          case Pie.LABEL_WEIGHT_HEIGHT:
            if (isNoneVariable(heightVariable)) {
              polarValues[0] = label;
            } else { 
              polarValues[0] = label + " (H:" + ht_label + ")";
            }
            break;
          case Pie.LABEL_HEIGHT_SECTOR:
            if (isNoneVariable(heightVariable)) {
              polarValues[0] = otherString;
            } else { 
              polarValues[0] = otherString + " (" + ht_label + ")";
            }
            break;
          case Pie.LABEL_WEIGHT_HEIGHT_SECTOR:
            if (isNoneVariable(heightVariable)) {
              polarValues[0] = otherString + " (" + label + ")";
            } else {
            polarValues[0] = otherString  + " (W:" + label + " H:" + ht_label
                          + ")";
            }
            break;
          case Pie.LABEL_WEIGHT_ONLY:
          default:
            polarValues[0] = label;
            break;
        }
        weightValues[1] += TWOPI + weightValues[0] - angle2;
        heightValues[0] = heightMapper.getMappedValue(heightString[0]);
      }
    }
  }

  public synchronized void showChart(Channel ch, Graphics g) {
    // Draws the cached display lists and does nothing until a build has finished.
    if (ch == null || !buildDone)
      return;
    if (transparent)
      ch.copyBuffer(2);
    else
      ch.clearBGC();
    if (validVisualization) {
      // Replays list 0, then list 3. The depth test is on only for the pie, and list 4 applies
      // only when a height variable exists.
      ch.glCallList(0L, dirty);
      ch.glEnable(3);
      if (!isNoneVariable(heightVariable)) {
        ch.glEnable(4);
      }
      ch.glCallList(3L, dirty);
      ch.glDisable(4);
      if (this.sectorLegendBox != null) {
        setStandardView(ch);
        ch.glCallList(5L, dirty);
        // The scrolling legend body (list 6) is clipped to the legend box. Its frame and labels
        // (list 5) are not.
        ch.setClip(sectorLegendBox);
        ch.glCallList(6L, dirty);
        ch.resetClip();
        setFinalView(ch);
      }
      ch.glDisable(3);
    }
    setStandardView(ch);
    ch.glCallList(2L, dirty);
    ch.glCallList(7L, dirty);
    setFinalView(ch);
    ch.glRefresh(g);
    dirty = false;
  }

  /**
   * Renders the same lists to a plain Graphics, without clipping or buffer copies, and adds list
   * 8.
   */
  public synchronized void drawChart(Channel ch, Graphics g) {
    if (ch == null || !buildDone)
      return;
    width = ch.getWidth();
    height = ch.getHeight();
    setViewport(ch);
    setFinalView(ch);
    g.setColor(backgroundColor);
    g.fillRect(0, 0, width, height);
    if (validVisualization) {
      ch.glCallList(g, 0L, dirty);
      ch.glEnable(3);
      ch.glCallList(g, 3L, dirty);
      if (this.sectorLegendBox != null) {
        setStandardView(ch);
        ch.glCallList(g, 5L, dirty);
        ch.glCallList(g, 6L, dirty);
        setFinalView(ch);
      }
      ch.glDisable(3);
    }
    ch.glCallList(g, 8L, dirty);
    setStandardView(ch);
    ch.glCallList(g, 2L, dirty);
    ch.glCallList(g, 7L, dirty);
    setFinalView(ch);
    dirty = false;
  }

  protected boolean isRegionPicked(int x, int y) {
    //NEEDS A REPAINT ON THE MOUSE CLICK TO BE CORRECT (only on scroll)
    if (sectorLegendScroll) {
      // Only a scrolling legend captures picks. sectorLegendBox is set whenever sectorLegendScroll
      // is true.
      return sectorLegendBox.contains(x, y); // inside legend box
    }
    return false;
  }

  protected float getScrollableThumb() {
    return sectorLegend.thumb;
  }

  protected void scrollRegion(Channel ch, int x, int y, int prevx, int prevy) {
    setStandardView(ch);
    float dx = (float) (x - prevx) / sectorLegendBox.width;
    float dy = (float) (y - prevy) / sectorLegendBox.height;
    ch.glEnable(3);
    // Rebuilds lists 6 and 5 with the moved thumb, then repaints just the legend box instead of
    // the whole chart.
    ch.glNewList(6L, true);
    sectorLegend.moveThumb(ch, dx, dy);
    ch.glEndList();
    ch.glNewList(5L, true);
    sectorLegend.addLabelsBox(ch);
    ch.glEndList();
    if (transparent)
      ch.copyBuffer(sectorLegendBox, 2);
    else
      ch.clearBuffer(sectorLegendBox);
    ch.setClip(sectorLegendBox);
    ch.glCallList(6L, true);
    ch.resetClip();
    ch.glCallList(5L, true);
    ch.glRefresh(sectorLegendBox);
    ch.glDisable(3);
    setFinalView(ch);
  }

  protected void initializeChannel(Channel ch) {
    super.initializeChannel(ch);
    if (!build_done || !validVisualization)
      return;
    if (depth != 2) {
      // Flat pies are viewed from directly above. The small nonzero distance avoids a degenerate
      // view.
      ch.gluLookAt(0.0, 0.0, 0.0, 1e-6, 0.0, -90.0, 0.0);
    }
  }

  protected ChartElementData parseChartElementData(String[] lastPicked) {
    String[] descriptors = new String[lastPicked.length],
             values = new String[lastPicked.length];
    parseProbeInfo(lastPicked, descriptors, values);
    ChartElementData ced = new ChartElementData();
    ced.setCategoryValue(values[0]);
    ced.setCategoryVarName(data.getName(sectorVariable));
    // values[1] is the formatted weight, possibly followed by a percentage in parentheses. The
    // percentage is removed before the weight is parsed as a double.
    String weightText = values[1];
    if (lastPicked[8] != null && weightText != null) {
      weightText = weightText.substring(0, weightText.length() - lastPicked[8].length() - 3);
    }
    ced.setResponseValue(new Double(weightText));
    ced.setResponseVarName(data.getName(weightVariable));
    return ced;
  }
  
  protected void parseProbeInfo(String[] lastPicked, String[] descriptors, String[] values) {
    resetClickedItems();
    // Element 3 of the picked label is the slice position written in addObservations. -1 means
    // nothing was picked.
    clickedObs =
        (lastPicked == null || lastPicked[3] == null) ? -1 : Integer
            .parseInt(lastPicked[3]);
    if (clickedObs >= 0) {
      String sectorValue, weightValue, heightValue = null;
      sectorValue = idValues[clickedObs];
      weightValue = weightString[clickedObs];
      if (!isNoneVariable(heightVariable))
        heightValue = heightString[clickedObs].trim();
      int n = 0;
      if (sectorLabel != null && descriptors.length > n && values.length > n) {
        descriptors[n] = sectorLabel;
        values[n++] = (collator.compare(sectorValue, otherString) == 0) ?
            sectorValue : dataUser.format(sectorVariable, sectorValue);
      }
      if (weightLabel != null && descriptors.length > n && values.length > n) {
        descriptors[n] = weightLabel;
        String weightText = dataUser.format(weightVariable, weightValue);
        // Append the percentage of the whole pie when available
        if(lastPicked[8] != null) {
          weightText = weightText + " (" + lastPicked[8] + ")";
        }
        values[n++] = weightText;
      }
      if (heightValue != null && descriptors.length > n && values.length > n) {
        descriptors[n] = heightLabel;
        values[n++] = dataUser.format(heightVariable, heightValue);
      }
    }
  }

  protected void resetClickedItems() {
    clickedObs = -1;
    clickedSector = null;
    clickedWeight = null;
    clickedHeight = null;
  }
  
  /**
   * Returns the sector value of the selection after a mouse click.
   * @param formatted Returns the formatted value if true.
   * @return the sector value of the selection.
   */
  public String getClickedSector(boolean formatted) {
    String value = null;
    if (clickedObs >= 0) {
      if (formatted) {
        // The formatted form passes ids through the sector format, except "Other", which is
        // returned as is.
        value = idValues[clickedObs];
        if (this.collator.compare(value, otherString) != 0) {
          value = dataUser.format(sectorVariable, value);
        }
      }
      else {
        value = primaryIdValues[clickedObs];
      }
    }
    return value;
  }

  /**
   * Returns the weight value of the selection after a mouse click.
   * @param formatted Returns the formatted value if true.
   * @return the weight value of the selection
   */
  public String getClickedWeight(boolean formatted) {
    String value = null;
    if (clickedObs >= 0) {
      value = weightString[clickedObs];
      if (formatted)
        value = dataUser.format(weightVariable, value);
    }
    return value;
  }

  public Object getClickedSectorValue() {
    return Visualization.getRawObject(data.getType(sectorVariable),
        getClickedSector(false));
  }

  public Object getClickedWeightValue() {
    return Visualization.getRawObject(data.getType(weightVariable),
        getClickedWeight(false));
  }

  public Object [] getPickedSectorValues(boolean formatted) {
    return getPickedValues(formatted, pickList, 0, dataUser, sectorVariable);
  }

  public Object [] getPickedWeightValues(boolean formatted) {
    return getPickedValues(formatted, pickList, 1, dataUser, weightVariable);
  }
  
  protected void setInitialViewpoint(Channel ch) {
    if (depth == 2) { // center around point
      double twist = view.twist + view.dTwist;
      double rotation = view.dRot + view.rotation;
      double tilt = view.tilt + view.dTilt;
      ch.gluLookAt(view.xCenter + view.dXCent + xSizeMin, view.yCenter
          + view.dYCent + ySizeMin, view.zCenter + view.dZCent - zSizeMin,
          view.distance + view.dDist, rotation, tilt, twist);
    } else {
      // Flat-pie viewpoint looking straight down.
      ch.gluLookAt(0.0, 0.0, 0.0, 0.1, 0.0, -90.0, 0.0);
    }
  }

  protected void computeView(Channel ch) {
    view.aspect = (double) width / (double) height;
    aspect = (float) ySizePixels / (float) xSizePixels;
    double dist, yfac = (2.0 * ySize / ySizePixels);
    double dx = xMinLegendSize + xMaxLegendSize + 2.0f * xSize;
    // yColorLegendSize set if sectorBox not null
    double dy =
        yMinLegendSize + yMaxLegendSize + 2.0f * ySize + yfac
            * (yTitleSize + yColorLegendSize);
    dist = (dy > dx * aspect) ? dy : dx * aspect;
    view.fov = View.DEFAULT_FOV;
    view.distance = dist / Math.tan(Math.PI * view.fov / 180.0);
    view.xCenter = 0.0;
    view.yCenter = yfac * (yTitleSize - yColorLegendSize);
    view.zCenter = 0.0;
    // Each recomputation resets the tilt to -60 degrees.
    view.tilt = -60;
  }

  protected void removeLegends() {
    polarLegend = null;
    sectorLegend = null;
    sectorLegendBox = null;
  }

  /**
   * Draws quads from the point (xi, zi) through rim vertices startPt to endPt - 1 and closes at
   * (xf, zf). An empty range still draws the single closing quad.
   */
  private void buildSmoothSides(Channel ch, int startPt, int endPt, double xi,
      double yo, double zi, double xf, double y1, double zf) {
    double xo = xi;
    double zo = zi;
    for (int i = startPt; i < endPt; i++) {
      double x1 = xVertices[i];
      double z1 = zVertices[i];
      ch.glBegin(2);
      ch.glVertex(xo, y1, zo);
      ch.glVertex(xo, yo, zo);
      ch.glVertex(x1, yo, z1);
      ch.glVertex(x1, y1, z1);
      ch.glNormal(xo + x1, 0.0, zo + z1);
      ch.glEnd();
      xo = x1;
      zo = z1;
    }
    double x1 = xf;
    double z1 = zf;
    ch.glBegin(2);
    ch.glVertex(xo, y1, zo);
    ch.glVertex(xo, yo, zo);
    ch.glVertex(x1, yo, z1);
    ch.glVertex(x1, y1, z1);
    ch.glNormal(xo + x1, 0.0, zo + z1);
    ch.glEnd();
  }

  
  /**
   * Triangle fan from the centre through the given rim range. Vertices run by decreasing angle.
   */
  private void buildTop(Channel ch, int startPt, int endPt, double xo,
                   double y1, double zo, double x1, double z1) {
    ch.glBegin(2);
    ch.glNormal(0.0, 1.0, 0.0);
    ch.glVertex(0.0, y1, 0.0);
    ch.glVertex(xo, y1, zo);
    for (int i = startPt; i < endPt; i++)
      ch.glVertex(xVertices[i], y1, zVertices[i]);
    ch.glVertex(x1, y1, z1);
    ch.glEnd();
  }

  /**
   * Same outline as buildTop, as points. The size is (endPt - startPt) rim points plus the centre
   * and the two end points. For example, 10 and 14 give 7 points.
   */
  private Vec3f [] buildSelectArea(int startPt, int endPt, double xo,
                   double y1, double zo, double x1, double z1) {
    int size = endPt - startPt + 3;
    Vec3f [] selectArea = new Vec3f[size];
    selectArea[0] = new Vec3f( 0.0f, (float) y1, 0.0f);
    selectArea[1] = new Vec3f((float) xo, (float) y1, (float) zo);
    int k = 2;
    for (int i = startPt; i < endPt; i++) {
      selectArea[k++] = new Vec3f((float) xVertices[i], (float) y1, (float) zVertices[i]);
    }
    selectArea[size - 1] = new Vec3f((float) x1, (float) y1, (float) z1);
    return selectArea;
  }
  
  /**
   * Walks the rim backwards from startPt to endPt inclusive, so the bottom faces down.
   */
  private void buildBottom(Channel ch, int startPt, int endPt, double xo, double zo,
      double x1, double z1) {
    ch.glBegin(2);
    ch.glNormal(0.0, -1.0, 0.0);
    ch.glVertex(0.0, 0.0, 0.0);
    ch.glVertex(xo, 0.0, zo);
    for (int i = startPt; i >= endPt; i--)
      ch.glVertex(xVertices[i], 0.0, zVertices[i]);
    ch.glVertex(x1, 0.0, z1);
    ch.glEnd();
  }

  /**
   * Returns if there is enough information to construct a 3D visualization.
   * @return true if a 3D visualization can be rendered.
   */
  public boolean is3DPieChart() {
    // A 3D pie needs a named height variable. Blank names count as missing.
    if (heightVariable == null || 
        heightVariable.name == null || heightVariable.name.trim().equals("")) {
      return false;
    }
    return true;
  }

  /**
   * Enable population of <em>sectorValueHotspots</em> during rendering
   * @param flag true if visualization should populate <em>sectorValueHotspots</em>
   */
  public void setSectorValueHotspotsEnabled(boolean flag) {
    this.sectorValueHotspotsEnabled = flag;
  }

  /**
   * Return the sector value hotspots enabled setting
   * @return true if visualization was requested to populate sector value hotspots
   */
  public boolean isSectorValueHotspotsEnabled() {
    return this.sectorValueHotspotsEnabled;
  }

  /**
   * Returns a hotspots for each sector value in the rendered visualization
   * @return sector value hotspots
   */
  public Blob[] getSectorValueHotspots() {
    return this.sectorValueHotspots;
  }

  /**
   * Enable population of <em>elementHotspots</em>
   * @param flag true if visualization should populate <em>elementHotspots</em>
   */
  public void setElementHotspotsEnabled(boolean flag) {
    this.elementHotspotsEnabled = flag;
  }

  /**
   * Return the element hotspots enabled setting
   * @return true if visualization was requested to populate element hotspots
   */
  public boolean isElementHotspotsEnabled() {
    return this.elementHotspotsEnabled;
  }

  /**
   * Returns a hotspots for each element in the rendered visualization.
   * @return element hotspots
   */
  public Blob[] getElementHotspots() {
    return this.elementHotspots;
  }

  /**
   * Enable population of <em>variableHotspotsEnabled</em> during rendering
   * @param flag true if visualization should populate <em>variableHotspots</em>
   */
  public void setVariableHotspotsEnabled(boolean flag) {
    this.variableHotspotsEnabled = flag;
  }

  /**
   * Return the sector variable hotspots enabled setting
   * @return true if visualization was requested to populate role variable hotspots
   */
  public boolean isVariableHotspotsEnabled() {
    return this.variableHotspotsEnabled;
  }

  /**
   * Returns variable label value hotspot in rendered visualization
   * @return variable label hotspot
   */
  public Blob[] getVariableHotspots() {
    // Returns null rather than an empty array when no variable hotspot exists.
    int count = (sectorVariableHotspot == null) ? 0 : 1;
    if (count < 1) return null;
    Blob[] variableHotspots = new Blob[count];
    count = 0;
    if (sectorVariableHotspot != null) {
      variableHotspots[count++] = sectorVariableHotspot;
    }
    return variableHotspots;
  }

  /**
   * Add element hotspots without rendering the chart in a channel.
   * @param ch channel without a valid GL Context
   */
  protected void addElementHotspots(Channel ch) {
    // Runs the full slice pass with drawing switched off, only to fill elementHotspots.
    if (isElementHotspotsEnabled()) {
      this.addObservations(ch, false);
    }
  }

  protected boolean isLegendHotspotsActive() {
    return this.isSectorValueHotspotsEnabled()
           || this.isVariableHotspotsEnabled()
           || super.isLegendHotspotsActive();
  }

  /**
   * The following method is used to truncate long category string to fit 
   * the size of category value table, the description is as follows:
   * If category string is longer than the size of the table, the first 
   * character ... indicates that the original string was truncated.  
   * Ellipsis "..." is appended to the last word of category string 
   * provided the word is not completely truncated.
   * (Example: 'Weight (lb...[PERSON.DAT])').  
   *  The theme of this method is keep the first and last word.
   *
   *@param str longer string needs to be truncated.
  */
  public String  truncateString(String str){

    // Keeps the start and the last word, joined by "...", within maxChars. For example, with 12
    // characters "Weight Pounds Extra" becomes "Weig...Extra". Strings that already fit are
    // returned trimmed.
    int maxChars = sectorLegendStyle.valueStyle.getMaxChars();
    int lastWordIndex ,numChars = 0;
    str = str.trim();
  
    if (str.length() <= maxChars) {
       return str;
    }
    String appendString = new String("...");

    lastWordIndex = str.lastIndexOf(" ") + 1;
    
    // Compute how many characters do we need to delete.
    // Return the valid string.
    
    numChars = maxChars - appendString.length();
    int sizeOfLastWord = str.length() - lastWordIndex;
    // A last word that fits after "..." is kept whole. A longer one keeps only its tail.
    if (sizeOfLastWord < numChars) { 
      appendString = appendString.concat(str.substring(lastWordIndex));
    } else {
      appendString = appendString.concat(str.substring(lastWordIndex +
                            (sizeOfLastWord - numChars + 3)));
    }

    // The remaining budget is filled from the start of the string.
    numChars = maxChars - appendString.length();
    String truncatedString = str.substring(0, numChars);
    truncatedString =  truncatedString.concat(appendString) ;
    return truncatedString;
  }
}
