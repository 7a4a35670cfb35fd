/*
 * JAAS login module that takes the caller's name from the container's shared state, or falls back
 * to setupAuthParams, and authenticates it through a trust connection. The JAAS order matters:
 * initialize keeps the subject and shared state that login and commit use later. login resolves
 * the name and runs doLogin, which sets _succeeded. commit adds principals only when that flag is
 * set: groups as JBossGroupPrincipal, roles as JBossRolePrincipal, and credentials as private
 * credentials.
 */
package com.ralnoro.services.security.login.jboss;

import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSCredential;
import com.ralnoro.services.security.login.PFSPrincipal;
import com.ralnoro.services.security.login.ServerPrincipal;
import com.ralnoro.services.security.login.TrustedLoginModule;

import java.security.Principal;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;

public final class JBossTrustedLoginModule
  extends TrustedLoginModule
{
  
  private javax.security.auth.Subject _subject;
  private boolean _doLeaveDomain = false;
  private boolean _succeeded;
  private java.util.Map _sharedState;
  
  @Override
  public void initialize(Subject subject, CallbackHandler callbackHandler,
                         Map sharedState, Map options)
  {
    super.initialize(subject, callbackHandler, sharedState, options);
    
    // Boolean.valueOf is true only for "true" in any letter case, so a value such as "yes" leaves
    // domain stripping on.
    String domainOption = (String) options.get("doleavedomain");
    if (domainOption != null && Boolean.valueOf(domainOption)) 
      _doLeaveDomain = true;
    
    _sharedState = sharedState;
    _subject = subject;
  }
  
  public boolean login()
    throws LoginException
  {
    if (isDebug())
      System.out.println("JBossTrustedLoginModule:  Starting login process.");
    // The flag is reset so that a failed or repeated login can't leave an earlier success for
    // commit to act on.
    _succeeded = false;
    // The try block checks the shared state only to print diagnostics. Catching Throwable keeps a
    // debug failure from ending the login.
    if (isDebug()) {
      try {
        Set keys = _sharedState.keySet();
        Iterator it = keys.iterator();
        if (!it.hasNext()) {
          System.out.println("JBossTrustedLoginModule: Nothing in the shared State");
        }
      } catch (Throwable t) {
        t.printStackTrace(System.out);
      }
    }
    
    // JBoss specific stuff...
    // There's a special shared state property that indicates that we want to use this
    // identity.
    //
    // Note that in this usecase, we're ignoring the _username property.  i.e. we
    // don't assume it was configured.
    Object username = _sharedState.get("javax.security.auth.login.name");
    // With no name in the shared state, _username keeps whatever value it already had.
    if (username != null)
    {
      if (username instanceof Principal) {
        Principal identity = (Principal)username;
        _username = identity.getName();
        // Example: "jdoe@corp" gives index 4, and the name becomes "jdoe". A name starting with
        // "@" gives index 0 and is kept whole.
        int index = _username.lastIndexOf("@");
        if (index > 0) {
          // When doleavedomain is set, _username keeps its full form, including the "@" and the
          // domain.
          if (_doLeaveDomain) {
            String user = _username.substring(0, index);
            String jsDomain = _username.substring(index+1);
          } else {
            _username = _username.substring(0, index);

          }
        }
      }
      else
      {
        // A value that isn't a Principal is taken as the name through its toString form.
        _username = username.toString();
      }
    }
    
    if (_username == null) {
      boolean result = setupAuthParams();
      // _succeeded is still false here, so a failure to set up the parameters makes login return
      // false.
      if (!result) return _succeeded;
    }
    
    // Set Repository and domain
    _repository = _defaultRepository;
    // The repository and domain are set to the defaults unconditionally, whatever domain was in
    // the supplied name.
    _domain = _defaultDomain;
    
    // Now we'll just do the standard login procedure.
    _succeeded = doLogin();
    return _succeeded;
  }
  /**
   * Either path connects with _genUser and _genPass and then calls closeTrust, whatever the
   * result. User details are read only after a successful connection, and closeCx runs in finally
   * so the connection is released even if getUserInfo throws.
   */
  protected boolean doLogin()
    throws LoginException
  {
    // If the connection resources can't be prepared, the method returns false before any name
    // handling.
    boolean result = setupConnectionResources();
    if (!result) return false;
    // If the user name contains the generated password domain marker, then the
    // supplied name/password are used for the connection and the user name is
    // the part before the marker.
    if (_username.indexOf("!*(generatedpassworddomain)*!")>-1)
    {
      _genUser = _username;
      _genPass = _password;
      // Example: "alice!*(generatedpassworddomain)*!x" connects with the full name and the
      // supplied password, then continues as "alice".
      _password = null;
      _username = _username.substring(0, _username.indexOf("!*(generatedpassworddomain)*!"));
      result = attemptConnection(_genUser, _genPass);
      closeTrust();
      if (!result) return false;
    }
    else
    {
      // Here, we need to generate a password and then authenticate.  If either of
      // those procedure fails, it's an overall failed authentication attempt.
      _password = null;
      result = generatePassword();
      if (!result) return false;
      result = attemptConnection(_genUser, _genPass);
      closeTrust();
      if (!result) return false;
    }
    try {
      getUserInfo();
    } finally {
      closeCx();
    }
    _succeeded = true;
    return true;
  }
  
  /**
   * The method returns false without touching the subject unless the login succeeded.
   */
  public boolean commit()
    throws LoginException
  {
    if (!_succeeded) return false;
    Iterator itp = _principals.iterator();
    while(itp.hasNext())
    {
      PFSPrincipal p = (PFSPrincipal)itp.next();
      if (!_subject.getPrincipals().contains(p))
      {
        if (_debug)
        {
          Object[] arguments = { p.getName() };
          System.out.println(MessageFormat.format(getRBString("SASLoginModule.addingprincipal.msg.fmt.txt"), arguments));
        }
        _subject.getPrincipals().add(p);
      }
      else
      {
        // A server principal that the subject already holds is added again as a copy named with a
        // "sas.security." prefix. For example, "srv1" becomes "sas.security.srv1". The copy is
        // added only if it is not already present.
        if (p instanceof OMIServerPrincipal)
        {
          String name = p.getName();
          String newName = "sas.security." + name;
          ServerPrincipal copy = copyServerPrincipal((OMIServerPrincipal)p, newName);
          if (!_subject.getPrincipals().contains(copy))
          {
            if (_debug)
            {
              Object[] arguments = { copy.getName() };
              System.out.println(MessageFormat.format(getRBString("SASLoginModule.addingprincipal.msg.fmt.txt"), arguments));
            }
            _subject.getPrincipals().add(copy);
          }
        }
      }
    }
    for(itp = _groups.iterator(); itp.hasNext();)
    {
      PFSPrincipal p = (PFSPrincipal)itp.next();
      // Each group is rewrapped as a validated JBoss group that keeps the source domain. It is
      // added only when no equal principal is already present.
      JBossGroupPrincipal wlp = new JBossGroupPrincipal(p.getName());
      wlp.setIsValidated(true);
      wlp.setDomain(p.getDomain());
      if (!_subject.getPrincipals().contains(wlp))
        _subject.getPrincipals().add(wlp);
    }
    for(itp = _roles.iterator(); itp.hasNext();)
    {
      PFSPrincipal p = (PFSPrincipal)itp.next();
      // Roles follow the same pattern as groups, with JBossRolePrincipal.
      JBossRolePrincipal wlp = new JBossRolePrincipal(p.getName());
      wlp.setIsValidated(true);
      wlp.setDomain(p.getDomain());
      if (!_subject.getPrincipals().contains(wlp))
        _subject.getPrincipals().add(wlp);
    }
    // This call runs before the credential loop below.
    addDefaultCredential();
    
    // Credentials go into the subject's private credentials, with duplicates skipped.
    for (Iterator it = _credentials.iterator(); it.hasNext();) {
      PFSCredential pc = (PFSCredential)it.next();
      if (!_subject.getPrivateCredentials().contains(pc))
        _subject.getPrivateCredentials().add(pc);
    }
    return true;
  }
}
