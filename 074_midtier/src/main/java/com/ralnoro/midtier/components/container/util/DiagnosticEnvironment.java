package com.ralnoro.midtier.components.container.util;

/**
 * Holds current environment information on a per-thread basis. This information includes who is logged in,
 * which URL is being processed and which client made the request.
 */
public class DiagnosticEnvironment
{
    /**
     * One record per thread; a thread that never called setCurrentEnvironment sees null here,
     * which the getters turn into "".
     */
    private static ThreadLocal _holder = new ThreadLocal();

    /**
     * Initializes the current environment
     * @param currentUserId Currently logged in user.
     * @param currentUrl Currently processed URL.
     * @param clientId Id of the client that made the current request.
     */
    public static void setCurrentEnvironment(String currentUserId, String currentUrl, String clientId)
    {
        DiagnosticRecord dr = new DiagnosticRecord(currentUserId, currentUrl, clientId);
        _holder.set(dr);
    }

    /**
     * Resets the current environment to the empty state.
     */
    public static void resetCurrentEnvironment()
    {
        // Stores the shared empty record rather than removing the entry, so the getters then
        // return "" through the record itself.
        _holder.set(DiagnosticRecord.EMPTY_RECORD);
    }

    /**
     * Gets the current user id.
     * @return String user id.
     */
    public static String getCurrentUserId()
    {
        DiagnosticRecord dr = (DiagnosticRecord)_holder.get();
        String retval = "";
        if (dr != null)
        {
            // Returns whatever was passed to setCurrentEnvironment, so this can still be null if
            // null was stored.
            retval = dr.getCurrentUserId();
        }
        return retval;
    }

    /**
     * Gets the URL currently being processed.
     * @return String current URL.
     */
    public static String getCurrentUrl()
    {
        DiagnosticRecord dr = (DiagnosticRecord)_holder.get();
        String retval = "";
        if (dr != null)
        {
            retval = dr.getCurrentUrl();
        }
        return retval;
    }

    /**
     * Gets the id of the client that made the current request.
     * @return String client id.
     */
    public static String getCurrentClientId()
    {
        DiagnosticRecord dr = (DiagnosticRecord)_holder.get();
        String retval = "";
        if (dr != null)
        {
            retval = dr.getClientId();
        }
        return retval;
    }

}
