/*
 * Properties dialog for a BarLineChart that adds a bar tab and a line tab, both bound to the same
 * graph, plus a data tab for table-backed charts. updateTab refreshes the controls of whichever of
 * the two panels is now visible and passes any other tab to the superclass. saveChart snapshots
 * the superclass state and then each panel; onCancel runs the superclass cancel and then has each
 * panel write its snapshot back onto the chart model.
 */
package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphPropertiesDialog;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JPanel;

public class BarLineChartPropertiesDialog extends BIPGraphPropertiesDialog {
    private static final String RB_KEY = "BarLineChartPropertiesDialog.";
    
    /** bar and line properties panels */
    protected BarLineChartBarPropertiesPanel barLineChartBarPropertiesPanel;
    protected BarLineChartLinePropertiesPanel barLineChartLinePropertiesPanel;
    
    /** Constructor */
    public BarLineChartPropertiesDialog(Graph graph) {
        this((Frame)null, graph);
    }
    
    /** Constructor */
    public BarLineChartPropertiesDialog(Frame parent, Graph graph) {
        super(parent, graph);
    }
    
    /** Constructor */
    public BarLineChartPropertiesDialog(Dialog parent, Graph graph) {
        super(parent, graph);
    }
    
    /**
    * add chart specific properties tabs
    */
    protected void addChartSpecificTabs() {
        // Both panels receive the same graph; each panel's setObject ignores it unless it is a
        // BarLineChart.
        String title = RB.getStringResource(RB_KEY, "BarProperties.txt");
        barLineChartBarPropertiesPanel = new BarLineChartBarPropertiesPanel(title);
        barLineChartBarPropertiesPanel.setObject(graph);
        tabs.add(barLineChartBarPropertiesPanel, title);

        title = RB.getStringResource(RB_KEY, "LineProperties.txt");
        barLineChartLinePropertiesPanel = new BarLineChartLinePropertiesPanel(title);
        barLineChartLinePropertiesPanel.setObject(graph);
        tabs.add(barLineChartLinePropertiesPanel, title);
    }

    /**
    * add the data tab
    */
    protected void addDataTab() {
         // add the data options panel
        dataPanel = new BarLineChartDataOptionsPanel("");
        // super.addDataTab is called only for a BarLineChart whose data model is a
        // BarLineChartTableDataModel; for any other graph dataPanel is created and bound, but that
        // call is skipped.
        dataPanel.setObject(graph);
        if (graph instanceof BarLineChart) {
            BarLineChartDataModel model = ((BarLineChart)graph).getDataModel();
            if (model instanceof BarLineChartTableDataModel) {
                // The table is set before updateTable, so the panel starts from the data model's
                // own table.
                dataPanel.setTable( ((BarLineChartTableDataModel)model).getModel() );
                dataPanel.updateTable();
                super.addDataTab();
            }
        }
    }
    
    /**
    * update the tab panel for now visible tab
    */
    public void updateTab(JPanel currentTab) {
        // Tabs are matched by identity: only the bar or line panel reinitialises its controls, and
        // every other tab goes to the superclass.
        if (currentTab==barLineChartBarPropertiesPanel) {
            barLineChartBarPropertiesPanel.initControls();
        }
        else if (currentTab==barLineChartLinePropertiesPanel) {
            barLineChartLinePropertiesPanel.initControls();
        }
        else {
            super.updateTab(currentTab);
        }
    }

    /**
    * save the graph so it can be restored on cancel
    */
    protected void saveChart() {
        super.saveChart();
        // Both panels snapshot the chart here, and onCancel writes these snapshots back.
        barLineChartBarPropertiesPanel.saveChart();
        barLineChartLinePropertiesPanel.saveChart();
    }

    /**
    * cancel the dialog and restore the saved bar and line properties
    */
    protected void onCancel() {
        // The superclass cancel runs first, then the bar panel and then the line panel restore
        // their saved settings onto the model.
        super.onCancel();
        barLineChartBarPropertiesPanel.restoreChart();
        barLineChartLinePropertiesPanel.restoreChart();
    }
}
