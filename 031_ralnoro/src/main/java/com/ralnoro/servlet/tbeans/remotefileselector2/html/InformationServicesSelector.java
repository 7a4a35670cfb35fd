/*
 * Builds a remote file selector over an Information Services navigation model. Each model-taking
 * constructor hands the model to the superclass, then runs initialize with a matching
 * InformationServicesSearch. initialize registers the search and adds a show-description checkbox
 * to the toolbar. It also gives the detail view five columns, with localized headers, a date
 * renderer and a description column drawn as a full-width row with no header. Before the toolbar
 * is written, prepareToWriteToolBar passes that checkbox and the description renderer to
 * setupShowDescription.
 */
package com.ralnoro.servlet.tbeans.remotefileselector2.html;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseFieldRenderer;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.DefaultTableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileNavigationModelInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesNavigationModel;

import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Locale;

/** This is an implementation of the base remote file selector for the Information Services remote file system.
 */
public class InformationServicesSelector extends RemoteFileSelector
{

    private UserContextInterface userContext;
    /**
     * Prefix for this class's own resource keys, the checkbox label and the date pattern. Column
     * headers use InformationServicesSearch.RB_KEY instead.
     */
    public static final String RB_KEY = "InformationServicesSelector.";
    private RepositoryInterface repository;
    private RemoteFileNavigationModelInterface model;

    /**
     * Does no setup itself. setRepository or setUserContext builds the model and views later, if
     * getModel() returns null then.
     */
    public InformationServicesSelector()
    {
    }

    public InformationServicesSelector(RepositoryInterface repository,String location,Locale locale)
    {
	super(new InformationServicesNavigationModel(repository),locale);
	initialize(repository,location,locale);
    }

    public InformationServicesSelector(UserContextInterface userContext,String location,Locale locale)
    {
	super(new InformationServicesNavigationModel(userContext),locale);
	initialize(userContext,location,locale);
    }

    /** Navigates the user's repositories, through the server when navigateUsingServer is set. */
    public InformationServicesSelector(UserContextInterface userContext,boolean navigateUsingServer,String location,Locale locale)
    {
	super(new InformationServicesNavigationModel(userContext,navigateUsingServer),locale);
	// This constructor passes navigateUsingServer to the search as well, so search and navigation
	// use the same access path.
	initialize(new InformationServicesSearch(userContext,navigateUsingServer,locale),location,locale);
    }

    public InformationServicesSelector(ServerInterface server,String location,Locale locale)
    {
	super(new InformationServicesNavigationModel(server),locale);
	initialize(new InformationServicesSearch(server,locale),location,locale);
    }

    private void initialize(RepositoryInterface repository,String location,Locale locale)
    {
	initialize(new InformationServicesSearch(repository,locale),location,locale);
    }

    private void initialize(UserContextInterface userContext,String location,Locale locale)
    {
	initialize(new InformationServicesSearch(userContext,locale),location,locale);
    }

