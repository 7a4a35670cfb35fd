/*
 * Adapts a line-plot component to the BaseGraph rendering path used to paint charts into page
 * images. The constructor builds the LinePlot, passes it to BaseGraph, casts graphObj back, and
 * sets the zero-data-values message option on the plot's model. The other methods forward plot
 * models, styles and colour schemes to that one instance.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;

public class BaseLinePlot extends BaseGraph
{

  private LinePlot linePlot;

  
  public BaseLinePlot()
  {
    super(new LinePlot());
    // Safe cast, because graphObj is the instance passed to super.
    linePlot = (LinePlot) graphObj;
    LinePlotModel model = linePlot.getGraphModel();
    model.setCustomOptions( GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED );
  }

  public final void setGraphModel(LinePlotModel model) throws
      IllegalArgumentException {

    linePlot.setGraphModel(model);
  }

  public final void setDataModel(LinePlotDataModel model) {

    linePlot.setDataModel(model);
  }

  public final LinePlotModel getGraphModel() {
    return linePlot.getGraphModel();
  }

  /**
   * Returns the plot variant of image map info, PlotImageMapInfo, not the ChartImageMapInfo that
   * the chart beans return.
   */
  public final PlotImageMapInfo getImageMapInfo() {
    return linePlot.getImageMapInfo();
  }

  public void applyColorScheme(ColorScheme scheme) {
    linePlot.applyColorScheme(scheme);
  }


  public final void applyGraphStyle(GraphStyle graphStyle) {
    linePlot.applyGraphStyle(graphStyle);
  }

}
