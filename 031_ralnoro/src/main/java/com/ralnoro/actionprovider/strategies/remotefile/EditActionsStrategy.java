package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;

import java.util.Locale;

/**
 * A base strategy to support edit actions for remote file selector.
 */
public class EditActionsStrategy extends BaseRemoteFileStrategy {

    /**
     * The resource bundle key prefix is shared by all remote file strategies, so their strings
     * come from one properties group.
     */
    static final String RB_KEY = "RemoteFileStrategy.";

    /** Default constructor */
    public EditActionsStrategy() { }

    /**
     * Creates an instance of the strategy with the specified parameters.
     * @param isCachedActions Whether or not actions are cached.
     * @param utilObject The utility object to be passed to the action filter for access to any logic outside of the
     * action provider.
     * @see com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil
     */
    public EditActionsStrategy(boolean isCachedActions, RemoteFileActionUtil utilObject) {
        super(isCachedActions, utilObject);
    }

    /**
     * Sets initial default attributes for the action, independent of locale.
     * @param action The action where the attributes need to be set.
     * @param actionId The action identifier.
     * @param locale The locale.
     */
    protected void initializeActionAttributes(BaseAction action, String actionId, Locale locale) {
        // Every action given to this strategy is assumed to be an HttpAction; any other BaseAction
        // makes this cast throw ClassCastException.
        super.initializeActionAttributes(action, actionId, locale);
        ((HttpAction)action).setLink(false);
    }
}
