package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.strategies.OLAPQueryStrategy;
import com.ralnoro.iquery.strategies.PhysicalQueryWriter;
import com.ralnoro.iquery.strategies.QueryStrategyInterface;
import com.ralnoro.iquery.strategies.RelationalQueryStrategy;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Runs queries: writes each query's physical query and runs it with the first registered
 * strategy that can, keeping the results until they are closed.
 */
public class QueryConnector implements QueryConnectorInterface, SimpleQueryConnector {

    /**
     * The order of this list is the order strategies are tried in; all access goes through its
     * lock.
     */
    private static final List STRATEGIES = new ArrayList();

    // the program's strategies, registered as the query services start: MDX on OLAP servers,
    // SQL on workspace servers
    static {
        // Registered in this order, so the OLAP strategy is asked before the relational one for
        // every query.
        registerStrategy(new OLAPQueryStrategy());
        registerStrategy(new RelationalQueryStrategy());
    }

    private RetrievalPolicy _policy = new RetrievalPolicy();
    private Locale _computationalLocale;
    /** open result to the session it was run in */
    private final Map _openResults = new IdentityHashMap();
    /** sessions this connector ran queries in */
    private final List _sessions = new ArrayList();

    /** Adds a strategy, tried after those added before it. */
    public static void registerStrategy(QueryStrategyInterface strategy) {
        synchronized (STRATEGIES) {
            // A strategy already listed (by equals) is not added again and keeps its first place.
            if (!STRATEGIES.contains(strategy)) {
                STRATEGIES.add(strategy);
            }
        }
    }

    public static void unregisterStrategy(QueryStrategyInterface strategy) {
        synchronized (STRATEGIES) {
            STRATEGIES.remove(strategy);
        }
    }

    public String getPhysicalQuery(BusinessQuery query) throws IntelligentQueryException {
        return PhysicalQueryWriter.write(query);
    }

    public Map retrieveQueryResultMap(List queries) throws IntelligentQueryException {
        return retrieveQueryResultMap(queries, _policy);
    }

    /**
     * @throws IntelligentQueryException if a query is not valid, cannot be written, or no
     *         strategy can run it; the results got before are closed then
     */
    public Map retrieveQueryResultMap(List queries, RetrievalPolicy policy) throws IntelligentQueryException {
        // Insertion order follows the queries; a later query with the same ID replaces the earlier
        // entry in the returned map.
        Map results = new LinkedHashMap();
        try {
            for (Iterator i = queries.iterator(); i.hasNext();) {
                BusinessQuery query = (BusinessQuery) i.next();
                String physical = getPhysicalQuery(query);
                QueryStrategyInterface strategy = strategyFor(query);
                SessionContextInterface session = query.getBusinessModel().getSession();
                // A null policy falls back to the connector's own policy. The strategy runs
                // outside the lock, so queries in other threads are not held up.
                ResultSetInterface result = strategy.run(query, physical, policy == null ? _policy : policy, session);
                // Only the bookkeeping is locked; _openResults and _sessions are shared by all
                // callers of this connector.
                synchronized (this) {
                    _openResults.put(result, session);
                    if (session != null && !_sessions.contains(session)) {
                        _sessions.add(session);
                    }
                }
                results.put(query.getID(), result);
            }
        } catch (IntelligentQueryException e) {
            // Results already run are closed before rethrowing; close failures are dropped so the
            // first error is the one thrown.
            for (Iterator i = results.values().iterator(); i.hasNext();) {
                try {
                    closeResult((ResultSetInterface) i.next());
                } catch (DataRetrievalException ignored) {
                    // the first failure is the one reported
                }
            }
            throw e;
        }
        return results;
    }

    private static QueryStrategyInterface strategyFor(BusinessQuery query) throws IntelligentQueryException {
        // The first registered strategy whose canRun accepts the query wins.
        synchronized (STRATEGIES) {
            for (int i = 0; i < STRATEGIES.size(); i++) {
                QueryStrategyInterface s = (QueryStrategyInterface) STRATEGIES.get(i);
                if (s.canRun(query)) {
                    return s;
                }
            }
        }
        throw new IntelligentQueryException("No strategy is registered to run " + query.getInputStructure()
            + " queries such as " + query.getID() + ".");
    }

    public RetrievalPolicy getRetrievalPolicy() {
        return _policy;
    }

    public void setRetrievalPolicy(RetrievalPolicy policy) {
        // Null resets to a default policy, so _policy is never null.
        _policy = policy == null ? new RetrievalPolicy() : policy;
    }

    public Locale getComputationalLocale() {
        return _computationalLocale;
    }

    public void setComputationalLocale(Locale locale) {
        _computationalLocale = locale;
    }

    public void closeResult(ResultSetInterface result) throws DataRetrievalException {
        synchronized (this) {
            // The result leaves the open list before close is tried, so it is no longer listed
            // even when close fails.
            _openResults.remove(result);
        }
        try {
            result.close();
        } catch (ExecutionException e) {
            throw new DataRetrievalException(e.getMessage(), e);
        }
    }

    /** @return the results not closed yet */
    public synchronized List getOpenResults() {
        return Collections.unmodifiableList(new ArrayList(_openResults.keySet()));
    }

    /**
     * Closes the session's open results when {@link #CLOSE_RESULTS} is set, and lets the
     * strategies close their connections as the other options say.
     */
    public void closeResources(SessionContextInterface session, int options) throws DataRetrievalException, ExecutionException {
        if ((options & CLOSE_RESULTS) != 0) {
            // Results are gathered under the lock and closed outside it, as closeResult also
            // changes _openResults.
            List toClose = new ArrayList();
            synchronized (this) {
                for (Iterator i = _openResults.entrySet().iterator(); i.hasNext();) {
                    Map.Entry e = (Map.Entry) i.next();
                    // A null session selects every open result.
                    if (e.getValue() == session || session == null) {
                        toClose.add(e.getKey());
                    }
                }
            }
            for (int i = 0; i < toClose.size(); i++) {
                // The first close that fails stops the loop; the rest stay open and the strategies
                // are not told.
                closeResult((ResultSetInterface) toClose.get(i));
            }
        }
        List strategies;
        synchronized (STRATEGIES) {
            // A copy is used so the strategies close their resources without the STRATEGIES lock
            // held.
            strategies = new ArrayList(STRATEGIES);
        }
        for (int i = 0; i < strategies.size(); i++) {
            ((QueryStrategyInterface) strategies.get(i)).closeResources(session, options);
        }
    }

    /** Closes everything the session's retrievals hold. */
    public void close(SessionContextInterface session) throws DataRetrievalException, ExecutionException {
        // 0xFFFF turns on all sixteen low option bits.
        closeResources(session, 0xFFFF);
        synchronized (this) {
            // Reached only when closeResources returned normally; after a failure the session
            // stays in _sessions.
            _sessions.remove(session);
        }
    }
}
