/*
 * Groups the drawing attributes for one range category: a main and an alternate color model, two
 * colors, marker attributes and a label. applyStyle pushes a style into whichever color models are
 * present.
 */
package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.ColorModel;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.MarkerAttrs;
import com.ralnoro.graphics.styles.Style;

import java.awt.Color;

public class RangeAttrBundle {

	private ColorModel rangeColorModel = null;
	private ColorModel rangeAltColorModel = null;
	private Color kpiColor = null;
	private Color kpiActiveColor = null;
	private MarkerAttrs markerAttrs = null;
	private String label = null;
	
	public RangeAttrBundle() {
		this(null, null, null, null, null, null);
	}
	
	
	/**
	 * Each color model argument is wrapped in a new ColorModel through its copy constructor.
	 * Colors, marker attributes and the label are stored as given.
	 */
	public RangeAttrBundle(ColorModel rangeColorModel, ColorModel rangeAltColorModel, Color kpiColor, Color kpiActiveColor, MarkerAttrs markerAttrs, String label) {
		this.rangeColorModel = new ColorModel(rangeColorModel);
		this.rangeAltColorModel = new ColorModel(rangeAltColorModel);
		this.kpiColor = kpiColor;
		this.kpiActiveColor = kpiActiveColor;
		this.markerAttrs = markerAttrs;
		this.label = label;
	}
	
	
	/**
	 * rb must be non-null. Every field takes rb's reference directly, so both bundles share the
	 * same ColorModel objects, and applyStyle on one changes the other's models too.
	 */
	public RangeAttrBundle(RangeAttrBundle rb) {
		this.rangeColorModel = rb.getRangeColorModel();
		this.rangeAltColorModel = rb.getRangeAltColorModel();
		this.kpiColor = rb.getKPIColor();
		this.kpiActiveColor = rb.getKPIActiveColor();
		this.markerAttrs = rb.getMarkerAttrs();
		this.label = rb.getLabel();
	}


	public ColorModel getRangeColorModel() {
		return rangeColorModel;
	}


	public void setRangeColorModel(ColorModel rangeColorModel) {
		this.rangeColorModel = rangeColorModel;
	}


	public ColorModel getRangeAltColorModel() {
		return rangeAltColorModel;
	}


	public void setRangeAltColorModel(ColorModel rangeAltColorModel) {
		this.rangeAltColorModel = rangeAltColorModel;
	}


	public Color getKPIColor() {
		return kpiColor;
	}


	public void setKPIColor(Color kpiColor) {
		this.kpiColor = kpiColor;
	}


	public Color getKPIActiveColor() {
		return kpiActiveColor;
	}


	public void setKPIActiveColor(Color kpiActiveColor) {
		this.kpiActiveColor = kpiActiveColor;
	}


	public MarkerAttrs getMarkerAttrs() {
		return markerAttrs;
	}


	/**
	 * Sets the value that getMarkerAttrs returns.
	 */
	public void setMarkerSymbol(MarkerAttrs ma) {
		markerAttrs = ma;
	}

	
	/**
	 * A null color model is skipped, and the style is passed through unchanged.
	 */
	public void applyStyle(Style style) {

		if (rangeColorModel != null) rangeColorModel.applyStyle(style);
		
		if (rangeAltColorModel != null) rangeAltColorModel.applyStyle(style);
	}

	
	public String getLabel() {
		return label;
	}


	public void setLabel(String label) {
		this.label = label;
	}
	
}
