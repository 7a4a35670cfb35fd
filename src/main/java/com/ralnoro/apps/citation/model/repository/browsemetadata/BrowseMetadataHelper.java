package com.ralnoro.apps.citation.model.repository.browsemetadata;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.browse.BrowseMetadataUtil;
import com.ralnoro.services.information.publicobject.ResponsibilityDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads repository objects as browse metadata (a light view of their metadata) for a session:
 * single objects by metadata key or by URL, and folders as trees. Failures are logged and
 * answered with null (nothing found), since callers treat a missing object and an unreachable
 * one alike.
 */
public final class BrowseMetadataHelper
{
    private static final String FOLDER_TYPE = "Folder";
    private static final String OWNER_ROLE = "Owner";

    private BrowseMetadataHelper()
    {
    }

    /**
     * The object with the metadata key, looked for in the repository the key's prefix (before the
     * dot) names, else in every repository of the user; null when none has it.
     */
    public static BrowseMetadataInterface getSingleEntry(String entityKey, SessionScopeManager session)
    {
        if (entityKey == null)
        {
            return null;
        }
        try
        {
            OMIRepositoryInterface[] all = Server.getServer(session).getAllInfoServiceRepositories();
            // For "A5B2C3D4.AB000001" the prefix is "A5B2C3D4". A key without a dot, or starting
            // with one, names no repository, so every repository is searched in its normal order.
            String reposId = entityKey.indexOf('.') > 0 ? entityKey.substring(0, entityKey.indexOf('.')) : null;
            // The named repository is tried first, so the object is usually found with one fetch.
            // The others are still tried.
            for (OMIRepositoryInterface repos : order(all, reposId))
            {
                BrowseMetadataInterface rval = repos.browseFetch(entityKey, null);
                if (rval != null)
                {
                    return rval;
                }
            }
        }
        catch (Exception e)
        {
            // Any failure ends the whole search, not just the current repository.
            getLog(session).log(Log.INFO, "Cannot browse object ", entityKey, ": ", e);
        }
        return null;
    }

    /** The object at the URL; null when there is none. */
    public static BrowseMetadataInterface getSingleEntry(CitationUrl url, SessionScopeManager session)
    {
        try
        {
            // The repository is chosen by the URL's repository name. Only the top folder is found
            // by key rather than path.
            OMIRepositoryInterface repos = Server.getServer(session).getInfoServiceRepository(url.getRepositoryName());
            if (url.isTopFolder())
            {
                // the server's root (SBIP://SERVER/, named "/") is its root folder, the software
                // component whose trees are the top folders: no path search finds it, its key does
                return repos.browseFetch(Server.getServer(session).getRootFolder().getEntityKey(), null);
            }
            return repos.browseObjectByPath(url.toPathUrl(), null);
        }
        catch (Exception e)
        {
            getLog(session).log(Log.INFO, "Cannot browse ", url, ": ", e);
            return null;
        }
    }

    /**
     * The folder at the URL with the objects in it that the filter (null: all) accepts, and its
     * subfolders; their content too when recursive, else they are marked as not read. Null when
     * the folder cannot be read.
     */
    public static BrowseMetadataTreeNode getFilesAsTree(CitationUrl folderUrl, SessionScopeManager session,
                                                        BrowseMetadataFilterInterface filterOrNull, boolean recursive)
    {
        // the path search needs the folder's type, which a URL made from its path (PathHelper) lacks
        CitationUrl typedUrl = new CitationUrl(folderUrl);
        // Set on a copy, so the caller's URL stays untyped. The tree node below is given that
        // untyped URL.
        typedUrl.setTypeFolder();
        BrowseMetadataInterface folder = getSingleEntry(typedUrl, session);
        if (folder == null)
        {
            return null;
        }
        BrowseMetadataTreeNode rval = new BrowseMetadataTreeNode(null, new NameAndInfo(session, folder, folderUrl));
        // a path search answers the folder without its content: its key gives the members and subfolders
        BrowseMetadataInterface full = getSingleEntry(folder.getISEntityKey(), session);
        try
        {
            // When the fetch by key fails, the path result is listed instead, and that may give an
            // empty folder.
            addChildren(rval, full == null ? folder : full, folderUrl, session, filterOrNull, recursive);
        }
        catch (CitationRepositoryException e)
        {
            getLog(session).log(Log.WARN, "Cannot list ", folderUrl, ": ", e);
            // A failure while listing still answers the folder node, marked as not knowing its
            // children, rather than null.
            rval.setAuthoritativelyKnowIfHaveChildren(false);
        }
        return rval;
    }

    /**
     * The objects below the top of the tree, depth first, each folder before its content; the
     * folders themselves only when asked.
     */
    public static NameAndInfo[] flattenTree(BrowseMetadataTreeNode tree, boolean includeFolders)
    {
        List<NameAndInfo> rval = new ArrayList<NameAndInfo>();
        if (tree != null)
        {
            flatten(tree, includeFolders, rval);
        }
        return rval.toArray(new NameAndInfo[rval.size()]);
    }

