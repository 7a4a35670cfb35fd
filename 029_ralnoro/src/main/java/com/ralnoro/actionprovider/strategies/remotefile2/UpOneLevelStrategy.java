/*
 * Builds a toolbar action whose command is an OpenFolderCommand labelled from the
 * "RemoteFileStrategy.upOneLevel.txt" resource, with its skip direction set to 1.
 * initializeActionAttributes installs the command and clears the label attributes.
 * setLocaleDependentDefaultAttributes fills those labels with the same localized text. The
 * action's status is the base strategy's status filtered through the remote file util.
 */
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.commands.remotefileselector2.OpenFolderCommand;

import java.util.Locale;

public class UpOneLevelStrategy extends BaseToolBarStrategy {
	static final String RB_KEY = "RemoteFileStrategy.";

	public UpOneLevelStrategy() {
	}

	public UpOneLevelStrategy(boolean swing, RemoteFileActionUtil util) {
		super(swing, util);
	}

	protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale) {
		super.initializeActionAttributes(action, areaType, locale);

		OpenFolderCommand command = new OpenFolderCommand(
				RB.getStringResource(RB_KEY,"upOneLevel.txt", locale));
		command.setSkipDirection(1);
		action.setCommand(command);
				
		// Location and model start null, and model is hidden. Name, ShortDescription and
		// AlternateText are cleared and marked non-dynamic here, then given localized text by
		// setLocaleDependentDefaultAttributes.
		action.putValue("fullyQualifiedLocation", null);
		
		action.putValue("model", null);
		action.getAttributeDescriptor("model").setVisible(false);
		
		action.putValue("ShortDescription", null);
		action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		
		action.putValue("AlternateText", null);
		action.getAttributeDescriptor("AlternateText").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		
		action.putValue("Name", null);
		action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		
		action.setReturnStatus(2);
	}

	public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, areaType, locale);

		String name = RB.getStringResource(RB_KEY,"upOneLevel.txt", locale);
		action.putValue("ShortDescription", name);
		action.putValue("ShortDisabledDescription", name);
		action.putValue("AlternateText", name);
		action.putValue("Name", name);
	}
	
	/**
	 * Hands the base strategy's status to getDisabledIfUpRestricted and returns its result; the
	 * cast expects the util object to be a RemoteFileActionUtil, as the two-argument constructor
	 * supplies.
	 */
	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
		return ((RemoteFileActionUtil) getUtilObject()).getDisabledIfUpRestricted(filter, super.getActionStatus(action, filter));
	}
}
