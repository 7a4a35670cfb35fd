/*
 * Stands in for the compute server's stored-process server object (the server is outside code that
 * no package registry serves): the servant of IStoredProcessServer that the bridge daemon creates
 * for each client connection, with its contexts and cache service, which also answers the server
 * status interface.
 */
package computestandin;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

import com.ralnoro.iom.SASCache.ICacheService;
import com.ralnoro.iom.SASCache.ICacheServiceHelper;
import com.ralnoro.iom.SASCache.ICacheServicePOA;
import com.ralnoro.iom.SASIOMCommon.IServerStatusHelper;
import com.ralnoro.iom.SASIOMCommon.IServerStatusPOA;
import com.ralnoro.iom.SASIOMCommon.ServerState;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContext;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextHelper;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessPipeServer;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerPOA;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerPackage.BadSessionID;
import com.ralnoro.iom.orb.ConnectionContextInterface;
import com.ralnoro.iom.orb.ORBBase;
import com.ralnoro.iom.orb.UUIDConverter;

/**
 * Makes a context for each stored process the client names and serves the streams of its contexts
 * through the cache service. The server keeps no sessions: a session id sent is not known.
 */
public class StoredProcessServant extends IStoredProcessServerPOA
{
    private static final Set<String> STATUS_OPERATIONS = new HashSet<String>(Arrays.asList("_get_ServerStatusUniqueID",
        "ServerStatusServerClassIDs", "_get_ServerStatusDNSName", "_get_ServerStatusState", "ServerStatusGetInfo", "ServerStatusServerTime"));

    /** The id each server reports, made when a client first asks it. */
    private static final Map<ComputeServer, String> UNIQUE_IDS = new java.util.WeakHashMap<ComputeServer, String>();

    private final ComputeServer server;
    private final ORBBase orb;
    private final Map<Integer, StoredProcessContext> contexts = new HashMap<Integer, StoredProcessContext>();
    private final Map<String, StoredProcessStream> streams = new HashMap<String, StoredProcessStream>();
    private int lastContextID;
    private String user;

    /** The server status interface of the same object. */
    private final IServerStatusPOA status = new IServerStatusPOA()
    {
        public UUID ServerStatusUniqueID()
        {
            synchronized (UNIQUE_IDS)
            {
                String id = UNIQUE_IDS.get(server);
                if (id == null)
                {
                    UNIQUE_IDS.put(server, id = java.util.UUID.randomUUID().toString());
                }
                return UUIDConverter.stringToUUID(id);
            }
        }

        /** The workspace and stored-process servers' class identifiers. */
        public void ServerStatusServerClassIDs(UUIDSeqHolder classIDs)
        {
            classIDs.value = new UUID[] { UUIDConverter.stringToUUID(ComputeServer.WORKSPACE_CLASS_ID),
                UUIDConverter.stringToUUID(ComputeServer.STORED_PROCESS_CLASS_ID) };
        }

        public String ServerStatusDNSName()
        {
            try
            {
                return InetAddress.getLocalHost().getCanonicalHostName();
            }
            catch (UnknownHostException e)
            {
                return "localhost";
            }
        }

        public ServerState ServerStatusState()
        {
            // The state is always reported as running, whatever the server is doing; a real
            // compute server reports its actual state.
            return ServerState.ServerStateRunning;
        }

        /** The stand-in's version (short and long), the system's name, family and version, and the client's user. */
        public void ServerStatusGetInfo(StringSeqHolder softwareInfo)
        {
            softwareInfo.value = new String[] { ComputeServer.VERSION, ComputeServer.VERSION + " (compute server stand-in)",
                System.getProperty("os.name"), java.io.File.separatorChar == '/' ? "Unix" : "Windows", System.getProperty("os.version"), user == null ? "" : user };
        }

        public void ServerStatusServerTime(DateTimeHolder GMT, DateTimeHolder serverLocal) throws GenericError
        {
            // The server's clock is not served here; a real compute server answers its GMT and
            // local times.
            throw notServed("ServerStatusServerTime");
        }
    };

    /** The cache service of this server: the properties of its contexts' streams. */
    private final ICacheServicePOA cache = new ICacheServicePOA()
    {
        public void GetCacheProperties(String uuid, StringSeqHolder names, StringSeqHolder values) throws GenericError
        {
            StoredProcessStream stream;
            synchronized (streams)
            {
                stream = streams.get(uuid);
            }
            if (stream == null)
            {
                throw new GenericError("No stream of this server has the id " + uuid + ".");
            }
            Map<String, String> properties = stream.getProperties();
            names.value = properties.keySet().toArray(new String[0]);
            values.value = properties.values().toArray(new String[0]);
        }
    };

