/*
 * Stores a saved search as a folder-like repository object whose children are the results of
 * running that search. The criteria live as an XML details string on the underlying Search
 * metadata object: update() serializes the current Search into that string, and the private
 * getters parse it back lazily into a cached criteria model. getSearch rebuilds a Search from that
 * model when none is cached, and search() runs it and caches the results. The child accessors read
 * from that cached list, running the search first when the list is empty. Typed child lookup and
 * child creation are not supported.
 */
package com.ralnoro.services.information.search.impl;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.search.ResultDetails;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchCriteriaModel;
import com.ralnoro.services.information.search.SearchFactory;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SearchFolder;
import com.ralnoro.services.information.search.SearchUtility;
import com.ralnoro.services.information.search.SortOrder;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;

/**
 * The SearchFolderImpl will automatically create the supporting "Search" object
 * when the SearchFolder is created.
 */
@SASScope
public class SearchFolderImpl extends Metadata implements SearchFolder,
    LocalizableProperties
{
  // ------------------------------------------------------------------------

  private static final long serialVersionUID = 7176132004714989173L;

  // ------------------------------------------------------------------------

  public static final UsageVersion OLDEST_VERSION  = new UsageVersion(0,0);
  /**
   * Usage version stamped on newly created search folders and reported when the stored version is
   * incompatible.
   */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(2,0);
  /**
   * Usage version written instead of the current one when the saved criteria model reports model
   * version 1.
   */
  public static final UsageVersion NINETHREE_VERSION = new UsageVersion(1,0);

  // ------------------------------------------------------------------------

  private SearchCriteriaModel _scm = null;
  /**
   * Set only by retrieveSearchDetails once stored details have been parsed; the folder-scope
   * getters test this flag rather than _scm.
   */
  boolean folderHasBeenChecked = false;

  // ------------------------------------------------------------------------

  private List<PublicObjectInterface> _searchResults = new ArrayList<PublicObjectInterface>();
  /**
   * Cached Search; null until getSearch, setSearch or update supplies one.
   */
  private Search _search = null;

  // ------------------------------------------------------------------------

  public SearchFolderImpl() throws RemoteException
  {
    super( SearchFolderImpl.class );
  }

  public SearchFolderImpl( Object o ) throws RemoteException
  {
    super(o);
    // Each wrapping constructor accepts stored versions from OLDEST_VERSION up to CURRENT_VERSION.
    setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
  }

  public SearchFolderImpl( com.ralnoro.metadata.remote.Search o ) throws RemoteException
  {
    super(o);
    setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
  }

  public SearchFolderImpl( com.ralnoro.metadata.remote.impl.SearchImpl o ) throws RemoteException
  {
    super(o);
    setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
  }

  public SearchFolderImpl( com.ralnoro.metadata.remote.impl.SearchImpl_Stub o ) throws RemoteException
  {
    super(o);
    setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
  }

  public SearchFolderImpl (RepositoryInterface repos, String name, FolderInterface parent)
      throws RemoteException
  {
    super( SearchFolderImpl.class );

    // Only the repository and name are required; parent may be null.
    if ( repos == null || name == null )
    {
      throw new IllegalArgumentException();
    }

    // The repository must be an OMI repository, otherwise the cast throws ClassCastException.
    OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;

    try
    {

      com.ralnoro.metadata.remote.Search searchObj
        = (com.ralnoro.metadata.remote.Search) omirepository.createMetadata( name, "Search" );

      searchObj.setPublicType( "SearchFolder" );
      searchObj.setUsageVersion( CURRENT_VERSION.encode() );

      // Finish running base-class construction begun in default constructor
      _isCompatible = true;
      _isReadCompatible = true;
      _repositoryObject = searchObj;
      // These base-class fields are set directly because the no-argument super constructor does
      // not bind a repository object.
      _repositoryFlag = 2;

      setRepository(repos);

      if (parent != null)
      {
        try
        {
          // Registering with the parent comes last, after the repository object and repository are
          // set.
          parent.addItem(this);
        }
        catch (ServiceException ex) {} // failure to add to the parent is ignored
      }

    }
    catch ( ServiceException ex )
    {
      logThrowable( Level.WARN, ex.getMessage(),
          "com.ralnoro.services.information.search.impl.SearchFolderImpl", ex );
      // Creation failures are logged at WARN and rethrown as RemoteException with the original as
      // the cause.
      throw new RemoteException( ex.getMessage(), ex );
    }

  }

  // ------------------------------------------------------------------------

  public void setSearch (Search search) throws ServiceException, RemoteException
  {
    _search = search;

    // Only SearchImpl instances get a back-reference to this folder; other Search types are stored
    // as they are.
    if ( search instanceof SearchImpl )
    {
      ( (SearchImpl) _search ).setSearchFolder(this);
    }
  }

  @Override
  public void update() throws ServiceException, RemoteException
  {
    if (_search == null)
      _search = getSearch();

    // The criteria are serialized from the live Search and written into the stored details before
    // super.update() runs.
    com.ralnoro.metadata.remote.Search searchObj = (com.ralnoro.metadata.remote.Search) _repositoryObject;
    _scm = SearchUtility.createSearchCriteriaModel(_search);
    String searchDetailsString = SearchUtility.getModelXML(_scm);

    searchObj.setDetails( searchDetailsString );

    // The cached results are replaced with whatever the Search currently holds, not with a fresh
    // search run.
    _searchResults = _search.getSearchResults();

    // Model version 1 overrides the version set at creation, so such a folder is saved as 1.0
    // rather than 2.0.
    if ( _scm.getModelVersion() == 1 )
    {
      searchObj.setUsageVersion( NINETHREE_VERSION.encode() );
    }

    super.update();
  }

  @Override
  public List<PublicObjectInterface> getSearchResults() throws ServiceException, RemoteException
  {
    // Not read-compatible throws; read-compatible but otherwise incompatible only logs a warning
    // and carries on.
    if ( !_isCompatible )
    {
      if ( !_isReadCompatible )
      {
        throw new VersionIncompatibleException(((Object) this)
            .getClass().getName(), CURRENT_VERSION, getUsageVersion());
      }
      logMessage(Level.WARN,
                 Message.format(RB.getResources(),
                                "SearchFolderImpl.IsCompatible.warning.txt",
                                this.getUsageVersion(), CURRENT_VERSION));
    }

    // A null or empty cache reruns the search, so a search that finds nothing runs again on every
    // call.
    if (_searchResults == null || _searchResults.size() == 0)
      _searchResults = search();

    return _searchResults;
  }

  /**
   * The getters for result limit, filters and sort order reuse _scm however it was built, parsing
   * the stored details only when it is null.
   */
  private ResultDetails.ResultLimit getResultLimit() throws ServiceException, RemoteException
  {
    if (_scm != null)
      return _scm.getResultLimit();

    retrieveSearchDetails();

    return _scm.getResultLimit();
  }

  private List<SearchFilter> getSearchFilters() throws ServiceException, RemoteException
  {
    if (_scm != null)
      return _scm.getSearchFilters();

    retrieveSearchDetails();

    return _scm.getSearchFilters();
  }

  private SortOrder []  getSortOrder() throws ServiceException, RemoteException
  {
    if (_scm != null)
      return _scm.getSortOrder();

    retrieveSearchDetails();

    return _scm.getSortOrder();
  }

  /**
   * Unlike the other getters, this one and the recursion flag re-read the stored details whenever
   * _scm came from update() rather than from retrieveSearchDetails.
   */
  private PathUrl getFolderPathURL() throws ServiceException, RemoteException
  {
    if (folderHasBeenChecked)
      return _scm.getFolderScope();

    retrieveSearchDetails();

    return _scm.getFolderScope();
  }

  private boolean isFolderSearchingRecursive() throws ServiceException, RemoteException
  {
    if (folderHasBeenChecked)
      return _scm.getRecursiveSearchFlag();

    retrieveSearchDetails();

    return _scm.getRecursiveSearchFlag();
  }

  private void retrieveSearchDetails() throws ServiceException, RemoteException
  {
    com.ralnoro.metadata.remote.Search searchObj = (com.ralnoro.metadata.remote.Search) _repositoryObject;
    String searchDetailsString = null;

    try
    {
      searchDetailsString = searchObj.getDetails();

      // Empty or absent details leave _scm and folderHasBeenChecked unchanged.
      if ( searchDetailsString == null || searchDetailsString.length() == 0 )
      {
        return;
      }
    }
    catch ( Exception e )
    {
      // Any failure while reading the details is reported as a ServiceException carrying only the
      // formatted message.
      throw new ServiceException(Message.format(RB.getResources(),
          "SearchFolderImpl.populatecriteria.error.fmt.txt", e.getMessage()));
    }
    ServerInterface si = _repository.getServer();

    // Parsing needs the server from the repository, so the repository must already be set.
    _scm = SearchUtility.createSearchCriteriaModel(si, searchDetailsString);

    folderHasBeenChecked = true;
  }

  // ------------------------------------------------------------------------

  @Override
  public List<PublicObjectInterface> search() throws ServiceException, RemoteException
  {
    List<PublicObjectInterface> searchResults = new ArrayList<PublicObjectInterface>();

    _search = getSearch();

    // When no Search can be obtained an empty list is returned and the cached results are left as
    // they were.
    if ( _search == null )
      return searchResults;

    _searchResults = _search.search();

    return _searchResults;
  }

  @Override
  public Search getSearch() throws ServiceException, RemoteException
  {
    // state 1: a new search is always created
    if ( getState() == 1 )
    {
      _search = SearchFactory.createSearch(_repository.getServer());
    }
    else
    {

      // In any other state an existing Search is reused; otherwise one is built from the stored
      // criteria model.
      if (_search != null)
        return _search;

      _search = SearchFactory.createSearch(_repository.getServer());
      _search.setFolderScope(getFolderPathURL(), isFolderSearchingRecursive());
      _search.getResultDetails().setResultLimit(getResultLimit());
      _search.getResultDetails().setSortOrder(getSortOrder());

      List<SearchFilter> filterList = getSearchFilters();

      if (filterList != null)
      {
        for ( SearchFilter sf : filterList )
        {
          _search.addFilter(sf);
        }
      }
      // Linking through setSearch gives a SearchImpl its back-reference to this folder.
      setSearch( _search );
    }
    return _search;
  }

  // -------------------------------------------------------------------------

  @Override
  public String getType() throws RemoteException
  {
    return "SearchFolder";
  }

  @Override
  public SearchFolder copyTo ( FolderInterface folder, String name )
    throws ServiceException, RemoteException
  {
    // The repository copy comes first; the search is then cloned onto it so the two folders do not
    // share one Search.
    SearchFolderImpl newSF = (SearchFolderImpl)super.copyTo(folder, name);

    _search = getSearch();

    SearchImpl newSearch = null;

    if ( _search instanceof SearchImpl)
    {
      newSearch = (SearchImpl)((SearchImpl)_search).clone();
      newSearch.setSearchFolder(newSF);
    }

    // When the current Search is not a SearchImpl the copy receives null, and its own getSearch
    // builds one when first asked.
    newSF.setSearch(newSearch);

    return newSF;
  }

  @Override
  public List getChildren() throws ServiceException, RemoteException
  {
    return getSearchResults();
  }

  @Override
  public PublicObjectInterface getChildAt (int index) throws ServiceException, RemoteException
  {
    List<PublicObjectInterface> resultList = getSearchResults();

    // An index outside 0 to size-1 returns null instead of throwing; for example, with 3 results
    // index 3 gives null.
    if  ( index >= 0 && index < resultList.size() )
      return resultList.get( index );

    return null;
  }

  @Override
  public int getChildCount() throws ServiceException, RemoteException
  {
    List<PublicObjectInterface> resultList = getSearchResults();

    // Counting may run the search, because getSearchResults fills an empty cache first.
    return resultList.size();
  }

  @Override
  public List getChildren (String type) throws ServiceException, RemoteException
  {
    // The children of a search folder come only from search results, so lookup by type is refused.
    throw new UnsupportedOperationException(RB.getStringResource("SearchFolderImpl.UnsupportedOperation.exception.txt"));
  }

  @Override
  public PublicObjectInterface newChild (String type, String name)
    throws ServiceException, RemoteException
  {
    throw new UnsupportedOperationException(RB.getStringResource("SearchFolderImpl.UnsupportedOperation.exception.txt"));
  }

  // --------------------------------------------------------------------------
  // LocalizableProperties implementation
  // --------------------------------------------------------------------------

  @Override
  public PropertyList getLocalizableProperties()
      throws UnexpectedLocalizationException
  {
    // Localizable properties are handled by the defaults inherited from Metadata.
    return getDefaultLocalizableProperties();
  }

  @Override
  public void setLocalizableProperties(PropertyMap map)
      throws UnexpectedLocalizationException
  {
    setDefaultLocalizableProperties(map);
  }

}
