package com.ralnoro.swing.models.remotefileselector2.ifileservice;

import com.ralnoro.iom.SAS.IFileInfo;
import com.ralnoro.iom.SAS.IFileInfoHelper;
import com.ralnoro.iom.SAS.IFileInfoPackage.Status;
import com.ralnoro.iom.SAS.IFileInfo_1_1;
import com.ralnoro.iom.SAS.IFileInfo_1_1Helper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesIndex;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileService_1_1;
import com.ralnoro.iom.SAS.IFileService_1_1Helper;
import com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.IHostSystemPackage.SoftwareInfoIndex;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 *  This class provides support methods for the IFileService Adapters ( File System 
 *  and Drive Letter adapters).
 */
public class IFileServiceAdapterSupport
{
    public static final int MVS_OS_FILESYSTEM = 1;
    public static final int MVS_HFS_FILESYSTEM = 2;
    
    //Constants used to pass in ROOT_MODE, USER_MODE, or PATH_MODE to  methods 
    //provided by this class.
    public static final int ROOT_MODE = 10;
    public static final int USER_MODE = 11;
    public static final int PATH_MODE = 99;
    
    private static String HFS_FILESYSTEM_OPTION = "OPTIONS FILESYSTEM=HFS;";
    private static String MVS_FILESYSTEM_OPTION = "OPTIONS FILESYSTEM=MVS;";
    
    
    /**
     *  Sets the workspace OPTIONS for the specified IWorkspace.
     *  @param workspace The connect workspace
     *  @param fileSystem One of MVS_OS_FILESYSTEM or MVS_HFS_FILESYSTEM
    */
    public static void setWorkspaceOptions(IWorkspace workspace, int fileSystem)
    {
            try
            {
                IUtilities utilities = workspace.Utilities();
                IHostSystem hostSystem = utilities.HostSystem();
                StringSeqHolder softwareInfo = new StringSeqHolder();
                VariableArray2dOfStringHolder hardwareInfo = new VariableArray2dOfStringHolder();
            
                hostSystem.GetInfo(softwareInfo, hardwareInfo);
                String hostFamily = softwareInfo.value[SoftwareInfoIndex.SoftwareInfoIndexOSFamily.value()];
              
                // FILESYSTEM options are submitted only when the host OS family is "OS". On other
                // hosts the fileSystem argument is ignored. Errors are logged, not thrown.
                if (hostFamily.equals("OS"))
                {
                    if (fileSystem == MVS_HFS_FILESYSTEM)
                    {
                        workspace.LanguageService().Submit(HFS_FILESYSTEM_OPTION);
                    }                
                    else {
                        workspace.LanguageService().Submit(MVS_FILESYSTEM_OPTION);
                    }
                }
            }
            catch (GenericError ge)
            {
                getLog().error(ge.getMessage(), ge);
            }    
    }
    /**
     * Creates a list of IFileServiceFileMetadata based on the information from Listed Files.
     *
     * @param fileService An instance of IFileService to be used to create a full name from the
     *   file name and the list path.
     * @param names The names of the items from the MetaData service
     * @param extensions The type names from the MetaData Service
     * @param typeCategories The type categories from the MetaData Service
     * @param listedPath The path of all items from the MetaData Service
     * @param sizes The sizes of the items from the MetaData Service
     * @param modtimes The modified times of the items from the MetaData Service
     * @param engines The engines of the items from the MetaData Service
     * @param filterValues The filter values used when creating the list of metadata items.
     * @param directoriesOnly When directoriesOnly is set to true, only folders will be returned.
     */
    public static List createMetadataItems(IFileService fileService, StringSeqHolder names, 
                                                StringSeqHolder extensions, TypeCategorySeqHolder typeCategories,
                                                StringHolder listedPath, LongSeqHolder sizes,  DateTimeSeqHolder modtimes, 
                                                StringSeqHolder engines, List filterValues, boolean directoriesOnly)
    {
        return createMetadataItems(fileService, names, extensions, typeCategories, listedPath, 
                                   sizes, modtimes, engines, filterValues, directoriesOnly, true);
    }

