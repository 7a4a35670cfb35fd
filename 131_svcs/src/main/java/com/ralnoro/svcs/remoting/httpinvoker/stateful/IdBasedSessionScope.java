package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import com.ralnoro.svcs.remoting.httpinvoker.stateful.management.StatefulServiceSessionManager;

import java.util.UUID;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.SessionScope;

/**
 *  Session scope in which the remote id is used as a unique identifier for the object.
 */
public class IdBasedSessionScope extends SessionScope {

	private static final Logger LOGGER = Logger.getLogger(IdBasedSessionScope.class);

    /**
     * Prefix that denotes that the object should be removed.
     */
    public static final String DELETE_PREFIX = "Delete";
    
    private StatefulServiceSessionManager sessionManager;
	
	/**
	 * Returns the stateful service id of the current call.
	 */
	@Override
	public String getConversationId() {
		String id = StatefulServiceIdHolder.getId();
		if (LOGGER.isDebugEnabled())
		{		
		  LOGGER.debug("got id: " + id);
		}
		return id;
	}
	
	/**
	 * Optional SessionManager used for tracking stateful objects created,
	 * but not properly cleaned up by Clients.
	 * null may be passed.
	 * @param sessionManager
	 */
	public void setSessionManager(StatefulServiceSessionManager sessionManager)
	{
		this.sessionManager = sessionManager;
	}

    /**
     * Generates a new result id and stores it in the StatefulServiceResultIdHolder,
     * so that it can be returned to the client when the method call ends.
     */
	private String createResultId() {
		String id = UUID.randomUUID().toString();
		StatefulServiceResultIdHolder.setId(id);
		if (LOGGER.isDebugEnabled())
		{
		  LOGGER.debug("created id: " + id);
		}
		return id;
	}

    /**
     * With the Id we already have, we should be able to look up our already created object.  This method uses
     * the IdHolder to get the existing UUID.  If that id is not set, we will create an Id and return the create
     * object.
     * @param name, the name of the bean
     * @param objectFactory, the bean factory.  Is ignored if the stateful Id already exists.
     * @return the object that is mapped with this statefulid
     */
	@Override
	public Object get(String name, ObjectFactory objectFactory) {

        // Locking on the session mutex stops lookup and creation for one session from
        // interleaving. Outside a request, currentRequestAttributes throws IllegalStateException.
        Object mutex = RequestContextHolder.currentRequestAttributes().getSessionMutex();
        synchronized (mutex) {
            // This block gets or returns an object
            String id = getConversationId();
            if (id != null) // is stateful service method call
            {
                // Only the local copy is stripped. The holder keeps the prefixed id so that
                // remove() can still see it.
                if (id.startsWith(DELETE_PREFIX))
                {
                    id = id.substring(DELETE_PREFIX.length());
                }
                else 
                {
                    // If DELETE_PREFIX not present, we clear the ID of the service. So no-one else can access the object.
                    StatefulServiceIdHolder.clear();
                }
                // The key is the bean name followed directly by the id. For example, "cart" and
                // "3f2a" give "cart3f2a". remove() must build the same key.
                String key = name + id;
                return getInternal(key, objectFactory);
            }
            // else is a call to a stateful service factory method -
            // this block creates an object and returns a result ID to the client
            // (who becomes able to get the existing object later using an ID)
            else
            {
                // Generate the new UUID - this will be used when the method exits to 
                // set an id on the client.
                id = createResultId();
                String key = name + id;
                return createInternal(key, objectFactory);
            }
        }
	}
	
	/**
	 * This method gets the specified object for this Id.
	 * If it is not found, that likely means that dta was cleaned up in the session.
	 * @param name A UUID combined with the object class name.
	 * @param objectFactory Not used; the object is never created here.
	 * @return the object stored for this key
	 */
	public Object getInternal(String name, ObjectFactory objectFactory) {
		Object scopedObject;
		RequestAttributes attributes = RequestContextHolder
				.currentRequestAttributes();
		scopedObject = attributes.getAttribute(name, getScope());

        if (scopedObject != null) {
            return scopedObject;
        }

        // Even if the data is not found in the session, don't recreate the object
        // In a stateful service, we need the data to be there because something
        // must have set it before.
        String msg = new StringBuilder().append(
                "Stateful service processing was unable to find an object matching the passed id: ")
                .append(name).append(
                ". It is likely the backing session timed out or was otherwise destroyed. ").append(
                "Or the object was previously deleted by the client.").toString();
        LOGGER.error(msg);
        // A missing object is never recreated. The caller gets ObjectDoesntExistException instead.
        throw new ObjectDoesntExistException(msg);
    }

    /**
     * This method creates the object and stores it in the session under the given key.
     * Note that Session must exist at this point.
     * @param name A UUID combined with the object class name.
     * @param objectFactory The object factory if we need to create the object.
     * @return Returns the generated object
     */
    public Object createInternal(String name, ObjectFactory objectFactory) {
        Object scopedObject;
        RequestAttributes attributes = RequestContextHolder
                .currentRequestAttributes();
        scopedObject = objectFactory.getObject();
        // The object is stored before tracking starts. It is tracked only when a session manager
        // is set.
        attributes.setAttribute(name, scopedObject, getScope());

        // add the new object to tracking, if the sessionManager is enabled.
        if (sessionManager != null)
            sessionManager.addNewObject(name, this, scopedObject);
        return scopedObject;
    }
    
    /**
     * Delegates to super.remove our key.
     * @see org.springframework.web.context.request.AbstractRequestAttributesScope#remove(String)
     */
    public Object removeByKey(String key) {
    	// Removes by the full key without reading the id holder and without telling the session
    	// manager.
    	return super.remove(key);
    }
    
    @Override
	public Object remove(String name) {
		String id = getConversationId();
		if (id != null)
		{
			// Removal needs a Delete-prefixed id. For example, name "cart" with id "Delete3f2a"
			// removes key "cart3f2a". The holder is cleared so that the id is not reused within
			// this call.
			if (id.startsWith(DELETE_PREFIX)) {
				id = id.substring(DELETE_PREFIX.length());
                StatefulServiceIdHolder.clear();
                String key = name + id;				
				if (sessionManager != null)
					sessionManager.removeObjectByKey(key);
				return super.remove(key);
			}
			else {//DELETE_PREFIX not present
				LOGGER.error("System Error : Delete called without DELETE PREFIX");
				throw new RuntimeException("System Error : Delete called without DELETE PREFIX");
			}
		}
        else
        {
			LOGGER.warn("Trying to remove bean from idBasedSession scope without specifying id"); 
			// With no id nothing is removed and null is returned.
			return null;
        }
	}
}
