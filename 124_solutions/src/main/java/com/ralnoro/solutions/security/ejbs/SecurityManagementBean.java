/*
 * Authenticates users, ties each login to a locked session context, and decides what a user may do
 * with an object by gathering action records from several sources. authenticate or login returns a
 * SecurityDTO holding the entity key, user name, roles and lock id; later calls pass it back, and
 * the bean re-reads the name, roles and groups from the session context through
 * getNameAndRolesAndGroups. The private authorize first tries lookups for the specific object,
 * then lookups for the object type, both through isAccessGranted, and falls back to roleChecker.
 * isAccessGranted checks user records, then group records, then dimension-member records, and then
 * hierarchy ancestors of those members. All record lookups go through the ActionManagerLocal set
 * in ejbCreate, so ejbCreate must run first. userXMemberTable is per-instance state that caches
 * member lists only for the length of an authorizeList call.
 */
package com.ralnoro.solutions.security.ejbs;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.security.BadHostLoginServiceException;
import com.ralnoro.services.security.ConnectRefusedLoginServiceException;
import com.ralnoro.services.security.CredentialLoginServiceException;
import com.ralnoro.services.security.NetworkLoginServiceException;
import com.ralnoro.services.security.login.PFSPrincipal;
import com.ralnoro.services.security.login.weblogic.WLGroupPrincipal;
import com.ralnoro.services.security.login.weblogic.WLRolePrincipal;
import com.ralnoro.services.session.LockingException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.BaseSessionFacadeBean;
import com.ralnoro.solutions.cache.ODCSWrapper;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.history.HistoryDataException;
import com.ralnoro.solutions.history.HistoryFactory;
import com.ralnoro.solutions.security.AccessDeniedException;
import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.SessionContextDoesNotExistException;
import com.ralnoro.solutions.security.UserContextDoesNotExistException;
import com.ralnoro.solutions.security.client.ClientException;
import com.ralnoro.solutions.security.client.InvalidArgumentException;
import com.ralnoro.solutions.security.client.PermissionDistiller;
import com.ralnoro.solutions.security.client.RoleDistiller;
import com.ralnoro.solutions.security.dto.ActionDTO;
import com.ralnoro.solutions.security.dto.AuthorizeDTO;
import com.ralnoro.solutions.security.dto.DimMbrActionDTO;
import com.ralnoro.solutions.security.dto.GroupActionDTO;
import com.ralnoro.solutions.security.dto.RoleActionDTO;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.security.dto.UserActionDTO;
import com.ralnoro.solutions.security.ejbs.interfaces.ActionManagerLocal;
import com.ralnoro.solutions.services.user.UserDataException;
import com.ralnoro.solutions.services.user.UserFactory;
import com.ralnoro.solutions.services.user.dto.UserXMemberDTO;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.FastRelationshipTree;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.ejb.FinderException;
import javax.naming.InitialContext;

/**
 * The bean works on raw collections throughout, so every element read is an explicit cast.
 */
@SuppressWarnings("unchecked")
public class SecurityManagementBean extends BaseSessionFacadeBean
{
	/**
	 * Assigned only in ejbCreate; every action lookup in the bean dereferences it.
	 */
	private ActionManagerLocal actionMgrLocal = null;
	/**
	 * Maps an entity key to either the marker String "listMethod", put there by authorizeList, or
	 * the member Collection that getMembers stores once it sees that marker. authorizeList removes
	 * the entry in its finally block, so outside a list call getMembers finds no entry and queries
	 * afresh each time.
	 */
	private HashMap userXMemberTable = new HashMap();	

	/**
	 * Slot positions in the three-element list built by getNameAndRolesAndGroups: the name String,
	 * a List of Integer role codes, and a List of group-name Strings. The add calls there must use
	 * the same order, because every caller reads the slots, and later clears them, by these
	 * indexes.
	 */
	public static final int NAME_NDX	= 0;
	public static final int ROLES_NDX	= 1;
	public static final int GROUPS_NDX	= 2;
	
	/**
	 * Resolved once per instance through the lazily filled static class cache, and used as the
	 * logging category for every debug and error call.
	 */
	private String loggingContext = (securityManagementBeanClass == null ? (securityManagementBeanClass = classForName("com.ralnoro.solutions.security.ejbs.SecurityManagementBean")) : securityManagementBeanClass).getName();

	/**
	 * Any failure to create the local action manager is logged and turned into a CreateException,
	 * so the container never keeps an instance whose actionMgrLocal is null.
	 */
	public void ejbCreate() throws javax.ejb.CreateException
	{
		SASServicesFactory.debug("ejbCreate()", loggingContext);

		try
		{
			actionMgrLocal = (ActionManagerLocal) createLocalEJB(actionManagerLocalHomeClass == null ? (actionManagerLocalHomeClass = classForName("com.ralnoro.solutions.security.ejbs.interfaces.ActionManagerLocalHome")) : actionManagerLocalHomeClass);
		}
		catch (Exception e)
		{
			SASServicesFactory.error(e.getMessage(), loggingContext);
			throw new javax.ejb.CreateException(e.getMessage());
		}
	}	
	
	/**
	 * Reads the "metadata-domain" entry from the application configuration and delegates to the
	 * three-argument form. A ServerException from that call is logged again and wrapped once more.
	 * An IOException from reading the configuration becomes a ServerException. ClientException is
	 * not caught here and passes through as thrown.
	 */
	public SecurityDTO authenticate(String userName, String password)
		throws ServerException, ClientException
	{
		try
		{
			return authenticate(userName, password, (String) ObjectCacheFactory.getApplicationConfiguration().get("metadata-domain"));
		}
		catch (ServerException se)
		{
			SASServicesFactory.logException(se);
			throw new ServerException(se);
		}
		catch (IOException ioe)
		{
			SASServicesFactory.logException(ioe);
			throw new ServerException(ioe);
		}
	}

