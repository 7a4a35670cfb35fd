package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.util.componentsui.barchart.BarChartDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.barlinechart.BarLineChartDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.linechart.LineChartDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.lineplot.LinePlotDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.piechart.PieChartDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.radarchart.RadarChartDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.scatterplot.ScatterPlotDataOptionsPanel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.table.TableModel;

/**
 * A specialization of <code>BIPGraphDialog</code> that provides support for 
 * Data Properties.
 * This class is intended to be used as the Data Properties Dialog for a chart.
 * An instance of this class is not meant to work as the Data Properties dialog 
 * for two different charts. If the different charts are of the same type, 
 * a new instance will need to be created for each chart.
 */
public class DataPropertiesDialog extends BIPGraphDialog {
  /**
   * Prefix shared by every resource key this dialog looks up.
   */
  private static final String RB_KEY = "DataPropertiesDialog.";
  protected DataOptionsPanel dataOptionsPanel;
  protected DataModel savedDataModel;
  protected Graph graph;
  protected TableModel data;
  /**
   * Initialized before any constructor body runs, so the create methods can already pass it to
   * their panels.
   */
  protected final String title = RB.getStringResource(RB_KEY, "DataProperties.txt");
//--------    
  /**
   * Constructs a <code>DataPropertiesDialog</code>.
   * The Data Properties dialog is shown for the specified chart.
   * @param graph The chart for which data properties are set.
   * @param data The table that provides the data for the chart.
   */
  public DataPropertiesDialog(Graph graph, TableModel data) {
    // Passes a null Frame, so the dialog has no owner window.
    this((Frame)null, graph, data);
  }
//--------    
  /**
   * Adds any tabs specific to the type of chart. For instance, an error bar tab.
   */
  protected void addChartSpecificTabs() {
    // default implementation, do nothing
  }
//--------    
  /**
   * Constructs a <code>DataPropertiesDialog</code>.
   * The Data Properties dialog is shown for the specified chart.  The Dialog
   * will be a dependent window of the supplied Frame.
   * @param frame The window using this dialog.
   * @param graph The chart for which data properties are set.
   * @param data The table that provides the data for the chart.
   */
  public DataPropertiesDialog(Frame frame, Graph graph, TableModel data) {
    super(frame);
    this.graph = graph;
    this.data = data;
    // initGraphPanel must run before the add below; if the graph is none of the handled chart
    // types, dataOptionsPanel stays null.
    initGraphPanel();
    getContentPane().add(dataOptionsPanel, BorderLayout.NORTH);
  }
//--------    
  /**
   * Constructs a <code>DataPropertiesDialog</code>.
   * The Data Properties dialog is shown for the specified chart.  The Dialog
   * will be a dependent window of the supplied Dialog.
   * @param dialog The dialog using this dialog.
   * @param graph The chart for which data properties are set.
   * @param data The table that provides the data for the chart.
   */
  public DataPropertiesDialog(Dialog dialog, Graph graph, TableModel data) {
    super(dialog);
    this.graph = graph;
    this.data = data;
    initGraphPanel();
    getContentPane().add(dataOptionsPanel, BorderLayout.NORTH);
  }
//--------    
  public void initGraphPanel() {
    // Subclasses are checked in this order, so a graph matching several of these types gets the
    // first matching panel.
    if(graph instanceof BarChart) {
      dataOptionsPanel = createBarChartDataOptionsPanel((BarChart)graph, data);
    } else if (graph instanceof BarLineChart) {
      dataOptionsPanel = createBarLineChartDataOptionsPanel((BarLineChart)graph, data);
    } else if (graph instanceof LineChart) {
      dataOptionsPanel = createLineChartDataOptionsPanel((LineChart)graph, data);
    } else if (graph instanceof PieChart) {
      dataOptionsPanel = createPieChartDataOptionsPanel((PieChart)graph, data);
    } else if (graph instanceof ScatterPlot) {
      dataOptionsPanel = createScatterPlotDataOptionsPanel((ScatterPlot)graph, data);
    } else if (graph instanceof LinePlot) {
      dataOptionsPanel = createLinePlotDataOptionsPanel((LinePlot)graph, data);
    } else if (graph instanceof RadarChart) {
      dataOptionsPanel = createRadarChartDataOptionsPanel((RadarChart)graph, data);
    }
    this.setTitle(title);
  }
//--------
  protected BarChartDataOptionsPanel createBarChartDataOptionsPanel(BarChart graph, TableModel data) {
    BarChartDataOptionsPanel barChartDataOptionsPanel = new BarChartDataOptionsPanel(title);
    barChartDataOptionsPanel.setObject(graph);
    barChartDataOptionsPanel.setTable(data);
    barChartDataOptionsPanel.updateTable();
    // Snapshot of the chart's current data model, taken before the user edits anything, so that
    // onCancel can put it back.
    savedDataModel = new BarChartTableDataModel();
    ((BarChartTableDataModel)savedDataModel).apply((BarChartTableDataModel)graph.getDataModel());
    return barChartDataOptionsPanel;
  }

//--------
  protected BarLineChartDataOptionsPanel createBarLineChartDataOptionsPanel(BarLineChart graph, TableModel data) {
    BarLineChartDataOptionsPanel barlineChartDataOptionsPanel = new BarLineChartDataOptionsPanel(title);
    barlineChartDataOptionsPanel.setObject(graph);
    barlineChartDataOptionsPanel.setTable(data);
    barlineChartDataOptionsPanel.updateTable();
    savedDataModel = new BarLineChartTableDataModel();
    ((BarLineChartTableDataModel)savedDataModel).apply((BarLineChartTableDataModel)graph.getDataModel());
    return barlineChartDataOptionsPanel;
  }
  
//--------
  protected LineChartDataOptionsPanel createLineChartDataOptionsPanel(LineChart graph, TableModel data) {
    LineChartDataOptionsPanel lineChartDataOptionsPanel = new LineChartDataOptionsPanel(title);
    lineChartDataOptionsPanel.setObject(graph);
    lineChartDataOptionsPanel.setTable(data);
    lineChartDataOptionsPanel.updateTable();
    savedDataModel = new LineChartTableDataModel();
    ((LineChartTableDataModel)savedDataModel).apply((LineChartTableDataModel)graph.getDataModel());
    return lineChartDataOptionsPanel;
  }
//--------
  protected PieChartDataOptionsPanel createPieChartDataOptionsPanel(PieChart graph, TableModel data) {
    PieChartDataOptionsPanel pieChartDataOptionsPanel = new PieChartDataOptionsPanel(title);
    pieChartDataOptionsPanel.setObject(graph);
    pieChartDataOptionsPanel.setTable(data);
    pieChartDataOptionsPanel.updateTable();
    savedDataModel = new PieChartTableDataModel();
    ((PieChartTableDataModel)savedDataModel).apply((PieChartTableDataModel)graph.getDataModel());
    return pieChartDataOptionsPanel;
  }
//--------
  protected ScatterPlotDataOptionsPanel createScatterPlotDataOptionsPanel(ScatterPlot graph, TableModel data) {
    ScatterPlotDataOptionsPanel scatterPlotDataOptionsPanel = new ScatterPlotDataOptionsPanel(title);
    scatterPlotDataOptionsPanel.setObject(graph);
    scatterPlotDataOptionsPanel.setTable(data);
    scatterPlotDataOptionsPanel.updateTable();
    savedDataModel = new ScatterPlotTableDataModel();
    ((ScatterPlotTableDataModel)savedDataModel).apply((ScatterPlotTableDataModel)graph.getDataModel());
    return scatterPlotDataOptionsPanel;
  }
//--------
  protected LinePlotDataOptionsPanel createLinePlotDataOptionsPanel(LinePlot graph, TableModel data) {
    LinePlotDataOptionsPanel linePlotDataOptionsPanel = new LinePlotDataOptionsPanel(title);
    linePlotDataOptionsPanel.setObject(graph);
    linePlotDataOptionsPanel.setTable(data);
    linePlotDataOptionsPanel.updateTable();
    savedDataModel = new LinePlotTableDataModel();
    ((LinePlotTableDataModel)savedDataModel).apply((LinePlotTableDataModel)graph.getDataModel());
    return linePlotDataOptionsPanel;
  }
//--------
  protected RadarChartDataOptionsPanel createRadarChartDataOptionsPanel(RadarChart graph, TableModel data) {
    RadarChartDataOptionsPanel radarChartDataOptionsPanel = new RadarChartDataOptionsPanel(title);
		radarChartDataOptionsPanel.setObject(graph);
		radarChartDataOptionsPanel.setTable(data);
		radarChartDataOptionsPanel.updateTable();
		savedDataModel = new RadarChartTableDataModel();
    ((RadarChartTableDataModel)savedDataModel).apply((RadarChartTableDataModel)graph.getDataModel());
    return radarChartDataOptionsPanel;
  }
  
//--------
  protected void onCancel() {
    // Restores the snapshot into the chart's live data model with the same type checks used when
    // it was taken; a graph of any other type is left as it is.
    if(graph instanceof BarChart) {
      ((BarChartTableDataModel)((BarChart)graph).getDataModel()).apply((BarChartTableDataModel)savedDataModel);
    } else if(graph instanceof BarLineChart) {
      ((BarLineChartTableDataModel)((BarLineChart)graph).getDataModel()).apply((BarLineChartTableDataModel)savedDataModel);
    } else if(graph instanceof PieChart) {
      ((PieChartTableDataModel)((PieChart)graph).getDataModel()).apply((PieChartTableDataModel)savedDataModel);
    } else if(graph instanceof LineChart) {
      ((LineChartTableDataModel)((LineChart)graph).getDataModel()).apply((LineChartTableDataModel)savedDataModel);
    } else if(graph instanceof ScatterPlot) {
      ((ScatterPlotTableDataModel)((ScatterPlot)graph).getDataModel()).apply((ScatterPlotTableDataModel)savedDataModel);
    } else if(graph instanceof LinePlot) {
      ((LinePlotTableDataModel)((LinePlot)graph).getDataModel()).apply((LinePlotTableDataModel)savedDataModel);
    } else if(graph instanceof RadarChart) {
      ((RadarChartTableDataModel)((RadarChart)graph).getDataModel()).apply((RadarChartTableDataModel)savedDataModel);
    }
    
    // The dialog is disposed whether or not a restore took place.
    dispose();
  }

}
