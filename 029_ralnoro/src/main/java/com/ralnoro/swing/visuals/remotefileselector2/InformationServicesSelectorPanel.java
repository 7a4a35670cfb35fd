package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.LocaleDataInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.BaseInformationServicesModel;
import com.ralnoro.swing.models.remotefileselector2.informationservices.IncludeSystemFoldersInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesNavigationModel;
import com.ralnoro.swing.visuals.remotefileselector2.ifileservice.IFileServiceDateCellRenderer;
import com.ralnoro.swing.visuals.remotefileselector2.ifileservice.IFileServiceEngineCellRenderer;
import com.ralnoro.swing.visuals.remotefileselector2.ifileservice.IFileServiceSizeCellRenderer;
import com.ralnoro.swing.visuals.remotefileselector2.informationservices.InformationServicesFileMetadataNameCellRenderer;
import com.ralnoro.util.log.LoggerRepository;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A visual component that allows end users to select items from a Information Services repository
 * to use in the application. The functionality is encapsulated into a <code>JTable</code> that is
 * managed using a toolbar. Generally you should use the InformationServicesSelectorPanel.showDialog(....)
 * rather than this class, so that the panel is hosted in a <code>RemoteFileSelectorDialog</code>.
 */
public class InformationServicesSelectorPanel extends BaseRemoteFileSelectorPanel {
	private static final String RB_KEY = "RemoteFileSelector.";
	// when true, selected items are returned converted to their absolute path form
	private boolean returnInfoInAbsolutePathForm = false;

	/**
	 * This is a convenience method that shows the user the InformationServicesSelectorPanel inside
	 * of a JDialog. The method handles all of the back end work that's needed to configure an off
	 * the shelf JDialog so that it can be used to host this visual component.
	 * 
	 * @param parent The JFrame that will serve as the dialog's parent
	 * @param titleOfDialog The title to give the InformationServicesSelectorPanel's dialog
	 * @param modal Whether the dialog should be modal.
	 * @param typeOfDialog The type of dialog which tells the InformationServicesSelectorPanel
	 *            whether to give the end user a single select, multiselect or save dialog
	 * @param initialPath The initial path.
	 * @param user The UserContext containing the repository and server the end user should be
	 *         interacting with.
	 * @param returnSelectedItem Determines the form of the returned information.
	 * @param showDirectoriesOnly True if only Information Services directories are to be shown.
	 * @param panel The panel to show; a new one is created if null.
	 * @return The returned information, or an empty list if the dialog was cancelled.
	 */
	public static java.util.List showDialog(
			JFrame parent,
			String titleOfDialog,
			boolean modal,
			int typeOfDialog,
			String initialPath,
			UserContextInterface user,
			boolean returnSelectedItem,
			boolean showDirectoriesOnly,
			InformationServicesSelectorPanel panel) {
		
		// A caller may pass a prepared panel to keep its settings across calls; only when it is
		// null is a fresh one built from the path, user context and directories-only flag.
		if ( panel == null ) {
			panel = new InformationServicesSelectorPanel(initialPath, user, null, showDirectoriesOnly);
		}

		final RemoteFileSelectorDialog dialog =
			new RemoteFileSelectorDialog(
				parent,
				titleOfDialog,
				modal,
				typeOfDialog,
				panel);
		dialog.setVisible(true);
		// setVisible blocks here only when the dialog is modal; a non-modal dialog returns at
		// once, so the cancelled flag and the selection are read before the user has chosen
		// anything.
		if (panel.isCancelled()) {
			return new ArrayList();
		} else {
			// The boolean passed through picks the form of the returned information; the other
			// showDialog overload always passes true.
			return panel.getReturnedInformation(returnSelectedItem);
		}
	}

