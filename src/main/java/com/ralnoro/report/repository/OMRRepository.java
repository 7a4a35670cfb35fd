/*
 * Maps report repository operations onto one metadata repository reached through the OMRID,
 * wrapping folders as OMRDirectory objects and other objects as entries through
 * OMRDirectory.entryFor. Directories found by location are cached in a map keyed by absolute path
 * and guarded by a lock on that map. getDirectory by location consults the map first and remembers
 * new lookups, while refreshPathUrl drops a path and everything below it. Directories opened by
 * root folder name are not cached, and ensurePath walks down from the root tree folder, creating
 * each missing level.
 */
package com.ralnoro.report.repository;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A report repository kept in a metadata repository: its directories are the metadata folders.
 * Directories found by location are kept until {@link #refreshPathUrl} says their location changed.
 */
public class OMRRepository implements Repository
{
    private final OMRID omrid;

    /**
     * Maps an absolute path to its directory, with a null location keyed as the empty string;
     * every access synchronizes on this map.
     */
    private final Map directories = new HashMap();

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
        String key = key(location);
        // The lock is released before the repository lookup, so two threads may both look up the
        // same path, and the later put replaces the earlier one.
        synchronized (directories)
        {
            DirectoryInterface known = (DirectoryInterface) directories.get(key);
            if (known != null)
                return known;
        }
        MetadataInterface mi = objectAt(location);
        // A missing object and an object that is not a folder are both reported as not found.
        if (!(mi instanceof FolderInterface))
            throw new RepositoryNotFoundException(String.valueOf(location));
        return remember(key, new OMRDirectory(this, (FolderInterface) mi));
    }

    public DirectoryInterface getDirectory(String rootFolderName) throws RepositoryException
    {
        return new OMRDirectory(this, rootFolder(rootFolderName));
    }

    public DirectoryInterface getDirectory(FolderInterface folder, PathUrl location) throws RepositoryException
    {
        // A null folder falls back to lookup by location; otherwise the given folder is wrapped
        // and cached, replacing any directory already cached for that path.
        if (folder == null)
            return getDirectory(location);
        return remember(key(location), new OMRDirectory(this, folder));
    }

    public EntryInterface getEntry(PathUrl location) throws RepositoryException
    {
        MetadataInterface mi = objectAt(location);
        // A null object from the metadata repository means nothing is stored at that location.
        if (mi == null)
            throw new RepositoryNotFoundException(String.valueOf(location));
        return OMRDirectory.entryFor(this, mi);
    }

    public DirectoryInterface ensurePath(PathUrl location) throws RepositoryException
    {
        if (location == null)
            throw new IllegalArgumentException("location");
        // Starts from the root tree's directory and joins path and name; e.g. path "/a/b" and name
        // "c" give the tokens a, b, c, while a name of "/" adds nothing.
        DirectoryInterface dir = getDirectory(location.getRootTree());
        StringBuffer path = new StringBuffer();
        if (location.getPath() != null)
            path.append(location.getPath());
        if (location.getName() != null && !"/".equals(location.getName()))
            path.append('/').append(location.getName());
        for (StringTokenizer st = new StringTokenizer(path.toString(), "/"); st.hasMoreTokens();)
        {
            String part = st.nextToken();
            // An existing entry of that name is opened as a directory; otherwise a directory is
            // created, so each missing level is made in order.
            dir = dir.entryExists(part) ? dir.getDirectory(part) : dir.createDirectory(part);
        }
        return dir;
    }

    public void ensureRepositoryContentExists(String rootFolderName) throws RepositoryException
    {
        // Only checks that the root folder exists: rootFolder throws RepositoryNotFoundException
        // when it is absent, and nothing is created.
        rootFolder(rootFolderName);
    }

    public void refreshPathUrl(PathUrl location, UrlChangeCode change)
    {
        String key = key(location);
        synchronized (directories)
        {
            for (Iterator it = directories.keySet().iterator(); it.hasNext();)
            {
                String known = (String) it.next();
                // Drops the path and its descendants; e.g. the key "/A" removes "/A" and "/A/B"
                // but keeps "/AB".
                if (known.equals(key) || known.startsWith(key + "/"))
                    it.remove();
            }
        }
    }

    RepositoryInterface getRepositoryObject() throws RepositoryException
    {
        return omrid.getOMIRepository();
    }

    private static String key(PathUrl location)
    {
        // The absolute path serves as the key, so the same location always finds the same cached
        // directory.
        return location == null ? "" : location.getAbsolutePath();
    }

    private DirectoryInterface remember(String key, DirectoryInterface dir)
    {
        synchronized (directories)
        {
            directories.put(key, dir);
        }
        return dir;
    }

    private MetadataInterface objectAt(PathUrl location) throws RepositoryException
    {
        try
        {
            return omrid.getOMIRepository().getObjectByPath(location);
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(String.valueOf(location), e);
        }
    }

    private FolderInterface rootFolder(String rootFolderName) throws RepositoryException
    {
        FolderInterface root;
        try
        {
            root = omrid.getOMIRepository().getRootFolder(rootFolderName);
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(rootFolderName, e);
        }
        // A null root from the metadata repository is reported as not found rather than returned.
        if (root == null)
            throw new RepositoryNotFoundException(rootFolderName);
        return root;
    }
}
