/*
 * Builds a view-selection toolbar action whose name, short description, mnemonic and icon (loaded
 * at size 16) come from the remote file selector resources. The model attribute starts null and is
 * hidden, and "component" starts null and is registered as dynamic value info.
 * setLocaleDependentDefaultAttributes later rewrites the text attributes using the locale-aware
 * lookup.
 */
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import java.util.Locale;

@SASScope
public class ViewSelectionStrategy extends BaseToolBarStrategy {
	static final String RB_KEY = "RemoteFileStrategy.";

	public ViewSelectionStrategy() {
	}

	public ViewSelectionStrategy(boolean swing, RemoteFileActionUtil util) {
		super(swing, util);
	}

	protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale) {
		super.initializeActionAttributes(action, areaType, locale);
		// Uses the locale-free lookup, so these first values ignore the locale parameter;
		// setLocaleDependentDefaultAttributes writes Name and ShortDescription again with the
		// locale.
		String commandName = com.ralnoro.swing.visuals.remotefileselector2.RB.getStringResource("ViewSelectionAction.", "viewSelectionToolText.txt");
		action.putValue("Name", commandName);
		action.putValue("ShortDescription", commandName);
		// The mnemonic resource text gets a "VK_" prefix, is turned into a key code by
		// Util.getKeyMapping, and is boxed for MnemonicKey.
		Integer keyEvent = new Integer(Util.getKeyMapping("VK_"
				+ com.ralnoro.swing.visuals.remotefileselector2.RB.getStringResource("ViewSelectionAction.", "viewSelectionToolMnemonic.txt")));
		action.putValue("MnemonicKey", keyEvent);
		action.putValue("SmallIcon", Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector2.RB
				.getStringResource("SwingRemoteFileSelectorSupport.", "viewImage.image"), 16));

		action.putValue("fullyQualifiedLocation", null);

		action.putValue("model", null);
		action.getAttributeDescriptor("model").setVisible(false);

		action.putValue("component", null);

		action.setReturnStatus(2);
	}
	
	/**
	 * Registers "component" as dynamic value info after the base registrations.
	 */
	protected void initialize() {
		super.initialize();
		addDynamicValueInfo("component", null, null, null);
	}

	public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, areaType, locale);

		String name = com.ralnoro.swing.visuals.remotefileselector2.RB.getStringResource("ViewSelectionAction.", "viewSelectionToolText.txt", locale);
		action.putValue("ShortDescription", name);
		action.putValue("AlternateText", name);
		action.putValue("Name", name);
	}
}
