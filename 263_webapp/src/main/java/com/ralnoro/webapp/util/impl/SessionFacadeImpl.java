/*
 * Holds per-session state for a web user in one object: a user context, a privileged user context,
 * local and remote session contexts, a lock token and a locale. The constructor registers the
 * object as the "SESSION_FACADE" attribute of the given HttpSession. Each context setter accepts a
 * value only while its field is null; later calls log an error and keep the first value. When the
 * container unbinds the attribute, valueUnbound calls destroy, which releases the lock, destroys
 * the contexts and clears every reference. Profile access goes through the user context's "SAS"
 * profile. Errors are logged through the user's logger, or through a servlet-context component
 * when no user context is set.
 */
package com.ralnoro.webapp.util.impl;

import com.ralnoro.midtier.components.container.util.impl.ComponentsUtil;
import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.LockingException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.components.Logger;
import com.ralnoro.webapp.util.SessionFacade;
import com.ralnoro.webapp.util.res.RB;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * SessionFacadeImpl implements SessionFacade and is stored as a session
 * attribute.
 */
public class SessionFacadeImpl implements SessionFacade, Serializable, HttpSessionBindingListener
{

  private static final long serialVersionUID = 423787210423189031L;

  private static final String _loggingContext = SessionFacadeImpl.class.getName();

  /**
   * Transient, so after deserialization this is null; getSessionId then returns "no.session", and
   * getAttribute and setAttribute fall back to _map.
   */
  private transient HttpSession _session;

  protected transient ServletContext _servletContext;

  /**
   * Fallback attribute store read and written only when _session is null; if both are null,
   * getAttribute and setAttribute throw IllegalStateException.
   */
  private Map _map;

  private UserContextInterface _userContext;

  private UserContextInterface _privUserContext;

  private SessionContextInterface _localSessionContext;

  private SessionContextInterface _remoteSessionContext;

  /**
   * Token returned by _localSessionContext.lock(SESSION_LOCKID), kept so destroy can hand it back
   * to unlock.
   */
  private Object _localSessionLock;

  private static final String SESSION_LOCKID = "SESSION_LOCKID."
      + SessionContextInterface.class.getName();

  private Locale _locale;

  public SessionFacadeImpl(HttpSession session)
  {
    _session = session;
    _servletContext = _session.getServletContext();
    // Storing the facade under "SESSION_FACADE" lets getSessionFacade find this instance. Because
    // the class is an HttpSessionBindingListener, the container calls valueUnbound when the
    // attribute is removed or the session ends.
    session.setAttribute("SESSION_FACADE", this);
  }

  /**
   * getSessionFacade Returns the SessionFacade stored in the given session.
   */
  public static SessionFacade getSessionFacade(HttpSession session)
  {
    // Yields null when no facade has been registered in this session.
    SessionFacade retval = (SessionFacade) session.getAttribute("SESSION_FACADE");
    return retval;
  }

  /**
   * @see com.ralnoro.webapp.util.SessionFacade#getSessionId()
   */
  public String getSessionId()
  {
    if (_session != null)
    {
      return _session.getId();
    }
    return "no.session";
  }

  /**
   * @return UserContext
   */
  public UserContextInterface getUserContext()
  {
    return _userContext;
  }

  /**
   * @see com.ralnoro.webapp.util.SessionFacade#setUserContext(UserContextInterface)
   */
  public void setUserContext(UserContextInterface userContext)
  {
    // Write-once rule: a second call only logs, and the first context stays. Passing null while
    // unset stores null, so a later call may still set a context.
    if (_userContext != null)
    {
      String msg = RB.getStringResource("wai.user.context.not.null.txt", Locale.getDefault());
      getLogger().error(msg, _loggingContext);
    }
    else
    {
      _userContext = userContext;
    }
  }

  /**
   * @return SessionContext
   * @see com.ralnoro.webapp.util.SessionFacade#getLocalSessionContext()
   */
  public SessionContextInterface getLocalSessionContext()
  {
    return _localSessionContext;
  }

