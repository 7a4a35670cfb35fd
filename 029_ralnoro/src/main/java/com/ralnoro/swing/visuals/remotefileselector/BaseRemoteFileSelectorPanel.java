package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.actionprovider.SwingActionProviderViewInterface;
import com.ralnoro.actionprovider.support.SwingViewerSupport;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModel;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

/**
 * Panel that combines a button bar, a file view, a file name field and an optional shortcut list
 * over a remote file service. It listens to its own action provider so that path and view-type
 * events coming from actions update the view and the action filters.
 */
public class BaseRemoteFileSelectorPanel extends JPanel implements SwingActionProviderViewInterface, ContentsChangedListener {

  // constants for the different ActionSupportFilters
  // the actual filter objects are determined by the "supportType"
  // variable
  public static int TOOLBAR_FILTER = 0;
  /**
   * These constants are compared by value in getActionSupportFilter. Only TOOLBAR_FILTER,
   * DRILL_DOWN_FILTER and FILTER_TYPE_FILTER return a filter there, so TABLE_DATA_FILTER and
   * TABLE_HEADER_FILTER always yield null. The fields are public and not final, so reassigning one
   * changes what that method matches.
   */
  public static int TABLE_DATA_FILTER = 1;
  public static int TABLE_HEADER_FILTER = 2;
  public static int DRILL_DOWN_FILTER = 4;
  public static int FILTER_TYPE_FILTER = 5;

  // variable that stores if the user has clicked on
  // the cancel button
  protected static boolean cancelled;

  // other variables
  private boolean showDirectoriesOnly;
  /**
   * Flags for the button, file name and shortcut panels, in that order. They are read only inside
   * initialize, so the matching setters must be called before it for the change to take effect.
   */
  private boolean[] showPanel = new boolean[] { true, true, true };

  /**
   * A copy of the filter map. Its insertion order decides which filter value is applied first and
   * the order in which the file name panel receives the types.
   */
  protected LinkedHashMap fileTypes;

  protected RemoteFileComponentInterface component;
  public RemoteFileButtonPanel buttonPanel;
  public RemoteFileNamePanel filePanel;
  public RemoteFileShortcutPanel shortcutPanel;
  public RemoteFileComponentPanel viewPanel;

  /**
   * Stored by setDialogType but never read in this class.
   */
  private int typeOfDialog;

  /**
   * Picks which set of action filters initialize creates. Any value other than the two known
   * support types leaves every filter null.
   */
  public String supportType;

  // service model
  protected RemoteFileServiceModelInterface serviceModel;

  // transforms and column names
  protected TransformInterface[] transforms;
  protected String[] columnNames;

  // support objects
  protected RemoteFileServerModelInterface model;
  protected ActionSupportFilter tableDataCellFilter;
  protected ActionSupportFilter tableColumnHeaderFilter;
  protected ActionSupportFilter toolbarFilter;
  protected ActionSupportFilter drillDownFilter;
  protected ActionSupportFilter filterTypeFilter;

  protected SwingViewerSupport viewerSupport;
  
  private CommonLoggerInterface log = null;

  /**
   * Builds a panel and a dialog, shows the dialog, and returns an empty list if it was cancelled.
   * Otherwise it returns the selected paths. The result is only meaningful when the dialog is
   * modal, because a non-modal setVisible returns before the user has picked anything.
   */
  public static List showDialog(Frame parent, String titleOfDialog, boolean modal, int typeOfDialog, String initialPath,
      TransformInterface[] transforms, String[] columnNames, RemoteFileServiceModelInterface serviceModel,
      boolean returnSelectedItems, boolean showDirectoriesOnly, RemoteFileSearchPanel searchPanel) {

    // create the panel
    BaseRemoteFileSelectorPanel panel = new BaseRemoteFileSelectorPanel(initialPath, transforms, columnNames, serviceModel, null,
        showDirectoriesOnly, searchPanel);

    // create the dialog
    RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog(parent, titleOfDialog, modal, typeOfDialog, panel);

    // show the dialog
    dialog.setVisible(true);

    // check to see if the user cancelled
    if (cancelled) {
      // The cancel flag is static and shared by every panel and dialog, so a value left over from
      // an earlier dialog is also seen here.
      return new ArrayList();
    }

    // Passing a null supportType to initialize leaves all filters null. Initialization then
    // fails with a NullPointerException in the attribute block, which catches only
    // AttributeSetException.
    return panel.getReturnedInformation(returnSelectedItems);
  }

  public BaseRemoteFileSelectorPanel() {
    // With a null path, initialize is skipped. The panel stays empty until initialize is called
    // explicitly.
    this(null, null, null, null, null, false, null);
  }

