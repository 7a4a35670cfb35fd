/*
 * Records history entries for Auditable objects, and for updates also an audit entry, by resolving
 * solution, action and object-type names into numeric ids and handing them to HistoryFactory and
 * AuditFactory. Single-object create, update and delete go through impl, while collection calls go
 * through createDeleteImpl, which builds one HistoryDTO per object. Resolved ids are cached in
 * static maps, and the two remote EJB managers used for lookups are created once and kept in
 * static fields.
 */
package com.ralnoro.solutions.util;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentReaderHashMap;

import com.ralnoro.solutions.audit.AuditException;
import com.ralnoro.solutions.audit.AuditFactory;
import com.ralnoro.solutions.audit.AuditKey;
import com.ralnoro.solutions.audit.Auditable;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.data.TransactionUtil;
import com.ralnoro.solutions.history.HistoryDataException;
import com.ralnoro.solutions.history.HistoryFactory;
import com.ralnoro.solutions.history.dto.HistoryDTO;
import com.ralnoro.solutions.history.ejbs.interfaces.HistoryActionManager;
import com.ralnoro.solutions.history.ejbs.interfaces.HistoryActionManagerHome;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;
import com.ralnoro.solutions.services.object.ObjectIdentifierException;
import com.ralnoro.solutions.services.object.ejbs.interfaces.ObjectIdentifierManager;
import com.ralnoro.solutions.services.object.ejbs.interfaces.ObjectIdentifierManagerHome;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Centralizes calls to create an object in the sas_history schema
 * and/or sas_audit schema.
 */
public final class HistoryAuditUtil
{    
    /**
     * Maps a solution name to its history id; nothing in this class removes entries, so an id
     * stays cached for the life of the class.
     */
    private static ConcurrentReaderHashMap SOLUTION_IDS = new ConcurrentReaderHashMap();
    /**
     * Keyed by the "solution:action" and "solution:objectType" strings built in the two lookup
     * methods, for example "Budget:Create".
     */
    private static ConcurrentReaderHashMap ACTION_IDS = new ConcurrentReaderHashMap();
    private static ConcurrentReaderHashMap TYPE_IDS = new ConcurrentReaderHashMap();
    
    /**
     * Created lazily by getInitialContext, whose only callers are the two static synchronized
     * getters below; they hold the same class lock, so the context is created at most once.
     */
    private static InitialContext CTX;
    /**
     * Remote session beans created on first use and reused by every later call.
     */
    private static HistoryActionManager HISTORY_ACTION_MGR;
    private static ObjectIdentifierManager OBJECT_ID_MGR;
    
    /**
     * Returns the cached history id for a solution, or reads it from ObjectCacheFactory and caches
     * it; a solution with no info raises IllegalArgumentException and is not cached.
     */
    public static int getSolutionId(String solution)
    throws IOException
    {
    	Integer id = (Integer)SOLUTION_IDS.get(solution);
    	if (id == null) 
    	{
        	SoftwareComponentInfo info = ObjectCacheFactory.getSoftwareComponentInfo(solution);
        	if (info != null) 
        	{
        		id = new Integer(info.getHistoryIdentifier());
        		SOLUTION_IDS.put(solution, id);
        	}
        	else
        	{
        		throw new IllegalArgumentException();
        	}
    	}
    	return id.intValue();
    }
    
    private static InitialContext getInitialContext()
    throws NamingException
    {
    	if (CTX == null) 
    	{
    		CTX = new InitialContext();
    	}
    	return CTX;
    }
    
    /**
     * Looks up the home under a fixed JNDI name, narrows it for RMI-IIOP and creates the bean; if
     * any step throws, the field stays null and the next call tries again.
     */
    private static synchronized HistoryActionManager getHistoryActionManager()
    throws NamingException, CreateException, RemoteException
    {
    	if (HISTORY_ACTION_MGR == null)
    	{
    		InitialContext ctx = getInitialContext();
    		Object obj = ctx.lookup("ejb/sas/solutions/HistoryActionManager");
    		HistoryActionManagerHome home = (HistoryActionManagerHome)PortableRemoteObject.narrow(
    				obj, HistoryActionManagerHome.class);
    		HISTORY_ACTION_MGR = home.create();
    	}
    	return HISTORY_ACTION_MGR;
    }
    
