package org.apache.jackrabbit.j2ee;

import javax.jcr.Session;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * This class performs additional tasks:
 * <ul>
 * <li>Logout open JCR session when <code>HttpSession</code> is destroyed
 * </ul>
 *
 */
public class ServletListener implements ServletContextListener,
                HttpSessionAttributeListener, HttpSessionListener {

    public void contextDestroyed(ServletContextEvent event) {
        // nothing to do
    }

    public void contextInitialized(ServletContextEvent event) {
        // nothing to do
   }

    public void attributeAdded(HttpSessionBindingEvent event) {
        // nothing to do
    }

    public void attributeRemoved(HttpSessionBindingEvent event) {
        // nothing to do
    }

    public void attributeReplaced(HttpSessionBindingEvent event) {
        // nothing to do
    }

    public void sessionCreated(HttpSessionEvent evt) {
        // nothing to do
    }

    /**
     * Only a session stored under "JCR-SESSION" is released. Its lock tokens are removed while the
     * session is still live, and then it logs out.
     */
    public void sessionDestroyed(HttpSessionEvent evt) {
        final HttpSession httpSession = evt.getSession();
        final Session jcrSession = (Session) httpSession.getAttribute("JCR-SESSION");
        // Sessions that never stored a JCR session reach here too, so null is the normal case.
        if (jcrSession != null) {
            final String tokens[] = jcrSession.getLockTokens();
            for (int i = 0; i < tokens.length; i++) {
                jcrSession.removeLockToken(tokens[i]);
            }
            // Logout session
            jcrSession.logout();
        }
    }
}
