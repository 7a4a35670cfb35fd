/*
 * Reads sign-on and library metadata through a services session and copies it into JDBC connection
 * Properties. Each constructor resolves the user context and the identity for a domain, IOM by
 * default, and setupUser later reads user, password and session key from them.
 * setupLibraryFromTable and getLibStatement search metadata in a repository whose GUID
 * findRepositoryGUID finds by name, and turn a table or libref into its library's directory path.
 * getUseridsInRole resolves a role to an identity group once and keeps it in a static map shared
 * by every instance until clearUseridsInRoleCache empties it.
 */
package com.ralnoro.solutions.security.jdbc;

import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.solutions.security.client.ClientException;
import com.ralnoro.solutions.security.client.RoleDistiller;
import com.ralnoro.solutions.security.filter.OMRProvider;
import com.ralnoro.solutions.services.information.metadata.BaseAssociationFilter;
import com.ralnoro.solutions.services.information.metadata.RoleInterface;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class OMRHelper {
	private UserIdentityInterface uii;
	private UserContextInterface uci;
	private SessionContextInterface sci;
	
	private static String LOGGINGCONTEXT = "com.ralnoro.solutions.security.jdbc.OMRHelper";
	
	/**
	 * Keyed by role name. Holds the group object from the first successful lookup, so that search
	 * is not repeated until the cache is cleared.
	 */
	private static HashMap identityGroupMap = new HashMap();
	
	/**
	    * Create a OMRHelper with default 'IOM' domain. First
	    * sign onto the services with the passed in configuration name.
	    * 
	    * @param configName
	    * @throws Exception
	    */
	   public OMRHelper(String configName) throws Exception {
		   // A null configName leaves sci null, so initHelper's first call fails and is reported
		   // as a sign-on problem.
		   SessionContextInterface sci = null;
		   if ( configName != null ) {
			   sci = SASServicesFactory.getSessionContext(configName);
		   }
		   initHelper(sci, "IOM");
	   }

	   /**
	    * Create a OMRHelper with the given session and a default 
	    * 'IOM' domain.
	    * 
	    * @param sci
	    * @throws Exception
	    */
	   public OMRHelper(SessionContextInterface sci) throws Exception {
		   initHelper(sci, "IOM");
	   }
	   
	   /**
	    * Create a OMRHelper with the given session and given domain.
	    * 
	    * @param sci
	    * @param omrDomain
	    * @throws Exception
	    */
	   public OMRHelper(SessionContextInterface sci, String omrDomain) throws Exception {
		   initHelper(sci, omrDomain);
	   }
	   
	   private void initHelper(SessionContextInterface sci, String omrDomain) throws Exception {
		   try {
			   uci = sci.getUserContext();
			   uii = uci.getIdentityByDomain(omrDomain);		
			   this.sci = sci;
		   }
		   catch (Exception e) {
			   // The original cause is dropped, so every failure, including a null session or a
			   // missing domain identity, surfaces only as this message.
			   throw new Exception("Problem getting " + omrDomain + " sign on info from services.");
		   }
	   }
		
       /**
        * Properties rejects null values, so a missing principal or credential throws
        * NullPointerException here.
        */
       public void setupUser(Properties props) throws RemoteException {
           props.put("user", getUser());
           props.put("password", getPassword());
           props.put("sessionContextKey", sci.getEntityKey());
    }   
       
       public String setupLibraryFromTable(Properties props, String omrTable) throws Exception {     	   
    	   String reposName = OMRProvider.DEFAULTREPOS;
    	   // An OMR-Repository entry in props overrides the default repository name.
    	   if ( props.containsKey("OMR-Repository")) {
    		   reposName = (String)props.get("OMR-Repository");
    	   }
    	   return setupLibraryFromTable(props, omrTable, reposName);
       }

       
       // identifies the library within the given repository
       // only returns FIRST library associated with table...
       public String setupLibraryFromTable(Properties props, String omrTable, String reposName) throws Exception {  
    	   String firstLibref="";
           Filter filter = new Filter("Name", 0, omrTable);
           filter.setType("PhysicalTable");
           // findRepositoryGUID returns an empty string when no repository has this name, and that
           // string is passed to the filter unchanged.
           filter.setOMRRepository(findRepositoryGUID(reposName));
           Iterator searchIter = SASServicesFactory.getInformationService().search(uci,filter).iterator();
           // Walks matching tables in search order and, inside each, its packages. The first
           // SASLibrary found wins, and if none is found props is left unchanged and an empty
           // string is returned.
           while (searchIter.hasNext() ) { // repeat until table found
         	   DataTable table = (DataTable)((MetadataInterface)searchIter.next()).getRepositoryEntity();        	           	  
         	   Iterator itr = table.getTablePackages().iterator();
         	   while (itr.hasNext() ) {
         		   RelationalSchema schema = (RelationalSchema)itr.next();
         		   if ( schema instanceof SASLibrary ) {
         			   // This throws when the library has no directory, which ends the whole
         			   // search instead of trying the next table.
         			   String libstatement = getLibStatement((SASLibrary)schema);
         			   String libRef = ((SASLibrary)schema).getLibref();
         			   // build library environment string...
         			   // libref path followed by a LIBRARY statement for the same path
         			   props.put("librefs", libRef + " '" + libstatement + "'; LIBRARY ' " + libstatement + "';");
         			   firstLibref = libRef;
               		   return firstLibref;
         		   }         		   
         	   }     	   
           }
           return firstLibref;
       }
       
	   private String getUser() {
				return (String)uii.getPrincipal();
	   }
	   
	   private String getPassword() {
			return (String)uii.getCredential();
	   }

	   
	   public String getLibStatement(String libref) throws Exception {
			return getLibStatement(libref, OMRProvider.DEFAULTREPOS);
	   }
	    
	   public String getLibStatement(String libref, String reposName) throws Exception {
			// get the physical path from the library name...
			Filter filter = new Filter("Libref", 0, libref);
			filter.setType("SASLibrary");
			filter.setOMRRepository(findRepositoryGUID(reposName));
	
			java.util.List sasLibs = SASServicesFactory.getInformationService().search(uci,filter);
	
			// An empty search result and a result with no matching libref raise two different
			// exceptions.
			if (sasLibs.size() <= 0)
				throw new Exception("no SAS libraries located in metadata.");
			
			Iterator itr = sasLibs.iterator();
			while ( itr.hasNext() ) {
				SASLibrary sasLibrary = (SASLibrary)(((MetadataInterface)itr.next()).getRepositoryEntity());
			
				// Each result's libref is compared with the request without regard to case, and
				// the first match is returned.
				if (sasLibrary.getLibref().equalsIgnoreCase(libref))  
					return getLibStatement(sasLibrary);
			}
					
			throw new Exception("no SAS libraries existed in metadata that matched: "+libref);
	   }                     	   
	   
	   /**
	    * Only the first associated package is used, and it is cast to Directory. When there are
	    * several, the order of getUsingPackages decides which path is returned.
	    */
	   public String getLibStatement(SASLibrary library) throws Exception {
		Iterator itr = library.getUsingPackages().iterator();
		if (itr.hasNext()) {
			return ((Directory)itr.next()).getDirectoryName();					
		}
		else
		throw new Exception("no directories associated with libref in metadata");
	}	
		
	 public String findRepositoryGUID(String isName) {
		 return findRepositoryGUID(uci,isName);
	 }
		
	 /**
	  * Static so callers can use it without an instance. The name must match ISName exactly, case
	  * included. It returns an empty string for a null list, for no match, or after a
	  * RemoteException, which is only printed.
	  */
	 public static String findRepositoryGUID(UserContextInterface uci, String isName) {
			String guid = "";
			try {
				java.util.List reposList = uci.getRepositories();
				
				if ( reposList == null ) {
					return guid;
				}
				
			Iterator i = reposList.iterator();
			while(i.hasNext()) {
				RepositoryInterface ri = (RepositoryInterface)i.next();
				if(ri.getISName().equals(isName)) {	
					guid = ri.getBase();
					break;
				}
			}
		}
		catch (RemoteException e) {
			e.printStackTrace();
		}
		return guid;
	}
    
	/**
	 * Collect the ids of users who are assigned to a specific role.
	 * @param role
	 * @return Collection of user ids that are assigned the given role
	 */
	public Collection getUseridsInRole(int role) {
		return getUseridsInRole(uci, role);
	}
	
	
	
	public static void clearUseridsInRoleCache() {
		identityGroupMap.clear();
	}
	/**
	 * Collect the ids of users who are assigned to a specific role.
	 * @param role
	 * @return Collection of user ids that are assigned the given role
	 */
	public static Collection getUseridsInRole(UserContextInterface uci, int role) {
	
		// This empty list is what is returned when the role group is not found or when any caught
		// exception occurs, since those exceptions are only printed.
		List roleUids = new ArrayList();
		try {
			String roleName = RoleDistiller.getRoleName(role);
			
			if (SASServicesFactory.isDebugEnabled(LOGGINGCONTEXT))
			{
				SASServicesFactory.debug("Looking up users in role: " + roleName, LOGGINGCONTEXT);
			}

			
			// Only successful lookups are cached, so a role with no matching group is searched
			// again on every call.
			RoleInterface roleIds = (RoleInterface) identityGroupMap.get(roleName);

			if ( roleIds == null) {
				BaseAssociationFilter baf = new BaseAssociationFilter();
				// Selects an IdentityGroup whose GroupType is Role and whose Name equals the role
				// name, searched under Foundation. Only the first match is used.
				baf.setXMLSelect("<XMLSelect search=\"IdentityGroup[@GroupType=\'Role\' and @Name=\'" + roleName + "\']\"/>");
				Iterator groupIter = SASServicesFactory.getInformationService().searchGroupName(uci, "Foundation", baf).iterator();
				if ( !groupIter.hasNext() ) {
					return roleUids;
				}
				roleIds = (RoleInterface) groupIter.next();
				identityGroupMap.put(roleName, roleIds);
			}
			
			// Users are read from the group object on every call, cached or freshly found.
			roleUids = roleIds.getUsers();
			
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		catch (ServiceException e) {
			e.printStackTrace();
		}
		catch (SASServicesException e) {
			e.printStackTrace();
		} catch (ClientException e) {
			e.printStackTrace();
		}
			
		return roleUids;
}		
	   
}
