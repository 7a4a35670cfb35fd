package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.actionprovider.SwingActionProviderViewInterface;
import com.ralnoro.actionprovider.support.SwingViewerSupport;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelDirectoriesOnlyInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileNavigationModelInterface;
import com.ralnoro.swing.visuals.remotefileselector2.ifileservice.IFileServiceDateCellRenderer;
import com.ralnoro.swing.visuals.remotefileselector2.ifileservice.IFileServiceEngineCellRenderer;
import com.ralnoro.swing.visuals.remotefileselector2.ifileservice.IFileServiceSizeCellRenderer;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * BaseRemoteFileSelectorPanel is the component used to present the file system
 * view for remote file systems.
 */
public class BaseRemoteFileSelectorPanel extends JPanel implements SwingActionProviderViewInterface, ContentsChangedListener, PropertyChangeListener {

	public static Object ALL_TYPES = "*";
	public static final Object ALL_APPLICABLE_TYPES = "ALL_APPLICABLE_TYPES";
	public static final String RB_KEY = "RemoteFileSelector.";
	public static final String ALL_SAS_TYPES_RESOURCE_KEY = "allSASFileTypes.txt";
	public static final String ALL_APPLICABLE_TYPES_RESOURCE_KEY = "allApplicableSASFileTypes.txt";
	private boolean[] showPanel = {true, true, true};
	private boolean showDirectoriesOnly;
	protected LinkedHashMap fileTypes;
	/** Indicates whether the root folder is selectable or not.  Set to false by default */
	private boolean rootFolderSelectable = false;
	// Filter types
	public static int TOOLBAR_FILTER = 0;
	public static int TABLE_DATA_FILTER = 1;
	public static int TABLE_HEADER_FILTER = 2;
	public static int DRILL_DOWN_FILTER = 4;
	public static int FILTER_TYPE_FILTER = 5;
	// selection modes
	public static int FILES_AND_DIRECTORIES = 0;
	public static int FILES_ONLY = 1;
	public static int DIRECTORIES_ONLY = 2;
	// Indicates whether the dialog was cancelled by the user.
	// A value of true indicates that the user cancelled the dialog.
	protected boolean cancelled;
	protected RemoteFileComponentInterface component;
	// Sub-panels of this panel:
	//   - RemoteFileShortcutPanel:  shortcut panel (optional)
	//   - RemoteFileButtonPanel:  the toolbar (optional)
	//   - RemoteFileComponentPanel:  contains the view component
	//   - RemoteFileNamePanel:  the name entry field along with the file type combo box (optional)
	public RemoteFileNamePanel filePanel;
	public RemoteFileButtonPanel buttonPanel;
	public RemoteFileShortcutPanel shortcutPanel;
	public RemoteFileComponentPanel viewPanel;
	public String supportType;
	protected BaseRemoteFileModelInterface model;
	protected ActionSupportFilter toolbarFilter;
	protected ActionSupportFilter drillDownFilter;
	protected ActionSupportFilter filterTypeFilter;
	protected SwingViewerSupport viewerSupport;
	private CommonLoggerInterface log = null;
	private boolean openSelectedFolderItem;
	private int selectionMode;			// selection mode for multiple items
	private boolean multiSelectionEnabled;
	private boolean multipleRootLocationsActive;
	private boolean saveVerification; // Indicates whether or not to verify file existence upon save
	private int initialFilterTypeIndex;
	private boolean groupFilterTypesAsAllApplicableTypes = false;
	private String[] folderSelections;
	private String[] fileSelections;
	private RemoteFileSelectorDialogInterface dialog = null;
	private boolean initializing = false;      // Flag to indicate delay operations during initialization
	private Cursor waitCursor;

	/**
	 * Creates a dialog that allows the selection of files or folders.
	 *
	 * @param parent  Frame that is used as the parent control component of the dialog.
	 * @param title  String that defines the title of the dialog.
	 * @param modal boolean that controls if the dialog blocks the usage of other
	 *              dialogs.  When true, no other dialogs can receive the user input.
	 *              When false, the user could interact with a different dialog.
	 * @param typeOfDialog Type of dialog.  Should be {@link javax.swing.JFileChooser#OPEN_DIALOG OPEN_DIALOG}
	 *                     or {@link javax.swing.JFileChooser#SAVE_DIALOG SAVE_DIALOG}.
	 * @param initialPath Location of where to initialize the view.  When null or empty the model
	 *                    is refreshed at its current location.
	 * @param fsModel File system model
	 * @param returnSelectedItems  When true will return a List of selected items.  When false null is returned.
	 * @param showDirectoriesOnly  Indicates whether or not only directories can be selected, or
	 *                             if both files and directories can be selected.
	 *                             <br><br>
	 *                             Value of <code>true</code> will hide files and only display directories.
	 *                             Value of <code>false</code> will show <b>all</b> files and folders.
	 *
	 * @return java.util.List of the selected items if the dialog was not cancelled by the user.  An empty list
	 *                        is returned when the user cancels the dialog.  Typically this call uses
	 *                        {@link #getSelectedItems() getSelectedItems} to build the list of selected items.
	 */
	public static List showDialog(Frame parent,
	                                           String title,
	                                           boolean modal,
	                                           int typeOfDialog,
	                                           String initialPath,
	                                           BaseRemoteFileModelInterface fsModel,
	                                           boolean returnSelectedItems,
	                                           boolean showDirectoriesOnly) {

		return showDialog(parent, title, modal, typeOfDialog, initialPath, fsModel, returnSelectedItems, showDirectoriesOnly, true);
	}


	/**
	 * Creates a dialog that allows the selection of files or folders.
	 *
	 * @param parent  Frame that is used as the parent control component of the dialog.
	 * @param title  String that defines the title of the dialog.
	 * @param modal boolean that controls if the dialog blocks the usage of other
	 *              dialogs.  When true, no other dialogs can receive the user input.
	 *              When false, the user could interact with a different dialog.
	 * @param typeOfDialog Type of dialog.  Should be {@link javax.swing.JFileChooser#OPEN_DIALOG OPEN_DIALOG}
	 *                     or {@link javax.swing.JFileChooser#SAVE_DIALOG SAVE_DIALOG}.
	 * @param initialPath Location of where to initialize the view.  When null or empty the model
	 *                    is refreshed at its current location.
	 * @param fsModel File system model
	 * @param returnSelectedItems  When true will return a List of selected items.  When false null is returned.
	 * @param showDirectoriesOnly  Indicates whether or not only directories can be selected, or
	 *                             if both files and directories can be selected.
	 *                             <br><br>
	 *                             Value of <code>true</code> will hide files and only display directories.
	 *                             Value of <code>false</code> will show <b>all</b> files and folders.
	 * @param allowNonExistentSelections  When true the selection of non-existent items is allowed.
	 *
	 * @return java.util.List of the selected items if the dialog was not cancelled by the user.  An empty list
	 *                        is returned when the user cancels the dialog.  Typically this call uses
	 *                        {@link #getSelectedItems() getSelectedItems} to build the list of selected items.
	 */
	public static List showDialog(Frame parent,
	                                           String title,
	                                           boolean modal,
	                                           int typeOfDialog,
	                                           String initialPath,
	                                           BaseRemoteFileModelInterface fsModel,
	                                           boolean returnSelectedItems,
	                                           boolean showDirectoriesOnly,
	                                           boolean allowNonExistentSelections) {

		BaseRemoteFileSelectorPanel panel = new BaseRemoteFileSelectorPanel(initialPath, fsModel, null, showDirectoriesOnly);
		RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog(parent, title, modal, typeOfDialog, panel);

		dialog.setAllowNonExistentSelections(allowNonExistentSelections);
		dialog.setVisible(true);

		// cancelled belongs to this panel; initialize sets it to true, so this result reflects
		// only this dialog.
		if (panel.isCancelled()) {
			return new ArrayList();
		}

		return panel.getReturnedInformation(returnSelectedItems);
	}

