package com.ralnoro.apps.citation.model.repository.browsemetadata;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.TreeSearchFilter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TreeSearchUtil {

  /** The maximum number of (folders + trees) that we will pass to the IS for any one browseSearch() operation. */
  public static final int TREE_CHUNK_SIZE = 200;
  private int chunkSize = TREE_CHUNK_SIZE; 
  /**
   * A tree search goes to the segmented path only when the number of trees is strictly greater
   * than this threshold.
   */
  private int chunkThreshold = TREE_CHUNK_SIZE;
  
  public TreeSearchUtil() {
	  // right now nothing to do.
  }
  
  /**
   * Changes our chunk size for making searches. Use this to allow arbitrarily sized searches your metadata server can handle.
   * THE DEFAULT IS TREE_CHUNK_SIZE.
   * @param chunkSize pass the maximum number of folders (trees) per search you want us to send
   */
  public void setChunkSize(int chunkSize) {
	  this.chunkSize = chunkSize;
  }
  /**
   * Changes our chunk threshold to consider using our chunking algorithm.
   * If you have a very heavily loaded system, you may want to consider setting this to a lower number than the default.
   * THE DEFAULT IS TREE_CHUNK_SIZE .
   * @param threshold pass the maximum threshold, above which the class begins to consider using its chunking algorithm.
   */
  public void setChunkingThreshold(int threshold) {
	  this.chunkThreshold = threshold;
  }
  /**
   * Does a full tree search below the base folder.
   * <p>This method is designed to allow clients to support tree search operations. The idea is that 
   * the metadata source MAY impose restrictions or length requirements on the set of allowable folders that may be used
   * in a browseSearch operation. We hide the fact that there are several of these calls by consolidating them into one result
   * set. This makes it easy to drop into existing frameworks that assume just one search is required. 
   * If you want more control over what happens, we do add these methods:</p>
   * <li> countTrees(server, uri) -- pass the Path of a Folder, we'll tell you how many subfolders it will search
   * <li> setChunkSize(int) -- pass the maximum number of folders (trees) per search you want us to send
   * <li> setChunkingThreshold(int) -- if you have a very heavily loaded system, you may want to consider setting this to a lower number than the default.
   * @param server an IS server reference, connected to your repository. 
   * @param base Pass the base Folder to use as the search point for the tree load. Subfolders of this folder will be searched recursively.
   * @param filter pass a search filter to use. You probably want to set the Namespace URI and Search Criteria but it is up to you. 
   * @return the combined results of the search. If you want to allow folders in the returned set, set the MAY_RETURN_FOLDERS flag prior to calling.
   * @see countTrees()
   * @see setChunkSize() 
   * @see setChunkingThreshold()
   **/
  public List<BrowseMetadataInterface> TreeSearch(ServerInterface server, FolderInterface base, FilterInterface filter) throws RemoteException, ServiceException {
	  // The set includes the base folder's own tree, so it is never empty for a valid base.
	  Set<String> treeIds = countTrees(server, base);
	  Log log = LogHelper.getLog(this);
	  if (log.willLog(10000)) {
              log.log(10000, "preparing to search (", treeIds.size(), ") folders...");
          }
	  // chunking complicates our lives here...if small set, just do it
	  if (treeIds.size() > chunkThreshold) {
		  // take the long route 
		  return doSegmentedTreeSearch(server, treeIds, filter);
	  } else {
                  List<String> treeList = new ArrayList<String>(treeIds);
		  return searchTreeList(server, treeList, filter);
	  }
  }
  /** Does a direct browseSearch, by adding to the incoming filter the list of trees to search. **/
  List<BrowseMetadataInterface> searchTreeList(ServerInterface server, List<String> trees, FilterInterface filter) throws RemoteException, ServiceException {
      // The whole list is sent in one request, so callers must keep it within what the server
      // accepts; the segmented path limits it to chunkSize.
      TreeSearchFilter t = new TreeSearchFilter(filter, trees.toArray(new String [0]));
      // is the repository arg specified in the filter? If not, we'll pick up tons of settings. Not what we want in a picker.
      if (t.getOMRRepository() == null || t.getOMRRepository().length() == 0) {
          RepositoryInterface foundation = server.getFoundationRepository();
          t.setOMRRepository(foundation.getBase());
          t.setOMRFlags(t.getOMRFlags()| 0x2000);
      }
      List<BrowseMetadataInterface> result = server.browseSearch(t);
      return result;
  }
 	  /**
	   * Does a segmented tree search.
	   * @param treeIds the list of IS element IDs (i.e. a complete list of the folders we want to search recursively)
	   * @param filter an OMR filter to use in the search
	   * @return a list of browsemetadata objects
	   * @throws RemoteException
	   * @throws ServiceException
	   */
	  List<BrowseMetadataInterface> doSegmentedTreeSearch(ServerInterface server, Set<String> treeIds, FilterInterface filter) throws RemoteException, ServiceException {
		  List<BrowseMetadataInterface> results = new ArrayList<BrowseMetadataInterface>();
		  
		  List<List<String>> chunkList = makeChunks(treeIds, chunkSize);
		  Log log = LogHelper.getLog(this);
		  List<Time> timings = new ArrayList<Time>();
		  if (log.willLog(20000)) {
			  log.log(20000, "Searching a total of ", treeIds.size(), " folders in ", chunkList.size(), " chunks...");
			  timings.add(new Time("Total search time"));
		  }
		  // Results are concatenated in chunk order; an object found under trees in two chunks can
		  // appear twice, since nothing removes duplicates.
		  for (List<String> treeList : chunkList) {
			  Time chunkTime = new Time("chunkTime");
			  List<BrowseMetadataInterface> interimResult = searchTreeList(server, treeList, filter); 
			  chunkTime.end();
			  timings.add(chunkTime);
               		  results.addAll(interimResult);
		  } // for trees in chunk list
		  // The timings are logged whenever level 10000 allows, even when the total timer above
		  // was not added.
		  log.log(10000, timings);
		  return results;
	  } // doSegmentedTreeSearch
	  /**
	   * Does an unsegmented search. Use if you know your system can stand the large search returns.
	   * @param filter an OMR filter to use in the search
	   * @return a list of browsemetadata objects, or null if the search failed
	   */
	  List<BrowseMetadataInterface> doUnboundSearch(ServerInterface server, FilterInterface filter) {
		  try {
			  // Any failure is printed and reported as null, not thrown, so callers must check for
			  // null.
			  List<BrowseMetadataInterface> result = server.browseSearch(filter);
			  return result;
		  } catch (Exception ex) {
			  ex.printStackTrace();
			  return null;
		  }
	  }
	  /** Keeps only the results that have a parent in the given set of trees. **/
	  List<BrowseMetadataInterface> doTreeFiltering(List<BrowseMetadataInterface> searchResults, Set<String> treeIds) {
		  List<BrowseMetadataInterface> result = new ArrayList<BrowseMetadataInterface>();
		  for (BrowseMetadataInterface bm : searchResults) {
			  List<BrowseMetadataInterface> parents = bm.getParents(); // because this may be quite long, the base browser does something nasty like toss null in some platforms.
			  if (parents != null && parents.size()>0) {
				  for (BrowseMetadataInterface parent :  parents) {
					  String parentId = parent.getReposId();
					  // A result whose parents match more than one tree in the set is added once
					  // per match.
					  if (treeIds.contains(parentId)) {
						  result.add(bm);
					  }
				  } // for parents
			  }
		  } // for browseMetadata
		  return result;
	  } // doTreeFiltering
  /**
   * Counts the number of trees required to return data items found by a browseSearch operation.
   * <p>Use this along with setChunkSize to try to figure out how to to the search chunk by chunk if the metadata server's support is not robust enough to meet your needs.</p> 
   * @param server an IS server reference
   * @param base the absolute path of the base point from which recursive searches are to be done
   * @return a Set of IS element IDs representing the packages in the XMI that need to be searched to find all data items recursively under the base folder
   * @throws ServiceException if the path does not point to a Folder.
   */
  Set<String> countTrees(ServerInterface server, String base) throws RemoteException, ServiceException {
      PathUrl pathUrl = PathUrl.newPathUrlFromAbsolutePath(server, base);
      MetadataInterface mi = server.getObjectByPath(pathUrl);
      if (!(mi instanceof FolderInterface)) {
        throw new ServiceException("The path has to be to a Folder.");
      }
      return countTrees(server, (FolderInterface)mi);
  } // countTrees
  /**
	 * Does a recursive search down APPLICATIONS (start in Folder) to isolate searchable nested packages
	 * @param server server interface
	 * @param base the root directory specified for the search
	 * @return trees (series of object IDs) that holds transformations
	 * @throws RemoteException
	 */
  Set<String> countTrees(ServerInterface server, FolderInterface base) throws RemoteException, ServiceException {
      // The template asks only for Id, Name and the child tree links, which is all harvestTrees
      // reads.
      String template = 
          "<Templates>" +
          "  <SoftwareComponent Id=\"\" Name=\"\">" +
          "    <SoftwareTrees/>" +
          "  </SoftwareComponent>" +
          "  <Tree Id=\"\" Name=\"\">" +
          "    <SubTrees/>" +
          "  </Tree>" +
          "</Templates>";

      Set<String> result = new HashSet<String>();
      // The fetch is done by repository key, while the filter matches the repository Id.
      String key = base.getReposKey(); // VERY IMPORTANT TO USE KEY HERE
      // just search for the base path. If there are multiples, just exclude them by the ID.
      // this makes sure we get contained folders as well as the folder itself
      FilterInterface filter = new Filter("Id", 0, base.getReposId());
      filter.setOMRTemplate(template); 
      // default flags from when this was not literally a client/server mode call
      filter.setOMRFlags(-2080374524);
      BrowseMetadataInterface bmi = server.browseFetch(key, filter);
      harvestTrees(bmi, result);
      
      return result;
  } // countTrees

  /** Adds the ID of the given tree and, recursively, of all its subtrees. **/
  private void harvestTrees(BrowseMetadataInterface bm, Set<String> idList) {
      idList.add(bm.getReposId());
      // Subtrees are read first; if none, software trees are tried, so a node contributes children
      // from one list only. The set also stops repeated IDs from being counted twice.
      List<BrowseMetadataInterface> treeList = (List<BrowseMetadataInterface>) bm.get("SubTrees");
      if (treeList == null || treeList.size()==0) {
          treeList = (List<BrowseMetadataInterface>)bm.get("SoftwareTrees"); // try again with alternate name
      }
      if (treeList!=null && treeList.size()>0) {
          for (BrowseMetadataInterface treeBm : treeList) {
              harvestTrees(treeBm, idList);
          }
      }
  }
  /**
	 * Splits an incoming collection into chunks of at most chunkSize elements
	 * @param aggregate any Collection you like
	 * @param chunkSize the desired max length of a chunk
	 * @return a list of lists.
	 */
  List<List<String>> makeChunks(Collection<String> aggregate, int chunkSize) {
    // A non-positive size would never advance start and would loop forever.
    if (chunkSize <= 0) {
      throw new IllegalArgumentException("chunkSize must be positive");
    }
    List<String> all = new ArrayList<String>(aggregate);
    int size = all.size();
    List<List<String>> rval = new ArrayList<List<String>>();

    int start = 0;
    while(start < size) {
      int end = Math.min(start + chunkSize, size);
      // The chunks are views on the copied list, not on the original collection; e.g. 450 IDs with
      // size 200 give chunks of 200, 200 and 50.
      rval.add(all.subList(start, end));
      start = end;
    }
    return rval;
  }
} // class
