/*
 * Extends TableView into a grid whose columns can be hidden, held and sorted and whose rows can be
 * held, inserted, deleted, moved and rewritten, with row, value and sort changes recorded as
 * undoable edits in m_mgrUndo. Popup requests from the viewport or from showPopup are classified
 * by row and column (-1 for a header, the row or column count for space past the cells) and routed
 * to one of five request listeners; the two header defaults build menus from shared action
 * objects. Many entry points first call stopCellEditing and give up if the edit cannot be
 * committed. Sort keys live in m_aSortColumns and m_aSortDirections as model column indexes and
 * are forgotten when rows are moved by hand. Column layout and sort keys can be saved to and
 * restored from the workspace app defaults file under a caller-chosen key prefix.
 */
package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.HoldInterface;
import com.ralnoro.swing.visuals.tableview.OriginComponent;
import com.ralnoro.swing.visuals.tableview.RowHeader;
import com.ralnoro.swing.visuals.tableview.TableRowModel;
import com.ralnoro.swing.visuals.tableview.TableRowModelEvent;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.TableUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

public class WsTable extends TableView
{
/////////////////////////////////////////////////////////////////////////////
//  Public constants /////////////////////////////////////////////////////////
public static final int ASCENDING = 1;
public static final int DESCENDING = -1;
////////////////////////////////////////////////////////////////////////////
//  Private constants ////////////////////////////////////////////////////////
private static final long serialVersionUID = 1L;
////////////////////////////////////////////////////////////////////////////
//  Data members //////////////////////////////////////////////////////////////
private static WAdminResource bundle = WAdminResource.getBundle(WsTable.class);
/**
 * Table-wide edit switch read by isCellEditable before the superclass is asked, so false blocks
 * editing of every cell whatever the model says.
 */
protected boolean m_bEditable;
/**
 * With the hiding and holding flags below, decides which groups addColumnHeaderMenuItems and
 * addRowHeaderMenuItems put in the header popups; direct calls to sort, hideColumn or the hold
 * interfaces do not check these flags.
 */
protected boolean m_bSortingEnabled;
private boolean m_bKeepSortedEnabled;
protected boolean m_bColumnHidingEnabled;
protected boolean m_bColumnHoldingEnabled;
protected boolean m_bRowHoldingEnabled;
/**
 * Both cell background colors may be null, in which case their getters return the table background
 * instead.
 */
protected Color m_clrNonEditableCellBackground;
protected Color m_clrEditableCellBackground;
/**
 * Filled by its setter, which replaces null with a blend of the control shadow and the
 * look-and-feel table background.
 */
private Color m_clrNonFocusSelectionBackground;
private Color m_clrNonFocusSelectionForeground;
/**
 * Per-area popup switches, read by showPopup through their getters after the overall
 * isPopupMenuEnabled test has passed.
 */
protected boolean m_bOriginPopupMenuEnabled;
protected boolean m_bColumnHeaderPopupMenuEnabled;
protected boolean m_bRowHeaderPopupMenuEnabled;
protected boolean m_bTablePopupMenuEnabled;
protected boolean m_bViewportPopupMenuEnabled;
protected boolean m_bHeaderTooltipsEnabled;
///////////////////////////////
protected WsPopupMenuRequestListener m_lsnrOriginPopupMenuRequest;
protected WsPopupMenuRequestListener m_lsnrColumnHeaderPopupMenuRequest;
protected WsPopupMenuRequestListener m_lsnrRowHeaderPopupMenuRequest;
protected WsPopupMenuRequestListener m_lsnrTablePopupMenuRequest;
protected WsPopupMenuRequestListener m_lsnrViewportPopupMenuRequest;
///////////////////////////////
protected UndoManager m_mgrUndo;
private WsSorterInterface m_sorter;
private Action m_actDelete;
private Action m_actDefault;
///////////////////////////////
protected MouseListener m_lsnrViewportMouse;
/**
 * Registered on the WsDefaultTableRowModel by installListeners; it turns row hiding, showing and
 * remapping into table model events and records dragged rows as undoable moves.
 */
protected WsTableRowModelListener m_lsnrRowModel;
///////////////////////////////
protected WsAbstractAction m_actHideColumn;
protected WsAbstractAction m_actShowColumns;
protected WsAbstractAction m_actShowAllColumns;
protected WsAbstractAction m_actSortAscending;
protected WsAbstractAction m_actSortDescending;
protected WsAbstractAction m_actSortOriginal;
protected WsAbstractAction m_actHoldColumnLeft;
protected WsAbstractAction m_actHoldColumnRight;
protected WsAbstractAction m_actReleaseColumns;
protected WsAbstractAction m_actReleaseAllColumns;
protected WsAbstractAction m_actHoldRowTop;
protected WsAbstractAction m_actHoldRowBottom;
protected WsAbstractAction m_actReleaseRows;
protected WsAbstractAction m_actReleaseAllRows;
///////////////////////////////
protected int m_iPopupMenuRow;
protected int m_iPopupMenuColumn;
///////////////////////////////
protected int[] m_aSortColumns;
protected int[] m_aSortDirections;
/////////////////////////////////////////////////////////////////////////////
//  Constructor /////////////////////////////////////////////////////////////
public WsTable(
   WsAbstractTableModel mdl)
   {
   // Many methods cast getModel to WsAbstractTableModel, so only that model type is accepted here.
   super(mdl);
   } // WsTable( mdl )
/////////////////////////////////////////////////////////////////////////////
//  Overridden JTable methods ///////////////////////////////////////////////
public String getUIClassID() 
   {
   // Registers WsTableUI under this key the first time any table asks, so a UIManager lookup by
   // this ID resolves to the custom UI class from then on.
   String sUIClassID = "WsTableUI";
   if (!UIManager.getDefaults().containsKey(sUIClassID))
      UIManager.put(sUIClassID, WsTableUI.class.getName());
   return sUIClassID;
   } // getUIClassID()

/////////////////////////////////////////////////////////////////////////////
//  Overridden JComponent methods ///////////////////////////////////////////
protected TableUI createUI() 
   {
   // The block-selection and drag accessors below cast getUI to WsTableUI, so they rely on the UI
   // created here staying installed.
   return new WsTableUI();
   } // createUI() 

/////////////////////////////////////////////////////////////////////////////
//  Public interface methods ////////////////////////////////////////////////
public void setEditable(
   boolean bEditable)
   {
   m_bEditable = bEditable;
   } // setEditable( bEditable )
public boolean isEditable()
   {
   return m_bEditable;
   } // isEditable()
public void setSortingEnabled(
   boolean bEnabled)
   {
   m_bSortingEnabled = bEnabled;
   } // setSortingEnabled( bEnabled )
public boolean isSortingEnabled()
   {
   return m_bSortingEnabled;
   } // isSortingEnabled
public void setKeepSortedEnabled(
   boolean bEnabled)
   {
   m_bKeepSortedEnabled = bEnabled;
   } // setKeepSortedEnabled( bEnabled )
public boolean isKeepSortedEnabled()
   {
   return m_bKeepSortedEnabled;
   } // isKeepSortedEnabled
public void setColumnHidingEnabled(
   boolean bEnabled)
   {
   m_bColumnHidingEnabled = bEnabled;
   } // setColumnHidingEnabled( bEnabled )
public boolean isColumnHidingEnabled()
   {
   return m_bColumnHidingEnabled;
   } // isColumnHidingEnabled()
public void setColumnHoldingEnabled(
   boolean bEnabled)
   {
   m_bColumnHoldingEnabled = bEnabled;
   } // setColumnHoldingEnabled( bEnabled )
public boolean isColumnHoldingEnabled()
   {
   return m_bColumnHoldingEnabled;
   } // isColumnHoldingEnabled()
public void setRowHoldingEnabled(
   boolean bEnabled)
   {
   m_bRowHoldingEnabled = bEnabled;
   } // setRowHoldingEnabled( bEnabled )
public boolean isRowHoldingEnabled()
   {
   return m_bRowHoldingEnabled;
   } // isRowHoldingEnabled()
public void setColumnsReorderable(
   boolean bReorderable)
   {
   // Column reordering is a property of the column header component, so this reads and writes the
   // header rather than a field here.
   getColumnHeader().setReorderingAllowed(bReorderable);
   } // setColumnsReorderable( bReorderable )
public boolean isColumnsReorderable()
   {
   return getColumnHeader().getReorderingAllowed();
   } // isColumnsReorderable()
public void setColumnHeaderToolTipsEnabled(
   boolean bTooltipsEnabled)
   {
   m_bHeaderTooltipsEnabled = bTooltipsEnabled;
   } // setColumnHeaderToolTipsEnabled( bEnabled )
public boolean isColumnHeaderToolTipsEnabled()
   {
   return m_bHeaderTooltipsEnabled;
   } // isColumnHeaderToolTipsEnabled()
public void setNonEditableCellBackground(
   Color clrNonEditableCellBackground)
   {
   // Null is allowed and makes the getter fall back to the table background; repaint makes cells
   // pick up the new color.
   m_clrNonEditableCellBackground = clrNonEditableCellBackground;
   repaint();
   } // setNonEditableCellBackground( clrNonEditableCellBackground )
public Color getNonEditableCellBackground()
   {
   // The fallback is read on every call, so an unset color follows later setBackground changes.
   if (m_clrNonEditableCellBackground == null)
      return getBackground();
   return m_clrNonEditableCellBackground;
   } // getNonEditableCellBackground()
public void setEditableCellBackground(
   Color clrEditableCellBackground)
   {
   m_clrEditableCellBackground = clrEditableCellBackground;
   repaint();
   } // setEditableCellBackground( clrEditableCellBackground )
public Color getEditableCellBackground()
   {
   if (m_clrEditableCellBackground == null)
      return getBackground();
   return m_clrEditableCellBackground;
   } // getEditableCellBackground()
public void setNonFocusSelectionBackground(
   Color clrNonFocusSelectionBackground)
   {
   // Null derives a color halfway between the system control shadow and the look-and-feel table
   // background, channel by channel. Example: shadow (128,128,128) and background (255,255,255)
   // give (191,191,191), since (128 + 255) / 2 = 191 in integer division.
   if (clrNonFocusSelectionBackground == null)
      {
      Color clrBackground = UIManager.getColor("Table.background");
      int red = (SystemColor.controlShadow.getRed() + clrBackground.getRed()) / 2;
      int green = (SystemColor.controlShadow.getGreen() + clrBackground.getGreen()) / 2;
      int blue = (SystemColor.controlShadow.getBlue() + clrBackground.getBlue()) / 2;
      clrNonFocusSelectionBackground = new Color(red, green, blue);
      }
   m_clrNonFocusSelectionBackground = clrNonFocusSelectionBackground;
   repaint();
   } // setNonFocusSelectionBackground( clrNonFocusSelectionBackground )
public Color getNonFocusSelectionBackground()
   {
   return m_clrNonFocusSelectionBackground;
   } // getNonFocusSelectionBackground()
public void setNonFocusSelectionForeground(
   Color clrNonFocusSelectionForeground)
   {
   // Null takes the table foreground as it is now; the stored color does not follow later
   // foreground changes.
   if (clrNonFocusSelectionForeground == null)
      clrNonFocusSelectionForeground = getForeground();
   m_clrNonFocusSelectionForeground = clrNonFocusSelectionForeground;
   repaint();
   } // setNonFocusSelectionForeground( clrNonFocusSelectionForeground )
public Color getNonFocusSelectionForeground()
   {
   return m_clrNonFocusSelectionForeground;
   } // getNonFocusSelectionForeground()
public void setColumnHeaderPopupMenuEnabled(
   boolean bEnabled)
   {
   m_bColumnHeaderPopupMenuEnabled = bEnabled;
   } // setColumnHeaderPopupMenuEnabled( bEnabled )
public boolean isColumnHeaderPopupMenuEnabled()
   {
   return m_bColumnHeaderPopupMenuEnabled;
   } // isColumnHeaderPopupMenuEnabled()
public void setRowHeaderPopupMenuEnabled(
   boolean bEnabled)
   {
   m_bRowHeaderPopupMenuEnabled = bEnabled;
   } // setRowHeaderPopupMenuEnabled( bEnabled )
public boolean isRowHeaderPopupMenuEnabled()
   {
   return m_bRowHeaderPopupMenuEnabled;
   } // isRowHeaderPopupMenuEnabled()
public void setTablePopupMenuEnabled(
   boolean bEnabled)
   {
   m_bTablePopupMenuEnabled = bEnabled;
   } // setTablePopupMenuEnabled( bEnabled )
public boolean isTablePopupMenuEnabled()
   {
   return m_bTablePopupMenuEnabled;
   } // isTablePopupMenuEnabled()
public void setOriginPopupMenuEnabled(
   boolean bEnabled)
   {
   m_bOriginPopupMenuEnabled = bEnabled;
   } // setOriginPopupMenuEnabled( bEnabled )
public boolean isOriginPopupMenuEnabled()
   {
   return m_bOriginPopupMenuEnabled;
   } // isOriginPopupMenuEnabled()
public void setViewportPopupMenuEnabled(
   boolean bEnabled)
   {
   m_bViewportPopupMenuEnabled = bEnabled;
   } // setViewportPopupMenuEnabled( bEnabled )
public boolean isViewportPopupMenuEnabled()
   {
   return m_bViewportPopupMenuEnabled;
   } // isViewportPopupMenuEnabled()
public void setColumnHeaderPopupMenuRequestListener(
   WsPopupMenuRequestListener lsnrPopupMenuRequest)
   {
   m_lsnrColumnHeaderPopupMenuRequest = lsnrPopupMenuRequest;
   } // setColumnHeaderPopupMenuRequestListener()
public WsPopupMenuRequestListener getColumnHeaderPopupMenuRequestListener()
   {
   return m_lsnrColumnHeaderPopupMenuRequest;
   } // getColumnHeaderPopupMenuRequestListener()
public void setRowHeaderPopupMenuRequestListener(
   WsPopupMenuRequestListener lsnrPopupMenuRequest)
   {
   m_lsnrRowHeaderPopupMenuRequest = lsnrPopupMenuRequest;
   } // setRowHeaderPopupMenuRequestListener()
public WsPopupMenuRequestListener getRowHeaderPopupMenuRequestListener()
   {
   return m_lsnrRowHeaderPopupMenuRequest;
   } // getRowHeaderPopupMenuRequestListener()
public void setTablePopupMenuRequestListener(
   WsPopupMenuRequestListener lsnrPopupMenuRequest)
   {
   m_lsnrTablePopupMenuRequest = lsnrPopupMenuRequest;
   } // setTablePopupMenuRequestListener()
public WsPopupMenuRequestListener getTablePopupMenuRequestListener()
   {
   return m_lsnrTablePopupMenuRequest;
   } // getTablePopupMenuRequestListener()
public void setOriginPopupMenuRequestListener(
   WsPopupMenuRequestListener lsnrPopupMenuRequest)
   {
   m_lsnrOriginPopupMenuRequest = lsnrPopupMenuRequest;
   } // setOriginPopupMenuRequestListener()
public WsPopupMenuRequestListener getOriginPopupMenuRequestListener()
   {
   return m_lsnrOriginPopupMenuRequest;
   } // getOriginPopupMenuRequestListener()
public void setViewportPopupMenuRequestListener(
   WsPopupMenuRequestListener lsnrPopupMenuRequest)
   {
   m_lsnrViewportPopupMenuRequest = lsnrPopupMenuRequest;
   } // setViewportPopupMenuRequestListener()
public WsPopupMenuRequestListener getViewportPopupMenuRequestListener()
   {
   return m_lsnrViewportPopupMenuRequest;
   } // getViewportPopupMenuRequestListener()
/**
 * Set by firePopupMenuRequest just before a listener runs, and read afterwards by the actions when
 * a menu item is chosen.
 */
public void setPopupMenuRow(
   int iRow)
   {
   m_iPopupMenuRow = iRow;
   } // setPopupMenuRow( iRow )
public int getPopupMenuRow()
   {
   return m_iPopupMenuRow;
   } // getPopupMenuRow()
public void setPopupMenuColumn(
   int iCol)
   {
   m_iPopupMenuColumn = iCol;
   } // setPopupMenuColumn( iCol )
public int getPopupMenuColumn()
   {
   return m_iPopupMenuColumn;
   } // getPopupMenuColumn()
/**
 * The manager is shared with the caller; edits are only added here, never undone or discarded by
 * this class except through the manager.
 */
public void setUndoManager(
   UndoManager mgrUndo)
   {
   m_mgrUndo = mgrUndo;
   } // setUndoManager( mgrUndo )
public UndoManager getUndoManager()
   {
   return m_mgrUndo;
   } // getUndoManager()
public void setDeleteKeyAction(
   Action actDelete)
   {
   m_actDelete = actDelete;
   } // setDeleteKeyAction( actDelete )
public Action getDeleteKeyAction()
   {
   return m_actDelete;
   } // getDeleteKeyAction()
public void setDefaultAction(
   Action actDefault)
   {
   m_actDefault = actDefault;
   } // setDefaultAction( actDefault )
public Action getDefaultAction()
   {
   return m_actDefault;
   } // getDefaultAction()
/**
 * Delegates to the installed UI by casting it to WsTableUI, so these four accessors need that UI
 * class in place.
 */
public void setMouseBlockSelectionEnabled(
    boolean bEnabled)
    {
    ((WsTableUI) getUI()).setMouseBlockSelectionEnabled(bEnabled);
    } // setMouseBlockSelectionEnabled( bEnabled )
public boolean isMouseBlockSelectionEnabled()
    {
    return ((WsTableUI) getUI()).isMouseBlockSelectionEnabled();
    } // isMouseBlockSelectionEnabled()
public void setMultipleSelectionDragEnabled(
    boolean bEnabled)
    {
    ((WsTableUI) getUI()).setMultipleSelectionDragEnabled(bEnabled);
    } // setMultipleSelectionDragEnabled( bEnabled )
public boolean isMultipleSelectionDragEnabled()
    {
    return ((WsTableUI) getUI()).isMultipleSelectionDragEnabled();
    } // isMultipleSelectionDragEnabled()
public void setSorter(
   WsSorterInterface sorter)
   {
   m_sorter = sorter;
   } // setSorter( sorter )
public WsSorterInterface getSorter()
   {
   return m_sorter;
   } // getSorter()
/**
 * Casts the row model, so it only works with the WsDefaultTableRowModel made by
 * createDefaultRowModel.
 */
public boolean isOriginalOrder()
   {
   return ((WsDefaultTableRowModel) getRowModel()).isOriginalOrder();
   } // isOriginalOrder()
/////////////////////////////////////////////////////////////////////////////
//  Protected helper methods ////////////////////////////////////////////////
protected void initializeLocalVars()
   {
   setAutoResizeMode(AUTO_RESIZE_OFF);			// default to off while setting defaults
   setColumnAutoResizeMode(AUTO_RESIZE_OFF);	// default to off while setting defaults
   super.initializeLocalVars();
   // Other properties
   setEditable(true);
   setSortingEnabled(true);
   setColumnHidingEnabled(true);
   setColumnHoldingEnabled(true);
   setRowHoldingEnabled(true);
   // Null makes both setters compute their derived defaults.
   setNonFocusSelectionBackground(null);
   setNonFocusSelectionForeground(null);
   // Popup menus
   setTablePopupMenuEnabled(true);
   setOriginPopupMenuEnabled(true);
   setRowHeaderPopupMenuEnabled(true);
   setColumnHeaderPopupMenuEnabled(true);
   setViewportPopupMenuEnabled(true);
   // -1 in both means no popup has been requested yet.
   setPopupMenuRow(-1);
   setPopupMenuColumn(-1);
   // Sorting
   m_aSortColumns = null;
   m_aSortDirections = null;
   // Selection works per cell; the row helpers further down build whole-row selections out of cell
   // selections.
   setCellSelectionEnabled(true);
   setRowSelectionAllowed(false);
   setColumnSelectionAllowed(false);
   getRowHeader().setResizingAllowed(false);
   // Order matters: installListeners registers m_lsnrRowModel, which createListeners must have
   // made, and the menus later use the actions made first.
   createActions();
   createListeners();
   installListeners();
   // Every column whose class resolves to Object is drawn by WATableCellRenderer unless a more
   // specific renderer is registered.
   setDefaultRenderer(Object.class, new WATableCellRenderer());
   setSorter(new WsShuttleSorter());
   }	// initializeLocalVars()
protected RowHeader createDefaultRowHeader()
   {
   // Built over the current row model; the row hold, release and menu code use it as a
   // HoldInterface.
   return new WsDefaultRowHeader(getRowModel());
   } // createDefaultRowHeader()
protected TableRowModel createDefaultRowModel()
   {
   // getRowCount, sorting, hiding, isOriginalOrder and the listener install all cast the row model
   // to this class.
   return new WsDefaultTableRowModel(this);
   } // createDefaultRowModel()
protected JTableHeader createDefaultTableHeader()
   {
   // The column header doubles as the HoldInterface that the column hold, release and show code
   // cast getTableHeader to.
   return new WsDefaultTableColumnHeader(getColumnModel());
   } // createDefaultTableHeader()
protected JComponent createDefaultOriginComponent()
   {
   // The origin corner shows the bundle's origin text and runs cDefaultOriginAction, which resets
   // rows to their original order.
   OriginComponent cmp = (OriginComponent) super.createDefaultOriginComponent();
   cmp.setHeaderValue(bundle.getString("WsDefaultTableHeader.Origin.txt"));
   cmp.setAction(createDefaultOriginAction());
   return cmp;
   }
protected void configureEnclosingScrollPane()
   {
   JScrollPane scr = getScrollPane();
   if (scr == null)
      return;
   JViewport viewport = scr.getViewport();
   // Only the viewport whose view is this table is changed; a table placed in another part of the
   // scroll pane leaves it alone.
   if (viewport != null && viewport.getView() == this)
      {
      // Change default viewport background color to table's
      viewport.setBackground(getBackground());
      // Lets clicks in viewport space below or beside the cells clear the selection and raise the
      // viewport popup.
      viewport.addMouseListener(m_lsnrViewportMouse);
      super.configureEnclosingScrollPane();
      }
   }	// configureEnclosingScrollPane()
protected void unconfigureEnclosingScrollPane()
   {
   JScrollPane scr = getScrollPane();
   if (scr == null)
      return;
   JViewport viewport = scr.getViewport();
   if (viewport != null && viewport.getView() == this)
      {
      // Restores the look-and-feel viewport color and removes the listener added on configure, so
      // a later reconfigure does not register it twice.
      viewport.setBackground(UIManager.getColor("Viewport.background"));
      viewport.removeMouseListener(m_lsnrViewportMouse);
      super.unconfigureEnclosingScrollPane();
      }
   }	// unconfigureEnclosingScrollPane()
public void showPopup(int iRow, int iCol)
   {
   // The popup is anchored at the top-left corner of the cell rectangle, spacing included, in this
   // table's coordinates.
   Rectangle rCell = getCellRect(iRow, iCol, true);
   Point ptCell = new Point(rCell.x, rCell.y);
   showPopup(iRow, iCol, ptCell);
   }	// showPopup( iRow, iCol )
public void showPopup(Point pt)
   {
   int iCol;
   // Points past the cell area map to the column count, which the three-argument showPopup routes
   // to the viewport: x beyond the cell width in left-to-right layout, or a negative x in
   // right-to-left. Example: cells 300 wide and a click at x = 350 give getColumnCount().
   if (getComponentOrientation().isLeftToRight() && pt.x > getCellAreaWidth())
      iCol = getColumnCount();
   else
   	if (!getComponentOrientation().isLeftToRight() && pt.x < 0)
      	iCol = getColumnCount();
	else   
      	iCol = columnAtPoint(pt);
   int iRow;
   // Likewise a y below the last row yields the row count; otherwise rowAtPoint decides, which
   // gives -1 above the first row.
   if (pt.y > getCellAreaHeight())
      iRow = getRowCount();
   else
      iRow = rowAtPoint(pt);
   showPopup(iRow, iCol, pt);
   }	// showPopup( pt )
protected void showPopup(int iRow, int iCol, Point pt)
   {
   // Both the overall popup switch and a successful commit of any open edit are needed before any
   // listener is called.
   if (!isPopupMenuEnabled())
      return;
   if (!stopCellEditing())
      return;
   // Cases by (row, column): (-1, -1) origin, (-1, c) column header, (r, -1) row header, both
   // inside the counts a cell, anything else the viewport. Example: with 5 rows and 3 columns, (5,
   // 1) fails the cell test and goes to the viewport.
   if (iRow == -1 && iCol == -1)
      {
      // Origin
      firePopupMenuRequest(isOriginPopupMenuEnabled(),
         getOriginPopupMenuRequestListener(), getOriginComponent(), iRow, iCol, pt);
      }
   else if (iRow == -1 && iCol >= 0)
      {
      // Column header
      firePopupMenuRequest(isColumnHeaderPopupMenuEnabled(),
         getColumnHeaderPopupMenuRequestListener(), getTableHeader(), iRow, iCol, pt);
      }
   else if (iRow >= 0 && iCol == -1)
      {
      // Row header
      firePopupMenuRequest(isRowHeaderPopupMenuEnabled(),
         getRowHeaderPopupMenuRequestListener(), getRowHeader(), iRow, iCol, pt);
      }
   else if (iRow != getRowCount() && iCol != getColumnCount())
      {
      // Any cell
      firePopupMenuRequest(isTablePopupMenuEnabled(),
         getTablePopupMenuRequestListener(), this, iRow, iCol, pt);
      }
   else
      {
      // Rest of viewport
      JScrollPane scr = getScrollPane();
      // Without an enclosing scroll pane there is no viewport to show the menu on, so the request
      // is dropped.
      if (scr == null)
         return;
      firePopupMenuRequest(isViewportPopupMenuEnabled(),
         getViewportPopupMenuRequestListener(), scr.getViewport(), iRow, iCol, pt);
      }
   }	// showPopup( iRow, iCol, pt )
private void firePopupMenuRequest(
   boolean bEnabled,
   WsPopupMenuRequestListener lsnr,
   Component cmp,
   int iRow,
   int iCol,
   Point pt)
   {
   // A disabled area or a missing listener drops the request before the stored popup row and
   // column change.
   if (!bEnabled || lsnr == null)
      return;
   setPopupMenuRow(iRow);
   setPopupMenuColumn(iCol);
   // The point is converted from table coordinates into the target component's, so the listener
   // can show a menu at the event's x and y on its source; the synthetic press has click count 1
   // and the popup-trigger flag set.
   pt = SwingUtilities.convertPoint(this, pt, cmp);
   MouseEvent e = new MouseEvent(cmp, MouseEvent.MOUSE_PRESSED, 0, 0, pt.x, pt.y, 1, true);
   lsnr.popupMenuRequested(e);
   } // firePopupMenuRequest( bEnabled, lsnr, cmp, iRow, iCol, pt )
public void moveRow(
   int iFrom,
   int iTo)
   {
   // The move is refused while an open edit cannot be committed.
   if (!stopCellEditing())
      return;
   // This path records no undo edit itself; undoableMoveRow goes through moveRowImpl instead,
   // which also leaves the sort memory in place.
   super.moveRow(iFrom, iTo);
   clearSortMemory(); // if it was sorted, it is no longer sorted after changing the row order
   } // moveRow( iFrom, iTo )
public int getRowCount()
   {
   TableRowModel mdlRows = getRowModel();
   // With a WsDefaultTableRowModel the count comes from the row model rather than the superclass,
   // so everything that calls getRowCount sees that model's count.
   if (mdlRows instanceof WsDefaultTableRowModel)
      return mdlRows.getRowCount();
   return super.getRowCount();
   } // getRowCount()
public boolean isCellEditable(
   int iRow,
   int iCol)
   {
   // Allow/disallow editing based on table value
   if (!m_bEditable)
      return false;
   // The table-wide switch only narrows editing: when it is on, the superclass still decides cell
   // by cell.
   return super.isCellEditable(iRow, iCol);
   }	// isCellEditable( iRow, iCol )
public void createDefaultColumnsFromModel()
   {
   // A null model leaves the column model untouched.
   WsAbstractTableModel mdl = (WsAbstractTableModel) getModel();
   if (mdl != null)
   	{
      // Remove the current columns and recreate them from the data model.
      TableColumnModel mdlColumns = getColumnModel();
      // The count is read once and index 0 is removed each time, since every removal shifts the
      // remaining columns left.
      int nColumns = mdlColumns.getColumnCount();
      for (int iColumn = 0; iColumn < nColumns; iColumn++)
         mdlColumns.removeColumn(mdlColumns.getColumn(0));
      // The model supplies the TableColumn instances themselves rather than new ones being built
      // here.
      nColumns = mdl.getColumnCount();
      for (int iColumn = 0; iColumn < nColumns; iColumn++)
         mdlColumns.addColumn(mdl.getColumn(iColumn).getTableColumn());
   }
   } // createDefaultColumnsFromModel()
public boolean editCellAt(int iRow, int iCol) 
   {
   // On success the editor component takes focus at once so keystrokes go to it.
   boolean brc = super.editCellAt(iRow, iCol);
   if (brc)
      {
      Component cmpEditor = getEditorComponent();
      cmpEditor.requestFocus();
      }
   return brc;
   }	// editCellAt( iRow, iCol )
public void editingStopped(
   ChangeEvent e)
   {
   // Runs when the editor reports it stopped. A new value equal to the current one, or null
   // against null, just removes the editor and records no undo edit.
   TableCellEditor editor = getCellEditor();
   if (editor != null)
      {
      Object oNewValue = editor.getCellEditorValue();
      Object oOldValue = getValueAt(editingRow, editingColumn);
      // Null-safe comparison: an old null differs only from a non-null new value; otherwise equals
      // decides.
      if (oOldValue == null ? oNewValue != null : !oOldValue.equals(oNewValue))
      	{
		  // Validate new value
        if (validateValueAt(oNewValue, editingRow, editingColumn))
            {
            // The write goes through undoableSetValueAt so it can be undone, and the editor is
            // removed only after the value is stored.
            undoableSetValueAt(oNewValue, editingRow, editingColumn);
            removeEditor();
            }
         else
         	{
			   // Stay in edit mode
            int iRow = editingRow;
            int iCol = editingColumn;
            removeEditor();
            editCellAt(iRow, iCol);
            }
         }
      else
         removeEditor();
      }
   }	// editingStopped( eventObject )
public void removeEditor()
   {
   super.removeEditor();
   // Give the focus back to the table once the editor is gone
   SwingUtilities.invokeLater(new Runnable()
      {
      // Runs later on the event thread, after the current event has finished, so the table takes
      // focus once the editor removal is complete.
      public void run()
         {
         requestFocus();
         } // run()
      } );	
   }	// removeEditor()
public JPopupMenu createColumnHeaderPopupMenu()
   {
   // A new menu is built for each request; the action objects are shared but their enabled state
   // is recomputed in addColumnHeaderMenuItems.
   JPopupMenu mnuPopup = new JPopupMenu();
   addColumnHeaderMenuItems(mnuPopup);
   return mnuPopup;
   } // createColumnHeaderPopupMenu()
public void addColumnHeaderMenuItems(
   JPopupMenu mnuPopup)
   {
   // Get the view index of the column under the popup menu
   int iColumn = getPopupMenuColumn();
   // Determine whether the column/row under the popup menu supports the action
   int nColumns = getColumnCount();
   // The popup column is a view index that may be -1 or past the last column; only a real column
   // enables hide, hold and sort.
   boolean bValidColumn = 0 <= iColumn && iColumn < nColumns;
   boolean bHeldColumn = false;
   if (bValidColumn)
      {
      HoldInterface mgrHold = getColumnHeader();
      // Held state is tracked by model column index, so the view index is converted first.
      bHeldColumn = mgrHold.isHeld(convertColumnIndexToModel(iColumn));
      }
   // Add the applicable controls
   if (m_bColumnHidingEnabled)
      {
      // Hiding and holding need a real, unheld column and more than one visible column. Example:
      // with a single visible column nColumns > 1 is false and the items are greyed out.
      m_actHideColumn.setEnabled(bValidColumn && !bHeldColumn && nColumns > 1);
      mnuPopup.add(m_actHideColumn);
      // The show-columns submenu is added whenever hiding is on and disables itself when no column
      // is hidden.
      mnuPopup.add(createShowColumnsSubmenu());
      }
   if (m_bColumnHoldingEnabled)
      {
      m_actHoldColumnLeft.setEnabled(bValidColumn && !bHeldColumn && nColumns > 1);
      m_actHoldColumnRight.setEnabled(bValidColumn && !bHeldColumn && nColumns > 1);
      // Separators go only between groups, never at the top of the menu.
      addSeparatorIfNeeded(mnuPopup);
      mnuPopup.add(m_actHoldColumnLeft);
      mnuPopup.add(m_actHoldColumnRight);
      mnuPopup.add(createReleaseColumnsSubmenu());
      }
   if (m_bSortingEnabled)
      {
      m_actSortAscending.setEnabled(bValidColumn);
      m_actSortDescending.setEnabled(bValidColumn);
      addSeparatorIfNeeded(mnuPopup);
      mnuPopup.add(m_actSortAscending);
      mnuPopup.add(m_actSortDescending);
      // Resetting to original order needs no column, so this item's enabled state is left as it
      // is.
      mnuPopup.add(m_actSortOriginal);
      }
   } // addColumnHeaderMenuItems( mnuPopup )
protected JMenu createShowColumnsSubmenu()
   {
   // The submenu takes its label from the shared show-columns action, whose own actionPerformed
   // does nothing; the per-column items do the work.
   JMenu mnuShow = new JMenu(m_actShowColumns);
   // Add the hidden columns if there are any
   List lHiddenColumns = getHiddenColumns();
   int nHiddenColumns = lHiddenColumns.size();
   if (nHiddenColumns == 0)
      mnuShow.setEnabled(false);
   else
      {
      for (int iHiddenColumn = 0; iHiddenColumn < nHiddenColumns; iHiddenColumn++)
         {
         TableColumn col = (TableColumn) lHiddenColumns.get(iHiddenColumn);
         // Each item carries the column's header text and model index; the header value is cast to
         // String, so headers must be strings.
         mnuShow.add(createShowColumnAction((String)col.getHeaderValue(), col.getModelIndex()));
         }
      mnuShow.addSeparator();
      mnuShow.add(m_actShowAllColumns);
      }
   return mnuShow;
   } // createShowColumnsSubmenu()
protected JMenu createReleaseColumnsSubmenu()
   {
   JMenu mnuRelease = new JMenu(m_actReleaseColumns);
   // Add the held columns if there are any
   HoldInterface mgrHold = (HoldInterface) getTableHeader();
   // Held columns come back as Integer model indexes, each matched to its TableColumn in the
   // visible column model for the label.
   List lHeldColumns = mgrHold.getHeldIndices();
   int nHeldColumns = lHeldColumns.size();
   if (nHeldColumns == 0)
      mnuRelease.setEnabled(false);
   else
      {
      for (int iHeldColumn = 0; iHeldColumn < nHeldColumns; iHeldColumn++)
         {
         int iModelColumnIndex = ((Integer)lHeldColumns.get(iHeldColumn)).intValue();
         // findColumn returns null when the model index is not among the visible columns.
         TableColumn col = findColumn(getColumnModel(), iModelColumnIndex);
         mnuRelease.add(createReleaseColumnAction((String)(col.getHeaderValue()), iModelColumnIndex));
         }
      mnuRelease.addSeparator();
      mnuRelease.add(m_actReleaseAllColumns);
      }
   return mnuRelease;
   } // createReleaseColumnsSubmenu()
public JPopupMenu createRowHeaderPopupMenu()
   {
   JPopupMenu mnuPopup = new JPopupMenu();
   addRowHeaderMenuItems(mnuPopup);
   return mnuPopup;
   } // createRowHeaderPopupMenu()
public void addRowHeaderMenuItems(
   JPopupMenu mnuPopup)
   {
   // Get the view index of the row under the popup menu
   int iRow = getPopupMenuRow();
   // Determine whether the column/row under the popup menu supports the action
   boolean bEnable = 0 <= iRow && iRow < getRowCount();
   // Add the applicable controls
   if (m_bRowHoldingEnabled)
      {
     // Only a row inside the table can be held: -1 from a header click and the row count from
     // viewport space both disable the items.
     boolean bEnableHold = bEnable;
      if (bEnable)
         {
         HoldInterface mgrHold = getRowHeader();
         // A row that is already held cannot be held again; holds are tracked by model row index.
         bEnableHold = !mgrHold.isHeld(convertRowIndexToModel(iRow));
         }
      m_actHoldRowTop.setEnabled(bEnableHold);
      m_actHoldRowBottom.setEnabled(bEnableHold);
      // No separator is added to the fresh, empty menu from createRowHeaderPopupMenu; one appears
      // only when items were added before.
      addSeparatorIfNeeded(mnuPopup);
      mnuPopup.add(m_actHoldRowTop);
      mnuPopup.add(m_actHoldRowBottom);
      mnuPopup.add(createReleaseRowsSubmenu());
      }
   } // addRowHeaderMenuItems( mnuPopup )
protected JMenu createReleaseRowsSubmenu()
   {
   JMenu mnuRelease = new JMenu(m_actReleaseRows);
   // Add the held rows if there are any
   HoldInterface mgrHold = getRowHeader();
   List lHeldRows = mgrHold.getHeldIndices();
   int nHeldRows = lHeldRows.size();
   if (nHeldRows == 0)
      mnuRelease.setEnabled(false);
   else
      {
      for (int iHeldRow = 0; iHeldRow < nHeldRows; iHeldRow++)
         {
         int iModelRowIndex = ((Integer) lHeldRows.get(iHeldRow)).intValue();
         // Row items are labeled from the model index plus one, so model row 0 appears as 1.
         mnuRelease.add(createReleaseRowAction(iModelRowIndex));
         }
      mnuRelease.addSeparator();
      mnuRelease.add(m_actReleaseAllRows);
      }
   return mnuRelease;
   } // createReleaseRowsSubmenu()
protected void addSeparatorIfNeeded(
   JPopupMenu mnuPopup)
   {
   // An empty menu has nothing to separate.
   if (mnuPopup.getComponentCount() == 0)
      return;
   mnuPopup.addSeparator();
   } // addSeparatorIfNeeded( mnuPopup )
////////////////////////////////////////////////////////////////////////////////
//  Public helper methods //
////////////////////////////////////////////////////////////////////////////////
public boolean validateValueAt(
   Object oValue,
   int iRow,
   int iCol)
   {
   // Both view indexes are converted to model indexes before the model validates the value.
   WsAbstractTableModel mdl = (WsAbstractTableModel) getModel();
   return mdl.validateValueAt(oValue, convertRowIndexToModel(iRow), convertColumnIndexToModel(iCol));
   } // validateValueAt( oValue, iRow, iCol )
// Changes the value in the current table model and adds an undoable for the change when there is an undo manager
// iRow refers to view index
public void undoableSetValueAt(
   Object oValue,
   int iRow,
   int iCol)
   {
   // The old value is read before the write so undo can put it back; the edit keeps view indexes,
   // which cSetValueUndoable later passes to setValueAt.
   Object oOldValue = getValueAt(iRow, iCol);
   setValueAt(oValue, iRow, iCol);
   // When we have an undo manager, also create an undoable object for this action
   if (m_mgrUndo != null)
      m_mgrUndo.addEdit(createSetValueUndoable(iRow, iCol, oValue, oOldValue));
   } // undoableSetValueAt( oValue, iRow, iCol )
/////////////////////////////////////////////////////////////////////////////
//  Context menu actions ////////////////////////////////////////////////////
public void undoableInsertNewRowAfterLastSelectedRow()
   {
   // Inserts below the last selected row; with nothing selected getLastSelectedRow returns the
   // last row, so the new row goes at the end.
   undoableInsertNewRow(getLastSelectedRow());
   } // undoableInsertNewRowAfterLastSelectedRow()
// Store the new blank row in the table model below the given row index
public void undoableInsertNewRow(
   int iRow)
   {
   // The insert happens inside undoableInsertNewRowImpl and its edit is then added to m_mgrUndo,
   // which must be set.
   if (!stopCellEditing())
      return;
   m_mgrUndo.addEdit(undoableInsertNewRowImpl(iRow));
   // Put the default edit column of the new row in edit mode, or the first column if there is none
   WsAbstractTableModel mdl = (WsAbstractTableModel) getModel();
   // The model names its default edit column as a model index; a conversion result of -1, meaning
   // no such view column, falls back to the first column.
   int iCol = convertColumnIndexToView(mdl.getDefaultEditColumnIndex());
   if (iCol == -1)
      iCol = 0;
   // The new row sits at iRow + 1, so that cell is opened for editing. Example: inserting after
   // row 4 edits row 5.
   editCellAt(iRow + 1, iCol);
   } // undoableInsertNewRow( iRow )
public UndoableEdit undoableInsertNewRowImpl(
   int iRow)
   {
   WsAbstractTableModel mdl = (WsAbstractTableModel) getModel();
   // Default values come from the model, and the same list object is kept by the undoable so redo
   // reinserts the same values.
   List lRowValues = mdl.createDefaultRowValues();
   insertRowImpl(iRow, lRowValues);
   // selectRow replaces any selection with the new row.
   selectRow(iRow + 1);
   return createInsertNewRowUndoable(iRow, lRowValues);
   } // undoableInsertNewRowImpl( iRow )
public void undoableInsertRowAfterLastSelectedRow(
   List lRowValues)
   {
   undoableInsertRow(getLastSelectedRow(), lRowValues);
   } // undoableInsertRowAfterLastSelectedRow( lRowValues )
public void undoableInsertRow(
   int iAfterRow,
   List lRowValues)
   {
   if (!stopCellEditing())
      return;
   // Clearing first lets the insert's addRowToSelection leave only the new row selected; the
   // clear-on-redo edit repeats this on redo, while undo deletes the row and leaves the selection
   // alone.
   clearSelection();
   CompoundEdit undo = new CompoundEdit();
   undo.addEdit(createClearSelectionUndoable(false, true));
   undo.addEdit(undoableInsertRowImpl(iAfterRow, lRowValues));
   undo.end();
   m_mgrUndo.addEdit(undo);
   } // undoableInsertRow( iAfterRow, lRowValues )
public void undoableInsertRowsAfterLastSelectedRow(
   List lRowValueLists)
   {
   undoableInsertRows(getLastSelectedRow(), lRowValueLists);
   } // undoableInsertRowsAfterLastSelectedRow( lRowValueLists )
public void undoableInsertRows(
   int iAfterRow,
   List lRowValueLists)
   {
   if (!stopCellEditing())
      return;
   // Edits in order: a clear that runs on redo, then one insert per list. List i goes after row
   // iAfterRow + i, so the rows land one below another. Example: iAfterRow 2 with three lists
   // fills rows 3, 4 and 5.
   CompoundEdit undo = new CompoundEdit();
   undo.addEdit(createClearSelectionUndoable(false, true));
   clearSelection();
   for (int i = 0; i < lRowValueLists.size(); i++)
      undo.addEdit(undoableInsertRowImpl(iAfterRow + i, (List) lRowValueLists.get(i)));
   // The current cell moves to column 0 of the first inserted row.
   changeCurrentCell(iAfterRow + 1, 0);
   undo.end();
   m_mgrUndo.addEdit(undo);
   } // undoableInsertRows( iAfterRow, lRowValueLists )
/**
 * Variant that adds to a caller-supplied edit and neither ends it nor hands it to the undo
 * manager, so the caller can group more changes with it and records it itself.
 */
public void undoableInsertRows(
   int iAfterRow,
   List lRowValueLists,
   UndoableEdit undo)
   {
   if (!stopCellEditing())
      return;
   undo.addEdit(createClearSelectionUndoable(false, true));
   clearSelection();
   for (int i = 0; i < lRowValueLists.size(); i++)
      undo.addEdit(undoableInsertRowImpl(iAfterRow + i, (List) lRowValueLists.get(i)));
   } // undoableInsertRows( iAfterRow, lRowValueLists, undo )
private UndoableEdit undoableInsertRowImpl(
   int iRow,
   List lRowValues)
   {
   // Inserted rows are added to the selection rather than replacing it, so a batch ends with all
   // of them selected.
   insertRowImpl(iRow, lRowValues);
   addRowToSelection(iRow + 1);
   return createInsertRowUndoable(iRow, lRowValues);
   } // undoableInsertRowImpl( iRow, lRowValues )
protected void insertRowImpl(
   int iRow,
   List lRowValues)
   {
   // Any open edit is discarded, not committed, before the model changes; callers that want to
   // keep it call stopCellEditing first, as the public insert methods do.
   cancelCellEditing();
   WsAbstractTableModel mdl = (WsAbstractTableModel) getModel();
   mdl.insertRow(iRow, lRowValues);
   } // insertRowImpl( iRow, lRowValues )
public int getLastSelectedRow()
   {
   int[] aSelectedRows;
   // With cell selection the rows are worked out from the selected cells; otherwise the superclass
   // row selection is used.
   if (getCellSelectionEnabled())
      aSelectedRows = getSelectedRowsFromSelectedCells();
   else
      aSelectedRows = getSelectedRows();
   // No selection yields the last row, so inserts go at the end; in an empty table this is -1, and
   // the insert paths then select and edit row 0.
   if (aSelectedRows.length == 0)
      return getRowCount() - 1;
   return aSelectedRows[aSelectedRows.length - 1];
   } // getLastSelectedRow()
public void undoableDeleteSelectedRows()
   {
   int[] aSelectedRows;
   if (getCellSelectionEnabled())
      aSelectedRows = getSelectedRowsFromSelectedCells();
   else
      aSelectedRows = getSelectedRows();
   // An empty selection throws rather than doing nothing, so callers need to check for a selection
   // first.
   if (aSelectedRows.length == 0)
      throw new UnsupportedOperationException("Delete of selected rows when no rows are selected");
   CompoundEdit undoMultiDelete = new CompoundEdit();
   // Deleting from the bottom up keeps the smaller view indexes valid while larger ones are
   // removed.
   for (int iSelectedRow = aSelectedRows.length - 1; iSelectedRow >= 0; iSelectedRow--)
      undoMultiDelete.addEdit(undoableDeleteRowImpl(aSelectedRows[iSelectedRow]));
   // Select row that has slid into position of first deleted row
   int iRow = aSelectedRows[aSelectedRows.length - 1] - (aSelectedRows.length - 1);
   // When that index is past the new end the row above it is chosen, and an emptied table selects
   // nothing. Example: 10 rows, deleting 8 and 9 gives 9 - 1 = 8, which is not below the 8 rows
   // left, so row 7 is selected.
   if (iRow < getRowCount())
      selectRow(iRow);
   else if (getRowCount() > 0)
      selectRow(iRow - 1);
   // Added last so undo runs it first, clearing the selection before the deleted rows are
   // reinserted and each is added back to the selection.
   undoMultiDelete.addEdit(createClearSelectionUndoable());
   undoMultiDelete.end();
   m_mgrUndo.addEdit(undoMultiDelete);
   } // undoableDeleteSelectedRows()
/**
 * Same steps as the method above, but the edits go into the caller's edit, which is neither ended
 * nor recorded here.
 */
public void undoableDeleteSelectedRows(UndoableEdit undo)
   {
   int[] aSelectedRows;
   if (getCellSelectionEnabled())
      aSelectedRows = getSelectedRowsFromSelectedCells();
   else
      aSelectedRows = getSelectedRows();
   if (aSelectedRows.length == 0)
      throw new UnsupportedOperationException("Delete of selected rows when no rows are selected");
   for (int iSelectedRow = aSelectedRows.length - 1; iSelectedRow >= 0; iSelectedRow--)
      undo.addEdit(undoableDeleteRowImpl(aSelectedRows[iSelectedRow]));
   // Select row that has slid into position of first deleted row
   int iRow = aSelectedRows[aSelectedRows.length - 1] - (aSelectedRows.length - 1);
   if (iRow < getRowCount())
      selectRow(iRow);
   else if (getRowCount() > 0)
      selectRow(iRow - 1);
   undo.addEdit(createClearSelectionUndoable());
   } // undoableDeleteSelectedRows(undo)
public void undoableDeleteRow(
   int iRow)
   {
   m_mgrUndo.addEdit(undoableDeleteRowImpl(iRow));
   } // undoableDeleteRow( iRow )
/**
 * The view row is converted to a model row before reading values, and both the delete and the
 * undoable use that model index.
 */
protected UndoableEdit undoableDeleteRowImpl(
   int iRow)
   {
   iRow = convertRowIndexToModel(iRow);
   WsAbstractTableModel mdl = (WsAbstractTableModel) getModel();
   // Values are read before deletion so undo can reinsert them.
   List lRowValues = mdl.getRowValues(iRow);
   deleteRowImpl(iRow);
   return createDeleteRowUndoable(iRow, lRowValues);
   } // undoableDeleteRowImpl( iRow )
protected void deleteRowImpl(
   int iRow)
   {
   cancelCellEditing();
   WsAbstractTableModel mdl = (WsAbstractTableModel) getModel();
   mdl.deleteRow(iRow);
   } // deleteRowImpl( iRow )
public void undoableMoveSelectedRows(
   int eDir)
   {
   // Each selected row moves to iRow + eDir; -1 takes the upward branch and any other value the
   // downward one.
   if (!stopCellEditing())
      return;
   int[] aSelectedRows;
   if (getCellSelectionEnabled())
      aSelectedRows = getSelectedRowsFromSelectedCells();
   else 
   	aSelectedRows = getSelectedRows();
   if (aSelectedRows.length == 0)
      throw new UnsupportedOperationException("Move of selected rows when no rows are selected");
   CompoundEdit undoMultiMove = new CompoundEdit();

   // Edit order is a clear on redo, the single moves, then a clear on undo, so each direction
   // begins from an empty selection.
   undoMultiMove.addEdit(createClearSelectionUndoable(false, true));
   // Moving up walks top to bottom and moving down bottom to top, so no row is moved into a
   // selected row that has not moved yet. Example: rows 3 and 4 moving down: 4 goes to 5 first,
   // then 3 goes to 4.
   if (eDir == -1)
      {
      // Up
      for (int iSelectedRow = 0; iSelectedRow < aSelectedRows.length; iSelectedRow++)
         {
         int iRow = aSelectedRows[iSelectedRow];
         // true is the undoable's clear-selection flag, so each undo or redo of a single move
         // leaves only its own row selected.
         undoMultiMove.addEdit(undoableMoveRowImpl(iRow, iRow + eDir, true));
         }
      }
   else
      {
      // Down
      for (int iSelectedRow = aSelectedRows.length - 1; iSelectedRow >= 0; iSelectedRow--)
         {
         int iRow = aSelectedRows[iSelectedRow];
         undoMultiMove.addEdit(undoableMoveRowImpl(iRow, iRow + eDir, true));
         }
      }
   undoMultiMove.addEdit(createClearSelectionUndoable(true, false));
   undoMultiMove.end();
   m_mgrUndo.addEdit(undoMultiMove);
   } // undoableMoveSelectedRows( eDir )
public void undoableMoveRow(
   int iFrom,
   int iTo)
   {
   if (!stopCellEditing())
      return;
   // Recorded with clear-selection set, so undo and redo leave only the moved row selected.
   m_mgrUndo.addEdit(undoableMoveRowImpl(iFrom, iTo, true));
   } // undoableMoveRow( iFrom, iTo )
protected UndoableEdit undoableMoveRowImpl(
   int iFrom,
   int iTo,
   boolean bMulti)
   {
   // The move happens now; the undoable only reverses or repeats it later.
   moveRowImpl(iFrom, iTo);
   return createMoveRowUndoable(iFrom, iTo, bMulti);
   } // undoableMoveRowImpl( iFrom, iTo, bMulti )
protected void moveRowImpl(
   int iFrom,
   int iTo)
   {
   // Calls the superclass moveRow directly, bypassing this class's override, so the sort memory
   // stays and no commit check runs.
   cancelCellEditing();
   super.moveRow(iFrom, iTo);
   } // moveRowImpl( iFrom, iTo )
// Replaces the preexisting row values in a model with a new set and creates an undoable
public void undoableSetRowValues(
   int iRow,
   List lRowValues)
   {
   if (!stopCellEditing())
      return;
   CompoundEdit undo = new CompoundEdit();
   // Clears on redo before the row is reselected, and runs last on undo, so an undo ends with
   // nothing selected.
   undo.addEdit(createClearSelectionUndoable(true, true));
   clearSelection();
   undo.addEdit(undoableSetRowValuesImpl(iRow, lRowValues));
   undo.end();
   m_mgrUndo.addEdit(undo);
   } // undoableSetRowValues( iRow, lRowValues )
public void undoableSetRowsValues(
   int[] iaRows,
   List[] laRowValues)
   {
   if (!stopCellEditing())
      return;
   CompoundEdit undo = new CompoundEdit();
   undo.addEdit(createClearSelectionUndoable(true, true));
   clearSelection();
   // iaRows and laRowValues are parallel; entry i of one pairs with entry i of the other, so
   // laRowValues needs at least as many entries.
   for (int i = 0; i < iaRows.length; i++)
      {
      undo.addEdit(undoableSetRowValuesImpl(iaRows[i], laRowValues[i]));
      }
   undo.end();
   m_mgrUndo.addEdit(undo);
   } // undoableSetRowsValues( iaRows, laRowValues )
protected UndoableEdit undoableSetRowValuesImpl(
   int iRow,
   List lRowValues)
   {
   // Old values are read first so undo can restore them; indexes stay view indexes here and are
   // converted inside getRowValues and setRowValues.
   List lOldRowValues = getRowValues(iRow);
   setRowValues(iRow, lRowValues);
   addRowToSelection(iRow);
   return createSetRowValuesUndoable(iRow, lRowValues, lOldRowValues);
   } // undoableSetRowValuesImpl( iRow, lRowValues )
private void setRowValues(
   int iRow,
   List lRowValues)
   {
   cancelCellEditing();
   // The conversion runs at each call, so a view index replayed by an undoable is mapped through
   // the row order current at that time.
   iRow = convertRowIndexToModel(iRow);
   WsAbstractTableModel mdl = (WsAbstractTableModel) getModel();
   mdl.setRowValues(iRow, lRowValues);
   } // setRowValues( iRow, lRowValues )
private List getRowValues(
   int iRow)
   {
   iRow = convertRowIndexToModel(iRow);
   WsAbstractTableModel mdl = (WsAbstractTableModel) getModel();
   return mdl.getRowValues(iRow);
   } // getRowValues( iRow )
////////////////////////////////////////////////////////////////////////////////
//  Public helper methods for sorting //
////////////////////////////////////////////////////////////////////////////////
// Sorts ascending, or toggles the direction if the table is already sorted on this column only
public void sort(
   int iColumn)
   {
   // The toggle test compares model indexes, because m_aSortColumns holds model indexes while
   // iColumn is a view index.
   int iModelColumn = convertColumnIndexToModel(iColumn);
   int eDirection;
   // Only a single-key sort on this same column flips the direction; no sort or a multi-column
   // sort starts ascending. Example: after sort(2) ascending, another sort(2) sorts descending and
   // a third ascending again.
   if (m_aSortColumns != null && m_aSortColumns.length == 1 && m_aSortColumns[0] == iModelColumn)
      {
      if (m_aSortDirections[0] == ASCENDING)
         eDirection = DESCENDING;
      else
         eDirection = ASCENDING;
      }
   else
      eDirection = ASCENDING;
   sort(iColumn, eDirection);
   } // sort( iColumn )
// iColumn refers to table view column not to table model column
public void sort(
   int iColumn,
   int eDirection)
   {
   // Wraps one key into one-element parallel arrays for the general method.
   int[] aColumns = new int[1];
   int[] aDirections = new int[1];
   aColumns[0] = iColumn;
   aDirections[0] = eDirection;
   sort(aColumns, aDirections);
   } // sort( iColumn, eDirection )
// aColumns contains table view column indexes; null columns reset to the original order
public void sort(int[] aColumns, int[] aDirections)
   {
   // Nothing happens unless the row model is a WsDefaultTableRowModel, which does the actual
   // sorting.
   if (getRowModel() instanceof WsDefaultTableRowModel)
      {
   	if (!stopCellEditing())
      		return;
      int[] aModelColumns;
		// Null columns stay null and reach the row model as a request for the original order, with
		// the directions passed as given.
		if (aColumns == null)
			aModelColumns = null;
		else
      		{
			int nColumns = aColumns.length;
			aModelColumns = new int[nColumns];
			for (int iColumn = 0; iColumn < nColumns; iColumn++)
				aModelColumns[iColumn] = convertColumnIndexToModel(aColumns[iColumn]);
			}
	   // The edit captures the row mappings before sortImpl changes them, so undo can put back the
	   // exact prior order.
	   if (m_mgrUndo != null)
	   	{
	   	WsDefaultTableRowModel mdl = (WsDefaultTableRowModel) getRowModel();
	   	UndoableEdit undo = createSortUndoable(mdl.getRowMappings(), aModelColumns, aDirections);
	   	m_mgrUndo.addEdit(undo);
   		}
      sortImpl(aModelColumns, aDirections);
      }
   } // sort( aColumns, aDirections )
public void resort()
   {
   // Reapplies the remembered keys without an undo edit; nothing happens when no sort is
   // remembered, such as after a manual move cleared it.
   if (m_aSortColumns != null && m_aSortDirections != null)
      sortImpl(m_aSortColumns, m_aSortDirections);
   } // resort()
// Sort by original order ////////////////////////////////////////////////////
public void resetToOriginalOrder()
   {
   // Goes through sort, so the reset is undoable whenever an undo manager is set.
   sort(null, null);
   } // resetToOriginalOrder()
protected void sortImpl(int[] aColumns, int[] aDirections)
   {
   // Any edit is discarded and the selection cleared before rows are reordered; the keys are
   // remembered as given, model indexes or null.
   cancelCellEditing();
   clearSelection();
   m_aSortColumns = aColumns;
   m_aSortDirections = aDirections;
   WsDefaultTableRowModel mdl = (WsDefaultTableRowModel) getRowModel();
   mdl.sort(aColumns, aDirections);
   } // sortImpl( aColumns, aDirections )
public int[] getSortColumns()
   {
   int[] aViewColumns;
   // Keys are converted from model back to view indexes, so they follow column reordering; a key
   // column that is hidden converts to -1.
   if (m_aSortColumns == null)
      aViewColumns = null;
   else
      {
      int nColumns = m_aSortColumns.length;
      aViewColumns = new int[nColumns];
      for (int iColumn = 0; iColumn < nColumns; iColumn++)
         aViewColumns[iColumn] = convertColumnIndexToView(m_aSortColumns[iColumn]);
      }
   return aViewColumns;
   } // getSortColumns()
/**
 * Returns the stored array itself, so changing it changes the remembered directions.
 */
public int[] getSortDirections()
   {
   return m_aSortDirections;
   } // getSortDirections()
public void clearSortMemory()
   {
   // Only the memory is cleared; the row order stays as it is and the column header is repainted.
   m_aSortColumns = null;
   m_aSortDirections = null;
   getColumnHeader().repaint();
   } // clearSortMemory()
public boolean isSorted()
   {
   // A reset to original order also leaves m_aSortColumns null, so it counts as not sorted.
   return m_aSortColumns != null;
   } // isSorted()
////////////////////////////////////////////////////////////////////////////////
//  Public helper methods for row hiding //
////////////////////////////////////////////////////////////////////////////////
public void hideRows(int[] aModelRows)
   {
   ((WsDefaultTableRowModel) getRowModel()).hideRows(aModelRows);
   } // hideRows( aModelRows )
/**
 * Collects every row now in view as a model index and hides them all in one call to the row model.
 */
public void hideAllRows()
   {
	int nRows = getRowCount();
   int[] aRows = new int[nRows];
   for (int iRow = 0; iRow < nRows; iRow++)
      aRows[iRow] = convertRowIndexToModel(iRow);
   hideRows(aRows);
   } // hideAllRows()
public void showRows(int[] aModelRows)
   {
   ((WsDefaultTableRowModel) getRowModel()).showRows(aModelRows);
   } // showRows( aModelRows )
////////////////////////////////////////////////////////////////////////////////
//  Public helper methods for column hiding //
////////////////////////////////////////////////////////////////////////////////
protected TableColumn findColumn(TableColumnModel mdlColumns, int iModelIndex)
   {
   // Linear search by model index; returns null when no column has it.
   int nColumns = mdlColumns.getColumnCount();
   for (int iColumn = 0; iColumn < nColumns; iColumn++)
      {
      TableColumn col = mdlColumns.getColumn(iColumn);
	  if (col.getModelIndex() == iModelIndex)
         return col;
      }
   return null;
   } // findColumn( mdlColumns, iModelIndex )
protected TableColumn findColumn(List lColumns, int iModelIndex)
   {
   int nColumns = lColumns.size();
   for (int iColumn = 0; iColumn < nColumns; iColumn++)
      {
      TableColumn col = (TableColumn) lColumns.get(iColumn);
      if (col.getModelIndex() == iModelIndex)
          return col;
      }
   return null;
   } // findColumn( lColumns, iModelIndex )
/**
 * Takes a model index, unlike the inherited removeColumn(TableColumn); an index not among the
 * visible columns is ignored.
 */
public void removeColumn(int iModelColumn)
   {
   TableColumn col = findColumn(getColumnModel(), iModelColumn);
   if (col != null)
      removeColumn(col);
   } // removeColumn( iModelColumn )
////////////////////////////////////////////////////////////////////////////////
//  Public save and restore settings methods //
////////////////////////////////////////////////////////////////////////////////
public void sizeColumnsToFit()
   {
   getColumnHeader().sizeColumnsToFit();
   } // sizeColumnsToFit()
public void saveSettings(
   String sSettingsPrefix)
   {
   // Keys are prefix.Column.N.index, .width and .visible plus prefix.ColumnCount; visible columns
   // come first in view order, then hidden ones. Example: 3 visible and 1 hidden give Column.0 to
   // Column.2 visible and Column.3 hidden.
   WorkspaceFile fileAppDefaults = Workspace.getWorkspace().getAppDefaultsFile();
   // Save the information currently in the table column model
   TableColumnModel mdlVisibleColumns = getColumnModel();
   int nVisibleColumns = mdlVisibleColumns.getColumnCount();
   int iColumn;
   for (iColumn = 0; iColumn < nVisibleColumns; iColumn++)
      {
      String sColumnSettingsPrefix = sSettingsPrefix + ".Column." + Integer.toString(iColumn) + ".";
      TableColumn mdlColumn = mdlVisibleColumns.getColumn(iColumn);
      fileAppDefaults.setPropertyInt(sColumnSettingsPrefix + "index", mdlColumn.getModelIndex());
      fileAppDefaults.setPropertyInt(sColumnSettingsPrefix + "width", mdlColumn.getWidth());
      fileAppDefaults.setPropertyBoolean(sColumnSettingsPrefix + "visible", true);
      }
   // Save the information currently in the hidden columns list
   List lHiddenColumns = getHiddenColumns();
   int nHiddenColumns = lHiddenColumns.size();
   for (iColumn = 0; iColumn < nHiddenColumns; iColumn++)
      {
      String sColumnSettingsPrefix = sSettingsPrefix + ".Column." + Integer.toString(nVisibleColumns + iColumn) + ".";
      TableColumn mdlColumn = (TableColumn)lHiddenColumns.get(iColumn);
      fileAppDefaults.setPropertyInt(sColumnSettingsPrefix + "index", mdlColumn.getModelIndex());
      fileAppDefaults.setPropertyInt(sColumnSettingsPrefix + "width", mdlColumn.getWidth());
      fileAppDefaults.setPropertyBoolean(sColumnSettingsPrefix + "visible", false);
      }
   // Remove any saved settings of columns beyond the current column count
   int nColumns = nVisibleColumns + nHiddenColumns;
   fileAppDefaults.setPropertyInt(sSettingsPrefix + ".ColumnCount", nColumns);
   // Entries from earlier saves with more columns are removed from Column.N onward until an index
   // reads back as -1. Example: saving 4 columns over an earlier save of 6 removes Column.4 and
   // Column.5 and stops at Column.6.
   for (iColumn = nColumns; ; iColumn++)
      {
      String sColumnSettingsPrefix = sSettingsPrefix + ".Column." + Integer.toString(iColumn) + ".";
      int iModelColumn = fileAppDefaults.getPropertyInt(sColumnSettingsPrefix + "index", -1);
      if (iModelColumn == -1)
         {
         fileAppDefaults.removeProperty(sColumnSettingsPrefix + "index");
         break;
         }
      fileAppDefaults.removeProperty(sColumnSettingsPrefix + "index");
      fileAppDefaults.removeProperty(sColumnSettingsPrefix + "width");
      fileAppDefaults.removeProperty(sColumnSettingsPrefix + "visible");
      }
   } // saveSettings( sSettingsPrefix )
/**
 * Empties the visible column model and hidden list into aKeptColumns, re-adds columns in saved
 * order with saved width and visibility, then puts back any column the saved entries did not
 * mention.
 */
public void restoreSettings(
   String sSettingsPrefix)
   {
   WorkspaceFile fileAppDefaults = Workspace.getWorkspace().getAppDefaultsFile();
   // Get the information currently in the table column model
   TableColumnModel mdlVisibleColumns = getColumnModel();
   int nVisibleColumns = mdlVisibleColumns.getColumnCount();
   // Get the information currently in the hidden column list
   List lHiddenColumns = getHiddenColumns();
   int nHiddenColumns = lHiddenColumns.size();
   // Make a list of all the current columns
   int nColumns = nVisibleColumns + nHiddenColumns;
   TableColumn[] aKeptColumns = new TableColumn[nColumns];
   int[] iaAddedColumns = new int[nColumns];
   int iColumn;
   for (iColumn = 0; iColumn < nVisibleColumns; iColumn++)
      {
      // Index 0 is taken each time, since each removal shifts the rest, so aKeptColumns keeps the
      // old view order.
      TableColumn col = mdlVisibleColumns.getColumn(0);
      mdlVisibleColumns.removeColumn(col);
      aKeptColumns[iColumn] = col;
      // -1 in iaAddedColumns marks a column not yet placed; a placed column stores its slot, below
      // nColumns for visible and at or above it for hidden.
      iaAddedColumns[iColumn] = -1;
      }
   for (iColumn = 0; iColumn < nHiddenColumns; iColumn++)
      {
      // Hidden columns follow from slot nVisibleColumns on, and the hidden list is emptied the
      // same way.
      TableColumn col = (TableColumn) lHiddenColumns.get(0);
      lHiddenColumns.remove(0);
      aKeptColumns[nVisibleColumns + iColumn] = col;
      iaAddedColumns[nVisibleColumns + iColumn] = -1;
      }
   // Go through the saved column list and add the corresponding columns if they exist
   int nSavedColumns = fileAppDefaults.getPropertyInt(sSettingsPrefix + ".ColumnCount", nColumns);
   for (int iSavedColumn = 0; iSavedColumn < nSavedColumns; iSavedColumn++)
      {
      String sColumnSettingsPrefix = sSettingsPrefix + ".Column." + iSavedColumn + ".";
      int iModelColumn = -1;
      // Positions beyond the current columns default to -1 and are skipped unless the file holds
      // an index for them.
      if (iSavedColumn < nColumns)
         iModelColumn = aKeptColumns[iSavedColumn].getModelIndex();
      iModelColumn = fileAppDefaults.getPropertyInt(sColumnSettingsPrefix + "index", iModelColumn);
      if (iModelColumn != -1)
         {
         // An index no longer in the table matches nothing and is ignored; a second saved entry
         // for a column already placed is skipped.
         for (int iKeptColumn = 0; iKeptColumn < nColumns; iKeptColumn++)
            {
            if (aKeptColumns[iKeptColumn].getModelIndex() == iModelColumn)
               {
               if (iaAddedColumns[iKeptColumn] == -1)
                  {
                  TableColumn col = aKeptColumns[iKeptColumn];
                  // The saved width becomes the preferred width; without one the current width is
                  // kept.
                  col.setPreferredWidth(fileAppDefaults.getPropertyInt(sColumnSettingsPrefix + "width", col.getWidth()));
                  // Missing visibility defaults to where the column came from: visible when it was
                  // in the visible column model.
                  if (fileAppDefaults.getPropertyBoolean(sColumnSettingsPrefix + "visible", iKeptColumn < nVisibleColumns))
                     {
                     // Records the view slot the column takes, which is always below nColumns.
                     iaAddedColumns[iKeptColumn] = mdlVisibleColumns.getColumnCount();
                     mdlVisibleColumns.addColumn(col);
                     }
                  else
                     {
                     // The hidden slot is offset by nColumns so the second pass can tell
                     // hidden placements from visible ones by comparing against nColumns.
                     iaAddedColumns[iKeptColumn] = nColumns + lHiddenColumns.size();
                     lHiddenColumns.add(col);
                     }
                  }
               break;
               }
            }
         }
      }
   // Reorder the visible or hidden column lists so that they consist of the saved
   // columns followed by any remaining ones
   int nVisibleColumnsSoFar = 0;
   int nHiddenColumnsSoFar = 0;
   for (int iKeptColumn = 0; iKeptColumn < nColumns; iKeptColumn++)
      {
      // Visible slots stay below nColumns; a placed column with a slot at or above it is hidden,
      // otherwise visible.
      if (iaAddedColumns[iKeptColumn] >= nColumns)
         nHiddenColumnsSoFar++;
      else if (iaAddedColumns[iKeptColumn] >= 0)
         nVisibleColumnsSoFar++;
      else
         {
         TableColumn col = aKeptColumns[iKeptColumn];
         // An unmentioned column keeps its side: a hidden one goes back into the hidden list, a
         // visible one into the column model.
         if (iKeptColumn >= nVisibleColumns)
            {
            lHiddenColumns.add(nHiddenColumnsSoFar, col);
            nHiddenColumnsSoFar++;
            }
         else
            {
            int iNewColumn = mdlVisibleColumns.getColumnCount();
            mdlVisibleColumns.addColumn(col);
            mdlVisibleColumns.moveColumn(iNewColumn, nVisibleColumnsSoFar);
            nVisibleColumnsSoFar++;
            }
         }
      }
   } // restoreSettings( sSettingsPrefix )
public void saveSortSettings(
   WorkspaceFile appDefaults,
   String sSettingsPrefix)
   {
   // Keys are prefix.Sort.ColumnCount and prefix.Sort.ColumnN.index and .direction, holding model
   // indexes; with no sort remembered only a count of 0 is written.
   sSettingsPrefix += ".Sort";
   int nSortColumns = (m_aSortColumns != null ? m_aSortColumns.length : 0);
   appDefaults.setPropertyInt(sSettingsPrefix + ".ColumnCount", nSortColumns);
   for (int iColumn = 0; iColumn < nSortColumns; iColumn++)
      {
      appDefaults.setPropertyInt(sSettingsPrefix + ".Column" + iColumn + ".index", m_aSortColumns[iColumn]);
      appDefaults.setPropertyInt(sSettingsPrefix + ".Column" + iColumn + ".direction", m_aSortDirections[iColumn]);
      }
   } // saveSortSettings( appDefaults, sSettingsPrefix )
public void restoreSortSettings(
   WorkspaceFile appDefaults,
   String sSettingsPrefix)
   {
   sSettingsPrefix += ".Sort";
   int nColumns = appDefaults.getPropertyInt(sSettingsPrefix + ".ColumnCount", 0);
   // A count of 0, including a missing key, resets to the original order through sort, which
   // records an undo edit when a manager is set.
   if (nColumns == 0)
      sort(null, null);
   else
      {
      int[] aIndexes = new int[nColumns];
      int[] aDirections = new int[nColumns];
      for (int iColumn = 0; iColumn < nColumns; iColumn++)
         {
         // A missing index defaults to the key position iColumn and a missing direction to
         // ascending; a column that is not visible converts to -1.
         aIndexes[iColumn] = convertColumnIndexToView(appDefaults.getPropertyInt(sSettingsPrefix + ".Column" + iColumn + ".index", iColumn));
         aDirections[iColumn] = appDefaults.getPropertyInt(sSettingsPrefix + ".Column" + iColumn + ".direction", ASCENDING);
         }
      // The restored model indexes are converted to view indexes above, as sort() expects.
      sort(aIndexes, aDirections);
      }
   } // restoreSortSettings( appDefaults, sSettingsPrefix )
////////////////////////////////////////////////////////////////////////////////
//  Other public helper methods //
////////////////////////////////////////////////////////////////////////////////
// iModelIndex is the model index of the column we are bringing back
// iPosition is the position in view coordinates of the new column shown
public void showColumn(
   int iModelIndex,
   int iPosition)
   {
   // Only a hidden column can be shown; any other model index throws IllegalArgumentException.
   List lHiddenColumns = getHiddenColumns();
   TableColumn col = findColumn(lHiddenColumns, iModelIndex);
   if (col != null)
      {
      TableColumnModel mdlVisibleColumns = getColumnModel();
      lHiddenColumns.remove(col);
      // The column is appended at the end first and then moved into place.
      mdlVisibleColumns.addColumn(col);
      // Ensure that column is not moved into held regions
      int nColumns = mdlVisibleColumns.getColumnCount();
      // -1 asks for the last position.
      if (iPosition == -1)
         iPosition = nColumns - 1;
      HoldInterface hiColumns = (HoldInterface)getTableHeader();
      int nHeldLeft = hiColumns.getHeldIndices(10).size();
      int nHeldRight = hiColumns.getHeldIndices(11).size();
      // Clamps the target to the range from nHeldLeft to nColumns - 1 - nHeldRight. Example: 6
      // columns with counts 1 and 2, a request for 0 becomes max(1, 0) = 1 and a request for 5
      // becomes min(5, 3) = 3.
      iPosition = Math.min(Math.max(nHeldLeft, iPosition), nColumns - 1 - nHeldRight);
      mdlVisibleColumns.moveColumn(nColumns - 1, iPosition);
      }
   else
      throw new IllegalArgumentException("Column not hidden (" + iModelIndex + ")");
   }	// showColumn( iModelIndex, iPosition )
// iFirstPosition is the position in view coordinates of the leftmost column shown
// All hidden columns are shown starting from iFirstPosition
public void showAllColumns(int iFirstPosition)
   {
   // Each column goes one position further right, so they keep their hidden-list order. Example:
   // start 2 with three hidden columns places them at 2, 3 and 4, subject to the clamp in
   // showColumn.
   List lHiddenColumns = getHiddenColumns();
   int nColumns = lHiddenColumns.size();	// Computed once, since showing a column shrinks the list
   for (int iColumn = 0; iColumn < nColumns; iColumn++)
      {
      // Always the head of the list, since each showColumn removes the column it shows.
      TableColumn col = (TableColumn) lHiddenColumns.get(0);
      showColumn(col.getModelIndex(), iFirstPosition);
      if (iFirstPosition != -1)	// If no position specified, arrange at end
         iFirstPosition++;
      }
   }	// showAllColumns( iFirstPosition )
public void selectCell(int iRow, int iCol)
   {
   // Does nothing unless cell selection is on.
   if (!getCellSelectionEnabled())
      return;
   changeSelection(iRow, iCol, false, false);
   }	// selectCell( iRow, iCol )
public void selectRow(int iRow)
   {
   // Anchors at the row's last column, then extends to column 0 to cover the row; the current cell
   // ends at column 0.
   changeSelection(iRow, getColumnCount() - 1, false, false);
   changeSelection(iRow, 0, false, true);
   changeCurrentCell(iRow, 0);
   }	// selectRow( iRow )
// Replaces all the pre-existing row selections with the row selections specified in iaRows.
public void selectRows(int[] iaRows)
   {
   // Rows are added from the end of the array backwards, so the current cell ends on the first row
   // listed.
   clearSelection();
   for (int iRow = iaRows.length - 1; iRow >= 0; iRow--)
      addRowToSelection(iaRows[iRow]);
   }	// selectRows( iaRows )
// Replaces the pre-existing row selections with the row selections specified by the range
public void selectRows(int iStartRow, int iEndRow)
   {
   // Anchors at the last column of iEndRow and extends to column 0 of iStartRow, covering the
   // whole block.
   changeSelection(iEndRow, getColumnCount() - 1, false, false);
   changeSelection(iStartRow, 0, false, true);
   changeCurrentCell(iStartRow, 0);
   }	// selectRows( iStartRow, iEndRow )
public void addCellToSelection(int iRow, int iColumn)
   {
   // The toggle runs only for an unselected cell, so a selected cell stays selected instead of
   // being switched off.
   if (!isCellSelected(iRow, iColumn))
      changeSelection(iRow, iColumn, true, false);
   changeCurrentCell(iRow, iColumn);
   } // addCellToSelection( iRow, iColumn )
// Compound row selection
public void addRowToSelection(int iRow)
   {
   int iLastCol = getColumnCount() - 1;
   // Toggle the last cell off first if it is selected, so that the following toggle leaves it selected
   if (isCellSelected(iRow, iLastCol))
      changeSelection(iRow, iLastCol, true, false);
   // This toggle makes the last cell the anchor, and the extend to column 0 then covers the row.
   changeSelection(iRow, iLastCol, true, false);
   changeSelection(iRow, 0, false, true);
   changeCurrentCell(iRow, 0);
   }	// addRowToSelection( iRow )
public void removeRowFromSelection(int iRow)
   {
   // Removes every cell of the row under cell selection, or the row itself under row selection.
   if (getCellSelectionEnabled())
      removeCellSelectionInterval(iRow, 0, iRow, getColumnCount() - 1);
   else
      removeRowSelectionInterval(iRow, iRow);
   }	// removeRowFromSelection( iRow )
// True if there are any cells in the row that are selected
// iRow is a table view row index
public boolean isCellSelectedInRow(int iRow)
   {
   if (getCellSelectionEnabled())
      {
      ListSelectionModel mdlSelection = getSelectionModel();
      int nCols = getColumnCount();
      // Selection indexes are treated as row * columnCount + column, so the row's cells are the
      // half-open range from iRow * nCols to iRow * nCols + nCols. Example: 4 columns, row 2
      // checks indexes 8 to 11.
      int iStart = iRow * nCols;
      int iNext = iStart + nCols;
      for (int iCell = iStart; iCell < iNext; iCell++)
         if (mdlSelection.isSelectedIndex(iCell))
            return true;
      return false;
      }
   else
      return isRowSelected(iRow);
   }	// isCellSelectedInRow( iRow )
// True if all cells in the row are selected
// iRow is a table view row index
public boolean isEntireRowSelected(int iRow)
   {
   if (getCellSelectionEnabled())
      {
      ListSelectionModel mdlSelection = getSelectionModel();
      int nCols = getColumnCount();
      // Same range as isCellSelectedInRow, but returns false at the first unselected cell.
      int iStart = iRow * nCols;
      int iNext = iStart + nCols;
      for (int iCell = iStart; iCell < iNext; iCell++)
         if (!mdlSelection.isSelectedIndex(iCell))
            return false;
      return true;
      }
   else
      return isRowSelected(iRow);
   }	// isEntireRowSelected( iRow )
// getSelectedRows() returns all the cells in the selection rectangle. We only want the rows with something selected.
// returns array of num rows belonging to table view if there is at least one cell selected in that row.
// the rows are in ascending order
public int[] getSelectedRowsFromSelectedCells()
   {
   if (getCellSelectionEnabled())
      {
      ListSelectionModel mdlSelection = getSelectionModel();
      // Only rows between the lowest and highest selected indexes are scanned. Example: 5 columns,
      // selected indexes 7 and 23 give rows 1 to 4; only rows 1 and 4 hold selected cells, so [1,
      // 4] is returned.
      int iMin = mdlSelection.getMinSelectionIndex();
      int iMax = mdlSelection.getMaxSelectionIndex();
      // If nothing is selected, return an empty array
      if (iMin == -1 || iMax == -1)
         return new int[0];
      int nCols = getColumnCount();
      int iMinRow = iMin / nCols;
      int iMaxRow = iMax / nCols;
      int iStart = iMinRow * nCols;
      int iStartNext = iStart + nCols;
      // The number of selected rows is bounded by maxSelRow - minSelRow + 1. Allocate a possibly odd sized array of this length,
      // use it to populate the first elements of the array with selected row numbers and then copy it into a smaller array which
      // contains only the selected row numbers
      int[] aSelectedRows = new int[1 + (iMaxRow - iMinRow)];
      int nSelectedRows = 0;
      // Check if there is at least one cell for this row
      for (int iRow = iMinRow; iRow <= iMaxRow; iRow++)
         {
         // Stops at the row's first selected cell; iStart and iStartNext then move on to the next
         // row's range.
         for (int i = iStart; i < iStartNext; i++)
            if (mdlSelection.isSelectedIndex(i))
               {
               aSelectedRows[nSelectedRows++] = iRow;
               break;
               }
         iStart = iStartNext;
         iStartNext += nCols;
         }
      // Shrink the array
      int[] aReturnSelectedRows = new int[nSelectedRows];
      System.arraycopy(aSelectedRows, 0, aReturnSelectedRows, 0, nSelectedRows);
      return aReturnSelectedRows;
      }
   else
      return getSelectedRows();
   } // getSelectedRowsFromSelectedCells()
// Convert the input array's elements in place from view indexes to model indexes
public void convertRowIndexesToModel(int[] aRows)
   {
   // Changes the caller's array in place and returns nothing.
   int nRows = aRows.length;
   for (int iRow = 0; iRow < nRows; iRow++)
      aRows[iRow] = convertRowIndexToModel(aRows[iRow]);
   }
// Convert the input array's elements in place from model indexes to view indexes
public void convertRowIndexesToView(int[] aRows)
   {
   int nRows = aRows.length;
   for (int iRow = 0; iRow < nRows; iRow++)
      aRows[iRow] = convertRowIndexToView(aRows[iRow]);
   }
// Use this method to leave edit mode before any action that may have impact on current cell
public boolean stopCellEditing()
   {
   // The editor may refuse to stop: when validation fails, editingStopped reopens the editor,
   // isEditing stays true and false is returned.
   if (isEditing())
      getCellEditor().stopCellEditing();
   return !isEditing();
   }	// stopCellEditing()
public void cancelCellEditing()
   {
   // Discards any edit in progress without storing its value.
   if (isEditing())
      getCellEditor().cancelCellEditing();
   }	// cancelCellEditing()
////////////////////////////////////////////////////////////////////////////////
//  Action constructors //
////////////////////////////////////////////////////////////////////////////////
public void createActions()
   {
   // Each action comes from an overridable factory method, so subclasses can replace any of them;
   // runs from initializeLocalVars before any menu is built.
   m_actHideColumn = createHideColumnAction();
   m_actShowColumns = createShowColumnsAction();
   m_actShowAllColumns = createShowAllColumnsAction();
   m_actSortAscending = createSortAscendingAction();
   m_actSortDescending = createSortDescendingAction();
   m_actSortOriginal = createSortOriginalAction();
   m_actHoldColumnLeft = createHoldColumnLeftAction();
   m_actHoldColumnRight = createHoldColumnRightAction();
   m_actReleaseColumns = createReleaseColumnsAction();
   m_actReleaseAllColumns = createReleaseAllColumnsAction();
   m_actHoldRowTop = createHoldRowTopAction();
   m_actHoldRowBottom = createHoldRowBottomAction();
   m_actReleaseRows = createReleaseRowsAction();
   m_actReleaseAllRows = createReleaseAllRowsAction();
   } // createActions()
protected WsAbstractAction createHideColumnAction()
   {
   return new cHideColumnAction();
   } // createHideColumnAction()
protected WsAbstractAction createShowColumnsAction()
   {
   return new cShowColumnsAction();
   } // createShowColumnsAction()
/**
 * Per-column show and release items are made fresh for each menu build rather than kept in fields.
 */
protected AbstractAction createShowColumnAction(
   String sColumn,
   int iModelIndex)
   {
   return new cShowColumnAction(sColumn, iModelIndex);
   } // createShowColumnAction()
protected WsAbstractAction createShowAllColumnsAction()
   {
   return new cShowAllColumnsAction();
   } // createShowAllColumnsAction()
protected WsAbstractAction createHoldColumnLeftAction()
   {
   return new cHoldColumnLeftAction();
   } // createHoldColumnLeftAction()
protected WsAbstractAction createHoldColumnRightAction()
   {
   return new cHoldColumnRightAction();
   } // createHoldColumnRightAction()
protected WsAbstractAction createReleaseColumnsAction()
   {
   return new cReleaseColumnsAction();
   } // createReleaseColumnsAction()
protected AbstractAction createReleaseColumnAction(
   String sColumn,
   int iModelIndex)
   {
   return new cReleaseColumnAction(sColumn, iModelIndex);
   } // createReleaseColumnAction()
protected WsAbstractAction createReleaseAllColumnsAction()
   {
   return new cReleaseAllColumnsAction();
   } // createReleaseAllColumnsAction()
protected WsAbstractAction createHoldRowTopAction()
   {
   return new cHoldRowTopAction();
   } // createHoldRowTopAction()
protected WsAbstractAction createHoldRowBottomAction()
   {
   return new cHoldRowBottomAction();
   } // createHoldRowBottomAction()
protected WsAbstractAction createReleaseRowsAction()
   {
   return new cReleaseRowsAction();
   } // createReleaseRowsAction()
protected AbstractAction createReleaseRowAction(int iModelIndex)
   {
   return new cReleaseRowAction(iModelIndex);
   } // createReleaseRowAction()
protected WsAbstractAction createReleaseAllRowsAction()
   {
   return new cReleaseAllRowsAction();
   } // createReleaseAllRowsAction()
protected WsAbstractAction createSortAscendingAction()
   {
   return new cSortAscendingAction();
   } // createSortAscendingAction()
protected WsAbstractAction createSortDescendingAction()
   {
   return new cSortDescendingAction();
   } // createSortDescendingAction()
protected WsAbstractAction createSortOriginalAction()
   {
   return new cSortOriginalAction();
   } // createSortOriginalAction()
protected Action createDefaultOriginAction()
   {	// used on origin component
   return new cDefaultOriginAction();
   } // createDefaultOriginAction()
////////////////////////////////////////////////////////////////////////////////
//  Listener constructors and helper methods //
////////////////////////////////////////////////////////////////////////////////
protected void createListeners()
   {
   // Defaults for all five popup areas go through the public setters, so callers can replace any
   // of them later.
   m_lsnrViewportMouse = createViewportMouseListener();
   m_lsnrRowModel = createTableRowModelListener();
   setTablePopupMenuRequestListener(createDefaultTablePopupMenuRequestListener());
   setOriginPopupMenuRequestListener(createDefaultOriginPopupMenuRequestListener());
   setRowHeaderPopupMenuRequestListener(createDefaultRowHeaderPopupMenuRequestListener());
   setColumnHeaderPopupMenuRequestListener(createDefaultColumnHeaderPopupMenuRequestListener());
   setViewportPopupMenuRequestListener(createDefaultViewportPopupMenuRequestListener());
   } // createListeners()
protected void installListeners()
   {
   // Install and uninstall both cast the row model, so they need the WsDefaultTableRowModel from
   // createDefaultRowModel.
   WsDefaultTableRowModel mdl = (WsDefaultTableRowModel) getRowModel();
   mdl.addRowModelListener(m_lsnrRowModel);
   } // installListeners()
protected void uninstallListeners()
   {
   WsDefaultTableRowModel mdl = (WsDefaultTableRowModel) getRowModel();
   mdl.removeRowModelListener(m_lsnrRowModel);
   } // uninstallListeners()
protected MouseListener createViewportMouseListener()
   {
   return new cViewportMouseListener();
   } // createViewportMouseListener()
protected WsTableRowModelListener createTableRowModelListener()
   {
   return new cTableRowModelListener();
   } // createTableRowModelListener()
////////////////////////////////////////////////////////////////////////////////
//  Popup menu request listener constructor helper methods //
////////////////////////////////////////////////////////////////////////////////
protected WsPopupMenuRequestListener createDefaultColumnHeaderPopupMenuRequestListener()
   {
   return new cDefaultColumnHeaderPopupMenuRequestListener();
   } // createDefaultColumnHeaderPopupMenuRequestListener()
protected WsPopupMenuRequestListener createDefaultRowHeaderPopupMenuRequestListener()
   {
   return new cDefaultRowHeaderPopupMenuRequestListener();
   } // createDefaultRowHeaderPopupMenuRequestListener()
protected WsPopupMenuRequestListener createDefaultTablePopupMenuRequestListener()
   {
   return new cDefaultTablePopupMenuRequestListener();
   } // createDefaultTablePopupMenuRequestListener()
protected WsPopupMenuRequestListener createDefaultOriginPopupMenuRequestListener()
   {
   return new cDefaultOriginPopupMenuRequestListener();
   } // createDefaultOriginPopupMenuRequestListener()
protected WsPopupMenuRequestListener createDefaultViewportPopupMenuRequestListener()
   {
   return new cDefaultViewportPopupMenuRequestListener();
   } // createDefaultViewportPopupMenuRequestListener()
////////////////////////////////////////////////////////////////////////////////
//  Undoable constructor helper methods //
////////////////////////////////////////////////////////////////////////////////
protected UndoableEdit createInsertNewRowUndoable(
   int iRow,
   List lRowValues)
   {
   return new cInsertNewRowUndoable(iRow, lRowValues);
   } // createInsertNewRowUndoable( iRow, lRowValues )
protected UndoableEdit createInsertRowUndoable(
   int iRow,
   List lRowValues)
   {
   return new cInsertRowUndoable(iRow, lRowValues);
   } // createInsertRowUndoable( iRow, lRowValues )
protected UndoableEdit createDeleteRowUndoable(
   int iRow,
   List lRowValues)
   {
   return new cDeleteRowUndoable(iRow, lRowValues);
   } // createDeleteRowUndoable( iRow, lRowValues )
protected UndoableEdit createSetRowValuesUndoable(
   int iRow,
   List lNewValues,
   List lOldValues)
   {
   return new cSetRowValuesUndoable(iRow, lNewValues, lOldValues);
   } // createSetRowValuesUndoable( iRow, lNewValues, lOldValues )
/**
 * The no-argument form clears on undo only, matching the no-argument constructor.
 */
public UndoableEdit createClearSelectionUndoable()
   {
   return new cClearSelectionUndoable();
   }	// createClearSelectionUndoable()
public UndoableEdit createClearSelectionUndoable(
   boolean bClearOnUndo,
   boolean bClearOnRedo)
   {
   return new cClearSelectionUndoable(bClearOnUndo, bClearOnRedo);
   }	// createClearSelectionUndoable( bClearOnUndo, bClearOnRedo )
public UndoableEdit createSelectRowsUndoable(
   int iStartRow,
   int iEndRow)
   {
   return new cSelectRowsUndoable(iStartRow, iEndRow);
   } // createSelectRowsUndoable( iStartRow, iEndRow )
public UndoableEdit createSelectRowUndoable(
   int iRow,
   boolean bSelectOnUndo)
   {
   // Wraps the single row in an array; SelectRowsUndoable clones it.
   return createSelectRowsUndoable(new int[]{iRow}, bSelectOnUndo);
   } // createSelectRowUndoable( iRow, bSelectOnUndo )
// bSelectOnUndo = false encodes a "selectOnRedo" setting
public UndoableEdit createSelectRowsUndoable(
   int[] aRows,
   boolean bSelectOnUndo)
   {
   return new SelectRowsUndoable(aRows, bSelectOnUndo);
   } // createSelectRowsUndoable( aRows, bSelectOnUndo )
public UndoableEdit createMoveRowUndoable(
   int iFrom,
   int iTo,
   boolean bClearSelection)
   {
   return new cMoveRowUndoable(iFrom, iTo, bClearSelection);
   } // createMoveRowUndoable( iFrom, iTo, bClearSelection )
public UndoableEdit createSetValueUndoable(
   int iRow,
   int iCol,
   Object oNew,
   Object oOld)
   {
   return new cSetValueUndoable(iRow, iCol, oNew, oOld);
   } // createSetValueUndoable( iRow, iCol, oNew, oOld )
/**
 * aPreviousRowIndexes are the row mappings from before the sort, which undo restores directly.
 */
public UndoableEdit createSortUndoable(
   int[] aPreviousRowIndexes,
   int[] aSortColumns,
   int[] aSortDirections)
   {
   return new cSortUndoable(aPreviousRowIndexes, aSortColumns, aSortDirections);
   } // createSortUndoable( aPreviousRowIndexes, aSortColumns, aSortDirections )
/////////////////////////////////////////////////////////////////////////////
//  Action classes //////////////////////////////////////////////////////////
protected class cDefaultOriginAction extends AbstractAction
   {
   private static final long serialVersionUID = 1L;
   public void actionPerformed(
      ActionEvent e)
      {
      // Resets to the original row order through sort, so the reset can be undone.
      sort(null, null);
      }	// actionPerformed
   } // cDefaultOriginAction
protected class cHideColumnAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cHideColumnAction()
      {
      super(bundle, "WsTable.HideColumn", false, false);
      } // cHideColumnAction()
   public void actionPerformed(
      ActionEvent e)
      {
      // Hides the column under the popup, passed as a model index.
      hideColumn(convertColumnIndexToModel(getPopupMenuColumn()));
      } // actionPerformed()
   } // cHideColumnAction
