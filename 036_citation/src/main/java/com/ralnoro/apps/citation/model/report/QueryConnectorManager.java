package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.progress.CancellationAgent;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.execution2.ExecutionException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Manages the various operations regarding the grouping operations of multiple
    query connectors to an underlying data source.<p/>

    @see QueryConnector
 */

public final class QueryConnectorManager {
    /** Key into the translation bundle for the message logged when a running
        report is terminated at logoff.
     */

    private static final String _LOGOUT_TERMINATING_RUNNING_REPORT =
        "wrs.model.report.logout.terminating.running.report.fmt.txt";

    /**
     * 4097 is 0x1001; the high nibble 0x1000 is what gets cleared when other clients remain
     * active.
     */
    private static final int _RENDERING_COMPLETION_OPTIONS = 4097;

    /**
     * 4111 is 0x100F.
     */
    private static final int _REPORT_CLOSURE_OPTIONS = 4111;

    /**
     * 61711 is 0xF10F.
     */
    private static final int _USER_LOGOFF_OPTIONS = 61711;

    /** Reference to the user's session assets and operation
     */

    private SessionScopeManager _session;

    /** The list of query connector {@linkplain InternalQueryConnectorClient clients}
        with remaining activity -- either full retrievals or rendering.
     */

    private List _activeClients;

    /** A map (keyed by the renderer's unique key) of connectors that have "unclosed"
        state and need late-action resource cleanup.
     */

    private Map _unclosedConnectors;

    /** Creates an object to coordinate the operations
        of multiple <code>QueryConnector</code>s acting on the same underlying
        data source.

        @param session the enclosing session-scope manager/environment
     */

    public QueryConnectorManager(SessionScopeManager session) {
        _session = session;
        init();
    }

    private void init() {
        // The list is synchronized so that single add and remove calls are atomic. Iteration still
        // locks it explicitly.
        _activeClients = Collections.synchronizedList(new ArrayList(2));
        _unclosedConnectors = null;
    }

    /** Returns a client to this manager.  While the current report is rendering,
        the client is kept until rendering is complete; otherwise an internal
        client is cleaned up immediately.

        @param client the client being checked in
     */

    public final void checkInNewQueryConnectorClient(QueryConnectorClientInterface client) {
        getLog().log(20000,"Checking in a QueryConnector");
        QueryConnectorKey key = getRendererKey();

        // While the current report renders, the client is parked under the renderer's key. It is
        // cleaned up when rendering ends or the report closes.
        if(null != key && key.isRendering()) {
            List connectors = (List) getUnclosedConnectors(true).get(key.getKey());

            if(null == connectors) {
                connectors = new ArrayList(1);
                getUnclosedConnectors(true).put(key.getKey(),connectors);
            }

            getLog().log(20000,"Added to list to be closed for ",key.getKey());
            connectors.add(client);
        } else {
            // Clients that are not internal are left to their owner when nothing is rendering.
            if (client instanceof InternalQueryConnectorClient) {
                ((InternalQueryConnectorClient) client).cleanup();
            }
        }
    }

    /** Hand off within the quiescent render process -- a "lent" query connector
     */

    public final QueryConnectorClientInterface checkOutNewQueryConnectorClient() {
        getLog().log(20000,"Checking out a QueryConnector");
        return new InternalQueryConnectorClient();
    }

    /** Terminate each outstanding report and close each query connector.<p/>

        @see #_USER_LOGOFF_OPTIONS
     */

    public final void logoff() {
        getLog().log(20000,"logoff");

        try {
            // Iterating a synchronized list needs its lock held, or a concurrent add or remove can
            // break the iteration.
            synchronized(_activeClients) {
                for(Iterator iter=_activeClients.iterator(); iter.hasNext(); ) {
                    Object client=iter.next();
                    cancelClient(client);
                }
            }        	
        }
        finally {
            try {
                // At logoff there may be no client connector to hand, so a new QueryConnector
                // carries the close with the logoff options.
                doCloseResources(_USER_LOGOFF_OPTIONS,new QueryConnector());
            }
            catch(DataRetrievalException ex) {
                getLog().log(30000,ex);
            }
            catch(ExecutionException ex) {
                getLog().log(30000,ex);
            }
            finally {
                // Parked clients are dropped even if closing failed, since their session is
                // ending.
                Map map = getUnclosedConnectors(false);

                if(null != map) {
                    map.clear();
                }
            }
        }
    }

    /** Performs all the processing of a logoff, then resets this manager.
     */

    public void specialCancellationCleanup() {
        getLog().log(20000,"specialCancellationCleanup(), all processing as if 'logoff', then reset");
        logoff();
        // A fresh active list and an empty unclosed map make the manager reusable after the forced
        // logoff.
        init();
    }

