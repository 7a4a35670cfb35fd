/*
 * Adapts a radar-chart component to the BaseGraph rendering path used to paint page images. The
 * constructor creates the RadarChart, casts graphObj back, and enables the zero-data-values
 * message option. Setting the graph model and applying a style are synchronized on this bean, and
 * no image map info is returned. Colour schemes go through BaseGraph's inherited Graph call.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;

public class BaseRadarChart extends BaseGraph
{
  private RadarChart radarChart;

  public BaseRadarChart()
  {
    super(new RadarChart());
    // The cast is safe because graphObj holds the instance passed to super.
    radarChart = (RadarChart) graphObj;
    RadarChartModel model = radarChart.getGraphModel();
    model.setCustomOptions( GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED );
  }

  public final synchronized void setGraphModel(RadarChartModel model)
      throws IllegalArgumentException {
    radarChart.setGraphModel(model);
  }
  public final RadarChartModel getGraphModel() {
    return radarChart.getGraphModel();
  }

  public void setDataModel(RadarChartDataModel model) {
    radarChart.setDataModel(model);
  }
   /**
    * Callers must handle a null return here, unlike the other chart beans.
    */
   public final ChartImageMapInfo getImageMapInfo() {
      // no image map is provided for radar charts
      return null;
  }
 
  
  /**
   * Synchronized on this bean, like setGraphModel, so these two calls never run at the same time.
   */
  public synchronized void applyGraphStyle(GraphStyle graphStyle){
     radarChart.applyGraphStyle(graphStyle); 	
  }
}
