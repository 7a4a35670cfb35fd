/*
 * Session binding listener that, when its instance is removed from an HTTP session (including on
 * session expiry), resumes the session service if it is still quiesced. Its collaborators live in
 * static fields filled by the setters, so every instance uses the facade and user injected last,
 * and the setters must run before any unbind. Failures are only logged; nothing propagates to the
 * container.
 */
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
 * HttpSessionBindingListener to automatically resume a quiesced Session Service (Web Admin Logon Manager) if the
 * session that quiesced the service expires or is unbound.
 */
public class QuiesceControl implements HttpSessionBindingListener, Serializable
{

	private static final long serialVersionUID = 7127923895283568033L;
	private static final Logger logger = Logger.getLogger(QuiesceControl.class);
	
	/**
	 * Static, so shared by every instance and not restored with a deserialized one; only the
	 * class-level value counts.
	 */
	private static WebappServicesFacadeInterface services;
	private static UserContextInterface metadataUser;
	
	/**
	 * @param s WebappServicesFacadeInterface.
	 */
	public void setWebappServicesFacade(WebappServicesFacadeInterface s) {
		services = s;
	}
	/**
	 * @param u UserContextInterface.
	 */
	public void setMetadataUser(UserContextInterface u) {
		metadataUser = u;
	}
	
	/**
	 * Binding needs no action; only removal triggers the check.
	 */
	public void valueBound(HttpSessionBindingEvent event) {
	}
	
	public void valueUnbound(HttpSessionBindingEvent event) {
		// Set just before resume, so the restart advice is logged only when the service was found
		// quiesced and resuming it then failed.
		boolean paused = false;
		try {
			SessionServiceInterface ssi = services.getSessionService();
			if( ssi.isQuiesced() ) {
				paused = true;
				ssi.resume(metadataUser);
			}

		} catch( SASFrameworkException sse ) {
			logger.error("Error checking quiesced state in QuiesceControl: " + sse.getMessage(), sse);

		} catch( IOException re ) {
		    if (paused) {
				logger.error("Unable to resume a quiesced Session Service. It is recommended that you restart the environment.");		        
		    }
			logger.error("Error trying to resume Session Service in QuiesceControl: " + re.getMessage(), re);

		} catch( ServiceException se ) {
		    if (paused) {
				logger.error("Unable to resume a quiesced Session Service. It is recommended that you restart the environment.");		        
		    }
			logger.error("Error trying to resume Session Service in QuiesceControl: " + se.getMessage(), se);
		}
	}
}
