/*
 * Looks up a user context's identity for one domain inside AccessController.doPrivileged. The
 * lookup therefore runs with this code's permissions, without requiring them of its callers.
 * getIdentity builds the action and runs it, run performs the lookup, and failures are sorted by
 * their cause.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 * Looks up a user's identity for a domain inside a privileged block.
 */
@SASScope
class GetIdentityByDomainAction implements PrivilegedExceptionAction
{
   private UserContextInterface _userContext;
   private String _domain;

   static UserIdentityInterface getIdentity(
      UserContextInterface userContext,
      String domain,
      LoggerInterface logger)
      throws RemoteException
   {
      UserIdentityInterface ui = null;
      PrivilegedExceptionAction action =
         new GetIdentityByDomainAction(
            userContext,
            domain);

      try
      {
         ui = (UserIdentityInterface)AccessController.doPrivileged(action);
      }
      catch (PrivilegedActionException pae)
      {
         // doPrivileged wraps checked exceptions thrown by run. A RemoteException cause is
         // rethrown. Any other cause is logged when a logger is given, and the method then returns
         // null.
         Throwable t = pae.getCause();
         if (t instanceof RemoteException)
         {
            throw((RemoteException)t);
         }
         else if (logger != null)
         {
            logger.error(
               Message.format(
                  RB.getResources(),
                  "GIBD.ex.fmt.txt", //$NON-NLS-1$
                  userContext.getName()),
               t);
         }
      }
      return ui;
   }

   private GetIdentityByDomainAction(
      UserContextInterface userContext,
      String domain)
   {
      _userContext = userContext;
      _domain = domain;
   }

   /**
    * Called by doPrivileged inside getIdentity, not directly.
    */
   public Object run() throws Exception
   {
      return _userContext.getIdentityByDomain(_domain);
   }
}
