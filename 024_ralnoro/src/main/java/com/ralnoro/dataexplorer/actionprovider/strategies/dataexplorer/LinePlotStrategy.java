package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * Strategy to handle creating a new line plot.
 */
public class LinePlotStrategy extends BaseViewerStrategy
{
  static final String RB_KEY = "LinePlotStrategy."; //$NON-NLS-1$
  
  public LinePlotStrategy()
  {
    this.imageKey = "LinePlot";
    this.disabledImageKey = "LinePlotDisabled";
  }
    
  public LinePlotStrategy(boolean javaVersion, VisualDataExplorerActionUtil util)
  {
    super(javaVersion, util);
    this.imageKey = "LinePlot";
    this.disabledImageKey = "LinePlotDisabled";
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
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("LinePlot");
    else
      return (linePlotImage); //$NON-NLS-1$
  }
  
  public String getDisabledImageName()
  {
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("LinePlotDisabled");
    else
      return (linePlotDisabledImage); //$NON-NLS-1$	
  }
  
  /**
   * @return String identifying the visual component that this strategy renders.
   */
  public String getVisualComponent()
  {
    // Identifies the line-plot component.
    return "LINE_PLOT"; //$NON-NLS-1$
  }
    
  /**
   * Handle the state checking for this action.
   * @param action the action being checked.
   * @param attrs the filter we are pulling state from.
   * @return int indicating the state.
   */
  public int getActionStatus(BaseAction action, ActionSupportFilter attrs)
  {
	// Base status bits are kept; this only adds bits.
	int status = super.getActionStatus(action, attrs);

	// always marked as not supported
	status |= 0x80;
	  
	return status;
  }
  
  private static final String linePlotImage = "LinePlot.gif"; //$NON-NLS-1$
  private static final String linePlotDisabledImage = "LinePlotDisabled.gif"; //$NON-NLS-1$
}