	/**
	 * Creates a RemoteFileSelectorPanel that is empty.  This is required for beans with customizers.
	 *
	 */
	public BaseRemoteFileSelectorPanel() {
		this(null,
		        null,
		        null,
		        false);
	}


	/**
	 * Creates a RemoteFileSelectorPanel that is empty.  This is required for beans with customizers.
	 *
	 * @param showDirectoriesOnly  Indicates whether or not only directories can be selected, or
	 *                             if both files and directories can be selected.
	 *                             <br><br>
	 *                             Value of <code>true</code> will hide files and only display directories.
	 *                             Value of <code>false</code> will show <b>all</b> files and folders.
	 */
	public BaseRemoteFileSelectorPanel(boolean showDirectoriesOnly) {
		this(null,
		        null,
		        null,
		        showDirectoriesOnly);
	}

	/**
	 * Creates a RemoteFileSelectorPanel.  The panel is only initialized when a model is given.
	 *
	 * @param initialPath Location of where to initialize the view.  When null or empty the model
	 *                    is refreshed at its current location.
	 * @param fsModel File system model
	 * @param filterTypes Specify <CODE>java.util.LinkedHashMap</CODE> of key value pairs labeled
	 *  with the filter names and values with the wildcard pattern for the file types to be shown.
	 * @param showDirectoriesOnly  Indicates whether or not only directories can be selected, or
	 *                             if both files and directories can be selected.
	 *                             <br><br>
	 *                             Value of <code>true</code> will hide files and only display directories.
	 *                             Value of <code>false</code> will show <b>all</b> files and folders.
	 */
	public BaseRemoteFileSelectorPanel(String initialPath,
	                                                BaseRemoteFileModelInterface fsModel,
	                                                Map filterTypes,
	                                                boolean showDirectoriesOnly) {

		log = LoggerRepository.getLogger(BaseRemoteFileSelectorPanel.class.getPackage().getName(), null);
		this.showDirectoriesOnly = showDirectoriesOnly;

		// Do NOT show the shortcut panel by default
		setShowShortcutPanel(false);

		// Builds UI with default components
		if (fsModel != null) {
			initialize(initialPath, fsModel, null, filterTypes);
		}
	}

	/**
	 * Initializes the dialog with a full path and a selected file type.  If the path is
	 * a directory the contents are displayed.  If the path is a file then the directory
	 * is displayed and the file name is shown in the file name filed and is selected.
	 * When supportType is null the action support type "REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT" is used.
	 *
	 * @param initialPath Location of where to initialize the view and selects the file if
	 *                      the path refers to a file.
	 * @param fsModel File system model
	 * @param filterTypes Specify <CODE>java.util.LinkedHashMap</CODE> of key value pairs labeled with the filter names
	 * and values with the wildcard pattern for the file types to be shown.
	 */
	public void initialize(String initialPath, BaseRemoteFileModelInterface fsModel, String supportType, Map filterTypes) {

		initialize(initialPath, fsModel, supportType, filterTypes, null);
	}


	/**
	 * Initializes the dialog with a full path and a selected file type.  If the path is
	 * a directory the contents are displayed.  If the path is a file then the directory
	 * is displayed and the file name is shown in the file name filed and is selected.
	 *
	 * @param initialPath Location of where to initialize the view and selects the file if
	 *                      the path refers to a file.
	 * @param fsModel File system model
	 * @param filterTypes Specify <CODE>java.util.LinkedHashMap</CODE> of key value pairs labeled with the filter names
	 * and values with the wildcard pattern for the file types to be shown.
	 * @param columnRenderers Array of the column renderers to be used as the meta data field renderers for the
	 *                        view.  When null the default renderers are used.
	 */
	public void initialize(String initialPath, BaseRemoteFileModelInterface fsModel, String supportType, Map filterTypes,
	                       Object[] columnRenderers) {

		initializing = true;
		model = fsModel;
		waitCursor = new Cursor(Cursor.WAIT_CURSOR);

		// Starts in the cancelled state, so closing the dialog without confirming yields the
		// cancelled result.
		setCancelled(true);
		setInitialFilterTypeIndex(-1);
		setFileTypes(filterTypes);

		// Multi-selection is on by default
		setMultiSelectionEnabled(true);

		// File Save Verification is on by default
		setSaveVerificationOn(true);

		// Must run before createViewComponents, because this creates viewPanel and component,
		// which the sub-panels are then connected to.
		setupActionProviderFilters(initialPath, supportType);

		// Build and lay out the sub-panels
		createViewComponents();

		// Set up the column renderers
		component.setColumnRenderers(columnRenderers == null ? getDefaultColumnRenderers() : columnRenderers);

		// Pass the directories only setting to the model and listen to its property changes
		if (model instanceof RemoteFileModel2Interface) {

			// A model that can filter to directories is told the directories-only setting before
			// the location is set or a refresh is requested, so the first load is already
			// filtered.
			if (model instanceof RemoteFileModelDirectoriesOnlyInterface) {
				((RemoteFileModelDirectoriesOnlyInterface) model).setDirectoriesOnly(showDirectoriesOnly);
			}
			((RemoteFileModel2Interface)model).addPropertyChangeListener(this);
		}

		// A non-empty path moves the model there; otherwise the model is only marked for refresh
		// at its current location.
		if (initialPath != null && !"".equals(initialPath)) {
			model.setLocation(initialPath);
		} else {
			model.setRefreshNeeded(true);
		}

    /* If showDirectoriesOnly is enabled then force DIRECTORIES_ONLY, otherwise FILES_ONLY */
    if(showDirectoriesOnly)     setSelectionMode(DIRECTORIES_ONLY);
    else     setSelectionMode(FILES_ONLY);

		// Reset the flag
		initializing = false;
	}


