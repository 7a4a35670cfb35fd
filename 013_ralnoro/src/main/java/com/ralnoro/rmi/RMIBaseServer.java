/*
 * Server side of a remote model, holding the delegate object that does the work. `setup` creates
 * that delegate from a descriptor, choosing how by the connection's access method. Entry, exit and
 * timing calls are forwarded to the parent client, with method names qualified by an object name
 * derived from this class's name. `_RemoteObject_entering` and `_RemoteObject_exiting` must pair,
 * because they share one active-method slot that feeds the statistics and `toString`. The static
 * `_RMIBaseServer_main` parses flags, instantiates the server proxy class by name and binds it in
 * an RMI registry.
 */
package com.ralnoro.rmi;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

public class RMIBaseServer extends RocfORBTree implements RMIBaseInterface {

  private transient Vector objVec;
  private transient boolean mDebug;
  private transient String m_name;
  private transient String m_pkg;
  private transient String m_bindName;
  private transient Object m_delegate;
  private transient String[] m_args;
  private transient boolean m_reuseSingleDelegate;

  private transient Rocf m_rocf;
  private transient Connection m_connection;
  private transient boolean m_passThru;
  private transient boolean m_parsed;
  private transient String m_contextClassPath;
  private transient int count;
  private transient RocfORB m_rocforb;
  private transient boolean m_debug;
  private transient String m_catalog;
  private transient int m_sclhandle;
  private transient Properties m_rop;
  private transient String activeMethod;
  private transient long methodStartTime;
  private transient String m_onm;

  /**
   * Create the RemoteServer.
   */
  public RMIBaseServer() throws java.rmi.RemoteException, Exception {
    objVec = new Vector();

    mDebug = false;
    m_name = "";
    m_debug = false;
    m_catalog = "";
    m_sclhandle = 0;
    m_reuseSingleDelegate = false;
  }

  /**
   * `mDebug` gates `p` output and the timestamps in entering and exiting; `setup` overwrites it
   * from the descriptor.
   */
  public boolean _RemoteObject_getDebug() throws java.rmi.RemoteException, Exception {
    return mDebug;
  }

  public void _RemoteObject_setDebug(boolean t) throws java.rmi.RemoteException, Exception {
    mDebug = t;
  }

  public void _RemoteObject_setRocforbProperties(Properties p) throws java.rmi.RemoteException,
      Exception {
    m_rop = p;
  }

  public Properties _RemoteObject_getRocforbProperties() throws java.rmi.RemoteException,
      Exception {
    return m_rop;
  }

  /**
   * Touches the object before handing out the delegate.
   */
  public Object _RMIBaseServer_getDelegate() throws java.rmi.RemoteException, Exception {
    _RemoteObject_touch();
    return m_delegate;
  }

  public void _RMIBaseServer_setDelegate(Object o) throws java.rmi.RemoteException, Exception {
    m_delegate = o;
  }

  public void _RemoteObject_setReuseSingleDelegate(boolean b) throws java.rmi.RemoteException {
    _RMIBaseServer_setReuseSingleDelegate(b);
  }

  public void _RMIBaseServer_setReuseSingleDelegate(boolean b) {
    m_reuseSingleDelegate = b;
  }

  public boolean _RMIBaseServer_getReuseSingleDelegate() {
    return m_reuseSingleDelegate;
  }

  public void _RMIBaseServer_setArgs(String[] args) {
    m_args = args;
  }

  /**
   * Removes this object through the inherited remove and always reports 0.
   */
  public int _RemoteObject_stop() throws java.rmi.RemoteException, Exception {
    _RemoteObject_remove();
    return 0;
  }

