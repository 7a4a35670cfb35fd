package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesIndex;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileService_1_1;
import com.ralnoro.iom.SAS.IFileService_1_1Helper;
import com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.BaseIFileServiceModel;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesAdapterSupport;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesNavigationModel;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.StringHolder;

/**
 * The Class RemoteFileModelsUtil is the class to hold the methods which are common to
 * InformationServices Model And IFile Service Model.
 */
@SASScope
public class RemoteFileModelsUtil
{
   /** The Constant SBIP URL prefix. */
   protected static final String SBIP   = "SBIP://";

   /** The Constant Information services Path Delimiter. */
   protected static final String SLASH  = "/";

   /**
    * Checks if is a one token path, that is a path such as repository//metadatatype.
    * 
    * @param path
    *           the path
    * @param pathDelimiter
    *           the path delimiter
    * 
    * @return true, if is one token path
    */
   public static boolean isOneTokenPath(String path, String pathDelimiter)
   {
      // Leading and trailing delimiters are stripped first, so "/repo/" counts as one token while
      // "a/b" does not.
      path = removeStartingEndingPathDelimiters(path, pathDelimiter);
      if (path == null)
      {
         return false;
      }
      if (path.indexOf(pathDelimiter) > -1)
      {
         return false;
      }
      return true;
   }

   /**
    * Checks if is path the same as root.
    * 
    * @param model
    *           remote file model
    * @param path
    *           the path
    * 
    * @return true, if is path same as root
    */
   public static boolean isPathSameAsRoot(RemoteFileModel2Interface model, String path)
   {
      if (model instanceof InformationServicesNavigationModel)
         return InformationServicesAdapterSupport.isPathSameAsRoot(
               (InformationServicesNavigationModel) model, path);
      else return false;
   }

   /**
    * Remove trailing and leading path delimiters.
    * 
    * @param path
    *           the path
    * @param pathDelim
    *           the path delim
    * 
    * @return the string
    */
   public static String removeStartingEndingPathDelimiters(String path, String pathDelim)
   {
      // Only one delimiter is stripped at each end: "//a//" becomes "/a/".
      if (path == null) return null;
      return removeEndingPathDelimiter(removeStartingPathDelimiter(path, pathDelim), pathDelim);
   }

   /**
    * Removes the ending path delimiter of a url location.
    * 
    * @param path
    *           the path
    * @param pathDelim
    *           the path delim
    * 
    * @return the string
    */
   public static String removeEndingPathDelimiter(String path, String pathDelim)
   {
      if (path == null) return null;

      if (path.endsWith(pathDelim))
      {
         // lastIndexOf here is the position of the trailing delimiter since the string ends with
         // it, so exactly one is removed.
         return path.substring(0, path.lastIndexOf(pathDelim));
      }

      return path;
   }

   /**
    * Removes the starting path delimiter of a url location.
    * 
    * @param path
    *           the path
    * @param pathDelim
    *           the path delim
    * 
    * @return the string
    */
   public static String removeStartingPathDelimiter(String path, String pathDelim)
   {
      if (path == null) return null;
      if (path.startsWith(pathDelim))
      {
         // Since the string starts with the delimiter, indexOf is 0 and this drops one character;
         // a multi-character delimiter would be left partly in place.
         path = path.substring(path.indexOf(pathDelim) + 1);
      }
      return path;
   }

   /**
    * Return Repository object for this path, repositoryNames and repositories are parallel arrays.
    * 
    * @param path
    *           the path
    * @param repositories
    *           the repositories
    * @param repositoryNames
    *           the repository names
    * 
    * @return the repository for path
    */
   public static RepositoryInterface getRepositoryForPath(
         String path, List repositories, List repositoryNames)
   {
      // Only SBIP URLs are resolved; any other path returns null.
      if (path != null && !path.equals("") && RemoteFileModelsUtil.isValidURL(path))
      {
         PathUrl newPathUrl = new PathUrl(path);
         String repositoryName = newPathUrl.getRepository();

         // Check if the repository to which the restored
         // path object belongs is in the repositories to
         // choose from for the server. If so, get that
         // repository object.
         if (repositories == null)
         {
            return null;
         }
         // Without a parallel names list, each repository is asked for its name, which is a remote
         // call.
         if (repositoryNames == null)
         {
            try
            {
               int numOfWebDavRepositories = repositories.size();
               for (int i = 0; i < numOfWebDavRepositories; i++)
               {
                  RepositoryInterface repos = (RepositoryInterface) repositories.get(i);
                  String reposName = repos.getISName();
                  if (reposName.equals(repositoryName))
                  {
                     return repos;
                  }
               }
            }
            catch (RemoteException e)
            {
               // A remote failure stops the search and returns null.
               LoggerRepository.getLogger(
                     RemoteFileModelsUtil.class.getPackage().getName(),
                     new ServicesLogFactory())
                     .error(e.getMessage());
            }
            return null;
         }

         // With a names list, repositories and repositoryNames must share indexes.
         int nameInListIndex = repositoryNames.indexOf(repositoryName);
         if (nameInListIndex >= 0)
         {
            return (RepositoryInterface) repositories.get(nameInListIndex);
         }
      }
      return null;
   }