    /** Assumes processing at logoff time: Cancels the indicated client
        and logs the associated message as warning.
     */

    private void cancelClient(Object client) {
    	
        QueryConnectorClientInterface victim = (QueryConnectorClientInterface) client;

        // This is logged as a warning, since a report was still running when the user logged off.
        getLog().log(30000,L10N.getL10N(_session).processFormat(_LOGOUT_TERMINATING_RUNNING_REPORT,victim));
        cancel(victim);
    }

    /** Registers the start of rendering for the given client.
     */

    final void renderBegins(QueryConnectorClientInterface client) throws IllegalArgumentException {
        doRenderBegins(client,false);
    }

    /** Called <b>after</b> completion of rendering for the given client.
     */

    final void renderEnds(QueryConnectorClientInterface client) throws IllegalArgumentException {
        doRenderEnds(client,false);
        cleanupPendingClients();
    }

    final void reportClosed(QueryConnectorClientInterface client) {
        getLog().log(20000,"reportClosed(",client,")");
        // Removal comes first so that a following close or cleanup no longer counts this client as
        // active.
        _activeClients.remove(client);

        if(client.canBeClosedWhenRenderingComplete()) {
            try {
                closeResources(client,_REPORT_CLOSURE_OPTIONS);
            }
            catch(DataRetrievalException ex) {
            }
            catch(ExecutionException ex) {
            }
        }

        cleanupPendingClients();
    }

    private static void cancel(QueryConnectorClientInterface victim) {
        CancellationAgent agent = victim.getCancellationAgent();

        // Clients without an agent, such as internal ones, cannot be cancelled and are skipped.
        if(null != agent) {
            agent.initiateCancellation();
        }
    }

    private void cleanupPendingClients() {
        Map connectorMap = getUnclosedConnectors(false);

        if(null == connectorMap) {
            return;
        }

        QueryConnectorKey key = getRendererKey();

        if(null != key) {
            // The list is removed, not just read, so each parked client is cleaned up at most
            // once.
            List connectors = (List) connectorMap.remove(key.getKey());

            if(null != connectors) {
                if(getLog().willLog(20000)) {
                    getLog().log(20000,"Cleaning up "+connectors.size()," connectors for ",key.getKey());
                }

                for(Iterator iter=connectors.iterator(); iter.hasNext(); ) {
                    Object client=iter.next();
                    cleanupPendingClient(client);                    
                }
            }
        }
    }

    /** Outstanding clients should only be of the sort which uses a private, internal
        connector.  (Clients using an external connector will have their resources
        released <i>immediately</i> at <code>renderEnds</code> time.)<p/>

     */

    private static void cleanupPendingClient(Object client) {
        if (client instanceof InternalQueryConnectorClient) {
            ((InternalQueryConnectorClient) client).cleanup();
        }
    }

    private void closeResources(QueryConnectorClientInterface client, int renderEndsCodes)
        throws DataRetrievalException,ExecutionException {
        QueryConnector connector = client.getQueryConnector();
        doCloseResources(renderEndsCodes,connector);
    }

    private void doCloseResources(int renderEndsCodes,QueryConnector connector)
        throws DataRetrievalException,ExecutionException {
        if(getLog().willLog(20000)) {
            getLog().log(20000,"QueryConnector.closeResources(0x",Integer.toHexString(renderEndsCodes),")");
        }

        connector.closeResources(_session.getSessionContext(),renderEndsCodes);
    }

    private void doRenderBegins(QueryConnectorClientInterface client, boolean local) {
        getLog().log(20000,"renderBegins(",client,")");
        throwIfExtraneousOperation(client,local);

        // A client without a connector is never added to the active list. Its matching renderEnds
        // also returns early, so tracking stays consistent.
        if(null == client.getQueryConnector()) {
            /**
             * A rendering started. This cannot be tracked because it has no
             * connector associated with it (it comes from some batch connector somewhere).
             */

            getLog().log(20000,"renderBegin w/o connector...must be batch.  Not tracking this one.");
            return;
        }

        boolean needCollisionAnalysis=client.isRenderingSynchronously();
        int category = client.getCategory();

        synchronized(_activeClients) {
            if(needCollisionAnalysis) {
                for(Iterator iter=_activeClients.iterator(); iter.hasNext(); ) {
                    Object nextClient=iter.next();
                    cancelCollidingClient(category,nextClient);
                }
            }

            // The client is added after the collision scan, so it never cancels itself.
            _activeClients.add(client);
        }
    }

    private static void cancelCollidingClient(int category, Object nextClient) {
        QueryConnectorClientInterface victim=(QueryConnectorClientInterface) nextClient;

        // Only synchronous clients of the same category collide. Asynchronous ones keep running.
        if(victim.isRenderingSynchronously() && victim.getCategory() == category) {
            cancel(victim);
        }
    }

