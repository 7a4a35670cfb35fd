package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.impl.DirectoryImpl;
import com.ralnoro.metadata.remote.impl.DirectoryImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.io.File;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 *
 * A class that represents a Directory that contains file references.
 *
**/
public class OMRDirectory extends OMRDeployedDataPackage implements DirectoryInterface, java.io.Serializable {

    private static final long serialVersionUID= 191337324452906130L;

    /**
     * The oldest version of this interface introduced into the system.
     */
    public static final UsageVersion OLDEST_VERSION= new UsageVersion(0,0);
    /**
     * The latest version of this interface introduced into the system.
     */
    public static final UsageVersion CURRENT_VERSION= new UsageVersion(1,0);

    /**
     *
     * Constructor.
     *
     **/
    public OMRDirectory()
        throws java.rmi.RemoteException
    {
        // The class object is cached lazily in _cclass. The no-entity constructors skip
        // setCompatibility, leaving the compatibility flags to the superclass.
        this(_cclass==null ? (_cclass= classForName("com.ralnoro.services.information.metadata.OMRDirectory")) : _cclass);
    }

    /**
     *
     * Constructor.  Precondition: entity not null
     *
    **/
    public OMRDirectory(Directory entity)
        throws java.rmi.RemoteException
    {
        this(entity, _cclass==null ? (_cclass= classForName("com.ralnoro.services.information.metadata.OMRDirectory")) : _cclass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRDirectory(DirectoryImpl entity) throws java.rmi.RemoteException {
        this(entity, _cclass==null ? (_cclass= classForName("com.ralnoro.services.information.metadata.OMRDirectory")) : _cclass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    // Precondition: entity not null
    public OMRDirectory(DirectoryImpl_Stub entity)
        throws java.rmi.RemoteException
    {
        this(entity, _cclass==null ? (_cclass= classForName("com.ralnoro.services.information.metadata.OMRDirectory")) : _cclass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     *
     * Constructor.
    **/
    public OMRDirectory(RepositoryInterface repos, String name, FolderInterface folder)
        throws java.rmi.RemoteException
    {
        this(repos, name, folder, _cclass==null ? (_cclass= classForName("com.ralnoro.services.information.metadata.OMRDirectory")) : _cclass);
    }

    /**
     *
     * Protected constructor.  Should be called ONLY by cooperating subclasses.
     * @pre none
     * @post internal state initialized
    **/
    protected OMRDirectory(Class cclass)
        throws java.rmi.RemoteException
    {
        super(cclass);
    }

    /**
     *
     * Protected constructor.  Should be called ONLY by cooperating subclasses.
     * @pre none
     * @post internal state initialized
    **/
    protected OMRDirectory(Directory entity, Class cclass)
        throws java.rmi.RemoteException
    {
        super(entity, cclass);
    }

    protected OMRDirectory(DirectoryImpl entity, Class cclass) throws java.rmi.RemoteException {
        super(entity, cclass);
    }

    // Precondition: entity not null
    protected OMRDirectory(DirectoryImpl_Stub entity, Class cclass)
        throws java.rmi.RemoteException
    {
        super(entity, cclass);
    }

   /**
    *
    *  Protected constructor.  Should be called ONLY by cooperating subclasses.
    * @pre repository valid repository, folder also in same repository if specified
    * @post internal state initialized
    **/
    protected OMRDirectory(RepositoryInterface repos, String name, FolderInterface folder, Class cclass)
        throws java.rmi.RemoteException
    {
        super(cclass);

        // verify the arguments
        if (repos==null || name==null)
            throw new IllegalArgumentException(); // no RB translation required
        
        // A repository that is not an OMIRepositoryInterface is reported as
        // IllegalArgumentException with a translated message instead of ClassCastException.
        OMIRepositoryInterface omir = null;
        try {
             omir = (OMIRepositoryInterface)repos;
        } 
        catch (ClassCastException cce) {
            throw new IllegalArgumentException(RB.getStringResource("Metadata.wrongrepos.ex.txt"));
        }

        Directory newEntity = null;
        try {
            newEntity = (Directory)omir.createMetadata(name, "Directory");
            // A new entity is stamped with the current usage version, so this object is marked
            // both read- and write-compatible without running the compatibility check.
            newEntity.setUsageVersion(CURRENT_VERSION.encode());
            _isCompatible = true;
            _isReadCompatible = true;
        }
        catch (ServiceException svcex) {
            String message = svcex.getMessage();
            throw new IllegalArgumentException(message);  // no RB translation required
        }
        // Entity and flag are assigned before setRepository and before adding to the folder, so
        // those calls see a fully bound object.
        _repositoryObject = newEntity;
        _repositoryFlag = 2;
        setRepository(repos);
        if (folder!=null) {
            try {
                // The folder is optional. If adding to it fails, the directory is still created,
                // just left outside the folder.
                folder.addItem(this);
            }
            catch(ServiceException ex){}  // failure to add to the folder is ignored
        }
    }

    /**
     * Returns the type of this object.
     *
     * @pre true
     * @post "Directory"==[returned value]
     * @return the type of this object instance.
     * @exception java.rmi.RemoteException on communication error
    **/
    public String getType() throws java.rmi.RemoteException {
        return "Directory";
    }




    /**
     * Returns the path of this directory.
     *
     * @pre isCompatible(CURRENT_VERSION)
     * @post true
     * @return the path of this directory.
     * @exception ServiceException if a service error occurs.
     * @exception java.rmi.RemoteException on communication error
     */

    public String getFilePath()
    throws ServiceException, java.rmi.RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        // Every accessor follows the same order: version gate, then the checkPulse liveness check,
        // then access to the repository entity.
        checkPulse(true);
        Directory md = (Directory)_repositoryObject;
        return md.getDirectoryName();
    }

    /**
     * Sets the path of this metadata object.
     *
     * @pre isCompatible(CURRENT_VERSION) && path not null
     * @post path is []
     * @param newPath the path to be applied to this metadata object
     * @exception ServiceException if a service error occurs.
     * @exception java.rmi.RemoteException on communication error
     */

    public void setPath(String newPath) throws ServiceException, java.rmi.RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        Directory md = (Directory)_repositoryObject;
        md.setDirectoryName(newPath);
    }

    /**
    * Returns flag to indicate whether this directory is defined
    * as relative to another directory.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @return true if the path is relative to another directory.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public boolean isRelative() throws ServiceException, java.rmi.RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        Directory md = (Directory)_repositoryObject;
        // Any nonzero stored value counts as relative.
        return (md.getIsRelative()==0) ? false : true;
    }

    /**
     * Marks whether or not this directory is defined
     * as relative to another directory.
     *
     * @pre isCompatible(CURRENT_VERSION)
     * @post true
     * @param relative if true, this directory is defined as relative to
     * another directory.
     * @exception ServiceException if a service error occurs.
     * @exception java.rmi.RemoteException on communication error
     */
    public void setIsRelative(boolean relative) throws ServiceException, java.rmi.RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        Directory md = (Directory)_repositoryObject;
        md.setIsRelative(relative ? 1 : 0);
    }

    /**
    * Registers a parent directory for this directory. If the parent directory is not null,
    * the parent is automatically marked as relative.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @param dir the DirectoryInterface object to set as this Directory's parent in the file
    * system to which it is relative.  If null, this Directory will have no parent, and the
    * isRelative property will be set to false.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public void setParentDirectory(DirectoryInterface dir) throws ServiceException, java.rmi.RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        Directory md = (Directory)_repositoryObject;
        // Clearing the parent also clears the relative flag, and setting one sets it. This keeps
        // getAbsolutePath from following a missing parent. dir must expose a Directory entity, or
        // the cast fails.
        if (dir == null) {
            md.setParent(null);
            md.setIsRelative(0);
        } else {
            md.setParent((Directory)dir.getRepositoryEntity());
            md.setIsRelative(1);
        }
    }

    /**
    * Returns a DirectoryInterface object representing the Directory that is the file system
    * parent of this directory.  If this Directory has no parent, returns null.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @return a DirectoryInterface representing the directory that is the file system
    * parent.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public DirectoryInterface getParentDirectory() throws ServiceException, java.rmi.RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        Directory md = (Directory)_repositoryObject;
        try {
            Directory parent = md.getParent();
            if (parent == null) {
                return null;
            }
            // The raw metadata parent is wrapped through the repository factory, so the caller
            // gets the service-level interface type.
            return (DirectoryInterface)_repository.factoryProcess(parent);
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
    * Returns a list of this directory's subdirectories.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @return a List of objects representing the subdirectories.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public List getSubdirectories() throws ServiceException, java.rmi.RemoteException {
        List result = null;
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        Directory md = (Directory)_repositoryObject;
        try {
            List dirs = md.getSubDirectories();
            // The shared immutable empty list is returned here; a non-empty result is a new
            // mutable ArrayList. Callers must not add to the result in the empty case.
            if (dirs.size() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList(dirs.size());
            Iterator itor = dirs.iterator();
            while(itor.hasNext()) {
                result.add(_repository.factoryProcess(itor.next()));
            }
            return result;
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
    * Returns a list of the file references associated with this Directory.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @return the List of MetadataInterface objects that are contained in this Directory.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public List getFiles() throws ServiceException, java.rmi.RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        try {
            Directory md = (Directory)_repositoryObject;
            AssociationList files = md.getFiles();
            List result = new ArrayList(files.size());
            Iterator itor = files.iterator();
            while (itor.hasNext()) {
                MetadataInterface nextInList = _repository.factoryProcess(itor.next());
                result.add(nextInList);
            }
            return result;
        } catch (MdException t) {
            throw new ServiceException(t, t.getMessage());
        }
    }

    /**
    * Adds a file reference to this Directory.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @param file the MetadataInterface object to add to this Directory.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public void addFile(MetadataInterface file) throws ServiceException, java.rmi.RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        try {
            Directory md = (Directory)_repositoryObject;
            AssociationList files = md.getFiles();
            files.add(file.getRepositoryEntity());
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
    * Removes the specified file reference from this Directory.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @param file the MetadataInterface object representing the data file
    * to remove from this Directory.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public void removeFile(MetadataInterface file) throws ServiceException, java.rmi.RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        try {
            Directory md = (Directory)_repositoryObject;
            AssociationList files = md.getFiles();
            files.remove(file.getRepositoryEntity());
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
    * Returns a list of metadata objects representing the server(s) deployed
    * for this Directory.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @return the List of MetadataInterface objects that represent the servers available to access
    * the files for this Directory, or null if they could not be read.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public List getServers() throws ServiceException, java.rmi.RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        try {
            Directory md = (Directory)_repositoryObject;
            AssociationList servers = md.getDeployedComponents();
            ArrayList result = new ArrayList(servers.size());
            Iterator itor = servers.iterator();
            while (itor.hasNext()) {
                MetadataInterface nextInList = _repository.factoryProcess(itor.next());
                result.add(nextInList);
            }
            return result;
        } catch (MdException ex) {
            // Unlike the other readers, metadata and service failures here are logged instead of
            // thrown, and the method returns null. Callers must handle null as well as an empty
            // list.
            logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), OMRDirectory.class.getName(), ex);
        } catch (ServiceException ex) {
            logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), OMRDirectory.class.getName(), ex);
        }
        return null;
    }

    /**
    * Adds a server metadata object to the list.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @param server the MetadataInterface object representing the Server to add to the list.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public void addServer(MetadataInterface server) throws ServiceException, java.rmi.RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        try {
            Directory md = (Directory)_repositoryObject;
            AssociationList servers = md.getDeployedComponents();
            servers.add(server.getRepositoryEntity());
            // The modified list is written back explicitly. removeServer and the file methods rely
            // on in-place changes to the association list instead.
            md.setDeployedComponents(servers);
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
    * Removes a server metadata object from the list.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @param server the MetadataInterface object representing the Server to remove from the list.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public void removeServer(MetadataInterface server) throws ServiceException, java.rmi.RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        try {
            Directory md = (Directory)_repositoryObject;
            AssociationList servers = md.getDeployedComponents();
            servers.remove(server.getRepositoryEntity());
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     *
     * Returns true if the directory is designated HTTP server base path.
     *
     * @pre isCompatible(CURRENT_VERSION)
     * @return true if the directory is designated HTTP server base path
     * @exception ServiceException if a service error occurs
     * @exception java.rmi.RemoteException on communication error
    **/
    public boolean isBasePath()
        throws ServiceException, java.rmi.RemoteException
    {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        try {
            Directory md = (Directory)_repositoryObject;
            AssociationList properties = md.getProperties();
            Iterator itor = properties.iterator();
            while (itor.hasNext()) {
                Property prop = (Property)itor.next();
                // A property matches by display name or by internal name, both ignoring case. This
                // finds properties written under either spelling. The first match wins.
                if (prop.getName().equalsIgnoreCase("Http Server Base Path") ||
                    prop.getPropertyName().equalsIgnoreCase("HttpServerBasePath")) {
                    // Only "1" or "true" (any case) count as set. Any other stored value, such as
                    // "yes", reads as false. A null default value throws NullPointerException.
                    return ((prop.getDefaultValue().equals("1")) || (prop.getDefaultValue().equalsIgnoreCase("true")));
                }
            }
            return false;
        } catch (MdException ex) {
            // On a metadata error this is logged and reported as false, so a read failure looks
            // the same as an unset flag.
            logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), OMRDirectory.class.getName(), ex);
            return false;
        }
    }

    /**
     *
     *
     * Sets the directory's HTTP server base path status to true or false.
     *
     * @pre isCompatible(CURRENT_VERSION)
     * @param isBasePath must evaluate to true or false
     * @exception ServiceException if a service error occurs
     * @exception java.rmi.RemoteException on communication error
     */
    public void setIsBasePath(boolean isBasePath)
        throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        try {
            Directory md = (Directory)_repositoryObject;
            AssociationList properties = md.getProperties();
            Iterator itor = properties.iterator();
            while (itor.hasNext()) {
                Property prop = (Property)itor.next();
                if (prop.getName().equalsIgnoreCase("Http Server Base Path") || prop.getPropertyName().equalsIgnoreCase("HttpServerBasePath")) {
                    // The value is written as "true" or "false", never as "1" or "0". Readers
                    // therefore have to accept both encodings.
                    prop.setDefaultValue(String.valueOf(isBasePath));
                    return;
                }
            }
            // No matching property exists yet, so a new Property is created. It is typed as a
            // Boolean PropertyType with SQL type BIT and attached to this directory's properties.
            // Repeated calls reuse the property found in the loop above instead of creating
            // duplicates.
            MdObjectStore omo = (MdObjectStore)md.getObjectStore();
            MdFactory factory = omo.getFactory();
            Property newProp = (Property)factory.createComplexMetadataObject(omo, null, "Http Server Base Path", "Property", md.getRepositoryID());
            newProp.setName("Http Server Base Path");
            newProp.setPropertyName("HttpServerBasePath");
            newProp.setDefaultValue(String.valueOf(isBasePath));
            PropertyType propType = (PropertyType)factory.createComplexMetadataObject(omo, null, "Boolean", "PropertyType", md.getRepositoryID());
            propType.setSQLType(Types.BIT);
            newProp.setOwningType(propType);
            properties.add(newProp);
        } catch (MdException ex) {
            // Metadata errors are logged and swallowed, so the caller gets no sign that the flag
            // was not stored.
            logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), OMRDirectory.class.getName(), ex);
        }
    }

    /**
     *
     * Returns true if the directory is enabled for WebDAV.
     *
     * @pre isCompatible(CURRENT_VERSION)
     * @return true if the directory is enabled for WebDAV
     * @exception ServiceException if a service error occurs
     * @exception java.rmi.RemoteException on communication error
    **/
    public boolean isDavEnabled()
        throws ServiceException, java.rmi.RemoteException
    {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        try {
            Directory md = (Directory)_repositoryObject;
            AssociationList properties = md.getProperties();
            Iterator itor = properties.iterator();
            while (itor.hasNext()) {
                Property prop = (Property)itor.next();
                if (prop.getName().equalsIgnoreCase("Supports WebDAV") || prop.getPropertyName().equalsIgnoreCase("SupportsWebDAV")) {
                    String val = prop.getDefaultValue();
                    // "1" and "0" are mapped to text before parsing, because Boolean.valueOf only
                    // recognises "true" in any case. Any other value, or null, yields false.
                    if (val.equals("1")) val = "true";
                    else if (val.equals("0")) val = "false";
                    return(Boolean.valueOf(val).booleanValue());
                }
            }
            return false;
        } catch (MdException ex) {
            logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), OMRDirectory.class.getName(), ex);
            return false;
        }
    }

    /**
     *
     *
     * Enables or disables the directory for WebDAV.
     *
     * @pre isCompatible(CURRENT_VERSION)
     * @param isDavEnabled must evaluate to true or false
     * @exception ServiceException if a service error occurs
     * @exception java.rmi.RemoteException on communication error
     */
    public void setIsDavEnabled(boolean isDavEnabled)
        throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        try {
            Directory md = (Directory)_repositoryObject;
            AssociationList properties = md.getProperties();
            Iterator itor = properties.iterator();
            while (itor.hasNext()) {
                Property prop = (Property)itor.next();
                if (prop.getName().equalsIgnoreCase("Supports WebDAV") || prop.getPropertyName().equalsIgnoreCase("SupportsWebDAV")) {
                    prop.setDefaultValue(String.valueOf(isDavEnabled));
                    return;
                }
            }
            // This follows the same creation pattern as setIsBasePath: a Boolean/BIT property is
            // added only when no property with either name exists.
            MdObjectStore omo = (MdObjectStore)md.getObjectStore();
            MdFactory factory = omo.getFactory();
            Property newProp = (Property)factory.createComplexMetadataObject(omo, null, "Supports WebDAV", "Property", md.getRepositoryID());
            newProp.setName("Supports WebDAV");
            newProp.setPropertyName("SupportsWebDAV");
            newProp.setDefaultValue(String.valueOf(isDavEnabled));
            PropertyType propType = (PropertyType)factory.createComplexMetadataObject(omo, null, "Boolean", "PropertyType", md.getRepositoryID());
            propType.setSQLType(Types.BIT);
            newProp.setOwningType(propType);
            properties.add(newProp);
        } catch (MdException ex) {
            logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), OMRDirectory.class.getName(), ex);
        }
    }

    /**
    * Returns the directory role for this directory.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @return the directory role.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public String getDirectoryRole() throws ServiceException, java.rmi.RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        Directory md = (Directory)_repositoryObject;
        return md.getDirectoryRole();
    }

    /**
    * Sets the Directory role for this Directory.
    *
    * @pre isCompatible(CURRENT_VERSION)
    * @post true
    * @param role the directory role.
    * @exception ServiceException if a service error occurs.
    * @exception java.rmi.RemoteException on communication error
    */
    public void setDirectoryRole(String role) throws ServiceException, java.rmi.RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        Directory md = (Directory)_repositoryObject;
        md.setDirectoryRole(role);
    }

    /**
     * Returns the full path of this directory.  Constructs the full path
     * based on path, parent directory and isRelative.
     * @pre this is a file or directory
     * @post none
     * @return full path
     * @exception ServiceException on retrieval exception
     * @exception java.rmi.RemoteException on communication error
     */
    public String getAbsolutePath() throws ServiceException, java.rmi.RemoteException {
        // This checks write compatibility, although the method only reads. An object that is
        // read-compatible but not write-compatible cannot compute its absolute path.
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);

        // The path is read before the relative check, so a non-relative directory returns its
        // stored path unchanged, even when that path is null.
        String path = getFilePath();
        if (!isRelative()) {
            return path;
        }
        // add parent path to this path and return
        DirectoryInterface parent = getParentDirectory();
        if (parent == null) {
            return path;
        }
        String parentPath = parent.getAbsolutePath();
        String parentSep = findSeparator(parentPath);
        String pathSep = findSeparator(path);
        // Separator choice: the parent's separator wins, then the child's, then the platform's.
        // For example, parent "C:\data" and child "sub/x" give "\"; parent "/opt" and child "logs"
        // give "/". findSeparator returns "/" whenever a string has both kinds.
        String separator =  parentSep.length()!=0 ? parentSep : pathSep.length()!=0 ?  pathSep : File.separator;
        // Only one leading separator is dropped, so a child path like "//x" keeps one slash and is
        // still joined with a doubled separator.
        if (path.startsWith(separator)) {
            path = path.substring(1);
        }
        // Only one trailing separator is trimmed. For example, "/opt/" plus "logs" gives
        // "/opt/logs" instead of "/opt//logs".
        if (parentPath.endsWith(separator)) {
            parentPath = parentPath.substring(0, parentPath.length()-1);
        }
        return  parentPath + separator + path;
    }

    // returns the directory separator used in the string, "/" if the string
    // contains a slash, otherwise "\\" if it contains a backslash, otherwise ""
    private String findSeparator(String pathstring) {
        if (pathstring==null || pathstring.length()==0) {
            return "";
        }
        int indexslash = pathstring.indexOf('/');
        int indexback = pathstring.indexOf("\\");
        // Forward slash is preferred: any "/" anywhere in the string wins over a backslash,
        // whatever their positions.
        if (indexslash==-1 && indexback==-1) return "";
        if (indexslash==-1) return "\\";
        else return "/";
    }

    /**
     * This is filled on the first constructor call and shared by all instances. Concurrent first
     * calls may both resolve it, which is harmless because they get the same Class.
     */
    static Class _cclass;

    static Class classForName(String s)
    {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing class surfaces as NoClassDefFoundError with the original exception kept as
            // the cause, so constructors need not declare ClassNotFoundException.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
        return class1;
    }

}
