package com.ralnoro.servlet.tbeans.remotefileselector;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class is the base class for a remote file selector component.
 * A remote file selector consists of a search area (see BaseRemoteFileSearch), 
 * a remote file toolbar (see BaseRemoteFileToolBar), and a details view container.
 * The search and toolbar components may be viewed or hidden via the display
 * of these components, respectively.
 * The details view container displays components indicating available folders
 * and files, and provides navigational capabilties for moving through a folder
 * or file hierarchy.  This container consists of either a generic details view
 * component or a results view component.  The results view component is used to display
 * the results of a search.  The details view component is displayed at all other times.
 * <br><br>
 * Subclasses of this class must override all of the following methods:<br>
 * 	<ul>
 * 	<li><code>getDefaultToolBar</code></li>
 * 	<li><code>getDefaultSearch</code></li>
 * 	<li><code>getDefaultDetailsComponent</code></li>
 *  <li><code>getDefaultSearchResultsComponent</code></li>
 *  <li><code>getDefaultFilterValues</code></li>
 *	</ul><br>
 * Implementations of this class must also provide implementations for the methods defined in the
 * com.ralnoro.servlet.tbeans.BaseActionTransformation class in order to call server-side methods
 * when the actions specified for the appropriate sub-components of this selector are fired.
 * <br><br>
 * @see com.ralnoro.servlet.tbeans.BaseActionTransformation
 * @see com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileSearch
 * @see com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileToolBar
 * @see com.ralnoro.servlet.tbeans.tableview.BaseTableView
 * @see com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface
 */
public abstract class BaseRemoteFileSelector extends BaseActionTransformation implements ContentsChangedListener  {
    
	private boolean displaySearchResults;
	private boolean toolBarVisible;
	@SuppressWarnings("unused")
	private boolean externalSearch;
	private boolean searchVisible;
	protected RemoteFileServerModelInterface model;
	private BaseRemoteFileToolBar toolBar; 
	private BaseRemoteFileSearch searchArea;
	private BaseTableView detailsComponent;
    private BaseTableView searchResultsComponent;
	private String path;
	private String styleClassPrefix;
    private TransformInterface[] transforms;
    private String[] columnNames;
    private IWorkspace workspace;
    private Map fileTypes;
    private String mode;
    private TableColumnModel defaultDetailsViewColumnModel;
    
    public static final String SEARCH = "SEARCH";
    public static final String REGULAR = "REGULAR";
    /**
     * Initializes a new, empty <code>BaseRemoteFileSelector</code> object.
     */
    public BaseRemoteFileSelector() {
        // The support type set here is later copied onto the details and results tables, so they
        // resolve actions the same way as the selector.
        setActionSupportType("REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT");
    }
    
    /**
	 * Sets the style class to be used with the remote file selector.
	 * @param styleClassPrefix	class name prefix to be used by file selector components.
	 */
    public void setStyleClassPrefix(String styleClassPrefix) {
        this.styleClassPrefix = styleClassPrefix;
    }

    /**
	 * Gets the style class to be used with the remote file selector.
	 * @return	class name prefix to be used by file selector components.
	 */
    public String getStyleClassPrefix() {
        return styleClassPrefix;
    }

    public void setModel(RemoteFileServerModelInterface modelInterface) {
        this.model = modelInterface;
    }
    
    public RemoteFileServerModelInterface getModel() {
        return model;
    }
    
    /**
     * The raw path is kept for the case where no model exists. With a model, the path goes through
     * the service model's directory mapping when a service model is present.
     */
    public void setPath(String path) {
    	this.path = path;
    	// set the model's path if the model exists
    	model = getModel();
    	if(model != null) {
    		RemoteFileServiceModelInterface smodeli = model.getModel();
    		if(smodeli != null) {
    			model.setPath(smodeli.getDirectoryPath(path));
    		}
    		else {
    			model.setPath(path);
    		}
    	}
    }

    /**
     * The model's path takes precedence over the stored field, so the result can differ from the
     * value passed to setPath.
     */
    public String getPath() {
    	model = getModel();
    	if(model != null) {
    		return model.getPath();
    	}
    	else {
            return path;
    	}
    }

    public void setToolBarVisible(boolean visible) {
        toolBarVisible = visible;
    }
    
    public boolean isToolBarVisible() {
        return toolBarVisible;
    }
    
    /**
	 * Sets the toolbar for the remote file selector.
	 * @param toolBar	toolbar component.
	 */
    public void setToolBar( BaseRemoteFileToolBar toolBar ) {
        this.toolBar = toolBar;
    }
    
    /**
	 * Gets the toolbar for the remote file selector.
	 * Retrieves the value set by a call to the setToolBar method or, if none was set,
	 * the default toolbar component.
	 * @return	toolbar component.
	 */
    public BaseRemoteFileToolBar getToolBar() {
        if(toolBar == null) {
            toolBar = getDefaultToolBar();
        }
        return toolBar;
    }

