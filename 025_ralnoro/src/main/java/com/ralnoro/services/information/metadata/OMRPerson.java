/*
 * Wraps a remote Person metadata entity behind PersonInterface, so callers read and change a
 * user's title, display names, logins, email addresses, groups, locations, phone numbers and
 * internal account through the service layer. Read accessors are guarded by the inherited
 * _isReadCompatible flag and write accessors by _isCompatible; when a guard fails they throw
 * VersionIncompatibleException naming the class, CURRENT_VERSION and the entity's usage version.
 * Each guarded method casts the inherited _repositoryObject to Person and works on it directly.
 * Associated entities coming back from the remote Person are turned into service-layer objects
 * through _repository.factoryProcess, while additions and removals go straight to the Person's
 * association lists. Internal account calls go to the metadata server and are keyed by the
 * person's name. The static _Class caches the Class object that every constructor hands to the
 * base class, loading it through loadClass on first use.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Phone;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.EmailImpl;
import com.ralnoro.metadata.remote.impl.PersonImpl;
import com.ralnoro.metadata.remote.impl.PersonImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InternalLoginUserInfo;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements java.io.Serializable with a fixed serialVersionUID; the repository state it works on,
 * _repositoryObject, _repository and the two compatibility flags, is inherited from Metadata.
 */
public class OMRPerson extends Metadata  implements PersonInterface, java.io.Serializable
{
    /**
     * Serialization ID
     */
    private static final long serialVersionUID = -5344110287400680774L;

    /**
     * The last version of this class model that is compatible with all prior releases
     */
    public static final com.ralnoro.util.UsageVersion OLDEST_VERSION
        = new com.ralnoro.util.UsageVersion(0, 0);

    /**
     * Constant that returns the usage version for this implementation of the 
     * Person entity model.  This is the most recent minor update to the 
     * major version, in this case version 1.0
     */
    public static final com.ralnoro.util.UsageVersion CURRENT_VERSION 
        = new com.ralnoro.util.UsageVersion(1, 0);
    
    /**
     * Constructor
     * Extending classes should call this constructor and create a private, 
     * static Class object.
     * <code>private static Class _Class;</code>
     * This object should be initialized during the first instantiation of the 
     * class hierarchy.
     * <code>if (_Class == null)_Class = Class.forName("package.classname");</code>
     * This will provide cached access to the actual class instance.
     * @exception java.rmi.RemoteException
     */
    public OMRPerson() throws java.rmi.RemoteException
    {
        // The conditional loads the class through loadClass only while _Class is still null and
        // stores it, so later constructions reuse the cached Class. Unlike the other constructors,
        // this one attaches no Person and does not call setCompatibility.
        super(_Class==null ? (_Class = loadClass("com.ralnoro.services.information.metadata.OMRPerson")) : _Class);
    }
    