    /**
     * Creates a list of RemoteFileMetadata based on the information from Listed Files.
     *
     * @param fileService An instance of IFileService to be used to create a full name from the
     *   file name and the list path.
     * @param names The names of the items from the MetaData service
     * @param extensions The type names from the MetaData Service
     * @param typeCategories The type categories from the MetaData Service
     * @param listedPath The path of all items from the MetaData Service
     * @param sizes The sizes of the items from the MetaData Service
     * @param modtimes The modified times of the items from the MetaData Service
     * @param engines The engines of the items from the MetaData Service
     * @param filterValues The filter values used when creating the list of metadata items.
     * @param directoriesOnly When directoriesOnly is set to true, only folders will be returned.
     * @param useRemotableFileMetadata When true, remotable metadata items are created.
     */
    public static List createMetadataItems(IFileService fileService, StringSeqHolder names, 
                                              StringSeqHolder extensions, TypeCategorySeqHolder typeCategories,
                                              StringHolder listedPath, LongSeqHolder sizes,  DateTimeSeqHolder modtimes, 
                                              StringSeqHolder engines, List filterValues, boolean directoriesOnly, 
                                              boolean useRemotableFileMetadata)
    {
        // A null name sequence gives an empty list. The other sequences are indexed by the same
        // position, so they must be at least as long as names.
        if (names == null || names.value == null)
        {
            return new ArrayList(0);
        }
        int numberOfFiles = names.value.length;            
        List returnList = new ArrayList(numberOfFiles);
        
        for (int i=0; i < numberOfFiles; i++)
        {
            String extension = extensions.value[i];
            String name = names.value[i];
            TypeCategory typeCategory = typeCategories.value[i];

            if (directoriesOnly && typeCategory != TypeCategory.TypeCategoryDirectory)
            {
                continue;
            }
            
            // An item passes if there is no filter, if the first filter value is "*", or if its
            // type name matches a filter value. SAS-type items get a second chance: the
            // conventional extension of their name is also tested. For example, "report.html" is
            // tested with "html". Only the first filter value is checked for "*".
            if (filterValues == null || filterValues.isEmpty() || 
                    (filterValues.get(0) != null && filterValues.get(0).equals("*")) || 
                    filterData(extension,typeCategory, filterValues) || 
                    (typeCategory == TypeCategory.TypeCategorySASType && 
                            filterData(getFileExtension(name), typeCategory, filterValues)))
            {
                // The sizes, modification times and engines are read only for items that pass the
                // filter. Those sequences must still hold a value at every index that is reached.
                int size = sizes.value[i];
                long modtime = modtimes.value[i];
                String engine = engines.value[i];
                IFileServiceFileMetadata item = null;
                if (useRemotableFileMetadata)
                {
                    item = new IFileServiceFileMetadata(name, extension, typeCategory,
                            combinePathAndFileName(fileService, listedPath.value, name),
                            size, modtime, engine);
                }
                else
                {
                    item = new IFileServiceFileMetadataNonRemotable(fileService, name, 
                            extension, typeCategory, listedPath.value, size, modtime, engine);
                }
                returnList.add(item);
            }
        }
        return returnList;
    }

    /**
     *   Gets the conventional extension associated with a filename (i.e. the 
     *   characters after the last "."). This method is different from the 
     *   IFileInfo::MetaInfo method in that the MetaInfo method returns the 
     *   M2 file extension.  A conventional file extension is often used 
     *   to look for file types that are different from M2 extensions (for 
     *   example, HTML).
     * 
     */
    private static String getFileExtension(String name) {
        if (name != null)
        {
            // With no "." present, lastIndexOf returns -1, so the whole name comes back. For
            // example, "README" gives "README", while "a.b.html" gives "html".
            int startIndexOfExtension = name.lastIndexOf(".") + 1;
            String fileExtension = name.substring(startIndexOfExtension);
            return fileExtension;
        }
        return null;
    }

       
    /**
     * Counts the items that pass the filter, based on the information from Listed Files.
     *
     * @param names The names of the items from the MetaData service
     * @param extensions The type names from the MetaData Service
     * @param typeCategories The type categories from the MetaData Service
     * @param filterValues The filter values used when counting the items.
     * @param directoriesOnly When directoriesOnly is set to true, only folders will be counted.
     */
    public static int countItems(StringSeqHolder names, StringSeqHolder extensions, 
                                                TypeCategorySeqHolder typeCategories,
                                                List filterValues, boolean directoriesOnly)
    {
        // This uses the same directory and filter rules as createMetadataItems, without the second
        // check on the conventional extension of SAS-type items. So for SAS types the count can be
        // lower than the number of items created.
        if (names == null || names.value == null)
        {
            return 0;
        }
            
        int numItems =0;
            
        int numberOfFiles = names.value.length;
        for (int i=0; i < numberOfFiles; i++)
        {
            String extension = extensions.value[i];
            TypeCategory typeCategory = typeCategories.value[i];

            if (directoriesOnly && typeCategory != TypeCategory.TypeCategoryDirectory)
            {
                continue;
            }
            
            if (filterValues == null || filterValues.isEmpty() ||
                    (filterValues.get(0) != null && filterValues.get(0).equals("*")) || 
                    filterData(extension,typeCategory, filterValues))
            {
                numItems++;                    
            }
        }

        return numItems;
    }
        
