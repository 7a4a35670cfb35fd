/*
 * Defines the toolbar or menu action that creates a line chart. Its name and description come from
 * resources under "LineChartStrategy.". Its icons are looked up by key through the property
 * manager, falling back to fixed file names. getVisualComponent reports "LINE_CHART" as the
 * component it renders; the rest of the viewer behaviour is inherited from BaseViewerStrategy.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * Strategy for creating a line chart.
 */
public class LineChartStrategy extends BaseViewerStrategy
{
  static final String RB_KEY = "LineChartStrategy."; //$NON-NLS-1$
  
  public LineChartStrategy()
  {
    this.imageKey = "LineChart";
    this.disabledImageKey = "LineChartDisabled";
  }
  
  public LineChartStrategy(boolean javaVersion, VisualDataExplorerActionUtil util)
  {
    super(javaVersion, util);
    this.imageKey = "LineChart";
    this.disabledImageKey = "LineChartDisabled";
  }
  
  public String getName(Locale locale)
  {
    return RB.getStringResource(RB_KEY, "name.txt", locale); //$NON-NLS-1$
  }
  
  public String getDescription(Locale locale)
  {
    return RB.getStringResource(RB_KEY, "description.txt", locale); //$NON-NLS-1$
  }
  
  public String getImageName()
  {
    // A property manager on the utility object takes precedence. Only when it is null is the fixed
    // file name LineChart.gif returned.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("LineChart");
    else
      return (lineChartImage); //$NON-NLS-1$
  }
  
  public String getDisabledImageName()
  {
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("LineChartDisabled");
    else
      return (lineChartDisabledImage); //$NON-NLS-1$	
  }
  
  /**
   * @return String identifying the visual component that this strategy renders.
   */
  public String getVisualComponent()
  {
    // Returns the identifier of the viewer component this strategy produces.
    return "LINE_CHART"; //$NON-NLS-1$
  }
  
  private static final String lineChartImage = "LineChart.gif"; //$NON-NLS-1$
  private static final String lineChartDisabledImage = "LineChartDisabled.gif"; //$NON-NLS-1$
}