  /**
   * Starts the RMI server proxy of modelName in packageName (packageName._rprxRemote[modelName]Server)
   * and binds it in an RMI registry. Flags: -h[host] (default 127.0.0.1), -p[port] (default 1099),
   * -n[bind name] (default packageName.modelName, the server object name clients use); other
   * arguments are kept as the server's arguments. A registry is created on host:port, or the one
   * already listening there is used. On a bad flag or failure a message is printed and nothing
   * stays bound.
   */
  public static void _RMIBaseServer_main(String modelName, String packageName, String[] args) {
    String host = "127.0.0.1";
    int port = java.rmi.registry.Registry.REGISTRY_PORT;
    // For example, model "Foo" in package "com.x" binds as "com.x.Foo"; a null or empty package
    // gives just "Foo".
    String bindName = (packageName == null || packageName.length() == 0) ? modelName
        : packageName + "." + modelName;
    Vector rest = new Vector();
    // A null argument array is treated as no arguments.
    for (int i = 0; args != null && i < args.length; i++) {
      String a = args[i];
      // Tested before `-h` and `-n`. A bare "-p" or non-numeric text parses to -1, and "-p70000"
      // exceeds 65535; both print usage and return before any object is created.
      if (a.startsWith("-p")) {
        try {
          port = Integer.parseInt(a.substring(2));
        } catch (NumberFormatException e) {
          port = -1;
        }
        if (port < 0 || port > 65535) {
          ps("main:bad port '" + a.substring(2) + "'; usage: -h<host> -p<port> -n<name>");
          return;
        }
      } else if (a.startsWith("-h") && a.length() > 2) {
        host = a.substring(2);
      } else if (a.startsWith("-n") && a.length() > 2) {
        bindName = a.substring(2);
      } else {
        rest.addElement(a);
      }
    }
    // Unrecognized arguments keep their original order.
    String[] serverArgs = new String[rest.size()];
    rest.copyInto(serverArgs);

    ProxyName pn = new ProxyName();
    pn.setClassName(modelName);
    pn.setPackage(packageName);
    pn.setAccessMethod(Connection.ACCESS_METHOD_RMI);
    // `ProxyName` derives the server proxy class name from the model, the package and the RMI
    // access method.
    String serverClassName = pn.getFullServerProxyName();

    RMIBaseServer server = null;
    try {
      // The named class must extend `RMIBaseServer`; otherwise the cast fails and the catch below
      // reports it.
      server = (RMIBaseServer) RocfClass.forName(serverClassName).newInstance();
      server.m_name = modelName;
      server.m_pkg = packageName;
      server.m_bindName = bindName;
      server._RMIBaseServer_setArgs(serverArgs);

      java.rmi.registry.Registry registry;
      try {
        // Tries to start a registry on the port, with a server socket factory given the resolved
        // host address. An `ExportException` means something already holds the port, so the
        // existing registry there is looked up instead.
        registry = java.rmi.registry.LocateRegistry.createRegistry(port, null,
            new PrivilegedSocketFactory(java.net.InetAddress.getByName(host)));
      } catch (java.rmi.server.ExportException e) {
        // a registry (or another process) already listens on this port: use it
        registry = java.rmi.registry.LocateRegistry.getRegistry(host, port);
      }
      // `rebind` replaces any object already bound under the same name.
      registry.rebind(bindName, server);
      ps("main:" + serverClassName + " bound as //" + host + ":" + port + "/" + bindName);
    } catch (Exception e) {
      ps("main:cannot start " + serverClassName + " as //" + host + ":" + port + "/" + bindName
          + ": " + e);
      if (server != null) {
        try {
          // Forcibly unexports the half-started server so no export outlives the failure;
          // `NoSuchObjectException`, raised when it was never exported, is ignored.
          java.rmi.server.UnicastRemoteObject.unexportObject(server, true);
        } catch (java.rmi.NoSuchObjectException ignored) {
        }
      }
    }
  }

  /**
   * Static and unconditional, unlike `p` below, which prints only when `mDebug` is set.
   */
  static void ps(String s) {
    System.out.println("com.ralnoro.rmi.RMIBaseServer::" + s);
  }

  void p(String s) {
    if (mDebug) {
      System.out.println(getClass().getName() + "::" + s);
    }
  }

