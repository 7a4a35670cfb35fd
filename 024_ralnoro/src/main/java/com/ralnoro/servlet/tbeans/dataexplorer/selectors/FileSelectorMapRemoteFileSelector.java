/*
 * Builds a server-rendered remote file selector whose navigation model is a
 * FileSelectorMapNavigationModel, so the Information Maps it lists follow the OLAP and relational
 * flags passed in. Each constructor routes toolbar and detail-view actions to one shared action
 * support type and stores both flags. The repository and session constructors then create the
 * model and call initialize, which builds the table columns from that model. The constructor
 * without a model defers this work: a later setRepository or setUserContext creates the model and
 * runs initialize once, and after that these setters only pass the new value on to the existing
 * model.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.dataexplorer.Util;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.BaseActionCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.remotefileselector2.html.ColumnAsRowCellRenderer;
import com.ralnoro.servlet.tbeans.remotefileselector2.html.InformationServicesDateCellRenderer;
import com.ralnoro.servlet.tbeans.remotefileselector2.html.InformationServicesSelector;
import com.ralnoro.servlet.tbeans.remotefileselector2.html.NoColumnTableHeaderRenderer;
import com.ralnoro.servlet.tbeans.remotefileselector2.html.RemoteFileToolBar;
import com.ralnoro.servlet.tbeans.tableview.DefaultTableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesNavigationModel;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Information Map RemoteFileSelector presentation. This presentation extends
 * the standard InformationServices presentation but supplies Information Map
 * specific filtering on the folders.
 */
