package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.util.UsageVersion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** This class represents a repository document object as of version 1.0.
* This class serves as the interface to an ITDocument
* or similar object from the meta repository model,
* through the static
* factory method in <code>Metadata</code>.
* <p>
* @see com.ralnoro.services.information.metadata.MetadataFactory
* @see com.ralnoro.services.information.metadata.MetadataUtil
* @see com.ralnoro.metadata.remote.Document
*/
public class OMRDocument extends Metadata implements DocumentInterface, UpgradeInterface
{
    /**
     * Generated serial version ID <code>serialVersionUID</code> 
     */
    private static final long serialVersionUID = 408094090754984877L;

    /**
     * Oldest usage version this wrapper accepts. The constructors that wrap an existing object
     * pass it with CURRENT_VERSION to setCompatibility, which decides the _isCompatible and
     * _isReadCompatible flags that the getters and setters check.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);

    /**
     * Written, encoded, as the usage version of every new Document, and the target that
     * upgradeFromPreviousVersion raises older objects to.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    /** Default constructor.
     * <p>
     */
    public OMRDocument() throws java.rmi.RemoteException
    {
    }

    /**
     * Wraps an existing repository object and derives the compatibility flags from its stored
     * usage version. The typed overloads below do the same for the interface, the implementation
     * and the stub.
     */
    public OMRDocument(Object o) throws java.rmi.RemoteException
    {
        super(o);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRDocument(com.ralnoro.metadata.remote.Document o) throws java.rmi.RemoteException
    {
        super(o);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRDocument(com.ralnoro.metadata.remote.impl.DocumentImpl o) throws java.rmi.RemoteException
    {
        super(o);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRDocument(com.ralnoro.metadata.remote.impl.DocumentImpl_Stub o) throws java.rmi.RemoteException
    {
        super(o);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /** Constructor.  Creates a "Document" object in the given
     * repository and adds this object to the parent folder, if one is given.
     */
    public OMRDocument(
                           RepositoryInterface    repos,
                           String           name,
                           FolderInterface        parent
                          )
                          throws java.rmi.RemoteException
    {
        // Repository and name are both required. Without them the constructor throws
        // IllegalArgumentException instead of returning a half-built wrapper.
        if ((repos != null) && (name != null))
        {
            // The cast assumes an OMI repository and throws ClassCastException for any other
            // RepositoryInterface.
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
            try
            {
                com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) omirepository.createMetadata(name, "Document");
                doc.setPublicType("Document");
                // The object is created at CURRENT_VERSION, so both compatibility flags are set
                // directly below without a version check.
                doc.setUsageVersion(CURRENT_VERSION.encode());
                _isCompatible = true;
                _isReadCompatible = true;
                _repositoryObject = doc;
                // The value 2 is stored as given; its meaning is defined by the base class.
                _repositoryFlag = 2;
                setRepository(repos);
                if (parent != null)
                {
                    try
                    {
                        // Runs after setRepository so the folder receives a fully initialised
                        // wrapper. A ServiceException here is swallowed, which leaves the document
                        // created but unfiled.
                        parent.addItem(this);
                    }
                    catch (com.ralnoro.services.ServiceException ex) {}
                }
            }
            catch (com.ralnoro.services.ServiceException ex)
            {
                // A creation failure is logged and then reported to the caller as a RemoteException.
                logMessage(30000, ex.getMessage(),
                             "com.ralnoro.services.information.metadata.OMRDocument", ex);
                throw new java.rmi.RemoteException(ex.getMessage(), ex);
            }
            return;
        }
        // Reached only when repos or name is null.
        throw new IllegalArgumentException();
    }

    /** Get engine name
    * <p>
    */
    public String getType() throws java.rmi.RemoteException
    {
        return "Document";
    }

    public String getTextRole()
    throws ServiceException, java.rmi.RemoteException
    {
        // Getters need only read compatibility, while the setters below require full
        // compatibility.
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) _repositoryObject;
        return doc.getTextRole();
    }

    public String getTextType()
    throws ServiceException, java.rmi.RemoteException
    {
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) _repositoryObject;
        return doc.getTextType();
    }

    public String getURI()
    throws ServiceException, java.rmi.RemoteException
    {
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) _repositoryObject;
        return doc.getURI();
    }

