package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.AuthorFilter;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.KeywordFilter;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.RB;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileSearchAttributes;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileSearchModelInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * A class that manages the results of a user's search request in the Information Services Remote File Selector.
 *
 * Thread Safety Consideration:  Not Thread Safe
 * 
 * @exclude
 */
@SASScope("ALL")
public class InformationServicesSearchModel extends BaseInformationServicesModel implements RemoteFileSearchModelInterface {
	/** The Information Services resource bundle key. */
	public static final String RB_KEY = "InformationServices."; //$NON-NLS-1$ 	
	/** Used for the selecting between modified date and created date to search on */
	public static final String MODIFIED_DATE = "MODIFIED_DATE";//$NON-NLS-1$
	/** Used for the selecting between modified date and created date to search on */
	public static final String CREATED_DATE = "CREATED_DATE";//$NON-NLS-1$
	
	private int filterRelation = 1;
	private String searchText;
	private String searchContext;
	private String authorValue;
	private String keywordValue;
	private String startingPath;
	private boolean recursiveSearch;
	private int filterMatch;
	private FilterInterface searchingFilter;
	
	public InformationServicesSearchModel(RepositoryInterface repository) {
		super(repository);
		authorValue = RB.getStringResource(RB_KEY, "author.txt"); //$NON-NLS-1$
		keywordValue = RB.getStringResource(RB_KEY, "keywords.txt"); //$NON-NLS-1$
		filterMatch = -1;
		modelNeedsRefresh = true;

	}
	
	public InformationServicesSearchModel(UserContextInterface userContext) {
		super(userContext, false);
		authorValue = RB.getStringResource(RB_KEY, "author.txt"); //$NON-NLS-1$
		keywordValue = RB.getStringResource(RB_KEY, "keywords.txt"); //$NON-NLS-1$
		filterMatch = -1;
	}
	
	@SASScope
	public InformationServicesSearchModel(UserContextInterface userContext, boolean navigateUsingServer) {
		super(userContext, navigateUsingServer);
		authorValue = RB.getStringResource(RB_KEY, "author.txt"); //$NON-NLS-1$
		keywordValue = RB.getStringResource(RB_KEY, "keywords.txt"); //$NON-NLS-1$		
		filterMatch = -1;
		modelNeedsRefresh = true;
	}
	
	@SASScope
	public InformationServicesSearchModel(ServerInterface server) {
		super(server);
		authorValue = RB.getStringResource(RB_KEY, "author.txt"); //$NON-NLS-1$
		keywordValue = RB.getStringResource(RB_KEY, "keywords.txt"); //$NON-NLS-1$		
		filterMatch = -1;
		modelNeedsRefresh = true;
	}
	
    /**
     * Adds information about files that includes the search criteria from RemoteFileSearchAttributes object in the loaded model.
	 * 
     * @param searchCriteria The RemoteFileSearchAttributes attributes to be included in the loaded model.
     * @throws IllegalArgumentException If an invalid RemoteFileSearchAttributes object is specified.
     *
	 */
	public void loadFileInfo(RemoteFileSearchAttributes searchCriteria) throws IllegalArgumentException{
				
		// Each call starts from an empty result list, so rows from an earlier search never carry
		// over into this one.
		infoList = new ArrayList();
		
		searchText = searchCriteria.getSearchText();
		searchContext = searchCriteria.getSearchContext();
		recursiveSearch = searchCriteria.getRecursive();
		
		//Need to add Path into Model
		startingPath = searchCriteria.getStartingPath();
		// A null starting path is stored as "", which the loaders below take to mean a search from
		// the top of every repository or from the server root.
		if (startingPath == null)
			startingPath = "";
		
		// A filter set through setSearchFilter wins over one built from the search text, and the
		// built one is not stored, so it is rebuilt on every call.
		FilterInterface searchFilter = getSearchFilter();
		if (searchFilter == null){
		    searchFilter = setupSearchFilter();			
		}
		
		if (server != null){
			loadSearchResultsForServer(searchFilter);
		} else {
			loadSearchResultsForRepository(searchFilter);
		}
		
		// The date filter runs only after all results are loaded, because it prunes infoList in
		// place.
		filterDataBasedOnDateCriteria(searchCriteria);
        
        fireTableDataChanged();
        // Cleared only after a load that did not throw; when a path lookup throws
        // IllegalArgumentException, the flag keeps its old value.
        modelNeedsRefresh = false;
	}
	
	/**
	 * Returns the filter used to perform the most recent search, or null if no search has been done.
	 * 
	 * @return filterInterface
	 */
	protected FilterInterface getSearchFilter() {
		return searchingFilter;
	}
	
