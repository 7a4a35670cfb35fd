package com.ralnoro.graphics.chart;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.awt.VisualInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

/**************************************************************************
 * A Pie Chart plots a pie showing several pieces. <br>
 * The pie graphic is the visual representation of the frequencies of a
 * sector variable and the frequencies are further represented either by
 * a response variable or an independent variable (accumulating all the
 * frequencies of an independent variable when it is chosen to represent
 * the frequency). The sector variable represented with this plot must contain
 * no more than maximum sectors, otherwise all extra levels
 * are all set into the last sector. <br>
 **************************************************************************
 * This bean does not accept input from other beans' "output".
 * <br>This bean creates and sends the following ann parameters:
 * <br>If mainVariable ( sectorVariable or pie )
 * <br>- ann parameter "Category" ( sectorVariable name )
 * <br>If not mainVariable ( weightVariable or response )
 * <br>- ann parameter "Response" ( weightVariable name)
 */
public class Pie extends Chart implements Serializable {
  // Serializable 1 field and no methods
  static final long serialVersionUID=-8035364073475881001L;

  /**************************************************************************
   * Constant used for resource bundle and used in "this" object.
   */
  public static final String RB_KEY = "Pie.";

  /***************************************************************************
   * Visualization that contains the data for the graphic.
   */
  protected com.ralnoro.graphics.util.visualize.Pie pie =
    new com.ralnoro.graphics.util.visualize.Pie(RB.getStringResource(RB_KEY,
                                                                 "defaultTitle.txt"));

  /**
   * Returns the BeanInfo for this class.
   * @return BeanInfo for this class
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    // Property metadata, hiding inherited properties that do not apply
    // to a pie (main variable ...)
    final String[][][] propertyMetadata =
    {{{"Name","sectorVariable"},{"Short description",
    RB.getStringResource(RB_KEY,"sectorVariable.spd.txt")},
    {"Description",RB.getStringResource(RB_KEY,"sectorVariable.pd.txt")}},

    {{"Name","sectorLegendStyle"},{"Short description",
    RB.getStringResource(RB_KEY,"sectorLegendStyle.spd.txt")},
    {"Description",RB.getStringResource(RB_KEY,"sectorLegendStyle.pd.txt")}},

    {{"Name","weightVariable"},{"Short description",
    RB.getStringResource(RB_KEY,"weightVariable.spd.txt")},
    {"Description",RB.getStringResource(RB_KEY,"weightVariable.pd.txt")}},

    {{"Name","weightLegendStyle"},{"Short description",
    RB.getStringResource(RB_KEY,"weightLegendStyle.spd.txt")},
    {"Description",RB.getStringResource(RB_KEY,"weightLegendStyle.pd.txt")}},

    {{"Name","clockwise"},{"Short description",
    RB.getStringResource(RB_KEY,"clockwise.spd.txt")},
    {"Description",RB.getStringResource(RB_KEY,"clockwise.pd.txt")}},

    {{"Name","maxSlices"},{"Short description",
    RB.getStringResource(RB_KEY,"maxSlices.spd.txt")},
    {"Description",RB.getStringResource(RB_KEY,"maxSlices.pd.txt")}},

    {{"Name","otherMode"},{"Short description",
    RB.getStringResource(RB_KEY,"otherMode.spd.txt")},
    {"Description",RB.getStringResource(RB_KEY,"otherMode.pd.txt")},
    {"Property editor class","com.ralnoro.graphics.chart.ModifiedPieOthersModesEditor"}},

    {{"Name","pieLabelType"},{"Short description",
    RB.getStringResource(RB_KEY,"pieLabel.spd.txt")},
    {"Description",RB.getStringResource(RB_KEY,"pieLabel.pd.txt")},
    {"Property editor class","com.ralnoro.graphics.chart.ModifiedPieLabelTypesEditor"}},

    {{"Name","pieHeight"},{"Short description",
    RB.getStringResource(RB_KEY,"pieHeight.spd.txt")},
    {"Description",RB.getStringResource(RB_KEY,"pieHeight.pd.txt")}},

    {{"Name","otherPercentThreshold"},{"Short description",
    RB.getStringResource(RB_KEY,"percentThreshold.spd.txt")},
    {"Description",RB.getStringResource(RB_KEY,"percentThreshold.pd.txt")}},

    // hidden properties

    // sortByStatistic
    {{"Name","sortByStatistic"},{"Hidden","true"}},

    {{"Name","subGroupVariableName"},{"Hidden","true"}},

    {{"Name","groupVariableName"},{"Hidden","true"}},

    {{"Name","XVariableName"},{"Hidden","true"}},

    {{"Name","ZVariableName"},{"Hidden","true"}},

    {{"Name","response2VariableName"},{"Hidden","true"}},

    {{"Name","responseColorVariableName"},{"Hidden","true"}},

    // sectorValueHotspotsEnabled
    {{"Name","sectorValueHotspotsEnabled"},{"Hidden","true"}},

    // sectorValueHotspots
    {{"Name","sectorValueHotspots"},{"Hidden","true"}},

    // elementHotspotsEnabled
    {{"Name","elementHotspotsEnabled"},{"Hidden","true"}},

    // elementHotspots
    {{"Name","elementHotspots"},{"Hidden","true"}}

    };

    // Set the informations
    final ExtendedBeanInfo ebi =
      new ExtendedBeanInfo();

    // Empty input and output property names: this bean takes no input from other beans and
    // publishes no default output property.
    ebi.defaultInputPropertyName = "";

    ebi.defaultOutputPropertyName = "";

    ebi.shortDescription =
      RB.getStringResource(RB_KEY,"description.txt");

    // Properties listed with "Hidden" are inherited or hotspot properties kept out of the bean
    // editor for a pie. The remaining entries give localized descriptions and custom editors.
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

  /**************************************************************************
   * Constructor. Initializes the chart with a new visualization object
   * as its visualization component.
   */
  public Pie() {
    super();
    // The chart draws whatever the inherited visualization field refers to. Binding it to this
    // pie's visualization is what makes the chart render a pie.
    visualization = pie;
  } // Pie