	/**
	 * This is a convenience method that shows the user the InformationServicesSelectorPanel inside
	 * of a JDialog. The method handles all of the back end work that's needed to configure an off
	 * the shelf JDialog so that it can be used to host this visual component.
	 * 
	 * @param parent The JFrame that will serve as the dialog's parent
	 * @param titleOfDialog The title to give the InformationServicesSelectorPanel's dialog
	 * @param modal Whether the dialog should be modal.
	 * @param typeOfDialog The type of dialog which tells the InformationServicesSelectorPanel
	 *            whether to give the end user a single select, multiselect or save dialog
	 * @param initialPath The initial path.
	 * @param theServer - The server the end user should be interacting with.
	 * @param panel The panel to show; a new one is created if null.
	 * @return The returned information, or an empty list if the dialog was cancelled.
	 */
	public static java.util.List showDialog(
			JFrame parent,
			String titleOfDialog,
			boolean modal,
			int typeOfDialog,
			String initialPath,
			ServerInterface theServer,
			InformationServicesSelectorPanel panel) {
		if ( panel == null ) {
			panel = new InformationServicesSelectorPanel(initialPath, theServer, null);	
		}
		
		final RemoteFileSelectorDialog dialog =
			new RemoteFileSelectorDialog(
				parent,
				titleOfDialog,
				modal,
				typeOfDialog,
				panel);
		dialog.setVisible(true);
		if (panel.isCancelled()) {
			return new ArrayList();
		} else {
			return panel.getReturnedInformation(true);
		}
	}

	/**
	 * Constructor that creates an uninitialized InformationServicesSelectorPanel.
	 */
	public InformationServicesSelectorPanel() {
		super();
	}

	/**
	 * Constructor that initialize's the panel with an initial path, server
	 * and the fileTypes that users can filter upon.
	 * 
	 * @param initialPath The path into which to set the model by default
	 * @param theServer The server from which the items are retrieved.
	 * @param fileTypes The file types end users can filter upon
	 */
	public InformationServicesSelectorPanel(
			String initialPath,
			com.ralnoro.services.information.ServerInterface theServer,
			Map fileTypes) {
		this(initialPath, theServer, fileTypes, false);
	}

	public InformationServicesSelectorPanel(
			String initialPath,
			ServerInterface theServer,
			Map fileTypes,
			boolean showDirectoriesOnly) {
		super(showDirectoriesOnly);
		setMultipleRootLocationsOn(true);
		InformationServicesNavigationModel rfsModel = new InformationServicesNavigationModel(theServer);
		// Renderers are built for the server before the model is fully set up, because initialize
		// needs them to configure the table columns.
		initialize(initialPath, rfsModel, "REMOTE_INFO_SERVICES_COMPOSITE_SUPPORT", fileTypes, getDefaultColumnRenderers(theServer));
		// Runs after initialize so that the model field is assigned before the locale is pushed
		// into it.
		initializeInfoServices(rfsModel);
	}

	public InformationServicesSelectorPanel(
			String initialPath,
			ServerInterface theServer,
			RepositoryInterface theRepositoryFilter,
			Map fileTypes) {
		// This overload never restricts the panel to directories.
		super(false);
		setMultipleRootLocationsOn(true);
		InformationServicesNavigationModel rfsModel = new InformationServicesNavigationModel(theServer, theRepositoryFilter);
		initialize(initialPath, rfsModel, "REMOTE_INFO_SERVICES_COMPOSITE_SUPPORT", fileTypes, getDefaultColumnRenderers(theServer));
		initializeInfoServices(rfsModel);
	}

	protected LinkedHashMap getDefaultFilterTypes() {
		LinkedHashMap defaultFilterTypes = new LinkedHashMap();
		// The all-types entry is always added first, and the LinkedHashMap keeps insertion order,
		// so it stays first in the filter list.
		defaultFilterTypes.put(
			RB.getStringResource(RB_KEY, "allSASFileTypes.txt"),
			ALL_TYPES);
		if (this.getSelectionMode() == DIRECTORIES_ONLY) {
			// don't show any of the file type choices such as InfoMap 
		} 
		else {
			// With no dialog yet, or a dialog of type 1, OLAP and relational information maps are
			// offered as separate filters; any other dialog type gets one combined information map
			// entry.
			if (getDialog() == null || getDialog().getDialogType() == 1) {
			defaultFilterTypes.put(
				RB.getStringResource(RB_KEY, "olapInfomap.txt"),
					"InformationMap.OLAP");
				defaultFilterTypes.put(
					RB.getStringResource(RB_KEY, "relationalInfomap.txt"),
					"InformationMap.Relational");
			}
			else {
				defaultFilterTypes.put(
					RB.getStringResource(RB_KEY, "infomap.txt"),
					"InformationMap");
			}
			defaultFilterTypes.put(
				RB.getStringResource(RB_KEY, "report.txt"),
				"Report");
			defaultFilterTypes.put(
				RB.getStringResource(RB_KEY, "storedprocess.txt"),
				"StoredProcess");
		}
		return defaultFilterTypes;
	}