    /**
     * Constructor for a person repository entity.
     * To maintain the statefullness of the internal repository entity, this 
     * constructor expects an instance of the actual repository entity that 
     * represents the Person.
     * @throws java.rmi.RemoteException
     */
    public OMRPerson(Person person) throws java.rmi.RemoteException
    {
        super(person, _Class==null ? (_Class = loadClass("com.ralnoro.services.information.metadata.OMRPerson")) : _Class);
        // Hands the supported usage-version range, 0.0 through 1.0, to the base class before any
        // accessor runs. The accessors only test _isReadCompatible and _isCompatible, so a
        // constructor that skips this call leaves both flags as the base class set them.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
   /**
     * Constructor for a person repository entity.
     * To maintain the statefullness of the internal repository entity, this 
     * constructor expects an instance of the actual repository entity that 
     * represents the Person.
     * @throws java.rmi.RemoteException
     */
    public OMRPerson(PersonImpl person) throws java.rmi.RemoteException
    {
        // Same body as the Person overload; this signature lets a caller holding a PersonImpl
        // reach a constructor with that exact parameter type.
        super(person, _Class==null ? (_Class = loadClass("com.ralnoro.services.information.metadata.OMRPerson")) : _Class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    /**
     * Constructor for a person repository entity.
     * To maintain the statefullness of the internal repository entity, this 
     * constructor expects an instance of the actual repository entity that 
     * represents the Person.
     * @throws java.rmi.RemoteException
     */
    public OMRPerson(PersonImpl_Stub person) throws java.rmi.RemoteException 
    {
        // Same body as the Person overload, with a parameter type matching the PersonImpl_Stub
        // remote stub class.
        super(person, _Class==null ? (_Class = loadClass("com.ralnoro.services.information.metadata.OMRPerson")) : _Class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    /**
     * Constructor for a Information Object (IOM) repository entity
     * @param repos Repository
     * @param path - A path specification for the new object
     * @param folder - An already existing FolderInterface object that will 
     * be the parent for the new object
     * @throws java.rmi.RemoteException
     */
    public OMRPerson(RepositoryInterface repos, String path, FolderInterface folder)
    	  throws java.rmi.RemoteException 
    {
        // Creates a brand-new Person in the repository rather than wrapping an existing one, so
        // the compatibility flags are set by hand instead of through setCompatibility.
        super(_Class==null ? (_Class = loadClass("com.ralnoro.services.information.metadata.OMRPerson")) : _Class);
        // Both repos and path are required. If either is null, control goes to the else branch and
        // IllegalArgumentException is thrown before anything is created.
        if(repos != null && path != null)
        {
            try
            {
            	// repos must also implement OMIRepositoryInterface. Otherwise a ClassCastException
            	// escapes, because the catch below handles only ServiceException.
            	OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
                // The type name "Person" picks what createMetadata builds at path. The result is
                // cast to Person and then stamped with the public type "User", the same value
                // getType returns, and with CURRENT_VERSION's encoded form.
                Person person = (Person)(omirepository.createMetadata(path, "Person"));
                // immediately set attributes that are required on this entity.
                person.setPublicType("User");
                // set usage version
                person.setUsageVersion(CURRENT_VERSION.encode());
                // set compatibility before calling setRepository()
                _isCompatible = true;
                // The new entity carries CURRENT_VERSION, so both reads and writes are allowed
                // from the start.
                _isReadCompatible = true;
                // The entity is attached before setRepository so that the repository is bound to
                // an object that already holds its Person.
                _repositoryObject = person;
                _repositoryFlag = 2;
                // Resolves to the override below, which only delegates to Metadata.setRepository.
                setRepository(repos);
                // Filing into a folder is optional. A null folder skips it, and a ServiceException
                // from addItem is ignored, so the constructor still completes with a person that
                // is not filed in that folder.
                if (folder != null)
                {
                    try
                    {
                        folder.addItem(this);
                    } 
                    catch (ServiceException e){}
                }
            }
            catch (ServiceException t)
            {  logMessage(30000
                            , RB.getStringResource("Metadata.accessexcept.msg.txt")
                            , "com.ralnoro.services.information.metadata.OMRPerson"
                            , t);
            	
                // A ServiceException raised during creation is first logged with the class name
                // and then rethrown as RemoteException, with the original kept as the cause.
                // Callers of this constructor therefore see only RemoteException or
                // IllegalArgumentException.
                throw new java.rmi.RemoteException(t.getMessage(), t);
            }

        }
        else
        {
            throw new java.lang.IllegalArgumentException();
        }
    }
    
    /* **************************************
     * Entity Specific Interface lookups
     */    
       
    /* (non-Javadoc)
     * @see com.ralnoro.services.EntityInterface#getType()
     */
    public String getType() throws java.rmi.RemoteException
    {
        // A constant returned without consulting the entity or the compatibility flags; it matches
        // the public type set when a person is created here.
        return "User";
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#getTitle()
     */
    public String getTitle() throws ServiceException,
            java.rmi.RemoteException
    {
        // Reads need only _isReadCompatible. When it is false, no remote call is made and
        // VersionIncompatibleException is thrown instead.
        if (_isReadCompatible)
        {
            checkPulse (true);
            Person person = (Person) _repositoryObject;
            return person.getTitle();
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#setTitle(java.lang.String)
     */
    public void setTitle(String title) throws ServiceException,
            java.rmi.RemoteException
    {
        // Writes test _isCompatible, not the read flag, so an entity can be readable here while
        // every setter throws. The title is written directly on the remote Person.
        if (_isCompatible)
        {
            Person person = (Person) _repositoryObject;
            person.setTitle(title);
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#getLogins()
     */
    public java.util.List getLogins() throws ServiceException,
            java.rmi.RemoteException
    {			
        // Returns one service-layer wrapper per login, in the order the association list iterates.
        // results starts as null but is always assigned before the return; a failure leaves
        // through an exception instead.
        if (_isReadCompatible)
        {
            checkPulse (true);
            java.util.List results=null;
            Person person = (Person) _repositoryObject;
            try
            {
                // Called with the argument true, unlike getUserIds and addLogin, which use the
                // no-argument form of getLogins.
                AssociationList logins = person.getLogins(true);
                results = new ArrayList(logins.size());
                for (Iterator it = logins.iterator(); it
                        .hasNext();)
                {
                	// factoryProcess turns each raw Login into a service-layer object, which is
                	// cast to MetadataInterface. A ServiceException from the factory propagates
                	// unchanged.
                	MetadataInterface mi = (MetadataInterface)_repository.factoryProcess(it.next());
                    results.add(mi);
                }
            }
            catch (MdException ex)
            {
            	// MdException from the remote model is wrapped so that callers deal only with
            	// ServiceException, keeping the original message and cause.
            	throw new ServiceException(ex, ex.getMessage());
            }
            
            return results;
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
            		CURRENT_VERSION, this.getUsageVersion());
        }
    }    
        
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#addLogin(com.ralnoro.services.information.metadata.LoginInterface)
     */
    public void addLogin(LoginInterface login) throws ServiceException,
            java.rmi.RemoteException
    {
        if (_isCompatible)
        {
            Person person = (Person) _repositoryObject;
            try
            {
                // The change goes only through the list returned by getLogins(); nothing else is
                // called to record it.
                java.util.List logins = person.getLogins();
                // The caller's wrapper must hold a Login entity, or the cast throws
                // ClassCastException.
                Login clogin = (Login) login.getRepositoryEntity();
                logins.add(clogin);
            }
            catch (MdException ex)
            {
            	throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }	
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#removeLogin(com.ralnoro.services.information.metadata.LoginInterface)
     */
    public void removeLogin(LoginInterface login) throws ServiceException,
            java.rmi.RemoteException
    {
        if (_isCompatible)
        {
            Person person = (Person) _repositoryObject;
            try
            {
                java.util.List logins = person.getLogins();
                Login clogin = (Login) login.getRepositoryEntity();
                // The login is located by the list's own remove, and the boolean result is
                // ignored. Removing a login that is not in the list therefore does nothing and
                // raises no error.
                logins.remove(clogin);
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
            
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#getUserIds()
     */
    public java.util.List getUserIds() throws ServiceException, 
            java.rmi.RemoteException
    {
        // Unlike getLogins, this returns plain user ID strings rather than wrappers. For example,
        // two logins with IDs "a" and "b" give ["a", "b"] in iteration order.
        if (_isReadCompatible)
        {
            checkPulse (true);
            java.util.List results = null;
            Person person = (Person) _repositoryObject;

            try
            {
                AssociationList logins = person.getLogins();
                results = new ArrayList(logins.size());
                for (Iterator it = logins.iterator(); it.hasNext();)
                {
                    Login login = (Login) it.next();
                    results.add(login.getUserID());
                }
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
            
            return results;
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#getEmailAddresses()
     */
    public java.util.List getEmailAddresses() throws ServiceException,
            java.rmi.RemoteException
    {
        if (_isReadCompatible)
        {
            checkPulse (true);
            Person person = (Person)_repositoryObject;
            try
            {
                // Returns address strings rather than Email objects. null is returned both when
                // the association is null and, through the return after the if/else, when an
                // MdException was logged.
                AssociationList emailList = person.getEmailAddresses(true);
                if (emailList == null)
                {
                    return null;
                }
                ArrayList list = new ArrayList(emailList.size());
                Iterator e = emailList.iterator();
                while(e.hasNext())
                {
                    com.ralnoro.metadata.remote.Email nextAddress = (com.ralnoro.metadata.remote.Email)e.next();
                    list.add(nextAddress.getAddress());
                }
                return list;
            }
            catch (MdException ex)
            {
                logThrowable(30000
                                , RB.getStringResource("Metadata.accessexcept.msg.txt")
                                , "com.ralnoro.services.information.metadata.OMRPerson"
                                , ex);
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
        // Reached only after the MdException branch above has logged the failure. The caller
        // cannot tell that case apart from a person whose association list is null.
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#addEmailAddress(java.lang.String)
     */
    public void addEmailAddress(String address) throws ServiceException,
            java.rmi.RemoteException
    {
        if (_isCompatible)
        {
            checkPulse (true);
            Person person = (Person)_repositoryObject;
            try
            {
                // The new Email is created through the factory of the person's own object store,
                // so it lives in the same store and repository as the person.
                MdObjectStore store = (MdObjectStore) person.getObjectStore();
                MdFactory factory = store.getFactory();
                // create a new email address
                com.ralnoro.metadata.remote.Email em = (com.ralnoro.metadata.remote.Email)
                    factory.createComplexMetadataObject (
                            store, 
                            null, 
                            person.getName() + ".email", 
                            "Email",
                            person.getRepositoryID());
                // Every address created here is named after the person plus ".email". For example,
                // a person named jsmith gives jsmith.email, so all addresses added this way share
                // one name and differ only in address. Each is typed "auto".
                em.setAddress(address);
                em.setEmailType("auto");
                // go get the email addresses for the person
                AssociationList ass = person.getEmailAddresses();
                // add the new one
                ass.add(em);
            }
            catch (MdException ex)
            {
                // Failures are logged, not thrown. The caller returns normally, and it is not told
                // that the address was never added.
                logThrowable(30000
                                , RB.getStringResource("Metadata.accessexcept.msg.txt")
                                , "com.ralnoro.services.information.metadata.OMRPerson"
                                , ex);
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
            
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#removeEmailAddress(java.lang.String)
     */
    public void removeEmailAddress(String address) throws ServiceException,
            java.rmi.RemoteException
    {
        if (_isCompatible)
        {
            checkPulse (true);
            Person person = (Person)_repositoryObject;
            // A transient EmailImpl carrying only the address is used as the value to remove.
            // Whether it matches an existing entry depends on how the association list compares
            // its elements.
            EmailImpl em = new EmailImpl ();
            em.setAddress (address);
            try
            {
                AssociationList ass = person.getEmailAddresses();
                ass.remove(em);
            }
            catch (MdException ex)
            {
                logThrowable(30000
                                , RB.getStringResource("Metadata.accessexcept.msg.txt")
                                , "com.ralnoro.services.information.metadata.OMRPerson"
                                , ex);
            }
           
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#getGroups()
     */
    public java.util.List getGroups() throws ServiceException,
            java.rmi.RemoteException
    {
        if (_isReadCompatible)
        {
            checkPulse (true);
            Person person = (Person) _repositoryObject;
            try
            {
                // Each group is converted by factoryProcess and cast to GroupInterface. A
                // non-group entry raises ClassCastException, which neither catch clause below
                // handles.
                AssociationList groupList = person.getGroups(true);
                ArrayList list = new ArrayList(groupList.size());
                if (groupList != null)
                {
                    Iterator e = groupList.iterator();
                    while(e.hasNext())
                    {
                        GroupInterface ig = (GroupInterface)_repository.factoryProcess(e.next());
                        list.add(ig);
                    }
                }
                
                return list;
            }
            catch (MdException ex)
            {
                // Unlike getIdentityGroups, both MdException and ServiceException are only logged
                // here, and the method then returns null.
                logThrowable(30000
                        , RB.getStringResource("Metadata.accessexcept.msg.txt")
                        , "com.ralnoro.services.information.metadata.OMRPerson"
                        , ex);
            }
            catch (ServiceException ex)
            {
                logThrowable(30000
                        , RB.getStringResource("Metadata.accessexcept.msg.txt")
                        , "com.ralnoro.services.information.metadata.OMRPerson"
                        , ex);
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
        // Reached only after one of the two catch clauses logged a failure.
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#getIdentityGroups()
     */
    public java.util.List getIdentityGroups() throws ServiceException,
            java.rmi.RemoteException
    {
        if (_isReadCompatible)
        {
            checkPulse (true);
            Person person = (Person) _repositoryObject;
            try
            {
                // Uses the no-argument form and wraps entries as MetadataInterface. MdException is
                // rethrown as ServiceException rather than logged, and a ServiceException from
                // factoryProcess propagates.
                AssociationList groupList = person.getIdentityGroups();
                ArrayList list = new ArrayList(groupList.size());
                if (groupList != null)
                {
                    Iterator e = groupList.iterator();
                    while(e.hasNext())
                    {
                    	MetadataInterface mi = (MetadataInterface)_repository.factoryProcess(e.next());
                    	list.add(mi);
                    }
                }
                return list;
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#getSubscribers()
     */
    public java.util.List getSubscribers() throws ServiceException,
            java.rmi.RemoteException
    {
        if (_isReadCompatible)
        {
            checkPulse (true);
            java.util.List results=null;
            Person person = (Person) _repositoryObject;

            try
            {
                // Follows the same pattern as getLogins: subscriber identities are read with the
                // argument true, and each is wrapped through factoryProcess in iteration order.
                AssociationList subscriberList = person.getSubscriberIdentities(true);
                results = new ArrayList(subscriberList.size());
                
                for (Iterator subscriberIt = subscriberList.iterator(); subscriberIt.hasNext();)
                {
                   Object o = subscriberIt.next();
                   MetadataInterface mi = (MetadataInterface) _repository.factoryProcess(o);
                   results.add(mi);
                   
               }
               
            }
            catch (MdException ex)
            {
            	throw new ServiceException(ex, ex.getMessage());
            }
            return results;
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.Metadata#refresh()
     */
    public void refresh() throws ServiceException, java.rmi.RemoteException
    {
        // refresh has no compatibility guard. The entity itself is refreshed first through the
        // repository, and only then is each email address reloaded from its own object store.
        checkPulse (true);
        _repository.refreshEntity(this);
        //also, refresh all of the email address attributes
        com.ralnoro.metadata.remote.Person person = 
            (com.ralnoro.metadata.remote.Person)_repositoryObject;
        try
        {
            // refresh the email addresses
            AssociationList emails = person.getEmailAddresses(true);
            Iterator it = emails.iterator();
            while (it.hasNext())
            {
                com.ralnoro.metadata.remote.Email email = 
                    (com.ralnoro.metadata.remote.Email)it.next();
                MdObjectStore store = (MdObjectStore)email.getObjectStore();
                // Each Email is refreshed one at a time through the store that owns it, so
                // addresses spread over several stores are still reached.
                store.refreshObjectFromServer(email, false, true);
            }
        }
        catch (com.ralnoro.metadata.remote.MdException mex)
        {       
            // get the logger interface from repository
            com.ralnoro.services.user.UserContextInterface uc = _repository.getUserContext();
            // A failed email refresh is only reported as a warning, and only when a user context
            // and a logger are both available. Otherwise it is dropped, and refresh still returns
            // normally.
            if (uc != null)
            {
                com.ralnoro.services.logging.LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(
                            RB.getStringResource("Metadata.accessexcept.msg.txt")
                            ,"com.ralnoro.services.information.metadata.OMRPerson"
                            , mex);
                }
                
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.Metadata#setRepository(
     * com.ralnoro.services.information.RepositoryInterface)
     */
    public void setRepository(RepositoryInterface repos)
        throws java.lang.IllegalStateException,
               java.rmi.RemoteException
    {        
        // Only delegates, so creation through the repository constructor and later rebinding
        // follow the base class rules.
        super.setRepository(repos);
 
    } // setRepository() end

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.IdentityInterface#getDisplayName()
     */
    public String getDisplayName() throws ServiceException,
            java.rmi.RemoteException
    {
        if (_isReadCompatible)
        {
            checkPulse (true);
            Person role = (Person) _repositoryObject;
            return role.getDisplayName();
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.IdentityInterface#setDisplayName(java.lang.String)
     */
    public void setDisplayName(String displayName) throws ServiceException,
            java.rmi.RemoteException
    {
        if (_isCompatible)
        {
            checkPulse (true);
            Person role = (Person) _repositoryObject;
           // Sets the stored display name. getEffectiveDisplayName falls back to the entity name
           // when this value is null or blank.
           role.setDisplayName(displayName);
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.IdentityInterface#getEffectiveDispayName()
     */
    public String getEffectiveDispayName() throws ServiceException,
            java.rmi.RemoteException
    {
        // Delegates, so both method names return exactly the same value under the same guard.
        return getEffectiveDisplayName();
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.IdentityInterface#getEffectiveDisplayName()
     */
    public String getEffectiveDisplayName() throws ServiceException,
            java.rmi.RemoteException
    {
        if (_isReadCompatible)
        {
            checkPulse (true);
            Person role = (Person) _repositoryObject;
            String effectiveName = role.getDisplayName();
            // A display name that is null or only whitespace counts as missing. For example, a
            // display name of "  " trims to length 0, so the entity name, such as jsmith, is
            // returned instead.
            if (effectiveName == null || effectiveName.trim().length()==0)
            {
                effectiveName = role.getName();
            }
            return effectiveName;
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.IdentityInterface#getIdentityType()
     */
    public String getIdentityType() throws ServiceException,
            java.rmi.RemoteException
    {
        // Has no compatibility guard and no checkPulse call. The entity must be a Root, or the
        // cast throws ClassCastException, and its CMetadataType is returned as is.
        return ((Root)_repositoryObject).getCMetadataType();
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ContactInterface#addLocation(com.ralnoro.services.information.metadata.LocationInterface)
     */
    public void addLocation(LocationInterface location)
                throws ServiceException, java.rmi.RemoteException
    {
        if (_isCompatible)
        {
            checkPulse (true);

            Person role = (Person)_repositoryObject;
            try
            {
                java.util.List locationList = role.getLocations();
                // The location's raw repository entity is added without any type cast, unlike
                // addLogin, so the list decides whether the element is acceptable.
                locationList.add(location.getRepositoryEntity());
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ContactInterface#addPhoneNumber(com.ralnoro.services.information.metadata.PhoneNumberInterface)
     */
    public void addPhoneNumber(PhoneNumberInterface phone)
                throws ServiceException, java.rmi.RemoteException
    {
        if (_isCompatible)
        {
            checkPulse (true);
            Person role = (Person)_repositoryObject;
            try
            {
                java.util.List phoneList = role.getPhoneNumbers();
                phoneList.add(phone.getRepositoryEntity());
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ContactInterface#getLocations()
     */
    public java.util.List getLocations()
                 throws ServiceException, java.rmi.RemoteException
    {
        if (_isReadCompatible)
        {
            checkPulse (true);
            Person role = (Person)_repositoryObject;
            try
            {
                java.util.List locationList = role.getLocations();
                // An empty association gives the shared, immutable Collections.EMPTY_LIST, so
                // callers must not add to the result. A non-empty one gives a new ArrayList of
                // wrappers.
                if (locationList.size() == 0)
                {
                    return java.util.Collections.EMPTY_LIST;
                }

                java.util.List results = new ArrayList(locationList.size());
                
                for (Iterator it = locationList.iterator(); it.hasNext();)
                {
                    com.ralnoro.metadata.remote.Location location = 
                        (com.ralnoro.metadata.remote.Location)it.next();
                    // Each Location is passed to factoryProcess, and the returned object is added
                    // without a cast, unlike the email and group getters.
                    results.add(_repository.factoryProcess(location));
                }
                return results;
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ContactInterface#getPhoneNumbers()
     */
    public java.util.List getPhoneNumbers()
                 throws ServiceException, java.rmi.RemoteException
    {
        if (_isReadCompatible)
        {
            checkPulse (true);
            Person role = (Person)_repositoryObject;
            try
            {
                java.util.List phoneList = role.getPhoneNumbers();
                // Same empty rule as getLocations: no locations or phones gives the immutable
                // EMPTY_LIST, otherwise a fresh list.
                if (phoneList.size() == 0)
                {
                    return java.util.Collections.EMPTY_LIST;
                }
                
                
                java.util.List results = new ArrayList(phoneList.size());
                
                for (Iterator it = phoneList.iterator(); it.hasNext();)
                {
                    Phone phone = (Phone)it.next();
                    results.add(_repository.factoryProcess(phone));
                }
                return results;
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ContactInterface#removeLocation(com.ralnoro.services.information.metadata.LocationInterface)
     */
    public void removeLocation(LocationInterface location)
                throws ServiceException, java.rmi.RemoteException
    {
        if (_isCompatible)
        {
            checkPulse (true);
            Person role = (Person)_repositoryObject;
            try
            {
                java.util.List locationList = role.getLocations();
                // The outcome of remove is ignored, so removing a location that is not attached
                // does nothing and raises no error.
                locationList.remove(location.getRepositoryEntity());  
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ContactInterface#removePhoneNumber(com.ralnoro.services.information.metadata.PhoneNumberInterface)
     */
    public void removePhoneNumber(PhoneNumberInterface phone)
                throws ServiceException, java.rmi.RemoteException
    {
        if (_isCompatible)
        {
            checkPulse (true);
            Person role = (Person)_repositoryObject;
            try
            {
                java.util.List phoneList = role.getPhoneNumbers();
                // Mirrors removeLocation for phone numbers; the phone is matched by its repository
                // entity.
                phoneList.remove(phone.getRepositoryEntity());
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#getEmails()
     */
    public java.util.List<EmailInterface> getEmails()
                 throws ServiceException, java.rmi.RemoteException
    {
        if (_isReadCompatible)
        {
            checkPulse (true);
            Person person = (Person)_repositoryObject;
            try
            {
                java.util.List emailList = person.getEmailAddresses();
                // Same rule as getPhoneNumbers: empty gives the immutable EMPTY_LIST, otherwise a
                // fresh list of factory-made objects.
                if (emailList.size() == 0)
                {
                    return java.util.Collections.EMPTY_LIST;
                }
                java.util.List<EmailInterface> results = new ArrayList<EmailInterface>(emailList.size());
                for (Iterator it = emailList.iterator(); it.hasNext();)
                {
                    com.ralnoro.metadata.remote.Email email = (com.ralnoro.metadata.remote.Email)it.next();
                    // factoryProcess must return an EmailInterface for every Email, or the cast
                    // throws ClassCastException.
                    results.add((EmailInterface)_repository.factoryProcess(email));
                }
                return results;
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#addEmail(com.ralnoro.services.information.metadata.EmailInterface)
     */
    public void addEmail(EmailInterface email)
                throws ServiceException, java.rmi.RemoteException
    {
        if (_isCompatible)
        {
            checkPulse (true);
            Person person = (Person)_repositoryObject;
            try
            {
                java.util.List emailList = person.getEmailAddresses();
                // Unlike addEmailAddress, this attaches an Email entity that already exists
                // instead of creating one, and an MdException is thrown rather than logged.
                emailList.add(email.getRepositoryEntity());
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#removeEmail(com.ralnoro.services.information.metadata.EmailInterface)
     */
    public void removeEmail(EmailInterface email)
                throws ServiceException, java.rmi.RemoteException
    {
        if (_isCompatible)
        {
            checkPulse (true);
            Person person = (Person)_repositoryObject;
            try
            {
                java.util.List emailList = person.getEmailAddresses();
                // Matches by the caller's Email entity, whereas removeEmailAddress builds a
                // temporary entity from an address string.
                emailList.remove(email.getRepositoryEntity());
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }

    /**
     * The metadata server this person is stored on; internal accounts are kept by its
     * security service under the person's name.
     */
    private MetadataServerInterface getMetadataServer()
                throws ServiceException, java.rmi.RemoteException
    {
        checkPulse (true);
        // The repository's server must implement MetadataServerInterface, or this cast throws
        // ClassCastException. All four internal account methods go through here.
        return (MetadataServerInterface)_repository.getServer();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#setInternalAccountPassword(java.lang.String)
     */
    public void setInternalAccountPassword(String password)
                throws ServiceException, java.rmi.RemoteException
    {
        // The account is addressed by getName() at call time, so renaming the person changes which
        // internal account this and the following calls reach.
        getMetadataServer().setInternalPassword(getName(), password);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#deleteInternalAccount()
     */
    public void deleteInternalAccount()
                throws ServiceException, java.rmi.RemoteException
    {
        // Uses the same name key as setInternalAccountPassword.
        getMetadataServer().deleteInternalPassword(getName());
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#getInternalAccountOptions()
     */
    public InternalLoginUserInfo getInternalAccountOptions()
                throws ServiceException, java.rmi.RemoteException
    {
        // Reads the current options back from the server by name. They can be edited and passed to
        // setInternalAccountOptions.
        return getMetadataServer().getInternalLoginUserInfo(getName());
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PersonInterface#setInternalAccountOptions(com.ralnoro.services.information.InternalLoginUserInfo)
     */
    public void setInternalAccountOptions(InternalLoginUserInfo options)
                throws ServiceException, java.rmi.RemoteException
    {
        // A missing expiration date is sent as 0.
        java.util.Date expires = options.getAccountExpirationDate();
        // The values are passed in a fixed order, and most are booleans, so swapping two of them
        // still compiles. A non-null expiration date is sent as its millisecond value from
        // Date.getTime().
        getMetadataServer().setInternalLoginUserOptions(getName(),
                options.isDisabled(),
                options.isBypassStrength(),
                options.isBypassHistory(),
                options.isUseStdPasswordExpirationDays(),
                options.getPasswordExpirationDays(),
                options.isBypassLockout(),
                options.isBypassInactivitySuspension(),
                options.isDoesAccountExpire(),
                expires == null ? 0L : expires.getTime());
    }

/* **********************************
 * Local Properties/Methods
 */

    //CLASSNOTFOUNDOK
    static Class _Class;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, keeping the original as its cause.
     * An unchecked error is needed because the constructors call this inside their super(...)
     * argument, where a checked exception cannot be caught.
     */
    static Class loadClass(String param)
    {
        try
        {
            // Resolves the class by its fully qualified name; the constructors pass this class's
            // own name, and the result is stored in _Class.
            return Class.forName(param);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
}
