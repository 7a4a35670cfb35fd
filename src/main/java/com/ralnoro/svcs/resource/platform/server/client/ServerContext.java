package com.ralnoro.svcs.resource.platform.server.client;

import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * An application server context: the named group of logical servers (workspace, stored process
 * and other servers) that work together for an application.
 */
public class ServerContext extends ContentObject {

    private static final long serialVersionUID = 1L;
}
