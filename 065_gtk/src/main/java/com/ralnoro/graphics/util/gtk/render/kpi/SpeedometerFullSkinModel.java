/*
 * Collects the images for the full-dial speedometer skin, one ImageIcon per drawing layer, and
 * exposes each through a matching getter and setter. The constructor fills eleven of the thirteen
 * fields from image paths under skin/modern/speedometer using GraphResources.getImageIcon. The two
 * shadow fields start null and stay null until a caller sets them. Construction is the only step
 * required before the getters are used. Each getter returns the reference last stored, so a
 * replacement made through a setter is seen by every later reader of the same instance.
 */
package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.resources.GraphResources;

import javax.swing.ImageIcon;

public class SpeedometerFullSkinModel {

	/**
	 * Unlike the half and quarter models, the full model keeps two color band masks, loaded from
	 * MaskFullValue.png and MaskFullNoValue.png. Nothing in this class chooses between them.
	 */
	private ImageIcon colorBandMaskValueIcon = null;
	private ImageIcon colorBandMaskNoValueIcon = null;
	private ImageIcon majorTickmarkIcon = null;
	private ImageIcon minorTickmarkIcon = null;
	private ImageIcon borderIcon = null;
	private ImageIcon tintedLayerIcon = null;
	private ImageIcon tintedLayerEffectsIcon = null;
	/**
	 * The constructor never assigns this field, so getIndicatorShadowIcon returns null until
	 * setIndicatorShadowIcon is called. targetIndicatorShadowIcon behaves the same way.
	 */
	private ImageIcon indicatorShadowIcon = null;
	private ImageIcon indicatorIcon = null;
	private ImageIcon targetIndicatorShadowIcon = null;
	private ImageIcon targetIndicatorIcon = null;
	/**
	 * Only the full model has value hub fields, and the constructor loads both of them.
	 */
	private ImageIcon valueHubIcon = null;
	private ImageIcon valueHubPlacementIcon = null;

	public SpeedometerFullSkinModel() {
		super();
		
		// Indicator.png and Target.png are the same paths the half and quarter models load. The
		// border, tick, tinted layer, mask and hub images use the Full-named files. The order of
		// these assignments does not matter, because each one sets a separate field.
		this.tintedLayerEffectsIcon = GraphResources.getImageIcon("skin/modern/speedometer/TintedLayerEffectsFull.png");
		this.indicatorIcon = GraphResources.getImageIcon("skin/modern/speedometer/Indicator.png");
		this.targetIndicatorIcon = GraphResources.getImageIcon("skin/modern/speedometer/Target.png");
		this.borderIcon = GraphResources.getImageIcon("skin/modern/speedometer/BorderFull.png");
		this.majorTickmarkIcon = GraphResources.getImageIcon("skin/modern/speedometer/MajorTickFull.png");
		this.minorTickmarkIcon = GraphResources.getImageIcon("skin/modern/speedometer/MinorTickFull.png");
		this.tintedLayerIcon = GraphResources.getImageIcon("skin/modern/speedometer/TintedLayerFull.png");
		this.colorBandMaskValueIcon = GraphResources.getImageIcon("skin/modern/speedometer/MaskFullValue.png");
		this.valueHubIcon = GraphResources.getImageIcon("skin/modern/speedometer/ValueHubFull.png");
		this.colorBandMaskNoValueIcon = GraphResources.getImageIcon("skin/modern/speedometer/MaskFullNoValue.png");
		this.valueHubPlacementIcon = GraphResources.getImageIcon("skin/modern/speedometer/ValueHubPlacementFull.png");
	
	}

	public ImageIcon getBorderIcon() {
		return this.borderIcon;
	}

	/**
	 * Stores the argument as given, without any check, so null is accepted and replaces the loaded
	 * image. Every other setter here behaves the same way.
	 */
	public void setBorderIcon(ImageIcon newBorderIcon)
		throws IllegalArgumentException {
		this.borderIcon = newBorderIcon;
	}

