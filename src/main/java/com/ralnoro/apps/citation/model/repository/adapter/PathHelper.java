package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the application keeps things in the repository, for one session. Below the root folder,
 * the product folder (wrs.repository.productDir, "System/Applications/Report Viewer" by
 * default) holds a common folder whose subfolders keep the banner images, shared templates,
 * conditional highlighting images, scheduling and bursting data. Each user has a product folder
 * of the same name in the application data folder of the home folder, holding the user's
 * templates.
 */
public class PathHelper
{
    /** The product folder, as a path below the root folder. */
    static final String PRODUCT_DIR =
        PropertyHelper.getProperty("wrs.repository.productDir", "System/Applications/Report Viewer");
    /** The folder of the product's shared subfolders, below the product folder. */
    static final String COMMON_DIR = PropertyHelper.getProperty("wrs.repository.commonDir", "Common");
    /** A folder shared by every user for saving reports (a path below the root), or none. */
    static final String LEGACY_SHARED_DIR = PropertyHelper.getProperty("wrs.repository.legacySharedDir", "");

    static final String BANNER_IMAGES = "BannerImages";
    static final String TEMPLATES = "Templates";
    static final String CONDITIONAL_HIGHLIGHTING_IMAGES = "ConditionalHighlightingImages";
    static final String SCHEDULING = "Scheduling";
    static final String BURSTING = "Bursting";

    private final SessionScopeManager _session;

    public PathHelper(SessionScopeManager session)
    {
        _session = session;
    }

    private Server getServer()
    {
        return Server.getServer(_session);
    }

    private Log getLog()
    {
        return _session.getLog(this);
    }

    public CitationUrl getRootFolderUrl() throws CitationRepositoryException
    {
        return getServer().getRootFolderUrl();
    }

    /** The user's own folder; null for the public user or when it cannot be found (logged). */
    public CitationUrl getMyFolder()
    {
        try
        {
            FolderInterface folder = getServer().getMyFolder(UserFolderType.MYFOLDER);
            return (folder == null) ? null : toUrl(folder);
        }
        catch (CitationRepositoryException e)
        {
            getLog().log(Log.WARN, "No home folder for ", _session, e);
            return null;
        }
    }

    /**
     * The product folder of the user, made when missing; null for the public user or when it
     * cannot be reached or made (logged).
     */
    public CitationUrl getUsersWRSProductDir()
    {
        try
        {
            FolderInterface appFolder = getServer().getMyFolder(UserFolderType.APPFOLDER);
            if (appFolder == null)
            {
                return null;
            }
            // Only the last element of the product path names the user's folder. With the default,
            // that is "Report Viewer" directly inside the application data folder, not the whole
            // "System/Applications/Report Viewer" chain.
            CitationUrl rval = below(toUrl(appFolder), lastElement(PRODUCT_DIR));
            // Runs on every call and makes the folder when missing. A failure here is logged and
            // gives null, like a missing folder.
            AdapterFactory.createDirectory(rval, _session);
            return rval;
        }
        catch (CitationRepositoryException e)
        {
            getLog().log(Log.WARN, "No product folder in the home folder of ", _session, e);
            return null;
        }
    }

    /** The folder of the user's own templates, made when missing; null for the public user. */
    public CitationUrl getUsersWRSTemplatesDir() throws CitationRepositoryException
    {
        // Null also when the product folder could not be reached or made, not only for the public
        // user.
        CitationUrl productDir = getUsersWRSProductDir();
        if (productDir == null)
        {
            return null;
        }
        CitationUrl rval = new CitationUrl(productDir, TEMPLATES);
        AdapterFactory.createDirectory(rval, _session);
        return rval;
    }

    /** The folder holding the product's shared subfolders. */
    public CitationUrl getWRSProductCommonDirForSubdirs() throws CitationRepositoryException
    {
        // With the defaults this gives root/System/Applications/Report Viewer/Common. The shared
        // folders below it are built as URLs only and are not made when missing.
        return below(below(getRootFolderUrl(), PRODUCT_DIR), COMMON_DIR);
    }

    public CitationUrl getWRSBannerImageDir() throws CitationRepositoryException
    {
        return new CitationUrl(getWRSProductCommonDirForSubdirs(), BANNER_IMAGES);
    }

