/*
 * Keeps pools of FactoryThread workers, one BrokerPool per connection configuration, and hands
 * workers out to callers. getFactoryThread finds or creates a pool for a Connection, tops it up
 * with createSessions and polls until a free worker can be claimed; consume marks it in use and
 * asks for replacements. A background thread started by start sweeps the shared worker list about
 * once a second and drops workers that stay not ready past their timeout. Status and diagnostics
 * go out as BrokerEvents to registered listeners, including the event server and the factory
 * itself, which prints them and logs pool statistics.
 */
package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;

import java.io.IOException;
import java.util.Vector;

public class ServerFactory implements Runnable, BrokerEventListener {
    private Thread m_thread = null;
    /**
     * Workers of all pools; removal happens in freeFactoryThread, which is synchronized.
     */
    private Vector m_factoryThreads;
    private Vector m_pools;
    private boolean m_debug = false;
    private Vector m_eventListeners;
    private String m_connectorClass = "com.ralnoro.rmi.J2Connector";
    private BrokerEventServer m_eventServer;

    /**
     * Order matters: the event server is started and registered first, and the factory adds itself
     * as a listener only once the sweep thread runs; until some listener is registered,
     * fireBrokerEvent drops every event.
     */
    public void start() {
        startEventServer();
        sleep(200);
        if (m_thread == null) {
            m_thread = BaseSecuritySupport.securitySupport.createThread(this);
            m_thread.start();
            sleep(200);
            addBrokerEventListener(this);
        }
    }

    public void stop() {
        if (m_thread != null) {
            m_thread.stop();
            m_thread = null;
        }
    }