protected class cShowColumnsAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cShowColumnsAction()
      {
      super(bundle, "WsTable.ShowColumns", false, false);
      } // cShowColumnsAction()
   public void actionPerformed(
      ActionEvent e)
      {
      // Leave this blank: The submenu actions take care of it
      }
   } // cShowColumnsAction
protected class cShowColumnAction extends AbstractAction
   {
   private static final long serialVersionUID = 1L;
   int m_iModelIndex;
   public cShowColumnAction(
      String sColumn,
      int iModelIndex)
      {
      super(sColumn);
      m_iModelIndex = iModelIndex;
      } // cShowColumnAction
   public void actionPerformed(ActionEvent e)
      {
      // The column comes back at the popup column's position, or at the end when that is -1;
      // showColumn keeps it out of the held regions.
      int iPosition = getPopupMenuColumn();
      showColumn(m_iModelIndex, iPosition);
      } // actionPerformed()
   } // cShowColumnAction
protected class cShowAllColumnsAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cShowAllColumnsAction()
      {
      super(bundle, "WsTable.ShowAllColumns", false, false);
      } // cShowAllColumnsAction()
   public void actionPerformed(
      ActionEvent e)
      {
      int iPosition = getPopupMenuColumn();	// bring the columns back at the popup menu column
      showAllColumns(iPosition);
      }	// actionPerformed
   } // cShowAllColumnsAction