    /** Configures the data view columns for the information service's selector. */
    private void initialize(InformationServicesSearch search,String location,Locale locale)
    {
	// A null locale keeps whatever locale is already set, and the getLocale() calls below then use
	// that one.
	if(locale!=null)
	    setLocale(locale);

	// Registers the search under RFS_SEARCH, so the selector uses the one built to match its own
	// model.
	setComponent("RFS_SEARCH",search);

	((RemoteFileToolBar)getComponent("RFS_TOOLBAR")).setComponent("RFS_TOOLBAR_SHOWDESCRIPTION_COMPONENT", createDefaultShowDescriptionComponent());
	search.setExpandCollapseVisible(true);

	// set up the detailview component
	InformationServicesNavigationModel model = (InformationServicesNavigationModel)getModel();
	// The location is applied before the columns are built. A null location, as passed by
	// setRepository and setUserContext, leaves the model's location unchanged.
	if(location!=null)
	    model.setLocation(location);

	// The order of addColumn calls sets the display order. The description column must stay last,
	// because the search-results check below and prepareToWriteToolBar only look at the column at
	// getColumnCount()-1.
	TableColumnModel dataView = new DefaultTableColumnModel();
	dataView.addColumn(new TableColumn(model.getColumnIndex("NAME_COLUMN")));
	dataView.addColumn(new TableColumn(model.getColumnIndex("AUTHOR_COLUMN")));
	TableColumn modifiedDateColumn = new TableColumn(model.getColumnIndex("MODIFIED_DATE_COLUMN"));
	dataView.addColumn(modifiedDateColumn);
	dataView.addColumn(new TableColumn(model.getColumnIndex("KEYWORDS_COLUMN")));
	TableColumn descriptionTableColumn = new TableColumn(model.getColumnIndex("DESCRIPTION_COLUMN"));
	dataView.addColumn(descriptionTableColumn);
       
        TableView tableview = (TableView)getComponent("RFS_FILE_DETAILVIEW");
        // Turned off before setColumnModel, so the view keeps the five hand-picked columns and
        // does not build columns from every model column.
        tableview.setAutoCreateColumnsFromModel(false);
        tableview.setColumnModel(dataView);

        updateColumnHeaderValues(dataView,locale);
	// The date pattern is read from this class's resources in the current locale. SimpleDateFormat
	// then formats the modified dates with it.
	modifiedDateColumn.setCellRenderer (new InformationServicesDateCellRenderer(new SimpleDateFormat(RB.getStringResource(RB_KEY, "datePattern.lcl", getLocale()), getLocale())));

        // One renderer instance serves both this view and the search results. Its description
        // count keeps rising across both tables, so row ids like name_0 and name_1 stay distinct.
        ColumnAsRowCellRenderer descriptionCellRenderer = new ColumnAsRowCellRenderer();
	// Its write method writes nothing, so the description column gets no header cell.
	NoColumnTableHeaderRenderer descriptionHeaderRenderer = new NoColumnTableHeaderRenderer();
        descriptionTableColumn.setCellRenderer(descriptionCellRenderer);
	descriptionTableColumn.setHeaderRenderer(descriptionHeaderRenderer);

	//the search results view shares the description renderers when its last column is the description
        TableView searchresultstable = (TableView)search.getComponent("RFS_SEARCHRESULTS_DETAILVIEW");
	// Only runs if the search already has a results table.
	if (searchresultstable!=null)
	{
            TableColumnModel searchresulttableModel = searchresultstable.getColumnModel();
	    // InformationServicesSearch adds DESCRIPTION_COLUMN as its sixth and last column, so the
	    // last-column check below matches it and installs the shared renderers.
	    int descriptionColumnIndex = search.getModel().getColumnIndex("DESCRIPTION_COLUMN");
	    TableColumn DescriptionTableColumn = (TableColumn)searchresulttableModel.getColumn(searchresulttableModel.getColumnCount()-1);
            if(DescriptionTableColumn.getModelIndex() == descriptionColumnIndex)
	    {
		   DescriptionTableColumn.setCellRenderer(descriptionCellRenderer);
		   DescriptionTableColumn.setHeaderRenderer(descriptionHeaderRenderer);
	    }
	}

    }

    private void updateColumnHeaderValues(TableColumnModel columnModel, Locale locale)
    {
	// Throws ClassCastException if the model is not an InformationServicesNavigationModel.
	BaseRemoteFileModelInterface baseRemoteFileModel = getModel();
	InformationServicesNavigationModel model = (InformationServicesNavigationModel)baseRemoteFileModel;

        Enumeration columns = columnModel.getColumns();
        while(columns.hasMoreElements()) {
            TableColumn col = (TableColumn)columns.nextElement();
            // A column matches by model index. PATH_COLUMN has no branch here because the
            // selector's view does not show it, and a column that matches no branch keeps its
            // header.
            if(col.getModelIndex() == model.getColumnIndex("NAME_COLUMN"))
            {
                col.setHeaderValue(RB.getStringResource(InformationServicesSearch.RB_KEY, "nameColumn.txt", locale));
            }
            else if(col.getModelIndex() == model.getColumnIndex("AUTHOR_COLUMN"))
            {
                col.setHeaderValue(RB.getStringResource(InformationServicesSearch.RB_KEY, "authorColumn.txt", locale));
            }
            else if(col.getModelIndex() == model.getColumnIndex("MODIFIED_DATE_COLUMN"))
            {
                col.setHeaderValue(RB.getStringResource(InformationServicesSearch.RB_KEY, "modifiedDateColumn.txt", locale));
            }
            else if(col.getModelIndex() == model.getColumnIndex("KEYWORDS_COLUMN"))
            {
                col.setHeaderValue(RB.getStringResource(InformationServicesSearch.RB_KEY, "keywordsColumn.txt", locale));
            }
            else if(col.getModelIndex() == model.getColumnIndex("DESCRIPTION_COLUMN"))
            {
                col.setHeaderValue(RB.getStringResource(InformationServicesSearch.RB_KEY, "descriptionColumn.txt", locale));
            }
        }
    }

    /**
     * This method sets the Information Services repository to be used by this selector
     * (e.g., <code>setRepository(aRepository)</code>).
     */
    public void setRepository(RepositoryInterface repository)
    {
	// The first call, when no model exists, creates one and runs the full initialize. Later calls
	// only swap the repository in the existing model and leave the columns and search as they are.
	InformationServicesNavigationModel model = (InformationServicesNavigationModel)getModel();
	if(model==null)
	{
		setModel(new InformationServicesNavigationModel(repository));
		initialize(repository,null,getLocale());
	}
	else model.setRepository(repository);
    }

