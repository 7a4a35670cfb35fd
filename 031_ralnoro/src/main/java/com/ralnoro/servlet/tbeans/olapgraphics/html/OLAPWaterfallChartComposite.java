package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class binds an OLAPWaterfallChart to an OLAP data model.
 */
public class OLAPWaterfallChartComposite extends OLAPGraphComposite
{

   /**
   * The resource bundle key used by this composite.
   */
  static final String RB_KEY = "OLAPGraphComposite";

  /**
   * The DataModel that drives the chart.
   */
  private com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel dataModel;

  /**
   * Must be assigned before setDataModel is called, since setDataModel forwards the model to this
   * chart.
   */
  private OLAPWaterfallChart waterfallChart = null;

// ------------------ Public Methods -----------------

  /**
   * Creates a renderer without any request or response connections
   */
  public OLAPWaterfallChartComposite()
  {
    this(null);
  }

  /**
   * Creates a renderer without any request or response connections, but with a given OLAP dataModel
   * @param   dataModel   the OLAPDataSet connected to this Waterfall Chart
   */
  public OLAPWaterfallChartComposite(com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel dataModel)
  {
    this(dataModel, null, null);
  }

  /**
   * Creates a renderer from a given OLAP dataModel, using HttpServletRequest and HttpServletResponse.
   * @param   dataModel   the OLAPDataSet connected to this chart
   * @param request   the client request
   * @param response  the output to the client (used for these HTML dependent classes)
   */
  public OLAPWaterfallChartComposite(com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel dataModel, HttpServletRequest request, HttpServletResponse response)
  {
    super(request, response);

    // the chart must exist before the data model is passed on to it
    waterfallChart = new OLAPWaterfallChart();
    // Runs after the chart exists. A null model matches the initial field value, so nothing is
    // forwarded in that case.
    this.setDataModel(dataModel);
    this.setComponent("OLAPGRAPH_CHART", waterfallChart);


    // The menu bar is wired to the chart only when the parent supplies an ActionProviderMenuBar.
    TransformationInterface menubar = this.getComponent("OLAPGRAPH_MENUBAR");
    if (menubar != null && menubar instanceof ActionProviderMenuBar)
       ((ActionProviderMenuBar)menubar).setViewer(waterfallChart);

  }


  /**
    * Sets the dataModel used by the data consumer.
    *
    * @param   dataModel  the dataModel.
    */
  public void setDataModel(com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel dataModel)
  {
    // Setting the same model again is a no-op. A new non-null model is forwarded to the chart and
    // its OLAP model to this composite; a different null model clears both.
    if (this.dataModel != dataModel)
    {
        // connect the dataModel
        this.dataModel = dataModel;
        waterfallChart.setDataModel(dataModel);
        this.setModel(this.dataModel != null ? this.dataModel.getModel() : null);
    }

  }

  /**
    * Returns the DataModel that drives the graph
    */
  public com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel getDataModel()
  {
    return dataModel;
  }

}