  /**************************************************************************
  * Called when a registered PropertyChangeListener ( legend style 
  * components ) detect a change in its property. This is the 
  * main component role in the maintenance of its sub properties.
  * @param pce PropertyChangeEvent.
  */
  public void propertyChange(PropertyChangeEvent pce) {
    // A null property name is dropped before any routing, and the parent is not notified either.
    final String propertyName = pce.getPropertyName();
    if ( propertyName==null ) {
      return;
    }
    // A source being a LegendStyle or a Variable means that a registered
    // sub component detected a change in its property.

    final Object source = pce.getSource();
    // Legend style wrappers reach this method because the getters register this chart as their
    // listener. The match is by the wrapped visualization style, so any wrapper bound to the same
    // style is recognised.
    if ( source instanceof LegendStyle ) {
      final LegendStyle legend = (LegendStyle)source;
      // inner discrete legend style
      if (Util.equal(legend.legendStyle,pie.getSectorLegendStyle())) {
        // update legend
        updateViewer(UPDATE_VISUALIZATION);
        // resend the legend style
        firePropertyChange("sectorLegendStyle",null,source);
      }
      // inner polar legend style
      else if (Util.equal(legend.legendStyle,pie.getWeightLegendStyle())) {
        // update legend
        updateViewer(UPDATE_VISUALIZATION);
        // resend the legend style
        firePropertyChange("weightLegendStyle",null,source);
      }
    } else if ( source instanceof Variable ) {
      // The sector, weight and height branches are tested in that order. If one visualization
      // variable were bound to two roles, only the first matching role would be updated and
      // re-fired.
      final Variable variable = (Variable)source;
      // Sector variable
      if (Util.equal(variable.getVariable(),pie.getSectorVariable())) {
        // Change of category ann parameter name
        setSummaryVariable("Category",variable.getName());
        // update all
        updateViewer(UPDATE_ALL);
        // resend the sector variable
        firePropertyChange("sectorVariable",null,source);
      }
      // Weight variable
      else if (Util.equal(variable.getVariable(),pie.getWeightVariable())) {
        // Change of Response ann parameter name
        setSummaryVariable("Response",variable.getName());
        // update all
        updateViewer(UPDATE_ALL);
        // resend the weight variable
        firePropertyChange("weightVariable",null,source);
      }
      // Height variable
      else if (Util.equal(variable.getVariable(),pie.getHeightVariable())) {
        // update all
        updateViewer(UPDATE_ALL);
        // resend the height variable
        firePropertyChange("heightVariable",null,source);
      }
    }

    // handle property change in the parent
    super.propertyChange(pce);
  } // propertyChange

  /**************************************************************************
   * Returns the independent variable that is used to name each pie slices.
   * Returns null if none is set.
   */
  public IndependentVariable getSectorVariable() {
    // Get the sector variable
    final com.ralnoro.graphics.util.visualize.IndependentVariable v =
      pie.getSectorVariable();
    // Each call builds a new wrapper around the same visualization variable and registers this
    // chart on it. Callers get distinct wrapper objects that share one underlying variable.
    final IndependentVariable sectorVariable;
    if ( v==null ) {
      sectorVariable = null;
    } else {
      // Wrap it in a Bean to return it
      sectorVariable = new IndependentVariable();
      sectorVariable.setIndependentVariable(v);
      // Attach the listener
      sectorVariable.addPropertyChangeListener(this);
    }
    return sectorVariable;
  } /** getSectorVariable **/


  /**************************************************************************
   * Sets the independent variable that is used to name each pie slices.
   * @param sectorVariable IndependentVariable
   */
  public void setSectorVariable(IndependentVariable sectorVariable) {
    // Preserve the old value (for propertyChange)
    final com.ralnoro.graphics.util.visualize.IndependentVariable v =
      pie.getSectorVariable();
    // The old value is a fresh wrapper with no listener attached. It exists only as the old value
    // of the event.
    final IndependentVariable oldValue;
    if ( v==null ) {
      oldValue = null;
    } else {
      oldValue = new IndependentVariable();
      oldValue.setIndependentVariable(v);
    }

    // Set the new value
    if ( sectorVariable==null ) {
      // Clearing the sector variable leaves the "Category" annotation parameter unchanged, and the
      // update and event still fire even when it was already null.
      pie.setSectorVariable(null);
    } else {
      // Update the graphic with the new non null value
      if ( Util.equal(sectorVariable.getVariable(),pie.getSectorVariable()) ) {
        // It's the same, nothing to change
        return;
      }
      // The wrapped visualization variable itself is shared with the pie, not a copy of it. Later
      // changes through the caller's wrapper reach this chart through propertyChange.
      pie.setSectorVariable(sectorVariable.getIndependentVariable());
      // Change of category ann parameter name
      setSummaryVariable("Category",sectorVariable.getName());
    }
    // update all
    updateViewer(UPDATE_ALL);
    // fire the property change event
    firePropertyChange("sectorVariable",oldValue,sectorVariable);
  } /** setSectorVariable **/