protected class cHoldColumnLeftAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cHoldColumnLeftAction()
      {
      super(bundle, "WsTable.HoldColumnLeft", false, false);
      } // cHoldColumnLeftAction
   public void actionPerformed(ActionEvent e)
      {
      HoldInterface mgrHold = (HoldInterface) getTableHeader();
      // Holds the popup column by model index, passing this hold code to the header's hold method.
      mgrHold.hold(convertColumnIndexToModel(getPopupMenuColumn()), 2);
      } // actionPerformed
   } // cHoldColumnLeftAction
protected class cHoldColumnRightAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cHoldColumnRightAction()
      {
      super(bundle, "WsTable.HoldColumnRight", false, false);
      } // cHoldColumnRightAction
   public void actionPerformed(ActionEvent e)
      {
      HoldInterface mgrHold = (HoldInterface) getTableHeader();
      mgrHold.hold(convertColumnIndexToModel(getPopupMenuColumn()), 4);
      } // actionPerformed
   } // cHoldColumnRightAction
protected class cReleaseColumnsAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cReleaseColumnsAction()
      {
      super(bundle, "WsTable.ReleaseColumns", false, false);
      } // cReleaseColumnsAction
   public void actionPerformed(ActionEvent e)
      {
      // Leave this blank: The submenu actions take care of it
      } // actionPerformed
   } // cReleaseColumnsAction