    /**
     * Gets the default toolbar for this file selector.
     * @return	default toolbar component.  This value should be used
     * if no toolbar is specifically set by a call to the setToolBar method.
     * @see #getToolBar
     */
    protected abstract BaseRemoteFileToolBar getDefaultToolBar();
    
    public void setSearchVisible(boolean visible) {
        searchVisible = visible;
    }
    
    public boolean isSearchVisible() {
        return searchVisible;
    }
    
    /**
	 * Sets the search area for the remote file selector.
	 * @param searchArea	search area component.
	 */
    public void setSearch(BaseRemoteFileSearch searchArea) {
        this.searchArea = searchArea;
    }
    
    /**
	 * Gets the search area for the remote file selector.
	 * Retrieves the value set by a call to the setSearch method or, if none was set,
	 * the default search area.
	 * @return	search area component.
	 */
    public BaseRemoteFileSearch getSearch() {
        if(searchArea == null) {
            searchArea = getDefaultSearch();
        }
        return searchArea;
    }

    /**
	 * Gets the default search area for the remote file selector.
	 * @return	default search area component.  This value should be used
	 * if no search area is specifically set by a call to the setSearch method.
	 * @see #getSearch
	 */
    protected abstract BaseRemoteFileSearch getDefaultSearch();

    public void setSearchResultsDisplayed(boolean displayResults) {
        displaySearchResults = displayResults;
    }
    
    public boolean isSearchResultsDisplayed() {
        return displaySearchResults;
    }
    
    /**
	 * Sets the details view component for the remote file selector.
	 * @param detailsComponent	details view component.
	 */
    public void setDetailsComponent(BaseTableView detailsComponent) {
        this.detailsComponent = detailsComponent;
    }
    
    /**
	 * Gets the details view component for the remote file selector.
	 * Retrieves the value set by a call to the setDetailsComponent method or, if none was set,
	 * the default details view component.
	 * @return	details view component.
	 */
    public BaseTableView getDetailsComponent() {
        if(detailsComponent == null) {
            detailsComponent = getDefaultDetailsComponent();
        }
        // Wiring happens only while the table has no action provider, so a provider set on the
        // table beforehand is left alone, and so are its support type and width.
        if(detailsComponent.getActionProvider() == null) {
            detailsComponent.setActionProvider(getActionProvider());
            detailsComponent.setActionSupportType(getActionSupportType());
            detailsComponent.setWidthPercentage(100);
        }
        return detailsComponent;
    }

    /**
	 * Gets the default details view component for the remote file selector.
	 * @return	default details view component.  This value should be used
	 * if no details view component is specifically set by a call to the
	 * setDetailsComponent method.
	 * @see #getDetailsComponent
	 */
    protected abstract BaseTableView getDefaultDetailsComponent();

    /**
	 * Sets the search results view component for the remote file selector.
	 * @param searchResultsComponent	search results view component.
	 */
    public void setSearchResultsComponent(BaseTableView searchResultsComponent) {
        this.searchResultsComponent = searchResultsComponent;
    }
    
    /**
	 * Gets the search results view component for the remote file selector.
	 * Retrieves the value set by a call to the setSearchResultsComponent method or, if none was set,
	 * the default search results view component.
	 * @return	search results view component.
	 */
    public BaseTableView getSearchResultsComponent() {
        if(searchResultsComponent == null) {
            searchResultsComponent = getDefaultSearchResultsComponent();
        }
        if(searchResultsComponent.getActionProvider() == null) {
            searchResultsComponent.setActionProvider(getActionProvider());
            searchResultsComponent.setActionSupportType(getActionSupportType());
            searchResultsComponent.setWidthPercentage(100);
        }
        return searchResultsComponent;
    }

    /**
	 * Gets the default search results view component for the remote file selector.
	 * @return	default search results view component.  This value should be used
	 * if no search results view component is specifically set by a call to the
	 * setSearchResultsComponent method.
	 * @see #getSearchResultsComponent
	 */
    protected abstract BaseTableView getDefaultSearchResultsComponent();
    
    /**
	 * Sets the default column model for the details view component.
	 * @param model	table column model for the details view.
	 */
    public void setDefaultDetailsViewColumnModel(TableColumnModel model) {
    	defaultDetailsViewColumnModel = model;
    }
    
    /**
	 * Gets the default column model for the details view component.
	 * @return	table column model for details view.
	 */
    public TableColumnModel getDefaultDetailsViewColumnModel() {
    	return defaultDetailsViewColumnModel;
    }
    