   /**
    * To Check, if pathToBeChecked is at or under parentFolderLocation. If so, return true.
    * 
    * @param parentFolderLocation
    *           the parent folder location checked against
    * @param pathToBeChecked
    *           path that needs to be evaluated
    * 
    * @return true, if location is in parent folder
    */
   public static boolean isLocationInParentFolder(
         String parentFolderLocation, String pathToBeChecked)
   {
      // If current folder is same as the parent folder under which operation needs to be performed
      // then return true.
      if ((parentFolderLocation != null && parentFolderLocation.equalsIgnoreCase(pathToBeChecked))
            || parentFolderLocation == null || parentFolderLocation.equals(""))
      {
         // A null or empty parent accepts every path; equality here ignores case while the prefix
         // test below does not.
         return true;
      }

      // Evaluate the locations if they are SBIP URLs
      if (RemoteFileModelsUtil.isValidURL(parentFolderLocation)
            && RemoteFileModelsUtil.isValidURL(pathToBeChecked))
      {
         PathUrl parentFolderPathUrl = null;
         PathUrl pathUrl = null;
         parentFolderPathUrl = new PathUrl(parentFolderLocation);
         pathUrl = new PathUrl(pathToBeChecked);

         String parentFolderAbsPath = parentFolderPathUrl.getAbsolutePath();
         String pathAbsPath = pathUrl.getAbsolutePath();

         parentFolderAbsPath = normalizeLocation(parentFolderAbsPath);
         pathAbsPath = normalizeLocation(pathAbsPath);

         // A trailing slash stops a prefix match across names: "a/bc/" does not start with "a/b/".
         parentFolderAbsPath = parentFolderAbsPath + "/";
         pathAbsPath = pathAbsPath + "/";

         if (pathAbsPath.startsWith(parentFolderAbsPath))
         {
            return true;
         }
      }

      return false;
   }

   /**
    * Normalize the absolute path of a SBIP URL.
    * 
    * @param absolutePath
    *           the absolute path of a SBIP URL.
    * 
    * @return the string - the normalized absolute path if the URL is not null
    */
   public static String normalizeLocation(String absolutePath)
   {
      // Everything from the last "(" on is cut, e.g. "/F/G(Folder)" becomes "F/G". A null path
      // throws here.
      int lastIndexOfOpenParen = absolutePath.lastIndexOf("(");

      if (lastIndexOfOpenParen >= 0)
      {
         absolutePath = absolutePath.substring(0, lastIndexOfOpenParen);
      }
      absolutePath = removeStartingEndingPathDelimiters(absolutePath, "/");
      return absolutePath;
   }

   /**
    * Check if a String is a valid SBIP URL.
    * 
    * @param SBIPUrl
    *           location to be checked.
    * 
    * @return boolean true if the URL is a SBIP URL and false if not.
    */
   public static boolean isValidURL(String SBIPUrl)
   {
      boolean validUrl = false;

      if (SBIPUrl != null && !SBIPUrl.equals(""))
      {
         String validateString = SBIPUrl.trim();
         // The check is a case-sensitive prefix test on the trimmed string.
         if (validateString.startsWith(SBIP))
         {
            validUrl = true;
         }
      }
      return validUrl;
   }

   /**
    * Get the ModelType of the model.
    * 
    * @param model
    *           the model
    * 
    * @return the model type
    */
   public static int getModelType(RemoteFileNavigationModelInterface model)
   {
      // 0 for null or non information services models, 1 for one repository, 2 for more than one.
      int modelType = 0;
      if (model != null)
      {
         if (model instanceof InformationServicesNavigationModel)
         {
            // information services, single repository
            modelType = 1;
            List repositoryList =
                  ((InformationServicesNavigationModel) model).getRepositoryList();

            if (repositoryList != null && repositoryList.size() > 1)
            {
               // information services, multiple repositories
               modelType = 2;
               return modelType;
            }
            return modelType;
         }
      }
      return modelType;
   }

