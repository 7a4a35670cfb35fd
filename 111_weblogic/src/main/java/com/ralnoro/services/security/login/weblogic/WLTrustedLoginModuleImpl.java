package com.ralnoro.services.security.login.weblogic;

import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.security.login.LoginPropertyConstants;
import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSCredential;
import com.ralnoro.services.security.login.PFSPrincipal;
import com.ralnoro.services.security.login.TrustedLoginModule;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

/**
 *
 * Trusted Login Module implementation supporting the WebLogic
 * application server.
 *
 * <p>
 * During the "commit" phase the user, group and role <code>Principal</code>s
 * gathered at login are wrapped in WebLogic principals and added to the
 * <code>Subject</code>, together with the collected credentials.
 *
 */
public class WLTrustedLoginModuleImpl extends TrustedLoginModule {

    Subject _subject;
    boolean _succeeded;
    private String _aliasDomain;
    private boolean _addDomain;

    /**
     * Constructor, simply calls the superclass constructor
     */
    public WLTrustedLoginModuleImpl() {
        super();
    }

    /**
     * Initialize this <code>LoginModule</code>, calls into superclass
     */
    public void initialize(Subject subject,
                           CallbackHandler callbackHandler,
                           Map sharedState,
                           Map options) {
        super.initialize(subject, callbackHandler, sharedState, options);

        // get the domain alias used
        _aliasDomain = (String)options.get("aliasdomain");
        // The repository option is read here, on top of the setup done by the superclass.
        _defaultRepository = (String)options.get("repository");

        // set to true to domain qualify the user ID
        _addDomain = false;
        String addDomainString = (String)options.get("domainQualifyUid");
        // Only a value equal to the true constant, ignoring case, turns domain qualification on; a
        // missing or other value leaves it off.
        if (addDomainString != null && addDomainString.equalsIgnoreCase(LoginPropertyConstants.PROPERTYVALUE_TRUE)) {
            _addDomain = true;
        }

        // The subject is kept for commit, which adds the wrapped principals and credentials to it.
        _subject = subject;
    }

    /**
     * Authenticate the user with the appropriate authentication server.
     *
     * @return true if the user was authenticated, false otherwise
     * @exception LoginException if there is an error
     *                                    attempting to authenticate the user.
     */
    public boolean login()
        throws LoginException
    {
        return(doLogin());
    }

    /**
     * Sets up the authentication parameters and connection resources and
     * authenticates the user.
     *
     * @return  true if the user was authenticated, false otherwise
     * @exception LoginException    if setupAuthParams, setupConnectionResources,
     *                              attemptConnection or generatePassword fails
     */
    protected boolean doLogin()
        throws LoginException
    {
        boolean result = setupAuthParams();        

        if (result == false) {
            return false;
        }

        // get the relevant connection properties based on host/port values
        result = setupConnectionResources();

        if (result == false) {
            return false;
        }

        if(_debug) {
            doDebugOutput("TrustedLoginModule: Request to authenticate " + _username);
        }

        // A name carrying the generated-password marker already holds a generated user and
        // password, so they are used as is and no new password is generated. The marker and the
        // one character before it are cut off to leave the plain user name; for
        // "bob@!*(generatedpassworddomain)*!" that gives "bob".
        if (_username.indexOf("!*(generatedpassworddomain)*!") > -1) {
            _genUser = _username;
            _genPass = _password;
            _password = null;
            _username = _username.substring(0,_username.indexOf("!*(generatedpassworddomain)*!")-1);
            result = attemptConnection(_host, _port, _genUser, _genPass);

            // The trusted connection is closed whether or not the attempt succeeded, so a failed
            // login does not leave it open.
            closeTrust();

            if (result == false) {
                return false;
            }

        } else {

            // The password is always generated here; any value gathered earlier is dropped before
            // generatePassword fills _genUser and _genPass.
            _password = null;
            result = generatePassword();

            if (result == false) {
                return false;
            }

            result = attemptConnection(_host, _port, _genUser, _genPass);                

            closeTrust();

            if(result == false) {               
                return false;
            }            
        }

        // get the user info
        getUserInfo();

        // The user connection is closed only after getUserInfo has gathered the principals, groups
        // and roles that commit later adds to the subject.
        closeCx();

        // commit checks this flag; it is set only when every step above has succeeded.
        _succeeded = true;

        return true;
    }

