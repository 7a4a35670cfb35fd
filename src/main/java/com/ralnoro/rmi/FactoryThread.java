package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;

/**
 * One server session a broker pool keeps ready (PoolQueue makes them, ServerFactory hands them
 * out): on its own thread it asks a fresh BrokerConnector of the pool to start a session with the
 * pool's configuration, and is ready once the connector has given the session's host and port.
 * A thread not ready within the pool's session timeout is replaced by ServerFactory; stop() ends
 * the session.
 */
public class FactoryThread implements Runnable
{
    private BrokerPool m_pool;
    private BrokerConnector m_connector;
    /**
     * Written on the session thread and read by other threads, hence volatile.
     */
    private volatile BrokerProperties m_connection;
    private volatile boolean m_ready;
    private volatile boolean m_inUse;
    private boolean m_debug;
    private long m_created;
    private Thread m_thread;

    public void setDebug(boolean value)
    {
        m_debug = value;
    }

    /**
     * Takes the pool whose configuration and connector the session is made with.
     */
    public void setup(BrokerPool pool)
    {
        m_pool = pool;
        // The creation time is taken here, not in start, so the session timeout counts from setup.
        m_created = System.currentTimeMillis();
    }

    public synchronized void start()
    {
        // Only the first call makes a thread; a thread that has ended is not started again.
        if (m_thread == null) {
            m_thread = BaseSecuritySupport.securitySupport.createThread(this);
            m_thread.start();
        }
    }

    public boolean isAlive()
    {
        Thread t = m_thread;
        return t != null && t.isAlive();
    }

    public void run()
    {
        m_connector = m_pool.getConnector();
        BrokerProperties props = m_connector == null ? null : m_connector.connect(m_pool.getConfig());
        if (props != null) {
            // The connection is stored before m_ready is set, so a reader that sees ready also
            // sees the connection.
            m_connection = props;
            m_ready = true;
            if (m_debug)
                m_pool.fireBrokerEvent(this, "Connection ready: " + props);
        } else if (m_debug) {
            m_pool.fireBrokerEvent(this, "Connection failed for " + m_pool.getPoolDescription());
        }
    }

    /**
     * Ends the session this thread started, if any.
     */
    public synchronized void stop()
    {
        m_ready = false;
        if (m_connector != null)
            m_connector.stop();
        m_connector = null;
        m_connection = null;
    }

    public BrokerPool getPool()
    {
        return m_pool;
    }

    public BrokerProperties getConnection()
    {
        return m_connection;
    }

    public boolean getIsReady()
    {
        return m_ready;
    }

    public boolean getInUse()
    {
        return m_inUse;
    }

    public void setInUse(boolean value)
    {
        m_inUse = value;
    }

    public long getCreatedMillis()
    {
        return m_created;
    }

    /**
     * How long the session may take to start: the pool's session timeout, in milliseconds.
     */
    public long getTimeoutMillis()
    {
        // 1000L keeps the product long; a 30 second timeout gives 30000.
        return m_pool.getConfig().getSessionTimeout() * 1000L;
    }
}
