/*
 * Finds the ServerContext whose logical server reaches the same host and port as the current
 * connection. It also offers helpers that go from a context to its logical server, then to the
 * server component and its TCP/IP connection. getServerContext collects candidate contexts through
 * retrieveObjects and walks each context's using components. For a matching class identifier it
 * resolves the component and connection, then compares them with isPortsEqual and isHostsEqual.
 * Host comparison falls back to resolved IP addresses, with loopback spellings mapped to the local
 * host address. determineMSdirectoryName reads a private property of a logical server and falls
 * back to a fixed directory name.
 */
package com.ralnoro.workspace.mgmt;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.util.ConfigurablePropertiesUtil;
import com.ralnoro.util.Strings;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * MetadataServerUtil
 */
public class MetadataServerUtil {

	private static final String LOCALHOST = "localhost";
	private static final String LOCALHOSTIPV4 = "127.0.0.1";
	private static final String LOCALHOSTIPV6 = "::1";

	/**
	 * Passing a null repository ID searches the foundation repository only. Null properties make
	 * the host and port come from the factory connection's CMR properties.
	 */
	public static ServerContext getDefaultServerContext(MdFactory m_Factory, MdObjectStore m_store) throws RemoteException {
		ServerContext serverContext = null;
		
		serverContext = getServerContext(m_Factory, m_store, null, null);
		
		return serverContext;
	}

	// If reposID is not null then use it to get ServerContext
	public static ServerContext getServerContext(MdFactory m_Factory, MdObjectStore m_store, String reposID, Properties cmrProperties) throws RemoteException {
		ServerContext serverContext = null;
		// The template names the attributes returned for each object. The select expression keeps
		// only contexts that use a logical server with the given class identifier. The two are
		// concatenated into one options string.
		String template = new String("<TEMPLATES><ServerContext Id=\"\" Name=\"\"><UsingComponents/></ServerContext><LogicalServer Id=\"\" Name=\"\" ClassIdentifier=\"\"/></TEMPLATES>");
    	String select = new String("<XMLSELECT search=\"*[UsingComponents/LogicalServer[@ClassIdentifier='0217E202-B560-11DB-AD91-001083FF6836']]\"/>");

    	String options = template + select;

    	int flags = 396;

		try {
			String currentHost;
			String currentPort;

			// Explicit properties take precedence over the connection's. A missing "host" or
			// "port" yields null, and the comparison helpers then return false, so no context can
			// match.
			if (cmrProperties == null) {
				Properties p = m_Factory.getConnection().getCMRProperties();
		    	currentHost = p.getProperty("host");
		    	currentPort = p.getProperty("port");
			}
			else {
		    	currentHost = cmrProperties.getProperty("host");
		    	currentPort = cmrProperties.getProperty("port");
			}

			List objects = retrieveObjects(m_Factory, m_store, reposID, "ServerContext", flags, options);
	    	for (int i=0; i< objects.size();i++)
			{
	    		ServerContext sc = (ServerContext) objects.get(i);

	    		List logicalServers = sc.getUsingComponents();

	    		boolean found = false;

	    		// The inner loop stops at the first matching logical server, and the check after
	    		// it returns at once. The first match in retrieval order wins, and repository
	    		// results come before foundation results.
	    		for (int j=0; j< logicalServers.size() && !found;j++)
	    		{
	    			LogicalServer ls = (LogicalServer)logicalServers.get(j);

	    			if (ls.getClassIdentifier().equals("440196D4-90F0-11D0-9F41-00A024BB830C")) {
	    	    		ServerComponent serverComponent = getMetadataServerFromServerContext(m_Factory, sc);
	        	    	TCPIPConnection connection = getConnectionFromServerComponent(serverComponent);
	        			int port = connection.getPort();
	        			// The port is turned into a decimal string so it can be compared as text
	        			// with the property value; 8561 becomes "8561" and so matches "8561" but
	        			// not "08561".
	        			Integer port2 = new Integer(port);
	        			String strPort = port2.toString();
            			String host = connection.getHostName();
            			
            			if (isPortsEqual(currentPort, strPort) && isHostsEqual(currentHost, host)) {
	        				serverContext = sc;	        					
	        				found = true;
	        			}	        			
	    			}
	    		}
	    		if (found) {
	    			return serverContext;
	    		}
	    	}
		}
		catch(Exception e) {
			// Any failure ends the whole search after printing its message, including an
			// unresolvable host or a null connection from the helpers. The caller then gets null,
			// just as when nothing matched.
			m_Factory.getUtil().printOutputln(e.getMessage());
		}

		// Reached only when nothing matched or an exception was caught; serverContext is still
		// null in both cases.
		return serverContext;
	}
	 