    public void setTextRole(String role)
    throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) _repositoryObject;
        doc.setTextRole(role);
    }

    public void setTextType(String type)
    throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) _repositoryObject;
        doc.setTextType(type);
    }

    public void setURI(String uri)
    throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        // Unlike the other setters, this one makes no checkPulse call before the write.
        com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) _repositoryObject;
        doc.setURI(uri);
    }

    public String getDocumentType()
    throws ServiceException, java.rmi.RemoteException
    {
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        try
        {
            com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) _repositoryObject;
            // When the document has no content type association, the generic "Document" type is
            // returned instead. A metadata error is logged and yields null.
            com.ralnoro.metadata.remote.ContentType type = doc.getAssociatedContentType();
            if (type != null)
                return type.getName();
            else
                return getType();
        }
        catch (MdException ex)
        {
            logThrowable(30000, ex.getMessage(),
                        "com.ralnoro.services.information.metadata.OMRDocument", ex);
        }
        return null;
    }

    public void addObject(MetadataInterface newObject)
    throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        try
        {
            com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) _repositoryObject;
            // The document's object list holds the underlying repository entities, not the
            // wrappers. The list returned by getObjects is changed in place, so this edits the
            // association directly.
            Root obj = (Root) newObject.getRepositoryEntity();
            List objList = doc.getObjects();
            objList.add(obj);
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    public void removeObject(MetadataInterface object)
    throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        try
        {
            com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) _repositoryObject;
            Root obj = (Root) object.getRepositoryEntity();
            List objList = doc.getObjects();
            // Removal matches on the repository entity. An entity that is not in the list is
            // ignored.
            objList.remove(obj);
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    public void setObjects(List objectList)
    throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        try
        {
            com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) _repositoryObject;
            List objList = doc.getObjects();
            // Clears existing members before adding the new ones, so the result replaces the
            // association. A failure partway leaves a partial list.
            objList.clear();
            MetadataInterface newObject;
            Root obj;
            Iterator it = objectList.iterator();
            while (it.hasNext())
            {
                 newObject = (MetadataInterface) it.next();
                 obj = (Root) newObject.getRepositoryEntity();
                 objList.add(obj);
            }
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    public List getObjects()
    throws ServiceException, java.rmi.RemoteException
    {
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        List results = new ArrayList();
        try
        {
            com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document) _repositoryObject;
            List objList = doc.getObjects();
            MetadataInterface mi;
            Root obj;
            Iterator it = objList.iterator();
            while (it.hasNext())
            {
                 // Each element is a repository entity, which is wrapped through the repository
                 // factory. Elements of any other type throw ClassCastException.
                 obj = (Root) it.next();
                 mi = _repository.factoryProcess(obj);
                 results.add(mi);
            }
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
        return results;
    }

    /**
     * Make sure that the primary folder association exists if required and
     * that the tree has the proper permissions on it.
     * Applications use the <code>getParent()</code> method to display
     * the navigation tree path for documents.  Some older-version
     * documents are not associated with a navigation tree folder.
     * <p>
     * When upgrading document objects, first any folder in the
     * upgraded repository associated with the document is used.
     * If no folder is found, then a folder is created.
     * </p>
     * @exception ServiceException  a general service exception
     * @exception java.rmi.RemoteException for server error such as impedance mismatch.
     */
    public void upgradeFromPreviousVersion()
    throws ServiceException, java.rmi.RemoteException
    {
        // make sure basic compatibility with OLDEST_VERSION is supported...
        if (!getUsageVersion().isCompatible(new UsageVersion(0, 0), CURRENT_VERSION))
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

        // update document information objects whose creation created a 
        // "Document" object type
        com.ralnoro.metadata.remote.Document jomaObject = (com.ralnoro.metadata.remote.Document) _repositoryObject;
        // Forces the public type to "Document" for objects created before it was set.
        if (!jomaObject.getPublicType().equals("Document"))
            jomaObject.setPublicType("Document");

        // upgrade usage version if its lower than current usage version
        if(jomaObject.getUsageVersion() < CURRENT_VERSION.encode())
            jomaObject.setUsageVersion(CURRENT_VERSION.encode());

        // The repository of the parent folder is preferred, so a folder found later is wrapped by
        // the same repository.
        RepositoryInterface repository = null;

        FolderInterface targetFolder = getParent();
        if (targetFolder != null) 
            repository = targetFolder.getRepository();
        else 
            repository = _repository;

        // validate the current place or move it
        if(targetFolder == null)
        {
            boolean folderSet = false;
            // The first 8 characters of an FQID are compared as a repository id. Only objects and
            // folders in the document's own repository are used.
            String docReposId =(jomaObject.getFQID()).substring(0,8);
            try
            {
                List docObjectsList = jomaObject.getObjects();

                // The first object in the same repository whose first tree is also in that
                // repository supplies the folder. Later matches are ignored.
                for (int k=0; k<docObjectsList.size(); k++)
                {
                    Root obj = (Root) docObjectsList.get(k);
                    String objReposId = (obj.getFQID()).substring(0,8); // check in same repository
                    if(objReposId.equals(docReposId))
                    { 
                        List parentFolderList = obj.getTrees();
                        if(parentFolderList.size() > 0) // check if it is in a folder
                        {
                            // Only the first tree of an object is considered.
                            Tree parentFolder = (Tree) parentFolderList.get(0);
                            String folderReposId = (parentFolder.getFQID()).substring(0,8); // check in same repository
                            if(folderReposId.equals(docReposId))
                            { 
                                FolderInterface folder = (Folder) repository.factoryProcess(parentFolder);
                                validateNameAndFolder(folder);
                                folderSet = true; // folder is set 
                                break;
                            }
                        }
                    
                    }

                }

            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }

            // if Folder is not set and does not find an association 
            // with a folder for that document add it to the documents folder
            if(!folderSet)
            {
                FolderInterface notesFolder = null;
                try 
                {
                    notesFolder = FolderUtil.makeDocumentsFolder(this);
                    if (notesFolder != null)
                    {
                        // move items if the folder has too many members
                        notesFolder.moveMembersOnOverflow();

                        validateNameAndFolder(notesFolder);
                    }
                } 
                catch(Exception e) 
                {
                    throw new ServiceException(e, e.getMessage());
                }
            }
        }
        else
        {
           validateNameAndFolder(targetFolder);
        }
        try
        {
            // Commits every pending change made above, including public type, usage version and
            // folder, in one update.
            jomaObject.getObjectStore().updatedMetadataAll();
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }
}
