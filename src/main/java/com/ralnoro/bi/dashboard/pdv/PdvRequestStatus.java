package com.ralnoro.bi.dashboard.pdv;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

/**
 * The state of a chart call handed to {@link PdvManager#issueAsynchPdvRequest(PdvCall)}: the key
 * the call is known by (a page keeps the call in the session under it), whether the response is
 * ready, and the response once it is.
 */
public class PdvRequestStatus
{
    /** The chart is being drawn. */
    public static final int PENDING = 0;
    /** The response (a chart or an error response) is ready. */
    public static final int COMPLETE = 1;

    private final String callKey;
    private final PdvCall pdvCall;
    private int status = PENDING;
    private PdvResponse pdvResponse = null;

    public PdvRequestStatus(String callKey, PdvCall pdvCall)
    {
        this.callKey = callKey;
        this.pdvCall = pdvCall;
    }

    public String getCallKey()
    {
        return callKey;
    }

    public PdvCall getPdvCall()
    {
        return pdvCall;
    }

    /**
     * @return the relative URL of the chart servlet ("pdv?...") carrying the call's parameters;
     *         asking it again gets the response kept for the call
     */
    public String getCallUrl()
    {
        // With no call or no parameters the URL is just "pdv?". Otherwise every pair ends with
        // '&', for example "pdv?a=1&b=x+y&".
        StringBuilder url = new StringBuilder("pdv?");
        if (pdvCall == null)
            return url.toString();
        try
        {
            for (Iterator it = pdvCall.getParameterNames(); it.hasNext();)
            {
                String name = (String) it.next();
                String[] values = pdvCall.getParameterValues(name);
                if (values == null)
                    continue;
                for (String value : values)
                {
                    url.append(URLEncoder.encode(name, "UTF-8")).append('=');
                    // A null value is sent as an empty one. Each value of a repeated name gives
                    // its own pair.
                    url.append(URLEncoder.encode(value == null ? "" : value, "UTF-8")).append('&');
                }
            }
        }
        catch (UnsupportedEncodingException e)
        {
            // Every Java platform supports UTF-8, so this is not reached.
            throw new IllegalStateException(e);
        }
        return url.toString();
    }

    public synchronized int getStatus()
    {
        return status;
    }

    /** @return the response, or null while it is being drawn */
    public synchronized PdvResponse getPdvResponse()
    {
        return pdvResponse;
    }

    /**
     * The manager calls this when the draw returns, and notifyAll wakes every waitForResponse
     * caller.
     */
    synchronized void complete(PdvResponse response)
    {
        this.pdvResponse = response;
        this.status = COMPLETE;
        notifyAll();
    }

    /**
     * Waits until the response is ready or the time is up.
     * @return the response, or null if it was not ready in time
     */
    public synchronized PdvResponse waitForResponse(long timeoutMillis) throws InterruptedException
    {
        long end = System.currentTimeMillis() + timeoutMillis;
        // The loop is needed because wait can return early or spuriously. A timeout of zero or
        // below returns at once without waiting.
        while (status != COMPLETE)
        {
            long left = end - System.currentTimeMillis();
            if (left <= 0)
                break;
            wait(left);
        }
        return pdvResponse;
    }
}
