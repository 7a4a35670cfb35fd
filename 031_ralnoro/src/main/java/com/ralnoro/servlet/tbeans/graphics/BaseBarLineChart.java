/*
 * Adapts a combined bar-and-line chart component to the BaseGraph rendering path, so one bean can
 * paint it into an image for a page. The constructor creates the BarLineChart, passes it to
 * BaseGraph, and keeps a typed reference by casting graphObj back. It also enables the
 * zero-data-values message in the chart's model. Every later call goes to that single component.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;

public class BaseBarLineChart extends BaseGraph 
{
  private BarLineChart barLineChart;
  
  public BaseBarLineChart()
  {
    super(new BarLineChart());
    // The cast is safe because graphObj holds the same instance that was passed to super.
    barLineChart = (BarLineChart) graphObj;
    BarLineChartModel model = barLineChart.getGraphModel();
    model.setCustomOptions( GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED );
  }

  public final void setGraphModel(BarLineChartModel model) throws IllegalArgumentException {
   
    barLineChart.setGraphModel(model);
  }

  public final BarLineChartModel getGraphModel() {
    return barLineChart.getGraphModel();
  }

  public final void setDataModel(BarLineChartDataModel model) {
    barLineChart.setDataModel(model);
  }

  /**
   * Returns whatever map info the component holds, so it reflects the most recent layout the chart
   * computed.
   */
  public final ChartImageMapInfo getImageMapInfo() {
    return barLineChart.getImageMapInfo();
  }

  public void applyColorScheme(ColorScheme scheme) {
    barLineChart.applyColorScheme(scheme);
  }

  public final void applyGraphStyle(GraphStyle graphStyle) {
    barLineChart.applyGraphStyle(graphStyle);
  }
}
