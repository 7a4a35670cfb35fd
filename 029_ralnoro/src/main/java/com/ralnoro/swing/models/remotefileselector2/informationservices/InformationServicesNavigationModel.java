/*
 * Presents a metadata folder tree as rows of a Swing table model and lets the user add, delete,
 * rename and move items in it. It works in two modes, chosen by the constructor: a server mode,
 * where the inherited server field is set and folders are browsed through a ServerInterface, and a
 * repository mode, where one or more repositories are walked through the repository field.
 * loadFileInfo is the central step: it reads currentPath, fills a fresh infoList through the
 * matching loader, then notifies table listeners and clears modelNeedsRefresh. The loaders share
 * cached state (rootFolder, rootFolderLocation, myFolderLocationUrl, navigatingRepository), so the
 * edit operations and later loads depend on what earlier loads stored. Edit operations resolve
 * metadata objects from a row's path URL or entity key and call update on them.
 */
package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.AddFolderInterface;
import com.ralnoro.swing.models.remotefileselector2.DeleteFileInterface;
import com.ralnoro.swing.models.remotefileselector2.PasteFileInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelsUtil;
import com.ralnoro.swing.models.remotefileselector2.RenameFileInterface;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileVisualsUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Combines the base model's folder navigation with add, delete, rename and paste operations. Which
 * backend each method uses depends on whether the inherited server field is non-null.
 */
