package com.ralnoro.graphics.util.gtk.render.kpi;

/**
 * Holds one skin model per KPI chart type. The constructor fills every slot, so the getters return
 * non-null until a setter stores null.
 */
public class KPIChartCustomSkinModel{

  private BulletSkinModel bulletSkinModel;
  private SliderSkinModel sliderSkinModel;
  private DialSkinModel dialSkinModel;
  private SpeedometerFullSkinModel speedometerFullSkinModel;
  private SpeedometerHalfSkinModel speedometerHalfSkinModel;
  private SpeedometerQuarterSkinModel speedometerQuarterSkinModel;

  /**
   * The five skin models other than the slider one are built here from classes whose code is not
   * in this file. The slider model loads its default images as soon as it is constructed.
   */
  public KPIChartCustomSkinModel(){
    bulletSkinModel = new BulletSkinModel();
    dialSkinModel = new DialSkinModel();
    sliderSkinModel = new SliderSkinModel();
    speedometerFullSkinModel = new SpeedometerFullSkinModel();
    speedometerHalfSkinModel = new SpeedometerHalfSkinModel();
    speedometerQuarterSkinModel = new SpeedometerQuarterSkinModel();
   }
  
  /**
   * Sets the icons for bullet KPIChart.
   * 
   * @param newValue The icons for Bullet KPIChart
   */
  public void setBulletSkinModel(BulletSkinModel newValue) {
	  // The reference is stored as given, with no copy and no null check. Later changes made to
	  // the passed object show through this model.
	  bulletSkinModel = newValue;
  }

  /**
   * Sets the icons for dial KPIChart.
   * 
   * @param newValue The icons for dial KPIChart.
   */
  public void setDialSkinModel(DialSkinModel newValue) {
	  dialSkinModel = newValue;
  }

  /**
   * Sets the icons for slider KPIChart.
   * 
   * @param newValue The icons for slider KPIChart.
   */
  public void setSliderSkinModel(SliderSkinModel newValue) {
	  sliderSkinModel = newValue;
  }

  /**
   * Sets the icons for full speedometer KPIChart.
   * 
   * @param newValue The icons for full speedometer KPIChart.
   */
  public void setSpeedometerFullSkinModel(SpeedometerFullSkinModel newValue) {
	  speedometerFullSkinModel = newValue;
  }

  /**
   * Sets the icons for half speedometer KPIChart.
   * 
   * @param newValue The icons for half speedometer KPIChart.
   */
  public void setSpeedometerHalfSkinModel(SpeedometerHalfSkinModel newValue) {
	  speedometerHalfSkinModel = newValue;
  }

  /**
   * Sets the icons for quarter speedometer KPIChart.
   * 
   * @param newValue The icons for quarter speedometer KPIChart.
   */
  public void setSpeedometerQuarterSkinModel(SpeedometerQuarterSkinModel newValue) {
	  speedometerQuarterSkinModel = newValue;
  }
  
  /**
   * Get the icons for Bullet KPIChart
   *
   * @return The icons for bullet KPIChart.
   */
  public BulletSkinModel getBulletSkinModel() {
	  // Returns the stored instance itself, so a caller that changes it changes this model too.
	  return bulletSkinModel;
  }

  /**
   * Get the icons for dial KPIChart
   *
   * @return The icons for dial KPIChart.
   */
  public DialSkinModel getDialSkinModel() {
	  return dialSkinModel;
  }

  /**
   * Get the icons for slider KPIChart
   *
   * @return The icons for slider KPIChart.
   */
  public SliderSkinModel getSliderSkinModel() {
	  return sliderSkinModel;
  }

  /**
   * Get the icons for full speedometer KPIChart.
   *
   * @return The icons for full speedometer KPIChart.
   */
  public SpeedometerFullSkinModel getSpeedometerFullSkinModel() {
	  // This can return null only if the setter was given null.
	  return speedometerFullSkinModel;
  }

  /**
   * Get the icons for half speedometer KPIChart.
   *
   * @return The icons for half speedometer KPIChart.
   */
  public SpeedometerHalfSkinModel getSpeedometerHalfSkinModel() {
	  return speedometerHalfSkinModel;
  }

  /**
   * Get the icons for quarter speedometer KPIChart.
   *
   * @return The icons for quarter speedometer KPIChart.
   */
  public SpeedometerQuarterSkinModel getSpeedometerQuarterSkinModel() {
	  return speedometerQuarterSkinModel;
  }
}
