/*
 * Renders a servlet-based browser for remote files as a composite of a search component, a toolbar
 * and two detail tables, one listing files and one listing search results, laid out by an HTML
 * template. Installing a search component through setComponent also installs that search's results
 * table, and removing the search removes the table with it. Each write refreshes the navigation
 * model if needed, and on the first write it wraps each model in a sortable adapter for its table.
 * It then sets the search's starting location, chooses which table fills the RFS_DETAILVIEW slot
 * and applies the template. Resources are released after every write, with the search component's
 * own clean-up switched on for that call only.
 */
package com.ralnoro.servlet.tbeans.remotefileselector2.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseFieldRenderer;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileSearch;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileSelector;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileToolBar;
import com.ralnoro.servlet.tbeans.remotefileselector2.RemoteFileSelectorInterface;
import com.ralnoro.servlet.tbeans.remotefileselector2.RemoteFileSelectorKeysInterface;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsNoRowsRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileNavigationModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileSearchModelInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.BaseInformationServicesModel;
import com.ralnoro.table.SortException;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Control that Provides a servlet-based means for exploring remote file systems.  
 * 
 */
public class RemoteFileSelector
    extends BaseRemoteFileSelector
    implements RemoteFileSelectorInterface,
        RemoteFileSelectorStyleKeysInterface,
        RemoteFileSelectorKeysInterface
{
    public static final String RB_KEY = "RemoteFileSelector.";
 
    public static final String SEARCH_RESULTS = "SEARCH_RESULTS";

    private String searchMode;
    private BaseFieldRenderer descriptionRowRenderer;
    private TableCellRenderer descriptionRowHeaderRenderer;

    /** The default template file name for the remote file selector. */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "RemoteFileSelector.html";

    /** The default template file name for the default Remote File Selector search fields. */
    public static final String SEARCH_FIELDS_TEMPLATE_FILE_NAME = "RemoteFileSearchFields.html";

    /**
     * Style defaults shared by every instance; the constructor attaches this map as the fallback
     * map behind each instance's style map, so it is filled only once and holds immutable entries.
     */
    private static final HashMap defaultStyleMap;

    /**
     * Reset to false by the constructor; write checks it so that postConstructionSetup runs on the
     * first rendered write and not on later ones.
     */
    private boolean postConstructionSetupCompleted;

    // script file registration code
    static {
        // Registers the script with the include handler so that write can emit the script include
        // for this class.
        JavaScriptIncludeHandler.addMapping(RemoteFileSelector.class, "sas_RemoteFileSelector.js");
        defaultStyleMap = new HashMap();
    }

    /**
     * Synchronized, and it fills the map only while the map is empty, so concurrent first
     * constructions put the four entries in once.
     */
    private static synchronized void setupDefaultStyleMap() {
        if (defaultStyleMap.size() == 0) {
            defaultStyleMap.put("RFS_CONTAINER_STYLE", new ImmutableStyleInfo("rfs_Container"));
            defaultStyleMap.put("RFS_SEARCH_STYLE", new ImmutableStyleInfo("rfs_Search"));
            defaultStyleMap.put("RFS_TOOLBAR_STYLE", new ImmutableStyleInfo("rfs_ToolBar"));
            defaultStyleMap.put("RFS_DETAILVIEW_STYLE", new ImmutableStyleInfo("rfs_DetailView"));
        }
    }

    /**
     * Constructs a <code>RemoteFileSelector</code> with no backing model data.
     */
    public RemoteFileSelector() {
        // Delegates with a null model, which leaves the model unset, and a null locale.
        this((RemoteFileNavigationModelInterface) null);
    }

    /**
     * Constructs a <code>RemoteFileSelector</code> using the specified <code>RemoteFileNavigationModelInterface</code>,
     * 
     * @param model The <code>RemoteFileNavigationModelInterface</code> from which data is obtained. 
     */
    public RemoteFileSelector(RemoteFileNavigationModelInterface model)
    {
        // A null locale makes the next constructor keep the inherited locale.
        this(model,(Locale) null);   
    }
    
    /**
     * Constructs a <code>RemoteFileSelector</code> using the specified <code>RemoteFileNavigationModelInterface</code>,
     * 
     * @param model The <code>RemoteFileNavigationModelInterface</code> from which data is obtained. 
     * @param locale The locale to use with this control.
     */
    public RemoteFileSelector(RemoteFileNavigationModelInterface model, Locale locale)
    {
    	if(locale != null)
    	{
    		this.setLocale(locale);
    	}
    	
        if (model != null) {
            setModel(model);
        }
        // The id must be set before createDefaultFileDetailView below, because that view's id is
        // built from it, for example "<id>_DetailView".
        setId(Util.getName("rfs"));

        // Passing a null search makes the overridden setComponent skip its search wiring, so no
        // search results view is installed.
        setComponent("RFS_SEARCH", null);
        // This uses the locale argument, which may be null, rather than getLocale().
        setComponent("RFS_TOOLBAR", createDefaultToolBar(locale));
        setComponent("RFS_DETAILVIEW", (TransformationInterface) null);
        setComponent("RFS_SEARCH_DETAILVIEW", null);
        setComponent("RFS_FILE_DETAILVIEW", createDefaultFileDetailView());
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
        // The shared map must be filled before it becomes the fallback; the cast assumes the
        // inherited style map is a MapWithDefaults.
        setupDefaultStyleMap();
        ((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);
        setDetailViewVisibilityControlOn(true);
        setVisible(true);
        // Setup of the table models is deferred to the first write, so components replaced after
        // construction are the ones that get wired.
        postConstructionSetupCompleted = false;
    }

    /**
     * @see com.ralnoro.servlet.tbeans.BaseCompositeTransformation#setComponent(java.lang.String, com.ralnoro.servlet.tbeans.TransformationInterface)
     */
    public TransformationInterface setComponent(String name, TransformationInterface component)
    {
        // When a composite search is installed, it gets the search-fields template and has its own
        // clean-up switched off, because write turns that clean-up on only around this selector's
        // cleanUpResources. The cast to BaseRemoteFileSearch below assumes the component is also
        // of that type.
        if (name.equals("RFS_SEARCH") && component != null && component instanceof BaseCompositeTransformation) {
            BaseCompositeTransformation bcc = (BaseCompositeTransformation) component;
            ((BaseCompositeTransformation) bcc).setTemplateFileName(SEARCH_FIELDS_TEMPLATE_FILE_NAME);
            ((BaseCompositeTransformation) bcc).setCleanUpResourcesOn(false);
            TransformationInterface firstResultsView = bcc.getComponent("RFS_SEARCHRESULTS_DETAILVIEW");
            ((BaseRemoteFileSearch) component).setRemoteFileSelector(this);
            // This adopts the search's results view as RFS_SEARCH_DETAILVIEW only when it differs
            // from the current one; that nested call has a different name, so it goes straight to
            // the superclass.
            if (firstResultsView != getComponent("RFS_SEARCH_DETAILVIEW")) {
                setComponent("RFS_SEARCH_DETAILVIEW", firstResultsView);
            }
        }
        return super.setComponent(name, component);
    }

    public TransformationInterface removeComponent(String name)
    {
        if (name.equals("RFS_SEARCH")) {
            // Removing the search also removes its results view, keeping the two slots paired as
            // setComponent pairs them.
            removeComponent("RFS_SEARCH_DETAILVIEW"); //the search results view goes along with the search component
        }
        return super.removeComponent(name);
    }

    public void write(PrintWriter out) throws IOException {
        if (isVisible()) {
            super.write(out);

            JavaScriptIncludeHandler.writeIncludes(
                out,
                com.ralnoro.servlet.tbeans.remotefileselector2.html.RemoteFileSelector.class,
                getRequest());

            RemoteFileNavigationModelInterface model = getModel();
            // In mode 1, the mode in which the search results view is shown, the navigation model
            // is not reloaded. A failed load is ignored, so the page renders with whatever data
            // the model already holds.
            if (model.isRefreshNeeded() && getMode() != 1) {
                try {
                    model.loadFileInfo();
                } catch (Exception e) {
                } 
            }

            if (!postConstructionSetupCompleted) {
                postConstructionSetup();
            }

            // These steps must run before applyTemplate, because they set the starting location,
            // visibility and RFS_DETAILVIEW slot that the template output reflects.
            prepareToWriteSearch();
            prepareToWriteToolBar();
            prepareToWriteDetailView();
            out.println(applyTemplate(this));
        }
        // Clean-up runs even when the control is hidden. The search's clean-up flag is switched on
        // only for this call, so cleanUpResources includes it, and is then set back to off, as it
        // was when the search was installed.
        BaseRemoteFileSearch search = (BaseRemoteFileSearch)getComponent("RFS_SEARCH");
        if(search != null && search instanceof BaseTransformation) {
            ((BaseTransformation)search).setCleanUpResourcesOn(true);
        }
        cleanUpResources();
        if(search != null && search instanceof BaseTransformation) {
            ((BaseTransformation)search).setCleanUpResourcesOn(false);
        }        
    }

    /**
     * Empty hook called during write, before the detail view is prepared.
     */
    protected void prepareToWriteToolBar() {
    }

    protected void prepareToWriteSearch() {
        // In mode 1 the search starts from the location in its own field attributes, taken against
        // the search model's base path; otherwise it starts from the navigation model's current
        // location and base path.
        BaseRemoteFileSearch remoteFileSearch = (BaseRemoteFileSearch) getComponent("RFS_SEARCH");
        if (remoteFileSearch != null && remoteFileSearch.isVisible()) {
            BaseTableView detailView = null;
            if (1 == getMode()) {
                remoteFileSearch.setStartingLocation(
                    remoteFileSearch.getSearchFieldsAttributes().getStartingLocation(),
                    remoteFileSearch.getModel().getBasePath());
            } else {
                BaseRemoteFileModelInterface model = (BaseRemoteFileModelInterface) getModel();
                remoteFileSearch.setStartingLocation(model.getLocation(), model.getBasePath());
            }
        }
    }

    protected void prepareToWriteDetailView() {
        // The file view is assumed present, since the constructor installs it; if mode 1 has no
        // search results view, the file view is used instead.
        TransformationInterface fileDetailView = getComponent("RFS_FILE_DETAILVIEW");
        TransformationInterface searchDetailView = getComponent("RFS_SEARCH_DETAILVIEW");
        
        if (1 == getMode() && searchDetailView != null) {
            // With visibility control off, only the RFS_DETAILVIEW slot changes and both views
            // keep their visibility.
            if (isDetailViewVisibilityControlOn()) {
                fileDetailView.setVisible(false);
                searchDetailView.setVisible(true);
            }
            setComponent("RFS_DETAILVIEW", searchDetailView);
        } else {
            if (isDetailViewVisibilityControlOn()) {
                fileDetailView.setVisible(true);
                if (searchDetailView != null) {
                    searchDetailView.setVisible(false);
                }
            }
            setComponent("RFS_DETAILVIEW", fileDetailView);
        }
    }

    /**
     * This provides the RFS implementation class with an opportunity to perform any steps that should be done immediately after its members are all 
     * setup.  This is called from write, the specific remote file selector implementations do not need to call this method.
     */
    public void postConstructionSetup() {
        setupDetailView();
        postConstructionSetupCompleted = true;
    }

    /**
     * Called once from postConstructionSetup; both views are assumed to be BaseTableViews backed
     * by SortableTableModelAdapters or by no model yet.
     */
    protected void setupDetailView() {
        BaseTableView searchDetailView = (BaseTableView) getComponent("RFS_SEARCH_DETAILVIEW");
        BaseTableView folderDetailView = (BaseTableView) getComponent("RFS_FILE_DETAILVIEW");
        RemoteFileNavigationModelInterface model = getModel();

        SortableTableModelAdapter adapter = (SortableTableModelAdapter) folderDetailView.getModel();
        // A view is rewrapped only when it has no adapter or its adapter wraps a different model,
        // so an adapter already bound to the current model is kept.
        if (adapter == null || (adapter != null && adapter.getModel() != model)) {
            setupView(folderDetailView, model);
        }
        if (searchDetailView != null) {
            // Assumes RFS_SEARCH is present whenever a search results view is, which holds when
            // both came in through setComponent.
            RemoteFileSearchModelInterface searchModel = ((BaseRemoteFileSearch) getComponent("RFS_SEARCH")).getModel();
            adapter = (SortableTableModelAdapter) searchDetailView.getModel();
            if (adapter == null || (adapter != null && adapter.getModel() != searchModel)) {
                setupView(searchDetailView, searchModel);
            }
        }
    }

    protected void setupView(BaseTableView detailView, BaseRemoteFileModelInterface model)
    {
        SortableTableModelAdapter sortableTableModelAdapter = new SortableTableModelAdapter(model);
        // Auto-resort is turned on, and ties are ordered by a comparator built from this control's
        // locale.
        sortableTableModelAdapter.setAutoResortEnabled(true);
        sortableTableModelAdapter.setDefaultComparator(new DefaultRFSComparator(this.getLocale()));
        detailView.setModel(sortableTableModelAdapter);
        
    }
    
    /**
     * Builds a click handler that calls the script function only if the renderer's array exists on
     * window; for arrayName "d" it yields if(window.d != (void 0))
     * {sas_RemoteFileSelector_updateDescriptionDisplayStatus(this.checked,d);}.
     */
    public void setupShowDescription(BaseCheckBox box, BaseFieldRenderer fieldRenderer)
    {
        String arrayName = fieldRenderer.getArrayName();
        StringBuffer onClick = new StringBuffer();
        onClick.append("if(window.");
        onClick.append(arrayName);
        onClick.append(" != (void 0)) {");
        onClick.append("sas_RemoteFileSelector_updateDescriptionDisplayStatus(this.checked,");
        onClick.append(arrayName);
        onClick.append(");}");

        box.setOnClick(onClick.toString());
    }
    
    /**
     * Sorts on the folder-flag column first, then the requested column, then the name column as a
     * tie-breaker, with all keys in the same order. Any key that is missing or would repeat is
     * dropped.
     */
    public void sort(BaseTableView detailView, BaseRemoteFileModelInterface model, String columnKeyToSortOn, int sortOrder)
    {
        SortableTableModelAdapter sortableTableModelAdapter = (SortableTableModelAdapter) detailView.getModel();
 
        try {
            // only 0 and 1 are valid sort orders; anything else falls back to 0
            if(sortOrder != 0 && sortOrder != 1)
            {
                sortOrder = 0;
            }

            String labelColumnKey;
            // Column names are trimmed before comparison, so a padded model name still matches
            // columnKeyToSortOn.
            int index = model.getColumnIndex("NAME_COLUMN");
            if(index >=0)
            {
                labelColumnKey = model.getColumnName(index).trim();
            }
            else
            {
                labelColumnKey = null;
            }
            index = model.getColumnIndex("IS_A_FOLDER_COLUMN");
            if(index >= 0)
            {
                String specialColumnKey = model.getColumnName(index).trim();

                // Example: with name column "Name" and folder column "Folder", sorting on "Size"
                // with order 1 gives keys {Folder, Size, Name} and orders {1, 1, 1}.
                if (labelColumnKey != null && !columnKeyToSortOn.equals(labelColumnKey) && !columnKeyToSortOn.equals(specialColumnKey))
                {
                    sortableTableModelAdapter.sort(new String[] {specialColumnKey, columnKeyToSortOn, labelColumnKey}, new int[] {sortOrder, sortOrder, sortOrder});
                }
                else if (!columnKeyToSortOn.equals(specialColumnKey))
                {
                    // Reached when the requested column is the name column, or there is no name
                    // column; for example, sorting on "Name" gives {Folder, Name}.
                    sortableTableModelAdapter.sort(new String[] {specialColumnKey, columnKeyToSortOn}, new int[] {sortOrder, sortOrder});
                }
                else if (labelColumnKey != null && !columnKeyToSortOn.equals(labelColumnKey))
                {
                    // Reached when sorting on the folder column itself; for example, sorting on
                    // "Folder" gives {Folder, Name}.
                    sortableTableModelAdapter.sort(new String[] {columnKeyToSortOn, labelColumnKey}, new int[] {sortOrder, sortOrder});
                }
                else
                {
                    sortableTableModelAdapter.sort(new String[] {columnKeyToSortOn}, new int[] {sortOrder});
                }
            }
            else if (labelColumnKey != null && !columnKeyToSortOn.equals(labelColumnKey))
            {
                sortableTableModelAdapter.sort(new String[] {columnKeyToSortOn, labelColumnKey}, new int[] {sortOrder, sortOrder});
            }
            else
            {
                sortableTableModelAdapter.sort(new String[] {columnKeyToSortOn}, new int[] {sortOrder});
            }
        } catch (SortException e)
        {
        }
    }

    /**
     * Will create the toolbar for the remote file browser. Creates a
     * default tool bar. Override to set a different tool bar.
     */
    protected BaseRemoteFileToolBar createDefaultToolBar()
    {
        // Uses the control's current locale; the constructor calls the overload below with its own
        // locale argument instead.
        return new RemoteFileToolBar(this,getLocale());
    }
    
    protected BaseRemoteFileToolBar createDefaultToolBar(Locale locale)
    {
        return new RemoteFileToolBar(this,locale);
    }

    protected BaseTableView createDefaultFileDetailView() {
        // Its id is built from getId(), so the selector's id must already be set when this is
        // called.
        BaseTableView detailView = new TableView();
        detailView.setId(getId() + "_DetailView");
        setDetailViewDefaults(detailView);

        Map detailViewStyles = detailView.getStyleMap();
        detailViewStyles.put("TABLEVIEW_STYLE", new StyleInfo("rfs_FileDetailView"));
        detailViewStyles.put("TABLEVIEW_COLUMN_HEADER_STYLE", new StyleInfo("rfs_FileDetailViewColumnHeader"));
        detailViewStyles.put("TABLEVIEW_DATA_STYLE", new StyleInfo("rfs_FileDetailViewData"));
 
        // The cast assumes TableView's no-rows renderer is a CellContentsNoRowsRenderer; the empty
        // text makes an empty folder render without a message.
        CellContentsNoRowsRenderer noRowsRenderer = (CellContentsNoRowsRenderer)detailView.getNoRowsRenderer();
        noRowsRenderer.setText("");
        return detailView;
    }

    private void setDetailViewDefaults(BaseTableView detailView)
    {
        // Both the file view and search results views rely on these settings: column headers are
        // shown, row headers are hidden, and padding and spacing are zero.
        detailView.setRowHeaderVisible(false);
        detailView.setColumnHeaderVisible(true);
        detailView.setCellPadding(0);
        detailView.setCellSpacing(0);
        
        DefaultTableRowRenderer oddRenderer = new DefaultTableRowRenderer();
        DefaultTableRowRenderer evenRenderer = new DefaultTableRowRenderer();
        
        oddRenderer.setStyleInfo(new StyleInfo("rfs_DetailViewOddRow"));
        evenRenderer.setStyleInfo(new StyleInfo("rfs_DetailViewEvenRow"));

        // odd rows start at 1, even rows at 2, each repeating every 2 rows
        detailView.setRowRenderer(1, -1, 2, oddRenderer);
        detailView.setRowRenderer(2, -1, 2, evenRenderer);

        // Marks the table so that its actions are handled by the remote file selector's composite
        // support.
        detailView.setActionSupportType("REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT");
    }

    protected void setLocaleDependentProperties(Locale locale)
    {
        super.setLocaleDependentProperties(locale);

        // Besides the inherited locale handling, an information services model also receives the
        // new locale.
        if(getModel() != null && getModel() instanceof BaseInformationServicesModel)
        {
            ((BaseInformationServicesModel)getModel()).setLocale(locale);
        }

    }
}