    private static synchronized ObjectIdentifierManager getObjectIdManager()
    throws NamingException, CreateException, RemoteException
    {
    	if (OBJECT_ID_MGR == null)
    	{
    		InitialContext ctx = getInitialContext();
    		Object obj = ctx.lookup("ejb/sas/solutions/ObjectIdentifierManager");
    		ObjectIdentifierManagerHome home = (ObjectIdentifierManagerHome)PortableRemoteObject.narrow(
    				obj, ObjectIdentifierManagerHome.class);
    		OBJECT_ID_MGR = home.create();
    	}
    	return OBJECT_ID_MGR;
    }

    /**
     * Resolves an action name through the remote HistoryActionManager, caching by the combined
     * key; a null answer raises IllegalArgumentException and is not cached, so the next call asks
     * the manager again.
     */
    public static int getHistoryActionTypeId(String solution, String action)
    throws NamingException, CreateException, RemoteException, HistoryDataException
    {
    	String key = new StringBuffer().append(solution).append(':').append(action).toString();
    	Integer id = (Integer)ACTION_IDS.get(key);
    	if (id == null) 
    	{
    		HistoryActionManager mgr = getHistoryActionManager();
    		id = mgr.getAction(solution, action);
        	if (id != null) {
        		ACTION_IDS.put(key, id);
        	}
        	else
        	{
        		throw new IllegalArgumentException();
        	}
    	}
    	return id.intValue();
    }

    /**
     * Uses the same caching scheme as the action lookup, but asks ObjectIdentifierManager for the
     * object type id.
     */
    public static int getHistoryTypeId(String solution, String objectType)
    throws NamingException, CreateException, RemoteException, ObjectIdentifierException
    {
    	String key = new StringBuffer().append(solution).append(':').append(objectType).toString();
    	Integer id = (Integer)TYPE_IDS.get(key);
    	if (id == null) 
    	{
    		ObjectIdentifierManager mgr = getObjectIdManager();
    		id = mgr.getObjectType(solution, objectType);
        	if (id != null) {
        		TYPE_IDS.put(key, id);
        	}
        	else
        	{
        		throw new IllegalArgumentException();
        	}
    	}
    	return id.intValue();
    }
    
	/**
	 * The collection variants write history rows only, never audit rows, and do nothing for an
	 * empty collection.
	 */
	public static void create(SecurityDTO securityDTO, Collection auditables, String solution)
	throws HistoryDataException, AuditException
	{
		createDeleteImpl(securityDTO, auditables, "Create", solution);
	}

	/**
	 * Passes a null source, so impl records the target; no audit row is written.
	 */
	public static void create(SecurityDTO securityDTO, Auditable auditable, String solution)
	throws HistoryDataException, AuditException
	{
		throwIfNull(auditable, "auditable");
		impl(securityDTO, null, auditable, AuditKey.INSERT, solution);
	}

	/**
	 * Only update writes an audit row, holding both the old (source) and the new (target) object.
	 */
	public static void update(SecurityDTO securityDTO, Auditable source, Auditable target, String solution)
	throws HistoryDataException, AuditException
	{
		throwIfNull(source, "src");
		throwIfNull(target, "tgt");
		impl(securityDTO, source, target, AuditKey.UPDATE, solution);
	}

	/**
	 * Passes the object as source and null as target, which is why impl picks source for DELETE.
	 */
	public static void delete(SecurityDTO securityDTO, Auditable auditable, String solution)
	throws HistoryDataException, AuditException
	{
		throwIfNull(auditable, "auditable");
		impl(securityDTO, auditable, null, AuditKey.DELETE, solution);
	}
	
	public static void delete(SecurityDTO securityDTO, Collection auditables, String solution)
	throws HistoryDataException, AuditException
	{
		createDeleteImpl(securityDTO, auditables, "Delete", solution);
	}

