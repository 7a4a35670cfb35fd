/*
 * Moves remote-logoff registration and remote-logoff handling off the caller's thread onto a small
 * pool of daemon worker threads fed by one bounded queue. registerSession enqueues a request that
 * a worker turns into an attribute on the remote session whose value is a shared RMI callback
 * object; when that callback receives a state change, it recovers the local session ID from the
 * event name and enqueues a logoff request. Workers then log off the matching local session if it
 * is still active. Shutdown interrupts the workers, after which new registrations are refused.
 */
package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.apps.citation.util.thread.ShutdownClientInterface;
import com.ralnoro.apps.citation.util.thread.ShutdownClientRegistry;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

class RemoteSessionLogoffHandler
{
    private static final int NUM_PROCESSING_THREADS =
                         PropertyHelper.getPropertyAsInt("wrs.RemoteSessionLogoffHandler.numProcessingThreads", 3);

    /**
     * Capacity of the shared queue; when it is full, put blocks the caller until a worker takes an
     * item.
     */
    private static final int QUEUE_SIZE =
                         PropertyHelper.getPropertyAsInt("wrs.RemoteSessionLogoffHandler.queueSize", 100);

    /**
     * When true, registerSession returns at once, so no remote logoff notices are ever requested.
     */
    private static final boolean SUPPRESS_REMOTE_LOGOFF_REGISTRATION =
                         PropertyHelper.getPropertyAsBool("wrs.RemoteSessionLogoffHandler.suppressRemoteLogoffRegistration", false);

    /* 
     * are we taking extra time to register for remote logoff? Are we running out of queue capacity?
     */
    private static final boolean DEBUG_TRACK_TIMES =
                         PropertyHelper.getPropertyAsBool("wrs.RemoteSessionLogoffHandler.debugTrackTimes", false);

    /**
     * Created eagerly at class load, which also starts the worker threads.
     */
    private static final RemoteSessionLogoffHandler _instance = new RemoteSessionLogoffHandler();
    
    /**
     * Holds RegisterData and LogoffData items; workers take them in FIFO order, whichever type
     * comes next.
     */
    private BlockingQueue _processingQueue;
    /**
     * One callback shared by every registration, created lazily by a worker on first use because
     * constructing it exports an RMI object and can throw RemoteException.
     */
    private RemoteSessionLogoffCallback _theOneCallback;
    
    /**
     * Set by a worker when interrupted; volatile so threads calling registerSession see it.
     */
    private volatile boolean _shutdownInProcess;
    
    public static RemoteSessionLogoffHandler instance()
    {
        return _instance;
    }
    
    private RemoteSessionLogoffHandler()
    {
        _processingQueue = new ArrayBlockingQueue(QUEUE_SIZE);
        // Clamped to 1..10, so a setting of 0 gives 1 thread and 25 gives 10.
        int nThreads = Math.min (10, Math.max(1, NUM_PROCESSING_THREADS));
        for (int i = 1; i <= nThreads; i++)
        {
            new RemoteSessionLogoffProcessor(i).start();
        }
    }

    /**
     * Called from the RMI callback; if interrupted while waiting for queue space, the error is
     * logged and the logoff is dropped.
     */
    void remoteLogoffReported(Integer sessionId)
    {
        Time time = debugTimer("remoteLogoffReported", sessionId);
        try
        {
            _processingQueue.put(new LogoffData(sessionId));
        }
        catch (InterruptedException ex)
        {
            getLog().log(40000, ex);
        }
        logDebugTimer(time);
    }
    
    void registerSession(Integer localSessionID, SessionContextInterface remoteSession)
    {
        if (SUPPRESS_REMOTE_LOGOFF_REGISTRATION)
        {
            return;
        }
        if (_shutdownInProcess)
        {
            getLog().log(30000, "new logon during shutdown, not registering for remote logoff notification: ", localSessionID);
            return;
        }
        
        Time time = debugTimer("registerSession", localSessionID);
        if (time != null)
        {
            // The cast holds because the constructor always creates an ArrayBlockingQueue.
            int remaining = ((ArrayBlockingQueue)_processingQueue).remainingCapacity();
            getLog().log(30000, "DEBUG: processingQ Remaining Capacity = " + remaining);
        }
        
        try
        {
            _processingQueue.put(new RegisterData(localSessionID, remoteSession));
        }
        catch (InterruptedException ex)
        {
            getLog().log(40000, "FAILED to register callback", ex);
        }
        logDebugTimer(time);
    }
    
    /**
     * Returns null when timing is off, which logDebugTimer treats as nothing to log.
     */
    private Time debugTimer(String methodName, Integer sessionID)
    {
        if ( ! DEBUG_TRACK_TIMES)
        {
            return null;
        }
        return new Time("DEBUG: " + methodName + "(" + sessionID + ")");
    }
    
    /**
     * render the time if timer is non-null
     * 
     * @param timer to render or a null
     */
    private void logDebugTimer(Time timer)
    {
        if (timer == null)
        {
            return;
        }
        getLog().log(30000, timer);
    }

    private Log getLog()
    {
        return SessionScopeManager.getLogWOSession (this);
    }

    private class RemoteSessionLogoffProcessor extends Thread implements ShutdownClientInterface
    {
        private RemoteSessionLogoffProcessor(int id)
        {
            super("WRS_RemoteSessionLogoffProcessor(" + id + ")");
            // Daemon so the workers do not keep the JVM alive; orderly stop goes through the
            // shutdown registry.
            setDaemon(true);
            ShutdownClientRegistry.instance().registerClient(this);
        }

