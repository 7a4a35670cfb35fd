package com.ralnoro.services.security.login;

import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * LdapLoginModule provides a simple JAAS-compliant login interface to an LDAP repository.
 * 
 * The module options specify the default host, port, search base, domain
 * and privileged user for the LDAP repository being queried. 
 * <p>
 * The name and password are obtained through the JAAS callback handler.
 * <p>  
 * This LoginModule will populate the javax.security.Subject information
 * with ServerPrincipal, PFSCredential, and PFSPrincipal objects.
 * 
 * @see ServerPrincipal
 * @see PFSCredential
 * @see PFSPrincipal
 *
 */

public class LdapLoginModule implements LoginModule {

    // initial state
    private Subject _subject;
    private CallbackHandler _callbackHandler;
    private boolean             _succeeded = false;

    // username, password, and fully qualified username
    private String              _name;
    private String              _username;
    private String              _userDn;
    private String              _password;

    private String              _defaultHost;
    private int                 _defaultPort;
    private String              _defaultBase;
    private String              _defaultDomain;
    private String              _privDN;
    private String              _privCred;

    private String              _host;
    private int                 _port;
    private String      _domain;
    private boolean             _debug;

    private ResourceBundle      _rb;
    /**
     * Filled by getGroups during login and read by commit; it stays null if no user DN was
     * resolved.
     */
    ArrayList                   groupList;

    /**
    * Loads the message resources, stores the
    * <code>Subject</code> and <code>CallbackHandler</code>
    * and reads the module options.
    * @param subject the <code>Subject</code> to
    *		authenticate.
    * @param callbackHandler a <code>CallbackHandler</code> for
    *			communicating with the end user (prompting
    *			for usernames and passwords, for example).
    * @param options options specified in the login
    *			<code>Configuration</code> for this particular
    *			<code>LoginModule</code>.
    *
    */		

    public void initialize(Subject subject,
            CallbackHandler callbackHandler,
            Map sharedState, 
            Map options) {

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String locale_resource = "Resources" + language + ".properties";

        // A per-language file such as "Resourcesen.properties" is tried first, then the base file.
        InputStream is = this.getClass().getResourceAsStream(locale_resource);
        if (is == null)
            is = this.getClass().getResourceAsStream("Resources.properties");

        try {
            // If neither resource exists, is is null; the later _rb.getString calls need a loaded
            // bundle.
            _rb = new PropertyResourceBundle(is);
        } catch (IOException ioex) {
            _rb = null;
        }

        _subject = subject;
        _callbackHandler = callbackHandler;
        _succeeded = false;
        _domain = null;

        _defaultHost = (String) options.get("host");
        // The port option must be present and numeric; otherwise Integer.valueOf throws during
        // initialize.
        _defaultPort = Integer.valueOf((String) options.get("port")).intValue();
        _defaultBase = (String) options.get("base");
        _defaultDomain = (String) options.get("domain");
        _privDN = (String) options.get("privilegedUser");
        try {
            // The password may be encoded; otherwise the plain value is used.
            _privCred = SasPasswordString.decode(
                    (String) options.get("privilegedPassword"));
        } catch (SasPasswordEncodingException spee) {
            _privCred = (String) options.get("privilegedPassword");
        }

        _debug = false;
        String dbgstr = (String) options.get("debug");
        if (dbgstr != null && dbgstr.equalsIgnoreCase("true")) {
            _debug = true;
        }
    }

