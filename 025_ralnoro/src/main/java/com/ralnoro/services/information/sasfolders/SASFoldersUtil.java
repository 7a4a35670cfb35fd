package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.FolderUtil;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Contains methods to assist working with the SASFolders information service.
 */
public class SASFoldersUtil {
   public static final char FOLDER_PATH_SEPARATOR = '/';
   private static final String SYSTEMS_FOLDER_NAME = "System";


   /**
    * Returns the array of containers in which the given object is located.
    * If the given object has no container, the array will be empty.
    * The array will be ordered with the first container being the root
    * folder or the container for this object.
    * 
    * @param publicObject the object to find the containing objects.
    * @return the array of containing objects, or an empty array if this object
    *       has no container.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static PublicObjectContainerInterface[] getContainerPath(PublicObjectInterface publicObject)
         throws ServiceException, RemoteException {
      // The walk goes from the nearest container upward, so the list is reversed to put the
      // topmost container first; for example parents C, B, A collected in that order become A, B,
      // C.
      List<PublicObjectContainerInterface> path = new ArrayList<PublicObjectContainerInterface>(6);

      PublicObjectContainerInterface parent = publicObject.getContainer();
      while (parent != null) {
         path.add(parent);
         parent = parent.getContainer();
      }
      // Reversing an empty or one-element list changes nothing, so the reversal is skipped in
      // those cases.
      if (path.size() > 1) {
         Collections.reverse(path);
      }
      return (PublicObjectContainerInterface[])path.toArray(new PublicObjectContainerInterface[path.size()]);
   }

   /**
    * Returns the containing repository (as an OMIRepositoryInterface) of the given object ID.
    * 
    * @param objectID the identifier of the object.
    * @param server the server to query.
    * @return the repository if found, otherwise null.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static OMIRepositoryInterface getRepositoryForObject(String objectID, ServerInterface server)
         throws ServiceException, RemoteException {

      // Only the first 8 characters of the object ID are used to build the repository ID; an ID
      // shorter than 8 characters throws StringIndexOutOfBoundsException. For example, an ID
      // starting with "ABCD1234" gives "A0000001.ABCD1234".
      String reposID = "A0000001." + objectID.substring(0, 8);
      
      List reposList = server.getRepositories(true);
      Iterator iter = reposList.iterator();
      while (iter.hasNext()) {
         RepositoryInterface repos = (RepositoryInterface) iter.next();
         if (repos instanceof OMIRepositoryInterface) {
            // The comparison ignores case, and the first matching repository is returned.
            if ( reposID.equalsIgnoreCase(((OMIRepositoryInterface)repos).getDefaultRepositoryId()) ) {
               return ((OMIRepositoryInterface)repos);
            }
         }
      }
      return null;
   }
   
   /**
    * Returns the partial path to the given object.
    * The path will contain all containers above the top-level container
    * for this node.
    * 
    * @return the path to the given object.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    * @see #getObjectPath(PublicObjectInterface, boolean)
    */
   public static String[] getObjectPath(PublicObjectInterface publicObject) throws ServiceException, RemoteException {
      return getObjectPath(publicObject, false);
   }

   /**
    * Returns the partial path to the given object.
    * The path will contain all containers above the top-level container
    * for this node.
    * 
    * @param includeObjectName whether the object's name should be included as the last entry in the returned path.
    * @return the path to the given object.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    * @see #getObjectPath(PublicObjectInterface)
    */
   public static String[] getObjectPath(PublicObjectInterface publicObject, boolean includeObjectName)
         throws ServiceException, RemoteException {
      // The object's own name is added first, so after the reversal below it ends up as the last
      // entry.
      List<String> path = new ArrayList<String>(6);
      if (includeObjectName) {
         path.add(publicObject.getName());
      }
      PublicObjectContainerInterface parent = publicObject.getContainer();
      while (parent != null) {
         // A container is added only if it has a container of its own, so the topmost container
         // (the root) is never part of the path. For example, the chain obj, B, A, root gives
         // {"A", "B"}, or {"A", "B", name} with the name included.
         PublicObjectContainerInterface container = parent.getContainer();
         if (container != null) {
            path.add(parent.getName());
         }
         parent = container;
      }
      if (path.size() > 0) {
         Collections.reverse(path);
      }
      return path.toArray(new String[path.size()]);
   }