@SASScope("ALL")
public class InformationServicesNavigationModel extends BaseInformationServicesModel
        implements RemoteFileModel2Interface, AddFolderInterface, DeleteFileInterface, RenameFileInterface, PasteFileInterface {

    /**
     * If the value is set to true, then only top level SAS Folders will be
     * visible in location textfield dropdownlist and tree view.
     */
    private boolean showSASFoldersOnly;

    /**
     * Repository-mode constructor: starts at an empty path with a load pending, and leaves the
     * folders-only filter off.
     */
    public InformationServicesNavigationModel(RepositoryInterface repository) {
        super(repository);

        currentPath = "";
        modelNeedsRefresh = true;

        setSASFoldersOnlyVisible(false);
    }


    public InformationServicesNavigationModel(UserContextInterface user)
    {
        // use the connection information to connect to the server
        this( user, false);

        setSASFoldersOnlyVisible(false);

    }


    @SASScope
    public InformationServicesNavigationModel(UserContextInterface user, boolean navigateUsingServer)
    {
        // Only when navigateUsingServer is true is the filter switched on, so that loadRootFolders
        // asks the root folder for getSASFolders instead of all of its children; otherwise the
        // flag keeps its default of false.
        super(user, navigateUsingServer);
        currentPath = "";
        modelNeedsRefresh = true;

        if( navigateUsingServer)
        {
            // set the filter so only SAS folders are shown
            setSASFoldersOnlyVisible( true);
        }

    }


    @SASScope
    public InformationServicesNavigationModel(ServerInterface server)
    {
        // Passing null for the filter repository makes loadRootFolders call the no-argument
        // getSASFolders and makes loadUserFolder skip its repository check.
        this(server, null);

    }


    /**
     *
     * @param server
     * @param repositoryUsedForFiltering
     */
    @SASScope
    public InformationServicesNavigationModel(ServerInterface server, RepositoryInterface repositoryUsedForFiltering)
    {
        super(server);

        currentPath = "";
        modelNeedsRefresh = true;

        // set the filter so only SAS folders are shown
        setSASFoldersOnlyVisible( true);

        // A non-null repository narrows the root folders to that repository and hides My Folder
        // when the home folder lives in another repository; null disables both checks.
        setRepositoryForServerFilter( repositoryUsedForFiltering);

    }


    /**
     * Rebuilds infoList for currentPath. An empty path, or one equal to the root folder location
     * ignoring case, means the top level: in server mode that is the server's root folders plus My
     * Folder, and otherwise either a list of repositories (when more than one exists) or the
     * single repository's root folders. Any other path is treated as an expanded folder. The
     * loaders log their own checked exceptions, so a failed load ends with an empty or partial
     * list, not an exception.
     */
    @Override
    public void loadFileInfo()
    {
        log.debug("Loading files for " + currentPath);

        // Reset for each load: navigatingRepository is set again only by loadFolderMetadata, and a
        // fresh list replaces the previous rows instead of appending to them.
        navigatingRepository = null;
        infoList = new ArrayList();

        // load top level folder map (which is the rootfolder url path used for finding all other URLs on the server)
        if ((rootFolderLocation == null) && (server != null))
            loadRootFolderLocation();

        // if the current path is empty and the rootFolderLocation has been set load the root folder
        if ((currentPath.trim()).equals("") && (rootFolderLocation != null))
                currentPath = rootFolderLocation;

        // After the substitution above, a blank path reaches here only while no root folder
        // location is known, for example in repository mode or after the root lookup failed and
        // stored an empty string.
        if (((currentPath.trim()).equals("") || currentPath.equalsIgnoreCase(rootFolderLocation)))  // load root folder
        {
            if (server != null)
            {
                // loadRootFolders runs first, so a My Folder row added by loadUserFolder comes
                // after all the root folder rows.
                loadRootFolders();
                loadUserFolder();
            }
            else
            {
                // If more than one repository exists then show repositories first.
                if (reposList.size() > 1)
                {
                    loadRepositoryInfo();
                }
                else // Otherwise just load the information for the root folder.
                {
                    loadRootFolderInfo();
                    // With a single repository and no path given, the path is taken from the
                    // parsed location of the first row that has one, so the next load starts
                    // inside that repository.
                    if ((currentPath.trim()).equals("") )
                    {
                        for (int i = 0; i < infoList.size(); i++)
                        {
                            InformationServicesFileMetadataInterface fileMetadata = (InformationServicesFileMetadataInterface) infoList.get(i);
                            if (fileMetadata != null && fileMetadata.getLocation() != null)
                            {
                                String [][] filesAndLocations = parseIntoFoldersAndLocations(fileMetadata.getLocation());
                                // Uses the first column of the last parsed entry, and only for the
                                // first row with a non-null location; the break stops the loop. If
                                // no row qualifies, the path stays blank.
                                currentPath = filesAndLocations[filesAndLocations.length-1][0];
                                break;
                            }
                        }
                    }
                }
            }
        }
        else // a folder has been expanded
        {
            if (server != null)
            {
                // Must run before loadFolders, because it replaces the literal path MY_FOLDER with
                // the home folder URL (or with an empty path when that URL is unknown), and
                // loadFolders reads currentPath.
                loadMyFolderLocation(); // get the my folder location since it can change
                loadFolders(); // populate the folders based on the current path
            }
            else
            {
                if (reposList.size() > 1) // more than one repository is defined, traverse the repository data
                {
                    // With several repositories the path itself must name the repository, so the
                    // current repository is switched from the parsed URL before loading. A path
                    // with no root tree part lists that repository's root folders instead of a
                    // single folder's content.
                    PathUrl pathUrl = new PathUrl(currentPath);
                    repository = getCurrentRepository(pathUrl);
                    if (pathUrl.getRootTree() != null && !pathUrl.getRootTree().equals(""))
                    {
                        loadFolderInfo();
                    }
                    else
                    {
                        loadRootFolderInfo();
                    }
                }
                else // only one repository exists, so it is known a-priori which repository to traverse
                {
                    // With one repository the repository field stays as it is, and only the root
                    // tree part decides between a folder listing and the root folders.
                    PathUrl pathUrl = new PathUrl(currentPath);
                    if (pathUrl.getRootTree() != null && !pathUrl.getRootTree().equals(""))
                    {
                        loadFolderInfo();
                    }
                    else
                    {
                        loadRootFolderInfo();
                    }
                }

            }
        }

        // Listeners are notified even when a loader failed and left infoList empty or partial.
        fireTableDataChanged();
        modelNeedsRefresh = false;
    }


    /**
     * Read only by loadRootFolders, so a change takes effect on the next top-level load in server
     * mode.
     */
    @SASScope
    public void setSASFoldersOnlyVisible(boolean sasFoldersOnly)
    {
        showSASFoldersOnly = sasFoldersOnly;

    }

    @SASScope
    public boolean isSASFoldersOnlyVisible()
    {
        return showSASFoldersOnly;

    }


    /**
     * Asks the server for the current user's MYFOLDER home folder and, as a side effect, caches
     * its path URL in myFolderLocationUrl and labels myFolderNode with its name. Returns null
     * after a service or remote failure, leaving those fields as they were; a null answer from the
     * server is returned as is and also leaves them unchanged.
     */
    private FolderInterface getHomeFolder()
    {
        Filter rval;

        try
        {
            rval = new Filter();
            // This template leaves out the Timestamps element that loadUserFolder and the folder
            // listings include.
            rval.setOMRTemplate("<Templates>\n" +
                            "  <Transformation>\n" +
                            "    <Keywords/>\n" +
                            "    <ResponsibleParties/>\n" +
                            "  </Transformation>\n" +
                            "  <ClassifierMap>\n" +
                            "    <Keywords/>\n" +
                            "    <ResponsibleParties/>\n" +
                            "  </ClassifierMap>\n" +
                            "  <ResponsibleParty>\n" +
                            "    <Persons/>\n" +
                            "  </ResponsibleParty>\n" +
                    "</Templates>");
            userHomeFolder = server.getHomeFolder(null, UserFolderType.MYFOLDER, rval);

            if (userHomeFolder != null)
            {
                myFolderLocationUrl = userHomeFolder.getPathUrl();
                myFolderNode.setLabel(userHomeFolder.getName());
            }
        }
        catch (ServiceException e)
        {
            return null;
        }
        catch (RemoteException e)
        {
            return null;
        }
        return userHomeFolder;
    }


    /**
     * Fetches and caches the server root folder and its path URL string. It does nothing once
     * rootFolder is set, so the server is asked only until that succeeds. On failure
     * rootFolderLocation becomes an empty string, which loadFileInfo then treats like a blank
     * path; if getRootFolder itself failed, rootFolder stays null and loadRootFolders will try
     * again.
     */
    private void loadRootFolderLocation()
    {
        if(rootFolder == null)
        {
            try
            {
                rootFolder = server.getRootFolder();
                rootFolderLocation = rootFolder.getPathUrl().toString();
            }
            catch (ServiceException e)
            {
                log.error(e.getMessage(), e);
                rootFolderLocation = "";
            }
            catch (RemoteException e)
            {
                log.error(e.getMessage(), e);
                rootFolderLocation = "";
            }
        }

    }


    /**
     * Adds a My Folder row for the user's home folder, or nothing when the home folder cannot be
     * fetched. When a filter repository is set, the row is added only if the home folder's
     * repository is that same object; the check compares references, not equals. If fetching that
     * repository throws, myFolderRepository stays null and the row is skipped.
     */
    private void loadUserFolder()
    {
        FolderInterface homeFolder = getHomeFolder();
        if( homeFolder == null)
            return;

        RepositoryInterface myFolderRepository = null;
        RepositoryInterface repositoryServerFilter = getRepositoryForServerFilter();
        if( repositoryServerFilter != null)
        {
            try
            {
                myFolderRepository = homeFolder.getRepository();
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }

        if( repositoryServerFilter != null && myFolderRepository != repositoryServerFilter)
        {
            return;
        }

        FilterInterface rval = new Filter();
        rval.setOMRTemplate("<Templates>\n" +
                        "  <Transformation>\n" +
                        "    <Keywords/>\n" +
                        "    <ResponsibleParties/>\n" +
                        "    <Timestamps/>\n" +
                        "  </Transformation>\n" +
                        "  <ClassifierMap>\n" +
                        "    <Keywords/>\n" +
                        "    <ResponsibleParties/>\n" +
                        "  </ClassifierMap>\n" +
                        "  <ResponsibleParty>\n" +
                        "    <Persons/>\n" +
                        "  </ResponsibleParty>\n" +
                "</Templates>");
        final BrowseMetadataInterface browseMyFolder = getBrowseFolder(homeFolder, rval);
        // The row wraps whatever getBrowseFolder returned, including null after a logged failure;
        // its location comes from the URL that getHomeFolder just cached.
        InformationServicesFileMetadata node = new InformationServicesFileMetadata(browseMyFolder);
        if (myFolderLocationUrl != null){
            node.setLocation(myFolderLocationUrl.toString());
        }
        // The type label is a fixed string, not one read from the folder.
        node.setType("My Folder");
        infoList.add(node);

    }


    /**
     * Server-mode listing of the folder at currentPath. With open packages on, the path is
     * resolved to any metadata object: a package contributes its result entries, a folder is
     * listed through loadFolderMetadata, and anything else, or a path that does not resolve, adds
     * no rows. With packages off, loadFolderMetadata resolves the folder from the path itself.
     */
    private void loadFolders() 
    {
        if(isOpenPackageOn())
        {
            MetadataInterface startFolder = InformationServicesAdapterSupport.getMetadataObjectByPath(getUserContext(), currentPath);
            if (startFolder != null)
            {
                if (startFolder instanceof PackageInterface)
                {
                    try
                    {
                        // A package whose service object is not a ResultPackageInterface adds no
                        // rows.
                        Object resultPackageObject = ((PackageInterface) startFolder).newServiceObject();
                        if (resultPackageObject instanceof ResultPackageInterface)
                        {
                            // Retrieve all package entries.
                            EntryInterface[] packageEntries = ((ResultPackageInterface) resultPackageObject).getEntries();
                            List tempInfoList = createMetadataPackageItems(packageEntries);
                            infoList.addAll(tempInfoList);
                        }
                    } catch (ServiceException e)
                    {
                        log.error(e.getMessage(), e);
                    } catch (RemoteException e)
                    {
                        log.error(e.getMessage(), e);
                    }
                }
                else if (startFolder instanceof FolderInterface)
                {
                    loadFolderMetadata((FolderInterface)startFolder);
                }
            }
        }
        else
        {
            loadFolderMetadata(null);
        }

    }


    // use the entity key approach for getting folder items
    private void loadFolderMetadata(final FolderInterface folderToGetMetadataFor)
    {
        // An empty path lists the server root folders instead; this happens, for example, when
        // loadMyFolderLocation blanked MY_FOLDER because the home folder URL was missing.
        if ("".equals(currentPath))
        {
            loadRootFolders();
        }
        else
        {
            FolderInterface currentFolder = null;
            // A folder passed in from loadFolders is used directly, which avoids looking up the
            // same path twice.
            if (folderToGetMetadataFor == null)
            {
                currentFolder = getCurrentFolder(currentPath.trim());
            }
            else
            {
                currentFolder = folderToGetMetadataFor;
            }

            if (currentFolder != null) // load individual folder
            {
                FilterInterface rval = new Filter();
                rval.setOMRTemplate("<Templates>\n" +
                                "  <Transformation>\n" +
                                "    <Keywords/>\n" +
                                "    <ResponsibleParties/>\n" +
                                "    <Timestamps/>\n" +
                                "  </Transformation>\n" +
                                "  <ClassifierMap>\n" +
                                "    <Keywords/>\n" +
                                "    <ResponsibleParties/>\n" +
                                "  </ClassifierMap>\n" +
                                "  <ResponsibleParty>\n" +
                                "    <Persons/>\n" +
                                "  </ResponsibleParty>\n" +
                        "</Templates>");
                List returnList = null;
                List folderItems = null;
                // If the path belongs to a repository in webDavReposList, the items are browsed
                // through that repository and it is kept in navigatingRepository, which renameItem
                // uses later; otherwise the server browses the folder.
                navigatingRepository = RemoteFileModelsUtil.getRepositoryForPath(currentPath, webDavReposList, webDavReposNames);
                if (navigatingRepository != null)
                {
                    folderItems = getFolderItems(currentFolder, rval, navigatingRepository);
                }
                else
                {
                    folderItems = getFolderItems(currentFolder, rval, null);
                }
                // getFolderItems returns null after a logged failure, and that null is handed to
                // createMetadataItems as is.
                returnList = createMetadataItems(folderItems);
                infoList.addAll(returnList);
            }
        }
    }


    /**
     * Fetches the home folder on every call, which also refreshes myFolderLocationUrl, and then
     * rewrites only the literal path MY_FOLDER. For example, MY_FOLDER becomes the home folder URL
     * string, or an empty path when the home folder or its URL is missing; every other path is
     * left untouched.
     */
    private void loadMyFolderLocation()
    {
        FolderInterface homeFolder = getHomeFolder();
        if (currentPath.equals("MY_FOLDER"))
            if((homeFolder != null) & (myFolderLocationUrl != null))
            {
                currentPath = myFolderLocationUrl.toString();
            }
            else
            {
                currentPath = "";
            }

    }


    /**
     * Repository-mode counterpart of loadFolders: the path is resolved through the current
     * repository, a package contributes its entries, and a folder is listed with
     * getFolderInterfaceFiles, which browses by entity key through the repository and not through
     * the server.
     */
    private void loadFolderInfo()
    {

        if(isOpenPackageOn())
        {
            Object startFolder = getCurrentObject(currentPath);
            if (startFolder != null)
            {
                if (startFolder instanceof PackageInterface)
                {
                    try
                    {
                        Object resultPackageObject = ((PackageInterface) startFolder).newServiceObject();
                        if (resultPackageObject instanceof ResultPackageInterface)
                        {
                            // Retrieve all package entries.
                            EntryInterface[] packageEntries = ((ResultPackageInterface) resultPackageObject).getEntries();
                            List tempInfoList = createMetadataPackageItems(packageEntries);
                            infoList.addAll(tempInfoList);
                        }
                    } catch (ServiceException e)
                    {
                        log.error(e.getMessage(), e);
                    } catch (RemoteException e)
                    {
                        log.error(e.getMessage(), e);
                    }
                }
                else if (startFolder instanceof FolderInterface) // use the un-opened approach for getting folder items
                {

                    List tempInfoList = getFolderInterfaceFiles((FolderInterface) startFolder);
                    infoList.addAll(tempInfoList);
                }
            }
        }
        else
        {
            // use the un-opened approach for getting folder items
            FolderInterface startFolder = getCurrentFolder(currentPath);

            if (startFolder != null)
            {
                List tempInfoList = getFolderInterfaceFiles(startFolder);
                infoList.addAll(tempInfoList);
            }

        }

    }


    // Used to get current object (ie. folder or package) based on path.
    protected Object getCurrentObject(String path)
    {
        Object folderObject = null;
        try
        {
            PathUrl newPathUrl = new PathUrl(path);
            folderObject = repository.getObjectByPath(newPathUrl);
        }
        catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        }
        catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }
        return folderObject;
    }


    /**
     * Adds one row per top-level server folder. With the folders-only flag on and a root folder
     * that supports it, only folders from getSASFolders are listed, narrowed to the filter
     * repository when one is set; otherwise every child of the root is listed. Folders whose type
     * is System, compared without case, are skipped unless isIncludeSystemFolders allows them.
     * Rows are collected first and appended after the loop, so a failure part way through adds
     * none of them.
     */
    private void loadRootFolders() 
    {
        try
        {
            // Tried again here because loadFileInfo calls loadRootFolderLocation only while
            // rootFolderLocation is null; if the root folder still cannot be fetched, no rows are
            // added.
            if (rootFolder == null || rootFolderLocation == null)
                loadRootFolderLocation();
            if (rootFolder == null)
                return;

            List serverRootFolderItems = null;

            if (isSASFoldersOnlyVisible() && rootFolder instanceof RootFolderInterface )
            {
                if( getRepositoryForServerFilter() != null)
                {
                    serverRootFolderItems = ((RootFolderInterface)rootFolder).getSASFolders(getRepositoryForServerFilter());
                }
                else
                {
                    serverRootFolderItems = ((RootFolderInterface)rootFolder).getSASFolders();
                }
            }
            else
            {
                serverRootFolderItems = rootFolder.getChildren();
            }

            // A null child list is not caught here.
            List rootBrowseItems = new ArrayList(serverRootFolderItems.size());
            Iterator iterator = serverRootFolderItems.iterator();
            while(iterator.hasNext())
            {
                FolderInterface folder = (FolderInterface) iterator.next();
                String folderType = folder.getFolderType();
                // filter out system folders
                if (!isIncludeSystemFolders()) {
                    if (folderType != null && folderType.equalsIgnoreCase("System"))
                        continue;
                }
                    FilterInterface rval = new Filter();
                    rval.setOMRTemplate("<Templates>\n" +
                                    "  <Transformation>\n" +
                                    "    <Keywords/>\n" +
                                    "    <ResponsibleParties/>\n" +
                                    "  </Transformation>\n" +
                                    "  <ClassifierMap>\n" +
                                    "    <Keywords/>\n" +
                                    "    <ResponsibleParties/>\n" +
                                    "  </ClassifierMap>\n" +
                                    "  <ResponsibleParty>\n" +
                                    "    <Persons/>\n" +
                                    "  </ResponsibleParty>\n" +
                            "</Templates>");
                    final BrowseMetadataInterface browseRootFolder = getBrowseFolder(folder, rval);
                    InformationServicesFileMetadata node = new InformationServicesFileMetadata(browseRootFolder);
                    // The row's location is set explicitly from the folder's own path URL string.
                    node.setLocation(folder.getPathUrl().toString());
                    rootBrowseItems.add(node);
            }

            infoList.addAll(rootBrowseItems);
        }
        catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        }
        catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }
    }


    /**
     * Repository-mode top level: fetches a browse view of each root folder of the current
     * repository by entity key, converts them all with createMetadataItems and appends them.
     * Because the append happens after the loop, any service or remote failure drops every root
     * folder fetched so far.
     */
    private void loadRootFolderInfo()
    {
        List tempInfoList = new ArrayList();
        try
        {
            List tempList = repository.getRootFolders();
            Iterator iterator = tempList.iterator();
            while (iterator.hasNext())
            {
                FolderInterface folder = (FolderInterface) iterator.next();
                String key = folder.getEntityKey();
                FilterInterface rval = new Filter();
                rval.setOMRTemplate("<Templates>\n" +
                                "  <Transformation>\n" +
                                "    <Keywords/>\n" +
                                "    <ResponsibleParties/>\n" +
                                "  </Transformation>\n" +
                                "  <ClassifierMap>\n" +
                                "    <Keywords/>\n" +
                                "    <ResponsibleParties/>\n" +
                                "  </ClassifierMap>\n" +
                                "  <ResponsibleParty>\n" +
                                "    <Persons/>\n" +
                                "  </ResponsibleParty>\n" +
                        "</Templates>");
                tempInfoList.add(repository.browseFetch(key, rval));
            }
            tempList = null;

            tempInfoList = createMetadataItems(tempInfoList);

            infoList.addAll(tempInfoList);
        } catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        } catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }
        tempInfoList = null;
    }


    /**
     * Lists the repositories themselves as rows; loadFileInfo uses this when more than one
     * repository is defined and the path is at the top level.
     */
    private void loadRepositoryInfo()
    {
        List tempInfoList = getRepositoryList();
        tempInfoList = createRepositoryNodeMetadataItems(tempInfoList);
        infoList.addAll(tempInfoList);
    }


    /**
     * Browses the folder's content in the current repository by entity key and converts it with
     * createMetadataItems. After a logged failure null is passed on to createMetadataItems, so the
     * result in that case depends on that method.
     */
    public List getFolderInterfaceFiles(FolderInterface startFolder)
    {
        List returnList = null;
        try
        {
            String folderKey = startFolder.getEntityKey();
            FilterInterface rval = new Filter();
            rval.setOMRTemplate("<Templates>\n" +
                            "  <Transformation>\n" +
                            "    <Keywords/>\n" +
                            "    <ResponsibleParties/>\n" +
                            "    <Timestamps/>\n" +
                            "  </Transformation>\n" +
                            "  <ClassifierMap>\n" +
                            "    <Keywords/>\n" +
                            "    <ResponsibleParties/>\n" +
                            "  </ClassifierMap>\n" +
                            "  <ResponsibleParty>\n" +
                            "    <Persons/>\n" +
                            "  </ResponsibleParty>\n" +
                    "</Templates>");
            returnList = repository.browseFolder(folderKey, rval);
        } catch (IllegalStateException e)
        {
            log.error(e.getMessage(), e);
        } catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        } catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }
        List infoList = createMetadataItems(returnList);
        return infoList;

    }

    /**
     * Returns the folder's browse entries. With a repository given, that repository browses the
     * folder directly and system folders are not filtered out. Without one, the server's browse
     * view is split into subfolders and members: subfolders are kept as they are when system
     * folders are included, and otherwise each non-System subfolder is browsed again on its own;
     * members always follow the subfolders. Returns null after a logged failure.
     */
    @SASScope
    public List getFolderItems(FolderInterface folder, FilterInterface filter, RepositoryInterface repositoryWithItems)
    {
        try
        {
            if( repositoryWithItems != null)
            {
                String folderEntityKey = folder.getEntityKey();
                return repositoryWithItems.browseFolder(folderEntityKey, filter);
            }
            else
            {
                String folderEntityKey = folder.getEntityKey();
                BrowseMetadataInterface browseFolder = server.browseFolder(folderEntityKey, filter);
                List folderSubfolders = browseFolder.getSubfolders();
                List folderMembers = browseFolder.getMembers();
                // Null lists count as size zero; for example, 3 subfolders and null members give
                // an initial capacity of 3 and no member entries.
                int subfolderSize = 0;
                if (folderSubfolders != null)
                    subfolderSize = folderSubfolders.size();
                int numOfMembers = 0;
                if (folderMembers != null)
                    numOfMembers = folderMembers.size();
                List folderItems = new ArrayList(subfolderSize + numOfMembers);
                if (subfolderSize > 0)
                {
                    if (isIncludeSystemFolders())
                    {
                        folderItems.addAll(folderSubfolders);
                    } else
                    {
                        // If we are dealing with non-system files, you have to browse each subfolder
                        // individually and add those items that are NOT system folders.
                        List subFolders = folder.getSubfolders();
                        // This list comes from the folder object rather than the browse view, so
                        // each subfolder needs its own server browse, and a null browse result is
                        // left out.
                        Iterator i = subFolders.iterator();
                        while (i.hasNext())
                        {
                            FolderInterface subFolder = (FolderInterface) i.next();
                            String subfolderType = subFolder.getFolderType();
                            if (subfolderType != null && subfolderType.equalsIgnoreCase("System"))
                                continue;
                            BrowseMetadataInterface browseSubFolder = server.browseFolder(subFolder.getEntityKey(), filter);
                            if (browseSubFolder != null)
                                folderItems.add(browseSubFolder);
                        }
                    }

                }
                if (numOfMembers > 0)
                {
                    folderItems.addAll(folderMembers);
                }

                return folderItems;

            }
        } catch (IllegalStateException e)
        {
            log.error(e.getMessage(), e);
        } catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        } catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }
        return null;
    }


    /**
     * This method is used for obtaining a BrowseMetadataInterface
     * object for a FolderInterface.
     *
     * @param folder - FolderInterface from which BrowseMetadataInterface will
     *               be obtained.
     * @param filter - FilterInterface defining filter for BrowseMetadataInterface
     * @return - BrowseMetadataInterface object for FolderInterface
     */
    private BrowseMetadataInterface getBrowseFolder(FolderInterface folder, FilterInterface filter) 
    {
        // Uses the server even when a repository is being used for navigation; returns null after
        // a logged failure.
        try
        {
            String folderEntityKey = folder.getEntityKey();
            return server.browseFolder(folderEntityKey, filter);
        } catch (IllegalStateException e)
        {
            log.error(e.getMessage(), e);
        } catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        } catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }
        return null;
    }


    /**
     * Adds a folder and then creates a node model for folder
     *
     * @param location - parent path
     * @param newFolderName - name of folder being created
     */
    @Override
    @SASScope
    public RemoteFileMetadataInterface addFolder(String location, String newFolderName) 
    {
        InformationServicesFileMetadata item = null;
        try
        {
            // Precondition: location must resolve to an existing folder, because the overload
            // below calls isAuthorized on it straight away.
            FolderInterface currentFolder = getCurrentFolder(location);
            FolderInterface returnedFolderInfo = addFolder(currentFolder, newFolderName);

            // if returned folder is null or fails, do not add a node to the visual model
            if( returnedFolderInfo == null)
                return null;

            // update the parent folder
            currentFolder.update();

            String key = returnedFolderInfo.getEntityKey();
            // The new row is fetched by entity key from the backend that navigation uses: a
            // matching repository from webDavReposList, else the server, or the repository in
            // repository mode. navigatingRepository is overwritten here as a side effect.
            if (server != null)
            {
                navigatingRepository = RemoteFileModelsUtil.getRepositoryForPath(location, webDavReposList, webDavReposNames);
                if (navigatingRepository != null)
                    item = new InformationServicesFileMetadata(navigatingRepository.browseFetch(key, null));
                else
                    item = new InformationServicesFileMetadata(server.browseFetch(key, null));
            }
            else
            {
                item = new InformationServicesFileMetadata(repository.browseFetch(key, null));
            }

            // set the location of the returned item from the new folder's path
            item.setLocation(returnedFolderInfo.getPathUrl().toString());

            // The row is appended at the end of infoList, which is why the insert notice below
            // names the last row.
            infoList.add(item);
        }
        catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        }
        catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }

        // With 5 rows after the append, the notice reports row 4 to row 4 as inserted.
        int rowCount = getRowCount();
        fireTableRowsInserted(rowCount-1, rowCount-1);
        return item;
    }

    /**
     * This method is used to add a folder under a parent folder
     * specified by subFolderForNewFolder.  Returns null if permission
     * to write to parent folder is denied or the folder could not be created.
     *
     * @param subFolderForNewFolder - FolderInterface for parent folder
     * @param newFolderName - name of folder to add
     * @return Created folder
     */
    @SASScope
    public FolderInterface addFolder(FolderInterface subFolderForNewFolder, String newFolderName)
    {
        FolderInterface returnFolderInterface = null;
        try {
            // checking the Write Member Metadata Permission of Parent Folder.
            if (!subFolderForNewFolder.isAuthorized("WriteMemberMetadata")){
                // Listeners on spcs get addFolderFailedPermission with the requested name as the
                // new value, and makeSubfolder is never called.
                spcs.firePropertyChange("addFolderFailedPermission", null, newFolderName);
                return returnFolderInterface;
            }
            returnFolderInterface = subFolderForNewFolder.makeSubfolder(newFolderName);
            // update the parent folder
            subFolderForNewFolder.update();

            return returnFolderInterface;

        } catch (ServiceException e) {

            log.error(e.getMessage(), e);
            // NOTE: the list of pending changes is maintained in the adapter
            // for information services, so even though the add failed, the
            // previous pending changes must be cleared in order for subsequent
            // updates to succeed.
            try {
                ServerInterface server = subFolderForNewFolder.getRepository().getServer();
                server.clearPendingChanges(false);
                spcs.firePropertyChange("modelUpdateFailed", null, e.getCause().getMessage());
            } catch (ServiceException se) {
                log.error(se.getMessage(), se);
            } catch (RemoteException re) {
                log.error(re.getMessage(), re);
            }
        } catch (RemoteException e) {
            log.error(e.getMessage(), e);
        }

        // Reached only after an exception, so every failure path returns null, just as the
        // permission check does.
        return null;
    }

    /**
     * Method for checking if a folder already exists
     *
     * @param parentLocation - path to check within
     * @param newFolderName - path of folder being checked
     * @return true if folder does exist, else, returns false
     */
    @Override
    @SASScope
    public boolean isExistingSubFolder(String parentLocation, String newFolderName) 
    {
        FolderInterface subFolder = null;
        try
        {
            // Only a valid URL is looked up; any other parent, a parent that does not resolve, or
            // a lookup failure all report false, so false means either not found or not checked.
            if (RemoteFileModelsUtil.isValidURL(parentLocation))
            {
                FolderInterface parentFolder = getCurrentFolder(parentLocation);
                if (parentFolder != null)
                    subFolder = parentFolder.getSubfolder(newFolderName);
            }
        } catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        } catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }
        if (subFolder == null)
            return false;
        else
            return true;
    }

    /**
     * This method is used for determining if a file item already exists.
     *
     * @param parentLocation - item parent path.
     * @param fileName - item path.
     * @return true if item does exist, else, returns false.
     */
    @Override
    @SASScope
    public boolean isExistingFileItem(String parentLocation, String fileName) 
    {
        // TODO Check if file already exists.
        return false;
    }


    /**
     * Removes a node and then deletes the folder
     *
     * @param node - RemoteFileMetadataInterface to be removed
     */
    @Override
    @SASScope
    public void deleteItem(RemoteFileMetadataInterface node)
    {
        try
        {
            PathUrl nodePathUrl = new PathUrl(node.getLocation());
            MetadataInterface itemToDelete = null;
            // In server mode an InformationServicesFileMetadata row is fetched by its stored
            // entity key, which does not depend on its location text; other row types are resolved
            // by path. Only the backend object is deleted: infoList is not changed and no table
            // event is fired here.
            if (server != null)
            {
                if(node instanceof InformationServicesFileMetadata)
                    itemToDelete = server.fetch(((InformationServicesFileMetadata)node).getISEntityKey());
                else
                    itemToDelete = server.getObjectByPath(nodePathUrl);
            }
            else
            {
                itemToDelete = repository.getObjectByPath (nodePathUrl);
            }

            if(itemToDelete != null)
            {
                itemToDelete.delete();
            }
        }
        catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        }
        catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }

    }


    /**
     * Renames a folder
     *
     * @param folderNode - folder being renamed
     * @param newFolderName - new folder name
     */
    @Override
    @SASScope
    public void renameFolder(RemoteFileMetadataInterface folderNode, String newFolderName) 
    {
        // Folders go through the same rename path as any other item.
        renameItem(folderNode, newFolderName);
    }

    /**
     * Renames a item. Used for files or folders.
     *
     * @param node - RemoteFileMetadataInterface node being renamed
     * @param newName - new name for item
     */
    @Override
    @SASScope
    public void renameItem(RemoteFileMetadataInterface node, String newName) 
    {
        try
        {
            PathUrl nodePathUrl = new PathUrl(node.getLocation());
            MetadataInterface itemToRename = null;
            // In server mode the path is resolved through navigatingRepository when the last
            // folder load set one, so the rename goes to the repository that listed the row.
            if (server != null)
            {
                if (navigatingRepository != null)
                {
                    itemToRename = navigatingRepository.getObjectByPath(nodePathUrl);
                }
                else
                {
                    itemToRename = server.getObjectByPath(nodePathUrl);
                }
            }
            else
            {
                itemToRename = repository.getObjectByPath(nodePathUrl);
            }

            if (itemToRename != null)
            {
                // The path URL is read after update() so the row picks up the renamed location;
                // rows of other types keep their old location text.
                itemToRename.setName(newName);
                itemToRename.update();
                if(node instanceof InformationServicesFileMetadata)
                {
                    // The node needs to update its location after the rename.
                    ((InformationServicesFileMetadata)node).setLocation(itemToRename.getPathUrl().toString());
                }
            }

        }
        catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        }
        catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }

        // Fired whether or not the lookup succeeded.
        fireTableDataChanged();
    }

    @Override
    @SASScope
    public void moveItem(RemoteFileMetadataInterface node) {

        try {
            String newLocation = getLocation();
            PathUrl nodePathUrl = new PathUrl(node.getLocation());
            MetadataInterface itemToMove = null;
            if (server != null) {
                itemToMove = server.getObjectByPath(nodePathUrl);
            } else {
                itemToMove = repository.getObjectByPath (nodePathUrl);
            }
            // Get new path of node that was moved
            String newLocationWithName = buildNewSBipUrl(newLocation, node.getName(), nodePathUrl.getType());
            if (itemToMove != null)
            {
                FolderInterface newFolder = getCurrentFolder(newLocation);
                if(node.isFolder())
                {
                    // The items are added to the newly created subfolder.
                    FolderInterface createdFolder = addFolder(newFolder, node.getName());  // first create the folder within the parent
                    if (itemToMove instanceof FolderInterface && createdFolder != null)
                    {
                        FolderInterface folderToMove = (FolderInterface)itemToMove;
                        List folderItems = folderToMove.getItems();
                        // Items are added in list order, all before the original folder is
                        // deleted.
                        for(int i=0;i<folderItems.size(); i++)
                            createdFolder.addItem((MetadataInterface)folderItems.get(i));
                        itemToMove.delete();

                    }
                    ((InformationServicesFileMetadata)node).setLocation(newLocationWithName);

                }
                else
                {

                    itemToMove.moveTo(newFolder);
                    itemToMove.update();
                    newFolder.update();
                    ((InformationServicesFileMetadata)node).setLocation(newLocationWithName);
                }

            }

        }
        catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        }
        catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }

    }


    /**
     * Method for indicating whether or not a folder is populated with files
     *
     * @param node - RemoteFileMetadataInterface node/folder
     * @return true if folder is populated with at least one file, else,
     *         return false.
     */
    @Override
    @SASScope
    public boolean isFolderPopulated(RemoteFileMetadataInterface node)
    {
        // Repository rows always count as populated, without any lookup. For a folder, the total
        // item count decides, and zero or less gives false; a failed lookup also gives false.
        if(node instanceof InformationServicesFileMetadataInterface)
        {
            if(((InformationServicesFileMetadataInterface)node).isRepository())
            {
                return true;
            }
        }
        try
        {
            FolderInterface folderNode = getCurrentFolder(node.getLocation());
            int totalNumItems = folderNode.getTotalNumberOfItems();

            // check that # of items is > 0
            if (totalNumItems  <=  0)
                return false;
            else
                return true;
        }
        catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        } catch (ServiceException e) {
            log.error(e.getMessage(), e);
        }
        return false;
    }


    /**
     * Classifies by the text alone: any forward or back slash means FOLDER, so "a/b" is FOLDER and
     * "report" is FILE.
     */
    @SASScope
    public String getFileType(String fileName)
    {
        // if filename contains slash, it may be a folder path
        if( (fileName.indexOf("/")>-1) || (fileName.indexOf("\\")>-1) )
        {
            return "FOLDER";
        }
        else // must be a file
        {
            return "FILE";
        }
    }

    @Override
    @SASScope
    public String buildFullyQualifiedLocation(String location, String entryFile)
    {
        // Joins the location and the entry file with buildNewSBipUrl and no type.
        return buildNewSBipUrl(location, entryFile, null);
    }


    /**
     * Returns file info based on filename and the current path
     *
     * @param fileName - filename to query
     * @return array of file info: 0 - file type (either "folder" or "file"
     *         1 - buildNewSBipUrl and 2 - type of file
     */
    @Override
    @SASScope
    public String[] getFileInfo(String fileName)
    {
        // Delegates to InformationServicesAdapterSupport, passing this model along with the name.
        return InformationServicesAdapterSupport.getFileInfo(this, fileName);
    }


    /**
     *  This method determines if a WebDAV or SASISR resource is a duplicate.  The resource
     * 	is checked to see if it exists in a specified folder location.
     *
     * @param path -  - path where resource might exist.
     * @param fileName - file name of resource
     * @param fileType - type of resource
     * @return  - true if resource is duplicate and exists, else, returns false.
     */
    @Override
    @SASScope
    public boolean isFileDuplicate(String path, String fileName, String fileType)
    {
        boolean dup = false;
        try
        {
            // With a null name or type no lookup happens and false is returned; lookup failures
            // also give false, so true can only come from hasDuplicate on the folder at path.
            if(fileName != null && fileType != null)
            {
                FolderInterface folderToCheck = getCurrentFolder(path);
                dup = folderToCheck.hasDuplicate(fileName, fileType);
            }
        } catch (ServiceException e)
        {
            log.error(e.getMessage(), e);
        } catch (RemoteException e)
        {
            log.error(e.getMessage(), e);
        }

        return dup;
    }

    /**
     * This method is used to refresh the location path for the current
     * selection
     * @param folderLocation
     * @param fileName
     * @param fileType
     * @return returns the file information
     */
    @Override
    @SASScope
    public String[] getFileInfo(String folderLocation, String fileName, String fileType)
    {
        // Slot 0 holds the kind, slot 1 the location URL and slot 2 a type or a permission marker.
        // Slots that are not filled stay null: a blank file name returns three nulls, an item that
        // is not found fills only slot 1, and a found item without a path URL fills only slot 0.
        String[] fileInfo = new String[3];

        if(fileName != null && !("".equals(fileName.trim())) && folderLocation != null)
        {
            try
            {
                // Look up the item in the folder to determine location of fileName.
                FolderInterface cf = getCurrentFolder(folderLocation);
                MetadataInterface item = cf.getItemByType(fileName, fileType);
                if (item != null)
                {
                    // If item is found, then it is a file
                    fileInfo[0] = "FILE";
                    PathUrl locationURL = item.getPathUrl();
                    if (locationURL != null)
                    {
                        // set item if found
                        fileInfo[1] = locationURL.toString();
                        // An existing item the current user cannot write to reports
                        // WRITE_PERMISSIONS_DENIED instead of its type, so slot 2 is not always a
                        // type.
                        if( !RemoteFileVisualsUtil.hasWritePermissionsOnFile(this, fileInfo[1]))
                            fileInfo[2] = "WRITE_PERMISSIONS_DENIED";
                        else
                            fileInfo[2] = item.getType();
                    }
                }
                else
                {
                    // If item is not found, build its url from the folder location and name.
                    // Information Services has no OLAP/Relational Information Map types,
                    // so those types are mapped to InformationMap.
                    if(fileType != null && (fileType.equals("InformationMap.OLAP") || fileType.equals("InformationMap.Relational")))
                    {
                        fileType = "InformationMap";
                    }
                    // Slot 0 stays null on this path, unlike the found case, which sets FILE.
                    fileInfo[1] = buildNewSBipUrl(folderLocation, fileName, fileType);
                }
            }
            catch (ServiceException e)
            {
                log.error(e.getMessage(), e);
            }
            catch (RemoteException e)
            {
                log.error(e.getMessage(), e);
            }

        }

        return fileInfo;

    }


}
