/*
 * Gets the local session context from a UserSessionFactory and locks it during construction, so
 * each helper holds a locked context until destroy. getLocalUserContext reads the user context
 * from that session. destroy unlocks and then destroys it. A context found already destroyed, or
 * locked elsewhere, is simply dropped. Locking is tried a second time, with a fresh context, when
 * the first context is already destroyed.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.services.session.LockingException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.helper.UserSessionFactory;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * Gets and locks the local session context used by the Workspace Service.
 */
public class SecurityContextHelper
{
  private static final Logger LOGGER = Logger.getLogger(SecurityContextHelper.class);

  /**
   * Fixed application name under which the lock is taken.
   */
  private static final String _applicationName = "WIP-WSS-LOCK";

  private UserSessionFactory _userSessionFactory;

  private SessionContextInterface _sessionContext;

  /**
   * Token returned by lock and handed back to unlock. It is null once unlocked.
   */
  private Object _sessionContextLock;

  public SecurityContextHelper(UserSessionFactory userSessionFactory) throws GeneralServiceExceptionHolder
  {
    _userSessionFactory = userSessionFactory;

    /*
     * If the session context has already been destroyed when locking it, getting and locking it is
     * tried once more.
     */
    init();
  }

  public UserContextInterface getLocalUserContext() throws GeneralServiceExceptionHolder
  {
    try
    {
      // A successful destroy sets _sessionContext to null, so this is for use before destroy only.
      return _sessionContext.getUserContext();
    }
    catch (RemoteException re)
    {
      final String msg = "Exception encountered while getting user context from session context.";
      LOGGER.error(msg,
                   re);

      throw Utilities.exceptionToGSEH(re,
                                      msg);
    }
  }

  public void destroy()
  {
    if (null != _sessionContext)
    {
      // We only want to go through this one time.
      if (null != _sessionContextLock)
      {
        try
        {
          if (LOGGER.isDebugEnabled())
          {
            LOGGER.debug("Unlocking session context " + getKey());
          }

          // Unlocking comes first, so the destroy step below runs only once this helper no longer
          // holds its lock.
          _sessionContext.unlock(_sessionContextLock);

          _sessionContextLock = null;
        }
        catch (IllegalStateException ise)
        {
          if (LOGGER.isDebugEnabled())
          {
            LOGGER.debug("Cannot unlock session context " + getKey() + " because is has already been destroyed.");
          }

          // An already destroyed context is dropped along with its lock, and the destroy step
          // below is skipped.
          _sessionContextLock = null;
          _sessionContext = null;
        }
        catch (RemoteException re)
        {
          final String msg = "Exception encountered while unlocking session context.";
          // The lock token stays set here, so the destroy step is skipped and a later destroy call
          // retries the unlock.
          LOGGER.warn(msg,
                      re);
        }
      }

      // We only want to go through this one time.
      if (null == _sessionContextLock && null != _sessionContext)
      {
        try
        {
          if (LOGGER.isDebugEnabled())
          {
            LOGGER.debug("Destroying session context " + getKey());
          }

          _sessionContext.destroy();

          _sessionContext = null;
        }
        catch (RemoteException re)
        {
          final String msg = "Exception encountered while destroying session context.";
          LOGGER.warn(msg,
                      re);
        }
        catch (LockingException le)
        {
          if (LOGGER.isDebugEnabled())
          {
            LOGGER.debug("Cannot destroy session context " + getKey() + " because it is locked by another application.");
          }

          // The reference is dropped without destroying the context.
          _sessionContext = null;
        }
        catch (IllegalStateException ise)
        {
          if (LOGGER.isDebugEnabled())
          {
            LOGGER.debug("Session context " + getKey() + " has already been destroyed.");
          }

          _sessionContext = null;
        }
      }
    }
  }

  private void init() throws GeneralServiceExceptionHolder
  {
    final int maximumTries = 2;

    // Each pass fetches the context again, so a context found destroyed on the first pass is
    // replaced by a fresh one. The literal 2 equals maximumTries.
    for (int whichTry = 1; whichTry <= 2; whichTry++)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.debug("Attempt " + whichTry + " of " + maximumTries + " to get and lock session context");
      }

      _sessionContext = _userSessionFactory.getLocalSession();

      if (LOGGER.isDebugEnabled())
      {
        LOGGER.debug("Retrieved session context " + getKey());
      }

      // Lock the security context associated with _userSessionFactory.
      try
      {
        _sessionContextLock = _sessionContext.lock(_applicationName);

        if (LOGGER.isDebugEnabled())
        {
          LOGGER.debug("Got session context lock " + _sessionContextLock);
        }

        // Success leaves the loop. An IllegalStateException on pass 1 falls through to pass 2, and
        // on pass 2 it throws.
        break;
      }
      catch (IllegalStateException ise)
      {
        if (LOGGER.isDebugEnabled())
        {
          LOGGER.debug("Cannot lock session context " + getKey() + " because it has already been destroyed");
        }

        if (whichTry == maximumTries)
        {
          final String msg = "Could not lock session context after " + maximumTries + " tries. Giving up.";
          LOGGER.error(msg,
                       ise);

          throw Utilities.exceptionToGSEH(ise,
                                          msg);
        }
      }
      catch (RemoteException re)
      {
        final String msg = "Exception encountered while trying to lock session context. Giving up.";
        LOGGER.error(msg,
                     re);

        // Remote failures are not retried; only a destroyed context gets a second pass.
        throw Utilities.exceptionToGSEH(re,
                                        msg);
      }
    }
  }

  private String getKey()
  {
    String key;

    try
    {
      // Used only for log text. A missing context gives "null" and a failed lookup gives
      // "Unknown", so logging never throws.
      key = null != _sessionContext ? _sessionContext.getEntityKey() : "null";
    }
    catch (RemoteException re)
    {
      LOGGER.warn("Exception encountered getting session context key. Using generic key.",
                  re);

      key = "Unknown";
    }

    return key;
  }
}
