package com.ralnoro.services.user;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 *	This is the class which exposes a users global profile. A global profile
 *	contains user-level data regardless of application. Examples are:
 *	<ul>
 *		<li>User's name</li>
 *		<li>User's email</li>
 *		<li>Preferences common to all applications</li>
 *	</ul>
 *	A global profile belongs to an application called SAS. An attribute may
 *	be obtained by making a call such as<br>
 *	GlobalProfileInterface.getAttribute( "SAS", "myattr" );
 *	<br>
 *	and the value placed using<br>
 *	GlobalProfileInterface.setAttribute( "SAS", "myattr", "myvalue" );
 *
 */
@SASScope
public class GlobalProfile extends Profile implements GlobalProfileInterface
{
	/**
	 * Generated Serial Version UID
	 */
	private static final long serialVersionUID = 2541770591588368009L;

	/**
	 *	Key used to find a user's default locale in the global area.
	 */
	public static final String LOCALE_KEY = "Locale.DefaultLocale";
	
	/**
	 * This is the initial capacity for the small lists this class returns, which hold at most one
	 * element or none.
	 */
	private static final int EMPTY_LIST_INIT = 1;
	/**
	 *	Identity record of the user owning this profile.
	 */
	private IdentityInterface _person = null;
	
	/**
	 * This is set by load or setLoadParameters and is needed by getPersonalRepository. It is
	 * cleared by destroy.
	 */
	private UserContextInterface _user;

	/**
	 *	Constructs a GlobalProfile.
	 */
	public GlobalProfile( String application ) throws RemoteException
	{
		super( application, GlobalProfile.class );
	}

	/**
	 * A global profile holds no group profiles, so every group name yields null.
	 */
	public GroupProfileInterface getGroupProfile (String sGroup) throws RemoteException
	{
	/*
	The global profiles do not contain group profiles, return nothing to keep
	existing code happy...
	*/
		return null;
	} /* getGroupProfile */

	/**
	 * A new empty list is returned on each call, so callers may change it without affecting this
	 * profile.
	 */
	public List getGroupProfiles () throws RemoteException
	{
	/*
	The global profiles do not contain group profiles, return nothing to keep
	existing code happy...
	*/
		return new ArrayList(EMPTY_LIST_INIT);
	} /* getGroupProfiles */

	/**
	 *	Gets the value of an attribute.
	 *	@return an object representing the value of the attribute key. This method may return null if the key is not known by the Object, or if the value of the attribute is null.
	 *	@exception java.rmi.RemoteException if there is a failure while making remote procedure call to  obtain the value of the key
	 *	@param key the name of the attribute whose value is to be returned
	 */
	public String getAttribute(String application, String key) throws RemoteException, ServiceException
	{
		String result = super.getAttribute(application, key);

		return result;				
	}

	/**
	 *	Get an attribute.
	 *	@return A vector of strings representing the value of the attibute key. This method may return null if the key is not known by the Object, or if the value of the attribute is null.
	 *	@exception java.rmi.RemoteException if there is a failure while making remote procedure call to  obtain the value of the key
	 *	@param key the name of the attribute whose value is to be returned
	 */
	protected List getAttribute( String key ) throws RemoteException
	{
		// The name and mail keys are served from the identity record rather than from stored
		// attributes. The comparison ignores case, so "Name" and "NAME" match as well.
		if ( key.equalsIgnoreCase( "name" ) )
		{
			List list = new ArrayList(EMPTY_LIST_INIT);
			list.add( getName() );
			return list;
		}
		else if ( key.equalsIgnoreCase( "mail" ) )
		{
			// If reading mail fails, the key falls through to the base class lookup instead of
			// raising the error.
			try { return getMail(); } catch ( ServiceException se ) {/*continue*/}
		}

	// Defer to base class
		return super.getAttribute( key );
	}

