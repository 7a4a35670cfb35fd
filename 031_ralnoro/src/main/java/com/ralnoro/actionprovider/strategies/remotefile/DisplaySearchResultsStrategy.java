package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.commands.remotefileselector.DisplaySearchResultsCommand;

import java.util.Locale;

/**
 * Strategy for displaying the search results in the folder canvas.  For remote file
 * selector.
 */

public class DisplaySearchResultsStrategy extends BaseComboStrategy {

    static final String RB_KEY = "RemoteFileStrategy.";

    /** Default constructor */
    public DisplaySearchResultsStrategy() { }

    /**
     * Creates an instance of the strategy with the specified parameters.
     * @param isCachedActions Whether or not actions are cached.
     * @param utilObject The utility object to be passed to the action filter for access to any logic outside of the
     * action provider.
     * @see com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil
     */
    public DisplaySearchResultsStrategy(boolean isCachedActions, RemoteFileActionUtil utilObject) {
        super(isCachedActions, utilObject);
    }

    /**
     * Sets initial default attributes for the action, independent of locale.
     * @param action The action where the attributes need to be set.
     * @param actionId The action identifier.
     * @param locale The locale.
     */
    protected void initializeActionAttributes(BaseAction action, String actionId, Locale locale) {
        // The base combo setup runs first, so the command and attributes set below take the place
        // of any defaults it set.
        super.initializeActionAttributes(action, actionId, locale);
        action.setCommand(new DisplaySearchResultsCommand());

        // The model value starts empty and is hidden, so it is carried with the action but not
        // shown as a visible attribute.
        action.putValue("model", null);
        action.getAttributeDescriptor("model").setVisible(false);

        // The return status 64 is passed as given; its meaning is defined by the action framework,
        // not here.
        action.setReturnStatus(64);
    }
}