  public Object _RemoteObject_enter(String methodName) throws ServerBusyTimeoutException {
    // The entry guard lives in the parent client; for object name "Foo" and method "bar" it
    // receives "Foo.bar".
    return _Rocf_getClient()._RemoteObject_enter(munge(methodName));
  }

  public Object _RemoteObject_enter(String methodName, long timeout)
      throws ServerBusyTimeoutException {

    // fail if the session has died

    if (_Rocf_getClient().getSession().qisdead()) {
      System.out.println("rbs:tse");
      throw new TerminatedServerException();
    }
    return _Rocf_getClient()._RemoteObject_enter(munge(methodName), timeout);
  }

  public void _RemoteObject_exit(String methodName, Object token) {
    _Rocf_getClient()._RemoteObject_exit(munge(methodName), token);
  }

  private String munge(String methodName) {

    // qualify the method name with the object name

    String mName = _Rocf_oname() + "." + methodName;
    return mName;
  }

  public SingleThreadedQueue _r_getSTQ() {
    return _Rocf_getClient()._r_getSTQ();
  }

  /**
   * Rethrows an error from this connection as a runtime exception.
   * 
   * @param ex the connection error
   */

  public void _RemoteObject_broadcast(IOException ex) {
    // Turns the checked connection error into an unchecked one with the same text.
    throw new RuntimeException(ex.toString());
  }

  public void _RemoteObject_setupServer(String hostname, int portnum)
      throws java.rmi.RemoteException, Exception {
  }

  protected void finalize() throws Throwable {
    super.finalize();
  }

  public void _RemoteObject_action(int actionCode) throws java.rmi.RemoteException, Exception {

    // Only code 1 has an effect; any `Throwable` from `finalize` is rewrapped as a plain
    // `Exception` carrying its text.
    if (actionCode == 1) { // force a finalize.
      try {
        finalize();
      } catch (Throwable t) {
        throw new Exception(t.toString());
      }
    }
  }

  public void _RemoteObject_newInstance() throws java.rmi.RemoteException, Exception {

    // Counts calls to this method.
    count++;
    String methodName = "_RemoteObject_newInstance()";
    p("_RemoteObject_newInstance()::Creating a remote object");

    p(methodName + "::Creating an instance of " + m_name + " as a delegate");
    _RemoteObject_createDelegate();

  }

  /**
   * _RemoteObject_getInstance - if no delegate is present yet, create a new instance.
   */
  public synchronized void _RemoteObject_getInstance() throws java.rmi.RemoteException, Exception {

    p("_RemoteObject_getInstance()::Getting a remote object");

    // Synchronized, so concurrent callers create at most one instance through this path.
    if (m_delegate == null) {
      _RemoteObject_newInstance();
    }
  }

  public synchronized void _RemoteObject_setRocfORB(RocfORB s) {
    m_rocforb = s;
  }

  public synchronized void _RemoteObject_setContext(Connection c) {
    m_connection = c;
  }

  public synchronized void _RemoteObject_setName(String s) {
    m_name = s;
  }

  public synchronized void _RemoteObject_setCatalog(String s) throws java.rmi.RemoteException,
      Exception {
    m_catalog = s;
  }

  public synchronized void _RemoteObject_setSCLHandle(int s) throws java.rmi.RemoteException,
      Exception {
    m_sclhandle = s;
  }

  // the delegate is created in setup(RocfORBObjectDescriptor), not here
  private void _RemoteObject_createDelegate() throws java.rmi.RemoteException, Exception {
  }

  public void stop() {
  }

  RocfORBClient _Rocf_getClient() {
    // The parent must be a `RocfORBClient`; any other parent raises `ClassCastException` in every
    // caller.
    return (RocfORBClient) _Rocf_getParent();
  }

