package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Inetorgperson;
import com.ralnoro.services.information.metadata.ldap.Person;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * LdapPerson is the LDAP representation of the PersonInterface. Within the
 * repository, two LDAP object are represented by the LdapPerson: Inetorgperson
 * and Person.
 */
public class LdapPerson extends Metadata implements PersonInterface,
		java.io.Serializable {
	/**
	 * The wrapped repository object may be a Person or an Inetorgperson. The email methods act
	 * only for Inetorgperson.
	 */
	static final long serialVersionUID = 6713338465312189736L;

	private static final int GROUP_LIST_INIT = 16; // Initial capacity of list
													// storing groups
	private static final int SUBSCRIBER_LIST_INIT = 4; // Initial capacity for
														// list storing
														// subscribers
	private static final int LOGIN_LIST_INIT = 6; // Initial capacity of list
													// storing logins
	private static final int EMPTY_LIST_INIT = 1; // initial capacity of list
													// storing initial ldap null
													// results.

	// Used for all group method invocations.
	private ArrayList groupList; // all groups

	/**
	 * Cached class object passed to the Metadata constructors.
	 */
	static Class ldapPersonClass;

	/**
	 * Constructor: <br>
	 * Generates new LdapPerson
	 * 
	 * @exception RemoteException
	 *                if failure
	 */
	public LdapPerson() throws RemoteException {
		super(ldapPersonClass == null ? (ldapPersonClass = loadClass("com.ralnoro.services.information.metadata.LdapPerson")) : ldapPersonClass);
	}

	/**
	 * Constructor: <br>
	 * Creates a LdapPerson object. An LDAP object, either Inetorgperson or
	 * Person, is stored with the Metadata.
	 * 
	 * @param lpers LDAP Person to add
	 * @exception RemoteException
	 *                when failed to add person
	 */
	public LdapPerson(Person lpers) throws RemoteException {
		super(lpers, ldapPersonClass == null ? (ldapPersonClass = loadClass("com.ralnoro.services.information.metadata.LdapPerson")) : ldapPersonClass);
	}

	/**
	 * Constructor: <br>
	 * Creates a LdapPerson object. An LDAP object, either Inetorgperson or
	 * Person, is stored with the Metadata.
	 * 
	 * @param lpers LDAP Person to add
	 * @exception RemoteException
	 *                when failed to add person
	 */
	public LdapPerson(Inetorgperson lpers) throws RemoteException {
		super(lpers, ldapPersonClass == null ? (ldapPersonClass = loadClass("com.ralnoro.services.information.metadata.LdapPerson")) : ldapPersonClass);
	}

	/**
	 * Constructor: <br>
	 * Creates a new LdapPerson object and associates it with the specified
	 * repository. The object is set to the repository but not committed.
	 * 
	 * @param repos
	 *            repository
	 * @param name
	 *            name
	 * @param parent
	 *            parent folder
	 * @exception RemoteException
	 *                when failed to add person
	 */
	public LdapPerson(RepositoryInterface repos, String name,
			FolderInterface parent) throws RemoteException {
		// The new entry is always an Inetorgperson, so email methods work on persons created here.
		// The DN is built as nameAttribute=name,parentReposId.
		super(ldapPersonClass == null ? (ldapPersonClass = loadClass("com.ralnoro.services.information.metadata.LdapPerson")) : ldapPersonClass);
		if (repos != null && name != null && parent != null) {
			Inetorgperson iperson = new Inetorgperson();
			String dn = iperson.getNameAttribute() + '=' + javax.naming.ldap.Rdn.escapeValue(name) + ','
					+ parent.getReposId();
			iperson = new Inetorgperson(repos, dn);
			_repositoryObject = iperson;
			_repositoryFlag = 1;
			setRepository(repos);
		} else {
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Get the name
	 * 
	 * @return name
	 * @exception RemoteException
	 *                if cannot get name
	 */
	public String getName() throws RemoteException {
		Person lpers = (Person) _repositoryObject;
		return lpers.getCn();
	}

	/**
	 * Gets type, i.e. "Person"
	 * 
	 * 
	 * @see com.ralnoro.services.information.metadata.MetadataInterface#getType()
	 * 
	 * @return String the metatdata type
	 */
	public String getType() throws RemoteException {
		return "Person";
	}

	/**
	 * Get the person's logins
	 * 
	 * @exception ServiceException
	 *                when cannot get logins
	 * @exception RemoteException
	 *                when cannot get logins
	 */
	public List getLogins() throws ServiceException, RemoteException {
		// This lists logins whose reference DN or allowed-client DN equals this person's DN.
		// Aggregation 1 combines the two DN tests, and aggregation 0 joins them to the objectclass
		// test.
		List results = new ArrayList(LOGIN_LIST_INIT);
		Person lpers = (Person) _repositoryObject;
		String dn = lpers.getDn();

		// objectclass == saslogin AND (sasreferencedn == dn OR sasallowedclientdn == dn)
		Filter filter = new Filter();
		FilterComponent fc = new FilterComponent("objectclass",
				0, "saslogin");
		FilterComponent fc2 = new FilterComponent("sasreferencedn",
				0, dn);
		fc2.addComponent(new FilterComponent("sasallowedclientdn",
				0, dn));
		fc2.setAggregation(1);
		fc.addComponent(fc2);
		fc.setAggregation(0);
		filter.setFilterComponent(fc);
		List searchResults = _repository.search(filter);
		Iterator searchIt = searchResults.iterator();
		while (searchIt.hasNext()) {
			// Each raw search hit is turned into a metadata wrapper by the repository factory.
			MetadataInterface mi = _repository.factoryProcess(searchIt.next());
			results.add(mi);
		}
		return results;
	}

	/**
	 * Add login
	 * 
	 * @param login
	 * @exception ServiceException
	 *                if cannot add a login
	 * @exception java.rmi.RemoteException
	 */
	public void addLogin(LoginInterface login) throws ServiceException,
			RemoteException {
	}

	/**
	 * Remove login
	 * 
	 * @param login
	 * @exception ServiceException
	 *                if cannot remove login
	 * @exception RemoteException
	 */
	public void removeLogin(LoginInterface login) throws ServiceException,
			RemoteException {
	}

	/**
	 * Gets user ids
	 * 
	 * @exception ServiceException
	 *                if cannot get user ids
	 * @exception java.rmi.RemoteException
	 */
	public List getUserIds() throws ServiceException, RemoteException {
		// The filter is the same as in getLogins. The only difference is that each login is
		// reduced to its user id, so every hit must be a LoginInterface or the cast fails.
		List results = new ArrayList(LOGIN_LIST_INIT);
		Person lpers = (Person) _repositoryObject;
		String dn = lpers.getDn();

		Filter filter = new Filter();
		FilterComponent fc = new FilterComponent("objectclass",
				0, "saslogin");
		FilterComponent fc2 = new FilterComponent("sasreferencedn",
				0, dn);
		fc2.addComponent(new FilterComponent("sasallowedclientdn",
				0, dn));
		fc2.setAggregation(1);
		fc.addComponent(fc2);
		fc.setAggregation(0);
		filter.setFilterComponent(fc);
		List searchResults = _repository.search(filter);
		Iterator searchIt = searchResults.iterator();
		while (searchIt.hasNext()) {
			LoginInterface mi = (LoginInterface) _repository
					.factoryProcess(searchIt.next());
			results.add(mi.getUserId());
		}
		return results;
	}

	public void setName(String name) throws RemoteException {
		Person lpers = (Person) _repositoryObject;
		lpers.setCn(name);
	}

	/**
	 * Get the associated email addresses.
	 * 
	 * @return the mail list, or null if the person is not an Inetorgperson
	 */
	public List getEmailAddresses() throws RemoteException {
		Person lpers = (Person) _repositoryObject;
		if (lpers instanceof Inetorgperson)
			return ((Inetorgperson) lpers).getMailList();

		// A plain Person has no mail list, so callers get null here, not an empty list.
		return null;
	}

	/**
	 * Add email address
	 * 
	 * @param address
	 *            the address to add
	 * @exception RemoteException
	 *                if a general failure occurs
	 */
	public void addEmailAddress(String address) throws RemoteException {
		Person lpers = (Person) _repositoryObject;
		// For a plain Person this is silently ignored.
		if (lpers instanceof Inetorgperson)
			((Inetorgperson) lpers).addMail(address);
	}

	/**
	 * Removes a mail address
	 * 
	 * @param address
	 *            the address to remove
	 * @exception java.rmi.RemoteException
	 *                if a general failure occurs
	 */
	public void removeEmailAddress(String address) throws RemoteException {
		Person lpers = (Person) _repositoryObject;
		if (lpers instanceof Inetorgperson)
			((Inetorgperson) lpers).removeMail(address);
	}

	/**
	 * getGroups
	 * 
	 * @return groups
	 * @exception RemoteException
	 *                when cannot get groups
	 */
	public List getGroups() throws RemoteException {
		Person lpers = (Person) _repositoryObject;
		// The list is reset before the recursion, so results do not build up across calls.
		groupList = new ArrayList(GROUP_LIST_INIT);

		// This searches the repository of the wrapped object, not the _repository field used by
		// the other searches.
		RepositoryInterface repos = lpers.getRepository();

		getGroups(repos, lpers.getDn());
		return groupList;
	}

	/**
	 * Get Groups This recursive algorithm works by evaluating member values
	 * against the member values of every group within a repository. This method
	 * builds by recursively evaluating the DN of each group. The recursion
	 * track all groups for which it has already search. Currently, this
	 * functionality does not eliminate all duplicate searches.
	 * 
	 */
	private void getGroups(RepositoryInterface repo, String dn)
			throws RemoteException {
		// Groups containing this DN are found first, and then each one's own parents, so nested
		// membership is followed upward.
		Iterator grpItor = grouper(repo, dn);
		while (grpItor.hasNext()) {
			GroupInterface nextGroup = (GroupInterface) grpItor.next();
			// The contains check stops cycles between groups from recursing forever. It relies on
			// the groups' equals method and costs a linear scan for each group.
			if (!groupList.contains(nextGroup)) {
				groupList.add(nextGroup);
				getGroups(repo, nextGroup.getReposId());
			}
		}
	}

	/**
	 * Returns the groups or groupofuniquenames entries that list dn as a member or uniquemember. A
	 * failing search is logged and produces an empty or partial iterator, never an exception.
	 */
	private Iterator grouper(RepositoryInterface repo, String dn)
			throws RemoteException {

		ArrayList list = new ArrayList(GROUP_LIST_INIT);

		FilterComponent classes = new FilterComponent();
		classes.addComponent(new FilterComponent("objectclass",
				0, "group"));
		classes.addComponent(new FilterComponent("objectclass",
				0, "groupofuniquenames"));
		classes.setAggregation(1);

		FilterComponent members = new FilterComponent();
		members.addComponent(new FilterComponent("member",
				0, dn));
		members.addComponent(new FilterComponent("uniquemember",
				0, dn));
		members.setAggregation(1);

		FilterComponent aggr = new FilterComponent();
		aggr.addComponent(classes);
		aggr.addComponent(members);
		aggr.setAggregation(0);

		Filter filter = new Filter();
		filter.setFilterComponent(aggr);

		try {
			Iterator grpItor = repo.search(filter).iterator();
			while (grpItor.hasNext()) {
				// The cast assumes every search hit is a Metadata instance. If the cast fails, the
				// catch below handles it like a search failure.
				Metadata e = (Metadata) grpItor.next();
				list.add(e);
			}
		} catch (Throwable t) {
			UserContextInterface uc = _repository.getUserContext();
			if (uc != null) {
				LoggerInterface logger = uc.getLogger();
				if (logger != null) {
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.LdapPerson",
							t);
				}
			}
		}

		return list.iterator();

	}

	/**
	 * get identity groups
	 * 
	 * returns an empty list.
	 * 
	 * @return list of groups The empty list
	 * @exception ServiceException
	 *                when cannot get identity groups
	 */
	public List getIdentityGroups() throws ServiceException, RemoteException {
		return new ArrayList(EMPTY_LIST_INIT);
	}

	/**
	 * Get subscribers
	 * 
	 * @return list of subscribers
	 * @exception ServiceException
	 * @exception RemoteException
	 */
	public List getSubscribers() throws ServiceException, RemoteException {
		List results = new ArrayList(SUBSCRIBER_LIST_INIT);
		Person lpers = (Person) _repositoryObject;
		String dn = lpers.getDn();

		RepositoryInterface ri = _repository;

		// This finds sassubscriber entries whose saspersondn is this person's DN.
		Filter filter = new Filter("saspersondn", 0, dn);
		filter.setType("sassubscriber");

		List subscribers = ri.search(filter);
		Iterator it = subscribers.iterator();
		while (it.hasNext()) {
			results.add(it.next());
		}
		return results;
	}

	/**
	 * Get display name
	 * 
	 * @see com.ralnoro.services.information.metadata.PersonInterface#getDisplayName()
	 * @return null
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot get display name
	 * @exception java.rmi.RemoteException
	 */
	public String getDisplayName() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * Set display name
	 * 
	 * @see com.ralnoro.services.information.metadata.PersonInterface#setDisplayName(java.lang.String)
	 * @param displayName
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot set display name
	 * @exception java.rmi.RemoteException
	 */
	public void setDisplayName(String displayName) throws ServiceException,
			RemoteException {
	}

	/**
	 * Get the effective display name
	 * 
	 * @see #getEffectiveDisplayName()
	 * @return null
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot get display name
	 * @exception java.rmi.RemoteException
	 */
	public String getEffectiveDispayName() throws ServiceException,
			RemoteException {
		// This misspelled variant also returns null. Keep it alongside getEffectiveDisplayName,
		// because callers may still use the old name.
		return null;
	}

	/**
	 * Gets the effective display name.
	 * 
	 * @see com.ralnoro.services.information.metadata.PersonInterface#getDisplayName()
	 * @see com.ralnoro.services.information.metadata.PersonInterface#getTitle()
	 * @see com.ralnoro.services.information.metadata.PersonInterface#getName()
	 * @return null
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot get display name
	 * @exception java.rmi.RemoteException
	 */
	public String getEffectiveDisplayName() throws ServiceException,
			RemoteException {
		return null;
	}

	/**
	 * Gets the type of identity.
	 * 
	 * @return null
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot get the identity type
	 * @exception java.rmi.RemoteException
	 */
	public String getIdentityType() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * Get title
	 * 
	 * @see com.ralnoro.services.information.metadata.PersonInterface#getTitle()
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot get title
	 * @exception java.rmi.RemoteException
	 * @return null
	 */
	public String getTitle() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * Set title
	 * 
	 * @see com.ralnoro.services.information.metadata.PersonInterface#setTitle(java.lang.String)
	 * @param string
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot set title
	 * @exception java.rmi.RemoteException
	 */
	public void setTitle(String string) throws ServiceException,
			RemoteException {
	}

	/**
	 * Add location
	 * 
	 * @see com.ralnoro.services.information.metadata.PersonInterface#addLocation(com.ralnoro.services.information.metadata.LocationInterface)
	 * @param location
	 *            to add
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot add location
	 * @exception java.rmi.RemoteException
	 */
	public void addLocation(LocationInterface location)
			throws ServiceException, RemoteException {
	}

	/**
	 * addPhoneNumber
	 * 
	 * @see com.ralnoro.services.information.metadata.PersonInterface#addPhoneNumber(com.ralnoro.services.information.metadata.PhoneNumberInterface)
	 * @param phone
	 *            to add
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot add a phone number
	 * @exception java.rmi.RemoteException
	 */
	public void addPhoneNumber(PhoneNumberInterface phone)
			throws ServiceException, RemoteException {
	}

	/**
	 * Get locations
	 * 
	 * @see com.ralnoro.services.information.metadata.PersonInterface#getLocations()
	 * @return null
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot get location
	 * @exception java.rmi.RemoteException
	 */
	public List getLocations() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * Get phoneNumbers
	 * 
	 * @see com.ralnoro.services.information.metadata.PersonInterface#getPhoneNumbers()
	 * @return null
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot get phone numbers
	 * @exception java.rmi.RemoteException
	 */
	public List getPhoneNumbers() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * Remove location
	 * 
	 * @see com.ralnoro.services.information.metadata.PersonInterface#removeLocation(com.ralnoro.services.information.metadata.LocationInterface)
	 * @param location
	 *            to remove
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot remove location
	 * @exception java.rmi.RemoteException
	 */
	public void removeLocation(LocationInterface location)
			throws ServiceException, RemoteException {
	}

	/**
	 * Remove phone number
	 * 
	 * @see com.ralnoro.services.information.metadata.PersonInterface#removePhoneNumber(com.ralnoro.services.information.metadata.PhoneNumberInterface)
	 * @param phone
	 *            to remove
	 * @exception com.ralnoro.services.ServiceException
	 *                when cannot remove phone number
	 * @exception java.rmi.RemoteException
	 */
	public void removePhoneNumber(PhoneNumberInterface phone)
			throws ServiceException, RemoteException {
	}
	
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * An LDAP person has no email objects: returns an empty list.
	 */
	public java.util.List<EmailInterface> getEmails() throws ServiceException, RemoteException {
		return java.util.Collections.EMPTY_LIST;
	}

	/**
	 * An LDAP person has no email objects: does nothing.
	 */
	public void addEmail(EmailInterface email) throws ServiceException, RemoteException {
	}

	/**
	 * An LDAP person has no email objects: does nothing.
	 */
	public void removeEmail(EmailInterface email) throws ServiceException, RemoteException {
	}

	/**
	 * An LDAP person has no internal account on the metadata server: does nothing.
	 */
	public void setInternalAccountPassword(String password) throws ServiceException, RemoteException {
	}

	/**
	 * An LDAP person has no internal account on the metadata server: does nothing.
	 */
	public void deleteInternalAccount() throws ServiceException, RemoteException {
	}

	/**
	 * An LDAP person has no internal account on the metadata server: returns null.
	 */
	public com.ralnoro.services.information.InternalLoginUserInfo getInternalAccountOptions() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * An LDAP person has no internal account on the metadata server: does nothing.
	 */
	public void setInternalAccountOptions(com.ralnoro.services.information.InternalLoginUserInfo options) throws ServiceException, RemoteException {
	}
}
