/*
 * Shows a remote file listing as a sortable table in a scroll pane and turns table events into
 * property changes and actions for the parent selector panel. Row selection changes are mapped
 * through the sort adapter to model nodes and published as "selections". A double-click or Enter
 * runs the first drill-down action from the parent's action provider, with the current path and
 * this component set on it as attributes. setModel installs the model and announces its location;
 * setPath keeps a history list and the current path and announces the new path. The filters
 * fetched from the parent get attributes set here before actions are looked up.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.visuals.tableview.TableRowModel;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class RemoteFileTableComponent extends RemoteFileComponent implements ListSelectionListener
{
  private static final String RB_KEY = "RemoteFileTableComponent.";

  protected TableView table;
  
  /**
   * Kept as given; entry i is installed on table column i+1.
   */
  protected Object [] columnRenderers;

  /**
   * Set from the model's location in setModel and by setPath, then passed as "path" to the
   * drill-down action and the toolbar filter.
   */
  protected String currentPath;

  /**
   * History list supplied through setPreviousPath; setPath edits it in place.
   */
  private List previousPath;

  /**
   * Holds whichever filter was fetched last; handleDoubleClick, setPath and setModel each reassign
   * it.
   */
  private ActionSupportFilter filter; 

  /**
   * Row selection model captured in init and returned by getSelectionObject.
   */
  private ListSelectionModel selectionObject;

  private Cursor waitCursor;

  /**
   * Optional injected adapter; when null, getSortModel builds a fresh one.
   */
  private SortableTableModelAdapter sortableModel;

  /**
   * An empty support type leaves the table's action support type unchanged.
   */
  public RemoteFileTableComponent(BaseRemoteFileSelectorPanel parentComponent) {
    this(parentComponent, "");
  }

  public RemoteFileTableComponent(BaseRemoteFileSelectorPanel parentComponent, String supportType) {
    this.parentComponent = parentComponent;

    // firePropertyChange here resolves to the table's own method, so the row-insertion event fires
    // on the table, not on this component.
    table = new TableView() {
      public void tableRowsInserted(TableModelEvent e)
      {
        super.tableRowsInserted(e);
        firePropertyChange("rfsDetailViewRowInsertionComplete", false, true);
      }
    };

    table.getAccessibleContext().setAccessibleName("FileView");
    
    if (!supportType.equals("")) {
      table.setActionSupportType(supportType);
    }

    init();
  }

  protected void init() {

    waitCursor = new Cursor(Cursor.WAIT_CURSOR);

    // Turning off automatic column creation before installing the parent's column model keeps
    // those columns when setModel later sets a new model.
    TableColumnModel displayedColumns = parentComponent.getDisplayedColumns();
    if (displayedColumns != null) {
      table.setAutoCreateColumnsFromModel(false);
      table.setColumnModel(displayedColumns);
      parentComponent.updateColumnHeaders(displayedColumns);
    }
    
    table.setShowGrid(false);
    table.setIntercellSpacing(new Dimension(0,0));
    table.setRowHeaderVisible(false);
    table.setAutoResizeMode(TableView.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    
    // map enter to no-op; enter is handled by the key listener below
    table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
        KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");

    
    AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 1, 10, 10, true, true, true);
    setLayout(layout);

    JScrollPane tablePane = new JScrollPane();
    tablePane.setPreferredSize(new Dimension(425, 200)); 
    tablePane.getViewport().add(table);
    // Matching the viewport colour makes the empty area below the last row look like part of the
    // table.
    tablePane.getViewport().setBackground(table.getBackground());
    add(tablePane);

    TableRowModel rowModel = table.getRowModel();

    ListSelectionModel rowSM = rowModel.getSelectionModel();

    selectionObject = rowSM;

    // Registers this component so valueChanged receives every row selection change.
    rowSM.addListSelectionListener(this);

    MouseListener mouseListener = new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // Only double clicks act; single clicks are left to the table's own selection handling.
        if (e.getClickCount() == 2) {
          handleDoubleClick();
        }
      }
    };

    table.addMouseListener(mouseListener);

    table.addKeyListener(new KeyListener()
    {
      public void keyTyped(KeyEvent e) {
      }

      public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          handleDoubleClick();
        }
      }

      public void keyReleased(KeyEvent e) {
      }
    });
  }
  
  /**
   * Runs under a wait cursor; the finally block restores the saved cursor even on the early return
   * for a file in directories-only mode.
   */
  public void handleDoubleClick() {

	Cursor cursor = getCursor();

	try {

		SwingAction action = null;

		this.setCursor(waitCursor);

		List items  = parentComponent.getSelectedItemObjects();

		// With no selection or several rows selected the file check is skipped and the drill-down
		// lookup still runs.
		if (items != null && items.size() == 1) {
      RemoteFileMetadataInterface fileNode = (RemoteFileMetadataInterface) items.get(0);

      if (!fileNode.isFolder()) {
        if (parentComponent.getSelectionMode() == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY)
        {
          showInvalidTypeSelectionDialog(fileNode.getName());
          return;
        }

        // There is no return after this event, so the drill-down action below still runs for a
        // selected file.
        parentComponent.viewPanel.firePropertyChange("fileSelectionComplete", false, true);
      }
		}

		filter = parentComponent.getActionSupportFilter(BaseRemoteFileSelectorPanel.DRILL_DOWN_FILTER);

		try {

      int columnNumber = table.getSelectedColumn();

      // An unselected column (-1) becomes 0; the row is not clamped and can be -1.
      if (columnNumber < 0) columnNumber = 0;

      filter.setAttribute("modelColumn", new Integer(columnNumber));

      int rowNumber = table.getSelectedRow();

      filter.setAttribute("modelRow", new Integer(rowNumber));
              

		} catch (AttributeSetException e) {
			LoggerRepository.getLogger(RemoteFileTableComponent.class.getPackage().getName(), null).error(e.getMessage(), e);	
		}

    // The cell position set above travels with the filter into this lookup.
    ActionList actions = parentComponent.getActionProvider().getActions(filter);

    if(actions != null) {
      List list = actions.getActions();
      action = (SwingAction) list.get(0);
      try {
        action.setAttribute("path", currentPath);
        // The old component is removed before this one is set, so the action sees this component
        // during the call.
        action.removeAttribute("component");
        action.setAttribute("component", this);
      } catch (com.ralnoro.entities.AttributeSetException e) {
			  LoggerRepository.getLogger(RemoteFileTableComponent.class.getPackage().getName(), null).error(e.getMessage(), e);	          
      }

      // Clearing first makes valueChanged publish an empty "selections" list before the action
      // runs.
      table.clearSelection();
      action.actionPerformed(new ActionEvent(this, 1, "OpenFolder"));
      try {
        // Resetting to null afterwards leaves the shared action holding no reference to this
        // component.
        action.removeAttribute("component");
        action.setAttribute("component", null);
      } catch (com.ralnoro.entities.AttributeSetException e) {
			  LoggerRepository.getLogger(RemoteFileTableComponent.class.getPackage().getName(), null).error(e.getMessage(), e);	          
      }
      
    }
	} finally {
		setCursor(cursor);
	}
  }

  private void showInvalidTypeSelectionDialog(String itemName)
  {
    // With a null parent the dialog is not tied to any window; the item name fills the first
    // placeholder of the message.
    JOptionPane.showMessageDialog(
        null,
        MessageFormat.format(RB.getStringResource(RB_KEY, "nonFolderSelectedMessage.txt"),
                             new Object[] {itemName}));
  }

  /* (non-Javadoc)
   * @see com.ralnoro.swing.visuals.remotefileselector2.RemoteFileComponent#getPreviousPath()
   */
  public List getPreviousPath() {
	  return previousPath;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.swing.visuals.remotefileselector2.RemoteFileComponent#setPreviousPath(java.util.List)
   */
  public void setPreviousPath(List previousPath) {
	  this.previousPath = previousPath;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.swing.visuals.remotefileselector2.RemoteFileComponent#refreshData(java.lang.String)
   */
  public void refreshData(String path) 
  {
    // A null old value makes the event fire even when the path equals the last one sent.
    spcs.firePropertyChange("path", null, path);
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.swing.visuals.remotefileselector2.RemoteFileComponent#setPath(java.lang.String)
   */
  public void setPath(String path) 
  {
    try {
      // Since && binds tighter than ||, any path is accepted while the parent is initializing;
      // otherwise both paths must be non-null and differ.
      if (parentComponent.isInitializing() || path != null && currentPath != null && !currentPath.equals(path)) {
        if (previousPath != null) {
          int pathSize = previousPath.size();
          if (pathSize > 0) {
            // The last entry is replaced by the old current path; e.g. history [a, b] with current
            // c and setPath("d") gives [a, c] and current d.
            previousPath.remove(pathSize - 1);
          }
        }

        if (!parentComponent.isInitializing()) {
          previousPath.add(this.currentPath);
        }

        this.currentPath = path;

        refreshData(path);

        try {
          // Keeps the toolbar filter's path in step with the new current path.
          filter = parentComponent.getActionSupportFilter(BaseRemoteFileSelectorPanel.TOOLBAR_FILTER);

          filter.setAttribute("path", currentPath);
        }
        catch (AttributeSetException e) {
          e.printStackTrace();
        }
      }
    } catch (IllegalArgumentException iae){
        JOptionPane.showMessageDialog(null, iae.getMessage(), "Error", JOptionPane.ERROR_MESSAGE );
    }
  }

  public Object getSelectionObject()
  {    
    return selectionObject;
  }

  public void setSelectionObject(Object newSelectionObject)
  {
      // The value must be a ListSelectionModel; its min..max range is selected as one block, so
      // rows 1 and 4 selected there select rows 1 through 4 here. An empty model (-1) changes
      // nothing.
      if (newSelectionObject != null)
      {

        int minSelection = ((ListSelectionModel) newSelectionObject).getMinSelectionIndex();

        int maxSelection = ((ListSelectionModel) newSelectionObject).getMaxSelectionIndex();

        if ((minSelection > -1) && (maxSelection > -1))
        {
            table.setRowSelectionInterval(minSelection, maxSelection);
        } 
      }

  }
  public void valueChanged(ListSelectionEvent e) 
  {
    // Skips intermediate events while a drag is in progress so only the final selection is
    // published.
    if ( e.getValueIsAdjusting() ) {
       return;
    }

    // The same lists are cleared and reused rather than replaced, so holders of the published list
    // see it change. folderSelections is reset but not filled here.
    if (selections == null) {
      selections = new ArrayList();
    }
    else if (!selections.isEmpty()) {
      selections.clear();
    }

    if (folderSelections == null) {
      folderSelections = new ArrayList();

    }
    else if (!folderSelections.isEmpty()) {
      folderSelections.clear();
    }

    ListSelectionModel lsm = (ListSelectionModel)e.getSource();

    if (!lsm.isSelectionEmpty())
    {
      int minIndex = lsm.getMinSelectionIndex();
      int maxIndex = lsm.getMaxSelectionIndex();
      RemoteFileMetadataInterface item;
      for (int i=minIndex; i<=maxIndex; i++) {
        if (lsm.isSelectedIndex(i)) {
          // View rows are converted to model rows so sorting does not mix up nodes; e.g. after a
          // sort, view row 0 may be model row 3.
          item = rfsModel.getNodeAt(((SortableTableModelAdapter)table.getModel()).convertRowIndexToModel(i));

          selections.add(item);
        }
      }
    }

    // The null old value forces the event even though the same list object is sent each time.
    spcs.firePropertyChange("selections", null, selections);
  }
  
  public void setModel(BaseRemoteFileModelInterface brfModel) {
    rfsModel = brfModel;

    // Without an injected adapter this creates a new one wrapping the new model.
    SortableTableModelAdapter model = getSortModel();

    model.setAutoResortEnabled(true);

    table.setModel(model);

    // Read straight from the model, bypassing setPath and its history update.
    currentPath = rfsModel.getLocation();     

    try {
        filter = parentComponent.getActionSupportFilter(BaseRemoteFileSelectorPanel.DRILL_DOWN_FILTER);

        filter.setAttribute("model", model);
    }
    catch (AttributeSetException e) {
        e.printStackTrace();
    }

    // A negative index means there is no name column, and the folders-first sort is skipped.
    int nameColIndex = rfsModel.getColumnIndex("NAME_COLUMN");
    if (nameColIndex >= 0) {
      String sortColName = rfsModel.getColumnName(nameColIndex);
      RemoteFileVisualsUtil.sortFoldersFirst(model, rfsModel, sortColName, 0);
    }

    // Announces the model's location to listeners once the table is ready.
    spcs.firePropertyChange("path", null, currentPath);
  } 
  
  public void setSortModel (SortableTableModelAdapter sortModel) {
      sortableModel = sortModel;
  }
  
  /**
   * With nothing injected each call returns a different new adapter; only the one installed by
   * setModel is the table's model.
   */
  public SortableTableModelAdapter getSortModel() {
      if (sortableModel == null) {
          return new RFSSortableTableModelAdapter (rfsModel, getLocale());
      } else {
          return sortableModel;
      }
  }
  
  public JComponent getViewComponent()
  {
    return table;
  }

  public void setActionProvider(SwingActionProvider actionProvider)
  {
    table.setActionProvider(actionProvider);
  }
  
  /**
   * @see com.ralnoro.swing.visuals.remotefileselector2.RemoteFileComponent#clearSelections()
   */
  public void clearSelections() {
    // Goes through getViewComponent so a subclass returning a different view is left alone unless
    // it is a TableView.
    JComponent view = this.getViewComponent();
    if (view instanceof TableView) {
      ((TableView)view).clearSelection();
    }
  }

  /**
   * A two-element array, for example, sets renderers on columns 1 and 2.
   */
  public void setColumnRenderers(Object[] columnRenderer)
  {
      columnRenderers = columnRenderer;
      
      //add 1 to the index; column zero gets no renderer here.
      for (int i = 0; i < columnRenderers.length; i++)
          table.setCellRenderer(1, -1, 1, i+1, i+1, 1,
                  (TableCellRenderer) columnRenderers[i]);
      
  }
  
  public Object [] getColumnRenderers() {
    return columnRenderers;
  }

}