	/**
	 * Sets the active search filter.
	 * 
	 * @param filter - the active search filter to use
	 */
	protected void setSearchFilter(FilterInterface filter) {
		this.searchingFilter = filter;
	}
	
	/**
	 * If the searchCriteria object specifies a "filter on modified date" or a "filter on created date", then filter
	 * the loaded data based on those criteria.
	 * 
	 * @param searchCriteria - the RemoteFileSearchAttributes object containing the search criteria
	 */
	private void filterDataBasedOnDateCriteria(RemoteFileSearchAttributes searchCriteria){
		
				
		//If the searchCriteria objects specifies a date range, we need to apply that filter to the model
		Date startDate = searchCriteria.getStartingDate();
		Date endDate = searchCriteria.getEndingDate();
		String dateType = searchCriteria.getDateSearchType();
		if (startDate != null && endDate != null){
		
			Date dateTime = null;
			InformationServicesFileMetadata element;
			// The loop walks backward so that remove(i) does not shift the indices of entries
			// still to be checked.
			for (int i = infoList.size() - 1; i >= 0; i--){
				
				element = (InformationServicesFileMetadata) infoList.get(i);
			
				if (MODIFIED_DATE.equals(dateType)){
					dateTime = element.getModifiedDate();
				} else {
					dateTime = element.getCreatedDate();
				}
				
				// Both bounds are inclusive: an item dated exactly at startDate or endDate is
				// kept.
				if ((dateTime.before(startDate)) || (dateTime.after(endDate))){
					infoList.remove(i);
				}
			}
		}	
	}
	
	
	/**
	 * Sets up filter to be used in a browse request to determine which part of the hierarchy to search on
	 * 
	 * @return FilterInterface
	 */
	private FilterInterface setupSearchFilter (){
		//Make sure search text doesnt have asterik and set the filter relation
	    int asterixIndex = searchText.indexOf('*');
	    // textLength is taken before any trimming, so later substrings use the length of the
	    // original text.
	    int textLength = searchText.length();

	    if(asterixIndex >= 0){
	    	// A leading '*' keeps relation 1 and strips the star; for "*abc*" the first cut gives
	    	// "abc*" and the cut to textLength - 2 (5 - 2 = 3) gives "abc".
	    	if(asterixIndex == 0){
	    		filterRelation = 1;

			searchText = searchText.substring(asterixIndex + 1);
		      
			if(searchText.endsWith("*")){
				filterRelation = 1;
				searchText = searchText.substring(0, textLength - 2);
		      }
		     } else if ((asterixIndex == textLength - 1)) {
		    filterRelation = 2;
		    searchText = searchText.substring(0, textLength - 1);
		     }
	    }
	    
		//Change filter type 
		if(filterMatch != -1){
			filterRelation = filterMatch;
		}
		
		FilterInterface searchFilter = null;
	    // Decide what type of search is being performed
		if (searchText == null || searchText.equals("") || searchText.equals("*")){
			
			searchFilter = new Filter(); //Dont use a filter, no search text specified
		} else if (searchContext.equals(keywordValue)){
			searchFilter = new KeywordFilter();
			((KeywordFilter)searchFilter).addKeyword(searchText);
		} else if (searchContext.equals(authorValue)){			
			searchFilter = new AuthorFilter();
			searchFilter.setName(searchText);
		} else {
			searchFilter = new Filter();
			FilterComponent fc = new FilterComponent(searchContext, filterRelation, searchText);
		    fc.setAggregation(0);			    	

			searchFilter.setFilterComponent(fc);
		}
		
	    searchFilter.setOMRFlags(16);
	    searchFilter.setOMRTemplate("<Templates>\n  <Transformation>\n    <Keywords/>\n    <ResponsibleParties/>\n    <Timestamps/>\n  </Transformation>\n  <ClassifierMap>\n    <Keywords/>\n    <ResponsibleParties/>\n  </ClassifierMap>\n  <ResponsibleParty>\n    <Persons/>\n  </ResponsibleParty>\n</Templates>");

		if ((server != null && startingPath == null) || 
				(startingPath.trim().equals("")) ||
				(startingPath.trim().equals(getRepositoryRootLocation()))){
			// The flag is replaced with 8192 when the search starts at the top, that is, an empty
			// path or the repository root location.
			searchFilter.setOMRFlags(8192);
		}
		
		return searchFilter;
	}
	
