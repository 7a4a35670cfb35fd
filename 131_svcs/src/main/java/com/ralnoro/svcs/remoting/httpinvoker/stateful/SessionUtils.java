package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 *
 * A set of Utilities which make using SessionObjectScopes for can
 * singletons easier.
 *
 * UUIDs are used to ensure that an object in one session never clobbers
 * an object in another session.
 *
 * putObjectInSession returns the keys for the session objects. This
 * key is generally used with StatefulServiceIdHolder.setId to restore
 * the appropriate object from session (see HttpSessionObjectScope). These
 * keys can be passed around and if needed used to remove the object from
 * session with removeObjectFromSession.
 *
 */

public final class SessionUtils {


    /**
     * private constructor
     */
    private SessionUtils(){
    }

    /**
     * putObjectInSession - put an object in session, creating one if necessary.
     * Generate a UUID for the key user in the session.
     *
     * @param obj object to insert into session
     * @return the key for session object.
     */
    public static String putObjectInSession(final Object obj){
	// A random UUID as key keeps stored objects from overwriting one another within the same
	// session.
	String uuid = UUID.randomUUID().toString();
	getSession(true).setAttribute(uuid,obj);
	return uuid;
    }

    /**
     * putObjectInSession 
     * 
     * @param uuid uuid of the object in session
     * @param obj object to insert into session
     * @return the key for object in session (same as key argument) 
     */
    public static String putObjectInSession(final String uuid, 
	    final Object obj){
	// An existing attribute under the same key is replaced.
	getSession(true).setAttribute(uuid,obj);
	return uuid;
    }


    /**
     * getObjectFromSession, get an object from session using a uuid key
     *
     * @pre none
     *
     * @param uuid uuid of the object in session
     * @return object if present or null;
     */
    public static Object getObjectFromSession(final String uuid){
	// This creates a session if none exists, even though it only reads. It returns null when the
	// key is absent.
	return getSession(true).getAttribute(uuid);
    }

    /**
     * removeObjectFromSession
     *
     * @pre none
     *
     * @param uuid uuid of the object in session
     */
    public static void removeObjectFromSession(final String uuid){
	getSession(true).removeAttribute(uuid);
    }

    /**
     * Touch the existing session, if there is one. We don't create a new session
     * here or touch it if it doesn't exist.
     * 
     */
    public static void touchSessionIfExists(){
	    // The lookup result is discarded. Only the access to an existing session matters, and no
	    // session is created.
	    final String TOUCH_ATTR = "TOUCH_ATTR";
    	    HttpSession session = getSession(false);
    	    if ( session != null ){
    	    	// session will be touched by this operation
    	    	session.getAttribute(TOUCH_ATTR);
    	    }    	
    }
    
    

    /**
     * get the current HttpSession.
     * 
     * @precondition must be in an http servlet request
     *
     * @param create if true create a session if there isn't 
     * a current one, if false return null if there isn't one 
     * @return current HttpSession or null, it is an error if there isn't 
     * a current servlet request
     */
    public static HttpSession getSession(final boolean create){
	RequestAttributes requestAttr = 
	    RequestContextHolder.getRequestAttributes();
	// Throws IllegalStateException outside a servlet request, including when no request is bound
	// to the thread, because null fails instanceof.
	if (!(requestAttr instanceof ServletRequestAttributes)) {
	    throw new IllegalStateException(
		"Current request is not a servlet request");
	}
	HttpServletRequest request = 
	    ((ServletRequestAttributes) requestAttr).getRequest();
	// With create false, this returns null when the request has no session.
	return request.getSession(create);
    }

}
