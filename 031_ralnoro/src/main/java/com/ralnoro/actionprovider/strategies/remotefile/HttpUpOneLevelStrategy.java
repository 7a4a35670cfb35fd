package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile.HttpRemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;

/**
 * Strategy that moves to the parent folder. For remote file selector, HTTP version.
 */
public class HttpUpOneLevelStrategy extends UpOneLevelStrategy {

    /**
     * The resource bundle key prefix is shared by all remote file strategies.
     */
    static final String RB_KEY = "RemoteFileStrategy.";

    /** Default constructor */
    public HttpUpOneLevelStrategy() { }

    /**
     * Creates an instance of the strategy with the specified parameters.
     * @param isCachedActions Whether or not actions are cached.
     * @param utilObject The utility object to be passed to the action filter for access to any logic outside of the
     * action provider.
     * @see com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil
     */
    public HttpUpOneLevelStrategy(boolean isCachedActions, RemoteFileActionUtil utilObject) {
        super(isCachedActions, utilObject);
    }

    /**
     * Initialization method which can be overridden by subclasses which may need to add other dynamic information.
     */
    protected void initialize() {
        // This only calls the parent, so subclasses of this class can still override initialize.
        super.initialize();
    }

    /**
     * Returns the action status for the specified action; the action is disabled
     * while in search mode.
     *
     * @param action The action to be checked.
     * @param filter The <code>ActionSupportFilter</code> providing access to the data for the action.
     * @return The action status bitmask.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        // This cast requires the utility object to be an HttpRemoteFileActionUtil; the factory
        // always passes one.
        HttpRemoteFileActionUtil utilObject = (HttpRemoteFileActionUtil) getUtilObject();
        // The base status is computed first, and the utility then marks it disabled while in
        // search mode.
        return utilObject.getDisabledIfSearchMode(filter, super.getActionStatus(action, filter));

    }
}
