package com.ralnoro.rmi;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.WorkspaceFactory;
import com.ralnoro.sasserver.ofactory.corba.ofactory.OfactoryInterface;
import com.ralnoro.sasserver.remoteutilities.SCLlistUtilsInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Base of the proxies written by IOMGenerator (IOMTemplate): the remote object is a CORBA object
 * of the IOM workspace, created through the connection's IOMFactory and kept as the base object.
 * Every proxy method takes the connection's single-threaded queue with _RemoteObject_enter and
 * gives it back with _RemoteObject_exit; lists cross the wire as serialized buffers or, for
 * remote list ids, through the SCLlistUtils remote object.
 */
public abstract class IOMBaseClient extends CORBABaseClient
{
    /** Connection keys of the IOM objects shared by all the proxies of one connection. */
    public static final String WORKSPACEKEY = "::iomworkspace";
    public static final String GMSKEY = "::iomgms";
    public static final String OLAPKEY = "::iomolap";
    public static final String OLAPADMINKEY = "::iomolapadmin";
    public static final String FACTORYKEY = "::iomofactory";
    /**
     * Each of these keys holds one object per connection, shared by all its proxies.
     */
    static final String IOMFACTORYKEY = "::iomfactory";
    static final String SINGLETONKEY = "Singleton:";

    /** Encoding and stream version of the list buffers. */
    static final String LIST_ENCODING = "UTF8";
    /**
     * Both directions use LIST_ENCODING, so strings in list buffers are UTF-8.
     */
    static final int LIST_VERSION = 3;

    private transient Connection m_ictxt;
    /**
     * Queue wait in milliseconds.
     */
    private transient long timeout;
    private transient Object _del;
    private transient boolean m_clientReady;
    private transient boolean m_delegateReady;
    private transient boolean m_factoryAdded;
    private transient SCLlistUtilsInterface m_listUtils;

    public IOMBaseClient()
    {
        super();
    }

    /**
     * Makes sure the connection holds an IOM workspace: when none is stored under WORKSPACEKEY one
     * is opened on the connection's host and port with its user and password.
     */
    public static void iominit(Connection ctxt) throws Exception
    {
        // The workspace is opened only once per connection; later proxies reuse it.
        if (ctxt.getObject(WORKSPACEKEY) != null)
            return;
        Properties p = new Properties();
        p.put("host", ctxt.getTrueHost());
        p.put("port", String.valueOf(ctxt.getPort()));
        // User and password are passed only when the connection has them.
        if (ctxt.getUsername() != null)
            p.put("userName", ctxt.getUsername());
        if (ctxt.getPassword() != null)
            p.put("password", ctxt.getPassword());
        IWorkspace ws = new WorkspaceFactory().createWorkspaceByServer(p);
        ctxt.setObject(WORKSPACEKEY, ws);
    }

    /**
     * Tracing aid: prints the identity of the connection's IOM objects when proxy tracing is on.
     */
    public static void iomhash(Connection ctxt, String label)
    {
        if (!ctxt.isTraceProxyClient())
            return;
        System.out.println("IOMBaseClient::" + label
            + " workspace=" + hash(ctxt.getObject(WORKSPACEKEY))
            + " factory=" + hash(ctxt.getObject(FACTORYKEY))
            + " gms=" + hash(ctxt.getObject(GMSKEY))
            + " olap=" + hash(ctxt.getObject(OLAPKEY)));
    }

    static String hash(Object o)
    {
        // Identity hash, so distinct objects that compare equal still print differently.
        return o == null ? "null" : Integer.toHexString(System.identityHashCode(o));
    }