   /**
    * Returns the custom repositories.
    * 
    * @param repositoriesList
    *           the repositories list of RepositoryInterface objects that will be addded to the
    *           return List if they are custom repositories
    * 
    * @return a non-null List of OMIRepositoryInterface objects
    */
   public static List getCustomRepositoriesList(List repositoriesList)
   {
      // A null list argument throws; the result is never null.
      List customRepositoriesList = new ArrayList();

      for (int i = 0; i < repositoriesList.size(); i++)
      {
         Object repos = repositoriesList.get(i);
         String repositoryType = null;

         try
         {
            if (repos instanceof OMIRepositoryInterface)
            {
               repositoryType = ((OMIRepositoryInterface) repos).getRepositoryType();
            }
         }
         catch (RemoteException re)
         {
            // A repository whose type cannot be read is skipped.
            continue;
         }

         // Add if this repository is a Custom Repository.
         if (repositoryType != null && "CUSTOM".equals(repositoryType))
         {
            customRepositoriesList.add(repos);
         }
      }
      return customRepositoriesList;
   }

   /**
    * Get the root folder information for the list of OMIRepositoryInterface objects.
    * 
    * @param customRepositoriesList
    *           the list of OMIRepositoryInterface objects
    * 
    * @return an array of Objects that represent individual object elements
    */
   public static Object[][] getCustomRepositoryRootFolderInfo(List customRepositoriesList)
   {
      // Rows stay all null for repositories with no root folders or whose lookup failed, so
      // callers must allow null rows; column 0 is the URL, 1 the entity key, 2 the repository.
      Object[][] _customRepositoryRootFolderInfo =
            new Object[customRepositoriesList.size()][3];

      for (int i = 0; i < customRepositoriesList.size(); i++)
      {
         OMIRepositoryInterface repos = (OMIRepositoryInterface) customRepositoriesList.get(i);
         try
         {
            FolderInterface rootFolder = null;
            List rootFolders = repos.getRootFolders();

            if (rootFolders != null && !rootFolders.isEmpty())
            {
               rootFolder = (FolderInterface) rootFolders.get(0);

               String rootFolderPath = rootFolder.getPath();
               _customRepositoryRootFolderInfo[i][0] = "SBIP:/" + rootFolderPath + SLASH;
               _customRepositoryRootFolderInfo[i][1] = rootFolder.getEntityKey();
               _customRepositoryRootFolderInfo[i][2] = repos;
            }

         }
         catch (RemoteException re)
         {
            continue;
         }
         catch (ServiceException re)
         {
            continue;
         }
      }
      return _customRepositoryRootFolderInfo;
   }

   /**
    * Is A Folder. This method will perform a file list request on the location. If it is
    * successful, then the object is a folder.
    * 
    * @param ws
    *           the IWorkspace object
    * @param location
    *           the directory path information
    * 
    * @return boolean true if object is a folder.
    */
   public static boolean isAFolder(IWorkspace ws, String location)
   {
      // Sized to hold every ListFilesIndex slot; only names, type names and categories are
      // requested to keep the listing small.
      boolean[] fieldMask = new boolean[6];
      StringHolder listedPath = new StringHolder();
      StringSeqHolder names = new StringSeqHolder();
      StringSeqHolder engines = new StringSeqHolder();
      StringSeqHolder typeNames = new StringSeqHolder();
      LongSeqHolder sizes = new LongSeqHolder();
      TypeCategorySeqHolder typeCategories = new TypeCategorySeqHolder();
      DateTimeSeqHolder modtimes = new DateTimeSeqHolder();

      // Get file names, type name and type categories.
      // These field masks tell the server which items
      // should be included in the return filesList.
      fieldMask[ListFilesIndex.ListFilesIndexNames.value()] = true; // i.e. Name property
      fieldMask[ListFilesIndex.ListFilesIndexTypeNames.value()] = true; // i.e. Display Name
                                                                         // property
      fieldMask[ListFilesIndex.ListFilesIndexTypeCategories.value()] = true; // i.e. Object
                                                                              // Category
      fieldMask[ListFilesIndex.ListFilesIndexModTimes.value()] = false;
      fieldMask[ListFilesIndex.ListFilesIndexSizes.value()] = false;
      fieldMask[ListFilesIndex.ListFilesIndexEngines.value()] = false;
      try
      {
         // See if the new fileService is available.
         if (ws.FileService() instanceof IFileService_1_1)
         {
            // if the IFileService version is 1.1 or greater we will use the listFiles_2 to get the
            // filesList and corresponding properties
            IFileService_1_1 fileService = IFileService_1_1Helper.narrow(ws.FileService());

            fileService.ListFiles_2(
                  location, ListFilesMode.ListFilesModePath, fieldMask,
                  listedPath, names, typeNames, typeCategories,
                  sizes, modtimes, engines);
         }
         else
         // fileService is version 1.0
         {
            // List all files based on the mask()
            ws.FileService().ListFiles(
                  location,
                  ListFilesMode.ListFilesModePath,
                  fieldMask,
                  listedPath,
                  names,
                  typeNames,
                  typeCategories,
                  sizes,
                  modtimes,
                  engines);
         }
         // Success of the listing alone decides the answer; the returned contents are not
         // examined.
         return true;
      }
      catch (InvalidFieldMask e)
      {
         LoggerRepository.getLogger(
               BaseIFileServiceModel.class.getPackage().getName(), null).debug(
               e.getMessage(), e);
         // Each handled server error means "not a folder" and is logged at debug level only.
         return false;
      }
      catch (DeviceNotMounted e)
      {
         LoggerRepository.getLogger(
               BaseIFileServiceModel.class.getPackage().getName(), null).debug(
               e.getMessage(), e);
         return false;
      }
      catch (GenericError e)
      {
         LoggerRepository.getLogger(
               BaseIFileServiceModel.class.getPackage().getName(), null).debug(
               e.getMessage(), e);
         return false;
      }
   }