	/**
	 * Creates a user context from the credentials, opens a new session for it, locks the session
	 * under a key unique to the returned DTO, and copies the user name and roles into the DTO.
	 * Login-service failures become the same-named exceptions in the solutions security package,
	 * each with a fixed message. Every other failure is logged and wrapped in ServerException.
	 */
	public SecurityDTO authenticate(String userName, String password, String domain)
		throws ServerException, ClientException
	{
		// Read once, so the log strings below are built only when debug output is on; the password
		// is always written as asterisks.
		boolean isDebug = SASServicesFactory.isDebugEnabled(loggingContext);
		
		if (isDebug)
			SASServicesFactory.debug(new StringBuffer()
													.append("authenticate(\"")
													.append((userName == null) ? "" : userName)
													.append("\", \"******\", \"")
													.append((domain == null) ? "" : domain)
													.append("\")").toString(), loggingContext);

		SessionContextInterface session		= null;
		UserContextInterface user			= null;
		SecurityDTO securityDTO				= null;
		List nameAndRolesAndGroups			= null;
		
		try		
		{
			// The DTO is created before any session work because its lock id forms part of the
			// session attribute name set below.
			securityDTO	= new SecurityDTO(); 					
			
			/* 
			 * Authenticate the user and obtain a user context.
			 */

			user = SASServicesFactory.getUserService().newUser(userName, password, domain);

			// A null context is turned into a ServerException here rather than surfacing later as
			// a NullPointerException.
			if (user == null)
			{
				SASServicesFactory.error("The returned userContext was null.");
				throw new ServerException("Authentication failed, the user context was null.");
			}
			else if (isDebug)
				SASServicesFactory.debug("Succesfully authenticated against the PFS security Realm.", loggingContext);

			// The new session's entity key is the handle every later call uses to find this user's
			// session again.
			session = SASServicesFactory.getSessionService().newSessionContext(user);

			/*
			 * Lock the session and keep the lock under a key built from this
			 * DTO's lock id, so every login holds its own lock on the session.
			 * logout() releases that lock and destroys the session.
			 */
			
			Object lockObject			= session.lock((securityManagementBeanClass == null ? (securityManagementBeanClass = classForName("com.ralnoro.solutions.security.ejbs.SecurityManagementBean")) : securityManagementBeanClass).getName());
			
			// The attribute name is the class name followed by "_lock" and the lock id; a lock id
			// of 7 gives "...SecurityManagementBean_lock7". logout rebuilds this exact string from
			// the DTO it receives, so the lock id must reach logout unchanged or the lock will not
			// be found.
			session.setAttribute(new StringBuffer().append((securityManagementBeanClass == null ? (securityManagementBeanClass = classForName("com.ralnoro.solutions.security.ejbs.SecurityManagementBean")) : securityManagementBeanClass).getName()).append("_lock").append(securityDTO.getLockId()).toString(), lockObject);
			
			String entityKey = session.getEntityKey();
									
			// A null or empty key would leave the DTO unable to find the session on later calls,
			// so it is reported as a ServerException.
			if (entityKey == null || entityKey.equals(""))
			{
				String errMsg = "The newSessionContext() did not throw an exception but instead returned a null or blank entityKey!!!";
				
				SASServicesFactory.error(errMsg);
				throw new ServerException(errMsg);
			}
			else if (isDebug)
			{
				SASServicesFactory.debug(new StringBuffer()
														.append("The entityKey for \"")
														.append(userName)
														.append("'s\" BIPSessionContext is \"")
														.append(entityKey)
														.append("\"").toString(), loggingContext);
				SASServicesFactory.debug(new StringBuffer()
														.append("The lockId for the SecurityDTO will be: ")
														.append(securityDTO.getLockId())
														.toString(), loggingContext);
			}
			
			/*
			 * Add selected information (user name and roles) from the user
			 * context to the security data transfer object, which is used 
			 * as a method parameter for the rest of the methods in here.
			 */
			 
			nameAndRolesAndGroups = getNameAndRolesAndGroups(user);

			// Groups are not copied into the DTO; each later call reads them again from the
			// session context.
			securityDTO.setEntityKey(entityKey);
			securityDTO.setUserName((String) nameAndRolesAndGroups.get(NAME_NDX));
			securityDTO.setRoles((List) nameAndRolesAndGroups.get(ROLES_NDX));

			try
			{
				// A failure to write the login history is only logged, so authentication still
				// succeeds without a history row.
				HistoryFactory.createHistory(null, null, "Login", "Solutions Common", null, null, -1, securityDTO);
			}
			catch (Exception e)
			{
				SASServicesFactory.error(new StringBuffer().append("History record creation failed for ").append(userName).append("during authenticate call.").toString(), loggingContext);
			}

		}
		catch (CredentialLoginServiceException loginEx)
		{
			throw new com.ralnoro.solutions.security.CredentialLoginServiceException("Bad username or password.");
		}
		catch (BadHostLoginServiceException loginEx)
		{
			throw new com.ralnoro.solutions.security.BadHostLoginServiceException("Host (from login.config) unknown to DNS.");
		}
		catch (ConnectRefusedLoginServiceException loginEx)
		{
			throw new com.ralnoro.solutions.security.ConnectRefusedLoginServiceException("Trouble accessing metadata server (is it running?).");
		}
		catch (NetworkLoginServiceException loginEx)
		{
			throw new com.ralnoro.solutions.security.NetworkLoginServiceException("A network problem exists.");
		}
		catch (SASServicesException iaex)
		{
			SASServicesFactory.logException(iaex, loggingContext);
			throw new ServerException(iaex);
		}
		catch (InitializationException noFactoryAvailable)
		{
			SASServicesFactory.logException(noFactoryAvailable, loggingContext);
			throw new ServerException(noFactoryAvailable);
		}
		catch (ServiceException se)
		{
			SASServicesFactory.logException(se, loggingContext);
			throw new ServerException(se);
		}
		catch (RemoteException re)
		{
			SASServicesFactory.logException(re, loggingContext);
			throw new ServerException(re);
		}
		catch (Exception e)
		{
			SASServicesFactory.logException(e, loggingContext);
			throw new ServerException(e);
		}
		finally
		{
			/*
			 * Clear local references
			 */
			if (nameAndRolesAndGroups != null)
			{
				// Setting the slots to null drops only this list's references; the roles List
				// already handed to setRoles is not altered.
				nameAndRolesAndGroups.set(NAME_NDX, null);
				nameAndRolesAndGroups.set(ROLES_NDX, null);
				nameAndRolesAndGroups.set(GROUPS_NDX, null);
				
				nameAndRolesAndGroups = null;
			}
		}
		
		/*
		 * The user's name and roles have been read from the user context
		 * into the security DTO, which the client code uses for authorization.
		 */

		return securityDTO;
	}
	
	
	
	/**
	 * Reattaches to an existing session by its entity key. It builds a fresh DTO through
	 * createSecurityDTO, which gives it its own lock id, adds a lock for that id, and writes a
	 * Login history row. Each successful call therefore adds one more lock to the session, and
	 * only a logout with this DTO releases it.
	 */
	public SecurityDTO login(String entityKey)
		throws ServerException
	{
		boolean isDebug = SASServicesFactory.isDebugEnabled(loggingContext);
		
		if (isDebug)
			SASServicesFactory.debug(new StringBuffer()
													.append("authenticate(\"")
													.append((entityKey == null ? "" : entityKey))
													.append("\")").toString(), loggingContext);

		SecurityDTO securityDTO	= null; 
		List nameAndRolesAndGroups = null;
		
		// A null or empty key is rejected before any session lookup.
		if ((entityKey == null) || (entityKey.equals("")))
		{
			String errMsg = new StringBuffer()
										.append("The user did not pass in a valid entityKey!!! ")
										.append((entityKey == null ? "null" : entityKey)).toString();
			
			SASServicesFactory.error(errMsg);
			throw new ServerException(errMsg);
		}
			
		try
		{
			securityDTO = createSecurityDTO(entityKey);
			
			/*
			 * Lock the session and keep the lock under a key built from this
			 * DTO's lock id, so every login holds its own lock on the session.
			 * logout() releases that lock and destroys the session.
			 */
			
			SessionContextInterface session = SASServicesFactory.getSessionContext(entityKey);
			
			Object lockObject = session.lock((securityManagementBeanClass == null ? (securityManagementBeanClass = classForName("com.ralnoro.solutions.security.ejbs.SecurityManagementBean")) : securityManagementBeanClass).getName());
			
			session.setAttribute(new StringBuffer().append((securityManagementBeanClass == null ? (securityManagementBeanClass = classForName("com.ralnoro.solutions.security.ejbs.SecurityManagementBean")) : securityManagementBeanClass).getName()).append("_lock").append(securityDTO.getLockId()).toString(), lockObject);
			
			if (isDebug)
				SASServicesFactory.debug(new StringBuffer()
														.append("The lockId for used in the login(")
														.append(entityKey)
														.append(") method is: ")
														.append(securityDTO.getLockId()).toString(), loggingContext);

			try
			{
				HistoryFactory.createHistory(null, null, "Login", "Solutions Common", null, null, -1, securityDTO);
			}
			catch (Exception e)
			{
				SASServicesFactory.error(new StringBuffer().append("History record creation failed for entityKey ").append(entityKey).append("during authenticate call.").toString(), loggingContext);
			}
		}
		catch (SASServicesException ex)
		{
			SASServicesFactory.logException(ex, loggingContext);
			throw new ServerException(ex);
		}
		catch (RemoteException ex)
		{
			SASServicesFactory.logException(ex, loggingContext);
			throw new ServerException(ex);
		}
		catch (Exception e)
		{
			SASServicesFactory.logException(e, loggingContext);
			throw new ServerException(e);
		}
		finally
		{
			if (nameAndRolesAndGroups != null)
			{
				nameAndRolesAndGroups.set(NAME_NDX, null);
				nameAndRolesAndGroups.set(ROLES_NDX, null);
				nameAndRolesAndGroups.set(GROUPS_NDX, null);
				
				nameAndRolesAndGroups = null;
			}
		}
		
		return securityDTO;
	}

	/**
	 * Releases the lock recorded for this DTO's lock id and then destroys the session. A missing
	 * session returns quietly with no history row. If no lock attribute matches, nothing is
	 * unlocked or destroyed, but a Logout row is still written with a blank user name. A
	 * LockingException from unlock or destroy also ends the call quietly with no history row; the
	 * debug text reads it as other locks still being held on the session.
	 */
	public void logout(SecurityDTO sdto)
		throws ServerException
	{
		boolean isDebug = SASServicesFactory.isDebugEnabled(loggingContext);
		
		if (isDebug)
			SASServicesFactory.debug("logout(sdto)", loggingContext);
			
		// Holds the name written to the history row; it stays empty unless a lock for this DTO was
		// found.
		String userName = "";

		try 
		{
			// This plain Exception is caught by the general handler below and reaches the caller
			// as a ServerException.
			if (sdto == null)
				throw new Exception("A null SecurityDTO was passed into the logout method.");
				
			SessionContextInterface session	= SASServicesFactory.getSessionContext(sdto.getEntityKey());
				
			if (session == null)
			{
				// No session left for this entity key, so there is nothing to log out from.
				return;
			}

			
			/*
			 * Release the lock this DTO placed on the session, then destroy the session.
			 */
			
			Object lockObject = session.getAttribute(new StringBuffer().append((securityManagementBeanClass == null ? (securityManagementBeanClass = classForName("com.ralnoro.solutions.security.ejbs.SecurityManagementBean")) : securityManagementBeanClass).getName()).append("_lock").append(sdto.getLockId()).toString()); 
			
			// The attribute is absent when the DTO's lock id never locked this session, for
			// example a DTO built directly by createSecurityDTO.
			if (lockObject != null)
			{
				if (isDebug)
					SASServicesFactory.debug(new StringBuffer().append("Attempting to unlock lockObject with id: ").append(sdto.getLockId()).toString(), loggingContext);
					
				session.unlock(lockObject);
				
				if (isDebug)
					SASServicesFactory.debug("Unlock attempt successful", loggingContext);
				
				userName = sdto.getUserName();
			
				// Runs only after this DTO's own lock has been released.
				session.destroy();
			
				if (isDebug)
					SASServicesFactory.debug("That was the last lock on the session, session destroyed.", loggingContext);					
			}
		}
		catch (LockingException le)
		{
			if (isDebug)
				SASServicesFactory.debug("All locks on the session are not yet removed, session not destroyed.", loggingContext);					
			
			return;
		}
		catch (SASServicesException ex)
		{
			SASServicesFactory.logException(ex, loggingContext);
			throw new ServerException(ex);
		}
		catch (RemoteException ex)
		{
			SASServicesFactory.logException(ex, loggingContext);
			throw new ServerException(ex);
		}
		catch (Exception e)
		{
			SASServicesFactory.logException(e, loggingContext);
			throw new ServerException(e);
		}

		try
		{
			// Unlike the login path, a history failure here fails the call with ServerException,
			// even though the session may already have been destroyed.
			HistoryFactory.createHistory(userName, null, "Logout", "Solutions Common", null, null, -1, sdto);	
		}
		catch (HistoryDataException hde)
		{
			SASServicesFactory.logException(hde, loggingContext);
			throw new ServerException(hde);	
		}
	}

