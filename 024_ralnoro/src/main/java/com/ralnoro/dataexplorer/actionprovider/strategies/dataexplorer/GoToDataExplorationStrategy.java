/*
 * Builds the menu action that navigates to a data exploration, and fills its label, description,
 * path and id at run time rather than from fixed resources. initialize registers, for each dynamic
 * attribute key, a getter on the shared utility object. initializeActionAttributes puts those keys
 * on the action with null values and marks them DYNAMIC. For HTTP actions, it installs a
 * javascript URL template whose %-prefixed placeholders name the same keys. Both constructors set
 * the same image key for the enabled and disabled states, so the icon does not change when the
 * action is disabled.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.dataexplorer.commands.GoToDataExplorationCommand;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.SimpleTemplate;

import java.util.Locale;

/*
 * On click, navigates to the data exploration, prompting first when requested.
 */
public class GoToDataExplorationStrategy extends BaseVDEStrategy
{
  static final String RB_KEY = "GoToDataExplorationStrategy.";
  
  /**
   * Each of these constants is used in two places: as an action attribute key, and as a
   * %-placeholder inside the URL template built below. Renaming one breaks the link between the
   * stored value and the script argument.
   */
  public static final String PROMPT_FOR_FILE_OPEN = "promptOnFileOpen";
	public static final String PROMPT_FOR_FILE_OPEN_MESSAGE_ID = "promptOnFileOpenMessageId";
	
  public GoToDataExplorationStrategy()
  {
    this.imageKey = "Data_Set_Explore";
    this.disabledImageKey = "Data_Set_Explore";
  }
  
  public GoToDataExplorationStrategy(boolean javaVersion, VisualDataExplorerActionUtil util)
  {
    super(javaVersion, util);
    this.imageKey = "Data_Set_Explore";
    this.disabledImageKey = "Data_Set_Explore";
  }
  
  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
  {
    super.initializeActionAttributes(action, areaType, locale);

    action.setCommand(new GoToDataExplorationCommand());

    // hidden values
    action.putValue("dataExplorationPath", null);
    // Marking the attribute DYNAMIC pairs it with the getter registered in initialize, so the null
    // put here is only a placeholder value.
    action.getAttributeDescriptor("dataExplorationPath").setSupplementalProperty("DYNAMIC", Boolean.TRUE);
    action.getAttributeDescriptor("dataExplorationPath").setVisible(false);
    action.putValue("dataExplorationId", null);
    action.getAttributeDescriptor("dataExplorationId").setSupplementalProperty("DYNAMIC", Boolean.TRUE);

    // dynamic values
    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.TRUE); //$NON-NLS-1$
    // Name and ShortDescription must be dynamic because getName and getDescription return null;
    // without this flag the action would have no label or tooltip.
    action.getAttributeDescriptor("ShortDescription").setSupplementalProperty( //$NON-NLS-1$
    "DYNAMIC", Boolean.TRUE);

    // hidden values to support javascript warning.
    action.putValue(PROMPT_FOR_FILE_OPEN, null);
    action.getAttributeDescriptor(PROMPT_FOR_FILE_OPEN).setVisible(false);
    action.putValue(PROMPT_FOR_FILE_OPEN_MESSAGE_ID, null);
    action.getAttributeDescriptor(PROMPT_FOR_FILE_OPEN_MESSAGE_ID).setVisible(false);

    /* Needed by the hyperlink for "?sas_VisualDataExplorerServlet=%VDEID".
     */
    action.putValue("VDEID", null);
    
    if (action instanceof HttpAction)
    {
      String app = "?sas_VisualDataExplorerServlet=%VDEID&CMDID=%CMDID&APNAME=%APNAME&%DYNAMICATTRS"; //$NON-NLS-1$
      // With PROMPT_FOR_FILE_OPEN set to "promptOnFileOpen", the template becomes
      // javascript:void(sas_VisualDataExplorer_prompt(%promptOnFileOpen,
      // '%promptOnFileOpenMessageId', '?sas_VisualDataExplorerServlet=%VDEID&CMDID=...')). The
      // flag is passed unquoted, while the message id and query string are passed as quoted
      // strings.
      String tmp = "javascript:void(sas_VisualDataExplorer_prompt(%"+PROMPT_FOR_FILE_OPEN+", '%"+PROMPT_FOR_FILE_OPEN_MESSAGE_ID+"', '" + app+ "'))";
      
      SimpleTemplate urlTemplate = new SimpleTemplate(tmp);
      ((HttpAction)action).setURLTemplate(urlTemplate);
    }
  }
  
  protected void initialize()
  {
    super.initialize();

    // set dynamic properties
    addDynamicValueInfo("dataExplorationPath", "getGoToDataExplorationPath", getUtilObject(), null);
    addDynamicValueInfo("dataExplorationId", "getGoToDataExplorationId", getUtilObject(), null);
    addDynamicValueInfo("Name", "getGoToDataExplorationName", getUtilObject(), null);
    // ShortDescription uses the same path getter as dataExplorationPath, so the tooltip text is
    // the exploration's path.
    addDynamicValueInfo("ShortDescription", "getGoToDataExplorationPath", getUtilObject(), null);
    
    // These two registrations pass a null method name, unlike the named getters above.
    addDynamicValueInfo(PROMPT_FOR_FILE_OPEN, null, getUtilObject(), null);
		addDynamicValueInfo(PROMPT_FOR_FILE_OPEN_MESSAGE_ID, null, getUtilObject(), null);

    /* Needed by the hyperlink for "?sas_VisualDataExplorerServlet=%VDEID".
     */
    addDynamicValueInfo("VDEID", "getVDEID", getUtilObject(), null);
  }
  
  
  /**
   * Kept null on purpose; the visible label is supplied through the dynamic Name attribute.
   */
  public String getName(Locale locale)
  {
    // setup dynamically. see getGoToDataExplorationName
    return null;
  }
  public String getDescription(Locale locale)
  {
    // setup dynamically. see getGoToDataExplorationPath
    return null;
  }
  
  public String getImageName()
  {
    // The image comes from the property manager when the utility object has one; otherwise a fixed
    // file name is returned.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("Data_Set_Explore");
    else
      return "DataSetExplore.gif";
  }
  
  public String getDisabledImageName()
  {
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("Data_Set_Explore");
    else
      return "DataSetExplore.gif";
  }
}
