/*
 * Panel that edits the bar settings of a BarLineChart's graph model: bar shape, bar width, the
 * outline line style and the label content and text style drawn outside the bars. setObject binds
 * the chart, and most getters and setters then read or write the model directly, doing nothing or
 * returning a default when no chart is bound. saveChart copies the current settings into the saved
 * fields and restoreChart writes them back, so a restore only reinstates earlier values if
 * saveChart ran first. BarLineChartPropertiesDialog calls saveChart when it saves the chart and
 * restoreChart on cancel.
 */
package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.util.componentsui.barchart.BarPropertiesPanel;
import com.ralnoro.measures.BaseLength;

import java.awt.Color;

public class BarLineChartBarPropertiesPanel extends BarPropertiesPanel {
        
    /** Base resource bundle key */
    public static final String RB_KEY = "BarLineChartBarPropertiesPanel.";

    // the BarLineChart whose properties this panel allows the user to modify
    BarLineChart barLineChart;
    /**
     * Snapshot taken by saveChart and written back by restoreChart; these keep their defaults
     * until saveChart runs with a chart bound.
     */
    int savedBarShape;
    BaseLength savedBarWidth;
    LineStyle savedOutlineStyle;
    int savedDataLabel;
    TextStyle savedDataTextStyle;

    /** Constructor
    @param tabName The label to be displayed on the tab with this panel
     */        
    public BarLineChartBarPropertiesPanel(String tabName){
        super(tabName);
    }

    /**
     * Only a BarLineChart is accepted; any other bean, null included, leaves the bound chart
     * unchanged and skips initialize. initialize is called only after the field is assigned.
     */
    public void setObject(Object bean) {
        if (bean instanceof BarLineChart) {
            this.barLineChart = (BarLineChart) bean;
            initialize();
        }
    }
    
    public void saveChart() {
        if (barLineChart != null) {
            savedBarShape = barLineChart.getGraphModel().getBarShape();
            // Builds a new BaseLength from the magnitude and unit name, so the snapshot is a
            // separate object from the one the model returns.
            savedBarWidth = new BaseLength(barLineChart.getGraphModel().getBarWidth().getMagnitude(),
                                           barLineChart.getGraphModel().getBarWidth().getUnitName());
            // The outline style is copied with apply into a fresh LineStyle; restoreChart applies
            // it back onto the model's own style object instead of replacing that object.
            savedOutlineStyle = new LineStyle();
            savedOutlineStyle.apply(barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle());
            savedDataLabel = barLineChart.getGraphModel().getOutsideBarLabelContent();
            savedDataTextStyle = new TextStyle();
            savedDataTextStyle.apply(barLineChart.getGraphModel().getOutsideBarLabelTextStyle());
        }
    }
    
    public void restoreChart() {
        if (barLineChart != null) {
            barLineChart.getGraphModel().setBarShape(savedBarShape);
            barLineChart.getGraphModel().setBarWidth(savedBarWidth);
            barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().apply(savedOutlineStyle);
            barLineChart.getGraphModel().setOutsideBarLabelContent(savedDataLabel);
            barLineChart.getGraphModel().getOutsideBarLabelTextStyle().apply(savedDataTextStyle);
        }
    }
    
    public boolean isGraph2D() {
        if ( barLineChart != null ) {
            // True only when the model's dimension equals 10100; when no chart is bound the method
            // also returns true.
            return barLineChart.getGraphModel().getDimension()==10100;
        }
        // if we get here, there is a problem, but we don't want to display 3D controls
        return true;
    }

    public int getBarShape() {
        if (barLineChart != null) {
            return barLineChart.getGraphModel().getBarShape();
        }
        else {
            // -1 is returned in place of a shape when no chart is bound.
            return -1;
        }
    }
    
    public void setBarShape(int id) {
        if (barLineChart != null) {
            barLineChart.getGraphModel().setBarShape(id);
        }
    }
    
    /**
     * On stores label content 10603 and off stores 10200; isDataLabels reads 10200 back as off.
     */
    public void setDataLabels( boolean showDataLabels ) {
        BarLineChartModel model = this.barLineChart.getGraphModel();
        if (showDataLabels) {
            model.setOutsideBarLabelContent( 10603 );
        }
        else {
            model.setOutsideBarLabelContent( 10200 );
        }
    }

    /**
     * Only 10601 and 10200 count as off; every other id, including the 10603 written by
     * setDataLabels, reads as on.
     */
    public boolean isDataLabels() {
        BarLineChartModel model = this.barLineChart.getGraphModel();
        int dataId = model.getOutsideBarLabelContent();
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
        model.setOutsideBarLabelTextStyle((AdvancedTextStyle)style);
    }
    
    public TextStyle getDataLabelTextStyle() {
        return  barLineChart.getGraphModel().getOutsideBarLabelTextStyle();
    }
        
    public void setOutlineThickness(BaseLength thickness ) {
        if ( barLineChart != null ) {
            barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setThickness(thickness);
        }
    }
    
    public int getOutlineThicknessPixels() {
        if ( barLineChart != null ) {
            // The thickness is converted to pixels and the int cast drops the fraction, so 2.7 px
            // gives 2.
            return (int)barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getThickness().getMagnitude("px");
        }
        return 0;
    }
    
    public void setOutlineColor(Color color) {
        if (barLineChart != null) {
            barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setColor(color);
        }
    }
    
    public Color getOutlineColor() {
        if (barLineChart != null) {
            return barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getColor();
        }
        // Black is the fallback colour when no chart is bound.
        return Color.black;
    }
    
    public void setOutlineVisible(boolean outline) {
        if (barLineChart != null) {
            // true maps to visibility policy 10201 and false to 10202.
            int visibilityPolicy = (outline) ? 10201 : 10202;
            barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setVisibilityPolicy(visibilityPolicy);
        }
    }
    
    public boolean isOutlineVisible() {
        if (barLineChart != null) {
            int visibilityPolicy = barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getVisibilityPolicy();
            // Policy 10200 also reads as visible, although setOutlineVisible never writes it.
            return visibilityPolicy == 10201
                   || visibilityPolicy == 10200;
        }
        return false;
    }
    
    public void setBarWidth( BaseLength length ) {
        if (barLineChart != null) {
            barLineChart.getGraphModel().setBarWidth(length);
        }
    }
    
    /**
    * get the barWidthSetting in pixels
    * @return the barWidthSetting in pixels
    */
    public int getBarWidthPixels() {
        if (barLineChart != null) {
            // The int cast truncates the pixel width, so 12.9 px is reported as 12.
            return (int)barLineChart.getGraphModel().getBarWidth().getMagnitude("px");
        }
        return 0;
    }
}
