package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.resources.GraphResources;

import javax.swing.ImageIcon;

/**
 * Holds the modern-skin slider images for both orientations. Each role has a separate horizontal
 * and vertical icon.
 */
public class SliderSkinModel {
  private ImageIcon horizontalBorderIcon;
  private ImageIcon horizontalEffectsIcon;
  private ImageIcon horizontalIndicatorIcon;
  private ImageIcon horizontalTintedIndicatorIcon;
  private ImageIcon horizontalTargetIndicatorIcon;
  private ImageIcon horizontalShadowIcon;
  private ImageIcon verticalBorderIcon;
  private ImageIcon verticalEffectsIcon;
  private ImageIcon verticalIndicatorIcon;
  private ImageIcon verticalTintedIndicatorIcon;
  private ImageIcon verticalTargetIndicatorIcon;
  private ImageIcon verticalShadowIcon;
  
  /**
   * Setting every field to null first, before loading, has no effect on the result: each field is
   * overwritten by the loads that follow.
   */
  public SliderSkinModel(){
    horizontalBorderIcon = null;
    horizontalEffectsIcon = null;
    horizontalIndicatorIcon = null;
    horizontalTintedIndicatorIcon = null;
    horizontalTargetIndicatorIcon = null;
    horizontalShadowIcon = null;
    verticalBorderIcon = null;
    verticalEffectsIcon = null;
    verticalIndicatorIcon = null;
    verticalTintedIndicatorIcon = null;
    verticalTargetIndicatorIcon = null;
    verticalShadowIcon = null;
    
    // All twelve images are loaded each time a model is constructed. A resource that cannot be
    // found gives whatever GraphResources returns for it.
    horizontalBorderIcon = GraphResources.getImageIcon("skin/modern/slider/horizontal/Border.png");
    horizontalEffectsIcon = GraphResources.getImageIcon("skin/modern/slider/horizontal/BarEffects.png");
    horizontalIndicatorIcon = GraphResources.getImageIcon("skin/modern/slider/horizontal/IndicatorSlider.png");
    horizontalTintedIndicatorIcon = GraphResources.getImageIcon("skin/modern/slider/horizontal/TintedIndicatorSlider.png");
    horizontalTargetIndicatorIcon = GraphResources.getImageIcon("skin/modern/slider/horizontal/TargetSlider.png");
    horizontalShadowIcon = GraphResources.getImageIcon("skin/modern/slider/horizontal/Shadow.png");
    
    // The vertical resource paths match the horizontal ones, with only the orientation folder
    // changed, so a new image must be added under both folders.
    verticalBorderIcon = GraphResources.getImageIcon("skin/modern/slider/vertical/Border.png");
    verticalEffectsIcon = GraphResources.getImageIcon("skin/modern/slider/vertical/BarEffects.png");
    verticalIndicatorIcon = GraphResources.getImageIcon("skin/modern/slider/vertical/IndicatorSlider.png");
    verticalTintedIndicatorIcon = GraphResources.getImageIcon("skin/modern/slider/vertical/TintedIndicatorSlider.png");
    verticalTargetIndicatorIcon = GraphResources.getImageIcon("skin/modern/slider/vertical/TargetSlider.png");
    verticalShadowIcon = GraphResources.getImageIcon("skin/modern/slider/vertical/Shadow.png");
  }
  
  /**
   * Gets the Horizontal Border Icon for modern slider.
   * 
   * @return The horizontal border icon.
   */
  public ImageIcon getHorizontalBorderIcon() {
    return horizontalBorderIcon;
  }

  /**
   * Sets the horizontal border icon for modern slider.
   * 
   * @param newBorderIcon
   *          new horizontal border icon.
   */
  public void setHorizontalBorderIcon(ImageIcon newBorderIcon)
      throws IllegalArgumentException {
    // No argument is checked, so this never throws the declared IllegalArgumentException. A null
    // value is stored as given.
    horizontalBorderIcon = newBorderIcon;
  }
  
  /**
   * Gets the horizontal effects icon for modern slider.
   * 
   * @return The effects icon.
   */
  public ImageIcon getHorizontalEffectsIcon() {
    return horizontalEffectsIcon;
  }

  /**
   * Sets the horizontal effects icon for modern slider.
   * 
   * @param newEffectsIcon
   *          new effects icon.
   */
  public void setHorizontalEffectsIcon(ImageIcon newEffectsIcon)
      throws IllegalArgumentException {
    horizontalEffectsIcon = newEffectsIcon;
  }
  
  /**
   * Gets the horizontal indicator icon for modern slider.
   * 
   * @return The horizontal indicator icon.
   */
  public ImageIcon getHorizontalIndicatorIcon() {
    return horizontalIndicatorIcon;
  }

  /**
   * Sets the horizontal indicator icon for modern slider.
   * 
   * @param newIndicatorIcon
   *          new horizontal indicator icon.
   */
  public void setHorizontalIndicatorIcon(ImageIcon newIndicatorIcon)
      throws IllegalArgumentException {
    horizontalIndicatorIcon = newIndicatorIcon;
  }
  
