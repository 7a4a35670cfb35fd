/*
 * Renders an HTML remote file browser: a container div holding an optional search form, an
 * optional toolbar with a location drop-down and a description toggle, and a sortable table
 * listing either the current folder or the search results. The constructor wraps a service model
 * in a RemoteFileServerModel, filling in filter values from the model, then the first init
 * parameter, then a "*" default. write calls writeSelector, which calls writeSearch, writeToolBar
 * and writeFileView in that order; whichever of them runs first refreshes the model once, using
 * the shared initializeMode flag. The "SEARCH" mode picks which model and table each step uses,
 * and setupView wraps that model in a SortableTableModelAdapter whenever the table's adapter is
 * missing or wraps another model.
 */
package com.ralnoro.servlet.tbeans.remotefileselector.html;

import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.remotefileselector.BaseFieldRenderer;
import com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileSearch;
import com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileSelector;
import com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileToolBar;
import com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileToolBarInterface;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.BaseTableCell;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsNoRowsRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileDrillableToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModel;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesDescriptionToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesKeywordsToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesModTimeToDateTransform;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.table.SortException;
import com.ralnoro.util.BaseStringComparator;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.table.TableModel;

/**
 * This is an HTML remote file selector implementation.
 */
public class RemoteFileSelector extends BaseRemoteFileSelector implements BaseRemoteFileToolBarInterface {

	/**
	 * Prefix passed with every resource lookup in this class, alongside keys such as
	 * searchResults.txt, noSearchResults.txt and datePattern.lcl.
	 */
	public static final String RB_KEY = "RemoteFileSelector.";
	/**
	 * Value stored on the drop-down entry for search results; _populateLocationChoices compares
	 * the first entry's value with it to tell whether that entry is already present.
	 */
	public static final String SEARCH_RESULTS = "SEARCH_RESULTS";
	private SortableTableModelAdapter sortableAdapter;
	private String searchMode;
	private BaseFieldRenderer descriptionRowRenderer;
	private TableCellRenderer descriptionRowHeaderRenderer;

	/** called first time view is written */
	private boolean initializeMode = true;

 static {
  // Maps this class to sas_RemoteFileSelector.js so that later writeIncludes calls can emit that
  // script; the Class object is resolved through loadClass and cached in selectorClass on first
  // use.
  JavaScriptIncludeHandler.addMapping(
    (RemoteFileSelector.selectorClass == null) ? (selectorClass = loadClass("com.ralnoro.servlet.tbeans.remotefileselector.html.RemoteFileSelector")) : RemoteFileSelector.selectorClass,
    "sas_RemoteFileSelector.js");
 }

	/**
	 * With no model, the full constructor takes its else branch and only stores the path, which
	 * becomes "" after the null check.
	 */
	public RemoteFileSelector() {
    this(null, null, null, null, null);
	}
	
	/**
	 * An empty path lets the model's getDirectoryPath decide the starting directory.
	 */
	public RemoteFileSelector(RemoteFileServiceModelInterface model) {
    this(model, "", null, null, null);
	}

	public RemoteFileSelector(RemoteFileServiceModelInterface model, String path) {
    this(model, path, null, null, null);
	}
	
  /**
   * Filter values come from the first source that has any. For example, with a model that has none
   * and initParameters {filter="*.txt"}, the model's list becomes ["*.txt"]. With several entries,
   * only the first of values() is used, so the map's iteration order decides which one. Transforms
   * and column names go to the wrapped server model after setModel.
   */
  public RemoteFileSelector(RemoteFileServiceModelInterface model, String path, TransformInterface[] transforms, String[] columnNames, Map initParameters) {
  	setId(Util.getName("rfs"));
  	setStyleClassPrefix("");
    setToolBarVisible(true);
		// At this point no model has been set, so this call only sets the renderer flag and the
		// toolbar checkbox visibility; the description column is added later in
		// _setDetailViewDefaults.
		setDescriptionRowVisible(true);
		setSearchResultsDisplayed(false);
		setVisible(true);
      
		if(path == null) {
      path = "";
    }

    if (model != null) {

   		// check for filter values
   		// first check model
   		// then init params
   		// finally go with system defaults
      java.util.List mfv = model.getFilterValues();
      if(mfv == null || mfv.isEmpty()) {
        if (initParameters != null && !initParameters.isEmpty() ) {
          // The value is cast to String, so a non-String init parameter throws ClassCastException
          // here.
          String filterProperty = (String)new ArrayList(initParameters.values()).get(0);
          ArrayList filterPropertyList = new ArrayList();
          filterPropertyList.add(filterProperty);
          model.setFilterValues(filterPropertyList);
        } else {
          model.setFilterValues(getDefaultFilterValues());
        }
      }
      
 	    // The service model rewrites the path before it is wrapped, so the server model starts
 	    // from the resolved directory rather than the raw argument.
 	    path = model.getDirectoryPath(path);
	    RemoteFileServerModelInterface finalModel = new RemoteFileServerModel(path, model);
	    setModel(finalModel);

	    //set the transforms
	    if(transforms != null){
	      finalModel.setTransforms(transforms);
	    }
	    
	    //set the column names
	    if(columnNames != null) {
	      finalModel.setColumnNames(columnNames);
	    }
    } else {
			// Without a model the path is only stored; no filter values or transforms are set.
			setPath(path);
		}
  }

