package com.ralnoro.bi.dashboard.pdv;

/**
 * Draws one kind of chart for chart calls. The {@link PdvManager} makes one handler per handler
 * configuration, sets it up with {@link #init}, and asks it for the response to each call whose
 * "_pdv_handler" parameter names that configuration. Responses may be cached under the key the
 * handler makes for a call, for as long as the handler finds them valid.
 */
public interface PdvHandler
{
    /**
     * A throw here leaves the configuration without a handler, and its calls then get an error
     * response.
     */
    void init(PdvHandlerConfig config, PdvManager mgr) throws PdvHandlerInitException;

    String getId();

    /**
     * @param threadSig a number telling apart the requests being drawn at the same time
     * @return the drawn chart, or an error response
     */
    PdvResponse getPdvResponse(int threadSig, PdvCall pdvCall);

    boolean isCachingAllowed();

    /**
     * A null key means the response is neither looked up nor kept. The key is used as a map key,
     * so it needs equals and hashCode.
     */
    Object makeCacheKeyForRequest(PdvCall pdvCall);

    /**
     * Returning false makes the manager draw the chart again.
     */
    boolean isCachedPdvResponseValid(PdvResponse resp);
}
