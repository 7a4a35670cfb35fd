package com.ralnoro.contentserver.j2ee;

import javax.jcr.Session;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Servlet container listener that cleans up the JCR <code>Session</code> stored on an
 * <code>HttpSession</code> under the "JCR-SESSION" attribute. When the HttpSession is destroyed,
 * the JCR session's lock tokens are released and a live JCR session is logged out.
 */
public class ServletListener implements ServletContextListener, HttpSessionAttributeListener, HttpSessionListener
{
   private static final Logger log = LoggerFactory.getLogger(ServletListener.class);
   
   public void contextDestroyed(ServletContextEvent ev)
   {
   }

   public void contextInitialized(ServletContextEvent ev)
   {
   }

   public void attributeAdded(HttpSessionBindingEvent ev)
   {
   }

   public void attributeRemoved(HttpSessionBindingEvent ev)
   {
   }

   public void attributeReplaced(HttpSessionBindingEvent ev)
   {
   }

   public void sessionCreated(HttpSessionEvent evt)
   {
   }

   public void sessionDestroyed(HttpSessionEvent evt)
   {
      HttpSession httpSession = evt.getSession();
      // The attribute may be absent if no JCR session was ever opened for this HttpSession, so
      // null means nothing to clean up.
      Session jcrSession = (Session)httpSession.getAttribute("JCR-SESSION");
      if (jcrSession!=null)
      {
         // Lock tokens are removed before logout, while the session can still release them, so the
         // locks are not left held by a session about to end.
         String[] lockTokens = jcrSession.getLockTokens();
         for (int i=0;i<lockTokens.length;i++)
         {
            jcrSession.removeLockToken(lockTokens[i]);
         }
         // The session may already have been logged out elsewhere; logout is only called on a live
         // session.
         if (jcrSession.isLive())
         {
            jcrSession.logout();
            log.debug("*** HttpSession destroyed, logging out session " + jcrSession);
         }
      }
   }

}
