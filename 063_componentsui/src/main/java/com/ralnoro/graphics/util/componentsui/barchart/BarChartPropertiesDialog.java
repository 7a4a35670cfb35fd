package com.ralnoro.graphics.util.componentsui.barchart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartDataModel;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphPropertiesDialog;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JPanel;

/**
 * The <code>BarChartPropertiesDialog</code> class provides an implementation of general
 * chart options for bar charts. This dialog edits all the options on the
 * <code>barChart</code> as well as the general options for the underlying
 * table model.
 *
 */
public class BarChartPropertiesDialog extends BIPGraphPropertiesDialog {
  private static final String RB_KEY = "BarChartPropertiesDialog.";

  protected BarChartPropertiesPanel barChartPropertiesPanel;

  public BarChartPropertiesDialog (Graph chart) {
    super (chart);
  }

  public BarChartPropertiesDialog(Dialog parent, Graph chart) {
    super (parent, chart);
  }

  public BarChartPropertiesDialog(Frame frame, Graph chart) {
    super(frame, chart);
  }

  /**
   * Adds tabs panel for bar-specific options for the Bar Chart
   */
  protected void addChartSpecificTabs() {
    String title = RB.getStringResource(RB_KEY, "Bar.txt");
    barChartPropertiesPanel = new BarChartPropertiesPanel(title);
    barChartPropertiesPanel.setObject(graph);
    tabs.add(barChartPropertiesPanel, title);

  }

  /**
   * Updates the data tab with the data specific to the BarChart.
   */
  protected void addDataTab() {
    // The data tab is added only for a bar chart backed by a table data model; for any other chart
    // the panel is built but never shown.
    dataPanel = new BarChartDataOptionsPanel("");
    dataPanel.setObject(graph);
    if (graph instanceof BarChart) {
      BarChartDataModel model = ((BarChart) graph).getDataModel();
      if (model instanceof BarChartTableDataModel) {
        dataPanel.setTable(((BarChartTableDataModel) model).getModel());
        // The table must be set before updateTable so the role controls are filled from this
        // chart's data.
        dataPanel.updateTable();
        super.addDataTab();
      }
    }
  }

  /**
   * Updates the panel being viewed before it is diplayed.
   */
  public void updateTab(JPanel currentTab) {
    // The bar tab reloads its controls from the chart each time it is shown; every other tab is
    // handled by the superclass.
    if (currentTab == barChartPropertiesPanel) {
      barChartPropertiesPanel.initControls();
    } else {
      super.updateTab(currentTab);
    }
  }

  /**
   * This is called when the user clicks okay.
   * It calls the saveChart on the various Panels depending on which ones are added.
   */
  protected void saveChart() {
    // The bar panel is not among the superclass panels, so its snapshot is taken here after
    // theirs.
    super.saveChart();
    // BarChart specific panels
    barChartPropertiesPanel.saveChart();
  }

  /**
   * This is called when the user clicks cancel.
   * It calls the restoreChart on the various panels depending on which ones are added.
   */
  protected void onCancel() {
    // The bar panel is restored before the superclass cancel handling runs. It relies on saveChart
    // having run first, or it writes back default values.
    barChartPropertiesPanel.restoreChart();
    super.onCancel();
  }
}
