package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;

/**
 * A model for KPIChart property set
 */
public class KPIChartRendererModel{
  
  /**
   * Both text styles start out non-null. Their getters still recreate a style if a setter stored
   * null, so callers never receive null from them.
   */
  private TextStyle actualValueTextStyle = new TextStyle();
  private TextStyle rangeValueTextStyle = new TextStyle();
  
  /**
   * This field has package access and no accessor in this class. It stays null unless code in this
   * package assigns it.
   */
  float[] shadowElements;
  
  // Whether or not range value should be show as text beside its segment range
  private boolean rangeValueEnabled;
  //Whether or not actual value should be shown as text
  private boolean actualValueEnabled; 
  //Whether or not to display the value in order of magnitude
  private boolean adjustValueMagnitudeEnabled = false;
  // Orientation of slider or bullet KPIChart
  private int orientation; 
  // Chart type of KPIChart
  private RendererUtil.KPIChartType kpiChartType = RendererUtil.KPIChartType.DIAL;
  // Skin of KPIChart
  private RendererUtil.Skin skin = RendererUtil.Skin.NONE;
  // Numeric variable that provides actual value and formatted value
  private NumericVariable actualVariable;
  // Numeric variable that provides target value and formatted value
  private NumericVariable targetVariable;
  // segment ranges and their colors
  private KPIChartSegmentedRangeColorModel segmentedRangeColorModel; 
  // custom skins
  private KPIChartCustomSkinModel customSkinModel = null;
  
  /**
   * All three scale factors default to 1.0, which leaves sizes unscaled. Their setters do no range
   * checking, so zero or negative values are stored unchanged.
   */
  private double dataDPIScaleFactor = 1.0;
  private double dataSizeScaleFactor = 1.0;
  private double gapScaleFactor = 1.0;

  /**
   * Returns the text style for KPI range value
   *
   * @return The text style .
   */
  public TextStyle getRangeValueTextStyle() {
    // Lazily replaces a null that came from setRangeValueTextStyle(null). The replacement is
    // stored, so later calls return the same instance.
    if ( rangeValueTextStyle == null ) {
      rangeValueTextStyle = new TextStyle();
    }
    return rangeValueTextStyle;
  }

  /**
   * Sets the KPI range value text style
   *
   * @param newRangeValueTextStyle - new range value text style.
   */
  public void setRangeValueTextStyle(TextStyle newRangeValueTextStyle) {
    rangeValueTextStyle = newRangeValueTextStyle;
  }

  /**
   * Returns the text style for KPI actual value
   *
   * @return The text style .
   */
  public TextStyle getActualValueTextStyle() {
    // Same lazy rule as for the range style: after setActualValueTextStyle(null), the next get
    // installs and keeps a fresh TextStyle.
    if ( actualValueTextStyle == null ) {
      actualValueTextStyle = new TextStyle();
    }
    return actualValueTextStyle;
  }

  /**
   * Sets the KPI actual value text style
   *
   * @param newActualValueTextStyle - new actual value text style.
   */
  public void setActualValueTextStyle(TextStyle newActualValueTextStyle) {
    actualValueTextStyle = newActualValueTextStyle;
  }

  /**
   * Returns whether or not the actual numeric value is shown as text
   * 
   * @return true or false
   */
  public boolean isActualValueVisiblityEnabled() {
    return actualValueEnabled;
  }

  /**
   * Sets if the KPIChart would show the actual numeric value as text
   * 
   * @param newEnabled sets whether or not value is visible
   */
  public void setActualValueVisiblityEnabled(boolean newEnabled) {
    actualValueEnabled = newEnabled;
  }
  
  /**
   * Returns whether or not the range value is displayed
   * 
   * @return true if the range value is visible
   */
  public boolean isRangeValueVisiblityEnabled() {
    return rangeValueEnabled;
  }

  /**
   * Sets the range value to be visible or not
   * 
   * @param newEnabled sets the range value visibility
   */
  public void setRangeValueVisiblityEnabled(boolean newEnabled) {
    rangeValueEnabled = newEnabled;
  }

  /**
   * Returns the orientation of KPIChart
   * 
   * @return A flag indicating the orientation of slider or bullet KPIChart.
   */
  public int getOrientation() {
    // Returns the raw int. This class defines no allowed values and does not check the one it
    // stores.
    return orientation;
  }

  /**
   * Sets the orientation of slider or bullet KPIChart
   * 
   * @param newOrientation A flag indicating the orientation of slider or bullet
   *          KPIChart.
   */
  public void setOrientation(int newOrientation) {
    orientation = newOrientation;
  }

  /**
   * Gets the KPIChart type of this GTK KPIChart data item.
   * 
   * @return The KPIChart type.
   */
  public RendererUtil.KPIChartType getKPIChartType() {
    // Defaults to DIAL until a caller sets it. Null is accepted by the setter and returned here.
    return kpiChartType;
  }