protected class cReleaseColumnAction extends AbstractAction
   {
   private static final long serialVersionUID = 1L;
   int m_iModelIndex;
	public cReleaseColumnAction(String sColumn, int iModelIndex)
      {
      super(sColumn);
      m_iModelIndex = iModelIndex;
      } // cReleaseColumnAction
   public void actionPerformed(ActionEvent e)
      {
      HoldInterface mgrHold = (HoldInterface) getTableHeader();
      // Releases by model index, then relays out and repaints the header and the table.
      mgrHold.release(m_iModelIndex);
      revalidate();
      getTableHeader().repaint();
      repaint();
      } // actionPerformed
   } // cReleaseColumnAction
protected class cReleaseAllColumnsAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cReleaseAllColumnsAction()
      {
      super(bundle, "WsTable.ReleaseAllColumns", false, false);
      } // cReleaseAllColumnsAction
   public void actionPerformed(ActionEvent e)
      {
      HoldInterface mgrHold = (HoldInterface) getTableHeader();
      mgrHold.releaseAll();
      revalidate();
      getTableHeader().repaint();
      repaint();
      } // actionPerformed
   } // cReleaseAllColumnsAction
protected class cHoldRowTopAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cHoldRowTopAction()
      {
      super(bundle, "WsTable.HoldRowTop", false, false);
      } // cHoldRowTopAction
   public void actionPerformed(ActionEvent e)
      {
      HoldInterface mgrHold = getRowHeader();
      // Holds the popup row by model index with this hold code on the row header.
      mgrHold.hold(convertRowIndexToModel(getPopupMenuRow()), 1);
      } // actionPerformed
   } // cHoldRowTopAction
