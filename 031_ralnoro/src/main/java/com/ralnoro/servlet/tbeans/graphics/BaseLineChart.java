/*
 * Adapts a line-chart component to the BaseGraph rendering path, so a page bean can paint it into
 * an image. The constructor hands a new LineChart to BaseGraph, casts graphObj back to keep a
 * typed reference, and enables the zero-data-values message in the chart's model. The remaining
 * methods forward line-chart models, image map info, styles and colour schemes to that component.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartDataModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;

public class BaseLineChart extends BaseGraph
{
  private LineChart lineChart;
  
  public BaseLineChart()
  {
    super(new LineChart());
    // The cast is valid because super stored this same LineChart in graphObj.
    lineChart = (LineChart) graphObj;
    LineChartModel model = lineChart.getGraphModel();
    model.setCustomOptions( GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED );
  }

  public final void setGraphModel(LineChartModel model) throws IllegalArgumentException {
   
    lineChart.setGraphModel(model);
  }

  public final LineChartModel getGraphModel() {
    return lineChart.getGraphModel();
  }

  public final void setDataModel(LineChartDataModel model) {
    lineChart.setDataModel(model);
  }

  public final ChartImageMapInfo getImageMapInfo() {
    return lineChart.getImageMapInfo();
  }

  /**
   * Overrides BaseGraph's Graph-level call; it can still be overridden because it is not final.
   */
  public void applyColorScheme(ColorScheme scheme) {
    lineChart.applyColorScheme(scheme);
  }

  public final void applyGraphStyle(GraphStyle graphStyle) {
    lineChart.applyGraphStyle(graphStyle);
  }
}
