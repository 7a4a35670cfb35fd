/*
 * Builds the pie chart properties dialog on top of the general graph dialog. It adds a pie
 * properties tab and a pie data tab, and it refreshes, saves and restores that tab alongside the
 * base behaviour. saveChart and onCancel forward to the pie panel after the base class.
 */
package com.ralnoro.graphics.util.componentsui.piechart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartDataModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphPropertiesDialog;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JPanel;

public class PieChartPropertiesDialog extends BIPGraphPropertiesDialog
{
    private static final String RB_KEY = "PieChartPropertiesDialog.";

    protected PieChartPropertiesPanel pieChartPropertiesPanel;

    public PieChartPropertiesDialog(Graph graph)
    {
        // The cast picks the Frame constructor for a null parent.
        this((Frame) null, graph);
    }

    public PieChartPropertiesDialog(Frame parentFrame, Graph graph)
    {
        super(parentFrame, graph);
    }

    public PieChartPropertiesDialog(Dialog parentDialog, Graph graph)
    {
        super(parentDialog, graph);
    }

    protected void addChartSpecificTabs() {
        String name = RB.getStringResource(RB_KEY, "PieProperties.txt");
        pieChartPropertiesPanel = new PieChartPropertiesPanel(name);
        pieChartPropertiesPanel.setObject(graph);
        tabs.add(pieChartPropertiesPanel, name);
    }

    /**
     * The data tab is added only when the graph is a PieChart with a table data model; in that
     * case the table is set and refreshed before the base adds the tab.
     */
    protected void addDataTab() {
        dataPanel = new PieChartDataOptionsPanel("");
        dataPanel.setObject(graph);
        if (graph instanceof PieChart) {
            PieChartDataModel model = ((PieChart)graph).getDataModel();
            if (model instanceof PieChartTableDataModel) {
                dataPanel.setTable(((PieChartTableDataModel)model).getModel());
                dataPanel.updateTable();
                super.addDataTab();
            }
        }
    }

    public void updateTab(JPanel panel) {
        if (panel == pieChartPropertiesPanel) {
            pieChartPropertiesPanel.refreshControls();
        }
        else
            super.updateTab(panel);
    }

    protected void saveChart() {
        super.saveChart();
        // Assumes addChartSpecificTabs has already created the panel.
        pieChartPropertiesPanel.saveChart();
    }

    protected void onCancel() {
        super.onCancel();
        // The pie panel restores its own state after the base cancel.
        pieChartPropertiesPanel.restoreChart();
    }


} /* End PieChartPropertiesDialog Class */