  /**************************************************************************
   * Returns the discrete legend style.
   * @return  DiscreteColorLegendStyle
   */
  public DiscreteColorLegendStyle getSectorLegendStyle() {
    // Get the mnemonic
    final DiscreteColorLegendStyle sectorLegendStyle =
      new DiscreteColorLegendStyle();
    // Bind it to the attached graphic
    sectorLegendStyle.setLegendStyle(pie.getSectorLegendStyle());
    // Listen to it
    sectorLegendStyle.addPropertyChangeListener(this);
    return sectorLegendStyle;
  } /** getSectorLegendStyle **/


  public void setForegroundColor(java.awt.Color newColor) 
  {
      // Reference comparison, not equals(): an equal but distinct Color instance passes through. A
      // null color is ignored rather than clearing the legend text colors.
      if ( (newColor == null) || (newColor == this.getForeground()) ) return;
      super.setForegroundColor(newColor);

      // The getters wrap the current legend styles of the visualization. Writing the color through
      // the returned wrappers changes the styles the pie actually uses.
      com.ralnoro.graphics.chart.DiscreteColorLegendStyle tempLegendStyle = this.getSectorLegendStyle();
      com.ralnoro.graphics.chart.TextStyle tempLabelStyle = tempLegendStyle.getLabelStyle();
      tempLabelStyle.setColor(newColor);
      com.ralnoro.graphics.chart.TextStyle tempValueStyle = tempLegendStyle.getValueStyle();
      tempValueStyle.setColor(newColor);

      // The weight legend's label and value text get the same foreground color as the sector
      // legend's, so both legends follow the chart foreground.
      com.ralnoro.graphics.chart.PolarLegendStyle tempPolarLegendStyle = this.getWeightLegendStyle();
      tempLabelStyle = tempPolarLegendStyle.getLabelStyle();
      tempValueStyle = tempPolarLegendStyle.getValueStyle();
      tempLabelStyle.setColor(newColor);
      tempValueStyle.setColor(newColor);
        
      return;
  }


  public void setFont(java.awt.Font newFont) 
  {
      // The parent always receives the font, null included. Only the legend styles are skipped
      // when the font is null.
      super.setFont(newFont);

      if ( newFont == null ) return;
      boolean isBold = newFont.isBold();
      boolean isItalic = newFont.isItalic();
      String fontFamily = newFont.getFamily();
      // Remove the trailing ".Plain" or ".Italic" or ".Bold" at the end 
      int dotPlace = fontFamily.indexOf(".");
      if (dotPlace != -1) {
          fontFamily = fontFamily.substring(0,dotPlace);
      }
    
      // Bold, italic and family are copied to both legends, but the point size is not. The legend
      // text keeps its own size.
      com.ralnoro.graphics.chart.DiscreteColorLegendStyle tempLegendStyle = this.getSectorLegendStyle();
      com.ralnoro.graphics.chart.TextStyle tempLabelStyle = tempLegendStyle.getLabelStyle();
      com.ralnoro.graphics.chart.TextStyle tempValueStyle = tempLegendStyle.getValueStyle();
      tempLabelStyle.setBold(isBold);
      tempLabelStyle.setItalic(isItalic);
      tempLabelStyle.setFontFamily(fontFamily);
      tempValueStyle.setBold(isBold);
      tempValueStyle.setItalic(isItalic);
      tempValueStyle.setFontFamily(fontFamily);
      
      com.ralnoro.graphics.chart.PolarLegendStyle tempPolarLegendStyle = this.getWeightLegendStyle();
      tempLabelStyle = tempPolarLegendStyle.getLabelStyle();
      tempValueStyle = tempPolarLegendStyle.getValueStyle();
      tempLabelStyle.setBold(isBold);
      tempLabelStyle.setItalic(isItalic);
      tempLabelStyle.setFontFamily(fontFamily);
      tempValueStyle.setBold(isBold);
      tempValueStyle.setItalic(isItalic);
      tempValueStyle.setFontFamily(fontFamily);

      return;
  }  



  /**************************************************************************
   * Sets the discrete legend style. A null value is ignored.
   * @param sectorLegendStyle DiscreteColorLegendStyle
   */
  public void setSectorLegendStyle(DiscreteColorLegendStyle sectorLegendStyle)
  {
    // A null sector legend style is ignored; there is no way to clear it through this setter.
    if ( sectorLegendStyle==null ) {
      return;
    }

    // If the wrapper already refers to the current style, nothing is updated and no event is
    // fired.
    if ( Util.equal(sectorLegendStyle.getLegendStyle(),
                    pie.getSectorLegendStyle()) )
    {
      return;
    }

    // Preserve the old value (for propertyChange)
    final DiscreteColorLegendStyle oldValue = new DiscreteColorLegendStyle();
    oldValue.setLegendStyle(pie.getSectorLegendStyle());

    // Only the visualization is refreshed for a legend style change, because the data is
    // unaffected. Variable changes use UPDATE_ALL instead.
    pie.setSectorLegendStyle(sectorLegendStyle.getLegendStyle());
    // update the visualization
    updateViewer(UPDATE_VISUALIZATION);
    // fire the property change event
    firePropertyChange("sectorLegendStyle",oldValue,sectorLegendStyle);
  } /** setSectorLegendStyle **/

