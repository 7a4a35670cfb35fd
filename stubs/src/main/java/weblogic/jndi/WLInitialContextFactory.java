package weblogic.jndi;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Scanner;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.spi.NamingManager;
import javax.naming.spi.InitialContextFactory;
import javax.sql.DataSource;

/**
 * Stands in for the application server's naming factory, which the solutions code names for its
 * look-ups. The application server is not here: each look-up goes on to the naming of the embedded
 * EJB container (OpenEJB) that holds the beans of META-INF/ejb-jar.xml, on 127.0.0.1.
 * When a container already listens on 127.0.0.1 (port: system property solutions.ejb.port, 4201),
 * its remote naming answers (the beans; other bound objects through the bean RemoteNaming of the
 * container). Otherwise this process starts the container, which then listens on
 * that port for the other processes, with the data source SASSDM on its embedded database
 * (folder: solutions.db.dir, solutions-db in the temporary folder) and the tables of solutions-db.sql.
 * The provider URL the code gives (the application server's address) is not used.
 * Names under java: are looked up in the calling bean's own environment; a reference bound here
 * is turned into its object by the reference's factory, as the application server's naming does.
 * Between processes, exported remote objects travel as their stubs (RemoteStubSerializer); within
 * the container's process, calls take and return the objects themselves.
 */
public class WLInitialContextFactory implements InitialContextFactory {

    static Context local;

    /**
     * The environment is ignored, including any principal and credentials, which WebLogic's
     * factory uses to authenticate.
     */
    public Context getInitialContext(Hashtable environment) throws NamingException {
        String port = System.getProperty("solutions.ejb.port", "4201");
        synchronized (WLInitialContextFactory.class) {
            // Once the container runs here, every caller gets this one shared context. WebLogic's
            // factory makes a new context on each call.
            if (local != null) {
                return local;
            }
            if (listening(Integer.parseInt(port))) {
                Properties p = new Properties();
                p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
                p.put(Context.PROVIDER_URL, "ejbd://127.0.0.1:" + port);
                p.put("openejb.ejbd.serializer", RemoteStubSerializer.class.getName());
                return new InitialContext(p) {
                    public Object lookup(String name) throws NamingException {
                        try {
                            return super.lookup(name);
                        } catch (NameNotFoundException e) {
                            // the container's remote naming holds its beans only: the objects bound
                            // in the container's process come through its naming bean
                            try {
                                return ((RemoteNamingHome) super.lookup("ejb/sas/solutions/RemoteNaming")).create().lookup(name);
                            } catch (NamingException ne) {
                                throw ne;
                            } catch (Exception ce) {
                                throw e;
                            }
                        }
                    }
                };
            }
            Properties p = new Properties();
            p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
            File base = new File(System.getProperty("java.io.tmpdir"), "solutions-ejb");
            base.mkdirs();
            p.put("openejb.base", base.getPath());
            p.put("openejb.deployments.classpath.include", ".*/classes/?");
            p.put("openejb.jndiname.format", "ejb/sas/solutions/{ejbName}{interfaceType.openejbLegacyName}");
            p.put("openejb.embedded.remotable", "true");
            p.put("ejbd.bind", "127.0.0.1");
            p.put("ejbd.port", port);
            p.put("ejbd.serializer", RemoteStubSerializer.class.getName());
            // the beans of one application in one process take and return the objects themselves
            p.put("openejb.localcopy", "false");
            p.put("ejbds.disabled", "true");
            p.put("admin.disabled", "true");
            p.put("SASSDM", "new://Resource?type=DataSource");
            p.put("SASSDM.JdbcDriver", "org.hsqldb.jdbcDriver");
            p.put("SASSDM.JdbcUrl", "jdbc:hsqldb:file:" + System.getProperty("solutions.db.dir", System.getProperty("java.io.tmpdir") + "/solutions-db") + "/sassdm");
            String chosen = System.getProperty(Context.INITIAL_CONTEXT_FACTORY);
            Context container = new InitialContext(p);
            if (chosen != null) {
                // the container names its own factory for the whole process; the process chose this one
                System.setProperty(Context.INITIAL_CONTEXT_FACTORY, chosen);
            }
            createTables((DataSource) container.lookup("openejb:Resource/SASSDM"));
            local = new InitialContext(p) {
                public Object lookup(String name) throws NamingException {
                    if (name.startsWith("java:")) {
                        return new InitialContext().lookup(name);
                    }
                    Object o = super.lookup(name);
                    if (o instanceof Reference) {
                        try {
                            return NamingManager.getObjectInstance(o, null, null, getEnvironment());
                        } catch (NamingException e) {
                            throw e;
                        } catch (Exception e) {
                            NamingException ne = new NamingException(e.toString());
                            ne.setRootCause(e);
                            throw ne;
                        }
                    }
                    return o;
                }

                public void close() {
                    // every caller of this process shares this context: one's close (OpenJPA closes
                    // its own after each look-up) leaves it open for the others
                }
            };
            return local;
        }
    }

    static boolean listening(int port) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static void createTables(DataSource ds) throws NamingException {
        InputStream in = WLInitialContextFactory.class.getResourceAsStream("/solutions-db.sql");
        if (in == null) {
            return;
        }
        try (Connection c = ds.getConnection(); Statement st = c.createStatement()) {
            Scanner sc = new Scanner(in, "UTF-8").useDelimiter(";");
            while (sc.hasNext()) {
                String sql = sc.next().trim();
                if (sql.length() > 0) {
                    st.execute(sql);
                }
            }
        } catch (Exception e) {
            NamingException ne = new NamingException("Cannot create the tables of SASSDM: " + e);
            ne.setRootCause(e);
            throw ne;
        }
    }
}
