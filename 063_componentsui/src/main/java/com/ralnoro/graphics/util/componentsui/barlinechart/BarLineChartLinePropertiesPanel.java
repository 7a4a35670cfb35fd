/*
 * Panel that edits the line settings of a BarLineChart's graph model: the per-series line and
 * marker style arrays, whether markers are enabled, and the label content and text style drawn
 * outside the markers. setObject binds the chart; the accessors then read or write the model, most
 * returning null, false or nothing when no chart is bound. saveChart copies every element of both
 * style arrays into new objects and records the label and marker settings; restoreChart applies
 * the copies back by array position onto the model's current objects. saveChart needs a bound
 * chart, because it reads the arrays and the model without a check.
 */
package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.util.componentsui.linechart.LinePropertiesPanel;

/**
* BarLineChartLinePropertiesPanel is a panel containing properties classes that can set and get
* the line properties of a BarLineChart.
* @see com.ralnoro.graphics.components.barlinechart.BarLineChart
*/
public class BarLineChartLinePropertiesPanel extends LinePropertiesPanel {
    
    /** Base resource bundle key */
    public static final String RB_KEY = "BarLineChartBarPropertiesPanel.";

    // the BarLineChart whose properties this panel allows the user to modify
    BarLineChart barLineChart;
    /**
     * Per-index copies of the model's line and marker style arrays; restoreChart pairs each with
     * the current array element at the same position.
     */
    LineStyle[] savedLineStyles;
    MarkerStyle[] savedMarkerStyles;
    int savedDataLabel;
    TextStyle savedDataTextStyle;
    boolean savedMarkersEnabled;

    /** Constructor
    @param tabName The label to be displayed on the tab with this panel
     */        
    public BarLineChartLinePropertiesPanel(String tabName){
        super(tabName);
    }

    /**
     * Only a BarLineChart is accepted; any other bean, null included, leaves the bound chart
     * unchanged and skips initialize.
     */
    public void setObject(Object bean) {
        if (bean instanceof BarLineChart) {
            this.barLineChart = (BarLineChart) bean;
            initialize();
        }
    }
    
    public void saveChart() {
        // Each element is copied with apply into a new object, so the snapshot holds separate
        // objects from the ones in the model's arrays.
        LineStyle [] lineStyles = getLineStyles();
        savedLineStyles = new LineStyle[lineStyles.length];
        for(int i = 0; i < lineStyles.length; i++){
           savedLineStyles[i] = new LineStyle();
           savedLineStyles[i].apply(lineStyles[i]);
        }
        MarkerStyle [] markerStyles = getMarkerStyles();
        savedMarkerStyles = new MarkerStyle[markerStyles.length];
        for(int i = 0; i < markerStyles.length; i++){
           savedMarkerStyles[i] = new MarkerStyle();
           savedMarkerStyles[i].apply(markerStyles[i]);
        }
        savedDataLabel = barLineChart.getGraphModel().getOutsideMarkerLabelContent();
        savedDataTextStyle = new TextStyle();
        savedDataTextStyle.apply(getDataLabelTextStyle());
        savedMarkersEnabled = isMarkersEnabled();
    }
    
    public void restoreChart() {
        // Runs only when a non-empty snapshot exists; the current style at index i takes the
        // values saved at index i.
        if( savedLineStyles != null && savedLineStyles.length > 0){
            LineStyle [] lineStyles = getLineStyles();
            for(int i = 0; i < lineStyles.length; i++){
                lineStyles[i].apply(savedLineStyles[i]);
            }
        }
        if( savedMarkerStyles != null && savedMarkerStyles.length > 0){
            MarkerStyle [] markerStyles = getMarkerStyles();
            for(int i = 0; i < markerStyles.length; i++){
                markerStyles[i].apply(savedMarkerStyles[i]);
            }
        }
        // Label content, label text style and the marker flag are restored after the styles, and
        // the text style is applied onto the model's own object.
        barLineChart.getGraphModel().setOutsideMarkerLabelContent(savedDataLabel);
        getDataLabelTextStyle().apply(savedDataTextStyle);
        setMarkersEnabled(savedMarkersEnabled);
    }

    /** turn marker support on or off
    */
    public void setMarkersEnabled(boolean enabled) {
        if (barLineChart != null) {
            barLineChart.getGraphModel().setMarkerEnabled(enabled);
        }
    }
    
    /** are markers turned on?
    */
    public boolean isMarkersEnabled() {
        if (barLineChart != null) {
            return barLineChart.getGraphModel().isMarkerEnabled();
        }
        // false is returned when no chart is bound.
        return false;
    }
        
    /** return the array of {@link com.ralnoro.graphics.components.MarkerStyle}
    */
    public MarkerStyle[] getMarkerStyles() {
        if (barLineChart != null) {
            return barLineChart.getGraphModel().getDataElementStyles().getMarkerStyles();
        }
        // null is returned when no chart is bound.
        return null;
    }
    
    /** return the array of {@link com.ralnoro.graphics.components.StrokeLineStyle}
    */
    public com.ralnoro.graphics.components.StrokeLineStyle[] getLineStyles() {
        if (barLineChart != null) {
            return barLineChart.getGraphModel().getDataElementStyles().getLineStyles();
        }
        return null;
    }
    
    /**
     * Returns early when no chart is bound. On stores 10603 and off stores 10200, the same ids the
     * bar panel writes for bar labels.
     */
    public void setDataLabels( boolean showLabels ) {
        if( this.barLineChart == null ) {
            return;
        }
        BarLineChartModel model = this.barLineChart.getGraphModel();
        if (showLabels) {
            model.setOutsideMarkerLabelContent( 10603 );
        }
        else {
            model.setOutsideMarkerLabelContent( 10200 );
        }
    }

    /**
     * Only 10601 and 10200 count as off; every other id, including the 10603 written by
     * setDataLabels, reads as on.
     */
    public boolean isDataLabels() {
        BarLineChartModel model = this.barLineChart.getGraphModel();
        int dataId = model.getOutsideMarkerLabelContent();
        if (dataId==10601 
            || dataId==10200) 
        {
            return false;
        }
        else {
            return true;
        }
    }

    public void setDataLabelTextStyle(TextStyle style) {
        BarLineChartModel model = this.barLineChart.getGraphModel();
        // The cast means the style passed in must be an AdvancedTextStyle; a plain TextStyle
        // throws ClassCastException.
        model.setOutsideMarkerLabelTextStyle((AdvancedTextStyle)style);
    }
    
    public TextStyle getDataLabelTextStyle() {
        return  barLineChart.getGraphModel().getOutsideMarkerLabelTextStyle();
    }
}