    /**
     * Loops until stop ends the thread; an IOException from a sweep is printed and the loop goes
     * on.
     */
    public void run() {
        int slice = 1000;
        while (true) {
            try {
                checkDeadThreads();
                sleep(slice);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The index advances only when nothing is removed, because removal shifts the next worker into
     * slot i. Example: a not-ready worker created at 1000 with a 5000 ms timeout is dropped at now
     * = 7000, since 6000 > 5000, and its pool is refilled because replace is true.
     */
    private synchronized void checkDeadThreads() throws IOException {
        FactoryThread f;
        long now = System.currentTimeMillis();
        for (int i = 0; i < m_factoryThreads.size();) {
            f = (FactoryThread) m_factoryThreads.elementAt(i);
            if (!f.getIsReady()) {
                if ((now - f.getCreatedMillis()) > f.getTimeoutMillis()) {
                    if (m_debug) {
                        fireBrokerEvent(this, "Connection for "+f.getPool().getPoolDescription()+" taking too long to initialize");
                    }
                    freeFactoryThread(f, true);
                }
                else {
                    i++;
                }
            }
            else {
                i++;
            }
        }
    }

    private void displayStats() {
        String line, time;
        line = "";
        time = ""+System.currentTimeMillis();
        // Inserts a point three digits from the end, so "123456789" becomes "123456.789", seconds
        // with milliseconds.
        time = time.substring(0, time.length()-3)+"."+time.substring(time.length()-3);
        line += time+" ServerFactory: ";
        int n = m_factoryThreads.size();
        line += ""+n+" Connection";
        if (n!=1)
        	line += "s";
        line += ", ";
        int ready, inuse;
        ready = getReadyCount();
        inuse = getInUseCount();
        // Free-and-ready is computed as ready minus in use; for example 5 ready and 2 in use
        // prints "3 ready".
        line += ""+(ready-inuse)+" ready, ";
        line += ""+inuse+" in use, ";
        n = getQueueSize();
        line += ""+n+" queued";
        // Type 1 is printed by brokerEvent without recomputing stats, whereas type 0 events
        // trigger displayStats, so firing type 0 here would recurse.
        fireBrokerEvent(this, line, 1);
    }

    /**
     * Builds a connector once only as a check: if the configured class cannot be loaded or is of
     * the wrong type, the JVM exits with status 1.
     */
    public ServerFactory(String[] args) {
        m_factoryThreads = new Vector();
        m_pools = new Vector();
        processArgs(args);
        if (createConnector()==null)
            System.exit(1);
    }

    public void setDebug(boolean value) {
        m_debug = value;
    }

    protected synchronized FactoryThread getFactoryThread(BrokerPool pool) throws IOException {
        FactoryThread f = null;
        // Only workers of the given pool that are not in use qualify; the first pass takes one
        // only if it is also ready, and whatever is taken is consumed before it is returned.
        for (int pass=0; pass<2 && f==null; pass++) {
            for (int i = 0; i < m_factoryThreads.size(); i++) {
                f = (FactoryThread) m_factoryThreads.elementAt(i);
                if (f.getPool().equals(pool) && !f.getInUse()) {
                    switch (pass) {
                        case 0:
                            if (f.getIsReady()) {
                                consume(f);
                                return f;
                            }
                            break;
                        case 1:
                            consume(f);
                            return f;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Passes 8 as the delay for each replacement worker. Example: max 4 sessions, 2 free after
     * this one is taken and 1 queued gives 4 - 2 - 1 = 1 new worker.
     */
    public void consume(FactoryThread f) throws IOException{
        f.setInUse(true);
        fireBrokerEvent(this, "Assigning "+f.getConnection());
        createSessions(f.getPool(), 8);
    }

    /**
     * Prefers a matching pool that has a free worker, then any matching pool, and only then builds
     * a new pool from the connection.
     */
    public FactoryThread getFactoryThread(Connection context) throws IOException{
        FactoryThread f = null;
        BrokerPool pool = findPool(context, true);
        if (pool == null) {
            pool = findPool(context, false);
        }
        if (pool == null) {
            pool = new BrokerPool(this);
            pool.setDebug(m_debug);
            pool.setConfig(context);
            createSessions(pool);
            m_pools.addElement(pool);
            updatePoolStatus();
        }
        else {
            createSessions(pool);
        }

        // Now wait for a thread to come free
        while (f == null) {
            f = getFactoryThread(pool);
            if (f == null) {
                sleep(100);
            }
        }
        return f;
    }

    /**
     * Free the factory thread corresponding to the specified connection
     * properties.
     */
    public synchronized void freeFactoryThread(BrokerProperties props) {
        if (props == null)
            return;

        for (int i = 0; i < m_factoryThreads.size();) {
            FactoryThread f = (FactoryThread) m_factoryThreads.elementAt(i);
            BrokerProperties p = f.getConnection();
            if (p != null && p.equals(props)) {
                try {
                    freeFactoryThread(f, true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            else {
                i++;
            }
        }
    }

    public synchronized void freeFactoryThread(FactoryThread ft, boolean replace) throws IOException {
        for (int i = 0; i < m_factoryThreads.size(); i++) {
            FactoryThread f = (FactoryThread) m_factoryThreads.elementAt(i);
            if (ft.equals(f)) {
                // A worker still in use is removed from the list but not stopped.
                if (!f.getInUse()) {
                    f.stop();
                    fireBrokerEvent(this, "Destroyed connection for "+f.getPool().getPoolDescription());
                }
                m_factoryThreads.removeElementAt(i);
                fireBrokerEvent(this, "Thread removed for "+f.getPool().getPoolDescription());
                // With replace, the pool is topped back up to its maximum minus free workers and
                // queue.
                if (replace) {
                    createSessions(f.getPool());
                }
            }
        }
    }

    /**
     * Counts free workers of the pool, ready or not; in-use ones are excluded.
     */
    private int getThreadCount(BrokerPool pool) {
        int n = 0;
        for (int i = 0; i < m_factoryThreads.size(); i++) {
            FactoryThread f = (FactoryThread) m_factoryThreads.elementAt(i);
            if (!f.getInUse() && f.getPool().equals(pool)) {
                n++;
            }
        }
        return n;
    }

    private int getInUseCount() {
        int n = 0;
        for (int i = 0; i < m_factoryThreads.size(); i++) {
            FactoryThread f = (FactoryThread) m_factoryThreads.elementAt(i);
            if (f.getInUse())
                n++;
        }
        return n;
    }

    private int getReadyCount() {
        int n = 0;
        for (int i = 0; i < m_factoryThreads.size(); i++) {
            FactoryThread f = (FactoryThread) m_factoryThreads.elementAt(i);
            if (f.getIsReady())
                n++;
        }
        return n;
    }

    public synchronized void updateConfiguration(BrokerConfiguration config) {
        fireBrokerEvent(this, "Updating configuration with "+config);
        BrokerPool pool;

        // A kill-all request wins over every other setting: all pools and workers are discarded.
        if (config.getKillAll()) {
            fireBrokerEvent(this, "Request to kill all pool sessions");
            killAll();
            updatePoolStatus();
            return;
        }

        pool = findPool(config);

        if (pool == null) {
            // An unknown configuration with no sessions creates nothing; otherwise a new pool is
            // built and filled.
            if (config.getSessions() <= 0) {
                if (m_debug)
                    System.out.println("Nothing to do!");
            }
            else {
                pool = new BrokerPool(this);
                pool.setConfig(config);
                pool.setDebug(m_debug);
                createSessions(pool);
                m_pools.addElement(pool);
            }
        }
        else {
            pool.update(config);
            updateSessions(pool);
        }
        updatePoolStatus();
    }

    private void updatePoolStatus() {
        // Type 2 events carry the pool list, an empty line then one line per pool; this factory's
        // own brokerEvent ignores type 2, leaving them to other listeners such as the event
        // server.
        fireBrokerEvent(this, "", 2);
        for (int i = 0; i < m_pools.size(); i++) {
            BrokerPool p = (BrokerPool) m_pools.elementAt(i);
            fireBrokerEvent(this, ""+p, 2);
        }
    }

    private void createSessions(BrokerPool pool) {
        createSessions(pool, 0);
    }

    private void createSessions(BrokerPool pool, int delaySeconds) {
        // Zero or negative counts create nothing. Example: max 5, 2 free and 1 queued creates 2
        // workers.
        int toCreate = pool.getMaxSessions() - getThreadCount(pool) - pool.getQueueSize();
        for (int i = 0; i < toCreate; i++) {
            pool.createFactoryThread(delaySeconds);
        }
    }

    private void updateSessions(BrokerPool pool) {
        // Once free workers reach the maximum, queued requests are no longer needed and the queue
        // is cleared.
        if (getThreadCount(pool) >= pool.getMaxSessions()) {
            if (pool.getQueueSize() > 0) {
                pool.clearQueue();
            }
        }
        if (pool.getQueueSize() > 0) {
            if (getThreadCount(pool) < pool.getMaxSessions()) {
                // Otherwise the queue is set to the current shortfall, for example max 4 with 1
                // free sets it to 3.
                int n = pool.getMaxSessions() - getThreadCount(pool);
                pool.setQueueSize(n);
            }
        }
        FactoryThread f;
        // Surplus free workers of the pool are removed from the end of the list, one per pass,
        // without replacement; for example max 2 with 4 free removes the last two free workers of
        // that pool.
        while (getThreadCount(pool) > pool.getMaxSessions()) {
            for (int i = m_factoryThreads.size()-1; i >= 0; i--) {
                f = (FactoryThread) m_factoryThreads.elementAt(i);
                if (!f.getInUse() && f.getPool().equals(pool)) {
                   try {
                        freeFactoryThread(f, false);
                    }
                    catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    break;
                }
            }
        }
        createSessions(pool);
    }

    private void removePool(BrokerPool pool) {
    }

    private BrokerPool findPool(BrokerConfiguration config) {
        BrokerPool pool = null;

        for (int i = 0; i < m_pools.size(); i++) {
            BrokerPool p = (BrokerPool) m_pools.elementAt(i);
            if (p.equals(config)) {
                pool = p;
                break;
            }
        }

        return pool;
    }

    private int getQueueSize() {
        BrokerPool p;
        int n = 0;

        for (int i = 0; i < m_pools.size(); i++) {
            p = (BrokerPool) m_pools.elementAt(i);
            n += p.getQueueSize();
        }

        return n;
    }

    public Vector getFactories() {
        return m_factoryThreads;
    }

    public void addBrokerEventListener(BrokerEventListener l) {
        if (m_eventListeners == null) {
            m_eventListeners = new Vector();
        }
        m_eventListeners.addElement(l);
    }

    /**
     * Resets the list to null when it empties, so firing skips all work.
     */
    public void removeBrokerEventListener(BrokerEventListener l) {
        if (m_eventListeners != null) {
            m_eventListeners.removeElement(l);
            if (m_eventListeners.size() == 0) {
                m_eventListeners = null;
            }
        }
    }

    public void fireBrokerEvent(Object source, String msg) {
        fireBrokerEvent(source, msg, 0);
    }

    /**
     * The listener list is copied under the lock, so listeners added or removed during dispatch do
     * not disturb the loop; the callbacks run on the caller's thread.
     */
    public void fireBrokerEvent(Object source, String msg, int type) {
        if (m_eventListeners != null) {
            Vector listeners;
            BrokerEvent e;
            BrokerEventListener l;

            synchronized (this) {
                listeners = (Vector) m_eventListeners.clone();
            }
            e = new BrokerEvent(source, msg, type);
            for (int i = 0; i < listeners.size(); i++) {
                l = (BrokerEventListener) listeners.elementAt(i);
                if (l != null) {
                    l.brokerEvent(e);
                }
            }
        }
    }

    public void brokerEvent(BrokerEvent event) {
        // Types other than 0 and 1 are ignored here.
        switch (event.getType()) {
            case 0:
                if (m_debug) {
                	System.out.println(event.getMessage());
                }
                //	Always display current stats to the log.
                displayStats();
            break;
            case 1:
                if (m_debug) {
                	System.out.println(event.getMessage());
                }
            break;
        }
    }

    /**
        Return the BrokerPool that has the characteristics of any available
        connections (or any if hasAvailable is false) and with the host,
        username, password matching the parameters.  Null will be returned
        if a pool cannot be found.
    */
    public BrokerPool findPool(Connection context, boolean hasAvailable) {
        BrokerPool pool, p;

        pool = null;

        // Blank host, user and password become null before comparison, but command is passed
        // unchanged.
        String host = nullIfBlank(context.getHost());
        String command = context.getCommand();
        String user = nullIfBlank(context.getUsername());
        String password = nullIfBlank(context.getPassword());

        for (int i = 0; i < m_pools.size(); i++) {
            p = (BrokerPool) m_pools.elementAt(i);
            if (p.doesHostUserPasswordEqual(host, command, user, password)) {
                if (!hasAvailable) {
                    return p;
                }
                // With hasAvailable, a match also needs at least one free worker.
                if (getThreadCount(p) > 0) {
                    pool = p;
                    break;
                }
            }
        }
        return pool;
    }

    public static String nullIfBlank(String s) {
        // Example: "  " and "" return null, while " a " is returned untrimmed.
        if (s != null && s.trim().length() == 0) {
            s = null;
        }
        return s;
    }

    protected void killAll() {
        // Queues are cleared first, then element 0 is freed repeatedly without replacement until
        // the list is empty, and finally every pool is dropped.
        for (int i = 0; i < m_pools.size(); i++) {
            BrokerPool pool = (BrokerPool) m_pools.elementAt(i);
            pool.clearQueue();
        }
        FactoryThread f;
        while (m_factoryThreads.size() > 0) {
            f = (FactoryThread) m_factoryThreads.elementAt(0);
            try {
                freeFactoryThread(f, false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        m_pools.removeAllElements();
    }

    /**
     * Loads and instantiates the connector class anew on each call; null on failure.
     */
    public BrokerConnector getConnector() {
        return createConnector();
    }

    private void processArgs(String[] args) {
        if (args == null) {
            System.out.println("null");
            return;
        }
        // Example: "-ccom.x.Conn" selects com.x.Conn; a bare "-c" yields null and keeps the
        // default class. The first argument starting with the prefix wins.
        String s = getArg(args, "-c");
        if (s != null)
            m_connectorClass = s;
    }

    private String getArg(String[] args, String s) {
        String arg = null;

        for (int i = 0; i < args.length; i++) {
            if (args[i].startsWith(s)) {
                arg = args[i].substring(s.length());
                if (arg.length() == 0)
                    arg = null;
                break;
            }
        }
        return arg;
    }

    private BrokerConnector createConnector() {
        BrokerConnector connector = null;

        try {
            Object o = RocfClass.forName(m_connectorClass).newInstance();

            if (o instanceof BrokerConnector) {
                connector = (BrokerConnector) o;
            }
            else {
                System.out.println("FATAL ERROR:");
                System.out.println("Invalid BrokerConnector class: " + m_connectorClass);
            }
        }
        catch (Exception ex) {
            System.out.println("FATAL ERROR:");
            System.out.println("Could not load the connector class: " + m_connectorClass);
            ex.printStackTrace();
        }

        return connector;
    }

    private void startEventServer() {
        try {
            m_eventServer = new BrokerEventServer();
            m_eventServer.start();
            addBrokerEventListener(m_eventServer);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getEventServerPort() {
        int port = 0;

        if (m_eventServer != null)
            port = m_eventServer.getPort();

        return port;
    }

    private void sleep(int msecs) {
        try {
            Thread.sleep(msecs);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