    /**
     * Logs off the connection's IOMFactory, stops its shared objects and closes the workspace.
     * Failures are printed; the keys are cleared in every case.
     */
    public static void releaseConnection(Connection ctxt)
    {
        IOMFactory f = (IOMFactory) ctxt.getObject(IOMFACTORYKEY);
        if (f != null) {
            try {
                // A failing logoff skips deleteGlobalObjects, but the key is still cleared.
                f.logoff();
                f.deleteGlobalObjects();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ctxt.setObject(IOMFACTORYKEY, null);
        }
        Object ws = ctxt.getObject(WORKSPACEKEY);
        // A value under the key that is not a workspace is not closed but is still cleared.
        if (ws instanceof IWorkspace) {
            try {
                ((IWorkspace) ws).Close();
            } catch (Exception e) {
                System.out.println("Warning: error closing the IOM workspace: " + e);
            }
        }
        ctxt.setObject(WORKSPACEKEY, null);
    }

    /**
     * Waits up to the connection's queue timeout for this object's turn; the key returned must be
     * passed to _RemoteObject_exit.
     */
    public Object _RemoteObject_enter(String methodName) throws IOException
    {
        SingleThreadedQueue stq = m_ictxt.getSTQ();
        // A slot is acquired before waiting. On timeout or interrupt this throws, so the caller
        // keeps a null key and its exit call does nothing.
        Object key = stq.acquire(this, methodName);
        try {
            if (!stq.enter(key, timeout))
                throw new ServerBusyTimeoutException();
        } catch (InterruptedException e) {
            throw new ServerBusyTimeoutException();
        }
        return key;
    }

    /**
     * Gives back the queue slot taken by _RemoteObject_enter; a null key (enter failed) is ignored.
     */
    public void _RemoteObject_exit(String methodName, Object key)
    {
        if (key != null)
            m_ictxt.getSTQ().exit(key);
    }

    /**
     * Keeps the connection and its queue wait (seconds, used in milliseconds) and makes sure the
     * connection's IOM workspace and factory exist.
     */
    public void _RemoteObject_setupClient(Connection ctxt) throws Exception
    {
        m_ictxt = ctxt;
        // Seconds to milliseconds, e.g. 30 becomes 30000.
        timeout = ctxt.getQueueWaitTimeout() * 1000L;
        ctxt.getSTQ().setPrintQueue(ctxt.isTraceProxyClient());
        _RemoteObject_setSetupStatus("Setting up IOM client...");
        // Catalog "none" marks a proxy with no remote object, so no workspace is opened.
        if (!_RemoteObject_getCatalog().equals("none")) {
            iominit(ctxt);
            ctxt.preloadCheck();
        }
    }

    /**
     * Reuses the remote object that another proxy of the same class created on this connection,
     * or creates it and keeps it there.
     */
    public void _RemoteObject_getInstance() throws Exception
    {
        // Keyed by proxy class, so all proxies of one class on a connection share one remote
        // object. The shared path skips postloadCheck and factory registration.
        String key = SINGLETONKEY + getClass().getName();
        Object shared = m_ictxt.getObject(key);
        if (shared != null) {
            _RemoteObject_setObject(shared);
            m_clientReady = true;
        } else {
            _RemoteObject_newInstance();
            m_ictxt.setObject(key, _RemoteObject_getObject());
        }
    }

    /**
     * Creates the remote object: through the connection's IOMFactory once it is ready (by the
     * mapped interface name when the factory knows one, else by catalog and name); while the
     * factory is still logging on, straight from the object factory kept under FACTORYKEY.
     */
    public void _RemoteObject_newInstance() throws Exception
    {
        if (_RemoteObject_getCatalog().equals("none")) {
            m_clientReady = true;
            return;
        }
        // E.g. catalog "a" and name "b" give "a.b.class".
        String remoteObjName = _RemoteObject_getTrueCatalog() + "." + _RemoteObject_getTrueName() + ".class";
        String iName = _RemoteObject_getInterfaceName();
        IOMFactory f = (IOMFactory) m_ictxt.getObject(IOMFACTORYKEY);
        Object obj;
        if (f != null && f.ready()) {
            if (iName != null) {
                String mapped = f.map(iName);
                // A mapping that starts with "WARNING:" counts as no mapping.
                if (mapped != null && !mapped.startsWith("WARNING:"))
                    remoteObjName = mapped;
            }
            obj = f.newObject(remoteObjName);
            // A proxy registers with the factory only once; stop removes it only when it did.
            if (!m_factoryAdded) {
                m_factoryAdded = true;
                f.add(this);
            }
        } else {
            Object of = m_ictxt.getObject(FACTORYKEY);
            if (!(of instanceof OfactoryInterface))
                throw new RemoteRuntimeException(getClass().getName() + ": no object factory on the connection");
            obj = ((OfactoryInterface) of).createObject(remoteObjName);
        }
        // iName may be null here; the message then shows "null".
        if (obj == null)
            throw new RemoteRuntimeException(iName + ":instance(loadclass(" + remoteObjName + "))=null");
        _RemoteObject_setObject(obj);
        // postloadCheck runs only for a newly created object, never for a shared one.
        m_ictxt.postloadCheck();
        m_clientReady = true;
    }

    /**
     * True while the remote object answers: a CORBA object that does not report itself gone.
     */
    public boolean _RemoteObject_ping()
    {
        Object o = _RemoteObject_getObject();
        // A null object or one that is not a CORBA object (catalog "none") counts as not
        // answering.
        if (!(o instanceof org.omg.CORBA.Object))
            return false;
        try {
            return !((org.omg.CORBA.Object) o)._non_existent();
        } catch (org.omg.CORBA.SystemException e) {
            return false;
        }
    }

    public void stop()
    {
        if (m_ictxt != null) {
            IOMFactory f = (IOMFactory) m_ictxt.getObject(IOMFACTORYKEY);
            if (f != null && m_factoryAdded)
                f.removeElement(this);
        }
        m_factoryAdded = false;
        m_clientReady = false;
        m_delegateReady = false;
        _del = null;
        m_listUtils = null;
        // Cleared before super.stop runs.
        _RemoteObject_setObject(null);
        super.stop();
    }

    /**
     * The delegate is made once from c and linked to this proxy once the client is ready.
     */
    public Object _getDelegate(Class c)
    {
        if (c == null)
            return null;
        // The delegate is made only once; on later calls c is used only for the null check. A
        // creation failure becomes an unchecked exception carrying only its text.
        if (_del == null) {
            try {
                _del = c.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e.toString());
            }
        }
        // Linking happens once, on the first call after the client is ready. Earlier calls return
        // an unlinked delegate.
        if (m_clientReady && !m_delegateReady) {
            m_delegateReady = true;
            if (_del instanceof LocalModelInterface)
                ((LocalModelInterface) _del)._setRemoteHandle(this);
        }
        return _del;
    }

