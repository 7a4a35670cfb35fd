package com.ralnoro.servlet.tbeans.remotefileselector2.html;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.tableview.DefaultTableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesSearchModel;

import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Locale;

/** This is an implementation of the base remote file search for the Information Services remote file system.
 */
public class InformationServicesSearch extends RemoteFileSearch
{
    /**
     * Prefix joined to each resource name, e.g. "InformationServicesSearch.nameColumn.txt".
     */
    public static final String RB_KEY = "InformationServicesSearch.";

    /**
     * Leaves the model unset; setRepository or setUserContext later builds the model and columns.
     */
    public InformationServicesSearch()
    {
    }

    public InformationServicesSearch(RepositoryInterface repository,Locale locale)
    {
	super(new InformationServicesSearchModel(repository),locale);
    	initialize(locale);
    }

    public InformationServicesSearch(UserContextInterface userContext,Locale locale)
    {
	super(new InformationServicesSearchModel(userContext),locale);
	initialize(locale);
    }

    public InformationServicesSearch(UserContextInterface userContext,boolean navigateUsingServer,Locale locale)
    {
	super(new InformationServicesSearchModel(userContext,navigateUsingServer),locale);
	initialize(locale);
    }

    public InformationServicesSearch(ServerInterface server,Locale locale)
    {
	super(new InformationServicesSearchModel(server),locale);
	initialize(locale);
    }
    
	/** Configures the data view columns for the information service's search. */
    private void initialize(Locale locale)
    {
        if(locale!=null)
            setLocale(locale);
	
	//set up the detailview component
        TableColumnModel dvcm = new DefaultTableColumnModel();
        // Columns are looked up by name in the model, so the table order is fixed here rather than
        // by model order.
        InformationServicesSearchModel model = (InformationServicesSearchModel)getModel();
        // add the NAME_COLUMN column
        dvcm.addColumn(new TableColumn(model.getColumnIndex("NAME_COLUMN")));
        // add the AUTHOR_COLUMN column
        dvcm.addColumn(new TableColumn(model.getColumnIndex("AUTHOR_COLUMN")));
        // add the MODIFIED_DATE_COLUMN column
        TableColumn modifiedDateColumn = new TableColumn(model.getColumnIndex("MODIFIED_DATE_COLUMN"));
        dvcm.addColumn(modifiedDateColumn);
        
        // add the KEYWORDS_COLUMN column
        dvcm.addColumn(new TableColumn(model.getColumnIndex("KEYWORDS_COLUMN")));
        // add the PATH_COLUMN column
        dvcm.addColumn(new TableColumn(model.getColumnIndex("PATH_COLUMN")));
        // add the DESCRIPTION_COLUMN column
        dvcm.addColumn(new TableColumn(model.getColumnIndex("DESCRIPTION_COLUMN")));
	
        TableView tableview = (TableView)getComponent("RFS_SEARCHRESULTS_DETAILVIEW");
        // Auto-creation is turned off so the model does not replace the hand-built column list.
        tableview.setAutoCreateColumnsFromModel(false);
        tableview.setColumnModel(dvcm);
	
        // Headers are set after the column model exists because updateColumnHeaderValues walks its
        // columns.
        updateColumnHeaderValues(dvcm,locale);

	// The date pattern comes from the resource bundle for the current locale; a locale change
	// later does not rebuild this format.
	modifiedDateColumn.setCellRenderer (new InformationServicesDateCellRenderer(new SimpleDateFormat(RB.getStringResource(RB_KEY, "datePattern.lcl", getLocale()), getLocale())));

    }

    /**
     * Matches each column by model index against the named columns; columns that match none keep
     * their header.
     */
    protected void updateColumnHeaderValues(TableColumnModel columnModel, Locale locale)
    {
	InformationServicesSearchModel model = (InformationServicesSearchModel)getModel();

        Enumeration columns = columnModel.getColumns();
        while(columns.hasMoreElements()) {
            TableColumn col = (TableColumn)columns.nextElement();
            if(col.getModelIndex() == model.getColumnIndex("NAME_COLUMN"))
            {
                col.setHeaderValue(RB.getStringResource(RB_KEY, "nameColumn.txt", locale));
            }
            else if(col.getModelIndex() == model.getColumnIndex("AUTHOR_COLUMN"))
            {
                col.setHeaderValue(RB.getStringResource(RB_KEY, "authorColumn.txt", locale));
            }
            else if(col.getModelIndex() == model.getColumnIndex("MODIFIED_DATE_COLUMN"))
            {
                col.setHeaderValue(RB.getStringResource(RB_KEY, "modifiedDateColumn.txt", locale));
            }
            else if(col.getModelIndex() == model.getColumnIndex("KEYWORDS_COLUMN"))
            {
                col.setHeaderValue(RB.getStringResource(RB_KEY, "keywordsColumn.txt", locale));
            }
            else if(col.getModelIndex() == model.getColumnIndex("PATH_COLUMN"))
            {
                col.setHeaderValue(RB.getStringResource(RB_KEY, "pathColumn.txt", locale));
            }
            else if(col.getModelIndex() == model.getColumnIndex("DESCRIPTION_COLUMN"))
            {
                col.setHeaderValue(RB.getStringResource(RB_KEY, "descriptionColumn.txt", locale));
            }
        }
    }

    public void setRepository(RepositoryInterface repository)
    {
        InformationServicesSearchModel model = (InformationServicesSearchModel)getModel();
	// Only the first call builds the model and columns; later calls just pass the repository to
	// the existing model.
	if(model==null)
	{
	    setModel(new InformationServicesSearchModel(repository));
	    initialize(getLocale());
	}
	else model.setRepository(repository);
    }

   /**
    * This method returns information services latest  RepositoryInterface as set by
    * the most recent setRepository() method call, or null if the repository is not set.
    *
    * @return The Information Services RepositoryInterface (null if none specified)
    */
    public RepositoryInterface getRepository()
    {
        RepositoryInterface repository = null;
        InformationServicesSearchModel model = (InformationServicesSearchModel)getModel();
        if(model != null) {
            repository = model.getRepository();
        }
        return(repository);
    }

    /** This method set the user context used by the search.
     *
     * @param userContext
     */
    public void setUserContext(UserContextInterface userContext)
    {
        InformationServicesSearchModel model = (InformationServicesSearchModel)getModel();
	// Same rule as setRepository: the first call initializes, later ones update the model.
	if(model==null)
	{
	    setModel(new InformationServicesSearchModel(userContext));
	    initialize(getLocale());
	}
	else model.setUserContext(userContext);
    }

    /** This method returns the latest user context as set by the most
     *  recent setUserContext() method call, or null if the user context
     *  is not set.
     *
     * @return  The  user context (null if none specified)
     */
    public UserContextInterface getUserContext()
    {
        UserContextInterface userContext = null;
        InformationServicesSearchModel model = (InformationServicesSearchModel)getModel();
        if(model != null) {
            userContext = model.getUserContext();
        }
        return(userContext);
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

        // The detail view may not exist before initialize has run, hence the null check.
        TableView tableview = (TableView)getComponent("RFS_SEARCHRESULTS_DETAILVIEW");
	if(tableview!=null)
	    updateColumnHeaderValues(tableview.getColumnModel(),locale);
    }
}
