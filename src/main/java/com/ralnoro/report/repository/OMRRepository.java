package com.ralnoro.report.repository;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

/**
 * A report repository kept in a metadata repository: its directories are the metadata folders.
 */
public class OMRRepository implements Repository
{
    private final OMRID omrid;

    public OMRRepository(OMRID omrid)
    {
        if (omrid == null)
            throw new IllegalArgumentException("omrid");
        this.omrid = omrid;
    }

    public String getName()
    {
        return omrid.getRepositoryName();
    }

    public OMRID getOMRID()
    {
        return omrid;
    }

    public Object getMetadataObject() throws RepositoryException
    {
        return omrid.getOMIRepository();
    }

    public DirectoryInterface getDirectory(PathUrl location) throws RepositoryException
    {
        MetadataInterface mi;
        try
        {
            mi = omrid.getOMIRepository().getObjectByPath(location);
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(String.valueOf(location), e);
        }
        if (!(mi instanceof FolderInterface))
            throw new RepositoryNotFoundException(String.valueOf(location));
        return new OMRDirectory(this, (FolderInterface) mi);
    }

    RepositoryInterface getRepositoryObject() throws RepositoryException
    {
        return omrid.getOMIRepository();
    }
}
