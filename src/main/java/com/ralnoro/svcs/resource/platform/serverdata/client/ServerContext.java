package com.ralnoro.svcs.resource.platform.serverdata.client;

import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * An application server, as content, with the data packages (libraries and
 * others) it serves.
 */
public class ServerContext extends ContentObject {

    private ReferenceList<ContentComponent> dataPackages = new ReferenceList<ContentComponent>();

    public ReferenceList<ContentComponent> getDataPackages() {
        return dataPackages;
    }

    public void setDataPackages(ReferenceList<ContentComponent> dataPackages) {
        this.dataPackages = dataPackages;
    }
}
