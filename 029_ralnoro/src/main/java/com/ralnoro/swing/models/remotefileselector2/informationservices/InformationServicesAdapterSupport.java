package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelsUtil;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileVisualsUtil;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is neither intended to be used nor extended by external
 * code.
*/
@SASScope
public class InformationServicesAdapterSupport {

    /**
     * Prefix for resource bundle keys of this selector.
     */
    public static final String RB_KEY = "RemoteFileSelector."; //$NON-NLS-1$

    /** The SBIP URL scheme. */
    private static final String SBIP = "SBIP://"; //$NON-NLS-1$

    public static boolean isPathSameAsRoot(BaseInformationServicesModel model, String path) {
        // A null, empty or "/" path, or the model's own repository root location, all mean the
        // root.
        if (path == null || path.equals("/") || path.equals("") || //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                path.equals(model.getRepositoryRootLocation())) {
            return true;
        } else {
            // A path with more than one segment is never treated as the root.
            if (!RemoteFileModelsUtil.isOneTokenPath(path, "/")) //$NON-NLS-1$
                return false;
            else {
                // A single-segment path is treated as the root only when it names a known
                // repository.
                return isValidRepository(model, extractFirstTokenFromPath(model, path));
            }
        }
    }

    /**
     * Extracts the first element (token) from the path, assuming that this
     * first token *is* the Repository name. Currently leading and trailing
     * slashes will be sanitized, the only expected path data is from the IS
     * Tree, with the form: RepositoryName/[token]*
     * <p>
     * No validation is performed whatsoever.
     * 
     * @param path
     *            the full path
     * @return the first token prior to the <i>first</i> slash.
     */
    public static String extractFirstTokenFromPath(BaseInformationServicesModel model, String path) { // $codepro.audit.disable largeNumberOfReturnStatements

        // A null path gives null. Any other input, even an empty string, returns a string.
        if (path == null)
            return null;

        String folderLocation = RemoteFileModelsUtil.removeStartingEndingPathDelimiters(path, "/"); //$NON-NLS-1$

        int endIndex = folderLocation.indexOf("/"); //$NON-NLS-1$
        // With no slash left after trimming, the whole trimmed path is the token.
        if (endIndex > -1)
            return folderLocation.substring(0, endIndex);
        else
            return folderLocation;
    }

    /**
     * Does this list of repositories contain this repository, identified by the
     * given token?
     * <p>
     * The model's repository list will be consulted first. If it isn't
     * available, an attempt will be made to get the repository names directly
     * from the server.
     * 
     * @param repositoryName
     *            the repository of interest
     * @return true, if the server says it's a valid repository
     */
    public static boolean isValidRepository(BaseInformationServicesModel model, String repositoryName) { // $codepro.audit.disable
        // descriptiveMethodName
        List<?> listOfRepositories;
        try {
            // The model's list holds RepositoryInterface objects and is matched by getISName. The
            // server fallback returns plain names, hence the two different loops below.
            listOfRepositories = model.getRepositoryList();
            // Fallback: Ok, the list isn't populated yet. Ask the server
            // directly, since we can't wait.
            if (listOfRepositories == null) {
                // Without a list or a server there is nothing to check against, so the name is
                // reported invalid.
                if (model.getServer() == null)
                    return false;
                // Now get the list of repository names and compare them
                // with the given name.
                try {
                    listOfRepositories = model.getServer().getRepositoryNames();
                } catch (ServiceException se) {
                    // A server failure is treated as the repository not existing, not as an error.
                    return false;
                }
                if (listOfRepositories == null)
                    return false;
                int num = listOfRepositories.size();
                for (int i = 0; i < num; i++) {
                    String name = (String) listOfRepositories.get(i);
                    if (name != null && name.equals(repositoryName))
                        return true;
                }
                return false;
            }

            int numOfRepositories = listOfRepositories.size();
            boolean isNotValid = true;
            int i = 0;

            while (isNotValid && i < numOfRepositories) {
                RepositoryInterface repositoryToCheck = (RepositoryInterface) listOfRepositories.get(i);
                // Throws a NullPointerException if a repository has a null IS name; the
                // server-name loop above guards against this case but this loop does not.
                if (repositoryToCheck.getISName().equals(repositoryName))
                    return true;
                i++;
            }
        } catch (RemoteException e) {
            // Remote failures are only printed and end up as false.
            e.printStackTrace();
        }
        return false;
    }

    // ************************************************************
    // Support for PathUrl
    // ************************************************************

