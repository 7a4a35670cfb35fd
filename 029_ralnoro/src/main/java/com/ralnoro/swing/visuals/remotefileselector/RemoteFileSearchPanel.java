package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.actionprovider.support.SwingViewerSupport;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModel;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * RemoteFileSearchPanel
 * <dl>
 * <dt><b>Description:</b><dd>
 * A JPanel containing a RemoteFileTableComponent subcomponent and a RemoteFileSearchComponent
 * subcomponent that, together, form a SearchWindow.
 * (see com.ralnoro.swing.visuals.remotefileselector.RemoteFileSearchComponent and
 * RemoteFileTableComponent for more details).
 * </dd>
 * </dl>
 *
 */
public class RemoteFileSearchPanel
	extends BaseRemoteFileSelectorPanel
	implements PropertyChangeListener{

	public RemoteFileTableComponent		tablePanel;
	public RemoteFileSearchComponent	searchPanel;
	protected List						selectedObjects;


	/**
	 * Static method for opening a Remote File Selection dialog.
	 *
	 * @param parent The frame (usually) to which the dialog is anchored.
	 * @param titleOfDialog The title of the dialog.
	 * @param modal True if the dialog should be modal.
	 * @param typeOfDialog The type of dialog to open.
	 * @param initialPath The path to display when the dialog is first opened.
	 * @param transforms	An array of transforms to apply to  data displayed.
	 * @param columnNames	An array of column names to label data columns.
	 * @param serviceModel   The service model that handles the remote file operations.
	 * @param returnSelectedItems Passed on to getReturnedInformation; this panel always
	 * 							  returns the selected items.
	 * @return The fully qualified paths of the selected items, or an empty list if the
	 *         dialog was cancelled.
	 */
	public static List showDialog( Frame parent, String titleOfDialog, boolean modal, int typeOfDialog,
										 String initialPath, TransformInterface[] transforms, String[] columnNames,
										 RemoteFileSearchModelInterface serviceModel, boolean returnSelectedItems )
	{
		RemoteFileSearchPanel panel = new RemoteFileSearchPanel( initialPath, transforms, columnNames, serviceModel );

		RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog( parent, titleOfDialog, modal, typeOfDialog, panel );
		dialog.setVisible( true );
		// cancelled is read only after setVisible returns, which for a modal dialog is after it
		// closes.
		if ( cancelled ) {
		    return new ArrayList();
		}
		else {
			return panel.getReturnedInformation( returnSelectedItems );
		}
	}

	/**
	 * Static method for opening a modal Remote File Search dialog.
	 *
	 * @param parent The frame (usually) to which the dialog is anchored.
	 * @param initialPath Not used.
	 * @param panel The search panel to show in the dialog.
	 * @return The fully qualified paths of the selected items, or an empty list if the
	 *         dialog was cancelled.
	 */
	public static List showDialog( Frame parent,
										 String initialPath,
										 RemoteFileSearchPanel panel)
	{
		// This overload always opens a modal search dialog of type 2 and always returns the
		// selected items.
		RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog( parent, "Search", true, 2, panel );
		dialog.setVisible( true );
		if ( cancelled ) {
		    return new ArrayList();
		}
		else {
			return panel.getReturnedInformation( true );
		}
	}


	public RemoteFileSearchPanel( ) {
		this( null, null, null, null );
	}

	public RemoteFileSearchPanel( String initialPath,
								   TransformInterface[] transforms,
								   String[] columnNames,
								   RemoteFileSearchModelInterface serviceModel )
	{
		this( initialPath, transforms, columnNames, null, serviceModel );
	}

	/**
	 * Constructing the RemoteFileSearchPanel.
	 *
	 * @param initialPath		 The code word for a resource.  At the opening of a dialog
	 * 							 the resource will be located by the driver and displayed.
	 * @param transforms		 The transforms to apply to the raw data before displaying
	 * 							 the contents to the user.
	 * @param columnNames		 The names to be applied to the columns when being displayed.
	 * @param columnRenderers	 The renderers to be applied to the columns.
	 * @param serviceModel		 The driver that performs the needed opertions against the
	 * 							 centralized file server.
	 */
	public RemoteFileSearchPanel( String initialPath,
								   TransformInterface[] transforms,
								   String[] columnNames,
								   Object[] columnRenderers,
								   RemoteFileSearchModelInterface serviceModel )
	{
		// With a null initial path nothing is built; initialize must be called later before the
		// panel is usable.
		if( initialPath != null ) {
			initialize( initialPath, transforms, columnNames, columnRenderers, serviceModel, "REMOTE_INFO_SERVICE_SUPPORT" );
		}
	}

	public void initialize( String initialPath,
							TransformInterface[] transforms,
							String[] columnNames,
							Object[] columnRenderers,
							RemoteFileSearchModelInterface serviceModel,
							String supportType )
	{

		this.serviceModel = serviceModel;
		// The given path is resolved through the service model before the server model is built
		// from it.
		initialPath = serviceModel.getDirectoryPath( initialPath );
		model = new RemoteFileServerModel( initialPath, serviceModel, transforms, columnNames );

		tablePanel = new RemoteFileTableComponent( this );
		tablePanel.addPropertyChangeListener( this );

		tablePanel.setRemoteModel( model );
		tablePanel.setColumnRenderers( columnRenderers );

		// The search component gets the same table and server model, so its scope changes and
		// refreshes act on this table.
		searchPanel = new RemoteFileSearchComponent( supportType, serviceModel, tablePanel, model );


		//Add a viewer support.
		viewerSupport = new SwingViewerSupport( this );

		    //Register an ActionProvider.
		if(getActionProvider() == null)
		{
			setActionProvider(new SwingActionProvider());
		}

		// As in the search component, only the two literal support types create the filters; any
		// other value leaves drillDownFilter null.
		if( "REMOTE_IFILE_SERVICE_SUPPORT".equals( supportType ) )
		{
			viewerSupport.setActionSupportType( "REMOTE_IFILE_SERVICE_SUPPORT" );
			tableDataCellFilter = new ActionSupportFilter( getActionSupportType(), "TABLE_DATA_CELL_AREA", this );
			tableColumnHeaderFilter = new ActionSupportFilter( getActionSupportType(), "TABLE_COLUMN_HEADER_AREA", this );
			drillDownFilter = new ActionSupportFilter( getActionSupportType(), "DRILL_DOWN_AREA", this );
		}
		else if( "REMOTE_INFO_SERVICE_SUPPORT".equals( supportType ) ) {
			viewerSupport.setActionSupportType( "REMOTE_INFO_SERVICE_SUPPORT" );
			tableDataCellFilter = new ActionSupportFilter( getActionSupportType(), "TABLE_DATA_CELL_AREA", this );
			tableColumnHeaderFilter = new ActionSupportFilter( getActionSupportType(), "TABLE_COLUMN_HEADER_AREA", this );
			drillDownFilter = new ActionSupportFilter( getActionSupportType(), "DRILL_DOWN_AREA", this );
		}
		try {
			drillDownFilter.setAttribute( "path", initialPath );
			drillDownFilter.setAttribute( "model", serviceModel );
			drillDownFilter.setAttribute( "component", tablePanel );
		}
		catch( AttributeSetException e ) {
			LoggerRepository.getLogger( RemoteFileSearchPanel.class.getPackage().getName(),
                    null ).error( e.getMessage(), e );
		}

		AutoSizingGridLayout mainLayout = new AutoSizingGridLayout( 2, 1, 5, 5, true, true, true );
		mainLayout.setRemainderRow( 1 );
		setLayout( mainLayout );

		if( searchPanel != null ) {
			add( searchPanel );
		}
		if( tablePanel != null ) {
			add( tablePanel );
		}

	}

	/**
	 * The flag is ignored; the selected items are always returned.
	 */
	public List getReturnedInformation( boolean returnSelectedItems ){
		return getSelectedItems();
	}

	private List getSelectedItems() {
		List fileNames = new ArrayList();
		// With no selection event yet, an empty list is returned.
		if( selectedObjects != null ) {
			int size = selectedObjects.size();
			for( int i = 0; i < size; i++ ) {
				fileNames.add( serviceModel.getFullyQualifiedPath( ((RemoteFileMetadataInterface)selectedObjects.get( i )).getPath(),
							   ((RemoteFileMetadataInterface)selectedObjects.get( i )).getName() ) );
			}
		}

		return fileNames;
	}


	public void setCurrentPath( String path ) {
		searchPanel.setCurrentPath( path );
	}


	// The table view may be sorted, so the selected view rows are converted to
	// model rows and the RemoteFileMetadata at those rows is kept as the selectedObjects.
	public void propertyChange(PropertyChangeEvent e)
	{
	    // Each selection event replaces the kept list, so it always matches the table's current
	    // selection.
	    if (e.getPropertyName().equals("selections")){
	    	selectedObjects = new ArrayList();
	    	TableView table = (TableView)tablePanel.getViewComponent();
	    	int[] selectedRows = table.getSelectedRows();
	    	int length = selectedRows.length;
	    	for( int i = 0; i < length; i++ ) {
	    		int realSelection = ((SortableTableModelAdapter)(table.getModel())).convertRowIndexToModel( selectedRows[i] );
	    		RemoteFileMetadataInterface item = model.getNodeAt( realSelection );
	    		selectedObjects.add( item );
	    	}
	    }
	}

}