    /**
     * Set up the username; the password is not requested.
     */
    protected boolean setupAuthParams()
        throws LoginException
    {
        Callback callbacks[] = new Callback[1];
        callbacks[0] = new NameCallback("Name");

        try
        {
            _callbackHandler.handle(callbacks);

            _username = ( (NameCallback) callbacks[0]).getName();
            
            // the password is generated later - set to null
            _password = null;

            // host and port come from the configured defaults
            _host = _defaultHost;
            // A port of 0 means no port is configured; the login is refused further down.
            _port = _defaultPort;
        }
        catch (IOException ioex)
        {
            return(false);
        }
        catch (UnsupportedCallbackException ucex)
        {
            // Should not happen
            doDebugOutput("Callbacks threw an UnsupportedCallbackException.");
            return(false);
        }

        // A handler that returns no name ends the login with false rather than an exception.
        if (_username == null)
        {
            if (_debug)
            {
                doDebugOutput(getRBString("SASLoginModule.nulluser.msg.txt"));
            }
            return(false);
        }

        // users can specify the name with a [@domain]

        if (_username.startsWith("[@")) {
            // A "[@domain]" prefix without a closing bracket is not split: the whole string stays
            // as the user name and the default domain is used.
            int index = _username.indexOf(']');
            if (index > -1) {
                // For "[@corp]bob" the domain becomes "corp" and the user name "bob".
                _domain = _username.substring(2, index);

                // to isolate the user
                _username = _username.substring(index + 1);
            } else {
                _domain = _defaultDomain;
            }
        } else {
            _domain = _defaultDomain;
        }

        if (_debug && _username != null) {
            doDebugOutput("[SasLoginModule] user to authenticate: "+_username);
        }
        
        // Logins to the default host and port must use the default domain or the alias domain; any
        // other domain is rejected here, before the host and port checks.
        if (_host != null && _host.equalsIgnoreCase(_defaultHost)
            && _port == _defaultPort
                && _domain != null && !_domain.equalsIgnoreCase(_defaultDomain)
                    && !_domain.equalsIgnoreCase(_aliasDomain))
        {
            if (_debug)
            {
                Object arguments[] = {_domain, _defaultDomain};
                doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.wrongdomain.msg.fmt.txt"), arguments));
                if (_aliasDomain != null) {
                    arguments = new Object[] {_aliasDomain};
                    doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.wrongdomainalias.msg.fmt.txt"), arguments));
                }
            }

            return(false);
        }

        if (_host == null)
        {
            if (_debug)
            {
                doDebugOutput(getRBString("SASLoginModule.nullhost.msg.txt"));
            }

            return(false);
        }

        if (_port == 0)
        {
            if (_debug)
            {
                doDebugOutput(getRBString("SASLoginModule.nullport.msg.txt"));
            }

            return(false);
        }

        // domain qualify the user id if requested (name@domain)

        if (_addDomain && (_username.indexOf("\\") == -1)
            && (_username.indexOf("@") == -1)) {
                _username = _username + '@' + _domain;
        }

        // The credential is built after any domain qualification, so it holds the final user name
        // and a null password.
        PasswordCredential cred =  new PasswordCredential(_username, _password);
                
        setCredential(cred);

        return(true);
    }