    public static PathUrl getPathUrlFromAbsolutePath(UserContextInterface userContext, ServerInterface server, // $codepro.audit.disable strictCatchBlock
            String path) {

        PathUrl pathUrl = null;
        try {
            // Wraps the lookup so callers receive null instead of a checked exception, with the
            // failure logged at debug level.
            pathUrl = getPathUrlFromAbsolutePath_orig(userContext, server, path);
        } catch (RemoteException e) {
            getLog().debug(e.getMessage(), e);
        } catch (ServiceException e) {
            getLog().debug(e.getMessage(), e);
        }
        return pathUrl;
    }

    private static PathUrl getPathUrlFromAbsolutePath_orig(UserContextInterface userContext, ServerInterface server,
            String path) throws ServiceException, RemoteException, IllegalArgumentException {

        if (path == null)
            return null;

        /*
         * FIXME If the server hasn't been connected to and the user wants to
         * access it to gather some information, this is how it will be dealt
         * with right here.
         */
        boolean repositoryMode = server == null;

        // A null server means repository mode: the path is parsed as a URL as-is, using the user's
        // authentication server only for the absolute-path fallback.
        if (server == null) {
            // FIXME Return the PathUrl made from existing Url??
            if (userContext == null)
                return new PathUrl(path);
            server = userContext.getAuthServer();
        }

        PathUrl pathUrl = null;
        try {
            // to make our PathUrl we first try using the path string
            // assuming it is a Url
            if (repositoryMode) {
                pathUrl = new PathUrl(path);
            } else {
                // With a connected server, the parsed URL is resolved against that server.
                pathUrl = PathUrl.newPathUrlFromExistingUrl(server, new PathUrl(path));
            }
        } catch (IllegalArgumentException e) {
            // if that fails we just assume its an absolute path and get the
            // PathUrl from it
            pathUrl = PathUrl.newPathUrlFromAbsolutePath(server, path);
            // If the path carries a type suffix such as "(Folder)", keep the
            // whole path as the root tree and clear the type.
            if (isTypeSyntaxPresent(path)) {
                // Keeps the whole path, type suffix included, as the root tree, and clears the
                // type so it is not applied twice.
                pathUrl.setRootTree(path);
                pathUrl.setType(null);
            }
        }

        return pathUrl;
    }

    // Checks for an opening parenthesis followed later by a closing one,
    // i.e. a type suffix such as "(Folder)".
    private static boolean isTypeSyntaxPresent(String path) {
        // 40 and 41 are the char codes for '(' and ')'; the closing parenthesis is searched only
        // from the opening one onward, so "a)b(c" does not count as a type suffix.
        int i = path.indexOf(40);
        if (i != -1 && path.indexOf(41, i) != -1) {
            return true;
        }

        return false;
    }

    // ************************************************************
    // Support for SBIP URLs
    // ************************************************************