    private void doRenderEnds(QueryConnectorClientInterface client, boolean local) {
        getLog().log(20000,"renderEnds(",client,")");
        throwIfExtraneousOperation(client,local);

        if(null == client.getQueryConnector()) {
            /**
             * A rendering ended. This cannot be tracked because it has no
             * connector associated with it (it comes from some batch connector somewhere).
             */

            getLog().log(20000,"renderEnd w/o connector...must be batch.  Not tracking this one.");
            return;
        }

        int renderEndsCodes = _RENDERING_COMPLETION_OPTIONS;

        synchronized(_activeClients) {
            _activeClients.remove(client);

            // other clients are still active: clear the high option bits so the close is deferred
            if(!_activeClients.isEmpty()) {
                // 0x1001 & ~0xF000 leaves 0x0001, so while other clients stay active only the low
                // option bits are passed on. The check at the close step relies on this to notice
                // the change.
                renderEndsCodes &= ~0xf000;
            }
        }

        if(client.canBeClosedWhenRenderingComplete()) {
            // A mismatch here means the high bits were cleared because other clients were still
            // active. The close still runs, but with the reduced options.
            if(renderEndsCodes != _RENDERING_COMPLETION_OPTIONS) {
                getLog().log(20000,"QueryConnectorClose NOTICED ASYNC OPERATIONS... DEFERRING CONNECTION CLOSE");
            }

            try {
                closeResources(client,renderEndsCodes);
            }
            catch(DataRetrievalException ex) {
                getLog().log(20000,"closing query connector",ex);
            }
            catch(ExecutionException ex) {
                getLog().log(20000,"closing query connector",ex);
            }
        }
    }

    private Log getLog() {
        return _session.getLog(this);
    }

    private QueryConnectorKey getRendererKey() {
        OpenReport report=OpenReportManager.getCurrentOpenReport(_session);

        if(null == report) {
            return null;
        }
        else {
            RenderingInterface renderer = report.getWebReport();
            // Returns null when there is no open report or it has no renderer. In that case
            // nothing is parked and no pending cleanup happens.
            return null == renderer?null:new QueryConnectorKey(renderer.getUniqueKey(),report.isRendering());
        }
    }

    private Map getUnclosedConnectors(boolean createIfNull) {
        if(null == _unclosedConnectors && createIfNull) {
            // The map is created lazily. Callers passing false must handle a null result.
            setUnclosedConnectors(new HashMap(3));
        }

        return _unclosedConnectors;
    }

    private void setUnclosedConnectors(Map unclosedConnectors) {
        // Every map stored here is wrapped, so single get, put and remove calls are thread-safe.
        _unclosedConnectors = Collections.synchronizedMap(unclosedConnectors);
    }

    private static void throwIfExtraneousOperation(QueryConnectorClientInterface client, boolean local)
        throws IllegalArgumentException {
        // Internal clients may only begin or end rendering through the local path, from their own
        // constructor and cleanup. Passing one to renderBegins or renderEnds throws.
        if(!local && client instanceof InternalQueryConnectorClient) {
            throw new IllegalArgumentException();
        }
    }

    private class InternalQueryConnectorClient implements QueryConnectorClientInterface {

        private QueryConnector _queryConnector = QueryCachePolicy.ALWAYS.createQueryConnector();

        InternalQueryConnectorClient() {
            // Construction registers the client as rendering through the local path. Because it
            // renders synchronously in category 3, it triggers collision cancellation of other
            // synchronous category-3 clients. Internal clients have no cancellation agent, so they
            // are never cancelled this way.
            doRenderBegins(this,true);
        }

        final void cleanup() {
          // This must run before the connector is nulled, because doRenderEnds needs it to close
          // resources. A second cleanup finds a null connector and returns early without closing
          // again.
          doRenderEnds(this,true);
          _queryConnector = null;
        }

        public final CancellationAgent getCancellationAgent() {
            return null;
        }

        public final int getCategory() {
            return 3;
        }

        public final QueryConnector getQueryConnector() {
            return _queryConnector;
        }

        public final boolean isRenderingSynchronously() {
            return true;
        }

        public boolean canBeClosedWhenRenderingComplete() {
            return true;
        }
    }

    private static class QueryConnectorKey {
        private Object _key;

        /** Whether the report was rendering when this key was created.
         */

        private boolean _isRendering;

        private QueryConnectorKey(Object key, boolean isRendering) {
            _key = key;
            _isRendering = isRendering;
        }

        final Object getKey() {
            return _key;
        }

        final boolean isRendering() {
            return _isRendering;
        }
    }
}
