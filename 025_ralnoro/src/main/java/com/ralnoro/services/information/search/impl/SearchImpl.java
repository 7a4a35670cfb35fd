package com.ralnoro.services.information.search.impl;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.FolderUtil;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectFactory;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.search.DisplayNameFilter;
import com.ralnoro.services.information.search.ObjectNameFilter;
import com.ralnoro.services.information.search.PublicTypeFilter;
import com.ralnoro.services.information.search.ResultDetails;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchCriteriaException;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SearchFolder;
import com.ralnoro.services.information.search.SearchUtility;
import com.ralnoro.services.information.search.SortOrder;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Performs a search on a SAS metadata server, either across the repositories
 * or within a folder.
 */
@SASScope
public class SearchImpl extends UnicastRemoteObject implements Search, Cloneable
{
    private static final long serialVersionUID = -1806431397739734532L;
    protected static final int FLAGS = -2080374380;
    
    protected ServerInterface _server;
    protected PathUrl _folderPathUrl = null;
    protected OMIRepositoryInterface _repos;
    private boolean _includeUnknownPublicTypes = false;
    
    protected boolean _supportedServerVersion = true;

    /**
     * Indicates if the filter should also include SAS public types that are not searchable
     */
    private boolean _includeNonSearchablePublicTypes = false;
    
    protected ResultDetails _resultDetails = null;
    protected List<SearchFilter> _searchFilters = null;
    protected List<PublicObjectInterface> _searchResults = new ArrayList<PublicObjectInterface>();
    
    //the Search Folder associated with this Search instance
    private SearchFolder _searchFolder = null;
    
    //Indicates if the files in the searchd folder and its sub folders should be searched recursively
    private boolean _recursiveFolderSearching = true;
    
    //Indicates if any folders that match the criteria should be included in the search results
    private boolean _includeMatchingFolders = false; 
    //Indicates if search results are associated to a search folder
    private boolean _isAssociated = false;
    
    //indicates whether the search criteria should be validated before the search is executed
    private boolean _validateCriteria = true; 
    
    private Logger log = Logger.getLogger(SearchImpl.class);   
    
    /**
     * Creates a new SearchImpl on the metadata server passed in. 
     */
    public SearchImpl(ServerInterface server) throws ServiceException, RemoteException
    {
	super();
	_server = server;
	initialize();	
    }
    
    public ServerInterface getServer() throws RemoteException
    {
	return _server;
    }
    
    private void initialize() throws ServiceException, RemoteException 
    {
	//check to see if the server is a v9.3 level server or higher
	if ( _server.getServerVersion() < 9300 )
	    _supportedServerVersion=false;
    }

    /**
     * Executes this search instance either to the specific folder
     * or across all repositories.
     * 
     * @return a List of objects that matched the search criteria.
     *         An empty List is returned if no objects match.
     */
    public List<PublicObjectInterface> search() throws ServiceException, RemoteException
    {
	if (_resultDetails == null)
	    getResultDetails();
	
	// Results from an earlier run are cleared first because the list is reused across calls on the
	// same instance.
	_searchResults.clear(); //clear out any previous search results
		
	//first validate the search criteria
	if (_validateCriteria)
	{    
	    SearchUtility.ValidCriteriaResults results = 
		SearchUtility.validateSearchCriteria(this, _server);
	    
	    if ( (results != null) && (!results.isValidCriteria()))
	    { //criteria is invalid
		int errCount=0;
		List<String> errorMsgs = results.getCriteriaErrorMsgs();
		for (String msg : errorMsgs)
		{
		    log.error(msg);
		    errCount++;
		}
		
		// All messages are logged before the exception is thrown, so every criteria error is
		// recorded even though only one exception reaches the caller.
		throw new SearchCriteriaException(errorMsgs);	    
	    }
	}
	
	if (_folderPathUrl != null)
	{ //search folder by folder
	    FolderInterface folder = (FolderInterface) _server.getObjectByPath(_folderPathUrl);
	    
	    // getObjectByPath may return null for a path that does not resolve; this is turned into a
	    // criteria error instead of a failure later on.
	    if( (folder == null))
	    { //folder is null.  Throw an exception
		throw new SearchCriteriaException
		(RB.getStringResource("SearchImpl.BadFolderPath.Error.txt"));
	    }	   

	    _searchResults = folderSearch(folder);
	}
	else
	{ //run regular metadata search		
	    //create an OMI Filter for the primary search.
	    FilterInterface f = createSearchFilter(_searchFilters);
	    
	    Set<String> objectIDCache = null;
	    
	    //determine if we need to run 2 searches.  This is determined if 
	    //a name search and a search for user, group or role exists
	    boolean isAdditionalSearchingNeeded = isDisplayNameSearchNeeded(_searchFilters);

	    //run the search		    
	    List objects = _server.browseSearch(f);
	    
	    //run through the results of the search and process them into
	    //sas public objects
	    if ( (objects != null) && (objects.size() > 0) )
	    {
		// The ID cache is filled only when a second display-name search will run, so the second
		// pass can skip identities already returned by the first.
		objectIDCache = new HashSet<String>(objects.size());
		
		//process each returned browse object into a public object
		for (Iterator i = objects.iterator(); i.hasNext(); )
		{
		    BrowseMetadataInterface browse = (BrowseMetadataInterface)i.next();
		    
		    //convert the browse object to a Public object
		    PublicObjectInterface po = convertToPublicObject(browse);
		    if (po != null)
		    {
			_searchResults.add(po);
		
			//if we need to perform an additional search, cache the IDs
			if (isAdditionalSearchingNeeded)
			    objectIDCache.add(po.getIdentifier());
		   }
		}
	    }
	    
	    //run the second search if required
	    if (isAdditionalSearchingNeeded)
	    {
		// Results of the second pass are appended after the first pass, so sorting below is what
		// puts the merged list in order.
		this.runDisplayNameSearch(_searchResults, _searchFilters, objectIDCache);
	    }
	}
	
	//sort the results
	if (SortOrder.isSortingEnabled() &&
		_searchResults != null && _searchResults.size() > 0)
	{
	    Collections.sort(_searchResults, 
		    	SortOrder.getComparator(getResultDetails().getSortOrder()));
	}
	
	//implement the limit of objects returned
	ResultDetails.ResultLimit limit = getResultDetails().getResultLimit();
	if (limit != ResultDetails.ResultLimit.UNLIMITED)
	{
	    int intLimit = limit.getLimit();	
	    // The limit is applied after sorting, so the first intLimit entries of the sorted list are
	    // kept; for example with a limit of 50 and 120 matches, entries 0 to 49 are returned.
	    if (_searchResults.size() > intLimit)
	    {
		List<PublicObjectInterface> subResults = new ArrayList<PublicObjectInterface>();
		for ( PublicObjectInterface sobj : _searchResults)
		{
		    subResults.add(sobj);
		    if (subResults.size() >= intLimit)
			break;
		}
		
		// The truncated copy is returned, but _searchResults still holds every match, so
		// getSearchResults() can report more objects than search() returned.
		return Collections.unmodifiableList( subResults );
	    }
	}
	
	// Callers get a read-only view of the internal list; a later search() clears and refills the
	// same list underneath that view.
	return Collections.unmodifiableList( _searchResults );
    }
    
