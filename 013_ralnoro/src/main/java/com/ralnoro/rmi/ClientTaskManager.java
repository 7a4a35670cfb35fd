/*
 * Per-client session state on the server. startClient attaches a Connection and ORB; for a
 * connection not in a chain it creates a J2Factory, registers it on the connection and logs on
 * when the connection is J2. stopClient logs off again. Remote instances are created or bound
 * through the connection's access object. touch stamps the last-use time and counts method calls,
 * and getSample reports and resets that count for each interval.
 */
package com.ralnoro.rmi;

import com.ralnoro.net.server.AfAccessInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.sasserver.factory.FactoryInterface;
import com.ralnoro.sasserver.prodauth.ProdauthInterface;

public class ClientTaskManager {
    private Connection m_ctxt;
    private RocfORB m_rocforb;
    private  AfAccessInterface m_client;
    private  ProdauthInterface m_prodauth;
    private FactoryInterface m_factory;

    /**
     * Selects the creation path in createRemoteInstance: values below 3 go through the access
     * object, and 3 or more go through the factory.
     */
    private  int phase=0;
    boolean verbose=false;
    J2Factory m_j2f;
      
    /**
     * Millisecond timestamps from System.currentTimeMillis; m_lastSample starts at the creation
     * time and moves forward on each getSample.
     */
    long m_lastUsed;
    long m_lastSample;
    long m_creationTime;
    long m_pingTime;
    long m_methodCount;
    
    String clientHost;
    Object guid;
	public ClientTaskManager() {
		// Stamps the use time without counting a method call.
		touch(false);
        m_lastSample = System.currentTimeMillis();
        m_creationTime = m_lastSample;
	}
    public boolean getVerbose() { return verbose; }
    public void setVerbose(boolean v) { verbose=v; }

    public void startClient(Rocf rocf, Connection c, RocfORB orb) throws com.ralnoro.net.server.RemoteSasException {
        m_ctxt = c;
        m_rocforb = orb;
        if( !c.isInChain() ) {
            m_j2f = new J2Factory(rocf,m_ctxt,true);
            m_ctxt.setJ2Factory( m_j2f );

            try {
                if( m_ctxt.isJ2() ) {
                    m_j2f.logon();
                }
            }
            catch(Exception e) {
                // Logon failures are rethrown as RemoteSasException carrying the original
                // exception's text.
                throw new com.ralnoro.net.server.RemoteSasException( e.toString() );
            }
        }
        // Refreshes the last-use time; starting the client does not count as a method call.
        touch(false);
    }
    
    /**
     * Keeps track of the last use of this Client object by way of a method invocation. Also maintains method counting.
     */
    public void touch() {
        touch(true);
    }
    /**
     * @param updateCount true if the method count should be incremented, false if not.
     */
    protected void touch(boolean updateCount) {
        m_lastUsed = System.currentTimeMillis();
        if(updateCount) {
            m_methodCount++;
        }
    }
    
    /**
     * Returns a sample of the time and method count since the last sample, and resets the method count.
     */
    RemoteClientPerformanceSample getSample() {
        // The read and reset happen under one lock, so two concurrent samplers never report the
        // same calls. Example: last sample at 1000 ms, now 4000 ms, 12 calls gives duration 3000
        // and count 12, and the count restarts at 0.
        RemoteClientPerformanceSample sample = new RemoteClientPerformanceSample();
        synchronized (this) {
            long current = System.currentTimeMillis();
            sample.setDuration(current-m_lastSample);
            sample.setMethodCount(m_methodCount);
            m_lastSample = current;
            m_methodCount=0;
        }
        return sample;
    }    
    
    public long getPingTime() {
        return m_pingTime;
    }
    
    /**
     * Sets the ping time.
     * @param pt The new ping time.
     */
    public void setPingTime(long pt) {
        this.m_pingTime = pt;
    }

    /**
     * Returns the time this object was last used.
     */
    public long getLastUsed() {
        return m_lastUsed;
    }    
    
    public long getCreationTime() {
        return m_creationTime;
    }
    
    public Object getGUID() { return guid; }
    
    public J2Factory getJ2Factory() {
    	return m_j2f;
    }
    
    public Connection getConnection() {
    	return m_ctxt;
    }
    
    public void stopClient() throws com.ralnoro.net.server.RemoteSasException {
        // Logs off only when startClient created a factory; if logoff fails, the exception is
        // rethrown and the ORB reference is kept.
        if( m_ctxt!=null && m_j2f!=null ) {
            try {
                m_j2f.logoff();
            }
            catch(Exception e) {
                throw new com.ralnoro.net.server.RemoteSasException( e.toString() );
            }
        }
        m_rocforb=null;
    }
    public void setClientHost( String h ) { this.clientHost=h; }
    public String getClientHost() { return clientHost; }

    private AfAccessInterface afaccess() {
        Connection c = m_ctxt;
        // Requires startClient to have set the connection; the cast expects the connection's
        // access object to be an AfAccessInterface.
        AfAccessInterface a=(AfAccessInterface)c._getAfAccess();
        return a;
    }

    private void _p( String m ) {
        if( verbose ) {
            System.out.println(this.getClass().getName()+"::"+m);
        }
    }
    public AfRequestInterface createRemoteInstance(String remoteObjName) throws com.ralnoro.net.server.RemoteSasException {

        AfRequestInterface ret = null;

        setup();

        if( phase < 3 ) {
            _p("createRemoteInstance:"+remoteObjName);
            ret = afaccess().createRemoteInstance( remoteObjName );
        }
        else {
            // The factory returns an integer handle, which is then bound like any other handle
            // through the access object.
            int sclhandle=m_factory.createObject( remoteObjName );
            _p( "bindRemoteInstance:name="+remoteObjName+ " handle="+sclhandle );
            ret = bindRemoteInstance( sclhandle );
        }
        _p( "ret="+ret);
        return ret;
    }

    public AfRequestInterface bindRemoteInstance(double sclhandle) throws com.ralnoro.net.server.RemoteSasException {

        AfRequestInterface ret = null;

        setup();

        ret = afaccess().bindRemoteInstance( sclhandle );

        return ret;
    }

    void setup() throws com.ralnoro.net.server.RemoteSasException {
        // nothing to set up
    }
    
    public String toString() {
    	J2Factory j2f = getJ2Factory();
    	// Shows -1 when no J2Factory exists, for example before startClient or for a chained
    	// connection.
    	int factory = j2f==null ? -1 : j2f.factoryId();
    	return "{factory="+factory+","+super.toString()+"}";
    }
}