	// Assemble the display panel
	protected void createViewComponents() {
		// Create the button panel containing the toolbar buttons
		if (showPanel[0]) {
			buttonPanel = new RemoteFileButtonPanel(this);
			buttonPanel.getAccessibleContext().setAccessibleName("ActionPanel");
		}

		// Create the file name panel containing the name field and file filter combo box
		if (showPanel[1]) {
			filePanel = new RemoteFileNamePanel(fileTypes, this);
			filePanel.getAccessibleContext().setAccessibleName("NamePanel");
		}

		// The shortcut panel is created without a model; setting it to shown decides between the
		// two-column layout and the single-column layout below.
		if (showPanel[2]) {
			shortcutPanel = new RemoteFileShortcutPanel(null);
		}


		// Connect the sub-panels with the current view component

		if (buttonPanel != null) {
			addPropertyChangeListener(buttonPanel);
			buttonPanel.setRemoteFileViewComponent(component);
		}

		if (filePanel != null) {
			filePanel.setRemoteFileViewComponent(component);
		}

		if (viewPanel != null) {
			addPropertyChangeListener(viewPanel);
			viewPanel.getViewComponent().addPropertyChangeListener(this);
		}

		if (shortcutPanel != null) {
			// One row with two cells: the shortcut panel on the left and the main panel holding
			// the toolbar, view and name field on the right.
			AutoSizingGridLayout compositeLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
			compositeLayout.setIgnoreSizeOfNonVisibleComponents(true);

			setLayout(compositeLayout);
			add(shortcutPanel);

			JPanel mainPanel = new JPanel();
			AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(3, 1, 5, 5, true, true, true);
			// Row 2 of the three is given the remaining space.
			mainLayout.setRemainderRow(2);
			mainPanel.setLayout(mainLayout);
			if (buttonPanel != null) {
				mainPanel.add(buttonPanel);
			}
			if (viewPanel != null) {
				mainPanel.add(viewPanel);
			}
			if (filePanel != null) {
				// The gravity is changed only when the name panel is present, before that panel is
				// added in the last row.
				mainLayout.setDefaultCellGravity(2);
				mainPanel.add(filePanel);
			}

			add(mainPanel);
		} else {
			AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(3, 1, 5, 5, true, true, true);
			mainLayout.setRemainderRow(2);
			setLayout(mainLayout);
			// Earlier children are removed so that rebuilding does not add the sub-panels twice.
			removeAll();
			if (buttonPanel != null) {
				add(buttonPanel);
			}
			if (viewPanel != null) {
				add(viewPanel);
			}
			if (filePanel != null) {
				mainLayout.setDefaultCellGravity(2);
				add(filePanel);
			}
		}
	}


	private void setupActionProviderFilters(String initialPath, String apType) {

		if (apType == null) {
			supportType = "REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT";
		} else {
			supportType = apType;
		}

		viewerSupport = new SwingViewerSupport(this);
		// Set up action support filters for the supported composite support types
		if (supportType.equals("REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT")
		        || supportType.equals("REMOTE_INFO_SERVICES_COMPOSITE_SUPPORT")
						|| supportType.equals("NAVIGATION_SERVICE_COMPOSITE_SUPPORT")) {
			viewerSupport.setActionSupportType(supportType);
			drillDownFilter = new ActionSupportFilter(getActionSupportType(), "DRILL_DOWN_AREA", this);
			toolbarFilter = new ActionSupportFilter(getActionSupportType(), "TOOLBAR_AREA", this);
			filterTypeFilter = new ActionSupportFilter(getActionSupportType(), "FILTER_TYPE_AREA", this);
		}

		viewPanel = new RemoteFileComponentPanel(this);
		viewPanel.getAccessibleContext().setAccessibleName("ViewPanel");
		component = viewPanel.getViewComponent();
		component.setShowDirectoriesOnly(showDirectoriesOnly);

		// A default action provider is created only when none was assigned, and this must follow
		// the creation of viewerSupport.
		if (getActionProvider() == null) {
			setActionProvider(new SwingActionProvider());
		}
		component.setActionProvider(getActionProvider());

		// Initializing the filter attributes
		try {
			// The filters exist only for the three composite support types; with any other type
			// they stay null and these calls throw NullPointerException.
			drillDownFilter.setAttribute("path", initialPath);
			toolbarFilter.setAttribute("model", model);
			toolbarFilter.setAttribute("component", component);
			toolbarFilter.setAttribute("previousPath", component.getPreviousPath());
			// Sets the file types associated with the combo box
			filterTypeFilter.setAttribute("model", model);
			filterTypeFilter.setAttribute("filterTypes", fileTypes);
		} catch(AttributeSetException ase) {
			log.error(ase.getMessage(), ase);
		}

		viewPanel.setModel(model);
	}


	protected void setFileTypes(Map filterTypes) {
		// Copy the given file types into a linked hash map, keeping their order
		if (filterTypes != null) {
			// A null map keeps the existing file types; otherwise a copy is taken that keeps the
			// given key order.
			fileTypes = new LinkedHashMap(filterTypes);
		}
	}

	/**
	 * Returns the default file filter types, a single "All Files" entry.
	 *
	 * @return LinkedHashMap of the default file filter types.
	 */
	protected LinkedHashMap getDefaultFilterTypes() {

		LinkedHashMap defaultFilterTypes = new LinkedHashMap();
		defaultFilterTypes.put("All Files", "*");
		return defaultFilterTypes;
	}


	/**
	 * Controls whether the dialog is cancelled or not.
	 *
	 * @param value  When true the dialog is cancelled.  When false the dialog is not cancelled.
	 */
	public void setCancelled(boolean value) {
		cancelled = value;
	}

	/**
	 * Indicates whether the dialog was cancelled or not.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Allows only directories to be selected.
	 *
	 * @param showDirectoriesOnly  When true only directories are displayed and are the only component that can be selected.
	 *                             When false files and directories can be displayed and selected.
	 */
	public void setShowDirectoriesOnly(boolean showDirectoriesOnly) {

		this.showDirectoriesOnly = showDirectoriesOnly;

		// Switching directories-only on also forces DIRECTORIES_ONLY mode; switching it off leaves
		// the selection mode unchanged.
		if (showDirectoriesOnly && getSelectionMode() != DIRECTORIES_ONLY) {
			setSelectionMode(DIRECTORIES_ONLY);
		}
	}

	/**
	 * Returns the display state of directories only.
	 *
	 * @return true if only directories are being shown, otherwise false.
	 */
	public boolean isShowDirectoriesOnly() {
		return this.showDirectoriesOnly;
	}


	/**
	 * Controls whether the button panel which contains the toolbar buttons is created
	 * when the view components are built.
	 *
	 * @param show Indicates whether this component should be visible on the screen.
	 */
	public void setShowButtonPanel(boolean show) {

		showPanel[0] = show;
	}


	/**
	 * Displays the file name panel which contains the default or manual entry
	 * of the file name and the file type filter field.
	 *
	 * @param show Indicates whether this component should be visible on the screen.
	 */
	public void setShowFileNamePanel(boolean show) {

		showPanel[1] = show;

		// Acts only when the requested state differs from the current visibility; hiding removes
		// the panel and asks the model for a refresh, and showing adds it back and revalidates.
		if (filePanel != null && show != filePanel.isVisible()) {
			filePanel.setVisible(show);
			if (!show) {
				remove(filePanel);
				if (model != null) {
					model.setRefreshNeeded(true);
				}
			} else {
				add(filePanel);
				validate();
			}
		}
	}