    private PublicObjectInterface convertToPublicObject(BrowseMetadataInterface browse) 
    					throws ServiceException, RemoteException
    {
	if (browse != null)
	{
	    // Objects without a PublicType attribute, or whose type is unknown to the server, yield
	    // null and are left out of the results.
	    String publicType = (String)browse.getRawData().get("PublicType");
	    if (publicType != null )
	    {
		TypeDescriptorInterface type = (TypeDescriptorInterface) _server.getTypeDescriptor(publicType);
		if (type != null)
		{
		    //convert the browse object to a Public object
		    return PublicObjectFactory.createPublicObject(_server, browse);
		}
	    }
	}
	
	return null;
    }
    
    /**
     * Performs a second metadata search for Users, Groups or Roles that match the display name
     * criteria
     * 
     * @param searchResults
     * @param searchFilters
     * @param objectIDCache
     * 
     * @throws ServiceException
     * @throws RemoteException
     */
    private void runDisplayNameSearch(List<PublicObjectInterface> searchResults, 
	    					List<SearchFilter> searchFilters, Set<String> objectIDCache) 
    		throws ServiceException, RemoteException
    {
	// Records whether any PublicTypeFilter was copied; without one the second search would cover
	// every type, so the identity types are added at the end.
	boolean typeFilterExists = false;
	
	//build a new list of filters for the display name search
	List<SearchFilter> newFilters = new ArrayList<SearchFilter>();
	
	//copy over the values of the original filters.
	for (SearchFilter filter : searchFilters)
	{
	    // An object name criterion becomes a display name criterion with the same text,
	    // description flag and operator, since identities are matched by display name.
	    if (filter instanceof ObjectNameFilter)
	    {
		ObjectNameFilter originalFilter = (ObjectNameFilter)filter;
		DisplayNameFilter newNameFilter = new DisplayNameFilter(originalFilter.getName(), 
			originalFilter.isIncludingDescription(), 
			originalFilter.getSearchOperator());
			 
		newFilters.add(newNameFilter);	
	    }
	    else if (filter instanceof PublicTypeFilter)
	    {
		typeFilterExists = true;
		
		//if this PublicTypeFilter has any of the 3 types included in the types list copy 
		//these values over
		PublicTypeFilter originalFilter = (PublicTypeFilter)filter;
		List<String> originalTypes = originalFilter.getTypes();
		List<String> newTypes = new ArrayList<String>(3);
		
		// A type filter with a null or empty list means all types, so all three identity types are
		// searched; a list with none of them yields no type filter from this entry.
		if ((originalTypes != null) && (!originalTypes.isEmpty()) )
		{
		    if (originalTypes.contains("User"))
			newTypes.add("User");
		    
		    if (originalTypes.contains("UserGroup"))
			newTypes.add("UserGroup");	
		    
		    if (originalTypes.contains("Role"))
			newTypes.add("Role");
		}
		else
		{ //a list of public types wasnt provided
		    newTypes.add("User");
		    newTypes.add("UserGroup");
		    newTypes.add("Role");
		}
		
		//add the types to the new filters
		if (!newTypes.isEmpty())
		    newFilters.add(new PublicTypeFilter(newTypes));		    
	    }
	    else
		newFilters.add(filter);
	}
	
	//If no public types exists in the search filters then we need to create 1
	if (!typeFilterExists)
	{
	    List<String> newTypes = new ArrayList<String>(3);
	    newTypes.add("User");
	    newTypes.add("UserGroup");
	    newTypes.add("Role");
	    
	    //add this new public type filter to the list
	    newFilters.add(new PublicTypeFilter(newTypes));
	}	
	
	//create an OMI Filter for the additional search.
	FilterInterface f = createSearchFilter(newFilters);
	// The second search targets the Identity type rather than the primary type used by the first
	// search.
	f.setType("Identity");
	
	// execute the additional search and merge the results
	List objects = _server.browseSearch(f);
	
	//run through the second set of results and process them into public objects
	//if there are results
	if ( (objects != null) && (!objects.isEmpty() ))
	{
	    //process each returned browse object into a public object
	    for (Iterator i = objects.iterator(); i.hasNext(); )
	    {
		BrowseMetadataInterface browse = (BrowseMetadataInterface)i.next();
		
		//check the id cache to see if this object was returned for the first search or not
		if ( (objectIDCache != null) && objectIDCache.contains(browse.getReposId()))
		    continue; //this object is a duplicate of a previous object, skip it
		
		PublicObjectInterface po = convertToPublicObject(browse);
		if (po != null)
		{		
		    // Adds straight to the field rather than the searchResults parameter; search() passes
		    // the field itself, so both refer to the same list.
		    _searchResults.add(po);		
		}
	    }
	}		
    }
    
    /**
     * Determines if a public object name search needs to be done and is valid in the current
     * filters list
     * 
     * @param searchFilters the current search filters
     * @return  true if an additional search for object name should be performed;
     * 	    false if another search is not required
     */
    private boolean isDisplayNameSearchNeeded(List<SearchFilter> searchFilters)
    {
	boolean nameSearch = false;
	boolean typeSearch = false;
	boolean typeFilterFound = false;
	
	if (searchFilters != null)
	{
	    for (SearchFilter filter : searchFilters)
	    {
		if (filter instanceof ObjectNameFilter)
		{
		    nameSearch = true;
		}
		else if (filter instanceof PublicTypeFilter)
		{
		    typeFilterFound = true;
		    
		    //check the list of types; an empty list means all public types
		    PublicTypeFilter typeFilter = (PublicTypeFilter)filter;
		    List<String> types = typeFilter.getTypes();
		    // A null or empty type list means all public types, which include the identity types.
		    if ( (types == null) || (types.isEmpty()) ||
			    (types.contains("User")) ||
			    (types.contains("UserGroup")) ||
			    (types.contains("Role")) )
			typeSearch = true;
		}
	    }
	}
	
	//if there are no public types then its like search for all public types
	if (!typeFilterFound)
	    typeSearch = true;
	
	// The second search runs only when both a name criterion exists and identity types can be part
	// of the search.
	return ((typeSearch) && (nameSearch));		
    }
    