	/**
	 * cleanUpResources runs whether or not the selector is visible; the script includes are
	 * written after the base output and before the selector markup.
	 */
	public void write(PrintWriter out) throws IOException {
		if (isVisible()) {
			super.write(out);
		  JavaScriptIncludeHandler.writeIncludes(out, (selectorClass == null) ? (selectorClass = loadClass("com.ralnoro.servlet.tbeans.remotefileselector.html.RemoteFileSelector")) : selectorClass, getRequest());
			writeSelector(out);
		}
		cleanUpResources();
	}
	
	/**
	 * A null style prefix is treated as empty, so the class names become plain "RFSContainer" and
	 * "RFSDetailView".
	 */
	public void writeSelector(PrintWriter out) throws IOException {
    String prefix = getStyleClassPrefix();
    if (prefix == null) {
      prefix = "";
    }
		
    // output RemoteFileSelector div
		out.println("<div class=\"" + prefix + "RFSContainer\">");
		
		// render the search
		if (isSearchVisible()) {
			// The search, the toolbar and then the file view are written in that order; any one of
			// them may be the first to refresh the model.
			writeSearch(out);
		}

		// render the tool bar
		if (isToolBarVisible()) {
			writeToolBar(out);
		}
		
		// render the fileview container
		out.println("<div class=\"" + prefix + "RFSDetailView\">");
		
		// render the fileview
		writeFileView(out);

		// end fileview container
		out.println("</div>");

		// output closing RemoteFileSelector div
	out.println("</div>");


	}

	public void writeToolBar(PrintWriter out) throws IOException {
	  // Refreshes the model only once per instance, and only when a default column model exists.
	  // The same guard appears in writeSearch and writeFileView, so the first visible section
	  // clears the flag.
	  if (initializeMode && getDefaultDetailsViewColumnModel() != null) {
      this.getModel().refresh();
      initializeMode = false;
    }
    
		BaseRemoteFileToolBar toolBar = getToolBar();
		toolBar.setStyleClassPrefix(getStyleClassPrefix());
		toolBar.setModel(this);
    toolBar.setActionProvider(this.getActionProvider());
    toolBar.setActionSupportType(getActionSupportType());
    toolBar.setLocale(getLocale());

    // hook up the description check box
    BaseCheckBox showDescCheckBox = toolBar.getShowDescriptionComponent();
    // The array name is embedded in the onClick script; the window check turns the handler into a
    // no-op when no script array with that name exists on the page.
    String arrayName = getDescriptionRowRenderer().getArrayName();
    showDescCheckBox.setOnClick(
        "if(window."+arrayName+" != (void 0))"+
        " {sas_RemoteFileSelector_updateDescriptionDisplayStatus(" +
        "this.checked,"+arrayName+");}");
    // On the server side, the description cells follow the checkbox's selected state.
    getDescriptionRowRenderer().setVisible(showDescCheckBox.getSelected());

		// populate the location drop down
		BaseChoiceBox nav = toolBar.getNavigator();
		DefaultComboBoxModel model = (DefaultComboBoxModel) nav.getModel();
		_populateLocationChoices(model);
    // In search mode, index 0 is always the search-results entry, because _populateLocationChoices
    // either inserts it there or finds it already there. Otherwise the last entry is chosen; since
    // each folder is inserted at index 0, that is the first name returned by
    // parseIntoFoldersAndPaths.
    if ("SEARCH".equals(getMode())) {
      nav.setSelectedIndex(0);
    } else {
      nav.setSelectedIndex(model.getSize()-1);
    }
    JavaScriptIncludeHandler.writeIncludes(out, (selectorClass == null) ? (selectorClass = loadClass("com.ralnoro.servlet.tbeans.remotefileselector.html.RemoteFileSelector")) : selectorClass, getRequest());
    
    toolBar.setRequest(getRequest());
    toolBar.setResponse(getResponse());

		toolBar.write(out);
	}

