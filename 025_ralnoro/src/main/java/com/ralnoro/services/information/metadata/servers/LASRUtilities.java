/*
 * Finds, lists and creates LASR server metadata objects in the foundation repository, reads
 * library tags, and builds tag-qualified table names. Each instance method passes the metadata
 * server given to the constructor to its static twin. The query methods cast that server to
 * OMIServer to reach its object store, run an XMLSelect over ServerComponent objects filtered by
 * LASRServerInterface.TYPE_NAME, and wrap each hit with factoryProcess. In those methods a
 * RemoteException becomes a RuntimeException and an MdException is wrapped in a ServiceException.
 * It also deletes the identity's LASR security key logins that no longer point at any object.
 */
package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.metadata.remote.CustomAssociation;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.OMRProperty;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.information.metadata.SASLibraryInterface;
import com.ralnoro.services.util.Names;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;

public final class LASRUtilities {
	/**
	 * Must be an OMIServer for the query methods, because the static versions cast it and would
	 * throw ClassCastException otherwise.
	 */
	private MetadataServerInterface metadataServer;
	
	private static Logger _logger = Logger.getLogger(LASRUtilities.class);
	/**
	 * Compared case-sensitively with each library property name; that property's default value
	 * becomes the library tag.
	 */
	private static final String LIBRARY_TAG_OMR_PROPERTY = "TAG";
	
	public LASRUtilities(MetadataServerInterface metadataServer) {
		this.metadataServer = metadataServer;
	}
	
	public LASRServerInterface getServerByName(String name) throws ServiceException {
		return getServerByName(metadataServer, name);
	}
	
	public static LASRServerInterface getServerByName(MetadataServerInterface metadataServer, String name) throws ServiceException {
		MdObjectStore store = ((OMIServer)metadataServer).getObjectStore();
		try {
			MdOMIUtil omiUtil = store.getFactory().getOMIUtil();
			// The name is XML-escaped before it goes into the search expression, so quotes or
			// ampersands in it cannot break the XMLSelect string.
			List<ServerComponent> objects = omiUtil.getMetadataObjectsSubset(
					store,
				    omiUtil.getFoundationReposID(),
					"ServerComponent",
				    8584,
				   "<XMLSelect search=\"ServerComponent[@Name='" + StringEscapeUtils.escapeXml(name) + "' and @PublicType='" + LASRServerInterface.TYPE_NAME + "']\"/>"
				    );
			// No match gives null; if several components share the name, only the first one
			// returned is used.
			if (objects.size() == 0)
				return null;
			else
				return (LASRServerInterface)metadataServer.factoryProcess(objects.get(0));
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		} catch (MdException e) {
			throw new ServiceException(e);
		}
	} 
	
	//iterate over all servers, and if there is more than one, then throw an exception
	public LASRServerInterface getServerByAddress(String hostName, int port) throws ServiceException {
		// Loads and wraps every LASR server, so the cost of one lookup grows with the number of
		// servers defined.
		List<LASRServerInterface> servers = getAllServers();
		LASRServerInterface serverFinal = null;
		int count = 0;
		for(LASRServerInterface server : servers) {
			try {
				// A server with no host never matches and is skipped.
				if(server.getHost() != null && server.getHost().equalsIgnoreCase(hostName) && server.getPort() == port)
				{
					serverFinal = server;
					// Counting instead of returning at the first hit lets duplicate host and port
					// pairs be detected.
					count++;
				}
			} catch (RemoteException e) {
				throw new RuntimeException(e);
			}			
			
		}	
		
		// For example, two servers both defined as host1 on port 10010 raise the exception, and no
		// match returns null. Host names are compared ignoring case, but the port must be equal.
		if(count > 1)
			throw new LASRMultipleServersException(hostName);
		else
			return serverFinal;
		
		
	}
	
	public static String getTableNameAndTag(PhysicalTableInterface table) throws ServiceException, RemoteException {
		return getTableNameAndTag(table.getLibrary(), table);
	}
	
	/**
	 * A null library raises RemoteException; otherwise this is the same TAG lookup that
	 * getTableNameAndTag performs.
	 */
	public static String getLibraryTag(SASLibraryInterface library) throws ServiceException,RemoteException {
		
			String tag = null;
			
			if(library==null)
				throw new RemoteException("Library Expected.");
			
			// Only SASLibrary entities are read; any other type is rejected, and the message names
			// its actual class.
			if(library.getRepositoryEntity() instanceof SASLibrary) {
				List libraryProperties = library.getObjectProperties();
				
				int sizeList = libraryProperties.size();
				for(int t=0;t<sizeList;t++) {
					// Each property is cast to OMRProperty wrapping a Property, so a list holding
					// anything else fails with ClassCastException.
					OMRProperty omrProperty = (OMRProperty)libraryProperties.get(t);
					Property whatIsIt = (Property)omrProperty.getRepositoryEntity();
					String propertyName = whatIsIt.getPropertyName();
					// The first property named exactly TAG wins. If its default value is null, the
					// WORK fallback below still applies.
					if(propertyName!=null && propertyName.equals(LIBRARY_TAG_OMR_PROPERTY)) {
						tag = whatIsIt.getDefaultValue();
						break;
					}
				}
				if(tag==null)
					tag = "WORK";				
			}								
			else {
				throw new RemoteException("Expected Library to be of type SASLibrary - it was [" + library.getRepositoryEntity().getClass().getName() +"] instead");
			}
				
		
		return tag; 
	}
	
