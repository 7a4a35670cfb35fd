/*
 * Builds a Properties set that describes one server component from metadata. The component's class
 * identifier selects a product name, and getPropertyName forms each key as prefix, then product
 * name, then suffix. getModeledProperties first resolves a logical server to its component. It
 * then records host, authentication domain and port from the bridge connection, or from the
 * operator connection when there is no bridge connection, and finally adds the logical server,
 * context and server names. Both lookup tables are static and filled once in the static
 * initializer, so all instances share them.
 */
package com.ralnoro.tools.webappconfig.foundationservers;

import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.tools.webappconfig.tasks.ModeledPropertyInterface;
import com.ralnoro.tools.webappconfig.util.Logger;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FoundationServersProperties implements
		ModeledPropertyInterface {

	/**
	 * Maps a server's class identifier to the product name that forms the middle part of every
	 * property key; an identifier absent from this map makes getModeledProperties return null.
	 */
	private static Map _12ByteReslover = new HashMap();
	

	/**
	 * Product names that have their own key prefix; getPropertyName gives every product not listed
	 * here PROP_DEFAULT_PREFIX.
	 */
	private static Map _propertyPrefix ;	
	
	/**
	 * Key suffixes that follow the product name; for the product sharesrv the host key becomes
	 * server.sharesrv.host.
	 */
	private static final String PROP_LOGICAL_SERVER = ".logical.name";
	
	private static final String PROP_SERVER_CONTEXT = ".context.name" ;
			
	private static final String PROP_BRIDGE_PORT_NO = ".port" ;
	
	private static final String PROP_HOST = ".host"  ;
	
	private static final String PROP_SERVER_NAME = ".name";
	
	private static final String PROP_AUTH_DOMAIN = ".authdomain";

    // The default property prefix is iomsrv.
	private static final String PROP_DEFAULT_PREFIX = "iomsrv." ;

	private static final String PROP_PRODUCT_PREFIX = ".prefix";
		
    // General Services Account variable
    private static final String PROP_GENSRV_LOGINID = ".gensrvusr.login.userid";	
		
	static {
		
		// HashMap compares keys exactly, so the letter case of each identifier matters and an
		// identifier reported in another case is not found.
		_12ByteReslover.put("f3f46472-1e31-11d5-87c2-00c04f38f9f6", "olapserver");
		_12ByteReslover.put("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8", "dsbatchsrv");
		_12ByteReslover.put("440196D4-90F0-11D0-9F41-00A024BB830C", "workspacesrv");
		_12ByteReslover.put("15931E31-667F-11D5-8804-00C04F35AC8C", "storprocsrv");		
		_12ByteReslover.put("SHARE", "sharesrv");
		_12ByteReslover.put("IOM Spawner", "objectspawnr");
		_12ByteReslover.put("b379c9c1-89e0-4e72-ba43-6a416899b5dd", "ossrvsched");
		_12ByteReslover.put("620963ee-32bf-4128-bf5f-4b0df8ff90eb","workspacpool") ;

		// Only the three products below override the default prefix; workspacesrv, for example,
		// falls back to iomsrv. and yields keys such as iomsrv.workspacesrv.port.
		_propertyPrefix = new HashMap(6);
		
		_propertyPrefix.put("objectspawnr", "spawner.");
		
		_propertyPrefix.put("sharesrv", "server.");
		
		_propertyPrefix.put("dsbatchsrv", "server.");

	}
	
	/**
	 * Treats the given Root as a ServerComponent, but when it is a LogicalServer the component
	 * behind it is looked up through MetadataServerUtil instead.
	 */
	private ServerComponent getServerComponent(Root component) {
		ServerComponent server = (ServerComponent) component;
		if (component instanceof LogicalServer ) {
			server = MetadataServerUtil.getServerComponent((LogicalServer) component);
		}
		return server;
	}

	/**
	 * Returns null rather than an empty set when the class identifier is unknown, or when a
	 * RemoteException occurs before the set is created; a RemoteException after creation returns
	 * the entries added so far.
	 */
	public Properties getModeledProperties(Root component) {

		ServerComponent server = getServerComponent(component);

		Properties props = null;
		
		String productName = null ;

		try {
			String classId = server.getClassIdentifier();

			Logger.log(2,null,("CONFIGURABLE OBJECT : " + component.getName() 
				+ " SERVER COMPONENT : " + server.getName()));

			if ( _12ByteReslover.containsKey( classId )) {
				
				productName = (String) _12ByteReslover.get(classId);
				
				props = new Properties();
				
				// The bridge connection is preferred; the operator connection below is used only
				// when no bridge connection exists, and that branch does not look up the general
				// services login.
				TCPIPConnection connection = MetadataServerUtil.getBridgeConnection(server);

				if ( connection != null ) {

					props.put(getPropertyName(PROP_HOST, productName), connection.getHostName());
				
					props.put(getPropertyName(PROP_AUTH_DOMAIN,productName),
						MetadataServerUtil.getAuthenticationDomain(connection));
					
					props.put(getPropertyName(PROP_BRIDGE_PORT_NO, productName), 
						String.valueOf(connection.getPort()));
						
					// Only storprocsrv and workspacpool also get the general services login ID; a
					// metadata failure in that lookup is logged and the remaining entries are
					// still written.
					if ( _12ByteReslover.get(classId ).equals("storprocsrv") || _12ByteReslover.get(classId ).equals("workspacpool") ) {
							
					    try {
							String userID = MetadataServerUtil.getLoginID( connection.getDomain() , "Login.SAS General Servers.86" );
							
							if ( userID!= null ) {
								props.put(getPropertyName(PROP_GENSRV_LOGINID,productName), userID );
							}
							
					    } catch (MdException mdexp){
							Logger.log(0,null,mdexp) ;
					    }
					}

				} else {
				
					// When neither connection exists, host, authentication domain and port are all
					// left out of the result.
					TCPIPConnection operatorConnection = MetadataServerUtil.getOperatorConnection(server);
					
					if ( operatorConnection != null ) {
					
						props.put(getPropertyName(PROP_HOST, productName), operatorConnection.getHostName());
				
						props.put(getPropertyName(PROP_AUTH_DOMAIN,productName),
								MetadataServerUtil.getAuthenticationDomain(operatorConnection));
								
						props.put(getPropertyName(PROP_BRIDGE_PORT_NO, productName), 
							String.valueOf(operatorConnection.getPort()));
					}
				
				}

				// Logical server and context entries are added only when they are found, while the
				// server name entry is added for every recognized class identifier unless an
				// exception comes first.
				ServerContext context = MetadataServerUtil.getServerContext(server);	
				ServerComponent logicalServer = MetadataServerUtil.getLogicalServer(server);
				
				if ( logicalServer != null ) {
					props.put(getPropertyName(PROP_LOGICAL_SERVER,productName), logicalServer.getName());
				}
				
				if ( context != null ) {
					props.put(getPropertyName(PROP_SERVER_CONTEXT,productName), context.getName());
				}
				
				props.put(getPropertyName(PROP_SERVER_NAME,productName), server.getName());
			} else {
				Logger.log(0,null,("No Class identifier found for the server : " + server.getName())) ;
			}
		} catch ( RemoteException exception) {
				Logger.log(0,null,("EXCEPTION Occured : " + exception.getMessage())) ;
		}
		return props;
	}
	
	/**
	 * Joins prefix, product and suffix; objectspawnr with PROP_BRIDGE_PORT_NO gives
	 * spawner.objectspawnr.port, which is then renamed to spawner.objectspawnr.operator.port, and
	 * every other result is returned unchanged.
	 */
	private String getPropertyName(String property, String product) {
		
		String prefix = null  ;
		
		String temppropertyname = null ;
		
		if ( _propertyPrefix.containsKey(product)) {

			prefix = (String) _propertyPrefix.get( product ) ;

		} else {
		
			prefix = PROP_DEFAULT_PREFIX ;
		
		}
		
		temppropertyname = new StringBuffer().append(prefix).append(product).append(property) .toString() ;
		
		if ( "spawner.objectspawnr.port".equals(temppropertyname) ) {

			temppropertyname = "spawner.objectspawnr.operator.port"	;	

		}
	
		return temppropertyname ;
	
	}
}
