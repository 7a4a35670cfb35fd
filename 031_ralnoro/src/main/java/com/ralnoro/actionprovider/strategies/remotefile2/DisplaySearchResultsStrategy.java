/*
 * Configures combo-area actions that show search results: after the base combo setup it attaches a
 * new DisplaySearchResultsCommand, clears and hides the "model" attribute, and sets the return
 * status to 64.
 */
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.commands.remotefileselector2.DisplaySearchResultsCommand;

import java.util.Locale;

public class DisplaySearchResultsStrategy extends BaseComboStrategy {
    final static String RB_KEY = "RemoteFileStrategy."; // NOI18N

    public DisplaySearchResultsStrategy() {
        super();
    }

    public DisplaySearchResultsStrategy(boolean shared, RemoteFileActionUtil util) {
        super(shared, util);
    }

    protected void initializeActionAttributes(BaseAction action, String areaName, Locale locale) {
        super.initializeActionAttributes(action, areaName, locale);

        // Runs after the super call, so any command or "model" value the base class set is
        // replaced by the ones assigned here.
        action.setCommand(new DisplaySearchResultsCommand());

        action.putValue("model", null);
        action.getAttributeDescriptor("model").setVisible(false);

        action.setReturnStatus(64);
    }
}
