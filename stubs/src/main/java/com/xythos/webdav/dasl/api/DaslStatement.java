/*
 * Stands in for com.xythos.webdav.dasl.api.DaslStatement of the Xythos document store API, which
 * no package registry serves. A DASL search (WebDAV searchrequest XML) on the default virtual
 * server, run through a context; see DaslQuery for what is understood. The store behind it keeps
 * its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.webdav.dasl.api;

import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;
import com.xythos.standin.DaslQuery;
import com.xythos.standin.Node;
import com.xythos.standin.Store;
import com.xythos.storageServer.api.FileSystemEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A DASL search (WebDAV searchrequest XML) on the default virtual server, run through a context;
 * see {@link DaslQuery} for what is understood. At most the number of results in the system
 * property {@code com.xythos.standin.searchLimit} are returned (0, the default, means no limit).
 */
public class DaslStatement {

    private final String query;

    private final Context ctx;

    private final boolean lockForUpdate;

    /**
     * @param lockForUpdate whether the context takes the store's write lock before searching
     */
    public DaslStatement(String query, Context ctx, boolean lockForUpdate) {
        this.query = query;
        this.ctx = ctx;
        this.lockForUpdate = lockForUpdate;
    }

    /**
     * @param sort whether the order given by the query's orderby is applied (otherwise results come
     *        in tree order)
     * @throws com.xythos.webdav.api.BadRequestException if the query is malformed
     * @throws ScopeException if the query's scope does not exist
     */
    public DaslResultSet executeDaslQuery(boolean sort) throws XythosException {
        Store store = VirtualServer.getDefaultVirtualServer().getStore();
        if (lockForUpdate) {
            ((ContextImpl) ctx).beginChange(store);
        }
        List<Node> nodes = new DaslQuery(store, query).run(sort);
        int limit = Integer.getInteger("com.xythos.standin.searchLimit", 0);
        boolean stopped = limit > 0 && nodes.size() > limit;
        List<FileSystemEntry> entries = new ArrayList<FileSystemEntry>();
        for (Node n : stopped ? nodes.subList(0, limit) : nodes) {
            entries.add(FileSystemEntry.forNode(store, n, ctx));
        }
        return new DaslResultSet(entries, stopped);
    }
}
