/*
 * Collects the images for the half-dial speedometer skin as one ImageIcon per layer, exposed
 * through matching getters and setters. The constructor loads eight of the ten fields from
 * skin/modern/speedometer and leaves indicatorShadowIcon and targetIndicatorShadowIcon null until
 * they are set. Compared with the full model, it has a single color band mask and no value hub
 * fields. Its tick images are the NotFull files it shares with the quarter model.
 */
package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.resources.GraphResources;

import javax.swing.ImageIcon;

public class SpeedometerHalfSkinModel {

	/**
	 * There is a single mask, loaded from MaskHalf.png, with no separate no-value mask as in the
	 * full model.
	 */
	private ImageIcon colorBandMaskIcon = null;
	private ImageIcon majorTickmarkIcon = null;
	private ImageIcon minorTickmarkIcon = null;
	private ImageIcon borderIcon = null;
	private ImageIcon tintedLayerIcon = null;
	private ImageIcon tintedLayerEffectsIcon = null;
	/**
	 * The constructor does not load this field, so it reads null until setIndicatorShadowIcon is
	 * called. The target shadow field works the same way.
	 */
	private ImageIcon indicatorShadowIcon = null;
	private ImageIcon indicatorIcon = null;
	private ImageIcon targetIndicatorShadowIcon = null;
	private ImageIcon targetIndicatorIcon = null;

	public SpeedometerHalfSkinModel() {
		super();
		
		// Only the effects, border, tinted layer and mask paths carry the Half name. The
		// indicator, target and tick images come from paths that the other models also load.
		this.tintedLayerEffectsIcon = GraphResources.getImageIcon("skin/modern/speedometer/TintedLayerEffectsHalf.png");
		this.indicatorIcon = GraphResources.getImageIcon("skin/modern/speedometer/Indicator.png");
		this.targetIndicatorIcon = GraphResources.getImageIcon("skin/modern/speedometer/Target.png");
		this.borderIcon = GraphResources.getImageIcon("skin/modern/speedometer/BorderHalf.png");
		this.majorTickmarkIcon = GraphResources.getImageIcon("skin/modern/speedometer/MajorTickNotFull.png");
		this.minorTickmarkIcon = GraphResources.getImageIcon("skin/modern/speedometer/MinorTickNotFull.png");
		this.tintedLayerIcon = GraphResources.getImageIcon("skin/modern/speedometer/TintedLayerHalf.png");
		this.colorBandMaskIcon = GraphResources.getImageIcon("skin/modern/speedometer/MaskHalf.png");
	
	}

	public ImageIcon getBorderIcon() {
		return this.borderIcon;
	}

	/**
	 * Assigns the argument directly without validation, so a null is stored as is and is what
	 * getBorderIcon returns afterwards.
	 */
	public void setBorderIcon(ImageIcon newBorderIcon)
		throws IllegalArgumentException {
		this.borderIcon = newBorderIcon;
	}

	public ImageIcon getColorBandMaskIcon() {
		return this.colorBandMaskIcon;
	}

	public void setColorBandMaskIcon(ImageIcon newColorBandMaskIcon)
		throws IllegalArgumentException {
		this.colorBandMaskIcon = newColorBandMaskIcon;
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
	 * Since the constructor leaves the indicator shadow null, this setter is the only way to give
	 * it a value.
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

	/**
	 * Replaces the tinted layer image by reference without making a copy, so later changes to the
	 * passed icon are seen through getTintedLayerIcon.
	 */
	public void setTintedLayerIcon(ImageIcon newTintedLayerIcon) {
		this.tintedLayerIcon = newTintedLayerIcon;
	}
}