    /**
     * Searches across the files within a folder
     */
    private List<PublicObjectInterface> folderSearch(FolderInterface folder) 
    						throws ServiceException, RemoteException
    {
	List<PublicObjectInterface> results = new ArrayList<PublicObjectInterface>();
	
	//determine if the search will check for matching folders in the results
	//based on the search critera
	lookforFolderTypeinSearchFilters(_searchFilters);
	
	//create 2 filters, one to perform the folder search and one to perform 
	//the member search.  
	if (_includeMatchingFolders)
	{		
	    //first create and run the filter to find matching folders
	    //create an OMI filter object that is used in the subsequent calls to the OMI
	    FilterInterface filter = createSubFoldersSearchFilter(folder.getIdentifier(), 
	    					_searchFilters, 
	    					_recursiveFolderSearching);
	    // Matching folders are added to results before members, so folders come first until
	    // results are sorted.
	    searchForMatchingSubFolders(folder, filter, results);
	    
	    //next, create and run the filter to find any matching members
	    _includeMatchingFolders = false;
	    FilterInterface filter2 = createFolderSearchFilter(folder.getIdentifier(), 
		_searchFilters, _recursiveFolderSearching);
	    searchForMatchingMembers(folder, filter2, results);
	    _includeMatchingFolders = true;
	}
	else
	{ //just process the search for members	
	    //create an OMI filter object to perform the search
	    FilterInterface filter = createFolderSearchFilter(folder.getIdentifier(), 
		_searchFilters, _recursiveFolderSearching);
	    searchForMatchingMembers(folder, filter, results);
	}
	
	return results;
    }
    
    /**
     * Checks the search filters to see if a Public Type filter exists.  If one does 
     * then this loops through the selected types and sets the includeMatchingFolder 
     * flag to true if Folder or its subtypes exists in this list.
     * 
     * @param filtersList
     */
    private void lookforFolderTypeinSearchFilters(List<SearchFilter> filtersList)
    {
	boolean typeFilterExists = false;

	if ( (filtersList != null) && (filtersList.size() > 0))
	{
	    //iterate through the search filters
	    for (SearchFilter sc : filtersList)
	    {	
		if (sc instanceof PublicTypeFilter) 
		{
		    // Reset per type filter so that only the types of the last PublicTypeFilter in the
		    // list decide the flag.
		    _includeMatchingFolders = false; //default this flag to false 
		    typeFilterExists = true;
		    		    
		    //iterate through the selected types of this filter and see if any of 
		    //them are of type folder or its sub types
		    List<String> selectedTypes = ((PublicTypeFilter)sc).getTypes();
		    // getTypes() is assumed non-null here, unlike the other type checks in this class.
		    int length = selectedTypes.size();
		    for (int i = 0; i < length; i++)  
		    {
			String type = (String) selectedTypes.get(i);
			if (FolderUtil.isFolder(type))
			{ //type is a folder or a subtype, turn on the includeMatchingFolder flag
			    _includeMatchingFolders = true;
			    break;
			}
		     }
		}
	    }
	}
	
	// Without any type filter all types are searched, and that includes folders.
	if (!typeFilterExists)
	{ //no type filter exists so we will include matching folders
	    _includeMatchingFolders = true;
	}
    }
    
    /**
     * Searches for matching file members under the passed in folder
     * @param folder
     * @param filter
     * @param results
     * @throws ServiceException
     * @throws RemoteException
     */
    private void searchForMatchingMembers(FolderInterface folder, FilterInterface filter, 
				List<PublicObjectInterface> results) 
				throws ServiceException, RemoteException
    {
	String key = folder.getIdentifier() + "/" + 
		folder.getTypeDescriptor().getMetadataType();
	    
	BrowseMetadataInterface browseFolder;
	    
	// The root folder holds no members itself; with recursion on, each top-level tree is browsed
	// in turn, and with recursion off nothing is added for the root.
	if (folder instanceof RootFolderInterface)
	{ //we need search all objects in all the software tree folders
	    if (_recursiveFolderSearching)
	    {
		//this call is not recursive but that's ok since 
		//it returns the top level folders from the tree folder
		//so we can do our own recursive searching through the 
		//parseFolderContents method.
		BrowseMetadataInterface browseRoot =
		    _server.browseFolder(key, getRootFolderFilter());		
			
		//browse and parse through each top level folder
		List<BrowseMetadataInterface> topLevelFolders = (List<BrowseMetadataInterface>)
		    			browseRoot.get("SoftwareTrees");	
	    	// The SoftwareTrees list must be non-null here; each entry is keyed by its repository
	    	// ID and native type, the same ID/type form used for folders.
	    	for (BrowseMetadataInterface topLevelFolder : topLevelFolders)
		{                   
		    //build the key from the folder ID and its type
		    key = topLevelFolder.getReposId()+"/"+topLevelFolder.getNativeType();
			
		    //browse the folder and parse the contents recursively
		    browseFolder = _server.browseFolder(key, filter);
		    parseFolderContents(browseFolder, folder, results);
		}
	    }
	}
	else
	{  //search subfolders just for this folder of interest
	    browseFolder = _server.browseFolder(key, filter);
	    parseFolderContents(browseFolder, folder, results);	
	}
    }
    
    /**
     * Parses the contents of a browsed folder.  If this folder object contains Folders
     * then this method is called recursively.
     */
    private void parseFolderContents(BrowseMetadataInterface browseFolder, FolderInterface folder, 
		List<PublicObjectInterface> results) throws ServiceException, RemoteException
    {	
	if (_includeMatchingFolders)
	{	
	    // The folder being searched is never added to its own results; IDs are compared ignoring
	    // case.
	    if (!browseFolder.getReposId().equalsIgnoreCase(folder.getIdentifier()))
		processResult(browseFolder, results);
	}
	
	// With recursion every subfolder is descended into, and whether it is itself added depends on
	// the check at the top of the next call.
	if (_recursiveFolderSearching)
	{
	    //parse and process the subfolders, but make sure any folders get added
	    //and included in the search results
	    List<?> subFolders = browseFolder.getSubfolders();
	    if (subFolders != null)
	    {
		int subFolderSize = subFolders.size();
		for (int i = 0; i < subFolderSize; i++) 
		{
		    BrowseMetadataInterface subFolder = (BrowseMetadataInterface) subFolders.get(i);
		    if (subFolder.isAFolder())
		    	parseFolderContents(subFolder, folder, results);
		}
	     }    		
	}
	else if (_includeMatchingFolders)
	{ //only add the first level of subfolders and do not recurse			
	    List<?> subFolders = browseFolder.getSubfolders();
	    if (subFolders != null)
	     {
		int subFolderSize = subFolders.size();
		for (int i = 0; i < subFolderSize; i++) 
		{
		    BrowseMetadataInterface subFolder = (BrowseMetadataInterface) subFolders.get(i);
		    if (subFolder.isAFolder())
		    	processResult(subFolder, results);
		}
	     }   	    
	}
		
	//parse through the members
	List<?> members = browseFolder.getMembers();
	// Members are added in every mode, after any subfolders from this level.
	if ( (members != null) && (members.size() > 0))
	{
	    int memberSize = members.size();
	    for (int i = 0; i < memberSize; i++) 
	    {
		 BrowseMetadataInterface member = (BrowseMetadataInterface) members.get(i);
		 processResult(member, results);
	    }
	}
    }
    
