/*
 * Builds the properties dialog for a line chart. It adds a line-properties tab and, only for
 * charts backed by a LineChartTableDataModel, passes the data tab on to the superclass. Tab
 * refresh, save and cancel are routed to the line panel in addition to the superclass handling, so
 * the panel takes its snapshot on save and reapplies it on cancel.
 */
package com.ralnoro.graphics.util.componentsui.linechart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartDataModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphPropertiesDialog;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JPanel;

public class LineChartPropertiesDialog extends BIPGraphPropertiesDialog{
    
    private static final String RB_KEY = "LineChartPropertiesDialog.";  //$NON-NLS-1$

    protected LineChartPropertiesPanel lineChartPropertiesPanel;
    
    public LineChartPropertiesDialog(Graph graph){
        // The cast to Frame picks the Frame constructor, because a bare null would be ambiguous
        // with the Dialog overload.
        this((java.awt.Frame)null, graph);
    }
    
    public LineChartPropertiesDialog(Frame owner, Graph graph) {
        super(owner, graph);
    }
    
    public LineChartPropertiesDialog(Dialog owner, Graph graph) {
        super(owner, graph);
    }

    protected void addChartSpecificTabs(){
        String tabName = RB.getStringResource(RB_KEY, "LineProperties.txt");                 //$NON-NLS-1$
        lineChartPropertiesPanel = new LineChartPropertiesPanel(tabName);
        // The panel keeps the graph only if it is a LineChart.
        lineChartPropertiesPanel.setObject(this.graph);
        this.tabs.add(lineChartPropertiesPanel, tabName);
    }
    
    protected void addDataTab(){
        this.dataPanel = new LineChartDataOptionsPanel("" ); //$NON-NLS-1$
        this.dataPanel.setObject(this.graph);

        //add data only after chart is set
        if (this.graph instanceof LineChart){
            LineChartDataModel model = ((LineChart)this.graph).getDataModel();
            if (model instanceof LineChartTableDataModel){
                // The table is set and refreshed before super.addDataTab; when the graph or its
                // model is of another type, the superclass step is skipped.
                this.dataPanel.setTable(((LineChartTableDataModel)model).getModel());
                this.dataPanel.updateTable();
                super.addDataTab();
            }
        }
    }
    
    //re-populate the controls of the line properties tab, other tabs are
    //handled by the superclass.
    public void updateTab(JPanel activeTab){
        if (activeTab == lineChartPropertiesPanel){
            this.lineChartPropertiesPanel.initControls();
        } else {
            super.updateTab(activeTab);
        }
    }
    
    protected void saveChart() {
        super.saveChart();
        // Runs after the superclass save, capturing the line styles as they stand at that point.
        this.lineChartPropertiesPanel.saveChart();
    }

    protected void onCancel(){
        super.onCancel();
        // Reapplies the values captured by the most recent saveChart.
        this.lineChartPropertiesPanel.restoreChart();
    }
}