	/**
	 * Returns the first server component of the first logical server with the given class
	 * identifier, or null when no logical server has it. If that server's component list is empty,
	 * get(0) throws IndexOutOfBoundsException, which is not caught here.
	 */
	public static ServerComponent getMetadataServerFromServerContext(MdFactory m_Factory, ServerContext server) throws MdException, RemoteException {	
    	ServerComponent sc = null;
		 
		try {
			List logicalServers = server.getUsingComponents();
			for (int i = 0;i<logicalServers.size();i++) {
				LogicalServer ls = (LogicalServer) logicalServers.get(i);
				
				if (ls.getClassIdentifier().equals("0217E202-B560-11DB-AD91-001083FF6836")) {
					List serverComponents = ls.getUsingComponents();
					sc = (ServerComponent) serverComponents.get(0);
					return sc;	
				}		
			}
		}
		catch (MdException e) {
			// The context's name and FQID are printed before the exception is rethrown, so the
			// caller still receives it.
			m_Factory.getUtil().printOutputln("Getting MetadataServer from Server Context" +
                    server.getName() + "  " + server.getFQID() + ":\n" + e.getMessage());
        	throw e;
		}
		catch (RemoteException re) {
			throw re;
		}

		return sc;
	}
	
	/**
	 * Source connections are scanned in order, and the first TCPIPConnection is returned. When
	 * none is present the result is null.
	 */
	public static TCPIPConnection getConnectionFromServerComponent(ServerComponent serverComponent) throws MdException, RemoteException {
		TCPIPConnection connection = null;
        
		try {
			AssociationList connections = serverComponent.getSourceConnections(true);
			for (int index = 0; index < connections.size(); index++)
            {
			  if(connections.get(index) instanceof TCPIPConnection)
			  { 
				connection = (TCPIPConnection) connections.get(index);
           		break;
			  }	
            }
		} catch (MdException e) {
            throw e;
		} catch (RemoteException re) {
            throw re;
		}
        
        return connection;
    }
	
	/**
	 * Uses the same search as getMetadataServerFromServerContext but returns the logical server
	 * itself rather than its first component.
	 */
	public static LogicalServer getLogicalMetadataServerFromServerContext(MdFactory m_Factory, ServerContext server) throws MdException, RemoteException {	
    	LogicalServer ls = null;
		 
		try {
			List logicalServers = server.getUsingComponents();
			for (int i = 0;i<logicalServers.size();i++) {
				LogicalServer logServer = (LogicalServer) logicalServers.get(i);

				if (logServer.getClassIdentifier().equals("0217E202-B560-11DB-AD91-001083FF6836")) {
					ls = logServer;
					return ls;	
				}		
			}
		}
		catch (MdException e) {
			m_Factory.getUtil().printOutputln("Getting Logical MetadataServer from Server Context" +
                    server.getName() + "  " + server.getFQID() + ":\n" + e.getMessage());
        	throw e;
		}
		catch (RemoteException re) {
			throw re;
		}

		return ls;
	}
	
	public static boolean isHostsEqual(String host1, String host2) throws UnknownHostException
	{
		boolean result = false;
		
		if ((host1 != null) && (host2 != null)) {
			if (host1.equalsIgnoreCase(host2)) {
				return true;
			}
			else {
				String ipHostAddress1 = null;
				String ipHostAddress2 = null;
				try {
					ipHostAddress1 = MetadataServerUtil.convertToIPAddress(host1);
					ipHostAddress2 = MetadataServerUtil.convertToIPAddress(host2);
				}
				catch (UnknownHostException e) {
					//for any exception of this type just throw it
					throw(e);
				}			

				// convertToIPAddress returns null for an empty name, so an empty host never
				// matches a non-empty one by address.
				if ((ipHostAddress1 != null) && (ipHostAddress2 != null)) {

					result = ipHostAddress1.equals(ipHostAddress2);

				}

				return result;
			}
		}
		else
			return false;
	}
	
	/**
	 * A plain text comparison in which case-insensitivity has no effect on digits. A null on
	 * either side gives false.
	 */
	public static boolean isPortsEqual(String port1, String port2)
	{
		boolean result = false;
		
		if ((port1 != null) && (port2 != null)) {
			if (port1.equalsIgnoreCase(port2)) {
				return true;
			}
			else
				return result;
		}
		else
			return false;
	}
	
	/**
	 * Returns null for null or empty input. The three loopback spellings, as judged by
	 * Strings.equal, are all replaced by the local host's address, so loopback and the machine's
	 * own name can compare equal. Other names go through DNS or the hosts file via getByName.
	 */
	public static String convertToIPAddress(String host) throws UnknownHostException {
		String ipHostAddress = null;
		try {

			// Catch empty String
			if (!isEmpty(host)) {
				boolean islocalHost = Strings.equal(host, LOCALHOST, false, true);
				boolean islocalHostIPv4 = Strings.equal(host, LOCALHOSTIPV4, false, true);
				boolean islocalHostIPv6 = Strings.equal(host, LOCALHOSTIPV6, false, true);
				InetAddress address;

				// Just check for localhost
				if (islocalHost || islocalHostIPv4 || islocalHostIPv6) {
					address = InetAddress.getLocalHost();
				}
				else {
					address = InetAddress.getByName(host);
				}
				ipHostAddress = address.getHostAddress();
			}
		}
		catch (UnknownHostException unknownHost) {
			//for any exception of this type just throw it
			throw(unknownHost);
		}
		return ipHostAddress;
	}