   /**
    * This method will get the {@link EntryInterface}'s package name. The package name is set
    * differently for each type of EntryInterface. The getPackageName() method handles getting the
    * correct name based on the type of EntryInterface. <table>
    * <tr>
    * <th>EntryInterface</th>
    * <th>Package Name</th>
    * </tr>
    * <tr>
    * <td>{@link BinaryFileEntryInterface}</td>
    * <td>Name</td>
    * </tr>
    * <tr>
    * <td>{@link TextFileEntryInterface}</td>
    * <td>Name</td>
    * </tr>
    * <tr>
    * <td>{@link HTMLEntryInterface}</td>
    * <td>Name of HTMLEntryInterface.file</td>
    * </tr>
    * <tr>
    * <td>{@link LibraryMemberEntryInterface}</td>
    * <td>libName: memName</td>
    * </tr>
    * <tr>
    * <td>{@link ReferenceEntryInterface}</td>
    * <td>Reference</td>
    * </tr>
    * <tr>
    * <td>{@link ResultPackageInterface}</td>
    * <td>Name</td>
    * </tr>
    * <tr>
    * <td>{@link ViewerEntryInterface}</td>
    * <td>Name</td>
    * </tr>
    * </table>
    * Any other type yields an empty string.
    * 
    * @param item
    *           currently selected {@link EntryInterface} object
    * 
    * @return the {@link EntryInterface}'s package name.
    */
   public static String getPackageName(EntryInterface item)
   {
      // The order of the instanceof tests decides the result when an item implements more than one
      // of these interfaces.
      try
      {
         if (item instanceof BinaryFileEntryInterface)
         {
            return ((BinaryFileEntryInterface) item).getName();
         }
         if (item instanceof TextFileEntryInterface)
         {
            return ((TextFileEntryInterface) item).getName();
         }
         if (item instanceof HTMLEntryInterface)
         {
            HTMLFileInterface htmlFile = ((HTMLEntryInterface) item).getFile();

            if (htmlFile != null)
            {
               return htmlFile.getName();
            }
            else
            {
               return "";
            }
         }
         if (item instanceof LibraryMemberEntryInterface)
         {
            String library = ((LibraryMemberEntryInterface) item).getLibraryName();
            String memberName = ((LibraryMemberEntryInterface) item).getMemberName();

            // A null library or member name appears as "null" in the result.
            return library + ": " + memberName;
         }
         if (item instanceof ReferenceEntryInterface)
         {
            return ((ReferenceEntryInterface) item).getReference();
         }
         if (item instanceof ResultPackageInterface)
         {
            return ((ResultPackageInterface) item).getName();
         }
         if (item instanceof ViewerEntryInterface)
         {
            return ((ViewerEntryInterface) item).getName();
         }
      }
      catch (TransportException e)
      {
         // Lookup failures give an empty string, the same as an unknown entry type.
         return "";
      }
      catch (RemoteException e)
      {
         return "";
      }
      catch (IllegalStateException e)
      {
         return "";
      }
      return "";
   }
}