    /**
     * Searches for matching subfolders under the passed in folder
     * @throws RemoteException
     */
    private void searchForMatchingSubFolders(FolderInterface folder, FilterInterface filter, 
    				List<PublicObjectInterface> results) 
    				throws ServiceException, RemoteException
    {
	String key = folder.getIdentifier() + "/" + 
		folder.getTypeDescriptor().getMetadataType();
	
    	// A recursive folder search asks the server for all matching trees at once, then keeps
    	// only those whose parent chain reaches the searched folder.
    	if (_recursiveFolderSearching)
    	{
    	    List<BrowseMetadataInterface> matchingFoldersList = 
    		_server.browseSearch(filter);		    		    
	    
    	    //process the matching folders (if any) - verifying they are under
    	    //the folder of interest
    	    processMatchingSubFolders(matchingFoldersList, folder, results);
    	}
    	else if (folder instanceof RootFolderInterface)
    	{ //just search through the Root folder
    	    BrowseMetadataInterface softwareComp = 
    		_server.browseFetch(key, filter);
    	    List<BrowseMetadataInterface> matchingTrees = 
    		(List<BrowseMetadataInterface>) softwareComp.get("SoftwareTrees");
    	    // A null SoftwareTrees list means no trees matched, and nothing is added.
    	    if (matchingTrees != null)
    	    { // process each one of the returned trees
    		Iterator iter = matchingTrees.iterator();
    		BrowseMetadataInterface bmi = null;
    		while (iter.hasNext())
    		{
    		    bmi = (BrowseMetadataInterface) iter.next();
    		    processResult(bmi, results);
    		}
	    }
	}
    	else 
    	{ //just browse the folder to get any of the matching subfolder attributes
    	    BrowseMetadataInterface browseFolder = _server.browseFolder(key, filter);
    	    parseFolderContents(browseFolder, folder, results);
    	}
    }
    
    /**
     * Processes a List of matching folders.  Verifies that each folder is in the folder
     * "tree" of the folder of interest
     *
     * @param matchingFoldersList the List of folders to be processed and put into the search
     * 			  results if applicable
     * @param folder the folder of interest.  Ensures that the folder in the matchingFoldersList
     * 			  is somewhere under this folder
     * 
     * @throw ServiceException
     * @throw RemoteException
     */
    private void processMatchingSubFolders(List<BrowseMetadataInterface> matchingFoldersList,
				FolderInterface folder, List<PublicObjectInterface> results) 
				throws ServiceException, RemoteException
    {
	boolean addToResults;
	
	// matchingFoldersList must be non-null; a null browseSearch result would fail here.
	for (BrowseMetadataInterface bmi : matchingFoldersList)
	{
	    //only add the folders that are under the folder of interest
	    addToResults = isFolderUnderParentSearchFolder(bmi, folder);    
	    if (addToResults)   	    		
		processResult(bmi, results);
	}
    }
    
    /**
     * Verifies if the passed in folder object indeed exists 'under' the folder of interest.
     * This is done by checking the parents of the folder.
     * 
     * @param browseObj the BrowseMetdata object representing the folder being processed
     */
    private boolean isFolderUnderParentSearchFolder(BrowseMetadataInterface browseObj, 
	    						FolderInterface folder) 
	    						throws ServiceException, RemoteException
    {
	boolean inParentTree = false;
	
	// The check walks up the first parent of each level until it meets the searched folder or runs
	// out of parents.
	String parentID = folder.getIdentifier();
	
	//check for a direct parent
	List<BrowseMetadataInterface> parents = 
	    (List<BrowseMetadataInterface>) browseObj.getParents();
	if ( (parents != null) && (!parents.isEmpty()) )
	{   
	    // Only the first parent is followed; a folder reached through another parent is not
	    // matched.
	    BrowseMetadataInterface parentBrowse = parents.get(0);
	  
 	    //check to see if this is the direct parent of the folder we care about
	    if (parentID.equals(parentBrowse.getReposId()))
	    {    
	        return true;
	    }
	    else
		inParentTree = isFolderUnderParentSearchFolder(parentBrowse, folder); 
	    
	}
	else
	{
	    // A top-level tree has no parent tree, so its software components are checked instead;
	    // this lets a root folder search match trees directly under the root.
	    String key = "SoftwareComponents";
	    List<BrowseMetadataInterface> scParents = 
		(List<BrowseMetadataInterface>) browseObj.get(key);
	    
	    if ( (scParents != null) && (!scParents.isEmpty()))
	    {
		for (BrowseMetadataInterface scParent : scParents)
		{
		    //check to see if this is the parent of the folder we care about
		    if (parentID.equals(scParent.getReposId()))
		    {					    
		        return true;
		    }
		}
	    }
	    
	    inParentTree = false;
	}
	
	return inParentTree;
    }    
    
    private void processResult(BrowseMetadataInterface browseObject, 
    			List<PublicObjectInterface> results) throws ServiceException, RemoteException
    {
	//create the PublicObject from the BrowseObject, and add to list
	PublicObjectInterface po = PublicObjectFactory.createPublicObject(_server, browseObject);
	
	//add to search results if the PublicObject was successfully created
	if ( (po != null) && (po.getTypeDescriptor() != null) )
	    results.add(po);
    }
    
    private FilterInterface getRootFolderFilter()
    {
	FilterInterface filter = new Filter();  
	
	//create the OMI template script
	String template = "<Templates>" +
				"<SoftwareComponent Name=\"\" PublicType=\"\" UsageVersion=\"\"><SoftwareTrees/></SoftwareComponent>"+
				"<Tree Name=\"\" PublicType=\"\" UsageVersion=\"\"/>" + 
				"</Templates>";
	
	filter.setOMRTemplate(template);
	// The root browse uses its own fixed flag value, separate from FLAGS and the other flag values
	// in this class.
	filter.setOMRFlags(-2147483644); 
	
	return filter;
    }
    