  /**************************************************************************
   * Returns the variable that represents the elevation of the entire pie.
   * Returns null if none is specified.
   */
  public DependentVariable getHeightVariable() {
    // Get the height variable
    final com.ralnoro.graphics.util.visualize.DependentVariable v =
      pie.getHeightVariable();
    final DependentVariable heightVariable;
    if ( v==null ) {
      heightVariable = null;
    } else {
      // wrap in a bean
      heightVariable = new DependentVariable();
      heightVariable.setDependentVariable(v);
      // listen to it
      heightVariable.addPropertyChangeListener(this);
    }
    return heightVariable;
  } /** getHeightVariable **/

  /**************************************************************************
   * Sets the Variable representing the elevation of the entire pie.
   * Set to null to remove setting any.
   * @param heightVariable Variable
   */
  public void setHeightVariable(DependentVariable heightVariable) {
    // Preserve the old value (for propertyChange)
    final com.ralnoro.graphics.util.visualize.DependentVariable v =
      pie.getHeightVariable();
    final DependentVariable oldValue;
    if ( v==null ) {
      oldValue = null;
    } else {
      oldValue = new DependentVariable();
      oldValue.setDependentVariable(v);
    }

    // Set the new value
    if ( heightVariable==null ) {
      // Clearing the height variable leaves the "Response2" annotation parameter as it was.
      pie.setHeightVariable(null);
    } else {
      // Update the graphic with the new non null value
      if ( Util.equal(heightVariable.getVariable(),pie.getHeightVariable()) ) {
        // It's the same, nothing to change
        return;
      }
      // The height variable feeds the "Response2" annotation parameter, while the weight variable
      // feeds "Response".
      pie.setHeightVariable(heightVariable.getDependentVariable());
      // Change of Response2 ann parameter name
      setSummaryVariable("Response2",heightVariable.getName());
    }
    // update all
    updateViewer(UPDATE_ALL);
    // fire the property change event
    firePropertyChange("heightVariable",oldValue,heightVariable);
  } /** setHeightVariable **/

  /**************************************************************************
   * Returns the dependent variable that is used to weight each pie slices.
   * Returns null if none is set.
   */
  public DependentVariable getWeightVariable() {
    // Get the response variable
    final com.ralnoro.graphics.util.visualize.DependentVariable v =
      pie.getWeightVariable();
    final DependentVariable weightVariable;
    if ( v==null ) {
      weightVariable = null;
    } else {
      // wrap in a bean
      weightVariable = new DependentVariable();
      weightVariable.setDependentVariable(v);
      // listen to it
      weightVariable.addPropertyChangeListener(this);
    }
    return weightVariable;
  } /** getWeightVariable **/

  /**************************************************************************
   * Sets the dependent variable that is used to weight each pie slices.
   * @param weightVariable DependentVariable
   */
  public void setWeightVariable(DependentVariable weightVariable) {
    // Preserve the old value (for propertyChange)
    final com.ralnoro.graphics.util.visualize.DependentVariable v =
      pie.getWeightVariable();
    final DependentVariable oldValue;
    if ( v==null ) {
      oldValue = null;
    } else {
      oldValue = new DependentVariable();
      oldValue.setDependentVariable(v);
    }

    // Set the new value
    if ( weightVariable==null ) {
      // Clearing the weight variable leaves the "Response" annotation parameter unchanged.
      pie.setWeightVariable(null);
    } else {
      // Update the graphic with the new non null value
      if ( Util.equal(weightVariable.getVariable(),pie.getWeightVariable()) ) {
        // It's the same, nothing to change
        return;
      }
      pie.setWeightVariable(weightVariable.getDependentVariable());
      // Change of Response ann parameter name
      setSummaryVariable("Response",weightVariable.getName());
    }
    // update all
    updateViewer(UPDATE_ALL);
    // fire the property change event
    firePropertyChange("weightVariable",oldValue,weightVariable);
  } /** setWeightVariable **/

  /**************************************************************************
   * Returns the weight legend style.
   */
  public PolarLegendStyle getWeightLegendStyle() {
    // Get the mnemonic
    final PolarLegendStyle weightLegendStyle =
      new PolarLegendStyle();
    // Bind it to the attached graphic
    weightLegendStyle.setLegendStyle(pie.getWeightLegendStyle());
    // Listen to it
    weightLegendStyle.addPropertyChangeListener(this);
    return weightLegendStyle;
  } /** getWeightLegendStyle **/

  /**************************************************************************
   * Sets the weight legend style. A null value is ignored.
  *@param weightLegendStyle PolarLegendStyle
  */
  public void setWeightLegendStyle(PolarLegendStyle weightLegendStyle) {
    if ( weightLegendStyle==null ) {
      return;
    }

    if ( Util.equal(weightLegendStyle.getLegendStyle(),
                    pie.getWeightLegendStyle()) )
    {
      return;
    }

    // Preserve the old value (for propertyChange)
    final PolarLegendStyle oldValue = new PolarLegendStyle();
    oldValue.setLegendStyle(pie.getWeightLegendStyle());

    pie.setWeightLegendStyle(weightLegendStyle.getLegendStyle());
    // update the visualization
    updateViewer(UPDATE_VISUALIZATION);
    // fire the property change event
    firePropertyChange("weightLegendStyle",oldValue,weightLegendStyle);
  } /** setWeightLegendStyle **/