  /**
   * Walks client, session, machine and connection from the parent, then creates the delegate. J2,
   * IOM, GMS and OLAP connections build it through `rocf.newInstance` with name, catalog and
   * handle. RMI connections load the server object name as a class and instantiate it. Any other
   * access method is rejected.
   */
  void setup(RocfORBObjectDescriptor odesc) throws java.rmi.RemoteException {

    RocfORBClient client = _Rocf_getClient();
    RocfORBSession session = client.getSession();
    RocfORBMachine machine = session.getMachine();
    machine.getORB();
    Rocf rocf = session.getRocf();
    Connection ctxt = client.getConnection();
    J2Factory j2f = client.getFactory();

    // A J2 connection gets the client's factory before the delegate is created below.
    if (ctxt.isJ2()) {
      ctxt.setJ2Factory(j2f);
    }

    try {
      if (ctxt.isJ2()) {
        m_delegate = rocf.newInstance(odesc.serverObjectName, ctxt, odesc.catalog, odesc.sclhandle);
      } else if (ctxt.isIOM()
          || ctxt.isGMS()
          || ctxt.isOLAP()) {
        // for debugging
        IOMBaseClient.iomhash(ctxt, "session client object >>");

        m_delegate = rocf.newInstance(odesc.serverObjectName, ctxt, odesc.catalog, odesc.sclhandle);

        // for debugging
        IOMBaseClient.iomhash(ctxt, "session client object <<");
      } else if (ctxt.isRMI()) {

        // instantiate the delegate class directly by name

        try {
          String className = odesc.serverObjectName;
          m_delegate = RocfClass.forName(className).newInstance();

        } catch (ClassNotFoundException e) {
          throw new RuntimeException(e.toString());
        } catch (ClassCastException e) {
          throw new RuntimeException(e.toString());
        } catch (IllegalAccessException e) {
          throw new RuntimeException(e.toString());
        } catch (InstantiationException e) {
          throw new RuntimeException(e.toString());
        }
      } else {
        throw new RuntimeException(getClass().getName() + ":unknown protocol:"
            + ctxt.getAccessMethod());
      }

      // Debug flags are copied from the descriptor only after the delegate was created.
      mDebug = odesc.debug;
      m_debug = mDebug;

    } catch (Exception ex) {
      // Every failure, including the runtime errors thrown above, reaches the caller as a
      // `RemoteException` carrying only the message text.
      throw new java.rmi.RemoteException(ex.toString());
    }
  }

  public void setup(String serverName, int portNum) throws IOException {
    if (m_debug) {
      System.out.println("MethodClient on " + serverName + ":" + portNum);
    }
  }

  // Application object can implement ServerMain if they want main() invoked.

  public void _RemoteObject_main(String args[]) throws java.rmi.RemoteException, Exception {

    // Delegates that don't implement `ServerMain` are left alone, and the call does nothing.
    if (m_delegate instanceof ServerMain) {
      ((ServerMain) m_delegate).serverMain(args);
    }

  }

  /**
   * Invoke the specified main
   * 
   * @param c The delegate class associated with this object
   * @param args main arguments to pass to main
   * @return true is main was invoked.
   */
  private boolean invokeMain(Class c, String[] args) {
    System.out.println("invoke main:i am:" + this.getClass().getName());
    System.out.println("invoke main:invoking main on delegate:" + c.getName());
    boolean rc = false;
    String methodName = "main";
    java.lang.reflect.Method m = null;
    try {
      Class[] params = new Class[1];
      params[0] = args.getClass();
      m = c.getDeclaredMethod(methodName, params);
    } catch (NoSuchMethodException ex) {
      System.out.println("\n'" + methodName + "' method not found for " + c.getName());
    } catch (SecurityException ex) {
      System.out.println("\nSecurity exception for " + c.getName());
      System.out.println("Error: " + ex.getMessage());
    }

    if (m != null) {
      System.out.println("Starting " + c.getName());
      Object a[] = new Object[1];
      a[0] = args;
      try {
        m.invoke(c, a);
        rc = true;
      } catch (InvocationTargetException ex) {
        System.out.println("\n'" + methodName + "' for " + c.getName() + " threw exception: ");
        ex.getTargetException().printStackTrace();
      } catch (Exception ex) {
        System.out.println("\nError invoking '" + methodName + "' for " + c.getName());
        System.out.println("Error: " + ex.getMessage());
      }
    }
    System.out.println("rc=" + rc);
    return rc;
  }

