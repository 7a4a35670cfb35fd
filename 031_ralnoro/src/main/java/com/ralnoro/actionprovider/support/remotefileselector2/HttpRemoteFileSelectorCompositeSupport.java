/*
 * Bundles this package's remote file selector support and its table view support into one
 * composite, so a single provider offers both the selector actions and the table cell actions.
 */
package com.ralnoro.actionprovider.support.remotefileselector2;

import com.ralnoro.actionprovider.support.BaseHttpActionProviderCompositeSupport;

public class HttpRemoteFileSelectorCompositeSupport extends BaseHttpActionProviderCompositeSupport implements RemoteFileSelectorAreaInterface {

    static final String RB_KEY = "HttpRemoteFileSelectorCompositeSupport.";

    private boolean debug = false;

    public HttpRemoteFileSelectorCompositeSupport(Class clazz) {
        super(clazz);
    }

    /**
     * Both classes are named by string, so the compiler does not check a rename or a package move.
     */
    protected void addSupportClassInstances() {
        addSupport("com.ralnoro.actionprovider.support.remotefileselector2.HttpRemoteFileSelectorSupport");
        addSupport("com.ralnoro.actionprovider.support.remotefileselector2.HttpRemoteFileSelectorTableViewSupport");
    }

}