	/**
	 *	Set the value of an attribute.
	 *	@exception java.rmi.RemoteException if there is a failure while making remote procedure call to  set the value of key
	 *	@param key the name of the attribute whose value is to be set
	 *	@param value the value to assign to the specified key
	 */
	protected void setAttribute( String key, String value ) throws RemoteException
	{
		// The name and mail keys write to the identity record, and every other key is stored by
		// the base class. A failure while setting mail is swallowed without notice.
		if ( key.equalsIgnoreCase( "name" ) )
			setName( value );
		else if ( key.equalsIgnoreCase( "mail" ) )
		{
			try { setMail( value ); } catch ( ServiceException se ) {}
		}
		else
			super.setAttribute( key, value );
	}

	/**
	 *	Add an attribute. Most attributes of a global profile can only have a single value, so this implementation defers down to the base class unless the key is either <strong>name</strong> or <strong>mail</strong>. If key is <strong>name</strong>, no action is taken. If key is <strong>mail</strong>, an attempt to add a mail address to the user's identity record is made.
	 *	@param key the name of the attribute to add
	 *	@param value the value of the attribute to add
	 *	@exception java.rmi.RemoteException if there is a failure while making remote procedure call to  add the event
	 */
	protected void addAttribute( String key, String value ) throws RemoteException
	{
		// The name key is silently ignored here because an identity has only one name.
		if ( key.equalsIgnoreCase( "name" ) )
		{
			// No support in model for adding names.
		}
		else if ( key.equalsIgnoreCase( "mail" ) )
		{
			try { addMail( value ); } catch ( ServiceException se ) {}
		}
		else
			super.addAttribute( key, value );
	}

	/**
	 *	Sets the parameters used to load a user's global profile.
	 *	@param identity the object representing the user.
	 *	@param user the UserContext representing this user.
	 *	@param server the repository which owns this profile.
	 *	@param app the application with profiles in a certain domain
	 *	@exception java.rmi.RemoteException if there is a failure while making remote procedure call to  load the GlobalProfile object data
	 *	@exception com.ralnoro.services.ServiceException if identity is null or there is an error attempting to load global profile data.
	 */
	public void setLoadParameters( MetadataInterface identity, UserContextInterface user, RepositoryInterface server, ProfileDomain app ) throws RemoteException,ServiceException
	{
		// Null is rejected before any field is assigned, so a failed call leaves the earlier
		// identity and user in place.
		if ( identity == null )
			throw new ServiceException(RB.getStringResource("Profile.nullanchor.ex.txt"));

		// The identity must implement IdentityInterface. Otherwise this cast throws a
		// ClassCastException before the base class is called.
		_person = (IdentityInterface) identity;
		_user = user;

	// Defer to base class
		super.setLoadParameters( identity, user, server, app );
	}


	/**
	 *	Loads a user's global profile.
	 *	@param identity the object representing the user.
	 *	@param user the UserContext representing this user.
	 *	@param server the repository which owns this profile.
	 *	@param app the application with profiles in a certain domain
	 *	@exception java.rmi.RemoteException if there is a failure while making remote procedure call to  load the GlobalProfile object data
	 *	@exception com.ralnoro.services.ServiceException if identity is null or there is an error attempting to load global profile data.
	 */
	public void load( MetadataInterface identity, UserContextInterface user, RepositoryInterface server, ProfileDomain app ) throws RemoteException, ServiceException
	{
		if ( identity == null )
			throw new ServiceException(RB.getStringResource("Profile.nullanchor.ex.txt"));

		_person = (IdentityInterface) identity;
		_user = user;

	// Defer to base class
		super.load( identity, user, server, app );
	}

	/**
	 *	Indicates the profile should flush itself to persistent storage
	 *	@param persistRecursive <strong>true</strong> if all sub-objects should also persist themselves.
	 *	@exception java.rmi.RemoteException if there is a failure while making remote procedure call to  persist the object
     *	@param application Application for specific profile to be persisted. If null, defaults to the global profile
	 */
	public void persist (String application, boolean persistRecursive) throws RemoteException, ServiceException
	{
		// A null or empty application means the global profile itself. In that case the identity
		// record is updated first, and then the base class persists the profile.
		if (application == null || application.length() == 0)
		{
			if (_person != null)
				_person.update();

		// Defer to base class

			super.persist (application, persistRecursive);
		}
		else
		{
			ProfileInterface myProf = getProfile (application);

			// The null argument makes the child profile persist itself as its own global case.
			// This is what stops the call from recursing back through this branch.
			myProf.persist ((String) null, persistRecursive);
		}
	}

