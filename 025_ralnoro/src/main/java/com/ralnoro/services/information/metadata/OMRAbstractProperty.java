/*
 * Wraps a remote AbstractProperty metadata object so callers can work with it through
 * AbstractPropertyInterface. Constructors either wrap an existing remote, implementation or stub
 * object, or create a new object through an OMIRepositoryInterface; each hands the superclass a
 * class object, and the public ones use the one cached in omrAbstractPropertyClass. Every accessor
 * first checks an inherited version flag (_isReadCompatible for reads, _isCompatible for writes)
 * and then calls checkPulse(true). It then casts _repositoryObject to the remote type and forwards
 * the call. Int flags become booleans, and returned references pass through
 * _repository.factoryProcess. The Editors, Customizers and Validators associations share one list
 * pattern for reading, adding and removing.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The OMRAbstractProperty represents Abstract Property metadata objects in the SAS Metadata Repository.
 */

public class OMRAbstractProperty extends Metadata implements AbstractPropertyInterface
{
    /**
     * Fixed identifier for Java serialization; changing it stops instances that were serialized
     * with this value from being read back into this class.
     */
    private final static long serialVersionUID = 0 - 9220724119993482578L;

    /**
     * Lowest and highest usage versions this wrapper accepts, passed as a pair to setCompatibility
     * by the public wrapping constructors; CURRENT_VERSION is also the version encoded into newly
     * created objects and the one reported by every VersionIncompatibleException thrown below.
     */
    public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    /**
     * Subclass form: the subclass passes its own class to the superclass, and this form makes no
     * setCompatibility call, so that step is left to the subclass.
     */
    protected OMRAbstractProperty(Class aSubclass) throws RemoteException
    {
        super(aSubclass);
    }
    
    public OMRAbstractProperty() throws java.rmi.RemoteException
    {   
        // The class object is loaded on first use and kept in the static field, so later
        // constructions skip Class.forName; the assignment sits inside the super argument because
        // no statement may run before super in a constructor.
        super(omrAbstractPropertyClass == null ?  
            omrAbstractPropertyClass = classForName("com.ralnoro.services.information.metadata.OMRAbstractProperty") :
            omrAbstractPropertyClass);
    }
    
    /**
     * Subclass form for an existing remote AbstractProperty; unlike the public form, it sets no
     * compatibility range.
     */
    protected OMRAbstractProperty(com.ralnoro.metadata.remote.AbstractProperty obj, Class aSubclass) 
        throws java.rmi.RemoteException
    {
        super(obj, aSubclass);
    }
    
    /**
     * Wraps an existing remote object, then records the OLDEST_VERSION to CURRENT_VERSION range;
     * setCompatibility can only come after super, which must be the first statement.
     */
    public OMRAbstractProperty(com.ralnoro.metadata.remote.AbstractProperty obj) 
        throws java.rmi.RemoteException
    {
        super(obj, omrAbstractPropertyClass == null ?  
            omrAbstractPropertyClass = classForName("com.ralnoro.services.information.metadata.OMRAbstractProperty") :
            omrAbstractPropertyClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);    
    }

    /**
     * Subclass form for an implementation object; the compatibility range is left to the subclass.
     */
    protected OMRAbstractProperty(com.ralnoro.metadata.remote.impl.AbstractPropertyImpl obj, Class aSubclass)
        throws java.rmi.RemoteException
    {
        super(obj, aSubclass);
    }

