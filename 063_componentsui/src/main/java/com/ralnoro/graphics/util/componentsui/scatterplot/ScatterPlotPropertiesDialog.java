package com.ralnoro.graphics.util.componentsui.scatterplot;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphPropertiesDialog;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JPanel;

/**
 *
 * Dialog with user interface components to set ScatterPlot properties
 */
public class ScatterPlotPropertiesDialog extends BIPGraphPropertiesDialog {

  private static final String RB_KEY = "ScatterPlotPropertiesDialog.";

  protected ScatterPlotPropertiesPanel scatterPlotPropertiesPanel;

  /**
   * Constructor
   *
   * @param g graph
   */
  public ScatterPlotPropertiesDialog(Graph g) {
	this((Frame) null, g);
  }

  /**
   * Constructor
   *
   * @param f frame
   * @param g graph
   */
  public ScatterPlotPropertiesDialog(Frame f, Graph g) {
	super(f, g);
  }

  /**
   * Constructor
   *
   * @param f dialog
   * @param g graph
   */
  public ScatterPlotPropertiesDialog(Dialog f, Graph g) {
	super(f, g);
  }

  /**
   * Add the ScatterPlotPropertiesPanel tab
   */
  protected void addChartSpecificTabs() {
    String name = RB.getStringResource(RB_KEY, "ScatterProperties.txt");
    scatterPlotPropertiesPanel = new ScatterPlotPropertiesPanel(name);
    scatterPlotPropertiesPanel.setObject(graph);
    tabs.add(scatterPlotPropertiesPanel, name);
  }

  /**
   * Add Data Tab
   */
  protected void addDataTab() {
    // The title is empty and the panel is not added to tabs here, so its label comes from
    // super.addDataTab.
    dataPanel = new ScatterPlotDataOptionsPanel("");
    dataPanel.setObject(graph);
    if (graph instanceof ScatterPlot) {
      ScatterPlotDataModel model = ((ScatterPlot) graph).getDataModel();
      if (model instanceof ScatterPlotTableDataModel) {
        dataPanel.setTable(((ScatterPlotTableDataModel) model).getModel());
        dataPanel.updateTable();
        // The data tab is added only when the model gives table access; for other models the panel
        // is built but never shown.
        super.addDataTab(); // Call to super only called if dataModel has Table access
      }
    }
  }

  /**
   * updateTab
   */
  public void updateTab(JPanel p) {
    // The scatter tab refreshes its own controls; every other tab is handled by the base dialog.
    if (p == scatterPlotPropertiesPanel)
      scatterPlotPropertiesPanel.initControls();
    else
      super.updateTab(p);
  }

  /**
   * Save data from the dialog in the scatter plot.
   */
  protected void saveChart() {
    super.saveChart();

    // This needs addChartSpecificTabs to have run first, since the panel is created there.
    scatterPlotPropertiesPanel.saveChart();
  }

  /**
   * Cancel data from the dialog in the scatter plot.
   */
  protected void onCancel() {
    super.onCancel();

    // Base cancel handling runs first, then the scatter panel puts back the state it saved.
    scatterPlotPropertiesPanel.restoreChart();
  }
}
