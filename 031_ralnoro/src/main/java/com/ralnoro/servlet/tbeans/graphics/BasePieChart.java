/*
 * Adapts a pie-chart component to the BaseGraph rendering path, so a page bean can paint it into
 * an image. The constructor creates the PieChart, hands it to BaseGraph, and casts graphObj back
 * to keep a typed reference. It then sets two custom options on the model. The other methods
 * forward pie-chart models, styles, image map info and colour schemes to that component.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartDataModel;
import com.ralnoro.graphics.components.piechart.PieChartModel;

public class BasePieChart extends BaseGraph 
{
  private PieChart pieChart;
  
  public BasePieChart()
  {
    super(new PieChart());
    // The cast holds because super stored this instance in graphObj.
    pieChart = (PieChart) graphObj;
    PieChartModel model = pieChart.getGraphModel();
    int customOptions = GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED;
    // The two flags are ORed into one bit mask, and setCustomOptions receives both together in a
    // single call.
    customOptions |= GraphConstants.CUSTOM_OPTION_OLAP_PIE_CHART_ASSIGN_SUBGROUP_HIERARCHY_FIRST;
    model.setCustomOptions( customOptions );
  }

  public final void setGraphModel(PieChartModel model) throws IllegalArgumentException {
   
    pieChart.setGraphModel(model);
  }

  public final PieChartModel getGraphModel() {
    return pieChart.getGraphModel();
  }

  public final void setDataModel(PieChartDataModel model) {
    pieChart.setDataModel(model);
  }

  public final ChartImageMapInfo getImageMapInfo() {
    return pieChart.getImageMapInfo();
  }

  public void applyColorScheme(ColorScheme scheme) {
    pieChart.applyColorScheme(scheme);
  }

  public final void applyGraphStyle(GraphStyle graphStyle) {
    pieChart.applyGraphStyle(graphStyle);
  }
}
