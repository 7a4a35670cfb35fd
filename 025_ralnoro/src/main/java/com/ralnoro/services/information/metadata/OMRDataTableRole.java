package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Role;
import com.ralnoro.metadata.remote.impl.RoleImpl;
import com.ralnoro.metadata.remote.impl.RoleImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

public class OMRDataTableRole extends Metadata implements DataTableRoleInterface
{
    /**
     * Fixed so that serialized instances stay readable as long as the class shape is compatible.
     */
    private static final long serialVersionUID = -758735803691156222L;
    /**
     * Together with CURRENT_VERSION, this is the usage-version range passed to setCompatibility
     * when an existing Role is wrapped.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0); 

    /**
     * Internal constructor used for wrapping the MD RMI object.
     * Also needs to be here to facilitate async loading.
     */
    public OMRDataTableRole() throws java.rmi.RemoteException
    {
        // The no-argument form does not call setCompatibility, so both flags keep their base-class
        // values until set elsewhere.
        super(classForName("com.ralnoro.services.information.metadata.OMRDataTableRole"));
    }

    /**
     * Internal constructor used for wrapping the MD RMI object.
     * Also needs to be here to facilitate async loading.
     * Use the Metadata Factory.
     */
    public OMRDataTableRole(Role ds) throws java.rmi.RemoteException
    {
        super(ds,
                  classForName("com.ralnoro.services.information.metadata.OMRDataTableRole"));
            // Must follow super, since it sets the flags that all accessors check.
            setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Internal constructor used for wrapping the MD RMI object.
     * Also needs to be here to facilitate async loading.
     * Use the Metadata Factory.
     */
    public OMRDataTableRole(RoleImpl ds) throws java.rmi.RemoteException
    {
        super(ds,
                  classForName("com.ralnoro.services.information.metadata.OMRDataTableRole"));
            setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRDataTableRole(RoleImpl_Stub ds) throws java.rmi.RemoteException
    {
        super(ds,
                  classForName("com.ralnoro.services.information.metadata.OMRDataTableRole"));
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    /**
     * Construct a role by creating a new Role metadata object in the
     * repository. The new object is flagged as new.
     * 
     * @param repos
     *                The repository the role is created in
     * @param role_name
     *                The name of the new role to be created
     * @param parentContainer
     *                Container the new role is added to, if not null
     */
    public OMRDataTableRole(RepositoryInterface repos,
                                String role_name,
                                FolderInterface parentContainer) throws RemoteException
    {
        // The base is built before the argument check, so a null repos or role_name still
        // constructs the superclass before IllegalArgumentException is thrown.
        super(classForName("com.ralnoro.services.information.metadata.OMRDataTableRole"));
        if (repos != null && role_name != null)
        {
            try
            {
                OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
                Role role = (Role)omirepository.createMetadata(role_name, "Role");
                // The new Role is stamped with CURRENT_VERSION, which is why both flags are set to
                // true directly below.
                role.setUsageVersion(CURRENT_VERSION.encode());
                // Set AccessState flag
                _isCompatible = true;
                _isReadCompatible = true;
                _repositoryObject = role;
                // Flag the metadata as new
                _repositoryFlag = 2;
                // Called after _repositoryObject is assigned, so the object is complete before the
                // repository is attached.
                setRepository(repos);
                // -- use add item to add me to my parent
                if (parentContainer != null)
                {
                    try
                    {
                        // Runs last, so the parent sees a complete object. On failure, the role
                        // exists in the repository with no parent.
                        parentContainer.addItem(this);
                    }
                    catch (Exception exc)
                    {
                        // Failure to add to the parent is ignored.
                    }
                }
            }
            catch (Throwable exc)
            {
                // Any failure during creation is logged and rethrown as a RemoteException.
                logMessage(30000, RB
                    .getStringResource("Metadata.accessexcept.msg.txt"),
                    "com.ralnoro.services.information.metadata.OMRDatabaseCatalog", exc);
                throw new RemoteException(exc.getMessage(), exc);
            }
        }
        else
        { // Repository and role_name are mandatory.
            throw new IllegalArgumentException();
        }
    }
    
    /**
     * Return the type name. Always returns "Role"
     */
    public String getType() throws RemoteException
    {
        return "Role";
    }
    
    /**
     * Return the context of this role.
     */
    public String getContext() throws ServiceException, RemoteException
    {
        // The pulse is checked before the flag test, so a dead connection is reported even when
        // the object is not read-compatible.
        this.checkPulse(true);
        if (this._isReadCompatible)
        {
            Role role = (Role)this._repositoryObject;
            return role.getContext();
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTableRole.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /**
     * Returns the object role for this instance.
     */
    public String getObjectRole() throws ServiceException, RemoteException
    {
        this.checkPulse(true);
        if (this._isReadCompatible)
        {
            Role role = (Role)this._repositoryObject;
            return role.getObjectRole();
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
            OMRDataTableRole.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /**
     * This Method returns the data table for this role.
     */
    public DataTableInterface getRoleObject() throws ServiceException, RemoteException
    {
        this.checkPulse(true);
        if (this._isReadCompatible)
        {
            DataTableInterface result = null;
            try
            {
                Role role = (Role)this._repositoryObject;
                DataTable dt = role.getRoleObject();
                // A null role object is passed straight to factoryProcess. What comes back for
                // null depends on the factory.
                result = (DataTableInterface)this._repository.factoryProcess(dt);
            }
            catch (MdException ex)
            {
                // The MdException is wrapped so that callers only handle ServiceException and
                // RemoteException.
                throw new ServiceException(ex, ex.getMessage());
            }
            return result;
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTableRole.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /**
     * This method sets the context for this role.
     */
    public void setContext(String context) throws ServiceException, RemoteException
    {
        this.checkPulse(true);
        // Setters require the write flag. A read-only object throws here even though its getters
        // work.
        if (this._isCompatible)
        {
            Role role = (Role)this._repositoryObject;
            role.setContext(context);
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTableRole.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /**
     * This method sets the object role for this role.
     */
    public void setObjectRole(String role) throws ServiceException, RemoteException
    {
        this.checkPulse(true);
        if (this._isCompatible)
        {
            Role mrole = (Role)this._repositoryObject;
            mrole.setObjectRole(role);
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTableRole.CURRENT_VERSION, this.getUsageVersion());
        }
    }

	/**
	 * @param className
	 * @return java.lang.Class
	 * 
	 * For internal use only.
	 */
	static Class classForName(String className)
	{
		try
		{
			// Failure is rethrown as NoClassDefFoundError with the original ClassNotFoundException
			// as its cause, so constructors need not declare it.
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex)
		{
			NoClassDefFoundError ncd = new NoClassDefFoundError();
			throw (NoClassDefFoundError) ncd.initCause(ex);
		}
	}

}
