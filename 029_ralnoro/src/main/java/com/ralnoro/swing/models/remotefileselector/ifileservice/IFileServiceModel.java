package com.ralnoro.swing.models.remotefileselector.ifileservice;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileService_1_1;
import com.ralnoro.iom.SAS.IFileService_1_1Helper;
import com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.net.util.DateConverter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.swing.visuals.remotefileselector.RB;
import com.ralnoro.util.connection.WorkspacePropertyInterface;
import com.ralnoro.util.log.LoggerRepository;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;

import org.omg.CORBA.StringHolder;

import sun.rmi.runtime.Log;

/**
 * <p>The Swing Model that works with a IFileService to provide metadata about
 * remote files to visual components.
 * 
 */
@SASScope(value = "ALL")
public class IFileServiceModel implements RemoteFileServiceModelInterface,
        WorkspacePropertyInterface {

    /**
     * This base remote file selector resource bundle key
     * 
     * @sas.bean.ignore
     */
    public static final String RB_KEY = "RemoteFileSelector.";

    /**
     * An identifier for use in identifying an MVS OS filesystem.
     * 
     * @sas.bean.ignore
     */
    public static int MVS_OS_FILESYSTEM = 1;

    /**
     * An identifier for use in identifying an MVS HFS filesystem.
     * 
     * @sas.bean.ignore
     */
    public static int MVS_HFS_FILESYSTEM = 2;

    /**
     * A reference to the connected SAS Server workspace.
     */
    private IWorkspace workspace;

    /**
     * Output parameter for IFileService.ListFiles()
     */
    private StringHolder listedPath;

    /**
     * Output parameter for IFileService.ListFiles()
     */
    private StringSeqHolder names;

    /**
     * Output parameter for IFileService.ListFiles()
     */
    private StringSeqHolder typeNames;

    /**
     * Output parameter for IFileService.ListFiles()
     */
    private TypeCategorySeqHolder typeCategories;

    /**
     * Output parameter for IFileService.ListFiles()
     */
    private LongSeqHolder sizes;

    /**
     * Output parameter for IFileService.ListFiles()
     */
    private DateTimeSeqHolder modtimes;

    /**
     * Output parameter for IFileService.ListFiles()
     */
    private StringSeqHolder engines;

    /**
     * Input parameter for IFileService.ListFiles()
     */
    private ListFilesMode mode;

    /**
     * Input parameter for IFileService.ListFiles()
     */
    private boolean[] fieldMask = new boolean[0];

    /**
     * List of Strings representing the file extensions of files to include in
     * the selector. If the first value is "*", all file types will be
     * eligible for inclusion in the remote file selector.
     */
    private List filterValues;

    /**
     * Provides support for PropertyChangeEvents from the bean.
     */
    private SwingPropertyChangeSupport spcs;

    /**
     * String identifying the host operating system
     */
    private String hostFamily;

    /**
     * Unused logger.
     */
    private Log log = null;

    /**
     * An attribute that stores the requested listFiles mode request.
     */
    private ListFilesMode pathMode;

    /**
     * The filesystem requested at construction, reused when a workspace is set later.
     */
    private int fileSystem = MVS_HFS_FILESYSTEM;

    /**
     * Constructor
     */
    public IFileServiceModel() {
        // With no workspace the host family stays null, so getFiles and the path helpers cannot be
        // used until a workspace is given here.
        this(null, MVS_HFS_FILESYSTEM);
    }

    /**
     * Constructor
     * 
     * @param workspace
     *            A connected SAS Workspace. Uses the feature of automatically
     *            setting a default value for the fileSystem argument.
     */
    public IFileServiceModel(IWorkspace workspace) {
        this(workspace, MVS_HFS_FILESYSTEM);
    }

    /**
     * Constructor
     * 
     * @param workspace
     *            A connected SAS Workspace
     */
    public IFileServiceModel(IWorkspace workspace, int fileSystem) {
        // setWorkspace reruns this setup with the same fileSystem for a workspace set later.
        this.fileSystem = fileSystem;
        this.workspace = workspace;
        if (workspace != null) {
            try {
                // get the host family
                IUtilities utilities = workspace.Utilities();
                IHostSystem hostSystem = utilities.HostSystem();
                StringSeqHolder softwareInfo = new StringSeqHolder();
                VariableArray2dOfStringHolder hardwareInfo = new VariableArray2dOfStringHolder();
                hostSystem.GetInfo(softwareInfo, hardwareInfo);
                // Index 3 of the software info is read as the host family; "OS" selects the z/OS
                // handling and "WIN" or "DNTHOST" select the Windows path rules used throughout.
                hostFamily = softwareInfo.value[3];

                // if this is a z/OS machine, set up the filesystem
                if (hostFamily.equals("OS") && fileSystem == MVS_HFS_FILESYSTEM) {
                    // HFS is chosen only when the host is "OS" and the caller asked for HFS; every
                    // other combination, including non-z/OS hosts, submits MVS.
                    workspace.LanguageService()
                            .Submit("OPTIONS FILESYSTEM=HFS;");
                } else {
                    workspace.LanguageService()
                            .Submit("OPTIONS FILESYSTEM=MVS;");
                }
            } catch (GenericError e) {
                // A failure is only logged, leaving hostFamily null and making later host checks
                // throw NullPointerException.
                LoggerRepository.getLogger(IFileServiceModel.class.getPackage()
                        .getName(), null).error(e.getMessage(), e);
            }
        }
        // Created even when the workspace is null so listeners can always be registered.
        spcs = new SwingPropertyChangeSupport(this);
    }

    /**
     * Sets the ListFiles mode requested for the next call to getFiles().
     */
    @SASScope
    public void setPathMode(ListFilesMode mode) {
        // The value is consumed once: getFiles resets it to null after choosing its mode.
        pathMode = mode;
    }

    /**
     * Returns the requested ListFiles mode.
     */
    @SASScope
    public ListFilesMode getPathMode() {
        return pathMode;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.util.connection.WorkspacePropertyInterface#addPropertyChangeListener
     * (java.beans.PropertyChangeListener)
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        spcs.addPropertyChangeListener(listener);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.util.connection.WorkspacePropertyInterface#
     * removePropertyChangeListener(java.beans.PropertyChangeListener)
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        spcs.removePropertyChangeListener(listener);
    }

    /**
     * Returns a List of IFileServiceFileMetadata objects describing the files
     * existing at a remote location, as specified by directoryPath.
     * 
     * @param directoryPath
     *            to retrieve the file list from
     * @return List of IFileServiceFileMetadata for the files on the server, or
     *         null if there is no workspace
     * @throws IllegalArgumentException
     *             if the device holding the directory is not mounted
     */
    public List getFiles(String directoryPath)
            throws IllegalArgumentException {
        List allFileList = null;
        if (workspace != null) {
            // Get the resource strings.
            String folderImage = RB.getStringResource(RB_KEY,
                    "folderImage.image"); // NON-NLS-1
            String fileImage = RB.getStringResource(RB_KEY, "fileImage.image"); // NON-NLS-1

            // Fresh holders on each call so no results from an earlier listing leak into this one.
            names = new StringSeqHolder();
            typeNames = new StringSeqHolder();
            typeCategories = new TypeCategorySeqHolder();
            sizes = new LongSeqHolder();
            modtimes = new DateTimeSeqHolder();
            engines = new StringSeqHolder();
            listedPath = new StringHolder();

            // Choose the listing mode from the path, host and requested mode
            if (((directoryPath != null) && (!"".equals(directoryPath))
                    || ((!hostFamily.equals("WIN")) && (!hostFamily.equals("DNTHOST"))))
                    && ((getPathMode() != ListFilesMode.ListFilesModeRoot) || (!"".equals(directoryPath)))) {
                if (((directoryPath != null) && (!"".equals(directoryPath)))
                        || hostFamily.equals("WIN") || hostFamily.equals("DNTHOST")) {
                    mode = ListFilesMode.ListFilesModePath;
                } else {
                    // User has specifed "" as the local folder on a non-windows
                    // system.
                    mode = ListFilesMode.ListFilesModeUser;
                }
            } else {
                // An empty path on Windows, or a request for the root of the
                // tree, lists the root.
                directoryPath = "";
                mode = ListFilesMode.ListFilesModeRoot;
            }
            // Clears the one-shot request so the next call chooses its mode from the path again.
            setPathMode(null);

            try {
                // Need to use the IFS 1.1 version of IFileService if possible
                if (workspace.FileService() instanceof IFileService_1_1) {
                    IFileService_1_1 ifshelper = IFileService_1_1Helper
                            .narrow(workspace.FileService());
                    ifshelper.ListFiles_2(directoryPath, mode, fieldMask, listedPath, names, typeNames,
                            typeCategories, sizes, modtimes, engines);
                } else {
                    workspace.FileService()
                            .ListFiles(directoryPath, mode, fieldMask, listedPath, names, typeNames,
                                    typeCategories, sizes, modtimes, engines);
                }

                allFileList = new ArrayList();

                int numberOfFiles = names.value.length;

                for (int i = 0; i < numberOfFiles; i++) {
                    String extension = typeNames.value[i];
                    TypeCategory typeCategory = typeCategories.value[i];
                    // filterValues must be set and non-empty before listing, or this throws; a
                    // first value of "*" accepts every entry.
                    if ((filterValues.get(0).equals("*")) || filterData(extension, typeCategory)) {
                        String name = names.value[i];
                        // Drops the "." and ".." directory entries; files with those names are
                        // kept.
                        if ((typeCategory != TypeCategory.TypeCategoryDirectory)
                                || (!(name.equals(".") || name.equals("..")))) {
                            // The long size is truncated to int; values above Integer.MAX_VALUE
                            // become negative.
                            int size = (int)sizes.value[i];
                            long modTime = modtimes.value[i];
                            // Convert from CORBA date to java date
                            Calendar calendar = Calendar.getInstance();
                            DateConverter.corbaToJava(modTime, calendar);
                            String engine = engines.value[i];
                            String icon;
                            boolean drillable;
                            if (typeCategory == TypeCategory.TypeCategoryDirectory) {
                                icon = folderImage;
                                drillable = true;
                            } else {
                                icon = fileImage;
                                drillable = false;
                            }
                            IFileServiceFileMetadata metadataNode = new IFileServiceFileMetadata(name, icon, drillable, extension,
                                    typeCategory, size, calendar.getTime(), engine);
                            // Every entry gets the server-reported listed path, which may differ
                            // from the requested path.
                            metadataNode.setPath(listedPath.value);
                            allFileList
                                    .add(metadataNode);
                        }
                    }
                }
            } catch (InvalidFieldMask e) {
                LoggerRepository.getLogger(IFileServiceModel.class.getPackage()
                        .getName(), null).error(e.getMessage(), e);
            } catch (GenericError e) {
                LoggerRepository.getLogger(IFileServiceModel.class.getPackage()
                        .getName(), null).error(e.getMessage(), e);
            } catch (DeviceNotMounted dnm) {
                throw new IllegalArgumentException(RB.getStringResource(
                        RB_KEY, "devicenotonline.txt"));
            }
        }
        return allFileList;
    }

    /**
     * Takes a path, including filename, into a "path" and "name" array holding
     * the path and filename components.
     * 
     * @param fullPathPlusfileName
     *            String representing the full path to the file to split
     * @return String[] with the file path and the file name separated
     */
    public String[] splitDirectoryPathAndFileName(String fullPathPlusfileName) {
        StringHolder shortName = new StringHolder();
        StringHolder returnedPath = new StringHolder();
        String[] stringArray = new String[2];

        // An empty name on Windows, or "/" elsewhere, means the root and splits to two empty
        // strings without calling the server.
        if (fullPathPlusfileName.equals("")
                && ((hostFamily.equals("WIN") || hostFamily.equals("DNTHOST")))) {
            stringArray[0] = "";
            stringArray[1] = "";
        } else if (fullPathPlusfileName.equals("/")
                && ((!hostFamily.equals("WIN")) && (!hostFamily.equals("DNTHOST")))) {
            stringArray[0] = "";
            stringArray[1] = "";
        } else {
            try {
                workspace.FileService().SplitName(fullPathPlusfileName, shortName, returnedPath);
                if ((hostFamily.equals("WIN") || hostFamily.equals("DNTHOST"))
                        && ("\\".equals(returnedPath.value))) {
                    // On Windows a bare backslash path marks a network share, so the short name is
                    // prefixed with two backslashes.
                    stringArray[0] = "\\\\" + shortName.value;
                } else {
                    stringArray[0] = shortName.value;
                }
                // A "." parent on non-Windows hosts means the root, so it is reported as "/".
                if ((!(hostFamily.equals("WIN")) && (!hostFamily.equals("DNTHOST"))
                        && (returnedPath.value.equals(".")))) {
                    stringArray[1] = "/";
                } else {
                    stringArray[1] = returnedPath.value;
                }
            } catch (GenericError e) {
                LoggerRepository.getLogger(IFileServiceModel.class.getPackage()
                        .getName(), null).error(e.getMessage(), e);
            }
        }
        return stringArray;
    }

    /**
     * Creates a full path String directing to jump to the location of a file
     * based on the filename parameter (which may contain a path)
     * 
     * @param path
     *            String representing the path to consider when constructing the
     *            directory.
     * @param fileName
     *            String with base name of file, suitable for appending to the
     *            directorPath parameter
     * @return String file name that can be passed to getFiles() to open the
     *         file
     */
    public String combineDirectoryPathAndFileName(String path, String fileName) {
        String fullName = null;
        // An empty path on non-Windows hosts is taken as the root "/".
        if ((!hostFamily.equals("WIN")) && (!hostFamily.equals("DNTHOST")) && (path.equals(""))) {
            path = "/";
        }
        // An empty file name yields null instead of a server call; path must not be null.
        if (!"".equals(fileName)) {
            try {
                fullName = workspace.FileService()
                        .FullName(fileName, path);
            } catch (GenericError e) {
                LoggerRepository.getLogger(IFileServiceModel.class.getPackage()
                        .getName(), null).error(e.getMessage(), e);
            }
        }
        return fullName;
    }

    /**
     * Will return the name of the top level for the service.
     * 
     * @return String representing the top level name for this service.
     */
    public String getTopLevelName() {
        // Returns "" when there is no workspace.
        String hostName = "";
        if (workspace != null) {
            IUtilities utility = workspace.Utilities();
            IHostSystem host;
            host = utility.HostSystem();
            hostName = host.DNSName();
        }
        return hostName;
    }

    /**
     * Completes the path by combining the current directory path with the
     * file name.
     * 
     * @param currentPath
     *            String currently in the path textfield, the directory holding
     *            the file
     * @param fileName
     *            String representing the file
     * @return String completed path
     */
    public String getFullyQualifiedPath(String currentPath, String fileName) {
        String fullPath = combineDirectoryPathAndFileName(currentPath,
                fileName);
        return fullPath;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface
     * #getDirectoryPath(java.lang.String)
     */
    public String getDirectoryPath(String path) {
        // if user is not running on windows, we need to check to see if the
        // current path provided by the user is a path only
        // if it is not, we need to get a path only String so that we can set
        // the current path properly
        if ((!hostFamily.equals("WIN")) && (!hostFamily.equals("DNTHOST"))) {

            // Only non-Windows hosts query the server; Windows paths are returned unchanged.
            names = new StringSeqHolder();
            typeNames = new StringSeqHolder();
            typeCategories = new TypeCategorySeqHolder();
            sizes = new LongSeqHolder();
            modtimes = new DateTimeSeqHolder();
            engines = new StringSeqHolder();
            listedPath = new StringHolder();

            if (path.equals("")) {
                mode = ListFilesMode.ListFilesModeUser;
            } else {
                mode = ListFilesMode.ListFilesModePath;
            }

            try {
                // Need to use the IFS 1.1 version of IFileService if possible
                if (workspace.FileService() instanceof IFileService_1_1) {
                    IFileService_1_1 ifshelper = IFileService_1_1Helper
                            .narrow(workspace.FileService());
                    ifshelper.ListFiles_2(path, mode, fieldMask, listedPath, names, typeNames,
                            typeCategories, sizes, modtimes, engines);
                } else {
                    workspace.FileService()
                            .ListFiles(path, mode, fieldMask, listedPath, names, typeNames,
                                    typeCategories, sizes, modtimes, engines);
                }
            } catch (InvalidFieldMask e) {
                LoggerRepository.getLogger(IFileServiceModel.class.getPackage()
                        .getName(), null).error(e.getMessage(), e);
            } catch (GenericError e) {
                LoggerRepository.getLogger(IFileServiceModel.class.getPackage()
                        .getName(), null).error(e.getMessage(), e);
            } catch (DeviceNotMounted dnm) {
                throw new IllegalArgumentException(RB.getStringResource(
                        RB_KEY, "devicenotonline.txt"));
            }
            // The server's listed path replaces the input, so a file path becomes its directory;
            // after a logged error listedPath.value may be null.
            if (!(path.equals(listedPath.value))) {
                path = listedPath.value;
            }
        }
        return path;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface
     * #setFilterValues(java.util.List)
     */
    public void setFilterValues(List fValues) {
        this.filterValues = fValues;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface
     * #getFilterValues()
     */
    public List getFilterValues() {
        return filterValues;
    }

    /**
     * This method checks each object the IFileService.ListFiles() call returns
     * to see if matches one of the filter values specified in the
     * RemoteFileSelector.
     * 
     * @param extension
     *            the extension to compare against the list of filter values.
     * @return boolean indicating whether the object should be shown in the file
     *         list.
     */
    private boolean filterData(String extension, TypeCategory category) {
        boolean value = false;

        // Directories always pass so navigation stays possible; file extensions match
        // case-insensitively.
        if (category != TypeCategory.TypeCategoryDirectory) {
            for (int i = 0; i < filterValues.size(); i++) {
                // A null extension or filter entry here throws NullPointerException.
                if ((extension.toUpperCase()).equals(((String)filterValues.get(i)).toUpperCase())) {
                    value = true;
                }
            }
        } else {
            value = true;
        }

        return value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.util.connection.WorkspacePropertyInterface#getWorkspace()
     */
    public IWorkspace getWorkspace() {
        return workspace;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.util.connection.WorkspacePropertyInterface#setWorkspace(com.ralnoro
     * .iom.SAS.IWorkspace)
     */
    public void setWorkspace(IWorkspace svr) {
        // Reruns the host family and filesystem setup for the new workspace, then fires the
        // "serviceModel" event.
        IWorkspace oldWorkspace = this.workspace;
        this.workspace = svr;
        hostFamily = new IFileServiceModel(svr, fileSystem).hostFamily;
        spcs.firePropertyChange("serviceModel", oldWorkspace, workspace);
    }
}