protected class cHoldRowBottomAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cHoldRowBottomAction()
      {
      super(bundle, "WsTable.HoldRowBottom", false, false);
      } // cHoldRowBottomAction
   public void actionPerformed(
      ActionEvent e)
      {
      HoldInterface mgrHold = getRowHeader();
      mgrHold.hold(convertRowIndexToModel(getPopupMenuRow()), 3);
      } // actionPerformed
   } // cHoldRowBottomAction
protected class cReleaseRowsAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cReleaseRowsAction()
      {
      super(bundle, "WsTable.ReleaseRows", false, false);
      } // cReleaseRowsAction
   public void actionPerformed(ActionEvent e)
      {
      // Leave this blank: The submenu actions take care of it
      } // actionPerformed
   } // cReleaseRowsAction
protected class cReleaseRowAction extends AbstractAction
   {
   private static final long serialVersionUID = 1L;
   int m_iModelIndex;
   public cReleaseRowAction(int iModelIndex)
      {
      // The label formats the model index plus one through the bundle's row format.
      super(bundle.formatString("WsTable.RowMenuItem.fmt", new Integer(iModelIndex + 1)));
      m_iModelIndex = iModelIndex;
      } // cReleaseRowAction
   public void actionPerformed(ActionEvent e)
      {
      HoldInterface mgrHold = getRowHeader();
      // Releases by the stored model index, then relays out and repaints.
      mgrHold.release(m_iModelIndex);
      revalidate();
      getTableHeader().repaint();
      repaint();
      } // actionPerformed
   } // cReleaseRowAction
