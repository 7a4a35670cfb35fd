package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Phone;
import com.ralnoro.metadata.remote.impl.PhoneImpl;
import com.ralnoro.metadata.remote.impl.PhoneImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;

import java.rmi.RemoteException;

public class OMRPhone extends Metadata
                             implements PhoneNumberInterface
{
    /**
     * Serialization ID
     */
    private static final long serialVersionUID = 1L;
    /**
     * The last version of this class model that is compatible with all prior releases
     */
    public static final com.ralnoro.util.UsageVersion OLDEST_VERSION
        = new com.ralnoro.util.UsageVersion(0, 0);
    /**
     * Constant that returns the usage version for this implementation of the 
     * Phone entity model.  This is the most recent minor update to the 
     * major version, in this case version 1.0
     */
    public static final com.ralnoro.util.UsageVersion CURRENT_VERSION 
        = new com.ralnoro.util.UsageVersion(1, 0);
    
    /**
     * Protected Constructor for subtypes that provide their own class 
     * @exception java.rmi.RemoteException
     */
    protected OMRPhone(Class theClass) throws RemoteException
    {
        // Subclasses pass their own Class so the cached _Class of OMRPhone is not used for them.
        super(theClass);
    }
    
    //------------- constructors for creating new object -----------------
    /**
     * Default constructor 
     * @exception java.rmi.RemoteException
     */
    public OMRPhone() throws RemoteException
    {
        // _Class is loaded once and cached. This constructor does not set compatibility flags.
        this(_Class==null ? (_Class = loadClass("com.ralnoro.services.information.metadata.OMRPhone")) : _Class);
    }

    /**
     * Protected Constructor for subtypes that provide their own actual instance 
     * and their own class 
     * @exception java.rmi.RemoteException
     */
    protected OMRPhone(Phone phone, Class theClass) throws RemoteException
    {
        // Subclasses wrapping an existing phone must call setCompatibility themselves, since this
        // constructor does not.
        super(phone, theClass);
    }

    /**
     * Constructor for a phone repository entity.
     * To maintain the statefullness of the internal repository entity, this 
     * constructor expects an instance of the actual repository entity that 
     * represents the phone.
     * @throws java.rmi.RemoteException
     */
    public OMRPhone(Phone phone) throws RemoteException
    {
        super(phone, _Class==null ? (_Class = loadClass("com.ralnoro.services.information.metadata.OMRPhone")) : _Class);
        // Accessors below are gated on the flags that this compatibility check sets.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
   /**
    * Constructor for a phone repository entity.
    * To maintain the statefullness of the internal repository entity, this 
    * constructor expects an instance of the actual repository entity that 
    * represents the phone.
    * @throws java.rmi.RemoteException
    */
   public OMRPhone(PhoneImpl phoneImpl) throws RemoteException
   {
       super(phoneImpl, _Class==null ? (_Class = loadClass("com.ralnoro.services.information.metadata.OMRPhone")) : _Class);
       setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }

   /**
    * Constructor for a phone repository entity.
    * To maintain the statefullness of the internal repository entity, this 
    * constructor expects an instance of the actual repository entity that 
    * represents the phone.
    * @throws java.rmi.RemoteException
    */
   public OMRPhone(PhoneImpl_Stub phoneStub) throws RemoteException 
   {
       super(phoneStub, _Class==null ? (_Class = loadClass("com.ralnoro.services.information.metadata.OMRPhone")) : _Class);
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
    public OMRPhone(RepositoryInterface repos, String path, FolderInterface folder)
       throws java.rmi.RemoteException 
    {
        super(_Class==null ? (_Class = loadClass("com.ralnoro.services.information.metadata.OMRPhone")) : _Class);
        if (repos != null && path != null)
        {
            try
            {

                OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
                Phone phone = 
                    (Phone)(omirepository.createMetadata(path, "Phone"));
                phone.setUsageVersion(CURRENT_VERSION.encode());
                // Both flags are set before setRepository because the new entity carries
                // CURRENT_VERSION.
                _isCompatible = true;
                _isReadCompatible = true;
                _repositoryObject = phone;
                _repositoryFlag = 2;
                setRepository(repos);
                if (folder != null)
                {
                    try
                    {
                        // Any exception from adding to the folder is ignored, so the phone may
                        // exist without a parent folder.
                        folder.addItem(this);
                    } 
                    catch (Exception e)
                    {
                        // fail silently
                    }
                }
            }
            catch (Throwable t)
            {
                // Every Throwable during creation is logged and rethrown, so no object without a
                // repository entity is returned.
                logMessage(30000
                , RB.getStringResource("Metadata.accessexcept.msg.txt")
                , "com.ralnoro.services.information.metadata.OMRPhysicalTable", t);
                throw new RemoteException(t.getMessage(), t);
            }
            // This return means IllegalArgumentException is thrown only when repos or path is
            // null.
            return;
        }
 
        throw new java.lang.IllegalArgumentException();
    }
    
    

    //-------------- IOM specific interface definitions --------------------
        
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PhoneNumberInterface#getNumber()
     */
    public String getNumber() throws ServiceException, RemoteException
    {
        // Reads require read compatibility and a successful checkPulse before the entity is
        // accessed.
        if (_isReadCompatible)
        {
            checkPulse (true);
            Phone phone = (Phone) _repositoryObject;
            return phone.getNumber();
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PhoneNumberInterface#getPhoneType()
     */
    public String getPhoneType() throws ServiceException, RemoteException
    {
        if (_isReadCompatible)
        {
            checkPulse (true);
            Phone phone = (Phone) _repositoryObject;
            return phone.getPhoneType();
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PhoneNumberInterface#setNumber(java.lang.String)
     */
    public void setNumber(String number) throws ServiceException, RemoteException
    {
        // Writes require full compatibility; a read-compatible-only entity rejects them with
        // VersionIncompatibleException.
        if (_isCompatible)
        {
            checkPulse (true);
            Phone phone = (Phone) _repositoryObject;
            phone.setNumber(number);
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.PhoneNumberInterface#setPhoneType(java.lang.String)
     */
    public void setPhoneType(String type) throws ServiceException, RemoteException
    {
        if (_isCompatible)
        {
            checkPulse (true);
            Phone phone  = (Phone) _repositoryObject;
            phone.setPhoneType(type);
        }
        else 
        {
            throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /*
     * Managed Properties/Methods
     */
    //CLASSNOTFOUNDOK
    private static Class _Class;
    /**
     * ClassNotFoundException is wrapped as NoClassDefFoundError with the original exception kept
     * as its cause.
     */
    private static Class loadClass(String param)
    {
        try
        {
            return Class.forName(param);
        }
        catch (ClassNotFoundException e)
        {
           throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
}
