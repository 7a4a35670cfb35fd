package com.ralnoro.report.repository;

import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.TextStoreInterface;

/**
 * A directory of an {@link OMRRepository}: a metadata folder. An entry is a text store item of the
 * folder; its text role is the public type of the entry's kind and its text is the content.
 */
class OMRDirectory implements DirectoryInterface
{
    static final String ENTRY_METADATA_TYPE = "TextStore";

    private final OMRRepository repository;

    private final FolderInterface folder;

    OMRDirectory(OMRRepository repository, FolderInterface folder)
    {
        this.repository = repository;
        this.folder = folder;
    }

    public PathUrl getLocationUrl() throws RepositoryException
    {
        try
        {
            return folder.getPathUrl();
        }
        catch (Exception e)
        {
            throw new RepositoryException(e.getMessage(), e);
        }
    }

    public boolean entryExists(String name) throws RepositoryException
    {
        try
        {
            return folder.getItem(name) != null || folder.getSubfolder(name) != null;
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
    }

    public DirectoryInterface getDirectory(String name) throws RepositoryException
    {
        FolderInterface sub;
        try
        {
            sub = folder.getSubfolder(name);
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
        if (sub == null)
            throw new RepositoryNotFoundException(name);
        return new OMRDirectory(repository, sub);
    }

    public DirectoryInterface createDirectory(String name) throws RepositoryException
    {
        checkNewName(name);
        try
        {
            FolderInterface sub = folder.makeSubfolder(name);
            sub.update();
            return new OMRDirectory(repository, sub);
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
    }

    public EntryInterface createEntry(String name, EntryInstantiatorInterface instantiator) throws RepositoryException
    {
        checkNewName(name);
        MetadataInterface mi;
        try
        {
            InformationServiceInterface is = OMRID.getInformationService();
            if (is != null)
                mi = is.newMetadataInFolder(folder, repository.getRepositoryObject(), name, ENTRY_METADATA_TYPE);
            else
                mi = folder.addNewItem(name, ENTRY_METADATA_TYPE);
            if (mi instanceof TextStoreInterface)
                ((TextStoreInterface) mi).setTextRole(instantiator.getPublicType());
            mi.update();
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
        return instantiator.newEntry(mi, name);
    }

    public EntryInterface getEntry(String name, EntryInstantiatorInterface instantiator) throws RepositoryException
    {
        MetadataInterface mi;
        try
        {
            mi = folder.getItem(name);
            if (mi instanceof TextStoreInterface
                && !instantiator.getPublicType().equals(((TextStoreInterface) mi).getTextRole()))
                mi = null;
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
        if (mi == null)
            throw new RepositoryNotFoundException(name);
        return instantiator.newEntry(mi, name);
    }

    /** A new entry or directory needs a valid name not yet used in this directory. */
    private void checkNewName(String name) throws RepositoryException
    {
        try
        {
            Entry.validateName(name, null);
        }
        catch (IllegalArgumentException e)
        {
            throw new RepositoryIllegalNameException(e.getMessage(), e);
        }
        if (entryExists(name))
            throw new RepositoryDuplicateNameException(name);
    }
}