  /**
   * Records the method and start time only when no method is active. A second `entering` before
   * `exiting` keeps the first record and prints a warning. The return value is 0 unless debugging;
   * then it is the entry timestamp, which `exiting` uses for elapsed time, such as entry at 1000
   * and exit at 1250 giving 250.
   */
  public long _RemoteObject_entering(String methodName) {
    long retVal = 0;

    if (activeMethod == null) {
      activeMethod = methodName;
      methodStartTime = System.currentTimeMillis();
      String s = _Rocf_oname() + "." + methodName;
      _Rocf_getClient().setRemoteMethodStartStats(s, methodStartTime);
    } else {
      System.out.println(_Rocf_oname()
          + " multithreaded single object method references detected");
    }

    if (mDebug) {
      retVal = System.currentTimeMillis();
      p(methodName + ":Enter:" + retVal);
    }
    _RemoteObject_touch();
    return retVal;
  }

  public void _RemoteObject_exiting(String methodName, long espTicks) {
    // Clears the active slot whatever method name is passed, so mismatched pairs still reset it.
    activeMethod = null;
    methodStartTime = 0;
    _Rocf_getClient().setRemoteMethodStopStats();

    if (mDebug) {
      long t2 = System.currentTimeMillis();
      long t1 = espTicks;
      long diff = t2 - t1;
      p(methodName + ":Exit:" + t2 + ":Elapsed:" + diff);
    }
  }

  protected long getMethodDuration() {
    long methodDuration = 0;
    // Returns 0 when no method is active, because the start time is reset to 0 on exit.
    if (methodStartTime != 0) {
      long currentTime = System.currentTimeMillis();
      methodDuration = currentTime - methodStartTime;
    }
    return methodDuration;
  }

  public void _RemoteObject_touch() {
    if (m_delegate != null && m_delegate instanceof RemoteBaseClient) {
    }

  }

  /**
   * Child creation is not supported here; always throws.
   * 
   * @param oparm The object specifier
   * @return never returns normally
   */
  public synchronized Object _RemoteObject_getChildImpl(Object oparm)
      throws java.rmi.RemoteException {
    throw new java.rmi.RemoteException(getClass().getName() + ":getChildImpl" );
  }

  public synchronized void _RemoteObject_removeImpl() throws java.rmi.RemoteException {
    super._RemoteObject_removeImpl();
  }

  String _Rocf_oname() {
    // derive the object name from the class name: drop everything up to "_rprxRemote"
    // and everything from "Server" on
    if ( m_onm == null ) {
      String s = this.getClass().getName();
      int i = -1;
      i = s.indexOf( "_rprxRemote" );
      // 11 is the length of "_rprxRemote", so "com.x._rprxRemoteFooServer" becomes "FooServer",
      // then "Foo" after the next cut. A marker at index 0 is not stripped, because the test is i
      // > 0.
      if ( i > 0 ) s = s.substring( i + 11 );
      i = s.indexOf( "Server" );
      if ( i > 0 ) s = s.substring( 0, i );
      m_onm = s;
    }
    return m_onm;
  }

  public String toString(){
    String s;
    if( activeMethod != null ){
      SimpleDateFormat formatter = new SimpleDateFormat( "mm:ss" );
      // Formats the elapsed milliseconds as minutes and seconds; 125000 ms gives "02:05", so the
      // text reads "Foo{bar,02:05} " with a trailing space.
      String duration = formatter.format( new Date( getMethodDuration() ) );
      s = _Rocf_oname() + "{"+activeMethod+","+duration+"} ";
    } else {
      s = _Rocf_oname();
    }
    return s;
  }

  public String getActiveMethod(){
    return this.activeMethod;
  }

  public long getMethodStartTime(){
    return methodStartTime;
  }
}