    /**
     * Creates a FilterInterface sent to the OMI for the various object searches
     * 
     * @param  filtersList   the filters to apply to the search
     * @return
     * @throws ServiceException
     * @throws RemoteException
     */
    protected FilterInterface createSearchFilter(List<SearchFilter> filtersList) 
    				throws ServiceException, RemoteException
    {
	FilterInterface filter = new Filter();
	filter.setType("PrimaryType");
	
	StringBuilder template = new StringBuilder();
	template.append("<Templates>");
	
	//create the OMI template script
	template.append(_resultDetails.getTemplate());
	template.append("</Templates>");
	
	filter.setOMRTemplate(template.toString());
	
	// An explicit repository uses FLAGS; otherwise the foundation repository's ID is set with a
	// different flag value for a search across repositories.
	if (_repos != null)
	{
	    filter.setOMRRepository(_repos.getDefaultRepositoryId());
	    filter.setOMRFlags(FLAGS);
	    
	}
	else
	{
	    //perform a search across all repositories
	    OMIRepositoryInterface ri = (OMIRepositoryInterface) _server.getFoundationRepository();
	    filter.setOMRRepository(ri.getDefaultRepositoryId());
	    filter.setOMRFlags(-2080366188); 
	}

	//add the search criteria to the filter
	FilterComponent comp = new FilterComponent();
    	filter.setFilterComponent(comp);
    	// Aggregation 0 is used for every component built in this class that joins several
    	// criteria.
    	comp.setAggregation(0);

	//check to see if a public type filter exists.  If one does not already 
    	//exist then a default exists will be added
    	boolean typeFilterExists = false;
    	if ( (filtersList != null) && (filtersList.size() > 0))
    	{    	    
    	    //iterate through the search filters
    	    for (SearchFilter sc : filtersList)
    	    {
    		comp.addComponent(sc.getFilterComponent());
    		
    		//check to see if this is a typeFilter or not
    		if (sc instanceof PublicTypeFilter)
    		{ 
    		    typeFilterExists = true;
    		}
    	    }
    	}
    	
    	//if no type filter exists, add the default type filter
    	if (!typeFilterExists)
    	{
    	    comp.addComponent(new DefaultPublicTypeFilter().getFilterComponent());
    	}

	return filter;
    }
    
    /**
     * Creates a FilterInterface to be sent to the OMI for the recursive/non recursive
     * folder searching.
     * 
     * @param folderID the ID of the folder where the search will be performed within 
     * 		(single search) or under (recursive search)
     * @param  filtersList   the filters to apply to the search
     * @param recursiveSearch  indicates if the search should be applied
     * 
     * @return the Filter created that will be sent to the OMI
     * 
     * @throws ServiceException
     * @throws RemoteException
     */
    protected FilterInterface createFolderSearchFilter(String folderID, 
    						List< SearchFilter> filtersList,
    						boolean recursiveSearch)
    						throws ServiceException, RemoteException
    {
	//do a recursive search if the server is pre 9.3
	if (!_supportedServerVersion)
	    recursiveSearch = true;
	
	FilterInterface filter = new Filter();
	
	String rootFolderID = _server.getRootFolder().getIdentifier();
	
	boolean searchFromRoot = rootFolderID.equals(folderID);
	
	//check to see if the root folder (or tree folder) and the 
	//folder of interest is in the same repository
	if ((!searchFromRoot) && (rootFolderID.substring(0, 8).equals(folderID.substring(0,8))))
	{
	    //the root folder and the folder of interest are in the same repository
	    filter.setOMRFlags(FLAGS);
	}
	else	
	{
	    //the root folder and the folder of interest are in different repositories
	    filter.setOMRFlags(-2080366188);
	}

	//set the repository for the search
	if (_repos != null)
	    filter.setOMRRepository(_repos.getDefaultRepositoryId());
	else
	{ //default to the foundation repository
	    OMIRepositoryInterface ri = (OMIRepositoryInterface) _server.getFoundationRepository();
	    filter.setOMRRepository(ri.getDefaultRepositoryId());
	}
		
	ResultDetails details = getResultDetails();
	String memberTemplate = details.getTemplate();
	String folderAttributes = details.getFolderAttributesForTemplate();	
	FilterInterface subFoldersFilter =
	    			getSubFoldersFilter(filtersList, folderID);
	
	FilterInterface membersFilter = 
	    			getMembersFilter(filtersList, folderID);

	
	StringBuilder sb = new StringBuilder(250);
	sb.append("<Templates>");
	
	//append template for relation
	if (recursiveSearch)
	{
	    sb.append("<Tree ").append(folderAttributes).append(">");
	    
	    if (subFoldersFilter != null)
	    {
		sb.append("<SubTrees ");
		sb.append(subFoldersFilter.getOMRSearchString());
		sb.append("/>");
	    }
	    
	    if (membersFilter != null)
	    {
		sb.append("<Members ");
		sb.append(membersFilter.getOMRSearchString());
		sb.append("/>");
	    }
	    
	    appendFolderTemplateAssociations(sb, details);
	    sb.append("</Tree>");
	    
	    sb.append(memberTemplate);
	}
	else
	{
	    sb.append("<Template TemplateName=\"Tree\">");
	    sb.append("<Tree ").append(folderAttributes).append(">");

	    if (subFoldersFilter != null)
	    { 
		sb.append("<SubTrees ");
		sb.append(subFoldersFilter.getOMRSearchString());
		sb.append(">");
		// The SubTree template below gives subtrees only folder attributes and associations, so
		// they are not expanded further.
		sb.append("<Tree TemplateName=\"SubTree\"/>");
		sb.append("</SubTrees>");
	    }
	    
	    if (membersFilter != null)
	    {
		sb.append("<Members ");
		sb.append(membersFilter.getOMRSearchString());
		sb.append("/>");
	    }
	    
	    appendFolderTemplateAssociations(sb, details);
	    sb.append("</Tree>");
	    
	    sb.append(memberTemplate);
	    sb.append("</Template>");
	    
	    sb.append("<Template TemplateName=\"SubTree\">");
	    sb.append("<Tree ").append(folderAttributes).append(" >");
	    
	    appendFolderTemplateAssociations(sb, details);
	    sb.append("</Tree>");

	    appendTemplateAssociations(sb, details);
	    sb.append("</Template>");
	}
		
	sb.append("</Templates>");
	
	filter.setOMRTemplate(sb.toString());
	
	return filter;
    }
    
    private void appendFolderTemplateAssociations(StringBuilder sb, ResultDetails details)
    {
	if (details.isKeywordsIncluded())
	    sb.append("<Keywords/>");
	
	if (details.isResponsiblePartiesIncluded())
	    sb.append("<ResponsibleParties/>");
    }
    
    private void appendTemplateAssociations(StringBuilder sb, ResultDetails details)
    {
	if (details.isKeywordsIncluded())
	    sb.append("<Keyword Name=\"\"/>");
	
	if (details.isResponsiblePartiesIncluded())
	{
	    sb.append("<ResponsibleParty Name=\"\" Role=\"\">");
	    sb.append("  <Persons/>");
	    sb.append("</ResponsibleParty>");
	    sb.append("<Person Name=\"\" DisplayName=\"\" />");
	}
    }