    /**
     * Returns true for every directory whatever the filters, so folders are never filtered out by
     * extension. For other items, a null entry in filterValues matches anything; otherwise the
     * comparison ignores case. Callers must pass a non-null filterValues, which the short-circuit
     * checks before each call ensure.
     */
    private static boolean filterData(String extension,TypeCategory typeCategory, List filterValues)
    {
        boolean value = false;
        if (extension == null)
            return false;
        
        if (typeCategory != TypeCategory.TypeCategoryDirectory)
        {
            //filterValues never null here.
            int numFilterValues = filterValues.size();
            
            for(int i=0; i< numFilterValues; i++) {
                String filterValue = (String) filterValues.get(i);
                if (filterValue == null)
                {
                        value = true;
                }
                else if (extension.toUpperCase().equals(filterValue.toUpperCase()))
                {
                    value  = true;
                }
            }
        }
        else
        {
            value = true;
        }
        
        return value;
    }

    /**
     * Construct the full path + name with the values located from
     * ROOT + PATH + NAME
     * @param fileService fileService An instance of IFileService to be used to create a full name from the file name and the list path.
     * @param path A path to be combined with the name to construct a full path to the 
     * fileor folder.  If invoking this method for items within a folder, use the folder path as the path parameter.
     * @param name The full file name to be combined with the path name.
     * @return name- If either the path or name is null, then it returns what ever information was 
     * passed in either name or path.  If path and name are empty strings, then an empty string is returned.
     * If both path and name are not null then a fullName name is returned from a call to the 
     * method IFileService->FullName
     */
    public static String combinePathAndFileName(IFileService fileService, String path, String name) {
        String fullName = null;
        // Only when both name and path are non-empty is the server asked to join them. A null or
        // empty name returns the path, and a null path returns the name. When both are empty
        // strings, fullName stays null. If FullName fails, the bare name is returned.
        if ("".equals(name) || name == null || path == null)
        {
            if ((name == null) || "".equals(name) && path != null)
            {
                fullName = path;
            }
            else if ( path == null && name != null)
            {
                fullName = name;
            }                    
        }
        else
        {
            try
            {
                fullName = fileService.FullName(name, path);
            }
            catch (GenericError e)
            {
                getLog().error(e.getMessage(), e);
                return name;
            }
        }
        return fullName;
    }

    /**
     *  Because the model caches values, then the name of relative file service metadata is 
     *  actually a "full" path + name which is known as a remotefilewrapper 
     *  because the ROOT + PATH  uniquely identifies the item so only
     *  the name is needed to identify the item.
     *  In some cases, the name maybe the short name or the midpoint linking of path + name
     *  Here we need to determine the path and file name associated with the 
     *  name in the cached value.
     */
    public static String[] splitPathAndFileName(IWorkspace workspace, IFileService fileService, 
                                                    String rootLocation, String basePath, String path)
    {
        StringHolder shortName = new StringHolder();
        StringHolder returnedPath = new StringHolder();
        String[] stringArray = new String[2];
        
        try
        {
            // A path equal to the root location, or an empty path, is not split. Unless a base
            // path is set and the path is non-empty, the result is the server's DNS name with the
            // root location. If SplitName throws, the array is returned with null entries.
            if (path != null && !"".equals(path) && !path.equals(rootLocation))
            {
                fileService.SplitName(path, shortName, returnedPath);
                stringArray[0]=shortName.value;
                stringArray[1]=returnedPath.value;
            }
            else
            {
                if (basePath!=null && ! "".equals(basePath) && !"".equals(path)) {
                    fileService.SplitName(path, shortName, returnedPath);
                    stringArray[0]=shortName.value;
                    stringArray[1]=returnedPath.value;
                }
                else {
                    stringArray[0]=getServerNameFromWorkspace(workspace);
                    stringArray[1]=rootLocation;
                }
            }
        }
        catch (GenericError e)
        {
            e.printStackTrace();
            getLog().error(e.getMessage(), e);
        }
        return stringArray; 
    }