    // ---- lists as serialized buffers

    public static byte[] HListToByteArray(HListInterface l)
    {
        // A null list is written as zero bytes. ByteArrayToHList reads that back as an empty list,
        // not as null.
        if (l == null)
            return new byte[0];
        try {
            // Other list types are copied item by item into an HList before writing.
            HList h = l instanceof HList ? (HList) l : copy(l);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            h.write(new DataOutputStream(bytes), LIST_VERSION, LIST_ENCODING);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new RemoteRuntimeException(e.toString());
        }
    }

    public static HListInterface ByteArrayToHList(byte[] b)
    {
        HList h = new HList();
        if (b == null || b.length == 0)
            return h;
        try {
            h.read(new DataInputStream(new ByteArrayInputStream(b)), LIST_ENCODING);
        } catch (IOException e) {
            throw new RemoteRuntimeException(e.toString());
        }
        return h;
    }

    public static byte[][] HListArrayToByteArray2d(HListInterface[] l)
    {
        // A null array becomes an empty array, so it comes back as an empty array, not null.
        if (l == null)
            return new byte[0][];
        byte[][] b = new byte[l.length][];
        for (int i = 0; i < l.length; i++)
            b[i] = HListToByteArray(l[i]);
        return b;
    }

    public static HListInterface[] ByteArray2dToHListArray(byte[][] b)
    {
        // Only a null array gives null; null or empty entries give empty lists.
        if (b == null)
            return null;
        HListInterface[] l = new HListInterface[b.length];
        for (int i = 0; i < b.length; i++)
            l[i] = ByteArrayToHList(b[i]);
        return l;
    }