	/**
	 *	Returns the user's name
	 *	@return the name of the user.
	 *	@exception java.rmi.RemoteException if there is a failure while making remote procedure call to  obtain the userName
	 */
	public String getName() throws RemoteException
	{
		return _person != null ? _person.getName() : null;
	}

	/**
	 *	Set the name of the user.
	 *	@exception java.rmi.RemoteException if there is a failure while making remote procedure call to  set the name
	 *	@param name the new/updated name of the user.
	 */
	public void setName( String name ) throws RemoteException
	{
		if ( _person != null )
			_person.setName( name );
	}

	/**
	 * This never returns null. When there is no person identity or no addresses, it returns an
	 * empty list.
	 */
	public List getMail() throws ServiceException, RemoteException
	{
		List list = null;
		if ( _person != null && _person instanceof PersonInterface )
			list = (List) ((PersonInterface ) _person).getEmailAddresses();
		// A null identity, a non-person identity, or a null result from the identity all end up
		// here as an empty list.
		if ( list == null )
			list = new ArrayList(EMPTY_LIST_INIT);
		return list;
	}

	/**
	 * Method to return a profile object, given an application
	 * @throws RemoteException if there are any remote exceptions during processing
	 * @throws ServiceException if there are any other exceptions during processing
	 * @param application The application name used to identify the profile
	 * @return An instance of ProfileInterface
	 */
	public ProfileInterface getProfile( String application ) throws RemoteException, ServiceException
	{
		// The "SAS" application gets the extra true flag on the base lookup, while every other
		// application uses the plain lookup. The comparison is case-sensitive and throws on a null
		// application.
		if ( application.equals( "SAS" ) )
			return super.getProfile( application, true );
		else
			return super.getProfile( application );
	}

	/**
	 * This replaces all addresses with the single value given. It has no effect unless the
	 * identity is a PersonInterface.
	 */
	public void setMail( String value ) throws ServiceException, RemoteException
	{
		if ( _person != null && _person instanceof PersonInterface )
		{
			// Clear out any existing email addresses
			List list = ((PersonInterface) _person ).getEmailAddresses();
			for ( Iterator it = list.iterator(); it.hasNext();)
			{
				String nextAddress = (String) it.next();
				((PersonInterface) _person ).removeEmailAddress( nextAddress );
			}

			((PersonInterface) _person ).addEmailAddress( value );
		}
	}

	public void addMail( String value ) throws ServiceException, RemoteException
	{
		if ( _person != null && _person instanceof PersonInterface )
			((PersonInterface) _person ).addEmailAddress( value );
	}

	public void removeMail( String value ) throws ServiceException, RemoteException
	{
		if ( _person != null && _person instanceof PersonInterface )
			((PersonInterface) _person ).removeEmailAddress( value );
	}

	/**
	 * A null, blank, or "SAS" application resolves to the global locale, and any other name goes
	 * to the base class.
	 */
	public Locale getLocale(String application) throws ServiceException, RemoteException
	{
		if (application == null || application.trim().length() == 0 || application.equals ("SAS"))
			return getLocale ();
		else
			return super.getLocale (application);
	}

	/**
	 * Convenience method which handles setting a locale for a particular application
	 * @throws ServiceException for any problem with the exception
	 * @throws RemoteException for any RMI errors
	 * @param application The application for which the locale applies
	 * @param locale The Locale object to use
	 */
	public void setLocale(String application, Locale locale) throws ServiceException, RemoteException
	{
		if (application == null || application.trim().length() == 0 || application.equals ("SAS"))
			setLocale (locale);
		else
			super.setLocale (application, locale);
	}

