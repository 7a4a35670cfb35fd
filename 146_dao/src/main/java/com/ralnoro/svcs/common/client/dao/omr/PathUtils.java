package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.svcs.common.client.SASObjUri;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Converts between sasobj: URIs, metadata PathUrls and paths derived from browse results.
 */
public class PathUtils {
	
	/**
	  * Creates a PathUrl from an input sasobj:/ style object URI.
	  *
	  * @param sasObjUri The input URI in string 'sasobj:/' format
	  * @param server Handle to current repository service connection
	  * @return The corresponding PathUrl object, or null if it could not be created
	  */
	 public static  PathUrl makePathUrlFromSASObjUri(SASObjUri sasObjUri, ServerInterface server) {
      // Builds "/folder1/folder2/name(Type)". A null name leaves just the folders followed by
      // "(Type)", and a null type is written as "(null)".
      StringBuffer pathBuffer = new StringBuffer("/");

      List<String> path = sasObjUri.getPath();
      if (path != null && path.size() > 0) {
          for (String folderName : path) {
              pathBuffer.append(folderName+"/");
          }
      }
      String name = sasObjUri.getName();
      if (name != null) {
    	  pathBuffer.append(name);
      }
      pathBuffer.append("("+sasObjUri.getType()+")");
      String absolutePath = pathBuffer.toString();

	     
	     PathUrl pathUrl = null;
	     try {
	         // Both checked exceptions are ignored, so the method returns null instead of
	         // throwing.
	         pathUrl = PathUrl.newPathUrlFromAbsolutePath(server, absolutePath);
	     } catch (RemoteException ex) {
	         // No exception expected
	     } catch (ServiceException ex) {
	         // No exception expected
	     }
	     return pathUrl;
	  }
	  
	  /**
	  * Creates a SASObjUri from a PathUrl object and a Repository ID, which identifies the 
	  * repository from which you selected this metadata object.
	  * @param pathUrl the PathUrl in question to be converted into a String for use as sasobj:/
	  * @param repositoryKey the repository ID for the repository containing the object that we want in sasobj:/ format.
	  * @return The corresponding SASObjUri URI in the 'sasobj:/' string format
	  */
	 public static SASObjUri makeSASObjUriFromPathUrl(PathUrl pathUrl, String repositoryKey) {
	     // Example: repository key "R1", root "Root", path "Sub" and name "Obj" of type "T" give
	     // sasobj:/R1/Root/Sub/Obj?Type="T".
	     StringBuffer buffer = new StringBuffer("sasobj:/" + repositoryKey + "/");
	     String rootFolder = pathUrl.getRootTree();
	     if (rootFolder != null) {
	         buffer.append(rootFolder + "/");
	     }
	     String pathString = pathUrl.getPath();
	     if (pathString != null) {
	         buffer.append(pathString + "/");
	     }
	     buffer.append(pathUrl.getName());
	     String type = pathUrl.getType();
	     if (type != null) {
	         buffer.append("?" + "Type=\"" + type + "\"");
	     } else {
	         // The type is required, because the URI carries it as its only query parameter.
	         throw new IllegalArgumentException(
	             "The PathUrl has no type, and cannot be made into a valid SASObjUri.");
	     }
	     SASObjUri result = new SASObjUri(buffer.toString());
	    
	     
	     return result;
	 }

	 
	     /**
	     * Returns the path to the root of the tree for a BrowseMetadata object.
	     *
	     * @param bmi The BrowseMetadata to get the path for.
	     * @return The path in string form
	     */
	     @SuppressWarnings("unchecked")
		public static  String pathToRoot(BrowseMetadata bmi) {
	    	// This recurses up through ParentTree and tries each parent in turn; the first chain
	    	// that reaches a root wins. Without a ParentTree, the object itself is a root only if
	    	// it is tied to the software component matched below.
	    	List treeList = (List)bmi.get("ParentTree");
	         if( treeList == null ) {
	             List scList = (List)bmi.get("SoftwareComponents");
	             if( scList == null )
	                 return null;
	             Iterator scIt = scList.iterator();
	             while( scIt.hasNext() ) {
	                 BrowseMetadata scBmi = (BrowseMetadata)scIt.next();

	                 if( scBmi.getName().equals("BIP Service") &&
	                     scBmi.get("ClassIdentifier").equals("E5F27790-2149-11D6-8828-AA0004006D06") ) {
	                     return bmi.getName();
	                 }
	             }
	             return null;
	         } else {
	             Iterator treeIt = treeList.iterator();
	             while( treeIt.hasNext() ) {
	                 BrowseMetadata nextBmi = (BrowseMetadata)treeIt.next();
	                 String path = pathToRoot(nextBmi);
	                 if( path != null ) {

	                     // Parent path first, then '/', then this object's name. Example: "Root"
	                     // then "Sub" gives "Root/Sub", with no leading '/'.
	                     return (path + '/' + bmi.getName());
	                 }
	             }

	             return null;
	         }
	     }
	

}