    /**
     * Same steps as the remote-interface form, for an implementation object: cached class to
     * super, then the version range.
     */
    public OMRAbstractProperty(com.ralnoro.metadata.remote.impl.AbstractPropertyImpl obj)
        throws java.rmi.RemoteException
    {
        super(obj, omrAbstractPropertyClass == null ?  
            omrAbstractPropertyClass = classForName("com.ralnoro.services.information.metadata.OMRAbstractProperty") :
            omrAbstractPropertyClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Subclass form for a stub object; no compatibility range is set.
     */
    protected OMRAbstractProperty(com.ralnoro.metadata.remote.impl.AbstractPropertyImpl_Stub obj, Class aSubclass)
            throws java.rmi.RemoteException
    {
        super(obj, aSubclass);
    }

    /**
     * Same steps as the other public wrapping constructors, applied to a stub object.
     */
    public OMRAbstractProperty(com.ralnoro.metadata.remote.impl.AbstractPropertyImpl_Stub obj)
            throws java.rmi.RemoteException
    {
        super(obj, omrAbstractPropertyClass == null ?
                omrAbstractPropertyClass = classForName("com.ralnoro.services.information.metadata.OMRAbstractProperty") :
                omrAbstractPropertyClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Creates a new AbstractProperty in the repository. A null repos or name is rejected before
     * any remote call; any failure after that is logged and then thrown.
     */
    public OMRAbstractProperty(RepositoryInterface repos, String name, FolderInterface folder) 
        throws RemoteException 
    {
        super(omrAbstractPropertyClass == null ?  
           omrAbstractPropertyClass = classForName("com.ralnoro.services.information.metadata.OMRAbstractProperty") :
           omrAbstractPropertyClass);
           
        // Checked before the try block, so this IllegalArgumentException is neither logged nor
        // wrapped in a RemoteException; a null folder is allowed and just skips the folder step.
        if (repos == null || name == null) 
        {
            throw new IllegalArgumentException();
        }

        try
        {
            // Throws ClassCastException for other RepositoryInterface kinds; it is caught below,
            // logged and rethrown.
            OMIRepositoryInterface omirepos = (OMIRepositoryInterface)repos;
            
            // Creates the remote object with the type name "AbstractProperty", the same string
            // getType returns, and stamps it with the encoded CURRENT_VERSION before the wrapper's
            // fields are filled in.
            com.ralnoro.metadata.remote.AbstractProperty obj = 
                (com.ralnoro.metadata.remote.AbstractProperty)omirepos.createMetadata(name, "AbstractProperty");
            obj.setUsageVersion(CURRENT_VERSION.encode());        
        
            // A freshly created object is at the current version, so both the read and the write
            // checks are switched on directly here instead of through setCompatibility.
            this._isCompatible = true;
            this._isReadCompatible = true;
            this._repositoryObject = obj;
            this._repositoryFlag = 2;
            // The repository is set after _repositoryObject and before the folder step, so addItem
            // receives a wrapper whose remote object and repository are both in place.
            this.setRepository(repos);
            
            // Add the object to its container folder if specified
            if (folder != null)
            {
                // An exception from addItem is caught here and goes no further, so it never
                // reaches the logging handler below and construction still completes with the
                // object created but outside the folder.
                try
                {
                    folder.addItem(this);
                }
                catch (Exception e)
                {
                }
            }
        }
        catch (Throwable t)
        {
            // Any Throwable, including errors, ends up here, is logged at level 30000 and rethrown.
            logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                "com.ralnoro.services.information.metadata.OMRPhysicalTable", t);
            // A RemoteException is rethrown with its own type; anything else, such as a
            // ClassCastException from the cast above, is wrapped in a new RemoteException that
            // keeps its message and cause.
            if (t instanceof RemoteException)
                throw (RemoteException)t;
            throw new RemoteException(t.getMessage(), t);
        }   
    }

    /** Return a String technology type name. */
    public String getType() throws java.rmi.RemoteException
    {
        // Constant name, independent of any remote call; it matches the type string passed to
        // createMetadata when a new object is made.
        return "AbstractProperty";
    }


    public boolean getIsVisible() throws ServiceException, RemoteException
    {
        // Each getter gates on _isReadCompatible and each setter on _isCompatible; on failure the
        // exception carries this class name, CURRENT_VERSION and the object's own usage version.
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        // Runs after the version check and before the remote object is touched, the same order
        // used by every accessor in this class.
        checkPulse(true);
        int visflag;
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        visflag = obj.getIsVisible();
        
        // The remote flag is an int: 0 maps to false, and any other value, for example 1 or -1,
        // maps to true.
        return (visflag == 0 ? false : true);
    }

    public void setIsVisible(boolean aFlag) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        // Booleans go back as 1 or 0, so a flag stored as -1, read as true and written again is
        // stored as 1.
        obj.setIsVisible(aFlag ? 1 : 0);
    }

    public boolean getIsUpdateable() throws ServiceException, RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        int updflag;
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        updflag = obj.getIsUpdateable();
        
        // Same int-to-boolean rule as getIsVisible: only 0 reads as false.
        return (updflag == 0 ? false : true);
    }

    public void setIsUpdateable(boolean aFlag) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        obj.setIsUpdateable(aFlag ? 1 : 0);
    }

