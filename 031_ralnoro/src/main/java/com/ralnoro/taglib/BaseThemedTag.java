/*
 * Supplies themed tags with a per-session logger and the request's theme. getSessionContext reads
 * the session context from the HTTP session and, when it differs from the cached one, drops the
 * cached logger so that getLogger rebuilds it, using a factory built from that context or a Log4J
 * factory when there is none. getTheme throws a JspException unless the request carries a Theme.
 */
package com.ralnoro.taglib;

import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.log4j.Log4JFactory;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;

abstract class BaseThemedTag extends BaseTag {



	public void release() {
		// Clearing the logger means any later use of this tag builds a new one.
		logger = null;
		super.release();
	}



	SessionContextInterface sc = null;
	private CommonLoggerInterface logger = null;
	final CommonLoggerInterface getLogger() {
		// Called first so that a changed session context clears the cached logger before the null
		// check.
		getSessionContext();
		if (null==logger) {
			String _loggingContext = this.getClass().getName();
			if (null != getSessionContext()) {
				logger = LoggerRepository.getLogger(_loggingContext, PersistenceFactoryWithServices.newLoggerFactory(getSessionContext()));
			} else {
				logger = LoggerRepository.getLogger(_loggingContext, new Log4JFactory());
			}
		}
		return logger;
	}
	final SessionContextInterface getSessionContext() {
		
		HttpSession session = pageContext.getSession();
		SessionContextInterface current = (SessionContextInterface) session.getAttribute(SessionContextInterface.class.getName());
		// This is a reference comparison, so any new context object resets the logger, even if it
		// is equal to the old one.
		if (current != sc) {
			sc = current;
			logger = null;
		}
		return sc;
	}
	
	
	final Theme getTheme() throws JspException {
		
		ServletRequest request = pageContext.getRequest();
		Object o = request.getAttribute("sas.framework.themeobject");
		Theme theme = null;
		if (null != o && o instanceof Theme) {
			theme = (Theme)o;			
		}
		if (null == theme) throw new JspException("No theme was found on the servlet request.");
		getLogger().debug("getTheme() returning theme named:", theme.getName());
		return theme;
	}	

}