   /**
    * Returns the SmartObject representation of the given public object.
    * 
    * @param server the ServerInterface instance.
    * @param publicObject the object to look up.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static MetadataInterface getSmartObject(ServerInterface server, PublicObjectInterface publicObject)
         throws ServiceException, RemoteException {
      // Throws ServiceException when the object has no type descriptor, because the key needs a
      // metadata type.
      String key = getISEntityKey(publicObject);
      return getSmartObject(server, key);
   }

   /**
    * Returns the SmartObject representation of object with the given ID and SAS
    * metadata type.
    * 
    * @param server the ServerInterface instance.
    * @param objectID the object to look up.
    * @param metadataType the SAS metadata type of the object.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static MetadataInterface getSmartObject(ServerInterface server, String objectID, String metadataType)
         throws ServiceException, RemoteException {
      String key = getISEntityKey(objectID, metadataType);
      return getSmartObject(server, key);
   }

   private static MetadataInterface getSmartObject(ServerInterface server, String key) throws ServiceException,
         RemoteException {
      // A null server gives null rather than an exception.
      if (server != null) {
         return server.fetch(key, true);
      }
      return null;
   }

   /**
    * Returns the SAS Metadata Services entity key for the given public object.
    * 
    * @param obj the object to look up.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static String getISEntityKey(PublicObjectInterface obj) throws ServiceException, RemoteException {
      TypeDescriptorInterface type = obj.getTypeDescriptor();
      return getISEntityKey(obj.getIdentifier(), type);
   }

   /**
    * Returns the SAS Metadata Services entity key for the given public object
    * identifier and type descriptor.
    * 
    * @param objectID the object identifier.
    * @param type that type descriptor of the object.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static String getISEntityKey(String objectID, TypeDescriptorInterface type) throws ServiceException,
         RemoteException {
      if (type != null) {
         return getISEntityKey(objectID, type.getMetadataType());
      }
      throw new ServiceException("Unable to search for object with unknown type");
   }

   /**
    * Returns the SAS Metadata Services entity key for the given public object
    * identifier and type.
    * 
    * @param objectID the object identifier.
    * @param metadataType the metadata type of the object.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static String getISEntityKey(String objectID, String metadataType) throws ServiceException, RemoteException {
      // The key has the form "id/type", for example "ABC/Tree".
      return objectID + "/" + metadataType;
   }

   /**
    * Returns whether the given node has a unique name within its container.
    * This check is made against other nodes of the same type.
    * 
    * @param node the node to look up.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isUnique(PublicObjectInterface node) throws ServiceException, RemoteException {
      // Throws NullPointerException when the node has no type descriptor.
      String childType = node.getTypeDescriptor().getTypeName();
      PublicObjectContainerInterface parent = node.getContainer();
      if (parent == null || parent.getChildCount() <= 0) {
         return true;
      }
      String childName = node.getName();
      String nodeID = node.getIdentifier();
      List<PublicObjectInterface> children = parent.getChildren();
      for (PublicObjectInterface child : children) {
         // The node itself is skipped so that it is not compared with itself.
         if (child == node || (nodeID != null && nodeID.equals(child.getIdentifier()))) {
            continue;
         }
         if (childType.equalsIgnoreCase(child.getTypeDescriptor().getTypeName())
               && childName.equalsIgnoreCase(child.getName())) {
            return false;
         }
      }
      return true;
   }

   /**
    * Returns whether the given name is unique within the given container for
    * the specified object type.
    * 
    * @param parent the parent container of the object.
    * @param childName the name of the child object.
    * @param childType the public type of the child object.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isUnique(PublicObjectContainerInterface parent, String childName, String childType)
         throws ServiceException, RemoteException {

      // An object without a container is always treated as unique.
      if (parent == null) {
         return true;
      }

      // The child count is checked first so an empty container's children list is never loaded.
      if (parent.getChildCount() > 0) {
         List<PublicObjectInterface> children = parent.getChildren();
         int len = children.size();
         for (int i = 0; i < len; i++) {
            PublicObjectInterface child = children.get(i);
            // Type and name are both compared ignoring case. A node already in the container
            // matches itself here; isUnique(node) skips the node itself instead.
            if (childType.equalsIgnoreCase(child.getTypeDescriptor().getTypeName())) {
               if (childName.equalsIgnoreCase(child.getName())) {
                  return false;
               }
            }
         }
      }
      return true;
   }

   /**
    * Returns whether the given public object is a root folder.
    * 
    * @param object the public object.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isRootFolder(PublicObjectInterface object) throws ServiceException,
         RemoteException {
      String type = object.getTypeDescriptor().getTypeName();
      // Only the type name decides this; the object's position in the tree is not checked.
      return "RootFolder".equalsIgnoreCase(type);
   }

   /**
    * Returns whether the given folder object is a folder or root folder.
    * 
    * @param object the public object.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isFolder(PublicObjectInterface object) throws ServiceException,
         RemoteException {
      String type = object.getTypeDescriptor().getTypeName();
      return (FolderUtil.isFolder(type) || "RootFolder".equalsIgnoreCase(type));
   }

   /**
    * Returns whether the given folder is a system folder.
    * 
    * @param folder the folder node to examine.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isSystemFolder(FolderNodeInterface folder)
         throws ServiceException, RemoteException {

      // A null folder, or one with no model, raises IllegalArgumentException instead of returning
      // false.
      if (folder != null && folder.getFolderModel() != null) {
         String name = folder.getName();
         // The name check comes first so the repository lookup on the server runs only for folders
         // named "System".
         if (SYSTEMS_FOLDER_NAME.equalsIgnoreCase(name)) {
            FolderModelInterface model = folder.getFolderModel();
            ServerInterface server = model.getServer();
            OMIRepositoryInterface repos = getRepositoryForObject(folder.getIdentifier(), server);
            if (repos == null) {
               return false;
            }
            String type = repos.getRepositoryType();

            /* The System folder for the Foundation repository is directly off
             * of the root folder.
             */
            if ("FOUNDATION".equalsIgnoreCase(type)) {
               /* If the parent of this folder is not the root folder, then it is
                * a false positive.
                */
               PublicObjectInterface rootFolder = model.getRootFolder();
               // In a Foundation repository, a folder named "System" counts only when it sits
               // directly under the root folder.
               return folder.getContainer().equals(rootFolder);
            } 
            else if ("CUSTOM".equalsIgnoreCase(type)) {

               // In a custom repository, a folder named "System" counts only when its parent is
               // one of that repository's top-level folders; identifiers are compared ignoring
               // case.
               List reposTopLevelFolders = server.getRootFolder().getSASFolders(repos);
               if (reposTopLevelFolders != null && !reposTopLevelFolders.isEmpty()) {
                  Iterator iter = reposTopLevelFolders.iterator();
                  while (iter.hasNext()) {
                     FolderInterface topLevelFolder = (FolderInterface) iter.next();
                     String id = topLevelFolder.getIdentifier();
                     if (id.equalsIgnoreCase(folder.getContainer().getIdentifier())) {
                        return true;
                     }
                  }
               }
               return false;
            }
         }
      } else {
         throw new IllegalArgumentException("Invalid folder node");
      }
      // Reached for repository types other than Foundation and Custom, and for folders not named
      // "System".
      return false;
   }

   /**
    * Returns whether the given folder node corresponds to a user's folder.
    * 
    * @param folder the folder to examine.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isUsersFolderNode(FolderNodeInterface folder) throws ServiceException,
         RemoteException {

      if (folder != null && folder.getFolderModel() != null) {
         FolderModelInterface model = folder.getFolderModel();
         PublicObjectInterface rootFolder = model.getRootFolder();

         /* If the parent of this folder is not the root folder, then it is
          * not a users folder.
          */
         if (folder.getContainer().equals(rootFolder)) {
            // Being directly under the root is not enough; the node must also be a
            // UsersFolderNode.
            if (folder instanceof UsersFolderNode) {
               return true;
            }
         }
      } else {
         throw new IllegalArgumentException("Invalid folder node");
      }
      return false;
   }

   /**
    * Helper method to get the user folder node for the folder model.
    * @param model a SASFoldersModel instance to query.
    * @return the users folder node or null if one is not found.
    * 
    * @throws ServiceException
    * @throws RemoteException
    */
   public static FolderNodeInterface getUsersFolderNode(SASFoldersModelInterface model) throws ServiceException,
         RemoteException {

      FolderNodeInterface rootFolder = model.getRootFolder();

      // This loads the root's children; the first UsersFolderNode found is returned.
      List<PublicObjectNodeInterface> children = rootFolder.getChildren();
      for (PublicObjectNodeInterface child : children) {
         if (child instanceof UsersFolderNode) {
            return (FolderNodeInterface)child;
         }
      }
      return null;
   }

   /**
    * Returns the type name of the valid container for the given type name.
    * 
    * @param publicType the public type of the contained object.
    * @param server the server to query.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    * @see TypeDescriptorInterface#getContainerType()
    */
   public static String getContainerType(String publicType, ServerInterface server) throws ServiceException,
         RemoteException {
      if (publicType == null) {
         return null;
      }

      TypeDescriptorInterface type = server.getTypeDescriptor(publicType);
      return (type == null) ? null : type.getContainerType();
   }

   /**
    * Returns whether the containing public object is valid for the given child
    * public object.
    * 
    * @param child the child public object to examine.
    * @param container the containing public object to query.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isValidContainerForChild(PublicObjectInterface child,
         PublicObjectContainerInterface container) throws ServiceException, RemoteException {
      if (child == null || container == null) {
         return false;
      }

      TypeDescriptorInterface childType = child.getTypeDescriptor();
      TypeDescriptorInterface containerType = container.getTypeDescriptor();

      return isValidContainerForChild(childType, containerType);
   }

   /**
    * Returns whether the containing type is valid for the given child type.
    * 
    * @param childType the child type descriptor to examine.
    * @param containerType the containing type descriptor to query.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isValidContainerForChild(TypeDescriptorInterface childType,
         TypeDescriptorInterface containerType) throws ServiceException, RemoteException {

      if (childType == null || containerType == null) {
         return false;
      }

      // A root folder accepts only Folder children, whatever the child type's own container type
      // says.
      if ("RootFolder".equalsIgnoreCase(containerType.getTypeName())) {
         return ("Folder".equalsIgnoreCase(childType.getTypeName()));
      } 

      String type = childType.getContainerType();
      // A child type with no declared container type is never valid inside any container.
      return ((type == null) ? false : type.equalsIgnoreCase(containerType.getTypeName()));
   }

   /**
    * Returns whether the object must be contained by a folder.
    * 
    * @param object the object to examine.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isContainedByFolder(PublicObjectInterface object) throws ServiceException, RemoteException {
      // A missing object or type descriptor counts as folder-contained, the permissive default.
      if (object == null || object.getTypeDescriptor() == null) {
         return true;
      }

      String containerType = object.getTypeDescriptor().getContainerType();
      /* First check for a virtual folder container. */
      if ("Folder.Virtual".equalsIgnoreCase(containerType)) {
         return false;
      }
      return FolderUtil.isFolder(containerType);
   }

   /**
    * Returns whether the given type must be contained by a folder.
    * 
    * @param publicType the type to examine.
    * @param server the server to query for type information.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isContainedByFolder(String publicType, ServerInterface server) throws ServiceException,
         RemoteException {

      String containerType = getContainerType(publicType, server);
      // An unknown type or a null type counts as folder-contained. The virtual-folder check below
      // returns false in the same case.
      if (containerType == null) {
         return true;
      }

      /* First check for a virtual folder container. */
      if ("Folder.Virtual".equalsIgnoreCase(containerType)) {
         return false;
      }

      return FolderUtil.isFolder(containerType);
   }
   
   /**
    * Returns whether the object must be contained by a virtual folder.
    * 
    * @param object the object to examine.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isContainedByVirtualFolder(PublicObjectInterface object) throws ServiceException, RemoteException {
      if (object == null || object.getTypeDescriptor() == null) {
         return true;
      }

      String containerType = object.getTypeDescriptor().getContainerType();
      /* First check for a virtual folder container. */
      return "Folder.Virtual".equalsIgnoreCase(containerType);
   }

   /**
    * Returns whether the given type must be contained by a virtual folder.
    * 
    * @param publicType the type to examine.
    * @param server the server to query for type information.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static boolean isContainedByVirtualFolder(String publicType, ServerInterface server) throws ServiceException,
         RemoteException {

      String containerType = getContainerType(publicType, server);
      if (containerType == null) {
         return false;
      }

      return "Folder.Virtual".equalsIgnoreCase(containerType);
   }

   /**
    * Utility method used to compare two folder paths to see if they match. The
    * strings are compared using a case-insensitive comparison.
    * 
    * @param path1 the first folder path.
    * @param path2 the second folder path.
    */
   public static boolean areFolderPathsEqual(String[] path1, String[] path2) {
      if (path1 == null || path2 == null) {
         return false;
      }
      if (path1.length != path2.length) {
         return false;
      }

      int len = path1.length;
      for (int index = 0; index < len; index++) {
         String folder1 = path1[index];
         String folder2 = path2[index];
         // A null entry in path1 matches any entry in path2, but a null entry only in path2 does
         // not match a non-null entry in path1.
         if ((folder1 != null) && !folder1.equalsIgnoreCase(folder2)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Utility method used to compare two folder paths to see if they match. The
    * strings are compared using a case-insensitive comparison.
    * 
    * @param path1 the first folder path.
    * @param path2 the second folder path.
    */
   public static boolean areFolderPathsEqual(List<String> path1, List<String> path2) {
      if (path1 == null || path2 == null) {
         return false;
      }

      if (path1.size() != path2.size()) {
         return false;
      }

      int len = path1.size();
      for (int index = 0; index < len; index++) {
         String folder1 = (String) path1.get(index);
         String folder2 = (String) path2.get(index);
         if ((folder1 != null) && !folder1.equalsIgnoreCase(folder2)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Returns whether the childPath is a child of the parentPath. For example,
    * childPath contains the CDM folders {"CDMValues", "MyTrainingMaps"} and
    * parentPath contains the CDM folder {"CDMValues"}. In this case the method
    * will return true to indicate that the childPath is a child of parentPath.
    * 
    * @param childPath the list to examine, containing Strings of the folder
    *            paths.
    * @param parentPath the list used as a parent to check against.
    */
   public static boolean isChildOf(List<String> childPath, List<String> parentPath) {
      if (childPath == null || parentPath == null) {
         return false;
      }

      int length = parentPath.size();
      // An empty parent path is the parent of every path, including an empty one. A path also
      // counts as a child of itself.
      if (length == 0) {
         return true;
      }
      if (length > childPath.size()) {
         return false;
      }
      for (int i = 0; i < length; i++) {
         // Unlike areFolderPathsEqual, this comparison is case-sensitive, and a null entry in
         // parentPath throws NullPointerException.
         if (!parentPath.get(i).equals(childPath.get(i))) {
            return false;
         }
      }
      return true;
   }

   /**
    * Returns whether the childPath is a child of the parentPath. For example,
    * childPath contains the CDM folders {"CDMValues", "MyTrainingMaps"} and
    * parentPath contains the CDM folder {"CDMValues"}. In this case the method
    * will return true to indicate that the childPath is a child of parentPath.
    * 
    * @param childPath the list to examine.
    * @param parentPath the list used as a parent to check against.
    */
   public static boolean isChildOf(String[] childPath, String[] parentPath) {
      if (childPath == null || parentPath == null) {
         return false;
      }

      int length = parentPath.length;
      if (length == 0) {
         return true;
      }
      if (length > childPath.length) {
         return false;
      }
      for (int i = 0; i < length; i++) {
         // The comparison is case-sensitive; a null entry in parentPath throws
         // NullPointerException.
         if (!parentPath[i].equals(childPath[i])) {
            return false;
         }
      }
      return true;
   }

   /**
    * Returns the public object in the folder model that is represented by the
    * given PathUrl. If the PathUrl references a folder above the root tree
    * node, only the root folder is searched. A null is returned if the public
    * object cannot be found in the model.
    * 
    * @param path the path to find.
    * @param model a SASFoldersModel instance to query.
    * @return the public object specified in the PathUrl. Null if the object is
    *         not found.
    * @throws ServiceException
    * @throws RemoteException
    */
   public static PublicObjectInterface findNodeByPath(PathUrl path, FolderModelInterface model)
         throws ServiceException, RemoteException {
      if (path == null) {
         return null;
      }
      PublicObjectInterface parentNode = model.getRootFolder();

      // Without a root tree, only the single separator "/" as the name resolves to the root
      // folder; any other name gives null.
      if (path.getRootTree() == null) {
         if (String.valueOf(SASFoldersUtil.FOLDER_PATH_SEPARATOR).equals(path.getName())) {
            return parentNode;
         }
         return null;
      }

      // If the root tree is not found, parentNode becomes null. getChild then returns null for
      // every later lookup, so the whole search gives null.
      parentNode = getChild(parentNode, path.getRootTree(), "Folder");
      List<String> folderPath = parseFolderPath(path.getPath());
      // A path naming only a root tree with no name resolves to that tree's folder.
      if (folderPath.isEmpty() && (path.getName() == null)) {
         return parentNode;
      }
      for (String folderName : folderPath) {
         PublicObjectInterface childNode = getChild(parentNode, folderName, "Folder");
         if (childNode != null) {
            parentNode = childNode;
         } else {
            return null;
         }
      }
      String type = path.getType();
      String name = path.getPrimaryName();
      PublicObjectInterface childNode = getChild(parentNode, name, type);
      if (childNode == null) {
         return null;
      }

      // Paths that point inside an object through an extended path are not resolved and give null,
      // even when the object itself was found.
      if (path.getExtendedPath() != null) {
         return null;
      }
      return childNode;
   }

   private static PublicObjectInterface getChild(PublicObjectInterface parentNode, String childName, String childType)
         throws ServiceException, RemoteException {
      if (childName == null || childType == null) {
         return null;
      }
      if (parentNode instanceof PublicObjectContainerInterface) {
         // Only the part of the type before the first dot is compared; for example,
         // "Folder.Virtual" matches "Folder".
         int index = childType.indexOf('.');
         if (index > -1) {
            childType = childType.substring(0, index);
         }
         // The child type was cut to its base above, so the check against "Folder" below also
         // covers types such as "Folder.Virtual".
         List<PublicObjectInterface> children = ((PublicObjectContainerInterface)parentNode).getChildren();
         for (PublicObjectInterface child : children) {
            TypeDescriptorInterface childTypeDesc = child.getTypeDescriptor();
            if (childTypeDesc == null) {
               continue;
            }
            String typeName = childTypeDesc.getTypeName();
            // A child whose type name is null throws NullPointerException here, unlike
            // findChildObject, which skips such children.
            index = typeName.indexOf('.');
            if (index > -1) {
               typeName = typeName.substring(0, index);
            }
            if (childType.equalsIgnoreCase(typeName) && childName.equalsIgnoreCase(child.getName())) {
               if ("Folder".equalsIgnoreCase(childType)) {
                  // The users folder directly under the root is skipped, so a regular folder of
                  // the same name can be matched instead.
                  if ("RootFolder".equalsIgnoreCase(parentNode.getTypeDescriptor().getTypeName())) {
                     if (child instanceof UsersFolderNode) {
                        continue;
                     }
                  }
               }
               return child;
            }
         }
      }
      return null;
   }

   /**
    * Returns the specific child object of the given parent container. This
    * method loads the children of the parent node to retrieve the specified
    * child object.
    * 
    * @param parent the parent container.
    * @param name the name of the child object to retrieve.
    * @param type the public type of the child object.
    * @return the specific child object of the given parent container, null if
    *         the object is not found.
    * @throws ServiceException
    * @throws RemoteException
    */
   public static PublicObjectInterface findChildObject(PublicObjectContainerInterface parent, String name, String type)
         throws ServiceException, RemoteException {
      if (name == null || type == null) {
         return null;
      }
      int index = type.indexOf('.');
      if (index > -1) {
         type = type.substring(0, index);
      }
      // Unlike getChild, the parent must not be null and is assumed to be a container; there is no
      // instanceof check.
      List<PublicObjectInterface> children = parent.getChildren();
      for (PublicObjectInterface child : children) {
         if (name.equalsIgnoreCase(child.getName())) {
            TypeDescriptorInterface childTypeDesc = child.getTypeDescriptor();
            if (childTypeDesc == null) {
               continue;
            }
            String childType = childTypeDesc.getTypeName();
            if (childType == null) {
               continue;
            }
            index = childType.indexOf('.');
            if (index > -1) {
               childType = childType.substring(0, index);
            }
            if (type.equalsIgnoreCase(childType)) {
               if ("Folder".equalsIgnoreCase(childType)) {
                  if ("RootFolder".equalsIgnoreCase(parent.getTypeDescriptor().getTypeName())) {
                     if (child instanceof UsersFolderNode) {
                        continue;
                     }
                  }
               }
               return child;
            }
         }
      }
      return null;
   }

   /**
    * Returns the specific child object of the given parent container.
    * 
    * @see #findChildNode(ContainerNodeInterface, String, String, boolean) 
    * @param parent the parent container.
    * @param name the name of the child object to retrieve.
    * @param type the public type of the child object.
    * @return the specific child object of the given parent container, null if
    *         the object is not found.
    * @throws ServiceException
    * @throws RemoteException
    */
   public static PublicObjectNodeInterface findChildNode(ContainerNodeInterface parent, String name, String type)
         throws ServiceException, RemoteException {
      return findChildNode(parent, name, type, true);
   }

   /**
    * Returns the specific child node object of the given parent container.
    * 
    * @param parent the parent container.
    * @param name the name of the child object to retrieve.
    * @param type the public type of the child object.
    * @param populateChilren whether to populate children of container nodes if not already populated.
    * @return the specific child object of the given parent container, null if
    *         the object is not found.
    * @throws ServiceException
    * @throws RemoteException
    */
   public static PublicObjectNodeInterface findChildNode(ContainerNodeInterface parent, String name, String type, boolean populateChilren)
         throws ServiceException, RemoteException {
      if (name == null || type == null) {
         return null;
      }

      int index = type.indexOf('.');
      if (index > -1) {
         type = type.substring(0, index);
      }
      
      List<PublicObjectNodeInterface> children = null;
      // With populateChilren false, an unloaded container returns null instead of triggering a
      // load from the server.
      if (populateChilren) {
         children = parent.getChildren();
      } else {
         // return children only if already populated.
         if (parent.isPopulated()) {
            children = parent.getChildren();
         }
      }
      if (children != null) {
         for (PublicObjectNodeInterface child : children) {
            if (name.equalsIgnoreCase(child.getName())) {
               TypeDescriptorInterface childTypeDesc = child.getTypeDescriptor();
               if (childTypeDesc == null) {
                  continue;
               }
               String childType = childTypeDesc.getTypeName();
               if (childType == null) {
                  continue;
               }
               index = childType.indexOf('.');
               if (index > -1) {
                  childType = childType.substring(0, index);
               }
               if (type.equalsIgnoreCase(childType)) {
                  if ("Folder".equalsIgnoreCase(childType)) {
                     if ("RootFolder".equalsIgnoreCase(parent.getTypeDescriptor().getTypeName())) {
                        if (child instanceof UsersFolderNode) {
                           continue;
                        }
                     }
                  }
                  return child;
               }
            }
         }
      }
      return null;
   }

   /**
    * Returns the folder node that corresponds to the system folder for the
    * given repository. Null is returned if the system folder cannot be found
    * for this repository.
    * 
    * @param model the folder model instance.
    * @param repos the repository to find the system folder for.
    * @return the folder node corresponding to the repository's system folder.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public static FolderNodeInterface getSystemFolderNode(FolderModelInterface model, OMIRepositoryInterface repos)
         throws ServiceException, RemoteException {

      if (repos == null) {
         throw new IllegalArgumentException("Invalid repository");
      }

      String type = repos.getRepositoryType();
      if ("FOUNDATION".equalsIgnoreCase(type)) {
         FolderNodeInterface rootFolder = model.getRootFolder();
         // In a Foundation repository, the System folder is looked up directly under the model's
         // root.
         return (FolderNodeInterface) SASFoldersUtil.findChildNode(rootFolder, SYSTEMS_FOLDER_NAME, "Folder");
      } 
      else if ("CUSTOM".equalsIgnoreCase(type)) {
         // Only the first root folder of a custom repository is used; an empty list raises
         // ServiceException rather than returning null.
         List folders = repos.getRootFolders();
         if (folders.size() <= 0) {
            throw new ServiceException("No root folders were found for the repository \""
                  + repos.getDefaultRepositoryName() + "\".");
         }
         
         FolderInterface reposFolder = (FolderInterface) folders.get(0);
         FolderNodeInterface rootFolder = model.getRootFolder();
         FolderNodeInterface reposFolderNode = (FolderNodeInterface) SASFoldersUtil.findChildNode(rootFolder, reposFolder.getName(),
               "Folder");
         if (reposFolderNode != null) {
            return (FolderNodeInterface) SASFoldersUtil.findChildNode(reposFolderNode, SYSTEMS_FOLDER_NAME, "Folder");
         }
      }

      return null;
   }

   /**
    * Utility method to parse a folder path, using forward slash (/) as the
    * folder separator.
    * 
    * @param path the path to parse; if the path is null, an empty list is
    *            returned.
    * @return a list of Strings for each folder in the path.
    */
   public static List<String> parseFolderPath(String path) {
      if (path == null) {
         // The empty list returned for a null path is immutable, so callers must not add to it.
         return Collections.emptyList();
      }

      // StringTokenizer drops empty tokens, so leading, trailing and doubled slashes are ignored;
      // for example "/a//b/" gives ["a", "b"], and "/" gives an empty list.
      StringTokenizer st = new StringTokenizer(path, String.valueOf(FOLDER_PATH_SEPARATOR));
      List<String> pathList = new ArrayList<String>(st.countTokens());
      while (st.hasMoreTokens()) {
         String token = st.nextToken();
         pathList.add(token);
      }

      return pathList;
   }
   
}
