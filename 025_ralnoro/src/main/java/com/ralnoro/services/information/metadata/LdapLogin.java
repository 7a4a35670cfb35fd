package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Saslogin;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.util.ArrayList;
import java.util.List;

/**
 * LdapLogin.
 */
public class LdapLogin extends Metadata implements LoginInterface,
		java.io.Serializable {
	/**
	 * LDAP-backed login whose state lives entirely in the wrapped Saslogin repository object.
	 */
	static final long serialVersionUID = -2441778197610168270L;

	private static final int EMPTY_LIST_INIT = 1;

	/**
	 * Cached class object passed to the Metadata constructors.
	 */
	static Class ldapLoginClass;

	/**
	 * Constructor Generates new LdapLogin
	 * 
	 * @exception java.rmi.RemoteException
	 *                if remote operation fails
	 */
	public LdapLogin() throws java.rmi.RemoteException {
		// The class object is loaded lazily and cached in a static field. The unsynchronized check
		// may load it more than once under concurrency, which yields the same Class.
		super(ldapLoginClass == null ? (ldapLoginClass = loadClass("com.ralnoro.services.information.metadata.LdapLogin")) : ldapLoginClass);
	}

	/**
	 * Constructor: <br>
	 * Creates a LdapLogin object. The specified LDAP object is set to the
	 * object repository.
	 * 
	 * @param llogin LDAP Login class
	 * @exception java.rmi.RemoteException
	 *                if remote operation fails
	 */
	public LdapLogin(Saslogin llogin) throws java.rmi.RemoteException {
		super(llogin, ldapLoginClass == null ? (ldapLoginClass = loadClass("com.ralnoro.services.information.metadata.LdapLogin")) : ldapLoginClass);
	}

	/**
	 * Constructor: <br>
	 * Creates a LdapLogin object associated with the specified repository
	 * object. The object is set to the repository but not committed.
	 * 
	 * @param repos repository
	 * @param name name
	 * @param parent parent folder
	 * @exception java.rmi.RemoteException if remote operation fails
	 */
	public LdapLogin(RepositoryInterface repos, String name, FolderInterface parent) throws java.rmi.RemoteException {
		// The name and the parent are combined into a DN as nameAttribute=name,parentReposId. For
		// example, with a name attribute "cn", name "x" and parent id "ou=p", the DN is
		// "cn=x,ou=p".
		super(ldapLoginClass == null ? (ldapLoginClass = loadClass("com.ralnoro.services.information.metadata.LdapLogin")) : ldapLoginClass);
		// All three arguments are required. A null for any of them throws IllegalArgumentException
		// after the superclass constructor has already run.
		if (repos != null && name != null && parent != null) {
			// This temporary object exists only to read the naming attribute before the real
			// object is built with the DN.
			Saslogin llogin = new Saslogin();
			String dn = llogin.getNameAttribute() + '=' + javax.naming.ldap.Rdn.escapeValue(name) + ','
					+ parent.getReposId();
			llogin = new Saslogin(repos, dn);
			_repositoryObject = llogin;
			// The flag is set together with the repository object, so the object counts as
			// belonging to a repository even though nothing has been committed yet.
			_repositoryFlag = 1;
			setRepository(repos);
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Returns the name of the login object.
	 * 
	 * @return The login's name.
	 * @exception java.rmi.RemoteException
	 *                if remote operation fails
	 */
	public String getName() throws java.rmi.RemoteException {
		Saslogin llogin = (Saslogin) _repositoryObject;
		return llogin.getSaslogincn();
	}

	/**
	 * Gets type, i.e. "Login"
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.MetadataInterface#getType()
	 * 
	 * @return String the metatdata type
	 */
	public String getType() throws java.rmi.RemoteException {
		return "Login";
	}

	/**
	 * This gets userid
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.LoginInterface#getUserId()
	 * 
	 * @return String the userid
	 */
	public String getUserId() throws java.rmi.RemoteException {
		Saslogin llogin = (Saslogin) _repositoryObject;
		return llogin.getSasloginname();
	}

	/**
	 * This method sets user id.
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.LoginInterface#setUserId(String)
	 * 
	 * @param uid The userid
	 */
	public void setUserId(String uid) throws java.rmi.RemoteException {
		Saslogin llogin = (Saslogin) _repositoryObject;
		llogin.setSasloginname(uid);
	}

	/**
	 * this gets password.
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.LoginInterface#getPassword()
	 * 
	 * @return String userpassword
	 * 
	 * @exception java.rmi.RemoteException if remote operation fails
	 */
	public String getPassword() throws java.rmi.RemoteException {
		Saslogin llogin = (Saslogin) _repositoryObject;
		String result = null;
		try {
			// If the stored value cannot be decoded, it is returned as is. This also lets values
			// that were stored without encoding be read back.
			result = SasPasswordString.decode(llogin.getSasuserpassword());
		} catch (SasPasswordEncodingException spee) {
			result = llogin.getSasuserpassword();
		}
		return result;
	}

	/**
	 * This method sets password.
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.LoginInterface#setPassword(String)
	 * 
	 * @param password The raw (unencoded) password.
	 * @exception java.rmi.RemoteException
	 *                if remote operation fails
	 */
	public void setPassword(String password) throws java.rmi.RemoteException {
		Saslogin llogin = (Saslogin) _repositoryObject;
		try {
			// If encoding fails, the raw password is stored. getPassword will then return it as is
			// through its own fallback.
			llogin.setSasuserpassword(SasPasswordString.encode(password));
		} catch (SasPasswordEncodingException spee) {
			llogin.setSasuserpassword(password);
		}
	}

	/**
	 * Retrieves the domain name of the login.
	 * 
	 * @return name String the domain name
	 */
	public String getDomain() throws java.rmi.RemoteException {
		Saslogin llogin = (Saslogin) _repositoryObject;
		return llogin.getSasdomainname();
	}

	/**
	 * This method sets the domain name of the object.
	 */
	public void setDomain(String domain) throws ServiceException,
			java.rmi.RemoteException {

		// currently unsupported
	}

	/**
	 * This method gets the users associated with the object.
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.LoginInterface#getUsers()
	 * 
	 * @return an empty list.
	 * @exception java.rmi.RemoteException
	 *                if remote operation fails
	 */
	public List getUsers() throws java.rmi.RemoteException {
		ArrayList result = new ArrayList(1);
		return result;
	}

	/**
	 * This method adds a user to the allowed user list.
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.LoginInterface#addUser(PersonInterface)
	 * 
	 * @param user The allowed user that will be added.
	 * @exception java.rmi.RemoteException
	 *                if remote operation fails
	 */
	public void addUser(PersonInterface user) throws java.rmi.RemoteException {
		Saslogin llogin = (Saslogin) _repositoryObject;
		// The user is stored by repository id, as an allowed-client DN. removeUser does not undo
		// this.
		llogin.addSasallowedclientdn(user.getReposId());
	}

	/**
	 * This method removes a user from the allowed user list.
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.LoginInterface#removeUser(PersonInterface)
	 * 
	 * @param user The allowed user that will be removed.
	 * @exception java.rmi.RemoteException
	 *                if remote operation fails
	 */
	public void removeUser(PersonInterface user) throws java.rmi.RemoteException {

		// currently unsupported
	}

	/**
	 * This method retrieves the minimum available value of the login. If no
	 * value was found or it cannot be parsed, a zero will be returned.
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.LoginInterface#getMinAvail()
	 * 
	 * @return int The minimum available value.
	 * @exception java.rmi.RemoteException
	 *                if remote operation fails
	 */
	public int getMinAvail() throws java.rmi.RemoteException {
		Saslogin llogin = (Saslogin) _repositoryObject;
		String min_avail = llogin.getSasminavail();
		if (min_avail == null) {
			return 0;
		} else {
			try {
				// Integer.decode accepts hex and octal forms, so "0x10" reads as 16 and "010" as
				// 8. Values outside the int range throw NumberFormatException, which gives 0.
				int result = Integer.decode(min_avail).intValue();
				return result;
			} catch (NumberFormatException nfe) {
				return 0;
			}
		}
	}

	/**
	 * This method sets the minimum available value of the login.
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.LoginInterface#setMinAvail(int)
	 * 
	 * @param min_avail The minimum available value.
	 * @exception java.rmi.RemoteException
	 *                if remote operation fails
	 */
	public void setMinAvail(int min_avail) throws java.rmi.RemoteException {
		Saslogin llogin = (Saslogin) _repositoryObject;
		llogin.setSasminavail(String.valueOf(min_avail));
	}

	/**
	 * This method gets the minimum size of the login. If no size was found or
	 * it cannot be parsed, a zero will be returned.
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.LoginInterface#getMinSize()
	 * 
	 * @return int The minimum size.
	 * @exception java.rmi.RemoteException
	 *                if remote operation fails
	 */
	public int getMinSize() throws java.rmi.RemoteException {
		Saslogin llogin = (Saslogin) _repositoryObject;
		String min_size = llogin.getSasminsize();
		if (min_size == null) {
			return 0;
		} else {
			try {
				// This reads the attribute a second time instead of using min_size, so it relies
				// on the getter returning the same value on both calls.
				int result = Integer.decode(llogin.getSasminsize()).intValue();
				return result;
			} catch (NumberFormatException nfe) {
				return 0;
			}
		}
	}

	/**
	 * This sets the minimum size of the login.
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.LoginInterface#setMinSize(int)
	 * 
	 * @param min_size The minimum size.
	 * @exception java.rmi.RemoteException
	 *                if remote operation fails
	 */
	public void setMinSize(int min_size) throws java.rmi.RemoteException {
		Saslogin llogin = (Saslogin) _repositoryObject;
		llogin.setSasminsize(String.valueOf(min_size));
	}
	
	/**
	 * A missing class is rethrown as NoClassDefFoundError with the original as its cause, so the
	 * constructors need not declare a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
