/*
 * Adds archive creation to a repository directory. createArchive asks the directory's object store
 * factory for a new ArchiveFile in the directory's repository, adds the directory to the new
 * file's directories, and returns the file wrapped as an OMRArchive that shares this object's
 * repository. Any failure along the way is raised as a ServiceException. The class object handed
 * to the superclass is resolved by name on first construction and cached in a static field.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.impl.DirectoryImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.OMRDirectory;

import java.rmi.RemoteException;

public class OMRPublishDirectory extends OMRDirectory
    implements PublishDirectoryInterface
{

    static final String CLASS_NAME = "com.ralnoro.services.publish.metadata.OMRPublishDirectory";

    public OMRPublishDirectory()
        throws RemoteException
    {
        // Resolves and caches this class's Class object on first use, as the other two public
        // constructors do.
        super( omrPublishDirectoryClass != null ? omrPublishDirectoryClass : (omrPublishDirectoryClass = classForName(CLASS_NAME)) );
    }

    public OMRPublishDirectory(Directory directory)
        throws RemoteException
    {
        super( directory, omrPublishDirectoryClass != null ? omrPublishDirectoryClass : (omrPublishDirectoryClass = classForName(CLASS_NAME)) );
    }

    public OMRPublishDirectory(DirectoryImpl impl)
        throws RemoteException
    {
        super(impl, omrPublishDirectoryClass != null ? omrPublishDirectoryClass : (omrPublishDirectoryClass = classForName(CLASS_NAME)));
    }

    public ArchiveInterface createArchive( String name )
        throws RemoteException, ServiceException
    {
        // Create the ArchiveFile through the object store's factory
        // and associate the current directory with it.
        try
        {
            Directory currentDir = (Directory) _repositoryObject;
            MdObjectStore store = (MdObjectStore)currentDir.getObjectStore();
            // The new object is created in the directory's own store and repository, with the
            // caller's name, the ArchiveFile type and null for the factory's second argument.
            ArchiveFile archiveFile = (ArchiveFile)store.getFactory().createComplexMetadataObject( store,
                                                                                        null, 
                                                                                        name,
                                                                                        "ArchiveFile",
                                                                                        currentDir.getRepositoryID() );
            // associate the currentDir with the new ArchiveFile
            archiveFile.getDirectories().add(currentDir);

            OMRArchive archive = new OMRArchive(archiveFile);
            // The wrapper shares this directory's repository, so later calls on the archive use
            // the same store.
            archive.setRepository( _repository );
            return archive;
        }
        catch (Exception e)
        {
            // Every exception, including remote failures and cast errors, is wrapped in a
            // ServiceException carrying a resource message.
            throw new ServiceException(e,RB.getStringResource("OMRPublishDirectory.ex.txt"));
        }
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns a missing class into NoClassDefFoundError, so the constructors need no
            // checked-exception declaration.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cached class object; it is null until the first public constructor resolves it and is shared
     * by all instances.
     */
    static Class omrPublishDirectoryClass;

}
