package com.ralnoro.services.connection.jndi;

import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class JNDIAuthServer extends AuthServer {
  
	protected JNDIAuthServer( PuddleEnvelope[] envs, JNDIConnectionFactoryConfiguration cxfConfig )
	{
		// The constructor can hold only one domain, the repository domain from the configuration.
		super( envs, false, true );
		
		// The JNDIConnectionFactoryConfiguration object allows us to decide if
		// we will authorize administrators ourselves or allow the server to do it.
		// If we are to authorize them, then we need a list of administrators, and that
		// list is prepopulated with the configured privileged login.  If we are not
		// to authorize them, then the cache stays null.
		if( cxfConfig.isAdminAuth() )
		{
			// A non-null cache is what tells authorizeAdmin to check administrators itself.
			adminCache = new HashSet();
			adminCache.add( cxfConfig.getPrivLogin() );
		}
		
		// The AuthServer class allows us to specify a list of login-able domains, including
		// the default one.  Here the single domain read from the configuration is put
		// into a List and set.
		List domains = new ArrayList( 1 );
		String repositoryDomain = cxfConfig.getRepositoryDomain();
		domains.add( repositoryDomain );
		setDomains( domains );
		
		// Save a reference to the cxfConfig for later.
		this.cxfConfig = cxfConfig;
	}
	
	// A reference to the JNDIConnectionFactoryConfiguration - needed to create
	// connections and see if admin-only logins are authorized.
	private JNDIConnectionFactoryConfiguration cxfConfig = null;
	// A Set of Credentials for administrators.  Used only if the
	// admin users are determined at start up time by configuration.
	private Set adminCache = null;
	
	protected void authorizeAdmin( Credential adminLogin ) throws ConnectionFactoryException
	{
		// First check if admin authorization is to be done by the server
		// or the AuthServer.
		if( adminCache == null )
			// No cache so the server is doing the authentication - nothing for us to do.
			return;

		// Next see if this Credential is in the adminCache.
		// We normalize the Credential first to ensure that the DN given
		// is in the same order as the ones that we put in the cache.
		adminLogin = normalize( adminLogin );
		// See if the normalized Credential is in the cache.
		if( adminCache.contains( adminLogin ) )
			// Check completed, no exception means the administrator is authorized.
			return;
		
		// First check that the domain that they passed in is correct.
		String domain = adminLogin.getDomain();
		// The domain is checked only after the cache lookup, so a cached administrator is never
		// rechecked against the domain list.
		List domainList = getDomains( adminLogin );
		if( !domainList.contains( domain ) )
		{
			String messageIndex = "cxj.000.ex.fmt";
			String messagePattern = RB.getStringResource( messageIndex );
			String message = Message.format( messagePattern, messageIndex, domain );
			throw new LoginException( message ); 
		}

		// Next authenticate them.
		DirContext ctx = (DirContext)authenticate( adminLogin );
		
		// A null context means the bind failed for this login.
		if( ctx == null )
		{
			String messageIndex = "cxj.001.ex.fmt";
			String messagePattern = RB.getStringResource( messageIndex );
			String message = Message.format( messagePattern, messageIndex, adminLogin.getDomain() );
			throw new LoginException( message ); 
		}
		
		// Finally, check that this administrator can look up the puddle ID of every
		// PuddleEnvelope defined in this JNDIAuthServer.
		try
		{
			// An administrator with no puddle envelopes to check passes the loop and is added to
			// the cache.
			PuddleEnvelope[] envs = getPuddleEnvelopes();
			for( int i = 0; i < envs.length; i++ )
			{
				Puddle puddle = envs[i].getPuddle();
				String loginDN = puddle.getPuddleID();
				Object o = null;
				try
				{
					// A CommunicationException is retried once on a freshly authenticated context;
					// any other NamingException leaves o null and the administrator is refused.
					o = ctx.lookup( loginDN );
				}
				catch( CommunicationException ce )
				{
					// First close the old connection
					try
					{
						ctx.close();
					}
					catch( NamingException ne )
					{
						// ignore
					}
					// The reassigned ctx is what the finally block closes, so the replacement
					// connection is released as well as the old one is closed above.
					ctx = (DirContext)authenticate( adminLogin );
					if( ctx != null )
					{
						try
						{
							o = ctx.lookup( loginDN );
						}
						catch( NamingException ne )
						{
							// ignore
						}
					}
				}
				catch( NamingException ne )
				{
					// ignore
				}
				// A lookup that returned null, failed or could not be retried counts as no access
				// to this puddle.
				if( o == null )
				{
					// No success, do not authorize
					String messageIndex = "cxj.002.ex.fmt";
					String messagePattern = RB.getStringResource( messageIndex );
					String message = Message.format( messagePattern, messageIndex );
					throw new LoginException( message );
				}
			}
		}
		finally
		{
			// Close the identity that we just used to authorize.
			closeIdentity( ctx );
		}
		// No problems, add the adminLogin to the cache.
		adminCache.add( adminLogin );
	}
	
	protected Credential normalize( Credential credential )
	{
		if( credential != null && credential instanceof PasswordCredential )
		{
			PasswordCredential login = (PasswordCredential)credential;
			String dn = login.getUserName();
			String normDN = JNDIConnectionFactoryConfiguration.normalizeDN( dn );
			// A new Credential is built only when normalizing changed the DN, so equal DNs keep
			// the caller's object.
			if( !dn.equals( normDN ) )
				credential = new PasswordCredential( normDN, login.getPassword(), login.getDomain() );
			// else the login is fine, don't create anything
		}
		return credential;
	}

	protected Object authenticate( Credential credential ) throws ConnectionFactoryException
	{
		// Only PasswordCredential is accepted, since simple binding needs a user name and
		// password.
		if( !(credential instanceof PasswordCredential) )
			throw new IllegalArgumentException( "\"credential\" must be an instance of PasswordCredential." );

		PasswordCredential login = (PasswordCredential)credential;
		// An empty password would make the directory perform an unauthenticated bind, which
		// succeeds without proving the identity, so it is treated as a failed login.
		String password = login.getPassword();
		if( password.length() == 0 )
			return null;
		Hashtable env = cxfConfig.getEnv();
		Hashtable authEnv = new Hashtable();
		authEnv.put( Context.SECURITY_PRINCIPAL, login.getUserName() );
		authEnv.put( Context.SECURITY_CREDENTIALS, password );
		// Only the provider URL and context factory are copied from the configured environment;
		// all other settings of it are not used for the user's bind.
		authEnv.put( Context.SECURITY_AUTHENTICATION, "simple" );
		authEnv.put( Context.PROVIDER_URL, env.get( Context.PROVIDER_URL ) );
		authEnv.put( Context.INITIAL_CONTEXT_FACTORY, env.get( Context.INITIAL_CONTEXT_FACTORY ) );
		try
		{
			// Creating the context performs the bind, so a wrong password surfaces here as a
			// NamingException.
			return new InitialDirContext( authEnv );
		}
		catch( NamingException ne )
		{
			// Authentication failed; callers treat null as a failed login.
			return null;
		}
	}
	
	protected boolean authorizeUser( Object identity, Puddle puddle ) throws ConnectionFactoryException
	{
		try
		{
			Set users = puddle.getUsers();
			DirContext ctx = (DirContext)identity;
			Hashtable env = ctx.getEnvironment();
			// We cannot use the Credential here, since we don't have it.
			// Instead we have to get the name from the environment.
			String dn = (String)env.get( Context.SECURITY_PRINCIPAL );
			// Normalize the dn.
			dn = JNDIConnectionFactoryConfiguration.normalizeDN( dn );
				
			// Direct listing of the user's normalized DN is checked first; group membership is
			// only searched when this fails.
			if( users.contains( dn ) )
				return true;
			else
			{
				// Do a depth-first search through groups top determine if the user's
				// group is in the Set of authorized users.
				String baseDN = findGroupBaseDN( dn );
				Set visitedGroups = new HashSet();
				return authorizeGroups( dn, baseDN, visitedGroups, users );
			}
		}
		catch( NamingException ne )
		{
			throw new ConnectionFactoryException( ne );
		}
	}
	  
	protected void closeIdentity( Object identity )
	{
		// Null is accepted because authorizeAdmin may reach its finally block after a failed
		// reconnect left ctx null.
		if( identity != null )
		{
			try
			{
				((DirContext)identity).close();
			}
			catch( NamingException ne )
			{
				// ignore
			}
		}
	}
	
	////////////////////////////////////////////////
	//
	// Naming Context & Group Management
	//
	////////////////////////////////////////////////
	
	// A set of namingContexts as Strings.  Find the namingContexts if needed.
	private Set namingContexts = null;
	
	/*
	 * Find the naming context that this person's DN is under.  If we can't find it,
	 * then derive one from the last components of the DN, or return the DN itself.
	 */
	private String findGroupBaseDN( String personDN )
	{
		// The set is created before the search, so a failed discovery leaves it empty but non-null
		// and the rootDSE is never searched again; only the fallback below is used then.
		if( namingContexts == null )
		{
			namingContexts = new HashSet();
			findNamingContexts();
		}
		Iterator namingContextIterator = namingContexts.iterator();
		while( namingContextIterator.hasNext() )
		{
			String namingContext = (String)namingContextIterator.next();
			// A plain substring match, so the first naming context found anywhere in the DN wins;
			// with several overlapping contexts the pick depends on set iteration order.
			if( personDN.indexOf( namingContext ) >= 0 )
				return namingContext;
		}
		// Didn't find one, use a leaf naming context.
		int length = personDN.length();
		int lastComma = personDN.lastIndexOf( ',' );
		// For "cn=a,ou=b,o=c" this returns "ou=b,o=c"; for "cn=a,o=c" it returns "o=c". A DN with
		// no comma, a leading comma or a trailing comma is returned whole.
		if( lastComma > 0 && lastComma + 1 != length )
		{
			// In the middle, find the next one up.
			int secondToLastComma = personDN.lastIndexOf( ',', lastComma - 1 );
			if( secondToLastComma < 0 )
				// There were no subsequent commas, return the object scoped context.
				return personDN.substring( lastComma + 1 );
			else
				return personDN.substring( secondToLastComma + 1 );
		}
		else
			// Return the entire DN.
			return personDN;
	}
	
	private static SearchControls objectScopedSearchControls = null;
	private static SearchControls treeScopedSearchControls = null;
	static
	{
		objectScopedSearchControls = new SearchControls();
		objectScopedSearchControls.setSearchScope( SearchControls.OBJECT_SCOPE );
		treeScopedSearchControls = new SearchControls();
		treeScopedSearchControls.setSearchScope( SearchControls.SUBTREE_SCOPE );
	}
	
	/*
	 * Use the namingContexts attribute on the rootDSE to find the naming contexts.
	 */
	private void findNamingContexts()
	{
		try
		{
			DirContext context = cxfConfig.getContext();
			NamingEnumeration results = null;
			try
			{
				// An empty name with object scope reads the rootDSE entry itself, which carries
				// the namingContexts attribute.
				results = context.search( "", "(objectclass=*)", objectScopedSearchControls );
			}
			catch( CommunicationException ce )
			{
				// Reconnect and try again.
				cxfConfig.reconnect( ce );
				// The context is fetched again after reconnect, as the old reference belongs to
				// the broken connection; a second failure is caught below.
				context = cxfConfig.getContext();
				results = context.search( "", "(objectclass=*)", objectScopedSearchControls );
			}
			while( results.hasMore() )
			{
				SearchResult result = (SearchResult)results.next();
				Attributes resultAttrs = result.getAttributes();
				Attribute resultAttr = resultAttrs.get( "namingContexts" );
				if( resultAttr != null )
				{
					for( NamingEnumeration values = resultAttr.getAll(); values.hasMore(); )
					{
						String value = (String)values.next();
						value = JNDIConnectionFactoryConfiguration.normalizeDN( value );
						namingContexts.add( value );
					}
				}
			}
		}
		catch( NamingException ne )
		{
			// If we could not discover the naming contexts, keep whatever was found so far.
			// The set is not null, so the search is not run again.
		}
	}
	  
	private boolean authorizeGroups( String personDN, String groupBaseDN, Set visitedGroups, Set authorizedUserIdentities ) throws ConnectionFactoryException
	{
		try
		{
			DirContext context = cxfConfig.getContext();
			StringBuffer buffer = new StringBuffer( 128 );
			// Search the base for any groups which contain this identity.
			String filter = "(|(uniquemember={0})(member={0}))";
			Object[] filterArgs = new Object[] { personDN };

			NamingEnumeration results = null;
			try
			{
				// The filter argument is passed separately, so special characters in the DN are
				// escaped by the search instead of altering the filter.
				results = context.search( groupBaseDN, filter, filterArgs, treeScopedSearchControls );
			}
			catch( CommunicationException ce )
			{
				// Reconnect and try again.
				cxfConfig.reconnect( ce );
				context = cxfConfig.getContext();
				results = context.search( groupBaseDN, filter, filterArgs, treeScopedSearchControls );
			}
			
			// Loop over the Enumeration of SearchResults
			while( results.hasMore() )
			{
				// Get the next group SearchResults
				SearchResult result = (SearchResult)results.next();
				// Get the namespace for this SearchResult
				buffer.append( result.getName() ).append( ',' ).append( groupBaseDN );
				String groupDN = JNDIConnectionFactoryConfiguration.normalizeDN( buffer.toString() );
				buffer.setLength( 0 );
				// Check if we have authorized this group as a whole.
				if( authorizedUserIdentities.contains( groupDN ) )
					// We found the user via an indirect membership in a group.  We can then 
					// return without doing any more group analysis.
					return true;
				// Check if we've already visited this group, if not add it to the visitedGroups.
				if( !visitedGroups.add( groupDN ) )
				{
					// This group has already been checked in an earlier call to #authorizeGroups.
					// Just continue in the while loop.
					continue;
				}
				// Recurse with the group as the member to find groups that contain this group;
				// visitedGroups stops cycles between groups that list each other from recursing
				// forever.
				if( authorizeGroups( groupDN, groupBaseDN, visitedGroups, authorizedUserIdentities ) )
				{
					// We found a direct membership in a group earlier in the hierarchy.  We can stop looking.
					return true;
				}
			}
		}
		catch( NamingException ne )
		{
			throw new ConnectionFactoryException( ne );
		}

		// No groups contain this user, or no groups at all.
		return false;
	}
}