    /**
     * Creates an OMI Filter for searches across just the root folder level
     * 
     * @param filtersList
     * @return a FilterInterface for an OMI search
     * 
     * @throws ServiceException
     * @throws RemoteException
     */
    protected FilterInterface createRootFolderSearchFilter(List<SearchFilter> filtersList)
    								throws ServiceException, RemoteException
    {
	// the filter for the search
    	FilterInterface filter = new Filter();
    	
    	//use this flag in all search times
	filter.setOMRFlags(-2080366188);
		
	ResultDetails details = getResultDetails();

	String folderAttributes = details.getFolderAttributesForTemplate();	
	
	//create a filter for the sub folders (trees) just under the root folder
	FilterInterface subFoldersFilter =
	    			getSubFoldersFilter(filtersList, null);
	
	//template for the Root Folder search
	StringBuilder sb = new StringBuilder(250);
	sb.append("<Templates>");
		
	sb.append("<SoftwareComponent Name=\"\" PublicType=\"\" UsageVersion=\"\">");
	
	if (subFoldersFilter != null)
	{
	    sb.append("<SoftwareTrees ");
	    sb.append(subFoldersFilter.getOMRSearchString());
	    sb.append("/>");
	}
	
	sb.append("</SoftwareComponent>");
	
	sb.append("<Tree ").append(folderAttributes).append(">");
	
	appendFolderTemplateAssociations(sb, details);
	sb.append("</Tree>");

	appendTemplateAssociations(sb, details);
	sb.append("</Templates>");
	
	filter.setOMRTemplate(sb.toString());
				
	return filter;
    }
    
    /**
     * Creates a Filter for the OMI to search for matching subfolders under the folder 
     * represented by the folderID that match the search criteria
     * 
     * @param folderID  the folderID representing the folder of interest
     * @param filtersList  the search criteria applied to the search
     * @param recursiveSearch  indicates if the serach should be recursive or not
     */
    protected FilterInterface createSubFoldersSearchFilter(String folderID,
    			List<SearchFilter> filtersList, boolean recursiveSearch) 
    						throws ServiceException, RemoteException
    {
	//set the reporistory search flags
	int folderFlags = -2080374396;
	// The same eight-character repository comparison as in createFolderSearchFilter; when
	// searching from the root or across repositories, bit 0x2000 is added to the base flags.
	String rootFolderID = _server.getRootFolder().getIdentifier();
	
	boolean searchFromRoot = rootFolderID.equals(folderID);
	
	//check to see if the root folder (or tree folder) and the 
	//folder of interest is in the same repository
	if ((searchFromRoot) || (!rootFolderID.substring(0, 8).equals(folderID.substring(0,8))))
	{
	    //the root folder and the the folder of interest are in different repositories
	    folderFlags |= 0x2000; 
	}
		
	//create the filter object
	FilterInterface filter = new Filter();
	
	filter.setOMRFlags(folderFlags); 
	filter.setType("Tree");
	
	if (_repos != null)
	    filter.setOMRRepository(_repos.getDefaultRepositoryId());
	else
	{ //default to the foundation repository
	    OMIRepositoryInterface ri = (OMIRepositoryInterface) _server.getFoundationRepository();
	    filter.setOMRRepository(ri.getDefaultRepositoryId());
	}		
	
	//create the filter for the sub folders
	FilterInterface subFoldersFilter =
	    			getSubFoldersFilter(filtersList, folderID);
	
	StringBuilder sb = new StringBuilder(250);
    	sb.append("<Templates>");
    	
    	// In a recursive search the select string is sent as an explicit search, and parent trees
    	// and software components are fetched so each result can be checked for ancestry.
    	if (recursiveSearch)
	{	    
	    //set the search string attribute of the filter to look under the specified folder
	    filter.setExplicitSearchString("omi", subFoldersFilter.getXMLSelectString());
	    
	      sb.append("<Template TemplateName=\"Tree\">");
	      sb.append("<Tree ");
	      sb.append(_resultDetails.getFolderAttributesForTemplate());
	      sb.append(">");
	      sb.append("<ParentTree/>");
	      sb.append("<SoftwareComponents/>");
	      sb.append("</Tree>");
	      sb.append("<SoftwareComponent Name=\"\" PublicType=\"\" />");	      
	      sb.append("</Template>");	      
	}
    	else if (searchFromRoot)
    	{
	     sb.append("<SoftwareComponent Name=\"\" PublicType=\"\" >");
	     
	     sb.append("<SoftwareTrees ");
	     sb.append(subFoldersFilter.getOMRSearchString());
	     sb.append("/>");
	     
	     sb.append("</SoftwareComponent>");
	     
	     sb.append("<Tree ");
	     sb.append(_resultDetails.getFolderAttributesForTemplate());
	     sb.append("/>");

	}
    	else
	{
	    sb.append("<Template TemplateName=\"Tree\">");
	    sb.append("<Tree ");
	    sb.append(_resultDetails.getFolderAttributesForTemplate());
	    sb.append(">");
	    
	    //set the search string attribute of the filter to look under the specified folder
	    if (subFoldersFilter != null)
	    {
		sb.append("<SubTrees ");
		sb.append(subFoldersFilter.getOMRSearchString());
		sb.append(">");
		sb.append("<Tree TemplateName=\"SubTree\"/>");
		sb.append("</SubTrees>");
	    }
	    sb.append("</Tree>");
	    sb.append("</Template>");
	    
	    sb.append("<Template TemplateName=\"SubTree\">");
	    sb.append("<Tree Name=\"\" PublicType=\"\" TreeType=\"\"/>");	    
	    sb.append("</Template>");	     
	}
    	
    	sb.append("</Templates>");	
	filter.setOMRTemplate(sb.toString());
    	
	return filter;
    }

    
    /**
     * Creates a Filter for the OMI to search for subfolders under the folder 
     * represented by the folderID that match the search criteria.
     * 
     * @param filtersList  the search criteria applied to the subfolders search
     * @param folderID  the folderID representing the folder of interest
     * @return a Filter for the OMI subfolder search
     */
    protected FilterInterface getSubFoldersFilter(List<SearchFilter> filtersList, String folderID) 
    {
	// the filter for the search on the subfolders under the 'folderID' folder
	FilterInterface subFoldersFilter = new Filter();    		
	
	// With folders included, the other criteria are kept and the type criterion is narrowed to the
	// folder types in the caller's type filter, or to Folder when it names none.
	if (_includeMatchingFolders)
	{	    
	    // the actual search string
	    //check to see if a public type filter exists.  If one does 
	    //then we need to iterate through the selected types of this filter.  If one
	    //does not exist then we will add one and set the types to Folder.	    
	    FilterComponent comp = new FilterComponent();
	    comp.setAggregation(0);
	    
	    subFoldersFilter.setFilterComponent(comp);
	    
	    //set the pulic type filter
	    PublicTypeFilter typeFilter = null;
	    
	    //loop through all the filters to see if a PublicTypeFilter exists
	    if ( (filtersList != null) && (filtersList.size() > 0))
	    {
		//iterate through the search filters
		for (SearchFilter sc : filtersList)
		{	    
		    // Only the last PublicTypeFilter found is used; it is never added directly, since its
		    // non-folder types do not apply to subfolders.
		    if (sc instanceof PublicTypeFilter)
		    {
			typeFilter = (PublicTypeFilter) sc;
		    }
		    else
		    {	
    			comp.addComponent(sc.getFilterComponent());
		    }
		}		    
	    }
	    
	    //if a public type filter exists then we need to set our types list to 
	    //all the folder types that are in the list
	    List<String> folderTypes = new ArrayList<String>(2);
	    PublicTypeFilter folderTypeFilter = null;
	    
	    if (typeFilter != null)
	    { 
		List<String> types = typeFilter.getTypes();
		
		if ( (types != null) && (!types.isEmpty()) )
		{
		    for (String type : types)
		    {
			if (FolderUtil.isFolder(type))
			    folderTypes.add(type);
		    }
		}
	    }
	    
	    //add the list as folder types if the folder tpyes list is not empty; otherwise just 
	    //add the default 'Folder' type
	    if (!folderTypes.isEmpty())
		folderTypeFilter = new PublicTypeFilter(folderTypes, false);
	    else
		folderTypeFilter = new PublicTypeFilter(Arrays.asList("Folder"), true);
	    
	    //add the folder type filter to the component
	    comp.addComponent(folderTypeFilter.getFilterComponent());		
	}
	else
	{
	    // build just the folder type criteria
	    PublicTypeFilter folderSearchFilter = new PublicTypeFilter(Arrays.asList("Folder"), true);
	    
	    //set the filter component on this filter
	    subFoldersFilter.setFilterComponent(folderSearchFilter.getFilterComponent());	    
	}

	return subFoldersFilter;
    }
    