    /** Made by the daemon for a connection; the context names the ORB of the server's daemon. */
    public StoredProcessServant(ConnectionContextInterface context)
    {
        orb = context.getORBBase();
        server = ComputeServer.forOrb(orb);
        if (server == null)
        {
            throw new IllegalStateException("No compute server runs on this ORB.");
        }
    }

    /**
     * The user name of the connection's login, which the daemon keeps in the conversation of the
     * request (not opened to servants: read by reflection), or null.
     */
    private static String user(ServerRequest request)
    {
        try
        {
            java.lang.reflect.Field conversation = request.getClass().getDeclaredField("_conversation");
            conversation.setAccessible(true);
            Object c = conversation.get(request);
            java.lang.reflect.Method getUserName = c.getClass().getDeclaredMethod("getUserName");
            getUserName.setAccessible(true);
            return (String) getUserName.invoke(c);
        }
        catch (ReflectiveOperationException e)
        {
            return null;
        }
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        String[] ids = super._all_interfaces(poa, objectID);
        String[] all = Arrays.copyOf(ids, ids.length + 1);
        all[ids.length] = IServerStatusHelper.id();
        return all;
    }

    @Override
    public void invoke(ServerRequest request)
    {
        ComputeServer.LOG.fine("stored process server " + request.operation());
        if (STATUS_OPERATIONS.contains(request.operation()))
        {
            user = user(request);
            status._set_delegate(_get_delegate());
            status.invoke(request);
            return;
        }
        super.invoke(request);
    }

    /** The reference of a servant of this server's contexts, streams or cache. */
    org.omg.CORBA.Object activate(Servant servant)
    {
        if (servant instanceof StoredProcessStream)
        {
            synchronized (streams)
            {
                streams.put(((StoredProcessStream) servant).GetUUID(), (StoredProcessStream) servant);
            }
        }
        return ComputeServer.activate(orb, servant);
    }

    /** A context closed by the client is no longer found. */
    synchronized void closed(StoredProcessContext context)
    {
        contexts.remove(context.ContextID());
    }

    /**
     * A context that runs the program of the repository (a folder, or empty) and name, with the
     * parameters of the names and values. A session id other than empty names a session this
     * server does not keep.
     */
    public IStoredProcessContext CreateContext(String repos, String storedProcess, String[] names, String[] values, String sessionID)
        throws BadSessionID, GenericError
    {
        // Any session id that isn't empty is refused, because this stub keeps no sessions; the
        // real stored process server keeps sessions and accepts their ids.
        if (sessionID != null && sessionID.length() > 0)
        {
            throw new BadSessionID("The session " + sessionID + " is not known to this stored process server.");
        }
        if (storedProcess == null || storedProcess.length() == 0)
        {
            throw new GenericError("No stored process program is named.");
        }
        StoredProcessContext context;
        synchronized (this)
        {
            context = new StoredProcessContext(this, ++lastContextID,
                new StoredProcessProgram(server, repos, storedProcess, StoredProcessProgram.parameters(names, values)));
            contexts.put(context.ContextID(), context);
        }
        ComputeServer.LOG.fine("  context " + context.ContextID() + ": " + repos + " " + storedProcess + " " + Arrays.asList(names)
            + " " + Arrays.asList(values));
        return IStoredProcessContextHelper.narrow(activate(context));
    }

    public IStoredProcessContext GetContext(int contextID) throws GenericError
    {
        StoredProcessContext context;
        synchronized (this)
        {
            context = contexts.get(contextID);
        }
        if (context == null)
        {
            throw new GenericError("No context " + contextID + " is open on this stored process server.");
        }
        return IStoredProcessContextHelper.narrow(activate(context));
    }

    public void DeleteSession(String sessionID) throws GenericError
    {
        // Every session id fails here, even one the client got from this server, since no session
        // is ever made; the real server deletes a session it keeps.
        throw new GenericError("The session " + sessionID + " is not known to this stored process server.");
    }

    public ICacheService CacheService()
    {
        return ICacheServiceHelper.narrow(activate(cache));
    }

    public IStoredProcessPipeServer GetPipeServerInterface(String name, int contextID) throws GenericError
    {
        // Pipes are not served here; this operation fails for every name and context.
        throw notServed("GetPipeServerInterface");
    }

    public org.omg.CORBA.Object ServerWorkSpace()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("ServerWorkSpace is not served by this stored process server.");
    }

    public org.omg.CORBA.Object STPMVA()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("STPMVA is not served by this stored process server.");
    }

    public IStoredProcessContext CreateContextFromURL(String url, String proxy, String user, String pass, String[] names, String[] values,
        String sessionID) throws GenericError
    {
        // Contexts from a URL are not served here; only CreateContext makes a context.
        throw notServed("CreateContextFromURL");
    }

    static GenericError notServed(String operation)
    {
        return new GenericError(operation + " is not served by this stored process server.");
    }
}
