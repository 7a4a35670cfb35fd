/*
 * Toolbar up-one-level action that keeps the base behaviour but passes the base status through
 * HttpRemoteFileActionUtil.getDisabledIfSearchMode together with the filter.
 */
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.HttpRemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;

public class HttpUpOneLevelStrategy extends UpOneLevelStrategy {
    final static String RB_KEY = "RemoteFileStrategy."; // NOI18N

    public HttpUpOneLevelStrategy() {
        super();
    }

    public HttpUpOneLevelStrategy(boolean shared, RemoteFileActionUtil util) {
        super(shared, util);
    }

    protected void initialize() {
        super.initialize();
    }

    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        int defaultStatus = super.getActionStatus(action, filter);
        // The cast requires getUtilObject() to return an HttpRemoteFileActionUtil; any other util
        // type throws ClassCastException.
        return ((HttpRemoteFileActionUtil)getUtilObject()).getDisabledIfSearchMode(filter, defaultStatus);
    }
}
