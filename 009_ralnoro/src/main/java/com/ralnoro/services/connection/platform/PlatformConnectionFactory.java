/*
 * Hands out connections for a user context, choosing the login path from the factory's auth
 * service setting. "Host" and "Prompt" try the context's stored identities domain by domain, then
 * SSPI or trusted-peer propagation, then identities obtained through a login callback, and finally
 * throw a login error describing what was missing. "Metadata" uses a password-generating
 * credential, and any other value uses an empty user name and password. Credentials that log in
 * through the identity paths are recorded in a per-session PlatformUserCacheUtil under a fixed
 * attribute key. configIsInOMR switches the identity path to a single shortcut credential when the
 * kernel is a PoolingKernel.
 */
package com.ralnoro.services.connection.platform;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactory;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ConnectionRequest;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.LoggerFactory;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.PoolingKernel;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.TrustedPeerCredential;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.ServicesConnectionFactory;
import com.ralnoro.services.util.ServicesLoggerFactory;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PlatformConnectionFactory extends ConnectionFactory
                                       implements PlatformConnectionFactoryInterface
{
   /**
    * Session attribute name under which each session's PlatformUserCacheUtil is stored.
    */
   private static final String _cacheKey = "com.ralnoro.services.connection.platform.cacheKey";
   /**
    * False until configIsInOMR sees a PoolingKernel; while false, getConnectionHost runs its full
    * identity search.
    */
   private              boolean       _useOMRShortcut;


   public ConnectionInterface getConnection(UserContextInterface userContext)
      throws ConnectionFactoryException
   {
      return(getConnection(userContext, 0));
   }


   public ConnectionInterface getConnection(UserContextInterface userContext, long waitMilliseconds)
      throws ConnectionFactoryException
   {
      // Without a user context there is nothing to authenticate with, so the base factory's
      // context-free method is used.
      if (userContext == null)
      {
         return(getConnection(waitMilliseconds));
      }
      LoggerInterface bipLogger = null;
      try
      {
         // A failure to get the logger is ignored; loggerFactory then stays null and getLogger
         // falls back to the kernel logger.
         bipLogger = userContext.getLogger();
      }
      catch (RemoteException re)
      {
         // do nothing
      }
      LoggerFactory loggerFactory = null;
      if (bipLogger != null)
      {
         loggerFactory = new ServicesLoggerFactory(bipLogger);
      }
      String authService = getAuthService();

      ConnectionInterface cx = null;

      // The equals calls are on the literals, so a null auth service is allowed and ends in the
      // empty-credential path.
      if (("Host".equals(authService)) || ("Prompt".equals(authService)))
      {
         cx = getConnectionHost(userContext, waitMilliseconds, loggerFactory);
      }
      else if ("Metadata".equals(authService))
      {
         cx = getConnectionMetadata(userContext, waitMilliseconds, loggerFactory);
      }
      else
      {
         cx = getConnectionNone(userContext, waitMilliseconds, loggerFactory);
      }

      return(cx);
   }


   /**
    * Fetches identities inside AccessController.doPrivileged; any exception from the user context
    * comes back wrapped in PrivilegedActionException and is unwrapped by the caller.
    */
   private class IdentityGetterAction implements PrivilegedExceptionAction
   {
      private UserContextInterface _userContext;
      private String               _domain;
      private boolean              _callback;


      protected IdentityGetterAction(UserContextInterface userContext, String domain, boolean callback)
      {
         _userContext = userContext;
         _domain = domain;
         _callback = callback;
      }


      public Object run() throws Exception
      {
         // A null domain asks for all identities; otherwise identities of that domain are
         // requested, with _callback deciding whether a login callback may be run.
         return(_domain != null ? _userContext.getIdentitiesByDomain(_domain, _callback, null) : _userContext.getIdentities());
      }
   }


   protected void configIsInOMR()
   {
      if (getKernel() instanceof PoolingKernel)
      {
         _useOMRShortcut = true;
      }
   }


   /**
    * Reading the locale must succeed; every credential built below carries it so login errors can
    * be localized for the user.
    */
   private ConnectionInterface getConnectionHost(UserContextInterface userContext, long waitMilliseconds, LoggerFactory loggerFactory)
      throws ConnectionFactoryException
   {
      String name = ServicesConnectionFactory.getEffectiveDisplayName(userContext);
      Locale locale = null;
      try
      {
         locale = userContext.getLocale();
      }
      catch (ServiceException se)
      {
         throw new ConnectionFactoryException(se);
      }
      catch (RemoteException re)
      {
         throw new ConnectionFactoryException(re);
      }

      List cxfDomainList = getDomains();

      // The shortcut needs at least one domain, since get(0) throws on an empty list.
      if (_useOMRShortcut)
      {
         // pass the first domain from the factory
         String spoofDomain = (String)cxfDomainList.get(0);
         ConnectionFactoryKernel kernel = getKernel();
         // credential without user name and password, bound to the user context
         PasswordCredential login = new PlatformPasswordCredential(null, null, spoofDomain, userContext, null, cxfDomainList); 
         login.setLocale(locale); // locale of the user context.
         ConnectionRequest cxReq = ConnectionRequest.wrapWithLoggerFactory(kernel, login, waitMilliseconds, loggerFactory);
         ConnectionInterface cx = getConnection(cxReq);
         addToCacheUtil(userContext, login);
         return(cx);
      }

      Logger logger = getLogger(loggerFactory);
      int cxfDomainListSize = cxfDomainList.size();
      Set triedDomainSet = new HashSet(cxfDomainListSize);
      Set emptyDomainSet = new HashSet(cxfDomainListSize);
      Exception lastException = null;
      Iterator cxfDomainIterator = cxfDomainList.iterator();

      // First pass: identities already held by the user context, with no callback. A lookup
      // failure is logged and remembered, and the loop moves on to the next domain.
      while (cxfDomainIterator.hasNext())
      {
         String cxfDomain = (String)cxfDomainIterator.next();
         PrivilegedExceptionAction action = new IdentityGetterAction(userContext, cxfDomain, false);
         List identityList = null;
         try
         {
            identityList = (List)AccessController.doPrivileged(action);
         }
         catch (PrivilegedActionException pae)
         {
            Exception e = pae.getException();
            lastException = e;
            if (LoggerFactory.isLoggableFINE(logger))
            {
               // Only an initial capacity for the buffer; longer messages still fit because
               // StringBuffer grows.
               int l = 50 + name.length() + cxfDomain.length();
               StringBuffer buf = new StringBuffer(l);

               buf.append("Unable to obtain identity for user ");
               buf.append(name).append(" in domain ").append(cxfDomain).append(":");
               logger.log(Level.FINE, buf.toString(), e);
            }
         }
         // A domain lands in triedDomainSet once an identity with a password is tried, and in
         // emptyDomainSet only when it returned identities but none had a password; the two sets
         // never share a domain.
         if (identityList != null && identityList.size() > 0)
         {
            Iterator identityItor = identityList.iterator();

            while (identityItor.hasNext())
            {
               UserIdentityInterface identity = (UserIdentityInterface)identityItor.next();
               String password = (String)identity.getCredential();

               if (password == null || password.length() == 0)
               {
                  // An identity without a password is skipped. If no
                  // previous identity in this domain had a password,
                  // remember the domain as having only empty identities.
                  if (!triedDomainSet.contains(cxfDomain))
                  {
                     emptyDomainSet.add(cxfDomain);
                  }
                  continue;
               }
               triedDomainSet.add(cxfDomain);
               emptyDomainSet.remove(cxfDomain);
               String userName = (String)identity.getPrincipal();
               PasswordCredential login = new PlatformPasswordCredential(userName, password, cxfDomain, userContext, identity, cxfDomainList); 
               login.setLocale(locale); // locale of the user context.
               ConnectionFactoryKernel kernel = getKernel();

               try
               {
                  ConnectionRequest cxReq = ConnectionRequest.wrapWithLoggerFactory(kernel, login, waitMilliseconds, loggerFactory);
                  // Only a LoginException moves on to the next identity; any other
                  // ConnectionFactoryException ends the whole method.
                  ConnectionInterface cx  = getConnection(cxReq);
                  addToCacheUtil(userContext, login);
                  return(cx);
               }
               catch (LoginException le)
               {
                  lastException = le;
                  if (LoggerFactory.isLoggableFINE(logger))
                  {
                     int l = 200 + userName.length() + cxfDomain.length() + name.length();
                     StringBuffer buf = new StringBuffer(l);

                     buf.append("Attempt to authorize identity ");
                     buf.append(userName).append(" for user ").append(name).append(" in domain ");
                     buf.append(cxfDomain).append(" failed. The following traceback is for information only. ");
                     buf.append("The user may have another identity which may be valid for this factory.");
                     logger.log(Level.FINE, buf.toString(), le);
                  }
                  // Rejected credentials are dropped from the user context so they are not offered
                  // again; a remote failure while removing them does not stop the search.
                  if (((Object)le) instanceof InvalidCredentialsException)
                  {
                     try
                     {
                        userContext.removeIdentity(identity);
                     }
                     catch (RemoteException re)
                     {
                        // ignored; try the next identity anyway.
                     }
                  }
               }
            }
         }
      }

      // Second option: identity propagation. A failure to read the setting is logged and leaves
      // idp null, which skips this step.
      String idp = null;
      try
      {
         idp = userContext.getIDPropagation();
      }
      catch (RemoteException re)
      {
         lastException = re;
         if (LoggerFactory.isLoggableFINE(logger))
         {
            String msg = "Unable to determine if connection factory user was authenticated with SSPI";
            logger.log(Level.FINE, msg, re);
         }
      }
      catch (ServiceException se)
      {
         lastException = se;
         if (LoggerFactory.isLoggableFINE(logger))
         {
            String msg = "Unable to determine if connection factory user was authenticated with SSPI";
            logger.log(Level.FINE, msg, se);
         }
      }
      Object o = null;
      if ("sspi".equals(idp) && isSecurityPackageAllowed())
      {
         o = SecurityPackageCredential.getInstance();
      }
      else
      if ("trustedpeer".equals(idp) && isTrustedPeerAllowed())
      {
         o = TrustedPeerCredential.getInstance();
      }
      // A propagated credential is not added to the session cache, and a failure here propagates
      // directly instead of falling through to the callback pass.
      if (o != null)
      {
         // set the locale of the user context on the credential
         ((Credential)o).setLocale(locale);
         ConnectionFactoryKernel kernel = getKernel();
         ConnectionRequest cxReq = ConnectionRequest.wrapWithLoggerFactory(kernel, (Credential)o, waitMilliseconds, loggerFactory);
         ConnectionInterface cx = getConnection(cxReq);

         return(cx);
      }

      cxfDomainIterator = cxfDomainList.iterator();

      while (cxfDomainIterator.hasNext())
      {
         String cxfDomain = (String)cxfDomainIterator.next();
         // Because the two sets are disjoint, this skips exactly the domains where a password
         // identity was already tried; domains that failed, were empty or only had passwordless
         // identities get a second chance with the login callback.
         if (triedDomainSet.contains(cxfDomain) && !emptyDomainSet.contains(cxfDomain))
         {
            continue;
         }

         PrivilegedExceptionAction action = new IdentityGetterAction(userContext, cxfDomain, true);
         List identityList = null;
         try
         {
            identityList = (List)AccessController.doPrivileged(action);
         }
         catch (PrivilegedActionException pae)
         {
            Exception e = pae.getException();
            lastException = e;
            if (LoggerFactory.isLoggableFINE(logger))
            {
               int l = 80 + name.length() + cxfDomain.length();
               StringBuffer buf = new StringBuffer(l);

               buf.append("Unable to obtain identity for user ");
               buf.append(name).append(" by executing login callback in domain ").append(cxfDomain).append(":");
               logger.log(Level.FINE, buf.toString(), e);
            }
         }
         // In this pass a domain counts as tried as soon as the callback returns any identity,
         // even one without a password.
         if (identityList != null && identityList.size() > 0)
         {
            triedDomainSet.add(cxfDomain);
            Iterator identityItor = identityList.iterator();

            while (identityItor.hasNext())
            {
               ConnectionFactoryKernel kernel = getKernel();
               UserIdentityInterface identity = (UserIdentityInterface)identityItor.next();
               String userName = (String)identity.getPrincipal();
               String password = (String)identity.getCredential();
               PasswordCredential login = new PlatformPasswordCredential(userName, password, cxfDomain, userContext, identity, cxfDomainList); 
               login.setLocale(locale); // locale of the user context.
               try
               {
                  ConnectionRequest cxReq = ConnectionRequest.wrapWithLoggerFactory(kernel, login, waitMilliseconds, loggerFactory);
                  ConnectionInterface cx = getConnection(cxReq);
                  addToCacheUtil(userContext, login);
                  return(cx);
               }
               catch (LoginException le)
               {
                  // Marks the failure as coming from callback-supplied identities so later
                  // handling can tell it apart from the first pass.
                  le.setLoginCallbackError(true);
                  lastException = le;
                  if (LoggerFactory.isLoggableFINE(logger))
                  {
                     int l = 200 + userName.length() + name.length() + cxfDomain.length();
                     StringBuffer buf = new StringBuffer(l);

                     buf.append("Attempt to authorize identity ");
                     buf.append(userName).append(" for user ").append(name).append(" in domain ");
                     buf.append(cxfDomain).append(" failed. The following traceback is for information only. ");
                     buf.append("The user may have another identity which may be valid for this factory.");
                     logger.log(Level.FINE, buf.toString(), le);
                  }
                  if (((Object)le) instanceof InvalidCredentialsException)
                  {
                     try
                     {
                        userContext.removeIdentity(identity);
                     }
                     catch (RemoteException re)
                     {
                        // ignored; try the next identity anyway.
                     }
                  }
               }
            }
         }
      }

      int triedDomainSetSize = triedDomainSet.size();
      String serverName = getLogicalServerName();
      String messageIndex;
      String messagePattern;
      String message;
      // If any identity was actually tried, the error is a plain login failure, keeping the last
      // exception seen as its cause.
      if (triedDomainSetSize > 0)
      {
         messageIndex = "cxp.200.ex.fmt";
         messagePattern = RB.getStringResource(messageIndex, locale);
         message = Message.format(messagePattern, name, serverName);
         throw new LoginException(message, lastException);
      }

      if (cxfDomainListSize == 1)
      {
         String cxfDomain = (String)cxfDomainList.get(0);
         messageIndex = "cxp.201.ex.fmt";
         messagePattern = RB.getStringResource(messageIndex, locale);
         message = Message.format(messagePattern, name, serverName, cxfDomain);
      }
      else
      {
         // Initial capacity only. The loop appends each domain plus a comma and then turns the
         // final comma into '>', so ["A","B"] yields "<A,B>".
         int l = 21 + (cxfDomainListSize * 65);
         StringBuffer cxfDomainStrBuf = new StringBuffer(l);

         cxfDomainStrBuf.append('<');
         cxfDomainIterator = cxfDomainList.iterator();
         while (cxfDomainIterator.hasNext())
         {
            String cxfDomain = (String)cxfDomainIterator.next();
            cxfDomainStrBuf.append(cxfDomain).append(',');
         }
         int cxfDomainStrL = cxfDomainStrBuf.length();
         cxfDomainStrBuf.setCharAt((cxfDomainStrL - 1), '>');
         String cxfDomainStr = cxfDomainStrBuf.toString();
         messageIndex = "cxp.202.ex.fmt";
         messagePattern = RB.getStringResource(messageIndex, locale);
         message = Message.format(messagePattern, name, serverName, cxfDomainStr);
      }
      // Reached only when no domain produced a usable identity; the domain list travels with the
      // exception so callers can report or request identities for those domains.
      throw new MissingIdentityException(message, lastException, cxfDomainList);
   }


   /**
    * Uses the first configured domain and a password-generating credential, and does not add it to
    * the session cache.
    */
   private ConnectionInterface getConnectionMetadata(UserContextInterface userContext, long waitMilliseconds, LoggerFactory loggerFactory)
      throws ConnectionFactoryException
   {

      List domainLst = getDomains();
      String spoofDomain = (String)domainLst.get(0);
      Credential cred = new ServicesConnectionFactory.PasswordGeneratingCredential(userContext, spoofDomain);
      ConnectionFactoryKernel kernel = getKernel();
      ConnectionRequest cxReq = ConnectionRequest.wrapWithLoggerFactory(kernel, cred, waitMilliseconds, loggerFactory);
      ConnectionInterface cx;
      try
      {
         cx = getConnection(cxReq);
      }
      catch (RuntimeException re)
      {
         // A ConnectionFactoryException wrapped in a runtime exception is unwrapped and rethrown
         // as itself, so callers can catch the checked type; any other runtime exception is
         // rethrown unchanged.
         Throwable cause = re.getCause();
         if ((cause != null) && (cause instanceof ConnectionFactoryException))
         {
            throw (ConnectionFactoryException)cause;
         }
         throw re;
      }

      return(cx);
   }


   /**
    * Logs in with an empty user name and password in the first domain; only the locale comes from
    * the user context.
    */
   private ConnectionInterface getConnectionNone(UserContextInterface userContext, long waitMilliseconds, LoggerFactory loggerFactory)
      throws ConnectionFactoryException
   {
      ConnectionFactoryKernel puddleKernel = getKernel();
      String userName = "", password = "";
      List domainLst = getDomains();
      String spoofDomain = (String)domainLst.get(0);
      PasswordCredential cred = new PasswordCredential(userName, password, spoofDomain); 
      
      try 
      {
          Locale locale = userContext.getLocale();
          cred.setLocale(locale); 
      }
      catch (ServiceException se)
      {
          throw new ConnectionFactoryException(se);
      }
      catch (RemoteException re)
      {
          throw new ConnectionFactoryException(re);
      }
      ConnectionRequest cxReq = ConnectionRequest.wrapWithLoggerFactory(puddleKernel, cred, waitMilliseconds, loggerFactory);
      ConnectionInterface cx = getConnection(cxReq);

      return(cx);
   }


   /**
    * Records a successful credential in the session's cache util under the session lock; with no
    * session nothing is recorded.
    */
   private void addToCacheUtil(UserContextInterface userContext, Credential login)
   {
      ConnectionFactoryKernel kernel = getKernel();
      try
      {
         SessionContextInterface sessionContext = userContext.getSessionContext();
         if (sessionContext == null)
         {
            return;
         }
         Object sessionLock = null;
         try
         {
            sessionLock = sessionContext.lock(this.getClass().getName());
         }
         catch (IllegalStateException ise)
         {
            PlatformUserCacheUtil.remove(kernel, login);
            return;
         }
         try
         {
            PlatformUserCacheUtil util = null;

            // Synchronizing on the session object keeps two threads from each creating and storing
            // their own util for the same session.
            synchronized (sessionContext)
            {
               util = (PlatformUserCacheUtil)sessionContext.getAttribute(_cacheKey);
               if (util == null)
               {
                  util = new PlatformUserCacheUtil();
                  sessionContext.setAttribute(_cacheKey, util);
               }
            }
            util.add(kernel, login);
         }
         finally
         {
            // Released in finally so a failure inside util.add cannot leave the session locked.
            sessionContext.unlock(sessionLock);
         }
      }
      catch (RemoteException re)
      {
         PlatformUserCacheUtil.remove(kernel, login);
      }
   }


   /**
    * Prefers the connection-service logger of the caller's logger factory and uses the kernel
    * logger when no factory could be built.
    */
   private Logger getLogger(LoggerFactory loggerFactory)
   throws ConnectionFactoryException
   {
      Logger logger;
      if (loggerFactory != null)
      {
         logger = loggerFactory.getConnectionServiceLogger();
      }
      else
      {
         logger = getKernelLogger();
      }
      return(logger);
   }
}