	public Locale getLocale() throws ServiceException, RemoteException
	{
		String localeString = getAttribute ("SAS", LOCALE_KEY);

		// If no locale is stored under LOCALE_KEY, the base class default is used.
		if (localeString == null)
			return super.getLocale (null);
		else
			return attribute2Locale (localeString);
	}

	public void setLocale(Locale locale) throws ServiceException, RemoteException
	{
		// The locale is stored as its toString form, for example "en_US". A null locale stores
		// null, so later reads fall back to the default.
		String value = (locale == null ? null : locale.toString ());

		setAttribute ("SAS", LOCALE_KEY, value);
	}

	/**
	 * This returns null if load has not run or destroy has cleared the state, and also when a
	 * named home is not a DAV repository.
	 */
	public PersonalRepositoryInterface getPersonalRepository() throws ServiceException, RemoteException
	{
		if (_user != null && _person != null)
		{
			Logger _logger = Logger.getLogger(getClass().getName());
			RepositoryInterface prRepos = null;
			// The empty application name reads from the global area.
			String prHome = getAttribute ("", "PersonalRepositoryHome");

			// Without a configured home, the first DAV repository among the user's repositories is
			// used, in list order.
			if (prHome == null)
			{
			// We may need to locate it ourselves, look for the DAV repositories

				List servers = _user.getRepositories ();

				RepositoryInterface ri = null;
				for (Iterator srvrList = servers.iterator (); srvrList.hasNext ();)
				{
					ri = (RepositoryInterface) srvrList.next ();

					if (_logger != null && _logger.isDebugEnabled ())
						_logger.debug (Message.format (RB.getResources (), "GlobalProfile.checkpr.fmt.txt", new Object[] {ri.getUrl ()}));

					if (ri instanceof DAVRepositoryInterface)
					{
						if (_logger != null)
							_logger.info (Message.format (RB.getResources (), "GlobalProfile.usingpr.fmt.txt", new Object[] {ri.getUrl ()}));

						return ((DAVRepositoryInterface) ri).getPersonalRepository ();
					}
				}

				if (_logger != null)
					_logger.warn (RB.getStringResource("GlobalProfile.notfoundpr.txt"));

				// This is reached only when none of the user's repositories is a DAV repository.
				throw new ServiceException (RB.getStringResource("GlobalProfile.nodavservers.txt"));
			}
			else
			{
			// We will try and find the matching repository

				prRepos = _user.getRepository (prHome);

			// If we can't, connect to it

				if (prRepos == null)
				{
					// The named repository is connected only when the user does not already hold
					// it.
					prRepos = com.ralnoro.services.user.UserContext.getInformationService ().connectByName (_user, prHome);

					if (_logger != null && _logger.isDebugEnabled ())
						_logger.debug (Message.format (RB.getResources (), "GlobalProfile.connectpr.fmt.txt", new Object[] {prHome}));
				}
				else
				{
					if (_logger != null && _logger.isDebugEnabled ())
						_logger.debug (Message.format (RB.getResources (), "GlobalProfile.alreadypr.fmt.txt", new Object[] {prHome}));
				}

				if (prRepos instanceof DAVRepositoryInterface)
				{
					if (_logger != null)
						_logger.info (Message.format (RB.getResources (), "GlobalProfile.usingpr.fmt.txt", new Object[] {prRepos.getUrl ()}));

					return ((DAVRepositoryInterface) prRepos).getPersonalRepository ();
				}
				else if (_logger != null)
					_logger.warn (Message.format (RB.getResources (), "GlobalProfile.notfoundpr2.fmt.txt", new Object[] {prHome}));
			}
		}

		return null;
	}

	/**
	 * destroy should free resources associated with the profile, like removing any
	 * locks associated with this profile
	 * @throws RemoteException if there are any remote exceptions during processing
	 */
	public void destroy() throws RemoteException
	{
		// The references are dropped before the base class cleanup, so afterwards getName returns
		// null and getPersonalRepository returns null.
		_person = null;
		_user = null;
		super.destroy();
	}

}