    /**
     * This routine is called after doLogin returns, if doLogin succeeds
     * If overriding, need to add objects that should be part of the subject
     * (i.e. - server principal, group principals)
     * @return true if the objects were added, false if the login did not succeed
     * @exception LoginException if there is an error
     */
    public boolean commit()
        throws LoginException
    {
        // Nothing is added to the subject unless doLogin fully succeeded.
        if (!_succeeded)
        {
            return(false);
        }

        Iterator princIt = _principals.iterator();

        while (princIt.hasNext())
        {
            PFSPrincipal principal = (PFSPrincipal) princIt.next();

            // Principals already in the subject are skipped. The wrapped principal is checked
            // again before it is added, so the subject never receives duplicates.
            if (!_subject.getPrincipals().contains(principal))
            {
                // wrap the principal
                if (principal instanceof OMIServerPrincipal)
                {
                    // Server principals keep their own details through the copying wrapper; all
                    // other principals are rebuilt from their name, domain and port.
                    WLServerPrincipal wlsp = new WLServerPrincipal((OMIServerPrincipal) principal);

                    wlsp.setIsValidated(true);

                    if (isDebug()) {
                        String printString = wlsp.getClass().getName() + " : " + wlsp.getName();
                        Object arguments[] = {printString};
                        doDebugOutput(MessageFormat.format(getRBString(
                            "SASLoginModule.addingprincipal.msg.fmt.txt"),
                            arguments));
                    }

                    if ( !_subject.getPrincipals().contains(wlsp))
                    {
                        _subject.getPrincipals().add(wlsp);
                    }
                }
                else
                {
                    WLPrincipal wlp = new WLPrincipal(principal.getName());
                    wlp.setIsValidated(true);

                    // the host is the one used for the login
                    wlp.setHost(_host);
                    wlp.setDomain(principal.getDomain());
                    wlp.setPort(principal.getPort());

                    if (isDebug()) {
                        String printString = wlp.getClass().getName() + " : " + wlp.getName();
                        Object arguments[] = {printString};
                        doDebugOutput(MessageFormat.format(getRBString(
                        "SASLoginModule.addingprincipal.msg.fmt.txt"),
                        arguments));

                    }

                    if ( !_subject.getPrincipals().contains(wlp))
                    {
                        _subject.getPrincipals().add(wlp);
                    }
                }
            }
        }
        // add the group objects as well
        princIt = _groups.iterator();

        while (princIt.hasNext())
        {
            PFSPrincipal principal = (PFSPrincipal) princIt.next();

            // wrap in group principal
            WLGroupPrincipal wlp = new WLGroupPrincipal(principal.getName());                
            wlp.setIsValidated(true);
            wlp.setHost(principal.getHost());
            wlp.setPort(principal.getPort());
            wlp.setDomain(principal.getDomain());

             if (isDebug()) {
                 Object arguments[] = {wlp.getName()};
                 doDebugOutput(MessageFormat.format(getRBString(
                         "SASLoginModule.addinggroup.msg.fmt.txt"),
                         arguments));
            }

            // check to see if it already exists

            if ( !_subject.getPrincipals().contains(wlp))
            {
                _subject.getPrincipals().add(wlp);
            }
        }

        // add the roles at the end
        princIt = _roles.iterator();

        while (princIt.hasNext())
        {
            PFSPrincipal principal = (PFSPrincipal) princIt.next();

            // wrap in role principal
            WLRolePrincipal wlp = new WLRolePrincipal(principal.getName());                
            wlp.setIsValidated(true);
            wlp.setHost(_host);
            wlp.setPort(principal.getPort());
            wlp.setDomain(principal.getDomain());

             if (isDebug()) {
                 Object arguments[] = {wlp.toString()};
                 doDebugOutput(MessageFormat.format(getRBString(
                        "SASLoginModule.addingrole.msg.fmt.txt"), arguments));
             }

             // check first for existence of the role
             if ( !_subject.getPrincipals().contains(wlp))
             {
                 _subject.getPrincipals().add(wlp);
            }
        }

        // add the default credential (user/pass used for login)
        this.addDefaultCredential();

        // add any credentials to the subject's private credentials

        if (_credentials.size() > 0) {
            Iterator it = _credentials.iterator();
            while (it.hasNext()){
                PFSCredential credential = (PFSCredential)it.next();

                if (isDebug()) {
                    Object arguments[] = {credential.getUserId(), credential.getDomain()};
                    doDebugOutput(MessageFormat.format(getRBString(
                        "SASLoginModule.addcred.msg.fmt.txt"), arguments));
                }

                // A credential equal to one already held is not added a second time.
                if ( !_subject.getPrivateCredentials().contains(credential)) {
                    _subject.getPrivateCredentials().add(credential);
                }
            }
        }

        return(true);        
    }
}