	/**
	 * Accepts any action name, such as the HistoryKey constants; the name must be known to
	 * HistoryActionManager for the solution, or IllegalArgumentException follows.
	 */
	public static void history(SecurityDTO securityDTO, Collection auditables, String solution, String actionName)
	throws HistoryDataException, AuditException
	{
		createDeleteImpl(securityDTO, auditables, actionName, solution);
	}

	private static void throwIfNull(Object obj, String name)
	{
		if (obj == null) throw new IllegalArgumentException("\"" + name + "\" is null");		
	}
	
	/**
	 * Maps the three supported keys to history action names; any other key raises
	 * IllegalArgumentException.
	 */
	private static String getHistoryActionTypeName(AuditKey key)
	{
		if (key == AuditKey.INSERT) return "Create";
		if (key == AuditKey.UPDATE) return "Update";
		if (key == AuditKey.DELETE) return "Delete";
		throw new IllegalArgumentException("unsupported action \"" + key + "\"");		
	}
	
	/**
	 * securityDTO must not be null here, because its user name is read without a check.
	 */
	private static void createDeleteImpl(SecurityDTO securityDTO, Collection auditables, String actionName, String solution) 
	throws HistoryDataException, AuditException
	{
		throwIfNull(auditables, "auditables");
		// Returning before the lookups means an empty collection needs no transaction and makes no
		// remote call.
		if (auditables.size() == 0) return;

		try {
			// The transaction id, timestamp, user, solution id and action id are fetched once and
			// shared by every row in the batch.
			int transactionId = TransactionUtil.getTransactionId();
			Date now = Now.getDateTime();
			String user = securityDTO.getUserName();
			int historySolutionId = HistoryAuditUtil.getSolutionId(solution);
			int actionId = HistoryAuditUtil.getHistoryActionTypeId(solution, actionName);
			String objectClassName = null;
			int objectClassId = 0;
			List historys = new ArrayList(auditables.size());
			for (Iterator it = auditables.iterator(); it.hasNext();) 
			{
				Auditable object = (Auditable) it.next();
				// The type id is looked up only when the type name differs from the previous
				// element's. The first element always triggers a lookup because objectClassName
				// starts null, and elements typed A, A, B, A cause three lookups.
				if (!object.getObjectTypeName().equals(objectClassName))
				{
					objectClassName = object.getObjectTypeName();
					objectClassId = HistoryAuditUtil.getHistoryTypeId(solution, objectClassName);
				}
				HistoryDTO history = new HistoryDTO();
				history.setActionTypeId(actionId);
				history.setTimeStamp(now);
				history.setTransactionId(transactionId);
				history.setUser(user);
				history.setSolutionId(historySolutionId);
				history.setObjectId(object.getObjectId());
				history.setObjectClassId(objectClassId);
				historys.add(history);
			}
			
			HistoryFactory.createHistory(historys, securityDTO);
		}
		catch (IOException x) {
			throw new HistoryDataException(x);
		}
		catch (CreateException x) {
			throw new HistoryDataException(x);
		}
		catch (NamingException x) {
			throw new HistoryDataException(x);
		}
		catch (ObjectIdentifierException x) {
			throw new HistoryDataException(x);
		}
		
	}

	private static void impl(SecurityDTO securityDTO, Auditable source, Auditable target, AuditKey action, String solution) 
	throws HistoryDataException, AuditException
	{
		throwIfNull(solution, "solution");
		// INSERT and UPDATE describe the new object (target); DELETE has only the old one
		// (source).
		Auditable auditable = (action == AuditKey.DELETE) ?source :target;
		String objClass = auditable.getObjectTypeName();
		String objId = auditable.getObjectId();
		String actionName = getHistoryActionTypeName(action);
		Integer transId = TransactionUtil.getTransactionId();
		Date timestamp = Now.getDateTime();
		String user = null;
		// A null securityDTO is allowed on this path and gives a null user.
		if (securityDTO != null) user = securityDTO.getUserName();

		// Passes names rather than ids, so this path never consults the id caches of this class.
		HistoryFactory.createHistory(user, timestamp, actionName, solution, objClass, objId, transId.intValue(), securityDTO);
		if (action == AuditKey.UPDATE)
		{
			AuditFactory.createAudit(source, target, timestamp, action, solution, transId, securityDTO);
		}
	}
}
