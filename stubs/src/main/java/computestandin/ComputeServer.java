/*
 * Stands in for the compute server (outside code that no package registry serves): its workspace
 * server and its stored-process server. It runs the program's own bridge-protocol daemon
 * (com.ralnoro.iom.orb.brg) with WorkspaceServant registered under the workspace server's class
 * identifier and StoredProcessServant under the stored-process server's, lets in only the users it
 * was started with, and serves the data folder it was given: each folder of it is a library, each
 * CSV file in one a table.
 *
 * For servants: the daemon makes a servant of the class-id map for each client connection through
 * its constructor taking a com.ralnoro.iom.orb.ConnectionContextInterface; ComputeServer.forOrb(
 * context.getORBBase()) gives the server that runs the daemon (getDataFolder(), accepts(user,
 * password)). A servant that answers an object (a workspace, a language service, ...) activates its
 * servant with ComputeServer.activate(orb, servant) and narrows the reference with the interface's
 * helper; a workspace of its own is new WorkspaceServant(context), e.g.
 * IWorkspaceHelper.narrow(ComputeServer.activate(orb, new WorkspaceServant(context))).
 */
package computestandin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;

import org.omg.PortableServer.Servant;

import com.ralnoro.iom.orb.ORBBase;
import com.ralnoro.iom.orb.brg.Daemon;
import com.ralnoro.iom.orb.brg.ORBImpl;

/**
 * Start:
 * <pre>
 * java -cp ... computestandin.ComputeServer [-host 127.0.0.1] [-port 8591] -user name:password [-user ...]
 *      -data DIR [-trace]
 * </pre>
 * DIR holds a folder per library (its name, in capitals, is the libref) with a CSV file per table
 * (the file name without ".csv" is the table's; its first line names the columns). With -trace
 * each request is logged.
 */
public final class ComputeServer
{
    /** The class identifier under which clients ask the daemon for the workspace server. */
    public static final String WORKSPACE_CLASS_ID = "440196d4-90f0-11d0-9f41-00a024bb830c";

    /** The class identifier under which clients ask the daemon for the stored-process server. */
    public static final String STORED_PROCESS_CLASS_ID = "15931e31-667f-11d5-8804-00c04f35ac8c";

    /** Reported as the server's version (clients read it as a number, as the metadata stand-in's). */
    static final String VERSION = "9.4";

    static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("computestandin");

    private static final Map<ORBBase, ComputeServer> RUNNING =
        Collections.synchronizedMap(new WeakHashMap<ORBBase, ComputeServer>());

    private final Map<String, String> users;
    private final File data;
    private ORBImpl orb;
    private Daemon daemon;
    private String host;
    private int port;

    /** A server that lets in the users given (name to password) and serves the data folder. */
    public ComputeServer(Map<String, String> users, File data)
    {
        this.users = new LinkedHashMap<String, String>(users);
        this.data = data;
    }

    /** The server whose daemon runs on the ORB, or null. */
    public static ComputeServer forOrb(ORBBase orb)
    {
        return RUNNING.get(orb);
    }

    /** The reference of the servant, activated on the ORB's root adapter. */
    public static org.omg.CORBA.Object activate(ORBBase orb, Servant servant)
    {
        return orb.getRootPOA().activateTransientObject(servant);
    }

    /**
     * Sends an event to the listeners of the event interface at the connection points: the
     * operation with its arguments (Integer, Short, String, Boolean or a String array).
     */
    static void fire(com.ralnoro.iom.orb.ConnectionPointContainerImpl events, Class eventInterface, String operation,
        Object... arguments)
    {
        org.omg.CORBA.Request request = events.getEventSink(eventInterface)._request(operation);
        for (Object a : arguments)
        {
            org.omg.CORBA.Any any = request.add_in_arg();
            if (a instanceof Integer)
            {
                any.insert_long((Integer) a);
            }
            else if (a instanceof Short)
            {
                any.insert_short((Short) a);
            }
            else if (a instanceof Boolean)
            {
                any.insert_boolean((Boolean) a);
            }
            else if (a instanceof String[])
            {
                com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(any, (String[]) a);
            }
            else
            {
                any.insert_string((String) a);
            }
        }
        LOG.fine("event " + operation);
        request.invoke();
    }

