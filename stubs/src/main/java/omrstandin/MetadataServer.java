/*
 * Stands in for the metadata server (outside code that no package registry serves). It runs the
 * program's own bridge-protocol daemon (com.ralnoro.iom.orb.brg) with MetadataServant registered
 * under the metadata server's class identifier, keeps one repository in memory, and lets in only
 * the users it was started with.
 */
package omrstandin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;

import com.ralnoro.iom.orb.ORBBase;
import com.ralnoro.iom.orb.brg.Daemon;
import com.ralnoro.iom.orb.brg.ORBImpl;

/**
 * Start:
 * <pre>
 * java -cp ... omrstandin.MetadataServer [-host 127.0.0.1] [-port 8561] [-repository Foundation]
 *      -user name:password [-user ...] [-group name:user,user ...] [-load metadata.xml ...] [-trace]
 * </pre>
 * -group adds a group (for instance SASAdministrators) whose members are the users named.
 * A loaded file holds metadata objects as the deployment files of the services have them (a
 * Metadata element around object elements with Id, attributes and association elements). With
 * -trace each request and its answer are logged.
 */
public final class MetadataServer
{
    /** The class identifier under which clients ask the daemon for the metadata server. */
    public static final String CLASS_ID = "0217e202-b560-11db-ad91-001083ff6836";

    /** Reported as the server's platform version (a client refuses a server older than 9.3). */
    static final String PLATFORM_VERSION = "9.4.0.0";

    private static final Map<ORBBase, MetadataServer> RUNNING =
        Collections.synchronizedMap(new WeakHashMap<ORBBase, MetadataServer>());

    private final Repository repository;
    private final Map<String, String> users;
    private ORBImpl orb;
    private Daemon daemon;
    private String host;
    private int port;

    /**
     * A server of one repository, which lets in the users given (name to password). Each user is a
     * person of the repository (named as the user) with a login of the authentication domain
     * DefaultAuth whose user id is the user's name, and is a member of the group "Users"; a loaded
     * file's person with a login of that user id takes the place of that person.
     */
    public MetadataServer(String repositoryName, Map<String, String> users)
    {
        this.repository = new Repository(repositoryName);
        this.users = new LinkedHashMap<String, String>(users);
        StringBuilder persons = new StringBuilder("<Metadata><AuthenticationDomain Id=\"$domain\" Name=\"DefaultAuth\"/>"
            + "<IdentityGroup Id=\"$users\" Name=\"Users\" GroupType=\"\"/>");
        int n = 0;
        for (String user : this.users.keySet())
        {
            String name = user.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
            n++;
            persons.append("<Person Id=\"$p" + n + "\" Name=\"" + name + "\" Desc=\"\"><Logins><Login Id=\"$l" + n + "\" Name=\""
                + name + "\" UserId=\"" + name + "\" Password=\"\"><Domain><AuthenticationDomain ObjRef=\"$domain\"/></Domain>"
                + "</Login></Logins><IdentityGroups><IdentityGroup ObjRef=\"$users\"/></IdentityGroups></Person>");
        }
        repository.load(persons.append("</Metadata>").toString());
    }

    /** Adds a group whose members are the persons of the users named. */
    public void addGroup(String name, List<String> members)
    {
        StringBuilder group = new StringBuilder("<Metadata><IdentityGroup Id=\"$group\" Name=\""
            + name.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\" GroupType=\"\"><MemberIdentities>");
        for (String user : members)
        {
            for (MetadataObject person : repository.find("Person", "*[Logins/Login[@UserId='" + user.replace("'", "") + "']]"))
            {
                group.append("<Person ObjRef=\"" + person.getId() + "\"/>");
            }
        }
        repository.load(group.append("</MemberIdentities></IdentityGroup></Metadata>").toString());
    }

    public Repository getRepository()
    {
        return repository;
    }

    /** The server whose daemon runs on the ORB, or null. */
    static MetadataServer forOrb(ORBBase orb)
    {
        return RUNNING.get(orb);
    }

    /** Whether the user name and password are those of a user this server was started with. */
    boolean accepts(String user, String password)
    {
        return user != null && password != null && password.equals(users.get(user));
    }

    /** The value of a Status item the client asks for; empty for items this server does not keep. */
    String status(String item)
    {
        if (item.equals("PlatformVersion"))
        {
            return PLATFORM_VERSION;
        }
        if (item.equalsIgnoreCase("State") || item.equals("ServerState"))
        {
            return "ONLINE";
        }
        return "";
    }

    /**
     * Adds the objects of a metadata file to the repository. A person of the file with a login of a
     * user's id is that user's one person: it takes the place of the earlier one (made for the user,
     * or of a file loaded before), with its groups, and its login when it has none of that user id.
     */
    public void load(File file) throws IOException
    {
        repository.load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        for (String user : users.keySet())
        {
            List<MetadataObject> persons = repository.find("Person", "*[Logins/Login[@UserId='" + user.replace("'", "") + "']]");
            MetadataObject made = persons.isEmpty() ? null : persons.remove(0);
            if (!persons.isEmpty())
            {
                repository.replacePerson(made, persons.get(0));
            }
        }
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
                w.write(CLASS_ID + "=" + MetadataServant.class.getName() + "\n");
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
    String getHost()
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
        int port = 8561;
        String repositoryName = "Foundation";
        Map<String, String> users = new LinkedHashMap<String, String>();
        List<File> files = new ArrayList<File>();
        Map<String, List<String>> groups = new LinkedHashMap<String, List<String>>();
        for (int i = 0; i < args.length; i++)
        {
            String option = args[i];
            if (option.equals("-trace"))
            {
                java.util.logging.ConsoleHandler console = new java.util.logging.ConsoleHandler();
                console.setLevel(java.util.logging.Level.FINE);
                MetadataServant.LOG.addHandler(console);
                MetadataServant.LOG.setLevel(java.util.logging.Level.FINE);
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
            else if (option.equals("-repository"))
            {
                repositoryName = value;
            }
            else if (option.equals("-user") && value.indexOf(':') > 0)
            {
                users.put(value.substring(0, value.indexOf(':')), value.substring(value.indexOf(':') + 1));
            }
            else if (option.equals("-group") && value.indexOf(':') > 0)
            {
                groups.put(value.substring(0, value.indexOf(':')), java.util.Arrays.asList(value.substring(value.indexOf(':') + 1).split(",")));
            }
            else if (option.equals("-load"))
            {
                files.add(new File(value));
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
        MetadataServer server = new MetadataServer(repositoryName, users);
        for (Map.Entry<String, List<String>> group : groups.entrySet())
        {
            server.addGroup(group.getKey(), group.getValue());
        }
        for (File f : files)
        {
            server.load(f);
        }
        int bound = server.start(host, port);
        System.out.println("Metadata server stand-in on " + host + ":" + bound + ", repository " + repositoryName
            + " (" + server.getRepository().getId() + "), " + server.getRepository().size()
            + " objects, users " + users.keySet());
        synchronized (server)
        {
            server.wait();
        }
    }

    private static String usage(String problem)
    {
        return problem + "; usage: " + MetadataServer.class.getName()
            + " [-host 127.0.0.1] [-port 8561] [-repository Foundation] -user name:password [-user ...] [-group name:user,user ...] [-load file ...] [-trace]";
    }
}