	/**
	 * The hierarchy overloads pass useHierarchy as true. The overloads without a hierarchy pass
	 * false with a placeholder of -99, which the private authorize reads only when useHierarchy is
	 * true.
	 */
	public Collection authorize(String objId, String objType, int appId, int[] roles, SecurityDTO securityDTO, int hierarchy)
		throws ServerException, AccessDeniedException
	{
		return authorize(objId, objType, appId, roles, securityDTO, true, hierarchy);
	}

	/**
	 * toString on the Integer arguments means a null objId or objType throws NullPointerException
	 * before any validation runs.
	 */
	public Collection authorize(Integer objId, Integer objType, int appId, int[] roles, SecurityDTO securityDTO, int hierarchy)
		throws ServerException, AccessDeniedException
	{
		return authorize(objId.toString(), objType.toString(), appId, roles, securityDTO, true, hierarchy);
	}

	public Collection authorize(String objId, String objType, int appId, int[] roles, SecurityDTO securityDTO)
		throws ServerException, AccessDeniedException
	{
		return authorize(objId, objType, appId, roles, securityDTO, false, -99);
	}

	public Collection authorize(Integer objId, Integer objType, int appId, int[] roles, SecurityDTO securityDTO)
		throws ServerException, AccessDeniedException
	{
		return authorize(objId.toString(), objType.toString(), appId, roles, securityDTO, false, -99);
	}

	/**
	 * The DTO's hierarchy value sets both the flag and the tree: a hierarchy of 3 gives
	 * useHierarchy true with tree 3, and any negative value turns off the hierarchy walk.
	 */
	public Collection authorize(AuthorizeDTO authorize_dto, SecurityDTO securityDTO)
		throws ServerException, AccessDeniedException
	{
		int appId = authorize_dto.getHierarchy();
		
		if (appId >= 0)
			return authorize(authorize_dto.getObjId(), authorize_dto.getObjType().toString(), authorize_dto.getAppId(), authorize_dto.getRoles(), securityDTO, true, appId);
		else
			return authorize(authorize_dto.getObjId(), authorize_dto.getObjType().toString(), authorize_dto.getAppId(), authorize_dto.getRoles(), securityDTO, false, appId);
	}

	/**
	 * Authorizes each AuthorizeDTO on its own and gathers the results in a map. Each value is the
	 * granted action collection, or the exception that call raised, so one failure does not stop
	 * the batch. Unlike authorizeList, this method does not mark the entity key, so member lists
	 * are looked up again for every entry.
	 */
	public HashMap authorize(Collection authorize_dto_collection, SecurityDTO securityDTO)
	{
		Iterator					authorize_dto_iter	= authorize_dto_collection.iterator();
		AuthorizeDTO				authorize_dto		= null;
		HashMap						results				= new HashMap();
		String						key					= null;
		int							appId				= -99;

		while (authorize_dto_iter.hasNext())
		{
			authorize_dto =	(AuthorizeDTO)authorize_dto_iter.next();

			// A DTO without an id key is keyed by its toString plus the user name; two entries
			// that produce the same key leave only the later result in the map.
			key = authorize_dto.getIdKey();

			if (key == null)
			{
				key = new StringBuffer().append(authorize_dto.toString()).append(securityDTO.getUserName()).toString();
			}

			appId = authorize_dto.getHierarchy();

			if (appId >= 0)
			{
				try
				{
					results.put(key, authorize(authorize_dto.getObjId(), authorize_dto.getObjType().toString(), authorize_dto.getAppId(), authorize_dto.getRoles(), securityDTO, true, appId));
				}
				catch (Exception ee)
				{
					results.put(key, ee);
				}
			}
			else
			{
				try
				{
					results.put(key, authorize(authorize_dto.getObjId(), authorize_dto.getObjType().toString(), authorize_dto.getAppId(), authorize_dto.getRoles(), securityDTO, false, appId));
				}
				catch (Exception ee)
				{
					results.put(key, ee);
				}
			}
		}

		return results;
	}
	
	/**
	 * Same per-entry logic as the map form, but results keep the input order and exceptions are
	 * added as elements. Putting the "listMethod" marker under the entity key lets getMembers
	 * fetch the member list once and reuse it for every entry.
	 */
	public Collection authorizeList(ArrayList authorize_dto_list, SecurityDTO securityDTO)
	{
		Iterator					authorize_dto_iter	= authorize_dto_list.iterator();
		Collection					results				= new ArrayList();
		int							appId				= -99;
		String						entityKey			= securityDTO.getEntityKey();
		
		try
		{
			userXMemberTable.put(entityKey, "listMethod");
			
			while (authorize_dto_iter.hasNext())
			{
				AuthorizeDTO authorize_dto = (AuthorizeDTO)authorize_dto_iter.next();
	
				appId = authorize_dto.getHierarchy();
	
				if (appId >= 0)
				{
					try
					{
						results.add(authorize(authorize_dto.getObjId(), authorize_dto.getObjType().toString(), authorize_dto.getAppId(), authorize_dto.getRoles(), securityDTO, true, appId));
					}
					catch (Exception ee)
					{
						results.add(ee);
					}
				}
				else
				{
					try
					{
						results.add(authorize(authorize_dto.getObjId(), authorize_dto.getObjType().toString(), authorize_dto.getAppId(), authorize_dto.getRoles(), securityDTO, false, appId));
					}
					catch (Exception ee)
					{
						results.add(ee);
					}
				}
			}
		}
		finally
		{
			// Runs even when a runtime exception escapes the loop, so a stale member list never
			// outlives this call.
			userXMemberTable.remove(entityKey);
		}
		
		return results;
	}

