package com.ralnoro.apps.citation.util.thread;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The clients to stop when the web application stops. At shutdown every client is asked to stop
 * (all of them first, so that they stop side by side), then each is told to complete its
 * shutdown. A client failing is logged and does not keep the others from stopping.
 */
public final class ShutdownClientRegistry
{
    private static final ShutdownClientRegistry _instance = new ShutdownClientRegistry();

    /**
     * Keeps registration order, which is the stopping order. Registering the same client twice has
     * no extra effect.
     */
    private final Set<ShutdownClientInterface> _clients = new LinkedHashSet<ShutdownClientInterface>();
    private boolean _shuttingDown;

    private ShutdownClientRegistry()
    {
    }

    public static ShutdownClientRegistry instance()
    {
        return _instance;
    }

    /** Adds the client; one registered while shutdown is under way is stopped at once. */
    public void registerClient(ShutdownClientInterface client)
    {
        boolean stopNow;
        synchronized (_clients)
        {
            // Read and set under the same lock as initiateApplicationShutdown, so a client lands
            // either in that copied list or in stop() here, never both and never neither.
            stopNow = _shuttingDown;
            if (!stopNow)
            {
                _clients.add(client);
            }
        }
        if (stopNow)
        {
            // Called outside the lock so a slow client does not block other registrations.
            stop(client);
        }
    }

    public void deregisterClient(ShutdownClientInterface client)
    {
        synchronized (_clients)
        {
            _clients.remove(client);
        }
    }

    /** Stops every registered client. */
    public void initiateApplicationShutdown()
    {
        List<ShutdownClientInterface> clients;
        synchronized (_clients)
        {
            _shuttingDown = true;
            clients = new ArrayList<ShutdownClientInterface>(_clients);
            // Cleared, so a second call stops nobody again and a later deregisterClient finds
            // nothing.
            _clients.clear();
        }
        Log log = LogHelper.getLog(this);
        for (ShutdownClientInterface client : clients)
        {
            try
            {
                client.initShutdown();
            }
            catch (RuntimeException e)
            {
                log.log(Log.WARN, "Shutdown of ", client, " failed: ", e);
            }
        }
        // Begins only after every client has been asked to stop.
        for (ShutdownClientInterface client : clients)
        {
            try
            {
                client.completeShutdown();
            }
            catch (RuntimeException e)
            {
                log.log(Log.WARN, "Completing shutdown of ", client, " failed: ", e);
            }
        }
    }

    private void stop(ShutdownClientInterface client)
    {
        try
        {
            client.initShutdown();
            // Both rounds run at once for a single late client; if initShutdown throws,
            // completeShutdown is not called.
            client.completeShutdown();
        }
        catch (RuntimeException e)
        {
            LogHelper.getLog(this).log(Log.WARN, "Shutdown of ", client, " failed: ", e);
        }
    }
}
