/*
 * Adapts a bar-chart Swing component to the page-bean rendering path inherited from BaseGraph,
 * which paints it offscreen into an image. The constructor passes a new BarChart up to BaseGraph
 * and keeps a typed reference to it from graphObj. It then sets the zero-data-values message
 * option on the chart's model. The other methods pass bar-chart models, styles and colour schemes
 * straight to that same component.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartDataModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;

public abstract class BaseBarChart extends BaseGraph
{
  private BarChart barChart;
  
  public BaseBarChart()
  {
    super(new BarChart());
    // The cast cannot fail, because BaseGraph stores the exact object passed to super in graphObj.
    barChart = (BarChart) graphObj;
    BarChartModel model = barChart.getGraphModel();
    model.setCustomOptions( GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED );
  }

  public final void setGraphModel(BarChartModel model) throws IllegalArgumentException {
   
    barChart.setGraphModel(model);
  }

  public final BarChartModel getGraphModel() {
    return barChart.getGraphModel();
  }

  public final void setDataModel(BarChartDataModel model) {
    barChart.setDataModel(model);
  }

  public final ChartImageMapInfo getImageMapInfo() {
    return barChart.getImageMapInfo();
  }

  /**
   * Overrides BaseGraph's version to call the typed chart directly. It is left non-final, unlike
   * the other forwarders, so a subclass can still replace it.
   */
  public void applyColorScheme(ColorScheme scheme) {
    barChart.applyColorScheme(scheme);
  }

  public final void applyGraphStyle(GraphStyle graphStyle) {
    barChart.applyGraphStyle(graphStyle);
  }
}
