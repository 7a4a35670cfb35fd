/*
 * Composite action-provider support for the remote file selector that combines two support
 * classes, named by fully qualified string, into one provider.
 */
package com.ralnoro.actionprovider.support.remotefileselector;

import com.ralnoro.actionprovider.support.BaseSwingActionProviderCompositeSupport;
import com.ralnoro.codepolicy.SASScope;

@SASScope("ALL")
public abstract class SwingRemoteFileSelectorCompositeSupport extends BaseSwingActionProviderCompositeSupport implements RemoteFileSelectorAreaInterface {

    static final String RB_KEY = "SwingRemoteFileSelectorCompositeSupport.";

    public SwingRemoteFileSelectorCompositeSupport(Class actionClass) {
        super(actionClass);
    }

    /**
     * Adds the base selector support and then the table-view support, both by class name.
     */
    protected void addSupportClassInstances() {
        addSupport("com.ralnoro.actionprovider.support.remotefileselector.SwingRemoteFileSelectorSupport2");
        addSupport("com.ralnoro.actionprovider.support.tableview.SwingRemoteFileSelectorTableViewSupport");
    }

}
