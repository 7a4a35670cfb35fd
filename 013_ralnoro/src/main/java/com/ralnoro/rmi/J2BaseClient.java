/*
 * Client-side base for generated proxy objects that reach a remote server through a shared
 * Connection. _RemoteObject_setupClient must run first: it stores the Connection, then reuses or
 * creates its session, workspace and access object, keeping each on the Connection so later
 * clients share them; a new session is started inside the Connection's single-threaded queue.
 * _RemoteObject_newInstance then creates or binds the remote instance through the J2Factory or the
 * access object and records its handle. stop releases that instance and resets per-object state,
 * while the static releaseConnection ends the shared session. The typed attribute getters and
 * setters all forward to one RemoteSupportInterface object cached on the Connection, converting
 * between Java primitives and the double or String values it uses.
 */
package com.ralnoro.rmi;

import com.ralnoro.net.server.AfAccessInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.net.server.SessionFactory;
import com.ralnoro.net.server.SessionFactoryNotificationInterface;
import com.ralnoro.net.server.SessionInterface;
import com.ralnoro.net.server.WorkspaceInterface;
import com.ralnoro.rmi.remotesupport.RemoteSupportInterface;

import java.util.Properties;

/**
 *  J2BaseClient is the base class from which all
 *  the Rocf-generated object classes derive.  It encapsulates
 *  the behavior of the thread invoking methods on the remote server.
 */