	/**
	 * Only null or zero length counts as empty; a string of spaces does not.
	 */
	public static boolean isEmpty(String str) {
		boolean isEmpty = false;
		if (str == null) {
			isEmpty = true;
		} else if (str.length() <= 0) {
			isEmpty = true;
		} 
		return isEmpty;
	}
	
	/*
	* This method tries to get the private property iomsrv.metadatasrv.config.dir.name
	* from the given logical server. If there is no logical server, or the property
	* is not found, it returns the default value "MetadataServer".
	*/
	public static String determineMSdirectoryName(MdFactory m_Factory, LogicalServer m_logicalServer) throws RemoteException {
		// The default is kept when the logical server is null, has no private properties, or lacks
		// the property.
		String configMetadataServerdirectory = "MetadataServer";

		if (m_logicalServer != null) {
			// let's get all of the properties for the referenced logical server
	  		Map m_publicProps = new HashMap();
			Map m_privateProps = new HashMap();
			
			try {
				// An MdException here is only printed, and the lookup continues with whatever the
				// maps hold. A RemoteException goes to the caller.
				ConfigurablePropertiesUtil.getObjectProperties(m_logicalServer, m_publicProps, m_privateProps);	  		  
			}
			catch(MdException e) {
				m_Factory.getUtil().printOutputln(e.getMessage());
			}
			catch (RemoteException re) {
				throw re;
			}
	  		
			// now let's search the private properties for this property
			if (m_privateProps != null && m_privateProps.size() > 0) 
	  		{
				Set ks = m_privateProps.keySet();
	  			Iterator iterator = ks.iterator();
	  			
	  			while (iterator.hasNext()) 
	  			{
	  				String propName = (String)iterator.next();
	  				// The name is compared ignoring case, and the first hit ends the loop. If
	  				// several keys differ only in case, HashMap iteration order decides which one
	  				// wins.
	  				if (propName.equalsIgnoreCase("iomsrv.metadatasrv.config.dir.name")) 
	  				{
	  					configMetadataServerdirectory = (String)m_privateProps.get(propName);
	  					break;
	  				}
	  			}
	  		}
		}
		
		return configMetadataServerdirectory;

	}
	
	/**
	 * Searches for metadata objects in the strReposId repository, and if strReposId
	 * is not the foundation, adds items from the foundation repository. If strReposId
	 * is null, then the foundation repository is searched only.
	 * 
	 * @param   objectStore      MdStore to search in
	 * @param   strReposId           Repository id or null to look in foundation
	 * @param   strMetadataType      Metadata type to return
	 * @param   xmlFlags            xmlFlags value to pass in
	 * @param   xmlOptions          xml options to search for
	 * @return  list (java.util.List) containing objects found
	 * @throws  MdException
	 */
    private static List retrieveObjects(MdFactory m_Factory, MdStore objectStore, String strReposId, 
            String strMetadataType, int xmlFlags, String xmlOptions) throws MdException {
        int flags = xmlFlags;
        List objectList = null;
        try {
            // The foundation ID is fetched on every call, even when it is not used.
            String foundationReposId = m_Factory.getOMIUtil().getFoundationReposID();
            if (strReposId != null) {
                objectList = m_Factory.getOMIUtil().getMetadataObjectsSubset(objectStore, strReposId, strMetadataType, flags, xmlOptions, false);
                // A repository equal to the foundation, ignoring case, is searched only once, so
                // its objects are not added twice.
                if (!strReposId.equalsIgnoreCase(foundationReposId)) {
                	List subList = m_Factory.getOMIUtil().getMetadataObjectsSubset(objectStore, foundationReposId, strMetadataType, flags, xmlOptions, false);
                    // Foundation results are appended after the repository's. A null repository
                    // result is replaced by the foundation list.
                    if (objectList != null)
                        objectList.addAll(subList);
                    else
                        objectList = subList;
                }
            }
            else {
                // assume looking into foundation
                objectList = m_Factory.getOMIUtil().getMetadataObjectsSubset(objectStore, foundationReposId, strMetadataType, flags, xmlOptions, false);
            }
        } 
        catch (Exception e) {
           // Every failure, RemoteException included, is wrapped in an MdException, so callers see
           // one exception type.
           throw new MdException(e);
        }
        return objectList;
    }

}
