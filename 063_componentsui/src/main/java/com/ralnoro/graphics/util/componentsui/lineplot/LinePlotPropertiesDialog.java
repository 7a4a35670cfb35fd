/*
 * Properties dialog for line plots. It adds a line-properties tab and, only when the graph is a
 * LinePlot with a table-based data model, a data tab driven by LinePlotDataOptionsPanel. saveChart
 * and onCancel extend the base dialog's save and restore to the line properties panel, and
 * updateTab reinitializes that panel's controls when it is shown.
 */
package com.ralnoro.graphics.util.componentsui.lineplot;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphPropertiesDialog;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JPanel;

/**
 * Manages the properties of a line plot
 *
 */
public
class LinePlotPropertiesDialog extends BIPGraphPropertiesDialog {

    private static final String RB_KEY = "LinePlotPropertiesDialog.";

    protected LinePlotPropertiesPanel linePlotPropertiesPanel;

    public
    LinePlotPropertiesDialog(Graph graph) {
        // The cast picks the Frame constructor, since a bare null would match both the Frame and
        // Dialog overloads.
        this((Frame)null, graph);
    }

    public
    LinePlotPropertiesDialog(Frame frame, Graph graph) {
        super(frame, graph);
    }

    public
    LinePlotPropertiesDialog(Dialog dialog, Graph graph) {
        super(dialog, graph);
    }

    /**
     * Adds the line properties tab
     *
     */
    @Override
    protected
    void addChartSpecificTabs() {
        String title = RB.getStringResource(RB_KEY, "LineProperties.txt");
        linePlotPropertiesPanel = new LinePlotPropertiesPanel(title);
        // The panel is given the graph before it joins the tabs.
        linePlotPropertiesPanel.setObject(graph);
        tabs.add(linePlotPropertiesPanel, title);
    }

    @Override
    protected
    void addDataTab() {
        // The panel is always created, but the base class adds the tab only when the model check
        // below succeeds.
        dataPanel = new LinePlotDataOptionsPanel("");
        dataPanel.setObject(graph);

        if (graph instanceof LinePlot) {
            LinePlotDataModel model = ((LinePlot)graph).getDataModel();
            if (model instanceof LinePlotTableDataModel) {
                dataPanel.setTable(((LinePlotTableDataModel)model).getModel());
                // The table is set and refreshed before the base class adds the tab.
                dataPanel.updateTable();
                super.addDataTab();
            }
        }
    }

    @Override
    public
    void updateTab(JPanel currentTab) {
        if (currentTab == linePlotPropertiesPanel) {
            linePlotPropertiesPanel.initControls();
        }
        else {
            super.updateTab(currentTab);
        }
    }

    @Override
    protected
    void saveChart() {
        super.saveChart();
        // Relies on addChartSpecificTabs having created linePlotPropertiesPanel.
        linePlotPropertiesPanel.saveChart();
    }

    @Override
    protected
    void onCancel() {
        super.onCancel();
        // Undoes line-property edits after the base dialog restores its own state.
        linePlotPropertiesPanel.restoreChart();
    }

}