        @Override
        public void run()
        {
            while (true)
            {
                try
                {
                    // Blocks until work arrives; an interrupt here is the shutdown signal handled
                    // below.
                    Object work = instance()._processingQueue.take();
                    
                    try
                    {
                        // If construction fails the field stays null, so the next item tries
                        // again.
                        if (_theOneCallback == null)
                        {
                            _theOneCallback = new RemoteSessionLogoffCallback();
                        }
                    }
                    catch (Exception ex)
                    {
                        // continue without remote logoff handling
                        
                        String msg = L10N.getDefaultL10N().processFormat(
                                            "wrs.model.user.RemoteSessionLogoffHandler.callbackRegisterFailed.fmt.txt",
                                                                         ex);
                        getLog().log (30000, msg, ex);
                    }
                    
                    
                    if (work instanceof RegisterData)
                    {
                        RegisterData register = (RegisterData)work;
                        Time registerTime = debugTimer("remote registration call", register._localSessionId);
                        _theOneCallback.registerYourself(register._localSessionId, register._remoteSession);
                        logDebugTimer(registerTime);
                    }
                    else if (work instanceof LogoffData)
                    {
                        LogoffData logoff = (LogoffData)work;
                        Time logoffTime = debugTimer("processingRemoteLogoff", logoff._localSessionId);
                        // Null means the local session ended before this notice was processed.
                        SessionScopeManager wrsSession = MultiSessionManager.instance().getActiveSession(logoff._localSessionId);
                        if (wrsSession == null)
                        {
                            getLog().log (10000, "DEBUG: Remote logoff for already terminated session: ", logoff._localSessionId);
                        }
                        else if (wrsSession.isLoggedOnAndNotLoggingOff())
                        {
                            String msg = L10N.getDefaultL10N().processFormat("wrs.model.user.RemoteSessionLogoffHandler.remotelyInitiatedLogoff.fmt.txt",
                                                                             logoff._localSessionId, wrsSession);
                            getLog().log (30000, msg);
                            wrsSession.logoffInSeperateThread();
                        }
                        logDebugTimer(logoffTime);
                    }
                    else
                    {
                        getLog().log(40000, "CODE Error, unexpected item in queue: ", work);
                    }
                }
                catch (RuntimeException ex)
                {
                    getLog().log(30000, ex);
                }
                catch (InterruptedException ex)
                {
                    getLog().log(20000, "RemoteSessionLogoffHandler terminates", ex);
                    // Makes later registerSession calls refuse to register.
                    _shutdownInProcess = true;
                    break;
                }
                catch (RemoteException ex)
                {
                    getLog().log(40000, ex);
                }
            }
        }

        private Log getLog()
        {
            return SessionScopeManager.getLogWOSession (this);
        }

        /**
         * Nothing to do in the first phase; the thread stops when completeShutdown interrupts it.
         */
        public void initShutdown()
        {}

        public void completeShutdown()
        {
            interrupt();
        }
    }


    private static class RemoteSessionLogoffCallback extends UnicastRemoteObject
                         implements RemoteSessionContextStateChangedListener
    {
        /**
         * Prefix of the attribute name set on each remote session; the local session ID follows
         * it.
         */
        private static final String MY_KEY = "WRS.Remote.Logoff.Monitor_";
        private static final int MY_KEY_LEN = MY_KEY.length();

        RemoteSessionLogoffCallback()
                           throws RemoteException
        {
        }

        private void registerYourself (Integer localSessionID, SessionContextInterface remoteSession)
                           throws RemoteException, IllegalStateException
        {
            String key = encodeSessionId(localSessionID);
            // contextStateChanged later decodes the event name with extractSessionId, the inverse
            // of encodeSessionId.
            remoteSession.setAttribute(key, this);
        }


        private String encodeSessionId(Integer wrsSessionId)
        {
            // prefix the session ID with the key
            
            String idStr = wrsSessionId.toString();
            // For ID 42 this yields WRS.Remote.Logoff.Monitor_42; the builder is sized exactly to
            // that result.
            StringBuilder rval = new StringBuilder(MY_KEY_LEN + idStr.length());
            rval.append(MY_KEY).append(idStr);
            return rval.toString();
        }

        private Integer extractSessionId(String encoded)
        {
            Integer rval;
            try
            {
                // Skips the prefix by length without checking its text; a name too short or with
                // non-digits after it gives null.
                String intStr = encoded.substring(MY_KEY_LEN);
                rval = new Integer (intStr);
            }
            catch (RuntimeException ex)
            {
                rval = null;
            }
            return rval;
        }

        public void contextStateChanged(SessionContextStateChangedEvent event)
                                                                    throws RemoteException
        {
            int change = event.getStateChange();
            // Only state change code 2 leads to a logoff request; other codes are logged and
            // ignored.
            if (change == 2)
            {
                Integer localSessionId = extractSessionId(event.getName());
                // Names that do not decode to an ID are ignored.
                if (localSessionId != null)
                {
                    RemoteSessionLogoffHandler.instance().remoteLogoffReported(localSessionId);
                }
            }
            else
            {
                getWRSLog().log(20000, "Received unexpected remote event.  My object (", this, "), event (", event, ")");
            }
        }

        private Log getWRSLog()
        {
            return SessionScopeManager.getLogWOSession (this);
        }
    }
    
    /**
     * Queue item asking a worker to store the callback on a remote session.
     */
    private static class RegisterData
    {
        Integer _localSessionId;
        SessionContextInterface _remoteSession;

        RegisterData(Integer localSessionId, SessionContextInterface remoteSession)
        {
            _remoteSession = remoteSession;
            _localSessionId = localSessionId;
        }
    }
    
    /**
     * Queue item asking a worker to log off a local session whose remote logoff was reported.
     */
    private static class LogoffData
    {
        Integer _localSessionId;

        LogoffData(Integer localSessionId)
        {
            _localSessionId = localSessionId;
        }
    }
}
