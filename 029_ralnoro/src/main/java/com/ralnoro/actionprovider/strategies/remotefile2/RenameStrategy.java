package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.SwingRemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector2.RenameCommand;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import java.util.Locale;

/**
 * Action strategy for renaming a file or folder.
 */
@SASScope("ALL")
public  class  RenameStrategy  extends  BaseToolBarStrategy
{
	static final String RB_KEY ="RemoteFileStrategy.";
	/**
	 * Default constructor.
	 */
	public RenameStrategy() 
	{
		// add no additional code
	}

	/**
	 * This constructor is a two-argument constructor
	 * for the strategy that can be accessed from factories or subclasses.  
	 * @param ignored
	 * @param actionUtilObject the action provider utilities to use
	 */
	public RenameStrategy(boolean ignored, RemoteFileActionUtil actionUtilObject)
	{
		super(ignored, actionUtilObject);
	}

	/**
	 * This method initializeActionAttributes
	 * takes in a BaseAction as an argument and
	 * the BaseActionAttributes for the RemoteFile(Rename Action) 
	 * and then initializes the attributes using
	 * this method
	 * @param action
	 * @param areaType
	 * @param locale
	 */
	protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
	{
		super.initializeActionAttributes(action, areaType, locale);
		
		// Name starts as null and is marked non-dynamic. The locale-specific text is filled in
		// later by setLocaleDependentDefaultAttributes.
		action.putValue("Name", null);
		action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		// The command is built from the literal "Name" rather than from localized text.
		action.setCommand( new RenameCommand("Name"));

		action.putValue( "ShortDescription", null);

		// The mnemonic resource must hold a key-constant suffix. For example, "R" becomes "VK_R"
		// before it is mapped to a key code. The mnemonic is read without a locale, so it does not
		// follow the locale passed in.
		Integer keyEvent = new Integer( Util.getKeyMapping( "VK_" +
								RB.getStringResource (RB_KEY, "renameMnemonic.txt")));
		action.putValue("MnemonicKey", keyEvent);

		action.putValue("SmallIcon", Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector2.RB
								.getStringResource(
								"SwingRemoteFileSelectorSupport.",
								"blankImage.image")));

		// These start as null and are filled per use from the "viewer" and "model" dynamic values
		// registered in initialize().
		action.putValue("table", null);
        action.putValue("tableModel", null);
		action.setReturnStatus(2);
	}

	/**
	 * This method is responsible for initializing
	 * the dynamic attributes for the table 
	 * And tablemodel for the Rename Action
	 */
	protected void initialize()
	{
		super.initialize();
		
		// The super call must run before these lines so the base dynamic values are registered
		// before these additions.
		this.addDynamicValueInfo("table", null, "viewer");
		this.addDynamicValueInfo("tableModel", null, "model");
	}

	/**
	 * This method is responsible for setting the
	 * default attributes for the Rename Action.
	 * @param action
	 * @param areaType
	 * @param locale
	 */
	public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale)
	{
		super.setLocaleDependentDefaultAttributes(action, areaType, locale);
		
		// This fills in the Name value that initializeActionAttributes left null.
		action.putValue("Name", RB.getStringResource(RB_KEY, "rename.txt", locale));
	}

	/**
	 * This method is responible for dynamically getting the
	 * status of an action
	 * @param actionArg
	 * @param filter
	 * @return the action status
	 */
	@SASScope
	public int  getActionStatus( BaseAction actionArg, ActionSupportFilter filter)
	{
		// The base status is computed first. The Swing util may then disable the action when
		// moving up is restricted. The cast works only when the util object is a
		// SwingRemoteFileActionUtil, which is what the factory supplies by default.
		return ((SwingRemoteFileActionUtil)this.getUtilObject()).
                               getDisabledIfUpRestricted( filter, super.getActionStatus( actionArg, filter));
	}
}