  /**
   * Sets the KPIChart type of this GTK KPIChart data item.
   * 
   * @param newChartType The KPIChart type.
   */
  public void setKPIChartType(RendererUtil.KPIChartType newChartType) {
    kpiChartType = newChartType;
  }

  /**
   * Sets the skin for KPIChart.
   * 
   * @param newSkin new skin.
   * @see RendererUtil.Skin#NONE
   */
  public void setSkin(RendererUtil.Skin newSkin) {
    skin = newSkin;
  }
  
  /** Gets the skin for KPIChart
   * 
   * @return the skin.
   * @see RendererUtil.Skin#NONE
   */
  public RendererUtil.Skin getSkin() {
    // Defaults to Skin.NONE.
    return skin;
  }
  
  /**
   * Sets the NumericVariable with actual value and its formatted value
   *
   * @param newVariable - new NumericVariable.
   */
  public void setActualVariable(NumericVariable newVariable) {
    actualVariable = newVariable;
  }
  
  /**
   * Gets the NumericVariable for actual value and its formatted value
   *
   * @return The NumericVariable.
   */
  public NumericVariable getActualVariable() {
    // This is null until a caller sets it; callers must allow for that.
    return actualVariable;
  }
  
  /**
   * Sets the NumericVariable with target value and its formatted value
   *
   * @param newVariable - new NumericVariable.
   */
  public void setTargetVariable(NumericVariable newVariable) {
    targetVariable = newVariable;
  }
  
  /**
   * Gets the NumericVariable for target value and its formatted value
   *
   * @return The NumericVariable.
   */
  public NumericVariable getTargetVariable() {
    return targetVariable;
  }
  
   /**
   * Gets the model specifying the color ranges for target-based KPIChart
   * 
   * @return The color model.
   */
  public KPIChartSegmentedRangeColorModel getSegmentedRangeColorModel() {
    // This is null until a caller sets it; no default color model is created.
    return segmentedRangeColorModel;
  }

  /**
   * Sets the model specifying the color ranges for target-based KPIChart
   * 
   * @param colorModel - Color model.
   */
  public void setSegmentedRangeColorModel(KPIChartSegmentedRangeColorModel colorModel) {
    segmentedRangeColorModel = colorModel;
  }
  
  /**
   * Gets whether values are displayed adjusted to their order of magnitude.
   * 
   * @return The boolean value.
   */
  public boolean isAdjustMagnitudeValueEnabled() {
    return adjustValueMagnitudeEnabled;
  }

  /**
   * Sets whether values are displayed adjusted to their order of magnitude.
   * 
   * @param valueEnabled - flag for magnitude adjustment.
   */
  public void setAdjustMagnitudeValueEnabled(boolean valueEnabled) {
    adjustValueMagnitudeEnabled = valueEnabled;
  }
  
  /**
   * Gets the custom skins for the different types of KPI charts.
   * 
   * @return KPIChartCustomSkinModel for different types of KPI charts, or null if there is none
   */
  public KPIChartCustomSkinModel getCustomSkinModel() {
    // Unlike the text styles, this is not created lazily, so null here means no custom skins.
    return customSkinModel;
  }

  /**
   * Sets the custom skins for different types of KPI charts. 
   * 
   * @param newSkinModel - custom skins for different types of KPI charts.
   */
  public void setCustomSkinModel(KPIChartCustomSkinModel newSkinModel) {
	  customSkinModel = newSkinModel;
  }
  
  /**
   * @return scale factor applied to data dpi
   */
  public double getDataDPIScaleFactor() {
    return dataDPIScaleFactor;
  }

  /**
   * Sets the scale factor as used on data dpi
   * @param dataDPIScaleFactor double value of data DPI scale factor
   */
  public void setDataDPIScaleFactor(double dataDPIScaleFactor) {
    this.dataDPIScaleFactor = dataDPIScaleFactor;
  }
  
  /**
   * @return scale factor applied to size properties of chart such as bar width, thickness and radius
   */
  public double getDataSizeScaleFactor() {
    return dataSizeScaleFactor;
  }

  /**
   * Sets the scale factor as used on size properties 
   * @param dataSizeScaleFactor double value of data size scale factor
   */
  public void setDataSizeScaleFactor(double dataSizeScaleFactor) {
    this.dataSizeScaleFactor = dataSizeScaleFactor;
  }

  /**
   * @return scale factor applied to thickness to length ratio (i.e. false depth) properties of chart
   */
  public double getGapScaleFactor() {
    return gapScaleFactor;
  }

  /**
   * Sets the scale factor as used on thickness to length ratio properties 
   * @param gapScaleFactor double value of gap scale factor
   */
  public void setGapScaleFactor(double gapScaleFactor) {
    this.gapScaleFactor = gapScaleFactor;
  }

  
  
}