  /**
   * @see com.ralnoro.webapp.util.SessionFacade#getRemoteSessionContext()
   */
  public SessionContextInterface getRemoteSessionContext()
  {
    return _remoteSessionContext;
  }

  /**
   * @see com.ralnoro.webapp.util.SessionFacade#setLocalSessionContext(SessionContextInterface)
   */
  public void setLocalSessionContext(SessionContextInterface localSessionContext)
      throws IllegalStateException, RemoteException
  {
    if (_localSessionContext != null)
    {
      String msg = RB.getStringResource("wai.sessionContext.not.null.txt", Locale.getDefault());
      getLogger().error(msg, _loggingContext);
    }
    else
    {
      _localSessionContext = localSessionContext;
      // The field is assigned before lock is called. If lock throws RemoteException, the context
      // stays stored and _localSessionLock stays null, so destroy skips unlock and still destroys
      // the context.
      _localSessionLock = _localSessionContext.lock(SESSION_LOCKID);
    }
  }

  /**
   * @see com.ralnoro.webapp.util.SessionFacade#setRemoteSessionContext(SessionContextInterface)
   */
  public void setRemoteSessionContext(SessionContextInterface remoteSessionContext)
      throws IllegalStateException, RemoteException
  {
    if (_remoteSessionContext != null)
    {
      String msg = RB
          .getStringResource("wai.remoteSessionContext.not.null.txt", Locale.getDefault());
      getLogger().error(msg, _loggingContext);
    }
    else
    {
      // No lock is taken here. Destroy later only drops this reference and does not call destroy
      // on the remote context.
      _remoteSessionContext = remoteSessionContext;
    }
  }

  /**
   * @see com.ralnoro.webapp.util.SessionFacade#isEmpty()
   */
  public boolean isEmpty()
  {
    // Only the user and local session contexts count; a facade holding just a remote context still
    // reports empty.
    return (getUserContext() == null && getLocalSessionContext() == null);
  }

  /**
   * @return SASProfile
   *
   */
  public SASProfileInterface getProfile()
  {
    SASProfileInterface sasProfile = null;
    UserContextInterface userContext = getUserContext();
    try
    {
      if (userContext != null && userContext.getProfile() != null)
      {
        // The profile is looked up on every call. A ServiceException or RemoteException is logged
        // and null is returned.
        sasProfile = (SASProfileInterface) userContext.getProfile().getProfile("SAS");
      }
    }
    catch (ServiceException e)
    {
      String msg = RB.getStringResource("wai.unable.to.get.sasProfile.txt", Locale.getDefault());
      getLogger().error(msg, _loggingContext);
    }
    catch (RemoteException e)
    {
      String msg = RB.getStringResource("wai.unable.to.get.sasProfile.txt", Locale.getDefault());
      getLogger().error(msg, _loggingContext);
    }
    return sasProfile;
  }

  public void refreshProfile() throws RemoteException, ServiceException
  {
    // Requires a user context whose profile lookup succeeds, since getProfile returns null
    // otherwise.
    getProfile().refresh();
  }

  /**
   *
   * Method valueBound.
   * Nothing to do when bound to the session.
   *
   * @see HttpSessionBindingListener#valueBound(HttpSessionBindingEvent)
   */
  public void valueBound(HttpSessionBindingEvent arg0)
  {

  }

  /**
   *
   * Method valueUnbound.
   *
   * @see HttpSessionBindingListener#valueUnbound(HttpSessionBindingEvent)
   */
  public void valueUnbound(HttpSessionBindingEvent arg0)
  {
    // Removing the attribute or invalidating the session triggers the full cleanup in destroy.
    destroy();
  }