	/**
	 * Reads the current first entry before anything is cleared, so that it can tell whether a
	 * search-results entry from an earlier render sits at the top.
	 */
	private void  _populateLocationChoices(DefaultComboBoxModel model) {
    RemoteFileServerModelInterface m = getModel();
    this.model = m;
      
    String folderName = m.getPath().trim();
    String baseFolder = m.getBasePath().trim();
    //strip off the baseFolder from the folderName
		folderName = com.ralnoro.swing.models.remotefileselector.Util.stripBasePath(folderName, baseFolder);
		
    Object firstElement = model.getElementAt(0);
    String displayName = "";
    if(firstElement != null){
    	displayName = ((JavaScriptNode)firstElement).getValue();
    }

		//if in SEARCH mode, only the search results entry may need adding
		//otherwise remove all stored entries and enter the folder names
		if(!"SEARCH".equals(getMode())) {
			boolean isVisibleSearchResultsEntry = false;
			// Outside search mode, the search-results entry survives the rebuild only if it was
			// first and the displayed flag is still set.
			if(displayName.equals(SEARCH_RESULTS) && isSearchResultsDisplayed()){
				isVisibleSearchResultsEntry = true;
			}
      model.removeAllElements();
			java.util.List displayNames = new ArrayList();
	    java.util.List displayPaths = new ArrayList();
	
			com.ralnoro.swing.models.remotefileselector.Util.parseIntoFoldersAndPaths(folderName, m, displayNames, displayPaths);
	
			//set the HTML options
	    String requestParameterName = getActionProvider().getName();
	    int size = displayNames.size();
	    for (int i = 0; i < size; i++) {
	      JavaScriptNode val = new JavaScriptNode();
	      String name = (String)displayNames.get(i);
	      val.setText(name);
	      // For example, with request parameter name "p", folder name "docs", baseFolder "/base"
	      // and display path "/docs", the value is "&p_folderName=docs&p_path=/base/docs".
	      val.setValue("&"+requestParameterName+"_folderName="+name+"&"+requestParameterName+"_path="+baseFolder+displayPaths.get(i));
	      model.insertElementAt(val, 0);
	    }
	
	    //add the server root entry when there is no base folder
	    if (baseFolder == null || baseFolder.equals("")) {
	      JavaScriptNode val = new JavaScriptNode();
	      val.setText(m.getServerName());
	      val.setValue("&"+requestParameterName+"_folderName=" + "&" + requestParameterName + "_path=");
	      model.insertElementAt(val, 0);
	    }
			// Inserted last, so it sits at index 0, above the server root entry.
			if(isVisibleSearchResultsEntry){
			JavaScriptNode val = new JavaScriptNode();
			val.setText(RB.getStringResource(RB_KEY, "searchResults.txt", getLocale()));
			val.setValue(SEARCH_RESULTS);
			model.insertElementAt(val, 0);
		}
		}else{
			// In search mode the folder entries are left as they were; the search-results entry is
			// prepended only once, and the displayed flag is set so that later non-search renders
			// keep it.
			if(!displayName.equals(SEARCH_RESULTS)){
				//Add the search result option to drop down only if not already present
	    		JavaScriptNode val = new JavaScriptNode();
			    val.setText(RB.getStringResource(RB_KEY, "searchResults.txt", getLocale()));
				val.setValue(SEARCH_RESULTS);
				model.insertElementAt(val, 0);
				this.setSearchResultsDisplayed(true);
			}
		}

	}

