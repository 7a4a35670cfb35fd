package com.ralnoro.svcs.admin.webapp.servlet;

import com.ralnoro.framework.commons.SASFrameworkException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.webapp.servlet.WebappServicesFacadeInterface;

import java.io.IOException;
import java.io.Serializable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.log4j.Logger;

/**
 * 
 * This utility class implements the HttpSessionBindingListener 
 * so it gets notified when is in use and no longer is in use. 
 * 
 */
public class QuiesceControl implements HttpSessionBindingListener, Serializable {

	/** Log4j logger */
	private static final Logger logger = Logger.getLogger(QuiesceControl.class);

	/** Injected web service facade. */
	private static WebappServicesFacadeInterface services;
	
	/** Injected metadata user. */
	private static UserContextInterface metadataUser;
	
	/**
	 * Injects the Web services facade. 
	 * 
	 * @param s facade.
	 */
	public void setWebappServicesFacade(WebappServicesFacadeInterface s) {
		// Stored in a static field, so all instances and sessions share the last facade that was
		// injected.
		QuiesceControl.services = s;
	}
	
	
	/**
	 * Injects the metadata user.
	 * 
	 * @param u the metadata user
	 */
	public void setMetadataUser(UserContextInterface u) {
		// Written through this, but metadataUser is static, so this assignment also changes the
		// value seen by every instance.
		this.metadataUser = u;
	}
	
	
	/**
	 * Does nothing when bound to a session.
	 * 
	 * @param event is the binding event.
	 */
	public void valueBound(HttpSessionBindingEvent event) {
	    // nothing to do here
    }

    /**
     * When unbound from a session it checks whether the session service
     * is quiesced and if it is it resumes it.
     * 
     * @param event is the unbinding event.
     */
    public void valueUnbound(HttpSessionBindingEvent event) {
        // Records whether a quiesce was detected before resume was attempted, so the failure
        // handlers can log the stronger restart warning.
        boolean paused = false;
        try {
            SessionServiceInterface ssi = this.services.getSessionService();
            // This runs for any session that unbinds this object, whichever administrator quiesced
            // the service.
            if (ssi.isQuiesced()) {
                paused = true;
                ssi.resume(metadataUser);
            }
        } catch (SASFrameworkException sse) {
            // A failure here happens before any resume attempt, so no restart warning is logged.
            logger.error("Error checking quiesced state in QuiesceControl: "+sse.getMessage(), sse);
        } catch (IOException re) {
            if (paused) {
                logger.error("Unable to resume a quiesced Session Service. It is recommended that you restart the environment.");
            }
            logger.error("Error trying to resume Session Service in QuiesceControl: "+re.getMessage(), re);
        } catch (ServiceException se) {
            if (paused) {
                logger.error("Unable to resume a quiesced Session Service. It is recommended that you restart the environment.");
            }
            logger.error("Error trying to resume Session Service in QuiesceControl: "+se.getMessage(), se);
        }
    }

}
