/*
 * Adapts a scatter-plot component to the BaseGraph rendering path, so a page bean can paint it
 * into an image. The constructor builds the ScatterPlot, passes it to BaseGraph, and casts
 * graphObj back to keep a typed reference. It also sets the zero-data-values message option on the
 * plot's model. The remaining methods forward plot models, image map info, styles and colour
 * schemes to that component.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

public class BaseScatterPlot extends BaseGraph
{
  private ScatterPlot scatterPlot;
  
  public BaseScatterPlot()
  {
    super(new ScatterPlot());
    // Safe cast, because super stored this ScatterPlot in graphObj.
    scatterPlot = (ScatterPlot) graphObj;
    ScatterPlotModel model = scatterPlot.getGraphModel();
    model.setCustomOptions( GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED );
  }

  public final void setGraphModel(ScatterPlotModel model) throws IllegalArgumentException {
   
    scatterPlot.setGraphModel(model);
  }

  public final ScatterPlotModel getGraphModel() {
    return scatterPlot.getGraphModel();
  }

  public final void setDataModel(ScatterPlotDataModel model) {
    scatterPlot.setDataModel(model);
  }

  /**
   * Returns plot-style map info from the scatter plot, not the ChartImageMapInfo that the chart
   * beans return.
   */
  public final PlotImageMapInfo getImageMapInfo() {
    return scatterPlot.getImageMapInfo();
  }

  public void applyColorScheme(ColorScheme scheme) {
    scatterPlot.applyColorScheme(scheme);
  }

  public final void applyGraphStyle(GraphStyle graphStyle) {
    scatterPlot.applyGraphStyle(graphStyle);
  }

}