	/**
	 * Displays the shortcut panel.
	 *
	 * @param show Indicates whether this component should be visible on the screen.
	 */
	public void setShowShortcutPanel(boolean show) {

		showPanel[2] = show;
	}

	/**
	 * The view component that is being used to display the information.
	 *
	 * @return RemoteFileComponentInterface being used.
	 */
	public RemoteFileComponentInterface getViewComponent() {

		return component;
	}

	/**
	 * Returns the selected files and/or folders.  The values are List of Strings which contain
	 * the full path to the remote files such as
	 * <br><br>
	 * <code>c:\temp\file1.txt</code><br>
	 * <code>/tmp/file1.txt</code><br>
	 *
	 * @param returnSelectedItems  When true will return a List of selected items.  When false null is returned.
	 *
	 * @return List of Strings of file name information relating to the user selection.
	 * If no items are selected then the file name field is used.
	 */
	public List getReturnedInformation(boolean returnSelectedItems) {
		if (returnSelectedItems) {
			return getSelectedItems();
		} else {
			return null;
		}
	}

	/**
	 * Returns the selections of the view component.
	 *
	 * @return java.util.List of the selected items of the view component.
	 */
	public List getSelectedItemObjects() {

		List selectedObjects = null;

		selectedObjects = component.getSelections();

		return selectedObjects;
	}


	/**
	 * Returns the full path and names of the items selected
	 * based on the current selection mode and multi-select state.
	 * <p>
	 * If a valid selection cannot be found, then value in name field is used.
	 * <p>
	 * The values are List of Strings which contain
	 * the full path to the remote files such as
	 * <br><br>
	 * <code>c:\temp\file1.txt</code><br>
	 * <code>/tmp/file1.txt</code><br>
	 * <br><br>
	 * @return List of the full paths; it may be empty or hold one or more entries.
	 */
	protected List getSelectedItems() {
		return (this.selectionMode == DIRECTORIES_ONLY) ? getSelectedItemsForDirOnlyMode() : getSelectedItemsForNonDirectoriesOnlyMode();
	}


	/**
	 * @see #getSelectedItems for result return value details
	 */
	private List getSelectedItemsForNonDirectoriesOnlyMode() {

		List fileNamesWithLocations = new ArrayList();

		List selections = component.getSelections();
		// filePanel is dereferenced here without a check, so these selection methods expect the
		// name panel to have been created.
		String entryFile = filePanel.getFileName();

		if (selections != null && !selections.isEmpty()) {
			// Selections that do not fit the current selection mode are dropped; a null index
			// array means no valid selection and adds nothing.
			int[] validSelectionIndexes = RemoteFileVisualsUtil.getValidSelectionIndexesDependingOnSelectionMode(selections, this.getSelectionMode());
			if (validSelectionIndexes != null) {
				updateFileListBasedOnValidIndexesArray(selections, fileNamesWithLocations, validSelectionIndexes);
			}
		} else if (entryFile != null && !"".equals(entryFile)) {

			// Get the valid name since the entry field could contain a path
			BaseRemoteFileModelInterface rfsModel = getModel();
			if (rfsModel instanceof RemoteFileModel2Interface) {
				// The entry field may hold a path, so it is reduced to a valid name before being
				// resolved.
				entryFile = ((RemoteFileModel2Interface)rfsModel).getValidName(entryFile);
			}
			updateFileListBasedOnEntryField(getModel(), fileNamesWithLocations, entryFile, false);
		}

		return fileNamesWithLocations;
	}


	/**
	 * @see #getSelectedItems for result return value details
	 */
	private List getSelectedItemsForDirOnlyMode() {

		List fileNamesWithLocations = new ArrayList();
		List selections = component.getSelections();
		int[] validSelectionIndexes = RemoteFileVisualsUtil.getValidSelectionIndexesDependingOnSelectionMode(selections, this.getSelectionMode());

		if (validSelectionIndexes != null) {

			// parse out file names and locations
			return updateFileListBasedOnValidIndexesArray(selections, fileNamesWithLocations, validSelectionIndexes);

		} else {

			// No valid selections so must rely on the entry field
			String entryFile = filePanel.getFileName();

			// With no valid selection and an empty name field, the result is the current location,
			// and only for a RemoteFileModel2Interface model; otherwise the returned list is
			// empty.
			if (entryFile == null || "".equals(entryFile)) {
				if (getModel() instanceof RemoteFileModel2Interface) {
					String location = getModel().getLocation();
					if (location != null) {
						fileNamesWithLocations.add(location);
					}
				}
				return fileNamesWithLocations;
			}


			BaseRemoteFileModelInterface fileModel = getModel();
			// When the name field was neither typed into nor filled by a selection, and
			// multi-selection is off, the current location itself becomes the result.
			if (!isUserInputInNameField() && !multiSelectionEnabled &&
					!isSelectionTextInNameField()) {
				// The name field was neither typed into nor set by a selection, so use the current location
				fileNamesWithLocations.add(fileModel.getLocation());
			} else if (fileModel instanceof RemoteFileModel2Interface) {


				RemoteFileModel2Interface rfsModel = (RemoteFileModel2Interface)fileModel;
				entryFile = rfsModel.getValidName(entryFile);
				String[] fileInfo = rfsModel.getFileInfo(entryFile);

				// First item does not exist
				if (fileInfo[0] == null) {
					// A name that does not start with an absolute path identifier is resolved
					// against the current location; an absolute name is returned as typed.
					if (!RemoteFileVisualsUtil.startsWithValidAbsolutePathIndentifier(rfsModel, entryFile)) {
						fileNamesWithLocations.add(rfsModel.buildFullyQualifiedLocation(fileModel.getLocation(), entryFile));
					} else {
						fileNamesWithLocations.add(entryFile);
					}
				} else {
					fileNamesWithLocations.add(fileInfo[1]);
				}
			} else {
				// Model is not a RemoteFileModel2Interface so cannot test to see
				// if valid name, just return whatever was specified on the entry field
				fileNamesWithLocations.add(entryFile);
			}

			return fileNamesWithLocations;
		}
	}


	/**
	 * Builds the fileNamesWithLocations list based on the valid indexes in the list object
	 * <p>
	 * @param selections the selected items
	 * @param fileNamesWithLocations the list the locations are added to
	 * @param validSelectionIndexes an array which may have empty slots denoted by "-1".
	 * @return a list w/o invalid selections
	 *
	 */
	private List updateFileListBasedOnValidIndexesArray(List selections, List fileNamesWithLocations, int[] validSelectionIndexes) {
		// The valid index array may be padded with -1, so the loop stops at the first -1 or at the
		// end of the array; for {3, 0, -1, -1} only rows 3 and 0 are added.
		for (int i = 0; i < validSelectionIndexes.length && validSelectionIndexes[i] != -1; i++) {
			Object node = selections.get(validSelectionIndexes[i]);
			if (node instanceof RemoteFileMetadataInterface) {
				// Metadata nodes contribute their location; any other node contributes its
				// toString value.
				fileNamesWithLocations.add(((RemoteFileMetadataInterface)node).getLocation().toString());
			} else {
				fileNamesWithLocations.add(node.toString());
			}
		}

		return fileNamesWithLocations;
	}