public class FileSelectorMapRemoteFileSelector
extends InformationServicesSelector
{
    /**
     * Resource bundle prefix for this class's own strings; the delete column header is read with
     * it and the key delete.txt.
     */
    public static final String RB_KEY =
        "FileSelectorMapRemoteFileSelector.";

    protected static final boolean IS_NAVIGATING_USING_SERVER = true;

    // Use a different underline on hover for the links.

    private static final ImmutableStyleInfo underlineStyle =
        new ImmutableStyleInfo(
            "rfs_FileDetailViewData fileSelectorUnderlineHoover");

    /**
     * Kept on the selector so that a model created later by setRepository or setUserContext
     * filters with the same flags the constructor received.
     */
    private boolean showOLAPMaps;
    private boolean showRelationalMaps;

    /**
     * Starts null; Util.setupLogger receives the current value as its last argument.
     */
    private CommonLoggerInterface log = null;

    /**
     * This constructor creates no model and a logger without a session; setRepository or setUserContext must be
     * called later to create the model.
     */
    public FileSelectorMapRemoteFileSelector(
    		boolean showOLAPMaps,
            boolean showRelationalMaps)
    {
        super();

        // No session is available here, so the logger is set up with a null session context.
        log = Util.setupLogger(null, this.getClass().getName(), log);

        // The toolbar and the detail view are separate components looked up by key, so each one is
        // given the same action support type on its own.
        setActionSupportType("VDE_REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT");

        ((BaseActionCompositeTransformation)getComponent("RFS_TOOLBAR"))
            .setActionSupportType("VDE_REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT");

        ((TableView)getComponent("RFS_FILE_DETAILVIEW"))
        	.setActionSupportType("VDE_REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT");

        this.showOLAPMaps = showOLAPMaps;
        this.showRelationalMaps = showRelationalMaps;
    }

    public FileSelectorMapRemoteFileSelector(
    		RepositoryInterface repository,
            String locationURL,
            Locale locale,
            boolean showOLAPMaps,
            boolean showRelationalMaps)
        throws ServiceException, RemoteException
    {
        // The superclass navigates through the repository's server; a RemoteException or
        // ServiceException from this call ends construction.
        super(repository.getServer(),
            locationURL,
            locale);

    	 // If the session context cannot be reached through the repository's user context, the
    	 // logger falls back to one without a session instead of failing construction.
    	 try {
 			log = Util.setupLogger (repository.getUserContext().getSessionContext(), 
            					   this.getClass().getName(),
                                   log);
    	 }catch (Exception e) {
 			log = Util.setupLogger(null, this.getClass().getName(),log);
 		 }    	
        setActionSupportType("VDE_REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT");

        ((BaseActionCompositeTransformation)getComponent("RFS_TOOLBAR"))
            .setActionSupportType("VDE_REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT");

        ((TableView)getComponent("RFS_FILE_DETAILVIEW"))
        	.setActionSupportType("VDE_REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT");

        this.showOLAPMaps = showOLAPMaps;
        this.showRelationalMaps = showRelationalMaps;

        // The model must be set before initialize runs, because initialize reads it through
        // getModel to set the location and to look up column indexes.
        setModel(new FileSelectorMapNavigationModel(
        		repository, showOLAPMaps, showRelationalMaps));
        initialize(locationURL, locale);
    }

    public FileSelectorMapRemoteFileSelector(
    		SessionContextInterface sessionContext,
            String locationURL,
            Locale locale,
            boolean showOLAPMaps,
            boolean showRelationalMaps)
        throws RemoteException
    {
        super(sessionContext.getUserContext(),
            true,
            locationURL,
            locale);

        log = Util.setupLogger (sessionContext, 
				   				this.getClass().getName(),
				   				log);

        setActionSupportType("VDE_REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT");

        ((BaseActionCompositeTransformation)getComponent("RFS_TOOLBAR"))
            .setActionSupportType("VDE_REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT");

        ((TableView)getComponent("RFS_FILE_DETAILVIEW"))
        	.setActionSupportType("VDE_REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT");

        this.showOLAPMaps = showOLAPMaps;
        this.showRelationalMaps = showRelationalMaps;
        
        // The model receives only the user's OMI repositories, as filtered by getRepositories;
        // when that list has exactly one entry, the model uses it as its repository.
        setModel(new FileSelectorMapNavigationModel(
        		sessionContext.getUserContext(),
                getRepositories(sessionContext.getUserContext()),
                showOLAPMaps, showRelationalMaps));

        initialize(locationURL, locale);
    }

    /**
     * Initializes the presentation.
     * 
     * @param locationURL The initial location for the navigation model.
     * @param locale The user's locale.
     */
    private void initialize(
            String locationURL,
            Locale locale)
    {
        ((RemoteFileToolBar)getComponent("RFS_TOOLBAR"))
            .setComponent(
                "RFS_TOOLBAR_SHOWDESCRIPTION_COMPONENT",
                createDefaultShowDescriptionComponent());

        // With a null locale the component keeps its current locale. The date renderer reads
        // getLocale(), while the header lookups receive the locale argument as passed.
        if (locale != null)
        {
            setLocale(locale);
        }

        InformationServicesNavigationModel model =
            (InformationServicesNavigationModel)getModel();

        // A null locationURL leaves the model at its default location; setRepository and
        // setUserContext pass "" instead.
        if (locationURL != null)
            model.setLocation(locationURL);

        // The resulting column order is name, author, modified date, keywords, delete,
        // description.
        TableColumnModel fileColumnModel = new DefaultTableColumnModel();

        TableColumn nameColumn =
            new TableColumn(model.getColumnIndex("NAME_COLUMN"));
        fileColumnModel.addColumn(nameColumn);

        fileColumnModel.addColumn(
            new TableColumn(model.getColumnIndex("AUTHOR_COLUMN")));

        TableColumn modifiedDateColumn =
            new TableColumn(model.getColumnIndex("MODIFIED_DATE_COLUMN"));
        fileColumnModel.addColumn(modifiedDateColumn);

        fileColumnModel.addColumn(new TableColumn(
            model.getColumnIndex("KEYWORDS_COLUMN")));

        // Add a delete column.

        TableColumn deleteColumn = new TableColumn();
        deleteColumn.setHeaderValue(RB.getStringResource(RB_KEY,
        		"delete.txt",
                locale));
        // A model index of -1 means this column is backed by no model column;
        // updateColumnHeaderValues finds the delete column by this value.
        deleteColumn.setModelIndex(-1);
        fileColumnModel.addColumn(deleteColumn);

        TableColumn descriptionColumn = new TableColumn(
            model.getColumnIndex("DESCRIPTION_COLUMN"));
        fileColumnModel.addColumn(descriptionColumn);

        TableView regularFileView =
            (TableView)getComponent("RFS_FILE_DETAILVIEW");
        // With auto-creation off, the table keeps this hand-built column model instead of
        // generating columns from the navigation model.
        regularFileView.setAutoCreateColumnsFromModel(false);
        regularFileView.setColumnModel(fileColumnModel);

        updateColumnHeaderValues(fileColumnModel, locale);

        // The date pattern comes from the InformationServicesSelector resource bundle for the
        // component's locale, which was set above when a locale was given.
        modifiedDateColumn.setCellRenderer(
            new InformationServicesDateCellRenderer(new SimpleDateFormat(
                com.ralnoro.servlet.tbeans.remotefileselector2.html
                    .RB.getStringResource(
                        "InformationServicesSelector.",
                        "datePattern.lcl",
                        getLocale()),
                    getLocale())));

        // Set the cell renderer for the Name column.

        DefaultTableCellRenderer underlineRenderer =
            new DefaultTableCellRenderer();
        // underlineStyle is a single static ImmutableStyleInfo that every selector instance
        // shares.
        underlineRenderer.setStyleInfo(underlineStyle);
        nameColumn.setCellRenderer(underlineRenderer);

        // Set the cell renderer for the Column Description column.

        ColumnAsRowCellRenderer colAsRowCellRenderer =
            new ColumnAsRowCellRenderer();

        NoColumnTableHeaderRenderer noColHeaderRenderer =
            new NoColumnTableHeaderRenderer();

        // The description column uses ColumnAsRowCellRenderer for its cells and
        // NoColumnTableHeaderRenderer for its header.
        descriptionColumn.setCellRenderer(colAsRowCellRenderer);
        descriptionColumn.setHeaderRenderer(noColHeaderRenderer);
    }

    /**
     * Updates column header values.
     *
     * @param fileColumnModel The model of the file table.
     * @param locale The user's locale.
     */
    private void updateColumnHeaderValues(
            TableColumnModel fileColumnModel,
            Locale locale)
    {
        InformationServicesNavigationModel model =
            (InformationServicesNavigationModel)getModel();

        Enumeration e = fileColumnModel.getColumns();
        TableColumn fileColumn;
        while (e.hasMoreElements())
        {
            fileColumn = (TableColumn)e.nextElement();

            // Each column is matched to a header by comparing its model index with the navigation
            // model's index for each column name. The first matching branch wins, and a column
            // that matches none keeps its current header. For example, the delete column has index
            // -1, so it falls through to the last branch.
            if (fileColumn.getModelIndex()
                == model.getColumnIndex("NAME_COLUMN"))
            {
                fileColumn.setHeaderValue(
                    com.ralnoro.servlet.tbeans.remotefileselector2.html
                        .RB.getStringResource("InformationServicesSearch.",
                    "nameColumn.txt",
                    locale));
            }
            else if (fileColumn.getModelIndex()
                == model.getColumnIndex("AUTHOR_COLUMN"))
            {
                fileColumn.setHeaderValue(
                    com.ralnoro.servlet.tbeans.remotefileselector2.html
                        .RB.getStringResource("InformationServicesSearch.",
                    "authorColumn.txt",
                    locale));
            }
            else if (fileColumn.getModelIndex()
                == model.getColumnIndex("MODIFIED_DATE_COLUMN"))
            {
                fileColumn.setHeaderValue(
                    com.ralnoro.servlet.tbeans.remotefileselector2.html
                        .RB.getStringResource("InformationServicesSearch.",
                    "modifiedDateColumn.txt",
                    locale));
            }
            else if (fileColumn.getModelIndex()
                == model.getColumnIndex("KEYWORDS_COLUMN"))
            {
                fileColumn.setHeaderValue(
                    com.ralnoro.servlet.tbeans.remotefileselector2.html
                        .RB.getStringResource("InformationServicesSearch.",
                    "keywordsColumn.txt",
                    locale));
            }
            else if (fileColumn.getModelIndex()
                == model.getColumnIndex("DESCRIPTION_COLUMN"))
            {
                fileColumn.setHeaderValue(
                    com.ralnoro.servlet.tbeans.remotefileselector2.html
                        .RB.getStringResource("InformationServicesSearch.",
                    "descriptionColumn.txt",
                    locale));
            }
            else if (fileColumn.getModelIndex() == -1)
            {
                fileColumn.setHeaderValue(RB.getStringResource(RB_KEY,
                    "delete.txt",
                    locale));
            }
        }
    }

    /**
     * Sets the repository to be traversed.
     *
     * @param repository The repository to traverse.
     */
    public void setRepository(
            RepositoryInterface repository)
    {
        InformationServicesNavigationModel model =
            (InformationServicesNavigationModel)getModel();
            
        // The model is null only when the selector was built with the constructor that creates
        // none and has not yet been given a repository or user context.
        if (model == null)
        {
    	    // If creating the model fails, the stack trace is printed and no model is set, so a
    	    // later call tries again.
    	    try{
		        model = new FileSelectorMapNavigationModel(repository,
		                this.showOLAPMaps,
		                this.showRelationalMaps);
		        setModel(model);
		        // Starts navigation at location "" in the component's current locale.
		        initialize("", getLocale());
    	    } catch(Exception e){
    	    	e.printStackTrace();
    	    }
        }
        else
            model.setRepository(repository);
    }

    /**
     * Retrieves all of the user's OMI repositories.
     *
     * @param userContext The user's UserContextInterface.
     * 
     * @return A list of RepositoryInterfaces.
     */
    protected List getRepositories(
    		UserContextInterface userContext)
    {
        // The result stays null when getRepositories throws a RemoteException, because that error
        // is only logged.
        List repositories = null;

        try
        {
            repositories = userContext.getRepositories();

            // Filter out any non-OMI repositories.

            Iterator iter = repositories.iterator();
            while (iter.hasNext())
            {
                RepositoryInterface repository =
                    (RepositoryInterface)iter.next();

                // Entries are removed through the iterator, so the list that is returned holds
                // only OMIRepository instances.
                if (!(repository instanceof OMIRepository))
                    iter.remove();
            }
        }
        catch (RemoteException e)
        {
   		    if (log.isErrorEnabled()) {
			    log.error("Exception", e);
	  	    }
        }

        return repositories;
    }

    /**
     * Sets the current user context, creating the navigation model if none
     * exists yet and otherwise passing the user context on to it.
     * 
     * @param userContext The user's UserContextInterface.
     */
    public void setUserContext(
            UserContextInterface userContext)
    {
        InformationServicesNavigationModel model =
            (InformationServicesNavigationModel)getModel();
            
        // Unlike setRepository, no exception is caught while building the model, so a failure
        // propagates to the caller.
        if (model == null)
        {
            model = new FileSelectorMapNavigationModel(userContext,
            		getRepositories(userContext),
                    this.showOLAPMaps,
                    this.showRelationalMaps);
            setModel(model);
            initialize("", getLocale());
        }
        else
            model.setUserContext(userContext);
    }
}
