/*
 * Reads and writes a line chart's style settings through its LineChartModel: line and marker
 * styles, marker visibility, and the content and text style of the data labels. saveChart copies
 * these into the saved fields, and restoreChart writes them back into the model. setObject accepts
 * only a LineChart and then calls initialize; the marker and style getters return null or false
 * while no chart is set.
 */
package com.ralnoro.graphics.util.componentsui.linechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;

public class LineChartPropertiesPanel extends LinePropertiesPanel {
    /**
     * Null until setObject receives a LineChart.
     */
    LineChart lineChart;
    LineStyle[] savedLineStyles;
    MarkerStyle[] savedMarkerStyles;
    /**
     * Content code read from getOutsideMarkerLabelContent.
     */
    int savedDataLabel;
    TextStyle savedDataTextStyle;
    boolean savedMarkersEnabled;
    
    public LineChartPropertiesPanel(String name) {
        super(name);
    }

    public void setObject(Object object) {
        if (object instanceof LineChart) {
            this.lineChart = (LineChart)object;
            initialize();
        }
    }
    
    public void saveChart(){
        //save styles so they can be restored on cancel
        LineStyle lines[] = getLineStyles();
        // The array from getLineStyles holds StrokeLineStyle entries, but the snapshot stores
        // plain LineStyle copies filled through apply.
        this.savedLineStyles = new LineStyle[lines.length];
        for (int i=0;i<lines.length;i++){
            this.savedLineStyles[i] = new LineStyle();
            this.savedLineStyles[i].apply(lines[i]);
        }
        
        MarkerStyle[] markers = getMarkerStyles();
        this.savedMarkerStyles = new MarkerStyle[markers.length];
        for (int i=0;i<markers.length;i++){
            this.savedMarkerStyles[i] = new MarkerStyle();
            this.savedMarkerStyles[i].apply(markers[i]);
        }
        // Requires a chart to be set: with no chart, the style getters return null before this
        // point.
        this.savedDataLabel = this.lineChart.getGraphModel().getOutsideMarkerLabelContent();
        this.savedDataTextStyle = new TextStyle();
        this.savedDataTextStyle.apply(getDataLabelTextStyle());
        this.savedMarkersEnabled = isMarkersEnabled();
    }
    
    public void restoreChart(){
        // Pairs each current style with the saved one at the same index, so it expects the same
        // number of styles as when saveChart ran.
        if (this.savedLineStyles!=null && this.savedLineStyles.length>0){
            LineStyle lines[] = getLineStyles();
            for (int i=0;i<lines.length;i++)
                lines[i].apply(savedLineStyles[i]);
        }
        if (this.savedMarkerStyles!=null && this.savedMarkerStyles.length>0){
            MarkerStyle markers[] = getMarkerStyles();
            for (int i=0;i<markers.length;i++)
                markers[i].apply(savedMarkerStyles[i]);
        }
        
        // The label content, text style and marker flag are restored unconditionally, and the text
        // style restore relies on saveChart having run first.
        this.lineChart.getGraphModel().setOutsideMarkerLabelContent(this.savedDataLabel);
        getDataLabelTextStyle().apply(this.savedDataTextStyle);
        setMarkersEnabled(this.savedMarkersEnabled);
    }
    
    public void setMarkersEnabled(boolean enabled) {
        if (this.lineChart != null)
            this.lineChart.getGraphModel().setMarkerEnabled(enabled);
    }

    public boolean isMarkersEnabled() {
        if (this.lineChart != null)
            return this.lineChart.getGraphModel().isMarkerEnabled();
        return false;
    }
    
    public MarkerStyle[] getMarkerStyles(){
        if (this.lineChart != null)
            return this.lineChart.getGraphModel().getDataElementStyles().getMarkerStyles();
        return null;
    }

    public StrokeLineStyle[] getLineStyles(){
        if (this.lineChart != null)
            return this.lineChart.getGraphModel().getDataElementStyles().getLineStyles();
        return null;
    }
    
    public void setDataLabels(boolean showDataLabels) {
        if (this.lineChart == null)
            return;
        
        LineChartModel model = this.lineChart.getGraphModel();
        // Writes one of two fixed content codes, 10603 to show the labels and 10200 to hide them.
        if (showDataLabels)
            model.setOutsideMarkerLabelContent(10603);
        else
            model.setOutsideMarkerLabelContent(10200);
    }
    
    public boolean isDataLabels() {
        LineChartModel model = this.lineChart.getGraphModel();
        int dataLabelContent = model.getOutsideMarkerLabelContent();
        
        // Reports true for every code except these two, including 10603, which setDataLabels(true)
        // writes.
        if(dataLabelContent == 10601 || dataLabelContent == 10200)
            return false;
        return true;
    }
    
    public void setDataLabelTextStyle(TextStyle textStyle) {
        // Unlike the marker setters, this method and the two getters below have no null check, so
        // they require a chart to be set.
        LineChartModel model = this.lineChart.getGraphModel();
        // The style passed in must be an AdvancedTextStyle, or the cast throws ClassCastException.
        model.setOutsideMarkerLabelTextStyle((AdvancedTextStyle)textStyle);
    }

    public TextStyle getDataLabelTextStyle() { 
        return this.lineChart.getGraphModel().getOutsideMarkerLabelTextStyle();
    }
}
