package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.dataexplorer.commands.ExportToHTMLCommand;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.SimpleTemplate;

import java.util.Locale;

/**
 * Export action. It opens an export URL for the explorer in a new window.
 */
public class ExportToExcelStrategy extends BaseVDEStrategy
{
	/** Resource bundle key. */
	final static String RB_KEY = "ExportToExcelStrategy.";
		
	/** The name of the image to be used for the action. */
	private static final String exportImage = "ExportTable.gif";

	/** The name of the image to be used for disabled version of the action. */
	private static final String exportDisabledImage = "ExportTableDisabled.gif";
		
	
	/**
	 * Constructor for ExportToExcelStrategy.
	 */
	public ExportToExcelStrategy()
	{
		super();
		// These keys differ from the "Export_Table" keys used in the image getters.
		this.imageKey = "Print";
		this.disabledImageKey = "Print_Disabled";
	}
	
	/**
	 * Constructor for ExportToExcelStrategy.
	 * 
	 * @param isSwingAccessible - true if the creator wants the action to be swing accessible
	 * @param utilObject - an object that implements the action specific functionality
	 */
	public ExportToExcelStrategy(boolean isSwingAccessible, VisualDataExplorerActionUtil utilObject)
	{
		super(isSwingAccessible, utilObject);
		this.imageKey = "Print";
		this.disabledImageKey = "Print_Disabled";
	}
		
	/**
	 * Sets up additional information about the action. Derived classes should
	 *  add any dynamic value information here.
	 */
	protected void initialize()
	{
		super.initialize();
		// Supplies the VDEID placeholder from getVDEID on the util object when the URL is built.
		addDynamicValueInfo("VDEID", "getVDEID",  getUtilObject(), null);
	}
	
	protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
	{				
		super.initializeActionAttributes(action, areaType, locale);
		//Command is new for each action
		action.setCommand(new ExportToHTMLCommand());
		// The "_blank" target opens the export in a new browser window.
		action.putValue("Target", "_blank");
		action.getAttributeDescriptor("Target").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		// 18 is a return-status value defined by the action framework.
		action.setReturnStatus(18);
		//Set VDE id on action as a placeholder
		action.putValue("VDEID", null);
		// Only HttpActions get a URL. Other action types keep the command alone.
		if(action instanceof HttpAction)
		{
        	// The %VDEID, %CMDID, %APNAME and %DYNAMICATTRS tokens are filled in by the template
        	// at render time.
        	String pattern = "MethodInvocationServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.dataexplorer.html.ExecuteActionUtil&sas_VisualDataExplorerServlet=%VDEID&CMDID=%CMDID&APNAME=%APNAME&%DYNAMICATTRS";
    		SimpleTemplate template = new SimpleTemplate(pattern);
	    	((HttpAction)action).setURLTemplate(template);
		}
	}
	
	/**
	 * Gets the name associated with the locale.
	 * 
	 * @param locale associated with the action.
	 * @return the name associated with the locale.
	 */
	public String getName(Locale locale)
	{
		return RB.getStringResource(RB_KEY, "name.txt", locale);
	}


	/**
	 * Gets the description associated with the locale.
	 * 
	 * @param locale associated with the action.
	 * @return the description associated with the locale.
	 */
	public String getDescription(Locale locale)
	{
		return RB.getStringResource(RB_KEY, "description.txt", locale);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getImageName()
	 */
	public String getImageName()
	{
      ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
      if (null != cpm) {
        return cpm.getImageName("Export_Table");
      } else {
        return exportImage;
      }
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getDisabledImageName()
	 */
	public String getDisabledImageName()
	{
      ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
      if (null != cpm) {
        return cpm.getImageName("Export_Table_Disabled");
      } else {
        return exportDisabledImage;
      }
	}	
	
	/**
	 * Gets the status of the action based on the ActionSupportFilter.
	 *  All status changes should be developer added in derived classes.
	 *
	 * @param action action to which the status applies.
	 * @param filter the action support filter.
	 * @return the status of the action; disabled when the data viewer has no valid model.
	 */
	public int getActionStatus(BaseAction action, ActionSupportFilter filter)
	{
		// This starts from the parent status and only ever adds bits.
		int status =  super.getActionStatus(action, filter);
		
	    //get the Visual Data Explorer
	    VisualDataExplorer vde = 
	    		(VisualDataExplorer)filter.getAttribute(VDE);
		
	    // With no explorer, or when the component is not a DataViewer, the status is unchanged.
	    if (vde != null)
	    {
		      //get the data viewer
		      Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");

		      //if the component for data viewer is the right component
		      DataViewer dataViewer = null;
		      if(dv instanceof DataViewer)
		      {
		        dataViewer = (DataViewer)dv;
		        //if there is no DataViewerModel
		        if (!dataViewer.isModelValid())
		        {
		        	// Bit 2 is set when the viewer has no valid model; per the javadoc, this
		        	// disables the action.
		        	status |= 2;
		        }
		      }
	    }
	    return status;
	}
}