public abstract class J2BaseClient extends RemoteBaseClient implements
    SessionFactoryNotificationInterface
{
        /**
         * Remote instance bound or created in _RemoteObject_newInstance and also stored as the
         * utility object; it stays null in bypass mode and before newInstance.
         */
        private  transient AfRequestInterface m_remoteObject;
 /**
  * Access object taken from the Connection or workspace; newInstance binds or creates remote
  * instances through it.
  */
 private  transient AfAccessInterface m_client;
 /**
  * Connection saved by setupClient; queue, factory and status calls all go through it, and null
  * means not yet set up or already stopped.
  */
 private  transient Connection m_ctxt;
 /**
  * Destroyed by stop when non-null.
  */
 private  transient AfRequestInterface m_eventHandler;
 private  transient SessionInterface m_session;
 private  transient WorkspaceInterface m_workspace;
 private  transient ClientTaskManager m_ctm;
 /**
  * Holds a RemoteSasException from a session start, set by startSASBlocked or
  * sessionCreationFailed and rethrown by setupClient.
  */
 private  transient Exception m_exception;
 /**
  * Delegate created lazily by _getDelegate and then reused.
  */
 private  transient Object _del;
 /**
  * Set once a session start has finished, whether it succeeded or failed.
  */
 private  transient boolean t_done;
 /**
  * True when the catalog is "none"; then no access object is fetched and no remote instance is
  * bound.
  */
 private  transient boolean m_AfBypass;
 private  transient boolean m_eventTrapping;
 private  transient boolean m_delegateReady;
 private  transient boolean m_clientReady;
 /**
  * Tells stop to destroy the handle through the J2Factory.
  */
 private  transient boolean m_factoryAllocated;
 /**
  * Guards registration with the J2Factory so the object is added or removed at most once.
  */
 private  transient boolean m_factoryAdded;
 /**
  * Default wait for _RemoteObject_enter, set in setupClient.
  */
 private  transient long timeout;



    /**
     * Puts every per-object field back to null or false, as if freshly constructed; used by the
     * constructor and at the end of stop. timeout is not touched, so it keeps its value until
     * setupClient runs again.
     */
    protected void resetLocals() {
        m_remoteObject = null;
        m_client = null;
        m_ctxt = null;
        m_eventHandler = null;
        m_session = null;
        m_workspace = null;
        m_ctm = null;
        m_exception = null;
        _del = null;
        t_done = false;
        m_AfBypass = false;
        m_eventTrapping = false;
        m_delegateReady = false;
        m_clientReady = false;
        m_factoryAllocated = false;
        m_factoryAdded = false;
    }

    public J2BaseClient() {
        resetLocals();
    }

    /**
     * Starts a session on the calling thread. t_done becomes true even when creation fails, so
     * callers tell failure from success by m_exception, not by t_done.
     */
    void startSASBlocked(Properties properties) {
        t_done = false;
        try {
            m_session = SessionFactory.getNewSession(properties);
        } catch (RemoteSasException sasException) {
            m_exception = sasException;
        }
        t_done = true;
    }

    /**
     * Runs startSASBlocked on the calling thread while holding this object's monitor, so two calls
     * on the same instance cannot overlap.
     */
    synchronized void startSASThreaded(Properties properties) {
        t_done = false;

        startSASBlocked(properties);

        t_done = true;
    }

    /**
     * Notification callback that records the new session and wakes threads waiting on the
     * Connection. It dereferences m_ctxt, so it only works after setupClient has stored the
     * Connection.
     */
    public void sessionReady(SessionInterface s) {
        t_done = true;
        m_session = s;
        m_ctxt.wakeupSnoozers();
    }

    /**
     * Failure counterpart of sessionReady; the exception is kept where setupClient checks for it
     * after a start attempt.
     */
    public void sessionCreationFailed(RemoteSasException ex) {
        t_done = true;
        m_exception = ex;
        m_ctxt.wakeupSnoozers();
    }

    /**
     * Uses the timeout computed in setupClient; before setupClient the Connection is null and this
     * call fails.
     */
    public Object _RemoteObject_enter(String methodName)
    throws ServerBusyTimeoutException
    {
        return _RemoteObject_enter(methodName, timeout);
    }

    /**
     * Takes a queue key for this object and method, then waits up to timeout for its turn. Both a
     * refused entry and an interrupt become ServerBusyTimeoutException. The returned key must
     * reach _RemoteObject_exit when the guarded work ends, as setupClient does in its finally
     * block.
     */
    public Object _RemoteObject_enter(String methodName, long timeout)
    throws ServerBusyTimeoutException
    {
        SingleThreadedQueue stq = m_ctxt.getSTQ();

        Object key = stq.acquire(this, methodName);
        try {
            boolean canEnterMethod = stq.enter(key, timeout);
            if (!canEnterMethod) {
                throw new ServerBusyTimeoutException();
            }
        } catch (InterruptedException e) {
            throw new ServerBusyTimeoutException();
        }
        return key;
    }

    public void _RemoteObject_exit(String methodName, Object o)
    {
        SingleThreadedQueue stq;
        // Only a value returned by _RemoteObject_enter may be passed, since it is cast back to
        // QueueKey.
        QueueKey qk = (QueueKey) o;
        stq = m_ctxt.getSTQ();
        stq.exit(qk);
    }

    /**
     * Cuts the class name through a seven-character marker, "_rprxJ2" first, else "FinalJ2". For
     * "a.b.Widget_rprxJ2Impl" the marker starts at 10, so the result is "Impl". A name without
     * either marker, or with the marker at index 0, is returned whole.
     */
    String _Rocf_oname() {
        String s = getClass().getName();
        int start = s.indexOf("_rprxJ2");
        if (start == -1) start = s.indexOf("FinalJ2");
        if (start > 0)
            s = s.substring(start+7);
        return s;
    }

    public String toString() {
        return _Rocf_oname();
    }

    // Completes the connection of this object to the remote server,
    // starting a session and workspace if the Connection has none.
    public void _RemoteObject_setupClient(Connection ctxt)
        throws Exception
    {
        String methodName = "_RemoteObject_setupClient";

        // Save the Connection.
        m_ctxt = ctxt;
        // The Connection's queue wait value is scaled by 1000 before use as the enter timeout,
        // e.g. 30 becomes 30000.
        timeout = m_ctxt.getQueueWaitTimeout() * 1000;

        // Must be decided before the access-object step below, which is skipped in bypass mode.
        m_AfBypass = (_RemoteObject_getCatalog().equals("none"));

        // Set status.
        _RemoteObject_setSetupStatus("Setting up JConnect client...");

        setStatusWorking("Creating J2 Client");
        ctxt.getSTQ().setPrintQueue(ctxt.isTraceProxyClient());

        // If required, munge for local setup.
        ctxt.preloadCheck();

        // Get the session and workspace from the Connection.
        // A null session means we have to start one.
        m_session = (SessionInterface) m_ctxt._getSession();

        // If there isn't one create one.
        if (m_session == null)
        {
            // If tracing connection special-case output.
            if (m_ctxt.tpc()) ConnectionPropertyUtil.printConnection(m_ctxt);

            // Munge the required properties once.
            Properties p = ConnectionPropertyUtil.patchProperties(m_ctxt);
            // The patched properties get the Connection's true host under "host", replacing any
            // value already there.
            String key = "host";
            p.put(key, m_ctxt.getTrueHost());

            setStatusWorking("Connecting to J2");

            Object _o = null;

            try {
                // Session start runs inside the queue under "StartSAS", so it cannot overlap other
                // queued calls on this Connection; the finally block leaves the queue even when
                // enter itself failed and _o is still null.
                _o = _RemoteObject_enter("StartSAS");
                // Cleared first so an exception left over from an earlier attempt is not taken for
                // a failure of this one.
                m_exception = null;
                // Both branches start the session on this thread; the flag only chooses whether
                // this object's monitor is held meanwhile.
                if (ctxt.isIgnoreTimeout()) {
                    startSASBlocked(p);
                } else {
                    startSASThreaded(p);
                }
                // A stored RemoteSasException is rethrown; if the start did not report completion,
                // the call ends with InterruptedException.
                if (m_exception != null)
                    throw (RemoteSasException)m_exception;
                if (!t_done)
                    throw new InterruptedException();
            } catch (RemoteSasException e) {
                throw e;
            } catch (InterruptedException e) {
                throw e;
            } catch (ServerBusyTimeoutException e) {
                throw e;
            } finally {
                _RemoteObject_exit("StartSAS", _o);
            }


            // Only a session created here gets DESTROY_CLIENT and is stored on the Connection, so
            // later clients on the same Connection find it and skip this block.
            m_ctxt.setRuntimeFlag(Connection.DESTROY_CLIENT);
            m_ctxt._setSession(m_session);
        }

        // Get the current workspace in the Connection.
        m_workspace = (WorkspaceInterface) m_ctxt._getWorkspace();

        // A null workspace in the Connection means it was deallocated.
        // Get it from the session and add it to the Connection.
        if (m_workspace == null)
        {
            setStatusWorking("Getting J2 workspace");
            m_workspace = m_session.getNewWorkspace();
            m_ctxt._setWorkspace(m_workspace);
        }

        // An access object already on the Connection is reused. Otherwise one is fetched from the
        // workspace and stored for others, unless bypass is on, in which case m_client stays null.
        m_client = (AfAccessInterface) m_ctxt._getAfAccess();
        // Create the client and make that part of the Connection now.
        if (m_client == null && !m_AfBypass)
        {
            m_client = m_workspace.getAfAccessObject();
            m_ctxt._setAfAccess(m_client);
        }

        // The workspace is null here only if the Connection had none and the session also returned
        // null.
        if (m_workspace == null) {
            throw new RuntimeException("Cannot get session for binding");
        }
    }

    // Override to create and bind remote proxy client.
    /**
     *  Get the remote proxy client instance.
     */
    public void _RemoteObject_getInstance()
        throws Exception
    {
        String methodName = "_RemoteObject_getInstance";

        _RemoteObject_newInstance();
    }

    /**
     * Registers this object with the Connection's J2Factory once. Nothing happens while the
     * factory is missing or not ready, so a later call can still register it.
     */
    private void addtofac()
    {
        if(m_ctxt != null) {
            J2Factory j2f = m_ctxt.getJ2Factory();
            if (j2f != null && j2f.ready() && !m_factoryAdded) {
                m_factoryAdded = true;
                j2f.add(this);
            }
        }
    }

    /**
     * Reverse of addtofac: it removes only a registered object and clears the flag first, so a
     * second call does nothing. If the factory is not ready, the flag stays set.
     */
    private void delfmfac()
    {
        if(m_ctxt != null) {
            J2Factory j2f = m_ctxt.getJ2Factory();
            if (j2f != null && j2f.ready() && m_factoryAdded) {
                m_factoryAdded = false;
                j2f.removeElement(this);
            }
        }
}
    public void _RemoteObject_newInstance()
        throws Exception
    {
        // In bypass mode the client is only marked ready and registered; m_remoteObject stays
        // null.
        if (m_AfBypass) {
            m_clientReady = true;
            addtofac();
            return;
        }
        String methodName = "_RemoteObject_newInstance";

        String catalog = _RemoteObject_getTrueCatalog();
        // e.g. true catalog "work" and true name "Widget" give "work.Widget.class".
        String remoteObjName = catalog + "." +
            _RemoteObject_getTrueName() + ".class";

        // A handle below 1 means there is no existing remote instance, so one is created below; a
        // positive handle is bound directly.
        int sclHandle = _RemoteObject_getSCLHandle();
        Connection ctxt = _RemoteObject_getContext();

        // j2f is used without a null check, so this path needs a Connection that provides a
        // J2Factory and an m_client set by setupClient.
        J2Factory j2f = m_ctxt.getJ2Factory();
        Rocf rocf = _RemoteObject_getClassFactory();

        String iName = _RemoteObject_getInterfaceName();

        // Only the last dotted segment is shown as status, e.g. "com.x.IWidget" gives "IWidget"; a
        // name without dots is used whole.
        String iTail = iName;
        int inindx = iName.lastIndexOf('.');
        if (inindx >= 0)
            iTail = iName.substring(inindx+1);
        rocf.setStatus(iTail);

        // A ready factory may map the interface name to another class name; a result starting with
        // "WARNING:" is dropped and the built name kept.
        if (sclHandle < 1 && j2f.ready()) {
            String newName = j2f.map(iName);
            if (!newName.startsWith("WARNING:"))
                remoteObjName = newName;
        }

        // Three cases. With no handle and a ready factory, the factory allocates the object and
        // returns its handle, where 0 means failure. With no handle and no ready factory, the
        // access object creates the instance by name. An existing handle is bound and marked
        // factory-allocated, so stop destroys it through the factory.
        if (sclHandle < 1) {
            if (j2f.ready()) {
                sclHandle = j2f.newObject( remoteObjName );
                m_factoryAllocated = true;
                if (sclHandle == 0) {
                    String s = iName + ":"
                    + "instance(loadclass(" + remoteObjName + "))=0";
                    RemoteSasException ex = new RemoteSasException(s);
                    throw ex;
                } else {
                    m_remoteObject = m_client.bindRemoteInstance(sclHandle);
                }
            } else {
                m_remoteObject = m_client.createRemoteInstance(remoteObjName);
            }
        } else {
            m_factoryAllocated = true;
            m_remoteObject = m_client.bindRemoteInstance(sclHandle);
        }
        addtofac();
        // Status is cleared only on success; an exception above leaves the interface name showing.
        rocf.setStatus(null);
        // Get the SCL handle of the instance and save it. This is used if we are to destroy the remote object locally.
        sclHandle = (int) m_remoteObject.getHandle();
        _RemoteObject_setSCLHandle( sclHandle );

        // Save the utility object.
        _RemoteObject_setUtility(m_remoteObject);

        // Hook.
        ctxt.postloadCheck();
        // From now on _setupDelegate binds a delegate on the next _getDelegate call.
        m_clientReady = true;
    }

    // Override to destroy remote proxy client.
    public synchronized void stop()
    {
        // Returns early, skipping resetLocals and super.stop, when there is no Connection, no
        // factory, or releaseConnection has already cleared the session.
        if (m_ctxt == null)
            return;

        J2Factory j2f = m_ctxt.getJ2Factory();
        if (j2f == null)
            return;

        if (m_ctxt._getSession() == null)
            return;

        // Cleanup runs in order: factory destroy for factory-allocated handles, release of the
        // bound instance, removal from the factory, then the event handler. Exceptions are printed
        // and swallowed, so local state is still reset and super.stop still runs.
        try {
            int sclhandle = _RemoteObject_getSCLHandle();
            if (m_factoryAllocated)
                j2f.destroy(sclhandle);
            if (m_remoteObject != null)
                m_remoteObject.release();
            delfmfac();

            if (m_eventHandler != null) {
                _p("stop:_TERM_ remote model event handler");
                m_eventHandler.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        resetLocals();
        super.stop();
    }

    public void destroy()
        throws Exception
    {
        // No teardown of its own beyond stop.
        stop();
    }

    protected void finalize()
        throws Throwable
    {
        super.finalize();
    }

    public void _RemoteObject_postMethodInvocation() {
    }

    /**
     * Reads the next double argument from the remote instance and truncates it to int, so 42.0
     * becomes 42. It then asks the class factory for a new instance of c with that number as the
     * last argument. This mirrors _j2bc_addObjectArgument, which sends objects as their SCL
     * handle. Any failure becomes a RuntimeException that carries only the original exception's
     * text.
     */
    public Object _j2bc_getObject(Class c)
    {
        Object o = null;
        try {
            Rocf rocf = _RemoteObject_getClassFactory();
            Connection ctxt = _RemoteObject_getContext();
            double d = m_remoteObject.getDoubleArgument();
            o = rocf.newInstance(c,ctxt,null,(int) d);
        }
        catch (Exception e) {
            throw new RuntimeException(e.toString());
        }
        return o;
    }

    public void _j2bc_addObjectArgument(Object o,int pmode)
    throws com.ralnoro.net.server.RemoteSasException
    {
        // The argument must be a RemoteBaseClient; it is sent as its SCL handle, widened to
        // double, with the given pmode.
        com.ralnoro.rmi.RemoteBaseClient rbc = (com.ralnoro.rmi.RemoteBaseClient) o;
        m_remoteObject.addDoubleArgument(rbc._RemoteObject_getSCLHandle(), pmode);
    }

    public boolean _RemoteObject_useThreads() {
        return false;
    }

    public boolean _RemoteObject_ping() {
        // Status moves from working to success, or to failure with the exception message. A null
        // utility object also ends in false, because its NullPointerException is caught with the
        // rest.
        boolean isThere = false;
        setStatusWorking("Checking remote object");
        try {
            AfRequestInterface remote =
                (AfRequestInterface) _RemoteObject_getUtility();
            remote.clearArguments();
            // Ask the remote side for "_type_of_"; any answer means it is there.
            remote.addStringArgument(null, 12);
            remote.invokeRemoteMethod("_type_of_");
            remote.getStringArgument();
            isThere = true;
            setStatusSuccess();
        } catch (Exception ex) {
            setStatusFailed(ex.getMessage());
            ex.printStackTrace();
        }
        return isThere;
    }

    /**
     * Working, success and failure statuses go out with codes 0, 1 and 2. All three helpers do
     * nothing while m_ctxt is null, before setupClient or after stop has reset it.
     */
    protected void setStatusWorking(String status) {
        if (m_ctxt != null) {
            m_ctxt.fireStatusEvent(0, status);
        }
    }

    protected void setStatusSuccess() {
        if (m_ctxt != null) {
            m_ctxt.fireStatusEvent(1, "Success");
        }
    }

    protected void setStatusFailed(String msg) {
        if (m_ctxt != null) {
            m_ctxt.fireStatusEvent(2, "Failure: " + msg);
        }
    }

    /**
     * Ends the Connection's shared session, if there is one. The factory is logged off before
     * waiting; the session is then released inside the queue with a fixed 10 * 1000 wait. On
     * success the session is removed from the Connection, so later stop calls return early and the
     * next setupClient starts a new one. On timeout it stays. Exceptions are printed, not thrown.
     */
    public static void releaseConnection(Connection ctxt) {
        SessionInterface session;
        session = (SessionInterface) ctxt._getSession();

        // If there isn't one, go back.
        if (session == null)
            return;

        // Enter the STQ.
        SingleThreadedQueue stq = ctxt.getSTQ();
        Object key = null;

        // Log off the factory.
        J2Factory j2f = ctxt.getJ2Factory();
        if (j2f != null)
            j2f.logoff();

        String methodName = "releaseConnection";

        long timeout = 10 * 1000;

        try {
            // With no instance to hand, the string "J2BaseClient" takes the owner's place in the
            // queue key.
            key = stq.acquire("J2BaseClient", methodName);
            boolean canEnterMethod = stq.enter(key, timeout);
            if (canEnterMethod) {
                session.release();
                ctxt._setSession(null);
            } else {
                System.out.println("Timed out waiting to ENDSAS");
            }
        } catch (InterruptedException e) {
            System.out.println("Caught exception of SAS exit");
            e.printStackTrace();
        } catch (RemoteSasException e) {
            System.out.println("Caught exception of SAS exit");
            e.printStackTrace();
        } finally {
            // Runs even when entry was refused.
            stq.exit(key);
        }
    }

    /**
     * One delegate per object, made with c's no-argument constructor on the first call; later
     * calls return it whatever class they pass. A null class returns null and creates nothing.
     * Access and instantiation failures become RuntimeExceptions that carry only the exception
     * type's name.
     */
    public Object _getDelegate(java.lang.Class c) {
        if (c == null)
            return null;

        if (_del == null) {
            try {
                _del = c.newInstance();
            }
            catch (IllegalAccessException iae) {
                throw new RuntimeException("IllegalAccessException");
            }
            catch (InstantiationException ie) {
                throw new RuntimeException("InstantiationException");
            }
        }
        _setupDelegate();
        return _del;
    }

    private void _setupDelegate() {
        // Binds the delegate once, and only after the client is ready; a LocalModelInterface
        // delegate receives this object as its remote handle.
        if (m_clientReady && _del != null && !m_delegateReady) {
            m_delegateReady = true;
            if (_del instanceof LocalModelInterface)
                ((LocalModelInterface)_del)._setRemoteHandle(this);
        }
    }

    /**
     * One support object per Connection, cached under "RemoteSupportInterface" and shared by every
     * client on it. It is built by the class factory on first use. If that throws, the error is
     * printed and null is stored and returned, and the attribute methods below call through the
     * result without a null check.
     */
    protected RemoteSupportInterface
            getRemoteSupportObject()
    {
        RemoteSupportInterface remoteSupport = (RemoteSupportInterface) m_ctxt
                .getObject("RemoteSupportInterface");
        if (remoteSupport == null)
        {
            Rocf        rocf = _RemoteObject_getClassFactory();
            try
            {
                // The interface class is loaded once and kept in the static field for later calls.
                remoteSupport = (RemoteSupportInterface) rocf.newInstance(
                        (remoteSupportInterfaceClass == null
                        ? remoteSupportInterfaceClass = loadClass("com.ralnoro.rmi.remotesupport.RemoteSupportInterface")
                        : remoteSupportInterfaceClass), m_ctxt);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            m_ctxt.setObject("RemoteSupportInterface", remoteSupport);
        }
        return remoteSupport;
    }

    public String
            getCharacterAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        // Each attribute accessor fetches the shared support object and forwards the object id and
        // attribute name; numeric values travel as double and text as String.
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        return (remoteSupport.getCharacterAttributeValue(remoteObjectId,
                                                         sclAttributeName));
    }


    public double
            getDoubleAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        return (remoteSupport.getNumericAttributeValue(remoteObjectId,
                                                       sclAttributeName));
    }

    public int
            getIntAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        // The cast truncates toward zero, so 3.9 gives 3 and -3.9 gives -3; values beyond int
        // range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return (int)remoteSupport.getNumericAttributeValue(remoteObjectId,
                                                       sclAttributeName);
    }


    public byte
            getByteAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        // Goes through int first, so the low 8 bits survive: 300.0 becomes int 300, then byte 44.
        return (byte)(int)remoteSupport.getNumericAttributeValue(remoteObjectId,
                                                       sclAttributeName);
    }


    public short
            getShortAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        // The same two-step cast keeps the low 16 bits: 70000.0 becomes 4464.
        return (short)(int)remoteSupport.getNumericAttributeValue(remoteObjectId,
                                                       sclAttributeName);
    }


    public float
            getFloatAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        return (float)remoteSupport.getNumericAttributeValue(remoteObjectId,
                                                       sclAttributeName);
    }


    public long
            getLongAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        // Truncates toward zero like the int getter, clamping at the long range.
        return (long)remoteSupport.getNumericAttributeValue(remoteObjectId,
                                                       sclAttributeName);
    }



    public char
            getCharAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        String characters = remoteSupport.getCharacterAttributeValue(remoteObjectId,
                                                       sclAttributeName);
        // An empty string gives char 0 instead of failing on charAt.
        if (characters.length() > 0)
            return characters.charAt(0);
        return 0;
    }


    /**
     * Takes an int id, unlike the scalar getters, which take double.
     */
    public com.ralnoro.collection.hlist.HListInterface
            getListAttributeValue(
            int remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        return (remoteSupport.getListAttributeValue(remoteObjectId,
                                                       sclAttributeName));
    }

    public String []
            getStringArrayAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        return (remoteSupport.getCharacterArrayAttributeValue(remoteObjectId,
                                                       sclAttributeName));
    }

    public double []
            getDoubleArrayAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        return (remoteSupport.getNumericArrayAttributeValue(remoteObjectId,
                                                       sclAttributeName));
    }


    public int []
            getIntArrayAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        double [] remoteArray = remoteSupport.getNumericArrayAttributeValue(
                remoteObjectId, sclAttributeName);
        // The result has the remote array's length, with each element converted as in
        // getIntAttributeValue; an empty array gives an empty array.
        int [] returnArray = new int[remoteArray.length];

        for (int i = 0; i < remoteArray.length; i++)
        {
            returnArray[i] = (int)remoteArray[i];
        }

        return (returnArray);
    }


    public byte []
            getByteArrayAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        double [] remoteArray = remoteSupport.getNumericArrayAttributeValue(
                remoteObjectId, sclAttributeName);
        byte [] returnArray = new byte[remoteArray.length];

        for (int i = 0; i < remoteArray.length; i++)
        {
            // Each element follows getByteAttributeValue, e.g. 300.0 becomes 44.
            returnArray[i] = (byte)(int)remoteArray[i];
        }

        return (returnArray);
    }


    public short []
            getShortArrayAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        double [] remoteArray = remoteSupport.getNumericArrayAttributeValue(
                remoteObjectId, sclAttributeName);
        short [] returnArray = new short[remoteArray.length];

        for (int i = 0; i < remoteArray.length; i++)
        {
            // Each element keeps its low 16 bits, as in getShortAttributeValue.
            returnArray[i] = (short)(int)remoteArray[i];
        }

        return (returnArray);
    }


    public float []
            getFloatArrayAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        double [] remoteArray = remoteSupport.getNumericArrayAttributeValue(
                remoteObjectId, sclAttributeName);
        float [] returnArray = new float[remoteArray.length];

        for (int i = 0; i < remoteArray.length; i++)
        {
            returnArray[i] = (float)remoteArray[i];
        }

        return (returnArray);
    }


    public long []
            getLongArrayAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        double [] remoteArray = remoteSupport.getNumericArrayAttributeValue(
                remoteObjectId, sclAttributeName);
        long [] returnArray = new long[remoteArray.length];

        for (int i = 0; i < remoteArray.length; i++)
        {
            returnArray[i] = (long)remoteArray[i];
        }

        return (returnArray);
    }


    public char []
            getCharArrayAttributeValue(
            double remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        // Reads the single character attribute and splits it into chars, not a numeric array.
        String characters = remoteSupport.getCharacterAttributeValue(remoteObjectId,
                                                       sclAttributeName);
        return characters.toCharArray();
    }


    public com.ralnoro.collection.hlist.HListInterface []
            getListArrayAttributeValue(
            int remoteObjectId,
            String sclAttributeName)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        return (remoteSupport.getListArrayAttributeValue(remoteObjectId,
                                                       sclAttributeName));
    }

    public void
            setCharacterAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            String value)
    {
        // Setters take int object ids, while most getters take double.
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        remoteSupport.setCharacterAttributeValue(remoteObjectId,
                                                       sclAttributeName, value);
    }

    public void
            setDoubleAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            double value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        remoteSupport.setNumericAttributeValue(remoteObjectId,
                                                       sclAttributeName, value);
    }

    public void
            setIntAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            int value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        remoteSupport.setNumericAttributeValue(remoteObjectId,
                                               sclAttributeName, value);
    }

    public void
            setByteAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            byte value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        remoteSupport.setNumericAttributeValue(remoteObjectId,
                                               sclAttributeName, value);
    }

    public void
            setShortAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            short value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        remoteSupport.setNumericAttributeValue(remoteObjectId,
                                               sclAttributeName, value);
    }

    public void
            setFloatAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            float value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        remoteSupport.setNumericAttributeValue(remoteObjectId,
                                               sclAttributeName, value);
    }

    public void
            setLongAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            long value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        remoteSupport.setNumericAttributeValue(remoteObjectId,
                                               sclAttributeName, value);
    }

    public void
            setCharAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            char value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        // Unlike getCharAttributeValue, which reads the character attribute, this writes the char
        // through the numeric setter.
        remoteSupport.setNumericAttributeValue(remoteObjectId,
                                               sclAttributeName, value);
    }

    public void
            setListAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            com.ralnoro.collection.hlist.HListInterface value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        remoteSupport.setListAttributeValue(remoteObjectId,
                                                       sclAttributeName, value);
    }

    public void
            setStringArrayAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            String [] value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        remoteSupport.setCharacterArrayAttributeValue(remoteObjectId,
                                                       sclAttributeName, value);
    }

    public void
            setDoubleArrayAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            double [] value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        remoteSupport.setNumericArrayAttributeValue(remoteObjectId,
                                                       sclAttributeName, value);
    }

    public void
            setIntArrayAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            int [] value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        // Every int widens to double exactly before the whole array is sent.
        double [] remoteArray = new double[value.length];

        for (int i = 0; i < value.length; i++)
        {
            remoteArray[i] = value[i];
        }

        remoteSupport.setNumericArrayAttributeValue(remoteObjectId,
                                                       sclAttributeName, remoteArray);
    }

    public void
            setByteArrayAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            byte [] value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        double [] remoteArray = new double[value.length];

        for (int i = 0; i < value.length; i++)
        {
            remoteArray[i] = value[i];
        }
        remoteSupport.setNumericArrayAttributeValue(remoteObjectId,
                                                  sclAttributeName, remoteArray);
    }

    public void
            setShortArrayAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            short [] value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        double [] remoteArray = new double[value.length];

        for (int i = 0; i < value.length; i++)
        {
            remoteArray[i] = value[i];
        }

        remoteSupport.setNumericArrayAttributeValue(remoteObjectId,
                                                       sclAttributeName, remoteArray);
    }

    public void
            setFloatArrayAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            float [] value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        double [] remoteArray = new double[value.length];

        for (int i = 0; i < value.length; i++)
        {
            remoteArray[i] = value[i];
        }

        remoteSupport.setNumericArrayAttributeValue(remoteObjectId,
                                                       sclAttributeName, remoteArray);
    }

    public void
            setLongArrayAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            long [] value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        // long to double can round: values above 2^53 lose low bits, so 2^53 + 1 is sent as 2^53.
        double [] remoteArray = new double[value.length];

        for (int i = 0; i < value.length; i++)
        {
            remoteArray[i] = value[i];
        }

        remoteSupport.setNumericArrayAttributeValue(remoteObjectId,
                                                       sclAttributeName, remoteArray);
    }

    public void
            setCharArrayAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            char [] value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        // Joins the chars into one String and writes it as a character attribute, the inverse of
        // getCharArrayAttributeValue.
        String remoteValue = new String(value);
        remoteSupport.setCharacterAttributeValue(remoteObjectId,
                                                       sclAttributeName, remoteValue);
    }

    public void
            setListArrayAttributeValue(
            int remoteObjectId,
            String sclAttributeName,
            com.ralnoro.collection.hlist.HListInterface [] value)
    {
        RemoteSupportInterface remoteSupport = getRemoteSupportObject();
        remoteSupport.setListArrayAttributeValue(remoteObjectId,
                                                       sclAttributeName, value);
    }

    /**
     * Filled lazily by getRemoteSupportObject through loadClass.
     */
    static Class remoteSupportInterfaceClass;

    /**
     * A missing class surfaces as NoClassDefFoundError, with the ClassNotFoundException as its
     * cause.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