	/**
	 * Rebuilds the search folder drop-down from nothing on each render, using the search model in
	 * search mode and the browsing model otherwise.
	 */
	public void writeSearch(PrintWriter out) throws IOException {
	  if (initializeMode && getDefaultDetailsViewColumnModel() != null) {
      this.getModel().refresh();
      initializeMode = false;
    }
		BaseRemoteFileSearch s = getSearch();
    s.setActionProvider(getActionProvider());
  	s.setActionSupportType(getActionSupportType());
  	s.setLocale(getLocale());

		//clear out old
		DefaultComboBoxModel model = (DefaultComboBoxModel) getSearch().getSearchFolderComponent().getModel();
		model.removeAllElements();

    JavaScriptNode val = null;
		java.util.List displayNames = new ArrayList();
    java.util.List displayPaths = new ArrayList();
		RemoteFileServerModelInterface m;
		//if in search mode then get the search model else get the regular model
		if("SEARCH".equals(getMode())){
			m = getSearch().getModel();
		}else{
			m = getModel();
		}
		
	    //Get the folder name
	    String folderName = m.getPath();
		// A null path becomes "" so that trimming and base-path stripping do not fail.
		if(folderName != null){
			folderName = folderName.trim();
		}else{
			//edge case when folder name is null.
			folderName = "";
		}
	    String baseFolder = m.getBasePath().trim();
	    //strip off the baseFolder from the folderName
		folderName = com.ralnoro.swing.models.remotefileselector.Util.stripBasePath(folderName, baseFolder);

		com.ralnoro.swing.models.remotefileselector.Util.parseIntoFoldersAndPaths(folderName, m, displayNames, displayPaths);
		for (int i = 0; i < displayNames.size(); i++) {
	      val = new JavaScriptNode();
	      val.setText((String)displayNames.get(i));
	      // For example, if combineDirectoryPathAndFileName returns "/a/b" and baseFolder is
	      // "/base", the option value is "/base/a/b". As in the toolbar, inserting at index 0
	      // reverses the parsed order.
	      val.setValue(baseFolder+m.combineDirectoryPathAndFileName((String)displayPaths.get(i), (String)displayNames.get(i)));
	      model.insertElementAt(val, 0);
	    }

        JavaScriptIncludeHandler.writeIncludes(out, (selectorClass == null) ? (selectorClass = loadClass("com.ralnoro.servlet.tbeans.remotefileselector.html.RemoteFileSelector")) : selectorClass, getRequest());

        s.setRequest(getRequest());
        s.setResponse(getResponse());
    s.write(out);
	}

	/**
	 * Chooses the search results table in search mode and the details table otherwise; each one
	 * gets its model adapter rebuilt when stale, its style prefix, and the current request and
	 * response before it is written.
	 */
	public void writeFileView(PrintWriter out) throws IOException {
	  if (initializeMode && getDefaultDetailsViewColumnModel() != null) {
      this.getModel().refresh();
      initializeMode = false;
    }
    if ("SEARCH".equals(getMode())) {
			BaseTableView v = getSearchResultsComponent();
	    v.setLocale(getLocale());

			SortableTableModelAdapter sortableSearchModel = 
				(SortableTableModelAdapter) v.getModel();
			// A new adapter is built when there is none or when the search model has been
			// replaced, so a new search starts with fresh sort settings.
			if (sortableSearchModel == null || sortableSearchModel.getModel() != getSearch().getModel()) {
				setupView();
				//set the keywords comparator, if sort is allowed
				sortableSearchModel = (SortableTableModelAdapter) v.getModel();
				// Only the first column backed by a keywords transform gets the string comparator,
				// because of the break. Column names are looked up by transform index, so
				// transforms and columns must line up.
				if (sortableSearchModel.isSortAllowed() && getSearch().getDefaultDetailsViewColumnModel() != null) {
					RemoteFileServerModelInterface searchmodel = this.getSearch().getModel();	      
					TransformInterface[] transforms = searchmodel.getTransforms();
					for (int index=0; index < transforms.length; index++) {
						if (transforms[index] instanceof InformationServicesKeywordsToObjectTransform){
							sortableSearchModel.setColumnComparator(searchmodel.getColumnName(index), new BaseStringComparator(true, false));
							break;
						}
					}
				}	
			}
      // With an empty prefix the classes become "RFSSearchView_…". The casts require the default
      // cell and header renderers to be DefaultTableCellRenderer and BaseTableCell, otherwise a
      // ClassCastException is thrown.
      v.setStyleClassPrefix(getStyleClassPrefix() + "RFSSearchView_");
      ((DefaultTableCellRenderer)v.getDefaultRenderer()).setStyleClassPrefix(getStyleClassPrefix() + "RFSSearchView_");
      ((BaseTableCell)v.getColumnHeader().getDefaultRenderer()).setStyleClassPrefix(getStyleClassPrefix() + "RFSSearchView_");
      v.setRequest(getRequest());
      v.setResponse(getResponse());
      v.setLocale(getLocale());
			v.write(out);
		} else {
			final BaseTableView dv = this.getDetailsComponent();
      dv.setLocale(getLocale());

			SortableTableModelAdapter sortableViewModel = 
				(SortableTableModelAdapter) dv.getModel();
      // Rebuilding also applies initialSort through setupView, so the first sort happens only when
      // the adapter is created or the model changes.
      if (sortableViewModel == null || sortableViewModel.getModel() != getModel()) {
        this.setupView();
      }

      dv.setStyleClassPrefix(getStyleClassPrefix() + "RFSDetailView_");
      ((DefaultTableCellRenderer)dv.getDefaultRenderer()).setStyleClassPrefix(getStyleClassPrefix() + "RFSDetailView_");
      ((BaseTableCell)dv.getColumnHeader().getDefaultRenderer()).setStyleClassPrefix(getStyleClassPrefix() + "RFSDetailView_");
      dv.setRequest(getRequest());
      dv.setResponse(getResponse());
			dv.write(out);
		}
	}