  public BaseRemoteFileSelectorPanel(boolean showDirectoriesOnly) {
    this(null, null, null, null, null, showDirectoriesOnly, null);
  }

  public BaseRemoteFileSelectorPanel(String initialPath, TransformInterface[] transforms, String[] columnNames,
      RemoteFileServiceModelInterface serviceModel, Map filterTypes, boolean showDirectoriesOnly,
      RemoteFileSearchPanel searchPanel) {

    // Shortcut panel is hidden by default; a caller has to enable it before calling initialize.
    log = log = LoggerRepository.getLogger(BaseRemoteFileSelectorPanel.class.getPackage().getName(), null);

    // create the variables
    this.showDirectoriesOnly = showDirectoriesOnly;

    // default not to show the shortcutPanel
    setShowShortcutPanel(false);

    // The constructor-driven initialize passes the file service support type and a null
    // searchPanel, and it ignores the searchPanel argument.
    if (initialPath != null) {
      initialize(initialPath, transforms, columnNames, serviceModel, "REMOTE_IFILE_SERVICE_SUPPORT", filterTypes, null);
    }
  }

  /**
   * Initialize the panel without column renderers
   * 
   * @param initialPath to start from
   * @param transforms applied to the column data
   * @param columnNames to be displayed in the header
   * @param serviceModel to be used
   * @param filterTypes list of types to allow the user to switch to
   * @param searchPanel to allow searching
   */
  public void initialize(String initialPath, TransformInterface[] transforms, String[] columnNames,
      RemoteFileServiceModelInterface serviceModel, String supportType, Map filterTypes, RemoteFileSearchPanel searchPanel) {
    initialize(initialPath, transforms, columnNames, null, serviceModel, supportType, filterTypes, searchPanel);
  }

