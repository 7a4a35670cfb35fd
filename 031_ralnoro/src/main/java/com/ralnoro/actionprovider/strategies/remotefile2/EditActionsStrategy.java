/*
 * Configures data-cell edit actions by applying the base remote-file setup and then turning the
 * action's link flag off.
 */
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;

import java.util.Locale;

public class EditActionsStrategy extends BaseRemoteFileStrategy {
    final static String RB_KEY = "RemoteFileStrategy."; // NOI18N

    public EditActionsStrategy() {
        super();
    }

    public EditActionsStrategy(boolean shared, RemoteFileActionUtil util) {
        super(shared, util);
    }

    protected void initializeActionAttributes(BaseAction action, String areaName, Locale locale) {
        // The base setup runs first; the cast that follows requires the action to be an
        // HttpAction, otherwise it throws ClassCastException.
        super.initializeActionAttributes(action, areaName, locale);

        ((HttpAction)action).setLink(false);
    }
}