    static HList copy(HListInterface l)
    {
        HList h = new HList();
        // Copies items only, in order.
        for (int i = 0; i < l.count(); i++)
            h.add(l.getItem(i));
        return h;
    }

    public static HListInterface stringArrayToHList(String[] s)
    {
        HList h = new HList();
        if (s != null)
            for (int i = 0; i < s.length; i++)
                h.addItem(s[i], i, null);
        return h;
    }

    public static String[] hListToStringArray(HListInterface l)
    {
        return l == null ? null : HList.toStringArray(l);
    }

    public static double[] hListToDoubleArray(HListInterface l)
    {
        if (l == null)
            return null;
        double[] d = new double[l.count()];
        for (int i = 0; i < d.length; i++)
            d[i] = l.getDouble(i);
        return d;
    }

    // ---- lists held on the server by id, moved through the SCLlistUtils remote object

    protected SCLlistUtilsInterface listUtils() throws IOException
    {
        // Cached on the proxy and shared per connection under a singleton key, so only one is
        // created per connection.
        if (m_listUtils == null) {
            String key = SINGLETONKEY + SCLlistUtilsInterface.class.getName();
            m_listUtils = (SCLlistUtilsInterface) m_ictxt.getObject(key);
            if (m_listUtils == null) {
                try {
                    m_listUtils = (SCLlistUtilsInterface) _RemoteObject_getClassFactory()
                        .newInstance(SCLlistUtilsInterface.class, m_ictxt);
                } catch (Exception e) {
                    throw new IOException(e.toString());
                }
                m_ictxt.setObject(key, m_listUtils);
            }
        }
        return m_listUtils;
    }

    /** Reads the server list with this id. */
    public HListInterface marshalListInStart(double listId) throws IOException
    {
        // Id 0 means no list; the server is not called.
        if (listId == 0)
            return null;
        // The server list is not deleted here; marshalListInStop does that.
        return ByteArrayToHList(listUtils().ListId2Buffer(listId));
    }

    /** Deletes the server list read by marshalListInStart. */
    public void marshalListInStop(double listId) throws IOException
    {
        if (listId != 0)
            listUtils().DelList(listId, "");
    }

    /** Sends a list to the server and returns its id there (0 for no list). */
    public double marshalListOutStart(HListInterface l) throws IOException
    {
        // A null list is sent as id 0, with no server call.
        if (l == null)
            return 0;
        return listUtils().Buffer2ListId(HListToByteArray(l));
    }

    /** Deletes the server list made by marshalListOutStart. */
    public void marshalListOutStop(double listId) throws IOException
    {
        // Lists sent out are deleted the same way as lists read in.
        marshalListInStop(listId);
    }

    /** Copies the server list with this id into the caller's list (an out parameter). */
    public void marshalListParamIn(double listId, HListInterface l) throws IOException
    {
        HListInterface in = marshalListInStart(listId);
        // With no server list or no caller list, the caller's list is left unchanged; otherwise
        // its contents are replaced.
        if (l == null || in == null)
            return;
        l.removeAll();
        for (int i = 0; i < in.count(); i++)
            l.addItem(in.getItem(i));
    }

    /** Copies the server list with this id back into the caller's string array (an out parameter). */
    public void marshalListParamIn(double listId, String[] s) throws IOException
    {
        String[] in = hListToStringArray(marshalListInStart(listId));
        if (s == null || in == null)
            return;
        // Copies only as many as fit: 5 server strings into an array of 3 copy the first 3. A
        // shorter server list leaves the array's tail as it was.
        System.arraycopy(in, 0, s, 0, Math.min(in.length, s.length));
    }
}