    /** Whether the user name and password are those of a user this server was started with. */
    public boolean accepts(String user, String password)
    {
        return user != null && password != null && password.equals(users.get(user));
    }

    /** The data folder: a folder per library, a CSV file per table. */
    public File getDataFolder()
    {
        return data;
    }

    /** Starts listening on the host and port (0: a free port) and returns the port. */
    public synchronized int start(String host, int port) throws IOException
    {
        if (System.getProperty("org.omg.CORBA.ORBSingletonClass") == null)
        {
            // the program's ORB is the singleton its CORBA helpers ask for
            System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
        }
        File classes = File.createTempFile("clsidmap", ".properties");
        try
        {
            Writer w = new FileWriter(classes);
            try
            {
                w.write(WORKSPACE_CLASS_ID + "=computestandin.WorkspaceServant\n");
                if (ComputeServer.class.getResource("StoredProcessServant.class") != null)
                {
                    w.write(STORED_PROCESS_CLASS_ID + "=computestandin.StoredProcessServant\n");
                }
            }
            finally
            {
                w.close();
            }
            Properties parms = new Properties();
            parms.setProperty(Daemon.hostKey, host);
            parms.setProperty(Daemon.portKey, String.valueOf(port));
            parms.setProperty(Daemon.lockserverKey, "");
            parms.setProperty(Daemon.clsidMapKey, classes.getPath());
            parms.put(Daemon.loginKey, new java.util.function.BiPredicate<String, String>()
            {
                public boolean test(String user, String password)
                {
                    return accepts(user, password);
                }
            });
            orb = new ORBImpl();
            RUNNING.put(orb, this);
            daemon = orb.getDaemon(parms);
        }
        finally
        {
            classes.delete();
        }
        this.host = host;
        this.port = daemon.start();
        return this.port;
    }

    /** The host the server listens on since start. */
    public String getHost()
    {
        return host;
    }

    /** The port the server listens on since start. */
    public int getPort()
    {
        return port;
    }

    public synchronized void stop()
    {
        if (daemon != null)
        {
            daemon.shutdown(true);
            RUNNING.remove(orb);
            daemon = null;
        }
    }

    public static void main(String[] args) throws Exception
    {
        String host = "127.0.0.1";
        int port = 8591;
        File data = null;
        Map<String, String> users = new LinkedHashMap<String, String>();
        for (int i = 0; i < args.length; i++)
        {
            String option = args[i];
            if (option.equals("-trace"))
            {
                java.util.logging.ConsoleHandler console = new java.util.logging.ConsoleHandler();
                console.setLevel(java.util.logging.Level.FINE);
                LOG.addHandler(console);
                LOG.setLevel(java.util.logging.Level.FINE);
                continue;
            }
            if (i + 1 >= args.length)
            {
                throw new IllegalArgumentException(usage("a value is missing after " + option));
            }
            String value = args[++i];
            if (option.equals("-host"))
            {
                host = value;
            }
            else if (option.equals("-port"))
            {
                port = Integer.parseInt(value);
            }
            else if (option.equals("-user") && value.indexOf(':') > 0)
            {
                users.put(value.substring(0, value.indexOf(':')), value.substring(value.indexOf(':') + 1));
            }
            else if (option.equals("-data"))
            {
                data = new File(value);
            }
            else
            {
                throw new IllegalArgumentException(usage("unknown option " + option + " " + value));
            }
        }
        if (users.isEmpty())
        {
            throw new IllegalArgumentException(usage("no user is given"));
        }
        if (data == null || !data.isDirectory())
        {
            throw new IllegalArgumentException(usage("no data folder is given"));
        }
        ComputeServer server = new ComputeServer(users, data);
        int bound = server.start(host, port);
        System.out.println("Compute server stand-in on " + host + ":" + bound + ", data " + data.getAbsolutePath()
            + ", users " + users.keySet());
        synchronized (server)
        {
            server.wait();
        }
    }

    private static String usage(String problem)
    {
        return problem + "; usage: " + ComputeServer.class.getName()
            + " [-host 127.0.0.1] [-port 8591] -user name:password [-user ...] -data DIR [-trace]";
    }
}
