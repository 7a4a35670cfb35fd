package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.graphics.components.barlinechart.BarLineChart;

import java.awt.Dialog;
import java.awt.Frame;

/**
* BarLineChartLinePropertiesDialog
*/
public class BarLineChartLinePropertiesDialog extends BarLineChartPropertiesDialog {
    /**
     * These fields are not used by this class; the dialog's panels live in
     * BarLineChartPropertiesDialog.
     */
    protected BarLineChartLinePropertiesPanel barlineChartBarPropertiesPanel;
    protected BarLineChart graph;
    protected com.ralnoro.graphics.components.barlinechart.BarLineChartModel savedGraphModel;
    /**
     * Passes a null Frame to select the Frame constructor, giving a dialog without an owner.
     */
    public BarLineChartLinePropertiesDialog(com.ralnoro.graphics.components.Graph graph) {
        this((Frame)null, graph);
    }
    public BarLineChartLinePropertiesDialog(Frame parent, com.ralnoro.graphics.components.Graph graph) {
        super(parent, graph);
    }
    
    /** Creates a dialog linked to its parent dialog.
    @param parent The <code>Dialog</code> linked to this dialog
    @param graph The graph object to set properties on.
    */
    public BarLineChartLinePropertiesDialog(Dialog parent, com.ralnoro.graphics.components.Graph graph) {
        super(parent, graph);
    }
}