    /** The name of the object's owner, else of its creator; null when neither is recorded. */
    public static String getOwner(BrowseMetadataInterface browse)
    {
        if (browse == null)
        {
            return null;
        }
        for (ResponsibilityDetails party : BrowseMetadataUtil.getResponsibilities(browse))
        {
            if (OWNER_ROLE.equalsIgnoreCase(party.getRole()))
            {
                return party.getName();
            }
        }
        return BrowseMetadataUtil.getCreatedBy(browse);
    }

    private static void addChildren(BrowseMetadataTreeNode node, BrowseMetadataInterface folder, CitationUrl folderUrl,
                                    SessionScopeManager session, BrowseMetadataFilterInterface filterOrNull,
                                    boolean recursive)
        throws CitationRepositoryException
    {
        // Subfolders are added before members, so folders come first in the tree, each group in
        // the server's order.
        List children = new ArrayList();
        if (folder.getSubfolders() != null)
        {
            children.addAll(folder.getSubfolders());
        }
        if (folder.getMembers() != null)
        {
            children.addAll(folder.getMembers());
        }
        for (Object o : children)
        {
            BrowseMetadataInterface child = (BrowseMetadataInterface) o;
            boolean isFolder = child.isAFolder();
            // The filter never sees folders, so it cannot prune a subtree.
            if (!isFolder && filterOrNull != null && !filterOrNull.accept(child))
            {
                continue;
            }
            CitationUrl childUrl = childUrl(folderUrl, child);
            BrowseMetadataTreeNode childNode = new BrowseMetadataTreeNode(node, new NameAndInfo(session, child, childUrl));
            node.addChild(childNode);
            if (isFolder)
            {
                if (recursive)
                {
                    // One more fetch by key for each subfolder, so a deep tree costs one round
                    // trip per folder. The recursion is as deep as the folders.
                    BrowseMetadataInterface full = getSingleEntry(child.getISEntityKey(), session);
                    addChildren(childNode, full == null ? child : full, childUrl, session, filterOrNull, true);
                }
                else
                {
                    // Its content was not read: the node has no children and is marked as not
                    // knowing whether it has any.
                    childNode.setAuthoritativelyKnowIfHaveChildren(false);
                }
            }
        }
    }

    /** The URL of the object in the folder: its name and, but for folders, its public type. */
    private static CitationUrl childUrl(CitationUrl folderUrl, BrowseMetadataInterface child)
        throws CitationRepositoryException
    {
        CitationUrl rval;
        if (child.isAFolder())
        {
            rval = new CitationUrl(folderUrl, child.getName());
            rval.setTypeFolder();
        }
        else
        {
            String type = BrowseMetadataUtil.getPublicType(child);
            // For example, "sales" of public type "Report" becomes the folder URL plus
            // "sales(Report)".
            rval = new CitationUrl(folderUrl, child.getName() + "(" + (type == null ? FOLDER_TYPE : type) + ")");
        }
        return rval;
    }

    private static void flatten(BrowseMetadataTreeNode node, boolean includeFolders, List<NameAndInfo> out)
    {
        for (BrowseMetadataTreeNode child : node.getChildren())
        {
            // Folders are always descended into, even when they are not listed.
            if (!child.getInfo().isFolder() || includeFolders)
            {
                out.add(child.getInfo());
            }
            flatten(child, includeFolders, out);
        }
    }

    /** The repositories, the one with the id first. */
    private static List<OMIRepositoryInterface> order(OMIRepositoryInterface[] all, String reposId)
    {
        List<OMIRepositoryInterface> rval = new ArrayList<OMIRepositoryInterface>();
        for (OMIRepositoryInterface repos : all)
        {
            // Every matching repository moves to the front; a later match goes ahead of an earlier
            // one.
            if (reposId != null && reposId.equals(idOf(repos)))
            {
                rval.add(0, repos);
            }
            else
            {
                rval.add(repos);
            }
        }
        return rval;
    }

    private static String idOf(OMIRepositoryInterface repos)
    {
        try
        {
            String id = repos.getDefaultRepositoryId();
            // Cut before the first dot, like the key prefix in getSingleEntry. An id without a dot
            // is compared whole.
            return (id != null && id.indexOf('.') > 0) ? id.substring(0, id.indexOf('.')) : id;
        }
        catch (Exception e)
        {
            // An id that cannot be read is null. It never matches, so that repository keeps its
            // normal place.
            return null;
        }
    }

    private static Log getLog(SessionScopeManager session)
    {
        // Always the session-less log of this class; the session argument does not choose the log.
        return SessionScopeManager.getLogWOSession(BrowseMetadataHelper.class);
    }
}