	/**
	 * List already assumed to be non-null
	 * <p>
	 */
	private void updateFileListBasedOnEntryField(BaseRemoteFileModelInterface fileModel, List fileNamesWithLocations, String entryFile, boolean nameFieldPopulatedViaSelection) {

		// An empty or null entry adds nothing to the list.
		if (entryFile == null || "".equals(entryFile)) {
			return;
    }

		if (!(fileModel instanceof RemoteFileModel2Interface)) {
			// Model is not a RemoteFileModel2Interface so cannot test to see
			// if valid name, just return whatever was specified on the entry field
			fileNamesWithLocations.add(entryFile);
			return;
		} if (getSelectionMode() != FILES_ONLY && !isUserInputInNameField()
				&& !multiSelectionEnabled
				&& !nameFieldPopulatedViaSelection) {
			// The name field text was not entered or selected, so use the current directory
			fileNamesWithLocations.add(fileModel.getLocation());
			return;
    }

		RemoteFileModel2Interface rfsModel = (RemoteFileModel2Interface)fileModel;
		String[] fileInfo = rfsModel.getFileInfo(entryFile);

		// First item does not exist
		if (fileInfo[0] == null) {
			if (!RemoteFileVisualsUtil.startsWithValidAbsolutePathIndentifier(rfsModel, entryFile)) {
        // In a save dialog in FILES_ONLY mode, a new relative name is resolved using the selected
        // file type so that the type can be applied to the name.
        if (this.getSelectionMode() == FILES_ONLY && this.getDialog() != null && this.getDialog().getDialogType() == JFileChooser.SAVE_DIALOG) {
          loadFilePathAndIncludeType(fileNamesWithLocations, entryFile, rfsModel);
        } else {
          fileNamesWithLocations.add(rfsModel.buildFullyQualifiedLocation(rfsModel.getLocation(), entryFile));
        }
			} else {
				fileNamesWithLocations.add(entryFile);
			}
    } else if (getSelectionMode() == FILES_ONLY && !isOpenSelectedFolderItemOn()
				&& "FOLDER".equalsIgnoreCase(fileInfo[0])
        && this.getDialog() != null && this.getDialog().getDialogType() == JFileChooser.SAVE_DIALOG
        && isUserInputInNameField()) {
			loadFilePathAndIncludeType(fileNamesWithLocations, entryFile, rfsModel);
		} else {
			fileNamesWithLocations.add(fileInfo[1]);
		}
	}

  /**
   * Resolves the item using the selected file type when it is not "*", otherwise using the model's
   * {@link RemoteFileModel2Interface#buildFullyQualifiedLocation buildFullyQualifiedLocation} API.
   *
   * @param fileNamesWithLocations the list the location is added to
   * @param entryFile the name from the entry field
   * @param rfsModel the file system model
   */
  private void loadFilePathAndIncludeType(List fileNamesWithLocations, String entryFile, RemoteFileModel2Interface rfsModel) {
    String fileType = null;
    String[] fileInfoForType = null;
    Map filterTypes = filePanel.getFilterTypes();
    if (filterTypes != null) {
      Object fileTypeObj = filterTypes.get(filePanel.getFileTypes().getSelectedItem());
      if (fileTypeObj instanceof String) {
        fileType = (String)fileTypeObj;
        // A "*" pattern adds no type, so the name is resolved with buildFullyQualifiedLocation
        // exactly as typed.
        if (!fileType.equals("*")) {
          fileInfoForType = rfsModel.getFileInfo(rfsModel.getLocation(), entryFile, fileType);
        }
      }
    }
    // When no type-specific info was found, the name is resolved against the current location.
    if (fileInfoForType != null) {
      fileNamesWithLocations.add(fileInfoForType[1]);
    } else {
      fileNamesWithLocations.add(rfsModel.buildFullyQualifiedLocation(rfsModel.getLocation(), entryFile));
    }
  }

    
	/**
	 * Sets the file system model of the view displayed.
	 *
	 * @param rfsModel the file system model
	 */
	public void setModel(BaseRemoteFileModelInterface rfsModel) {

		if (rfsModel != model) {
			model = rfsModel;
			if (viewPanel != null) {
				viewPanel.setModel(rfsModel);
			}
		}
	}

	/**
	 * Returns the file system model being used.
	 *
	 * @return BaseRemoteFileModelInterface being used.
	 */
	public BaseRemoteFileModelInterface getModel() {

		return model;
	}


	/**
	 * Allows capturing of contentChanged events to track actions that need to be
	 * transferred to other panels.
	 *
	 * @param event ContentsChangedEvent
	 */
	public void contentsChanged(ContentsChangedEvent event) {

		// The event is expected to be an ActionProviderEvent; any other ContentsChangedEvent fails
		// this cast.
		Map eventInfo = ((ActionProviderEvent)(Object)event).getEventInfo();
		if (eventInfo != null && eventInfo.containsKey("viewType")) {
			String view = (String)eventInfo.get("viewType");
			// A view switch replaces component, so the filters and the sub-panels are pointed at
			// the new component before listeners are told.
			viewPanel.setViewComponent(view);
			component = viewPanel.getViewComponent();

			try {
				toolbarFilter.setAttribute("component", component);
				drillDownFilter.setAttribute("component", component);
			} catch(AttributeSetException ase) {
				log.error(ase.getMessage(), ase);
			}

			if (buttonPanel != null) {
				buttonPanel.setRemoteFileViewComponent(component);
			}

			if (filePanel != null) {
				filePanel.setRemoteFileViewComponent(component);
			}

			firePropertyChange("viewType", null, view);
		}

		if (eventInfo != null && eventInfo.containsKey("type")) {
			Object type = eventInfo.get("type");

			// Navigation clears the pending selections
			if (type != null) {
				// Navigation drops pending pre-selections so that they are not applied in the new
				// folder.
				if (type.equals("NAVIGATE")) {
          if (filePanel != null)
    				filePanel.setSelectionTextInNameField(false);
    			folderSelections = null;
    			fileSelections = null;
				}
			}
		}
	}

  /**
   * Set the cursor on the panel.
   * @param cursor the new cursor
   */
  protected void setCursorOnPanel(Cursor cursor) {
      setCursor(cursor);
  }

