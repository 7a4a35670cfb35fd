package com.ralnoro.svcs.resource.platform.server.client;

import com.ralnoro.svcs.common.client.Reference;
import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * A logical server of a server context: the servers of one kind (named by the class identifier
 * of the kind, for instance the workspace server's) that serve that context.
 */
public class LogicalServer extends ContentObject {

    private static final long serialVersionUID = 1L;

    private String classIdentifier;
    /**
     * The reference and the list start empty, not null, so a freshly built object can be read
     * without null checks. Passing null to a setter gives that up.
     */
    private Reference<ServerContext> serverContext = new Reference<ServerContext>();
    private ReferenceList<SasServer> serverComponents = new ReferenceList<SasServer>();

    /** @return the class identifier of the kind of server */
    public String getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(String classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    /** @return the server context the logical server belongs to */
    public Reference<ServerContext> getServerContext() {
        return serverContext;
    }

    public void setServerContext(Reference<ServerContext> serverContext) {
        this.serverContext = serverContext;
    }

    /** @return the server definitions of the logical server */
    public ReferenceList<SasServer> getServerComponents() {
        return serverComponents;
    }

    public void setServerComponents(ReferenceList<SasServer> serverComponents) {
        this.serverComponents = serverComponents;
    }
}