	/**
	 * Single-object form; wraps each argument in a one-element array and returns the only result.
	 */
	public Collection getActionsForUserAndGroup(SecurityDTO securityDTO, String objId, String objType, String objHier, String perms)
		throws AccessDeniedException, ServerException
	{
		return getActionsForUserAndGroup(securityDTO, new String[] {objId}, new String[] {objType}, new String[] {objHier}, new String[] {perms})[0];
	}
	
	
	/**
	 * Takes parallel arrays, one entry per object, and returns the matching actions for each
	 * entry. For each entry it collects the user's direct action records, merges in each group's
	 * records with precedenceMerge, and keeps only the actions whose permissions satisfy the perms
	 * clause. Lookup failures are swallowed, so they read as no actions rather than errors.
	 */
	public Collection[] getActionsForUserAndGroup(SecurityDTO securityDTO, String[] objId, String[] objType, String[] objHier, String[] perms)
		throws AccessDeniedException, ServerException
	{
		if ((objId != null) && (objType != null) && (objHier != null) && (perms != null))
		{
			int items = objId.length;
			
			// All four arrays must have the same length, because index i is read from each of
			// them.
			if ((objType.length != items) || ((objHier.length != items) || (perms.length != items)))
				throw new AccessDeniedException("Parameters must be of the same length");
			
			// Read once per call, so every entry sees the same name and groups.
			List 					nameAndRolesAndGroups = getNameAndRolesAndGroups(securityDTO); 	
			Collection[]			results = new Collection[items];
			
			for (int i =0; i < items; i++)
			{
				// A null type aborts the whole call, unlike doAnyPermissionsExist, which only
				// marks that entry false.
				if (objType[i] == null)
				{
					throw new AccessDeniedException("An ojbect type must be specified.");
				}
				else
				{
					Collection 				actionDTOList	= new ArrayList();
					UserActionDTO 			uadto			= new UserActionDTO();
					
					uadto.setUser((String) nameAndRolesAndGroups.get(NAME_NDX));
					uadto.setObjType(objType[i]);
					uadto.setObjHier(objHier[i]);
					
					// A null object id is queried as the wildcard "*".
					if (objId[i] == null)
						uadto.setObjId("*");
					else
						uadto.setObjId((objId[i]));
	
					//get the actions that are directly tied to this user.
					try
					{
						// The first else binds to the inner objHier test and the final else-if
						// binds to the objId test, giving four finders. The choices are id, type
						// and hierarchy; id and type; type and hierarchy; or type alone.
						if (objId[i] != null)
							
							if (objHier[i] == null)
							{
								actionDTOList.addAll(actionMgrLocal.getActionsByIdAndObjIdAndObjType(uadto, securityDTO));
							}
							else
							{
								actionDTOList.addAll(actionMgrLocal.getActionsByIdAndObjIdAndObjTypeAndObjHier(uadto, securityDTO));
							}
						else if (objHier[i] == null)
							actionDTOList.addAll(actionMgrLocal.getActionsByIdAndObjType(uadto, securityDTO));
						else
							actionDTOList.addAll(actionMgrLocal.getActionsByIdAndObjTypeAndObjHier(uadto, securityDTO));
					}
					catch (Exception e)
					{
						
					}
					
					// The same GroupActionDTO is reused for every group, with only the group name
					// changing on each pass.
					Iterator 				groupIter	= ((List) nameAndRolesAndGroups.get(GROUPS_NDX)).iterator();
					GroupActionDTO 			gadto		= new GroupActionDTO();
	
					gadto.setObjType(objType[i]);
					gadto.setObjHier(objHier[i]);
					
					if (objId[i] == null)
						gadto.setObjId("*");
					else
						gadto.setObjId((objId[i]));
					
					while (groupIter.hasNext())
					{
						gadto.setGroup((String) groupIter.next());
		
						try
						{
							// The group lookups always use the hierarchy variants, whether or not
							// objHier is null.
							if (objId[i] != null) 
								precedenceMerge(actionDTOList, actionMgrLocal.getActionsByIdAndObjIdAndObjTypeAndObjHier(gadto, securityDTO));
							else
								precedenceMerge(actionDTOList, actionMgrLocal.getActionsByIdAndObjTypeAndObjHier(gadto, securityDTO));
						}
						catch (Exception e)
						{
							
						}
					}
						
					// A null perms clause returns every collected action unfiltered.
					if (perms[i] == null)
						results[i] = actionDTOList;
					else
					{
						Iterator actions = actionDTOList.iterator();
						ActionDTO resultDto = null;
					
						results[i] = new ArrayList();

						while (actions.hasNext())
						{
							resultDto = (ActionDTO)actions.next();
						
							// Only the actions whose permissions satisfy the where-clause string
							// for this entry are kept.
							if (PermissionDistiller.matchWhereClause(resultDto.getPermissions(), perms[i]))
							{
								results[i].add(resultDto);	
							} 
						}
					}
				}
			}
			
			return results;
		}
		else
			throw new AccessDeniedException("Missing parameters");
	}

	
	/**
	 * Single-object form that returns the first element of the array version.
	 */
	public boolean doAnyPermissionsExist(SecurityDTO securityDTO, String objId, String objType)
		throws AccessDeniedException, ServerException
	{
		return doAnyPermissionsExist(securityDTO, new String[] {objId}, new String[] {objType})[0];
	}
	
	
	/**
	 * For each object it reports whether any action record exists. It checks user records first,
	 * then group records, then dimension-member records, and stops at the first level that returns
	 * anything. A null type yields false for that entry. Lookup exceptions are swallowed, so a
	 * failing lookup counts as no record.
	 */
	public boolean[] doAnyPermissionsExist(SecurityDTO securityDTO, String[] objId, String[] objType)
		throws AccessDeniedException, ServerException
	{
		if ((objId != null) && (objType != null))
		{
			int items = objId.length;
			
			if (objType.length != items)
				throw new AccessDeniedException("Parameters must be of the same length");
			
			List 					nameAndRolesAndGroups = getNameAndRolesAndGroups(securityDTO); 	
			boolean[]				results = new boolean[items];
			
			for (int i =0; i < items; i++)
			{
				if (objType[i] == null)
				{
					results[i] = false;
				}
				else
				{
					Collection 				actionDTOList	= new ArrayList();
					UserActionDTO 			uadto			= new UserActionDTO();
					
					uadto.setUser((String) nameAndRolesAndGroups.get(NAME_NDX));
					uadto.setObjType(objType[i]);
					
					if (objId[i] == null)
						uadto.setObjId("*");
					else
						uadto.setObjId((objId[i]));
	
					//get the actions that are directly tied to this user.
					try
					{
						// A null id switches from the id-and-type finder to the type-only finder,
						// even though the query DTO already carries "*".
						if (objId[i] != null)
							actionDTOList.addAll(actionMgrLocal.getActionsByObjIdAndObjType(uadto, securityDTO));
						else
							actionDTOList.addAll(actionMgrLocal.getActionsByObjType(uadto, securityDTO));
					}
					catch (Exception e)
					{
						
					}
					
					if (!actionDTOList.isEmpty())
						results[i] = true;
					else
					{
						// No group name is set on this query DTO, so the lookup filters by object
						// id and type only.
						GroupActionDTO 			gadto		= new GroupActionDTO();
		
						gadto.setObjType(objType[i]);
						
						if (objId[i] == null)
							gadto.setObjId("*");
						else
							gadto.setObjId((objId[i]));
						
						try
						{
							if (objId[i] != null) 
								actionDTOList.addAll(actionMgrLocal.getActionsByObjIdAndObjType(gadto, securityDTO));
							else
								actionDTOList.addAll(actionMgrLocal.getActionsByObjType(gadto, securityDTO));
						}
						catch (Exception e)
						{
							
						}
			
						if (!actionDTOList.isEmpty())
							results[i] = true;
						else
						{
							// Likewise, no dimension or member is set here, so only object id and
							// type shape the query.
							DimMbrActionDTO dmadto	= new DimMbrActionDTO();
		
							dmadto.setObjType(objType[i]);
							
							if (objId[i] == null)
								dmadto.setObjId("*");
							else
								dmadto.setObjId((objId[i]));
							
							try
							{
								if (objId[i] != null) 
									actionDTOList.addAll(actionMgrLocal.getActionsByObjIdAndObjType(dmadto, securityDTO));
								else
									actionDTOList.addAll(actionMgrLocal.getActionsByObjType(dmadto, securityDTO));
							}
							catch (Exception e)
							{
								
							}
		
							if (actionDTOList.isEmpty())
								results[i] = false;
							else 
								results[i] = true;
						}
					}
				}
			}		
			
			return results;
		}
		else
			throw new AccessDeniedException("Missing parameters");
	}
	
