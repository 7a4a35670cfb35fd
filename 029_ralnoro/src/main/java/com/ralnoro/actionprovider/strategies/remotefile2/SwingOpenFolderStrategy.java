package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.SwingRemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector2.OpenFolderCommand;

import java.util.Locale;

/**
 * Action strategy for opening a folder.
 */
@SASScope
public  class  SwingOpenFolderStrategy  extends  BaseDataCellStrategy
{

	/**
	 * This field is used by the SwingRemoteFileActionStrategyFactory class
	 * and represents the location in the Resources bundle where the key/value 
	 * pairs for the strategy occur
	 */
	static final String RB_KEY ="RemoteFileStrategy.";
	/**
	 * Default constructor.
	 */
	public SwingOpenFolderStrategy() 
	{
		// add no additional code
	}

	/**
	 * This constructor is a two-argument constructor
	 * for the strategy that can be accessed from factories or subclasses.  
	 * @param ignored
	 * @param actionUtilObject the action provider utilities to use
	 */
	public SwingOpenFolderStrategy(boolean ignored, RemoteFileActionUtil actionUtilObject)
	{
		super(ignored, actionUtilObject);
	}

	/**
	 * This method initializeActionAttributes
	 * takes in a base action and two strings and initializes
	 * the Base attributes for the openFolder Action
	 * @param action
	 * @param areaType
	 * @param locale
	 */
	protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
	{	
		
		super.initializeActionAttributes(action, areaType, locale);
		 // One localized string serves as the command name, the display Name and the tooltip.
		 String cmdName = RB.getStringResource (RB_KEY, "openFolder.txt", locale);
		action.setCommand(new OpenFolderCommand (cmdName));

		action.putValue("Name", cmdName);

		// The model is kept as an attribute but hidden from the visible attribute list.
		action.putValue("model", null);
		action.getAttributeDescriptor("model").setVisible(false);

		action.putValue("ShortDescription", cmdName);
		// Only ShortDescription is marked non-dynamic. Name is refreshed from getAreaValue in
		// initialize(), so the label follows the clicked area value.
		action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		action.setReturnStatus(2);
	}

	/**
	 * This method sets the default Attributes for the openFolder Action
	 * based on values for the string and the locale that are passed along.
	 * @param action
	 * @param string
	 * @param locale
	 */
	public void setLocaleDependentDefaultAttributes(BaseAction action, String string, Locale locale)
	{
		// This override adds nothing; it only delegates to the superclass.
		super.setLocaleDependentDefaultAttributes(action, string, locale);
	}

	/**
	 * This method initializes the dynamic values for the open folder
	 * action
	 */
	protected void initialize()
	{
		super.initialize();

		this.addDynamicValueInfo("Name", "getAreaValue", null);
	}
	/**
	 * This method is responsivle for getting the
	 * dynamic status for the open folder action
	 * @param action
	 * @param filter
	 * @return the action status
	 */
	public int  getActionStatus( BaseAction action, ActionSupportFilter filter)
	{
		// The Swing util adjusts the inherited status for open-folder requests. This cast depends
		// on the factory supplying a SwingRemoteFileActionUtil.
		return ((SwingRemoteFileActionUtil)this.getUtilObject()).
		getOpenFolderStatus( filter, super.getActionStatus( action, filter));
	}
}
