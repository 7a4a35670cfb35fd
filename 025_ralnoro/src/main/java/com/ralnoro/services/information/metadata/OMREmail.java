package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.EmailImpl;
import com.ralnoro.metadata.remote.impl.EmailImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;

/**
 * OMREmail is an OMI wrapper for JOMA's EmailImpl.
 *
 *
 */
@SASScope()
public class OMREmail extends Metadata implements EmailInterface
{
	private static final long serialVersionUID = 1L;
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0); 
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
	
	/**
	 * Constructor.
	 * @param theClass theClass
	 * @throws java.rmi.RemoteException java.rmi.RemoteException
	 */
	protected OMREmail(Class theClass) throws java.rmi.RemoteException
	{
		// This constructor does not call setCompatibility, so compatibility stays at whatever the
		// superclass sets.
		super(theClass);
	}
    /**
     * Default constructor.
	 * @throws java.rmi.RemoteException java.rmi.RemoteException
     */
	public OMREmail() throws java.rmi.RemoteException
	{
		// Passing OMREmail.class lets subclasses supply their own class through the protected
		// constructors.
		this(OMREmail.class);
	}
	/**
	 * Constructor.
	 * @param o o
	 * @param theClass theClass
	 * @throws java.rmi.RemoteException java.rmi.RemoteException
	 */
	protected OMREmail(Email o, Class theClass) throws java.rmi.RemoteException
	{
		super(o, theClass);
	}
	/**
	 * Constructor.
	 * @param o o
	 * @throws java.rmi.RemoteException java.rmi.RemoteException
	 */
	public OMREmail(Email o) throws java.rmi.RemoteException
	{
		super(o, OMREmail.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	/**
	 * Constructor.
	 * @param o o
	 * @throws java.rmi.RemoteException java.rmi.RemoteException
	 */
	public OMREmail(EmailImpl o) throws java.rmi.RemoteException
	{
		super(o, OMREmail.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	/**
	 * Constructor.
	 * @param o o
	 * @throws java.rmi.RemoteException java.rmi.RemoteException
	 */
	public OMREmail(EmailImpl_Stub o) throws java.rmi.RemoteException
	{
		super(o, OMREmail.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	/**
	 * Constructor.
	 * @param repos repos
	 * @param name name
	 * @param parent parent
	 * @throws java.rmi.RemoteException java.rmi.RemoteException
	 */
	public OMREmail(RepositoryInterface repos,
				String name,
		FolderInterface parent)
	   throws java.rmi.RemoteException
	{
		super(OMREmail.class);
	   if (repos == null || name == null) {
        throw new IllegalArgumentException();
      }

      try {

		OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;

		Email email = (Email) omirepository.createMetadata(name, "Email");
		// The new email gets no public type, only a usage version.
		email.setUsageVersion(CURRENT_VERSION.encode());

		_isCompatible = true;
		_isReadCompatible = true;

		_repositoryObject = email;
		_repositoryFlag = 2;

		setRepository(repos);
		if (parent != null) {
			try {
				// If adding to the folder fails for any reason, the new server object is deleted
				// and the error is rethrown unchecked.
				parent.addItem(this);
			}
			catch (Exception ex) {
				// remove the new server object when it cannot be added to the folder
				email.delete();
				throw new RuntimeException(ex.getMessage(), ex);
			}
		}
      }
      catch (ServiceException ex) {
        // Only ServiceException from creation is logged here, then rethrown as a RemoteException.
        logMessage(Level.WARN,
          RB.getStringResource("Metadata.accessexcept.msg.txt"),
          "com.ralnoro.services.information.metadata.OMREmail", ex);
        throw new RemoteException(ex.getMessage(), ex);
      }
   }

   /**
    * Gets the Address of the email.
	*
	* @return the address of the email
    * @throws com.ralnoro.services.ServiceException
    * @throws java.rmi.RemoteException java.rmi.RemoteException
    */
	public String getAddress()
	  throws ServiceException, RemoteException
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION,
				getUsageVersion());

		checkPulse(true);
		Email email = (Email)_repositoryObject;
		return (email.getAddress());
	}

   /**
    * Gets the Email Type.
	*
	* @return the email type
    * @throws com.ralnoro.services.ServiceException
    * @throws java.rmi.RemoteException java.rmi.RemoteException
    */
	public String getEmailType()
	  throws ServiceException, RemoteException
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION,
				getUsageVersion());

		checkPulse(true);
		Email email = (Email)_repositoryObject;
		return (email.getEmailType());
	}

   /**
    * Gets the subscribers of this email.
	*
	* @return the subscribers of this email
    * @throws com.ralnoro.services.ServiceException
    * @throws java.rmi.RemoteException java.rmi.RemoteException
    */
	public List<MetadataInterface> getEmailSubscriber()
	  throws ServiceException, RemoteException
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION,
				getUsageVersion());

		checkPulse(true);
		Email email = (Email)_repositoryObject;
		try {
			com.ralnoro.metadata.remote.AssociationList subscriberList = email.getEmailSubscriber();
			// A null association list is treated as empty, so callers always get a non-null list.
			java.util.ArrayList<MetadataInterface> list = new java.util.ArrayList<MetadataInterface>(subscriberList == null ? 0 : subscriberList.size());
			if (subscriberList != null)
			{
				Iterator<MetadataInterface> e = subscriberList.iterator();
				while(e.hasNext()) {
					MetadataInterface mi = _repository.factoryProcess(e.next());
					list.add(mi);
				}
			}
			return list;
		}
		catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

   /**
    * Gets the persons who compose this email.
	*
	* @return the persons of this email
    * @throws com.ralnoro.services.ServiceException
    * @throws java.rmi.RemoteException java.rmi.RemoteException
    */
	public List<PersonInterface> getPersons()
	  throws ServiceException, RemoteException
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION,
				getUsageVersion());

		checkPulse(true);
		Email email = (Email)_repositoryObject;
		try {
			com.ralnoro.metadata.remote.AssociationList personList = email.getPersons();
			java.util.ArrayList<PersonInterface> list = new java.util.ArrayList<PersonInterface> (personList == null ? 0 : personList.size());
			if (personList != null)
			{
				Iterator<PersonInterface> e = personList.iterator();
				while(e.hasNext()) {
					// Every subscriber or person must wrap to a PersonInterface, or a
					// ClassCastException is thrown.
					PersonInterface pi = (PersonInterface) _repository.factoryProcess(e.next());
					list.add(pi);
				}
			}
			return list;
		}
		catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

   /**
    * Sets the address of this email.
	*
	* @param address
    * @throws com.ralnoro.services.ServiceException
    * @throws java.rmi.RemoteException java.rmi.RemoteException
    */
    public void setAddress(String address)
	  throws ServiceException, RemoteException
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION,
				getUsageVersion());

		checkPulse(true);
		Email email = (Email)_repositoryObject;
		email.setAddress(address);
	}

   /**
    * Sets the Email Type of this email.
	*
	* @param inEmailType
    * @throws com.ralnoro.services.ServiceException
    * @throws java.rmi.RemoteException java.rmi.RemoteException
    */
	public void setEmailType(String inEmailType)
	  throws ServiceException, RemoteException
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION,
				getUsageVersion());

		checkPulse(true);
		Email email = (Email)_repositoryObject;
		email.setEmailType(inEmailType);
	}

   /**
    * Sets the subscribers of this email.
	*
	* @param subscribers
    * @throws com.ralnoro.services.ServiceException
    * @throws java.rmi.RemoteException java.rmi.RemoteException
    */
	public void setEmailSubscribers(List<MetadataInterface> subscribers)
	  throws ServiceException, RemoteException
	{

		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION,
				getUsageVersion());

		checkPulse(true);
		Email email = (Email)_repositoryObject;
		try {
			com.ralnoro.metadata.remote.AssociationList subscriberlist = email.getEmailSubscriber();
			// The association list is cleared first; a null argument therefore removes every
			// subscriber. A null list from the server would throw a NullPointerException here.
			subscriberlist.clear();
			if (subscribers != null)
			{
				Iterator<MetadataInterface> e = subscribers.iterator();
				while(e.hasNext()) {
					subscriberlist.add(e.next().getRepositoryEntity());
				}
			}
			// The modified list is assigned back explicitly after editing it in place.
			email.setEmailSubscriber(subscriberlist);
		}
		catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

   /**
    * Sets the persons who compose this email.
	*
	* @param persons
    * @throws com.ralnoro.services.ServiceException
    * @throws java.rmi.RemoteException java.rmi.RemoteException
    */
	public void setPersons(java.util.List<PersonInterface> persons)
	  throws ServiceException, RemoteException
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION,
				getUsageVersion());

		checkPulse(true);
		Email email = (Email)_repositoryObject;
		try {
			com.ralnoro.metadata.remote.AssociationList personlist = email.getPersons();
			// A null argument clears all persons.
			personlist.clear();
			if (persons != null)
			{
				Iterator<PersonInterface> e = persons.iterator();
				while(e.hasNext()) {
					personlist.add( e.next().getRepositoryEntity());
				}
			}
			email.setPersons(personlist);
		}
		catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}
}
