package com.ralnoro.rmi;

import com.ralnoro.GlobalInfoTable;

import java.applet.Applet;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.NotBoundException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIClientSocketFactory;

public class MWSLocator
{
    /** Constructor */
    public MWSLocator() {
    }

    /*************************************
      Locate the orb 
    *************************************/
    public static RocfORBInterface locate(Connection ctxt) throws Exception
  {	
	String mwshost    = ctxt.getTrueFunnelHost();        // host for the orb
	boolean useRouter = ctxt.getUseRouter();
	String routerURL  = ctxt.getRouterURL();

        // The default RMI registry port, used when the host carries no ":port".
        int    mwsPort     = 1099;    //  well known number

	RocfORBInterface orb = null;

	// determine if portnumber is supplied
	int i = mwshost.indexOf(':');
	// A port is taken only after a non-leading colon. A non-numeric port throws
	// NumberFormatException.
	if (i > 0) {
	    mwsPort = Integer.parseInt(mwshost.substring(i+1));
	    mwshost = mwshost.substring(0,i);
	} 

	    // The router settings apply to this lookup only: the local copies are used below, and the
	    // context is reset to its defaults.
	    if (useRouter) {
		ctxt.setUseRouter(Connection.USEROUTER_DEFAULT);
		ctxt.setRouterURL(Connection.ROUTERURL_DEFAULT);
	    }

        Registry registry = MWSLocator.getRegistry(mwshost, mwsPort, useRouter, routerURL);
	orb = (RocfORBInterface) registry.lookup("RocfORB");

	return orb;		
    }

    /*****************************************************************************
      Accepts a host or alias name and converts it to a full host name
    *****************************************************************************/
    public static String resolveName(Connection ctxt) {

	String mwshost = ctxt.getFunnelHost();
	boolean isCodebaseRelative = ctxt.isAppletCodebaseRelative();
	
        int    mwsPort     = 1099;  //  well known number
	boolean isChooser = false;
	String completemwshost = null;
		    
	// Strips the 8-character prefix, e.g. "Chooser/hostA:2000" gives host hostA and port 2000.
	if (mwshost.startsWith("Chooser/")) {
	    isChooser = true;
	    mwshost = mwshost.substring(8);
	}

	// determine if portnumber is supplied
	int i = mwshost.indexOf(':');
	if (i > 0) {
	    mwsPort = Integer.parseInt(mwshost.substring(i+1));
	    mwshost = mwshost.substring(0,i);		    
	}

	// determine if relative to applet codebase
	if (isCodebaseRelative) {
	// replace the user specified hostname with the host of the applet codebase
	mwshost = appletHost();
	}

	if (isChooser) {
	    // ask the chooser for the next host
	    try {
		// The chooser registry uses the explicit port if one was given, otherwise 1098.
		int cPort = i > 0 ? mwsPort : 1098;
		Registry registry = getRegistry(mwshost, cPort, ctxt.getUseRouter(), ctxt.getRouterURL());
        ChooserInterface ci = (ChooserInterface)registry.lookup("Chooser");
                mwshost = ci.nextName();
            } catch (java.rmi.RemoteException rex) {
            rex.printStackTrace();
		mwshost = "localhost";   // try the local host
            } catch (MalformedURLException rex) {
                rex.printStackTrace();
                mwshost = "localhost";   // try the local host
            } catch (NotBoundException rex) {
                rex.printStackTrace();
                mwshost = "localhost";   // try the local host
	    }

	    // the chosen host may carry its own port
	    i = mwshost.indexOf(':');
	    // A port on the chosen host replaces the earlier one; otherwise the earlier port is kept.
	    if (i > 0) {
		mwsPort = Integer.parseInt(mwshost.substring(i+1));
		mwshost = mwshost.substring(0,i);	
	    }			
	}

	//get the true hostname from the specified alias or hostname
	try {
	    mwshost = RMIUtil.hostNormalize(mwshost);
	} catch (java.rmi.RemoteException rex) {
	    rex.printStackTrace();
	    // The port is kept; only the host falls back.
	    mwshost = "localhost";   // try the local host
	}
	completemwshost = mwshost + ":" + mwsPort;

	return completemwshost;
    }

    /**
     * returns the host portion of the applet code base, or "localhost"
     * if no applet or code base host is available.
     */
    private static String appletHost() { 
	Applet   appl = (Applet)GlobalInfoTable.getObject();
	URL      url = null;
	String newHost = "localhost";
	String codeHost = null;

      	if (appl != null 
		&& (url = appl.getCodeBase()) != null 
		&& (codeHost = url.getHost()) != null
	        && codeHost.length() > 0) {
	
		    newHost = codeHost;
	}

	return newHost;
    }

    /*****************************************
     * Returns the registry at the given host and port, tunneling if asked
     ****************************************/
    public static Registry getRegistry(String host, int port, boolean useTunnel, String tunnelURL) throws java.rmi.RemoteException, MalformedURLException {
        RMIClientSocketFactory clientFactory = null;
        Registry registry = null;

    // Without tunneling the factory stays null, and the registry uses default sockets. A null or
    // empty tunnel URL gives the default tunneling factory.
    if (useTunnel) {
	if (tunnelURL == null || tunnelURL.length() == 0) {
	    clientFactory = new TunnelingSocketFactory();
	} else {
	    String url = tunnelURL;
	    // specified the tunnel URL use java object URL to pick protocol, host and file
	    URL urlobj = new URL(url);
	    String tprotocol = urlobj.getProtocol();
	    String thost     = urlobj.getHost();
            String tfile     = urlobj.getFile();
	    clientFactory = new TunnelingSocketFactory(tprotocol, thost, tfile);  
	}
    }
    registry = LocateRegistry.getRegistry(host, port, clientFactory);
        return registry;
    }
}
