/*
 * Defines the print action. On click, it runs its PrintCommand through a servlet URL opened in a
 * new browser window. initializeActionAttributes attaches the command and a fixed "_blank" target,
 * and for HTTP actions installs a window.open URL template. initialize registers the VDEID value
 * that fills the template's %VDEID placeholder. getActionStatus adds bit 2 to the inherited status
 * when the explorer's data viewer reports an invalid model.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.dataexplorer.commands.PrintCommand;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.SimpleTemplate;

import java.util.Locale;

/*
 * On click, opens the print output in a new window.
 */
public class PrintStrategy extends BaseVDEStrategy
{
  static final String RB_KEY = "PrintStrategy."; //$NON-NLS-1$
  
  public PrintStrategy()
  {
    this.imageKey = "Print";
    this.disabledImageKey = "Print_Disabled";
  }
  
  public PrintStrategy(boolean javaVersion, VisualDataExplorerActionUtil util)
  {
    super(javaVersion, util);
    this.imageKey = "Print";
    this.disabledImageKey = "Print_Disabled";
  }
  
  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
  {
    super.initializeActionAttributes(action, areaType, locale);
    // add command handler
    action.setCommand(new PrintCommand());
    
    // static values.
    action.putValue("Target", "_blank"); //$NON-NLS-1$
    // Target is a fixed value, so it is marked not DYNAMIC.
    action.getAttributeDescriptor("Target").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    action.setReturnStatus(18);
    
    action.putValue("VDEID", null);
    
    // url opening the print output in a new window
    if (action instanceof HttpAction)
    {
      // The placeholders %VDEID, %CMDID and %APNAME are left in the string for the template to
      // fill. VDEID comes from getVDEID, registered in initialize.
      String tmp = "MethodInvocationServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.dataexplorer.html.ExecuteActionUtil&sas_VisualDataExplorerServlet=%VDEID&CMDID=%CMDID&APNAME=%APNAME";

      // The URL is wrapped in a javascript call that opens it in a new resizable, scrollable
      // window without toolbar or menubar. void(0) comes first so that the link itself yields no
      // value.
      SimpleTemplate urlTemplate = new SimpleTemplate("javascript: void(0); window.open('" + tmp + "', '_blank', 'resizable=yes,scrollbars=yes,toolbar=no,menubar=no,titlebar=no')");
      ((HttpAction)action).setURLTemplate(urlTemplate);
    }
  }
  protected void initialize()
  {
    super.initialize();
    // Without this registration, the VDEID value put on the action stays null.
    addDynamicValueInfo("VDEID", "getVDEID", getUtilObject(), null);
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
      return cpm.getImageName("Print");
    else
      return (printImage); //$NON-NLS-1$
  }
  
  public String getDisabledImageName()
  {
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("Print_Disabled");
    else
      return (printDisabledImage); //$NON-NLS-1$	
  }
  
  public int getActionStatus(BaseAction action, ActionSupportFilter attrs)
  {
	  int status = super.getActionStatus(action, attrs);

	  // Starts from the inherited status. It changes the status only when an explorer is present
	  // and its data-viewer component is actually a DataViewer; otherwise the inherited status is
	  // returned unchanged.
	  VisualDataExplorer vde = (VisualDataExplorer)attrs.getAttribute("visualDataExplorer");
	  if (vde != null) {
		  Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
		  DataViewer jDataViewer = null;
		  
		  if (dv instanceof DataViewer) {
		    jDataViewer = (DataViewer)dv;
		    // An invalid model ORs bit 2 into the status, keeping any bits already set.
		    if (! jDataViewer.isModelValid())
		  	  status = status | 2;
		  }
	  }

	  return status;
  }
  
  private static final String printImage = "Print.gif"; //$NON-NLS-1$
  private static final String printDisabledImage = "PrintDisabled.gif"; //$NON-NLS-1$
}
