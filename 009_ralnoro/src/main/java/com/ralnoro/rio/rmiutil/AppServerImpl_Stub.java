/*
 * Client-side RMI stub for AppServer that forwards the three two-argument getXUtil calls, taking a
 * data service, a workspace or a URL string with properties, to the remote object behind its
 * RemoteRef. A static initializer resolves the matching AppServer methods once, and each call
 * passes its arguments, that Method and a fixed method hash to ref.invoke, then casts the reply to
 * XUtil.
 */
package com.ralnoro.rio.rmiutil;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.rio.AppServer;
import com.ralnoro.rio.XUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;

public final class AppServerImpl_Stub extends RemoteStub 
  implements Remote, AppServer { 

  private static final long serialVersionUID = 2;

  private static Method getXUtilMethod0;
  private static Method getXUtilMethod1;
  private static Method getXUtilMethod2;

  // Constructors
  public AppServerImpl_Stub(RemoteRef ref) { 
    // The RemoteRef carries the server endpoint and performs the network call for every method
    // below.
    super(ref); 
  }

  static {
    // If any of these signatures is missing from AppServer, the NoSuchMethodError makes loading
    // this class fail, so no stub can exist with a null Method field.
    try {
      getXUtilMethod0 = AppServer.class.
                                   getMethod("getXUtil", new Class[] { IDataService.class, Properties.class });
      getXUtilMethod1 = AppServer.class.
                                   getMethod("getXUtil", new Class[] { IWorkspace.class, Properties.class });
      getXUtilMethod2 = AppServer.class.
                                   getMethod("getXUtil", new Class[] { String.class, Properties.class });
    }
    catch (NoSuchMethodException nsme) {
      throw new NoSuchMethodError("stub class initialization failed");
    }
  } 

  // implementation of getXUtil(IDataService, Properties)
  public XUtil getXUtil(IDataService dataService_0, Properties properties_1)
    throws IOException, Exception, RemoteException { 
    // The long is the method hash the server side uses to pick the target method; it must match
    // the hash RMI computes for this signature on the server.
    Object object = 
      ref.invoke(this, getXUtilMethod0, 
                               new Object[] { dataService_0, properties_1 },
                               -4816058767508639804L); 
    
    return ((XUtil) object); 
  } 

  // implementation of getXUtil(IWorkspace, Properties)
  public XUtil getXUtil(IWorkspace workspace_0, Properties properties_1)
    throws IOException, Exception, RemoteException { 
    Object object = 
      ref.invoke(this, getXUtilMethod1, 
                               new Object[] { workspace_0, properties_1 },
                               -888637004451384357L); 
    
    return ((XUtil) object); 
  } 

  // implementation of getXUtil(String, Properties)
  public XUtil getXUtil(String string_0, Properties properties_1)
    throws IOException, Exception, RemoteException { 
    Object object = 
      ref.invoke(this, getXUtilMethod2, 
                               new Object[] { string_0, properties_1 },
                               3035497114584544290L); 
    
    return ((XUtil) object); 
  }  
}