    /**
     * Sets the labels and extensions for permissible file types.
     * @param fileTypes	Map containing the file types to be used.  Each key value represents
     * the label for a different file type or folder; the value represents the file extension or
     * asterisk (*) character to use for filtering.
     * @see #getFileTypes
     */
    public void setFileTypes(Map fileTypes) {
        // The first value in the map's iteration order becomes the only filter. An empty map
        // throws IndexOutOfBoundsException, and a null map throws NullPointerException.
        this.fileTypes = fileTypes;
        // set default extension for navigation area
        String extension = (String)new ArrayList(fileTypes.values()).get(0);
        
        List filterList = new ArrayList();
        filterList.add(extension);
        
        RemoteFileServerModelInterface smodel = getModel();
        if(smodel != null) {
            // This assumes the server model always returns a non-null service model.
            smodel.getModel().setFilterValues(filterList);
        }
        
        // set default extension on search model
        if(isSearchVisible()) {    // search area only exists if we ask for it
	        smodel = getSearch().getModel();
	        if(smodel != null) {	// note: have to be sure to check for null for the smodel too!
	        	smodel.getModel().setFilterValues(filterList);
	        }
        }
    }

	/**
     * Gets the labels and extensions for permissible file types.
     * @return	Map containing the file types to be used.  Each key value represents
     * the label for a different file type or folder; the value represents the file extension
     * to use for filtering.
     * @see #setFileTypes
     */
    public Map getFileTypes() {
        return fileTypes;
    }

    /**
     * Gets the default file types to be used if no file types are explicitly set
     * by a call to the <code>setFileTypes</code> method.
     * @return	List containing the file types to be used.
     * @see #getFileTypes
     */
    protected abstract List getDefaultFilterValues();
    
    /**
     * Gets the current mode of operation of the remote file selector.
     * @return    mode of operation.  Options are <code>SEARCH</code> if search mode is in effect
     * or <code>REGULAR</code> if not.
     * @see #setMode
     */
    public String getMode() {
    	// A null mode reads as REGULAR, so an explicit setMode(null) also behaves as REGULAR.
    	if(mode == null) {
          mode = REGULAR;
    	}
    	return mode;
    }
    
    /**
     * Sets the mode of operation for the remote file selector which, in turn, determines
     * how results will be displayed. 
     * @param value mode of operation.  Options are <code>SEARCH</code> or <code>REGULAR</code>.
     * If <code>SEARCH</code> is specified, this indicates that the operation is a search operation.
     * The <code>REGULAR</code> option indicates that the operation is something other than a search;
     * <code>REGULAR</code> is the default.
     * @see #getMode
     */
    public void setMode( String value ) {
    	// Any value other than SEARCH, including null or an unknown string, turns search mode off
    	// in the search area.
    	mode = value;    		
        BaseRemoteFileSearch search = getSearch();
    	if(search != null) {
	    	if(SEARCH.equals(value)) {
	            search.setSearchMode(true);
	    	}
	    	else {
	           search.setSearchMode(false);
	    	}
    	}
    }

    /**
     * notify the remote file selector of the HttpActionProvider that will be associated
     * with it. The selector is registered as a contents changed listener on the new provider
     * and removed from the previous one.
     */
    public void setActionProvider( HttpActionProvider provider ) {
        // The identity check keeps the listener from being registered twice when the same provider
        // is set again.
        HttpActionProvider oldProvider = getActionProvider();
        if ( oldProvider != provider ) {
            if ( oldProvider != null )
                oldProvider.removeContentsChangedListener(this);
            super.setActionProvider(provider);
            if ( provider != null )
                provider.addContentsChangedListener(this);
            
        }
    }
    
    /**
     * Implementation of the ContentsChangedListener.  The remote file selector composite
     * view needs to listen to events from the navigation area and search area.  If an
     * action is dispatched form one of those components, a checking is made to see
     * if the action is for a search operation.  If it is, then the remote file selector
     * is set to be in search mode.
     */
    public void contentsChanged( ContentsChangedEvent e ) {
        // This cast assumes every event from the provider is an ActionProviderEvent; any other
        // type throws ClassCastException.
        Object eSrc = ((ActionProviderEvent)e).getSource();
        if ( eSrc instanceof RemoteFileServerModelInterface ) {
            RemoteFileServerModelInterface modeli = (RemoteFileServerModelInterface)eSrc;
            Map sMap = ((ActionProviderEvent)e).getEventInfo();
            String type = (String)sMap.get("type");
            // NAVIGATE resets the mode only when the event comes from this selector's own model.
            if ( "NAVIGATE".equals(type) && getModel() == modeli )
                setMode(REGULAR);
            else if ( "SEARCH".equals(type) ) {
                BaseRemoteFileSearch searchArea = getSearch();
                // A search from the search area's model also turns on content update mode. A
                // search from the selector's own model switches only the mode.
                if ( searchArea != null && searchArea.getModel() == modeli ) {
					setMode(SEARCH);
                    searchArea.setContentUpdateMode(true);
                } else if ( searchArea != null && getModel() == modeli) {
                	setMode(SEARCH);
                }
            }
        }
    }
}