	/**
	 * Constructor that creates a InformationServicesSelectorPanel for the
	 * repositories of a user context.
	 * 
	 * @param initialPath The path into which to set the model by default
	 * @param userContext The user context that specifies the repositories to show
	 *            the end user
	 * @param fileTypes The file types the end user can filter upon.
	 * @param showDirectoriesOnly A flag that indicates if directories are the only
	 *            items that should be shown
	 */
	public InformationServicesSelectorPanel(
			String initialPath,
			UserContextInterface userContext,
			final Map fileTypes,
			boolean showDirectoriesOnly) {
		super(showDirectoriesOnly);
		setMultipleRootLocationsOn(true);
		final InformationServicesNavigationModel navigationModel =
			new InformationServicesNavigationModel(userContext, true);
		// The server comes from the navigation model, since with a user context none is passed in
		// directly.
		initialize(initialPath, navigationModel, "REMOTE_INFO_SERVICES_COMPOSITE_SUPPORT", fileTypes, getDefaultColumnRenderers(navigationModel.getServer()));
		initializeInfoServices(navigationModel);
	}

	private void initializeInfoServices(InformationServicesNavigationModel navigationModel) {
		if ( navigationModel != null && navigationModel instanceof LocaleDataInterface ) {
			((LocaleDataInterface)model).setLocale(getLocale());
		}
	}

	/**
	 * Returns the columns that should be initially displayed to the end user.
	 * 
	 * @return The columns that should be initially displayed to the end user.
	 */
	public TableColumnModel getDisplayedColumns() {
		TableColumnModel columnModel = new DefaultTableColumnModel();
		columnModel.addColumn(new TableColumn(model.getColumnIndex("NAME_COLUMN")));
		columnModel.addColumn(new TableColumn(model.getColumnIndex("TYPE_COLUMN")));
		columnModel.addColumn(
			new TableColumn(model.getColumnIndex("MODIFIED_DATE_COLUMN")));
		return columnModel;
	}

	/**
	 * Updates all of the column headers for the set of displayed columns for the
	 * locale associated with this component.
	 */
	public void updateColumnHeaders(TableColumnModel displayedColumnsModel) {
		Locale locale = getLocale();
		// The model is re-read first because the cached field may have been replaced since the
		// panel was built.
		model = getModel();
		for (Enumeration e = displayedColumnsModel.getColumns(); e.hasMoreElements();) {
			TableColumn fileColumn = (TableColumn) e.nextElement();
			// Columns that match none of the known indexes keep their existing header.
			if (fileColumn.getModelIndex() == model.getColumnIndex("NAME_COLUMN")) {
				fileColumn.setHeaderValue(
					RB.getStringResource(RB_KEY, "name.txt", locale));
			} else if (fileColumn.getModelIndex() == model.getColumnIndex("AUTHOR_COLUMN")) {
				fileColumn.setHeaderValue(
					RB.getStringResource(RB_KEY, "author.txt", locale));
			} else if (fileColumn.getModelIndex() == model.getColumnIndex("MODIFIED_DATE_COLUMN")) {
				fileColumn.setHeaderValue(
					RB.getStringResource(RB_KEY, "modDate.txt", locale));
			} else if (fileColumn.getModelIndex() == model.getColumnIndex("KEYWORDS_COLUMN")) {
				fileColumn.setHeaderValue(
					RB.getStringResource(RB_KEY, "keywords.txt", locale));
			} else if (fileColumn.getModelIndex() == model.getColumnIndex("TYPE_COLUMN")) {
				fileColumn.setHeaderValue(
					RB.getStringResource(RB_KEY, "type.txt", locale));
			}
		}
	}