  /**
   * Only the details view gets initialSort; search results keep the adapter's default ordering.
   */
  public void setupView() {
    if ("SEARCH".equals(getMode())) {
      setupView(getSearchResultsComponent(), getSearch().getModel());
    } else {
      setupView(getDetailsComponent(), getModel());
      initialSort(this);
    }
  }

	/**
	 * Each call creates a new adapter that re-sorts on its own and uses a locale-aware
	 * DefaultRFSComparator for columns without a comparator of their own; any earlier sort state
	 * on the view is dropped.
	 */
	protected void setupView(BaseTableView view, RemoteFileServerModelInterface m) {
		SortableTableModelAdapter a = new SortableTableModelAdapter(m);
		a.setAutoResortEnabled(true);
		a.setDefaultComparator(new DefaultRFSComparator(getLocale()));
		view.setModel(a);
	}

	/**
	 * Returns early when sorting is not allowed. Unlike the search view, every keywords column
	 * gets the string comparator here. A drillable transform, or a model column named "drillable",
	 * makes the sort put that key first.
	 */
	private static void initialSort(RemoteFileSelector rfSelector) {
		SortableTableModelAdapter sortableViewModel = (SortableTableModelAdapter) rfSelector.getDetailsComponent().getModel();
		RemoteFileServerModelInterface m = (RemoteFileServerModelInterface) sortableViewModel.getModel();

		if (!sortableViewModel.isSortAllowed()) {
			return;
		}
		
		boolean addDirFirst = false;
		// If sort is allowed then on initial load sort by drillable and the first column
	    //setting comparators
	    if (rfSelector.getDefaultDetailsViewColumnModel() != null) {
			  TransformInterface[] transforms = m.getTransforms();
	      for (int index = 0; index < transforms.length; index++) {
	        if (transforms[index] instanceof InformationServicesKeywordsToObjectTransform){
	          sortableViewModel.setColumnComparator(m.getColumnName(index), new BaseStringComparator(true, false));
	        }
	        if(transforms[index] instanceof RemoteFileDrillableToObjectTransform){
	          addDirFirst = true;
	        }
	      }
	    }
		// Sorts only when no column is sorted yet, so a sort the user chose on an existing adapter
		// is not overridden.
		if (sortableViewModel.getSortedColumns().length == 0) {
			int col = 0;
			// The first model column is the secondary key; if it has no name, no sort is done.
			String modifyColumn = TableViewUtil.getColumnName(m, col);
			if (modifyColumn != null) {
	            int colCount = ((TableModel) m).getColumnCount();
				// look for a column named "drillable" to decide whether directories go first
				boolean drillCheck = addDirFirst;
				if (!drillCheck) {
					for (int i=0; i < colCount; i++) {
						if  ("drillable".equals(((TableModel)m).getColumnName(i))) {
							drillCheck = true;
							break;
						}
					}
				}
				try {
                    if (drillCheck) {
                        // Sorts by "drillable" and then by the first column, both with direction
                        // code 0. For example, with columns drillable and name, the rows are
                        // grouped by drillable and then ordered by name.
                        sortableViewModel.sort(new String[] {"drillable", modifyColumn}, new int[] {0, 0});
                    } else {
                        sortableViewModel.sort(new String[] {modifyColumn}, new int[] {0});
                    }
                } catch (SortException se){
                    // A failed sort is printed and swallowed, so the table is written unsorted
                    // rather than failing the page.
                    se.printStackTrace();
                }
            }
        }
	}

