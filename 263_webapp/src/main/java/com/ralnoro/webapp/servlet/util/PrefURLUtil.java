package com.ralnoro.webapp.servlet.util;

import com.ralnoro.webapp.util.MetadataUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TCPIPConnectionInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.i18n.RB;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Utility to retrieve the URL for the preferences web application.
 */
public final class PrefURLUtil implements Serializable {
    /**
     * Fixed so instances serialized under this version still deserialize.
     */
    static final long serialVersionUID = -5243028208626640834L;
	
	// We only want to interact with the metadata server once to get the URL so
	// the URL is created and then stored.  This isn't really a singleton since
	// the class can be loaded in different class loaders or JVMs.
	private static String _preferencesURL = null;

	/**
	 * Prefix for resource bundle keys used in this class's messages.
	 */
	private static final String RB_KEY = "PrefURLUtil.";
	
	private PrefURLUtil() {
		super();
	}

	/**
	 * Get the URL for the preferences web application. If the URL has already been located then
	 * the stored value is returned and the metadata server is not contacted.
	 */
	public static String getURL(UserContextInterface userContext)
			throws RemoteException, ServiceException {
		// if this value is null then it has not yet been obtained. Look in the metadata server.
		if (_preferencesURL == null) {
			// The null check runs only on the first lookup; after the URL is cached, a null
			// context is accepted.
			checkForNull(userContext, "userContext");
			// This static field is shared and has no lock. Two threads can both query metadata,
			// and the last one to finish wins. A null result is never cached, so the lookup is
			// repeated on the next call.
			_preferencesURL = getURLFromMetadata(userContext);
		}

		return _preferencesURL;
	}

	/**
	 * Make the call to metadata to return the URL for the preferences web application.
	 * Only the first deployed component and its first source connection are used.
	 * 
	 * @param userContext
	 *            Metadata user object
	 */
	private static String getURLFromMetadata(UserContextInterface userContext)
			throws RemoteException, ServiceException {
		Filter filter = new Filter("Name", 0, "SASPreferences");
		filter.setType("SoftwareComponent");
		filter.setOMRFlags(8704);

		List list = MetadataUtil.find(userContext, filter);
		// No matching component found: fail now instead of reading the list.
		if (list.size() == 0) {
		    String msg = 
                RB.getStringResource(RB_KEY + "missing.software.component.txt", Locale
                    .getDefault());
                
			throw new ServiceException(msg);
		}
		
		String retval = null;
		SoftwareComponentInterface sc = 
		    (SoftwareComponentInterface) list.get(0);		    
		    
		// A ServiceException from the deployment or connection lookups is rethrown as a
		// RemoteException. The earlier find can still throw a ServiceException itself.
		try {
			Iterator itDeployed = sc.getDeployedComponents().iterator();
			if (itDeployed.hasNext()) {
				ServerInterface dc = 
                    (ServerInterface) 
                    itDeployed.next();
                    
				// If there is no deployed component or no source connection, null is returned.
				Iterator itConn = dc.getSourceConnections().iterator();
				if (itConn.hasNext()) {
					TCPIPConnectionInterface tcpip = 
                        (TCPIPConnectionInterface)
                        itConn.next();
        				String commProtocol = tcpip.getCommunicationProtocol();
        				String hostName = tcpip.getHost();
        				int hostPort = tcpip.getPort();
        				// A missing or blank host produces a relative URL made of the service path
        				// only.
        				if (hostName != null && hostName.trim().length() > 0) {
        					// construct the URL for the preferences web application
        					retval = commProtocol + "://" + hostName + ":" +
        					         hostPort;
        					System.out.println("Using specific machine and port for" +
        					                   " preferences web application");                           
        				} else {
        					System.out.println("Using relative location for" +
        					                   " preferencs web application");                           
        					retval = "";
        				}
        				retval += tcpip.getService();
				}
			}
		} catch (ServiceException exc) {
			throw new RemoteException(exc.getMessage(), exc);
		}
        
		return retval;
	}

	/**
	 * Check for and throw exception (if necessary) for null argument passed to
	 * API method.
	 * <p>
	 * 
	 * @param param
	 * @param name
	 * @throws NullPointerException
	 *             if the specified parameter is null
	 */
	private static void checkForNull(Object param, String name) {
		if (param == null) {
		    String msg = 
                MessageFormat.format(
                    RB.getStringResource("general.nullparameter.fmt"), name);
			throw new NullPointerException(msg);
		}
	}
}
