/*
 * Configures the search-button action: after the base search setup it attaches an
 * HttpSearchCommand labelled with the "startSearch.txt" text and clears and hides
 * "searchAttributes" and "remoteModel". "ShortDescription" and "Name" are marked not dynamic, and
 * setLocaleDependentDefaultAttributes fills both with that same text for each locale.
 */
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.commands.remotefileselector2.HttpSearchCommand;

import java.util.Locale;

public class HttpSearchStrategy extends BaseSearchStrategy {
    final static String RB_KEY = "RemoteFileStrategy."; // NOI18N

    public HttpSearchStrategy() {
        super();
    }

    public HttpSearchStrategy(boolean shared, RemoteFileActionUtil util) {
        super(shared, util);
    }

    protected void initializeActionAttributes(BaseAction action, String areaName, Locale locale) {
        super.initializeActionAttributes(action, areaName, locale);

        action.setCommand(new HttpSearchCommand(RB.getStringResource(RB_KEY, "startSearch.txt", locale))); // NOI18N

        action.putValue("searchAttributes", null);
        action.getAttributeDescriptor("searchAttributes").setVisible(false);

        action.putValue("remoteModel", null);
        action.getAttributeDescriptor("remoteModel").setVisible(false);

        // Both values start as null; their text is written only when
        // setLocaleDependentDefaultAttributes runs.
        action.putValue("ShortDescription", null);
        action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
        action.putValue("Name", null);
        action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    }

	public void setLocaleDependentDefaultAttributes(BaseAction action, String path, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, path, locale);
	    // Uses the same resource key as the command label, so for the same locale
	    // ShortDescription, Name and the command text all match.
	    String nameValue = RB.getStringResource(RB_KEY, "startSearch.txt", locale); // NOI18N
	    action.putValue("ShortDescription", nameValue);
        action.putValue("Name", nameValue);
	}

}