	/**
	 * Returns the default column renderers for a InformationServicesFileMetadataInterface.
	 */
	protected Object[] getDefaultColumnRenderers() {
		if (getModel() instanceof BaseInformationServicesModel) {
			return getDefaultColumnRenderers( ((BaseInformationServicesModel)getModel()).getServer());
		}
		return super.getDefaultColumnRenderers();
	}

	private Object[] getDefaultColumnRenderers(ServerInterface server) {
		// The shared default instance is changed in place, so every panel using it renders names
		// against whichever server was set most recently.
		InformationServicesFileMetadataNameCellRenderer nameCellRenderer = InformationServicesFileMetadataNameCellRenderer.defaultInstance;
		nameCellRenderer.setServer(server);
		// The array order must follow the table column order: name, size, modified date, engine.
		return new Object[] { 
				nameCellRenderer,		//TableColumnNames.NAME_COLUMN
				IFileServiceSizeCellRenderer.defaultInstance,		//TableColumnNames.SIZE_COLUMN
				IFileServiceDateCellRenderer.defaultInstance,		//TableColumnNames.MODIFIED_DATE_COLUMN
				IFileServiceEngineCellRenderer.defaultInstance	//TableColumnNames.ENGINE_COLUMN
		};
	}

	/**
	 * Returns the selected items, converted to absolute path form when
	 * returnInfoInAbsolutePathForm is on.
	 */
	protected List getSelectedItems() {
		List selectedItems = super.getSelectedItems();
		if (! isReturnInfoInAbsolutePathForm() ) {
			return selectedItems;
		}
		ArrayList selectedItemsInAbsolutePathForm = new ArrayList();
		// A null list from the superclass is treated as empty, so the result is an empty list
		// rather than null.
		int numSelectedItems = selectedItems == null ? 0 : selectedItems.size();
		for (int i = 0; i < numSelectedItems; i++ ) {
			try {
				// Each item must be a String path; an item that fails the cast or path parsing is
				// logged and left out, so the result can be shorter than the selection.
				String item = (String) selectedItems.get(i);
				selectedItemsInAbsolutePathForm.add(
						(new PathUrl(item)).getAbsolutePath());
			}
			catch (Exception e) {
				LoggerRepository.getLogger(
					InformationServicesSelectorPanel.class.getPackage().getName(), null).error(
					e.getMessage(), 
					e);
			}
		}
		return selectedItemsInAbsolutePathForm;
	}
	
	public boolean isReturnInfoInAbsolutePathForm() {
		return returnInfoInAbsolutePathForm;
	}

	public void setReturnInfoInAbsolutePathForm(
		boolean returnInfoInAbsolutePathForm) {
		this.returnInfoInAbsolutePathForm = returnInfoInAbsolutePathForm;
	}

	public void setShowSystemFolders(boolean show) {
		if ( model instanceof IncludeSystemFoldersInterface ) {
			((IncludeSystemFoldersInterface)model).setIncludeSystemFolders(show);
		}
		else {
			// Turning system folders on or off works only with models that support it;
			// isShowSystemFoldersOn simply reports false in that case.
			throw new UnsupportedOperationException(
					"showSystemFolders isn't supported for the model associated with this viewer.");
		}
	}
	
	public boolean isShowSystemFoldersOn() {
		if ( model instanceof IncludeSystemFoldersInterface ) {
			return ((IncludeSystemFoldersInterface)model).isIncludeSystemFolders();
		}
		else {
			return false;
		}
	}
	
	public void setLocale(Locale locale) {
		// The superclass locale is set first so the component and its model switch locale
		// together.
		super.setLocale(locale);
		model = getModel();
		if ( model != null && model instanceof LocaleDataInterface ) {
			((LocaleDataInterface)model).setLocale(locale);
		}
	}
}