	protected BaseRemoteFileToolBar getDefaultToolBar() {
		RemoteFileToolBar toolBar = new RemoteFileToolBar();
		// The id is derived from the selector id; for a selector "x" it becomes "x_rftb".
		toolBar.setId(getId() + "_" + "rftb");
		return toolBar;
	}

	protected BaseRemoteFileSearch getDefaultSearch() {
		RemoteFileSearch search = new RemoteFileSearch();
		// The id becomes the selector id followed by "_rfsrch".
		search.setId(getId() + "_" + "rfsrch");
		return search;
	}

	/**
	* Provides a default search results component if one is not set.
	* @return The default search results component.
	*/
	protected BaseTableView getDefaultSearchResultsComponent() {
		// Built from the search model and its column model; the cast requires the no-rows renderer
		// to be a CellContentsNoRowsRenderer.
		TableView tableView = new TableView();
		tableView.setId(getId() + "_SearchView");
		_setDetailViewDefaults(tableView, 
			getSearch().getModel(), 
			getSearch().getDefaultDetailsViewColumnModel());
			((CellContentsNoRowsRenderer)tableView.getNoRowsRenderer())
				.setText(RB.getStringResource(RB_KEY, "noSearchResults.txt", getLocale()));
		return tableView;
	}
  
  /**
   * Used by the constructor when neither the model nor the init parameters give filter values; the
   * single "*" entry is the default filter.
   */
  protected List getDefaultFilterValues() {
    List filterValues = new ArrayList();
    filterValues.add("*");
    return filterValues;
  }

	/**
	* Provides a default details component if one is not set.
	* @return The default details component.
	*/
	protected BaseTableView getDefaultDetailsComponent() {
		// An empty no-rows text means an empty folder shows no message.
		TableView tableView = new TableView();
		tableView.setId(getId() + "_DetailView");
		_setDetailViewDefaults(tableView, 
			this.getModel(), 
			this.getDefaultDetailsViewColumnModel());
			((CellContentsNoRowsRenderer)tableView.getNoRowsRenderer()).setText("");
		return tableView;
	}
	
	private void _setDetailViewDefaults(TableView tableView, 
				RemoteFileServerModelInterface model,
				TableColumnModel defDetailsViewColModel) {
		// Shared setup for both tables: no row header, a visible column header, zero padding and
		// spacing, and two row renderers with the oddRow and evenRow styles registered at
		// positions 1 and 2.
		tableView.setRowHeaderVisible(false);
        tableView.setColumnHeaderVisible(true);
		tableView.setCellPadding(0);
		tableView.setCellSpacing(0);
        DefaultTableRowRenderer oddRenderer = new DefaultTableRowRenderer();
        DefaultTableRowRenderer evenRenderer = new DefaultTableRowRenderer();
        oddRenderer.setStyleInfo(new StyleInfo("oddRow"));
        evenRenderer.setStyleInfo(new StyleInfo("evenRow"));
		tableView.setRowRenderer(1, -1, 2, oddRenderer);
		tableView.setRowRenderer(2, -1, 2, evenRenderer);
		if (model != null) {
      TransformInterface[] transforms = model.getTransforms();
      for (int i = 0; i < transforms.length; i++) {
        // Column i of the column model gets the date renderer, which assumes that transform index
        // i matches column index i. The pattern comes from the datePattern.lcl resource for the
        // current locale.
        if (transforms[i] instanceof InformationServicesModTimeToDateTransform && defDetailsViewColModel != null) {
          defDetailsViewColModel.getColumn(i).setCellRenderer(
					new InformationServicesDateCellRenderer(
						new SimpleDateFormat(
							RB.getStringResource(RB_KEY, "datePattern.lcl", getLocale()),
							getLocale())));
        }
        
        //add the column
        if(transforms[i] instanceof InformationServicesDescriptionToObjectTransform 
        	&& defDetailsViewColModel != null && isDescriptionRowVisible()
          && defDetailsViewColModel.getColumnCount() > 0 && 
          defDetailsViewColModel.getColumn(
          defDetailsViewColModel.getColumnCount()-1).getModelIndex() != i) {
            // Appended only when the last column does not already show model index i, which keeps
            // repeated calls from adding the description column twice. For example, with the
            // description at transform 4 and the last column already at model index 4, nothing is
            // added.
            TableColumn col = new TableColumn(i);
          	col.setHeaderRenderer(getDescriptionRowHeaderRenderer());
          	col.setCellRenderer(getDescriptionRowRenderer());
            defDetailsViewColModel.addColumn(col);
        }
      }
    }
    if (defDetailsViewColModel != null) {
			// Turning off auto-creation makes the table keep the supplied column model, including
			// the appended description column.
			tableView.setAutoCreateColumnsFromModel(false);
			tableView.setColumnModel(defDetailsViewColModel);
		}
	}

