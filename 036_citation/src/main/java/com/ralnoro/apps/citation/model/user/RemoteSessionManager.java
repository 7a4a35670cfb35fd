package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.svcs.authentication.client.AuthenticationServiceInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;

import javax.servlet.http.HttpSession;

/**
 * Wraps the remote session held in the logon credential of one local session: its lookup,
 * registration for logoff callbacks, and logoff.
 */
public class RemoteSessionManager
{
   /**
    * Read once at class load; both this flag and the per-instance flag must be true before
    * logoutRemoteSession really logs the remote session off.
    */
   private static final boolean ALLOW_SPECIAL_REAL_REMOTE_LOGOUT = PropertyHelper.getPropertyAsBool("wrs.remoteSessionManager.allowSpecialRemoteLogoff", true);

   //
   // Instance fields.
   //

   private SessionScopeManager _session;

   /**
    * Lazily cached answer of hasRemoteSession; null means not yet computed, and
    * logoutRemoteSession resets it to null so the next call recomputes.
    */
   private Boolean _hasRemoteSession;

   /**
    * Set by setSpecialCaseReallyLogRemoteOut; defaults to false, so a plain logout only
    * deregisters and drops the remote session.
    */
   private boolean _specialCaseReallyLogRemoteOut;

   //
   // Construction methods.
   //

   /**
    * Creates a RemoteSessionManager for the given session.
    */
   RemoteSessionManager (SessionScopeManager session)
   {
      if (session == null)
      {
         throw new IllegalArgumentException("null session");
      }
      _session = session;
   }

   //
   // Tier-1 (public) methods.
   //

   public boolean hasRemoteSession ()
   {
      // The first call fixes the answer; a later setRemoteSession does not update it, only
      // logoutRemoteSession clears the cache.
      if (_hasRemoteSession == null)
      {
         _hasRemoteSession = (getRemoteSession() != null) ? Boolean.TRUE : Boolean.FALSE;
      }
      return _hasRemoteSession;
   }

   /**
    * Null when there is no logon credential yet.
    */
   String getRemoteSessionId ()
   {
      CitationLogonCredential credential = getCredential();
      String rval = (credential == null) ? null : credential.getBipSessionId();
      return rval;
   }

   private CitationLogonCredential getCredential ()
   {
      return _session.getLogonCredential();
   }

   /**
    * Null when there is no credential or the credential holds no remote session.
    */
   public SessionContextInterface getRemoteSession ()
   {
      CitationLogonCredential credential = getCredential();
      SessionContextInterface rval = (credential == null) ? null : credential.getRemoteSessionContext();
      return rval;
   }

   /**
    * Falls back to the local session context when there is no remote one.
    */
   public SessionContextInterface getRemoteOrLocalSession ()
   {
      SessionContextInterface rval = getRemoteSession();
      if (rval == null)
      {
         rval = _session.getSessionContext();
      }
      return rval;
   }

   /**
    * Stores the remote session in the logon credential of this session.
    */
   void setRemoteSession (SessionContextInterface remoteSession)
   {
      // Requires a logon credential; with none this throws a NullPointerException.
      getCredential().setRemoteSessionContext(remoteSession);
   }

   /**
    * The order matters: the registry call must come first, because getRemoteSession reads the
    * credential through this session and only finds it once it is registered.
    */
   public void registerRemoteSessionId (CitationLogonCredential credential)
   {
      // Register this session to get some notifications.
      // !!! Notice we can't use getRemoteSession here, because the credential
      // isn't registered to a session yet.
      RemoteSessionRegistry.instance().registerRemoteSession(_session, credential);

      // Register the remote session so we can be told when it's logged off.
      // !!! At this point we can use getRemoteSession because we just
      // placed the credential in the SSM (by registering it above.)
      SessionContextInterface remoteSession = getRemoteSession();
      // Without a remote session there is nothing to be told about, so only the registry entry is
      // made.
      if (remoteSession != null)
      {
         this.getLog().log(20000, "Prepare to register callback on remote session");
         Integer localSessionID = _session.getSessionNum();
         RemoteSessionLogoffHandler.instance().registerSession(localSessionID, remoteSession);
      }
   }

   /**
    * Take this remote session and place it in the Http session so folks
    * can get at it.
    */
   public void placeRemoteSessionInHttpSession ()
   {
      // Does nothing without a remote session, leaving any earlier attribute in place.
      SessionContextInterface remoteSession = getRemoteSession();
      if (remoteSession != null)
      {
         HttpSession httpSession = _session.getHttpSession();
         httpSession.setAttribute("com.ralnoro.services.session.remote.SessionContextInterface", remoteSession);
      }
   }

   //
   // Tier-2 (package level) methods.
   //

   /**
    * Deregisters the remote session and drops it from the credential. If the
    * special case is enabled, the remote session is also logged off at the
    * authentication service.
    */
   void logoutRemoteSession ()
   {
      // Returns early, so the registry and credential are left untouched when there is no remote
      // session.
      if (!hasRemoteSession())
      {
         return;
      }

      RemoteSessionRegistry.instance().deregisterRemoteSession(_session);

      // A failed logoff is only logged, so the steps after it still run and the credential is
      // always cleared.
      if (ALLOW_SPECIAL_REAL_REMOTE_LOGOUT && _specialCaseReallyLogRemoteOut)
      {
         try
         {
            String remoteContextId = getCredential().getBipSessionId();
            AuthenticationServiceInterface authService = WIPBeans.getAuthenticationService();
            authService.logoff(new SecurityContext(remoteContextId));
         }
         catch (Exception e)
         {
            this.getLog().log(20000, e);
         }
      }

      // The typed local variable picks the setRemoteSessionContext overload that takes a
      // SessionContextInterface.
      SessionContextInterface nullContext = null;
      getCredential().setRemoteSessionContext(nullContext);
      // Forces hasRemoteSession to recompute, which now yields false.
      _hasRemoteSession = null;
   }

   private Log getLog ()
   {
      return _session.getLog(this);
   }

   /**
    * Only has an effect when the allowSpecialRemoteLogoff property is also true.
    */
   public void setSpecialCaseReallyLogRemoteOut (boolean specialCaseReallyLogRemoteOut)
   {
      _specialCaseReallyLogRemoteOut = specialCaseReallyLogRemoteOut;
   }
}