    public boolean getIsExpert() throws ServiceException, RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        int isexpert;
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        isexpert = obj.getIsExpert();
        
        // A stored value of 0 gives false; 1, or any other non-zero value, gives true.
        return (isexpert == 0 ? false : true);
    }

    public void setIsExpert(boolean aFlag) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        // Writes 1 for true and 0 for false, matching what the getters treat as true and false.
        obj.setIsExpert(aFlag ? 1 : 0);
    }

    public boolean getIsLinked() throws ServiceException, RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        int isLinked;
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        isLinked = obj.getIsLinked();
        
        // Uses the same 0 versus non-zero conversion as the other flag getters.
        return (isLinked == 0 ? false : true);
    }

    public void setIsLinked(boolean aFlag) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        obj.setIsLinked(aFlag ? 1 : 0);
    }

    public boolean getIsRequired() throws ServiceException, RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        int isRequired;
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        isRequired = obj.getIsRequired();
        
        // A remote value of 0 is the only one that reads as not required.
        return (isRequired == 0 ? false : true);
    }

    public void setIsRequired(boolean aFlag) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        obj.setIsRequired(aFlag ? 1 : 0);
    }

    public com.ralnoro.services.information.metadata.PropertyGroupInterface getAssociatedPropertyGroup() throws ServiceException, RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);        
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        
        try
        {
            // The remote group is turned into a service-side interface by the repository factory;
            // an MdException becomes a ServiceException, and a RemoteException passes through
            // unchanged.
            PropertyGroup pg = obj.getAssociatedPropertyGroup();
            PropertyGroupInterface pgi = 
                (PropertyGroupInterface)_repository.factoryProcess(pg);
            return pgi;

        }
        catch (com.ralnoro.metadata.remote.MdException me)
        {
            throw new ServiceException(me, me.getMessage());
        }
    }

    public void setAssociatedPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface aObjRef) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        // The caller's interface is unwrapped to its remote entity, and the cast requires that
        // entity to be a PropertyGroup; the wrapper itself never reaches the remote object.
        PropertyGroup pg = (PropertyGroup)aObjRef.getRepositoryEntity();

        obj.setAssociatedPropertyGroup(pg);
    }

    public com.ralnoro.services.information.metadata.TextStoreInterface getStoredConfiguration() throws ServiceException, RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);        
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        
        try
        {
            TextStore ts = (TextStore)obj.getStoredConfiguration();
            // With no stored configuration the method returns null at once, without calling
            // factoryProcess.
            if (ts == null) {
                return null;
            }
            TextStoreInterface tsi = 
                (TextStoreInterface)_repository.factoryProcess(ts);
            return tsi;

        }
        catch (com.ralnoro.metadata.remote.MdException me)
        {
            throw new ServiceException(me, me.getMessage());
        }
    }

    public void setStoredConfiguration(com.ralnoro.services.information.metadata.TextStoreInterface aObjRef) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;
        // Only the remote TextStore behind the interface is passed on, and the cast requires the
        // entity to be of that type.
        TextStore ts = (TextStore)aObjRef.getRepositoryEntity();

        obj.setStoredConfiguration(ts);
    }

    // Association for _0_to_m_ association Editors
    public List getEditors() throws ServiceException, RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);        
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;

        // The result is either the shared empty list or a new list filled below; it is never left
        // null when the method returns normally.
        List results = null;
        
        try
        {
            List memberList = obj.getEditors();
            // A non-empty remote list becomes a new ArrayList of the same size, holding one
            // factory-made wrapper per remote element in the remote order; for 3 editors, the
            // result has 3 wrappers.
            if (memberList.size() > 0)
            {
                results = new ArrayList(memberList.size());
                Iterator i = memberList.iterator();
                while (i.hasNext())
                {
                    Object o = i.next();
                    MetadataInterface mi = _repository.factoryProcess(o);
                    results.add(mi);
                }
            }
            else
            {
                // Collections.EMPTY_LIST is immutable, so a caller that gets it cannot add to it;
                // only a list built from members can be changed, and changing it does not alter
                // the remote association.
                results = Collections.EMPTY_LIST;
            }
            return results;
        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    public void addEditor(com.ralnoro.services.information.metadata.SoftwareComponentInterface aObjRef) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);        
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;

        try
        {
            // The remote entity, not the wrapper, is added to the list that the remote object
            // returns for Editors; this method makes no duplicate check.
            List memberList = obj.getEditors();
            Object o = aObjRef.getRepositoryEntity();
            memberList.add(o);
        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    public void removeEditor(com.ralnoro.services.information.metadata.SoftwareComponentInterface aObjRef) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);        
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;

        try
        {
            List memberList = obj.getEditors();
            Object o = aObjRef.getRepositoryEntity();
            // List.remove(Object) drops only the first equal entry and leaves the list unchanged
            // if the component is not in it.
            memberList.remove(o);
        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    // Association for _0_to_m_ association Customizers
    public List getCustomizers() throws ServiceException, RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);        
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;

        List results = null;
        
        try
        {
            // Same conversion as getEditors: an empty remote list gives the immutable shared empty
            // list, and a non-empty one gives a new list of wrappers.
            List memberList = obj.getCustomizers();
            if (memberList.size() > 0)
            {
                results = new ArrayList(memberList.size());
                Iterator i = memberList.iterator();
                while (i.hasNext())
                {
                    Object o = i.next();
                    MetadataInterface mi = _repository.factoryProcess(o);
                    results.add(mi);
                }
            }
            else
            {
                results = Collections.EMPTY_LIST;
            }
            return results;
        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    public void addCustomizer(com.ralnoro.services.information.metadata.SoftwareComponentInterface aObjRef) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);        
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;

        try
        {
            List memberList = obj.getCustomizers();
            Object o = aObjRef.getRepositoryEntity();
            // Adds the unwrapped remote entity to the Customizers list returned by the remote
            // object; the wrapper passed in is not stored.
            memberList.add(o);
        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    public void removeCustomizer(com.ralnoro.services.information.metadata.SoftwareComponentInterface aObjRef) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);        
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;

        try
        {
            List memberList = obj.getCustomizers();
            Object o = aObjRef.getRepositoryEntity();
            // Removes the first entry equal to the unwrapped entity; an absent component leaves
            // the list as it was.
            memberList.remove(o);
        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    // Association for _0_to_m_ association Validators
    public List getValidators() throws ServiceException, RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);        
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;

        List results = null;
        
        try
        {
            // Validators are read the same way as Editors and Customizers, and each element is
            // converted by factoryProcess.
            List memberList = obj.getValidators();
            if (memberList.size() > 0)
            {
                results = new ArrayList(memberList.size());
                Iterator i = memberList.iterator();
                while (i.hasNext())
                {
                    Object o = i.next();
                    MetadataInterface mi = _repository.factoryProcess(o);
                    results.add(mi);
                }
            }
            else
            {
                results = Collections.EMPTY_LIST;
            }
            return results;
        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    public void addValidator(com.ralnoro.services.information.metadata.SoftwareComponentInterface aObjRef) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);        
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;

        try
        {
            List memberList = obj.getValidators();
            Object o = aObjRef.getRepositoryEntity();
            // The remote entity behind aObjRef goes into the Validators list returned by the
            // remote object; no duplicate check is made.
            memberList.add(o);
        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    public void removeValidator(com.ralnoro.services.information.metadata.SoftwareComponentInterface aObjRef) throws ServiceException, RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);        
        com.ralnoro.metadata.remote.AbstractProperty obj = (com.ralnoro.metadata.remote.AbstractProperty)_repositoryObject;

        try
        {
            List memberList = obj.getValidators();
            Object o = aObjRef.getRepositoryEntity();
            // Uses List.remove(Object), which removes only the first match and does nothing if the
            // entity is absent.
            memberList.remove(o);
        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    // Loads a class by name, turning a missing class into NoClassDefFoundError
    static Class classForName(String className)
    {
        try
        {
            // Class.forName(String) loads the class through the class loader of this class and
            // initializes it.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // NoClassDefFoundError is unchecked, so this method can run inside a super(...)
            // argument, where a checked exception could not be caught; initCause keeps the
            // original exception and returns Throwable, so the cast is needed.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // Cached Class object passed to the superclass constructors
    static Class omrAbstractPropertyClass;
}