  /**
   *
   * Method destroy.
   *
   * @see SessionFacade#destroy()
   */
  public void destroy()
  {
    // Each of the three resources is released in its own try, so a failure in one does not stop
    // the others. For the local context, unlock runs before destroy. A LockingException from
    // destroy is ignored silently, while other exceptions are printed.
    try
    {
      if (_localSessionContext != null)
      {
        if (_localSessionLock != null)
        {
          _localSessionContext.unlock(_localSessionLock);
        }
        try
        {
          _localSessionContext.destroy();
        }
        catch (LockingException le)
        {
          // locking failures during destroy are ignored
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      if (_userContext != null)
      {
        _userContext.destroy();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      if (_privUserContext != null)
      {
        _privUserContext.destroy();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // References are cleared after cleanup, so a second destroy finds nulls and does nothing. The
    // setters, which only check for null, can then accept new contexts.
    _localSessionContext = null;
    _localSessionLock = null;
    _remoteSessionContext = null;
    _userContext = null;
    _privUserContext = null;

  }

  /**
   * @return Returns the locale.
   */
  public Locale getLocale()
  {
    return _locale;
  }

  /**
   * @param locale
   *          defined Java locale
   */
  public void setLocale(Locale locale)
  {
    _locale = locale;
  }

  /*
   *
   * @see com.ralnoro.webapp.util.SessionFacade#getUserLogger()
   */
  public LoggerInterface getUserLogger() throws RemoteException
  {
    LoggerInterface retval = null;
    if (_userContext != null)
    {
      // Returns null when no user context has been set.
      retval = _userContext.getLogger();
    }
    return retval;
  }

  /**
   * Reads from the HttpSession when one is held, otherwise from _map.
   */
  protected Object getAttribute(String attrName)
  {
    Object retval = null;
    if (_session != null)
    {
      retval = _session.getAttribute(attrName);
    }
    else
    {
      if (_map == null)
      {
        String msg = RB.getStringResource("wai.session.and.map.not.set.txt", Locale.getDefault());
        throw new IllegalStateException(msg);

      }
      else
      {
        retval = _map.get(attrName);
      }
    }
    return retval;
  }

  /**
   * Mirrors getAttribute: writes to the session when present, else to _map, and throws
   * IllegalStateException when neither exists.
   */
  protected void setAttribute(String attrName, Object attrVal)
  {
    if (_session != null)
    {
      _session.setAttribute(attrName, attrVal);
    }
    else
    {
      if (_map == null)
      {
        String msg = RB.getStringResource("wai.session.and.map.not.set.txt", Locale.getDefault());
        throw new IllegalStateException(msg);
      }
      else
      {
        _map.put(attrName, attrVal);
      }
    }
  }

  /**
   * getLogger
   * Get user logger if possible otherwise get the default logger
   */
  private LoggerInterface getLogger()
  {
    // Prefers the user context's logger; a RemoteException from it is printed and null is
    // returned. Without a user context, the Logger component is located through _servletContext.
    LoggerInterface retval = null;
    if (_userContext != null)
    {
      try
      {
        retval = _userContext.getLogger();
      }
      catch (RemoteException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      retval = (LoggerInterface) ComponentsUtil.locateComponent(Logger.class, _servletContext);
    }
    return retval;
  } // end getLogger

  /**
   *
   * Method setBrowserLocale.
   *
   * @param browserLocale
   */
  public void setBrowserLocale(Locale browserLocale)
  {

    SASProfileInterface profile;
    try
    {
      // getProfile already logs its own lookup failures and returns null, so these handlers
      // receive only exceptions from setClientLocale. They write to the servlet context log rather
      // than through getLogger.
      profile = getProfile();
      if (profile != null)
      {
        profile.setClientLocale(browserLocale);
      }
    }
    catch (RemoteException e)
    {
      _servletContext.log(e.getMessage(), e);
    }
    catch (ConfigurationPropertiesException e)
    {
      _servletContext.log(e.getMessage(), e);
    }

  }

} // end class SessionFacadeImpl