	public ImageIcon getColorBandMaskNoValueIcon() {
		return this.colorBandMaskNoValueIcon;
	}

	public void setColorBandMaskNoValueIcon(ImageIcon newColorBandMaskIcon)
		throws IllegalArgumentException {
		this.colorBandMaskNoValueIcon = newColorBandMaskIcon;
	}

	public ImageIcon getColorBandMaskValueIcon() {
		return this.colorBandMaskValueIcon;
	}

	public void setColorBandMaskValueIcon(ImageIcon newColorBandMaskIcon)
		throws IllegalArgumentException {
		this.colorBandMaskValueIcon = newColorBandMaskIcon;
	}

	public ImageIcon getIndicatorIcon() {
		return this.indicatorIcon;
	}

	public void setIndicatorIcon(ImageIcon newIndicatorIcon)
		throws IllegalArgumentException {
		this.indicatorIcon = newIndicatorIcon;
	}

	public ImageIcon getIndicatorShadowIcon() {
		return this.indicatorShadowIcon;
	}

	/**
	 * Calling this setter is the only way to give the indicator shadow a non-null value.
	 */
	public void setIndicatorShadowIcon(ImageIcon newIndicatorShadowIcon) {
		this.indicatorShadowIcon = newIndicatorShadowIcon;
	}

	public ImageIcon getMajorTickmarkIcon() {
		return this.majorTickmarkIcon;
	}

	public void setMajorTickmarkIcon(ImageIcon newMajorTickmarkIcon)
		throws IllegalArgumentException {
		this.majorTickmarkIcon = newMajorTickmarkIcon;
	}

	public ImageIcon getMinorTickmarkIcon() {
		return this.minorTickmarkIcon;
	}

	public void setMinorTickmarkIcon(ImageIcon newMinorTickmarkIcon)
		throws IllegalArgumentException {
		this.minorTickmarkIcon = newMinorTickmarkIcon;
	}

	public ImageIcon getTargetIndicatorIcon() {
		return this.targetIndicatorIcon;
	}

	public void setTargetIndicatorIcon(ImageIcon newTargetIndicatorIcon)
		throws IllegalArgumentException {
		this.targetIndicatorIcon = newTargetIndicatorIcon;
	}

	public ImageIcon getTargetIndicatorShadowIcon() {
		return this.targetIndicatorShadowIcon;
	}

	public void setTargetIndicatorShadowIcon(
		ImageIcon newTargetIndicatorShadowIcon) {
		this.targetIndicatorShadowIcon = newTargetIndicatorShadowIcon;
	}

	public ImageIcon getTintedLayerEffectsIcon() {
		return this.tintedLayerEffectsIcon;
	}

	public void setTintedLayerEffectsIcon(ImageIcon newTintedLayerEffectsIcon)
		throws IllegalArgumentException {
		this.tintedLayerEffectsIcon = newTintedLayerEffectsIcon;
	}

	public ImageIcon getTintedLayerIcon() {
		return this.tintedLayerIcon;
	}

	public void setTintedLayerIcon(ImageIcon newTintedLayerIcon) {
		this.tintedLayerIcon = newTintedLayerIcon;
	}
	public ImageIcon getValueHubIcon() {
		return this.valueHubIcon;
	}

	public void setValueHubIcon(ImageIcon newValueHubIcon)
		throws IllegalArgumentException {
		this.valueHubIcon = newValueHubIcon;
	}

	public ImageIcon getValueHubPlacementIcon() {
		return this.valueHubPlacementIcon;
	}
	
	/**
	 * Replaces the value hub placement image by reference without making a copy, so later changes
	 * to the passed ImageIcon show up through getValueHubPlacementIcon.
	 */
	public void setValueHubPlacementIcon(ImageIcon newValueHubPlacementIcon)
		throws IllegalArgumentException {
		this.valueHubPlacementIcon = newValueHubPlacementIcon;
	}
}