  /**************************************************************************
   * Returns is pie clock wise.
   * @return boolean
   */
  public boolean isClockwise() {
    return pie.getClockwise();
  } /** isClockwise **/

  /**************************************************************************
   * Sets clockwise.
   * @param clockwise boolean
   */
  public void setClockwise(boolean clockwise) {
    // Compared against the current state before the change, so setting the same direction causes
    // no redraw and no event.
    final boolean oldValue = isClockwise();

    if ( clockwise==oldValue ) {
      // nothing to change
      return;
    }

    pie.setClockwise(clockwise);
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("clockwise",new Boolean(oldValue),new Boolean(clockwise));
  } /** setClockwise **/

  /**************************************************************************
   * Gets the maximum number of slices allowed in the pie.
   * @return int
   */
  public int getMaximumSlices() {
    return pie.getMaximumSlices();
  } /** getMaximumSlices **/

  /**************************************************************************
   * Sets the maximum number of sectors allowed in the pie. This value must
   * be greater than 0.
   * @param maxslice int
   */
  public void setMaximumSlices(int maxslice) {
    final int oldValue = getMaximumSlices();

    // The equality test comes before the range check. Setting an invalid value equal to the
    // current one returns silently instead of throwing.
    if ( maxslice==oldValue ) {
      // nothing to change
      return;
    }

    // Zero and negative counts are rejected. At least one slice must remain, and the extra sector
    // levels are grouped into the last slice.
    if ( maxslice<1 ) {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"maxSlices.ex.txt"));
    }

    pie.setMaximumSlices(maxslice);
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("maximumSlices",new Integer(oldValue),new Integer(maxslice));
  } /** setMaximumSlices **/

  /**************************************************************************
   * Gets the mode for the others categories which are grouped in one category.
   * @return PieOthersModes
   */
  public PieOthersModes getOtherMode() {
    return PieOthersModes.getEnum(pie.getOtherMode());
  } /** getOtherMode **/

  /**************************************************************************
   * Sets the mode for the others categories which are grouped in one category.
   * @param mode PieOthersModes
   */
  public void setOtherMode(PieOthersModes mode) {
    // A null mode throws a NullPointerException here. The modes are compared by their integer
    // value, not by their enum object.
    if ( mode.getValue()==pie.getOtherMode() ) {
      // nothing to change
      return;
    }

    final PieOthersModes oldValue = getOtherMode();
    pie.setOtherMode(mode.getValue());
    // update the visualization
    updateViewer(UPDATE_VISUALIZATION);
    // fire the property changed
    firePropertyChange("otherMode",oldValue,mode);
  } /** setOtherMode **/

  /**************************************************************************
   * Gets the label type used for the pie slices.
   * @return PieLabelTypes
   */
  public PieLabelTypes  getPieLabelType () {
    // The pie label type is stored in the visualization as its weight label type integer.
    return PieLabelTypes.getEnum(pie.getWeightLabelType());
  } // getPieLabelType

  /***************************************************************************
   * Sets the label type used for the pie slices.
   * @param type PieLabelTypes
   */
  public void setPieLabelType (PieLabelTypes type) {
    // If the type has changed
    if ( type.getValue()==pie.getWeightLabelType() ) {
      return; // nothing to do..
    } // if

    final PieLabelTypes oldValue = getPieLabelType ();
    pie.setWeightLabelType(type.getValue());
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("pieLabelType",oldValue,type);
  } // setPieLabelType 

  /**************************************************************************
   * Gets the percent threshold for slices which are grouped as one slice.
   * @return double
   */
  public double getOtherPercentThreshold() {
    return pie.getOtherPercentThreshold();
  } /** getOtherPercentThreshold **/

  /**************************************************************************
   * Sets the percent threshold, between 0 and 1.
   * @param threshold double
   */
  public void setOtherPercentThreshold(double threshold) {
    final double oldValue = getOtherPercentThreshold();

    // Exact double comparison. The no-change path runs before validation, so an out-of-range value
    // equal to the stored one returns without error.
    if ( threshold==oldValue ) {
      // nothing to change
      return;
    }

    // Both bounds are inclusive. For example 0 and 1 are accepted, while 1.5 or -0.1 throw. NaN
    // passes this test because both comparisons are false.
    if ( threshold<0 || threshold>1 ) {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"percentThreshold.ex.txt"));
    }

    pie.setOtherPercentThreshold(threshold);
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("otherPercentThreshold",new Double(oldValue),new Double(threshold));
  } /** setOtherPercentThreshold **/

  /**************************************************************************
   * Gets the sort by statistic entity for drawing pie slices
   * @return int
   */
  public int getSortByStatistic() {
    return pie.getSortByStatistic();
  } /** getSortByStatistic **/

  /**************************************************************************
   * Sets the statistic  for sorting pie slices. This property value  must be
   * a Statistic property value mnemonic.
   * @param sort int
   */
  public void setSortByStatistic(int sort) {
    final int oldValue = getSortByStatistic();

    if ( sort==oldValue ) {
      // nothing to change
      return;
    }

    // The sort value is not validated here. Whatever int is given reaches the visualization as is.
    pie.setSortByStatistic(sort);
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("sortByStatistic",new Integer(oldValue),new Integer(sort));
  } /** setSortByStatistic **/

  /**************************************************************************
   * Gets the height (as a ratio) of the pie in the screen.
   * @return double
   */
  public double getPieHeight() {
    return pie.getPieHeight();
  } /** getPieHeight **/

  /**************************************************************************
   * Sets the height (as a ratio between 0 and 1) of the pie in the screen.
   * @param height double
   */
  public void setPieHeight(double height) {
    final double oldValue = getPieHeight();

    if ( height==oldValue ) {
      // nothing to change
      return;
    }

    // The same inclusive 0 to 1 range applies here, and NaN also passes.
    if ( height<0 || height>1 ) {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"pieHeight.ex.txt"));
    }

    pie.setPieHeight(height);
    updateViewer(UPDATE_VISUALIZATION);
    firePropertyChange("pieHeight",new Double(oldValue),new Double(height));
  } /** setPieHeight **/

  /**************************************************************************
   * Gets the last clicked sector of the pie chart.
   * @param formatted boolean whether the value should be formatted
   * @return String
   */
  public String getClickedSector(boolean formatted) {
    return pie.getClickedSector(formatted);
  } /** getClickedSector **/

  /**************************************************************************
   * Gets the last clicked weight of the pie chart.
   * @param formatted boolean whether the value should be formatted
   * @return String
   */
  public String getClickedWeight(boolean formatted) {
    return pie.getClickedWeight(formatted);
  } /** getClickedWeight **/

  /**************************************************************************
   * Gets the category (independent) variable name attached to the graphic,
   * or an empty string if there is no sector variable.
   * @return String
   */
  public String getCategoryVariableName() {
    // Get the graphic value of the variable
    final com.ralnoro.graphics.util.visualize.IndependentVariable v = pie.getSectorVariable();
    // An empty string, rather than null, stands for "no sector variable". That lets name setters
    // compare against it with Util.equal.
    if ( v==null ) {
      // varName empty ""
      return "";
    } else {
      return v.getName();
    }
  } /** getCategoryVariableName **/

  /**************************************************************************
   * Sets the variable names for the category mnemonic, which names the pie
   * sectors.
   * @param name String
   */
  public void setCategoryVariableName(String name) {
    final String oldValue = getCategoryVariableName();
    // Passing "" when no sector variable exists counts as no change. Passing null then creates a
    // variable with a null name.
    if ( Util.equal(name,oldValue) ) {
      // No change nothing to do
      return;
    }

    // Set the value in the graphic
    com.ralnoro.graphics.util.visualize.IndependentVariable v =
      pie.getSectorVariable();
    // When no sector variable exists, one is created just to carry the name. Otherwise the
    // existing variable keeps its index and only its name changes.
    if ( v==null ) {
      v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
      v.setName(name);
      pie.setSectorVariable(v);
    } else {
      // Just change the name, leaving the index the same
      v.setName(name);
    }
    // Change of Category ann parameter name
    setSummaryVariable("Category",name);
    updateViewer(UPDATE_ALL);
    firePropertyChange("categoryVariableName",oldValue,name);
  } /** setCategoryVariableName **/

  /**************************************************************************
   * Gets the response (dependent) variable name attached to the graphic,
   * or an empty string if there is no weight variable.
   * @return String
   */
  public String getResponseVariableName() {
    // Get the graphic value of the variable
    final com.ralnoro.graphics.util.visualize.DependentVariable v = pie.getWeightVariable();
    if ( v==null ) {
      // varName empty ""
      return "";
    } else {
      return v.getName();
    }
  } /** getResponseVariableName **/

  /**************************************************************************
   * Sets the variable names for the response mnemonic, which weights the
   * pie sectors.
   * @param name String
   */
  public void setResponseVariableName(String name) {
    final String oldValue = getResponseVariableName();
    if ( Util.equal(name,oldValue) ) {
      // No change nothing to do
      return;
    }

    // Set the value in the graphic
    com.ralnoro.graphics.util.visualize.DependentVariable v =
      pie.getWeightVariable();
    // The same create-or-rename rule applies to the weight variable. The "Response" annotation
    // parameter follows the new name.
    if ( v==null ) {
      v = new com.ralnoro.graphics.util.visualize.DependentVariable();
      v.setName(name);
      pie.setWeightVariable(v);
    } else {
      // Just change the name, leaving the index the same
      v.setName(name);
    }
    // Change of Response ann parameter name
    setSummaryVariable("Response",name);
    updateViewer(UPDATE_ALL);
    firePropertyChange("responseVariableName",oldValue,name);
  } /** setResponseVariableName **/

  /**************************************************************************
   * Gets the height (dependent) variable name attached to the graphic,
   * or an empty string if there is no height variable.
   * @return String
   */
  public String getResponseHeightVariableName() {
    // Get the graphic value of the variable
    final com.ralnoro.graphics.util.visualize.DependentVariable v =
      pie.getHeightVariable();
    if ( v==null ) {
      // varName empty ""
      return "";
    } else {
      return v.getName();
    }
  } /** getResponseHeightVariableName **/

  /**************************************************************************
   * Sets the variable names for the height variable of the pie.
   * @param name String
   */
  public void setResponseHeightVariableName(String name) {
    final String oldValue = getResponseHeightVariableName();
    if ( Util.equal(name,oldValue) ) {
      // No change nothing to do
      return;
    }

    // Set the value in the graphic
    com.ralnoro.graphics.util.visualize.DependentVariable v = pie.getHeightVariable();
    // Unlike the category and response names, the height name does not update the "Response2"
    // annotation parameter.
    if ( v==null ) {
      v = new com.ralnoro.graphics.util.visualize.DependentVariable();
      v.setName(name);
      pie.setHeightVariable(v);
    } else {
      // Just change the name, leaving the index the same
      v.setName(name);
    }
    updateViewer(UPDATE_ALL);
    firePropertyChange("responseHeightVariableName",oldValue,name);
  } /** setResponseHeightVariableName **/

  /***************************************************************************
   * Reset none variables in the viz.
   * When a non automatic variable has no variable name,
   * then set back the index to -1.
   */
  protected void resetNoneVariables() {
    // A non-automatic variable without a name gets index -1, so it no longer points at a data
    // column. Automatic variables and variables with a name are left alone. The height variable is
    // not reset here.
    com.ralnoro.graphics.util.visualize.Variable variable = pie.getSectorVariable();
    if ( variable!=null && !variable.isAutomatic() ) {
      if ( variable.getName()==null ) {
        variable.setIndex(-1);
      }
    }
    variable = pie.getWeightVariable();
    if ( variable!=null && !variable.isAutomatic() ) {
      if ( variable.getName()==null ) {
        variable.setIndex(-1);
      }
    }
  }

  /**************************************************************************
   * Makes a copy of this chart and its properties.
   * @return the copy of this chart
   */
  public Object clone() throws CloneNotSupportedException {
  try {
      // Creating the instance through getClass() keeps the runtime subclass. This needs a public
      // no-argument constructor, otherwise the failure is reported as CloneNotSupportedException.
      final Pie clone = (Pie)getClass().newInstance();

      // Cloning ComponentInterfaceSupport fields (Bean attributes)
      ComponentInterfaceSupport.clone(this,clone);

      // Cloning VisualInterfaceSupport fields (Swing attributes)
      VisualInterfaceSupport.clone(this,clone);

      // Initialize the clone
      clone.initialize();

      // Copying Chart properties
      clone.setTitle(getTitle());
      clone.setTitleStyle(getTitleStyle());
      clone.setDepth(getDepth());
      clone.setMapColors(getMapColors());
      clone.setBackground(getBackground());
      clone.setBackgroundImage(getBackgroundImage());
      clone.setTransparent(isTransparent());
      clone.setOutlineColor(getOutlineColor());

      clone.setDataTipStyle(getDataTipStyle());

      clone.setResolution(getResolution());
      // messageLength is not cloned
      clone.setDatatipDoubleBuffered(isDatatipDoubleBuffered());
      clone.setMaxObservations(getMaxObservations());
      clone.setDisplayChartType(isDisplayChartType());
      clone.setShowStatistic(isShowStatistic());
      clone.setHidePopupMenu(isHidePopupMenu());
      clone.setPopupColumnInfoUsed(getPopupColumnInfoUsed());
      clone.setSwanStyleData(isSwanStyleData());

      // Copying Pie properties
      clone.setSectorVariable(getSectorVariable());
      clone.setSectorLegendStyle(getSectorLegendStyle());

      clone.setWeightVariable(getWeightVariable());
      clone.setWeightLegendStyle(getWeightLegendStyle());
      clone.setHeightVariable(getHeightVariable());
      clone.setClockwise(isClockwise());
      // Each setter validates and compares against the clone's defaults. A stored value that
      // equals a default is simply skipped, and an out-of-range value throws and aborts the clone.
      clone.setMaximumSlices(getMaximumSlices());
      clone.setOtherMode(getOtherMode());
      clone.setPieHeight(getPieHeight());
      clone.setOtherPercentThreshold(getOtherPercentThreshold());
      // The pie label type and variable hotspot settings are not copied into the clone.
      clone.setSortByStatistic(getSortByStatistic());

      return(Object)clone;
      
  } catch(Exception e) {
      // Any failure, including a setter's IllegalArgumentException, is turned into
      // CloneNotSupportedException. Only the message is kept, not the cause.
      throw new CloneNotSupportedException(e.getMessage());
  }// clone
}
/**
   * This methods enables or disables the sector value hotspots.
   * Use this to decide whether value hotspots for the sector values should
   * be computed and accessed via <code>getSectorValueHotspots()</code>.
   * <p>
   * Since hotspot data can take considerable memory, this method 
   * provides a way to turn sector value hotspots on (<code>true</code>) and off 
   * (<code>false</code>).
   * </p>
   * @param newValue <code>true</code> to enable the computation of the 
   * sector value hotspots, <code>false</code> to turn off hotspot calculations
   * @see #isSectorValueHotspotsEnabled
   * @see #getSectorValueHotspots
   */
  public void setSectorValueHotspotsEnabled(boolean newValue) {
    boolean oldValue = isSectorValueHotspotsEnabled();
  
    // The value is read back after setting because the visualization may not take it. The event
    // reports the actual change and fires only when the state really changed.
    pie.setSectorValueHotspotsEnabled(newValue);
    
    newValue = isSectorValueHotspotsEnabled();
    
    if (newValue != oldValue) {
      firePropertyChange("sectorValueHotspotsEnabled", 
                         new Boolean(oldValue), 
                         new Boolean(newValue));
    } 
  }
  
  /**
   * Indicates whether the sector value hotspots are calculated.
   * <p>
   * The <code>getSectorValueHotspots()</code> method returns an array 
   * of bounding boxes for the sector values and  
   * calculation may take time for large data sets. Hence, to optimize 
   * performance, hotspot calculations can be turned off and on.
   * </p>
   * @return <code>true</code> if sector value hotspot calculations have been 
   * enabled, <code>false</code> otherwise.
   * @see #setSectorValueHotspotsEnabled
   * @see #getSectorValueHotspots
   */
  public boolean isSectorValueHotspotsEnabled() {
    return pie.isSectorValueHotspotsEnabled();
  }

   /**
   * This method returns an array of bounding boxes for selectable 
   * hotspots in the chart. 
   * <p>
   * In the Pie chart, the hotspots are the sector values in the sector 
   * variable.
   * </p>
   * @return an array of shapes defining the bounding boxes for 
   * each of  the selectable sector values in the chart
   * @see #isSectorValueHotspotsEnabled
   * @see #setSectorValueHotspotsEnabled
   */
  public Blob[] getSectorValueHotspots() {
    return pie.getSectorValueHotspots();
  }
  
  /**
   * This methods enables or disables the element hotspots.
   * Use this to decide whether hotspots for the elements should
   * be computed and accessed via <code>getElementHotspots()</code>.
   * <p>
   * Since hotspot data can take considerable memory, this method 
   * provides a way to turn element hotspots on (<code>true</code>) and off 
   * (<code>false</code>).
   * </p>
   * @param newValue <code>true</code> to enable the computation of the 
   * element hotspots, <code>false</code> to turn off hotspot calculations
   * @see #isElementHotspotsEnabled
   * @see #getElementHotspots
   */
  public void setElementHotspotsEnabled(boolean newValue) {
    boolean oldValue = isElementHotspotsEnabled();
  
    // As with sector hotspots, the event is based on the state read back from the visualization,
    // not on the requested value.
    pie.setElementHotspotsEnabled(newValue);
    
    newValue = isElementHotspotsEnabled();
    
    if (newValue != oldValue) {
      firePropertyChange("elementHotspotsEnabled", 
                         new Boolean(oldValue), 
                         new Boolean(newValue));
    } 
  }

  /**
   * Indicates whether the element hotspots are calculated.
   * <p>
   * The <code>getElementHotspots()</code> method returns an array 
   * of bounding boxes for the data elements and 
   * calculation may take time for large data sets. Hence, to optimize 
   * performance, hotspot calculations can be turned off and on.
   * </p>
   * @return <code>true</code> if element hotspot calculations have been 
   * enabled, <code>false</code> otherwise.
   * @see #setElementHotspotsEnabled
   * @see #getElementHotspots
   */
  public boolean isElementHotspotsEnabled() {
    return pie.isElementHotspotsEnabled();
  }

   /**
   * This method returns an array of bounding boxes for selectable 
   * hotspots in the chart. 
   * <p>
   * In the Pie chart, the hotspots are the elements of the chart itself,
   * such as the pie slices.
   * </p>
   * @return an array of shapes defining the bounding boxes for 
   * each of  the selectable elements in the chart
   * @see #isElementHotspotsEnabled
   * @see #setElementHotspotsEnabled
   */
  public Blob[] getElementHotspots() {
    return pie.getElementHotspots();
  }

  
  /**
   * This methods enables or disables the variable hotspots.
   * Use this to decide whether hotspots for the variables should
   * be computed and accessed via <code>getVariableHotspots()</code>.
   * @param newValue <code>true</code> to enable the computation of the 
   * variable hotspots, <code>false</code> to turn off hotspot calculations
   * @see #isVariableHotspotsEnabled
   * @see #getVariableHotspots
   */
  public void setVariableHotspotsEnabled(boolean newValue) {
    boolean oldValue = isVariableHotspotsEnabled();
  
    // No redraw is requested when hotspot settings change; only a property change event is fired,
    // and only when the state changed.
    pie.setVariableHotspotsEnabled(newValue);
    
    newValue = isVariableHotspotsEnabled();
    
    if (newValue != oldValue) {
      firePropertyChange("variableHotspotsEnabled", 
                         new Boolean(oldValue), 
                         new Boolean(newValue));
    } 
  }

  /**
   * Indicates whether the variable hotspots are calculated.
   * @return <code>true</code> if variable hotspot calculations have been 
   * enabled, <code>false</code> otherwise.
   * @see #setVariableHotspotsEnabled
   * @see #getVariableHotspots
   */
  public boolean isVariableHotspotsEnabled() {
    return pie.isVariableHotspotsEnabled();
  }

  /**
   * This method returns an array of bounding boxes for the variable 
   * hotspots in the chart. 
   * @return an array of shapes defining the bounding boxes for 
   * each of  the selectable variables in the chart
   * @see #isVariableHotspotsEnabled
   * @see #setVariableHotspotsEnabled
   */
  public Blob[] getVariableHotspots() {
    return pie.getVariableHotspots();
  }

} /** Pie **/