    /**
     * Constructs a new SBIP URL for the specified location, for example:
     * <ul>
     * <li>SBIP://mysys.example.com
     * <li>SBIP://mysys.example.com/A
     * <li>SBIP://mysys.example.com/A(DataSet)
     * <li>SBIP://mysys.example.com/A/B(DataSet)
     * </ul>
     *
     * @param pathUrlString the path url string
     * @param name the name
     * @param itemType the item type
     * @return The full SBIP URL.
     */
    // TODO: handle case where pathUrl is a type to be filtered upon
    public static String buildNewSBipUrl(BaseInformationServicesModel model, String pathUrlString, String name, String itemType) { // $codepro.audit.disable

        // Account for possible leading/trailing character mismatches
        pathUrlString = RemoteFileModelsUtil.removeEndingPathDelimiter(pathUrlString, "/"); //$NON-NLS-1$
        String repositoryRootLocation = RemoteFileModelsUtil.removeEndingPathDelimiter(model.getRepositoryRootLocation(), "/"); //$NON-NLS-1$
        String currentPath = model.getLocation();

        // If no path is specified, return the current location
        if (pathUrlString == null && name == null)
            return currentPath;

        // If the path isn't valid (and now a name is specified), just return the name
        if (pathUrlString == null)
            return name;

        // If the path represents a repository root location (ex: "SBIP://myServer/", "SBIP://myServer")
        // or a server location, just return the path <b>unless</b> a name is given; 
        // return the top node of that repository if that is the only
        // node.
        if (pathUrlString.equals(repositoryRootLocation) || pathUrlString.equals("")) { //$NON-NLS-1$
            List<?> reposList = model.getRepositoryList();
            // An empty path with exactly one repository is treated as that repository's root, so
            // the name is appended below under the root location instead of under the server.
            if (pathUrlString.equals("") && reposList != null && reposList.size() == 1) { //$NON-NLS-1$
                pathUrlString = repositoryRootLocation;
            } else if (pathUrlString.equals("") || pathUrlString.equals(repositoryRootLocation)) { //$NON-NLS-1$
                // remove the ending folder and replace it with the specified child
                String rootAndNoType = repositoryRootLocation.substring(0, repositoryRootLocation.lastIndexOf("/")); //$NON-NLS-1$
                name = RemoteFileModelsUtil.removeEndingPathDelimiter(name, "/"); //$NON-NLS-1$
                name = RemoteFileModelsUtil.removeStartingPathDelimiter(name, "/"); //$NON-NLS-1$
                if (itemType != null) {
                    return rootAndNoType + "/" + name+"(" + itemType + ")";         //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                } else {
                    return rootAndNoType + "/" + name; //$NON-NLS-1$
                }
            }
            // Reached only in the single-repository case, because the other branch above always
            // returns.
            if (name != null) {
                // append the specified child to the repository root location
                @SuppressWarnings("hiding")
                String repositoryRootLocation2 = RemoteFileModelsUtil.normalizeLocation(repositoryRootLocation);
                name = RemoteFileModelsUtil.removeEndingPathDelimiter(name, "/"); //$NON-NLS-1$
                name = RemoteFileModelsUtil.removeStartingPathDelimiter(name, "/"); //$NON-NLS-1$
                StringBuffer sbipLocation = new StringBuffer();
                sbipLocation.append(repositoryRootLocation2);
                sbipLocation.append("/"); //$NON-NLS-1$
                sbipLocation.append(name);
                if (itemType != null) {
                    sbipLocation.append("(").append(itemType).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                return sbipLocation.toString();
            }
            // With no name to append, the single repository's root location itself is returned.
            return pathUrlString;
        }

        // at this point we should be getting a repository node based location here to proceed
        PathUrl locationUrl = new PathUrl(pathUrlString);

        // A constructor never yields null, so this test always passes and the else branch is never
        // taken.
        if (locationUrl != null) {
            // The PathUrl parts become the server, root tree, path and folder arguments of the
            // six-argument overload, and the caller's name and itemType are appended after them.
            return buildNewSBipUrl(locationUrl.getRepository(), locationUrl.getRootTree(), locationUrl.getPath(),
                    locationUrl.getName(), name, itemType);
        } else
            return null; // Couldn't create PathUrl from path
    }

    /**
     * Builds and returns an SBIP service URL for the specified location.
     * 
     * @param serverName
     *            the server name
     * @param rootTreeName
     *            the root tree name
     * @param path
     *            - Path separated with "/".
     * @param folderName
     *            unqualified currently selected item name (will be appended to
     *            location)
     * @param name
     *            after the folder name
     * @param type
     *            the type of item(s) to display (e.g., "DataSet")
     * @return the sbip url
     */
    public static String buildNewSBipUrl(String serverName, String rootTreeName, String path, String folderName, String name, String type) { // $codepro.audit.disable
        // excessiveParameterList

        StringBuffer locationURLBuffer = new StringBuffer();
        locationURLBuffer.append(SBIP);
        locationURLBuffer.append(serverName);

        if (rootTreeName != null) {
            locationURLBuffer.append("/"); //$NON-NLS-1$
            locationURLBuffer.append(rootTreeName);
        }

        if (path != null) {
            locationURLBuffer.append("/"); //$NON-NLS-1$
            locationURLBuffer.append(path);
        }

        if (folderName != null) {
            locationURLBuffer.append("/"); //$NON-NLS-1$
            // A folder name of "/" adds only the separator, which avoids writing a double slash.
            if (!folderName.equals("/")) //$NON-NLS-1$
                locationURLBuffer.append(folderName);
        }

        if (name != null) {
            locationURLBuffer.append("/"); //$NON-NLS-1$
            locationURLBuffer.append(name);
        }

        if (type != null) {
            locationURLBuffer.append("(").append(type).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        return locationURLBuffer.toString();
    }

    public static MetadataInterface getMetadataObjectByPath(UserContextInterface user, String path) { // $codepro.audit.disable
                                                                                                     // strictCatchBlock

        MetadataInterface metadataObject = null;
        try {
            InformationServiceInterface infoServices = Metadata.getInformationService();
            // A malformed path makes the PathUrl constructor throw IllegalArgumentException; that
            // is not caught here and reaches the caller.
            PathUrl newPathUrl = new PathUrl(path);
            metadataObject = infoServices.getObjectByPath(user, newPathUrl);
        } catch (ServiceException e) {
            // Failures are logged and yield null, which callers cannot tell apart from "not
            // found".
            getLog().error(e.getMessage());
        } catch (RemoteException e) {
            getLog().error(e.getMessage());
        }

        return metadataObject;
    }

    /**
     * Gets the folder SBIP URL for the specified path.
     * <p>
     * A few possible criteria for generating an SBIP, to be tried in the
     * specified order:
     * <ul>
     * <li>metadata object exists and was an instance of a <code>Folder</code></li>
     * <li>constructed SBIP was the same as the folder path</li>
     * <li>metadata object was an instance of a <code>Folder</code></li>
     * </ul>
     * 
     * 
     * @param path
     *            the folder absolute location
     * @return the SBIP that describes the location, or null if one couldn't be
     *         made
     */
    public static String getFolderSBIPForPath(BaseInformationServicesModel model, String path) { // $codepro.audit.disable
                                                                                                 // cyclomaticComplexity
        PathUrl pathUrl = getPathUrlFromAbsolutePath(model.getUserContext(), model.getServer(), path);
        // getPathUrlFromAbsolutePath returns null when the server call fails; the direct lookup
        // is then skipped and only the relative resolution below is tried.
        String sbipPath = (pathUrl == null) ? null : buildNewSBipUrl(pathUrl.getRepository(), pathUrl.getRootTree(), pathUrl.getPath(),
                pathUrl.getName(), null, "Folder"); //$NON-NLS-1$

        // Is the location fully qualified and get folder successfull??
        MetadataInterface metadataObject = (sbipPath == null) ? null : getMetadataObjectByPath(model.getUserContext(), sbipPath);
        // Only a folder counts here; any other object type falls through to the relative lookup.
        if (metadataObject instanceof FolderInterface)
            return sbipPath;

        // If not fully qualified, get metadata object based on actual
        // location, create sbip path and check to see if that
        // will return a folder metadata object
        String fullyQualifiedName = model.buildNewSBipUrl(model.getLocation(), path, "Folder"); //$NON-NLS-1$
        // If the relative resolution produces the same URL that was already tried, the lookup is
        // skipped and null is returned instead of querying the server again.
        if (fullyQualifiedName.equals(sbipPath))
            return null;

        metadataObject = getMetadataObjectByPath(model.getUserContext(), fullyQualifiedName);
        if (metadataObject instanceof FolderInterface)
            return fullyQualifiedName;
        return null;
    }

    /**
     * Updates the file info for the specified path.
     * 
     * @param model
     *            the model
     * @param path
     *            the path for which to get information
     * @param fileInfo
     *            the existing file information array that will be updated
     */
    public static void updateFileInfoForPath(String[] fileInfo, BaseInformationServicesModel model, String path) { // $codepro.audit.disable
                                                                                                                   // cyclomaticComplexity

        PathUrl pathUrl = getPathUrlFromAbsolutePath(model.getUserContext(), model.getServer(), path);
        // Built with no type suffix, so non-folder items can be found by their plain path.
        String sbipPath = (pathUrl == null) ? null : buildNewSBipUrl(pathUrl.getRepository(), pathUrl.getRootTree(),
                pathUrl.getPath(), pathUrl.getName(), null, null);
        MetadataInterface metadataObject = (sbipPath == null) ? null : getMetadataObjectByPath(model.getUserContext(), sbipPath);

        // The first array slot is "FILE" and the second the resolved URL. The third is the
        // metadata type, or "WRITE_PERMISSIONS_DENIED" when the user lacks WriteMetadata.
        if (metadataObject != null) {
            fileInfo[0] = "FILE"; //$NON-NLS-1$
            fileInfo[1] = sbipPath;
            try {
                if (!metadataObject.isAuthorized("WriteMetadata")) { //$NON-NLS-1$
                    fileInfo[2] = "WRITE_PERMISSIONS_DENIED"; //$NON-NLS-1$
                } else {
                    fileInfo[2] = metadataObject.getType();
                }
            } catch (RemoteException re) { // $codepro.audit.disable
                                           // emptyCatchClause
            } catch (ServiceException e) {
                getLog().debug(e.getMessage(), e);
            }
            return;
        }

        // If no metadata object exists or to keep from calling
        // getFolderSBIPURL again, construct the sbip path
        String currentLocation = model.getLocation();
        // This is the fallback: the path is resolved relative to the model's current location.
        String fullyQualifiedName = model.buildNewSBipUrl(currentLocation, path, null);

        // Metadata object exists or is a repository, FoundationSet,
        // InformationMap, or other "container" type
        metadataObject = getMetadataObjectByPath(model.getUserContext(), fullyQualifiedName);
        // If neither lookup finds an object, fileInfo is left untouched; its first slot stays
        // null, which callers take to mean the path is unknown.
        try {
            if (metadataObject != null) {
                fileInfo[0] = "FILE"; //$NON-NLS-1$
                fileInfo[1] = fullyQualifiedName;
                if (!metadataObject.isAuthorized("WriteMetadata")) { //$NON-NLS-1$
                    fileInfo[2] = "WRITE_PERMISSIONS_DENIED"; //$NON-NLS-1$
                } else {
                    fileInfo[2] = metadataObject.getType();
                }
            }
        } catch (IllegalStateException e1) {
            getLog().debug(e1.getMessage(), e1);
        } catch (RemoteException re) { // $codepro.audit.disable emptyCatchClause
        } catch (ServiceException e) {
            getLog().debug(e.getMessage(), e);
        }
    }

    /**
     * Get fully qualified location of a folder.  If the folder location
     * is already fully qualified, meaning it starts with a repository,
     * leave it alone and return it.  Otherwise, append the folder name
     * to the current location and return it. If the folder doesn't 
     * exist return null.
     * 
     * @param model
     *            the model
     * 
     * @param folderName
     *            - name of the folder being checked.
     * @return String - folder location
     */
    public static String getFolderFullyQualifiedLocation(BaseInformationServicesModel model, String folderName) {
        /*
         * N.B. Without a major rewrite, we are just going to have to live with
         * the fact that we will have to extract the first folder from the folder
         * name. Though not totally contract safe, we are hoping for valid SBIP
         * URL values. Even so..
         */

        // FIXME Default to DataSet by default?
        // FIXME refactor to use PathURL class this really smells the way it
        // stands
        StringBuffer fullyQualifiedLocation = new StringBuffer();
        // Leading and trailing slashes are stripped so the first token is the repository name.
        String folderLocation = RemoteFileModelsUtil.removeStartingEndingPathDelimiters(folderName, "/"); //$NON-NLS-1$
        String repositoryName = extractFirstTokenFromPath(model, folderLocation);

        // Is/does this location a repository name in this list?
        // If so, the folder location is already fully qualified,
        // so leave it alone, and retrieve its metadata
        // object.
        if (repositoryName != null && isValidRepository(model, repositoryName)) { // $codepro.audit.disable
                                                                                  // booleanMethodReturnMethodInvocation
            fullyQualifiedLocation.append(SBIP).append(folderLocation);

            // just repository name, then append / so metadata query comes back
            // with a sensible result
            if (repositoryName == folderLocation)
                fullyQualifiedLocation.append("/"); //$NON-NLS-1$

            // Continue to append "(Folder)" if folder path is something like
            // SBIP://serverName/RepName/
            if (folderLocation.indexOf("/") > -1) {
                fullyQualifiedLocation.append("(Folder)"); //$NON-NLS-1$
            }
        } else {
            // The folder is not fully qualified, so prepend
            // the current location to it.
            String location = model.getLocation();

            // at server node, return correctly formatted folder location
            if (location.equals(model.getRepositoryRootLocation())) { 

                String checkFolder = model.combinePathAndFileName(location, folderLocation);

                fullyQualifiedLocation.append(checkFolder).append("(Folder)"); //$NON-NLS-1$

            } else {

                // Elsewhere, the model builds the URL relative to its current location with the
                // Folder type.
                String fullyQualifiedName = model.buildNewSBipUrl(location, folderLocation, "Folder"); //$NON-NLS-1$
                fullyQualifiedLocation.append(fullyQualifiedName);
            }
        }

        // We are almost ready to get the metadata object based on folder
        // location. However if the folder does not exist yet or is a node alias,
        // it still needs to work. So we'll crack the string into a PathUrl.
        // When the metadata object we are looking for is not a simple metadata
        // entity like a folder, we'll have to browse.
        try {
            PathUrl fileLocationUrl = new PathUrl(fullyQualifiedLocation.toString());

            // Get repository identified by first token in folder location.
            RepositoryInterface pathRepository = RemoteFileModelsUtil.getRepositoryForPath(fullyQualifiedLocation.toString(), model
                    .getRepositoryList(), null);

            // For non filesystem repositories, check to see if a metatdata
            // object is returned.
            // if so, then we will assume that the folder exists.
            BrowseMetadataInterface itemObject = (pathRepository != null) ? pathRepository.browseObjectByPath(fileLocationUrl, null)
                    : null;
            // Any object found by browsing counts as the folder existing.
            if (itemObject != null) {
                return fullyQualifiedLocation.toString();
            }

            // FOUNDATION repositories are accepted without checking, so that folders that do not
            // exist yet and node aliases still resolve.
            if (pathRepository instanceof OMIRepositoryInterface
                    && "FOUNDATION".equals(((OMIRepositoryInterface) pathRepository).getRepositoryType())) { //$NON-NLS-1$

                // FIXME This could be `generated` based on the nature of the
                // path,
                // but we are OK with DataSets and NodeAliases for now

                return fullyQualifiedLocation.toString();
            }
        } catch (ServiceException e) {
            getLog().error(e.getMessage(), e);

        } catch (RemoteException e) {
            getLog().error(e.getMessage(), e);
        }

        // Metadata object exists only if the folder exists
        String path = fullyQualifiedLocation.toString();
        // This cast throws ClassCastException if the path names an object that is not a folder.
        FolderInterface folder = (FolderInterface) getMetadataObjectByPath(model.getUserContext(), path);

        return (folder != null) ? path : null;
    }

    /**
     * Given a potentially relative path, this method will make it avalid SBIP.
     * 
     * Same as:
     * 
     * <pre>
     * ((InformationServicesModel) model).buildNewSBipUrl(((InformationServicesModel) model).getLocation(),
     *         newPath, &quot;Folder&quot;);
     * </pre>
     * 
     * Except much more expensive.
     * 
     * @param path the path
     * @return the string
     */
    public static String buildFullyQualifiedPath(BaseInformationServicesModel model, String path) { // $codepro.audit.disable
                                                                                                    // cyclomaticComplexity
        if (path == null || "".equals(path.trim())) { //$NON-NLS-1$
            // Blank input gives an empty string, not null.
            return ""; //$NON-NLS-1$
        }

        String rootLocation = model.getRootLocation();

        // If the path is one of the root locations, serverRoot,
        // rep root, return the path
        if (path.equals(rootLocation))
            return rootLocation;

        PathUrl pathUrl = getPathUrlFromAbsolutePath(model.getUserContext(), model.getServer(), path);
        String sbipPath = (pathUrl == null) ? null : buildNewSBipUrl(pathUrl.getRepository(), pathUrl.getRootTree(), pathUrl.getPath(),
                pathUrl.getName(), null, "Folder"); //$NON-NLS-1$

        // Is the location fully qualified and get folder successful??
        MetadataInterface folder = (sbipPath == null) ? null : getMetadataObjectByPath(model.getUserContext(), sbipPath);
        // Unlike getFolderSBIPForPath, any metadata object here is accepted, not just folders.
        if (folder != null)
            return sbipPath;

        // If not fully qualified, get metadata object based on actual
        // location, create sbip path and check to see if that
        // will return a folder metadata object
        String currentLocation = model.getLocation();
        String fullyQualifiedName = model.buildNewSBipUrl(currentLocation, path, "Folder"); //$NON-NLS-1$

        folder = getMetadataObjectByPath(model.getUserContext(), fullyQualifiedName);
        if (folder != null)
            return fullyQualifiedName;

        // Metadata object exists only if the passed in path is a full path to a
        // folder
        return null;
    }

    /**
     * Gets information for the item specified by the path.
     * 
     * @param model
     *            the model
     * @param path
     *            the path
     * @return the file info
     */
    public static String[] getFileInfo(BaseInformationServicesModel model, String path) { // $codepro.audit.disable
                                                                                          // cyclomaticComplexity

        /*
         * FIXME Okay gang, we now have enough information to call methods on
         * the folder objects if the path associated with it is a real metadata
         * object. We should try and make this more robust to avoid silent
         * failures further down the line. At any rate, if a folder object is
         * required, getFolderSBIPURL should be used as it imposes a better
         * contract on the user as the metadata query is essentially the same.
         * Or alternatively, a new method could be added to support both
         * requirements.
         */

        String[] fileInfo = new String[3];

        // A null or blank path returns all three slots as null.
        if (path == null || "".equals(path.trim())) { //$NON-NLS-1$
            return fileInfo;
        }

        String rootLocation = model.getRootLocation();

        // If the path is one of the root locations, serverRoot,
        // rep root, return folder info for it
        if (path.equals(rootLocation) || path.equals("/")) { //$NON-NLS-1$
            fileInfo[0] = "FOLDER"; //$NON-NLS-1$
            fileInfo[1] = path;
            return fileInfo;
        }

        // Folder resolution is tried before the file lookup, so a path that names a folder is
        // always reported as "FOLDER".
        String sbip = getFolderSBIPForPath(model, path);
        if (sbip != null) {
            fileInfo[0] = "FOLDER"; //$NON-NLS-1$
            fileInfo[1] = sbip;
            return fileInfo;
        }

        updateFileInfoForPath(fileInfo, model, path);
        return fileInfo;
    }

    // FIXME we need to recheck this and maybe
    // use symbolic constants to check for matches against the string
    public static boolean startsWithValidAbsolutePathIndentifier(BaseInformationServicesModel model, String path) {

        if (path == null) {
            return false;
        }

        if (RemoteFileModelsUtil.isValidURL(path)) {
            return true;
        }

        // Is this a (valid) "absolute" relative path
        // remove leading "/" or you will never get repositoryName
        int startIndex = 0;
        // Skips a single leading slash so the first segment is read as the root, e.g. "/Repo/A"
        // yields "/Repo". The substring starts at 0, so the slash stays in pathRoot.
        if (path.startsWith("/")) { //$NON-NLS-1$
            if (path.length() == 1) {
                return true;
            }
            startIndex = 1;
        }
        int endIndex = path.indexOf("/", startIndex); //$NON-NLS-1$
        String pathRoot;

        if (endIndex == -1) {
            pathRoot = path;
        } else {
            pathRoot = path.substring(0, endIndex);
        }

        // FIXME --- <something>.getRepositoryForLocation TBD
        String[] fileInfo = getFileInfo(model, pathRoot);
        // Any non-null file type, whether FOLDER or FILE, counts as a valid root.
        if (fileInfo[0] != null) {
            return true;
        } else {
            return false;
        }
    }

    private static CommonLoggerInterface _log = null;

    private static CommonLoggerInterface getLog() { // $codepro.audit.disable m1.2
        if (_log == null) { // $codepro.audit.disable
            // Lazy initialisation without synchronisation; concurrent first calls may each create
            // a logger, and the last one assigned is kept.
            _log = LoggerRepository.getLogger(InformationServicesAdapterSupport.class.getPackage().getName(),
                    new ServicesLogFactory());

        }
        return _log;
    }

    /**
     * Checks whether the specified item is located directly at the server
     * root location.
     * 
     * @param rfsModel
     *            the model
     * 
     * @param fileInfo
     *            - getfileInfo() return value
     * @param entryFile
     *            - path string
     * @return true, if the item is at the server root location
     */
    public static boolean isItemAtRootLocation(RemoteFileModel2Interface rfsModel, String[] fileInfo, String entryFile) { // $codepro.audit.disable
                                                                                                                         // ModifyBeanMethodNameVector
        boolean isRoot = false;

        List<String> fileNamesWithLocations = new ArrayList<String>();

        // With no file type known, a path that is not absolute is resolved against the current
        // location before the check.
        if (fileInfo[0] == null) {
            // Delegates to the visuals utility, not to the method of the same name in this class.
            if (!RemoteFileVisualsUtil.startsWithValidAbsolutePathIndentifier(rfsModel, entryFile)) {
                fileNamesWithLocations.add(rfsModel.buildFullyQualifiedLocation(rfsModel.getLocation(), entryFile));
            } else {
                fileNamesWithLocations.add(entryFile);
            }
        } else {
            fileNamesWithLocations.add(fileInfo[1]);
        }

        if (fileNamesWithLocations != null && fileNamesWithLocations.size() > 0) {
            String mapLocation = fileNamesWithLocations.get(0);
            // FIXME: Added as a band-aid.
            // SBIP will be correct on refresh.
            // Alternatively, we could use a folderInterface object
            // approach to "isLocationRootFolderCheck"
            if ((entryFile != null && entryFile.length() > 0 && mapLocation.contains(entryFile)) || mapLocation.endsWith("/(Folder)")) { //$NON-NLS-1$
                int endIndex = mapLocation.lastIndexOf("/"); //$NON-NLS-1$
                mapLocation = mapLocation.substring(0, endIndex);
            }

            String rootLocation = SBIP + rfsModel.getServerName();
            if (rootLocation.equals(mapLocation)) {
                isRoot = true;
            }
        }
        return isRoot;
    }

    /**
     * Checks to see if the supplied location is a root folder location. Uses
     * GetFileInfo.
     * 
     * @param rfsModel
     *            the model
     * @param location
     *            location string
     * @return true, if the location is repository location is a root node
     */
    public static boolean isRootLocation(RemoteFileModel2Interface rfsModel, String location) { // $codepro.audit.disable
                                                                                               // ModifyBeanMethodNameVector
        boolean isRoot = false;

        List<String> fileNamesWithLocations = new ArrayList<String>();

        String fullyQualifiedLocation = null;

        // [fileType, folderSBIP] = getFileInfo(location)
        String[] fileInfo = rfsModel.getFileInfo(location);

        // If no fileType is returned, construct correct sbip
        // path
        if (fileInfo[0] == null) {
            // Same resolution as isItemAtRootLocation, but using this model's own getFileInfo
            // result.
            if (!RemoteFileVisualsUtil.startsWithValidAbsolutePathIndentifier(rfsModel, location)) {
                fullyQualifiedLocation = rfsModel.buildFullyQualifiedLocation(rfsModel.getLocation(),
                        location);
            } else {
                fullyQualifiedLocation = location;
            }
        } else {
            fullyQualifiedLocation = fileInfo[1];
        }

        // Is folder SBIP
        if (fullyQualifiedLocation.endsWith("(Folder)")) { //$NON-NLS-1$
            fullyQualifiedLocation = fullyQualifiedLocation.substring(0, fullyQualifiedLocation.length() - 8);
        }

        // remove ending slash
        if (fullyQualifiedLocation.endsWith("/")) { //$NON-NLS-1$
            // Only a single trailing slash is removed.
            fullyQualifiedLocation = fullyQualifiedLocation.substring(0, fullyQualifiedLocation.length() - 1);
        }

        String rootLocation = SBIP + rfsModel.getServerName();
        if (rootLocation.equals(fullyQualifiedLocation)) {
            isRoot = true;
        }
        return isRoot;
    }

    // ************************************************************
    // Misc Support
    // ************************************************************

    /**
     * Determine whether or not the user has Write Permissions for an existing
     * folder.
     * 
     * @param model
     *            the model
     * @param sbipURL
     *            the sbip representing a folder for which permissions should be
     *            checked
     * 
     * @return true, if the user has Permission to write to the folder.
     * @throws IllegalArgumentException
     *             if sbipURL isn't a folder
     */
    public static boolean hasWritePermissionsOnFolder(BaseInformationServicesModel model, String sbipURL) throws IllegalArgumentException { // $codepro.audit.disable
                                                                                                                                           // ModifyBeanMethodNameVector

        MetadataInterface metadataObject = getMetadataObjectByPath(model.getUserContext(), sbipURL);

        if (metadataObject instanceof FolderInterface) {
            FolderInterface folder;
            try {
                folder = (FolderInterface) metadataObject;
                // Folders require WriteMemberMetadata, while files are checked for WriteMetadata.
                if (!folder.isAuthorized("WriteMemberMetadata")) { //$NON-NLS-1$
                    return false;
                }
            } catch (ServiceException e) {
                getLog().error(e.getMessage());
                return false; // can't get permission, assume false
            } catch (RemoteException e) {
                getLog().error(e.getMessage());
                return false; // can't get permission, assume false
            }
            return true;
        }
        // A missing object also reaches this line, because instanceof is false for null.
        throw new IllegalArgumentException("The specified path isn't an SBIP URL representing a folder."); //$NON-NLS-1$
    }

    /**
     * Determine whether or not the user has Write Permissions for an existing
     * file.
     * 
     * @param model
     *            the model
     * @param location
     *            the sbip representing a file for which permissions should be
     *            checked
     * 
     * @return true, if the user has Permission to write to the file
     */
    public static boolean hasWritePermissionsOnFile(BaseInformationServicesModel model, String location) {
        MetadataInterface file = getMetadataObjectByPath(model.getUserContext(), location);
        if (file == null) {
            // A file that does not exist yet is reported as writable, so creating new files is
            // allowed.
            return true;
        }
        try {
            return file.isAuthorized("WriteMetadata"); //$NON-NLS-1$
        } catch (ServiceException e) {
            getLog().error(e.getMessage(), e);
            return false; // can't get permission, assume false
        } catch (RemoteException e) {
            getLog().error(e.getMessage(), e);
            return false; // can't get permission, assume false
        }
    }
}