  /**
   * Gets the horizontal shadow icon for modern slider.
   * 
   * @return The shadow icon.
   */
  public ImageIcon getHorizontalShadowIcon() {
    return horizontalShadowIcon;
  }

  /**
   * Sets the horizontal shadow icon for modern slider.
   * 
   * @param newShadowIcon
   *          new horizontal shadow icon.
   */
  public void setHorizontalShadowIcon(ImageIcon newShadowIcon)
      throws IllegalArgumentException {
    horizontalShadowIcon = newShadowIcon;
  }
  
  /**
   * Gets the horizontal target indicator icon for modern slider.
   * 
   * @return The horizontal target indicator icon.
   */
  public ImageIcon getHorizontalTargetIndicatorIcon() {
    return horizontalTargetIndicatorIcon;
  }

  /**
   * Sets the horizontal target indicator icon for modern slider.
   * 
   * @param newTargetIndicatorIcon
   *          new horizontal target indicator icon.
   */
  public void setHorizontalTargetIndicatorIcon(ImageIcon newTargetIndicatorIcon)
      throws IllegalArgumentException {
    horizontalTargetIndicatorIcon = newTargetIndicatorIcon;
  }
  
  /**
   * Gets the horizontal indicator icon to showing hovering for modern slider.
   * 
   * @return The indicator icon.
   */
  public ImageIcon getHorizontalTintedIndicatorIcon() {
    // The tinted icon is the hover variant of the indicator icon.
    return horizontalTintedIndicatorIcon;
  }

  
  /**
   * Sets the horizontal indicator icon for modern slider, to show its hovering
   * state.
   * 
   * @param newTintedIndicatorIcon
   *          new tinted indicator icon.
   */
  public void setHorizontalTintedIndicatorIcon(ImageIcon newTintedIndicatorIcon) {
    horizontalTintedIndicatorIcon = newTintedIndicatorIcon;
  }

  /**
   * Gets the Vertical Border Icon for modern slider.
   * 
   * @return The vertical border icon.
   */
  public ImageIcon getVerticalBorderIcon() {
    return verticalBorderIcon;
  }

  /**
   * Sets the vertical border icon for modern slider.
   * 
   * @param newBorderIcon
   *          new vertical border icon.
   */
  public void setVerticalBorderIcon(ImageIcon newBorderIcon)
      throws IllegalArgumentException {
    verticalBorderIcon = newBorderIcon;
  }
  
  /**
   * Gets the vertical effects icon for modern slider.
   * 
   * @return The effects icon.
   */
  public ImageIcon getVerticalEffectsIcon() {
    return verticalEffectsIcon;
  }

  /**
   * Sets the vertical effects icon for modern slider.
   * 
   * @param newEffectsIcon
   *          new effects icon.
   */
  public void setVerticalEffectsIcon(ImageIcon newEffectsIcon)
      throws IllegalArgumentException {
    verticalEffectsIcon = newEffectsIcon;
  }
  
  /**
   * Gets the vertical indicator icon for modern slider.
   * 
   * @return The vertical indicator icon.
   */
  public ImageIcon getVerticalIndicatorIcon() {
    return verticalIndicatorIcon;
  }

  /**
   * Sets the vertical indicator icon for modern slider.
   * 
   * @param newIndicatorIcon
   *          new vertical indicator icon.
   */
  public void setVerticalIndicatorIcon(ImageIcon newIndicatorIcon)
      throws IllegalArgumentException {
    verticalIndicatorIcon = newIndicatorIcon;
  }
  
  /**
   * Gets the vertical shadow icon for modern slider.
   * 
   * @return The shadow icon.
   */
  public ImageIcon getVerticalShadowIcon() {
    return verticalShadowIcon;
  }

  /**
   * Sets the vertical shadow icon for modern slider.
   * 
   * @param newShadowIcon
   *          new vertical shadow icon.
   */
  public void setVerticalShadowIcon(ImageIcon newShadowIcon)
      throws IllegalArgumentException {
    verticalShadowIcon = newShadowIcon;
  }
  
  /**
   * Gets the vertical target indicator icon for modern slider.
   * 
   * @return The vertical target indicator icon.
   */
  public ImageIcon getVerticalTargetIndicatorIcon() {
    return verticalTargetIndicatorIcon;
  }

  /**
   * Sets the vertical target indicator icon for modern slider.
   * 
   * @param newTargetIndicatorIcon
   *          new vertical target indicator icon.
   */
  public void setVerticalTargetIndicatorIcon(ImageIcon newTargetIndicatorIcon)
      throws IllegalArgumentException {
    verticalTargetIndicatorIcon = newTargetIndicatorIcon;
  }
  
  /**
   * Gets the vertical indicator icon to showing hovering for modern slider.
   * 
   * @return The indicator icon.
   */
  public ImageIcon getVerticalTintedIndicatorIcon() {
    return verticalTintedIndicatorIcon;
  }

  
  /**
   * Sets the vertical indicator icon for modern slider, to show its hovering
   * state.
   * 
   * @param newTintedIndicatorIcon
   *          new tinted indicator icon.
   */
  public void setVerticalTintedIndicatorIcon(ImageIcon newTintedIndicatorIcon) {
    verticalTintedIndicatorIcon = newTintedIndicatorIcon;
  }
  
}