	/**
	 * Tracks the property change events of a file system model.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
                    

		if (evt.getPropertyName().equalsIgnoreCase("refreshNeeded")) {

			// The initializing flag is captured now because the refresh runs later on the event
			// thread, by which time initialize has already reset it to false; refresh depends on
			// the captured value to decide whether to fill the name field from the location.
			final boolean wasInitializing = isInitializing();

			// Refresh later with the wait cursor shown
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {

					// state of cursor before set
					Cursor cursor = getCursor();

					// Set wait cursor
					setCursorOnPanel(waitCursor);
					// The captured flag is restored for the length of refresh only and cleared
					// afterwards, so that pathChanged sees the state that held when the refresh
					// was requested.
					initializing = wasInitializing;
					refresh();
					// Reset flag
					initializing = false;
					// The cursor saved before the wait cursor is put back once the refresh has
					// finished.
					setCursorOnPanel(cursor);
				}
			});

			JComponent detailView = viewPanel.getViewComponent().getViewComponent();
			if (detailView instanceof TableView) {
				TableModel sortModel = ((TableView)detailView).getModel();
				// Auto re-sorting is switched on so that the reloaded rows keep the table's
				// current sort order.
				if (sortModel instanceof SortableTableModelAdapter) {
						((SortableTableModelAdapter)sortModel).setAutoResortEnabled(true);
				}
			}

		} else if (evt.getPropertyName().equalsIgnoreCase("FileNameEntryTextInserted") ||
		                        evt.getPropertyName().equalsIgnoreCase("FileNameEntryTextDeleted")) {

			// User has changed the file name entry so clear selections
			component.clearSelections();
		} else if (evt.getPropertyName().equalsIgnoreCase("invalidLocation")) {

      JOptionPane.showMessageDialog(this, MessageFormat.format(com.ralnoro.swing.models.remotefileselector2.RB.getStringResource(RB_KEY, "unknownLocationMessage.txt"), evt.getNewValue()));
		} else if (evt.getPropertyName().equalsIgnoreCase("modelUpdateFailed")) {
			JOptionPane.showMessageDialog(this, new Object[] {evt.getNewValue()}, RB.getStringResource(RB_KEY, "error.txt", getLocale()), JOptionPane.ERROR_MESSAGE);
		}	else if (evt.getPropertyName().equalsIgnoreCase("path")) {
			pathChanged((String)evt.getNewValue(), false);
		}
	}

	/**
	 * Reloads the file information of the model, updates the view path and
	 * applies the pending file and folder selections.
	 */
	protected void refresh() {

		BaseRemoteFileModelInterface model = getModel();

		if (model instanceof RemoteFileNavigationModelInterface) {
			try {
				((RemoteFileNavigationModelInterface)model).loadFileInfo();
				component.setPath(model.getLocation());
			} catch (Exception e) {
				String msg = e.getMessage();
				// A message that is null or empty is replaced by the generic could-not-load
				// message for the current location.
				if (msg != null && !"".equalsIgnoreCase(msg)) {
          // The default cursor is put back before the modal error box so that the box is not shown
          // with the wait cursor.
          setCursorOnPanel(Cursor.getDefaultCursor());
					JOptionPane.showMessageDialog(this, e.getMessage(), RB.getStringResource(RB_KEY, "error.txt"), JOptionPane.ERROR_MESSAGE);
				} else {
					// Without a message show a generic error instead
					displayGenericNotAbleToLoadMessage(model.getLocation());
				}
			}
		}

		// File pre-selections apply in FILES_ONLY and FILES_AND_DIRECTORIES modes, and folder
		// pre-selections in DIRECTORIES_ONLY and FILES_AND_DIRECTORIES modes.
		if ((fileSelections != null) &&
		      ((selectionMode == FILES_ONLY) || (selectionMode == FILES_AND_DIRECTORIES))) {
			setSelections(0);  // 0 for file selections
		}

		if ((folderSelections != null) &&
		      ((selectionMode == DIRECTORIES_ONLY) || (selectionMode == FILES_AND_DIRECTORIES))) {
			setSelections(1);  // 1 for folder selections
		}

		// During initialization update the name field from the current location
		if (isInitializing()) {
			pathChanged(model.getLocation(), true);
		}
	}

  /**
   * Display "not able to load files" message in a popup with the given location.
   * @param location the path which is not able to be loaded
   */
  protected void displayGenericNotAbleToLoadMessage(String location) {
    setCursorOnPanel(Cursor.getDefaultCursor());
    String genericErrorMessage =
    MessageFormat.format(RB.getStringResource(RB_KEY, "notAbleToLoadFiles.txt"), RemoteFileVisualsUtil.getDisplayPath(location));

    JOptionPane.showMessageDialog(this, genericErrorMessage,
      RB.getStringResource(RB_KEY, "error.txt"), JOptionPane.ERROR_MESSAGE);
  }

	/**
	 * Resolves the path into a set of folder and a file name and puts the name into
	 * the file name field when the location is valid for selection; otherwise the
	 * field is cleared.
	 *
	 * @param path A path to potentially be parsed.
	 * @param force Passed in as true if the path is to be force parsed
	 */
	protected void pathChanged(String path, boolean force) {
		if (component != null) {
			// Set the scroll location top left in all cases.
			if (component.getViewComponent() != null) {
		    component.getViewComponent().scrollRectToVisible(new Rectangle(0, 0,0,0));
		  }
		}

		// ignore if not initializing and files only or multi-selection is enabled
		if ((!isInitializing()) && (getSelectionMode() == FILES_ONLY || isMultiSelectionEnabled() )) {
			return;
		}

		// ignore if initializing and selections exist and not forced
		if (!force && isInitializing() && (fileSelections != null || folderSelections != null)) {
			return;
		}

		// cannot figure out folders, leave current text
		if (!(model instanceof RemoteFileModel2Interface)) {
			return;
		}

		String[][] parsedNamesAndLocations = getModel().parseIntoFoldersAndLocations(path);

		// cannot figure out folders, leave current text
		if (parsedNamesAndLocations == null) {
			return;
		}

		String validString = "";

		// if valid location to be added to text field, then put path to file in textfield
		if (RemoteFileVisualsUtil.isValidLocationForSelection((RemoteFileModel2Interface)model, parsedNamesAndLocations[0][0], isRootFolderSelectable())) {
			validString = parsedNamesAndLocations[0][1];
		}

		// set name field to validString
		filePanel.setFileNameFieldText(validString);
	}


	public TableColumnModel getDisplayedColumns() {

		return null;
	}


	public void updateColumnHeaders(TableColumnModel displayedColumns) {

	}

	/**
	 * Returns an ActionSupportFilter with the specified filter type.
	 *
	 * @return ActionSupportFilter filter of the area specified.
	 */
	public ActionSupportFilter getActionSupportFilter(int filter) {

		// TABLE_DATA_FILTER and TABLE_HEADER_FILTER have no filter here and return null, as does
		// any other value.
		if (filter == TOOLBAR_FILTER) {
			return toolbarFilter;
		} else if (filter == DRILL_DOWN_FILTER) {
			return drillDownFilter;
		} else if (filter == FILTER_TYPE_FILTER) {
			return filterTypeFilter;
		}

		return null;
	}



  /**
	 * Assign a SwingActionProvider to the viewer.
	 *
	 * @param actionProvider SwingActionProvider to be assigned for this instance.
	 */
	public void setActionProvider(SwingActionProvider actionProvider) {

		// Swapping providers moves this panel's contents listener from the old provider to the new
		// one, so that only one provider drives it.
		if (viewerSupport.getActionProvider()!=actionProvider) {
			SwingActionProvider old = viewerSupport.getActionProvider();
			if (old != null) {
				old.removeContentsChangedListener(this);
			}
			viewerSupport.setActionProvider(actionProvider);

			if (actionProvider != null) {
				actionProvider.addContentsChangedListener(this);
			}

			firePropertyChange("actionProvider", old, actionProvider);
		}
	}