    /**
    * Authenticate the user by prompting for a username and
    * password, then verifying them against an enterprise repository.
    *
    * @exception LoginException if this <code>LoginModule</code>
    *		is unable to perform the authentication.
    * @return true.  
    */
    public boolean login() throws LoginException {

        InitialDirContext ctx = null;
        _succeeded = false;

        if (_callbackHandler == null) {
            throw new LoginException(_rb.getString("LdapLoginModule.nocallback.msg.txt"));
        }

        // prompt for the user and password if we have not gotten them
        Callback[] callbacks = new Callback[2];
        callbacks[0] = new NameCallback("Name");
        callbacks[1] = new PasswordCallback("PWD", false);

        try {
            _callbackHandler.handle(callbacks);
            _username = ((NameCallback) callbacks[0]).getName();
            // A missing name means the module does not take part, so the result is false rather
            // than an exception.
            if (_username == null)
                return false;
            char[] pwArray = ((PasswordCallback) callbacks[1]).getPassword();
            if (pwArray == null) {
                // A missing password becomes an empty string, not null, so later binds and
                // credentials always have a value.
                _password = new String("");
            } else {
                _password = new String(pwArray);
            }

            // A username of the form "[@domain]name" carries its own domain.
            _host = _defaultHost;
            _port = _defaultPort;
            // Example: "[@corp]jdoe" sets the domain to "corp" and the username to "jdoe"; a
            // missing "]" keeps the default domain and the whole string.
            if (_username.startsWith("[@")) {
                int index = _username.indexOf(']');
                if (index > -1) {
                    _domain = _username.substring(2, index);
                    _username = _username.substring(index + 1);
                } else {
                    _domain = _defaultDomain;
                }
            } else {
                _domain = _defaultDomain;
            }

            // This LoginModule does NOT allow aliases or foreign domains.
            if (_host.equalsIgnoreCase(_defaultHost) && _port == _defaultPort) {
                // Throws if the domain option is absent, because _domain is then null.
                if (!_domain.equalsIgnoreCase(_defaultDomain)) {
                    if (_debug) {
                        Object[] arguments = new Object[2];
                        arguments[0] = _domain;
                        arguments[1] = _defaultDomain;
                        System.out.println(MessageFormat.
                                format(_rb.getString("LdapLoginModule.wrongdomain.msg.fmt.txt"),
                                        arguments));
                    }
                    return false;
                }
            }
            // An empty password would make the simple bind unauthenticated, so it is refused.
            if (_password.length() == 0) {
                throw new CredentialException("Invalid Credentials");
            }

            String principal = _username;

            // if the value passed in is not already a DN, get the DN
            Hashtable env = new Hashtable();
            // A name without "=" is treated as a uid and resolved to a DN by a search; a name with
            // "=" is used as the DN as it is.
            if (principal.indexOf("=") == -1) {
                // first get the Distinguished Name associated
                // with this UID
                env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
                env.put(Context.REFERRAL, "follow");
                env.put("java.naming.ldap.version", "3");
                env.put(Context.SECURITY_AUTHENTICATION, "simple");
                String provider = new String("ldap://" + _host + ":" + _port);
                env.put(Context.PROVIDER_URL, provider);
                env.put(Context.SECURITY_PRINCIPAL, _privDN);
                env.put(Context.SECURITY_CREDENTIALS, _privCred);

                SearchControls ctls = new SearchControls();
                ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
                try 
                {
                    ctx = new InitialDirContext(env);
                } catch (AuthenticationException ae)
                {
                    // The privileged identity was rejected; retry anonymously.
                    if (_debug)
                    {
                        System.err.println(MessageFormat.
                                format(_rb.getString("LdapLoginModule.prividentbad.msg.fmt.txt"),
                                        _privDN));
                        ae.printStackTrace(System.err);
                        System.err.println("" );
                        System.err.println(_rb.getString("LdapLoginModule.anonget.msg.txt"));
                    }

                    // The retry uses the same environment without principal or credentials, which
                    // is an anonymous bind.
                    env.remove(Context.SECURITY_PRINCIPAL);
                    env.remove(Context.SECURITY_CREDENTIALS);
                    try 
                    {
                        ctx = new InitialDirContext(env);
                    } catch (CommunicationException ce)
                    {
                        if (_debug)
                            ce.printStackTrace(System.out);

                        // We need to transfer the guts out of the CommunicationException here.
                        Throwable t = ce.getRootCause();
                        // Network failures are sorted into ConnectRefusedException,
                        // BadHostException or NetworkException by matching the text of the root
                        // cause.
                        if (t instanceof java.net.ConnectException)
                        {
                            String message = t.getMessage();
                            if (message != null)
                            {
                                if (message.indexOf("Connection refused") > -1)
                                    throw new com.ralnoro.services.security.login.ConnectRefusedException(message);
                                else if (message.indexOf("UnknownHostException") > -1)
                                    throw new com.ralnoro.services.security.login.BadHostException(message);
                            }
                        }
                        if (t instanceof UnknownHostException)
                        {
                            throw new com.ralnoro.services.security.login.BadHostException(t.getMessage());
                        }
                        throw new com.ralnoro.services.security.login.NetworkException(ce.getExplanation());
                    } catch (NamingException namingEx)
                    {
                        if (_debug)
                            namingEx.printStackTrace(System.out);

                        String message = namingEx.getExplanation();
                        if (message != null)
                        {
                            if (message.indexOf("Connection refused") > -1)
                                throw new com.ralnoro.services.security.login.ConnectRefusedException(message);
                            else if (message.indexOf("UnknownHost") > -1)
                                throw new com.ralnoro.services.security.login.BadHostException(message);
                        }
                        throw namingEx;
                    }
                }
                // The uid is passed as a filter argument, so JNDI escapes it; the search base is
                // the "base" option.
                NamingEnumeration results = ctx.search(_defaultBase, "uid={0}", new Object[] {principal}, ctls);
                // The context is closed here; the user bind below opens a new one.
                ctx.close();

                if (!results.hasMoreElements())	{
                    if (_debug) {
                        System.out.println(MessageFormat.
                                format(_rb.getString("LdapLoginModule.uidnotfound.msg.fmt.txt"),
                                        principal));
                    }
                    throw new CredentialException(MessageFormat.
                            format(_rb.getString("LdapLoginModule.uidnotfound.msg.fmt.txt"),
                                    principal));
                }                   

                // take the first matching uid and retrieve its DN
                SearchResult sr = (SearchResult) results.nextElement();
                // sr.getName() is relative to the search base, so the base is appended. Example:
                // "uid=jdoe" becomes "uid=jdoe,ou=people,dc=example".
                _userDn = sr.getName() + "," + _defaultBase;
                principal = _userDn;
            }
            else {
                _userDn = principal;
            }

            // now we have the DN; bind as the user with the supplied password
            try {
                // This reuses env, so in the uid path the privileged settings are overwritten by
                // the user's DN and password.
                env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
                env.put(Context.REFERRAL, "follow");
                env.put("java.naming.ldap.version", "3");
                env.put(Context.SECURITY_AUTHENTICATION, "simple");
                String provider = new String("ldap://" + _host + ":" + _port);
                env.put(Context.PROVIDER_URL, provider);
                env.put(Context.SECURITY_PRINCIPAL, principal);
                env.put(Context.SECURITY_CREDENTIALS, _password);

                SearchControls ctls = new SearchControls();
                ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);

                // This bind with the user's DN and password is the actual password check; a
                // failure whose message holds "Invalid Credentials" becomes a CredentialException.
                ctx = new InitialDirContext(env);
                Attributes attrs = ctx.getAttributes(principal);
                Attribute attr = attrs.get("cn");
                // The user's cn becomes the ServerPrincipal name in commit; a missing cn makes
                // attr null and ends the login here.
                _name = (String) attr.get();
            } catch (Exception ex) {
                if (_debug) { 
                    ex.printStackTrace(System.out);
                }
                String message = ex.getMessage();
                if (message != null)
                    if (message.indexOf("Invalid Credentials") > -1)
                    {
                        throw new CredentialException(message);
                    }
                throw ex;
            }

            // Set before the group and saslogin lookups, so the catch below returns true when
            // those lookups fail.
            _succeeded = true;
            // Collect the user's groups, then the saslogin objects that reference
            // the user or any of those groups.

            if (_userDn != null)
            {
                groupList = new ArrayList();
                getGroups(ctx, _userDn);

                Iterator grpItor = groupList.iterator();
                StringBuffer filterBuffer = new StringBuffer();
                // Builds (&(objectclass=saslogin)(|...)), where the OR lists the user DN and
                // each group DN under both sasreferencedn and sasallowedclientdn.
                filterBuffer.append("(&");
                filterBuffer.append("(objectclass=saslogin)");
                filterBuffer.append("(|(sasreferencedn=");
                // DNs are escaped because they are put into the filter text directly, unlike the
                // uid search, which uses filter arguments.
                filterBuffer.append(escapeFilterValue(_userDn));
                filterBuffer.append(")");
                // If we can find a saslogin object specifically
                // allowed for the user's DN, add it
                filterBuffer.append("(sasallowedclientdn=");
                filterBuffer.append(escapeFilterValue(_userDn));
                filterBuffer.append(")");
                while (grpItor.hasNext())
                {
                    String nextGroup = (String) grpItor.next();
                    filterBuffer.append("(sasreferencedn=");
                    filterBuffer.append(escapeFilterValue(nextGroup));
                    filterBuffer.append(")");

                    // saslogin objects allowed for a specific group
                    filterBuffer.append("(sasallowedclientdn=");
                    filterBuffer.append(escapeFilterValue(nextGroup));
                    filterBuffer.append(")");
                }
                filterBuffer.append(")");
                filterBuffer.append(")");

                SearchControls ctls = new SearchControls();
                ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
                NamingEnumeration ne = ctx.search(_defaultBase, filterBuffer.toString(), ctls);

                while (ne.hasMoreElements())
                {
                    SearchResult sr = (SearchResult) ne.nextElement();
                    Attributes attrs = sr.getAttributes();
                    Attribute attr = attrs.get("sasloginname");
                    String uid = (String) attr.get();
                    attr = attrs.get("sasuserpassword");
                    String pw = (String) attr.get();
                    attr = attrs.get("sasdomainname");
                    String domain = (String) attr.get();
                    // Each matching saslogin entry adds one PFSCredential; an entry missing any of
                    // the three attributes throws, and the catch below keeps the login successful.
                    _subject.getPrivateCredentials().add(new PFSCredential(uid, pw, domain));
                }           
            }
        } catch (CommunicationException ce) {
            if (_debug) {
                ce.printStackTrace(System.out);
            }

            // We need to transfer the guts out of the CommunicationException here.
            Throwable t = ce.getRootCause();
            if (t instanceof java.net.ConnectException)
            {
                String message = t.getMessage();
                if (message != null)
                {
                    if (message.indexOf("Connection refused") > -1)
                        throw new com.ralnoro.services.security.login.ConnectRefusedException(message);
                }    
            }    
            if (t instanceof UnknownHostException)
            {
                throw new com.ralnoro.services.security.login.BadHostException(t.getMessage());
            }
            throw new com.ralnoro.services.security.login.NetworkException(ce.getExplanation());
        } catch (Throwable e) {
            if (_debug) { 
                e.printStackTrace(System.out);
            }
            // once authenticated, later errors do not fail the login.

            if (_succeeded)
            {
                return true;
            }
            if (e instanceof LoginException)
            {
                throw (LoginException) e;
            } 
            throw new javax.security.auth.login.LoginException(e.getMessage());
        } finally {
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException closeEx) {
                    // Ignore failures while closing the context.
                }
            }
        }
        // Reached only when all lookups finished; _succeeded is already true at this point.
        _succeeded = true;

        return true; // successfully authenticated and completely set-up !
    }

    /**
     * @param repo
     * @param dn
     * 
     * getGroups puts all the found groups in the groupList
     */
    private void getGroups(InitialDirContext repo, String dn)
    {
        // Recursion follows nested groups; the contains check stops cycles and repeats, since each
        // group is expanded once.
        Iterator grpItor = grouper(repo, dn);
        while (grpItor.hasNext())
        {
            String nextGroup = (String) grpItor.next();
            if (!groupList.contains(nextGroup))
            {
                groupList.add(nextGroup);
                getGroups(repo, nextGroup);
            }
        }
    }

    /**
     * grouper accepts a DN and returns an iterator over the DNs of the
     * group or groupOfUniqueNames entries that list this DN as a member
     * or uniquemember. Search errors yield an empty iterator.
     * 
     * @param repo An InitialDirContext into the directory
     * @param dn The distinguished name to query.
     * @return An iterator of Strings holding the DNs of the groups found.
     */


    private Iterator grouper(InitialDirContext repo, String dn)
    {
        ArrayList list = new ArrayList();
        String escapedDn = escapeFilterValue(dn);
        String filter =
            "(&(|(objectclass=group)(objectclass=groupofuniquenames))(|(member=" + escapedDn +
            ")(uniquemember=" +  escapedDn + ")))";
        try
        {
            SearchControls ctls = new SearchControls();
            ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            // Group names are rebuilt as a relative name plus the base, the same way as the user
            // DN, so contains compares like with like.
            NamingEnumeration ne = repo.search(_defaultBase, filter, ctls);

            // for each group that contains this DN.
            while (ne.hasMoreElements())
            {
                SearchResult sr = (SearchResult) ne.nextElement();
                String nextGroup = sr.getName() + "," + _defaultBase;
                list.add(nextGroup);
            }
        } catch (Exception e)
        {
            // Don't care.
        }
        return list.iterator();
    }

    /**
     * Escapes a value for use as an assertion value in an LDAP search filter (RFC 4515).
     */
    private static String escapeFilterValue(String value)
    {
        // Escapes backslash, *, (, ), and NUL as \XX hex codes, for example "a(b)" becomes
        // "a\28b\29". A null value throws.
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
            case '\\': sb.append("\\5c"); break;
            case '*': sb.append("\\2a"); break;
            case '(': sb.append("\\28"); break;
            case ')': sb.append("\\29"); break;
            case '\0': sb.append("\\00"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
    * Logout does nothing and always succeeds.
    *
    * @return true
    */
	public boolean logout() throws LoginException 
	{
	    return true;
	}
	
	public boolean commit() throws LoginException
	{
		// Returns false without changing the Subject when login did not authenticate.
		if (!_succeeded)
		{
			return false;

		}
		try 
		{
			ServerPrincipal sp = new ServerPrincipal(_name);
			sp.setUserId(_userDn);
			sp.setHost(_host);
			sp.setPort(_port);
			sp.setDomain(_domain);
			sp.setProtocol("ldap");		
			sp.setBase(_defaultBase);
			// The contains checks keep repeated commits on the same Subject from adding
			// duplicates.
			if (!_subject.getPrincipals().contains(sp))
			    _subject.getPrincipals().add(sp);			    
			// The user principal has the form username@domain, for example "jdoe@corp".
			PFSPrincipal p = new PFSPrincipal(_username + "@" + _domain);
			if (!_subject.getPrincipals().contains(p))
			    _subject.getPrincipals().add(p);
			if (groupList != null)
			{
			    
		        Iterator itor = groupList.iterator();
		        while (itor.hasNext())
		        {
		            String groupName = (String) itor.next();
		            // Uses the text after the first "cn=" up to the next comma. Example:
		            // "cn=admins,ou=groups" gives "admins@corp". With no comma after it, substring
		            // throws and the rest of commit is skipped.
		            int index = (groupName.indexOf("cn=")) ;
		            if (index > -1)
		            {
		                index = index + "cn=".length();
		                int index2 = groupName.indexOf(",", index);
		                groupName = groupName.substring(index, index2);
		                p = new PFSPrincipal(groupName + "@" + _domain);
		                if (!_subject.getPrincipals().contains(p))
		                    _subject.getPrincipals().add(p);
		            }
		        }
			}
			// Holds the user's DN and plain password as a private credential for later use.
			PFSCredential pc = new PFSCredential(_userDn, _password, _domain);
			if (!_subject.getPrivateCredentials().contains(pc))
			    _subject.getPrivateCredentials().add(pc);
		} catch (Exception e)
		{
			// If these operations fail, the login still stands;
			// the subject is just not completely populated.
			e.printStackTrace(System.out);
		}

		return true;
	}

	/**
	* Abort does nothing and always succeeds.
	*
	* @return true
	*/

	public boolean abort() throws LoginException 
	{
	    return true;
	}
}
