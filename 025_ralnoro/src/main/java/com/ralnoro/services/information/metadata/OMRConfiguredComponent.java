package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.ConfiguredComponent;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * An implementation of an OMR object that represents a ConfiguredComponent
 * metadata object.
 */
public class OMRConfiguredComponent extends OMRServer implements ConfiguredComponentInterface
{
    /**
     * The oldest UsageVersion that this class supports, inclusive.
     */
    static public final UsageVersion   OLDEST_VERSION  = new UsageVersion(0, 0);
    /**
     * The latest UsageVersion that this class supports, inclusive.
     */
    static public final UsageVersion   CURRENT_VERSION = new UsageVersion(1, 0);
    /**
     * This is the lazily filled cache of this class's Class object, shared by every constructor
     * below.
     */
    static Class omrConfiguredComponentClass;

    /**
     * Constructor OMRConfiguredComponent
     */
    public OMRConfiguredComponent() throws RemoteException
    {
        // The base is built without a repository object, and no compatibility range is set here.
        super( omrConfiguredComponentClass != null ? omrConfiguredComponentClass
                : (omrConfiguredComponentClass = classForName ("com.ralnoro.services.information.metadata.OMRConfiguredComponent")));
    }
    
    /**
     * Constructs a ConfiguredComponentImpl suitable for RMI use.
     *
     * @param repositoryObject CMetadata representing the SAS repository
     * object.
     *
     * @exception java.rmi.RemoteException Thrown in an RMI/java.rmi.Remote use
     * context when a remote communications exception occurs.
     */
    public OMRConfiguredComponent(com.ralnoro.metadata.remote.ConfiguredComponent repositoryObject)
        throws RemoteException
                {
        super( repositoryObject,
               omrConfiguredComponentClass != null ? omrConfiguredComponentClass
                       : (omrConfiguredComponentClass = classForName ("com.ralnoro.services.information.metadata.OMRConfiguredComponent")));
        // The range is set after super returns, because the compatibility check needs the
        // repository object the base constructor stores.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    /**
     * Constructs a ConfiguredComponentImpl suitable for RMI use.
     *
     * @param repositoryObject CMetadata representing the SAS repository
     * object.
     *
     * @exception java.rmi.RemoteException Thrown in an RMI/java.rmi.Remote use
     * context when a remote communications exception occurs.
     */
    public OMRConfiguredComponent(com.ralnoro.metadata.remote.impl.ConfiguredComponentImpl repositoryObject)
        throws RemoteException
    {
        super( repositoryObject,
               omrConfiguredComponentClass != null ? omrConfiguredComponentClass
                       : (omrConfiguredComponentClass = classForName ("com.ralnoro.services.information.metadata.OMRConfiguredComponent")));
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    /**
     * Constructs an ConfiguredComponentImpl_Stub suitable for RMI use.
     *
     * @param creationStub A remote reference to the remote repository peer
     * metadata object counterpart.
     *
     * @exception java.rmi.RemoteException Thrown in an RMI/java.rmi.Remote use
     * context when a remote communications exception occurs.
     */
    public OMRConfiguredComponent(com.ralnoro.metadata.remote.impl.ConfiguredComponentImpl_Stub creationStub)
        throws RemoteException
    {
        super( creationStub,
               omrConfiguredComponentClass != null ? omrConfiguredComponentClass
                       : (omrConfiguredComponentClass = classForName ("com.ralnoro.services.information.metadata.OMRConfiguredComponent")));
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    /**
     * Creates a new ConfiguredComponent in the given repository.
     *
     * @param repos the repository in which to create the component
     * @param nsn the name of the new component
     * @param parentFolder the folder to add the component to, or null
     *
     * @exception java.rmi.RemoteException
     */
    public OMRConfiguredComponent( RepositoryInterface repos, String nsn, FolderInterface parentFolder )
        throws RemoteException
    {
        super ( omrConfiguredComponentClass != null ? omrConfiguredComponentClass
                : (omrConfiguredComponentClass = classForName ("com.ralnoro.services.information.metadata.OMRConfiguredComponent")));
        // A null repository or name throws IllegalArgumentException; every other failure is
        // logged and rethrown as a RemoteException.
        if( (repos != null ) && (nsn != null ) )
        {
            try
            {
                OMIRepositoryInterface repository = (OMIRepositoryInterface) repos;
                // The new object gets the usage version but no public type is set, unlike the
                // column creation.
                ConfiguredComponent socom = (ConfiguredComponent)repository.createMetadata(nsn, "ConfiguredComponent");
                //set usage version
                socom.setUsageVersion (OMRConfiguredComponent.CURRENT_VERSION.encode());
                _isCompatible = _isReadCompatible = true;
                _repositoryObject = socom;
                _repositoryFlag = 2;
                setRepository(repos);
                if (parentFolder != null)
                {
                    try
                    {
                        // Folder membership is best effort; a failure here leaves the component
                        // created.
                        parentFolder.addItem(this);
                    }
                    catch (Exception ex)
                    {
                    } // failure to add to the folder is ignored
                }                
            }
            catch (Throwable ex)
            {
                // Creation failures are logged under the OMRColumn class name, not this class.
                logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                        "com.ralnoro.services.information.metadata.OMRColumn", ex);
                throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), ex);
            }
        }
        else
        {
            throw new IllegalArgumentException();
        }        
    }
    
    /**
     * Returns the type of this object.
     *
     * @return String The type of this object.
     */
    public String getType()
        throws RemoteException
    {
        return "ConfiguredComponent";
    }

    /**
     * Loads the named class, reporting a missing class as a
     * <code>NoClassDefFoundError</code>.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // A missing class is reported as a NoClassDefFoundError with the cause attached, so
            // the constructors need not declare ClassNotFoundException.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

}