	/**
	 * Returns the SwingActionProvider assigned to the viewer.
	 *
	 * @return SwingActionProvider value set or null if none is available.
	 */
	public SwingActionProvider getActionProvider() {

		return viewerSupport.getActionProvider();
	}


	/**
	 * Make an action of the given area visible or not.
	 */
	public void setActionVisible(String actionType, String areaType, boolean visible) {

		viewerSupport.setActionVisible(actionType, areaType, visible);
	}


	public boolean isActionVisible(String actionType, String areaType) {

		return viewerSupport.isActionVisible(actionType, areaType);
	}

	/**
	 * Obtain a unique identifier for this viewer.
	 *
	 * @return Unique identifier associated with this viewer or null if none is available.
	 */
	public Object getUniqueId() {

		return viewerSupport.getUniqueId();
	}

	/**
	 * Assign a unique identifier for this viewer.
	 *
	 * @param uniqueId Unique identifier for this viewer.
	 */
	public void setUniqueId(Object uniqueId) {

		viewerSupport.setUniqueId(uniqueId);
	}


	/**
	 * Return a collection of the areas this viewer supports its {@link #setActionVisible setActionVisible}.
	 *
	 * @return Collection of Strings that indicate areas this viewer supports.
	 */
	public Collection listAreaTypes() {

		return viewerSupport.listAreaTypes();
	}

	/**
	 * Return a collection of the action types valid for the specified area.
	 *
	 * @return Collection of Strings of action types for the specified area.
	 */
	public Collection listActionTypes(String areaType) {

		return viewerSupport.listActionTypes(areaType);
	}

	/**
	 * Sets the type of action support that is being used.
	 *
	 * @param actionSupportType String value of the action support type used.  Default value is REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT.
	 */
	public void setActionSupportType(String actionSupportType) {

		// Compared by reference, so an equal string held in a different object still counts as a
		// change.
		if (viewerSupport.getActionSupportType() != actionSupportType) {
			String old = viewerSupport.getActionSupportType();
			viewerSupport.setActionSupportType(actionSupportType);
			firePropertyChange("actionSupportType", old, actionSupportType);
		}
	}

	/**
	 * Returns the type of action support that is being used.
	 *
	 * @return String value of the action support type used.  Default value is REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT.
	 */
	public String getActionSupportType() {

		return viewerSupport.getActionSupportType();
	}

	/**
	 * Whether to open a selected folder item or not.
	 * @return true if open selected folder item, otherwise false
	 */
	public boolean isOpenSelectedFolderItemOn() {
		return openSelectedFolderItem;
	}


	/**
	 * Set whether to open selected folder item or not.
	 * @param openSelectedFolder whether we can open a selected folder or not
	 */
	public void setOpenSelectedFolderItemOn(boolean openSelectedFolder) {
		this.openSelectedFolderItem = openSelectedFolder;
	}

	/**
	 * Setting folder selection mode.
	 * If DIRECTORIES_ONLY mode is selected then showDirectoriesOnly is
	 * forced to true causing the view to show only directories.
	 * If FILES_AND_DIRECTORIES and FILES_ONLY are selected then showDirectoriesOnly is
	 * forced to false.
	 * <p>
	 * Automatically sets {@link #openSelectedFolderItem} to false if mode is
	 * not FILES_ONLY, otherwise set it to true.
	 *
	 * @param mode  The folder selection mode.
	 */
	public void setSelectionMode(int mode) {
	    // validate selection mode for dialog type
	    validateSelectionModeForDialogType(mode);
			// Values other than the three mode constants are stored but change nothing else.
			selectionMode = mode;
			if (mode == FILES_AND_DIRECTORIES) {
				setShowDirectoriesOnly(false);
				setOpenSelectedFolderItemOn(false);
				// Needs component, so this method can only be called after initialize has created
				// the view.
				component.setSelectionMode(mode);
			} else if (mode == FILES_ONLY) {
				setShowDirectoriesOnly(false);
				setOpenSelectedFolderItemOn(true);
				component.setSelectionMode(mode);
			} else if (mode == DIRECTORIES_ONLY) {
				setShowDirectoriesOnly(true);
				setOpenSelectedFolderItemOn(false);
				component.setSelectionMode(mode);
		}
	}