    public CitationUrl getWRSSharedTemplatesDir() throws CitationRepositoryException
    {
        return new CitationUrl(getWRSProductCommonDirForSubdirs(), TEMPLATES);
    }

    public CitationUrl getWRSExceptionHighlightingImages() throws CitationRepositoryException
    {
        return new CitationUrl(getWRSProductCommonDirForSubdirs(), CONDITIONAL_HIGHLIGHTING_IMAGES);
    }

    public CitationUrl getWRSSchedulingDir() throws CitationRepositoryException
    {
        return new CitationUrl(getWRSProductCommonDirForSubdirs(), SCHEDULING);
    }

    public CitationUrl getWRSBurstingDir() throws CitationRepositoryException
    {
        return new CitationUrl(getWRSProductCommonDirForSubdirs(), BURSTING);
    }

    /** The user's folder within the scheduling folder, named after the user. */
    public CitationUrl getWRSSchedulingDirForUser(SessionScopeManager user) throws CitationRepositoryException
    {
        // The name becomes one folder level below the scheduling folder. A session without one
        // gets code 5.
        String name = Server.getTargetUserName(user);
        if (CommonUtils.isEmpty(name))
        {
            throw new CitationRepositoryException(5, "no user name for the scheduling folder");
        }
        return new CitationUrl(getWRSSchedulingDir(), name);
    }

    /**
     * The configured shared folder for saving reports. When none is configured, the root folder if
     * orRoot is true, else null; null too when the root folder cannot be found (logged).
     */
    public CitationUrl getWRSLegacySharedDir(boolean orRoot)
    {
        // Returns before asking the server for the root folder, since there is nothing to give
        // back.
        if (CommonUtils.isEmpty(LEGACY_SHARED_DIR) && !orRoot)
        {
            return null;
        }
        try
        {
            CitationUrl root = getRootFolderUrl();
            // An empty setting gives the root itself. Otherwise a setting of "Shared/Reports"
            // gives root/Shared/Reports.
            return CommonUtils.isEmpty(LEGACY_SHARED_DIR) ? root : below(root, LEGACY_SHARED_DIR);
        }
        catch (CitationRepositoryException e)
        {
            getLog().log(Log.WARN, "No shared folder: ", e);
            return null;
        }
    }

    /**
     * The ancestors of the URL and the URL itself, from the top. Within the user's own folder the
     * list starts at that folder, since the folders above it (the home folder area) are not shown
     * to the user.
     */
    public CitationUrl[] getAncestorsMyFolderAware(CitationUrl url) throws CitationRepositoryException
    {
        CitationUrl[] all = url.getAncestors(true);
        CitationUrl myFolder = getMyFolder();
        // Outside the user's folder, or with no user folder, the whole chain is returned.
        if (myFolder == null || !url.isDescendentOf(myFolder))
        {
            return all;
        }
        List<CitationUrl> rval = new ArrayList<CitationUrl>(all.length);
        // Keeps the top-down order and drops each ancestor for which isDescendentOf(myFolder) is
        // false.
        for (CitationUrl ancestor : all)
        {
            if (ancestor.isDescendentOf(myFolder))
            {
                rval.add(ancestor);
            }
        }
        return rval.toArray(new CitationUrl[rval.size()]);
    }

    private static CitationUrl toUrl(FolderInterface folder) throws CitationRepositoryException
    {
        try
        {
            return new CitationUrl(folder.getPathUrl());
        }
        catch (CitationRepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CitationRepositoryException(2, e, "folder location");
        }
    }

    /** The folder at the slash separated path below the parent. */
    private static CitationUrl below(CitationUrl parent, String path) throws CitationRepositoryException
    {
        CitationUrl rval = parent;
        // Empty parts are skipped, so leading, trailing and doubled slashes add no level. For
        // example, "/a//b/" gives parent/a/b, and "" gives the parent itself.
        for (String name : path.split("/"))
        {
            if (name.length() > 0)
            {
                rval = new CitationUrl(rval, name);
            }
        }
        return rval;
    }

    private static String lastElement(String path)
    {
        // Drops one trailing slash. For example, "a/b/" gives "b", and a path without a slash
        // gives itself.
        String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }
}