    /**
     * Parses the path for each individual folder.  
     * 
     * @param workspace - currently used to attempt to split the root location.
     * @param fileService - Currently used to attempt to split the root location.
     * @param rootLocation The location of the root path.
     * @param path The full path + filename
     * @return A String[i][j] that pairs folder locations and folder names such that 
     *         j=0 indicates a folder location; j=1 indicates the folder name for the folder location 
     *         at [i][0]
     */
     public static String[][] parseIntoFoldersAndLocations(IWorkspace workspace, IFileService fileService, 
                                                              String rootLocation, String basePath, String path)
     {
        String folderName = null;
        String location = path;
        List locationList = new ArrayList();
        List folderList = new ArrayList();
        String systemRootPath =rootLocation;
     
        boolean continueParsing = true;
     
        while (systemRootPath!= null && !systemRootPath.equals(location) &&continueParsing && location!=null && !location.equals("") )
        {
             String[] folderNameAndLocation =   splitPathAndFileName(workspace, fileService, systemRootPath, basePath, location) ;
             // When splitting the original path gives an empty folder name and a different
             // location, parsing repeats on that location without recording anything. This keeps
             // an empty entry from being added for the first level.
             if (reSplitDueToEmptyFolderName(folderNameAndLocation, path, location)) {
                 location  = folderNameAndLocation[1];
                 continue;
             }
             locationList.add(location);
             folderName =  folderNameAndLocation[0];
             folderList.add(folderName);
             
             // If SplitName returns the same location it was given, the path cannot be reduced
             // further. Stopping here prevents an endless loop on a path that never reaches the
             // root location.
             if ( location == null || !location.equals(folderNameAndLocation[1]))
             {
                location=folderNameAndLocation[1];
             }
             else
             {
                continueParsing = false;
             }
        }      
        // The last entry is always added after the loop. With a base path, it is the split of the
        // current location; without one, it is the server's DNS name paired with the root
        // location. So the returned array always has at least one row.
        if (basePath!=null && ! "".equals(basePath)) {
            String[] folderNameAndLocation =  
                splitPathAndFileName(workspace, fileService, rootLocation, basePath, location) ;
            locationList.add(location);
            folderList.add(folderNameAndLocation[0]);
        }
        else {
            folderList.add( getServerNameFromWorkspace(workspace));
            locationList.add(systemRootPath);       
        }   
        String[][] returnArray = new String[locationList.size()][2];
     
        for(int i=0; i<locationList.size();i++)
        {
            returnArray[i][0] = (String) locationList.get(i);
            String tempFolderName =(String) folderList.get(i);
            // An empty or null folder name falls back to the location itself, so every row has a
            // displayable name.
            if (tempFolderName == null || "".equals(tempFolderName))
            {
                returnArray[i][1] = returnArray[i][0];
            } else {
                returnArray[i][1] = tempFolderName;
            }
        }
        return returnArray;
     }