protected class cReleaseAllRowsAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cReleaseAllRowsAction()
      {
      super(bundle, "WsTable.ReleaseAllRows", false, false);
      } // cReleaseAllRowsAction
   public void actionPerformed(ActionEvent e)
      {
      HoldInterface mgrHold = getRowHeader();
      mgrHold.releaseAll();
      revalidate();
      getTableHeader().repaint();
      repaint();
      } // actionPerformed
   } // cReleaseAllRowsAction
protected class cSortDescendingAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cSortDescendingAction()
      {
      super(bundle, "WsTable.SortDescending", false, false);
      } // cSortDescendingAction()
   public void actionPerformed(
      ActionEvent e)
      {
      // Sorts on the popup column; sort converts the view index to a model index.
      sort(getPopupMenuColumn(), WsTable.DESCENDING);
      } // actionPerformed
   } // cSortDescendingAction
protected class cSortAscendingAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cSortAscendingAction()
      {
      super(bundle, "WsTable.SortAscending", false, false);
      } // cSortAscendingAction()
   public void actionPerformed(
      ActionEvent e)
      {
      sort(getPopupMenuColumn(), WsTable.ASCENDING);
      } // actionPerformed
   } // cSortAscendingAction
protected class cSortOriginalAction extends WsAbstractAction
   {
   private static final long serialVersionUID = 1L;
   public cSortOriginalAction()
      {
      super(bundle, "WsTable.SortOriginal", false, false);
      } // cSortOriginalAction()
   public void actionPerformed( ActionEvent e)
      {
      sort(null, null);
      } // actionPerformed
   } // cSortOriginalAction