    /**
     * Creates a Filter for the OMI to retrieve the members from the 
     * folder represented by the folderID that match the search criteria.
     * 
     * @param filtersList  the search criteria applied to the subfolders search
     * @param folderID  the folderID representing the folder of interest
     * @return a Filter for the OMI members search
     */
    protected FilterInterface getMembersFilter(List<SearchFilter> filtersList, String folderID) 
    {
	//check to see if a public type filter exists.  If one does not already exist
	//then a default exists will be added
	boolean typeFilterExists = false;
	
	// the filter for the members (non folder objects) under the 'folderID' folder
	FilterInterface membersFilter = new Filter();
	
	// the actual search string
	FilterComponent comp = new FilterComponent();
    	comp.setAggregation(0);
    	membersFilter.setFilterComponent(comp);
    	
    	if ( (filtersList != null) && (filtersList.size() > 0))
    	{    	    
    	    //iterate through the search filters
    	    for (SearchFilter sc : filtersList)
    	    {
    		comp.addComponent(sc.getFilterComponent());
    		
    		//check to see if this is a typeFilter or not
    		if (sc instanceof PublicTypeFilter)
    		{ 
    		    typeFilterExists = true;
    		}
    	    }
    	}
    	
    	// The default type filter is left out when unknown public types are included, so objects
    	// of any public type can be returned.
    	if ((!isIncludingUnknownPublicTypes()) && (!typeFilterExists))
    	{
    	    comp.addComponent(new DefaultPublicTypeFilter().getFilterComponent());
    	}

    	return membersFilter;
    }
  
    /**
     * Indicates if the filter should also include SAS public types that are unknown to the 
     * client code.
     * 
     * @param  include  true will add unknown public types to the list of public types, 
     *                  false will exclude them
     */
    protected void setIncludeUnknownPublicTypes(boolean include)
    {
	_includeUnknownPublicTypes = include;
    }
    
    /**
     * Checks to see if this filter should also include SAS public types that are unknown 
     * to the client code.
     * 
     * @return  true if unknown public types will be included, false if they will be excluded
     */
    protected boolean isIncludingUnknownPublicTypes()
    {
	return _includeUnknownPublicTypes;
    }  
    
    /**
     * Indicates if the filter should also include SAS public types that are not searchable.
     * 
     * @param  include  - true will add the non searchable public types to the filter, 
     *                    false will exclude them.
     */
    protected void setIncludeNonSearchablePublicTypes( boolean include)
    {
	_includeNonSearchablePublicTypes = include;
    }

    /**
     * Checks to see if the filter should also include SAS public types that are not searchable.
     * 
     * @return  true if the non searchable public types will be included, 
     *          false if they will be excluded.
     */
    protected boolean isIncludingNonSearchablePublicTypes()
    {
	return _includeNonSearchablePublicTypes;
    }
    
    /**
     * Returns the details the client code desires from the search results.  The details 
     * that can be included in the search results are attributes (data) of the objects 
     * and the associations (relationships) of the objects.
     * 
     *  @return the ResultDetails the details the client wants as part of the search results
     *  
     *  @throws RemoteException
     */
    public ResultDetails getResultDetails() throws RemoteException
    {
	// Created on first use with descriptions and dates turned on; later calls return the same
	// instance, including any changes callers made to it.
	if (_resultDetails == null)
	{
	    //automatically get a ResultDetails object that will contain data set upon 
	    //instances of that object.	    
	    _resultDetails = ResultDetails.getInstance();
	    
	    //configure result details.  Turn on descriptions and dates by 
	    //default.
	    _resultDetails.setDescriptionIncluded(true);
	    _resultDetails.setDatesIncluded(true);
	}
		
	return _resultDetails;
    }

    /**
     * Geta the folder path URL that the search is limited to.  If no folder
     * scope has been set then null is returned.
     * 
     * @return the directory or folder the search is limited to. 
     * 		If null then the search is done acrosss all repositories.
     */
    public PathUrl getFolderScope() throws RemoteException
    {
	return _folderPathUrl;
    }

    /**
     * Sets the folderPathURL this search applies to.  Set to null to perform
     * a metadata search instead of a folder search.
     */
    public void setFolderScope(PathUrl pathUrl, boolean recurse) throws RemoteException
    {
	// A path whose type is set to something other than Folder is ignored and leaves the earlier
	// scope in place, while the recursion flag is still updated.
	if (pathUrl != null)
	{
	    //check to see if the type is set.  If not then
	    //default it to a folder and add to the SearchInstance
	    if (pathUrl.getType() == null)
	    {
		// Sets the type on the caller's PathUrl object itself.
		pathUrl.setType("Folder");
		_folderPathUrl = pathUrl;
	    }
	    else if (pathUrl.getType().equalsIgnoreCase("Folder"))
		_folderPathUrl = pathUrl;
	}
	else
	    _folderPathUrl = null;

	_recursiveFolderSearching = recurse;
    }
    