	/**
	 * Central authorization routine. It rebuilds the user's name and roles from the session,
	 * checks the specific object, then the object type, and finally falls back to roleChecker. Any
	 * AccessDeniedException raised inside the try is caught by the general handlers below and
	 * reaches the caller as a wrapped ServerException. Only the two checks before the try reach
	 * callers as AccessDeniedException itself. Example: objId "42" with objType "5" first looks
	 * for records on object 42. If none are found it looks for type-level records with id "*", and
	 * only then compares roles.
	 */
	private Collection authorize(String objId, String objType, int appId, int[] roles, SecurityDTO securityDTO, boolean useHierarchy, int hierarchy)
		throws ServerException, AccessDeniedException
	{  
		boolean isDebug = SASServicesFactory.isDebugEnabled(loggingContext);
		
		if (isDebug)
			SASServicesFactory.debug(new StringBuffer()
													.append("authorize(objId, objType, appId, roles, sdto)\n")
													.append(" authorize(").append(objId).append(", ")
													.append(objType).append(", ")
													.append(appId).append(", ")
													.append(roles).append(", ")
													.append(securityDTO).append(")").toString(), loggingContext);

		if (securityDTO == null)
			throw new AccessDeniedException("The SecurityDTO was null.");

		// A type alone or roles alone is enough to proceed, but an object id without a type is
		// rejected.
		if ((objId == null) && (objType == null) && (roles == null))
			throw new AccessDeniedException("Not enough information to determine authorization was passed in.");
		else if (((objId != null) && (objType == null)))
			throw new AccessDeniedException("Not enough information to determine authorization was passed in.");

		List 					nameAndRolesAndGroups = null; 
		Collection 				actionDTOList			= new ArrayList();

		boolean 				hasValidRole			= false;
		
		SecurityDTO				sdto_clone				= null;
		
		try 
		{
			if (isDebug)
				SASServicesFactory.debug("reformulate SecurityDTO.", loggingContext);

			nameAndRolesAndGroups = getNameAndRolesAndGroups(securityDTO);
			
			// The copy takes its name and roles from the session context rather than from the
			// caller's DTO; only the entity key and the admin request value come from the caller.
			sdto_clone = new SecurityDTO();
			
			sdto_clone.setEntityKey(securityDTO.getEntityKey());
			sdto_clone.setUserName((String) nameAndRolesAndGroups.get(NAME_NDX)); 
			sdto_clone.setRoles((List) nameAndRolesAndGroups.get(ROLES_NDX));
			sdto_clone.setAdminReq(securityDTO.getAdminReq());
			
			// A null roles array means no role can match, so the role fallback is always denied.
			hasValidRole = ((roles != null) ? RoleDistiller.doesUserHaveAnyOfTheseRoles(roles, sdto_clone) : false);
			
			if (isDebug)
				SASServicesFactory.debug(new StringBuffer().append("hasValidRole: ").append(hasValidRole).toString(), loggingContext);
				
			/*
			* 
			*  If both, objId && objType are null, then all 
			*  we need to do is check the roles.
			* 
			*/
			
			if (((objId == null) && (objType == null)))
			{
				// With no object given, the decision rests on roles alone.
				if (hasValidRole)
				{
					if (isDebug)
						SASServicesFactory.debug("objId and objType are null, so check role.", loggingContext);
		
					return roleChecker(roles, appId, sdto_clone);
				}
				else
					throw new AccessDeniedException("The user does not have one of the required roles.");
			}


			//ok, lets try up front.  specific user, objType, objId.
			try
			{
				// First pass with the given id and secondRun false. A false return, meaning an
				// admin action was found but produced no records, falls through to the type-level
				// pass. A FinderException does the same.
				if (isDebug)
					SASServicesFactory.debug("first call to isAccessGranted.", loggingContext);
					
				// the collected actions are returned only when access is granted
				if (isAccessGranted(actionDTOList, objId, objType, sdto_clone, (List) nameAndRolesAndGroups.get(GROUPS_NDX), useHierarchy, hierarchy, sdto_clone.getAdminReq(), false))
					return actionDTOList;
			}
			catch (ServerException se)
			{
				throw new AccessDeniedException("The user does not have access to this object type.");
			}
			catch (FinderException fe)
			{
				// nothing for this specific object, fall through to the object type check
			}
			
			//ok, lets try with just the objType.
			try
			{
				// The type-level pass runs only when an id was given; with a null id the first
				// pass was already type-level, so control goes straight to the role check.
				if ((objId != null) && (objType != null))
				{
					if (isDebug)
						SASServicesFactory.debug("second call to isAccessGranted.", loggingContext);
					
					if (isAccessGranted(actionDTOList, null, objType, sdto_clone, (List) nameAndRolesAndGroups.get(GROUPS_NDX), useHierarchy, hierarchy, sdto_clone.getAdminReq(), true))
						return actionDTOList;
				}
			}
			catch (ServerException se)
			{
				throw new AccessDeniedException("The user does not have access to this object type.");
			}
			catch (FinderException fe)
			{
				// Nothing matched at the type level either, so the role check decides.
				if (hasValidRole)
				{
					if (isDebug)
						SASServicesFactory.debug("no luck, final check of roles.", loggingContext);
					
					return roleChecker(roles, appId, sdto_clone);
				}
				else
					throw new AccessDeniedException("The user does not have one of the required roles.");
			}
			
			
			// Reached when the second pass returns false or is skipped.
			if (hasValidRole)
			{
				if (isDebug)
					SASServicesFactory.debug("no luck, final check of roles.", loggingContext);
				
				return roleChecker(roles, appId, sdto_clone);
			}
			else
				throw new AccessDeniedException("The user does not have one of the required roles.");
		}
		catch (ClientException cee)
		{
			SASServicesFactory.logException(cee, loggingContext);
			throw new ServerException(cee);
		}
		catch (Exception e)
		{
			SASServicesFactory.logException(e, loggingContext);
			throw new ServerException(e);
		}
		finally
		{
			if (nameAndRolesAndGroups != null)
			{
				nameAndRolesAndGroups.set(NAME_NDX, null);
				nameAndRolesAndGroups.set(ROLES_NDX, null);
				nameAndRolesAndGroups.set(GROUPS_NDX, null);
				
				nameAndRolesAndGroups = null;
			}
		}
	}

	
	/**
	 * Builds a SecurityDTO from the session found by the entity key. It takes no lock and writes
	 * no history; the lock id is whatever the new DTO is given when constructed. A missing session
	 * or user context raises the matching DoesNotExist exception, which reaches the caller wrapped
	 * in a ServerException.
	 */
	public SecurityDTO createSecurityDTO(String entityKey)
		throws ServerException
	{
		SASServicesFactory.debug(new StringBuffer()
												.append("createSecurityDTO(\"")
												.append(entityKey == null ? "" : entityKey)
												.append("\")").toString(), loggingContext);

		SecurityDTO securityDTO	= null; 
		List nameAndRolesAndGroups = null;

		try
		{
			/*	Use the entity key to retrieve the
			 *	session context that the user had
			 *	for this session.
			 */
			
			SessionContextInterface session = SASServicesFactory.getSessionContext(entityKey);
			
			if (session == null)
				throw new SessionContextDoesNotExistException();

			UserContextInterface userContext = session.getUserContext();

			if (userContext == null)
				throw new UserContextDoesNotExistException();

			// The groups slot is read but not copied into the DTO; the finally block clears all
			// three slots.
			nameAndRolesAndGroups = getNameAndRolesAndGroups(userContext);					
			
			securityDTO = new SecurityDTO();
			
			securityDTO.setEntityKey(entityKey);
			securityDTO.setUserName((String) nameAndRolesAndGroups.get(NAME_NDX));
			securityDTO.setRoles((List) nameAndRolesAndGroups.get(ROLES_NDX));						
		}
		catch (SASServicesException ex)
		{
			SASServicesFactory.logException(ex, loggingContext);
			throw new ServerException(ex);
		}
		catch (RemoteException ex)
		{
			SASServicesFactory.logException(ex, loggingContext);
			throw new ServerException(ex);
		}
		catch (Exception e)
		{
			SASServicesFactory.logException(e, loggingContext);
			throw new ServerException(e);
		}
		finally
		{
			if (nameAndRolesAndGroups != null)
			{
				nameAndRolesAndGroups.set(NAME_NDX, null);
				nameAndRolesAndGroups.set(ROLES_NDX, null);
				nameAndRolesAndGroups.set(GROUPS_NDX, null);
				
				nameAndRolesAndGroups = null;
			}
		}
		
		return securityDTO;
	}
	

	/**
	 * Looks the session up by the DTO's entity key on every call, so results reflect the session's
	 * current user context, not the name or roles stored in the DTO.
	 */
	private List getNameAndRolesAndGroups(SecurityDTO securityDTO)
		throws ServerException
	{
		try
		{
			SessionContextInterface session	= SASServicesFactory.getSessionContext(securityDTO.getEntityKey());
			
			if (session == null)
				throw new SessionContextDoesNotExistException();
			
			UserContextInterface user = session.getUserContext();
			
			if (user == null)
				throw new UserContextDoesNotExistException();
			
			return getNameAndRolesAndGroups(user);
		}
		catch (SASServicesException ex)
		{
			SASServicesFactory.logException(ex, loggingContext);
			throw new ServerException(ex);
		}
		catch (RemoteException ex)
		{
			SASServicesFactory.logException(ex, loggingContext);
			throw new ServerException(ex);
		}
		catch (Exception e)
		{
			SASServicesFactory.logException(e, loggingContext);
			throw new ServerException(e);
		}
	}


