package com.ralnoro.bi.dashboard.pdv;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ObjectLocation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Draws the charts of chart calls. It keeps one {@link PdvHandler} per handler configuration
 * (made from the configuration's handler class and set up with it), sends each call to the
 * handler its "_pdv_handler" parameter names, and keeps the responses of handlers that allow
 * caching under the key the handler makes for the call.
 */
public class PdvManager
{
    private static Logger logger = Logger.getLogger(PdvManager.class);

    /**
     * This is the last manager made. getInstance makes one only when none has been made yet.
     */
    private static PdvManager instance = null;

    private final Map<String, PdvHandlerConfig> configs = new LinkedHashMap<String, PdvHandlerConfig>();
    private final Map<String, PdvHandler> handlers = new LinkedHashMap<String, PdvHandler>();
    /**
     * The map is access-ordered (third argument true), so each get moves its entry to the end and
     * the first key is always the least recently used.
     */
    private final Map<Object, PdvResponse> responseCache = new LinkedHashMap<Object, PdvResponse>(16, 0.75f, true);
    private int maxCachedResponses = 200;
    private final AtomicInteger callCounter = new AtomicInteger();
    /**
     * The pool is made on the first background request, with the thread count set at that moment.
     */
    private ExecutorService executor = null;
    private int threadCount = 4;

    /** Makes the manager; the last one made is the one {@link #getInstance()} returns. */
    public PdvManager()
    {
        synchronized (PdvManager.class)
        {
            instance = this;
        }
    }

    public static synchronized PdvManager getInstance()
    {
        if (instance == null)
            new PdvManager();
        return instance;
    }

    public void setThreadCount(int threadCount)
    {
        // A count below one becomes one. It takes effect only if the pool has not been made yet.
        this.threadCount = Math.max(1, threadCount);
    }

    public void setMaxCachedResponses(int maxCachedResponses)
    {
        // A limit of zero or below keeps no responses at all.
        this.maxCachedResponses = maxCachedResponses;
    }

    /**
     * Sets the handler configurations and makes their handlers; a configuration whose handler
     * cannot be made or set up is kept, but its calls get an error response.
     */
    public synchronized void setPdvHandlerConfigs(List<PdvHandlerConfig> configList)
    {
        // Clearing the handlers also drops those added by registerPdvHandler.
        configs.clear();
        handlers.clear();
        if (configList == null)
            return;
        for (PdvHandlerConfig config : configList)
        {
            // A configuration without an id is skipped. A later configuration with the same id
            // replaces an earlier one.
            if (config == null || config.getId() == null)
                continue;
            configs.put(config.getId(), config);
            if (config.getHandlerClass() == null)
                continue;
            try
            {
                // The handler class needs a public no-argument constructor. Any failure here or in
                // init is logged and leaves the id without a handler.
                PdvHandler handler = (PdvHandler) Class.forName(config.getHandlerClass()).newInstance();
                handler.init(config, this);
                handlers.put(config.getId(), handler);
            }
            catch (Exception e)
            {
                logger.error("Could not set up chart handler " + config.getHandlerClass() + " for " + config.getId(), e);
            }
        }
    }

    /** Adds a ready handler under a configuration id. */
    public synchronized void registerPdvHandler(String configId, PdvHandler handler)
    {
        handlers.put(configId, handler);
    }

    /**
     * @param location the configuration's location: its path (or else its key or custom name)
     *        is the configuration id
     * @return the configuration, or null
     */
    public synchronized PdvHandlerConfig getPdvHandlerConfig(ObjectLocation location)
    {
        if (location == null)
            return null;
        String[] names = { location.getPath(), location.getKey(), location.getCustom() };
        for (String name : names)
        {
            if (name != null && configs.containsKey(name))
                return configs.get(name);
        }
        return null;
    }

    public synchronized PdvHandler getPdvHandler(String configId)
    {
        return (configId == null) ? null : handlers.get(configId);
    }

    /**
     * Draws the call's chart now (or takes it from the cache).
     */
    public PdvResponse getPdvResponse(PdvCall pdvCall)
    {
        // Each call takes the next counter value as its thread signature. pdvCall must not be
        // null.
        return getPdvResponse(callCounter.incrementAndGet(), pdvCall);
    }

    private PdvResponse getPdvResponse(int threadSig, PdvCall pdvCall)
    {
        PdvHandler handler = getPdvHandler(pdvCall.getHandlerId());
        // This covers both an unknown id and a configuration whose handler could not be set up.
        if (handler == null)
        {
            ErrorResponseImpl error = new ErrorResponseImpl();
            error.setErrorMessage("No chart handler for: " + pdvCall.getHandlerId());
            return error;
        }
        Object cacheKey = null;
        if (handler.isCachingAllowed())
        {
            cacheKey = handler.makeCacheKeyForRequest(pdvCall);
            PdvResponse cached;
            synchronized (responseCache)
            {
                cached = (cacheKey == null) ? null : responseCache.get(cacheKey);
            }
            // Validity is asked outside the cache lock, and an invalid entry is simply drawn over.
            if (cached != null && handler.isCachedPdvResponseValid(cached))
                return cached;
        }
        PdvResponse response;
        try
        {
            // A RuntimeException becomes an error response that carries it. An Error is not
            // caught.
            response = handler.getPdvResponse(threadSig, pdvCall);
        }
        catch (RuntimeException e)
        {
            ErrorResponseImpl error = new ErrorResponseImpl();
            error.setErrorMessage(String.valueOf(e.getMessage()));
            error.setSourceThrowable(e);
            response = error;
        }
        // Null and error responses are never cached, so the next call draws again. Two calls with
        // the same key may both draw, and the later put replaces the earlier.
        if (cacheKey != null && response != null && !(response instanceof ErrorResponseImpl))
        {
            synchronized (responseCache)
            {
                responseCache.put(cacheKey, response);
                // Least recently used entries are removed until the size fits. For example, with a
                // limit of 200, a 201st entry drops the one least recently read or put.
                while (responseCache.size() > Math.max(maxCachedResponses, 0))
                    responseCache.remove(responseCache.keySet().iterator().next());
            }
        }
        return response;
    }

    /**
     * Starts drawing the call's chart in the background.
     * @return the status to follow the request by; its call key is unique
     */
    public PdvRequestStatus issueAsynchPdvRequest(final PdvCall pdvCall)
    {
        // One signature both names the call and goes to the handler. For example, counter value 7
        // gives the key "pdvCall_7".
        final int sig = callCounter.incrementAndGet();
        final PdvRequestStatus status = new PdvRequestStatus("pdvCall_" + sig, pdvCall);
        getExecutor().execute(new Runnable()
        {
            public void run()
            {
                // The status completes only if getPdvResponse returns. A throw that escapes it
                // leaves the status PENDING.
                status.complete(getPdvResponse(sig, pdvCall));
            }
        });
        return status;
    }

    private synchronized ExecutorService getExecutor()
    {
        if (executor == null)
        {
            executor = Executors.newFixedThreadPool(threadCount, new ThreadFactory()
            {
                private final AtomicInteger n = new AtomicInteger();

                public Thread newThread(Runnable r)
                {
                    Thread t = new Thread(r, "pdv-" + n.incrementAndGet());
                    // Daemon threads do not keep the JVM running on exit.
                    t.setDaemon(true);
                    return t;
                }
            });
        }
        return executor;
    }

    /** Stops the background drawing threads. */
    public synchronized void shutdown()
    {
        if (executor != null)
        {
            // Running draws are interrupted and queued ones are dropped, so the statuses of the
            // dropped ones stay PENDING.
            executor.shutdownNow();
            // The next background request makes a new pool.
            executor = null;
        }
    }
}
