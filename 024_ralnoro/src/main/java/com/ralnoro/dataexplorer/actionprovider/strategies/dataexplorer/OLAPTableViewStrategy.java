package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * Strategy for the OLAP table view; it sets no image keys, so the base defaults apply.
 */
public class OLAPTableViewStrategy extends BaseViewerStrategy
{
  static final String RB_KEY = "OLAPTableViewStrategy."; //$NON-NLS-1$

  public OLAPTableViewStrategy()
{
	    super();
}
  
    public OLAPTableViewStrategy(boolean javaVersion, VisualDataExplorerActionUtil util)
{
	    super(javaVersion, util);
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
		// the image is not looked up through the property manager
		ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
      // Always returns the bundled gif; the cpm read still throws ClassCastException if the util
      // object has another type.
      return (tableViewImage); //$NON-NLS-1$
  }
  
  public String getDisabledImageName()
  {
		// the image is not looked up through the property manager
		ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
      // Always returns the bundled disabled gif.
      return (tableViewDisabledImage); //$NON-NLS-1$	
  }
  
  /**
   * @return String identifying the visual component that this strategy renders.
   */
  public String getVisualComponent()
  {
    // Identifies the table component.
    return "TABLE"; //$NON-NLS-1$
  }
  
  private static final String tableViewImage = "OLAPTableView.gif"; //$NON-NLS-1$
  private static final String tableViewDisabledImage = "OLAPTableViewDisabled.gif"; //$NON-NLS-1$
}