	/**
	 * Loads search info for the specified repository-based search filter
	 * 
	 * @param searchFilter - the filter to search on
	 */
	private void loadSearchResultsForRepository(FilterInterface searchFilter){
		
		try {

			// An empty path searches the root folders of every repository in reposList, and
			// recursion is always forced on.
			if (startingPath.trim().equals("")){
				recursiveSearch = true;
				
				
				//Need to get the list of repositories to search on
				for(Iterator iter = reposList.iterator();iter.hasNext();){
					RepositoryInterface repo  = (RepositoryInterface) iter.next();
					
					List rootFolders = repo.getRootFolders();
					Iterator iterator = rootFolders.iterator();
					
					while (iterator.hasNext()) {
						FolderInterface folder = (FolderInterface) iterator.next();
						String key = folder.getEntityKey();
						infoList.addAll(createMetadataItems(repo.browseFolderRecursive(key, searchFilter)));
					}
				}
				
				
			} else {
				//Need to find the object for the path of the folder where to begin search
				this.repository = getCurrentRepository(new PathUrl(startingPath));
				
				if (!getRepositoryRootLocation().equals(startingPath)){
					FolderInterface folder = getCurrentFolder(startingPath);
					// Any failure here, including a folder that cannot be found, is reported as a
					// localized "path does not exist" IllegalArgumentException.
					try{
						String key = folder.getEntityKey();
						if(recursiveSearch){
							List test = createMetadataItems(repository.browseFolderRecursive(key, searchFilter));
							infoList.addAll(test);
						} else {
							// currentPath is set only for a non-recursive browse, where the
							// results are the direct children of that folder.
							currentPath = startingPath;
							infoList.addAll(createMetadataItems(repository.browseFolder(key, searchFilter)));
						}
						
					} catch (Exception e) {
						//Can't find searching location, we need to throw a informative error
						throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"pathDoesNotExist.txt")); //$NON-NLS-1$
					}
					
				} else { //searching root location, we need to search each root folder of the repository
					
					// Searching the repository root always covers each root folder recursively,
					// whatever the caller asked for.
					recursiveSearch = true;
					
					List rootFolders = repository.getRootFolders();
					Iterator iterator = rootFolders.iterator();

					while (iterator.hasNext()) {
						FolderInterface folder = (FolderInterface)  iterator.next();
						String key = folder.getEntityKey();
						infoList.addAll(createMetadataItems(repository.browseFolderRecursive(key, searchFilter)));
					}


				}
			}
		
		} catch (com.ralnoro.services.ServiceException e) {
			LoggerRepository.getLogger(InformationServicesSearchModel.class.getPackage().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		
		} catch (RemoteException e) {
			LoggerRepository.getLogger(InformationServicesSearchModel.class.getPackage().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		}catch(IllegalStateException e){
			LoggerRepository.getLogger(InformationServicesSearchModel.class.getPackage().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		}
	
		
	}
	
	/**
	 * Searches through a server; any path other than empty or the repository root is resolved to a
	 * folder first.
	 */
	private void loadSearchResultsForServer(FilterInterface searchFilter){
		if ((startingPath != null) && (!startingPath.trim().equals("")) &&
				(!startingPath.trim().equals(getRepositoryRootLocation()))){
			
			FolderInterface folder = getCurrentFolder(startingPath);
			
			BrowseMetadataInterface searchResults = null;
			try {
				String key = folder.getEntityKey();
				if(recursiveSearch){
					searchResults = server.browseFolderRecursive(key, searchFilter);
					infoList.addAll(createMetadataItems(searchResults.getMembers()));
				} else {
				  currentPath = startingPath;
				  searchResults = server.browseFolder(key, searchFilter);
				  infoList.addAll(createMetadataItems(searchResults.getMembers()));
				}
			} catch (Exception e) {
				//Can't find searching location, we need to throw a informative error
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"pathDoesNotExist.txt")); //$NON-NLS-1$
			}

		} else {
			//Must be searching root node of server, all searches will be recursive 
			recursiveSearch = true;
			try {
				FolderInterface rootFolder = server.getRootFolder();
				String rootEntityKey = rootFolder.getEntityKey();
				BrowseMetadataInterface rootFolderBrowseResults = server.browseFolderRecursive(rootEntityKey, searchFilter);
				infoList.addAll(createMetadataItems(rootFolderBrowseResults.getMembers()));
				
			} catch (ServiceException e) {
				e.printStackTrace();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Sets the filter match for the search, if the searchin context is a string.
	 * 
	 * @param	int filterMatch
	 */
	public void setFilterMatchType(int filterMatch){
		this.filterMatch = filterMatch;
	}
	
	/**
	 * Gets the filter match type for the search.
	 * 
	 * @return	the filter match type, or -1 if none is set
	 */
	public int getFilterMatchType(){
		return this.filterMatch;
	}
	
	/**
	 * Returns whether the search was recursive or not.
	 * 
	 * @return	true or false
	 */
	public boolean getRecursive(){
		return this.recursiveSearch;
	}
}
