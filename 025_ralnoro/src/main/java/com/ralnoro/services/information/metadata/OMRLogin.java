/*
 * Wraps a remote Login metadata object, exposing its user id, password, authentication domain and
 * associated users. Constructors follow the shared pattern: wrap an existing remote Login and set
 * the compatibility range, or create a new Login in a repository, stamp it with CURRENT_VERSION
 * and optionally file it in a folder. Accessors check _isReadCompatible or _isCompatible, call
 * checkPulse(true) and delegate to the Login held in _repositoryObject. Many remote failures are
 * not passed to the caller. They are logged as warnings through the repository's user context
 * logger, when both the context and the logger exist, after which a setter returns normally and a
 * getter returns null or a partial list.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.impl.LoginImpl;
import com.ralnoro.metadata.remote.impl.LoginImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.UsageVersion;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OMRLogin extends Metadata implements LoginInterface, Serializable
{
	static final long serialVersionUID = -415282394763077730L;
	static final int USER_LIST_INIT = 8;

	public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	public OMRLogin() throws RemoteException
	{
		super(omrLoginClass != null ? omrLoginClass : (omrLoginClass = loadClass("com.ralnoro.services.information.metadata.OMRLogin")));
	}

	public OMRLogin(Login o) throws RemoteException
	{
		super(o, omrLoginClass != null ? omrLoginClass : (omrLoginClass = loadClass("com.ralnoro.services.information.metadata.OMRLogin")));
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRLogin(LoginImpl o) throws RemoteException
	{
		super(o, omrLoginClass != null ? omrLoginClass : (omrLoginClass = loadClass("com.ralnoro.services.information.metadata.OMRLogin")));
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRLogin(LoginImpl_Stub o) throws RemoteException
	{
		super(o, omrLoginClass != null ? omrLoginClass : (omrLoginClass = loadClass("com.ralnoro.services.information.metadata.OMRLogin")));
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Requires non-null repos and name, or IllegalArgumentException is thrown.
	 */
	public OMRLogin(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException
	{
		super(omrLoginClass != null ? omrLoginClass : (omrLoginClass = loadClass("com.ralnoro.services.information.metadata.OMRLogin")));

		if (repos != null && name != null)
		{
			try
			{
				OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
				Login login = (Login)omirepository.createMetadata(name, "Login");
				login.setUsageVersion(CURRENT_VERSION.encode());

				_isCompatible = true;
				_isReadCompatible = true;

				_repositoryObject = login;
				_repositoryFlag = 2;
				setRepository(repos);

				if (parent != null)
				{
					try
					{
						// A failure to add the Login to the folder is ignored, leaving the Login
						// created but unfiled.
						parent.addItem(this);
					}
					catch (Exception ex) {}
				}
			}
			catch (Exception ex)
			{
				// The catch takes any Exception, including a ClassCastException from a repository
				// that is not an OMIRepositoryInterface. It logs the exception when a logger is
				// available and always rethrows it wrapped in a RemoteException.
				UserContextInterface uc = repos.getUserContext();
				if (uc != null)
				{
					LoggerInterface logger = uc.getLogger();
					if (logger != null)
					{
						logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRLogin", ex);
					}
				}
				throw new RemoteException(ex.getMessage(), ex);
			}
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Fixed type name; no compatibility check or checkPulse call is made.
	 */
	public String getType() throws RemoteException
	{
		return "Login";
	}

	public String getUserId() throws ServiceException, RemoteException
	{
		if (_isReadCompatible)
		{
			checkPulse(true);

			Login login = (Login)_repositoryObject;
			return login.getUserID();
		}

		throw new VersionIncompatibleException(getClass().getName(), OMRLogin.CURRENT_VERSION, getUsageVersion());
	}

	public void setUserId(String uid) throws ServiceException, RemoteException
	{
		if (_isCompatible)
		{
			checkPulse(true);

			Login login = (Login)_repositoryObject;

			// A failing remote setUserID is logged and swallowed, so the caller cannot tell
			// whether the id was stored.
			try
			{
				login.setUserID(uid);
			}
			catch (Exception ex)
			{
				UserContextInterface uc = _repository.getUserContext();
				if (uc != null)
				{
					LoggerInterface logger = uc.getLogger();
					if (logger != null)
					{
						logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRLogin", ex);
					}
				}
			}
		}
		else
		{
			throw new VersionIncompatibleException(getClass().getName(), OMRLogin.CURRENT_VERSION, getUsageVersion());
		}
	}

	public String getPassword() throws ServiceException, RemoteException
	{
		if (_isReadCompatible)
		{
			checkPulse(true);

			Login login = (Login)_repositoryObject;
			return login.getPassword();
		}

		throw new VersionIncompatibleException(getClass().getName(), OMRLogin.CURRENT_VERSION, getUsageVersion());
	}

	public void setPassword(String password) throws ServiceException, RemoteException
	{
		if (_isCompatible)
		{
			checkPulse(true);

			Login login = (Login)_repositoryObject;

			try
			{
				login.setPassword(password);
			}
			catch (Exception ex)
			{
				UserContextInterface uc = _repository.getUserContext();
				if (uc != null)
				{
					LoggerInterface logger = uc.getLogger();
					if (logger != null)
					{
						logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRLogin", ex);
					}
				}
			}
		}
		else
		{
			throw new VersionIncompatibleException(getClass().getName(), OMRLogin.CURRENT_VERSION, getUsageVersion());
		}
	}

	public String getDomain() throws ServiceException, RemoteException
	{
		if (_isReadCompatible)
		{
			checkPulse(true);

			Login login = (Login)_repositoryObject;

			// Returns null both when no domain is linked and when reading it fails; callers cannot
			// tell the two cases apart.
			try
			{
				AuthenticationDomain domain = login.getDomain();
				if (domain == null)
				{
					return null;
				}
				return domain.getName();
			}
			catch (Exception ex)
			{
				UserContextInterface uc = _repository.getUserContext();
				if (uc != null)
				{
					LoggerInterface logger = uc.getLogger();
					if (logger != null)
					{
						logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRLogin", ex);
					}
				}
				return null;
			}
		}

		throw new VersionIncompatibleException(getClass().getName(), OMRLogin.CURRENT_VERSION, getUsageVersion());
	}

	public void setDomain(String domain) throws ServiceException, RemoteException
	{
		if (_isCompatible)
		{
			checkPulse(true);

			Login login = (Login)_repositoryObject;

			// Searches for an AuthenticationDomain whose Name matches the given string and links
			// the first match. When none is found, a new domain with that name is created and
			// linked, which requires _repository to be an OMIRepositoryInterface. Unlike the other
			// accessors, errors from search or create are not caught here, so they reach the
			// caller.
			Filter filter = new Filter("Name", 0, domain);
			filter.setType("AuthenticationDomain");

			RepositoryInterface ri = _repository;
			List domainList = ri.search(filter);

			if (domainList.size() > 0)
			{
				AuthenticationDomain adomain = (AuthenticationDomain)domainList.get(0);
				login.setDomain(adomain);
			}
			else
			{
				AuthenticationDomain adomain = (AuthenticationDomain)((OMIRepositoryInterface)_repository).createMetadata(domain, "AuthenticationDomain");
				login.setDomain(adomain);
			}
		}
		else
		{
			throw new VersionIncompatibleException(getClass().getName(), OMRLogin.CURRENT_VERSION, getUsageVersion());
		}
	}

	public List getUsers() throws ServiceException, RemoteException
	{
		if (_isReadCompatible)
		{
			checkPulse(true);

			// The result depends on the linked identity. With none, the list is empty. For an
			// IdentityGroup there is one OMRPerson per member that is a Person, and other members
			// are skipped. A single Person gives a one-element list, and any other identity type
			// gives an empty list.
			ArrayList l = new ArrayList(8);
			Login login = (Login) _repositoryObject;

			try
			{
				Identity identity = login.getAssociatedIdentity();
				if (identity == null)
				{
					return l;
				}

				if ((identity instanceof IdentityGroup))
				{
					IdentityGroup ig = (IdentityGroup)identity;
					AssociationList ass = ig.getMemberIdentities();

					Iterator enumeration = ass.iterator();
					while (enumeration.hasNext())
					{
						Identity id = (Identity)enumeration.next();

						if ((id instanceof Person))
						{
							// factoryProcess turns the remote Person into its wrapper, and the
							// cast relies on that wrapper being an OMRPerson.
							OMRPerson op = (OMRPerson)_repository.factoryProcess(id);
							l.add(op);
						}
					}
				}
				else if ((identity instanceof Person))
				{
					OMRPerson op = (OMRPerson)_repository.factoryProcess(identity);
					l.add(op);
				}
			}
			catch (Exception ex)
			{
				// On failure the warning is logged and the list built so far is returned, so
				// callers may receive a partial result.
				UserContextInterface uc = _repository.getUserContext();
				if (uc != null)
				{
					LoggerInterface logger = uc.getLogger();
					if (logger != null)
					{
						logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRLogin", ex);
					}
				}
			}

			return l;
		}

		throw new VersionIncompatibleException(getClass().getName(), OMRLogin.CURRENT_VERSION, getUsageVersion());
	}

	public void addUser(PersonInterface user) throws ServiceException, RemoteException
	{
		if (_isCompatible)
		{
			checkPulse(true);

			Login login = (Login)_repositoryObject;

			try
			{
				// With no identity linked, the user's repository entity becomes the Login's
				// identity. With a group linked, the user is appended to its members. With a
				// single non-group identity linked, nothing changes. For example, a Login linked
				// to group G gains user p as a member of G.
				Identity identity = login.getAssociatedIdentity();
				if (identity == null)
				{
					// The local identity stays null after this assignment, so the group branch
					// below is skipped on this path.
					login.setAssociatedIdentity((Identity)user.getRepositoryEntity());
				}

				if ((identity instanceof IdentityGroup))
				{
					IdentityGroup ig = (IdentityGroup)identity;
					AssociationList ass = ig.getMemberIdentities();
					ass.add(user.getRepositoryEntity());
				}
			}
			catch (Exception ex)
			{
				// Errors are logged and swallowed here, as in the setters.
				UserContextInterface uc = _repository.getUserContext();
				if (uc != null)
				{
					LoggerInterface logger = uc.getLogger();
					if (logger != null)
					{
						logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRLogin", ex);
					}
				}
			}
		}
		else
		{
			throw new VersionIncompatibleException(getClass().getName(), OMRLogin.CURRENT_VERSION, getUsageVersion());
		}
	}

	public void removeUser(PersonInterface user) throws ServiceException, RemoteException
	{
		checkPulse(true);
	}

	public int getMinAvail() throws RemoteException
	{
		checkPulse(true);
		return 0;
	}

	public void setMinAvail(int min) throws RemoteException
	{
		checkPulse(true);
	}

	public int getMinSize() throws RemoteException
	{
		checkPulse(true);
		return 0;
	}

	public void setMinSize(int size) throws RemoteException
	{
		checkPulse(true);
	}

	/**
	 * Same class lookup as in the other wrappers: a missing class becomes NoClassDefFoundError,
	 * and other throwables pass through rethrow.
	 */
	static Class loadClass(String className)
	{
		try
		{
			try
			{
				return Class.forName(className);
			}
			catch (ClassNotFoundException e)
			{
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
			}
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * T is inferred as an unchecked type, so a checked throwable escapes without being declared;
	 * the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

	// Class object of this type, loaded on first use
	static Class omrLoginClass;
}
