/*
 * Runs an RMI server process that pools back-end connections for remote clients. main may start an
 * in-process registry and then builds the object, and reload does the setup: it reads the
 * properties, redirects output, binds into the registry, installs a new system class loader, and
 * loads the profile processor and the funnel (host limit) configuration. It also adds a shutdown
 * hook, starts the status-page timer and starts the preloaded connections. Clients arrive through
 * _RemoteObject_getChildImpl, which reuses or creates a resource-pool child for an equal
 * Connection, counts a reference for the client callback and starts a disconnect watcher. Admin
 * commands go through command, which checks the caller's host and sets pending flags that
 * commandPostProcess carries out from the shared timer, polling each second until no active
 * clients remain.
 */
package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.util.ArrayAccess;
import com.ralnoro.util.Sort;
import com.ralnoro.util.StringComparator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.Vector;

import sun.rmi.server.LoaderHandler;

/**
 * Root of a four-level tree: its kids are RocfORBResPool objects, and pinfoImpl walks pool,
 * machine, session and client below them.
 */
public class RocfORB extends RocfORBTree implements RocfORBInterface, RocfORBSource {
    class ActionItem {
        Object callback;
        RocfORBSessionDescriptor sdesc;
        boolean retain;
    }
    /**
     * Runs commandPostProcess once on the timer thread. A fresh instance is scheduled each time,
     * because a java.util.TimerTask cannot be scheduled a second time.
     */
    class CommandPostProcessor extends NotifyTimerTask {
        public void runImpl() {
            commandPostProcess();
        }
    }
    /**
     * Regenerates the HTML status page; reload schedules one instance at a fixed period on the
     * shared timer.
     */
    class StatusPageGenerator extends NotifyTimerTask {
        public void runImpl() {
            getMWSHtmlGen().genPage();
        }
    }
    /**
     * Ids accepted by command; KILL, SHUTDOWN and RELOAD are also stored in commandCode while a
     * command is pending.
     */
    public static final int NORMAL          = 0; // running normally
    public static final int SHUTDOWN        = 1; // waiting for 0 clients then terminate
    public static final int KILL            = 2; // terminated
    public static final int RELOAD          = 3; // waiting for 0 clients then reload (restart)
    public static final int SLEEP           = 4; // server suspended
    public static final int STATUS          = 5; // get status
    public static final int RELOADCLASSES   = 6; // reload classes
    private transient RocfORBProperties m_props;	                                     // configuration properties
    private transient String[] m_args;                                                   // command inputs
    private transient PrintStream m_outputFile;                                          // printstream
    private transient PrintStream m_originalOut;
    private transient PrintStream m_originalErr;
    /**
     * Stays false through the first reload; once true, later reloads append to the output file and
     * ignore the -d option.
     */
    private transient boolean m_initialized = false;                                     // true when object initialized
    private transient String m_displayName;	                                             // display name
    private transient RocfORBProfile2Interface m_profileProcessor = null;                // interface to profile processing class
    private transient RocfORBPreloadConnection[] m_preloads;                             // preload profile connection details
    private transient Vector m_threadPool;                                               // preload thread pool
    private transient long lastRefresh;				                                         // timestamp of last refresh
    private transient java.util.Properties m_funnelConfig;                               // funnel configuration file
    private transient long m_funnelConfigModTime;                                        // lastModified time of above file
    /**
     * Left at NORMAL until commandPostProcess copies a pending kill, shutdown or reload into it,
     * which happens only when an HTML file is configured.
     */
    private transient int commandCode = NORMAL;	                                         // current command
    private transient boolean commandKill = false;                                       // true if pending kill
    private transient boolean commandShutdown = false;                                   // true if pending shutdown
    private transient boolean commandReload = false;                                     // true if pending reload
    private transient boolean commandSleep = false;                                      // true if pending sleep
    private transient boolean commandReloadClasses = false;                              // true if pending reload classes
    private transient boolean sleeping = false;                                          // true if server is sleeping
    private transient long sleepUntil;                                                   // time when server must awake
    private transient RocfORBListenerList m_allRocfORBListeners;                         // all local RocfORBListeners
    private transient Vector m_interestingClientID;                                      // client ids tracked for listeners
    private transient long pingint;                                                      // client ping interval
    private transient long lastping;                                                     // last time a client pinged
    /**
     * reset replaces ht_mfp, ht_sfm and ht_cfs with empty tables on every reload. Keys of the last
     * two are upper-cased by htputint.
     */
    private transient Hashtable ht_mfp;                                                  // <String profileName, machineName[] validMachinesForProfile>
    private transient Hashtable ht_sfm;                                                  // <String machineName, int maxSessionsForMachine>
    private transient Hashtable ht_cfs;                                                  // <String machineName, int maxClientsForSession>
    /**
     * Created once and kept across reloads, so client references counted before a reload are still
     * held afterwards.
     */
    private transient RocfORBRefCnt refcnt;
    /**
     * The system class loader seen on the first setMWSClassLoader call; later calls put it back
     * before installing a new MWSClassLoader.
     */
    private transient ClassLoader SavedCL = null;
    private transient MWSClassLoader mcl = null;
    private transient boolean inRefresh = false;
    /**
     * Daemon timer, so it does not keep the JVM alive. The status page and every command
     * post-processing run share its single thread.
     */
    private transient Timer timer = new Timer(true);
    private transient SingleThreadedQueue stq = new SingleThreadedQueue("MWS-Queue");
    private transient MWSHtmlGen mwshtmlgen;
    /**
     * StatusPageGenerator: issue status page at regular intervals
     */
    private transient StatusPageGenerator spg;
    /**
     * reload turns ROLLOVER_CLIENT_MAJOR into depth-first child selection; any other rollover type
     * gives breadth-first.
     */
    public static final int ROLLOVER_CLIENT_MAJOR  = 0;
    public static final int ROLLOVER_SESSION_MAJOR = 1;

