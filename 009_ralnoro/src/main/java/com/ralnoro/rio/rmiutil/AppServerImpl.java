/*
 * Runs an RMI server object whose getXUtil calls each build and return a new RMIUtilImpl from a
 * URL, workspace or data service plus properties, some forms also taking an export port and socket
 * factories. main constructs the object, which exports it at once through the SSL socket factories
 * configured for this class, then binds it as AppServer at the host and port given as arguments.
 * If binding fails, main starts a registry on that port in this JVM and binds again; a second
 * failure ends the process with status 1.
 */
package com.ralnoro.rio.rmiutil;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.rio.AppServer;
import com.ralnoro.rio.XUtil;

import java.io.IOException;
import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;

public class AppServerImpl extends UnicastRemoteObject implements Remote, AppServer {
  private static final long serialVersionUID = -3006874514396237984L;

  /**
   * These defaults are replaced by the constructor, which sets both from the arguments or ends the
   * process, before main reads them.
   */
  private static String host = "appserver-host.example";
  private static int port = 1099;

  public AppServerImpl(String[] args) throws RemoteException {
    // Export happens here, ahead of the argument check below, using this class's configured port
    // and SSL socket factories.
    super(rmi(), SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(AppServerImpl.class), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(AppServerImpl.class));
    if (args.length < 2) {
      System.err.println("Usage: AppServerImpl <host> <port>");
      System.exit(1);
    }
    host = args[0];
    // A non-numeric port throws NumberFormatException, which main catches, printing the stack
    // trace and exiting with status 1.
    port = Integer.parseInt(args[1]);
  }

  @Override
  public XUtil getXUtil(String url, Properties props) throws RemoteException, IOException, Exception {
    return new RMIUtilImpl(url, props);
  }

  public XUtil getXUtil(int rmiPort, RMIClientSocketFactory rmiClientSocketFactory, RMIServerSocketFactory rmiServerSocketFactory, String url, Properties props) throws RemoteException, IOException, Exception {
    return new RMIUtilImpl(rmiPort, rmiClientSocketFactory, rmiServerSocketFactory, url, props);
  }

  @Override
  public XUtil getXUtil(IWorkspace ws, Properties props) throws RemoteException, IOException, Exception {
    return new RMIUtilImpl(ws, props);
  }

  public XUtil getXUtil(int rmiPort, RMIClientSocketFactory rmiClientSocketFactory, RMIServerSocketFactory rmiServerSocketFactory, IWorkspace ws, Properties props) throws RemoteException, IOException, Exception {
    return new RMIUtilImpl(rmiPort, rmiClientSocketFactory, rmiServerSocketFactory, ws, props);
  }

  @Override
  public XUtil getXUtil(IDataService appServer, Properties props) throws RemoteException, IOException, Exception {
    return new RMIUtilImpl(appServer, props);
  }

  public XUtil getXUtil(int rmiPort, RMIClientSocketFactory rmiClientSocketFactory, RMIServerSocketFactory rmiServerSocketFactory, IDataService appServer, Properties props) throws RemoteException, IOException, Exception {
    return new RMIUtilImpl(rmiPort, rmiClientSocketFactory, rmiServerSocketFactory, appServer, props);
  }


  // Port to export this object on, as configured for this class
  private static int rmi() {
    // A result of 0 lets RMI pick any free port for the export.
    return SSLRMISocketFactories.getInstance().getPortForClass(0, AppServerImpl.class);
  }

  public static void main(String[] args) {
    AppServer server = null;
    try {
      server = new AppServerImpl(args);
    } catch (Exception e) {
      e.printStackTrace();
      System.exit(1);
    }
    try {
      // rebind replaces any object already bound under this name, so a restarted server needs no
      // unbind first.
      Naming.rebind("//" + host + ":" + port + "/AppServer", (Remote) server);
    } catch (Exception e1) {
      try {
        System.out.println("creating registry ...");
        // The registry created here lives in this JVM on the same port used in the bind URL.
        LocateRegistry.createRegistry(port);
        Naming.rebind("//" + host + ":" + port + "/AppServer", (Remote) server);
      } catch (Exception e2) {
        e2.printStackTrace();
        System.exit(1);
      }
    }
    // main returns here, but the exported object keeps the RMI runtime, and so the process,
    // running to serve calls.
    System.out.println("waiting for clients...");
  }
}
