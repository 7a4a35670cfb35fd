/*
 * Defines the action that creates a pie chart. It has resource-based name and description under
 * "PieChartStrategy." and enabled and disabled Pie_Chart icons resolved through the property
 * manager when one is present. getVisualComponent identifies the rendered component as
 * "PIE_CHART".
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

public class PieChartStrategy extends BaseViewerStrategy
{
  static final String RB_KEY = "PieChartStrategy."; //$NON-NLS-1$
  
  public PieChartStrategy()
  {
    this.imageKey = "Pie_Chart";
    this.disabledImageKey = "Pie_Chart_Disabled";
  }
  
  public PieChartStrategy(boolean javaVersion, VisualDataExplorerActionUtil util)
  {
    super(javaVersion, util);
    this.imageKey = "Pie_Chart";
    this.disabledImageKey = "Pie_Chart_Disabled";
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
    // When the utility object carries no property manager, this returns the fixed PieChart.gif
    // instead of looking up the key.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("Pie_Chart");
    else
      return (pieChartImage); //$NON-NLS-1$
  }
  
  public String getDisabledImageName()
  {
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("Pie_Chart_Disabled");
    else
      return (pieChartDisabledImage); //$NON-NLS-1$	
  }
  
  /**
   * @return String identifying the visual component that this strategy renders.
   */
  public String getVisualComponent()
  {
    // Returns the identifier naming the viewer component this strategy renders.
    return "PIE_CHART"; //$NON-NLS-1$
  }
  
  private static final String pieChartImage = "PieChart.gif"; //$NON-NLS-1$
  private static final String pieChartDisabledImage = "PieChartDisabled.gif"; //$NON-NLS-1$
}