	/**
	 * Returns a new three-slot list holding the user name, the role codes and the group names
	 * taken from the user context's principals. Principals that are not PFSPrincipal are ignored.
	 * Role principals whose names RoleDistiller cannot map are dropped. Any failure, including a
	 * principal set that is not a HashSet, is logged and rethrown as a ServerException.
	 */
	private List getNameAndRolesAndGroups(UserContextInterface user)
		throws ServerException
	{
		boolean isDebug = SASServicesFactory.isDebugEnabled(loggingContext);
		
		if (isDebug)
			SASServicesFactory.debug("getUsersGroupsAndRoles()", loggingContext);
	
		// Thrown before the try, so this exception leaves the method as it is rather than wrapped.
		if (user == null)
			throw new UserContextDoesNotExistException();
	
		try
		{
			List								nameAndRolesAndGroups	= new ArrayList();
			HashSet								principals				= null;
			Iterator 							principalsIter			= null;
			Object 								principalObj			= null;
			PFSPrincipal 						principalFromSet		= null;
			WLRolePrincipal 					roleFromPrincipal		= null;
			WLGroupPrincipal 					groupFromPrincipal		= null;

			List								rolesList				= new ArrayList();
			List								groupsList				= new ArrayList();

			// The add order must match NAME_NDX, ROLES_NDX and GROUPS_NDX; callers fetch each slot
			// by those constants.
			nameAndRolesAndGroups.add(NAME_NDX, user.getName());
			nameAndRolesAndGroups.add(ROLES_NDX, rolesList);
			nameAndRolesAndGroups.add(GROUPS_NDX, groupsList);

			/*
			 * Extract the role and group principals of the user context;
			 * only WebLogic role and group principals are recognised.
			 */

			principals		= (HashSet)user.getPrincipals();
			
			principalObj		= null;
			principalFromSet	= null;
			roleFromPrincipal	= null;
			groupFromPrincipal	= null;

			// A principal that is both a role principal and a group principal is added to both
			// lists.
			for (principalsIter = principals.iterator(); principalsIter.hasNext(); )
			{
				principalObj		= principalsIter.next();
				principalFromSet 	= null;

				// Non-PFSPrincipal entries are skipped before any casting.
				if (!(principalObj instanceof PFSPrincipal))
					continue;
				else
					principalFromSet = (PFSPrincipal)principalObj;
				
				/* 
				 * Principal types from "com.ralnoro.services.security.login.weblogic"
				 * are expected here; other principal types would need handling here.
				 */

				if (principalFromSet instanceof WLRolePrincipal)
				{
					// The principal's name is turned into an Integer role code. If RoleDistiller
					// rejects the name with ClientException, that one principal is skipped and the
					// rest are still processed.
					roleFromPrincipal	= (WLRolePrincipal)principalFromSet;

					/*
					 * Principals whose names are not known roles are skipped.
					 */
					try { rolesList.add(new Integer(RoleDistiller.getRole(roleFromPrincipal.getName()))); } 
					catch (ClientException ce) {}
				}

				if (principalFromSet instanceof WLGroupPrincipal)
				{
					groupFromPrincipal	= (WLGroupPrincipal)principalFromSet;
				}
			
				if (groupFromPrincipal != null)
					groupsList.add((groupFromPrincipal).getName());
					
				// Reset on every pass, so a group found in one pass is never added again in a
				// later pass.
				groupFromPrincipal = null;
			}
			
			if (isDebug)
			{
				SASServicesFactory.debug(new StringBuffer()
														.append("There are ")
														.append(principals.size())
														.append(" principals.").toString(), loggingContext);
					
				String userName = user.getName();
				
				for (Iterator roleIter = rolesList.iterator(); roleIter.hasNext(); )
				{
					int role = ((Integer) roleIter.next()).intValue();
					
					SASServicesFactory.debug(new StringBuffer()
															.append("The role  ")
															.append(RoleDistiller.getRoleName(role))
															.append(" was added for user ")
															.append(userName).toString(), loggingContext);
				}
				
				for (Iterator groupsIter = groupsList.iterator(); groupsIter.hasNext(); )
				{
					String group = (String) groupsIter.next();
					SASServicesFactory.debug(new StringBuffer()
															.append("The group ")
															.append(group)
															.append(" was added for user ")
															.append(userName).toString(), loggingContext);
				}
			}
						
			return nameAndRolesAndGroups;
		}
		catch (RemoteException ex)
		{
			SASServicesFactory.logException(ex, loggingContext);
			throw new ServerException(ex);
		}
		catch (Exception e)
		{
			SASServicesFactory.logException(e, loggingContext);
			throw new ServerException(e);
		}
	}
	
	
	/**
	 * Fills actionCollection and returns true when access is found, returns false when an admin
	 * action exists but yields no records, and throws FinderException when nothing matches. The
	 * sources are checked in order: the admin path when manifestRequest is 32, the user's own
	 * records, group records, dimension-member records, and finally the hierarchy ancestors of
	 * those members when useHierarchy is set. secondRun switches from id-specific finders to the
	 * object-id-and-type finder. A FinderException from the user-level lookups is not caught, so
	 * it leaves the method before the group checks run.
	 */
	private boolean isAccessGranted(Collection actionCollection, String objId, String objType, SecurityDTO sdto, List groupList, boolean useHierarchy, int hierarchy, int manifestRequest, boolean secondRun)
		throws ServerException, RemoteException, FinderException
	{
		boolean isDebug = SASServicesFactory.isDebugEnabled(loggingContext);

		if (isDebug)
			SASServicesFactory.debug(new StringBuffer()
													.append("in isAccessGranted(").append(actionCollection)
													.append(", ").append(objId)
													.append(", ").append(objType)
													.append(", ").append(sdto)
													.append(", ").append(groupList)
													.append(", ").append(useHierarchy)
													.append(", ").append(hierarchy)
													.append(", ").append(manifestRequest)
													.append(", ").append(secondRun)
													.append(")").toString(), loggingContext);

		ActionDTO					adminAction				= null;
		
		try
		{
			// A null objId is queried as "*", both here and in the group query below.
			UserActionDTO 	uadto = new UserActionDTO();
	
			uadto.setUser(sdto.getUserName());
			uadto.setObjType(objType);
			
			if (objId == null)
				uadto.setObjId("*");
			else
				uadto.setObjId(objId);
		
			// 32 marks an administrator request
			if (manifestRequest == 32)
			{
				if (isDebug)
					SASServicesFactory.debug(new StringBuffer()
														.append("adminRequest so calling getFirstAdminActionByIdAndObjType(getActionsByIdAndObjType(")
														.append(uadto).append(")").toString(), loggingContext);
														
				// This query is made only when manifestRequest is 32; for any other value
				// adminAction stays null and the admin path is skipped.
				adminAction = actionMgrLocal.getFirstAdminActionByIdAndObjType(uadto, sdto);
			}					
			
			if (adminAction != null)
			{
				if (isDebug)
					SASServicesFactory.debug(new StringBuffer()
														.append("adminRequest is genuine so call getAdminDTOs(objId=").append(objId)
														.append(", objType=").append(adminAction.getObjType()).append(", ")
														.append(groupList).toString(), loggingContext);
														
				// Admin results replace anything collected so far rather than adding to it, and
				// the empty-or-not test decides the return value at once.
				actionCollection.clear();
				actionCollection.addAll(getAdminDTOs(sdto, objId, adminAction.getObjType(), groupList));
				if (actionCollection.isEmpty())
					return false;
				else
					return true;
			}
			
			if (isDebug)
				SASServicesFactory.debug(new StringBuffer()
													.append("now calling nonadmin when secondRun is ").append(secondRun).toString(), loggingContext);
													
			// The second pass uses the id-ignoring object-id-and-type finder; the first pass
			// matches the user id, type and object id.
			if (secondRun)
			{															
				actionCollection.addAll(actionMgrLocal.getActionsByObjIdAndObjType(uadto, sdto));
			}
			else
			{
				actionCollection.addAll(actionMgrLocal.getActionsByIdAndObjTypeAndObjId(uadto, sdto));
			}
			
			if (!actionCollection.isEmpty())
			{
				return true;
			}
	
	
			if (!actionCollection.isEmpty())
				return true;
		}
		catch (ServerException se)
		{
			throw se;
		}
				
		try
		{
			if (isDebug)
				SASServicesFactory.debug("now in group check part.", loggingContext);
				
			// A single query DTO is reused; only the group name changes per pass.
			GroupActionDTO gadto = new GroupActionDTO();
		
			gadto.setObjType(objType);
			
			if (objId == null)
				gadto.setObjId("*");
			else
				gadto.setObjId(objId);
			
			//ok, if we didn't get any ActionDTOs on the first shot, check group specific... 
			Iterator groupIter = groupList.iterator();
	 		int fail_count = 0;
				
			while (groupIter.hasNext())
			{
				gadto.setGroup((String) groupIter.next());
				
				try
				{
					// adminAction may already hold a value from an earlier group, in which case
					// the admin merge below runs again for later groups.
					if (manifestRequest == 32)
					{
						adminAction = actionMgrLocal.getFirstAdminActionByIdAndObjType(gadto, sdto);
					}
					
					// Here the admin records replace the collection, but the non-admin lookup just
					// below still adds to it.
					if (adminAction != null)
					{
						if (isDebug)
							SASServicesFactory.debug("checking adminRequest in group part.", loggingContext);
							
						//then the user must have rights to administer this thing, so go find the dtos that permit this action
						actionCollection.clear();
						actionCollection.addAll(getAdminDTOs(sdto, objId, adminAction.getObjType(), groupList));
					}		
				
					if (isDebug)
						SASServicesFactory.debug("non admin check in group part", loggingContext);
						
					if (secondRun)
					{															
						actionCollection.addAll(actionMgrLocal.getActionsByObjIdAndObjType(gadto, sdto));
					}
					else
					{
						actionCollection.addAll(actionMgrLocal.getActionsByIdAndObjTypeAndObjId(gadto, sdto));
					}
					
				}
				catch (ServerException se)
				{
					throw se;
				}
				catch (FinderException fe)
				{
					// Counts groups whose lookup threw FinderException; the loop stops once that
					// count equals the number of groups.
					fail_count++;
				}
				
				if (fail_count == groupList.size())
					break;
			}

			// An admin action that was found but left the collection empty gives false here, so
			// the member and hierarchy checks are skipped.
			if (!actionCollection.isEmpty())
				return true;
			else if (adminAction != null)
				return false;	
		}
		catch (ServerException se)
		{
			throw se;
		}
		
		// Inside authorizeList this returns the cached list for the entity key; otherwise it
		// queries the user-member records afresh.
		List members = (List)getMembers(sdto);

		if (isDebug)
			SASServicesFactory.debug(new StringBuffer()
													.append("Member info associated with this user: ")
													.append(members).toString(), loggingContext);

		Iterator memIt = members.iterator(); 
		UserXMemberDTO membersDto = null;
		
		while (memIt.hasNext())
		{
			membersDto = (com.ralnoro.solutions.services.user.dto.UserXMemberDTO)memIt.next();
			
			try
			{
				// Records for each dimension member are merged with precedence, so earlier entries
				// win over equivalent later ones; a member with no records is skipped.
				precedenceMerge(actionCollection, getMatchingHierDTOs(membersDto.getDimension(), membersDto.getMember(), objId, objType, sdto));
			}
			catch (FinderException fe)
			{
				// no actions for this member, try the next one
			}
		}
			
		if (!(actionCollection.isEmpty()))
			return true;
		else
		{
			int dim = -99;
			int member = -99;
			FastRelationshipTree X;
			List parents;

			// Ancestors are walked only when the caller asked for hierarchy checks.
			if (useHierarchy)
			{
				if (isDebug)
					SASServicesFactory.debug("Doing hierarchical checks.", loggingContext);
				
				memIt = members.iterator();	
				while (memIt.hasNext())
				{
					try
					{
						membersDto	= (com.ralnoro.solutions.services.user.dto.UserXMemberDTO)memIt.next();
						dim			= membersDto.getDimension();
						member		= membersDto.getMember();
						X			= null;
	
						// The tree comes from the requested hierarchy and the member's dimension.
						// Any failure for a member, including a missing tree or an empty lookup,
						// skips that member only.
						X = ODCSWrapper.getRelationshipTree(hierarchy, dim);
						
						if (isDebug)
							SASServicesFactory.debug(new StringBuffer()
																	.append("Got frt for hierarchy: ")
																	.append(hierarchy).append(" and dimension: ")
																	.append(dim).toString(), loggingContext);
							
						parents = new ArrayList();
						// Collects every ancestor of the member, nearest first, into the fresh
						// parents list.
						getAllParents(X, member, parents);
							
						if (isDebug)
							SASServicesFactory.debug(new StringBuffer()
																	.append("Parents of ")
																	.append(member).append(" are: ")
																	.append(parents).toString(), loggingContext);
					
						Iterator parIter = parents.iterator();
						String parentKey = null;
						
						while (parIter.hasNext())
						{
							// Each ancestor Integer goes through a String and back to an int; for
							// example 17 becomes "17" and then 17. Its records are added without
							// precedence merging.
							parentKey = String.valueOf(parIter.next());
							actionCollection.addAll(getMatchingHierDTOs(dim, Integer.parseInt(parentKey), objId, objType, sdto));
						}
									
					}
					catch (Exception e)
					{
						//failed the lookup
					}
				}
								
				if (!(actionCollection.isEmpty()))
					return true;
			}
		}

		// Reaching here means no source produced any records; the caller treats this as "not
		// found" rather than as a denial.
		throw new FinderException("The requested objId/objType was not in the system.");
	}
	
	
	/**
	 * Merges sourcesCollection into targetsCollection so that target records win. If the target is
	 * empty it takes all sources. Otherwise, for each target the first source that specialEquals
	 * it is removed. The result is every target in its original order followed by the remaining
	 * sources. Example: targets [A, B] and sources [B', C], where B' specialEquals B, give [A, B,
	 * C]. The source collection passed in is modified.
	 */
	private void precedenceMerge(Collection targetsCollection, Collection sourcesCollection)
	{
		if (targetsCollection.isEmpty())
			targetsCollection.addAll(sourcesCollection);
		else if ((sourcesCollection != null) && (!sourcesCollection.isEmpty()))
		{
			Iterator targetIter = null, sourceIter = null;
	
			ActionDTO targetDto = null, sourceDto = null;
			
			Collection combineResult = new ArrayList();
			
			for (targetIter = targetsCollection.iterator(); targetIter.hasNext(); )
			{
				targetDto = (com.ralnoro.solutions.security.dto.ActionDTO)targetIter.next();
				
				for (sourceIter = sourcesCollection.iterator(); sourceIter.hasNext(); )
				{
					sourceDto = (com.ralnoro.solutions.security.dto.ActionDTO)sourceIter.next();
					
					if (targetDto.specialEquals(sourceDto))
					{
						// Removing through the collection invalidates the source iterator, so the
						// break right after is what keeps it from being used again.
						sourcesCollection.remove(sourceDto);
						break;
					}
				}
				
				combineResult.add(targetDto);
			}
			
			// Only the sources left unmatched are appended after the targets.
			combineResult.addAll(sourcesCollection);
			
			targetsCollection.clear();
			targetsCollection.addAll(combineResult);
		}
	}
	
	
	/**
	 * Returns the first action whose permissions have permission 32 enabled according to
	 * PermissionDistiller, or null if none do; actions with unreadable permissions are skipped.
	 */
	private ActionDTO checkAdminReq(Collection actions)
	{
		Iterator iter 		= actions.iterator();
		ActionDTO actionDTO = null;

		while (iter.hasNext())
		{
			actionDTO = (com.ralnoro.solutions.security.dto.ActionDTO)iter.next();
	
			try
			{
				// 32 is the admin permission
				if (PermissionDistiller.isPermissionEnabled(actionDTO.getPermissions(), 32))
					return actionDTO;
			}
			catch (InvalidArgumentException iae)
			{

			}
		}
		
		return null;
	}
	
	
	/**
	 * Collects the action records relevant to administering an object, at user, group and
	 * dimension-member level. With a null objId, user and group records are fetched by id and
	 * type, both with the "*" object id and without it, and merged with precedence. With an objId,
	 * records are fetched by object id and type regardless of user, group or member.
	 * FinderExceptions are swallowed throughout, so the result may be empty.
	 */
	private Collection getAdminDTOs(SecurityDTO sdto, String objId, String objType, Collection groupList) 
		throws ServerException
	{
		boolean isDebug = SASServicesFactory.isDebugEnabled(loggingContext);
		
		if (isDebug)
			SASServicesFactory.debug(new StringBuffer()
													.append("in getAdminDTOs(objId=").append(objId)
													.append(", objType=").append(objType).append(", ")
													.append("groups=").append(groupList).toString(), loggingContext);

		List actionDTOs						= new ArrayList();
		Iterator groupIter						= groupList.iterator();
		Iterator membersIter					= null;
		UserActionDTO uadto 					= new UserActionDTO();
		GroupActionDTO gadto 					= new GroupActionDTO();
		DimMbrActionDTO dmadto					= new DimMbrActionDTO();

		uadto.setUser(sdto.getUserName());

		if (objId == null)
			uadto.setObjId("*");
		else
			uadto.setObjId(objId);
			
		uadto.setObjType(objType);
		
		// With no specific object, the user's records are read both with the wildcard object id
		// and by type alone.
		if (objId == null)
		{
			if (isDebug)
				SASServicesFactory.debug("get all records with matching user.", loggingContext);
				
			try { actionDTOs.addAll(actionMgrLocal.getActionsByIdAndObjTypeAndObjId(uadto, sdto)); }
			catch (FinderException fe) {}
			try { actionDTOs.addAll(actionMgrLocal.getActionsByIdAndObjType(uadto, sdto)); }
			catch (FinderException fe) {}
		}
		else
		{
			try 
			{
				if (isDebug)
					SASServicesFactory.debug("get all records in spite of user.", loggingContext);
				
				// With a specific object, the user name set above does not affect this finder;
				// every record on the object is returned.
				actionDTOs.addAll(actionMgrLocal.getActionsByObjIdAndObjType(uadto, sdto)); 
			}
			catch (FinderException fe) {}
		}
			
		if (objId == null)
			gadto.setObjId("*");
		else
			gadto.setObjId(objId);
		
		gadto.setObjType(objType);
		
		while (groupIter.hasNext())
		{
			gadto.setGroup((String) groupIter.next());
			
			// With a null objId the group records are merged with precedence, so records already
			// collected win over equivalent group records.
			if (objId == null)
			{
				if (isDebug)
					SASServicesFactory.debug("now look up group records for this group.", loggingContext);
																																	
				try
				{
					precedenceMerge(actionDTOs, actionMgrLocal.getActionsByIdAndObjTypeAndObjId(gadto, sdto));
				}
				catch (FinderException fe) {}
				try 
				{									
					precedenceMerge(actionDTOs, actionMgrLocal.getActionsByIdAndObjType(gadto, sdto)); 
				}
				catch (FinderException fe) {} 
			}
			else
			{
				if (isDebug)
					SASServicesFactory.debug("now look up all records in spite of group.", loggingContext);
					
				// the lookup ignores the group, so the first successful one is enough
				try 
				{ 
					actionDTOs.addAll(actionMgrLocal.getActionsByObjIdAndObjType(gadto, sdto)); 
					break;
				}
				catch (FinderException fe) {} 
			}
		}
	
		// Inside authorizeList this reuses the cached member list for the entity key.
		membersIter	= getMembers(sdto).iterator();
		
		if (objId == null)
			dmadto.setObjId("*");
		else
			dmadto.setObjId(objId);
		
		dmadto.setObjType(objType);
	
		if (isDebug)
			SASServicesFactory.debug(new StringBuffer()
													.append("now in hierarchy part.  members?: ")
													.append(membersIter.hasNext()).toString(), loggingContext);
													
		UserXMemberDTO tempUserAccess = null;
		
		while (membersIter.hasNext()) 
		{
			tempUserAccess = (com.ralnoro.solutions.services.user.dto.UserXMemberDTO)membersIter.next();
						
			dmadto.setDimId(tempUserAccess.getDimension());
			dmadto.setMbrId(tempUserAccess.getMember());
		
			if (isDebug)
				SASServicesFactory.debug(new StringBuffer()
														.append("looking up dimension: ")
														.append(tempUserAccess.getDimension())
														.append(", member: ").append(tempUserAccess.getMember()).toString(), loggingContext);
			
			// Only the null-objId branch merges with precedence; the specific-object branch simply
			// appends, so the same record can appear more than once.
			if (objId == null)
			{
				/*
				 * Record precedence must be enforced here.  
				 */
					
				try 
				{ 
					precedenceMerge(actionDTOs, actionMgrLocal.getActionsByDimIdAndMbrIdAndObjTypeAndObjId(dmadto, sdto)); 
				}
				catch (FinderException fe) {}
				try 
				{ 
					precedenceMerge(actionDTOs, actionMgrLocal.getActionsByIdAndObjType(dmadto, sdto)); 
				}
				catch (FinderException fe) {} 
			}
			else
			{
				try 
				{ 
					actionDTOs.addAll(actionMgrLocal.getActionsByObjIdAndObjType(dmadto, sdto)); 
				}
				catch (FinderException fe) {} 
			}
		}
		
		if (isDebug)
			SASServicesFactory.debug(new StringBuffer()
													.append("Done with admin lookups, returning ")
													.append(actionDTOs.size()).append(" dtos").toString(), loggingContext);
													
		return actionDTOs;
	}
	
	
	/**
	 * Matches the session's roles against the requested roles and, for each match, fetches the
	 * role's action records for appId. Only actions whose own appId equals appId are kept. Callers
	 * reach it only when hasValidRole is true, which requires roleArray to be non-null. A match
	 * with no actions still succeeds with an empty list. Example: user roles [2, 5], requested [5,
	 * 9] and appId 3 give one lookup, for role 5, keeping the actions with appId 3.
	 */
	private Collection roleChecker(int[] roleArray, int appId, SecurityDTO sdto)
		throws ServerException
	{
		boolean isDebug = SASServicesFactory.isDebugEnabled(loggingContext);
		
		if (isDebug)
			SASServicesFactory.debug("in roleChecker", loggingContext);

		int[]              					roles		= null;
		List										results		= new ArrayList();
		RoleActionDTO                   radto		= null;

		// Roles are read from the DTO built from the session context, not from the caller's
		// original DTO.
		roles = sdto.getRoles();

		boolean roleSuccess = false;
		
		radto = new RoleActionDTO();
		radto.setAppId(appId);

		if (isDebug)
		{
			SASServicesFactory.debug("roles from secDTO: [", loggingContext);
			for (int i = 0; i < roles.length; i++)
			{
				SASServicesFactory.debug(new StringBuffer()
														.append(Integer.toString(roles[i]))
														.append(", ").toString(), loggingContext);
			}
			SASServicesFactory.debug("]", loggingContext);

			SASServicesFactory.debug("roles passed in : [", loggingContext);
			for (int i = 0; i < roleArray.length; i++)
			{
				SASServicesFactory.debug(new StringBuffer()
														.append(Integer.toString(roleArray[i]))
														.append(", ").toString(), loggingContext);
			}
			SASServicesFactory.debug("]", loggingContext);
		}

		// Every matching pair triggers a lookup, so a role repeated in either array produces
		// duplicate results.
		for (int i = 0; i < roles.length; i++) 
		{
			for (int j = 0; j < roleArray.length; j++) 
			{
				if (roles[i] == roleArray[j]) 
				{
					roleSuccess = true;

					if (isDebug)
						SASServicesFactory.debug(new StringBuffer()
																.append("got a match on role: ")
																.append(roleArray[j]).toString(), loggingContext);
																
					// The same RoleActionDTO is reused; only the role id changes per match.
					radto.setRoleId(roleArray[j]);
					
					try
					{
						Iterator tempRoles = actionMgrLocal.getActionsByIdAndAppId(radto, sdto).iterator();
						
						if (isDebug)
							SASServicesFactory.debug(new StringBuffer()
																	.append("looked up info in roleAction table, got some?: ")
																	.append(tempRoles.hasNext()).toString(), loggingContext);
																	
						
						ActionDTO current;
						while (tempRoles.hasNext())
						{
							current = (com.ralnoro.solutions.security.dto.ActionDTO) tempRoles.next();

							if (isDebug)
								SASServicesFactory.debug(new StringBuffer()
																		.append("if appids match, add it: ")
																		.append(current.getAppId()).append(" = ")
																		.append(appId).toString(), loggingContext);

							// The finder is queried with appId, but the results are still filtered
							// here so that only exact appId matches are kept.
							if (current.getAppId() == appId)
								results.add(current);
						}
					}
					catch (FinderException fe)
					{
						
					}
				}
			}
		}
		
		// Denial happens only when no role matched at all, never because the lookups came back
		// empty.
		if (roleSuccess == false)
			throw new AccessDeniedException("None of the passed in roles matched this user's roles.");
		else
			return results;
	}
	
	
	/**
	 * Builds a dimension-member query, with a null objId mapped to "*", and returns the action
	 * manager's matching records; a FinderException from the lookup passes through to the caller.
	 */
	private Collection getMatchingHierDTOs(int dim, int member, String objId, String objType, SecurityDTO sdto)
		throws RemoteException, ServerException, FinderException
	{		
		DimMbrActionDTO dmadto			= new DimMbrActionDTO();
		
		dmadto.setDimId(dim);
		dmadto.setMbrId(member);
		
		if (objId == null)
			dmadto.setObjId("*");
		else
			dmadto.setObjId(objId);
		
		dmadto.setObjType(objType);
	
		return actionMgrLocal.getActionsByDimIdAndMbrIdAndObjTypeAndObjId(dmadto, sdto);
	}
	
	
	/**
	 * Recursively follows getParent from the member until a negative value ends the chain,
	 * appending each ancestor as an Integer. For example, member 12 with parent 4, where 4's
	 * parent is -1, adds [4]. The recursion depth equals the number of ancestors.
	 */
	private Collection getAllParents(FastRelationshipTree X, int member, List parents)
	{
		int parent = X.getParent(member);
		if (parent >= 0)
		{
			parents.add(new Integer(parent));
			getAllParents(X, parent, parents);
		}
		
		return parents;
	}

	
	/**
	 * Returns the user's dimension-member records. It uses the list cached for the entity key when
	 * one exists and otherwise asks UserFactory. A UserDataException yields an empty list rather
	 * than an error.
	 */
	private Collection getMembers(SecurityDTO securityDTO)
	{
		Collection					members		= new ArrayList();
		Object						lookUp		= null;
		String						entityKey	= securityDTO.getEntityKey();
		
		lookUp = userXMemberTable.get(entityKey);
		
		// A Collection here was stored by an earlier call within the same authorizeList run.
		if (lookUp instanceof Collection)
			return (Collection)lookUp;
		else
		{
			try
			{
				members = UserFactory.getUserXMemberByUser(securityDTO.getUserName(), securityDTO);
			}
			catch (UserDataException udee)
			{
				SASServicesFactory.debug("No matching members were found for user.", loggingContext);
			}
			
			// The result is stored only when authorizeList has placed its marker, so calls made
			// outside a list run never leave entries in the table.
			if ((lookUp instanceof String) && ("listMethod".equals(lookUp)))
				userXMemberTable.put(entityKey, members);
			
			return members; 
		}
	}
	
	
	/**
	 * Lists every binding under java:/comp/env as a property; String values are copied as they
	 * are, and any other value is recorded as the text "<unviewable>".
	 */
	private java.util.Properties getProperties() throws javax.naming.NamingException
	{
		java.util.Properties properties = new java.util.Properties();

		javax.naming.Context namingContext = new InitialContext();

		javax.naming.NamingEnumeration bindings = namingContext.listBindings("java:/comp/env");

		while (bindings.hasMore() == true)
		{
			javax.naming.Binding binding	= (javax.naming.Binding)bindings.next();

			Object obj						= binding.getObject();

			if (obj instanceof String)
			{
				properties.setProperty(binding.getName(), (String) obj);
			}
			else
			{
				properties.setProperty(binding.getName(), "<unviewable>");
			}
		}

		return properties;
	} 

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError. Since that is an Error, the catch
	 * (Exception) handlers in this bean do not catch it.
	 */
	static java.lang.Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		} catch(ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Both Class caches start null and are filled on first use by the conditional expressions
	 * above. Two threads racing at worst both resolve the name and store the same Class.
	 */
	static java.lang.Class actionManagerLocalHomeClass;

	static java.lang.Class securityManagementBeanClass;

}
