/*
 * Stands in for the OLAP server (outside code that no package registry serves). It runs the
 * program's own bridge-protocol daemon (com.ralnoro.iom.orb.brg) with MDXServerServant registered
 * under the OLAP server's class identifier, lets in only the users it was started with, and serves
 * the cubes of the data folder it was given: each NAME.csv fact table with its NAME.properties
 * description (see Cube). Every answer is computed from those files.
 */
package olapstandin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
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
 * java -cp ... olapstandin.OLAPServer [-host 127.0.0.1] [-port 8581] -user name:password [-user ...] -data DIR [-trace]
 * </pre>
 * DIR holds the cubes, a NAME.csv and a NAME.properties file each. With -trace each query and
 * metadata request is logged.
 */
public final class OLAPServer
{
    /** The class identifier under which clients ask the daemon for the OLAP server. */
    public static final String CLASS_ID = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";

    static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("olapstandin");

    private static final Map<ORBBase, OLAPServer> RUNNING =
        Collections.synchronizedMap(new WeakHashMap<ORBBase, OLAPServer>());

    private final Map<String, String> users;
    private final Map<String, Cube> cubes;
    private final List<SessionServant> sessions = new ArrayList<SessionServant>();
    private ORBImpl orb;
    private Daemon daemon;
    private int port;

    /**
     * A server that lets in the users given (name to password) and serves the cubes of the data
     * folder.
     *
     * @throws IOException if a cube of the folder cannot be read
     */
    public OLAPServer(Map<String, String> users, File data) throws IOException
    {
        this.users = new LinkedHashMap<String, String>(users);
        this.cubes = Cube.loadAll(data);
    }

    /** The server whose daemon runs on the ORB, or null. */
    static OLAPServer forOrb(ORBBase orb)
    {
        return RUNNING.get(orb);
    }

    /** The reference of the servant, activated on the ORB's root adapter. */
    static org.omg.CORBA.Object activate(ORBBase orb, Servant servant)
    {
        return orb.getRootPOA().activateTransientObject(servant);
    }

    /** Whether the user name and password are those of a user this server was started with. */
    boolean accepts(String user, String password)
    {
        return user != null && password != null && password.equals(users.get(user));
    }

    /** The cubes, by lower-case name. */
    Map<String, Cube> getCubes()
    {
        return cubes;
    }

    void opened(SessionServant session)
    {
        synchronized (sessions)
        {
            sessions.add(session);
        }
    }

    void closed(SessionServant session)
    {
        synchronized (sessions)
        {
            sessions.remove(session);
        }
    }

    /** The open session of the identifier, or null. */
    SessionServant session(com.ralnoro.iom.SASIOMDefs.UUID id)
    {
        synchronized (sessions)
        {
            for (SessionServant s : sessions)
            {
                if (SessionServant.same(s.UniqueIdentifier(), id))
                {
                    return s;
                }
            }
        }
        return null;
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
                w.write(CLASS_ID + "=" + MDXServerServant.class.getName() + "\n");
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
        this.port = daemon.start();
        return this.port;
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
        int port = 8581;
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
        OLAPServer server = new OLAPServer(users, data);
        int bound = server.start(host, port);
        StringBuilder cubes = new StringBuilder();
        for (Cube c : server.getCubes().values())
        {
            cubes.append(cubes.length() == 0 ? "" : ", ").append(c.name).append(" (").append(c.schema).append(", ")
                .append(c.rowCount()).append(" rows)");
        }
        System.out.println("OLAP server stand-in on " + host + ":" + bound + ", data " + data.getAbsolutePath() + ", cubes "
            + cubes + ", users " + users.keySet());
        synchronized (server)
        {
            server.wait();
        }
    }

    private static String usage(String problem)
    {
        return problem + "; usage: " + OLAPServer.class.getName()
            + " [-host 127.0.0.1] [-port 8581] -user name:password [-user ...] -data DIR [-trace]";
    }
}