	/**
	 * Returns tag plus a dot plus the table name. For example, a TAG default of HPS and a table
	 * SALES give HPS.SALES, and with no TAG property the result is WORK.SALES.
	 */
	public static String getTableNameAndTag(SASLibraryInterface library, PhysicalTableInterface table) throws ServiceException, RemoteException {
		// The table name is read before the library is checked, so the table itself must not be
		// null.
		String name = table.getTableName();

		String tag = null;
		if(library==null)
			throw new RemoteException("Library not found on table: " + table.getName());
		
		if(library.getRepositoryEntity() instanceof SASLibrary) {
			List libraryProperties = library.getObjectProperties();
			
			int sizeList = libraryProperties.size();
			for(int t=0;t<sizeList;t++) {
				OMRProperty omrProperty = (OMRProperty)libraryProperties.get(t);
				Property whatIsIt = (Property)omrProperty.getRepositoryEntity();
				String propertyName = whatIsIt.getPropertyName();
				if(propertyName!=null && propertyName.equals(LIBRARY_TAG_OMR_PROPERTY)) {
					tag = whatIsIt.getDefaultValue();
					break;
				}
			}
			if(tag==null)
				tag = "WORK";
			
			return tag + "." + name;
		}								
		else {
			throw new RemoteException("Expected Library to be of type SASLibrary - it was [" + library.getRepositoryEntity().getClass().getName() +"] instead");
		}
			
		
	}
	
	public List<LASRServerInterface> getAllServers() throws ServiceException {
		return getAllServers(metadataServer);
	}
	
	public static List<LASRServerInterface> getAllServers(MetadataServerInterface metadataServer) throws ServiceException {
		MdObjectStore store = ((OMIServer)metadataServer).getObjectStore();
		try {
			MdOMIUtil omiUtil = store.getFactory().getOMIUtil();
			// Same query as getServerByName but without the name filter, so every LASR server
			// component in the foundation repository is returned.
			List<ServerComponent> objects = omiUtil.getMetadataObjectsSubset(
					store,
				    omiUtil.getFoundationReposID(),
					"ServerComponent",
				    8584,
				   "<XMLSelect search=\"ServerComponent[@PublicType='" + LASRServerInterface.TYPE_NAME + "']\"/>"
				    );
			// Wrapped servers keep the order in which the query returned them.
			List<LASRServerInterface> servers = new ArrayList<LASRServerInterface>(objects.size());
			for (ServerComponent object : objects) {
				LASRServerInterface server = (LASRServerInterface)metadataServer.factoryProcess(object);
				servers.add(server);
			}
			return servers;
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		} catch (MdException e) {
			throw new ServiceException(e);
		}
	}	
	
	
	public LASRServerInterface createServer(String name) throws IllegalArgumentException, ServiceException {
		return createServer(null, name);
	}
	
	public LASRServerInterface createServer(RepositoryInterface repository, String name) throws IllegalArgumentException, ServiceException {
		Names.validateOMRObjectName(name, true);
		
		// A duplicate name is rejected before any repository is resolved or any object is built.
		if (getServerByName(name) != null)
			throw new LASRServerAlreadyExistsException(name);
		
		try {
			// A null repository means the foundation repository of the metadata server.
			if (repository == null)
			repository = metadataServer.getFoundationRepository();
			return new LASRServerImpl(repository, name, null);
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void removeUnusedSecurityKeys() throws ServiceException {
		try {
			// Works on the logins of the identity returned by the metadata server's getIdentity.
			Identity identity = (Identity)metadataServer.getIdentity().getRepositoryEntity();
			List<Login> logins = identity.getLogins();
			List<Login> deleteCandidates = new ArrayList<Login>(logins.size());
			for (Login login : logins) {
				// Only logins whose name is exactly this string are considered; all other logins
				// are left untouched.
				if ("LASR Server Security Key".equals(login.getName())) {
					List<CustomAssociation> associations = login.getCustomAssociations();
					// A login is kept only when its first custom association references at least
					// one object; any later associations are not examined.
					if (associations.size() > 0) {
						CustomAssociation association = associations.get(0);
						List<Root> objects = association.getReferencedObjects();
						if (objects.size() > 0) {
							continue;				
						}
			   		}
					// Reached when there is no association or the first one references nothing.
					deleteCandidates.add(login);
				}
			}
			// Deletion runs after the scan so that the logins list is not changed while it is
			// being iterated.
			for (Login login : deleteCandidates) {
				login.delete();
			}
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		} catch (MdException e) {
			throw new ServiceException(e);
		}
	}
	
	public LASRServerInterface getLibraryServer(SASLibraryInterface library) throws ServiceException {
		return getLibraryServer(metadataServer, library);
	}
	
	public static LASRServerInterface getLibraryServer(MetadataServerInterface metadataServer, SASLibraryInterface library) throws ServiceException {
		try {
			// A library entity that is not a SASLibrary fails here with ClassCastException.
			SASLibrary libraryObject = (SASLibrary)library.getRepositoryEntity();
			SASClientConnection connectionObject = libraryObject.getLibraryConnection();
			if (connectionObject == null)
				throw new ServiceException("SASLibrary object is not associated with a server.  Ensure that the library metadata is correct.");
			// The source of the library's connection is taken as its server. The cast means a
			// library connected to a server of another type fails with ClassCastException.
			return (LASRServerInterface)metadataServer.factoryProcess(connectionObject.getSource());
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		} catch (MdException e) {
			throw new ServiceException(e);
		}
	} 
}
