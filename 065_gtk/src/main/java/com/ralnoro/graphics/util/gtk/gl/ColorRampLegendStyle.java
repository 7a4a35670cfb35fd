package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gtk.LegendStyle;
import com.ralnoro.graphics.util.gtk.LineStyle;
import com.ralnoro.graphics.util.gtk.TickMarkStyle;

import java.awt.Color;

/**
 * Style properties for the ColorRampLegend.
 *
 */
public class ColorRampLegendStyle extends LegendStyle {
    
    ColorRampLegendStyle(Axis pAxis, Legend pLegend, Legend pLegendBackground) {
        axis = pAxis;
        legend = pLegend;
        legendBackground = pLegendBackground;
        // The background legend shares this style object, so changes made here reach it as well.
        legendBackground.setStyle(this);
        // The axis title and label styles are the same objects as this legend's, so editing one
        // edits the other.
        axis.getStyle().setTitleStyle(getTitleStyle());
        axis.getStyle().setLabelStyle(getLabelStyle());
        // The axis starts in orientation 2. setOrientation can change it later.
        axis.setOrientation(2);
    }
    
    /**
     * Sets the style for the axis to horizontal or vertical. 
     * @param pOrientation
     */
    public void setOrientation(int pOrientation) {
        // Orientation is stored on the axis, not here, so getOrientation always reads it back from
        // the axis.
        axis.setOrientation(pOrientation);
    }

    /**
     * Gets the orientation of the axis of the color ramp
     * @return
     */
    public int getOrientation() {
        return axis.getOrientation();
    }
    
    /**
     * If the legend on the color ramp is on, sets the legend
     * shading to smooth (default) or banded.  In banded
     * mode, a specific color is calculated for each bin
     * and not an interpolated color from the ends of the bin.
     * @param trueOrFalse
     */
    public void setSmoothShading(boolean trueOrFalse) {
        // The value is stored on the legend. This class keeps no copy of it.
        legend.setSmoothShading(trueOrFalse);
    }
    
    /**
     * Is the legend shaded using smooth gradient.
     * @return
     */
    public boolean isSmoothShading() {
        return legend.isSmoothShading();
    }

    /**
     * Sets the position for the color ramp title.
     * The values of <strong>pTitlePosition</strong> can be: 
     * <strong>Text2DProperties.TOP_LEFT</strong> 
     * <strong>Text2DProperties.TOP_CENTER</strong> 
     * <strong>Text2DProperties.TOP_RIGHT</strong> 
     * <strong>Text2DProperties.MIDDLE_LEFT</strong> 
     * <strong>Text2DProperties.MIDDLE_CENTER</strong> 
     * <strong>Text2DProperties.MIDDLE_RIGHT</strong> 
     * <strong>Text2DProperties.BOTTOM_LEFT</strong> 
     * <strong>Text2DProperties.BOTTOM_CENTER</strong> 
     * <strong>Text2DProperties.BOTTOM_RIGHT</strong> 
     * <strong>Text2DProperties.BASELINE_LEFT</strong> 
     * <strong>Text2DProperties.BASELINE_CENTER</strong> 
     * <strong>Text2DProperties.BASELINE_RIGHT</strong> 
     * 
     * @param pTitlePosition
     */
    public void setTitlePosition(int pTitlePosition) {
        // The value is stored without any check. An int outside the listed positions is accepted
        // here.
        titlePosition = pTitlePosition;
    }

    /**
     * Gets the legend title position.
     * @return
     */
    public int getTitlePositon() {
        return titlePosition;
    }

    /**
     * Is the title visible?
     * @return
     */
    public boolean isTitleOn() {
        return titleOn;
    }

    /**
     * Turns the title to visible or hidden
     * @param pTitleOn
     */
    public void setTitleOn(boolean pTitleOn) {
        titleOn = pTitleOn;
    }

    /**
     * Sets the angle for the text. Currently valid values are<br>
     *  -1, to get a horizontal layout if available and 90 for a rotated layout.
     * @param pTitleAngle
     */
    public void setTitleAngle(double pTitleAngle) {
        // The default of -1 means a horizontal layout where one is available.
        titleAngle = pTitleAngle;
    }

    /**
     * Gets the angle for the colorramp title text
     * @return
     */
    public double getTitleAngle() {
        return titleAngle;
    }

    /**
     * Does the legend have an axis?
     * @return
     */
    public boolean isPrimary() {
        // The value comes from the axis, so it follows any call to setPrimary on the same axis.
        return axis.isPrimary();
    }

    /**
     * Turns on or off the axis for the legend
     * @param pPrimary whether the axis is visible.
     */
    public void setPrimary(boolean pPrimary) {
        axis.setPrimary(pPrimary);
    }

    /**
     * Are missing item colors visible
     * @return
     */
    public boolean isMissingItemsVisible() {
        return missingItemsVisible;
    }

    /**
     * Sets if the colorramp should show the missing value color.
     * @param pMissingItemsVisible
     */
    public void setMissingItemsVisible(boolean pMissingItemsVisible) {
        missingItemsVisible = pMissingItemsVisible;
    }
    
    public void setContinuousColorBarThickness(double pContinuousColorBarThickness) {
        // This and the continuous-edge and marker-edge accessors below pass straight through to
        // the legend's style. This class holds no state for them.
        legend.getStyle().setContinuousColorBarThickness(pContinuousColorBarThickness);
    }
    
    /**
     * Set the color to be used for lines that outline individual markers.
     * @param c A color or null. If this is null then, when markers are drawn,
     * marker edges are drawn in the color of the marker.
     */
    public void setMarkerEdgeColor(Color c) {
        legend.getStyle().setMarkerEdgeColor(c);
    }
    
    public Color getMarkerEdgeColor() {
        return legend.getStyle().getMarkerEdgeColor();
    }

    public LineStyle getContinuousEdgeStyle() {
        return legend.getStyle().getContinuousEdgeStyle();
    }

    public void setContinuousEdgeStyle(LineStyle continuousEdgeStyle) {
        legend.getStyle().setContinuousEdgeStyle(continuousEdgeStyle);
    }

    public void setContinuousEdgeColorLinkedToLabelColor(boolean continuousEdgeColorLinkedToLabelColor) {
        legend.getStyle().setContinuousEdgeColorLinkedToLabelColor(continuousEdgeColorLinkedToLabelColor);
    }

    public boolean isContinuousEdgeColorLinkedToLabelColor() {
        return legend.getStyle().isContinuousEdgeColorLinkedToLabelColor();
    }

    public double getContinuousColorBarThickness() {
        return legend.getStyle().getContinuousColorBarThickness();
    }
    
    public TickMarkStyle getTickStyle() {
        // Only the major tick style is returned. Minor ticks cannot be reached through this class.
        return axis.getStyle().getMajorTickStyle();
    }
    
    public void setFitAlgoritm(String[] fitAlgorithm) {
        // The array is passed to the axis as given.
        axis.setFitAlgorithm(fitAlgorithm);
    }
    
    private int titlePosition;
    private boolean titleOn = true;
    private double titleAngle = -1;
    /**
     * Missing-value colors are hidden by default.
     */
    private boolean missingItemsVisible = false;
    private Axis axis;
    private Legend legend;
    private Legend legendBackground;
}