  /**
   * Initialize the panel with a columnRenderer
   * 
   * @param initialPath to start from
   * @param transforms applied to the column data
   * @param columnNames to be displayed in the header
   * @param columnRenderers applied to the column data (where applicable)
   * @param serviceModel to be used
   * @param filterTypes list of types to allow the user to switch to
   * @param searchPanel to allow searching
   */
  public void initialize(String initialPath, TransformInterface[] transforms, String[] columnNames, Object[] columnRenderers,
      RemoteFileServiceModelInterface serviceModel, String supportType, Map filterTypes, RemoteFileSearchPanel searchPanel) {

    // set the current path
    this.serviceModel = serviceModel;
    this.supportType = supportType;
    // The service model normalises the starting path. Every filter attribute below uses this
    // normalised value rather than the caller's string.
    initialPath = serviceModel.getDirectoryPath(initialPath);

    // With no filters supplied, a single entry is added that matches everything, so there is
    // always at least one filter value.
    if (filterTypes == null) {
      filterTypes = new LinkedHashMap();
      filterTypes.put("All Files", "*");
    }
    this.fileTypes = new LinkedHashMap(filterTypes);

    List tempList = new ArrayList();
    if (fileTypes != null) {
      List typeValues = new ArrayList(fileTypes.values());
      // Only the first map value, in insertion order, becomes the active filter. For example,
      // {"Text" -> "*.txt", "All" -> "*"} starts out filtering on "*.txt". A caller-supplied map
      // that is empty throws IndexOutOfBoundsException here.
      String filterValue = (String)typeValues.get(0);
      tempList.add(filterValue);
    }

    serviceModel.setFilterValues(tempList);

    // create the component panel
    viewPanel = new RemoteFileComponentPanel(this);
    // get the component
    component = viewPanel.getViewComponent();
    
    component.setShowDirectoriesOnly(showDirectoriesOnly);

    // set the column renderers
    component.setColumnRenderers(columnRenderers);

    // set the initial model
    model = new RemoteFileServerModel(initialPath, serviceModel, showDirectoriesOnly, transforms, columnNames);
    // The model must be set on the view panel before the action provider, because actions look up
    // "model" and "component" from the filters.
    viewPanel.setRemoteModel(model);

    // create the support object
    viewerSupport = new SwingViewerSupport(this);

    // default to create a new action provider if its not set
    if (getActionProvider() == null) {
      // setActionProvider also registers this panel as a contents listener, which is how path and
      // viewType events reach contentsChanged.
      setActionProvider(new SwingActionProvider());
    }

    // set the action provider on the component
    component.setActionProvider(getActionProvider());

    // create the filter objects
    if ("REMOTE_IFILE_SERVICE_SUPPORT".equals(this.supportType)) {
      // The support type is set on viewerSupport before the filters are built, since each filter
      // reads it through getActionSupportType().
      viewerSupport.setActionSupportType("REMOTE_IFILE_SERVICE_SUPPORT");

      tableDataCellFilter = new ActionSupportFilter(getActionSupportType(), "TABLE_DATA_CELL_AREA",
          this);
      tableColumnHeaderFilter = new ActionSupportFilter(getActionSupportType(), "TABLE_COLUMN_HEADER_AREA",
          this);
      toolbarFilter = new ActionSupportFilter(getActionSupportType(), "TOOLBAR_AREA", this);
      drillDownFilter = new ActionSupportFilter(getActionSupportType(), "DRILL_DOWN_AREA", this);
      filterTypeFilter = new ActionSupportFilter(getActionSupportType(), "FILTER_TYPE_AREA", this);
    } else if ("REMOTE_INFO_SERVICE_SUPPORT".equals(this.supportType)) {
      viewerSupport.setActionSupportType("REMOTE_INFO_SERVICE_SUPPORT");

      tableDataCellFilter = new ActionSupportFilter(getActionSupportType(), "TABLE_DATA_CELL_AREA",
          this);
      tableColumnHeaderFilter = new ActionSupportFilter(getActionSupportType(), "TABLE_COLUMN_HEADER_AREA",
          this);
      toolbarFilter = new ActionSupportFilter(getActionSupportType(), "TOOLBAR_AREA", this);
      drillDownFilter = new ActionSupportFilter(getActionSupportType(), "DRILL_DOWN_AREA", this);
      filterTypeFilter = new ActionSupportFilter(getActionSupportType(), "FILTER_TYPE_AREA", this);
    }

    // set the necessary attributes
    try {

      toolbarFilter.setAttribute("path", initialPath);
      toolbarFilter.setAttribute("serviceModel", serviceModel);
      toolbarFilter.setAttribute("model", model);
      toolbarFilter.setAttribute("component", component);
      if (searchPanel != null) {
        toolbarFilter.setAttribute("searchPanel", searchPanel);
        // getTopLevelAncestor is null until the panel has been added to a window. If initialize
        // runs from a constructor, the stored parentFrame is null.
        toolbarFilter.setAttribute("parentFrame", getTopLevelAncestor());
      }

      drillDownFilter.setAttribute("path", initialPath);
      drillDownFilter.setAttribute("model", model);
      drillDownFilter.setAttribute("component", component);

      filterTypeFilter.setAttribute("model", model);
      filterTypeFilter.setAttribute("path", initialPath);
      filterTypeFilter.setAttribute("filterTypes", fileTypes);

    } catch (AttributeSetException ase) {
      // A failed attribute set is only logged. The filters may then be missing attributes that
      // actions depend on.
      log.error(ase.getMessage(), ase);
    }

    // initialize the panels
    if (showPanel[0]) {
      buttonPanel = new RemoteFileButtonPanel(this);
    }
    if (showPanel[1]) {
      filePanel = new RemoteFileNamePanel(fileTypes, this);
    }
    if (showPanel[2]) {
      // Panels from an earlier initialize call stay non-null. Calling initialize again reuses them
      // and adds them again.
      shortcutPanel = new RemoteFileShortcutPanel(null);
    }

    if (buttonPanel != null) {
      buttonPanel.setRemoteFileViewComponent(component);
    }
    if (filePanel != null) {
      filePanel.setRemoteFileViewComponent(component);
    }

    // create the layout for the panels
    // create a left panel for the shortcutPanel
    // and a right panel for the buttonPanel, viewPanel and filePanel
    if (shortcutPanel != null) {

      // One row and two columns: the shortcut list on the left and the main stack on the right.
      AutoSizingGridLayout compositeLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
      compositeLayout.setIgnoreSizeOfNonVisibleComponents(true);
      setLayout(compositeLayout);

      // add the shortcutPanel
      add(shortcutPanel);

      // create the main panel
      JPanel mainPanel = new JPanel();
      AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(3, 1, 5, 5, true, true, true);
      // Row 2, the file name panel, takes the remaining height.
      mainLayout.setRemainderRow(2);
      mainPanel.setLayout(mainLayout);

      // add the panels
      if (buttonPanel != null) {
        mainPanel.add(buttonPanel);
      }
      if (viewPanel != null) {
        mainPanel.add(viewPanel);
      }
      if (filePanel != null) {
        // Gravity is set just before the file panel is added, so the change applies to the cell
        // being added.
        mainLayout.setDefaultCellGravity(2);
        mainPanel.add(filePanel);
      }

      // add the main panel
      add(mainPanel);

    } else {

      // add the main panel
      AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(3, 1, 5, 5, true, true, true);
      // Same three-row stack as the shortcut case, placed directly on this panel.
      mainLayout.setRemainderRow(2);
      setLayout(mainLayout);

      // add the panels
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

  /**
   * Set the Cancelled instance variable
   * 
   * @param value true if cancelled
   */
  public void setCancelled(boolean value) {
    // Writes the static flag, so it affects every panel and the static showDialog checks.
    this.cancelled = value;
  }

  /**
   * Get the cancelled instance variable
   * 
   * @return true if cancelled
   */
  public boolean isCancelled() {
    return cancelled;
  }

  /**
   * Set the ShowDirectoriesOnly instance variable
   * 
   * @param showDirectoriesOnly true if showing only directories
   */
  public void setShowDirectoriesOnly(boolean showDirectoriesOnly) {
    this.showDirectoriesOnly = showDirectoriesOnly;
  }

  /**
   * Get the ShowDirectoriesOnly instance variable
   * 
   * @return true if showing only directories
   */
  public boolean isShowDirectoriesOnly() {
    return showDirectoriesOnly;
  }

  /**
   * Set the ShowButtonPanel instance variable
   * 
   * @param show true if showing the button panel
   */
  public void setShowButtonPanel(boolean show) {
    showPanel[0] = show;
  }

  /**
   * Set the ShowFileNamePanel instance variable
   * 
   * @param show true if showing the file name panel
   */
  public void setShowFileNamePanel(boolean show) {
    showPanel[1] = show;
  }

  /**
   * Set the ShowShortcutPanel instance variable
   * 
   * @param show true if showing the shortcut panel
   */
  public void setShowShortcutPanel(boolean show) {
    showPanel[2] = show;
  }

  /**
   * Get the view component
   * 
   * @return the view component as a RemoteFileComponentInterface
   */
  public RemoteFileComponentInterface getViewComponent() {
    return component;
  }

  /**
   * Set the dialog type
   * 
   * @param typeOfDialog
   */
  public void setDialogType(int typeOfDialog) {
    this.typeOfDialog = typeOfDialog;
  }

  /**
   * Get the returned information about files/directories selected by the user
   * 
   * @param returnSelectedItems not used by this implementation
   * @return the list of selected items
   */
  public List getReturnedInformation(boolean returnSelectedItems) {

    // The argument is ignored; the result is always getSelectedItems().
    return getSelectedItems();
  }

  /*
   * Method to get the fully qualified paths of the selected items. If more than one item is
   * selected in the component, the selected items are returned, otherwise the name entered in the
   * file name panel is returned.
   */
  private List getSelectedItems() {

    List fileNames = new ArrayList();

    // Every name is resolved against the model's current path, not the initial path.
    String modelPath = model.getPath();

    // Getting the selections from the component
    List selections = component.getSelections();

    // With zero or one selection, the typed file name is used instead of the selection. The file
    // name panel is expected to show the single selected item. If filePanel was hidden, the
    // selections are used.
    if (filePanel != null && (selections == null || selections.size() == 0 || selections.size() == 1)) {
      // use the file name from the file name panel
      String saveFile = filePanel.getFileName();
      if (saveFile != null) {
        fileNames.add(serviceModel.getFullyQualifiedPath(modelPath, saveFile));
        log.debug("Selected file name is:",saveFile);
      }
    } else {
      // Each selection is resolved through toString(), so the items' string form must be their
      // name relative to modelPath.
      if (selections != null) {
        for (int i = 0; i < selections.size(); i++) {
          fileNames.add(serviceModel.getFullyQualifiedPath(modelPath, selections.get(i).toString()));
        }
      }
    }

    return fileNames;
  }

  /**
   * Set the serviceModel instance variable
   * 
   * @param serviceModel
   */
  public void setServiceModel(RemoteFileServiceModelInterface serviceModel) {
    this.serviceModel = serviceModel;
  }

  /**
   * Set the transforms instance variable
   * 
   * @param transforms array to use to display columns
   */
  public void setTransforms(TransformInterface[] transforms) {
    this.transforms = transforms;
  }

  /**
   * Set the columnNames instance variable
   * 
   * @param columnLabels to use as the headers of columns
   */
  public void setColumnLabels(String[] columnLabels) {
    this.columnNames = columnLabels;
  }

  // events

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.collection.ContentsChangedListener#contentsChanged(com.ralnoro.collection.ContentsChangedEvent)
   */
  public void contentsChanged(ContentsChangedEvent contentsChangedEvent) {

    // get the event information
    Map eventInfo = ((ActionProviderEvent)contentsChangedEvent).getEventInfo();
    // A "path" event takes precedence; an event carrying both keys is handled only as a path
    // change. The cast assumes every contents event is an ActionProviderEvent.
    if (eventInfo.containsKey("path")) {
      String path = (String)eventInfo.get("path");

      try {
        // Only the filter-type filter gets the new path. The toolbar and drill-down filters keep
        // the path they were given in initialize.
        filterTypeFilter.setAttribute("path", path);
      } catch (AttributeSetException ase) {
        log.error(ase.getMessage(), ase);
      }

      // refresh the data
      component.refreshData(path);

    } else if (eventInfo.containsKey("viewType")) {
      String view = (String)eventInfo.get("viewType");

      // set the view component
      viewPanel.setViewComponent(view);
      // The component is replaced, so every holder of the old reference must be updated below;
      // otherwise actions would target the discarded view.
      component = viewPanel.getViewComponent();

      // set the new component on the actionsupport objects
      try {
        toolbarFilter.setAttribute("component", component);
        drillDownFilter.setAttribute("component", component);
      } catch (AttributeSetException ase) {
        log.error(ase.getMessage(), ase);
      }

      // set the new component on the other panels
      if (buttonPanel != null) {
        buttonPanel.setRemoteFileViewComponent(component);
      }
      if (filePanel != null) {
        filePanel.setRemoteFileViewComponent(component);
      }

      // fire a property change event to propogate the viewType change
      firePropertyChange("viewType", null, view);
    }
  }

  /**
   * Return the action support filter requested
   * 
   * @param filter requested
   * @return the specific ActionSupportFilter object
   */
  public ActionSupportFilter getActionSupportFilter(int filter) {
    if (filter == TOOLBAR_FILTER) {
      return toolbarFilter;
    } else if (filter == DRILL_DOWN_FILTER) {
      return drillDownFilter;
    } else if (filter == FILTER_TYPE_FILTER) {
      return filterTypeFilter;
    }

    return null;
  }

  // action provider methods

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.actionprovider.SwingActionProviderViewInterface#setActionProvider(com.ralnoro.actionprovider.SwingActionProvider)
   */
  public void setActionProvider(SwingActionProvider actionProvider) {
    // The reference comparison avoids double registration when the same provider is set again. The
    // listener moves from the old provider to the new one.
    if (viewerSupport.getActionProvider() != actionProvider) {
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

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.actionprovider.SwingActionProviderViewInterface#getActionProvider()
   */
  public SwingActionProvider getActionProvider() {
    return viewerSupport.getActionProvider();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.actionprovider.SwingActionProviderViewInterface#setActionVisible(java.lang.String,
   *      java.lang.String, boolean)
   */
  @Override
  public void setActionVisible(String actionType, String areaType, boolean visible) {
    viewerSupport.setActionVisible(actionType, areaType, visible);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.actionprovider.SwingActionProviderViewInterface#isActionVisible(java.lang.String,
   *      java.lang.String)
   */
  @Override
  public boolean isActionVisible(String actionType, String areaType) {
    return viewerSupport.isActionVisible(actionType, areaType);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.actionprovider.SwingActionProviderViewInterface#getUniqueId()
   */
  public Object getUniqueId() {
    return viewerSupport.getUniqueId();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.actionprovider.SwingActionProviderViewInterface#setUniqueId(java.lang.Object)
   */
  public void setUniqueId(Object uniqueId) {
    viewerSupport.setUniqueId(uniqueId);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.actionprovider.SwingActionProviderViewInterface#listAreaTypes()
   */
  @Override
  public Collection listAreaTypes() {
    return viewerSupport.listAreaTypes();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.actionprovider.SwingActionProviderViewInterface#listActionTypes(java.lang.String)
   */
  @Override
  public Collection listActionTypes(String areaType) {
    return viewerSupport.listActionTypes(areaType);
  }

  /**
   * Method to set the action support type
   *
   * @param actionSupportType
   */
  public void setActionSupportType(String actionSupportType) {
    // Reference comparison, so an equal but distinct string still fires a change event.
    if (viewerSupport.getActionSupportType() != actionSupportType) {
      String old = viewerSupport.getActionSupportType();
      viewerSupport.setActionSupportType(actionSupportType);
      firePropertyChange("actionSupportType", old, actionSupportType);
    }
  }

  /**
   * Method to get the action support type
   *
   * @return the action support type
   */
  public String getActionSupportType() {
    return viewerSupport.getActionSupportType();
  }
}
