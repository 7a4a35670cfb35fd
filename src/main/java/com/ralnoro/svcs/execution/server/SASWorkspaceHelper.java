package com.ralnoro.svcs.execution.server;

import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASEvents.ILanguageEventsHelper;
import com.ralnoro.iom.SASEvents.ILanguageEventsPOATie;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.connection.omr.OMRConnectionFactoryConfiguration;
import com.ralnoro.svcs.execution.client.ExecutionException;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.impl.LanguageEventsHandler;
import com.ralnoro.svcs.execution.session.client.ConnectionException;
import com.ralnoro.svcs.execution.session.impl.SASServerConnectionInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.portable.ObjectImpl;
import org.springframework.core.task.AsyncTaskExecutor;

/**
 * Talks to the workspace server behind a {@link SASSession}: opens the session (through the
 * metadata server that defines the workspace server), submits code, reads the log and listing,
 * registers language event handlers, cancels and releases.
 *
 * A workspace that is gone (OBJECT_NOT_EXIST, COMM_FAILURE or never opened) is reported as
 * {@link InvalidSasSessionException}; a server error while reading output as
 * {@link ConnectionException}; a server error while submitting as {@link ExecutionException}.
 */
public class SASWorkspaceHelper
{
    private static final Log logger = LogFactory.getLog(SASWorkspaceHelper.class.getName());

    /** Key of the metadata server connection in a session's OMR connection map. */
    static final String OMR_CONNECTION_KEY = "omrConnection";

    /** Key of the workspace server connection in a session's workspace connection map. */
    static final String WORKSPACE_CONNECTION_KEY = "workspaceConnection";

    /** Log markers written by the code that asks a new session for its process id, user and work path. */
    static final String PID_MARKER = "_SESSION_PID_=";
    static final String USER_MARKER = "_SESSION_USER_=";
    static final String WORK_MARKER = "_SESSION_WORK_=";

    private static final String SESSION_INFO_CODE =
        "%put " + PID_MARKER + "&SYSJOBID;\n" +
        "%put " + USER_MARKER + "&SYSUSERID;\n" +
        "%put " + WORK_MARKER + "%sysfunc(pathname(work));\n";

    /** Largest log read when collecting the session information. */
    private static final int SESSION_INFO_LOG_SIZE = 100000;

    /** Advise handles of the registered language event handlers. */
    private final Map<LanguageEventsHandler, Integer> adviseHandles =
        new ConcurrentHashMap<LanguageEventsHandler, Integer>();