	/**
	 * Illegal state occurs when the selection mode is DIRECTORIES_ONLY and the dialog type
	 * is save.
	 *
	 * @param selectionMode the selection mode to validate
	 */
	private void validateSelectionModeForDialogType(int selectionMode) {
      if (selectionMode == DIRECTORIES_ONLY) {
          RemoteFileSelectorDialogInterface dialog = getDialog();
          // The dialog may be null at this time, in which case no check is done;
          // the check is repeated when the dialog is set
          if (dialog != null && dialog.getDialogType() == JFileChooser.SAVE_DIALOG) {
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"directoriesOnlyInvalidInSaveMode.txt"));
          }
      }
  }


	/**
	 * Get folder selection mode
	 * @return the selection mode
	 */
	public int getSelectionMode() {
		return selectionMode;
	}

	/**
	 * setting whether multiple items can be selected
	 * <p>
	 * default is true
	 * @param enable whether multiple items can be selected
	 */
	public void setMultiSelectionEnabled(boolean enable) {

		if (enable != multiSelectionEnabled) {
			boolean previousEnableStatus = multiSelectionEnabled;
			multiSelectionEnabled = enable;
			firePropertyChange("multiSelectionEnabled", previousEnableStatus, enable);
		}
	}

	/**
	 * Get whether multiple items can be selected
	 * @return the enabled status
	 */
	public boolean isMultiSelectionEnabled() {
		return multiSelectionEnabled;
	}

	/**
	 * Set to active to allow multiple root locations.
	 *
	 * @param visible whether multiple root locations are active
	 */
	public void setMultipleRootLocationsOn(boolean visible) {

		if (visible != multipleRootLocationsActive) {
			boolean old = multipleRootLocationsActive;
			multipleRootLocationsActive = visible;
			firePropertyChange("locationRootType", old, visible);
		}
	}

	/**
	 * Returns whether multiple root locations are active.
	 */
	public boolean isMultipleRootLocationsOn() {

		return multipleRootLocationsActive;
	}


  /**
   * Indicates whether the keyboard has changed the text of the file name field.
   *
   * @return True if the file name field was typed into.  False if the entry
   *  was changed via selection of an item in the view.
   */
   public boolean isUserInputInNameField(){

    if (filePanel!=null){
      return filePanel.isUserInputInNameField();
	  } else
      return false;
  }

  /**
   * Indicates whether the text of the file name field was set by a selection.
   *
   * @return boolean True if the file name field was set via a selection.
   *  False otherwise.
   */
   public boolean isSelectionTextInNameField(){

    if (filePanel!=null){
      return filePanel.isSelectionTextInNameField();
  } else
      return false;
  }


	/**
	 * Returns the default column renderers for file system meta data.
	 *
	 * @return Object[] of column renderers used by the file system model meta data.
	 */
	protected Object[] getDefaultColumnRenderers() {

		return new Object[] {
			RemoteFileMetadataNameCellRenderer.defaultInstance,
			IFileServiceSizeCellRenderer.defaultInstance,
			IFileServiceDateCellRenderer.defaultInstance,
			IFileServiceEngineCellRenderer.defaultInstance
		};
	}

	public void setSaveVerificationOn(boolean verify) {
		saveVerification = verify;
	}

	public boolean isSaveVerificationOn() {
		return saveVerification;
	}

     public void setFileSelections(String[] selections) { fileSelections = selections; }
     public void setFolderSelections(String[] selections) { folderSelections = selections; }

     // type: 0 = setting file selections, 1 = setting folder selections
     private void setSelections(int type) {
        // Type 0 applies the pending file selections and type 1 the pending folder selections, as
        // passed by refresh.
        String[] selections = (type == 0) ? fileSelections : folderSelections;
        if (this.filePanel == null) {
    		    return;
    		}
        Object selectionObject = this.component.getSelectionObject();
        // Pending selections can only be applied when the view exposes a ListSelectionModel; any
        // other selection object leaves them unapplied.
        if (selectionObject != null && selectionObject instanceof ListSelectionModel) {
            final ListSelectionModel listSelectionModel = (ListSelectionModel)selectionObject;

            if(selections == null || selections.length == 0) {
                return;
            }

            BaseRemoteFileModelInterface fileModel = getModel();
            SortableTableModelAdapter sortableTableModel = null;

            // tweak for sorting on the table
            TableView table =
              (TableView)((RemoteFileTableComponent)this.viewPanel.getViewComponent()).getViewComponent();

            if(table !=null && table.getModel() instanceof SortableTableModelAdapter) {
              sortableTableModel = (SortableTableModelAdapter)table.getModel();
             }

            int selectionCount = 0;
            // Sized to the number of requested names, which is the most matches possible since
            // each name adds at most one index; selectionCount holds how many slots are filled.
            final int [] selectionIndices = new int[selections.length];
            int numRows = fileModel.getRowCount();

            boolean foundMatchingItem = false;

            for (int i = 0; i < selections.length; i++) {
                for (int j = 0; j < numRows; j++) {
                    RemoteFileMetadataInterface rfmi = fileModel.getNodeAt(j);
                    // A row matches only when its name equals the requested name and its kind fits
                    // the pass: folders are skipped when applying file selections (type 0) and
                    // non-folders are skipped when applying folder selections (type 1). The inner
                    // loop stops at the first match, so each requested name selects at most one
                    // row.
                    if ((((type == 0) && rfmi.isFolder()) || ((type == 1) && !rfmi.isFolder())) || !rfmi.getName().equals(selections[i])) {
                        continue;
                    } else {
                        if(sortableTableModel == null) {
                          selectionIndices[selectionCount++] = j;
                        } else {
                          // Model row indexes are converted to view indexes when the table is
                          // sorted, because the list selection model works on view rows; without
                          // the conversion a sorted table would highlight the wrong rows.
                          selectionIndices[selectionCount++] = sortableTableModel.convertRowIndexToView(j);
                        }
                        foundMatchingItem = true;
                        break;
                    }
                }
            }

            if (foundMatchingItem) {
              filePanel.setProtectTextField(true);
            } else {
              // No selections found, check if the dialog allows non-existent selections
              if (type == 0) {
                // Set the entry text field and protect it

                RemoteFileSelectorDialogInterface dialog = getDialog();
                boolean allowNonExistentSelections = false;
                if (dialog != null && dialog instanceof RemoteFileSelectorDialog) {
                  allowNonExistentSelections = ((RemoteFileSelectorDialog)dialog).isAllowNonExistentSelections();
                }

                if (allowNonExistentSelections) {
                  // When nothing matched and non-existent selections are allowed, the last
                  // requested file name goes into the name field, e.g. for {"a.txt", "b.txt"} the
                  // field shows "b.txt", and the field is then protected.
                  filePanel.setFileNameFieldText(selections[selections.length - 1]);
                  filePanel.setProtectTextField(true);
                }
              }
            }
            final int finalSelectionCount = selectionCount;
            // The rows are selected later on the event thread, after the view has taken in the
            // reloaded model; finalSelectionCount is copied because the anonymous class can only
            // read final locals.
            SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                for (int k = 0; k < finalSelectionCount; k++) {
                 listSelectionModel.addSelectionInterval(selectionIndices[k], selectionIndices[k]);
              }
         }
            });


        }
    }

  /**
   * Returns the initial filter type index.
   * 
   * @return the initial filter type index
   */
        public int getInitialFilterTypeIndex() {
            return initialFilterTypeIndex;
        }

  /**
   * Set the initial filter type index.
   *
   * @param initialFilterTypeIndex the initial filter type index
   */
        public void setInitialFilterTypeIndex(int initialFilterTypeIndex) {
            this.initialFilterTypeIndex = initialFilterTypeIndex;
        }

  /**
   * Once a dialog has been associate with this panel, it should
   * be set here.
   * 
   * @param dialog the dialog associated with this panel
   */
  public void setDialog(RemoteFileSelectorDialogInterface dialog) {
      this.dialog = dialog;
      validateSelectionModeForDialogType(getSelectionMode());
  }
  
  /**
   * If the panel has been added to a dialog, the dialog will be returned; otherwise, null.
   * @return the dialog the panel is in or null
   */
  public RemoteFileSelectorDialogInterface getDialog() {
      return dialog;
  }
  
  /**
   * Return whether we're initializing the panel or not. This is true during the
   * initialize method; otherwise false.
   * 
   * @return true, initializing; false not initialing
   */
  public boolean isInitializing() {
  	return initializing;
  }
  	
  /**
   * Returns the folder selections associated with this panel.
   * <p>
   * To be used when pre-selection of folders is used.
   * 
   * @return string array of folder selections
   */
  public String[] getFolderSelections() {
  	return folderSelections;
  }
  	
  /**
   * Returns the file selections associated with this panel.
   * <p>
   * To be used when pre-selection of files is used.
   * 
   * @return string array of file selections
   */
  public String[] getFileSelections() {
  	return fileSelections;
  }
  
  /**
   * Checks if the root folder can be selected or not, the default is false.
   *
   * @return when true, the root folder (C,D,Z or /) can be selected; otherwise, false.
   */
  public boolean isRootFolderSelectable() {
  	return rootFolderSelectable;
  }
  
  /**
   * Set whether the root folder (C,D,Z or /) can be selected or not.
   * 
   * @param rootFolderSelectable when true, the root folder can be selected; otherwise, false.
   */
  public void setRootFolderSelectable(boolean rootFolderSelectable) {
  	this.rootFolderSelectable = rootFolderSelectable;
  	
  	// The root name is written into the field only outside initialization; during initialize the
  	// refresh fills in the field.
  	if (rootFolderSelectable && !isInitializing() && model != null) {
  		// parse the current location to retrieve the name
  		String[][] parsedNamesAndLocations = model.parseIntoFoldersAndLocations(model.getLocation());
  		if (parsedNamesAndLocations != null) {
  			filePanel.setFileNameFieldText(parsedNamesAndLocations[0][1]);
  		}
  	}
  }
}