    public static final String PRELOAD_PROFILE_PREFIX = "preload";
    /**
     * Prefix for every resource-bundle lookup done by traceRB and getDisplayName.
     */
    public static final String RB_KEY = "RocfORB.";
    /**
     * Only default properties are set here; main must still call doit to read the configuration
     * and bind.
     */
    public RocfORB() throws RemoteException {
        reset();
        return;
    }
    /**
     * Flags are matched by prefix only. -x skips the in-process registry, -i<addr> sets the bind
     * address and -p<port> sets the registry port (for example "-p2000" gives port 2000). The
     * whole argv is also passed to doit, so the properties see the same flags.
     */
    public static void main(String[] argv)	{
        boolean inprocessRegistry = true;
        String inetString = null;
        // 1099 is the standard RMI registry port.
        int port = 1099;
        try {
            for (int i = 0; i < argv.length; i++) {
                if (argv[i].startsWith("-x")) {
                    inprocessRegistry = false;
                } else if (argv[i].startsWith("-i")) {
                    inetString = argv[i].substring(2);
                } else if (argv[i].startsWith("-p")) {
                    port = Integer.parseInt(argv[i].substring(2));
                }
            }
            if (inetString != null) {
                RMIUtil.setInetAddress(inetString);
            }
            // The returned factory serves as both the client and the server socket factory of any
            // registry created below.
            PrivilegedSocketFactory psf = RMIUtil.trapSocket();
            if (inprocessRegistry) {
                boolean oldRegistryAlive = false; // assume not alive
                // Probes the port: if a TCP connection to the local host succeeds, something is
                // already listening, so a second registry is not created.
                try {
                    Socket s = new Socket(InetAddress.getLocalHost(), port);
                    oldRegistryAlive = true; // a connection was made!
                    s.close();
                } catch (IOException e) {
                    oldRegistryAlive = false; // assume the best
                }
                if (oldRegistryAlive) {
                    String msg = "WARNING: Another RMI process already bound to this port\n" +
                            "Please do not start RMIREGISTRY as an external process unless passing the '-x' option to RocfORB";
                    System.out.println(msg);
                } else {
                    LocateRegistry.createRegistry(port, psf, psf);
                }
            }
            new RocfORB().doit(argv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Every kid of this root is a resource pool, so the cast relies on _RemoteObject_getChildImpl
     * being the only place that adds children here.
     */
    RocfORBResPool getResPool(int md) {
        return (RocfORBResPool)_Rocf_getKid(md);
    }
    protected int getResPoolCount() {
        return (int)_Rocf_numKids();
    }
    public void _Rocf_lastChildRemoved() throws RemoteException {
        super._Rocf_lastChildRemoved();
    }
    public void _RemoteObject_removeImpl() throws RemoteException {
        super._RemoteObject_removeImpl();
    } 
    public Object _RemoteObject_getChildImpl(Object desc) throws RemoteException {
	// callback: remote reference to client callback interface
        RocfORBResPool _respool = null;
        RocfORBClientInterface clnt = null;
        RocfORBSessionDescriptor sdesc = (RocfORBSessionDescriptor)desc;
        // get information from session descriptor object
        Object clientCallback = sdesc.callback;
        Connection ctxt = sdesc.ctxt;
        // set funnel, appletCodebaseRelative property and
        // override Connection properties
        ctxt.setFunnel(false);
        ctxt.setAppletCodebaseRelative(false);
        overrideConnectionProperties(ctxt);
        // normalize host name within connection object
        String host = RMIUtil.hostNormalize(ctxt.getHost());
        host = findDupKey(host);
        ctxt.setHost(host);
        
        // find if a dup resource connection exists
        // if appropriate, attach a client to ResPool
        // if appropriate, create a ResPool
        RocfORB _orb = RocfORB.this;
        boolean needSetup = false;
        int nr = getResPoolCount();
        // Linear search that stops at the first pool whose Connection equals the client's;
        // equality is whatever Connection.equals defines.
        for (int ir = 0; (_respool==null) && (ir<nr); ir++) {
            RocfORBResPool tres = getResPool(ir);
            Connection current = sdesc.ctxt;
            Connection compare = tres.getConnection();
            boolean sameConnection = current.equals(compare);
            if (sameConnection) {
                _respool = tres;
            }
        }
        // A new pool is added as a child before setup, so that a concurrent lookup can already
        // find it by connection.
        if (_respool == null) {
            _respool = new RocfORBResPool();
            needSetup = true;
            _Rocf_addChild(_respool);
        }
        // The reference is counted before setup, so a failing setup can undo it with release
        // before the RemoteException is rethrown to the client.
        _orb.getrefcnt().addref(clientCallback, _respool);
        // Returns after the watcher thread signals or after at most one second, so a client
        // request can be delayed by up to that long.
        disconnectWatch(clientCallback);
        if (needSetup) {
	        // set up the new resource pool in-line
	        try {
	            _respool.setup(sdesc);
	        }
	        catch (RemoteException rex) {
	            // release the client reference and rethrow exception
	            rex.printStackTrace();
	            _orb.getrefcnt().release(clientCallback);
                    throw rex;
	        }
        }
        return (Object) _respool;
    }
    RocfORBRefCnt getrefcnt() {
        return refcnt;
    }
    public void _Rocf_refresh() {
    }
    private void doit(java.lang.String[] argv) throws RemoteException	{
        reload(argv);
    }
    /**
     * Rebuilds default properties and empty host and profile tables for each reload. The funnel
     * modification time is zeroed so that loadFunnelConfig rereads the file instead of skipping
     * it.
     */
    private void reset() {
	// default configuration
        m_props = new RocfORBProperties();
        m_props.setDefaults(this);
        pingint = 0L;
        lastping = 0L;
        ht_mfp = new Hashtable();
        ht_sfm = new Hashtable();
        ht_cfs = new Hashtable();
        if (refcnt == null) {
            refcnt = new RocfORBRefCnt(this);
        }
        m_funnelConfigModTime = 0L;
        _r_getSTQ().setQueueName("MWS-ORB");
    }
    /**
     * Order matters. The -f file name is taken before loadProperties reads that file, and the
     * command line is processed after it, so command-line values override file values.
     * setMWSClassLoader clears m_profileProcessor, so loadProfiles then always creates a new
     * processor through the new loader. loadFunnelConfig must follow loadProfiles because it reads
     * each profile's serverRollover list.
     */
    private void reload(java.lang.String[] argv) throws RemoteException	{
        reset();
        trace(getDisplayName());
        m_args = argv;
        // override default with config file values
        m_originalOut = System.out;
        m_originalErr = System.err;
        m_props.setPropertyFilename(m_props.getArg(argv, "-f", m_props.getPropertyFilename()));
        loadProperties(argv);
        m_props.processCommandLine(argv);
        _r_setQueueWaitTimeout(m_props.getQueueWaitTimeout());
        // Example: a rollover type of 0 (ROLLOVER_CLIENT_MAJOR) passes true, so the tree fills
        // depth-first.
        _Rocf_setDepthFirst(m_props.getRolloverType() == ROLLOVER_CLIENT_MAJOR);
        // configuration rebind to registry
        rebind();
        setMWSClassLoader();
        // setup profile handler
        loadProfiles();
        // load funnel configuration
        loadFunnelConfig(m_props.getRolloverDatabase());
        try {
            // The hook receives the HTML file and refresh settings, so it can act on the status
            // page when the JVM exits.
            Thread hook = new RocfORBCleanup(this, m_props.getHtmlFile(), m_props.getHtmlServerRefresh());
            Runtime.getRuntime().addShutdownHook(hook);
        } catch (IOException e) {
            System.out.println("Failed to create shutdown thread");
        }
        // start up repetitive page reload.
        if (spg == null) {
            spg = new StatusPageGenerator();
            mwshtmlgen = new MWSHtmlGen(m_props.getHtmlFile(), m_props.getHtmlFileRefresh(), this);
            getTimer().schedule(spg, 1000L, m_props.getHtmlServerRefresh() * 1000L);
        }
        // start up preload connections
        loadPreloads();
        // set flag to true
        m_initialized = true;
    }
    /**
     * Binds under "//<address>:<port>/RocfORB". Naming.rebind replaces any existing binding of
     * that name. Any failure ends the process with exit status 0.
     */
    private void rebind() {
	// attempt to bind to RMIRegistry; abort on failure
        try {
            String orbName = "//" + RMIUtil.getInetAddress().getHostAddress() + ":" + m_props.getPort() + "/RocfORB";
            traceRB("bindingTo.txt", orbName);
            Naming.rebind(orbName, this);
            m_props.setOrbName(orbName); //set returned orb name
        } catch (MalformedURLException ex) {
            System.out.println("Middleware aborting, cannot compose URL name");
            System.exit(0);
        } catch (RemoteException ex) {
            System.out.println("Middleware aborting, cannot contact RMIREGISTRY");
            System.exit(0);
        } catch (IOException ex) {
            System.out.println("Middleware aborting, cannot rebind");
            System.exit(0);
        }
    }
    /**
     * The -d initial delay is applied only on the first load. Stdout and stderr are both pointed
     * at one print stream when an output file is set.
     */
    private void loadProperties(String[] argv) {
        // read and load properties
        m_props.readProperties(m_props.getPropertyFilename());
        // set and get initial delay from command-line or default
        if (!m_initialized) {
            int delaySeconds = m_props.getInitialDelay();
            delaySeconds = m_props.getIntArg(argv, "-d", delaySeconds);
            m_props.setInitialDelay(delaySeconds);
        }
        // set output stream
        String outputFileName = m_props.getOutputFile();
        if (outputFileName != null) {
            try	{
                // The append flag equals m_initialized, so the first start truncates the log file
                // and later reloads add to it.
                FileOutputStream fos = new FileOutputStream(outputFileName, m_initialized);
                m_outputFile = RocfORBPrintStream.makePrintStream(fos);
                traceRB("loggingTo.txt", outputFileName);
                System.setOut(m_outputFile);
                System.setErr(m_outputFile);
            } catch (IOException ex) {
                System.out.println("Unable to set the output stream to " + outputFileName);
                m_outputFile = null;
            }
	}
        // Reached after a failed open as well, so output falls back to the console streams saved
        // in reload.
        if (m_outputFile == null) {
            System.setOut(m_originalOut);
            System.setErr(m_originalErr);
	}
    }
    /**
     * A processor of the same class is reloaded in place; otherwise the class is loaded through
     * the current system class loader, which setMWSClassLoader may have replaced. A blank name
     * clears the processor.
     */
    private void loadProfiles() {
	String profileProcessorName = m_props.getProfileProcessor();
        boolean reloadProcessor = false;
        // reuse existing profile processor?
        if (m_profileProcessor != null) {
            String pName = m_profileProcessor.getClass().getName();
            if (pName.equals(profileProcessorName)) {
            reloadProcessor = true;
            }
        }
	if (profileProcessorName.trim().length() > 0) {
            if (reloadProcessor) {
                m_profileProcessor.reload();
            } else {
                traceRB("loadingProcessor.txt", profileProcessorName);
    		try {
                    Object o = ClassLoader.getSystemClassLoader().loadClass(profileProcessorName).newInstance();
        		if (o instanceof RocfORBProfile2Interface) {
                            m_profileProcessor = (RocfORBProfile2Interface)o;
                            Properties pp = m_props.getProperties("profileProcessor.");
                            // A processor whose initialize returns false is dropped, so later
                            // preloads and profile overrides are skipped.
                            boolean initialized = m_profileProcessor.initialize(pp);
                            if (initialized == false) { m_profileProcessor = null; }
                        }
                        else {
				traceRB("processorNotImplemented.txt");

			}
                    }
                    catch(Exception ex) {
                        // Any failure to load or instantiate the class is only traced, and
                        // m_profileProcessor keeps its current value.
                        traceRB("processorNotFound.txt");
                    }
		}
        }
	else {
            m_profileProcessor = null;
	}
    }
    /**
     * Stops the running preload clients first, then builds one RocfORBPreloadConnection per
     * "<prefix>NAME.profile" entry.
     */
    private void loadPreloads() {
      	killPreloadProfileConnections();
	m_preloads = null;
	Properties preloads = m_props.getProperties(PRELOAD_PROFILE_PREFIX);
	if ((preloads == null) || (preloads.size() == 0)) {
            traceRB("ready.txt");
            return;
	}
	String profileKey = ".profile";
	String asynchronousStartupKey = ".asynchronousStartup";
	String preloadedClientsKey = ".preloadedClients";
	String autoRestartKey = ".autoRestart";
        String retainKey = ".retain";
	Properties profiles = new Properties();
	// Copy keys with ".profile" ending into a new list of keys
	Enumeration enumer = preloads.keys();
	while (enumer.hasMoreElements() == true) {
            String key = (String)enumer.nextElement();
            if (key.endsWith(profileKey) == true) {
            	profiles.put(key.substring(0, key.length() - profileKey.length()), preloads.getProperty(key));
            }
        }
	String[] tempa = new String[profiles.size()];
	enumer = profiles.keys();
	int i = 0;
	while (enumer.hasMoreElements() == true) {
            tempa[i++] = (String)enumer.nextElement();
	}
	// Names are sorted with the shared StringComparator, so preloads start in a repeatable order
	// rather than hash-table order.
	ArrayAccess aa = new ArrayAccess(tempa);
	Sort sort = new Sort(aa, StringComparator.defaultInstance);
	sort.sort();
	Vector preloadV = new Vector();
	// Parse preload profile keys and values
	for (i = 0; i < tempa.length; i++) {
            RocfORBPreloadConnection preload = new RocfORBPreloadConnection();
    	    String key = (String)tempa[i];
            preload.key = "preload" + key;
            preload.profile = m_props.getProperty(preload.key + profileKey);
            // check for startup behavior
            String value = m_props.getProperty(preload.key + asynchronousStartupKey);
            if (value != null) {
		// Only a case-insensitive "true" sets a flag. Any other value sets it false, and an absent
		// key leaves the RocfORBPreloadConnection default.
		preload.asynchronousStartup = value.equalsIgnoreCase("true");
            }
            // check for auto-restart
            value = m_props.getProperty(preload.key + autoRestartKey);
            if (value != null) {
		preload.autoRestart = value.equalsIgnoreCase("true");
            }
            // check for retain
            value = m_props.getProperty(preload.key + retainKey);
            if (value != null) {
		preload.retain = value.equalsIgnoreCase("true");
            }
            // check for how many preloaded clients
            value = m_props.getProperty(preload.key + preloadedClientsKey);
            if (value != null) {
        	String strTrimmed = value.trim();
		// A non-numeric count throws NumberFormatException out of loadPreloads and so out of
		// reload.
		preload.preloadedClients = Integer.parseInt(strTrimmed);
            }
            preloadV.addElement(preload);
        }
	// make the actual array
	int size = preloadV.size();
	if (size > 0) {
            m_preloads = new RocfORBPreloadConnection[size];
            for (int j = 0; j < size; j++) {
        	m_preloads[j] = (RocfORBPreloadConnection)preloadV.elementAt(j);
            }
            preloadConnections();
	}
	// With entries present, "ready" is traced by preloadConnections instead.
	if (size == 0) {
            traceRB("ready.txt");
	}
    }
    /**
     * Repeatedly removes the first client, in depth-first order, whose isAvailable is true, until
     * none is left. Auto-restart is switched off and the callback released from the queue before
     * removal. The final 3 s sleep runs on the calling thread, which can be the timer thread.
     */
    private void killPreloadProfileConnections() {
	boolean done = false;
	while (done == false) {
            RocfORBClient _killClient = nextPreloadClient();
            if (_killClient != null) {
                traceRB("preloadStop.txt");
                _killClient.setAutoRestart(false);
                // release user from STQ
                Object callback = _killClient.getCallback();
                getrefcnt().qrelease(callback);
		try {
                    // Removal failures are printed and the loop continues, so one bad client does
                    // not stop the others.
                    _killClient._RemoteObject_remove();
		}
		catch(RemoteException e) {
		    System.out.println("Warning: exception thrown stopping client:");
		    e.printStackTrace();
		}
		catch(Exception bige) {
		    System.out.println("Error: serious exception in client termination:");
		    bige.printStackTrace();
		}
            }
            else {
                done = true;
        	try {
                    Thread.sleep(3000L);
                }
                catch(InterruptedException e) {
                    e.printStackTrace();
                }
            }
	}
    }
    /**
     * Synchronous preloads run inline, one after another. Asynchronous ones each get a thread that
     * is joined here, so the method returns only after every preload has finished.
     */
    private void preloadConnections() {
	if (m_preloads == null) {
            return;
	}
	if (m_profileProcessor == null) {
            traceRB("noProcessorForPreload.txt");
            return;
	}
	m_threadPool = new Vector();
	for (int i = 0; i < m_preloads.length; i++) {
            preloadConnection(i);
	}
	for (int i = 0; i < m_threadPool.size(); i++) {
            Thread t = (Thread)m_threadPool.elementAt(i);
            try {
                t.join();
            } catch (InterruptedException e) {
		e.printStackTrace();
            }
	}
	m_threadPool = null;
        traceRB("ready.txt");
    }
    private void preloadConnection(int idx) {
	// Index must be in 0 to m_preloads.length - 1; otherwise it only prints a message.
	if ((idx < 0) || (idx >= m_preloads.length)) {
            System.out.println("Invalid preload index: " + idx);
            return;
        }
	String profile = m_preloads[idx].profile;
	if (m_profileProcessor.exists(profile) == false) {
            traceRB("preloadProfileNotFound.txt", profile);
            return;
	}
	// apply profile properties into connection object
	Connection c = new Connection();
	c.setProfileName(profile);
        c.setUseProfile(true);
	// A failure to apply the profile is only a warning; the preload thread is still created with
	// the partly filled Connection.
	try {
            m_profileProcessor.applyProfileProperties(profile, c);
	} catch (RemoteException rex) {
            System.out.println("Warning: problem applying profile: "+ rex);
	}
	// create preload thread
	m_preloads[idx].runner = new RocfORBPreloadThread(this, c, m_preloads[idx]);
	// launch asynchronous or synchronous?
    if (m_preloads[idx].asynchronousStartup == true) {
		Thread t = BaseSecuritySupport.securitySupport.createThread(m_preloads[idx].runner);
		m_threadPool.addElement(t);
		t.start();
    } else {
		m_preloads[idx].runner.run();
    }
    }
    // system.out.println trace
    private void _p(String s) {
        // Prints only when verbose is on, prefixed with the display name.
        if (m_props.getVerbose()) {
            System.out.println(getDisplayName() + "::" + s);
        }
    }
    /**
     * Unbinds and stops preloads through goToSleep, removes this tree, then exits with the given
     * code even if removal failed.
     */
    private void terminate(int errCode)	{
	goToSleep();
	try {
            _RemoteObject_remove();
	} catch (RemoteException e) {
            e.printStackTrace();
	}
	System.exit(errCode);
    }
    private void goToSleep() {
	// Exceptions are swallowed, so sleeping is set even when unbinding fails.
	try {
            killPreloadProfileConnections();
            Naming.unbind(m_props.getOrbName());
        } catch (Exception ex) {}
        sleeping = true;
    }
    void pinfo() {
        System.out.println(pinfoImpl());
        return;
    }
    /**
     * Indents one space per tree level. Example: a pool with one machine, one session and one
     * client gives four lines after the timestamp, indented 0, 1, 2 and 3 spaces.
     */
    private String pinfoImpl() {
	StringBuffer sb = new StringBuffer();
        RocfORB _orb = RocfORB.this;
        sb.append(_orb.getCurrentTimestamp() + "\n");
        int nr = _orb.getResPoolCount();
        for (int ir = 0; ir < nr; ir++) {
            RocfORBResPool _respool = _orb.getResPool(ir);
            sb.append("" + _respool + "\n");
            int nm = _respool.getMachineCount();
            for (int im = 0; im < nm; im++) {
		RocfORBMachine _machine = _respool.getMachine(im);
        	sb.append(" " + _machine + "\n");
                int ns = _machine.getSessionCount();
		for (int is = 0; is < ns; is++) {
                    RocfORBSession _session = _machine.getSession(is);
                    sb.append("  " + _session + "\n");
                    int nc = _session.getClientCount();
                    for (int ic = 0; ic < nc; ic++) {
        		RocfORBClient _client = _session.getClient(ic);
			sb.append("   " + _client + "\n");
                    }
		}
            }
        }
	return sb.toString();
    }
    /**
     * A null name clears the funnel config. A missing file or an unchanged modification time keeps
     * the current tables. The per-profile rollover lists are rebuilt only when the file is
     * actually read.
     */
    private void loadFunnelConfig(String name) {
        int sCount;
	if (name == null) {
            m_funnelConfig = null;
            m_funnelConfigModTime = 0L;
            return;
        }
	File f = new File(name);
	if ((f.exists() == false) || (f.isFile() == false)) {
            traceRB("configFileNotFound.txt", name);
            return;
	}
	if (m_funnelConfigModTime == f.lastModified()) {
            traceRB("skipLoadingConfigFile.txt", name);
            return;
	}
	m_funnelConfigModTime = f.lastModified();
	if (m_funnelConfig == null) {
            m_funnelConfig = new Properties();
        }
        traceRB("loadingConfigFile.txt", name);
	FileInputStream fis = null;
	try	{
            fis = new FileInputStream(f);
            Properties p = new Properties();
            p.load(fis);
	    m_funnelConfig.clear();
            // copy funnel configuration to internal hashtables
            Enumeration enumer = p.keys();
            // outer loop enumerates through each machine
            while (enumer.hasMoreElements()) {
        	String key = (String)enumer.nextElement();
        	String val = p.getProperty(key);
                String sv[];
        	int idx;
        	// parse values into tokens and place in string array
        	key = RMIUtil.hostNormalize(key);
        	// Example values: "4/10" gives 4 sessions and 10 clients; "10" alone gives unlimited
        	// sessions and 10 clients; tokens after the second are ignored, and a non-numeric
        	// token becomes Integer.MAX_VALUE.
        	StringTokenizer s = new StringTokenizer(val, " \t,/");
        	sCount = s.countTokens();
        	sv = new String[sCount];
        	for (idx = 0; idx < sCount; idx++) {
        		sv[idx] = s.nextToken();
        	}
                int maxSessions;
                int maxClients;
        	// An empty value gives zero tokens, which means unlimited sessions and clients.
        	if (sCount < 2) {
            	maxSessions = Integer.MAX_VALUE;
            	maxClients = myParseInt(sCount > 0 ? sv[0] : null, Integer.MAX_VALUE);
            }
            else {
                maxSessions = myParseInt(sv[0], Integer.MAX_VALUE);
                maxClients = myParseInt(sv[1], Integer.MAX_VALUE);
            }
            key = RMIUtil.hostNormalize(key);
            // findDupKey maps the name onto any existing key that resolves to the same address, so
            // the limits land on one entry per machine; htputint then overwrites that entry.
            key = findDupKey(key);
            htputint(ht_sfm, key, maxSessions);
            htputint(ht_cfs, key, maxClients);
            }
            Enumeration keys = ht_sfm.keys();
            while (keys.hasMoreElements()) {
        	String hhost = (String)keys.nextElement();
		String maxs = StarInt(htgetint(ht_sfm, hhost));
	        String maxc = StarInt(htgetint(ht_cfs, hhost));
        	traceRB("maximumClientsOnHost.txt", hhost + " = " + maxs + "/" + maxc);
            }
        }
        catch(java.io.IOException ex) {
            ex.printStackTrace();
        }
	finally {
            if (fis != null) {
        	try {
        		fis.close();
        	}
        	catch(IOException ex) {}
            }
        }
        // 'outer loop' enumerates through all profiles
        // update machine storage hashtable with serverRollover details
        if (m_profileProcessor != null) {
            String[] pname = m_profileProcessor.getProfileNames();
            for (int idx = 0; idx < pname.length; idx++) {
        	String profileName = (String)pname[idx];
		String val = m_profileProcessor.getProperty(profileName + ".serverRollover");
        	// val is the list of servers
        	if (val != null) {
            	    // Unlike the funnel values, rollover hosts are split on spaces, tabs and
            	    // commas only, not slashes.
            	    StringTokenizer s = new StringTokenizer(val, " \t,");
                    String rhost;
            	    sCount = s.countTokens();
            	    Vector vtmp = new Vector();
		    for (int jdx=0; jdx < sCount; jdx++) { // create String[] from String
                        rhost = s.nextToken();
                        try {
                            rhost = RMIUtil.hostNormalize(rhost);
                            rhost = findDupKey(rhost);
                            vtmp.addElement(rhost);
                        }
                        catch(RemoteException rex) {
                            rex.printStackTrace();
                        }
                    }
                    String sv[] = new String[vtmp.size()];
                    for (int i = 0; i < vtmp.size(); i++) {
                		sv[i] = (String)vtmp.elementAt(i);
			}
                    ht_mfp.put(profileName, sv);
        	}
            }
	}
        return;
    }
    /**
     * Debug dump: string arrays print space-separated, and integers print through StarInt.
     */
    private void printHT(Hashtable ht) {
        System.out.println("Hashtable");
	Enumeration keys = ht.keys();
	while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            Object val = ht.get(key);
            System.out.print(key + "=");
            if (val instanceof String[]) {
        	String sv[] = (String[])val;
       		for (int i = 0; i < sv.length; i++) {
            	    System.out.print(sv[i] + " ");
       		}
            }
            else if (val instanceof Integer) {
        	Integer iobj = (Integer)val;
		System.out.print(StarInt(iobj.intValue()));
            }
            else {
        	System.out.print(val + "");
            }
            System.out.println();
    	}
   	return;
    }
    /**
     * Returns null for a profile with no serverRollover list.
     */
    String[] getMachinesForProfile(String profileName) {
		String sv[] = (String[])ht_mfp.get(profileName);
		return sv;
    }
    /**
     * An unknown or null machine name gives Integer.MAX_VALUE, which the funnel loader uses to
     * mean unlimited.
     */
    int getMaxSessionsForMachine(String machineName) {
        return htgetint(ht_sfm, machineName);
    }
    int getMaxClientsForSession(String machineName) {
        return htgetint(ht_cfs, machineName);
    }
    /**
     * Upper-casing here and in htgetint makes host lookups case-insensitive.
     */
    void htputint(Hashtable ht, String key, int i) {
        ht.put(key.toUpperCase(), new Integer(i));
    }
    int htgetint(Hashtable ht, String key) {
        Object o = null;
        if (key == null) { return Integer.MAX_VALUE; }
        if ((o = ht.get(key.toUpperCase())) != null) {
            return ((Integer)o).intValue();
    	}
        return Integer.MAX_VALUE;
    }
    /**
     * Each stored key is compared with sameHost, which may do a DNS lookup per key. The first
     * match is returned in its stored upper-case spelling. An unmatched name is normalized,
     * registered with unlimited sessions and clients, and returned in its own case.
     */
    String findDupKey(String key) throws RemoteException {
        String htkey;
        Hashtable ht = ht_sfm;
        Enumeration keys = ht.keys();
        while (keys.hasMoreElements()) {
            htkey = (String)keys.nextElement();
            if (sameHost(htkey, key)) {
                return htkey;
            }
        }
        key = RMIUtil.hostNormalize(key);
        htputint(ht_sfm, key, Integer.MAX_VALUE);
        htputint(ht_cfs, key, Integer.MAX_VALUE);
        return key;
    }
    /**
     * Returns defaultVal when s is null or not a decimal int, since Integer.parseInt throws
     * NumberFormatException in both cases.
     */
    private int myParseInt(String s, int defaultVal) {
        int ret = defaultVal;
        try {
            ret = Integer.parseInt(s);
        }
        catch(NumberFormatException ex) {}
        return ret;
    }
    private String getDisplayName()	{
	// Looked up once from the resource bundle and cached for later calls.
	if (m_displayName == null) {
            m_displayName = RB.getStringResource(RB_KEY, "displayName.txt");
	}
	return m_displayName;
    }
    protected void trace(String s) {
        System.out.println(s + ":" + new java.util.Date());
    }
    protected void traceRB(String key) {
        trace(RB.getStringResource(RB_KEY, key));
    }
    protected void traceRB(String key, String data) {
        trace(RB.getStringResource(RB_KEY, key) + " " + data);
    }
    /**
     * The login dialog class is always cleared. Profile properties are applied only when a
     * processor is loaded, the connection is set to use a profile, and its name is not blank after
     * trimming.
     */
    protected void overrideConnectionProperties(Connection c) throws RemoteException {
        c.setLoginDialogClassName(null);
        if ((m_profileProcessor != null) && (c != null)) {
            if (c.getUseProfile() == false) {
            return;
            }
            String key = c.getProfileName();
            if (key == null) {
            return;
            }
            key = key.trim();
            if (key.length() == 0) {
            return;
            }
            m_profileProcessor.applyProfileProperties(key, c);
        }
    }
    /**
     * Every accepted command first passes isValidCommandHost, which throws on refusal. Kill,
     * shutdown, reload and reload-classes only set a flag and schedule commandPostProcess one
     * second later, while STATUS returns the tree text at once.
     */
    public Object command(int id, Object userData) throws RemoteException {
	Object returnval = null; // assume no return value
        trace("*** " + getCurrentTimestamp() + " ***");
	switch (id) {
	    case SHUTDOWN :
		if (isValidCommandHost((String)userData, "SHUTDOWN")) {
                    traceRB("waitingForNoClients.txt");
                    commandShutdown = true;
                    getTimer().schedule(new CommandPostProcessor(), 1000L);
		}
            break;
	    case KILL :
		if (isValidCommandHost((String)userData, "KILL")) {
                    commandKill = true;
                    getTimer().schedule(new CommandPostProcessor(), 1000L);
		}
		break;
	    case RELOAD :
		if (isValidCommandHost((String)userData, "RELOAD")) {
                    traceRB("waitingForNoClients.txt");
                    commandReload = true;
                    getTimer().schedule(new CommandPostProcessor(), 1000L);
		}
		break;
	    case SLEEP :
                // SLEEP data is "<host> @D<seconds>" or "<host> @T<time>". Example: "h @D60" gives
                // host "h" and a wake time of now plus 60000 ms. A " @" at position 0 is not
                // treated as a split.
                String s = (String)userData;
		String dort = null;
                int idx = s.indexOf(" @");
                if (idx > 0) {
                    dort = s.substring(idx + 1);
                    s = s.substring(0, idx);
                }
		if (dort != null) {
        	sleepUntil = 0L;
                if (dort.startsWith("@D")) {
                    sleepUntil = msecs() + (Integer.parseInt(dort.substring(2)) * 1000);
                }
                else if (dort.startsWith("@T")) {
        	    // Parsing with a ParsePosition returns null on a mismatch instead of throwing, and
        	    // non-lenient mode rejects out-of-range fields.
        	    SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss zzz");
        	    Date d = null;
        	    try {
        		formatter.setLenient(false);    //false => fail on errors
            	    ParsePosition pos = new ParsePosition(0);
            	    d = formatter.parse(dort.substring(2), pos);
        	    }
        	    catch (Exception ex) {
        		d = null; //ok
        	    }
                    if (d != null) {
        		sleepUntil = d.getTime();
                    }
                }
                // With no usable wake time the host is never checked and nothing happens. A valid
                // SLEEP only sets commandSleep; no post-processor is scheduled for it.
                if ((sleepUntil > 0) && isValidCommandHost(s, "SLEEP")) {
        	    traceRB("waitingForNoClients.txt");
                    commandSleep = true;
		}
		}
		break;
	    case STATUS :
		if (isValidCommandHost((String)userData, "STATUS")) {
                    returnval = pinfoImpl();
		}
                break;
	    case RELOADCLASSES :
		if (isValidCommandHost((String)userData, "RELOADCLASSES")) {
                    commandReloadClasses = true;
                    getTimer().schedule(new CommandPostProcessor(), 1000L);
		}
              	break;
            default :
		// An unknown id is traced and reported to the caller as a RemoteException.
		String e = RB.getStringResource(RB_KEY, "commandUnknown.txt") + " " + id;
    		trace(e);
    		throw new RemoteException(e);
	}
	return returnval;
    }
    /**
     * During a remote call the RMI caller's address replaces the host argument. A list of "*", or
     * any "*" token in it, accepts every host; otherwise each listed name is normalized and
     * compared by address. A null host or list is refused. The method never returns false; a
     * refusal is thrown.
     */
    private boolean isValidCommandHost(String host, String command) throws RemoteException {
        String vhost;
        boolean rc = false;
        host = callerHost(host);
        if (host != null) {
            String commandHosts = m_props.getAdminHosts();
            if (commandHosts != null) {
                if (commandHosts.equals("*")) { //fast result!
                    rc = true;
                }
                else {
                    StringTokenizer stok = new StringTokenizer(commandHosts, " ,\t");
                    while (!rc && stok.hasMoreTokens()) {
                        vhost = stok.nextToken();
                        if (vhost.equals("*")) {
                            rc = true;
                            break;
                        }
        		vhost = RMIUtil.hostNormalize(vhost);
                        rc = sameHost(vhost, host);
                    }
                }
            }
        }
        if (rc == false) {
            traceRB("receivedUnauthorizedCommand.txt", host + " (" + command + ")");
            String e = RB.getStringResource(RB_KEY, "unauthorizedCommand.txt");
            throw new RemoteException(e);
        }
        else {
            traceRB("receivedCommand.txt", host + " (" + command + ")");
        }
        return rc;
    }
    protected String getCurrentTimestamp() {
        return RMIUtil.currentTimeStamp();
    }
    // host of the remote caller; the given host applies to local invocations
    private static String callerHost(String host) {
        try {
            return RemoteServer.getClientHost();
        } catch (ServerNotActiveException e) {
            return host;
        }
    }
    private long msecs() {
	return System.currentTimeMillis();
    }
    /**
     * Names match when they resolve to equal InetAddress values; differing names with the same
     * address are logged.
     */
    boolean sameHost(String host1, String host2) throws RemoteException {
        boolean matches = false;
        try {
            InetAddress addr1 = InetAddress.getByName(host1);
            InetAddress addr2 = InetAddress.getByName(host2);
            matches = addr1.equals(addr2);
            if (matches && !(host1.equals(host2))) {
                System.out.println("Note: " + host1 + " is network equivalent of " + host2);
            }
            return matches;
    	}
    	catch(UnknownHostException e) {
            // A name that does not resolve only matches the same name.
            return host1.equalsIgnoreCase(host2);
    	}
    }
    /**
     * Finds the first client, depth-first, whose isAvailable is true. nextActiveClient looks for
     * the first one whose isAvailable is false.
     */
    RocfORBClient nextPreloadClient() {
        return nextClient(RocfORB.this, true, false);
    }
    RocfORBClient nextActiveClient() {
        return nextClient(RocfORB.this, false, false);
    }
    RocfORBClient nextClient(RocfORBTree startTree, boolean available, boolean mustBeIdle) {		
        RocfORBClient client = null;
        client = recursiveClient(startTree, available, mustBeIdle);
        return client;
    }		
    /**
     * Depth-first in kid order. A client leaf matches when its availability equals the requested
     * value and, if mustBeIdle is set, it is not busy. An inner node with no matching leaf gives
     * null.
     */
    private RocfORBClient recursiveClient(RocfORBTree startTree, boolean available, boolean mustBeIdle) {
        boolean dbg = false;
        RocfORBClient client = null;
        if (dbg) {
            System.out.println("Recursing on " + startTree);
        }
	if (startTree instanceof RocfORBClient) {
            client = (RocfORBClient)startTree;
            boolean clientIdle = (client._Rocf_isBusy() == false);
            boolean clientAvailable = client.isAvailable();
            boolean availableMatch = (available == clientAvailable);
            boolean idleMatch = (mustBeIdle == false) || clientIdle;
            if (dbg) {
                System.out.print(" clientIdle=" + clientIdle);
                System.out.print(",clientAvailable=" + clientAvailable);
                System.out.print(",availableMatch=" + availableMatch);
                System.out.print(",idleMatch=" + idleMatch);
                System.out.println();
            }
            if (availableMatch && idleMatch) {
                return client;
            }
            return null;
        }
        int n = startTree._Rocf_numKids();
        for (int i = 0; i < n; i++) { // look for a connection
	    RocfORBTree subtree = (RocfORBTree)startTree._Rocf_getKid(i);
	    client = recursiveClient(subtree, available, mustBeIdle);
	    if (client != null) {
	        return client;
	    }
        }
        return null;
    }
    int getCommandCode() {
	return commandCode;
    }
    /**
     * Runs on the timer thread. With an HTML file set, the page first shows the highest pending
     * command, kill before shutdown before reload. Kill exits at once. At most one of shutdown,
     * reload, sleep and reload-classes is handled per run, in that order.
     */
    void commandPostProcess() {
	if (m_props.getHtmlFile() != null) {
                if (commandKill == true) {
                    commandCode = KILL;
                    getMWSHtmlGen().genPage();
            }
                else if (commandShutdown == true) {
                    commandCode = SHUTDOWN;
                    getMWSHtmlGen().genPage();
                }
            else if (commandReload == true) {
                    commandCode = RELOAD;
                    getMWSHtmlGen().genPage();
                }
	        }
                if (commandKill == true) {
                    commandKill = false;
                    System.exit(0);
	}
                // Example: a shutdown with two active clients traces "pending" every second. Once
                // none are active, preloads are stopped and the command turns into a kill, which
                // the next run one second later carries out.
                if (commandShutdown == true) {
            if (nextActiveClient() == null) {
                killPreloadProfileConnections();
                	commandKill = true;
                	commandShutdown = false;
            }
            else {
                traceRB("shutdownPending.txt");
            }
            getTimer().schedule(new CommandPostProcessor(), 1000L);
        }
            else if (commandReload == true) {
            // A reload waits, one second per poll, until no client is active.
            if (nextActiveClient() != null) {
                traceRB("reloadPending.txt");
                getTimer().schedule(new CommandPostProcessor(), 1000L);
            }
                    else {
                commandReload = false;
                try {
                    reload(m_args);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
            else if (commandSleep == true) {
                // A pending sleep is only cleared here.
                commandSleep = false; //ignore
        }
        else if (commandReloadClasses == true) {
            // Unlike RELOAD, this reloads at once without waiting for active clients to finish.
            traceRB("reloadClasses.txt");
            try {
                reload(m_args);
            }
            catch (RemoteException e) {
                e.printStackTrace();
            }
            commandReloadClasses = false;
        }
    }
    protected RocfORBProperties getProps() {
        return m_props;
    }
    /**
     * The listener list is created on first use; removing a listener before any was added does
     * nothing.
     */
    public void addRocfORBListener(RocfORBListener listener) {
        if (null == m_allRocfORBListeners) {
            m_allRocfORBListeners = new RocfORBListenerList();
        }
        m_allRocfORBListeners.add(listener);
    }
    public void removeRocfORBListener(RocfORBListener listener) {
        if (null != m_allRocfORBListeners) {
            m_allRocfORBListeners.remove(listener);
        }
    }
    public void addClientTrackingID(Object GUID) {
        if(null == m_interestingClientID) {
            m_interestingClientID = new Vector();
        }
        m_interestingClientID.addElement(GUID);
    }
    public void removeClientTrackingID(Object GUID) {
    	if (null != m_interestingClientID) {
            m_interestingClientID.removeElement(GUID);
        }
    }
    /**
     * Null callbacks and callbacks that are not ClientNotifyInterface are ignored. Otherwise a
     * watcher thread is started, and the caller waits on the watcher's monitor until it is
     * notified or one second passes.
     */
    public void disconnectWatch(Object callback) {
        boolean log = m_props.getSynchLog();
        if (callback == null) {
            return; // no callback specified
        }
        if (!(callback instanceof ClientNotifyInterface)) {
            return; // invalid callback object specification
        }
        ClientNotifyInterface client = (ClientNotifyInterface)callback;
        if (log) {
            System.out.println("RocfORB.disconnectWatch: creating new clientWatcher thread");
        }
        ClientWatcher clientWatcher = new ClientWatcher(this, client, log);
        Thread thread = BaseSecuritySupport.securitySupport.createThread(clientWatcher);
        thread.start();
        synchronized(clientWatcher) {
            try {
                clientWatcher.wait(1000L);
            } catch (InterruptedException ie) {}
	}
    }
    private transient boolean defer;
    void setDeferRestart(boolean defer) {
        this.defer = defer;
    }
    private transient Hashtable actionTable = new Hashtable();
    private transient Object actionSynchObject = new Object();
    /**
     * One runner per callback; a second put for the same callback replaces the first.
     */
    void enqueueAction(Object callback, Object runner) {
        synchronized(actionSynchObject) {
            actionTable.put(callback, runner);
        }
    }
    /**
     * After the superclass releases the user, any runner registered for that callback is removed
     * and woken, so each registration fires at most once. Locks are always taken in the order
     * actionSynchObject, then runner.
     */
    void _r_releaseUser(boolean preloadUser, Object callback) {
        super._r_releaseUser(preloadUser, callback);
        synchronized(actionSynchObject) {
            Object runner = actionTable.get(callback);
            if (runner != null) {
                actionTable.remove(callback);
                synchronized(runner) {
                    runner.notifyAll();
                }
            }
        }
    }
    /**
     * Later calls first put the saved loader back into ClassLoader's private static "scl" field,
     * so each new MWSClassLoader is built while the original loader is in place. The new loader
     * then takes that field and is registered with LoaderHandler. Reflection failures are only
     * printed.
     */
    private void setMWSClassLoader() {
        if (SavedCL == null) {
	    SavedCL = ClassLoader.getSystemClassLoader();
        }
        else {
	    try {

	    // restore the saved system class loader via reflection

			Field f = classForName("java.lang.ClassLoader").getDeclaredField("scl");
			f.setAccessible(true);
			f.set( null, SavedCL);

		}
	    catch(Exception e) {
	    e.printStackTrace();
	    }
        }
	mcl = new MWSClassLoader(m_props.getSynchLog());

	// install the MWS class loader as system class loader via reflection
	
	try {

		Field f = classForName("java.lang.ClassLoader").getDeclaredField("scl");
		f.setAccessible(true);
		f.set( null, mcl);

	}
	catch(Exception e) {
	e.printStackTrace();
	}

        if (mcl != null) {
            LoaderHandler.registerCodebaseLoader(mcl);
            // Clearing the processor makes the next loadProfiles create it again through the newly
            // installed loader.
            m_profileProcessor = null;
        }
    }
    public Object _RemoteObject_getChild(Object desc)
        throws RemoteException, ServerBusyTimeoutException {
        return super._RemoteObject_getChild(desc);
    }
    public void _RemoteObject_remove() throws RemoteException {
        super._RemoteObject_remove();
    }
    Timer getTimer() {
        return timer;
    }
    public SingleThreadedQueue _r_getSTQ() {
        return stq;
    }
    public MWSHtmlGen getMWSHtmlGen() {
        return mwshtmlgen;
    }


	/**
	 * A missing class surfaces as a NoClassDefFoundError whose cause is the
	 * ClassNotFoundException. Any other Throwable from Class.forName is rethrown unchanged through
	 * rethrow.
	 */
	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			}
			catch (ClassNotFoundException cnfe) {
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
			}
		}
		catch(Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * The cast to T is erased at run time, so the original Throwable is thrown without a
	 * checked-exception declaration. The RuntimeException return type only lets callers write
	 * "throw rethrow(x)"; the method never returns.
	 */
	private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
		throw (T)thrown;
	}


}
