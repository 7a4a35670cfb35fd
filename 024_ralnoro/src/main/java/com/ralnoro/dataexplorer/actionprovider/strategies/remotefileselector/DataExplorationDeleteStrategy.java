/*
 * Builds the action that deletes a file in the remote file selector after asking for confirmation.
 * initializeActionAttributes installs the delete command, a fixed red delete icon, and hidden
 * dynamic node and remoteFileServerModel attributes. For HTTP actions it also sets a javascript:
 * URL template that shows a localized prompt before calling the servlet. getActionStatus takes the
 * base status and lets the util object adjust it for the current filter.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.remotefileselector;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.strategies.remotefile2.BaseDataCellStrategy;
import com.ralnoro.dataexplorer.actionprovider.util.dataexplorer.DataExplorerHttpRemoteFileActionUtil;
import com.ralnoro.dataexplorer.commands.DataExplorationDeleteCommand;
import com.ralnoro.util.SimpleTemplate;

import java.util.Locale;

/**
 * This strategy creates the action for deleting a file in the remote file selector, after a confirmation prompt.
 */
public class DataExplorationDeleteStrategy extends BaseDataCellStrategy {

	static final String RB_KEY = "DataExplorationDeleteStrategy.";

	/**
	 * Constructor
	 */
	public DataExplorationDeleteStrategy() {
	}

	/**
	 * Constructor
	 */
	public DataExplorationDeleteStrategy(boolean swing, DataExplorerHttpRemoteFileActionUtil util) {
		super(swing, util);
	}

	/**
	 * The standard initializeActionAttributes method
	 */
	protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale) {
		String iconName = "DeleteRed.gif";
		super.initializeActionAttributes(action, areaType, locale);
		action.setCommand(new DataExplorationDeleteCommand());
		action.putValue("Name", null);
		action.putValue("ShortDescription", null);
		action.putValue("SmallIconName", iconName);
		action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		action.putValue("node", null);
		action.getAttributeDescriptor("node").setSupplementalProperty("DYNAMIC", Boolean.TRUE);
		action.getAttributeDescriptor("node").setVisible(false);
		action.putValue("remoteFileServerModel", null);
		action.getAttributeDescriptor("remoteFileServerModel").setSupplementalProperty("DYNAMIC",Boolean.TRUE);
		action.getAttributeDescriptor("remoteFileServerModel").setVisible(false);
		// Only HTTP actions receive the confirmation URL template; other action kinds are left as
		// the base strategy set them.
		if (action instanceof HttpAction) {
			// The percent-prefixed tokens are left unresolved in this string, which becomes part
			// of the SimpleTemplate below.
			String updateCommand = "SelectorServlet?executeCommand=Y&sas_VisualDataExplorerServlet=%VDEID&CMDID=%CMDID&APNAME=%APNAME&%DYNAMICATTRS";
			String resourceString = RB.getStringResource(RB_KEY, "deletePrompt.txt", locale);
			// The prompt text and the update URL are passed as two quoted string arguments to the
			// client-side prompt function.
			String jsAction = "javascript:void(sas_FileSelectorPanel_promptOnDelete('" + resourceString + "', '" + updateCommand + "'))";
			SimpleTemplate template = new SimpleTemplate(jsAction);
			((HttpAction)action).setURLTemplate(template);
		}
	}

	/**
	 * Sets up the internationalized values
	 */
	public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, areaType, locale);
		String resourceString = RB.getStringResource(RB_KEY, "description.txt", locale);
		action.putValue("ShortDescription", resourceString);
	}

	/**
	 * define the behavior information
	 */
	protected void initialize() {
		super.initialize();
		// Registers remoteFileServerModel with the method name "getRemoteFileServerModel" as its
		// source.
		addDynamicValueInfo("remoteFileServerModel", "getRemoteFileServerModel", null);
	}
	
	public int getActionStatus(BaseAction action, ActionSupportFilter actionFilter) {
		// Casts the util object to DataExplorerHttpRemoteFileActionUtil, which the two-argument
		// constructor supplies, and passes the base status through getDeleteFileStatus.
		return ((DataExplorerHttpRemoteFileActionUtil)getUtilObject()).getDeleteFileStatus(actionFilter,super.getActionStatus(action, actionFilter));
	}
}