/////////////////////////////////////////////////////////////////////////////
//  Listener classes ////////////////////////////////////////////////////////
protected class cViewportMouseListener extends MouseAdapter
   {
   public void mousePressed(MouseEvent e)
      {
      // A click that cannot commit the open edit is ignored; otherwise the selection is cleared,
      // since the click fell outside every cell.
      if (!stopCellEditing())
         return;
      clearSelection();
      // Popup triggers are checked on both press and release because platforms differ in which
      // event reports them.
      if (e.isPopupTrigger())
         triggerPopupMenu(e);
      } // mousePressed()
   public void mouseReleased(MouseEvent e)
      {
      if (e.isPopupTrigger())
         triggerPopupMenu(e);
      } // mouseReleased( e )
   protected void triggerPopupMenu(MouseEvent e)
      {
      // Converted to table coordinates so showPopup's tests against the cell area work; space
      // below or right of the cells maps to the viewport case.
      Point pt = SwingUtilities.convertPoint((Component)(e.getSource()), e.getPoint(), WsTable.this);
      showPopup(pt);
      } // triggerPopupMenu( e )
   } // cViewportMouseListener
protected class cTableRowModelListener implements WsTableRowModelListener
   {
   public void rowDragged(
   TableRowModelEvent e)
      {
      // The drag has already moved the row, so only the undoable move is recorded.
      if (m_mgrUndo != null)
         m_mgrUndo.addEdit(createMoveRowUndoable(e.getFromIndex(), e.getToIndex(), true));
      } // rowDragged( e )
   // Rows were hidden in the row model
   public void rowsHidden(
      WsTableRowModelEvent e)
      {
      int[] aRows = e.getRows();
      // The event's array is sorted in place.
      Arrays.sort(aRows);
      int nRows = aRows.length;
      // The deleted rows list is in ascending order. Process from the end to avoid coordinate translations
      for (int iRow = nRows - 1; iRow >= 0; iRow--)
         {
         // One DELETE event per row tells the table to drop that row from its view.
         TableModelEvent evt = new TableModelEvent(getModel(), aRows[iRow], aRows[iRow], TableModelEvent.ALL_COLUMNS, TableModelEvent.DELETE);
         WsTable.this.tableChanged(evt);
         }
      } // rowsHidden( e )
   // Rows were shown in the row model; they are at the end of the table
   public void rowsShown(
      WsTableRowModelEvent e)
      {
      int[] aRows = e.getRows();
      int nRows = aRows.length;
      // The shown rows are taken to be the last nRows rows. Example: 10 rows after showing 3 sends
      // INSERT events for rows 7, 8 and 9.
      int nModelRows = getRowCount();
      for (int iRow = nModelRows - nRows; iRow < nModelRows; iRow++)
         {
         TableModelEvent evt = new TableModelEvent(getModel(), iRow, iRow, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT);
         WsTable.this.tableChanged(evt);
         }
      } // rowsShown( rows )
   // Rows were reordered in the row model
   public void rowsRemapped(
   ChangeEvent e)
      {
      // A single UPDATE over rows 0 to getRowCount() - 1 makes the table refresh every row after
      // remapping.
      TableModelEvent evt = new TableModelEvent(getModel(), 0, getRowCount() - 1, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE);
      WsTable.this.tableChanged(evt);
      } // rowsRemapped( e )
   } // cTableRowModelListener