  public void setDescriptionRowRenderer(BaseFieldRenderer renderer) {
	    this.descriptionRowRenderer = renderer;
	}

  /**
   * Created lazily and named after the selector id; the toolbar's checkbox script refers to this
   * renderer's array name.
   */
  public BaseFieldRenderer getDescriptionRowRenderer() {
	    if (descriptionRowRenderer == null) {
	      this.descriptionRowRenderer = new ColumnAsRowCellRenderer();
	      this.descriptionRowRenderer.setName(this.getId()+"_DescriptionRowRenderer");
	    }
	    return descriptionRowRenderer;
	}
	
	public void setDescriptionRowHeaderRenderer(TableCellRenderer renderer) {
	    this.descriptionRowHeaderRenderer = renderer;
	}

  public TableCellRenderer getDescriptionRowHeaderRenderer() {
	    if (descriptionRowHeaderRenderer == null) {
	      // Created lazily, like the row renderer, so a header renderer set beforehand is kept.
	      this.descriptionRowHeaderRenderer = new NoColumnTableHeaderRenderer();
	    }
	    return descriptionRowHeaderRenderer;
	}
	
	/**
	 * Stores the flag on the description renderer, where isDescriptionRowVisible reads it back,
	 * and shows or hides the toolbar checkbox. Passing true may append the description column
	 * using the same last-column check as _setDetailViewDefaults; passing false never removes a
	 * column that was already added.
	 */
	public void setDescriptionRowVisible(boolean b) {
    getDescriptionRowRenderer().setFieldRenderable(b);
    this.getToolBar().getShowDescriptionComponent().setVisible(b);
    TableColumnModel defDetailsViewColModel = this.getDefaultDetailsViewColumnModel();
    if (defDetailsViewColModel != null && b) {
      RemoteFileServerModelInterface model = getModel();
      if (model != null) {
        TransformInterface[] transforms = model.getTransforms();
        if (transforms != null) {
          for (int i = 0; i < transforms.length; i++) {
            //add the column
            if (transforms[i] instanceof InformationServicesDescriptionToObjectTransform 
                && defDetailsViewColModel.getColumnCount() > 0 && 
                defDetailsViewColModel.getColumn(
                defDetailsViewColModel.getColumnCount()-1).getModelIndex() != i) {
              TableColumn col = new TableColumn(i);
              col.setHeaderRenderer(getDescriptionRowHeaderRenderer());
              col.setCellRenderer(getDescriptionRowRenderer());
              defDetailsViewColModel.addColumn(col);
            }
          }
        }
      }
    }
  }

  //determines if the description row is visible or not
  public boolean isDescriptionRowVisible() {
	return getDescriptionRowRenderer().isFieldRenderable();
  }



  /**
   * Cache of the Class object used as the key for the JavaScript include mapping; it is filled on
   * first use by the static block or the write methods.
   */
  static Class selectorClass;


  // Resolves a class by name for the JavaScript include mapping.
  static Class loadClass(String name)
  {
    // A missing class becomes a NoClassDefFoundError. Because that is an Error, it propagates
    // unwrapped when it is thrown from the static block.
    Class clazz = null;
    try {
      clazz = Class.forName(name);
    } catch (ClassNotFoundException ncfe) {
      // will rethrow this error as a NoClassDefFoundError 
      throw new NoClassDefFoundError(ncfe.getMessage());
    }
    return clazz;
  }
}