     /**
     * a workspace on a server that has no parent on Linux will return a folder name of "" 
     * and the location name is the entire path, so we need to make another call to split in
     * order to get this server's parent name. 
     * 
     * For example: 
     *      SplitName("/nfsHome", shortName, returnedPath); will return 
     *      shortName -> ""  and returnedPath -> /nfsHome.  In this case we 
     *      need to call split again in order to get the entire name.
     * 
     * @param folderNameAndLocationFromSplit String array of folderName and Location
     * 
     * @return true if the location has to be split again, false otherwise.
     */
    private static boolean reSplitDueToEmptyFolderName(String[] folderNameAndLocationFromSplit, 
                                                           String originalPath, String currentLocation) 
    {
        // A re-split is needed only on the first level, where the current location is still the
        // original path. The split must also have returned an empty name with a location that
        // differs from the current one.
        if (currentLocation != null && currentLocation.equals(originalPath))
        {
            if (folderNameAndLocationFromSplit[0] == null || !(folderNameAndLocationFromSplit[0].equals("")))
            {
                return false;
            }
            if (folderNameAndLocationFromSplit[0] != null && (folderNameAndLocationFromSplit[0].equals("")))
            {
                if (currentLocation.equals(folderNameAndLocationFromSplit[1]))
                {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

     /**
      * Gets the path value of the specified ListFilesMode.
      */
     public static StringHolder getModePath(IFileService fileService, ListFilesMode mode)
     {
         // Any listing error is logged at debug level. The holder is returned anyway and may be
         // unset.
         IFileServiceFileListInfo fileListInfo = IFileServiceFileListInfo.newInstance(1);
         try
         {
             IFileServiceFileListInfo.listFiles(fileService, "", mode, fileListInfo);
         }
         catch (InvalidFieldMask e)
         {
             getLog().debug(e.getMessage(), e);
         }
         catch (DeviceNotMounted e)
         {
             getLog().debug(e.getMessage(), e);
         }
         catch (GenericError e)
         {
             getLog().debug(e.getMessage(), e);
         }
         return fileListInfo.listedPath;
     }

     /**
     * Depending on the runtion context, the workspace may represent a local or 
     * a remote workspace.
     */
     public static String getServerNameFromWorkspace(IWorkspace workspace)
     {
         if (workspace != null)
         {
             IUtilities utility = workspace.Utilities();
             IHostSystem host = utility.HostSystem();
     
             return host.DNSName();
         }
         return "";
     }

    /**
     * Any value other than ROOT_MODE or USER_MODE falls back to path mode, not just PATH_MODE.
     */
    public static ListFilesMode getListFilesMode(int mode) {
        if (mode == ROOT_MODE) {
            return ListFilesMode.ListFilesModeRoot;
        }
        else if (mode == USER_MODE) {
            return ListFilesMode.ListFilesModeUser;
        }
        else {
            return ListFilesMode.ListFilesModePath;
        }
    }

    public static List load(IFileService fileService, int mode, String path, List filterValues,
                            StringHolder listedPathHolder, boolean directoriesOnly)
        throws InvalidFieldMask, DeviceNotMounted, GenericError
    {
        return load(fileService, mode, path, filterValues, listedPathHolder, directoriesOnly, true);
    }

    public static List load(IFileService fileService, int mode, String path, List filterValues,
                            StringHolder listedPathHolder, boolean directoriesOnly, boolean useRemotableFileMetadata)
        throws InvalidFieldMask, DeviceNotMounted, GenericError
    {
        List fileInfoList = null;
        ListFilesMode listFilesMode = getListFilesMode(mode);
        // A null path is listed as the empty string. The mode decides what that empty string
        // resolves to.
        if (path == null)
        {
            path = "";
        }
        IFileServiceFileListInfo fileListInfo = IFileServiceFileListInfo.newInstance(0);
        // The caller's holder is installed before listing, so the caller receives the listed path
        // through it.
        fileListInfo.listedPath = listedPathHolder;
        IFileServiceFileListInfo.listFiles(fileService, path, listFilesMode, fileListInfo);
        fileInfoList = new ArrayList();
        fileInfoList.addAll(createMetadataItems(fileService, fileListInfo.names, fileListInfo.typeNames,
                                                fileListInfo.typeCategories, fileListInfo.listedPath, fileListInfo.sizes,
                                                fileListInfo.modtimes, fileListInfo.engines, filterValues,
                                                directoriesOnly, useRemotableFileMetadata));
        return fileInfoList;
    }

    public static int count(IFileService fileService, int mode, String path, List filterValues, boolean directoriesOnly)
        throws InvalidFieldMask, DeviceNotMounted, GenericError
    {
        ListFilesMode listFilesMode = getListFilesMode(mode);
        if (path == null)
        {
            path = "";
        }
        IFileServiceFileListInfo fileListInfo = IFileServiceFileListInfo.newInstance(2);
        IFileServiceFileListInfo.listFiles(fileService, path, listFilesMode, fileListInfo);
        return countItems(fileListInfo.names, fileListInfo.typeNames, fileListInfo.typeCategories,
                          filterValues, directoriesOnly);
    }
    
    public static boolean verifyExistenceOfFile(BaseIFileServiceModel model, String newFolderPathAndName, String fileRefName) {
        return verifyExistenceOfFile(model.getWorkspace(), newFolderPathAndName, fileRefName);
            
    }
    
    public static boolean verifyExistenceOfFile(IWorkspace workspace, String newFolderPathAndName, String fileRefName) {
        try {
            StringHolder assignedName = new StringHolder();
            IFileref fileRef = workspace.FileService().AssignFileref(fileRefName, "DISK", newFolderPathAndName, "", assignedName);
            IFileInfo_1_1 fileInfo = IFileInfo_1_1Helper.narrow(fileRef);
            IntHolder intHolder = new IntHolder();
            StringHolder stringHolder = new StringHolder();
            fileInfo.StatusValueEx(intHolder,stringHolder);
            
            // Status code 9 is treated as a second "exists" result alongside StatusFileExists, so
            // a file reported as locked still counts as present. The fileref is deassigned on both
            // paths, but if StatusValueEx throws, the GenericError path returns false without
            // deassigning it.
            if (intHolder.value == Status.StatusFileExists.value() || intHolder.value == 9)  //9 is used for a locked file.
            {
                workspace.FileService().DeassignFileref(assignedName.value);
                return true;
            }
            workspace.FileService().DeassignFileref(assignedName.value);
        }
        catch (GenericError ge) {
            return false;
        }
        return false;
            
    }    
    
    public static boolean verifyExistenceOfDrive(IWorkspace workspace, String newFolderPathAndName, String fileRefName) {
        try {
            StringHolder assignedName = new StringHolder();
            IFileref fileRef = workspace.FileService().AssignFileref(fileRefName, "DRIVEMAP", newFolderPathAndName, "", assignedName);
            IFileInfo fileInfo = IFileInfoHelper.narrow(fileRef);
            
            if (fileInfo.StatusValue() == Status.StatusFileExists.value() )
            {
                workspace.FileService().DeassignFileref(assignedName.value);
                return true;
            }
            workspace.FileService().DeassignFileref(assignedName.value);
        }
        catch (GenericError ge) {
            return false;
        }
        return false;
            
    }    
    
    
    /**
     * Determines the location of the folder or item based on the type
     * (0 for a folder, 1 for a file).
     */
    public static String getLocationForItem( List infoList, String itemName, int type) {
        Iterator iterator = infoList.iterator();
    
        while(iterator.hasNext()) {
            RemoteFileMetadataInterface item = (RemoteFileMetadataInterface) iterator.next();
            // Matching is by exact name, and type 0 selects folders while type 1 selects files.
            // Any other type never matches, so null is returned.
            if (itemName.equals(item.getName())) {
                if (type == 0 &&
                        item.isFolder()) {
                        return item.getLocation();
                }
                else if (type == 1  &&
                        !item.isFolder()) {
                    return item.getLocation();
                }
            }
        }
        return null;
    }

    /**
     * The path must be a valid absolute path in order to determine if items 
     * exist based on that path name.
     */
    public static boolean startsWithValidAbsolutePathIndentifier(IFileServiceNavigationModel model, String path) {
        if (path == null)
        {
            return false;
        }
      String[][] foldersAndLocations = IFileServiceAdapterSupport.parseIntoFoldersAndLocations(
              model.getWorkspace(), model.getWorkspace().FileService(), model.getRootLocation(), model.getBasePath(), path);

      if (foldersAndLocations == null) {
          return false;
      }
      
      int maxIndex = foldersAndLocations.length - 1;
      String lastFolderName = foldersAndLocations[maxIndex][1];

      
      if (lastFolderName == null)
      {
          return false;
      }

      String root = null;
      
      // With a single row, that row's location is the root. When the last name is the server's DNS
      // name, the previous row's location is used instead. Otherwise root stays null when it is
      // passed to getFileInfo.
      if (maxIndex == 0)
      {
          root=foldersAndLocations[maxIndex][0];
      } 
      else if (lastFolderName.equals(IFileServiceAdapterSupport.getServerNameFromWorkspace(model.getWorkspace())))
      {
          root=foldersAndLocations[maxIndex-1][0];
      }
      
      String[] fileInfo = model.getFileInfo(root);
      
      // The path counts as valid only if the file info's second field is present and not ".".
      return (fileInfo[1] != null && !fileInfo[1].equals("."));

    }
    private static CommonLoggerInterface _log = null;

    /**
     * The logger is created lazily on first use. This check is not synchronized.
     */
    private static CommonLoggerInterface getLog()
    {
        if (_log == null)
        {
            _log = LoggerRepository.getLogger(IFileServiceAdapterSupport.class.getPackage().getName(), new ServicesLogFactory());
        }
        return _log;
    }

    /**
     * Get a file type
     * @param workspace
     * @param parentPath
     * @param fileName
     * @return The file type for a file. 
     */
    public static String getFileType (IWorkspace workspace, String parentPath, String fileName)
    {
        boolean[] fieldMask = new boolean[6];
        StringHolder listedPath = new StringHolder();
        StringSeqHolder names = new StringSeqHolder();
        StringSeqHolder engines = new StringSeqHolder();
        StringSeqHolder typeNames = new StringSeqHolder();
        LongSeqHolder sizes = new LongSeqHolder();
        TypeCategorySeqHolder typeCategories = new TypeCategorySeqHolder();
        DateTimeSeqHolder modtimes = new DateTimeSeqHolder();
    
        fieldMask[ListFilesIndex.ListFilesIndexSizes.value()] = false; 
        fieldMask[ListFilesIndex.ListFilesIndexTypeNames.value()] = true; 
        fieldMask[ListFilesIndex.ListFilesIndexEngines.value()] = false; 
        fieldMask[ListFilesIndex.ListFilesIndexModTimes.value()] = false; 
        fieldMask[ListFilesIndex.ListFilesIndexNames.value()] = true; 
        fieldMask[ListFilesIndex.ListFilesIndexTypeCategories.value()] = true;

        try
        {
            // The newer ListFiles_2 call is preferred when the service supports it; otherwise the
            // base ListFiles is used with the same field mask.
            if (workspace.FileService() instanceof IFileService_1_1)
            {
                IFileService_1_1 fileService = IFileService_1_1Helper.narrow(workspace.FileService());
                fileService.ListFiles_2(parentPath, ListFilesMode.ListFilesModePath, fieldMask, 
                                       listedPath, names, typeNames, typeCategories, sizes, modtimes, engines);            
            }
            else
            {
                workspace.FileService().ListFiles(parentPath, ListFilesMode.ListFilesModePath, fieldMask, 
                                       listedPath, names, typeNames, typeCategories, sizes, modtimes, engines);
            }
        }
        catch (InvalidFieldMask e)
        {
            LoggerRepository.getLogger(BaseIFileServiceModel.class.getPackage().getName(), null).debug(e.getMessage(), e);
            return null;
        }
        catch (DeviceNotMounted e)
        {
            LoggerRepository.getLogger(BaseIFileServiceModel.class.getPackage().getName(), null).debug(e.getMessage(), e);
            return null;
        }
        catch (GenericError e)
        {
            LoggerRepository.getLogger(BaseIFileServiceModel.class.getPackage().getName(), null).debug(e.getMessage(), e);
            return null;
        }
        // The name comparison ignores case. The first match wins, and directories report "FOLDER"
        // instead of their type name.
        for (int i=0; i < names.value.length; i++)
        {
            if (names.value[i].equalsIgnoreCase(fileName))
            {
                if (typeCategories.value[i] == TypeCategory.TypeCategoryDirectory)
                {
                    return "FOLDER";
                }
                return typeNames.value[i];
            }
        }
        return null;
    }
        
    public static String getFileType (IWorkspace workspace, String rootLocation, String basePath, String fileNameWithLocation)
    {       
        if (isExistingFileItem(workspace, fileNameWithLocation) ||
            verifyExistenceOfDrive(workspace, fileNameWithLocation, ""))
        {
            
            String[] fileParts = IFileServiceAdapterSupport.splitPathAndFileName(workspace, 
                            workspace.FileService(), rootLocation, basePath, fileNameWithLocation);
            String parentLocation = fileParts[1];
            String fileItemName = fileParts[0];
            // A path that splits back to itself as the parent is treated as a folder. The child
            // lookup runs only when the parent location occurs within the given path.
            if (fileNameWithLocation.equals(parentLocation) && !fileNameWithLocation.equals(""))
            {
                return "FOLDER";                
            }
            else if (fileNameWithLocation.indexOf(parentLocation) > -1)
            {
                return getFileType(workspace, parentLocation, fileItemName);
            }
        }
        return null;
    }
                
    public static boolean isExistingFileItem(IWorkspace workspace, String fileNameWithPath) {
        
        return verifyExistenceOfFile(workspace, fileNameWithPath, "");

    }
}