    /**
     * Retreive the filters of this instance.  This returns the internal list of
     * filters in the SearchInstance.  The list is not a copy so any modification
     * made will be taken during a search execution.
     * 
     * @return the List of filters within this instance.  If no Filter objects have
     * 		been added to the SearchInstance then null is returned.
     */
    public List<SearchFilter> getFilters() throws RemoteException
    {
	return _searchFilters;
    }

    /**
     * Adds the SearchFilter to this SearchInstance.  Any filter of the same class
     * already added is replaced.
     */
    public void addFilter(SearchFilter filter) throws RemoteException
    {
	if (_searchFilters == null)
	    _searchFilters = new ArrayList<SearchFilter>();
	
	// remove any identical classes of this filter already in this SearchImple
	for (SearchFilter searchFilter : _searchFilters) 
	{
	    if (searchFilter.getClass().equals(filter.getClass())) 
	    {
		_searchFilters.remove(searchFilter);
		break;
	    }
	}
	
	_searchFilters.add(filter);
    }

    /**
     * Removes the given SearchFilter to from SearchImple.  The same filter
     * instance passed to addFilter must also be passed here.
     */
    public void removeFilter(SearchFilter filter) throws RemoteException
    {
	if (_searchFilters != null && _searchFilters.contains(filter))
	    _searchFilters.remove(filter);
    }
    
    /**
     * Explicitly sets the metadata repository this search applies to.
     * 
     * <p>Setting to null indicates the search should apply to any repository.
     */
    public void setRepository(OMIRepositoryInterface repos) throws RemoteException 
    {
	_repos = repos;
    }
    
    /**
     * Retrieves the metadata repository this search applies to.  Returns null
     * if the search applies to any repository.
     * 
     * @return the metadata repository this SearchInstance will be using
     * 		to perform searches on the metadata server.
     */
    public OMIRepositoryInterface getRepository() throws RemoteException
    {
	return _repos;
    }
    
    /**
     * Returns the current set of search results for the object search (i.e. executed 
     * a search using the search() method.
     * @return  a List of PublicObjects that match the search criteria
     */
    public List<PublicObjectInterface> getSearchResults() throws RemoteException  
    {
	return _searchResults;
    }

    /**
     * Returns if the search instance is set to search through the folder/directory 
     * and/or its sub folders/directories.
     * 
     * @return  false if the search will only apply to the folder/directory specified 
     * 		in the pathURL, true if pathURL folder and all its subfolders
     */
    public boolean isFolderSearchRecursive() throws RemoteException
    {
	return _recursiveFolderSearching;
    }
    
    /**
     * Checks to see if the search is applied to a search folder.
     * @return  true if the SearchFolder is associated to the search.
     */
    public boolean isAssociatedToSearchFolder()
    {
	return _isAssociated;
    }

    /**
     * Sets the SearchFolder that contains this Search object.
     * 
     * @param searchFolder  the SearchFolder that contains this Search object.
     */
    protected void setSearchFolder(SearchFolder searchFolder)
    {
	_searchFolder = searchFolder;
	
	if (searchFolder != null)
	{
	    _isAssociated = true;
	}
	else
	    _isAssociated = false;
    }
    
    /**
     * Gets the SearchFolder that contains this Search object.
     * @return  the corresponding SearchFolder for the search
     */
    protected SearchFolder getSearchFolder()
    {
	return _searchFolder;
    }

    /**
     * Sets if the search instance is set to validate the search criteria.
     * 
     * @param validate  false indicates the search criteria will not be 
     * 		validated before the search is executed
     */
    public void setValidateCriteria(boolean validate) throws RemoteException
    {
	_validateCriteria = validate;
    }
    
    /**
     * Clones a SearchInstance.
     * @return  a cloned of the SearchInstance
     */
    public Object clone()
    {
	try {
	    // This is a shallow copy: the clone shares the filter list, result list, result details
	    // and server with the original.
	    return super.clone(); 
	} catch (CloneNotSupportedException ex) {
	    throw new RuntimeException(ex);
	}
    }
    
    /**
     * A SAS version of the PublicTypeFilter used to build the default public type filter
     * that gets sent to the OMI when performing a search
     */
    @SASScope
    class DefaultPublicTypeFilter extends PublicTypeFilter
    {
	private static final long serialVersionUID = -3526788075347401909L;
	
	public DefaultPublicTypeFilter()
	{
	    // A null type list is passed because getFilterComponent builds the criteria itself.
	    super(null);
	}
	
	/**
	 * Builds the FilterComponent for the empty public type and, unless non searchable
	 * public types are included, for each non searchable public type.
	 */
        public FilterComponent getFilterComponent()
        {
            FilterComponent comp = new FilterComponent();
            comp.setAggregation( 0 );
            
            //add the default/empty public type filter
    	    comp.addComponent( new FilterComponent( "PublicType", 11, "" ) );
    		
    	    //need to check to see if we are including non searchable public types.  The default
    	    //is that we are not including them
    	    if (!isIncludingNonSearchablePublicTypes())
    		setPublicTypeFilterExclusions(comp);
    	    
            return comp;
        }
        
        /**
         * determines the non searchable public types and adds them to the filter component
         */
        private void setPublicTypeFilterExclusions(FilterComponent comp)
        {
    	    // Any failure while reading the type dictionary is swallowed, so the search goes ahead
    	    // without the exclusions instead of failing.
    	    try  
    	    {
    		MetadataServerInterface msi = (MetadataServerInterface) SearchImpl.this.getServer(); 
			
    		Map typeMap = msi.getTypeDictionaryMap();
    		Iterator keyIt = typeMap.keySet().iterator();
    		while (keyIt.hasNext()) 
    		{
    		    String nextKey = (String) keyIt.next();
    		    TypeDescriptorInterface tdi = (TypeDescriptorInterface) 
    		    					typeMap.get( nextKey );
    		    String isSearchAllowed = 
    			(String) tdi.getPropertyValue("IsSearchAllowed"); 
    		    // Only types whose IsSearchAllowed property is "false", ignoring case, are
    		    // excluded; a missing property leaves the type searchable.
    		    if (isSearchAllowed != null && isSearchAllowed.equalsIgnoreCase("false")  ) 
    		    {
    			String publicType = tdi.getTypeName();
    			comp.addComponent( new FilterComponent( "PublicType", 11, publicType ) );
    		    }
    		}
    	    } 
    	    catch (Exception e) 
    	    {
    		//do nothing.
    	    }	    
        }
    }
}
