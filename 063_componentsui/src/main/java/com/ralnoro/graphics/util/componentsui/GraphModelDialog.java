package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartModel;

import java.awt.Dialog;
import java.awt.Frame;

/**
 * This class is the base class for all the dialogs displaying properties for the various
 * BIP graph charts. It keeps track of the graph and graph model objects and is responsible
 * for saving and restoring the graph model object when cancel button is clicked in the dialogs.
 */
public abstract class GraphModelDialog extends BIPGraphDialog {

  /**
   * The graph being displayed.
   */
  protected Graph graph;

  /**
   * The saved graph model for restoring when cancel is clicked.
   */
  protected GraphModel savedGraphModel;

  /**
   * Create a dialog displaying the properties of the specified graph.
   *
   * @param graph The graph.
   */
  public GraphModelDialog(Graph graph) {
    this.graph = graph;
    saveGraphModel();
  }

  /**
   * Create a dialog displaying the properties for the specified graph.
   *
   * @param graph The graph.
   */
  public GraphModelDialog(Frame parent, Graph graph) {
    super(parent);
    this.graph = graph;
    saveGraphModel();
  }

  /**
   * Add the tabs specific to a particular chart type.
   */
  protected void addChartSpecificTabs() {
  }

  /**
   * Create a dialog displaying the properties for the specified graph.
   *
   * @param graph The graph.
   */
  public GraphModelDialog(Dialog parent, Graph graph) {
    super(parent);
    this.graph = graph;
    saveGraphModel();
  }

  /**
   * Save the current graph model.
   */
  private void saveGraphModel() {
    // Makes a separate copy of the live model with apply, so later edits in the dialog do not
    // change the snapshot. Graph types that are not listed, for example waterfall charts, leave
    // savedGraphModel null.
    if (graph instanceof BarChart) {
      savedGraphModel = new BarChartModel();
      savedGraphModel.apply(((BarChart) graph).getGraphModel());
    } else if (graph instanceof BarLineChart) {
      savedGraphModel = new BarLineChartModel();
      savedGraphModel.apply(((BarLineChart) graph).getGraphModel());
    } else if (graph instanceof LineChart) {
      savedGraphModel = new LineChartModel();
      savedGraphModel.apply(((LineChart) graph).getGraphModel());
    } else if (graph instanceof PieChart) {
      savedGraphModel = new PieChartModel();
      savedGraphModel.apply(((PieChart) graph).getGraphModel());
    } else if (graph instanceof ScatterPlot) {
      savedGraphModel = new ScatterPlotModel();
      savedGraphModel.apply(((ScatterPlot) graph).getGraphModel());
    } else if (graph instanceof LinePlot) {
      savedGraphModel = new LinePlotModel();
      savedGraphModel.apply(((LinePlot) graph).getGraphModel());
    } else if (graph instanceof RadarChart) {
      savedGraphModel = new RadarChartModel();
      savedGraphModel.apply(((RadarChart) graph).getGraphModel());
    } else if (graph instanceof TileChart) {
      savedGraphModel = new TileChartModel();
      savedGraphModel.apply(((TileChart) graph).getGraphModel());
    }
  }

  /**
   * Called when the cancel button is clicked. Default implementation restores the
   * old graph model and disposes the dialog.
   */
  protected void onCancel() {
    // Copies the snapshot back into the live model. The cast matches the branch chosen in
    // saveGraphModel because the graph field is only set by the constructors. Unlisted graph types
    // are only disposed, with no restore.
    if (graph instanceof BarChart) {
      ((BarChart) graph).getGraphModel().apply((BarChartModel)savedGraphModel);
    } else if (graph instanceof BarLineChart) {
      ((BarLineChart) graph).getGraphModel().apply((BarLineChartModel)savedGraphModel);
    } else if (graph instanceof LineChart) {
      ((LineChart) graph).getGraphModel().apply((LineChartModel)savedGraphModel);
    } else if (graph instanceof PieChart) {
      ((PieChart) graph).getGraphModel().apply((PieChartModel)savedGraphModel);
    } else if (graph instanceof ScatterPlot) {
      ((ScatterPlot) graph).getGraphModel().apply((ScatterPlotModel)savedGraphModel);
    } else if (graph instanceof LinePlot) {
      ((LinePlot) graph).getGraphModel().apply((LinePlotModel)savedGraphModel);
    } else if (graph instanceof RadarChart) {
      ((RadarChart) graph).getGraphModel().apply((RadarChartModel) savedGraphModel);
    } else if (graph instanceof TileChart) {
      ((TileChart) graph).getGraphModel().apply((TileChartModel) savedGraphModel);
    }
    // The dialog is disposed on cancel whether or not a model was restored.
    dispose();
  }
}
