package com.ralnoro.svcs.jobexecution.client;

import com.ralnoro.metadata.remote.MdRepositoryAccess;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The servers the job execution service runs jobs on: the server contexts (ServerContext objects)
 * of the metadata server, read on first use and again on each reload.
 */
public class JobExecutionServiceClient implements JobExecutionServiceInterface {

    /**
     * Must be set before the first reload or getServerNames.
     */
    private MdRepositoryAccess metadata;
    private List<String> serverNames;

    public void setMetadata(MdRepositoryAccess metadata) {
        this.metadata = metadata;
    }

    /**
     * The new list is filled first and swapped in whole, so readers never see it half filled.
     */
    public synchronized void reload() {
        List<String> names = new ArrayList<String>();
        for (Element context : metadata.read("ServerContext", "<ServerContext Name=\"\"/>")) {
            names.add(context.getAttribute("Name"));
        }
        serverNames = names;
    }

    public synchronized List<String> getServerNames() {
        if (serverNames == null) {
            reload();
        }
        // Returns the list itself; a later reload replaces it rather than changing it.
        return serverNames;
    }
}