    /**
     * This method returns Information Services latest RepositoryInterface as set by
     * the most recent setRepository() method call.
     * @return information services Repository (null if none specified)
     */
    public RepositoryInterface getRepository()
    {
        RepositoryInterface repository = null;
        InformationServicesNavigationModel model = (InformationServicesNavigationModel)getModel();
        if(model != null) {
            repository = model.getRepository();
        }
        return(repository);
    }

    /** This method set the user context used by the selector.
     *
     * @param userContext
     */
    public void setUserContext(UserContextInterface userContext)
    {
        // Same pattern as setRepository. A fresh model gets a full initialize, and an existing
        // model only gets its user context replaced.
        InformationServicesNavigationModel model = (InformationServicesNavigationModel)getModel();
	if(model==null)
	{
		setModel(new InformationServicesNavigationModel(userContext));
		initialize(userContext,null,getLocale());
	}
        else model.setUserContext(userContext);
    }

    /** This method always returns null; the user context is held by the
     *  navigation model.
     *
     * @return  null
     */
    public UserContextInterface getUserContext()
    {
        UserContextInterface userContext = null;
        model = getModel();
        if(model != null) {
            userContext = null;
        }
        return(userContext);
    }


    /** This method is invoked before the toolbar is written out. Here we will
     * associate the CheckBox with the description field renderer.
     */
    protected void prepareToWriteToolBar() {
		// Every lookup below is guarded, so a replaced toolbar, a missing or non-checkbox
		// component, or an unexpected renderer makes this return quietly.
		TransformationInterface toolbar = getComponent("RFS_TOOLBAR");
		if(toolbar != null && toolbar instanceof RemoteFileToolBar) {
			TransformationInterface c = ((RemoteFileToolBar)toolbar).getComponent("RFS_TOOLBAR_SHOWDESCRIPTION_COMPONENT");
			if(c != null && c instanceof BaseCheckBox) {
				BaseCheckBox cb = (BaseCheckBox)c;
				int descriptionColumnIndex = getModel().getColumnIndex("DESCRIPTION_COLUMN");
				// A negative index means the model has no description column, so there is nothing
				// for the checkbox to control.
				if(descriptionColumnIndex < 0 || 1 == getMode()) return; // if the description is not in the table model or if the mode is 1, do nothing
				TableColumnModel dataView = ((TableView)getComponent("RFS_FILE_DETAILVIEW")).getColumnModel();
				// Relies on the description column being last, as initialize adds it.
				TableColumn DescriptionTableColumn = (TableColumn)dataView.getColumn(dataView.getColumnCount()-1);
				if(DescriptionTableColumn.getModelIndex() == descriptionColumnIndex) {
					TableCellRenderer task = DescriptionTableColumn.getCellRenderer();
					// Only a BaseFieldRenderer, such as the ColumnAsRowCellRenderer installed by
					// initialize, is passed on to setupShowDescription.
					if(task instanceof BaseFieldRenderer)
						setupShowDescription(cb, (BaseFieldRenderer)task);
				}
			}
		}
    }

    /**
     * The id joins the selector id with "_showDesc", so id "rfs1" gives "rfs1_showDesc". The box
     * starts unchecked and takes its label and box styles from the two rfs_ToolBarShowDescription
     * classes.
     */
    protected BaseCheckBox createDefaultShowDescriptionComponent() {
		CheckBox cb = new CheckBox();
		cb.setText(RB.getStringResource(RB_KEY, "showDescription.txt", getLocale()));
		cb.setId(getId() + '_' + "showDesc");
		cb.getStyleMap().put("CHECKBOX_LABEL", new StyleInfo("rfs_ToolBarShowDescriptionLabel"));
		cb.getStyleMap().put("CHECKBOX_BOX", new StyleInfo("rfs_ToolBarShowDescription"));
		cb.setSelected(false);
		return cb;
    }
    /** This method is responsible for all view settings. */
    protected void setupView(BaseTableView tableView, BaseRemoteFileModelInterface model) {
        // The base view setup runs first, and the name-column sort is applied after it.
        super.setupView(tableView, model);
        // sort by the name column
        sort(tableView, model, "NAME_COLUMN", 0);
    }

    /**
     * Sets details on a property whose value depends on the locale.
     *
     *  @param	locale	A valid locale
     *
     */
    protected void setLocaleDependentProperties(Locale locale)
    {
	super.setLocaleDependentProperties(locale);

        // After a locale change the headers are read again, so they follow the new locale.
        TableView tableview = (TableView)getComponent("RFS_FILE_DETAILVIEW");
	if(tableview!=null)
	    updateColumnHeaderValues(tableview.getColumnModel(),locale);

        BaseCheckBox toolBar = (BaseCheckBox)getComponent("RFS_TOOLBAR_SHOWDESCRIPTION_COMPONENT");
	if(toolBar!=null)
    		toolBar.setText(RB.getStringResource(RB_KEY, "showDescription.txt", locale));
    }

}
