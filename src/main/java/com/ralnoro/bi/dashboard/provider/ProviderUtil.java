package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.services.session.SessionContextInterface;

import java.sql.ResultSet;

/**
 * Clean-up steps the data providers run when a query ends, each safe to call whatever state the
 * query stopped in.
 */
public final class ProviderUtil
{
    private static Logger logger = Logger.getLogger(ProviderUtil.class);

    private ProviderUtil()
    {
    }

    /** Closes a result set; a null one is ignored and a failure only logged. */
    public static void closeResultSet(ResultSet result)
    {
        if (result == null)
            return;
        try
        {
            result.close();
        }
        catch (Exception e)
        {
            logger.warn("SQL ResultSet cleanup failed", e);
        }
    }

    /** Releases a session lock; a null session or lock is ignored and a failure only logged. */
    public static void unlockSessionContext(SessionContextInterface session, Object lock)
    {
        if (session == null || lock == null)
            return;
        try
        {
            session.unlock(lock);
        }
        catch (Exception e)
        {
            logger.warn("Exception unlocking session context", e);
        }
    }
}