    /**
     * Opens a workspace for the user. The workspace server named in the connection info is
     * looked up on the metadata server; the user signs on with the trusted password in the
     * authentication domain of the info. The host, process id, operating system user and work
     * directory of the new session are filled in.
     *
     * @param info where the metadata server and the workspace server are
     * @param userId the user the workspace runs for
     * @return the new session
     * @throws ConnectionException if either server cannot be reached or refuses the sign-on
     */
    public SASSession createSASSession(SASServerConnectionInfo info, String userId)
        throws ConnectionException
    {
        ConnectionInterface omrConnection = null;
        ConnectionInterface wsConnection = null;
        try
        {
            BridgeServer omrServer = new BridgeServer(Server.CLSID_SASOMI, info.getOmrHost(),
                Integer.parseInt(info.getOmrPort().trim()));
            ConnectionFactoryInterface omrFactory = ConnectionFactoryManager.getConnectionFactory(
                new ManualConnectionFactoryConfiguration(omrServer));
            omrConnection = omrFactory.getConnection(info.getOmrUser(), info.getOmrPassword());
            IOMI omi = IOMIHelper.narrow(omrConnection.getObject());

            // The workspace server is looked up by name in every repository.
            ConnectionFactoryInterface wsFactory = ConnectionFactoryManager.getConnectionFactory(
                new OMRConnectionFactoryConfiguration(omi, null, info.getWsServer()));
            // A null or blank wait time uses the factory call without a timeout. A non-numeric one
            // fails like a bad port.
            String wait = info.getWsWaitMilliseconds();
            if (wait != null && wait.trim().length() > 0)
            {
                wsConnection = wsFactory.getConnection(userId, info.getWsPassword(),
                    info.getWsAuthDomain(), Long.parseLong(wait.trim()));
            }
            else
            {
                wsConnection = wsFactory.getConnection(userId, info.getWsPassword(),
                    info.getWsAuthDomain());
            }
            IWorkspace workspace = IWorkspaceHelper.narrow(wsConnection.getObject());

            SASSession sas = new SASSession();
            sas.setWorkspace(workspace);
            Map<String, ConnectionInterface> omrMap = new ConcurrentHashMap<String, ConnectionInterface>();
            omrMap.put(OMR_CONNECTION_KEY, omrConnection);
            sas.setOmrCxMap(omrMap);
            Map<String, ConnectionInterface> wsMap = new ConcurrentHashMap<String, ConnectionInterface>();
            wsMap.put(WORKSPACE_CONNECTION_KEY, wsConnection);
            sas.setWorkspaceCxMap(wsMap);
            sas.setSasHostName(workspace.Utilities().HostSystem().DNSName());

            ILanguageService ls = workspace.LanguageService();
            // Synchronous here, so the markers are already in the log when FlushLog runs right
            // after.
            ls.Async(false);
            ls.Submit(SESSION_INFO_CODE);
            // Only the first SESSION_INFO_LOG_SIZE characters are searched. Marker lines beyond
            // that leave the matching fields unset.
            String log = ls.FlushLog(SESSION_INFO_LOG_SIZE);
            String pid = readLogValue(log, PID_MARKER);
            if (pid != null)
            {
                // This has its own catch so that a bad pid only logs a warning. In the outer catch
                // it would be reported as a bad port, and a working session would be closed.
                try
                {
                    sas.setPid(Integer.parseInt(pid));
                }
                catch (NumberFormatException e)
                {
                    logger.warn("Process id of the new session is not a number: " + pid);
                }
            }
            sas.setOsUserId(readLogValue(log, USER_MARKER));
            sas.setWorkDir(readLogValue(log, WORK_MARKER));
            logger.debug("Opened workspace for user " + userId + " on " + sas.getSasHostName()
                + ", pid=" + sas.getPid());
            return sas;
        }
        catch (ConnectionFactoryException e)
        {
            // On any of these failures the workspace connection is closed before the metadata one.
            // Either may still be null, and close() skips null.
            close(wsConnection);
            close(omrConnection);
            throw new ConnectionException("Unable to connect to workspace server " + info.getWsServer()
                + " for user " + userId + ": " + e.getMessage(), e);
        }
        catch (GenericError e)
        {
            close(wsConnection);
            close(omrConnection);
            throw new ConnectionException("Workspace server " + info.getWsServer()
                + " failed to start the session for user " + userId + ": " + e.getMessage(), e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            close(wsConnection);
            close(omrConnection);
            throw new ConnectionException("Lost the connection to workspace server " + info.getWsServer()
                + " for user " + userId + ": " + e.getMessage(), e);
        }
        catch (NumberFormatException e)
        {
            close(wsConnection);
            close(omrConnection);
            throw new ConnectionException("Bad metadata server port or wait time: " + e.getMessage(), e);
        }
    }

    /**
     * Returns the value a line starting with the marker carries, up to the end of that line,
     * trimmed; null if no line starts with it or the value is blank. Echoed source lines start
     * with their line number and so are not taken.
     */
    static String readLogValue(String log, String marker)
    {
        if (log == null)
            return null;
        // \r\n is tried before \r, so Windows line ends count as one break. The first matching
        // line wins, e.g. "_SESSION_PID_= 4321 " gives "4321".
        for (String line : log.split("\r\n|\r|\n"))
        {
            if (line.startsWith(marker))
            {
                String value = line.substring(marker.length()).trim();
                return value.length() == 0 ? null : value;
            }
        }
        return null;
    }

    /**
     * Submits code without waiting; the end of the run is told by the SubmitComplete event to
     * the registered language event handlers. Server failures of the CORBA transport are passed
     * on as they are, so callers can tell a vanished process from a broken link.
     */
    public void submitCode(SASSession sas, String code) throws ExecutionException
    {
        ILanguageService ls = getLanguageService(sas);
        try
        {
            // The mode is set on every call because createSASSession and submitCodeSynchronous
            // switch the same service to synchronous.
            ls.Async(true);
            ls.Submit(code);
        }
        catch (GenericError e)
        {
            throw new ExecutionException("Submit failed: " + e.getMessage(), e);
        }
    }

    /**
     * Submits code and returns when it has run.
     */
    public void submitCodeSynchronous(SASSession sas, String code) throws ExecutionException
    {
        ILanguageService ls = getLanguageService(sas);
        try
        {
            ls.Async(false);
            ls.Submit(code);
        }
        catch (GenericError e)
        {
            throw new ExecutionException("Submit failed: " + e.getMessage(), e);
        }
        catch (OBJECT_NOT_EXIST e)
        {
            throw new InvalidSasSessionException("The session's server process no longer exists", e);
        }
        catch (COMM_FAILURE e)
        {
            throw new InvalidSasSessionException("The session's server cannot be reached", e);
        }
    }

    /**
     * Reads and removes up to maxChars characters of the log; null when there is none.
     */
    public String getLogAsString(SASSession sas, int maxChars) throws ConnectionException
    {
        ILanguageService ls = getLanguageService(sas);
        try
        {
            // The server may return an empty string for no output; callers get null instead.
            return emptyToNull(ls.FlushLog(maxChars));
        }
        catch (GenericError e)
        {
            throw new ConnectionException("Unable to read the log: " + e.getMessage(), e);
        }
        catch (OBJECT_NOT_EXIST e)
        {
            throw new InvalidSasSessionException("The session's server process no longer exists", e);
        }
        catch (COMM_FAILURE e)
        {
            throw new InvalidSasSessionException("The session's server cannot be reached", e);
        }
    }

    /**
     * Reads and removes up to maxChars characters of the listing; null when there is none.
     */
    public String getListingAsString(SASSession sas, int maxChars) throws ConnectionException
    {
        ILanguageService ls = getLanguageService(sas);
        try
        {
            return emptyToNull(ls.FlushList(maxChars));
        }
        catch (GenericError e)
        {
            throw new ConnectionException("Unable to read the listing: " + e.getMessage(), e);
        }
        catch (OBJECT_NOT_EXIST e)
        {
            throw new InvalidSasSessionException("The session's server process no longer exists", e);
        }
        catch (COMM_FAILURE e)
        {
            throw new InvalidSasSessionException("The session's server cannot be reached", e);
        }
    }

    private static String emptyToNull(String s)
    {
        return s == null || s.length() == 0 ? null : s;
    }

    /**
     * Registers the handler for the language events of the session. The connection point is kept
     * on the session; the advise handle in this helper, for {@link #removeLanguageEventsListener}.
     */
    public void addLanguageEventsListener(SASSession sas, LanguageEventsHandler handler)
    {
        ILanguageService ls = getLanguageService(sas);
        // The connection point is looked up once per session and reused for later handlers.
        ConnectionPoint cp = sas.getConnectionPoint();
        if (cp == null)
        {
            cp = findLanguageEventsConnectionPoint(ls);
            sas.setConnectionPoint(cp);
        }
        // The handler is wrapped as a servant on the ORB of the language service's stub, so the
        // server's callbacks arrive through that ORB.
        org.omg.CORBA.Object ref = new ILanguageEventsPOATie(handler)._this_object(((ObjectImpl) ls)._orb());
        IntHolder handle = new IntHolder();
        cp.Advise(ref, handle);
        // Adding the same handler again overwrites its stored handle, so only the last
        // registration can be removed.
        adviseHandles.put(handler, handle.value);
    }

    /**
     * Unregisters a handler added by {@link #addLanguageEventsListener}; a handler not registered
     * is ignored.
     */
    public void removeLanguageEventsListener(SASSession sas, LanguageEventsHandler handler)
    {
        // The handle is removed before Unadvise, so it is forgotten even if Unadvise throws or the
        // session has no connection point.
        Integer handle = adviseHandles.remove(handler);
        ConnectionPoint cp = sas.getConnectionPoint();
        if (handle != null && cp != null)
        {
            cp.Unadvise(handle.intValue());
        }
    }

    /**
     * Finds the language events connection point of the language service. The CP_ID is rebuilt
     * from the interface id "IDL:{xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx}:1.0".
     */
    private static ConnectionPoint findLanguageEventsConnectionPoint(ILanguageService ls)
    {
        String id = ILanguageEventsHelper.id();
        // The casts keep the low bits of the unsigned hex values. "FFFFFFFF" is 4294967295, which
        // parseInt would reject; the cast to int gives -1.
        int d1 = (int) Long.parseLong(id.substring(4, 12), 16);
        // Four hex digits reach 65535, more than a short holds, so they are parsed as int and
        // cast; "FFFF" becomes -1.
        short d2 = (short) Integer.parseInt(id.substring(13, 17), 16);
        short d3 = (short) Integer.parseInt(id.substring(18, 22), 16);
        byte[] d4 = new byte[8];
        for (int i = 0; i < 2; i++)
            d4[i] = (byte) Short.parseShort(id.substring(23 + i * 2, 25 + i * 2), 16);
        for (int i = 0; i < 6; i++)
            d4[i + 2] = (byte) Short.parseShort(id.substring(28 + i * 2, 30 + i * 2), 16);
        ConnectionPointContainer container = ConnectionPointContainerHelper.narrow(ls);
        ConnectionPointHolder holder = new ConnectionPointHolder();
        container.FindConnectionPoint(new CP_ID(d1, d2, d3, d4), holder);
        return holder.value;
    }

    /**
     * Cancels the code running in the session.
     */
    public void cancelSubmission(SASSession sas) throws GenericError
    {
        getLanguageService(sas).Cancel();
    }

    /**
     * Releases the session: its language event handler is unregistered, it is dropped from the
     * session helper, and the workspace is closed and its connections returned on the executor,
     * so a server that does not answer cannot hold up the caller.
     */
    public void release(final SASSession sas, SASSessionHelper sasSessionHelper, AsyncTaskExecutor executor)
    {
        if (sas == null)
            return;
        if (sasSessionHelper != null)
        {
            // The handler is unregistered on the caller's thread, before the close is queued. A
            // server that is already gone only gets a debug message.
            LanguageEventsHandler handler = sasSessionHelper.removeLanguageEventsHandler(sas);
            if (handler != null)
            {
                try
                {
                    removeLanguageEventsListener(sas, handler);
                }
                catch (org.omg.CORBA.SystemException e)
                {
                    logger.debug("Unable to unregister the language events handler: " + e.getMessage());
                }
            }
            sasSessionHelper.removeSession(sas);
        }
        Runnable closer = new Runnable()
        {
            public void run()
            {
                closeSession(sas);
            }
        };
        // Without an executor the close runs on the caller's thread and can wait on the server.
        if (executor != null)
            executor.execute(closer);
        else
            closer.run();
    }

    private void closeSession(SASSession sas)
    {
        IWorkspace workspace = sas.getWorkspace();
        if (workspace != null)
        {
            try
            {
                // GenericError and CORBA failures are only logged, so the connections below are
                // closed either way.
                workspace.Close();
            }
            catch (GenericError e)
            {
                logger.warn("Closing the workspace failed: " + e.getMessage());
            }
            catch (org.omg.CORBA.SystemException e)
            {
                logger.debug("Workspace already gone while closing: " + e.getMessage());
            }
            // Cleared even when Close failed, so later calls get InvalidSasSessionException
            // instead of reaching a dead workspace.
            sas.setWorkspace(null);
        }
        // Workspace connections are closed before the metadata server connection that the
        // workspace was looked up through.
        closeAll(sas.getWorkspaceCxMap());
        closeAll(sas.getOmrCxMap());
    }

    private static void closeAll(Map connections)
    {
        if (connections == null)
            return;
        for (Object cx : connections.values())
        {
            // Raw map: entries that are not connections are skipped.
            if (cx instanceof ConnectionInterface)
                close((ConnectionInterface) cx);
        }
        // Cleared so that a second release finds nothing left to close.
        connections.clear();
    }

    private static void close(ConnectionInterface cx)
    {
        if (cx == null)
            return;
        try
        {
            cx.close();
        }
        catch (RuntimeException e)
        {
            logger.debug("Closing a connection failed: " + e.getMessage());
        }
    }

    private static ILanguageService getLanguageService(SASSession sas)
    {
        // A null session is treated like one with no open workspace.
        IWorkspace workspace = sas == null ? null : sas.getWorkspace();
        if (workspace == null)
        {
            throw new InvalidSasSessionException("The session has no open workspace");
        }
        return workspace.LanguageService();
    }
}