protected class cDefaultColumnHeaderPopupMenuRequestListener implements WsPopupMenuRequestListener
   {
   public void popupMenuRequested(
      MouseEvent e)
      {
      // An empty menu, as when hiding, holding and sorting are all disabled, is not shown.
      JPopupMenu mnuPopup = createColumnHeaderPopupMenu();
      if (mnuPopup.getComponentCount() == 0)
         return;
      mnuPopup.show((Component) e.getSource(), e.getX(), e.getY());
      } // popupMenuRequested()
   } // cDefaultColumnHeaderPopupMenuRequestListener
protected class cDefaultRowHeaderPopupMenuRequestListener implements WsPopupMenuRequestListener
   {
   public void popupMenuRequested(
      MouseEvent e)
      {
      // The row menu is empty when row holding is disabled, and is then not shown.
      JPopupMenu mnuPopup = createRowHeaderPopupMenu();
      if (mnuPopup.getComponentCount() == 0)
         return;
      mnuPopup.show((Component) e.getSource(), e.getX(), e.getY());
      } // popupMenuRequested( e )
   } // cDefaultRowHeaderPopupMenuRequestListener
protected class cDefaultTablePopupMenuRequestListener implements WsPopupMenuRequestListener
   {
   public void popupMenuRequested(
      MouseEvent e)
      {
      // The default only writes a debug message, so cell popups show no menu until another
      // listener is set.
      Workspace.getDefaultLogger().debug("table popup");
      } // popupMenuRequested( e )
   } // cDefaultTablePopupMenuRequestListener
protected class cDefaultOriginPopupMenuRequestListener implements WsPopupMenuRequestListener
   {
   public void popupMenuRequested(
      MouseEvent e)
      {
      Workspace.getDefaultLogger().debug("origin popup");
      } // popupMenuRequested( e )
   } // cDefaultOriginPopupMenuRequestListener
protected class cDefaultViewportPopupMenuRequestListener implements WsPopupMenuRequestListener
   {
   public void popupMenuRequested(
      MouseEvent e)
      {
      Workspace.getDefaultLogger().debug("viewport popup");
      } // popupMenuRequested( e )
   } // cDefaultViewportPopupMenuRequestListener
/////////////////////////////////////////////////////////////////////////////
//  Undoable classes ////////////////////////////////////////////////////////
protected class cInsertNewRowUndoable extends AbstractUndoableEdit
   {
   private static final long serialVersionUID = 1L;
   List m_lRowValues;
   int m_iRow;
   /**
    * m_iRow is the row the new row was inserted after; the new row itself is at m_iRow + 1.
    */
   public cInsertNewRowUndoable(
      int iRow,
      List lRowValues)
      {
      m_iRow = iRow;
      m_lRowValues = lRowValues;
      } // cInsertNewRowUndoable
   public void undo()
      {
      super.undo();
      // Undo deletes the inserted row at m_iRow + 1.
      deleteRowImpl(m_iRow + 1);
      } // undo()
   public void redo()
      {
      super.redo();
      // Redo reinserts the same value list and selects the new row, replacing any selection.
      insertRowImpl(m_iRow, m_lRowValues);
      selectRow(m_iRow + 1);
      } // redo()
   } // cInsertNewRowUndoable
protected class cInsertRowUndoable extends AbstractUndoableEdit
   {
   private static final long serialVersionUID = 1L;
   List m_lRowValues;
   int m_iRow;
   public cInsertRowUndoable(
      int iRow,
      List lRowValues)
      {
      m_iRow = iRow;
      m_lRowValues = lRowValues;
      } // cInsertRowUndoable
   public void undo()
      {
      super.undo();
      deleteRowImpl(m_iRow + 1);
      } // undo()
   public void redo()
      {
      super.redo();
      insertRowImpl(m_iRow, m_lRowValues);
      // Unlike the new-row undoable, redo adds to the selection, so redoing a batch leaves all its
      // rows selected.
      addRowToSelection(m_iRow + 1);
      } // redo()
   } // cInsertRowUndoable
protected class cDeleteRowUndoable extends AbstractUndoableEdit
   {
   private static final long serialVersionUID = 1L;
   List m_lRowValues;
   int m_iRow;
   public cDeleteRowUndoable(
      int iRow,
      List lRowValues)
      {
      m_iRow = iRow;
      m_lRowValues = lRowValues;
      } // cDeleteRowUndoable
   public void undo()
      {
      super.undo();
      // Undo inserts after m_iRow - 1, putting the values back at m_iRow, and adds that row to the
      // selection.
      insertRowImpl(m_iRow - 1, m_lRowValues);
      addRowToSelection(m_iRow);
      } // undo()
   public void redo()
      {
      super.redo();
      deleteRowImpl(m_iRow);
      } // redo()
   } // cDeleteRowUndoable
protected class cSetRowValuesUndoable extends AbstractUndoableEdit
   {
   private static final long serialVersionUID = 1L;
   int m_iRow;
   List m_lNewValues;
   List m_lOldValues;
   public cSetRowValuesUndoable(
      int iRow,
      List lNewValues,
      List lOldValues)
      {
      m_iRow = iRow;
      m_lNewValues = lNewValues;
      m_lOldValues = lOldValues;
      } // cSetRowValuesUndoable
   public void undo()
      {
      super.undo();
      // Undo writes back the old values and adds the row to the selection; redo does the same with
      // the new values.
      setRowValues(m_iRow, m_lOldValues);
      addRowToSelection(m_iRow);
      } // undo()
   // Redoes a modification to the selected row in a model
   public void redo()
      {
      super.redo();
      setRowValues(m_iRow, m_lNewValues);
      addRowToSelection(m_iRow);
      } // redo()
   } // cSetRowValuesUndoable
// Undoable that handles a selection clearing
//
// Attributes:
//  m_bClearOnUndo  Set to true to clear the selection when an undo occurs, false otherwise
//  m_bClearOnRedo  Set to true to clear the selection when a redo occurs, false otherwise
/////////////////////////////////////////////////////////////////////////////
protected class cClearSelectionUndoable extends AbstractUndoableEdit
   {
   private static final long serialVersionUID = 1L;
   boolean m_bClearOnUndo;
   boolean m_bClearOnRedo;
   public cClearSelectionUndoable()
      {
      this(true, false);
      } // cClearSelectionUndoable()
   public cClearSelectionUndoable(
      boolean bClearOnUndo,
      boolean bClearOnRedo)
      {
      m_bClearOnUndo = bClearOnUndo;
      m_bClearOnRedo = bClearOnRedo;
      } // cClearSelectionUndoable( bClearOnUndo, bClearOnRedo )
   /**
    * Each flag controls one direction only; the base class bookkeeping still runs either way.
    */
   public void undo()
      {
      super.undo();
      if (m_bClearOnUndo)
         clearSelection();
      } // undo()
   public void redo()
      {
      super.redo();
      if (m_bClearOnRedo)
         clearSelection();
      } // redo()
   } // cClearSelectionUndoable
protected class cSelectRowsUndoable extends AbstractUndoableEdit
   {
   private static final long serialVersionUID = 1L;
   int m_iStartRow;
   int m_iEndRow;
   public cSelectRowsUndoable(
      int iStartRow,
      int iEndRow)
      {
      m_iStartRow = iStartRow;
      m_iEndRow = iEndRow;
      } // cSelectRowsUndoable( iStartRow, iEndRow )
   /**
    * Undo always clears the selection and redo selects the stored range.
    */
   public void undo()
      {
      super.undo();
      clearSelection();
      } // undo()
   public void redo()
      {
      super.redo();
      selectRows(m_iStartRow, m_iEndRow);
      } // redo()
   } // cSelectRowsUndoable
private class SelectRowsUndoable extends AbstractUndoableEdit
   {
   private static final long serialVersionUID = 1L;
   private int[] m_aRows;
   private boolean m_bSelectOnUndo;
   public SelectRowsUndoable(
      int[] aRows, boolean bSelectOnUndo)
      {
      super();
      // Cloned so later changes to the caller's array do not affect undo or redo.
      m_aRows = (int[]) aRows.clone();
      m_bSelectOnUndo = bSelectOnUndo;
      } // SelectRowsUndoable( aRows, bSelectOnUndo )
   /**
    * Exactly one direction selects: undo when m_bSelectOnUndo is set, redo otherwise.
    */
   public void undo()
      {
      super.undo();
      if (m_bSelectOnUndo)
         selectRows(m_aRows);
      } // undo()
   public void redo()
      {
      super.redo();
      if (!m_bSelectOnUndo)
         selectRows(m_aRows);
      } // redo()
   } // SelectRowsUndoable
/////////////////////////////////////////////////////////////////////////////
protected class cMoveRowUndoable extends AbstractUndoableEdit
   {
   private static final long serialVersionUID = 1L;
   int m_iFrom;
   int m_iTo;
   boolean m_bClearSelection;
   public cMoveRowUndoable(
      int iFrom,
      int iTo,
      boolean bClearSelection)
      {
      m_iFrom = iFrom;
      m_iTo = iTo;
      m_bClearSelection = bClearSelection;
      } // cMoveRowUndoable
   public void undo()
      {
      super.undo();
      moveRowImpl(m_iTo, m_iFrom); // Reverse the move
      // With m_bClearSelection only the moved row ends up selected; without it the row is added to
      // the existing selection.
      if (m_bClearSelection)
         clearSelection();
      addRowToSelection(m_iFrom);
      } // undo()
   public void redo()
      {
      super.redo();
      moveRowImpl(m_iFrom, m_iTo); // Repeat the original move
      if (m_bClearSelection)
         clearSelection();
      addRowToSelection(m_iTo);
      } // redo()
   } // cMoveRowUndoable
/////////////////////////////////////////////////////////////////////////////
protected class cSetValueUndoable extends AbstractUndoableEdit
   {
   private static final long serialVersionUID = 1L;
   int m_iRow;
   int m_iCol;
   Object m_oNew;
   Object m_oOld;
   public cSetValueUndoable(
      int iRow,
      int iCol,
      Object oNew,
      Object oOld)
      {
      m_iRow = iRow;
      m_iCol = iCol;
      m_oNew = oNew;
      m_oOld = oOld;
      } // cSetValueUndoable
   public void undo()
      {
      super.undo();
      // Indexes are the view indexes captured when the edit was made; the cell is selected so the
      // change is visible.
      setValueAt(m_oOld, m_iRow, m_iCol);
      selectCell(m_iRow, m_iCol);
      } // undo()
   public void redo()
      {
      super.redo();
      setValueAt(m_oNew, m_iRow, m_iCol);
      selectCell(m_iRow, m_iCol);
      } // redo()
   } // cSetValueUndoable
protected class cSortUndoable extends AbstractUndoableEdit
   {
   private static final long serialVersionUID = 1L;
	private int[] m_aPreviousRowIndexes;
	private int[] m_aUndoSortColumns;
	private int[] m_aUndoSortDirections;
   public cSortUndoable(int[] aPreviousRowIndexes, int[] aSortColumns, int[] aSortDirections)
      {
      m_aPreviousRowIndexes = aPreviousRowIndexes;
   	m_aUndoSortColumns = aSortColumns;
   	m_aUndoSortDirections = aSortDirections;
      } // cSortUndoable( aPreviousRowIndexes, aSortColumns, aSortDirections )
   /**
    * Puts back the row mappings captured before the sort and clears the sort memory.
    */
   public void undo()
      {
      super.undo();
      cancelCellEditing();
      clearSelection();
      ((WsDefaultTableRowModel) getRowModel()).setRowMappings(m_aPreviousRowIndexes);
      clearSortMemory();
      } // undo()
   public void redo()
      {
      // Repeats the sort with the stored model keys; sortImpl itself discards any open edit.
      super.redo();
      clearSelection();
      sortImpl(m_aUndoSortColumns, m_aUndoSortDirections); // Repeat the original sort
      } // redo()
   } // cSortUndoable
} // class WsTable
